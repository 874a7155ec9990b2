/*
 * Fills list rows from a note cursor with the note name, the last-edit date, the last-edit time
 * and a favorite star. newView inflates a row and stores a ViewHolder in its tag. bindView then
 * takes the looked-up views from that tag instead of searching the row again. The edit timestamp
 * column is parsed with the database pattern and formatted twice, once for the date and once for
 * the hour.
 */
package com.calmerio.swipenote;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class MyCursorAdapter extends CursorAdapter {

    /**
     * Static formatters shared by all adapters: the database stores the edit time as digits from
     * year to second, and rows show day.month.year and hour:minute.
     */
    static  SimpleDateFormat fromDb = new SimpleDateFormat("yyyyMMddHHmmss");
    static  SimpleDateFormat toAdapter = new SimpleDateFormat("dd.MM.yyyy");
    static  SimpleDateFormat toAdapterHour = new SimpleDateFormat("HH:mm");
    /**
     * Dash placeholders used as the date and time text until a timestamp from the cursor has been
     * parsed.
     */
    static  String formatDate = "----.--.----";
    static  String formatDateHour = "--:--";

    private LayoutInflater mInflater;

    public MyCursorAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // attachToRoot is false because the list adds the returned row itself.
        View row = mInflater.inflate(R.layout.list_single_row4, parent, false);
        ViewHolder holder = new ViewHolder(row);
        row.setTag(holder);
        return row;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Every row reaching here was made by newView, which set this tag.
        ViewHolder holder = (ViewHolder)view.getTag();

        try {
            formatDate = toAdapter.format(fromDb.parse(cursor.getString(cursor.getColumnIndex(DB.COLUMN_EDIT))));
            formatDateHour = toAdapterHour.format(fromDb.parse(cursor.getString(cursor.getColumnIndex(DB.COLUMN_EDIT))));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.title.setText(cursor.getString(cursor.getColumnIndex(DB.COLUMN_NAME)));
        holder.date.setText(formatDate);
        holder.hour.setText(formatDateHour);
        // A value of 1 in the image column shows the small filled star; any other value shows the
        // empty one.
        if (cursor.getInt(cursor.getColumnIndex(DB.COLUMN_IMG)) == 1)
            holder.image.setImageResource(R.drawable.star_on_small);
        else
            holder.image.setImageResource(R.drawable.star_off_small);
    }

    static class ViewHolder {
        TextView title;
        TextView date;
        TextView hour;
        ImageView image;

        public ViewHolder(View row) {
            title = row.findViewById(R.id.tvName);
            date = row.findViewById(R.id.tvDate);
            hour = row.findViewById(R.id.tvHour);
            image = row.findViewById(R.id.imageView);
        }
    }
}
