/*
 * Serves as a JavaScript bridge for a WebView that shows rich push messages. addRichClick saves
 * each click to the "click_list" preference array and sends a read report for the message. It then
 * sends every stored click that no other call is already sending. A static lock and a static set
 * of in-flight entries are shared by all bridge instances, so clicks from several WebViews are
 * merged into one stored list without being sent twice at the same time.
 */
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

import java.util.HashSet;
import java.util.Set;

public class APMSWebViewBridge {
	private final Context mContext;
	private static final Object sClickLock = new Object();
	/**
	 * Holds the JSON text of each click entry that is currently part of a request. Entries with
	 * identical text count as one key. Read and changed only while holding sClickLock.
	 */
	private static final Set<String> sPendingClicks = new HashSet<String>();

	public APMSWebViewBridge(Context context){
		mContext = context;
	}
	
	@JavascriptInterface
	public boolean isReplaceLink(){
		CLog.i("call isReplaceLink");
		// Always returns true, whatever the page asks.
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
			// If a put throws, the trace is printed and the partly filled object is still stored
			// below.
			data.put("workday", DateUtil.getNowDate());
		} catch (Exception e) {
			e.printStackTrace();
		}
		CLog.d(String.format("msgId:%s,linkSeq:%s,pushMsgId:%s",msgId, linkSeq, msgPushType));
		synchronized (sClickLock) {
			APMSUtil.arrayToPrefs(mContext, "click_list", data);
		}

		CLog.d("clickList:" + APMSUtil.arrayFromPrefs(mContext, "click_list"));

		JSONArray msgIds = new JSONArray();
		msgIds.put(APMSUtil.getReadParam(msgId));
		ReadMsg readService = new ReadMsg(mContext);
		readService.request(msgIds,null);

		ClickMsg clickService = new ClickMsg(mContext);
		// The stored clicks not already being sent are sent, and only a "000" reply removes them,
		// so clicks from failed sends are retried with the next click.
		final JSONArray sending = new JSONArray();
		final Set<String> sentKeys = new HashSet<String>();
		synchronized (sClickLock) {
			JSONArray stored = APMSUtil.arrayFromPrefs(mContext, "click_list");
			for (int i = 0; stored != null && i < stored.length(); i++) {
				JSONObject item = stored.optJSONObject(i);
				// add returns false for an entry that is already in flight. For example, after two
				// quick taps the second call sends only the new click, not the first one again.
				if (item != null && sPendingClicks.add(item.toString())) {
					sentKeys.add(item.toString());
					sending.put(item);
				}
			}
		}
		clickService.request(sending, new APIManager.APICallback() {

			@Override
			public void response(String code, JSONObject json) {
				synchronized (sClickLock) {
					// Keys are released on every reply, success or not, so that after a failure
					// those entries can be picked up by a later call.
					sPendingClicks.removeAll(sentKeys);
					// remove the sent clicks once the server accepted them
					if("000".equals(code)){
						JSONArray stored = APMSUtil.arrayFromPrefs(mContext, "click_list");
						Prefs prefs = new Prefs(mContext);
						// Clears the list and then re-adds only the entries not in sentKeys. A
						// click stored by another call while this request was running therefore
						// survives the cleanup.
						prefs.putString("click_list", "");
						for (int i = 0; stored != null && i < stored.length(); i++) {
							JSONObject item = stored.optJSONObject(i);
							if (item != null && !sentKeys.contains(item.toString())) {
								APMSUtil.arrayToPrefs(mContext, "click_list", item);
							}
						}
					}
				}
			}
		});
	}
}
