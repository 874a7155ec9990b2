/*
 * Tab that lists only favorite notes, using the same sortBy codes. Passing 1 to NotesFragment
 * makes a note added from this tab start as a favorite.
 */
package com.calmerio.swipenote;

import android.database.Cursor;

public class FragmentFav extends NotesFragment {

    public FragmentFav() {
        super(R.layout.fragment_fav_grid, 1);
    }

    @Override
    protected Cursor query(DB db, String sortBy) {
        if (sortBy.equals("1"))
            return db.getFavoriteDataSortByName();
        else if (sortBy.equals("2"))
            return db.getFavoriteDataSortByEdit();
        return db.getFavoriteData();
    }
}
