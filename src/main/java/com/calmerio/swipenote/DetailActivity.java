/*
 * Shows one note, either to read or edit an existing row or to write a new one. The intent extras
 * "Favorite", "NewNote" and "id" pick the theme, the mode and the row. Pressing back is the save
 * action: while editing, it trims the name, falls back to the text for an empty name, stamps the
 * current time, then updates or inserts through DB, sets RESULT_OK and sends a save message
 * through DataUpdateNotificationManager. The menu items depend on editing and newNote and are
 * rebuilt by invalidateOptionsMenu, and undo puts back the text captured when editing began, then
 * saves through the back path.
 */
package com.calmerio.swipenote;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.Time;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calmerio.swipenote.receiver.DataUpdateNotificationManager;

import java.text.ParseException;

public class DetailActivity extends Activity implements View.OnClickListener{
	private EditText editTextName;
	private EditText editTextDescr;
	private TextView textDate;
	private TextView textHour;
	private ImageButton imgBtnFav;
	private LinearLayout detailLinearLayout;
	private ActionBar actionBar;
	private DB db;
	private boolean editing = true; // true if editing mode
	/**
	 * 1 marks the note as a favorite; it picks the theme and is toggled by the star button.
	 */
	private int favorite = 0; // flag for favorites
	/**
	 * Static, so it is shared by every instance; it is set from the intent in onCreate and from
	 * addRec, and the delete dialog reads it.
	 */
	private static long id; // _id for table
	private Time nowTime;
	private String currentDate;
	/**
	 * Placeholders that stay on screen if the stored time can't be parsed.
	 */
	private String formatDate = "----.--.----";
	private String formatDateHour = "--:--";
	private String name;
	private String text;
	/**
	 * Snapshot of name and text taken when editing starts, restored by undo.
	 */
	private String backupName;
	private String backupText;
	private Cursor c;
	/**
	 * The value written to the img column; it always changes together with favorite.
	 */
	private int image = 0;
    private int imageBtn = R.drawable.star_off_big;
	private MenuItem menuBtnEdit;
	/**
	 * 1 while the note has no row yet, 0 once it is stored; this picks insert or update on save.
	 */
	private int newNote = 1; // Flag for new note or needs to save
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		
		db = new DB(this);
		// Must open before the getNeedData call below.
		db.open();
		nowTime = new Time(Time.getCurrentTimezone());
		
		actionBar = getActionBar();
		actionBar.setIcon(R.drawable.icon_main);
		
		textDate = findViewById(R.id.textDate);
		textHour = findViewById(R.id.textHour);
		
		imgBtnFav = findViewById(R.id.imgBtnFav);
		imgBtnFav.setOnClickListener(this);
		
		editTextName = findViewById(R.id.editTextName);
		editTextDescr = findViewById(R.id.editTextDescr);
		
		detailLinearLayout = findViewById(R.id.detailLinearLayout);
		
		// getting data from Intent
		Intent intent = getIntent();
		if (intent != null){
			favorite = intent.getIntExtra("Favorite", 0);
			newNote = intent.getIntExtra("NewNote", 1);
			// Defaults to -1 when absent; for a new note it is replaced by addRec's result on the
			// first save.
			id = intent.getLongExtra("id", -1);
		}
		
		// green theme for not favorite
		// purple theme for favorite
		// blue theme for new note (set below)
		if (favorite == 0) {
			image = 0;
			imageBtn = R.drawable.star_off_big;
			imgBtnFav.setImageResource(imageBtn);
			actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3a4340")));
			detailLinearLayout.setBackgroundResource(R.drawable.back_green_3a4340);
		} else if (favorite == 1) {
			image = 1;
			imageBtn = R.drawable.star_on_big;
			imgBtnFav.setImageResource(imageBtn);
			actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#4c3d66")));
			detailLinearLayout.setBackgroundResource(R.drawable.back_purple_5d5c7c);
		}
		
