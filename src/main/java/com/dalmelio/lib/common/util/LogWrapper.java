/*
 * Static logging switch: each method writes to Android's Log, or for dump to standard output, only
 * after setEnabled(true), because the flag starts false. Each message is prefixed with the
 * caller-supplied class name and " :: ".
 */
package com.dalmelio.lib.common.util;

import android.util.Log;

public final class LogWrapper {
	private static boolean enabled;
		
	public static void setEnabled(boolean _enabled) {
		enabled = _enabled;
	}
	
	public static boolean isLogPrinted() {
		return enabled;
	}
	
	public static void e(String className, String text) {
		if(enabled == true) {
			Log.e("MNS", className + " :: " + text);
		}
	}
	
	public static void d(String className, String text) {
		if(enabled == true) {
			Log.d("MNS", className + " :: " + text);
		}
	}
	
	public static void i(String className, String text) {
		if(enabled == true) {
			Log.i("MNS", className + " :: " + text);
		}
	}
	
	public static void v(String className, String text) {
		if(enabled == true) {
			Log.v("MNS", className + " :: " + text);
		}
	}
	
	public static void w(String className, String text) {
		if(enabled == true) {
			Log.w("Tmap", className + " :: " + text);
		}
	}
	
	public static void dump(String msg, byte[] strByte) {
		if(enabled) {
			System.out.print(msg + " : ");
			
			for(int i = 0; i < strByte.length; i++) {
				// Bytes print as unsigned lowercase hex with no zero padding, e.g. {0x0A, 0xFF}
				// prints "a ff"; the & 0xff keeps negative bytes from printing as ffffffff.
				System.out.print(Integer.toHexString(strByte[i] & 0xff) + " ");
			}
			
			System.out.print("\n");
		}
	}
}
