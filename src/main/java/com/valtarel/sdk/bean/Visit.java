package com.valtarel.sdk.bean;

import android.database.Cursor;

/**
 * A stored visit row waiting to be sent.
 */
public class Visit {
	public String id;
	public String time;
	public String code;

	public Visit(Cursor cursor) {
		id = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
		time = cursor.getString(cursor.getColumnIndexOrThrow("time"));
		code = cursor.getString(cursor.getColumnIndexOrThrow("code"));
	}
}