		// if open existing note
		if (newNote == 0) {
			// An existing note opens read-only; the edit menu items switch it to editing.
			editing = false;
			
			c = db.getNeedData(id);
			if (c.moveToFirst()){
				// Index 1 is name and 2 is txt, which follows the column order in DB's create
				// statement.
				editTextName.setText(c.getString(1));
				editTextDescr.setText(c.getString(2));
				
				// work with date
				try {
					// Converts the stored edit string into the display date and time; on a
					// ParseException both keep their placeholders.
					formatDate = MyCursorAdapter.toAdapter.format(MyCursorAdapter.fromDb.parse(c.getString(c.getColumnIndex(DB.COLUMN_EDIT))));
					formatDateHour = MyCursorAdapter.toAdapterHour.format(MyCursorAdapter.fromDb.parse(c.getString(c.getColumnIndex(DB.COLUMN_EDIT))));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			// disabled for editing text
			textDate.setEnabled(false);
			textHour.setEnabled(false);
			editTextName.setEnabled(false);
			editTextDescr.setEnabled(false);
			imgBtnFav.setEnabled(false);
			// set date
			textDate.setText(formatDate);
			textHour.setText(formatDateHour);
			c.close();
		}
		
		// set title and blue theme for new note
		try {
			// A new note gets the blue theme over whatever the favorite branch set, and its empty
			// date fields are hidden.
			if(newNote == 1) {
				editing = true;
				
				textDate.setVisibility(View.INVISIBLE);
				textHour.setVisibility(View.INVISIBLE);
				
				detailLinearLayout.setBackgroundResource(R.drawable.back_blue_015792);
				actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#015792")));
				setTitle(getString(R.string.new_note));
			} else {
				setTitle(editTextName.getText().toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
			setTitle("Title loading error");
		}
		
	}

	// manage favorites
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgBtnFav:
			// Changes the in-memory flag and icon only; the button is enabled only while editing,
			// and the change reaches the database on the next save.
			switch (favorite) {
			case 0:
				favorite = 1;
				image = 1;
				imageBtn = R.drawable.star_on_big;
				imgBtnFav.setImageResource(imageBtn);
				break;
			case 1:
				favorite = 0;
				image = 0;
				imageBtn = R.drawable.star_off_big;
				imgBtnFav.setImageResource(imageBtn);
				break;
			}
			break;
		}
	}
	
	// if pressed back key
	// if filled - then save all
	// else if blank - do nothing
	@Override
	public void onBackPressed() {
		if (editing) {
			// get stored record to compare with
			if (c != null) {
				c.close();
			}
			// Reloads the stored row so an unchanged note can be detected; for a note not yet
			// inserted the cursor is empty and is not read.
			c = db.getNeedData(id);
			c.moveToFirst();
			
			// disable editing
			editing = false;
			// hide needs buttons
			invalidateOptionsMenu();
			// and text editor
			textDate.setEnabled(false);
			textHour.setEnabled(false);
			editTextName.setEnabled(false);
			editTextDescr.setEnabled(false);
			imgBtnFav.setEnabled(false);
			
			// Only the name is trimmed; the text is stored as typed.
			name = editTextName.getText().toString().trim();
			editTextName.setText(name);
			text = editTextDescr.getText().toString();
			// if all fields are empty - just leave the room
			if (name.length() == 0 && text.trim().length() == 0)
				super.onBackPressed();
			else {
				// if name field is empty - set name as text field or text from text field
				if (name.length() == 0) {
					// An empty name takes the whole text, e.g. name "" and text "Buy milk\n" give
					// the name "Buy milk\n".
					name = text;
					editTextName.setText(name);
				}
				// taking date and display it
				nowTime.setToNow();
				// The same string is stored in the edit column and parsed back for display.
				currentDate = nowTime.format("%Y%m%d%H%M%S");
				try {
					formatDate = MyCursorAdapter.toAdapter.format(MyCursorAdapter.fromDb.parse(currentDate));
					formatDateHour = MyCursorAdapter.toAdapterHour.format(MyCursorAdapter.fromDb.parse(currentDate));
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// switch type of save
				switch (newNote) {
				// An unchanged name, text and favorite flag returns early with no write, result,
				// toast or message, and the shown date stays as it was.
				case 0:
					// Проверка изменений
					if (name.equals(c.getString(1)) &&
						text.equals(c.getString(2)) &&
						image == c.getInt(4)) {
						return; // cancel because nothing to save
					}
					// save
					textDate.setText(formatDate);
					textHour.setText(formatDateHour);
					db.updateRec(name, text, currentDate, image, id);
					try {
						setTitle(editTextName.getText().toString());
					} catch (Exception e) {
						e.printStackTrace();
						setTitle("Title changing error");
					}
					// Tells the calling activity that a note was saved.
					setResult(RESULT_OK);
					break;
				case 1:
					// save
					textDate.setText(formatDate);
					textHour.setText(formatDateHour);
					// Storing the new _id in id and setting newNote to 0 makes later saves update
					// this row and lets delete target it.
					id = db.addRec(name, text, currentDate, image);
					newNote = 0;
					try {
						setTitle(editTextName.getText().toString());
					} catch (Exception e) {
						e.printStackTrace();
						setTitle("Title changing error");
					}
					setResult(RESULT_OK);
					textDate.setVisibility(View.VISIBLE);
					textHour.setVisibility(View.VISIBLE);
					// Rebuilds the menu again so that delete now shows, since newNote is 0.
					invalidateOptionsMenu();
					break;
				}
				Toast.makeText(this, R.string.toast_saved, Toast.LENGTH_SHORT).show();
				Bundle b = new Bundle();
				b.putString(DataUpdateNotificationManager.Key_Action, DataUpdateNotificationManager.Action_Save);
				b.putLong(DataUpdateNotificationManager.Key_Id, id);
				// Sends the saved note's id with the save action so listeners can refresh.
				DataUpdateNotificationManager.sendMessage(this, DataUpdateNotificationManager.DataType_Note, b);
			}
		// if note is not editing - just go back
		} else if (!editing) {
			// Not editing, so back just leaves the screen.
			super.onBackPressed();
		}
	}
	
	// sharing intent
	private void shareText(){
		Intent myIntent = new Intent();                
		myIntent.setAction(Intent.ACTION_SEND); 
		// Shares name, description and a tag line, each on its own line, as plain text.
		myIntent.putExtra(Intent.EXTRA_TEXT, 
							editTextName.getText().toString() + "\n" + 
							editTextDescr.getText().toString() + "\n" + 
							"#SwipeNote"); 
		myIntent.setType("text/plain"); 
		startActivity(myIntent);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.detail, menu);
		// Kept so onPrepareOptionsMenu can show or hide the edit item directly.
		menuBtnEdit = menu.findItem(R.id.action_edit);
		return true;
	}
	
	@Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Если документ сохранен, то пункт "Удалить" доступен, иначе - недоступен
        final MenuItem mi = menu.findItem(R.id.action_delete);
        // Delete is hidden until the note has a row.
        if (newNote == 1) {
        	mi.setVisible(false);
        } else {
        	mi.setVisible(true);
        }
        
        // if editing - menu minimise
        final MenuItem miEditText = menu.findItem(R.id.action_edit_text);
        final MenuItem miUndo = menu.findItem(R.id.action_undo_changes);
        // While editing only undo shows; otherwise both edit items show.
        if (editing) {
        	menuBtnEdit.setVisible(false);
        	miEditText.setVisible(false);
        	miUndo.setVisible(true);
        } else {
        	menuBtnEdit.setVisible(true);
        	miEditText.setVisible(true);
        	miUndo.setVisible(false);
        }
        
        return super.onPrepareOptionsMenu(menu);
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		switch (id) {
		case R.id.action_settings:
			// intent for settings
			Intent intent = new Intent(); 
            intent.setClass(this, SettingsActivity.class); 
            startActivity(intent);
			break;
		case R.id.action_share:
			shareText();
			break;
		case R.id.action_edit:
		case R.id.action_edit_text:
			// makes backup
			backupName = editTextName.getText().toString();
			backupText = editTextDescr.getText().toString();
			// editing mode
			editing = true;
			invalidateOptionsMenu();
			// enabling editor
			textDate.setEnabled(true);
			textHour.setEnabled(true);
			editTextName.setEnabled(true);
			editTextDescr.setEnabled(true);
			imgBtnFav.setEnabled(true);
			break;
		case R.id.action_delete:
			// code for dialog
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.delete_record);
			builder.setIcon(android.R.drawable.ic_menu_delete);
			builder.setMessage(R.string.delete_message);
			builder.setCancelable(true);
			builder.setNegativeButton(R.string.delete_cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});
			builder.setPositiveButton(R.string.delete_ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Deletes the row, sends the delete message with its id, then closes the
					// screen.
					db.delRec(DetailActivity.id);
					Bundle b = new Bundle();
					b.putString(DataUpdateNotificationManager.Key_Action, DataUpdateNotificationManager.Action_Delete);
					b.putLong(DataUpdateNotificationManager.Key_Id, DetailActivity.id);
					DataUpdateNotificationManager.sendMessage(getApplicationContext(), DataUpdateNotificationManager.DataType_Note, b);
					finish();
				}
			});
			AlertDialog alertDialog = builder.create();
			alertDialog.show();
			break;
		case R.id.action_undo_changes:
			builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.action_undo);
			builder.setIcon(android.R.drawable.ic_menu_revert);
			builder.setMessage(R.string.undo_message);
			builder.setCancelable(true);
			builder.setNegativeButton(R.string.delete_cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});
			// implementing undo changes
			builder.setPositiveButton(R.string.delete_ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// get data stored in backup
					editTextName.setText(backupName);
					editTextDescr.setText(backupText);
					// leave editing mode with the restored values
					onBackPressed();
				}
			});
			alertDialog = builder.create();
			alertDialog.show();
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}
	
	// preferences for reading mode
	@Override
	protected void onResume() {
    	super.onResume();
    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
    	
    	// set text size
    	String textSizePref = prefs.getString(getString(R.string.pref_size), "3");
    	// Size options "1" to "5" map to 12, 14, 18, 22 and 26 sp; any other value keeps the
    	// current size, and the default "3" gives 18.
    	if (textSizePref.equals("1")){
    		editTextDescr.setTextSize(12);
    		editTextName.setTextSize(12);
    	} else if (textSizePref.equals("2")){
    		editTextDescr.setTextSize(14);
    		editTextName.setTextSize(14);
    	} else if (textSizePref.equals("3")){
    		editTextDescr.setTextSize(18);
    		editTextName.setTextSize(18);
    	} else if (textSizePref.equals("4")){
    		editTextDescr.setTextSize(22);
    		editTextName.setTextSize(22);
    	} else if (textSizePref.equals("5")){
    		editTextDescr.setTextSize(26);
    		editTextName.setTextSize(26);
    	}
    	
    	// set text style from preferences
    	String textStylePrefs = prefs.getString(getString(R.string.pref_style), "1");
    	// Style options "1" to "4" map to normal, bold, italic and bold italic, with "1" as the
    	// default.
    	if (textStylePrefs.equals("1")) {
    		editTextDescr.setTypeface(null, Typeface.NORMAL);
    		editTextName.setTypeface(null, Typeface.NORMAL);
    	} else if (textStylePrefs.equals("2")) {
    		editTextDescr.setTypeface(null, Typeface.BOLD);
    		editTextName.setTypeface(null, Typeface.BOLD);
    	} else if (textStylePrefs.equals("3")) {
    		editTextDescr.setTypeface(null, Typeface.ITALIC);
    		editTextName.setTypeface(null, Typeface.ITALIC);
    	} else if (textStylePrefs.equals("4")) {
    		editTextDescr.setTypeface(null, Typeface.BOLD_ITALIC);
    		editTextName.setTypeface(null, Typeface.BOLD_ITALIC);
    	}
    	
    }
	
	// release cursor and DB
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Releases the cursor last used for comparison and the database opened in onCreate.
		if (c != null) {
			c.close();
		}
		if (db != null) {
			db.close();
		}
	}
	
}
