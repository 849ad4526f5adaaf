/*
 * Reverse-geocodes a latitude and longitude through the platform Geocoder, asking for a single
 * match and joining four of its address parts into one line.
 */
package com.talterel.map.cn.roadsearch.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AddressUtils {
	public static String getGpsToAddr(Context context, double lat, double lon) {

		String address = "No address found";

		Geocoder gcd = new Geocoder(context, Locale.getDefault());
		List<Address> addresses;
		try {
			addresses = gcd.getFromLocation(lat, lon, 1);
			// Empty parts are dropped and each kept part except the feature name gets a trailing
			// space, so parts "A", "", "B", "12" give "A B 12", and all-empty parts give "".
			if (addresses != null && addresses.size() > 0) {
				String sLocality, sSubLocality, sThoroughAddress, sFeatureName;
				sLocality = addresses.get(0).getLocality();
				sSubLocality = addresses.get(0).getSubLocality();
				sThoroughAddress = addresses.get(0).getThoroughfare();
				sFeatureName = addresses.get(0).getFeatureName();
				
				address = (TextUtils.isEmpty(sLocality) ? "" : sLocality + " ")
						+ (TextUtils.isEmpty(sSubLocality) ? "" : sSubLocality + " ")
						+ (TextUtils.isEmpty(sThoroughAddress) ? "" : sThoroughAddress + " ")
						+ (TextUtils.isEmpty(sFeatureName) ? "" : sFeatureName);
			}
		} catch (IOException e1) {
			// The caller still gets the "No address found" default set above.
			Log.e("Error", "Failed Get Address!");
		}
		return address;

	}
}
