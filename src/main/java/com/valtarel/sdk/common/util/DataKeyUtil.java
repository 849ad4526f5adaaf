/*
 * Stores settings as key/value rows through the APMSDB singleton. setDBKey inserts a new key, or
 * updates an existing one only when the value changes. getDBKey reads the first matching row and
 * returns "" when no cursor comes back or reading it fails.
 */
package com.valtarel.sdk.common.util;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.valtarel.sdk.bean.Data;
import com.valtarel.sdk.db.APMSDB;

/**
 * 
 * DBKey 용 Util
 * 
 */
public class DataKeyUtil {

	/**
	 * 
	 * setDBKey
	 * 
	 * DB Key Value Type으로 Setting
	 */
	public static void setDBKey(Context context, final String key, final String value) {
		APMSDB db = APMSDB.getInstance(context);
		Data keyData;
		
		// A count above zero means the key already has a row.
		if (db.selectKeyData(key) > 0) {
			Cursor cursor = db.selectKey(key);
			cursor.moveToFirst();
			
			Data savedData = new Data(cursor);
			cursor.close();
			// value must not be null, because equals is called on it. An unchanged value skips the
			// update.
			if (!value.equals(savedData.value)) {
				db.updateDataValue(key, value);
			}
		} else {
			keyData = new Data();
			keyData.key = key;
			keyData.value = value;
			db.insertDataValue(keyData);
		}
		
	}			
	
	/**
	 * 
	 * getDBKey
	 * 
	 * DB 조회 - Settiong Value
	 */
	public static String getDBKey(Context context, String key) {
		APMSDB db = APMSDB.getInstance(context);
		Cursor cursor = db.selectKey(key);
		
		if(cursor == null) {
			Log.e("DataKeyUtil", "getDBKey: Cursor null");
			return "";
		}
		
		// Any exception from reading the cursor, for example when no row matches, yields "". The
		// finally block closes the cursor on every path after the null check.
		try {
			cursor.moveToFirst();
			Data data = new Data(cursor);
			
			return data.value;
		} catch(Exception e) {
			return "";
		} finally {
			cursor.close();
		}		
	}			
	
}
