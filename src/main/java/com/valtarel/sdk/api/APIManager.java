/*
 * Sends SDK requests to the server through a Volley queue and reports each outcome to an
 * APICallback as a code plus a JSON object. call checks the lock, app-deny and license flags and
 * the network state. It runs DeviceCert first when the device is not certified, then POSTs the
 * encrypted JSON in a form field "d". Replies go through proccessResult, which decrypts and logs
 * them, checks a 30-minute session and the "000" code, and re-certifies and retries on code 105.
 * callGET sends plain query-string GET requests with up to two retries; tempParams, mLogs and
 * mbApiState are shared between a request and its reply.
 */
package com.valtarel.sdk.api;

import android.content.Context;
import android.os.SystemClock;

import com.android.volley.AuthFailureError;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;
import com.valtarel.sdk.api.request.DeviceCert;
import com.valtarel.sdk.bean.Logs;
import com.valtarel.sdk.common.security.SA2Dec;
import com.valtarel.sdk.common.security.SA2Enc;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.CLog;
import com.valtarel.sdk.common.util.DataKeyUtil;
import com.valtarel.sdk.common.util.DateUtil;
import com.valtarel.sdk.common.util.PhoneState;
import com.valtarel.sdk.common.util.Prefs;
import com.valtarel.sdk.common.util.StringUtil;
import com.valtarel.sdk.db.APMSDB;
import com.valtarel.sdk.push.mqtt.SelfSignedSocketFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * REST API 호출을 관리한다.
 */
public class APIManager {

	/**
	 * Protocol name handed to SelfSignedSocketFactory.ApiSSLSocketFactory when the HTTP stack is
	 * built.
	 */
	private static final String SSL_PROTOCOL = "TLS";

	/**
	 * Endpoint names appended to the server URL; call compares them by exact equality, while
	 * isDefaultEncKey and the session check match them as substrings.
	 */
	private static final String URL_SET_CONFIG  = "setConfig.m";
	private static final String URL_DEVICE_CERT = "deviceCert.m";
	private static final String URL_LOG_COLLECT = "collectLog.m";

	/**
	 * Keys read through DataKeyUtil: the two flags gate the app-deny check, and license_yesterday
	 * stores the last day a pending license let deviceCert through.
	 */
	private static final String DB_KEY_NOTI_FLAG         = "noti_flag";
	private static final String DB_KEY_MKT_FLAG          = "mkt_flag";
	private static final String DB_KEY_LICENSE_YESTERDAY = "license_yesterday";

	/**
	 * Certification states saved with APMSUtil.setDeviceCertStatus: progress while call runs a
	 * cert, complete on success, fail on a failed cert, pending after a 105 session expiry.
	 */
	private static final String DEVICE_CERT_COMPLETE = "devicecert_complete";
	private static final String DEVICE_CERT_PROGRESS = "devicecert_progress";
	private static final String DEVICE_CERT_FAIL     = "devicecert_fail";
	private static final String DEVICE_CERT_PENDING  = "devicecert_pending";

	/**
	 * Result code treated as success; any other code is reported as a failure.
	 */
	private static final String CODE_SUCCESS = "000";

	/**
	 * Preference holding the time of the last processed response, written as a decimal string and
	 * read back with Long.parseLong.
	 */
	private static final String PREF_LAST_API_TIME = "pref_last_api_time";
	// 30m -> 1,800,000ms
	private static final long   SESSION_TIMEOUT    = 1800000L;

	/**
	 * Key used for deviceCert traffic and for the outer encryption layer of every other POST
	 * request.
	 */
	private static final String DEFAULT_ENC_KEY = "YOUR_ENC_KEY_16B";

	private final Context mContext;
	private final RequestQueue mRequestQueue;

	private final Prefs mPrefs;
	private final Logs  mLogs;
	private final APMSDB mDB;

	/**
	 * Params of the latest request; the session-expiry retry reads them so the failed call can be
	 * repeated after re-certification.
	 */
	private JSONObject tempParams;

	/**
	 * Whether the reply being processed should be saved as an API log; false for collectLog
	 * requests.
	 */
	private Boolean    mbApiState = false;	// for API log
	private String authStatus;

