/*
 * Launches the main activity and checks that the tab strip built by SlidingTabLayoutColor shows
 * one titled tab per pager page, and that the action bar takes the current page's colour. A click
 * on the second tab must move the pager and repaint the action bar through the page-change
 * callback.
 */
package com.calmerio.swipenote;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsThreeTabsAndPaintsTheActionBarInThePageColour() {
        Activity main = App.launch().get();
        // The strip is the scroll view's only child and holds the tabs in page order.
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.slidingTabLayoutColor)).getChildAt(0);
        ViewPager pager = main.findViewById(R.id.pager);

        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("ALL", ((TextView) strip.getChildAt(0)).getText().toString());
        assertEquals("FAVORITES", ((TextView) strip.getChildAt(1)).getText().toString());
        assertEquals("NOT FAVORITES", ((TextView) strip.getChildAt(2)).getText().toString());
        assertEquals(0xFF015792, App.actionBarColor(main));

        strip.getChildAt(1).performClick();
        App.idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(0xFF4C3D66, App.actionBarColor(main));
    }
}
