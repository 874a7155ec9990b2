/*
 * Robolectric tests that open SettingsActivity from the main screen's menu, change its list
 * preferences, and check the effect on other screens: the note's font, the list order and grid
 * columns, the language read at start-up, and the store link behind the about dialog.
 */
package com.calmerio.swipenote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Clicks the settings menu item on the given activity, then launches the intent that click
     * started through App.start, so each test reaches settings the way a user does.
     */
    private static SettingsActivity settings(Activity from) {
        shadowOf(from).clickMenuItem(R.id.action_settings);
        return App.<SettingsActivity>start(shadowOf(from).getNextStartedActivity()).get();
    }

    /**
     * Looks the ListPreference up by the string behind the resource key and sets its value;
     * App.idle() then runs before the caller asserts.
     */
    private static void choose(SettingsActivity settings, int key, String value) {
        ((ListPreference) settings.findPreference(settings.getString(key))).setValue(value);
        App.idle();
    }

    @Test
    public void fontSizeAndStyleShowOnTheNoteScreen() {
        // The only record, so it sits at grid position 0 for the click below.
        App.db().addRec("Trip", "pack bags", "20250607080910", 0);
        Activity main = App.launch().get();
        SettingsActivity settings = settings(main);
        choose(settings, R.string.pref_size, "5");
        choose(settings, R.string.pref_style, "2");

        App.grid(main, 0).performItemClick(null, 0, 1);
        DetailActivity detail = App.<DetailActivity>start(shadowOf(main).getNextStartedActivity()).get();
        EditText text = detail.findViewById(R.id.editTextDescr);
        // Size "5" must give 26 sp in pixels: with a scaledDensity of 2.0 that is 52 px. The 0.01
        // tolerance absorbs float rounding.
        assertEquals(26 * detail.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.01);
        assertEquals(Typeface.BOLD, text.getTypeface().getStyle());
    }

    @Test
    public void sortByNameReordersTheOpenListsAfterAReturnToSettingsAndGridViewGivesTwoColumns() {
        DB db = App.db();
        db.addRec("Beta", "b", "20250101000000", 0);
        db.addRec("Alpha", "a", "20240101000000", 0);
        ActivityController<Activity> controller = App.launch();
        // Under the default sort, Beta, whose stamp is later, comes first.
        assertEquals(Arrays.asList("Beta", "Alpha"), App.names(controller.get(), 0));

        shadowOf(controller.get()).clickMenuItem(R.id.action_settings);
        ActivityController<SettingsActivity> left = App.start(shadowOf(controller.get()).getNextStartedActivity());
        // Settings is paused, stopped and brought back before any change, so the sort is chosen
        // after a return to the screen.
        SettingsActivity settings = left.pause().stop().restart().start().resume().get();
        choose(settings, R.string.pref_sort, "1");
        // The main activity is never resumed here, so the new order must reach its open list while
        // it stays in the background.
        assertEquals(Arrays.asList("Alpha", "Beta"), App.names(controller.get(), 0));

        choose(settings, R.string.pref_view, "2");
        // Grid columns are checked only after main is paused and resumed.
        controller.pause().resume();
        App.idle();
        assertEquals(2, App.grid(controller.get(), 0).getNumColumns());
    }

    @Test
    public void theSavedLanguageIsAppliedWhenTheAppStarts() {
        // commit() writes at once, so the rerun onCreate below reads "ru".
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("pref_language", "ru").commit();
        RuntimeEnvironment.getApplication().onCreate();
        Activity main = App.launch().get();

        shadowOf(main).clickMenuItem(R.id.action_add);
        DetailActivity detail = App.<DetailActivity>start(shadowOf(main).getNextStartedActivity()).get();
        assertEquals("Новая заметка", detail.getTitle().toString());
        assertEquals("Настройки", settings(main).getTitle().toString());
    }

    @Test
    public void aboutOpensItsDialogAndRateOpensTheStoreOrSaysItIsMissing() {
        SettingsActivity settings = settings(App.launch().get());
        Preference about = settings.findPreference("pref_about");
        about.getOnPreferenceClickListener().onPreferenceClick(about);

        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();
        // Pressing the positive button must start a view intent for the app's store page.
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.calmerio.swipenote", rate.getDataString());

        // From here Robolectric throws when no activity can handle a started intent, so the same
        // click takes the not-found path and shows the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        about.getOnPreferenceClickListener().onPreferenceClick(about);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();
        assertEquals("Google Play App not found!", ShadowToast.getTextOfLatestToast());
    }
}
