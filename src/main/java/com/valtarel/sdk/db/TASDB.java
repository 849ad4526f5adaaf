/*
 * Keeps tracking events in their own database file, tas.db, separate from the main SDK database.
 * insertEventValue appends a key/value row, and selectAllRow reads every row back, oldest first.
 * getInstance hands out one helper per application context.
 */
package com.valtarel.sdk.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valtarel.sdk.bean.EventTAS;

/**
 * Tracking events that could not be sent.
 */
public class TASDB extends SQLiteOpenHelper {

	private static TASDB instance;

	private final Context mContext;

	private TASDB(Context context) {
		super(context, "tas.db", null, 1);
		mContext = context;
	}

	/**
	 * One database per application.
	 */
	public static synchronized TASDB getInstance(Context context) {
		Context app = context.getApplicationContext();
		if (instance == null || instance.mContext != app) {
			instance = new TASDB(app);
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// event_key is not unique, so the same key can be stored many times.
		db.execSQL("CREATE TABLE tas (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_key TEXT, event_value TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public Cursor selectAllRow() {
		// Ordered by _id, so rows come back in insertion order; the caller closes the cursor.
		return getReadableDatabase().query("tas", null, null, null, null, null, "_id");
	}

	public void insertEventValue(EventTAS event) {
		ContentValues values = new ContentValues();
		values.put("event_key", event.key);
		values.put("event_value", event.value);
		getWritableDatabase().insert("tas", null, values);
	}
}
