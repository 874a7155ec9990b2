/*
 * Reads the saved language code, defaulting to "en", makes it the default locale and pushes it
 * into the app resources' configuration before any activity loads strings.
 */
package com.calmerio.swipenote;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

// Applies the language saved in the settings at every start of the app's process; SettingsActivity
// relaunches the app after a change of language.
public class SwipeNoteApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The preference key is itself a string resource, so it is looked up with getString first.
        String language = PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.pref_language), "en");
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources res = getResources();
        Configuration config = res.getConfiguration();
        config.setLocale(locale);
        // updateConfiguration changes the shared Resources in place, so the locale holds for the
        // rest of this process.
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
