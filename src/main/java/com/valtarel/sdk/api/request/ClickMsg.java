/*
 * Posts a caller-built array of message click records to "clickMsg.m", wrapped as the "clicks"
 * field, and passes the result code and body to the optional callback; a "000" result triggers no
 * local work.
 */
package com.valtarel.sdk.api.request;

import android.content.Context;

import com.valtarel.sdk.api.APIManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClickMsg extends BaseRequest {
	public ClickMsg(Context context) {
		super(context);
	}

	public JSONObject getParam(JSONArray clicks) {
		JSONObject param = null;
		try {
			param = new JSONObject();
			// 전송할 메세지 클릭 상태 입력
			param.put("clicks", clicks);
		} catch (Exception e) {
			e.printStackTrace();
			// request passes this null straight to apiManager.call.
			return null;
		}

		return param;
	}

	public void request(JSONArray params, final APIManager.APICallback apiCallback) {
		try {
			apiManager.call("clickMsg.m", getParam(params), new APIManager.APICallback() {
				@Override
				public void response(String code, JSONObject json) {
					if ("000".equals(code)) {
						requiredResultProc(json);
					}
					if (apiCallback != null) {
						apiCallback.response(code, json);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@SuppressWarnings("UnusedParameters")
	private boolean requiredResultProc(JSONObject res) {

		return true;
	}
}
