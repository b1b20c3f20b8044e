/*
 * Stores history strings in the "records" table opened through RecordSQLiteOpenHelper, with _id as
 * key, the text in result and a time column used for ordering. addRecords inserts a new string or
 * refreshes the time of an existing one, the query methods return newest-first lists, and the
 * delete methods remove rows by id or by text. Each method opens a database into the shared
 * recordsDb field, which closeDatabase later closes. The write methods call the optional
 * NotifyDataChanged listener on the calling thread when no exception is raised.
 */
package com.pelrirel.trioedu.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.pelrirel.trioedu.db.RecordSQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecordsDao {
	private RecordSQLiteOpenHelper recordHelper;
	/**
	 * Holds whichever database the most recent call opened; closeDatabase closes only this one.
	 */
	private SQLiteDatabase recordsDb;
	private NotifyDataChanged mNotifyDataChanged;

	public RecordsDao(Context context) {
		recordHelper = new RecordSQLiteOpenHelper(context);
	}
	
	public void setNotifyDataChanged(NotifyDataChanged notifyDataChanged){
		this.mNotifyDataChanged=notifyDataChanged;
	}
	
	public void removeNotifyDataChanged(){
		if(mNotifyDataChanged!=null){
			mNotifyDataChanged=null;
		}
	}

	/**
	 * Don't forget to {@link #closeDatabase() } the database when it is no longer in use.
	 */
	private synchronized SQLiteDatabase getWritableDatabase() {
		return recordHelper.getWritableDatabase();
	}

	/**
	 * Don't forget to {@link #closeDatabase() } the database when it is no longer in use.
	 */
	private synchronized SQLiteDatabase getReadableDatabase() {
		return recordHelper.getReadableDatabase();
	}

	public void closeDatabase() {
		if (recordsDb != null)
			recordsDb.close();
	}

	public void addRecords(String table) {
		// This lookup runs before the try and decides between insert and update: -1 means the
		// string is not stored yet.
		int result = getRecordId(table);
		try {
			recordsDb = getReadableDatabase();
			if (-1 == result) {
				ContentValues recordCV = new ContentValues();
				// New rows set only the result column.
				recordCV.put("result", table);
				recordsDb.insert("records", null, recordCV);
			} else {
				Date d = new Date();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				ContentValues values = new ContentValues();
				// An existing string is not duplicated. Instead, its time is set to now as
				// "yyyy-MM-dd HH:mm:ss", which sorts correctly as text and moves the row to the
				// top of the time-desc queries.
				values.put("time", sdf.format(d));
				recordsDb.update("records", values, "_id = ?", new String[] { Integer.toString(result) });
			}
			
			if(mNotifyDataChanged!=null){
				mNotifyDataChanged.notifyDataChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Maybe need to release database.
	 */
	public boolean isHasRecord(String table) {
		Cursor cursor = null;
		try {
			recordsDb = getReadableDatabase();
			cursor = recordsDb.query("records", null, "result = ?", new String[] { table },null, null, null);
			// Returns true when at least one row's result exactly equals the argument.
			return cursor.moveToNext(); // Means not empty.
		} catch (IllegalArgumentException ille) {
			ille.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}

		return false;
	}

	public int getRecordId(String table) {
		int id = -1;
		Cursor cursor = null;
		try {
			recordsDb = getReadableDatabase();
			cursor = recordsDb.rawQuery("SELECT * FROM records WHERE  result = ?", new String[] { table });
			// With duplicate rows, the loop keeps overwriting id, so the last row returned wins;
			// with no match, id stays -1.
			while (cursor.moveToNext()) {
				int name = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
				id = name;
			}
			return id;
		} catch (IllegalArgumentException ille) {
			ille.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return id;
	}

	/**
	 * If there is no data, it will return a empty list, not a null reference.
	 */
	public List<String> getRecordsList() {
		List<String> list = new ArrayList<>();
		Cursor cursor = null;
		try {
			recordsDb = getReadableDatabase();
			// The limit is appended through the orderBy argument, so at most the 9 newest results
			// come back.
			cursor = recordsDb.query("records", new String[] { "result" }, null, null, null, null, "time desc limit 9");
			while (cursor.moveToNext()) {
				String name = cursor.getString(cursor.getColumnIndexOrThrow("result"));
				list.add(name);
			}
			return list;
		} catch (IllegalArgumentException ille) {
			ille.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return list;
	}
	
	/**
	 * If there is no data, it will return a empty list, not a null reference.
	 */
	public List<String> getRecordsByNumber(int number, String keyword) {
		List<String> list = new ArrayList<>();

		// A negative count throws before the database is touched, and zero returns the empty list
		// without running a query.
		if (number < 0) {
			throw new IllegalArgumentException();
		}

		if (number == 0) {
			return list;
		}

		Cursor cursor = null;
		try {
			recordsDb = getReadableDatabase();
			// The keyword is wrapped as %keyword%, so any row containing it matches, and a % or _
			// inside the keyword also acts as a wildcard. A null keyword becomes the text "null".
			cursor = recordsDb.query("records", null, "result like ?", new String[] { "%" + keyword + "%" }, null, null,
					"time desc limit " + number);
			while (cursor.moveToNext()) {
				String name = cursor.getString(cursor.getColumnIndexOrThrow("result"));
				list.add(name);
			}
			return list;
		} catch (IllegalArgumentException ille) {
			ille.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return list;
	}
	
	/**
	 * If there is no data, it will return a empty list, not a null reference.
	 */
	public List<String> querySimilarRecord(String record) {
		List<String> list = new ArrayList<>();
		Cursor cursor = null;
		try {
			recordsDb = getReadableDatabase();
			// Uses the same substring match as getRecordsByNumber, but with no row limit.
			cursor = recordsDb.query("records", null, "result like ?", new String[] { "%" + record + "%" }, null, null, "time desc");
			while (cursor.moveToNext()) {
				String name = cursor.getString(cursor.getColumnIndexOrThrow("result"));
				list.add(name);
			}
			return list;
		} catch (IllegalArgumentException ille) {
			ille.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return list;
	}

	public void deleteUsernameAllRecords(String username) {
		try {
			recordsDb = getWritableDatabase();
			// Performs the same delete as deleteRecord(String) but does not return the count. The
			// listener fires even when no row matched.
			recordsDb.delete("records", "result = ?", new String[] { username });
			
			if(mNotifyDataChanged!=null){
				mNotifyDataChanged.notifyDataChanged();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void deleteAllRecords() {
		try {
			recordsDb = getWritableDatabase();
			recordsDb.execSQL("delete from records");
			
			if(mNotifyDataChanged!=null){
				mNotifyDataChanged.notifyDataChanged();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public int deleteRecord(int recordId) {
		// Returns the number of rows deleted, or -1 if an exception was caught before the delete
		// finished.
		int result = -1;
		try {
			recordsDb = getWritableDatabase();
			result = recordsDb.delete("records", "_id = ?", new String[] { Integer.toString(recordId) });
			
			if(mNotifyDataChanged!=null){
				mNotifyDataChanged.notifyDataChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public int deleteRecord(String username) {
		int result = -1;
		try {
			recordsDb = getWritableDatabase();
			result = recordsDb.delete("records", "result = ?", new String[] {username});
			
			if(mNotifyDataChanged!=null){
				mNotifyDataChanged.notifyDataChanged();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Callback for the write methods, which call it synchronously right after their statement.
	 */
	public interface NotifyDataChanged{
		void notifyDataChanged();
	}

}
