/*
 * Server addresses, URL constants and text formats shared across the app. getServerHost is the
 * root: it reads the hcmap.web.host system property, with a built-in default. Most URL fields are
 * built from it or from getWebServerHost, which appends "/m". Those fields are computed once when
 * the class initializes, while the getters read the property on each call, so the two can differ
 * if the property changes later. getWebServerHost2 instead picks a bare host name through
 * TEST_SERVER_MODE.
 */
package com.talterel.map.cn.common;

public class HcoDefine {

    /**
     * A compile-time constant, so the branch in getWebServerHost2 is fixed at build time and
     * changing it needs a rebuild. The URL fields never read it.
     */
    public static final boolean TEST_SERVER_MODE = false;

    /**
     * The braces are placeholder tokens, not String.format specifiers, so the calling code has to
     * replace {year}, {month} and {day} itself.
     */
    public static final String TXT_DATE_FORMAT = "{year}年 {month}月 {day}日";
    public static final String TXT_DATE_DOT_FORMAT = "{year}.{month}.{day}";

    /**
     * For use with String.format: String.format(FORMAT_BRACKET, "abc") gives "[abc]".
     */
    public static final String FORMAT_BRACKET ="[%s]";

    public static final String TXT_KOREAN = "한국어";
    public static final String TXT_ENGLISH = "English";
    public static final String TXT_CHINESE = "中文";


    public static final String HELLO_BLANK_FRAGMENT = "Hello blank fragment";

    public static String getServerHost(){
        return System.getProperty("hcmap.web.host", "https://www.travelmap.example");
    }

    /**
     * Returns a bare host with no scheme and no "/m", for example "travelmap.example" while
     * TEST_SERVER_MODE is false. It cannot stand in for getServerHost.
     */
    public static String getWebServerHost2(){
        if( TEST_SERVER_MODE ) {
            return URL_HANCHO_HOST_DEV;
        } else {
            return URL_HANCHO_HOST;
        }
    }

    /**
     * This already ends in the "/m" segment, so paths appended to it must leave out "/m". For
     * example, URL_HANCHAO_FEED_INFO is this value plus "/member_security4.html".
     */
    public static String getWebServerHost(){
        return getServerHost() + "/m";
    }


    public static final String URL_HANCHO = "travelmap.example/m";
    public static final String URL_COMPANY_DOWNLOAD = "https://docs.google.com/viewer?url=https://www.travelmap.example/company/cn/pdfdown.html";
    public static final String URL_HANCHO_PROTO = "https://www.";

    public static final String URL_HANCHO_DEV = "travelmapdev.example/m";
    public static final String URL_HANCHO_PROTO_DEV = "http://www.";

    public static final String URL_HANCHO_HOST_DEV = "travelmapdev.example";
    public static final String URL_HANCHO_HOST = "travelmap.example";
    public static final String PACKAGE_NAME_SUBWAY = "com.hanchao.subway";
    public static final String QR_SKM_URL_HANCHO = "https://scmapi.partnerstore.example";
    public static final String QR_SKM_URL_HANCHO_DEV = "https://scmapidev.partnerstore.example";

    /**
     * Fixed to the dev host, independent of TEST_SERVER_MODE and of hcmap.web.host.
     */
    public static final String URL_HANCHO_APK_DOWNLOAD 		= "https://map.travelmapdev.example/jsp/apk_download.jsp";
    /**
     * Fields built on getServerHost spell out "/m" where the mobile path is wanted. Those without
     * it, such as URL_FAVORITES and URL_AREA_DETAIL, point outside "/m".
     */
    public static final String URL_FAQ 						= getServerHost() + "/m/faq_top.html";
    public static final String URL_FAVORITES 				= getServerHost() + "/mypage/favorites";
    public static final String URL_JOIN 					= getServerHost() + "/m/mypage/register_c.html?req=new";
    public static final String URL_LOGIN_ERROR 				= getServerHost() + "/m/faq_detail.html?did=562";
    public static final String URL_PASSWORD_FIND 			= getServerHost() + "/m/mypage/register_c.html?req=find";
    public static final String URL_PERSONAL_INFO 			= getServerHost() + "/m/mypage/personal_info.html";
    public static final String URL_HOTEL 					= getServerHost() + "/m/hotel";		//Hotel Url
    public static final String URL_TOUR 					= getServerHost() + "/m/tour";		//Tour Url
    public static final String URL_MYPOINT 					= getServerHost() + "/m/mypage/point_info.html";	//MyPoint URL
    public static final String URL_COMPANY 					= getServerHost() + "/m/companyinfo.html"; 			//비즈니스센터
    public static final String URL_EVENT 					= getServerHost() + "/event/m/"; 			//이벤트
    public static final String URL_MEMBER_SECURITY 			= getServerHost() + "/m/member_security.html";
    public static final String URL_PRIVACY 					= getServerHost() + "/m/privacy_cn.html";	//약관페이지 URL
    public static final String URL_COUPON_LIST 				= getServerHost() + "/m/coupon_list.html";
    public static final String URL_TOUR_GUIDE1 				= getServerHost() + "/m/tour/tour_detail.html?t_id=arex";
    public static final String URL_TOUR_GUIDE2 				= getServerHost() + "/m/tour/tour_detail.html?t_id=kal";


