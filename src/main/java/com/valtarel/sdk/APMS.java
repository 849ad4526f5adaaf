package com.valtarel.sdk;

import android.content.Context;

import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.api.request.DeviceCert;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.CLog;

import org.json.JSONObject;

/**
 * The SDK's entry. The first call in a process certifies the device unless that is already done;
 * certification gives the app user id and, where the server says so, starts the MQTT service.
 */
public class APMS {

	private static APMS instance;

	private final Context mContext;

	private APMS(Context context) {
		mContext = context;
	}

	public static synchronized APMS getInstance(Context context) {
		Context app = context.getApplicationContext();
		if (instance == null || instance.mContext != app) {
			instance = new APMS(app);
			if (!"devicecert_complete".equals(APMSUtil.getDeviceCertStatus(app))) {
				new DeviceCert(app).request(null, new APIManager.APICallback() {
					@Override
					public void response(String code, JSONObject json) {
						CLog.i("APMS:deviceCert=" + code);
					}
				});
			}
		}
		return instance;
	}
}
