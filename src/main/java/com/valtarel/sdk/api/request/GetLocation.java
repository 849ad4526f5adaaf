/*
 * Gets one device location fix on a background HandlerThread and stores it. request starts the
 * thread and posts message 0. onActiveGetLocation then registers a listener with the provider
 * chosen by checkPermissionGetLocation and also with the network provider. The listener collects
 * fixes; from the third fix on, it stores the newest one with nonzero latitude and longitude,
 * unregisters itself and quits the thread. mLocationManager is shared by the outer class and the
 * handler.
 */
package com.valtarel.sdk.api.request;

import android.Manifest.permission;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import androidx.core.content.ContextCompat;

import com.valtarel.sdk.bean.LocationData;
import com.valtarel.sdk.bean.LocationListData;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.CLog;
import com.valtarel.sdk.common.util.DateUtil;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.util.ArrayList;

public class GetLocation {
     private LocationManager mLocationManager = null;
     private Context mContext;

     public GetLocation(Context context) {
         mContext = context;
     }

     public void request() {
         this.mLocationManager = (LocationManager) this.mContext.getSystemService(Context.LOCATION_SERVICE);
         GetLocationHandler getLocationHandler = new GetLocationHandler("GetLocation:request");
         getLocationHandler.initLooper();
         getLocationHandler.reqHandler();
     }

    /**
     * Coarse or fine accuracy comes from the caller. Every result asks for high power and speed,
     * allows cost, and does not require altitude or bearing.
     */
    public Criteria getCriteria(int accuracy) {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(accuracy);
        criteria.setPowerRequirement(Criteria.POWER_HIGH);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setSpeedRequired(true);
        criteria.setCostAllowed(true);

        return criteria;
    }

    /**
     * Returns the best enabled provider only when GPS is on and a location permission is granted,
     * otherwise null. Coarse permission is checked first, so with both permissions granted the
     * coarse criteria are used.
     */
    private String checkPermissionGetLocation() {
        String provider = null;

        boolean isGPSEnabled = this.mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        int isFine = ContextCompat.checkSelfPermission(this.mContext, permission.ACCESS_FINE_LOCATION);
        int isCoarse = ContextCompat.checkSelfPermission(this.mContext, permission.ACCESS_COARSE_LOCATION);

        if (isGPSEnabled && isCoarse == PackageManager.PERMISSION_GRANTED) {
            provider = this.mLocationManager.getBestProvider(getCriteria(Criteria.ACCURACY_COARSE), true/*enabledOnly*/);
        } else if (isGPSEnabled && isFine == PackageManager.PERMISSION_GRANTED) {
            provider = this.mLocationManager.getBestProvider(getCriteria(Criteria.ACCURACY_FINE), true/*enabledOnly*/);
        }

        return provider;
    }

    private class GetLocationHandler extends HandlerThread implements Handler.Callback {

        private Handler mHandler;
        private String mStrProvider = null;
        /**
         * Every fix received so far, in arrival order. It is read and written only by the
         * listener.
         */
        private ArrayList<LocationListData> mArrListLocationData = new ArrayList<>();

        public GetLocationHandler(String name) {
            super(name);
            start();
        }

        @Override
        public boolean handleMessage(Message msg) {
            // Message 0 registers for updates, -1 is logged, and any other code becomes what 4. A
            // result with what 4 or -1 is not posted back, so after registration the thread keeps
            // running until a quitSafely call ends it.
            Message message = new Message();

            switch (msg.what){
                case 0:
                    message = onActiveGetLocation();
                    break;
                case -1:
                    CLog.e("MSG_NOT_AVAILABLE");
                    break;
                default:
                    if (message != null && message.obj != null) CLog.e(message.obj.toString());
                    message.what = 4;
                    break;
            }

            if (message != null) {
                if ((message.what != 4) && (message.what != -1)) {
                    mHandler.sendMessage(message);
                }
            }
            return false;
        }

        public void reqHandler() {
            Message message = mHandler.obtainMessage(0);
            message.sendToTarget();
        }

        private Message onActiveGetLocation() {
            Message message = new Message();
            message.what = 4;

            if (mLocationManager == null) {
                mLocationManager = (LocationManager)mContext.getSystemService(Context.LOCATION_SERVICE);
            }

            boolean isGPSEnabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // Both the GPS and network providers must be enabled; otherwise the thread quits
            // without registering any listener.
            if (!isGPSEnabled || !isNetworkEnabled) {
                quitSafely();
                return message;
            }

            mStrProvider = checkPermissionGetLocation();

            try {
                if (mStrProvider != null) {
                    // A min time and min distance of 0 ask for every update. Because registration
                    // happens on this thread without a looper argument, callbacks arrive on this
                    // thread's looper. The same listener may then receive fixes from both
                    // providers.
                    mLocationManager.requestLocationUpdates(mStrProvider, 0, 0, loclistener);
                }

                if (mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, loclistener);
                }
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
                quitSafely();
            }

            return message;
        }

        public void initLooper() {
            mHandler = new Handler(getLooper(), this);
        }

        private final LocationListener loclistener = new LocationListener() {

            @Override
            public void onLocationChanged(Location location) {
                CLog.w("onLocationChanged");
                LocationData ld = new LocationData();

                mArrListLocationData.add(new LocationListData(location.getLatitude(), location.getLongitude()));

                // For example, with fixes (0,0), (37.5,127.0), (0,0), the third call scans from
                // the last index backward, skips the zero entry and stores 37.5, 127.0. If all
                // coordinates are zero, ld keeps the values LocationData starts with.
                if (mArrListLocationData.size() >= 3) {
                    for (int i = mArrListLocationData.size() - 1; i >= 0; i--) {
                        if (mArrListLocationData.get(i).getLatitude() != 0 &&
                                mArrListLocationData.get(i).getLongitude() != 0) {
                            ld.latitude = mArrListLocationData.get(i).getLatitude();
                            ld.longitude = mArrListLocationData.get(i).getLongitude();
                            break;
                        }
                    }
                    ld.reg_date = DateUtil.getNowDate();
                     APMSUtil.getLocationFromGCS(mContext, ld.latitude, ld.longitude);

                    ld.SetPrefData(mContext);

                    // Listener removal comes before quitSafely, so no further fixes are delivered
                    // and the thread ends once its current work is done.
                    if (mLocationManager != null) {
                        mLocationManager.removeUpdates(loclistener);
                    }
                    quitSafely();
                }
            }

            @Override
            public void onProviderDisabled(String provider) {
                CLog.w("onProviderDisabled");
            }

            @Override
            public void onProviderEnabled(String provider) {
                CLog.w("onProviderEnabled");
            }

            @Override
            public void onStatusChanged(String provider, int status,Bundle extras) {
                CLog.w("onStatusChanged");
            }
        };
    }


}
