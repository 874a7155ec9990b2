/*
 * Settings screen that copies the notes database to the app's external files folder and restores
 * it from there. onCreate loads the preference layout and makes this activity the click listener
 * of the copy and restore entries. onPreferenceClick then shows a dialog, and its OK button runs
 * copyToSd or restoreFromSd only when the allow-backup box is checked. Both methods open their own
 * DB, give it the path from backupFile, report the outcome in a toast and close the DB whatever
 * happened. A successful restore also broadcasts a reload so that open note lists query again.
 */
package com.calmerio.swipenote;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.Toast;

import com.calmerio.swipenote.receiver.DataUpdateNotificationManager;

import java.io.File;
import java.io.FileNotFoundException;

public class BackupActivity extends PreferenceActivity implements Preference.OnPreferenceClickListener {

    private CheckBoxPreference allowBackupPref;
    private Preference copyPref;
    private Preference restorePref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.backup_preferences);
        // The keys must match those in backup_preferences, because findPreference returns null for
        // a key it does not know.
        allowBackupPref = (CheckBoxPreference) getPreferenceManager().findPreference("pref_allow_backup");
        copyPref = getPreferenceManager().findPreference("pref_copy_to_sd");
        copyPref.setOnPreferenceClickListener(this);
        restorePref = getPreferenceManager().findPreference("pref_restore_from_sd");
        restorePref.setOnPreferenceClickListener(this);
    }

    @Override
    public boolean onPreferenceClick(final Preference preference) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        // With backup off, the dialog only explains how to turn it on. Its OK button has a null
        // listener, so the dialog just closes and nothing is written.
        if (!allowBackupPref.isChecked()) {
            builder.setTitle(R.string.title_activate_backup)
                    .setMessage(R.string.activate_backup_message)
                    .setPositiveButton(R.string.delete_ok, null);
        } else {
            // Any preference other than copyPref is treated as restore, since only these two
            // entries get this listener.
            if (preference.equals(copyPref)) {
                builder.setTitle(R.string.title_copy_to_sd).setMessage(R.string.copy_to_sd_message);
            } else {
                builder.setTitle(R.string.title_restore_from_sd).setMessage(R.string.restore_from_sd_message);
            }
            builder.setNegativeButton(R.string.delete_cancel, null)
                    .setPositiveButton(R.string.delete_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // The choice is read again from the final parameter when OK is
                            // pressed, not when the dialog is built.
                            if (preference.equals(copyPref))
                                copyToSd();
                            else
                                restoreFromSd();
                        }
                    });
        }
        builder.create().show();
        // True tells the framework that the click has been handled.
        return true;
    }

    // the copy of the notes database on the SD card
    private File backupFile() {
        return new File(getExternalFilesDir(null), DB.DB_NAME);
    }

    private void copyToSd() {
        DB db = new DB(this);
        try {
            db.open();
            db.backup(backupFile().getPath());
            Toast.makeText(this, R.string.backup_complete, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from open or backup ends in the failed toast, and the finally block
            // closes the DB on both paths.
            Toast.makeText(this, R.string.backup_failed, Toast.LENGTH_SHORT).show();
        } finally {
            db.close();
        }
    }

    private void restoreFromSd() {
        DB db = new DB(this);
        File backup = backupFile();
        try {
            // A missing copy becomes an exception, so it gets the same failure toast as any other
            // error, and it is raised before the database is opened.
            if (!backup.exists())
                throw new FileNotFoundException(backup.getPath());
            db.open();
            db.restore(backup.getPath());
            Toast.makeText(this, R.string.restore_complete, Toast.LENGTH_SHORT).show();
            // Action_Reload makes every registered note list run its query again, as
            // NotesFragment's receiver does, because the rows under their cursors have been
            // replaced.
            Bundle b = new Bundle();
            b.putString(DataUpdateNotificationManager.Key_Action, DataUpdateNotificationManager.Action_Reload);
            DataUpdateNotificationManager.sendMessage(this, DataUpdateNotificationManager.DataType_Note, b);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.restore_fail, Toast.LENGTH_SHORT).show();
        } finally {
            db.close();
        }
    }
}
