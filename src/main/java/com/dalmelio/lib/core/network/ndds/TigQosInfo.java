package com.dalmelio.lib.core.network.ndds;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * QoS record of the last TIG request (request time, duration, request kind, error code and route
 * data size), sent with the next request as the TIG_QoS_Info header and kept across runs.
 */
public final class TigQosInfo {
	private static final String PREF_NAME = "tig_qos_info";
	private static final String PREF_KEY = "qos";

	private String appVersion = "";
	private String reqTime = "";
	private int time;
	private int code;
	private String errorCode = "";
	private int routeDataSize;

	public static TigQosInfo loadData(Context context) {
		TigQosInfo info = new TigQosInfo();
		String saved = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(PREF_KEY, null);
		if (saved != null) {
			String[] fields = saved.split(";", -1);
			if (fields.length == 6) {
				info.appVersion = fields[0];
				info.reqTime = fields[1];
				info.time = Integer.parseInt(fields[2]);
				info.code = Integer.parseInt(fields[3]);
				info.errorCode = fields[4];
				info.routeDataSize = Integer.parseInt(fields[5]);
			}
		}
		return info;
	}

	public void saveData(Context context) {
		SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
		editor.putString(PREF_KEY, getTigQosInfo());
		editor.apply();
	}

	/**
	 * Clears the record of the last request; the app version stays.
	 */
	public void initData() {
		reqTime = "";
		time = 0;
		code = 0;
		errorCode = "";
		routeDataSize = 0;
	}

	/**
	 * "appVersion;reqTime;time;code;errorCode;routeDataSize"
	 */
	public String getTigQosInfo() {
		return appVersion + ";" + reqTime + ";" + time + ";" + code + ";" + errorCode + ";" + routeDataSize;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public String getReqTime() {
		return reqTime;
	}

	public void setReqTime(String reqTime) {
		this.reqTime = reqTime;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setRouteDataSize(int routeDataSize) {
		this.routeDataSize = routeDataSize;
	}
}
