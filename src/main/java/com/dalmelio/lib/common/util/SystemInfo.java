package com.dalmelio.lib.common.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * 단말 정보 (전화번호, 해상도, MAC 주소, 단말 UUID, 통신사)와 요청 시각 문자열.
 */
public final class SystemInfo {

	/**
	 * The line number, or null when the device has none or the app may not read it.
	 */
	public static String getPhoneNumber(Context context) {
		try {
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			return telephonyManager.getLine1Number();
		} catch (SecurityException e) {
			return null;
		}
	}

	/**
	 * "1080x1920": width, then height.
	 */
	public static String getResolutionStringForNdds(int width, int height) {
		return width + "x" + height;
	}

	public static String getMacAddress(Context context) {
		WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifiManager != null ? wifiManager.getConnectionInfo() : null;
		return info != null ? info.getMacAddress() : null;
	}

	/**
	 * A UUID made from the device's ANDROID_ID, the same on every call.
	 */
	public static String getDeviceUUID(Context context) {
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return UUID.nameUUIDFromBytes(String.valueOf(androidId).getBytes(StandardCharsets.UTF_8)).toString();
	}

	public static String getCarrierName(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return telephonyManager.getNetworkOperatorName();
	}

	/**
	 * Current time as "yyyyMMddHHmmss"; the header encoding keys on its last digit (index 13).
	 */
	public static String getDateTime() {
		return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
	}
}
