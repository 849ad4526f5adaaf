/*
 * Copies one cart row from a cursor into public string fields.
 */
package com.valtarel.sdk.bean;

import android.database.Cursor;

/**
 * A stored cart row waiting to be sent.
 */
public class Cart {
	public String id;
	public String time;
	public String code;
	public String quantity;

	/**
	 * Reads the current row only. A missing column makes getColumnIndexOrThrow throw, and every
	 * value, id included, is read as a string.
	 */
	public Cart(Cursor cursor) {
		id = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
		time = cursor.getString(cursor.getColumnIndexOrThrow("time"));
		code = cursor.getString(cursor.getColumnIndexOrThrow("code"));
		quantity = cursor.getString(cursor.getColumnIndexOrThrow("quantity"));
	}
}
