/*
 * Application subclass that initializes Firebase and keeps process-wide session, user, language
 * and location state in memory, reachable through the static instance set in onCreate. Getters
 * supply defaults for unset values: coordinates read 0.0, the home location is all "0", and the
 * auth id is "". clearData resets the login-related fields and leaves the rest.
 */
package com.talterel.map.cn;

import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;
import com.talterel.map.cn.common.util.DeviceStateManager;
import com.talterel.map.cn.home.model.HomeLocationInfo;

public class MapApplicaiton extends MultiDexApplication {

	/**
	 * Set in onCreate; getInstance and getAppContext depend on onCreate having run first.
	 */
	private static MapApplicaiton sInstance;
	private Double myLocX;
	private Double myLocY;
	private String mSessionId;
	private String mAuthId;
	private String mLanguage;
	private String mGender;
	private String mDImage;
	private String mFirebaseToken;
	private boolean needSelectUpdate;

	private HomeLocationInfo mHomeLocationInfo;

	private int myjourneyCount = 0;

	/**
	 * Unset coordinates read as 0.0, so callers can't tell unset from a real zero.
	 */
	public Double getMyLocX() {
		return myLocX == null ? 0.0d: myLocX;
	}

	public void setMyLocX(Double locX) {
		myLocX = locX;
	}

	public Double getMyLocY() {
		return myLocY == null ? 0.0d: myLocY;
	}

	public void setMyLocY(Double locY) {
		myLocY = locY;
	}

	public String getGender () {
		return this.mGender;
	}

	public void setGender(String gender) {
		this.mGender = gender;
	}

	public String getDImage() {
		return mDImage;
	}

	public void setDImage(String mDImage) {
		this.mDImage = mDImage;
	}

	public boolean isNeedSelectUpdate() {
		return needSelectUpdate;
	}

	public void setNeedSelectUpdate(boolean needSelectUpdate) {
		this.needSelectUpdate = needSelectUpdate;
	}

	/**
	 * Logged in means a non-empty auth id; clearData sets it to "", which reads as logged out.
	 */
	public boolean isLogin() {
		return !TextUtils.isEmpty(mAuthId);
	}

	public String getSessionId() {
		return mSessionId;
	}

	public void setSessionId (String sessionId) {
		this.mSessionId = sessionId;
	}

	public String getAuthId () {
		return TextUtils.isEmpty(mAuthId) ? "" : mAuthId;
	}

	public void setAuthId (String authId) {
		this.mAuthId = authId;
	}

	/**
	 * HK counts as TW here, matching the mapping in getLanguage.
	 */
	public boolean isTwLanguage() {
		return !TextUtils.isEmpty(mLanguage) && (mLanguage.equals("TW") || mLanguage.equals("HK") );
	}

	/**
	 * Maps HK to TW and returns other codes unchanged; it relies on onCreate having set mLanguage.
	 */
	public String getLanguage() {
		return mLanguage.equals("HK") ? "TW" : mLanguage;
	}

	public String getFirebaseToken() {
		return mFirebaseToken;
	}

	public void setFirebaseToken(String token) {
		this.mFirebaseToken = token;
	}

	public HomeLocationInfo getHomeLocationInfo() {
		// While unset, each call builds a fresh all-"0" HomeLocationInfo and does not store it.
		return mHomeLocationInfo == null ? new HomeLocationInfo("0","0", "0", "0", "0", "0") : mHomeLocationInfo;
	}

	public void setHomeLocationInfo(HomeLocationInfo homeLocationInfo) {
		this.mHomeLocationInfo = homeLocationInfo;
	}

	public int getMyjourneyCount() {
		return myjourneyCount;
	}


	public void setMyjourneyCount(int myjourneyCount) {
		this.myjourneyCount = myjourneyCount;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		FirebaseApp.initializeApp(this);
		sInstance = this;
		mLanguage = DeviceStateManager.getLanguage(getApplicationContext());
	}

    public static MapApplicaiton getInstance() {
        return sInstance;
    }

    public static Context getAppContext() {
        return sInstance.getApplicationContext();
    }

	/**
	 * Session id, gender, Firebase token, coordinates, language and journey count are left as they
	 * are.
	 */
	public void clearData () {
		mAuthId = "";
		mDImage = "";
		needSelectUpdate = false;
		mHomeLocationInfo = null;
	}
}
