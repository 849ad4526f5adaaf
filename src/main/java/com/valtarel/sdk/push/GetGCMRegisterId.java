/*
 * Provides static helpers around Google Play Services. One checks whether the services are usable
 * on the device. The other two use AsyncTasks to fetch a GCM registration token and the
 * advertising id off the main thread and save each through APMSUtil. Each task stores its value
 * only when the lookup succeeds and logs either the result or the error text.
 */
package com.valtarel.sdk.push;

import android.content.Context;
import android.os.AsyncTask;

import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.CLog;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

public class GetGCMRegisterId {

    /**
     * Returns true only when the availability code is SUCCESS. A user-resolvable error is logged
     * with its message and any other code is logged as unsupported, and both give false. An
     * exception, or Play Services classes missing at runtime, also gives false.
     */
    public static boolean checkPlayServices(final Context context) {
        boolean isPlayServicesSupport = true;
        try {
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context.getApplicationContext());

            CLog.e("GooglePlayServices -> " + resultCode);

            if (resultCode == ConnectionResult.SUCCESS) {
                return isPlayServicesSupport;
            } else {
                if (GoogleApiAvailability.getInstance().isUserResolvableError(resultCode)) {
                    CLog.e("GooglePlayServices Error -> " + GoogleApiAvailability.getInstance().getErrorString(resultCode));
                } else {
                    CLog.i("This device is not supported.");
                }
            }
        } catch(NoClassDefFoundError e) {
            CLog.i("NoClassDefFoundError ");
            e.printStackTrace();
            return false;
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }

        return false;
    }

    public static void registerInBackground(final Context context, final String senderId) {
        // register does network I/O and blocks, so it runs in doInBackground. The message is then
        // logged in onPostExecute on the main thread.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String msg = "";
                try {
                    String regid = GoogleCloudMessaging.getInstance(context.getApplicationContext()).register(senderId);
                    msg = "Device registered, registration ID = " + regid;
                    // Reached only when register returns. On IOException no token is saved and
                    // only the error text is logged.
                    APMSUtil.setGCMToken(context, regid);
                } catch (IOException ex) {
                    msg = "Error : " + ex.getMessage();

                }
                return msg;
            }

            @Override
            protected void onPostExecute(String msg) {
                CLog.i(msg);
            }
        }.execute(null, null, null);
    }

    public static void requestADIDInBackground(final Context context) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String msg = "";
                AdvertisingIdClient.Info adInfo = null;
                String advertisingId = "";
                try {
                    // This call blocks, which is why it runs on the background thread.
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
                    advertisingId = adInfo.getId();

                    msg = "Device Create ADID  " + advertisingId;
                    // The ADID is saved only after a successful lookup. Each of the three caught
                    // exceptions leaves the stored value unchanged.
                    APMSUtil.setADID(context, advertisingId);
                } catch (IOException e) {
                    msg = "Error : " + e.getMessage();
                } catch (GooglePlayServicesNotAvailableException e) {
                    msg = "Error : " + e.getMessage();
                } catch (GooglePlayServicesRepairableException e) {
                    msg = "Error : " + e.getMessage();
                }
                return msg;
            }

            @Override
            protected void onPostExecute(String msg) {
                CLog.i(msg);
            }
        }.execute(null, null, null);
    }

}
