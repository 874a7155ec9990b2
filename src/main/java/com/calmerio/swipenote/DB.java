/*
 * Keeps notes in one SQLite table whose columns are name, text, edit time and a 0/1 favorite flag,
 * and offers queries, insert, update, delete, file backup and restore. open() must run before any
 * other method, because it builds the helper and the writable handle that every method uses, and
 * close() releases them. Queries return raw Cursors, which the caller must close. The inner helper
 * creates the table the first time the file is opened.
 */
package com.calmerio.swipenote;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

// DB for storing notes
public class DB
{
   static final String DB_NAME = "swipenote.db";
   /**
    * Passed to SQLiteOpenHelper; raising it makes the helper call onUpgrade, which does nothing
    * here.
    */
   private static final int DB_VERSION = 1;
   private static final String DB_TABLE = "swipeNoteTab";
   
   public static final String COLUMN_ID = "_id";
   public static final String COLUMN_NAME = "name";
   public static final String COLUMN_TXT = "txt";
   public static final String COLUMN_EDIT = "edit";
   /**
    * Holds the favorite flag; the favorite queries match only 1 and the non-favorite ones only 0,
    * so any other value shows up only in the getAllData queries.
    */
   public static final String COLUMN_IMG = "img";
   
   /**
    * The column order _id, name, txt, edit, img matters: DetailActivity reads columns by index 1,
    * 2 and 4, and restore copies rows with select *.
    */
   private static final String DB_CREATE = "create table if not exists " + DB_TABLE + "(" + 
                                             COLUMN_ID + " integer primary key autoincrement, " +
                                             COLUMN_NAME + " text, " +
                                             COLUMN_TXT + " text, " +
                                             COLUMN_EDIT + " text, " +
                                             COLUMN_IMG + " integer" +
                                           ");"
                                           ;
   private final Context mCtx;
   
   private DBHelper mDBHelper;
   private SQLiteDatabase mDB;

   public DB(Context ctx)
   {
      this.mCtx = ctx;
   }
   
   // open DB
   public void open()
   {
      mDBHelper = new DBHelper(mCtx, DB_NAME, null, DB_VERSION);
      // On the first call this creates the file and runs DBHelper.onCreate before returning the
      // handle.
      mDB = mDBHelper.getWritableDatabase();
   }

   public void close()
   {
      // Guards against close() being called before open().
      if (mDBHelper != null)
         mDBHelper.close();
   }
   
   // get all records
   public Cursor getAllData()
   {
      return mDB.query(DB_TABLE, null, null, null, null, null, null);
   }
   
   // get all records (sort by name)
   public Cursor getAllDataSortByName()
   {
      return mDB.query(DB_TABLE, null, null, null, null, null, COLUMN_NAME);
   }
   
   // get all records (sort by date in decending order)
   public Cursor getAllDataSortByEdit()
   {
      // Edit values are 14-digit local-time strings from DetailActivity, so text order is time
      // order and DESC puts the most recently saved note first.
      return mDB.query(DB_TABLE, null, null, null, null, null, COLUMN_EDIT + " DESC");
   }
   
   // get needed record by _id
   public Cursor getNeedData(long idNote)
   {
      // The id is joined into the SQL as a number; an id of -1 matches no row and gives an empty
      // cursor.
      String selection = COLUMN_ID + "==" + idNote;
      return mDB.query(DB_TABLE, null, selection, null, null, null, null);
   }
   
   // get favorite records
   public Cursor getFavoriteData()
   {
      String selection = COLUMN_IMG + "==" + 1;
      return mDB.query(DB_TABLE, null, selection, null, null, null, null);
   }
   
   // get favorite records (sort by name)
   public Cursor getFavoriteDataSortByName()
   {
      String selection = COLUMN_IMG + "==" + 1;
      return  mDB.query(DB_TABLE, null, selection, null, null, null, COLUMN_NAME);
   }
   
   // get favorite records (sort by date in decending order)
   public Cursor getFavoriteDataSortByEdit()
   {
      String selection = COLUMN_IMG + "==" + 1;
      return  mDB.query(DB_TABLE, null, selection, null, null, null, COLUMN_EDIT + " DESC");
   }
   
