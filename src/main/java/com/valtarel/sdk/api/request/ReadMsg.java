/*
 * Reports read messages through readMsg.m, optionally attaching the device location and its
 * address lookup. On code 000 it marks each reported msgId as read in the local database and then
 * recounts new messages.
 */
package com.valtarel.sdk.api.request;

import android.content.Context;

import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.bean.LocationData;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.DataKeyUtil;
import com.valtarel.sdk.db.APMSDB;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReadMsg extends BaseRequest {
	
	public ReadMsg(Context context){
		super(context);
	}

	/**
	 * Returns null rather than a partial object when anything fails, including the location
	 * lookup.
	 */
	public JSONObject getParam(final JSONArray jArrReads){
		
		JSONObject jjObjApmsParam = new JSONObject();
		LocationData loc = new LocationData(mContext);
		
		try {
			jjObjApmsParam.put("reads", jArrReads);
			
			// Location fields are sent only when the stored location_flag is exactly Y.
			if(DataKeyUtil.getDBKey(mContext, "location_flag").equals("Y")){
				JSONArray jArrGeoInfo = APMSUtil.getLocationFromGCS(mContext, loc.latitude, loc.longitude);
				
				jjObjApmsParam.put("lat", loc.latitude);
				jjObjApmsParam.put("lng", loc.longitude);
				jjObjApmsParam.put("geoAddr", jArrGeoInfo);
				
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		
		return jjObjApmsParam;
	}
	
	
	public void request(final JSONArray jArrReads,final APIManager.APICallback apiCallback){
		try {
			JSONObject jjObjApmsParam = getParam(jArrReads);
			apiManager.call("readMsg.m", jjObjApmsParam, new APIManager.APICallback() {
				
				@Override
				public void response(String code, org.json.JSONObject joRes) {
					if ( "000".equals(code) ) {
						
						APMSDB apmsdb = APMSDB.getInstance(mContext);						
						// Each entry is handled on its own, so an entry lacking msgId is logged
						// and skipped while the rest are still marked read.
						for(int i=0;i<jArrReads.length();i++){
							try {
								String msgId = jArrReads.getJSONObject(i).getString("msgId"); 								
								apmsdb.updateReadMsgWhereMsgId(msgId);							
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						
						// Runs after all the read updates, so the recount reflects every message
						// marked in this response.
						apmsdb.updateNewMsgCnt();
						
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
		return true;
	}
}
