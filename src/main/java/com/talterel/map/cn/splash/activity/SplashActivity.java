/*
 * Runs the app's startup splash and chains its steps through asynchronous callbacks. onCreate
 * resets cookies and per-session preference flags, requests a push token, and loads an event
 * banner. Either the banner path or a failure leads to a server version check, which may block
 * with a required-update dialog. Otherwise the flow takes one of three login or terms routes. Each
 * route goes through the life and map category fetches, then through StartAppTask, which downloads
 * the map resource JSON and initializes the map view while feeding progress to the bar. The terms
 * flag mTermsChk, read once in onCreate, decides whether the progress panel shows, how long the
 * banner delay is, and whether a terms screen is opened first.
 */
package com.talterel.map.cn.splash.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.talterel.map.cn.R;
import com.talterel.map.cn.category.model.CategoryListResponse;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.common.HCAlertDialog;
import com.talterel.map.cn.common.Preference;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.server.NetworkUtil;
import com.talterel.map.cn.common.util.DeviceStateManager;
import com.talterel.map.cn.home.MainActivity;
import com.talterel.map.cn.home.model.BannerEvent;
import com.talterel.map.cn.home.model.MapNoticeResponse;
import com.talterel.map.cn.mypage.login.model.LoginResponse;
import com.talterel.map.cn.splash.model.TermsChkResult;
import com.talterel.map.cn.splash.model.VersionResponse;
import com.dalmelio.lib.common.util.JsonUtil;
import com.dalmelio.lib.core.map.LbspMapView;
import com.dalmelio.lib.core.network.lbsp.dto.response.ResourceResponseDto;
import com.squareup.otto.Subscribe;
import com.valtarel.sdk.APMS;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {
	static final String TAG = "SplashActivity";


	private Call<ResourceResponseDto> appTaskCall;

	/**
	 * Passed to the map view initialization, which reports percentages through it; StartAppTask
	 * implements it by calling publishProgress so that the bar can be updated on the UI thread.
	 */
	public interface MapProgressCallback {
		public void nativeMapProgressCallback(int percentage);
	}

	/**
	 * Request code sent with the POST_NOTIFICATIONS request so that its result can be told apart
	 * from other permission results.
	 */
	final int PERMISSION_REQUEST_CODE = 112;

	/**
	 * 디바이스 버젼이 13 이상일경우 푸시허용 알림을 요청한다.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_splash);
		// Below API 33 this permission does not need a runtime request, so the check is skipped.
		// The request is asynchronous and does not hold up the startup chain that follows.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//  Android 13(Tiramisu) SDK 33부터 permission.POST_NOTIFICATIONS을 따로 요청해야 함.
			if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, PERMISSION_REQUEST_CODE);
			}
		}
		// Views are looked up before the terms flag sets the panel visibility and before any
		// callback or the task touches them.
		mEventNotic = findViewById(R.id.splash_notic_img);
		mProgPrent = findViewById(R.id.splash_progress_prent);
		mProgProcess = findViewById(R.id.splash_progress_bar);
		mProgPerTxt = findViewById(R.id.splash_progress_per_txt);
		mProgPer = findViewById(R.id.splash_progress_per);
		mProgIconPrent = findViewById(R.id.splash_progress_icon_prent);
		mProgImg = findViewById(R.id.splash_progress_img);


		TextView mVersionTxt = findViewById(R.id.splash_version_txt);
		mVersionTxt.setText(R.string.txt_version);
		// Uses the same DeviceStateManager call that appVersionChk uses for the comparison, so the
		// shown version is the one compared against the server.
		mVersionTxt.append(" : " + DeviceStateManager.getAppVersionCodeOrName(this, true));


		// The CookieSyncManager instance is created before the cookie removal below.
		CookieSyncManager.createInstance(this);

		Preference.getInstance().setFirstHomeMap(true);

		// Both calls come from the base class and run on every creation of this screen, before any
		// login request is made.
		clearData();
		removeAllCookies();

		// Defaults to false, so a fresh install counts as not having agreed to the terms. The
		// panel then stays hidden until StartAppTask.onPreExecute shows it.
		mTermsChk = PreferenceManager.getInstance(this).read("com.talterel.map.cn.KEY_TERMS_CHK_ID", false);
		if (mTermsChk) {
			mProgPrent.setVisibility(View.VISIBLE);
		} else {
			mProgPrent.setVisibility(View.GONE);
		}


		// Reset on each splash start to false or empty, so these notice flags begin fresh for the
		// session.
		PreferenceManager.getInstance(this).save("KEY_HOME_MAP_FIRST_SESION_HOME_TIME_EVENT_NOTIC",false);
		PreferenceManager.getInstance(this).save("KEY_HOME_MAP_FIRST_SESION_HOME_NOMAL_EVENT_NOTIC",false);
		PreferenceManager.getInstance(this).save("KEY_HOME_MAP_FIRST_SESION_MAP_EVENT_NOTIC",false);
		PreferenceManager.getInstance(this).save("KEY_HOME_MAP_EVENT_NOTIC","");

		// The token is requested only when Play services reports SUCCESS; otherwise an empty token
		// is stored. The listener runs asynchronously, so later login calls read whatever token
		// has been stored by then.
		if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
			FirebaseMessaging.getInstance().getToken()
					.addOnSuccessListener(new OnSuccessListener<String>() {
						@Override
						public void onSuccess(String token) {
							Log.d(TAG, "firebase token : " + token);
							if (token != null) {
								setFirebaseToken(token);
							}
						}
					});
		} else {
			setFirebaseToken("");
		}
		APMS.getInstance(this);
		// Starts the chain: banner, then version check, then login or terms, then categories, then
		// map initialization.
		loadEvntNotic();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// A cancelled AsyncTask gets onCancelled instead of onPostExecute, so the task cannot open
		// MainActivity or an error dialog after destruction.
		if (mStartAppTask != null) {
			mStartAppTask.cancel(true);
		}

		if (appTaskCall != null) {
			appTaskCall.cancel();
		}
	}

	/**
	 * Called only after a banner image has been shown. It waits 1000 ms when terms are not yet
	 * agreed and 300 ms when they are, then runs the version check unless the activity is
	 * finishing.
	 */
	private void delayedAppVersionChk() {
		int delayedTime = 1000;
		if (mTermsChk) {
			delayedTime = 300;
		}

		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (getApplicationContext() == null || isFinishing()) {
					return;
				}
				appVersionChk();
			}
		}, delayedTime);

	}

	/**
	 * Used only when the notice response arrives after finishing or cancellation. It skips the
	 * version check and goes to versionPassRun after 400 ms.
	 */
	private void delayedAppVersionPassRun() {

		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (getApplicationContext() == null || isFinishing()) {
					return;
				}
				versionPassRun();
			}
		}, 400);
	}

	/**
	 * A non-empty stored USER_NAME takes the session auto-login route. Otherwise a non-empty
	 * LoginSessionId extra logs in with that id. With neither, it falls to the terms check. Every
	 * login route ends in onRetrofitCategoriListLife.
	 */
	private void versionPassRun() {
		userName = PreferenceManager.getInstance(getApplicationContext()).read("USER_NAME", "");
		if(!TextUtils.isEmpty(userName)){
			onAutoLogin2();
		}else {
			if(!TextUtils.isEmpty(getIntent().getStringExtra("LoginSessionId"))){
				onLogin(getIntent().getStringExtra("LoginSessionId"));
			}else {
				splashChkRun();
			}
		}

	}

	/**
	 * With terms agreed, it goes straight to the category loads. Otherwise it opens
	 * SplashDetailActivity and leaves this activity running, so a later TermsChkResult can resume
	 * the chain here.
	 */
	private void splashChkRun(){
		if (mTermsChk) {
			onRetrofitCategoriListLife();
		} else {
			Intent intent;
			if (getIntent() != null) {
				// An incoming intent that carries a data URI is reused and redirected, so its data
				// and extras reach the next screen.
				if (getIntent().getData() != null) {
					intent = getIntent();
					intent.setClass(this, SplashDetailActivity.class);
				} else {
					intent = new Intent(this, SplashDetailActivity.class);
				}
			} else {
				intent = new Intent(this, SplashDetailActivity.class);
			}

			intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);


			// Hides the banner 600 ms after the transition starts, guarding against a finished
			// activity or a missing view.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (getApplicationContext() == null || isFinishing() || mEventNotic == null) {
						return;
					}
					mEventNotic.setVisibility(View.GONE);
				}
			}, 600);
		}
	}

	/**
	 * Event-bus handler: an agreed result resumes at the category loads, the same as the
	 * terms-agreed branch of splashChkRun. A null result or one without agreement does nothing.
	 */
	@Subscribe
	public void onTermsChkResult(TermsChkResult result) {
		if (result != null && result.hasAgree()) {
			onRetrofitCategoriListLife();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// A FINISH_APP extra tears down the map view instance first and finishes only in its
		// completion runnable. super is called in both cases.
		if (intent.getBooleanExtra("FINISH_APP", false)) {
			LbspMapView.exitMapViewInstance(new Runnable() {
				@Override
				public void run() {
					finish();
				}
			});
		}

		super.onNewIntent(intent);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back key releases are reported as consumed and not passed to the superclass; other keys
		// get the default handling.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyUp(keyCode, event);
	}

	private void appVersionChk() {

		// Offline shows a message whose confirmation finishes the activity; no request is sent.
		if (!NetworkUtil.isOnline(this)) {
			showErrorDialogActFinish(getString(R.string.txt_network_offline_msg));
			return;
		}

		APIHelper.enqueueWithRetry(this, Net.getInstance().getMemberImpFactory(this)
                .VersionChkPost(getLanguage()), new Callback<VersionResponse>() {
			@Override
			public void onResponse(Call<VersionResponse> call, Response<VersionResponse> response) {
				hideProgress();
				// Results arriving after finishing or cancellation are ignored.
				if(isFinishing() || call.isCanceled()){
					return;
				}
				if (response.isSuccessful()) {
					if (response.body().isOK()) {
						VersionResponse mResponse = response.body();
						String serverVersion = mResponse.getVersion(); // 서버에서 가져옴
						String appVersionCodeOrNameLocalVer = DeviceStateManager.getAppVersionCodeOrName(SplashActivity.this, true);
						String resultValue = updateCases(serverVersion, appVersionCodeOrNameLocalVer);
						String versionRequied = mResponse.getRequired();
						Log.d("TAG", "VersionResponse version : " + serverVersion + ", Required : " + mResponse.getRequired());

						// updateCases returns the string "null", not a null reference, when no
						// update is needed.
						if (resultValue.equals("null")) {
							setNeedSelectUpdate(false);
							versionPassRun();
						} else {
							// Any non-"null" result, whether mainUpdate or userUpdate, reaches
							// this branch. Only the server's Required value, compared
							// case-insensitively with "Y", decides between the blocking dialog and
							// an optional-update flag that continues startup.
							if (versionRequied.equalsIgnoreCase("Y")) {
								HCAlertDialog.createConfirmDialog2(SplashActivity.this, "", getString(R.string.txt_need_update),
										getString(R.string.string_direct_apk_download), getString(R.string.string_move_playstore),
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialogInterface, int i) {

												String apkDownloadUrl = "https://download.example/jsp/apk_download.jsp";
												// The language check picks the second download URL,
												// which differs only by its query string.
												if (isTwLanguage()) {
													apkDownloadUrl = "https://download.example/jsp/apk_download.jsp?zncd=b5";
												}
												Intent downloadApkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(apkDownloadUrl));
												startActivity(downloadApkIntent);
												finish();
											}
										}, new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
												// Tries the store app first. If no activity handles
												// the market URI, ActivityNotFoundException falls
												// back to the store web page with
												// FLAG_ACTIVITY_NEW_TASK. The activity finishes in
												// both cases.
												try {
													//Try to call market in order
													Intent intent = new Intent(Intent.ACTION_VIEW);
													intent.setData(Uri.parse("market://details?id=" + getPackageName()));

													startActivity(intent);
													finish();
												} catch (ActivityNotFoundException anfe) {
													//No market app: open the store page in a browser
													Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse
															("https://play.google.com/store/apps/details?id=" + getPackageName()));
													intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
													startActivity(intent);
													finish();
												}
											}
										}, HCAlertDialog.NO_ICON, true)
										.show();
							} else {
								setNeedSelectUpdate(true);
								versionPassRun();
							}
						}
					} else {
						// A reply that is not OK shows the server's message and finishes on
						// confirmation. An HTTP error shows a generic message instead.
						showAlertMessageDialog(response.body().getResultMsg(), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface p1, int p2) {
								p1.dismiss();
								finish();
							}
						});
					}
				} else {
					showErrorDialogActFinish(getString(R.string.txt_occured_error));
				}
			}

			@Override
			public void onFailure(Call<VersionResponse> call, Throwable t) {
				hideProgress();
				if(isFinishing() || call.isCanceled()){
					return;
				}
				showErrorDialogActFinish(getString(R.string.txt_occured_error));
			}
		});
	}

	/**
	 * Fetches the "life" category list and stores it in Preference when the body is present.
	 * Success, HTTP error and failure all continue to the map category list, so only the offline
	 * check here stops startup.
	 */
	private void onRetrofitCategoriListLife(){
		if (!NetworkUtil.isOnline(this)) {
			showErrorDialogActFinish(getString(R.string.txt_network_offline_msg));
			return;
		}

		APIHelper.enqueueWithRetry(SplashActivity.this, Net.getInstance().getMemberImpFactory(SplashActivity.this).CategoryListPost(getLanguage(), "life"), new Callback<CategoryListResponse>() {
			@Override
			public void onResponse(Call<CategoryListResponse> call, Response<CategoryListResponse> response) {
				Log.e("LifeCategoryListPost", "response : " + response);
				if( response.isSuccessful()) {

					CategoryListResponse mResponse = response.body();
					if(mResponse != null) {
						Preference.getInstance().setCategoriLifeList(response.body().getList());
					}

				} else {
					Log.e("LifeCategoryListPost","response == null");
				}

				onRetrofitCategoriList();

			}

			@Override
			public void onFailure(Call<CategoryListResponse> call, Throwable t) {
				Log.e("LifeCategoryListPost", "onFailure");
				onRetrofitCategoriList();
			}
		});
	}
	/**
	 * Fetches the "map" category list the same way. Every outcome then hides the progress and
	 * starts StartAppTask.
	 */
	private void onRetrofitCategoriList(){
		if (!NetworkUtil.isOnline(this)) {
			showErrorDialogActFinish(getString(R.string.txt_network_offline_msg));
			return;
		}

		APIHelper.enqueueWithRetry(SplashActivity.this, Net.getInstance().getMemberImpFactory(SplashActivity.this).CategoryListPost(getLanguage(),"map"), new Callback<CategoryListResponse>() {
			@Override
			public void onResponse(Call<CategoryListResponse> call, Response<CategoryListResponse> response) {
				Log.e("CategoryListPost", "response : " + response);
				if( response.isSuccessful()) {

					CategoryListResponse mResponse = response.body();
					if(mResponse != null) {
						Preference.getInstance().setCategoriList(response.body().getList());
					}

				} else {
					Log.e("CategoryListPost","response == null");
				}

				hideProgress();
				// Kept in a field so that onDestroy can cancel it.
				mStartAppTask = new StartAppTask(SplashActivity.this);
				mStartAppTask.execute();

			}

			@Override
			public void onFailure(Call<CategoryListResponse> call, Throwable t) {
				Log.e("CategoryListPost", "onFailure");
				hideProgress();
				mStartAppTask = new StartAppTask(SplashActivity.this);
				mStartAppTask.execute();
			}
		});
	}



	/**
	 * Clears two planner flags before leaving. A launch intent with data is reused so a deep link
	 * reaches MainActivity. The splash finishes so it leaves the back stack.
	 */
	private void moveMainActivity() {
		PreferenceManager.getInstance(this).save("KEY_SELECT_PLANNER_ON_TOUR_INFO_CHK", false);
		PreferenceManager.getInstance(this).save("KEY_SELECT_PLANNER_ON_TOUR", false);
		Intent intent;
		if (getIntent() != null) {
			if (getIntent().getData() != null) {
				intent = getIntent();
				intent.setClass(this, MainActivity.class);
			} else {
				intent = new Intent(this, MainActivity.class);
			}
		} else {
			intent = new Intent(this, MainActivity.class);
		}

		intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
		finish();
	}

	/**
	 * Logs in with the stored email and password plus the push token, device model and language. A
	 * successful response sets gender, auth id and image; any outcome continues to the category
	 * loads.
	 */
	private void onAutoLogin() {
		userId = PreferenceManager.getInstance(getApplicationContext()).read("USER_EMAIL", "");
		String userPw = PreferenceManager.getInstance(getApplicationContext()).read("USER_PASSWORD", "");
		if (!NetworkUtil.isOnline(this)) {
			showErrorDialogActFinish(getString(R.string.txt_network_offline_msg));
			return;
		}
		APIHelper.enqueueWithRetry(this, Net.getInstance().getMemberImpFactory(this)
                .LoginPost(userId, userPw, getFirebaseToken(), Build.MODEL,getLanguage()), new Callback<LoginResponse>() {
			@Override
			public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
				hideProgress();
				if (response.isSuccessful()) {
					LoginResponse mResponse = response.body();
					setGender(mResponse.getGender());
					setAuthId(mResponse.getAuthId());
					setDImage(mResponse.getdImage());
				} else {
					Log.e("LoginResponse", "LoginResponse == null");
				}

				onRetrofitCategoriListLife();
			}

			@Override
			public void onFailure(Call<LoginResponse> call, Throwable t) {
				Log.e("LoginResponse", "LoginResponse : onFailure");
				hideProgress();
				onRetrofitCategoriListLife();
			}
		});
	}


	/**
	 * Logs in with a session id from the launch intent. On success it stores the name in
	 * Preference and the session id, and writes an empty USER_NAME. The next start therefore skips
	 * the stored-name route of versionPassRun unless something else sets it.
	 */
	private void onLogin(String sessionId){

		Call<LoginResponse> call = Net.getInstance().getMemberImpFactory(this).LoginPost2(sessionId, getFirebaseToken(), Build.MODEL,getLanguage());
		showLoadingProgress();
		APIHelper.enqueueWithRetry(this, call, new Callback<LoginResponse>() {
			@Override
			public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {

				hideProgress();
				if(isFinishing()){
					return;
				}
				if( response.isSuccessful()) {

					LoginResponse mResponse = response.body();
					Preference.getInstance().setUserName(response.body().getName());
					PreferenceManager.getInstance(SplashActivity.this).save("USER_NAME","");
					setSessionId(sessionId);
					getMapApplication().setMyjourneyCount(mResponse.getMyJourneyCount());
					setGender(mResponse.getGender());
					setAuthId(mResponse.getAuthId());
					userId = mResponse.getEmail();
					setDImage(mResponse.getdImage());

				} else {
					Log.e("LoginResponse","LoginResponse == null");
				}
				onRetrofitCategoriListLife();
			}
			@Override
			public void onFailure(Call<LoginResponse> call, Throwable t) {
				Log.e("LoginResponse", "LoginResponse : onFailure");
				hideProgress();
				onRetrofitCategoriListLife();
			}
		});
	}

	/**
	 * Logs in with the session id saved under KEY_USER_SESSION_ID. On success it saves the
	 * returned name as USER_NAME, which keeps the auto-login route active for the next start.
	 */
	private void onAutoLogin2() {
		String sessionId =  PreferenceManager.getInstance(this).read("KEY_USER_SESSION_ID", "");
		Call<LoginResponse> call = Net.getInstance().getMemberImpFactory(this).LoginPost2(sessionId, getFirebaseToken(), Build.MODEL,getLanguage());
		showLoadingProgress();
		APIHelper.enqueueWithRetry(this, call, new Callback<LoginResponse>() {
			@Override
			public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
				hideProgress();
				if (isFinishing()) {
					return;
				}
				if (response.isSuccessful()) {
					LoginResponse mResponse = response.body();
					PreferenceManager.getInstance(SplashActivity.this).save("USER_NAME", response.body().getName());
					getMapApplication().setMyjourneyCount(mResponse.getMyJourneyCount());
					setGender(mResponse.getGender());
					setAuthId(mResponse.getAuthId());
					userId = mResponse.getEmail();
					setDImage(mResponse.getdImage());
				} else {
					Log.e("LoginResponse", "LoginResponse == null");
				}
				onRetrofitCategoriListLife();
			}
			@Override
			public void onFailure(Call<LoginResponse> call, Throwable t) {
				Log.e("LoginResponse", "LoginResponse : onFailure");
				hideProgress();
				onRetrofitCategoriListLife();
			}
		});
	}

	/**
	 * Splits both versions on dots and compares the first three parts as integers. A higher server
	 * major or minor part gives "mainUpdate"; a higher patch part gives "userUpdate". For example,
	 * server 2.1.0 against local 2.0.9 gives mainUpdate, and 2.0.10 against 2.0.9 gives userUpdate
	 * because 10 > 9 numerically. Each string needs at least three numeric parts, or parsing and
	 * indexing throw.
	 */
	public static String updateCases(String serverVersion, String appVersionCodeOrNameLocalVer) {
		// The default also covers a local version newer at any level, for example server 1.9.9
		// against local 2.0.0.
		String result = "null";

		String version1[] = serverVersion.split("\\.");
		String version2[] = appVersionCodeOrNameLocalVer.split("\\.");

		if(Integer.parseInt(version1[0]) > Integer.parseInt(version2[0])) {
			result = "mainUpdate";
		}else if(Integer.parseInt(version1[0]) == Integer.parseInt(version2[0])) {
			if(Integer.parseInt(version1[1]) > Integer.parseInt(version2[1])) {
				result = "mainUpdate";
			}else if(Integer.parseInt(version1[1]) == Integer.parseInt(version2[1])) {
				if(Integer.parseInt(version1[2]) > Integer.parseInt(version2[2])) {
					result = "userUpdate";
				}else if(Integer.parseInt(version1[2]) == Integer.parseInt(version2[2])){
					result = "null";
				}
			}
		}
		return result;
	}

	/**
	 * Shows the message and finishes the activity when the dialog is confirmed.
	 */
	private void showErrorDialogActFinish(String msg) {
		showAlertMessageDialog(msg, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface p1, int p2) {
				p1.dismiss();
				finish();
			}
		});
	}


	/**
	 * Requests the splash notice list and keeps the call in a field. Whatever the outcome, control
	 * moves on to the version check, except for the finishing or cancelled path.
	 */
	private void loadEvntNotic(){


		mEventNoticPost = Net.getInstance().getMemberImpFactory(this).eventNoticPost("", "", "S",getLanguage());
		APIHelper.enqueueWithRetry(this, mEventNoticPost, new Callback<MapNoticeResponse>() {
			@Override
			public void onResponse(Call<MapNoticeResponse> call, Response<MapNoticeResponse> response) {

				hideProgress();
				if(isFinishing() || call.isCanceled()){
					delayedAppVersionPassRun();
					return;
				}

				if (response != null && response.isSuccessful()) {

					if (response.body().isOK()) {

						// Only the first entry of a non-empty list is used.
						if (response.body().getList() != null && response.body().getList().size() > 0) {
							final BannerEvent bannerEvent = response.body().getList().get(0);
							Bundle params = new Bundle();
							// The event name joins a fixed prefix with the banner id, for example
							// id 7 gives "01_main_banner_load_7".
							params.putString("name", "01_main_banner_load_" + bannerEvent.getId());
							FirebaseAnalytics.getInstance(SplashActivity.this).logEvent("load_page", params);

							// The image is loaded with the application context. Only a ready image
							// shows the banner, reports its id as an exposure and uses the delayed
							// version check; a load failure checks at once.
							Glide.with(getApplicationContext()).load(bannerEvent.getImage()).into(new SimpleTarget<Drawable>() {
								@Override
								public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
									mEventNotic.setImageDrawable(resource);
									mEventNotic.setVisibility(View.VISIBLE);
									onRetrofitExposureCountUp(bannerEvent.getId()+"");
									delayedAppVersionChk();
								}

								@Override
								public void onLoadFailed(@Nullable Drawable errorDrawable) {
									appVersionChk();
								}
							});

						}else {
							appVersionChk();
						}
					}else{
						appVersionChk();
					}
				}else{
					appVersionChk();
				}
			}

			@Override
			public void onFailure(Call<MapNoticeResponse> call, Throwable t) {
				hideProgress();
				appVersionChk();
				if (call != null && call.isCanceled()) {

				}
			}
		});
	}

	private class StartAppTask extends AsyncTask<Void, Integer, Boolean> {

		/**
		 * The map initialization calls this from the background thread; publishProgress hands each
		 * value to onProgressUpdate on the UI thread.
		 */
		private MapProgressCallback progressCallback = new MapProgressCallback() {
			@Override
			public void nativeMapProgressCallback(int percentage) {
				publishProgress(percentage);
			}
		};

		private Context mContext;
		private String mResult;
		/**
		 * Stays false unless the map initialization returns true; mResult holds the message shown
		 * on failure.
		 */
		private boolean isSuccessful;

		StartAppTask(Context context) {
			mContext = context;
		}

		@Override
		public void onPreExecute() {
			// Shows the progress panel even on the route where onCreate hid it because terms were
			// not yet agreed.
			mProgPrent.setVisibility(View.VISIBLE);
		}

		@Override
		protected Boolean doInBackground(Void... params) {

			// Offline returns false with the offline message before any connection is opened.
			if (!NetworkUtil.isOnline(mContext)) {
				mResult = getString(R.string.txt_network_offline_msg);
				isSuccessful = false;
				return isSuccessful;
			}

			HttpURLConnection conn = null;
			InputStream in = null;

			ResourceResponseDto mapResource = null;
			try {
				// The URL can be overridden by the hcmap.resource.url system property. Both
				// timeouts are 15 seconds.
				URL url = new URL(System.getProperty("hcmap.resource.url", "https://resources.example/vmap/resource.json"));
				conn = (HttpURLConnection) url.openConnection();
				conn.setConnectTimeout(15000);
				conn.setReadTimeout(15000);

				in = conn.getInputStream();

				BufferedReader br = new BufferedReader(new InputStreamReader(in));
				StringBuilder sb = new StringBuilder();
				String line;
				// Lines are joined without separators, which leaves the JSON text parseable.
				while ((line = br.readLine()) != null) {
					sb.append(line);
				}
				mapResource = (ResourceResponseDto) JsonUtil.getJsonObject(sb.toString(), ResourceResponseDto.class);

			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// The stream close has its own try, so a failing close still lets the disconnect
				// run.
				try {
					if (in != null) {
						in.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}

				if (conn != null) {
					conn.disconnect();
				}
			}

			// The delivery server, paths, version and port are set to fixed values only when the
			// JSON was parsed.
			if(mapResource != null){
				mapResource.setDownloadUri("https://resources.example");
				mapResource.setMapPath("vmap/resources");
				mapResource.setMapDeliveryServer("https://resources.example");
				mapResource.setMapDeliveryPath("vmap");
				mapResource.setMapDeliveryVersion("SeperateMap");
				mapResource.setMapDeliveryPort(443);
			}


			// Runs even when mapResource is null; its boolean result alone decides success.
			if (LbspMapView.initMapViewInstance(mContext, mapResource, progressCallback, 1, null)) {
				isSuccessful = true;
			} else {
				mResult = getString(R.string.txt_occured_error);
			}
			return isSuccessful;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// An error dialog appears only when the task failed and a message is set; otherwise
			// MainActivity opens.
			if (!isSuccessful && !TextUtils.isEmpty(mResult)) {
				showErrorDialogActFinish(mResult);
			} else {
				moveMainActivity();
			}
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
			super.onProgressUpdate(progress);
			if (progress == null || mProgProcess == null) {
				return;
			}
			int progressValue = progress[0];

			mProgProcess.setProgress(progressValue);

			String perStr = progressValue + "%";
			mProgPer.setText(perStr);
			int iconWidth = mProgIconPrent.getWidth() * progressValue / 100;
			mProgIconPrent.setPadding(iconWidth - (progressValue / 2), 0, 0, 0);

		}
	}



	/**
	 * True once the terms have been agreed. It is read in onCreate and decides the panel
	 * visibility, the banner delay and the route taken by splashChkRun.
	 */
	boolean mTermsChk;
	ImageView mEventNotic;
	LinearLayout mProgPrent;
	ProgressBar mProgProcess;
	TextView mProgPerTxt;
	TextView mProgPer;
	LinearLayout mProgIconPrent;
	ImageView mProgImg;

	/**
	 * Set only when the category loads finish and cancelled in onDestroy.
	 */
	StartAppTask mStartAppTask;

	private Call<MapNoticeResponse> mEventNoticPost;
	/**
	 * Set from the email in successful login responses and from the stored email in onAutoLogin.
	 */
	String userId;
	String userName;
	String mRegId;

}
