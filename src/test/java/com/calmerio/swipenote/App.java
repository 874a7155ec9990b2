/*
 * Helpers the Robolectric tests use to drive the app the way a user and Android would. launch
 * resolves the launcher intent, and start builds the named activity through its full setup, so
 * tests reach screens through the same intents the app sends. grid and names switch the main pager
 * to a tab, run the main looper and read the rows back from that tab's adapter. db opens a fresh
 * DB on the test application, messages collects data-update broadcasts, and actionBarColor reads
 * the colour painted on the window's action bar.
 */
package com.calmerio.swipenote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.v13.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import com.calmerio.swipenote.receiver.DataUpdateNotificationManager;
import com.calmerio.swipenote.receiver.DataUpdateNotificationReceiver;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

// Test helpers: the app started as Android starts it, and what a test reads off its screens.
final class App {

    // the activity that the launcher intent names, created, started and resumed
    static ActivityController<Activity> launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    // the activity that an intent of the app names, as Android starts it
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> start(Intent intent) {
        try {
            // The class is loaded from the intent's component name, and the unchecked cast relies
            // on the caller's T. An unknown name becomes an AssertionError that fails the test.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, postCreate, resume and visible, as the launcher would.
            return Robolectric.buildActivity(cls, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void idle() {
        // Runs the tasks queued on the main looper, so posted work such as broadcasts and page
        // changes finishes before a test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static DB db() {
        DB db = new DB(RuntimeEnvironment.getApplication());
        // The caller gets the opened DB, and these helpers never close it.
        db.open();
        return db;
    }

    // the "Note" messages sent from now on
    static List<Bundle> messages() {
        final List<Bundle> messages = new ArrayList<>();
        // The receiver is never unregistered, so it keeps collecting for the rest of the test.
        DataUpdateNotificationManager.registerReceiver(RuntimeEnvironment.getApplication(), new DataUpdateNotificationReceiver() {
            @Override
            protected void receiveNotification(Intent intent) {
                messages.add(intent.getBundleExtra("bundle"));
            }
        }, "Note");
        return messages;
    }

    // the list of a tab, after choosing that tab
    static GridView grid(Activity main, int page) {
        ViewPager pager = main.findViewById(R.id.pager);
        pager.setCurrentItem(page);
        idle();
        // The fragment's view is read only after idle has let the pager attach the page.
        return (GridView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.gridView);
    }

    static List<String> names(Activity main, int page) {
        GridView grid = grid(main, page);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            Cursor c = (Cursor) grid.getAdapter().getItem(i);
            // Reads the name column of each row through the adapter, so the list keeps the order
            // the tab's query returned.
            names.add(c.getString(c.getColumnIndex(DB.COLUMN_NAME)));
        }
        return names;
    }

    static int actionBarColor(Activity activity) {
        // The action bar container is found by the framework's internal id, and its background is
        // read from the view's mBackground field. That background must be a ColorDrawable, which
        // is what paintActionBar sets.
        int id = Resources.getSystem().getIdentifier("action_bar_container", "id", "android");
        Object container = activity.getWindow().getDecorView().findViewById(id);
        return ((ColorDrawable) ReflectionHelpers.getField(container, "mBackground")).getColor();
    }
}
