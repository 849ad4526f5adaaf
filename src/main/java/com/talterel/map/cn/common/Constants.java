/*
 * Shared string constants: keys naming stored user, search, GPS-consent and notice-display values,
 * plus one intent action string. Nothing here computes anything. Each value is read by other
 * classes that look data up by these exact strings.
 */
package com.talterel.map.cn.common;

public class Constants {

    /**
     * Unlike the other keys, this value carries a package-style prefix rather than repeating the
     * constant name.
     */
    public static final String KEY_TERMS_CHK_ID = "com.talterel.map.cn.KEY_TERMS_CHK_ID";

    /**
     * Any key here that has already been used to save data must keep its exact string. A changed
     * value would no longer find what was stored under the old one.
     */
    public static final String KEY_USER_NAME = "USER_NAME";
    public static final String KEY_USER_EMAIL = "USER_EMAIL";
    public static final String KEY_USER_PASSWORD = "USER_PASSWORD";

    /**
     * The stored strings differ from the constant names, so a text search for the constant name
     * will not find the key value.
     */
    public static final String KEY_SEARCH_HISTORY = "SEARCH_HISTORY_KEYWORD";
    public static final String KEY_ROUTE_SEARCH_HISTORY = "SEARCH_ROUTE_HISTORY_KEYWORD";
    public static final String KEY_BUS_CLICK = "KEY_BUS_CLICK";

    public static final String KEY_GCM_REGISTERID="KEY_GCM_REGISTERID";
    public static final String KEY_USER_SESSION_ID = "KEY_USER_SESSION_ID";
    public static final String ACTION_PUSH_INAPP = "com.talterel.map.cn.inapppush"; // 푸쉬 수신시 처리를 위한 액션

    /*
     * preference
     */
    public static final String KEY_SELECT_PLANNER = "KEY_SELECT_PLANNER";
    public static final String KEY_SELECT_PLANNER_NAME = "KEY_SELECT_PLANNER_NAME";
    public static final String KEY_SELECT_PLANNER_ON_TOUR_INFO_CHK = "KEY_SELECT_PLANNER_ON_TOUR_INFO_CHK";
    public static final String KEY_SELECT_PLANNER_ON_TOUR = "KEY_SELECT_PLANNER_ON_TOUR";

    /**
     * These keys differ from the KEY_HOME_MAP_EVENT_* keys below only by the FIRST_SESION part, so
     * each one names a separate value.
     */
    public static final String KEY_HOME_MAP_FIRST_SESION_HOME_TIME_EVENT_NOTIC = "KEY_HOME_MAP_FIRST_SESION_HOME_TIME_EVENT_NOTIC";  //홈 지도에서 첫 공지 노출
    public static final String KEY_HOME_MAP_FIRST_SESION_HOME_NOMAL_EVENT_NOTIC = "KEY_HOME_MAP_FIRST_SESION_HOME_NOMAL_EVENT_NOTIC"; //홈 지도에서 첫 공지 노출
    public static final String KEY_HOME_MAP_FIRST_SESION_MAP_EVENT_NOTIC = "KEY_HOME_MAP_FIRST_SESION_MAP_EVENT_NOTIC";  //맵에서 첫 공지 노출
    public static final String KEY_HOME_MYJOURNEY_INFO_TXT = "KEY_HOME_MYJOURNEY_INFO_TXT";  //myjourney info 문구

    public  static final String KEY_GPS_AGREE_FIRST = "KEY_GPS_AGREE_FIRST"; //gps 사용 동의를 한번도 선택을 안했을때

    public  static final String KEY_MAP_LAST_LOCATION = "KEY_MAP_LAST_LOCATION";

    public static final String KEY_HOME_MAP_EVENT_NOMAL_NOTIC = "KEY_HOME_MAP_EVENT_NOMAL_NOTIC";
    public static final String KEY_HOME_MAP_EVENT_TIME_NOTIC = "KEY_HOME_MAP_EVENT_TIME_NOTIC";
    public static final String KEY_HOME_MAP_EVENT_POI = "KEY_HOME_MAP_EVENT_POI";
    public static final String KEY_HOME_MAP_EVENT_ALRAM = "KEY_HOME_MAP_EVENT_ALRAM";
    public static final String KEY_HOME_MAP_EVENT_NOTIC = "KEY_HOME_MAP_EVENT_NOTIC";
    public static final String KEY_GPS_AGREE = "KEY_GPS_AGREE"; //gps 사용 동의

    public static final String KEY_DIVICE_LOCALE_SAVE = "KEY_DIVICE_LOCALE_SAVE";
    /**
     * Its value is distinct from the FIRST_SESION keys above, so it does not share their stored
     * data.
     */
    public static final String KEY_HOME_MAP_FIRST_EVENT_NOTIC = "KEY_HOME_MAP_FIRST_EVENT_NOTIC";
}
