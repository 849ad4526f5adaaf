/*
 * Holds one immutable latitude and longitude pair.
 */
package com.valtarel.sdk.bean;

/**
 * One location fix.
 */
public class LocationListData {
	private final double mLatitude;
	private final double mLongitude;

	public LocationListData(double latitude, double longitude) {
		mLatitude = latitude;
		mLongitude = longitude;
	}

	public double getLatitude() {
		return mLatitude;
	}

	public double getLongitude() {
		return mLongitude;
	}
}