   // get not favorite notes
   public Cursor getNotFavoriteData()
   {
      String selection = COLUMN_IMG + "==" + 0;
      return  mDB.query(DB_TABLE, null, selection, null, null, null, null);
   }
   
   // get not favorite notes (sort by name)
   public Cursor getNotFavoriteDataSortByName()
   {
      String selection = COLUMN_IMG + "==" + 0;
      return mDB.query(DB_TABLE, null, selection, null, null, null, COLUMN_NAME);
   }
   
   // get not favorite notes (sort by date in decending order)
   public Cursor getNotFavoriteDataSortByEdit()
   {
      String selection = COLUMN_IMG + "==" + 0;
      return mDB.query(DB_TABLE, null, selection, null, null, null, COLUMN_EDIT + " DESC");
   }

   // Update record and all fields
   public void updateRec(String name, String txt, String edit, int img, long id)
   {
      String selection = COLUMN_ID + "==" + id;
      ContentValues cv = new ContentValues();
      cv.put(COLUMN_NAME, name);
      cv.put(COLUMN_TXT, txt);
      cv.put(COLUMN_EDIT, edit);
      cv.put(COLUMN_IMG, img);
      // Overwrites all four columns of the row; if no row has this id, nothing changes.
      mDB.update(DB_TABLE, cv, selection, null);
   }
   
   // Create new record
   public long addRec(String name, String txt, String edit, int img)
   {
      ContentValues cv = new ContentValues();
      cv.put(COLUMN_NAME, name);
      cv.put(COLUMN_TXT, txt);
      cv.put(COLUMN_EDIT, edit);
      cv.put(COLUMN_IMG, img);
      // Returns the new row's _id, or -1 if the insert fails.
      return mDB.insert(DB_TABLE, null, cv);
   }
   
   // delete record
   public void delRec(long id)
   {
      mDB.delete(DB_TABLE, COLUMN_ID + " = " + id, null);
   }
   
   // copy the database file, with every note in it, to path
   public void backup(String path) throws IOException
   {
      // first move what the write-ahead log holds into the database file
      Cursor c = mDB.rawQuery("pragma wal_checkpoint(full)", null);
      // A raw query runs only when its cursor is stepped, so moveToFirst is what makes the
      // checkpoint happen before the file is read.
      c.moveToFirst();
      c.close();
      FileInputStream in = new FileInputStream(mDB.getPath());
      try {
         FileOutputStream out = new FileOutputStream(path);
         try {
            // Copies the whole file, from byte 0 to its current size, in one transfer.
            in.getChannel().transferTo(0, in.getChannel().size(), out.getChannel());
         } finally {
            out.close();
         }
      } finally {
         // The nested finally blocks close the output, then the input, even when opening the
         // output or copying throws.
         in.close();
      }
   }

   // replace every note with those of the database file at path
   public void restore(String path)
   {
      // The path is passed as a bound argument, not joined into the SQL.
      mDB.execSQL("attach database ? as backup", new Object[] {path});
      // Delete and insert run in one transaction, so if the copy throws, endTransaction rolls back
      // and the current notes stay.
      mDB.beginTransaction();
      try {
         mDB.delete(DB_TABLE, null, null);
         // Ids are copied as they are, so notes keep the _id they had in the backup file.
         mDB.execSQL("insert into " + DB_TABLE + " select * from backup." + DB_TABLE);
         mDB.setTransactionSuccessful();
      } finally {
         mDB.endTransaction();
         // Detach runs after endTransaction, because SQLite refuses to detach a database while a
         // transaction is open.
         mDB.execSQL("detach database backup");
      }
   }

   // DB helper
   public class DBHelper extends SQLiteOpenHelper
   {
      public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version)
      {
         super(context, name, factory, version);
      }
 
      @Override
      public void onCreate(SQLiteDatabase db)
      {
         // Runs only when the file has no schema yet; "if not exists" also keeps it from failing
         // on an existing table.
         db.execSQL(DB_CREATE);
      }
         
      /**
       * No upgrade steps, so a higher DB_VERSION leaves the table as it is.
       */
      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){}
   }
}
