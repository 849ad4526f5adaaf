/*
 * Uploads the cart: stored cart rows plus an optional new item are sent to "cart.m" as
 * time/code/quantity entries under the session id. getParam records the ids of the rows it read in
 * mSentIds, and a "000" response deletes those rows, so the ids from the latest getParam call
 * decide what is removed.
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

public class Cart extends BaseRequest {

	String[] mSentIds = null;

	public Cart(Context context) {
		super(context);
	}

	private JSONObject getParam(String code, String quantity) {
		JSONArray params = new JSONArray();
		JSONObject json = new JSONObject();
		JSONObject param = new JSONObject();

		try {
			// The row limit comes from the "sender_count" key. Integer.valueOf throws
			// NumberFormatException on a non-numeric value, which the JSONException catch below
			// does not handle, so it reaches the catch in request and nothing is sent.
			Cursor cursor = mDB.selectAllCart(Integer.valueOf(DataKeyUtil.getDBKey(mContext, "sender_count")));
			try {
				cursor.moveToFirst();

				int nCount = cursor.getCount();
				mSentIds = new String[nCount];

				if (nCount > 0) {
					for (int i = 0; i < nCount; i++) {
						com.valtarel.sdk.bean.Cart cr = new com.valtarel.sdk.bean.Cart(cursor);
						mSentIds[i] = cr.id;
						param.put("cTime", cr.time);
						param.put("itemCode", cr.code);
						param.put("itemQuantity", cr.quantity);
						params.put(param);
						// A fresh object is needed because JSONArray.put stores the reference;
						// reusing param would make every entry show the last row's values.
						param = new JSONObject();
						cursor.moveToNext();
					}
				}
			} finally {
				cursor.close();
			}
			// 장바구니에 담긴 아이템이 있다면 전송값에 추가한다.
			if (!StringUtil.isEmpty(code) && !StringUtil.isEmpty(quantity)) {

				param.put("cTime", DateUtil.getNowDate());
				param.put("itemCode", code);
				param.put("itemQuantity", quantity);
				params.put(param);
			}

			json.put("sessionId", DataKeyUtil.getDBKey(mContext, "session_id"));
			json.put("params", params);

			return json;
		} catch (JSONException e) {
			e.printStackTrace();
			// On a JSON error the partly filled object is still returned and sent.
			return json;
		}
	}

	public void request(String code, String quantity, final APIManager.APICallback apiCallback) {

		try {
			JSONObject obj = getParam(code, quantity);
			apiManager.call("cart.m", obj, new APIManager.APICallback() {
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

	private boolean requiredResultProc(JSONObject res) {
		if (!StringUtil.isEmptyArr(mSentIds)) {
			for (int i = 0; i < mSentIds.length; i++) {
				mDB.deleteCart(mSentIds[i]);
			}
		}

		return true;
	}

}
