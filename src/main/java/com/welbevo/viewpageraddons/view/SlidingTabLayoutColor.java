/*
 * Builds a row of text tabs inside a horizontal scroll view, one tab per page of the attached
 * ViewPager, and keeps the tab highlight, scroll position and action bar colour in step with the
 * current page. setViewPager must be called before setActionBar, which reads the pager's current
 * item. A tap on a tab moves the pager, the pager's page-change callback calls selectTab, and
 * selectTab recolours the tabs, centres the chosen one and repaints the action bar. Images and
 * colours are used only when the pager's adapter also implements ImageProvider or ColorProvider.
 */
package com.welbevo.viewpageraddons.view;

import android.app.ActionBar;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

// Tab strip for a ViewPager: one tab a page, with the page's image and title; the selected
// page's colour is given to the action bar.
public class SlidingTabLayoutColor extends HorizontalScrollView implements View.OnClickListener {

    /**
     * Implemented by the pager's adapter rather than registered separately. It returns a colour
     * int for the page at position.
     */
    public interface ColorProvider {
        int getPageColor(int position);
    }

    /**
     * Returns a drawable resource id that is drawn above the tab's title.
     */
    public interface ImageProvider {
        int getPageImage(int position);
    }

    private final LinearLayout tabStrip;
    private final int textColor;
    private final int textColorSelected;
    private ViewPager viewPager;
    private ActionBar actionBar;

    public SlidingTabLayoutColor(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayoutColor);
        // Unset attributes fall back to light grey for idle tabs and white for the selected one.
        textColor = a.getColor(R.styleable.SlidingTabLayoutColor_textColor, Color.LTGRAY);
        textColorSelected = a.getColor(R.styleable.SlidingTabLayoutColor_textColorSelected, Color.WHITE);
        a.recycle();

        setHorizontalScrollBarEnabled(false);
        // Fill-viewport stretches the strip to the view's width, so the weight of 1 on each tab
        // spreads a few tabs evenly.
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        addView(tabStrip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        // Clearing first means a second call does not leave the old tabs in the strip.
        tabStrip.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // 8 dp converted to pixels; for example, a density of 2 gives 16 px.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            if (adapter instanceof ImageProvider) {
                tab.setCompoundDrawablesWithIntrinsicBounds(0, ((ImageProvider) adapter).getPageImage(i), 0, 0);
            }
            tab.setOnClickListener(this);
            tabStrip.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The listener fires only on changes, so the starting page is selected by hand here.
        selectTab(pager.getCurrentItem());
    }

    public void setActionBar(ActionBar actionBar) {
        this.actionBar = actionBar;
        paintActionBar(viewPager.getCurrentItem());
    }

    // a tap on a tab selects its page
    @Override
    public void onClick(View v) {
        // The child index equals the page index because the tabs were added in page order.
        viewPager.setCurrentItem(tabStrip.indexOfChild(v));
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            TextView tab = (TextView) tabStrip.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? textColorSelected : textColor);
        }
        View selected = tabStrip.getChildAt(position);
        // Scrolls so the tab's centre lines up with the view's centre. A tab with left 300 px and
        // width 100 in a 400 px view gives 300 - (400 - 100) / 2 = 150.
        smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
        paintActionBar(position);
    }

    private void paintActionBar(int position) {
        // Does nothing until setActionBar has been called, and does nothing when the adapter gives
        // no colours.
        if (actionBar != null && viewPager.getAdapter() instanceof ColorProvider) {
            int color = ((ColorProvider) viewPager.getAdapter()).getPageColor(position);
            actionBar.setBackgroundDrawable(new ColorDrawable(color));
        }
    }
}
