/*
 * Sends visit records through visit.m in the same way Purchase sends purchases. getParam gathers
 * up to sender_count stored visits as vTime/vCode pairs, records their ids, and adds the current
 * visit when a code is given. A 000 response deletes only the rows that were included.
 */
package com.valtarel.sdk.api.request;

import android.content.Context;
import android.database.Cursor;

import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.common.util.DataKeyUtil;
import com.valtarel.sdk.common.util.DateUtil;
import com.valtarel.sdk.common.util.StringUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Visit extends BaseRequest {
	
	/**
	 * Set by getParam and consumed by requiredResultProc. An empty array means no stored rows were
	 * sent, so nothing is deleted.
	 */
	String[] mSentIds = null;
	public Visit(Context context) {
		super(context);
	}
	
	private JSONObject getParam(String code) {
		
		JSONArray	jArrVisitInfo;
		JSONObject	jObjResult;
		JSONObject	jObjVisitInfo;
		
		jArrVisitInfo	=	new JSONArray();
		jObjResult		= 	new JSONObject();
		jObjVisitInfo	=	new JSONObject();
		
		try {
			// Stored rows come first, then the new visit: with one stored row and code C, the
			// params hold [stored, {now, C}].
			Cursor cursor =	mDB.selectAllVisit(Integer.valueOf(DataKeyUtil.getDBKey(mContext, "sender_count")));
			
			cursor.moveToFirst();
			int nTotal = cursor.getCount();
			mSentIds	=	new String[nTotal];
			
			if(nTotal>0){
				for (int i = 0; i <nTotal; i++) {
					
					com.valtarel.sdk.bean.Visit bean	= new com.valtarel.sdk.bean.Visit(cursor);
					mSentIds[i]			= bean.id;
					
					jObjVisitInfo = new JSONObject();
					jObjVisitInfo.put("vTime",	bean.time);
					jObjVisitInfo.put("vCode",	bean.code);
					jArrVisitInfo.put(jObjVisitInfo);
					
					cursor.moveToNext();
				}
			}
			cursor.close();
			
			// An empty code still sends the stored visits, only without a new entry.
			if(!StringUtil.isEmpty(code)){
				jObjVisitInfo = new JSONObject();
				jObjVisitInfo.put("vTime",	DateUtil.getNowDate());
				jObjVisitInfo.put("vCode",	code);
				jArrVisitInfo.put(jObjVisitInfo);				
			}
			
			jObjResult.put("sessionId",	DataKeyUtil.getDBKey(mContext, "session_id"));
			jObjResult.put("params",	jArrVisitInfo);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jObjResult;
	}


	public void request(String code, final APIManager.APICallback apiCallback) {
		try {
			
			// If building the JSON fails, the partly filled object is still sent, because getParam
			// only logs its errors.
			apiManager.call("visit.m", getParam(code), new APIManager.APICallback() {
				
				@Override
				public void response(String code, JSONObject joRes) {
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
		
		if(!StringUtil.isEmptyArr(mSentIds)){
			for (int i = 0; i < mSentIds.length; i++) {
				mDB.deleteVisit(mSentIds[i]);
			}
		}

		return true;
	}
}
