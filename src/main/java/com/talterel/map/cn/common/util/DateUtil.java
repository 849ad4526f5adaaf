package com.talterel.map.cn.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Today's date as "yyyy-MM-dd" (the day a banner was closed).
     */
    public static String convertDateToStringNowDay() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
