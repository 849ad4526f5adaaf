/*
 * Builds and sends the loginPms.m request for a customer id. request stores the id and wipes the
 * local database when it differs from the last id that logged in successfully. It then sends the
 * parameters from getParam. On result code "000" the reply's settings and the logged-in id are
 * saved before the caller's callback gets the response.
 */
package com.valtarel.sdk.api.request;

import android.content.Context;

import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.bean.LoginCheck;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.CLog;
import com.valtarel.sdk.common.util.DataKeyUtil;
import com.valtarel.sdk.common.util.DateUtil;
import com.valtarel.sdk.common.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPms extends BaseRequest {

	public LoginPms(Context context){
		super(context);
	}
	
	public JSONObject getParam(String custId, JSONObject userData) {
		try{
			JSONObject param = new JSONObject();
			param.put("custId", custId);
			// The check uses the id from APMSUtil, not the custId argument. When it passes, the
			// flag is "Y" and a dated LoginCheck row is stored for that id.
			if(mDB.selectLoginCheck(APMSUtil.getCustId(mContext))){
				param.put("loginCheck", "Y");
				LoginCheck insert = new LoginCheck();
				insert.custid = APMSUtil.getCustId(mContext);
				insert.date = DateUtil.getNowDate();
				mDB.insertLoginId(insert);
			} else {
				param.put("loginCheck", "N");
			}
			
			if(userData != null){
				param.put("userData", userData);
			}
			
			return param;
		} catch(JSONException e){
			e.printStackTrace();
			return null;
		}
	}
	
	public void request(final String custId, JSONObject userData,APIManager.APICallback apiCallback){
		try{
			// The id is saved before the check below. A null custId throws at the equals call
			// and is swallowed by the catch, so no call is made.
			DataKeyUtil.setDBKey(mContext, "cust_id", custId);
			if(!custId.equals(DataKeyUtil.getDBKey(mContext, "logined_cust_id"))){
				CLog.i("LoginPms:new user");
				mDB.deleteAll();
			}
			
			apiManager.call("loginPms.m", getParam(custId, userData), new APIManager.APICallback() {
				@Override
				public void response(String code, JSONObject data) {
					if("000".equals(code)){
						requiredResultProc(data);
					}
					
					// The caller is told of every response, failed codes included, after any
					// saving above.
					if(apiCallback != null)
						apiCallback.response(code, data);
				}
			});
		} catch(Exception e){
			e.printStackTrace();
		}
	}
	
	private boolean requiredResultProc(JSONObject data){
		if(!StringUtil.isEmpty(APMSUtil.getCustId(mContext))) DataKeyUtil.setDBKey(mContext, "logined_cust_id", APMSUtil.getCustId(mContext));
		try {
			// getString throws on a missing key, so keys after the first missing one are skipped
			// while earlier ones stay saved.
			DataKeyUtil.setDBKey(mContext, "etq_start", data.getString("etqStart"));
			DataKeyUtil.setDBKey(mContext, "etq_end", data.getString("etqEnd"));	
			DataKeyUtil.setDBKey(mContext, "msg_flag", data.getString("msgFlag"));
			DataKeyUtil.setDBKey(mContext, "noti_flag", data.getString("notiFlag"));
			DataKeyUtil.setDBKey(mContext, "mkt_flag", data.getString("mktFlag"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return true;
	}
}
