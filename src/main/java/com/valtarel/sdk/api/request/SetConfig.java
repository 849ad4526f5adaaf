/*
 * Pushes the user's message, notification and marketing flags plus the etqStart/etqEnd pair to
 * setConfig.m. On code 000 it stores the values the server echoes back rather than the ones sent,
 * so local settings follow the server's answer.
 */
package com.valtarel.sdk.api.request;

import android.content.Context;

import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.DataKeyUtil;

import org.json.JSONObject;

public class SetConfig extends BaseRequest {
	
	public SetConfig(Context context){
		super(context);
	}

	/**
	 * A null argument leaves its key out, since JSONObject.put with a null value removes the key.
	 */
	public JSONObject getParam(String msgFlag,String notiFlag,String mktFlag,String etqStart,String etqEnd){
		JSONObject jjObjApmsParam	=	null;
		try {
			jjObjApmsParam = new JSONObject();
			jjObjApmsParam.put("msgFlag", msgFlag);
			jjObjApmsParam.put("notiFlag", notiFlag);
			jjObjApmsParam.put("mktFlag", mktFlag);
			jjObjApmsParam.put("etqStart", etqStart);
			jjObjApmsParam.put("etqEnd", etqEnd);

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return jjObjApmsParam;
	}
	
	
	public void request(String msgFlag,String notiFlag,String mktFlag,String etqStart,String etqEnd,final APIManager.APICallback apiCallback){
		try {
			
			// 앱 거부 플래그가 'Y'이고 notiFlag 또는 mktFlag가 'Y'이면 요청 전에 로컬에 저장
			if ( "Y".equals(APMSUtil.getAppDenyFlag(mContext)) ) {
				// Both flags are stored exactly as passed, so a Y in one also writes the other's
				// value, even when that value is N.
				if ( "Y".equals(notiFlag) || "Y".equals(mktFlag) ) {
					DataKeyUtil.setDBKey(mContext,"noti_flag",notiFlag);
					DataKeyUtil.setDBKey(mContext,"mkt_flag",mktFlag);
				}
			}
			
			apiManager.call("setConfig.m", getParam(msgFlag,notiFlag,mktFlag,etqStart,etqEnd),new APIManager.APICallback() {
				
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
		
		try {

			// If any of the five keys is missing, getString throws after the earlier keys have
			// already been saved, so settings can end half-updated and false is returned.
			DataKeyUtil.setDBKey(mContext,"msg_flag",jObjResult.getString("msgFlag"));
			DataKeyUtil.setDBKey(mContext,"noti_flag",jObjResult.getString("notiFlag"));
			DataKeyUtil.setDBKey(mContext,"mkt_flag",jObjResult.getString("mktFlag"));
			DataKeyUtil.setDBKey(mContext,"etq_start",jObjResult.getString("etqStart"));
			DataKeyUtil.setDBKey(mContext,"etq_end",jObjResult.getString("etqEnd"));
			
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

	}
	
}
