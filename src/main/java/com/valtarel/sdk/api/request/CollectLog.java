/*
 * Collects stored logs for each day from a given start date up to today and posts them to
 * "collectLog.m". API-call logs go per date as arrays of entries. Private logs are condensed per
 * hour into a short value string, plus an "S" list naming, per hour, the value with the largest
 * time gap recorded against it. When no row exists nothing is sent; a "000" response deletes rows
 * day by day from the stored start date up to today.
 */
package com.valtarel.sdk.api.request;

import android.content.Context;
import android.database.Cursor;

import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.bean.Logs;
import com.valtarel.sdk.common.util.DataKeyUtil;
import com.valtarel.sdk.common.util.DateUtil;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectLog extends BaseRequest {

	public CollectLog(Context context) {
		super(context);
	}


	public JSONObject getParam(String yesterday) {

		try {
			HashMap<String, Long> timeDiff = new HashMap<String, Long>();

			JSONObject log = new JSONObject();
			JSONObject param = new JSONObject();
			JSONArray logs = null;
			JSONObject logParam = null;
			String key = "";
			String today = DateUtil.getNowDateMo();
			String curDate = yesterday;
			Cursor cursor = null;

			// Days to read, starting at the given date; day n reads start plus n days.
			long dayLength = DateUtil.diffOfDate(curDate, today);
			String lastLogTime = "";
			String resetTime = "000000";
			String lastPrivateLog = "-1";
			int timeLogCnt = 0;
			Boolean isAll = false;

			// Pass 0 reads API-call logs ("A") into "apiLogs", pass 1 private logs ("P") into
			// "privateLogs"; hour tracking and accumulators restart per pass.
			for (int parmNo = 0; parmNo < 2; parmNo++) {
				param = new JSONObject();
				
				logs = new JSONArray();
				StringBuilder timeParam = new StringBuilder(1024);
				StringBuilder logTimesParam = new StringBuilder(1024);

				lastLogTime = "00";
				cursor = null;
				resetTime = "000000";
				lastPrivateLog = "-1";
				timeLogCnt = 0;

				logParam = new JSONObject();

				for (int dayNo = 0; dayNo < dayLength; dayNo++) {
					timeLogCnt = 0;
					if (parmNo == 0) {
						cursor = mDB.selectLog("A",curDate);
						key = "apiLogs";

					} else if (parmNo == 1) {
						cursor = mDB.selectLog("P", curDate);
						key = "privateLogs";
					}
					while (cursor.moveToNext()) {
						// Any row, even one filtered out by the flags below, makes the result
						// non-null.
						isAll = true;
						Logs lg = new Logs(cursor);
						// API rows are included only while the "api_log_flag" key is "Y".
						if ("A".equals(lg.logFlag) && "Y".equals(DataKeyUtil.getDBKey(mContext,"api_log_flag"))) {
							logParam.put("time", lg.time);
							logParam.put("api", lg.api);
							logParam.put("param", lg.param);
							logParam.put("result", lg.result);
							logs.put(logParam);
							logParam = new JSONObject();
						} else if ("P".equals(lg.logFlag) && "Y".equals(DataKeyUtil.getDBKey(mContext,"private_log_flag"))) {

							String curTime = lg.time;
							// Private rows are grouped by hour, e.g. time "093015" gives "09".
							String curHour = curTime.substring(0,2);
							long diffTime = 0;

							// The gap between the previous private row's time (resetTime) and this
							// one is credited to the previous row's privateLog value in timeDiff.
							diffTime = DateUtil.diffOfTime(resetTime, curTime, curDate);
							if (curHour.equals(lastLogTime)) {
								timeParam.append(lg.privateLog);

								if (!lastPrivateLog.equals("-1")) {
									putLarger(timeDiff, diffTime, lastPrivateLog);
								}
							} else {

								// The hour changed, so the previous hour's collected values are
								// stored under that hour's key, trimmed to the last 10 characters
								// ("abcdefghijkl" becomes "cdefghijkl"). The key with the largest
								// gap is appended to the "S" list, and the map is cleared.
								String lastParam = timeParam.toString();

								if (lastParam.length() >= 10) {
									lastParam = lastParam.substring(lastParam.length() - 10, lastParam.length());
								}

								putLarger(timeDiff, diffTime, lastPrivateLog);

								logParam.put(lastLogTime, lastParam);

								timeParam.delete(0, timeParam.length());
								timeParam.append(lg.privateLog);

								logTimesParam.append(String.valueOf(getMaxTime(timeDiff)) + "|");

								timeDiff.clear();
							}

							// When timeLogCnt reaches the cursor's last index, the open hour is
							// flushed and "S" is written without its trailing "|", e.g. "a|b|"
							// becomes "a|b".
							if (cursor.getCount() - 1 == timeLogCnt) {
								String lastParam = timeParam.toString();

								if (lastParam.length() >= 10) {
									lastParam = lastParam.substring(lastParam.length() - 10, lastParam.length());
								}

								logTimesParam.append(String.valueOf(getMaxTime(timeDiff)) + "|");

								logParam.put(lastLogTime, lastParam);
								logParam.put("S", logTimesParam.toString().substring(0, logTimesParam.length() - 1));
							}

							lastPrivateLog = lg.privateLog;
							timeLogCnt++;

							lastLogTime = curHour;
							resetTime = curTime;
						}
					}
					
					cursor.close();

					if (parmNo == 0) {
						param.put(curDate, logs);
						curDate = DateUtil.getTomorrowDate(curDate);
					} else if (parmNo == 1) {
						param.put(curDate, logParam);
						logParam = new JSONObject();
						curDate = DateUtil.getTomorrowDate(curDate);
					}

				}

				log.put(key, param);
				curDate = yesterday;
			}

			// A null result tells request to skip the upload.
			return !isAll ? null : log;

		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

	public void request(String yesterday, final APIManager.APICallback apiCallback) {
		try {
			JSONObject obj = getParam(yesterday);

			if(obj == null) {
				return;
			}

			apiManager.call("collectLog.m", obj, new APIManager.APICallback() {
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
		try {
			// Cleanup starts from the stored "yesterday" key, not the date passed to request. Once
			// today is reached, today becomes the new start and "oneday_log" is set to "Y".
			String yesterday = DataKeyUtil.getDBKey(mContext, "yesterday");
			long dayCount = DateUtil.diffOfDate(yesterday, DateUtil.getNowDateMo());

			for (int i = 0; i < dayCount; i++) {
				mDB.deleteLog(yesterday);
				yesterday = DateUtil.getTomorrowDate(yesterday);
			}

			DataKeyUtil.setDBKey(mContext, "yesterday", DateUtil.getNowDateMo());
			DataKeyUtil.setDBKey(mContext,"oneday_log","Y");

			return true;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * Returns "" for an empty map; because of <=, a tie goes to whichever key the HashMap iterates
	 * last.
	 */
	private String getMaxTime(HashMap<String, Long> hm) {
		Iterator<String> iterator = hm.keySet().iterator();
		String strKey = "";
		long maxValue = 0;

		while (iterator.hasNext()) {
			String key = iterator.next();
			long val = hm.get(key);

			if (maxValue <= val) {
				maxValue = val;
				strKey = key;
			}
		}

		return strKey;
	}

	/**
	 * Keeps the larger of the stored and new value per key, e.g. stored 30 and new 20 leaves 30.
	 */
	private void putLarger(HashMap<String, Long> hm, long value, String key) {
		if (hm.containsKey(key)) {
			long valueTmp = Long.valueOf(hm.get(key));

			if (value < valueTmp) {
				value = valueTmp;
			}
		}

		hm.put(key, value);
	}
}
