package com.valtarel.sdk.common.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * SDK 내부에서 사용할 apms.properties 값을 읽는다.
 */
public class ProPertiesFileUtil {

    /**
     * Replaced on every read; it holds the most recently loaded properties.
     */
    private static Properties mProperty = null;

    /**
     * properties 파일을 읽어 들인다.
     * @param context Context
     */
    private static void propertiesFileOpen(Context context) {

        //Open PMS SDK Properties
        try {

            // Starts from an empty Properties, so if the asset cannot be opened, lookups return ""
            // rather than values from an earlier load.
            mProperty = new Properties();

            // Context 를 이용한 Properties File 접근
            AssetManager am = context.getAssets();
            InputStream is = am.open("apms.properties");

            // InputStream 을 Property 로 load
            mProperty.load(is);

            // InputStream 을 close
            is.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * SDK 실행에 필요한 properties 값을 읽는다.
     * @param context    : Context
     * @param propertyId : key값
     * @return key 값에 해당 하는 value 값, 없으면 ""
     */
    public static String getString(Context context, String propertyId) {
        // A system property "apms.<key>" overrides the file, e.g. to point the servers elsewhere.
        String override = System.getProperty("apms." + propertyId);
        if (override != null) {
            return override;
        }
        String rtnStr = "";
        // apms.properties is reopened and parsed from assets on every call.
        propertiesFileOpen(context);
        Object objVal = mProperty.getProperty(propertyId);
        // An empty value is treated the same as a missing key.
        if (objVal != null && !StringUtil.isEmpty(objVal.toString())) {
            rtnStr = objVal.toString();
        }
        return rtnStr;
    }
}
