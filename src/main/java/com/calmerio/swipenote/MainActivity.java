/*
 * Shows the main screen: a ViewPager with three note-list pages (all, favorites, not favorites)
 * under a colored sliding tab strip, plus a menu that opens the settings and backup screens. The
 * inner pager adapter supplies each page's fragment, title, color and icon by position, and the
 * tab layout reads them through the provider interfaces the adapter implements. The static sortBy
 * and notesView fields hold preference values; sortBy is loaded in onCreate, kept across
 * instance-state saves and also written by SettingsActivity, while notesView is reread on every
 * resume.
 */
package com.calmerio.swipenote;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v13.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.welbevo.viewpageraddons.view.SlidingTabLayoutColor;

import java.util.ArrayList;

public class MainActivity extends Activity {

    /**
     * Static so other screens can read and change it without a reference to this activity; "2"
     * matches the fallback used when the preference is missing.
     */
    public static String sortBy = "2";
    public static String notesView = "1";
    /**
     * Bundle key under which sortBy is saved and restored with the instance state.
     */
    public static String SORT_BY_KEY = "SORT_BY_KEY";
    private CustomPagerAdapter customPagerAdapter;
    private ViewPager pager;
    private SlidingTabLayoutColor slidingTabsLayout;
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception while setting the action bar icon is only logged and shown as a toast, so
        // startup continues without the icon.
        try {
            getActionBar().setIcon(R.drawable.icon_main);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this,"Set App Icon Error!",Toast.LENGTH_SHORT ).show();
        }
        setContentView(R.layout.activity_main);


        // The pager gets its adapter before the tab layout is attached to it, so the tab layout is
        // linked to a pager whose pages already exist.
        customPagerAdapter = new CustomPagerAdapter(getFragmentManager());
        pager = findViewById(R.id.pager);
        pager.setAdapter(customPagerAdapter);

        slidingTabsLayout = findViewById(R.id.slidingTabLayoutColor);
        slidingTabsLayout.setViewPager(pager);
        slidingTabsLayout.setActionBar(getActionBar());

        //set preferences values from xml to prefs at first launch
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
        // Kept in a field because onResume reads from it; onCreate always runs before onResume, so
        // it is set by then.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        sortBy = prefs.getString(getString(R.string.pref_sort), "2");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Stays true for the two items handled here; any other item's result comes from the
        // superclass.
        boolean result = true;

        int id = item.getItemId();
        if (id == R.id.action_settings) {
            Intent intent = new Intent();
            intent.setClass(MainActivity.this, SettingsActivity.class);
            startActivity(intent);
        } else if (id == R.id.action_backup) {
            Intent intent = new Intent(MainActivity.this, BackupActivity.class);
            startActivity(intent);
        } else result = super.onOptionsItemSelected(item);
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reread on each resume, so a view change made in SettingsActivity applies when the user
        // comes back here.
        notesView = prefs.getString(getString(R.string.pref_view), "1");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(SORT_BY_KEY, sortBy);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onRestoreInstanceState runs after onCreate, so the saved value replaces the one just
        // read from preferences.
        sortBy = savedInstanceState.getString(SORT_BY_KEY);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Serves three fixed pages from parallel arrays indexed by position, so titles, colors, images
     * and fragments must keep the same order and length; getCount uses the fragment list's size.
     * For example, position 1 gives "FAVORITES", the second color, the big filled star and
     * FragmentFav.
     */
    private static class CustomPagerAdapter extends FragmentPagerAdapter implements SlidingTabLayoutColor.ColorProvider, SlidingTabLayoutColor.ImageProvider {
        final String[] titles = {"ALL", "FAVORITES", "NOT FAVORITES"};
        final int[] colors = {Color.parseColor("#015792"), Color.parseColor("#4c3d66"), Color.parseColor("#3a4340")};
        final int[] imageResourceIDs = {R.drawable.list_all2, R.drawable.star_on_big2, R.drawable.star_off_big2};
        ArrayList<Fragment> fragments;

        public CustomPagerAdapter(FragmentManager fm) {
            super(fm);
            // Each fragment is created once here, and getItem returns the same instance every time
            // it is asked for that position.
            fragments = new ArrayList<Fragment>();
            fragments.add(new FragmentAll());
            fragments.add(new FragmentFav());
            fragments.add(new FragmentNotFav());
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return titles[i];
        }

        @Override
        public int getPageColor(int i) {
            return colors[i];
        }

        @Override
        public int getPageImage(int i) {
            return imageResourceIDs[i];
        }


    }


}
