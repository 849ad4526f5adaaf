/*
 * Copies one row of the purchase table into public strings, reading _id, time, code, quantity and
 * units by column name; a cursor lacking any of these columns makes the constructor throw.
 */
package com.valtarel.sdk.bean;

import android.database.Cursor;

/**
 * A stored purchase row waiting to be sent.
 */
public class Purchase {
	public String id;
	public String time;
	public String code;
	public String quantity;
	public String units;

	public Purchase(Cursor cursor) {
		id = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
		time = cursor.getString(cursor.getColumnIndexOrThrow("time"));
		code = cursor.getString(cursor.getColumnIndexOrThrow("code"));
		quantity = cursor.getString(cursor.getColumnIndexOrThrow("quantity"));
		units = cursor.getString(cursor.getColumnIndexOrThrow("units"));
	}
}
