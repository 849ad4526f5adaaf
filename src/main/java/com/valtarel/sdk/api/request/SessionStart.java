/*
 * Reports the start of an app session through a Tracking "ssStart" event. request first closes a
 * previous session left open, then sends device, network and start-time details. A "000" reply
 * sets the start flag that the next call checks.
 */
package com.valtarel.sdk.api.request;

import android.content.Context;

import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.common.util.CLog;
import com.valtarel.sdk.common.util.DataKeyUtil;
import com.valtarel.sdk.common.util.DateUtil;
import com.valtarel.sdk.common.util.PhoneState;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionStart extends BaseRequest {

	public SessionStart(Context context){
		super(context);
	}
	
	private JSONObject getParam(long time) {
		try{
			JSONObject param = new JSONObject();
			String date = DateUtil.getNowDate(time);
			String network = "";
			
			// The start time is kept in preferences both as formatted text and in milliseconds,
			// before the request is sent.
			mPrefs.putString("pref_start_time", date);
			mPrefs.putLong("pref_system_start_time", time);
			// Wi-Fi takes priority; with neither connection detected, the network state is sent as
			// an empty string.
			if(PhoneState.getWifiState(mContext)) network = "WIFI";
			else if(PhoneState.get3GState(mContext)) network = "3G/LTE";
			
			String ip = PhoneState.checkAvailableConnection(mContext);
			
			param.put("appVersion", PhoneState.getAppVersion(mContext));
			param.put("device", PhoneState.getDeviceName());
			param.put("platform", "A");			
			param.put("osVersion", PhoneState.getOsVersion());
			param.put("ipAddress", ip);
			param.put("networkState", network);
			param.put("startTime", date);
			param.put("jailBreak", PhoneState.checkRooting());
			return param;
		} catch(JSONException e){
			e.printStackTrace();
			return null;
		}
	}
	
	public void request(final APIManager.APICallback apiCallback){
		try{
			long time = System.currentTimeMillis();
			String flag = DataKeyUtil.getDBKey(mContext, "session_start_falg");
			String end = DataKeyUtil.getDBKey(mContext, "session_end_falg");
			CLog.e(flag + " "+end);
			// A start flag of "Y" with an end flag of "N" marks a session that was opened but not
			// closed, so an end request is sent before the new start.
			if("Y".equals(flag) && "N".equals(end)){
				SessionEnd req = new SessionEnd(mContext);
				req.request(null);
			}
			Tracking req = new Tracking(mContext);
			req.request("ssStart", getParam(time), new APIManager.APICallback() {
				@Override
				public void response(String code, JSONObject data) {
					if("000".equals(code)){
						requiredResultProc(data);
					}
					
					if(apiCallback != null)
						apiCallback.response(code, data);
				}
			});
		} catch(Exception e){
			e.printStackTrace();
		}
	}
	
	private boolean requiredResultProc(JSONObject data){
		DataKeyUtil.setDBKey(mContext, "session_start_falg", "Y");
		return true;
	}

}
