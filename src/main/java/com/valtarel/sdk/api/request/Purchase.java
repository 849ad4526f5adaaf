/*
 * Sends purchase records to the server through the purchase.m call. getParam reads up to
 * sender_count stored purchases, remembers their row ids in mSentIds, and bundles them with an
 * optional new purchase under the session id. When the server answers code 000, requiredResultProc
 * deletes exactly those remembered rows, so purchases that were not sent stay queued for the next
 * call.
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

public class Purchase extends BaseRequest {
	
	/**
	 * Holds the row ids serialized by the latest getParam. It is filled before the call and read
	 * by the success callback, so a second request made before the first answers replaces them.
	 */
	String[] mSentIds = null;
	
	public Purchase(Context context) {
		super(context);
	}

	private JSONObject getParam(String itemCode, String itemQuantity, String units){
		
		JSONArray 	jArrPurchaseInfo;
		JSONObject	jObjResult;
		JSONObject	jObjPurchaseInfo;
		
		jArrPurchaseInfo	=	new JSONArray();
		jObjResult			= 	new JSONObject();
		jObjPurchaseInfo	=	new JSONObject();

		
		try {
			// A non-numeric sender_count makes Integer.valueOf throw, which is not a
			// JSONException, so it escapes to request and no call is sent.
			Cursor cursor =	mDB.selectAllPurchase(Integer.valueOf( DataKeyUtil.getDBKey(mContext, "sender_count") ) );
			
			cursor.moveToFirst();
			
			int nTotal = cursor.getCount();
			
			mSentIds	=	new String[nTotal];
			
			if(nTotal>0){
				for (int i = 0; i < nTotal; i++) {
					
					com.valtarel.sdk.bean.Purchase bean	= new com.valtarel.sdk.bean.Purchase(cursor);

					mSentIds[i]= bean.id;
					
					jObjPurchaseInfo = new JSONObject();
					jObjPurchaseInfo.put("pTime",		bean.time);
					jObjPurchaseInfo.put("itemCode",	bean.code);
					jObjPurchaseInfo.put("itemQuantity",bean.quantity);
					jObjPurchaseInfo.put("units",		bean.units);
					
					jArrPurchaseInfo.put(jObjPurchaseInfo);
					
					cursor.moveToNext();
				}
			}
			
			cursor.close();
			
			// The new purchase is added only when all three fields are non-empty: with stored rows
			// A and B this yields [A, B, new], otherwise just [A, B].
			if(!StringUtil.isEmpty(itemCode) && !StringUtil.isEmpty(itemQuantity) && !StringUtil.isEmpty(units)){
				jObjPurchaseInfo = new JSONObject();
				jObjPurchaseInfo.put("pTime",		DateUtil.getNowDate());
				jObjPurchaseInfo.put("itemCode",	itemCode);
				jObjPurchaseInfo.put("itemQuantity",itemQuantity);
				jObjPurchaseInfo.put("units",		units);				
				
				jArrPurchaseInfo.put(jObjPurchaseInfo);
			}
			
			jObjResult.put("sessionId",	DataKeyUtil.getDBKey(mContext, "session_id"));
			jObjResult.put("params",		jArrPurchaseInfo);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jObjResult;
	}
	
	
	public void request(String itemCode, String itemQuantity, String units,
			final APIManager.APICallback apiCallback) {
		
		try {
			apiManager.call("purchase.m", getParam(itemCode, itemQuantity, units),new APIManager.APICallback() {
				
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
		
		if(!StringUtil.isEmptyArr(mSentIds)){
			for (int i = 0; i < mSentIds.length; i++) {
				mDB.deletePurchase(mSentIds[i]);
			}
		}
		return true;
	}
}
