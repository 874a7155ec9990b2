/*
 * Robolectric tests of the three note tabs built on NotesFragment. The first test seeds a plain
 * note and a starred note, then checks each tab's contents and order and the date, time and star
 * image a row shows. It also checks that a Save message sent after a new row is written makes the
 * tabs query again. The second test checks the intents sent by a tap on a row and by the two add
 * items from different tabs.
 */
package com.calmerio.swipenote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmerio.swipenote.receiver.DataUpdateNotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NotesFragmentTest {

    @Test
    public void tabsListTheirNotesNewestFirstAndFollowSaveMessages() {
        DB db = App.db();
        // Stamps are digit strings from year down to second, so the note with the later stamp
        // lists first in every tab.
        db.addRec("Plain", "p", "20240102030405", 0);
        db.addRec("Starred", "s", "20250607080910", 1);
        Activity main = App.launch().get();

        // Tab 0 shows both notes, tab 1 only the favorite and tab 2 only the other one.
        assertEquals(Arrays.asList("Starred", "Plain"), App.names(main, 0));
        assertEquals(Arrays.asList("Starred"), App.names(main, 1));
        assertEquals(Arrays.asList("Plain"), App.names(main, 2));

        GridView fav = App.grid(main, 1);
        // getView with a null convertView makes the adapter build a fresh row for position 0.
        View row = fav.getAdapter().getView(0, null, fav);
        assertEquals("Starred", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        // Date and time are both split out of the one stamp column.
        assertEquals("07.06.2025", ((TextView) row.findViewById(R.id.tvDate)).getText().toString());
        assertEquals("08:09", ((TextView) row.findViewById(R.id.tvHour)).getText().toString());
        assertEquals(R.drawable.star_on_small, shadowOf(((ImageView) row.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
        GridView notFav = App.grid(main, 2);
        row = notFav.getAdapter().getView(0, null, notFav);
        assertEquals(R.drawable.star_off_small, shadowOf(((ImageView) row.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());

        // Adding a row alone changes no list. The Save broadcast is what makes the tabs swap in
        // new cursors.
        db.addRec("Later", "l", "20260101000000", 0);
        Bundle b = new Bundle();
        b.putString("Action", "Save");
        DataUpdateNotificationManager.sendMessage(main, "Note", b);
        // The broadcast is delivered on the main looper, so the looper is run before the tabs are
        // read.
        App.idle();
        assertEquals(Arrays.asList("Later", "Plain"), App.names(main, 2));
        assertEquals(Arrays.asList("Later", "Starred", "Plain"), App.names(main, 0));
    }

    @Test
    public void aTapOpensTheNoteAndAddOpensANewNoteStarredFromFavorites() {
        DB db = App.db();
        db.addRec("Plain", "p", "20240102030405", 0);
        long starred = db.addRec("Starred", "s", "20250607080910", 1);
        Activity main = App.launch().get();

        GridView grid = App.grid(main, 0);
        // Row 0 of tab 0 is the starred note, so the intent carries its id, NewNote 0 and Favorite
        // 1.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, grid.getAdapter().getItemId(0));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(starred, open.getLongExtra("id", -1));
        assertEquals(0, open.getIntExtra("NewNote", -1));
        assertEquals(1, open.getIntExtra("Favorite", -1));

        // Selecting tab 1 makes its fragment the one whose add item answers, so Favorite 1 is
        // sent.
        App.grid(main, 1);
        shadowOf(main).clickMenuItem(R.id.action_add);
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(1, add.getIntExtra("NewNote", -1));
        assertEquals(1, add.getIntExtra("Favorite", -1));

        App.grid(main, 2);
        shadowOf(main).clickMenuItem(R.id.action_add_text);
        // From tab 2, the other add item sends Favorite 0.
        assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra("Favorite", -1));
    }
}
