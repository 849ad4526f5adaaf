/*
 * Holds one log row: its date, time, flag, API name, parameters, result and private log text.
 */
package com.valtarel.sdk.bean;

import android.database.Cursor;

/**
 * An API log ("A") or a private connection log ("P") row.
 */
public class Logs {
	public String date;
	public String time;
	public String logFlag;
	public String api;
	public String param;
	public String result;
	public String privateLog;

	/**
	 * Leaves every field null, for building a row in code.
	 */
	public Logs() {
	}

	/**
	 * Copies the cursor's current row. A missing column throws instead of leaving a field null.
	 */
	public Logs(Cursor cursor) {
		date = cursor.getString(cursor.getColumnIndexOrThrow("date"));
		time = cursor.getString(cursor.getColumnIndexOrThrow("time"));
		logFlag = cursor.getString(cursor.getColumnIndexOrThrow("log_flag"));
		api = cursor.getString(cursor.getColumnIndexOrThrow("api"));
		param = cursor.getString(cursor.getColumnIndexOrThrow("param"));
		result = cursor.getString(cursor.getColumnIndexOrThrow("result"));
		privateLog = cursor.getString(cursor.getColumnIndexOrThrow("private_log"));
	}
}