    public static final String URL_AREA_DETAIL 				= getServerHost() + "/contents/area_detail.html";
    /**
     * Ends with an open query parameter, so the caller appends the id. For example,
     * URL_RESERVATION_HOTEL + "123" ends in "?hr_id=123".
     */
    public static final String URL_RESERVATION_HOTEL 		= getServerHost() + "/mypage/reservation/hotel_voucher.html?hr_id=";
    public static final String URL_RESERVATION_TOUR 		= getServerHost() + "/mypage/reservation/tour_voucher.html?tr_id=";

    public static final String URL_HANCHAO_GUIDE 			= getServerHost() + "/m/basic_info_detail.html?id=21878"; //가이드
    public static final String URL_HANCHO_WEATHER 			= getServerHost() + "/m/weather.html?acode="; //날씨서비스

    public static final String URL_HANCHAO_LOGIN			= getServerHost() + "/mbsys/login.html";
    public static final  String URL_HANCHAO_FEED_INFO		= getWebServerHost() + "/member_security4.html";//피드 유의사항
    public static final  String URL_HOME_BATTOM_MENU_1		= getWebServerHost() + "/tour/";//투어탭
    public static final  String URL_MYPAGE_FAVORITES		= getWebServerHost() + "/mypage/favorites/map.html"; //마크저장
    public static final  String URL_MYPAGE_TRANSPORT		= getWebServerHost() + "/traffic_top.html"; //교통
    public static final  String URL_MYPAGE_AIRPORT_CITY		= getWebServerHost() + "/airbus.html"; //공항-시내
    public static final  String URL_MYPAGE_EXCHANGE_RATE	= getWebServerHost() + "/rate_top.html"; //환율
    public static final  String URL_MYPAGE_WEATHER			= getWebServerHost() + "/weather.html"; ///날씨
    public static final  String URL_MYPAGE_COPYRIGHT		= getWebServerHost() + "/copyright_cn.html"; //공식통로
    public static final  String URL_MYPAGE_COMPANY_INFO		= getWebServerHost() + "/companyinfo.html"; //회사소개
    /**
     * Same string as URL_MYPAGE_MYCOUPON, just as URL_MYPAGE_FAVORITES matches
     * URL_MYPAGE_FAVORITES_MAP. Each field is separate, so editing one leaves its twin unchanged.
     */
    public static final  String URL_MYPAGE_MYCOPON			= getWebServerHost() + "/mypage/my_coupon.html"; //내쿠폰
    public static final  String URL_MYPAGE_RESERVATION		= getWebServerHost() + "/mypage/reservation"; //예약
    public static final  String URL_MYPAGE_MYCOUPON			= getWebServerHost() + "/mypage/my_coupon.html";
    public static final  String URL_MYPAGE_FAVORITES_MAP	= getWebServerHost() + "/mypage/favorites/map.html";
    public static final  String URL_DETAIL_HOTEL_REVIEW		= getWebServerHost() + "/hotel/hotel_review.html?h_id=";
    /**
     * A fixed address, not derived from getServerHost.
     */
    public static final  String URL_MAP_ICON_LEGEND		= "https://map.travelmap.example/help/map_icon_legend_m.html";
    public static final  String URL_HOME_COUPON				= getWebServerHost() + "/coupon_list.html"; //쿠폰 multiple
    public static final  String URL_M_HANCHAO_HOME			= getWebServerHost();

}
