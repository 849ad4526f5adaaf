package com.valtarel.sdk.bean;

import android.database.Cursor;

/**
 * A tracking event that could not be sent: its type and its parameters as JSON text.
 */
public class EventTAS {
	public String key;
	public String value;

	public EventTAS() {
	}

	public EventTAS(Cursor cursor) {
		key = cursor.getString(cursor.getColumnIndexOrThrow("event_key"));
		value = cursor.getString(cursor.getColumnIndexOrThrow("event_value"));
	}
}
