/*
 * Declares the Retrofit service that the app uses to reach its JSP server API, with one abstract
 * method per request shape. Retrofit builds an implementation at runtime from the annotations.
 * Calling a method only returns an unsent Call; the request goes out when the caller executes or
 * enqueues it, and the reply is turned into the declared response type by the Retrofit instance's
 * converter. Most methods are form-encoded POSTs whose arguments become body fields. Four methods
 * send multipart uploads, one GET fetches an apk as raw bytes, and one POST sends no fields. The
 * only shared state is the os constant.
 */
package com.talterel.map.cn.common.server;

import com.talterel.map.cn.category.model.CategoryListResponse;
import com.talterel.map.cn.common.model.BaseResponse;
import com.talterel.map.cn.coupon.model.BestCouponResponse;
import com.talterel.map.cn.coupon.model.MyCouponListResponse;
import com.talterel.map.cn.coupon.model.RecommendCouponResponse;
import com.talterel.map.cn.coupon.model.SearchCouponResponse;
import com.talterel.map.cn.feed.model.AreaListResponse;
import com.talterel.map.cn.feed.model.CheckInResponse;
import com.talterel.map.cn.feed.model.EditFeedRangeResponse;
import com.talterel.map.cn.feed.model.FeedLikeResponse;
import com.talterel.map.cn.feed.model.FeedPhotoUploadResponse;
import com.talterel.map.cn.feed.model.FeedResponse;
import com.talterel.map.cn.feed.model.GetAddrResponse;
import com.talterel.map.cn.feed.model.MapCheckInResponse;
import com.talterel.map.cn.feed.model.ReplyListResponse;
import com.talterel.map.cn.feed.model.ShareCountUpResponse;
import com.talterel.map.cn.home.model.AirBusRouteInfoResponse;
import com.talterel.map.cn.home.model.AirBusStationListResponse;
import com.talterel.map.cn.home.model.AirBusStationResponse;
import com.talterel.map.cn.home.model.MapNoticeResponse;
import com.talterel.map.cn.home.model.PoiInfoResponse;
import com.talterel.map.cn.myjourney.model.ForumLikeOffResponse;
import com.talterel.map.cn.myjourney.model.MemoResponse;
import com.talterel.map.cn.myjourney.model.MyJourneyPlaceResponse;
import com.talterel.map.cn.mypage.UploadProfileImageResponse;
import com.talterel.map.cn.mypage.UserLogoutResponse;
import com.talterel.map.cn.mypage.login.model.LoginResponse;
import com.talterel.map.cn.mypage.myhotel.model.AutoKeywordResponse;
import com.talterel.map.cn.mypage.myhotel.model.SearchHotelResponse;
import com.talterel.map.cn.mypage.popular.model.res.ResPopularArea;
import com.talterel.map.cn.mypage.push.AlarmListResponse;
import com.talterel.map.cn.mypage.reservation.model.MyYoYakuResponse;
import com.talterel.map.cn.planner.model.ForumLikeResponse;
import com.talterel.map.cn.planner.model.IntroPlannerResponse;
import com.talterel.map.cn.planner.model.MultiNoticeListResponese;
import com.talterel.map.cn.planner.model.OnTourPlannerResponse;
import com.talterel.map.cn.planner.model.PlannerResponse;
import com.talterel.map.cn.planner.model.PopularPlaceListResponse;
import com.talterel.map.cn.planner.model.PopularPlaceListSecResponse;
import com.talterel.map.cn.planner.model.RecSubjectDetailResponse;
import com.talterel.map.cn.planner.model.RecSubjectResponse;
import com.talterel.map.cn.planner.model.WhereIAmResponse;
import com.talterel.map.cn.roadsearch.model.MapGetNodeResponse;
import com.talterel.map.cn.roadsearch.model.MyHotelListResponse;
import com.talterel.map.cn.roadsearch.model.MyJourneyListResponse;
import com.talterel.map.cn.roadsearch.model.SearchRouteResponse;
import com.talterel.map.cn.search.model.NearShopResponse;
import com.talterel.map.cn.search.model.PoiDetailInfoResponse;
import com.talterel.map.cn.search.model.ToggleGoodResponse;
import com.talterel.map.cn.search.model.TourListResponse;
import com.talterel.map.cn.search.model.TourSupportResponse;
import com.talterel.map.cn.search.model.res.SearchAddressResponse;
import com.talterel.map.cn.search.model.res.SearchCategoryResponse;
import com.talterel.map.cn.search.model.res.SearchKeywordResponse;
import com.talterel.map.cn.search.model.res.SearchResult;
import com.talterel.map.cn.search.model.res.SearchSigunguResponse;
import com.talterel.map.cn.splash.model.VersionResponse;
import com.dalmelio.lib.core.network.lbsp.dto.response.ResourceResponseDto;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface MemberImpFactory {
    /**
     * Interface fields are implicitly static and final, so this is a compile-time constant. The
     * paths below write os=android as a literal query instead of referring to it, and the two
     * route methods that need os take it as a form field from the caller.
     */
    public static final String os = "android";

    @FormUrlEncoded
    @POST("jsp/api/version.jsp?os=android")
    Call<VersionResponse> VersionChkPost(@Field("lang")String lang);

    /**
     * A path with no leading slash, as here, resolves against the whole base URL including its
     * path segments. The "/jsp/..." paths further down replace the base URL's path instead.
     */
    @FormUrlEncoded
    @POST("jsp/api/autoKeywords.jsp?os=android")
    Call<AutoKeywordResponse> AutoKeywordsPost(@Field("keyword") String keyword, @Field("lang")String lang);

    /**
     * The seven fields are written in declared order. Retrofit leaves out a field whose argument
     * is null rather than sending it empty, so passing null for x1 means the server receives no x1
     * at all.
     */
    @FormUrlEncoded
    @POST("jsp/api/searchKeyword.jsp?os=android")
    Call<SearchKeywordResponse> SearchKeywordPost(@Field("q") String q, @Field("cp") String cp,
                                                  @Field("x1") String x1, @Field("y1") String y1,
                                                  @Field("x2") String x2, @Field("y2") String y2,
                                                  @Field("lang")String lang);

    /**
     * Two overloads post to the same script. This four-argument one sends no aq, while the
     * five-argument one below sends aq between ac and al. Java chooses between them by argument
     * count.
     */
    @FormUrlEncoded
    @POST("jsp/api/searchAddress.jsp?os=android")
    Call<SearchAddressResponse> SearchAddressPost(@Field("ac") String ac, @Field("al") String al,
                                      @Field("cp") int cp, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/searchAddress.jsp?os=android")
    Call<SearchAddressResponse> SearchAddressPost(@Field("ac") String ac, @Field("aq") String aq,
                                                  @Field("al") String al, @Field("cp") int cp, @Field("lang")String lang);

    /**
     * Unlike most neighbours, this path has no os query. The int fields cp, kc, lv and cm go out
     * as decimal text, so a cp of 3 becomes cp=3.
     */
    @FormUrlEncoded
    @POST("jsp/api/searchCategory.jsp")
    Call<SearchCategoryResponse> SearchCategoryPost(@Field("cp") int cp, @Field("kc") int kc,
                                                    @Field("lv") int lv, @Field("x1") String x1,
                                                    @Field("y1") String y1, @Field("x2") String x2,
                                                    @Field("y2") String y2, @Field("ct") String ct,
                                                    @Field("cm") int cm, @Field("lang")String lang);

    /**
     * All four values are Strings and are sent exactly as passed, so the sort order is whatever
     * text the caller supplies.
     */
    @FormUrlEncoded
    @POST("jsp/api/searchSigungu.jsp?os=android")
    Call<SearchSigunguResponse> SearchSigunguPost(@Field("dcode") String dcode, @Field("al") String al,
                                                    @Field("sort") String sort, @Field("lang")String lang);

    /**
     * This method and LoadCouponDetailPost call different scripts but both decode into
     * PoiDetailInfoResponse. Here k is an int, and in the next method a String; both produce the
     * same text in the body.
     */
    @FormUrlEncoded
    @POST("jsp/api/poiCoupons.jsp")
    Call<PoiDetailInfoResponse> PoiDetailCouponPost(@Field("k") int k, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/couponDetail.jsp?os=android")
    Call<PoiDetailInfoResponse> LoadCouponDetailPost(@Field("k") String k, @Field("cpId") String cpId, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/poiInfo.jsp")
    Call<PoiInfoResponse> PoiInfoPost(@Field("k") String k, @Field("lang")String lang);

    /**
     * k is an int. It is serialised with String.valueOf, so 42 is sent as k=42.
     */
    @FormUrlEncoded
    @POST("jsp/api/infoArea.jsp?os=android")
    Call<ResPopularArea> InfoAreaPost(@Field("k") int k, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/recArea.jsp")
    Call<ResPopularArea> PopularAreaPost(@Field("FNO") int k, @Field("lang")String lang);

    /**
     * Reuses AutoKeywordResponse, but the text goes in field q, whereas AutoKeywordsPost sends it
     * as keyword.
     */
    @FormUrlEncoded
    @POST("jsp/api/autoHotel.jsp?os=android")
    Call<AutoKeywordResponse> AutoHotelPost(@Field("q") String q, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/myHotelList.jsp?os=android")
    Call<MyHotelListResponse> MyHotelListPost(@Field("lang")String lang);

    /**
     * Save and delete take the same hId field and return only BaseResponse. Success or failure has
     * to be read from that base response.
     */
    @FormUrlEncoded
    @POST("jsp/api/saveMyHotel.jsp?os=android")
    Call<BaseResponse> SaveMyHotelListPost(@Field("hId") String hId, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/delMyHotel.jsp?os=android")
    Call<BaseResponse> DelMyHotelListPost(@Field("hId") String hId, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/searchHotel.jsp?os=android")
    Call<SearchHotelResponse> SearchHotelPost(@Field("keyword") String keyword, @Field("cp") String cp, @Field("lang")String lang);

    /**
     * Shares poiDetail.jsp with both PoiDetailInfoPost overloads. This one sends hId and carries
     * the os query, while those send k, and optionally s, with no os query.
     */
    @FormUrlEncoded
    @POST("jsp/api/poiDetail.jsp?os=android")
    Call<PoiDetailInfoResponse> hotelDetailInfoPost(@Field("hId") String hId, @Field("lang")String lang);

    /**
     * The routeSubway and routeTaxi paths have no os query, so os travels as a body field supplied
     * by the caller. routeWalk below fixes os=android in the URL instead and has no os parameter.
     */
    @FormUrlEncoded
    @POST("jsp/api/routeSubway.jsp")
    Call<SearchRouteResponse> SearchRouteSubwayPost(@Field("os") String os, @Field("x1") String x1,
                                                    @Field("y1") String y1, @Field("x2") String x2,
                                                    @Field("y2") String y2, @Field("n1") String n1,
                                                    @Field("n2") String n2, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/routeWalk.jsp?os=android")
    Call<SearchRouteResponse> SearchRouteWalkPost(@Field("x1") String x1, @Field("y1") String y1,
                                                  @Field("x2") String x2, @Field("y2") String y2,
                                                  @Field("n1") String n1, @Field("n2") String n2,
                                                  @Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/routeTaxi.jsp")
    Call<SearchRouteResponse> SearchRouteTaxiPost(@Field("os") String os, @Field("x1") String x1,
                                                  @Field("y1") String y1, @Field("x2") String x2,
                                                  @Field("y2") String y2, @Field("n1") String n1,
                                                  @Field("n2") String n2, @Field("lang")String lang);

    /**
     * This method and FeedCheckInPost post to searchCheckIn.jsp, but they decode the reply into
     * different models (PopularPlaceListResponse here, CheckInResponse there). The same script's
     * output is mapped onto whichever type the chosen method declares.
     */
    @FormUrlEncoded
    @POST("jsp/api/searchCheckIn.jsp?os=android")
    Call<PopularPlaceListResponse> SearchCheckInPost(@Field("keyword") String keyword, @Field("cp") int cp, @Field("lang")String lang);

    /**
     * FNO is spelled in upper case, and field names are sent exactly as written, so this key
     * differs from the lower-case fno used by MapCheckInPost.
     */
    @FormUrlEncoded
    @POST("jsp/api/searchForum.jsp?os=android")
    Call<PopularPlaceListResponse> SearchForumPost(@Field("FNO") int FNO, @Field("keyword") String keyword, @Field("cp") int cp, @Field("lang")String lang);

    /**
     * The six-field overload takes FNO from the parameter named k. The one-field overload below
     * calls the same script with only lang, so FNO, menu, x, y and cp are not sent at all.
     */
    @FormUrlEncoded
    @POST("jsp/api/myJourneyPlace.jsp?os=android")
    Call<MyJourneyPlaceResponse> MyJourneyPlacePost(@Field("FNO") int k, @Field("menu") int menu, @Field("x") String x, @Field("y") String y, @Field("cp") int cp, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/myJourneyPlace.jsp?os=android")
    Call<MyJourneyPlaceResponse> MyJourneyPlacePost(@Field("lang")String lang);

    /**
     * Follows the same pattern as MyJourneyPlacePost: a four-field overload and a lang-only
     * overload share myJourneySubject.jsp.
     */
    @FormUrlEncoded
    @POST("jsp/api/myJourneySubject.jsp?os=android")
    Call<MyJourneyPlaceResponse> MyJourneySubjectPost(@Field("FNO") int k, @Field("menu") int menu, @Field("cp") int cp, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/myJourneySubject.jsp?os=android")
    Call<MyJourneyPlaceResponse> MyJourneySubjectPost(@Field("lang")String lang);

    /**
     * The leading slash makes this resolve from the host root, dropping any path on the base URL.
     * The same applies to every "/jsp/..." path here.
     */
    @FormUrlEncoded
    @POST("/jsp/api/memo.jsp?os=android")
    Call<MemoResponse> MyJourneyMemoPost(@Field("lang")String lang);

    @FormUrlEncoded
    @POST("/jsp/api/saveMemo.jsp?os=android")
    Call<MemoResponse> MyJourneySaveMemoPost(@Field("content") String content, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/myCouponList.jsp?os=android")
    Call<MyCouponListResponse> MyCouponListPost(@Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/delMyCoupon.jsp?os=android")
    Call<BaseResponse> DelMyCouponPost(@Field("saveId") String saveId, @Field("lang")String lang);

    /**
     * There are two overloads here. The six-argument form sends cp and four coordinates. The
     * nine-argument form adds menu before them and x and y after them, all on the same script.
     */
    @FormUrlEncoded
    @POST("jsp/api/searchCoupon.jsp?os=android")
    Call<SearchCouponResponse> SearchCouponPost(@Field("cp") int cp, @Field("x1") String x1,
                                                @Field("y1") String y1, @Field("x2") String x2,
                                                @Field("y2") String y2, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/searchCoupon.jsp?os=android")
    Call<SearchCouponResponse> SearchCouponPost(@Field("cp") int cp, @Field("menu") int menu,
                                                @Field("x1") String x1, @Field("y1") String y1,
                                                @Field("x2") String x2, @Field("y2") String y2,
                                                @Field("x") String x, @Field("y") String y,
                                                @Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/bestCoupon.jsp?os=android")
    Call<BestCouponResponse> BestCouponPost(@Field("lang")String lang);

    /**
     * Posts to recommendForums.jsp but decodes into RecommendCouponResponse.
     */
    @FormUrlEncoded
    @POST("jsp/api/recommendForums.jsp?os=android")
    Call<RecommendCouponResponse> RecommendCouponPost(@Field("lang")String lang);

    /**
     * The upper-case key OW is sent as written. Passing null for any argument drops that key from
     * the body.
     */
    @FormUrlEncoded
    @POST("jsp/api/saveCoupon.jsp?os=android")
    Call<BaseResponse> SaveCouponPost(@Field("cpId") String cpId, @Field("dseq") String dseq,
                                      @Field("OW") String OW, @Field("lang")String lang);

    /**
     * Targets the same script as the multipart UploadProfileImagePost. The fixed act=del query
     * plus a plain form body with only lang sets this request apart, and no os query is added.
     */
    @FormUrlEncoded
    @POST("jsp/api/uploadProfileImage.jsp?act=del")
    Call<BaseResponse> ProfileDelete(@Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/myYoYaku.jsp?os=android")
    Call<MyYoYakuResponse> MyYoYakuPost(@Field("type") String type, @Field("lang")String lang);

    /**
     * Sends cx and cy as strings, so the caller fixes the number format of the coordinates.
     */
    @FormUrlEncoded
    @POST("jsp/api/nearShop.jsp")
    Call<NearShopResponse> NearShopPost(@Field("cx") String cx, @Field("cy") String cy, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/toggleGood.jsp")
    Call<ToggleGoodResponse> ToggleGoodPost(@Field("cno") String cno, @Field("lang")String lang);

    /**
     * There are two overloads on poiDetail.jsp. The two-argument form sends k and lang, and the
     * three-argument form adds s between them.
     */
    @FormUrlEncoded
    @POST("jsp/api/poiDetail.jsp")
    Call<PoiDetailInfoResponse> PoiDetailInfoPost(@Field("k") String k, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/poiDetail.jsp")
    Call<PoiDetailInfoResponse> PoiDetailInfoPost(@Field("k") String k, @Field("s") String s, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/areaList.jsp?os=android")
    Call<AreaListResponse> AreaListPost(@Field("lang")String lang);

    /**
     * All four of these post to feedList.jsp and each sends one different selector field (dseq,
     * area, poi or abst) with order, cp and lang. They share the parameter shape (String, int,
     * int, String), so they need distinct names; overloading could not tell them apart.
     */
    @FormUrlEncoded
    @POST("/jsp/api/feedList.jsp?os=android")
    Call<FeedResponse> FeedListPOST(@Field("dseq") String dseq, @Field("order") int order, @Field("cp") int cp, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("/jsp/api/feedList.jsp?os=android")
    Call<FeedResponse> AreaFeedListPOST(@Field("area") String area, @Field("order") int order, @Field("cp") int cp, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("/jsp/api/feedList.jsp?os=android")
    Call<FeedResponse> PoiFeedListPOST(@Field("poi") String poi, @Field("order") int order, @Field("cp") int cp, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("/jsp/api/feedList.jsp?os=android")
    Call<FeedResponse> AbstFeedListPOST(@Field("abst") String abst, @Field("order") int order, @Field("cp") int cp, @Field("lang")String lang);

    /**
     * Sends only sno and lang to feedList.jsp, with none of the order or cp fields the other feed
     * calls add.
     */
    @FormUrlEncoded
    @POST("/jsp/api/feedList.jsp?os=android")
    Call<FeedResponse> SecFeedListPOST(@Field("sno") String sno, @Field("lang")String lang);

    /**
     * Decodes into EditFeedRangeResponse, the same type EditFeedRangePost returns, even though the
     * script differs.
     */
    @FormUrlEncoded
    @POST("/jsp/api/feedDetail.jsp?os=android")
    Call<EditFeedRangeResponse> FeedDetailPOST(@Field("id") String id, @Field("lang")String lang);

    /**
     * Sends FNO, sno, type and cp as ints to feedList.jsp. The two-argument FeedListPOST overload
     * sends FNO as a String instead.
     */
    @FormUrlEncoded
    @POST("/jsp/api/feedList.jsp?os=android")
    Call<FeedResponse> FeedPOST(@Field("FNO") int fno, @Field("sno") int sno, @Field("type") int type, @Field("cp") int cp, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("/jsp/api/recSubject.jsp?os=android")
    Call<RecSubjectResponse> RecSubjectPOST(@Field("FNO") int fno, @Field("menu") int menu, @Field("order") int order, @Field("cp") int cp, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("/jsp/api/recSubjectDetail.jsp?os=android")
    Call<RecSubjectDetailResponse> RecSubjectDetailPOST(@Field("id") int id, @Field("lang")String lang);

    /**
     * This overload is told apart from the four-argument FeedListPOST by arity. It sends FNO
     * rather than dseq, reusing the name for a different selector.
     */
    @FormUrlEncoded
    @POST("/jsp/api/feedList.jsp?os=android")
    Call<FeedResponse> FeedListPOST(@Field("FNO") String fno, @Field("lang")String lang);

    /**
     * PlannerPost also targets introPlanner.jsp. This method sends FNO and decodes
     * IntroPlannerResponse, whereas PlannerPost sends only lang and decodes PlannerResponse.
     */
    @FormUrlEncoded
    @POST("/jsp/api/introPlanner.jsp?os=android")
    Call<IntroPlannerResponse> IntroPlannerPost(@Field("FNO") String fno, @Field("lang")String lang);

    /**
     * Because the request is form-encoded, usrid, usrpw, token and model go in the request body
     * rather than the URL.
     */
    @FormUrlEncoded
    @POST("jsp/api/userLogin.jsp?os=android")
    Call<LoginResponse> LoginPost(@Field("usrid") String usrid, @Field("usrpw") String usrpw, @Field("token") String token, @Field("model") String model, @Field("lang")String lang);

    /**
     * Posts to the same script as LoginPost but sends sessionId in place of usrid and usrpw. Both
     * decode into LoginResponse.
     */
    @FormUrlEncoded
    @POST("jsp/api/userLogin.jsp?os=android")
    Call<LoginResponse> LoginPost2(@Field("sessionId") String sessionId, @Field("token") String token, @Field("model") String model, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/userLogout.jsp?os=android")
    Call<UserLogoutResponse> LogoutPost(@Field("lang")String lang);

    /**
     * Sends only id, with no lang field, as do ClickNoticePost, DelImagePost, SubjectLikePost,
     * ForumLikePost, ForumLikeOffPost and SendReportPost.
     */
    @FormUrlEncoded
    @POST("/jsp/api/exposureCountUp.jsp?os=android")
    Call<BaseResponse> ExposureCountUp(@Field("id") String id);

    @FormUrlEncoded
    @POST("/jsp/api/multiNotice.jsp?os=android")
    Call<MultiNoticeListResponese> MultiNoticePost(@Field("flag") String flag, @Field("lang")String lang);

    /**
     * Uses the lower-case keys fno and sno, and lv is an int here but a String in
     * BusStationListPost. Both serialise to the same decimal text.
     */
    @FormUrlEncoded
    @POST("/jsp/api/mapCheckIn.jsp?os=android")
    Call<MapCheckInResponse> MapCheckInPost(@Field("lv") int lv, @Field("x1") String x1, @Field("y1") String y1, @Field("x2") String x2, @Field("y2") String y2, @Field("fno") int fno, @Field("sno") int sno, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("/jsp/api/clickNotice.jsp?os=android")
    Call<BaseResponse> ClickNoticePost(@Field("nId") int nId);

    @FormUrlEncoded
    @POST("/jsp/api/tourSupport.jsp?os=android")
    Call<TourSupportResponse> tourSupportPost(@Field("lang")String lang);

    @FormUrlEncoded
    @POST("/jsp/api/tourList.jsp?os=android")
    Call<TourListResponse> tourTopListPost(@Field("FNO") int fno, @Field("lang")String lang);

    /**
     * The parameter order is lang and then ct, the reverse of most methods, and the path has no os
     * query. Swapping the two arguments at a call site would still compile.
     */
    @FormUrlEncoded
    @POST("jsp/api/categoryList.jsp")
    Call<CategoryListResponse> CategoryListPost(@Field("lang") String lang, @Field("ct") String ct);

    @FormUrlEncoded
    @POST("/jsp/api/mapNotice.jsp?os=android")
    Call<MapNoticeResponse> eventNoticPost(@Field("x") String x, @Field("y") String y, @Field("flag") String flag, @Field("lang")String lang);

    /**
     * id is an int here but a String in ReplyListPost. The body text is the same either way.
     */
    @FormUrlEncoded
    @POST("jsp/api/delReply.jsp?os=android")
    Call<BaseResponse> DelReplyPost(@Field("id") int id, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/replyList.jsp?os=android")
    Call<ReplyListResponse> ReplyListPost(@Field("id") String id, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/mapGetNode.jsp")
    Call<MapGetNodeResponse> MapGetNodePost(@Field("cx") String cx, @Field("cy") String cy, @Field("sway") String sway, @Field("lang") String lang);

    @FormUrlEncoded
    @POST("jsp/api/searchCheckIn.jsp?os=android")
    Call<CheckInResponse> FeedCheckInPost(@Field("x") String x, @Field("y") String y, @Field("order") int order, @Field("lang")String lang);

    /**
     * Extends FeedCheckInPost with keyword and cp on the same script, giving six fields instead of
     * four.
     */
    @FormUrlEncoded
    @POST("jsp/api/searchCheckIn.jsp?os=android")
    Call<CheckInResponse> FeedCheckInSearchPost(@Field("x") String x, @Field("y") String y, @Field("keyword") String keyword, @Field("cp") int cp, @Field("order") int order, @Field("lang")String lang);

    /**
     * The URL fixes x1, y1, x2 and y2 to 0 while the body carries q, cp, x, y and lang. For
     * example, cp 1 posts to searchKeyword.jsp?x1=0&y1=0&x2=0&y2=0&os=android with body
     * q=…&cp=1&x=…&y=…&lang=….
     */
    @FormUrlEncoded
    @POST("jsp/api/searchKeyword.jsp?x1=0&y1=0&x2=0&y2=0&os=android")
    Call<SearchKeywordResponse> FeedCheckInSearchPost2(@Field("q") String q, @Field("cp") int cp, @Field("x") String x, @Field("y") String y, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/mapAirbusStation.jsp")
    Call<AirBusStationListResponse> BusStationListPost(@Field("lv") String lv, @Field("x1") String x1, @Field("y1") String y1, @Field("x2") String x2, @Field("y2") String y2, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/infoStop.jsp")
    Call<AirBusStationResponse> BusStationDetailInfoPost(@Field("k") String k, @Field("lang")String lang);

    /**
     * The key is airbus_id, with an underscore, unlike the short keys elsewhere.
     */
    @FormUrlEncoded
    @POST("jsp/api/routeAirBus.jsp")
    Call<AirBusRouteInfoResponse> BusStationRoutePost(@Field("airbus_id") String airbus_id, @Field("lang") String lang);

    @GET("/jsp/MapForChina.apk")
    Call<ResponseBody> ApkUpdateGet();

    /**
     * Sends thirteen string fields in one form body, and any null argument is simply omitted.
     * Images are passed only as String values here; the multipart methods at the end are the ones
     * that send RequestBody content.
     */
    @FormUrlEncoded
    @POST("/jsp/api/saveFeed.jsp?os=android")
    Call<BaseResponse> SaveFeedPost(@Field("content") String content, @Field("image") String image,
                                    @Field("dseq") String dseq, @Field("poi") String poi,
                                    @Field("abst") String abst, @Field("area") String area,
                                    @Field("range") String range, @Field("mapCapture") String mapCapture,
                                    @Field("mapImage") String mapImage, @Field("fId") String fId,
                                    @Field("delImage") String delImage, @Field("delMapImage") String delMapImage,
                                    @Field("lang") String lang);

    /**
     * Uses the same delImage and delMapImage keys as SaveFeedPost, but on its own script and
     * without lang.
     */
    @FormUrlEncoded
    @POST("/jsp/api/delImage.jsp?os=android")
    Call<BaseResponse> DelImagePost(@Field("delImage") String delImage, @Field("delMapImage") String delMapImage);

    @FormUrlEncoded
    @POST("jsp/api/editFeedRange.jsp?os=android")
    Call<EditFeedRangeResponse> EditFeedRangePost(@Field("id") int id, @Field("r") int r, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/delFeed.jsp?os=android")
    Call<BaseResponse> DelFeedPost(@Field("id") int id, @Field("lang")String lang);

    /**
     * fid and rid are ints and go out as decimal text beside the free-form content string.
     */
    @FormUrlEncoded
    @POST("jsp/api/saveReply.jsp?os=android")
    Call<BaseResponse> SaveReplyPost(@Field("fid") int fid, @Field("rid") int rid,
                                     @Field("content") String content, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/readAlarm.jsp?os=android")
    Call<BaseResponse> ReadAlarmPost(@Field("id") String id, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/alarmList.jsp?os=android")
    Call<AlarmListResponse> AlarmListPost(@Field("cp") int cp, @Field("lang")String lang);

    /**
     * Decodes into AlarmListResponse, the same type AlarmListPost returns, though it sends only
     * lang and hits a different script.
     */
    @FormUrlEncoded
    @POST("jsp/api/getAlarmCnt.jsp?os=android")
    Call<AlarmListResponse> GetAlarmCntPost(@Field("lang")String lang);

    @POST("vmap/resource.json")
    Call<ResourceResponseDto> AppTaskPost();

    /**
     * Returns SearchResult rather than a response wrapper. cnName, cnTel and uAddr are sent as
     * given, with x and y as strings.
     */
    @FormUrlEncoded
    @POST("/jsp/api/makeCheckIn.jsp?os=android")
    Call<SearchResult> MakeCheckInPost(@Field("cnName") String cnName, @Field("cnTel") String cnTel,
                                       @Field("x") String x, @Field("y") String y,
                                       @Field("uAddr") String uAddr, @Field("lang")String lang);

    /**
     * This method, WhereIAmPost and MiddlePlannerPost each send the same x, y, lang trio to
     * different scripts and decode into different types.
     */
    @FormUrlEncoded
    @POST("/jsp/api/getAddrFromXY.jsp?os=android")
    Call<GetAddrResponse> GetAddrFromXYPost(@Field("x") String x, @Field("y") String y, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("/jsp/api/whereIAm.jsp?os=android")
    Call<WhereIAmResponse> WhereIAmPost(@Field("x") String x, @Field("y") String y, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("/jsp/api/middlePlanner.jsp?os=android")
    Call<OnTourPlannerResponse> MiddlePlannerPost(@Field("x") String x, @Field("y") String y, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("/jsp/api/introPlanner.jsp?os=android")
    Call<PlannerResponse> PlannerPost(@Field("lang")String lang);

    /**
     * cp is a String here, while most list calls take it as an int. The text sent is the same.
     */
    @FormUrlEncoded
    @POST("/jsp/api/myJourneyList.jsp?os=android")
    Call<MyJourneyListResponse> MyJourneyListPost(@Field("cp") String cp, @Field("lang")String lang);

    /**
     * Decodes into MyHotelListResponse despite posting to mapMyJourney.jsp.
     */
    @FormUrlEncoded
    @POST("/jsp/api/mapMyJourney.jsp?os=android")
    Call<MyHotelListResponse> MapMyJourneyPost(@Field("lv") int lv, @Field("x1") String x1,
                                                   @Field("y1") String y1, @Field("x2") String x2,
                                                   @Field("y2") String y2, @Field("lang")String lang);

    /**
     * The int overload sends FNO, menu and cp. The String overload below sends FNO and menu with
     * no cp. PlannerOnPopularPlaceListPost has the same (int, int, int, String) shape with sno in
     * place of FNO, so it needs its own name.
     */
    @FormUrlEncoded
    @POST("/jsp/api/popularPlaceList.jsp?os=android")
    Call<PopularPlaceListResponse> PopularPlaceListPost(@Field("FNO") int FNO, @Field("menu") int menu, @Field("cp") int cp, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("/jsp/api/popularPlaceList.jsp?os=android")
    Call<PopularPlaceListResponse> PopularPlaceListPost(@Field("FNO") String FNO, @Field("menu") String menu, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("/jsp/api/popularPlaceList.jsp?os=android")
    Call<PopularPlaceListResponse> PlannerOnPopularPlaceListPost(@Field("sno") int sno, @Field("menu") int menu, @Field("cp") int cp, @Field("lang")String lang);

    /**
     * The two PopularPlaceListSecPost overloads differ in return type as well as parameters. The
     * five-argument form decodes PopularPlaceListResponse, and the two-argument form decodes
     * PopularPlaceListSecResponse.
     */
    @FormUrlEncoded
    @POST("/jsp/api/popularPlaceListSec.jsp?os=android")
    Call<PopularPlaceListResponse> PopularPlaceListSecPost(@Field("sno") int sno, @Field("menu") int menu, @Field("x") String x, @Field("y") String y, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("/jsp/api/areaLike.jsp?os=android")
    Call<ForumLikeResponse> AreaLikePost(@Field("sno") int sno, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("jsp/api/subjectLike.jsp?os=android")
    Call<ForumLikeResponse> SubjectLikePost(@Field("k") String k);

    @FormUrlEncoded
    @POST("/jsp/api/popularPlaceListSec.jsp?os=android")
    Call<PopularPlaceListSecResponse> PopularPlaceListSecPost(@Field("sno") int k, @Field("lang")String lang);

    /**
     * k is an int here, whereas ForumLikePost and SubjectLikePost take k as a String and send no
     * lang.
     */
    @FormUrlEncoded
    @POST("jsp/api/feedLike.jsp?os=android")
    Call<FeedLikeResponse> FeedLikePost(@Field("k") int k, @Field("lang")String lang);

    @FormUrlEncoded
    @POST("/jsp/api/forumLike.jsp?os=android")
    Call<ForumLikeResponse> ForumLikePost(@Field("k") String k);

    @FormUrlEncoded
    @POST("/jsp/api/forumLikeOff.jsp?os=android")
    Call<ForumLikeOffResponse> ForumLikeOffPost(@Field("k") String k);

    @FormUrlEncoded
    @POST("/jsp/api/sendReport.jsp?os=android")
    Call<BaseResponse> SendReportPost(@Field("fid") String fid, @Field("content") String content);

    /**
     * sns is passed through as text alongside id and lang.
     */
    @FormUrlEncoded
    @POST("/jsp/api/shareCountUp.jsp?os=android")
    Call<ShareCountUpResponse> ShareCountUpPost(@Field("id") String id, @Field("sns") String sns, @Field("lang") String lang);

    @Multipart
    @POST("jsp/api/uploadFeedImage.jsp")
    Call<FeedPhotoUploadResponse> UploadFeedImageMultipart(@PartMap Map<String, RequestBody> map);

    /**
     * Shares uploadProfileImage.jsp with ProfileDelete but sends multipart parts and no act=del
     * query, so the server can distinguish the two requests.
     */
    @Multipart
    @POST("jsp/api/uploadProfileImage.jsp")
    Call<UploadProfileImageResponse> UploadProfileImagePost(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("jsp/api/uploadMapImage.jsp")
    Call<FeedPhotoUploadResponse> UploadMapImageMultipart(@PartMap Map<String, RequestBody> map);

    /**
     * Returns FeedPhotoUploadResponse like the feed and map image uploads, so all three parse
     * their reply with one model.
     */
    @Multipart
    @POST("jsp/api/uploadMapCaptureImage.jsp")
    Call<FeedPhotoUploadResponse> UploadMapCaptureImageMultipart(@PartMap Map<String, RequestBody> map);
}
