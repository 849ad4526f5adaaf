/*
 * Closes a session by sending an ssEnd tracking event with device, app and timing details, but
 * only while session_start_falg is Y. On code 000 it clears both session flags and the stored
 * start time, so later end requests are skipped until something sets the flag back to Y.
 */
package com.valtarel.sdk.api.request;

import android.content.Context;

import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.CLog;
import com.valtarel.sdk.common.util.DataKeyUtil;
import com.valtarel.sdk.common.util.DateUtil;
import com.valtarel.sdk.common.util.PhoneState;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionEnd extends BaseRequest {
	
	public SessionEnd(Context context) {
		super(context);
	}

	private JSONObject getParam(Long endTime){
		JSONObject jjObjApmsParam = new JSONObject();
		
		try{
			String	strStartTime 		= mPrefs.getString("pref_start_time");
			String	strEndTime			= DateUtil.getNowDate( endTime );
			Long	systemStartTime	= mPrefs.getLong("pref_system_start_time");
			// Duration counts whole seconds from the stored system start time, truncated: an end
			// 65,400 ms after start gives 65.4, which is sent as 65.
			Long	duration			= (long) ((endTime-systemStartTime)/1000.0);
			
			jjObjApmsParam.put("device", PhoneState.getDeviceName());
    		jjObjApmsParam.put("appKey", APMSUtil.getApplicationKey(mContext));
    		jjObjApmsParam.put("appVersion", PhoneState.getAppVersion(mContext));
			jjObjApmsParam.put("endTime", strEndTime);
			jjObjApmsParam.put("durSeconds", String.valueOf(duration) );
			jjObjApmsParam.put("startTime", strStartTime);
			jjObjApmsParam.put("jailBreak", PhoneState.checkRooting());
		}catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		
		return jjObjApmsParam;
	}
	
	public void request(final APIManager.APICallback apiCallback){
		try {
			CLog.e(DataKeyUtil.getDBKey(mContext, "session_start_falg"));
			
			if(!"Y".equals(DataKeyUtil.getDBKey(mContext, "session_start_falg")) ){
				return;
			}
			
			long endTime = System.currentTimeMillis();
			// Sending goes through Tracking, so if the send fails the event is saved in its
			// database.
			new Tracking(mContext).request("ssEnd", getParam(endTime), new APIManager.APICallback() {
				
				@Override
				public void response(String code, org.json.JSONObject joRes) {
					if ( "000".equals(code) ) {
						requiredResultProc(joRes);
					}
					if(apiCallback!=null){
						apiCallback.response(code, joRes);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private boolean requiredResultProc(JSONObject jObjResult){
		
		
		// The flag is reset here, after a successful send, so a failed end request leaves the
		// session open to be ended again.
		DataKeyUtil.setDBKey(mContext, "session_start_falg", "N");
		DataKeyUtil.setDBKey(mContext, "session_end_falg", "N");
		mPrefs.putString("pref_start_time", "");
		
		return true;
	}
}
