/*
 * Tab that lists every note. A sortBy of "1" or "2" picks the SortByName or SortByEdit query, any
 * other value gives getAllData, and a note added here starts with favorite 0.
 */
package com.calmerio.swipenote;

import android.database.Cursor;

public class FragmentAll extends NotesFragment {

    public FragmentAll() {
        super(R.layout.fragment_all_grid, 0);
    }

    @Override
    protected Cursor query(DB db, String sortBy) {
        if (sortBy.equals("1"))
            return db.getAllDataSortByName();
        else if (sortBy.equals("2"))
            return db.getAllDataSortByEdit();
        return db.getAllData();
    }
}
