/*
 * Wraps the pref_pms SharedPreferences file, opened in multi-process mode, with one editor created
 * in the constructor and reused by every put method. Each put commits synchronously, so the value
 * is on disk when the call returns. Doubles are kept as strings: putDouble(3.5) stores "3.5" and
 * getDouble parses it back, a missing key gives 0 and an unparsable one gives -1. getString and
 * getLong default to "" and -1.
 */
package com.valtarel.sdk.common.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class Prefs {

	private SharedPreferences       prefs;
	private SharedPreferences.Editor edit;
	
	@SuppressLint("CommitPrefEdits")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public Prefs(Context context) {

		prefs = context.getSharedPreferences("pref_pms", Context.MODE_MULTI_PROCESS);

		edit = prefs.edit();
	}

	/**
	 * String 값을 저장한다.<br/>
	 * @param targetStr
	 * @param value
	 */
	public void putString(String targetStr, String value){

		try{

			edit.putString(targetStr, value);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		edit.commit();
	}
	
	public String getString(String targetStr){
		
		try{
			
			 return prefs.getString(targetStr, "");
			
		}
		catch(Exception e){
			e.printStackTrace();
			return "";
		}
	}
	
	public void putLong(String targetStr, long value){

		try{

			edit.putLong(targetStr, value);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		edit.commit();
	}

	public Long getLong(String targetStr) {
		try {

			return prefs.getLong(targetStr, -1L);

		} catch(Exception e){

			e.printStackTrace();
			return -1L;
		}
	}

	public double getDouble(String targetName){
		
		try{
			
			 return Double.parseDouble(prefs.getString(targetName, "0"));
			
		}
		catch(Exception e){
			e.printStackTrace();
			return -1;
		}
	}

	public void putDouble(String targetStr, double value){
		
		try{
			
			edit.putString(targetStr, "" + value);
		}
		catch(Exception e){
			e.printStackTrace();
		}

		edit.commit();
	}
}
