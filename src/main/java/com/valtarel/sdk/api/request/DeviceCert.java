/*
 * Registers this device with the server through the "deviceCert.m" call and applies the server's
 * reply to locally stored settings. request starts a separate location fetch, then runs a private
 * handler thread; message 3 on that thread builds the body with getParam and makes the call. A
 * result code of "000" marks certification complete and hands the reply to requiredResultProc.
 * That method stores keys and flags, stops or restarts the MQTT service according to the deny,
 * license, halt and protocol values, sends any pending read and click lists, and may start config
 * and log requests.
 */
package com.valtarel.sdk.api.request;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.bean.LoginCheck;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.CLog;
import com.valtarel.sdk.common.util.DataKeyUtil;
import com.valtarel.sdk.common.util.DateUtil;
import com.valtarel.sdk.common.util.PhoneState;
import com.valtarel.sdk.common.util.Prefs;
import com.valtarel.sdk.common.util.StringUtil;
import com.valtarel.sdk.push.mqtt.MQTTService;
import com.valtarel.sdk.push.mqtt.RestartReceiver;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.net.URI;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceCert extends BaseRequest {
    public DeviceCert(Context pContext) {
        super(pContext);
    }

    /**
     * Builds the request body from stored app and device values; the SDK version, OS code "A" and
     * session count "1" are fixed literals. If any put throws JSONException, the trace is printed
     * and null is returned instead of a partial object.
     */
    public JSONObject getParam(JSONObject userData) {

        try {
            JSONObject params = new JSONObject();
            params.put("appKey", APMSUtil.getApplicationKey(mContext));
            params.put("uuid", PhoneState.getGlobalDeviceToken(mContext));
            params.put("pushToken", APMSUtil.getGCMToken(mContext));
            params.put("custId", APMSUtil.getCustId(mContext));
            params.put("appVer", PhoneState.getAppVersion(mContext));
            params.put("sdkVer", "1.0.7");
            params.put("os", "A");
            params.put("osVer", PhoneState.getOsVersion());
            params.put("device", PhoneState.getDeviceName());
            params.put("sessCnt", "1");

            // loginCheck is "Y" only when a custId is set and mDB.selectLoginCheck returns true
            // for it. In that case a LoginCheck row with that custId and the current date is also
            // inserted through mDB.insertLoginId.
            if (!StringUtil.isEmpty(APMSUtil.getCustId(mContext)) && mDB.selectLoginCheck(APMSUtil.getCustId(mContext))) {
                params.put("loginCheck", "Y");
                LoginCheck loginCheck = new LoginCheck();
                loginCheck.custid = APMSUtil.getCustId(mContext);
                loginCheck.date = DateUtil.getNowDate();
                mDB.insertLoginId(loginCheck);

            } else {
                params.put("loginCheck", "N");
            }

            // userData is nested as an object under "userData" only when the caller supplied one.
            if (userData != null) {
                params.put("userData", userData);
            }

            return params;

        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }

        return null;
    }

    /**
     * The location fetch runs on its own thread and is not awaited. The certification then runs on
     * a new handler thread, and apiCallback later receives the server's result code and response
     * body.
     */
    public void request(JSONObject userData, APIManager.APICallback apiCallback) {

        CLog.i("lat DeviceCert:request");

        //위치 수집
        new GetLocation(mContext).request();

        //perform request
        DeviceCertHandler deviceCertHandler = new DeviceCertHandler("DeviceCert:request", apiCallback);
        // initLooper must run before reqCert, because reqCert obtains its message from mHandler,
        // which initLooper creates on this thread's looper; the constructor has already called
        // start(), so getLooper has a looper to return.
        deviceCertHandler.initLooper();
        deviceCertHandler.reqCert(userData);

    }

    /**
     * A one-shot HandlerThread: it is started in its constructor, handles messages on its own
     * looper, and quits that looper once a handled step yields a message with what 5.
     */
    private class DeviceCertHandler extends HandlerThread implements Handler.Callback{

        private Handler mHandler;
        private final APIManager.APICallback mApiCallback;

        public DeviceCertHandler(String name, APIManager.APICallback apiCallback) {
            super(name);
            mApiCallback = apiCallback;
            start();
        }

        @Override
        public boolean handleMessage(Message msg) {
            // Code 1 waits for a push token and code 3 performs the certification call. Any other
            // code sets what 5, which ends the thread. A resulting message whose what is not 5 is
            // posted back to this same handler, so steps can chain.
            Message message = new Message();
            switch (msg.what){
                case 1:
                    message = onToken((msg.obj != null ? (JSONObject) msg.obj:null) , 1);
                    break;
                case 3:
                    message = onCert((msg.obj != null ? (JSONObject) msg.obj:null));
                    break;
                default:
                    if (message != null && message.obj != null) CLog.e(message.obj.toString());
                    message.what = 5;
                    break;
            }

            // what 5 quits the looper; any other result is posted back to mHandler for another
            // pass.
            if (message.what == 5 || message == null) {
                deposeLooper();
            } else {
                mHandler.sendMessage(message);
            }
            return false;
        }

        /**
         * Posts message 3 carrying userData, so onCert runs on this handler thread rather than on
         * the caller's thread.
         */
        public void reqCert(JSONObject userData) {
            Message message = mHandler.obtainMessage(3);
            message.obj = userData;
            message.sendToTarget();

        }

        /**
         * The returned message always has what 5, so the thread quits after this step. If the call
         * throws, obj carries the exception message.
         */
        private Message onCert(JSONObject userData) {
            Message message = new Message();
            message.what = 5;

            /**
             * Old user's custId same new user's custId
             * delete apps database when custId is diff. */
            if (!APMSUtil.getCustId(mContext).equals(DataKeyUtil.getDBKey(mContext, "logined_cust_id"))){
                CLog.i("DeviceCert:new user");
                // logined_cust_id is written only by requiredResultProc after a "000" reply, so
                // this compares the current custId with the last certified one before wiping the
                // database.
                mDB.deleteAll();
            }

            // When no push token exists, "noToken" is stored under registration_id before the
            // call; onToken treats that same value as a missing token.
            if (StringUtil.isEmpty(APMSUtil.getGCMToken(mContext))) {
                CLog.i("DeviceCert:no push token");
                DataKeyUtil.setDBKey(mContext, "registration_id", "noToken");
            }

            try {
                apiManager.call("deviceCert.m", getParam(userData), new APIManager.APICallback() {
                    @Override
                    public void response(String resultCode, JSONObject response) {

                        // Only "000" marks the device certified and applies the reply. Every
                        // result code, success or not, is still forwarded to the caller's
                        // callback.
                        if ("000".equals(resultCode)) {
                            APMSUtil.setDeviceCertStatus(mContext , "devicecert_complete");
                            requiredResultProc(response);
                        }
                        mApiCallback.response(resultCode, response);
                    }
                });

            } catch (Exception e) {
                message.obj = e.getMessage();
                CLog.e("DeviceCert:" + e.getMessage());
            }

            return message;
        }

        /**
         * Token timer 가동.
         * 2 second delay, up to 15 times */
        private Message onToken(JSONObject userData, int what) {
            // Polls for the push token up to 15 times, sleeping 2 seconds before each retry, so it
            // waits at most about 30 seconds. It stops as soon as a token other than empty or
            // "noToken" is present. The returned message keeps what 0 unless a sleep is
            // interrupted; handleMessage then posts it back, the default case sets what 5, and the
            // thread quits.
            Message message = new Message();
            int loop = 0;

            while (loop < 15) {
                if (StringUtil.isEmpty(APMSUtil.getGCMToken(mContext)) ||
                        "noToken".equals(APMSUtil.getGCMToken(mContext))) {
                    message = delay(message);
                    loop++;
                } else {
                    break;
                }
            }
            return message;
        }

        /**
         * An interrupted sleep sets what 5 and stores the interruption message in obj, but the
         * calling loop still goes on counting.
         */
        private Message delay(Message message) {
            try {
                CLog.d("Token null");
                Thread.sleep(2000L);
            } catch (InterruptedException e) {
                message.obj = e.getMessage();
                message.what = 5;
            }
            return message;
        }

        public void initLooper() {
            mHandler = new Handler(getLooper(), this);
        }

        /**
         * Looper.quit drops any messages still queued, so nothing posted after this point is
         * handled.
         */
        private void deposeLooper() {
            mHandler.removeCallbacks(this);
            mHandler.getLooper().quit();
        }
    }

    @SuppressLint("DefaultLocale")
    private boolean requiredResultProc(JSONObject response) {
        try {

            APMSUtil.setAppUserId(mContext, response.getString("appUserId"));
            APMSUtil.setEncKey(mContext, response.getString("encKey"));

            // appDeny is stored as received, and only "Y" stops the MQTT service.
            if (response.has("appDeny")) {
                APMSUtil.setAppDenyFlag(mContext, response.getString("appDeny"));
                if ("Y".equals(response.getString("appDeny"))) {
                    mContext.stopService(new Intent(mContext, MQTTService.class));
                }
            }

            // License "E" and "P" both stop the MQTT service, and "A" clears license_yesterday.
            // Any other value is only stored.
            if (response.has("license")) {
                APMSUtil.setLicenseFlag(mContext, response.getString("license"));
                if ("E".equals(APMSUtil.getLicenseFlag(mContext))) {
                    mContext.stopService(new Intent(mContext, MQTTService.class));
                } else if ("P".equals(APMSUtil.getLicenseFlag(mContext))) {
                    mContext.stopService(new Intent(mContext, MQTTService.class));
                } else if ("A".equals(APMSUtil.getLicenseFlag(mContext))) {
                    DataKeyUtil.setDBKey(this.mContext, "license_yesterday", "");
                }
            }

            if (response.has("sdkHalt")) {
                APMSUtil.setSDKLockFlag(mContext, response.getString("sdkHalt"));
                if ("Y".equals(APMSUtil.getSDKLockFlag(mContext))) {
                    mContext.stopService(new Intent(mContext, MQTTService.class));
                }
            }

            if (response.has("trackable")) {
                APMSUtil.setAppTrackFlag(mContext, response.getString("trackable"));
            }

            String etqStart = response.getString("etqStart");
            String etqEnd = response.getString("etqEnd");
            DataKeyUtil.setDBKey(mContext, "etq_start", etqStart);
            DataKeyUtil.setDBKey(mContext, "etq_end", etqEnd);
            DataKeyUtil.setDBKey(mContext, "api_log_flag", response.getString("collectApiLogFlag"));
            DataKeyUtil.setDBKey(mContext, "private_log_flag", response.getString("collectPrivateLogFlag"));

            if (!StringUtil.isEmpty(APMSUtil.getCustId(mContext))) {
                DataKeyUtil.setDBKey(this.mContext, "logined_cust_id", APMSUtil.getCustId(mContext));
            }

            String msgFlag = response.getString("msgFlag");
            String notiFlag = response.getString("notiFlag");
            String mktFlag = response.getString("mktFlag");

            // The server's three flags fill in local values only when those are empty, so a value
            // already stored locally takes precedence.
            if (StringUtil.isEmpty(DataKeyUtil.getDBKey(mContext, "msg_flag"))) {
                DataKeyUtil.setDBKey(mContext, "msg_flag", msgFlag);
            }
            if (StringUtil.isEmpty(DataKeyUtil.getDBKey(mContext, "noti_flag"))) {
                DataKeyUtil.setDBKey(mContext, "noti_flag", notiFlag);
            }
            if (StringUtil.isEmpty(DataKeyUtil.getDBKey(mContext, "mkt_flag"))) {
                DataKeyUtil.setDBKey(mContext, "mkt_flag", mktFlag);
            }

            // If any stored flag differs from the server's, SetConfig is requested with the
            // stored flags and the etq window.
            if (!DataKeyUtil.getDBKey(mContext, "msg_flag").equals(msgFlag)
                    || !DataKeyUtil.getDBKey(mContext, "noti_flag").equals(notiFlag)
                    || !DataKeyUtil.getDBKey(mContext, "mkt_flag").equals(mktFlag)) {
                // For example, a stored msg_flag of "N" with a server value of "Y" makes the
                // request send "N", pushing the local choice to the server.
                new SetConfig(mContext).request(DataKeyUtil.getDBKey(mContext, "msg_flag"),
                        DataKeyUtil.getDBKey(mContext, "noti_flag"),
                        DataKeyUtil.getDBKey(mContext, "mkt_flag"), etqStart, etqEnd, null);
            }

            // Pending read entries are sent with ReadMsg, and "000" clears read_list. On "104",
            // every entry that is not already a JSON object is converted with
            // APMSUtil.getReadParam and the list is sent once more; read_list is cleared only if
            // that retry returns "000".
            final JSONArray readArray = APMSUtil.arrayFromPrefs(mContext, "read_list");
            if (readArray.length() > 0) {
                new ReadMsg(mContext).request(readArray, new APIManager.APICallback() {
                    @Override
                    public void response(String resultCode, JSONObject response) {
                        if ("000".equals(resultCode)) {
                            Prefs prefs = new Prefs(mContext);
                            prefs.putString("read_list", "");
                        }
                        if ("104".equals(resultCode)) {
                            for (int i = 0; i < readArray.length(); i++) {
                                try {
                                    if (!(readArray.get(i) instanceof JSONObject))
                                        readArray.put(i, APMSUtil.getReadParam((readArray.getString(i))));
                                } catch (JSONException e) {
                                    ThrowableExtension.printStackTrace(e);
                                }
                            }
                            new ReadMsg(mContext).request(readArray, new APIManager.APICallback() {
                                @Override
                                public void response(String resultCode, JSONObject response) {
                                    if ("000".equals(resultCode)) {
                                        Prefs prefs = new Prefs(mContext);
                                        prefs.putString("read_list", "");
                                    }
                                }
                            });
                        }
                    }
                });
            } else {
                CLog.i("readArray is null");
            }

            // Pending click entries are sent once with ClickMsg. click_list is cleared only on
            // "000", and there is no retry.
            final JSONArray clickArray = APMSUtil.arrayFromPrefs(mContext, "click_list");
            if (clickArray.length() > 0) {
                new ClickMsg(mContext).request(clickArray, new APIManager.APICallback() {
                    @Override
                    public void response(String resultCode, JSONObject response) {
                        if ("000".equals(resultCode)) {
                            Prefs prefs = new Prefs(mContext);
                            prefs.putString("click_list", "");
                        }
                    }
                });
            } else {
                CLog.i("clickArray is null");
            }

            // Protocol handling runs only when the MQTT flag is "Y". privateFlag "Y" checks the
            // protocol and then broadcasts to RestartReceiver; any other value stops the service.
            if ("Y".equals(APMSUtil.getMQTTFlag(mContext))) {
                String strFlag = response.getString("privateFlag");
                DataKeyUtil.setDBKey(this.mContext, "private_flag", strFlag);

                if ("Y".equals(strFlag)) {
                    String protocol = response.getString("privateProtocol");
                    String scheme = "";
                    try {
                        URI uri = new URI(APMSUtil.getMQTTServerUrl(mContext));
                        // Maps the server code to a URI scheme: "T" → "t" + "cp" = "tcp", "S" →
                        // "ssl". Any other code leaves it empty, so the scheme never matches and
                        // the service is stopped.
                        if(protocol.equals("T")){
                            scheme = protocol.toLowerCase() + "cp";
                        }else if(protocol.equals("S")){
                            scheme = protocol.toLowerCase() + "sl";
                        }
                        // For example, a stored server URL with scheme "ssl" and protocol "T"
                        // gives "tcp", so the schemes differ and the service is stopped. A
                        // NullPointerException, such as from a URL with no scheme, only stores the
                        // protocol. A URISyntaxException reaches the outer catch and skips all
                        // remaining steps.
                        if (uri.getScheme().equals(scheme)) {
                            // 기존값 유지
                            DataKeyUtil.setDBKey(this.mContext, "private_protocol", protocol);
                        } else {
                            // 서버 프로토콜 변경 시 재접속
                            DataKeyUtil.setDBKey(this.mContext, "private_protocol", protocol);
                            mContext.stopService(new Intent(mContext, MQTTService.class));
                        }
                    } catch (NullPointerException ne) {
                        DataKeyUtil.setDBKey(this.mContext, "private_protocol", protocol);
                    }

                    // The broadcast to RestartReceiver is sent whether or not the service was
                    // stopped just above.
                    Intent mqttServiceStart = new Intent(mContext, RestartReceiver.class);
                    mContext.sendBroadcast(mqttServiceStart);

                } else {
                    mContext.stopService(new Intent(mContext, MQTTService.class));
                }
            }

            // Log collection runs unless both api_log_flag and private_log_flag are "N".
            boolean noCollectFlags = "N".equals(DataKeyUtil.getDBKey(mContext, "api_log_flag")) && "N".equals(DataKeyUtil.getDBKey(mContext, "private_log_flag"));
            if (!noCollectFlags) {
                setCollectLog();
            }

            return true;
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

        return false;
    }

    /**
     * Compares the stored "yesterday" date with today through DateUtil.isDateAfter; when that
     * returns true, oneday_log is set to "N". Unless oneday_log is "N", CollectLog is requested
     * for the stored date, which is first set to today if it is empty. An exception from the
     * comparison leaves isAfter false.
     */
    private void setCollectLog() {

        boolean isAfter = false;

        String str_yesterday = DataKeyUtil.getDBKey(this.mContext, "yesterday");

        String todayDate = DateUtil.getNowDateMo();
        try {
            isAfter = DateUtil.isDateAfter(str_yesterday, todayDate);
        } catch (Exception ignored) {
        }

        if (isAfter) {
            DataKeyUtil.setDBKey(this.mContext, "oneday_log", "N");
        }

        if (!"N".equals(DataKeyUtil.getDBKey(this.mContext, "oneday_log"))) {
            if (str_yesterday.equals("")) {
                str_yesterday = DateUtil.getNowDateMo();
                DataKeyUtil.setDBKey(this.mContext, "yesterday", str_yesterday);
            }
            new CollectLog(mContext).request(str_yesterday, null);
        }

    }
}
