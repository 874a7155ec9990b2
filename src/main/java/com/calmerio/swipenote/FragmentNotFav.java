/*
 * Tab that lists the notes not marked favorite, using the same sortBy codes as the other tabs. A
 * note added from this tab starts with favorite 0.
 */
package com.calmerio.swipenote;

import android.database.Cursor;

public class FragmentNotFav extends NotesFragment {

    public FragmentNotFav() {
        super(R.layout.fragment_not_fav_grid, 0);
    }

    @Override
    protected Cursor query(DB db, String sortBy) {
        if (sortBy.equals("1"))
            return db.getNotFavoriteDataSortByName();
        else if (sortBy.equals("2"))
            return db.getNotFavoriteDataSortByEdit();
        return db.getNotFavoriteData();
    }
}
