/*
 * Shows the splash layout, then a delayed task records the current time and replaces this screen
 * with the main activity. onResume and onPause post and cancel that task, so the move happens only
 * while the splash stays in front.
 */
package com.talterel.map.cn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.talterel.map.cn.home.MainActivity;

public class SplashActivity extends Activity
{
	private Handler		mHandler;
	private Runnable	mSplash;

	Context m_context;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		m_context = getApplicationContext();

		// Created on the main thread in onCreate, so the posted Runnable runs on the UI thread.
		mHandler = new Handler();
		mSplash = new Runnable() {
			@Override
			public void run() {
				SplashActivity.this.moveMainActivity();
			}
		};

		mErrorHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				SplashActivity.this.showDisconnectedToNetwork();
			}
		};
	}

	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Log.d("Test", "onNewIntent : Splash");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Opens the main screen two seconds after the splash comes to the front.
		mHandler.removeCallbacks(mSplash);
		mHandler.postDelayed(mSplash, 2000);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Cancels the pending move so the main screen never opens while the splash is hidden;
		// onResume posts it again.
		mHandler.removeCallbacks(mSplash);
	}

	private void versionCheck() {

	}

	private Handler	mErrorHandler;

	private void showDisconnectedToNetwork() {

	}

	private void showOptionalUpdate() {
	}

	private void showMandatoryUpdate() {
	}

	private void moveMainActivity() {
		Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
		// Saves the launch time in milliseconds under CurTime in the TIME preferences file,
		// committed before the main activity starts.
		long curTime = System.currentTimeMillis();
		SharedPreferences sp = getSharedPreferences("TIME", 0);
		SharedPreferences.Editor spEdit = sp.edit();
		spEdit.putLong("CurTime", curTime);
		spEdit.commit();
		startActivity(mainIntent);
		// Finishing keeps Back on the main screen from returning to the splash.
		finish();
	}

	// 스토어로 이동
	private void moveAndroidMarkert(String strUrl) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl));
		startActivity(intent);
		finish();
	}
}
