/*
 * Shows the preference screen from the preferences XML and reacts to changes while the screen is
 * started: the change listener is registered in onStart and removed in onStop. A language change
 * relaunches the app's launch activity in a cleared task and ends the current process. A sort
 * change copies the new value into MainActivity.sortBy and sends a reload message for note data.
 * The about preference opens a credits dialog with a button to rate the app.
 */
package com.calmerio.swipenote;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.TextView;
import android.widget.Toast;

import com.calmerio.swipenote.receiver.DataUpdateNotificationManager;

public class SettingsActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {

    private Preference aboutPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        // Looked up by the literal key "pref_about", which must exist in the preferences XML or
        // the next line fails.
        aboutPref = getPreferenceManager().findPreference("pref_about");
        aboutPref.setOnPreferenceClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Keys are compared against the same string resources MainActivity uses to read these
        // preferences.
        if (key.equals(getString(R.string.pref_language))) {
            // restart the app so the new language is applied
            Intent i = getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
            // Combined with FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_CLEAR_TASK clears the existing
            // task, so the launch activity starts with nothing left on the back stack.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            System.exit(1);
        } else if (key.equals(getString(R.string.pref_sort))) {
            // Updated here because MainActivity reads this preference only in onCreate; without
            // this, the new order would not reach it until it is created again.
            MainActivity.sortBy = sharedPreferences.getString(getString(R.string.pref_sort), "2");

            // The bundle carries the reload action under Key_Action and is sent as a message for
            // the note data type.
            Bundle data = new Bundle();
            data.putString(DataUpdateNotificationManager.Key_Action, DataUpdateNotificationManager.Action_Reload);
            DataUpdateNotificationManager.sendMessage(this, DataUpdateNotificationManager.DataType_Note, data);
        }


    }

    @Override
    protected void onStop() {
        super.onStop();
        // The listener is added again in onStart.
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {

        // Only the about preference is handled; clicks on any other preference fall through to the
        // return.
        if (preference.equals(aboutPref)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.title_about)
                    .setMessage("SwipeNote v1.1\n\nIdea/realisation: Ivan Petrov \nauthor@mail.example \n\nDesign/graphics: Oleg Sidorov \ndesigner@mail.example \n\n" + getString(R.string.string_thanks) + " " + getString(R.string.string_rate_us))
                    .setCancelable(true)
                    .setNegativeButton(R.string.delete_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    })
                    .setPositiveButton(getString(R.string.string_rate), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Opens the app's store page; if no installed app can handle this URI,
                            // startActivity throws and the catch shows a toast instead.
                            Intent browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.calmerio.swipenote"));
                            try {
                                startActivity(browseIntent);
                            } catch (Exception e) {
                                Toast.makeText(getApplicationContext(), "Google Play App not found!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();

            alert.getWindow().getAttributes();
            // The message view can be found only after show(), which is why the text size is
            // changed here; 14 is in scaled pixels.
            TextView textView = alert.findViewById(android.R.id.message);
            textView.setTextSize(14);


        }
        // Returning false leaves the click unconsumed, so the default preference handling still
        // runs.
        return false;
    }
}
