/*
 * Shows one tab's notes in a grid and keeps the grid in step with the database. onCreateView opens
 * a DB that the fragment owns, fills a MyCursorAdapter from the subclass's query using the shared
 * MainActivity.sortBy, and registers a receiver. Save, delete and reload messages then swap in a
 * fresh cursor. onDestroyView unregisters the receiver, drops the cursor and closes the DB, in
 * that order. A tap opens DetailActivity on the tapped note, and the add items open it for a new
 * note.
 */
package com.calmerio.swipenote;

import android.app.Fragment;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.calmerio.swipenote.receiver.DataUpdateNotificationManager;
import com.calmerio.swipenote.receiver.DataUpdateNotificationReceiver;

// One tab's list of notes; FragmentAll, FragmentFav and FragmentNotFav differ in their query and
// in the favorite flag of a note added from them.
public abstract class NotesFragment extends Fragment implements AdapterView.OnItemClickListener {
    private final int layout;
    /**
     * Holds 0 or 1 and is sent as the Favorite extra of a new note, so the note starts in the tab
     * it was added from.
     */
    private final int newNoteFavorite;
    private DB db;
    private GridView gridView;
    private MyCursorAdapter adapter;

    /**
     * Created with the fragment but registered only between onCreateView and onDestroyView, so
     * adapter and db are set whenever it fires.
     */
    private final DataUpdateNotificationReceiver receiver = new DataUpdateNotificationReceiver() {
        @Override
        protected void receiveNotification(Intent intent) {
            String action = intent.getBundleExtra("bundle").getString(DataUpdateNotificationManager.Key_Action);
            if (DataUpdateNotificationManager.Action_Save.equals(action)
                    || DataUpdateNotificationManager.Action_Delete.equals(action)
                    || DataUpdateNotificationManager.Action_Reload.equals(action)) {
                // The current sortBy is read again here, so a changed sort order shows on the next
                // update. Any other action leaves the list as it is.
                adapter.changeCursor(query(db, MainActivity.sortBy));
            }
        }
    };

    protected NotesFragment(int layout, int newNoteFavorite) {
        this.layout = layout;
        this.newNoteFavorite = newNoteFavorite;
    }

    // the notes of this tab in the order that sortBy gives
    protected abstract Cursor query(DB db, String sortBy);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's add menu is never inflated.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout, container, false);
        db = new DB(getActivity());
        db.open();
        adapter = new MyCursorAdapter(getActivity(), query(db, MainActivity.sortBy), 0);
        gridView = view.findViewById(R.id.gridView);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        DataUpdateNotificationManager.registerReceiver(getActivity(), receiver, DataUpdateNotificationManager.DataType_Note);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume so that a notes view changed in settings takes effect on return.
        // "2" gives two columns and any other value gives one.
        gridView.setNumColumns(MainActivity.notesView.equals("2") ? 2 : 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DataUpdateNotificationManager.unregisterReceiver(getActivity(), receiver);
        // Releases the adapter's cursor before db is closed.
        adapter.changeCursor(null);
        db.close();
    }

    // open the tapped note read-only
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Cursor c = (Cursor) adapter.getItem(position);
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        // id is the row id that the adapter reports for the item. NewNote 0 marks an existing
        // note, and Favorite is copied from the row's COLUMN_IMG value.
        intent.putExtra("id", id);
        intent.putExtra("NewNote", 0);
        intent.putExtra("Favorite", c.getInt(c.getColumnIndex(DB.COLUMN_IMG)));
        startActivity(intent);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_add, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Both menu items start the same new-note screen. No id is sent, only NewNote 1 and this
        // tab's newNoteFavorite.
        if (id == R.id.action_add || id == R.id.action_add_text) {
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            intent.putExtra("NewNote", 1);
            intent.putExtra("Favorite", newNoteFavorite);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
