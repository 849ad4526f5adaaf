package com.talterel.map.cn.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.Locale;

public class DeviceStateManager {

    /**
     * The device locale's region in upper case ("CN", "TW", "HK", …), or its language when the
     * locale names no region; never null.
     */
    public static String getLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        if (locale == null) locale = Locale.getDefault();
        String code = TextUtils.isEmpty(locale.getCountry()) ? locale.getLanguage() : locale.getCountry();
        return code == null ? "" : code.toUpperCase(Locale.ROOT);
    }

    /**
     * The installed versionName (isName true) or versionCode; "" when the package can't be read.
     */
    public static String getAppVersionCodeOrName(Context context, boolean isName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return isName ? info.versionName : String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