	public APIManager(Context context) {
		mContext   = context;
		mPrefs     = new Prefs(mContext);
		mLogs      = new Logs();
		mDB        = APMSDB.getInstance(mContext);

		// Instantiate a Volley request queue
		BaseHttpStack httpStack = new HurlStack(null, SelfSignedSocketFactory.ApiSSLSocketFactory(SSL_PROTOCOL));
		// The queue uses NoCache over a HurlStack whose HTTPS sockets come from
		// SelfSignedSocketFactory, so no response is ever reused.
		Network netWork      = new BasicNetwork(httpStack);
		mRequestQueue = new RequestQueue(new NoCache(), netWork);

		// start() launches the queue's dispatcher threads; without it requests added later would
		// never be sent.
		mRequestQueue.start();
	}

	/****************************************************************************************************
	 * 													Common Logic
	 ****************************************************************************************************/

	/**
	 * Call API to server.
	 *
	 * @param	url			: API url
	 * @param	params		: data
	 * @param	apiCallback	: result callback
	 * @throws	Exception   : exception
	 */
	public synchronized void call(final String url, final JSONObject params, final APICallback apiCallback) throws Exception {
		CLog.i("API:request=" + url);

		try {
			// check SDK Lock
			if ("Y".equals(APMSUtil.getSDKLockFlag(mContext))) {
				// The SDK lock is checked first and is reported as an expired license (907).
				throw new APIException("907", "SDK License Expired");
			}

			// check APP Lock
			if ("Y".equals(APMSUtil.getAppDenyFlag(mContext)) && !url.equals(URL_SET_CONFIG)) {
				// App deny blocks only calls other than setConfig, and only when notification or
				// marketing reception is stored as N.
				if("N".equals(DataKeyUtil.getDBKey(mContext, DB_KEY_NOTI_FLAG)) || "N".equals(DataKeyUtil.getDBKey(mContext, DB_KEY_MKT_FLAG))) {
					// 푸시 수신 거부 조건 확인
					throw new APIException("908", "APP Deny");
				}
			}

			// check SDK License
			if ("E".equals(APMSUtil.getLicenseFlag(mContext))) {
				throw new APIException("907", "SDK License Expired");
			} else if ("P".equals(APMSUtil.getLicenseFlag(mContext))) {
				// call once per a day
				String lastDay = DataKeyUtil.getDBKey(mContext, DB_KEY_LICENSE_YESTERDAY);
				String today   = DateUtil.getNowDateMo();

				// A missing or unparsable stored date leaves this false, so the request is
				// rejected with 906.
				boolean bDateCheck = false;
				try{
					bDateCheck = DateUtil.isDateAfter(lastDay, today);
				} catch (Exception e){}

				// With a pending license only deviceCert gets through, and only when
				// isDateAfter(lastDay, today) holds; storing today then blocks further deviceCert
				// calls until the date advances.
				if ((url.equals(URL_DEVICE_CERT)) && bDateCheck) {
					// save last date
					DataKeyUtil.setDBKey(mContext, DB_KEY_LICENSE_YESTERDAY, today);
				} else {
					throw new APIException("906", "SDK License Pending");
				}
			}

			// for API log init. (not collectLog.m)
			final boolean bApiState = url.equals(URL_LOG_COLLECT) ? false : true;
			// The per-request log is built now so the request time is recorded; it is copied into
			// mLogs only when the reply arrives.
			final Logs logs = new Logs();
			if (bApiState) {
				logs.date   = DateUtil.getNowDateMo();
				logs.time   = DateUtil.getNowTime();
				logs.logFlag = "A";
				// Strips the two-character extension, e.g. setConfig.m becomes setConfig.
				logs.api    = url.substring(0, url.length() - 2);
				logs.param  = params.toString();
			}

			// network connect state check
			if (!PhoneState.getWifiState(mContext) && !PhoneState.get3GState(mContext)) {
				// Raised when PhoneState reports neither Wi-Fi nor mobile data as connected.
				throw new APIException("902", "network not available");
			}

			if (url == null || "".equals(url)) {
				throw new APIException("904", "url is null");
			}

			// The POST goes to this base URL with the endpoint name appended unchanged.
			String requestUrl = APMSUtil.getServerUrl(mContext);
			CLog.d(" SERVER_URL + url = " + requestUrl + url);

			/**
			 * Certification Step 0
			 */
			authStatus = APMSUtil.getDeviceCertStatus(mContext);
			CLog.d(" DeviceCert Status -> " + authStatus);

			// if complete or url == deviceCert/collectLog -> call api
			// else -> call deviceCert
			if (!DEVICE_CERT_COMPLETE.equals(authStatus) && !URL_DEVICE_CERT.equals(url) && !URL_LOG_COLLECT.equals(url)) {
				// The status stays progress until the cert callback sets complete or fail.
				APMSUtil.setDeviceCertStatus(mContext, DEVICE_CERT_PROGRESS);

				// The original request is not sent here. The callback holds it and reissues it
				// through call once DeviceCert returns 000, when the status is complete and this
				// branch is skipped.
				APICallback callback = new APICallback() {
					@Override
					public void response(String code, JSONObject json) {
						try {
							if (CODE_SUCCESS.equals(code)) {
								APMSUtil.setDeviceCertStatus(mContext, DEVICE_CERT_COMPLETE);
								// re-call self
								call(url, params, apiCallback);
							} else {
								APMSUtil.setDeviceCertStatus(mContext, DEVICE_CERT_FAIL);
								if (apiCallback != null) {
									// call fail callback
									apiCallback.response(code, json);
								}
							}
						} catch (Exception e) {
							CLog.e(e.getMessage());
						}
					}
				};

				DeviceCert api = new DeviceCert(mContext);
				api.request(null, callback);

			} else { // Certification Step 1

				if (params == null || "".equals(params.toString())) {
					throw new APIException("905", "params are null");
				}

				CLog.d(" params(json) = " + params.toString());

				// Endpoints other than deviceCert need appUserId and encKey from an earlier
				// deviceCert; otherwise encrypt throws 901 and the callback receives it.
				final String encryptedParam = encrypt(url, params.toString());

				CLog.d(" encryptedParam:" + encryptedParam);

				// Saved for the session-expiry retry in proccessResult.
				tempParams = params;

				StringRequest request = new StringRequest(Request.Method.POST, (requestUrl + url),
					new Response.Listener<String>() {
						@Override
						public void onResponse(String response) {
							// success
							setCallState(bApiState, logs, params);
							// setCallState must run before proccessResult, which reads mbApiState
							// and mLogs to save the log.
							proccessResult(url, response, apiCallback);
						}

					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							try {
								// fail
								JSONObject jsonObj   = new JSONObject();
								// A network failure becomes a 902 JSON string and follows the same
								// path as a server reply, including decrypt, which returns its
								// input unchanged when decryption throws or yields null.
								jsonObj.put("code", "902");
								jsonObj.put("msg",  error.getMessage());

								setCallState(bApiState, logs, params);
								proccessResult(url, jsonObj.toString(), apiCallback);

							}catch(Exception e){
								e.printStackTrace();
							}

						}
					}){

				@Override
				protected Map<String, String> getParams() throws AuthFailureError {
					// Volley form-encodes this map as the POST body, so the whole encrypted
					// payload travels in the single field d.
					Map<String, String> params = new HashMap<>();
					params.put("d",encryptedParam);

					CLog.d(" params(map):" + params.toString());

					return params;
				}

			};

			request.setShouldCache(false);
			mRequestQueue.add(request);
		}   // if()  Certification
		} catch (Exception e) {
			// Any exception before sending becomes a callback carrying the APIException code and
			// message, or 902 with the exception message for other errors.
			String code = (e instanceof APIException) ? ((APIException) e).getCode() : "902";
			String msg  = (e instanceof APIException) ? ((APIException) e).getMsg()  : e.getMessage();

			JSONObject jsonObj = new JSONObject();
			jsonObj.put("code", code);
			jsonObj.put("msg",  msg);
			CLog.e(msg);

			if (apiCallback != null) {
				// call fail callback
				apiCallback.response(code, jsonObj);
			}
		}
	}

	/**
	 * Copies the per-request log into the shared mLogs and updates tempParams and mbApiState,
	 * because proccessResult reads only these fields.
	 */
	private void setCallState(boolean bApiState, Logs logs, JSONObject params) {
		mbApiState = bApiState;
		tempParams = params;
		if (bApiState) {
			mLogs.date    = logs.date;
			mLogs.time    = logs.time;
			mLogs.logFlag = logs.logFlag;
			mLogs.api     = logs.api;
			mLogs.param   = logs.param;
		}
	}

	/**
	 * Process server result.
	 *
	 * @param   url			: API url
	 * @param   result		: return json
	 * @param   apiCallback	: result callback
	 * @return	Result		: if success return true, else return false
	 */
	private boolean proccessResult(final String url, final String result, APICallback apiCallback) {
		boolean bReturn = true;

		JSONObject jsonObj = null;
		String     strCode = null;

		try {
			// An empty or null response fails with 903.
			if (result == null || "".equals(result)) {
				throw new APIException("903", "not response");
			}

			CLog.d(" result:" + result);

			// When decryption fails this yields the raw text, so a plain JSON body still parses
			// below.
			String  result_dec = decrypt(url, result.toString());

			CLog.d(" result decrypted String:" + result_dec);

			// Save API Log
			if (mbApiState) {
				// The log row is inserted only when the api_log_flag key is Y.
				mLogs.result   = result_dec;
				String flgLog = DataKeyUtil.getDBKey(mContext, "api_log_flag");
				if ("Y".equals(flgLog)) {
					mDB.insertLog(mLogs);
				}
			}

			// Session Expire Step
			long nowTime = SystemClock.currentThreadTimeMillis();
			// deviceCert replies skip the check but still refresh the stored time. The session has
			// expired when lastTime + 1,800,000 < now: with lastTime 1,000,000 and now 2,900,000,
			// 2,800,000 is smaller, so 105 follows. A stored value that is not a number makes
			// parseLong throw and ends in the 902 path below.
			if (url.indexOf(URL_DEVICE_CERT) < 0) {  // When not deviceCert_m, go pass
				// has lastApiTime > 30m -> error
				long lastTime = Long.parseLong(mPrefs.getString(PREF_LAST_API_TIME));
				long diffTime = nowTime - lastTime;
				CLog.i(" diffTime:" + diffTime);
				if (lastTime + SESSION_TIMEOUT < nowTime) {
					throw new APIException("105", "expired session");
				}
			}
			// Save last API_TIME
			mPrefs.putString(PREF_LAST_API_TIME, nowTime + "");

			// The stored time was refreshed before the code is checked, so a reply carrying a
			// failure code still extends the session.
			jsonObj = new JSONObject(result_dec);
			strCode = jsonObj.getString("code");
			String msg = jsonObj.getString("msg");
			// A non-000 code is thrown so the catch block reports it along with the parsed server
			// JSON.
			if (!CODE_SUCCESS.equals(strCode)) {
				throw new APIException(strCode, msg);
			}

			CLog.i("API:success");

			if (apiCallback != null) {
				// call success callback
				apiCallback.response(strCode, jsonObj);
			}
		} catch (Exception e) {
			CLog.e(e.getMessage());

			// if session expire
			if (e instanceof APIException && "105".equals(((APIException)e).getCode())) {
				// change deviceCert status
				APMSUtil.setDeviceCertStatus(mContext, DEVICE_CERT_PENDING);

				// Call deviceCert()
				DeviceCert deviceCertApi = new DeviceCert(mContext);
				// Captured before the asynchronous cert, so the retry uses the params stored at
				// this point.
				final JSONObject retryParams = tempParams;

				deviceCertApi.request(null, new APICallback() {
					@Override
					public void response(String code, JSONObject json) {
						try {
							// After a successful re-cert the original call is reissued and goes
							// through all of call's checks again.
							if ("000".equals(code)) {
								APMSUtil.setDeviceCertStatus(mContext, DEVICE_CERT_COMPLETE);

								// Call last URL
								call(url, retryParams, apiCallback);
							} else if (apiCallback != null) {
								// call fail callback
								apiCallback.response(code, json);
							}
						} catch (Exception e) {
							CLog.e(e.getMessage());
						}
					}
				});
			} else {
				// A local code/msg object is built only when the server JSON was never parsed or
				// had no code; otherwise the server's own code and JSON are passed on.
				if (jsonObj == null || strCode == null) {
					strCode = (e instanceof APIException) ? ((APIException) e).getCode() : "902";
					jsonObj = new JSONObject();
					try {
						jsonObj.put("code", strCode);
						jsonObj.put("msg",  (e instanceof APIException) ? ((APIException) e).getMsg() : e.getMessage());
					} catch (JSONException je) {
						CLog.e(je.getMessage());
					}
				}
				if (apiCallback != null) {
					// call fail callback
					apiCallback.response(strCode, jsonObj);
				}
			}
			// Failures return false after reporting; in the 105 case the callback runs later,
			// after the cert reply.
			return false;
		}

		return bReturn;
	}

	/****************************************************************************************************
	 * 												    GET Method
	 ****************************************************************************************************/

	public synchronized void callGET(final String url, final JSONObject params, final APICallback apiCallback) throws Exception {
		// Starts with a retry count of 0.
		callGET(url, params, apiCallback, 0);
	}

	private synchronized void callGET(final String url, final JSONObject params, final APICallback apiCallback, final int reCount) throws Exception {

		CLog.i("API:request=" + url);

		try {
			// check SDK License
			if ("E".equals(APMSUtil.getLicenseFlag(mContext)) || "Y".equals(APMSUtil.getSDKLockFlag(mContext))) {
				throw new APIException("907", "SDK License Expired");
			} else if ("P".equals(APMSUtil.getLicenseFlag(mContext))) {
				// call once per a day
				String lastDay = DataKeyUtil.getDBKey(mContext, DB_KEY_LICENSE_YESTERDAY);
				String today   = DateUtil.getNowDateMo();

				boolean bDateCheck = false;
				try{
					bDateCheck = DateUtil.isDateAfter(lastDay, today);
				} catch (Exception e){}

				// Same once-a-day deviceCert rule as in call.
				if (url.equals(URL_DEVICE_CERT) && bDateCheck) {
					DataKeyUtil.setDBKey(mContext, DB_KEY_LICENSE_YESTERDAY, today);
				} else {
					throw new APIException("906", "SDK License Pending");
				}
			}

			// network connect state check
			if (!PhoneState.getWifiState(mContext) && !PhoneState.get3GState(mContext)) {
				throw new APIException("902", "network not available");
			}

			if (url == null || "".equals(url)) {
				throw new APIException("904", "url is null");
			}

			// Create JSONObject to URL
			String requestUrl = getUrl(params, url);

			CLog.d("SERVER_URL + Params = " + requestUrl);

			// getUrl adds no server base, so url is used as given.
			StringRequest request = new StringRequest(Request.Method.GET, requestUrl, new Response.Listener<String>() {
				@Override
				public void onResponse(String response) {
					// success
					CLog.i("API:success");

					if (apiCallback != null) {
						// The response body is discarded, and success is reported as 000 with an
						// empty JSON object.
						apiCallback.response(CODE_SUCCESS, new JSONObject());
					}
				}

			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					try {   // Retry

						// Retries happen at reCount 0 and 1, so a request is tried at most three
						// times before the 902 failure is reported.
						if (reCount < 2) {
							CLog.e("Re Call");
							// A retry goes back through the license and network checks.
							callGET(url, params, apiCallback, reCount + 1);
						}
						else {

							CLog.e("Call Fail");

							JSONObject jsonObj = new JSONObject();
							jsonObj.put("code", "902");
							jsonObj.put("msg",  error.getMessage());

							if (apiCallback != null) {
								// call fail callback
								apiCallback.response("902", jsonObj);
							}

						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}) {

			};
			request.setShouldCache(false);
			mRequestQueue.add(request);

		} catch (Exception e) {
			String code = (e instanceof APIException) ? ((APIException) e).getCode() : "902";
			String msg  = (e instanceof APIException) ? ((APIException) e).getMsg()  : e.getMessage();

			JSONObject jsonObj = new JSONObject();
			jsonObj.put("code", code);
			jsonObj.put("msg",  msg);
			CLog.e(msg);

			if (apiCallback != null) {
				// call fail callback
				apiCallback.response(code, jsonObj);
			}
		}
	}

	/**
	 * Builds url?key=value&... from every key of params, with UTF-8 encoded values and unencoded
	 * keys. Example: {a:"x y"} gives url?a=x+y. Empty params give url? and null params throw.
	 */
	public String getUrl(JSONObject params, String url) {

		StringBuilder sb = new StringBuilder();

		Iterator keyIter = params.keys();

		int cnt = 1;
		String key;
		String value;

		try {
			while (keyIter.hasNext()) {
				key = keyIter.next().toString();
				value = params.getString(key);
				value = URLEncoder.encode(value, "UTF-8");

				// The first pair gets no leading &.
				if(cnt == 1)    sb.append(key + "=" + value);
				else            sb.append("&" + key + "=" + value);
				cnt++;
			}

			CLog.i("params(GET) = " + sb.toString());

			return url + "?" + sb.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// on failure, return the url without parameters
		return url;
	}

	/****************************************************************************************************
	 * 													Encryption API
	 ****************************************************************************************************/

	/**
	 * Encrypt data.
	 *
	 * @param	url		: API url
	 * @param	data	: plain data
	 * @return	String	: encrypted data
	 * @throws	Exception	: exception
	 */
	private String encrypt(final String url, final String data) throws Exception {
		String result;

		// deviceCert payloads are encrypted once with the default key. Other payloads are wrapped
		// as {id, data}, with data encrypted by the device encKey and the wrapper encrypted again
		// with the default key.
		if(isDefaultEncKey(url)) {

			String input = data;
			String key   = getEncKey(url);

			result = SA2Enc.encode(input, key);
		} else {
//			{
//				"id"   : "string",    // appUserId
//				"data" : "string"     // encKey 로 암호화 된 data
//			}

			JSONObject json = new JSONObject();
			String appUserId = APMSUtil.getAppUserId(mContext);
			String encKey    = APMSUtil.getEncKey(mContext);

			// Both values come from an earlier deviceCert; without them the request fails with
			// 901.
			if(StringUtil.isEmptyArr(new String[]{appUserId, encKey})) {
				throw new APIException("901", "appUserId or encKey is null, have to call deviceCert before");
			}

			json.put("id", appUserId);
			json.put("data", SA2Enc.encode(data, encKey));

			String input = json.toString();
			String key   = DEFAULT_ENC_KEY;

			result = SA2Enc.encode(input, key);
		}

		return result;
	}

	/**
	 * Decrypt data.
	 *
	 * @param	url		: API url
	 * @param	data	: encrypted data
	 * @return	String	: plain data
	 * @throws	Exception	: exception
	 */
	private String decrypt(final String url, final String data) throws Exception{
		String result = null;

		try {
			String input = data;
			// Replies are decrypted in a single layer: the default key for deviceCert, the device
			// encKey otherwise.
			String key   = getEncKey(url);

			result = SA2Dec.decrypt(input, key);
		} catch (Exception e) {
			// Any decrypt exception returns the input unchanged, so decryption errors never leave
			// this method.
			result = data;
		}

		if (result == null) {
			// decrypt failed, then return data
			result = data;
		}

		return result;
	}

	/**
	 * Get encrypt key.
	 *
	 * @param	url		: API url
	 * @return	String	: encrypted key
	 */
	private String getEncKey(final String url) {
		if (isDefaultEncKey(url)) {
			return DEFAULT_ENC_KEY;
		} else {
			return APMSUtil.getEncKey(mContext);
		}
	}

	/**
	 * Check API is default enc key.
	 *
	 * @param	url		: API url
	 * @return	boolean	: if default key use return true, else return false
	 */
	private boolean isDefaultEncKey(final String url) {
		// This is a substring match, so any url containing deviceCert.m uses the default key.
		return (url.indexOf(URL_DEVICE_CERT) > -1);
	}

	/****************************************************************************************************
	 * 												API Callback Interface
	 ****************************************************************************************************/

	public interface APICallback {
		/**
		 * code is 000 on success or the failure code; json is the server reply or a local {code,
		 * msg} object.
		 */
		void response(String code, JSONObject json);
	}
}
