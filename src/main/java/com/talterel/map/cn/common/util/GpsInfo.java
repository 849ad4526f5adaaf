/*
 * A singleton built on the application context. startUsingGPS checks which providers are on and
 * registers this object for updates from each. It then pushes the freshest last-known fix through
 * onLocationChanged, which stores latitude and longitude and broadcasts them. Callers pair it with
 * stopUsingGPS, which removes every update request made with this listener.
 */
package com.talterel.map.cn.common.util;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The app's one location source. startUsingGPS listens to the GPS and network providers; every fix
 * (the last known one first) is kept and sent as the local broadcast ACTION_GPS_LOCATION_CHANGED
 * with "gps_useable" true and the Location in "gps_location". When no provider is on, or location
 * access is not granted, the broadcast carries "gps_useable" false.
 */
public class GpsInfo implements LocationListener {

    public static final String ACTION_GPS_LOCATION_CHANGED = "com.talterel.map.cn.gpslocationchanged";

    /**
     * Passed to every requestLocationUpdates call as the minimum time in milliseconds and minimum
     * distance in metres between updates.
     */
    private static final long MIN_TIME_UPDATES = 1000;
    private static final float MIN_DISTANCE_UPDATES = 10;

    private static GpsInfo sInstance;

    private final Context mContext;
    private final LocationManager mLocationManager;
    /**
     * True when at least one provider was on at the last startUsingGPS and location access was not
     * refused.
     */
    private boolean isGpsService;
    /**
     * The last fix received; 0 until the first one arrives.
     */
    private double latitude;
    private double longitude;

    public static synchronized GpsInfo getInstance(Context context) {
        if (sInstance == null) {
            // The application context keeps the static instance from holding on to an activity.
            sInstance = new GpsInfo(context.getApplicationContext());
        }
        return sInstance;
    }

    private GpsInfo(Context context) {
        mContext = context;
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void startUsingGPS() {
        boolean gpsOn = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkOn = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider is enough; with both off, one unusable broadcast is sent and nothing is
        // registered.
        isGpsService = gpsOn || networkOn;
        if (!isGpsService) {
            sendLocation(false, null);
            return;
        }

        Location last = null;
        try {
            // The network is read first so that a GPS last-known fix, when there is one,
            // overwrites it.
            if (networkOn) {
                mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_UPDATES, MIN_DISTANCE_UPDATES, this);
                last = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (gpsOn) {
                mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_UPDATES, MIN_DISTANCE_UPDATES, this);
                Location gps = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (gps != null) last = gps;
            }
        } catch (SecurityException e) {
            isGpsService = false;
            sendLocation(false, null);
            return;
        }
        // Sends the stored fix at once so receivers need not wait for the first live update.
        if (last != null) onLocationChanged(last);
    }

    public void stopUsingGPS() {
        mLocationManager.removeUpdates(this);
    }

    public boolean isGpsService() {
        return isGpsService;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        sendLocation(true, location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    private void sendLocation(boolean useable, Location location) {
        Intent intent = new Intent(ACTION_GPS_LOCATION_CHANGED);
        intent.putExtra("gps_useable", useable);
        // The location is null in the unusable case.
        intent.putExtra("gps_location", location);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }
}
