/*
 * Fetches a signing key and password from the server for the configured MQTT server URL. request
 * sends the body from getParam to "getSignKey.m"; on a "000" reply, requiredResultProc stores
 * signKey and signPw under ssl_sign_key and ssl_sign_pass, and the optional callback then receives
 * every result code.
 */
package com.valtarel.sdk.api.request;

import android.content.Context;

import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.DataKeyUtil;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSignKey extends BaseRequest{
    public GetSignKey(Context context) {
        super(context);
    }

    /**
     * sessionId is not placed in the body; only the app key and the MQTT server URL are sent.
     * Returns null if building the body fails.
     */
    public JSONObject getParam(String sessionId) {
        try {
            JSONObject params = new JSONObject();
            params.put("appKey", APMSUtil.getApplicationKey(mContext));
            params.put("pUrl", APMSUtil.getMQTTServerUrl(mContext));
            return params;
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

        return null;
    }

    /**
     * apiCallback may be null. If call itself throws, the exception is only printed, and the
     * callback is never invoked.
     */
    public void request(String sessionid, final APIManager.APICallback apiCallback) {
        try {
            apiManager.call("getSignKey.m", getParam(sessionid), new APIManager.APICallback() {
                @Override
                public void response(String resultCode, JSONObject response) {
                    if ("000".equals(resultCode)) {
                        requiredResultProc(response);
                    }
                    if (apiCallback != null)
                    apiCallback.response(resultCode, response);
                }
            });
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * Always returns true. If signPw is missing, the signKey written just before it stays stored.
     */
    private boolean requiredResultProc(JSONObject response) {

        try {
            //ssl signkey, password
            DataKeyUtil.setDBKey(this.mContext, "ssl_sign_key", response.getString("signKey"));
            DataKeyUtil.setDBKey(this.mContext, "ssl_sign_pass", response.getString("signPw"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return true;
    }
}
