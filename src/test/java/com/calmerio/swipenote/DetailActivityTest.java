/*
 * Robolectric tests of DetailActivity, the single-note screen, opened exactly as a tab opens it:
 * launch the main activity, pick a page, tap a row or the add item, then start the intent that was
 * sent. Each test types into the fields, uses menu items and dialogs, presses back, and checks the
 * stored row, the toast, the data-update messages caught by App.messages and what the tabs list
 * afterwards. The row helper returns a cursor on a note so tests can read its columns by index.
 */
package com.calmerio.swipenote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * Launched on first use and kept, so later checks through App.names read the same main screen
     * that opened the note.
     */
    private Activity main;

    // DetailActivity as the tab's list opens it: a tap on the row at position, or add with row -1
    private DetailActivity open(int page, int row) {
        if (main == null)
            main = App.launch().get();
        GridView grid = App.grid(main, page);
        if (row < 0)
            shadowOf(main).clickMenuItem(R.id.action_add);
        else
            grid.performItemClick(null, row, grid.getAdapter().getItemId(row));
        // getNextStartedActivity returns the intent that the tap or add produced, and App.start
        // builds DetailActivity from it.
        return App.<DetailActivity>start(shadowOf(main).getNextStartedActivity()).get();
    }

    private static String text(Activity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    private static void type(Activity detail, int id, String text) {
        ((EditText) detail.findViewById(id)).setText(text);
    }

    private static boolean deleteOffered(Activity detail) {
        // A fresh menu is built and prepared by hand to see the visibility that
        // onPrepareOptionsMenu leaves on the delete item.
        Menu menu = new RoboMenu(detail);
        detail.onCreateOptionsMenu(menu);
        detail.onPrepareOptionsMenu(menu);
        return menu.findItem(R.id.action_delete).isVisible();
    }

    private static void confirm() {
        // Presses OK on the most recent dialog and lets posted work finish.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();
    }

    private static Cursor row(long id) {
        Cursor c = App.db().getNeedData(id);
        // Fails the test when no row has that id.
        assertTrue(c.moveToFirst());
        return c;
    }

    @Test
    public void aNewNoteIsSavedOnBackWithTheTextAsNameWhenTheNameIsEmpty() {
        // Registered before the screen opens so that the save message is caught.
        List<Bundle> messages = App.messages();
        // Add from tab 1 sends Favorite 1, so the new note should be stored as a favorite.
        DetailActivity detail = open(1, -1);
        assertEquals("New note", detail.getTitle().toString());
        // A new note has nothing to delete, so the delete item is hidden.
        assertFalse(deleteOffered(detail));

        type(detail, R.id.editTextDescr, "buy milk");
        detail.onBackPressed();
        App.idle();

        assertEquals("Note saved", ShadowToast.getTextOfLatestToast());
        assertEquals(1, messages.size());
        assertEquals("Save", messages.get(0).getString("Action"));
        // The message carries the new row id under Id. With the name left empty, the text is
        // stored as both name and text in columns 1 and 2, and column 4 holds the favorite flag.
        Cursor c = row(messages.get(0).getLong("Id"));
        assertEquals("buy milk", c.getString(1));
        assertEquals("buy milk", c.getString(2));
        assertEquals(1, c.getInt(4));
        assertEquals(Arrays.asList("buy milk"), App.names(main, 1));
    }

    @Test
    public void anEmptyNewNoteIsNotSaved() {
        List<Bundle> messages = App.messages();
        DetailActivity detail = open(0, -1);
        // Text made only of whitespace counts as empty.
        type(detail, R.id.editTextDescr, "  ");
        detail.onBackPressed();
        App.idle();

        // The screen still closes, but no row and no message are created.
        assertTrue(detail.isFinishing());
        assertTrue(messages.isEmpty());
        assertEquals(0, App.db().getAllData().getCount());
    }

    @Test
    public void aNoteOpensReadOnlyWithItsNameDateTimeStarAndTheme() {
        App.db().addRec("Trip", "pack bags", "20250607080910", 1);
        DetailActivity detail = open(0, 0);

        assertEquals("Trip", detail.getTitle().toString());
        assertEquals("pack bags", text(detail, R.id.editTextDescr));
        // The stored stamp, read as year, month, day, hour, minute and second digits, is shown as
        // day.month.year and hour:minute.
        assertEquals("07.06.2025", text(detail, R.id.textDate));
        assertEquals("08:09", text(detail, R.id.textHour));
        assertFalse(detail.findViewById(R.id.editTextName).isEnabled());
        // These checks cover the star, background and action bar colour for a note stored with
        // favorite 1. The next test checks a different action bar colour for a note with favorite
        // 0.
        assertEquals(R.drawable.star_on_big, shadowOf(((ImageButton) detail.findViewById(R.id.imgBtnFav)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.back_purple_5d5c7c, shadowOf(detail.findViewById(R.id.detailLinearLayout).getBackground()).getCreatedFromResId());
        assertEquals(0xFF4C3D66, App.actionBarColor(detail));
        assertTrue(deleteOffered(detail));
    }

    @Test
    public void anEditIsSavedOnBackOnlyWhenSomethingChanged() {
        long id = App.db().addRec("Trip", "pack bags", "20250607080910", 0);
        List<Bundle> messages = App.messages();
        DetailActivity detail = open(0, 0);
        assertEquals(0xFF3A4340, App.actionBarColor(detail));

        // action_edit only unlocks the fields. Pressing back with no change writes nothing, keeps
        // the stored stamp and leaves the screen open.
        shadowOf(detail).clickMenuItem(R.id.action_edit);
        assertTrue(detail.findViewById(R.id.editTextName).isEnabled());
        detail.onBackPressed();
        App.idle();
        assertTrue(messages.isEmpty());
        assertEquals("20250607080910", row(id).getString(3));
        // Leaving edit mode uses up this back press instead of finishing the screen.
        assertFalse(detail.isFinishing());

        // action_edit_text also enters editing. A changed name is saved on back with a new stamp
        // and a Save message.
        shadowOf(detail).clickMenuItem(R.id.action_edit_text);
        type(detail, R.id.editTextName, "Holiday");
        detail.onBackPressed();
        App.idle();
        assertEquals("Holiday", row(id).getString(1));
        assertFalse("20250607080910".equals(row(id).getString(3)));
        assertEquals("Save", messages.get(0).getString("Action"));
        assertEquals(Arrays.asList("Holiday"), App.names(main, 0));
    }

    @Test
    public void theStarToggledWhileEditingMovesTheNoteToFavorites() {
        long id = App.db().addRec("Trip", "pack bags", "20250607080910", 0);
        // Opened from tab 2, where this note is the only one with favorite 0.
        DetailActivity detail = open(2, 0);
        shadowOf(detail).clickMenuItem(R.id.action_edit);
        // The star toggle counts as an edit, so back saves it.
        detail.findViewById(R.id.imgBtnFav).performClick();
        detail.onBackPressed();
        App.idle();

        assertEquals(1, row(id).getInt(4));
        assertEquals(Arrays.asList("Trip"), App.names(main, 1));
        // After the save the note appears in tab 1 and is gone from tab 2.
        assertTrue(App.names(main, 2).isEmpty());
    }

    @Test
    public void undoPutsBackNameAndTextAndLeavesEditing() {
        long id = App.db().addRec("Trip", "pack bags", "20250607080910", 0);
        DetailActivity detail = open(0, 0);
        shadowOf(detail).clickMenuItem(R.id.action_edit);
        type(detail, R.id.editTextName, "Holiday");
        type(detail, R.id.editTextDescr, "book hotel");
        // Undo asks for confirmation first, and confirm presses OK.
        shadowOf(detail).clickMenuItem(R.id.action_undo_changes);
        confirm();

        // Both fields return to the stored values and editing ends. The stored stamp is unchanged
        // because nothing was saved.
        assertEquals("Trip", text(detail, R.id.editTextName));
        assertEquals("pack bags", text(detail, R.id.editTextDescr));
        assertFalse(detail.findViewById(R.id.editTextName).isEnabled());
        assertEquals("20250607080910", row(id).getString(3));
    }

    @Test
    public void deleteAfterConfirmRemovesTheNoteAndClosesTheScreen() {
        long id = App.db().addRec("Trip", "pack bags", "20250607080910", 0);
        List<Bundle> messages = App.messages();
        DetailActivity detail = open(0, 0);
        shadowOf(detail).clickMenuItem(R.id.action_delete);
        confirm();

        // A count of 0 shows the row is gone. The Delete message carries the deleted id so that
        // lists can drop the row.
        assertEquals(0, App.db().getNeedData(id).getCount());
        assertEquals("Delete", messages.get(0).getString("Action"));
        assertEquals(id, messages.get(0).getLong("Id"));
        assertTrue(detail.isFinishing());
        assertTrue(App.names(main, 0).isEmpty());
    }

    @Test
    public void shareSendsNameAndText() {
        App.db().addRec("Trip", "pack bags", "20250607080910", 0);
        DetailActivity detail = open(0, 0);
        // Share starts an ACTION_SEND intent instead of one of the app's own screens.
        shadowOf(detail).clickMenuItem(R.id.action_share);

        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is the name, the note text and a fixed tag, one per line.
        assertEquals("Trip\npack bags\n#SwipeNote", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
