/*
 * Holds one inbox message row: its id, group code, read and deleted flags, and expiry date.
 */
package com.valtarel.sdk.bean;

import android.database.Cursor;

/**
 * A received message as the inbox keeps it.
 */
public class Msg {
	public String msgId;
	public String msgGrpCd;
	public String readYn;
	public String delYn;
	public String expireDate;

	public Msg() {
	}

	/**
	 * Reads the cursor's current row. A missing column throws, and the flags are kept as the
	 * strings stored.
	 */
	public Msg(Cursor cursor) {
		msgId = cursor.getString(cursor.getColumnIndexOrThrow("msg_id"));
		msgGrpCd = cursor.getString(cursor.getColumnIndexOrThrow("msg_grp_cd"));
		readYn = cursor.getString(cursor.getColumnIndexOrThrow("read_yn"));
		delYn = cursor.getString(cursor.getColumnIndexOrThrow("del_yn"));
		expireDate = cursor.getString(cursor.getColumnIndexOrThrow("expire_date"));
	}
}
