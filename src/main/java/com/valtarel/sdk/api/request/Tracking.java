/*
 * Sends analytics events as a GET to a server URL built from stored settings, off the main thread
 * in an AsyncTask. getParam wraps the event data with platform, session, device, screen size and
 * system info, and for view events it also links the current page to the previously viewed one
 * stored under page_view_last. A response other than 000 saves the built parameters in the TAS
 * database keyed by event type. Every response is passed to the caller's callback through
 * publishProgress.
 */
package com.valtarel.sdk.api.request;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;

import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.bean.EventTAS;
import com.valtarel.sdk.common.util.DataKeyUtil;
import com.valtarel.sdk.common.util.PhoneState;
import com.valtarel.sdk.common.util.StringUtil;
import com.valtarel.sdk.common.util.TASUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class Tracking extends BaseRequest {

	/**
	 * Static, so it is shared by every Tracking instance. It holds the parameters from the most
	 * recent getParam, and the failure path stores these.
	 */
	private static JSONObject mParamTemp = null;
	
	public Tracking(Context context) {
		super(context);
	}
	
	private JSONObject getParam(String strType,JSONObject eventData){
		JSONObject jParam 	= null;
		JSONObject jSystem	= null;
		
		try {

			jParam 	= new JSONObject();
			jSystem	= new JSONObject();
			
			jParam.put("sid", "tas");
			jParam.put("p", "a");							//Platform (a:android)
			jParam.put("ts", String.valueOf(System.currentTimeMillis()));	//타임스탬프
			jParam.put("t", strType);						//전송타입
			jParam.put("maId", PhoneState.getGlobalDeviceToken(mContext));				//Mobile ID
			jParam.put("ssId", TASUtil.getSSID());			//Session id
			// The cast requires mContext to be an Activity; otherwise ClassCastException escapes
			// getParam, doInBackground returns false and the callback is never called.
			jParam.put("cw", String.valueOf(PhoneState.getDeviceSize((Activity) mContext)[0]));	//가로해상도값
			jParam.put("ch", String.valueOf(PhoneState.getDeviceSize((Activity) mContext)[1]));	//세로해상도값
			jParam.put("key", TASUtil.getChannelKey(mContext));		//TAS Channel Key
			
			jParam.put("userId", DataKeyUtil.getDBKey(mContext, "user_id"));
			
			//시스템 정보를 입력
			try {
				// A failure here is only logged, so the event is still sent with whatever system
				// fields were set up to that point.
				jSystem.put("appVer", PhoneState.getAppVersion(mContext));
				jSystem.put("osVer", "Android " + PhoneState.getOsVersion());
				jSystem.put("device", PhoneState.getDeviceName());
				jSystem.put("carrierName", TASUtil.getOperatorName(mContext));
				jSystem.put("locale", TASUtil.getLocale(mContext));
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			// System info and event data are sent as JSON text fields, not as nested objects.
			jParam.put("system", jSystem.toString());
			jParam.put("data", eventData.toString());
			
			if("view".equals(strType)){
				
				JSONObject pageInfo 	= new JSONObject();
				JSONObject currPage		= new JSONObject();
				JSONObject lastPage		= null;
				
				currPage.put("pathname", eventData.getString("pageName"));
				currPage.put("timestamp", System.currentTimeMillis());
				
				// The stored last page becomes lastPage and the current page then replaces it.
				// Viewing Home and then Cart sends Cart with lastPage Home, and the first view
				// sends an empty object.
				String lastPageStr = DataKeyUtil.getDBKey(mContext, "page_view_last");
				
				if(StringUtil.isEmpty(lastPageStr)){
					lastPage = new JSONObject();
				}else{
					lastPage = new JSONObject( lastPageStr );
				}
				
				pageInfo.put("currPage", currPage);
				pageInfo.put("lastPage", lastPage);
				pageInfo.put("pagename", eventData.getString("pageName"));
				pageInfo.put("pagetitle", eventData.getString("pageName"));
				pageInfo.put("hostname", "app://".concat(mContext.getPackageName()));				// 모바일은 패키지명에 앞에 app://를 붙여줄것
				
				//푸쉬 Id값이 있는 경우 자동으로 추가하자
				if( !StringUtil.isEmpty(DataKeyUtil.getDBKey(mContext, "push_msg_id")) ){
					pageInfo.put("inflowId", DataKeyUtil.getDBKey(mContext, "push_msg_id"));
				}
				
				DataKeyUtil.setDBKey(mContext, "page_view_last", currPage.toString());
				
				jParam.put("pageInfo", pageInfo.toString());
			}
			
		}catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		
		return jParam;
	}
	
	/**
	 * @param strType	: 전송타입
	 * @param eventData	: 이벤트 발생시 추가하고자 하는 필드 data(전송타입별 추가 필드)
	 * @param callback	: 콜백
	 * @Description<br/>
	 * 		 전송 실패시 TAS DB에 저장
	 */
	public void request(final String strType,final JSONObject eventData,final APIManager.APICallback callback) {
		
		new AsyncTask<String, Object, Boolean>(){
			
			protected Boolean doInBackground(String... params) {
				try {
					
					String strRequestUrl 	= TASUtil.getServerUrl(mContext) + TASUtil.getImageName(mContext);
					Cursor cursor 			= mTasDB.selectAllRow();
					
					cursor.moveToFirst();
					
					if(cursor.getCount()>0){
						for(int i=0;i<cursor.getCount();i++){
							
							new EventTAS(cursor);
							
							cursor.moveToNext();
						}
					}
					cursor.close();
					
					mParamTemp		= getParam(strType,eventData);
					
					apiManager.callGET(strRequestUrl, mParamTemp, new APIManager.APICallback() {
						
						@Override
						public void response(String code, JSONObject result) {
							if ( "000".equals(code) ) {
								requiredResultProc(result);
								
							}else{
								// A null mParamTemp means getParam failed, so there is nothing to
								// store in the database.
								if (mParamTemp != null) {
									EventTAS tas = new EventTAS();
									tas.key = strType;
									tas.value = mParamTemp.toString();
									
									mTasDB.insertEventValue(tas);
								}
							}
							// publishProgress hands the code and result to onProgressUpdate, which
							// calls the caller's callback on the main thread.
							publishProgress(code,result);
						}
					});
					
				}catch (Exception e) {
					e.printStackTrace();
					return false;
				}
				
				return true;
			}
			
			protected void onProgressUpdate(Object... result) 
			{
				if(callback!=null){
					callback.response((String)result[0], (JSONObject)result[1]);
				}
			}
		}.execute();
	}
	
	private boolean requiredResultProc(JSONObject jObjResult){
		
		return false;
	}

}
