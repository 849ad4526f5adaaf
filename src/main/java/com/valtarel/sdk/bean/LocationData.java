package com.valtarel.sdk.bean;

import android.content.Context;

import com.valtarel.sdk.common.util.Prefs;

/**
 * The last collected location, kept in the SDK prefs.
 */
public class LocationData {
	public double latitude;
	public double longitude;
	public String reg_date = "";

	public LocationData() {
	}

	/**
	 * Reads the stored location; with none stored both coordinates are 0.
	 */
	public LocationData(Context context) {
		Prefs prefs = new Prefs(context);
		latitude = prefs.getDouble("pref_loc_latitude");
		longitude = prefs.getDouble("pref_loc_longitude");
		reg_date = prefs.getString("pref_loc_reg_date");
	}

	public void SetPrefData(Context context) {
		Prefs prefs = new Prefs(context);
		prefs.putDouble("pref_loc_latitude", latitude);
		prefs.putDouble("pref_loc_longitude", longitude);
		prefs.putString("pref_loc_reg_date", reg_date);
	}
}
