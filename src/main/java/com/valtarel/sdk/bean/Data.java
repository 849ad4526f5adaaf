package com.valtarel.sdk.bean;

import android.database.Cursor;

/**
 * One key/value row of the SDK settings table.
 */
public class Data {
	public String key;
	public String value;

	public Data() {
	}

	public Data(Cursor cursor) {
		key = cursor.getString(cursor.getColumnIndexOrThrow("data_key"));
		value = cursor.getString(cursor.getColumnIndexOrThrow("data_value"));
	}
}
