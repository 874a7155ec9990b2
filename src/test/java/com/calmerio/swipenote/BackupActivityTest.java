/*
 * Robolectric tests of BackupActivity, reached from the main screen's backup menu item. tap drives
 * a preference click, presses OK in the resulting dialog and returns the dialog's title, so each
 * test can check which dialog appeared and then which toast followed. The tests cover a
 * copy-and-restore round trip, a restore with no copy on disk, and a copy blocked while the
 * allow-backup box is unchecked.
 */
package com.calmerio.swipenote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BackupActivityTest {

    private static BackupActivity backup(Activity main) {
        shadowOf(main).clickMenuItem(R.id.action_backup);
        // The menu item only fires an intent; starting that intent through App.start gives the
        // real BackupActivity.
        return App.<BackupActivity>start(shadowOf(main).getNextStartedActivity()).get();
    }

    // a tap on the preference with that key, and OK in its dialog; the dialog's title
    private static String tap(BackupActivity backup, String key) {
        Preference preference = backup.findPreference(key);
        // Calls the listener directly instead of clicking the list row, so the click goes straight
        // to onPreferenceClick.
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();
        return shadowOf(dialog).getTitle().toString();
    }

    @Test
    public void aRestoreBringsBackTheNotesOfTheBackup() {
        DB db = App.db();
        long first = db.addRec("First", "1", "20240101000000", 0);
        db.addRec("Second", "2", "20250101000000", 1);
        Activity main = App.launch().get();
        BackupActivity backup = backup(main);
        ((CheckBoxPreference) backup.findPreference("pref_allow_backup")).setChecked(true);

        // With backup allowed, OK copies the database while it holds First and Second, so the
        // restore must undo the two changes made after the copy.
        assertEquals("Copy to SD", tap(backup, "pref_copy_to_sd"));
        assertEquals("Backup complete", ShadowToast.getTextOfLatestToast());
        db.delRec(first);
        db.addRec("Third", "3", "20260101000000", 0);

        assertEquals("Restore from SD", tap(backup, "pref_restore_from_sd"));
        assertEquals("Restore complete", ShadowToast.getTextOfLatestToast());
        // Only the rows present at copy time come back, with Second before First in tab 0's
        // default order.
        assertEquals(Arrays.asList("Second", "First"), App.names(main, 0));
    }

    @Test
    public void aRestoreWithNoCopyFails() {
        BackupActivity backup = backup(App.launch().get());
        ((CheckBoxPreference) backup.findPreference("pref_allow_backup")).setChecked(true);

        tap(backup, "pref_restore_from_sd");
        // The restore fails before any database is opened, because no copy file exists.
        assertEquals("Restore failed: no copy found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCopyWhileBackupIsNotAllowedAsksToAllowItAndWritesNothing() {
        BackupActivity backup = backup(App.launch().get());

        assertEquals("Backup is off", tap(backup, "pref_copy_to_sd"));
        // Nothing was written under the external files folder.
        assertFalse(new File(backup.getExternalFilesDir(null), "swipenote.db").exists());
    }
}
