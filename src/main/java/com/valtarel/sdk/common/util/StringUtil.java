package com.valtarel.sdk.common.util;

public class StringUtil {

	/**
	 * null 또는 "" 이면 true.
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * A null or empty array, or one with an empty entry, counts as empty.
	 */
	public static boolean isEmptyArr(String[] arr) {
		if (arr == null || arr.length == 0) {
			return true;
		}
		for (String str : arr) {
			if (isEmpty(str)) {
				return true;
			}
		}
		return false;
	}
}
