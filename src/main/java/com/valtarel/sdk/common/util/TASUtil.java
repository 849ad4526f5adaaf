/*
 * Reads TAS settings and device facts. The channel key, server URL and image name come from
 * ProPertiesFileUtil, and each of these getters returns "" instead of throwing. getSSID gives one
 * random UUID that stays the same for the life of the loaded class.
 */
package com.valtarel.sdk.common.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.UUID;

public class TASUtil {

    private static String mSSID = null;

    public static String getChannelKey(Context context) {
        String value = "";
        try {
            value = ProPertiesFileUtil.getString(context, "tas_channel_key");

            // An empty property falls back to DataKeyUtil.getDBKey with the same key name.
            if (StringUtil.isEmpty(value))
                value = DataKeyUtil.getDBKey(context, "tas_channel_key");
        } catch (Exception e) {
            e.printStackTrace();
            value = "";
        }
        return value;
    }

    public static String getServerUrl(Context context) {
        String value = "";
        try {
            value = ProPertiesFileUtil.getString(context, "tas_server_url");
            if (value == null || value.equals("")){
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            value = "";
        }
        return value;
    }

    public static String getImageName(Context context) {
        String value = "";
        try {
            value = ProPertiesFileUtil.getString(context, "tas_image_name");
            if (value == null || value.equals("")){
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            value = "";
        }
        return value;
    }

    public static String getOperatorName(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operatorName = telephonyManager.getNetworkOperatorName();
        // A null operator name becomes "none", while an empty name is returned as is.
        if(operatorName == null) operatorName = "none";
        return operatorName;
    }

    public static String getLocale(Context context){
        // Language comes first, then country: language ko with country KR gives ko-KR, and a
        // locale without a country ends with a bare hyphen, as in en-.
        Locale locale = context.getResources().getConfiguration().locale;
        String country = locale.getCountry();
        String language = locale.getLanguage();
        return language + "-" + country;
    }

    public static String getSSID(){
        // Created on the first call and cached in the static field, so later calls in the same
        // process return the same value.
        if(mSSID == null){
            mSSID = UUID.randomUUID().toString();
        }
        return mSSID;
    }
}
