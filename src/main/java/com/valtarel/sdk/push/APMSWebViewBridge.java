package com.valtarel.sdk.push;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.api.request.ClickMsg;
import com.valtarel.sdk.api.request.ReadMsg;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.CLog;
import com.valtarel.sdk.common.util.DateUtil;
import com.valtarel.sdk.common.util.Prefs;

import org.json.JSONArray;
import org.json.JSONObject;

public class APMSWebViewBridge {
	private final Context mContext;

	public APMSWebViewBridge(Context context){
		mContext = context;
	}
	
	@JavascriptInterface
	public boolean isReplaceLink(){
		CLog.i("call isReplaceLink");
		return true;
	}
	
	@JavascriptInterface
	public void addRichClick(String msgId, String linkSeq, String msgPushType){
		CLog.i("call onRichClick");		
		JSONObject data = new JSONObject();
		try {
			data.put("msgId", msgId);
			data.put("linkSeq", linkSeq);
			data.put("msgPushType", msgPushType);
			data.put("workday", DateUtil.getNowDate());
		} catch (Exception e) {
			e.printStackTrace();
		}
		CLog.d(String.format("msgId:%s,linkSeq:%s,pushMsgId:%s",msgId, linkSeq, msgPushType));
		APMSUtil.arrayToPrefs(mContext, "click_list", data);

		CLog.d("clickList:" + APMSUtil.arrayFromPrefs(mContext, "click_list"));

		// The read is reported with no callback, so its result is never checked and it does not
		// gate the click report.
		JSONArray msgIds = new JSONArray();
		msgIds.put(APMSUtil.getReadParam(msgId));
		ReadMsg readService = new ReadMsg(mContext);
		readService.request(msgIds,null);

		ClickMsg clickService = new ClickMsg(mContext);
		// The whole stored click_list is sent, and only a "000" reply empties it, so clicks from
		// failed sends are retried with the next click.
		clickService.request(APMSUtil.arrayFromPrefs(mContext, "click_list"), new APIManager.APICallback() {

			@Override
			public void response(String code, JSONObject json) {
				// clear the stored clicks once the server accepted them
				if("000".equals(code)){
					Prefs prefs = new Prefs(mContext);
					prefs.putString("click_list", "");
				}
			}
		});
	}
}
