/*
 * Shows the detail page for one place, identified either by a numeric POI id or by a hotel id
 * string. It loads the detail record, the tour-support list, the place's feed posts and nearby
 * shops through Retrofit calls. It also handles likes, shares, coupons, photos and navigation to
 * map, route and category screens. onCreate reads the arguments and registers on the Otto bus, and
 * onActivityCreated binds views, wires listeners and starts the detail and tour-support requests.
 * A successful detail response fills mPoiDetailData, renders it and starts the feed request, and
 * that feed response starts the near-shop request once. mPoiDetailData stays null until then, so
 * most click handlers do nothing before it arrives, and onDestroyView cancels the pending calls
 * and unregisters from the bus.
 */
package com.talterel.map.cn.search.fragment;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.category.activity.CategoryActivity;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.event.ForumLikeEvent;
import com.talterel.map.cn.common.event.RefreshFeedEvent;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.parser.JSONParser;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.FragmentSearchResultDetailBinding;
import com.talterel.map.cn.databinding.ListItemFeedBinding;
import com.talterel.map.cn.feed.activity.FeedDetailActivity;
import com.talterel.map.cn.feed.activity.FeedListCheckinGatherActivity;
import com.talterel.map.cn.feed.fragment.FeedImageViewFragment;
import com.talterel.map.cn.feed.model.FeedLikeResponse;
import com.talterel.map.cn.feed.model.FeedList;
import com.talterel.map.cn.feed.model.FeedResponse;
import com.talterel.map.cn.home.HomeMapFragment;
import com.talterel.map.cn.home.SnsShareDialog;
import com.talterel.map.cn.home.model.HomeLocationInfo;
import com.talterel.map.cn.home.model.PoiInfo;
import com.talterel.map.cn.planner.model.ForumLikeResponse;
import com.talterel.map.cn.roadsearch.activity.RoadSearchActivity;
import com.talterel.map.cn.search.adapter.SearchResultDetailImageAdapter;
import com.talterel.map.cn.search.model.Coupons;
import com.talterel.map.cn.search.model.NearShopResponse;
import com.talterel.map.cn.search.model.Photos;
import com.talterel.map.cn.search.model.PoiDetailInfoResponse;
import com.talterel.map.cn.search.model.Reviews;
import com.talterel.map.cn.search.model.TourSupport;
import com.talterel.map.cn.search.model.TourSupportResponse;
import com.talterel.map.cn.search.model.res.SearchResult;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses inherited helpers such as setToolbar, showLoadingProgress, hideProgress, isLogin,
 * getLanguage, getHomeLocationInfo, isFinishingActivity and the toolbar hooks onPrepareToolbarMenu
 * and onToolbarItemSelected. Every async callback below checks isFinishingActivity() and
 * call.isCanceled() before it touches the views.
 */
public class SearchResultDetailFragment extends BaseModalFragment {
    public static final String TAG = "SearchResultDetailFragment";

    /**
     * Both values are in milliseconds. The flying-heart animation in showHeartAnimation runs for
     * HEART_ANIMATION_TIME. The popup is dismissed HEART_ANIMATION_DISMISS_TIME after that
     * animation ends, so a like shows its popup for roughly 1000 + 1500 = 2500 ms.
     */
    public static final int HEART_ANIMATION_TIME = 1000;
    public static final int HEART_ANIMATION_DISMISS_TIME = 1500;

    private FragmentSearchResultDetailBinding binding;

    static final String ARG_LV_DATA = "arg_lv_data";
    /**
     * Argument keys that onCreate reads back. ARG_ID_DATA carries the numeric POI id as an int,
     * and ARG_HID_DATA carries the hotel id as a String.
     */
    static final String ARG_ID_DATA = "arg_id_data";
    static final String ARG_HID_DATA = "arg_hid_data";
    static final String ARG_POI_DETAIL_DATA = "ARG_POI_DETAIL_DATA";

    private Context mContext;

    /**
     * List position from the ARG_LIST_POSITION argument, or -1 when absent. onRetrofitForumLike
     * sends it inside ForumLikeEvent so subscribers can tell which row the like came from.
     */
    private int mListPosition = -1;
    /**
     * Sort order sent to FeedListPOST. Tapping the newest label sets 2 and tapping the favourite
     * label sets 1, and the initial colours in onActivityCreated highlight newest to match the
     * starting value 2.
     */
    private int mOrder = 2;
    private ArrayList<FeedList> mFeeds;
    /**
     * Total post count from the most recent feed response. The map button passes it on, with
     * values below 0 replaced by 0.
     */
    private int mFeedCount;

    FirebaseAnalytics mAnalytics;

    /**
     * The detail request, which loadDetailInfo assigns only when a POI or hotel id is present.
     * mPoiDetailData stays null until that request returns a response whose body is OK, and
     * refreshLike later updates its like fields in place.
     */
    private Call<PoiDetailInfoResponse> responseCall = null;
    PoiDetailInfoResponse mPoiDetailData;

    private Call<NearShopResponse> nearShopCall = null;

    private Call<ForumLikeResponse> forumLikePost = null;

    /**
     * mPoiId is the POI id as text, or "" for negative ids. mhId is the hotel id, which is used
     * only when mPoiId is empty or "0".
     */
    private String mPoiId;
    private String mhId;

    /**
     * ImageViews taken from the custom action views of the heart and share menu items in
     * onPrepareToolbarMenu. The app-bar offset listener swaps their drawables between light and
     * gray variants.
     */
    private ImageView heartMenuIcon;
    private ImageView shareMenuIcon;

    /**
     * Created by each showHeartAnimation call. onDestroyView closes it if it is still showing, so
     * the popup does not outlive the fragment's view.
     */
    private PopupWindow heartPopupWindow;

    /**
     * Copied from the detail record in setDetailInfo. The single image button, the tour-news
     * button and the tour-plan button read them when tapped.
     */
    private String mResUrl;
    private String mNewsUrl;

    /**
     * Copy of the detail record's photos, rebuilt on every setDetailInfo call. Both
     * setPhotoPagerView and the image viewer it opens read it.
     */
    private ArrayList<Photos> mPhotos;

    private Call<FeedResponse> poiFeedCall;
    private Call<FeedLikeResponse> feedLikeCall;
    private Call<TourSupportResponse> turSupportCall;

    /**
     * One listener serves every detail-page button and coupon row and dispatches on the tapped
     * view's id. Most branches return at once while mPoiDetailData is null, so taps made before
     * the detail request completes are ignored.
     */
    private View.OnClickListener onClickSearchListDetail = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v.getId() == R.id.detail_map_parent){
                if (mPoiDetailData == null) {
                    return;
                }

                // Each branch logs a "click_btn" analytics event whose "name" parameter identifies
                // the button. Only then does it navigate.
                Bundle params = new Bundle();
                params.putString("name", "04_detail_bt_map");
                FirebaseAnalytics.getInstance( getContext() ).logEvent("click_btn", params);

                // Builds a one-element PoiInfo list describing this place and adds HomeMapFragment
                // over the R.id.fragment container on the back stack, so Back returns here. A
                // negative mFeedCount is sent as 0. The review count is the size of the reviews
                // list as text, for example 4 reviews give "4", or "" when the list is null.
                ArrayList<PoiInfo> list = new ArrayList<>();
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.setArea(false);
                poiInfo.setIndex("1");
                poiInfo.setdImage(mPoiDetailData.getTopImage());
                poiInfo.setLocX(mPoiDetailData.getLocX());
                poiInfo.setLocY(mPoiDetailData.getLocY());
                poiInfo.setCnName(mPoiDetailData.getSalesNameCN());
                poiInfo.setNdxId(mPoiId);
                poiInfo.setDseq(mPoiDetailData.getDseq());
                poiInfo.setCnAddr(mPoiDetailData.getAddressCN());
                poiInfo.setKrAddr(mPoiDetailData.getAddressKR());
                poiInfo.setCatNameL(mPoiDetailData.getCategory());
                poiInfo.setCuponCnt(mPoiDetailData.getCouponCount());
                poiInfo.setFeedCount((mFeedCount > 0) ? mFeedCount : 0);
                poiInfo.setLikeCount(mPoiDetailData.getLikeCount());
                poiInfo.setIsLike(mPoiDetailData.getIsLike());
                poiInfo.setAvailable(mPoiDetailData.getReserve());
                poiInfo.setReviewCnt((mPoiDetailData.getReviews() != null) ? String.valueOf(mPoiDetailData.getReviews().size()) : "");
                poiInfo.setCnSdesc(mPoiDetailData.getMenuIntro());
                list.add(poiInfo);
                getBaseActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.fragment, HomeMapFragment.newInstance(list, true, true, false, mPoiDetailData.getSalesNameCN()))
                        .addToBackStack(null)
                        .commit();

            }else if(v.getId() == R.id.detail_road_parent){
                if (mPoiDetailData == null) {
                    return;
                }

                Bundle params = new Bundle();
                params.putString("name", "04_detail_bt_route");
                FirebaseAnalytics.getInstance( getContext() ).logEvent("click_btn", params);

                // Builds the same PoiInfo as the map branch, without feed, like, reservation or
                // description fields. It passes that PoiInfo to RoadSearchActivity under
                // END_POI_INFO as the route end point.
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.setArea(false);
                poiInfo.setIndex("1");
                poiInfo.setdImage(mPoiDetailData.getTopImage());
                poiInfo.setLocX(mPoiDetailData.getLocX());
                poiInfo.setLocY(mPoiDetailData.getLocY());
                poiInfo.setCnName(mPoiDetailData.getSalesNameCN());
                poiInfo.setNdxId(mPoiId);
                poiInfo.setDseq(mPoiDetailData.getDseq());
                poiInfo.setCnAddr(mPoiDetailData.getAddressCN());
                poiInfo.setKrAddr(mPoiDetailData.getAddressKR());
                poiInfo.setCatNameL(mPoiDetailData.getCategory());
                poiInfo.setCuponCnt(mPoiDetailData.getCouponCount());
                poiInfo.setReviewCnt((mPoiDetailData.getReviews() != null) ? String.valueOf(mPoiDetailData.getReviews().size()) : "");

                Intent intent = new Intent(getActivity(), RoadSearchActivity.class);
                intent.putExtra("END_POI_INFO", poiInfo);
                startActivity(intent);

            }else if(v.getId() == R.id.detail_search_parent){

                if (mPoiDetailData == null) {
                    return;
                }

                Bundle params = new Bundle();
                params.putString("name", "04_detail_bt_category");
                FirebaseAnalytics.getInstance( getContext() ).logEvent("click_btn", params);

                // Calls areaSearchSet on the shared HomeLocationInfo with this place's
                // coordinates, then hands that same object to CategoryActivity. The intent also
                // carries -1 as the expand position and this place's getLocL value and Chinese
                // name.
                getHomeLocationInfo().areaSearchSet(mPoiDetailData.getLocX(), mPoiDetailData.getLocY());

                Intent dosIntent = new Intent(getActivity(), CategoryActivity.class);
                dosIntent.putExtra("ARG_DATA", getHomeLocationInfo());
                dosIntent.putExtra("arg_expand_position", -1);
                dosIntent.putExtra("more_lv", mPoiDetailData.getLocL());
                dosIntent.putExtra("arg_more_name", mPoiDetailData.getSalesNameCN());
                startActivity(dosIntent);
            }else if(v.getId() == R.id.detail_feed_add_parent){

                // Requires a loaded record with a non-empty Chinese name. A logged-in user gets a
                // web page: the hotel review URL with the hotel id appended when getHotelId is
                // non-empty, otherwise the record's review URL. A logged-out user gets the login
                // page instead, and the analytics event is logged only on the logged-in path.
                if (mPoiDetailData == null || TextUtils.isEmpty(mPoiDetailData.getSalesNameCN())) {
                    return;
                }

                Intent intentFeedWrite;
                if(isLogin()){
                    Bundle params = new Bundle();
                    params.putString("name", "04_detail_bt_write");
                    mAnalytics.logEvent("click_btn", params);
                    if (!TextUtils.isEmpty(mPoiDetailData.getHotelId())) {
                        intentFeedWrite = new Intent(getContext(), WebviewActivity.class);
                        intentFeedWrite.putExtra(WebviewActivity.TAG, HcoDefine.URL_DETAIL_HOTEL_REVIEW + mPoiDetailData.getHotelId());
                    } else {
                        intentFeedWrite = new Intent(getContext(), WebviewActivity.class);
                        intentFeedWrite.putExtra(WebviewActivity.TAG, mPoiDetailData.getReviewUrl());
                    }

                }else{
                    intentFeedWrite = new Intent(getActivity(), WebviewActivity.class);
                    intentFeedWrite.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                }
                startActivity(intentFeedWrite);
            }else if(v.getId() == R.id.detail_image_btn){
                if (mPoiDetailData == null) {
                    return;
                }

                // The analytics name depends on resType: exactly "hotel" logs the hotel-more
                // event, and anything else, including empty, logs the report-more event. The web
                // page opens mResUrl when it is non-empty, falls back to mNewsUrl, and gets no URL
                // extra when both are empty.
                Bundle params = new Bundle();
                if( !TextUtils.isEmpty(mPoiDetailData.getResType()) && mPoiDetailData.getResType().equals("hotel")){
                    params.putString("name", "04_detail_bt_hotel_more");
                }else{
                    params.putString("name", "04_detail_bt_report_more");
                }
                mAnalytics.logEvent("click_btn", params);

                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                if( !TextUtils.isEmpty(mResUrl)){
                    intent.putExtra(WebviewActivity.TAG, mResUrl);
                }else if( !TextUtils.isEmpty(mNewsUrl)){
                    intent.putExtra(WebviewActivity.TAG, mNewsUrl);
                }
                startActivity(intent);
            }else if(v.getId() == R.id.detail_tour_news_btn){

                // The tour-news and tour-plan branches do not check mPoiDetailData. setDetailInfo
                // shows these two buttons only in the layout where both mNewsUrl and mResUrl are
                // non-empty.
                Bundle params = new Bundle();
                params.putString("name", "04_detail_bt_report_more");
                mAnalytics.logEvent("click_btn", params);

                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra(WebviewActivity.TAG, mNewsUrl);
                startActivity(intent);
            }else if(v.getId() == R.id.detail_tour_plan_btn){

                Bundle params = new Bundle();
                params.putString("name", "04_detail_bt_tour_more");
                mAnalytics.logEvent("click_btn", params);

                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra(WebviewActivity.TAG, mResUrl);
                startActivity(intent);
            }else if (v.getId() == R.id.view_coupon_list_discount_down_btn) {
                // The clicked row's tag holds the coupon serialized by JSONParser.toJson in
                // showCouponOnUri. Parsing it back supplies the coupon id for the event name, for
                // example POI 123 with coupon 45 gives "04_detail_bt_coupon_123_45". Every coupon
                // opens the same detail-level coupon URL, and nothing opens when that URL is
                // empty.
                Coupons coupon = JSONParser.parse(v.getTag().toString(), Coupons.class);
                if (TextUtils.isEmpty(mPoiDetailData.getCouponUrl())) return;

                Bundle params = new Bundle();
                params.putString("name", "04_detail_bt_coupon_" + mPoiId + "_" + coupon.getCpId() );
                FirebaseAnalytics.getInstance( getContext() ).logEvent("click_btn", params);

                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra(WebviewActivity.TAG, mPoiDetailData.getCouponUrl());
                startActivity(intent);
            }else if (v.getId() == R.id.review_item_heart_parent) {
                Reviews reviews = JSONParser.parse(v.getTag().toString(), Reviews.class);
            }
        }
    };

    /**
     * Handles the two sort labels in the feed header and the see-all-posts button. Re-tapping the
     * sort that is already active, or tapping before the detail has loaded, returns without a
     * request. Otherwise mOrder changes, the two label colours swap and the feed list is fetched
     * again.
     */
    private OnSingleClickListener onClickFeedList = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.feed_newest_order_text) {
                if (mOrder == 2) return;
                if( mPoiDetailData == null ) return;
                mOrder = 2;
                binding.detailFeedTitle.feedNewestOrderText.setTextColor(ImageUtil.getColor(mContext, R.color.colorToolbar));
                binding.detailFeedTitle.feedFavOrderText.setTextColor(ImageUtil.getColor(mContext, R.color.colorBaseText));
                onRetrofitFeedList();

            } else if (v.getId() == R.id.feed_fav_order_text) {
                if (mOrder == 1) return;
                if( mPoiDetailData == null ) return;
                mOrder = 1;
                binding.detailFeedTitle.feedNewestOrderText.setTextColor(ImageUtil.getColor(mContext, R.color.colorBaseText));
                binding.detailFeedTitle.feedFavOrderText.setTextColor(ImageUtil.getColor(mContext, R.color.colorToolbar));
                onRetrofitFeedList();
            } else if (v.getId() == R.id.detail_feed_btn_parent) {
                // The see-all button does nothing when the record has a non-zero dseq and fType
                // equals "UN". Otherwise it logs the event and opens the record's review URL in
                // the web view.
                if( mPoiDetailData == null ) return;

                if((mPoiDetailData.getDseq() != 0) && !TextUtils.isEmpty(mPoiDetailData.getfType())  &&  mPoiDetailData.getfType().equals("UN")){
                    return;
                }

                Bundle params = new Bundle();
                params.putString("name", "04_detail_bt_allfeed");
                mAnalytics.logEvent("click_btn", params);

                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra(WebviewActivity.TAG, mPoiDetailData.getReviewUrl());
                startActivity(intent);
            }
        }
    };

    /**
     * Each factory stores its ids in the argument Bundle rather than in fields, so they survive
     * fragment recreation; onCreate reads them back. This variant leaves ARG_LIST_POSITION unset,
     * so mListPosition stays -1.
     */
    public static SearchResultDetailFragment newInstance(int ndxId) {
        SearchResultDetailFragment fragment = new SearchResultDetailFragment();

        Bundle args = new Bundle();
        args.putInt(SearchResultDetailFragment.ARG_ID_DATA, ndxId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also records the caller's list position. onRetrofitForumLike forwards it inside
     * ForumLikeEvent.
     */
    public static SearchResultDetailFragment newInstance(int ndxId, int position) {
        SearchResultDetailFragment fragment = new SearchResultDetailFragment();

        Bundle args = new Bundle();
        args.putInt(SearchResultDetailFragment.ARG_ID_DATA, ndxId);
        args.putInt("ARG_LIST_POSITION", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used by the near-shop rows to open another place. The HomeLocationInfo is stored under the
     * "ARG_DATA" key next to the numeric id.
     */
    public static SearchResultDetailFragment newInstance(int ndxId, HomeLocationInfo locationInfo) {
        SearchResultDetailFragment fragment = new SearchResultDetailFragment();

        Bundle args = new Bundle();
        args.putParcelable("ARG_DATA", locationInfo);
        args.putInt(SearchResultDetailFragment.ARG_ID_DATA, ndxId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hotel variant. ARG_ID_DATA is absent here, so getInt returns 0 in onCreate and mPoiId
     * becomes "0". loadDetailInfo treats "0" like an empty id and falls through to the hotel
     * request.
     */
    public static SearchResultDetailFragment newInstance(String hId, HomeLocationInfo locationInfo) {
        SearchResultDetailFragment fragment = new SearchResultDetailFragment();

        Bundle args = new Bundle();
        args.putParcelable("ARG_DATA", locationInfo);
        args.putString(SearchResultDetailFragment.ARG_HID_DATA, hId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            int id = getArguments().getInt(ARG_ID_DATA);
            // Ids of 0 or more become their decimal text, for example 57 becomes "57" and 0
            // becomes "0". Negative ids give "", which skips the POI request.
            mPoiId = (id > -1) ? String.valueOf(id) : "";
            mhId = getArguments().getString(ARG_HID_DATA);
            mListPosition = getArguments().getInt("ARG_LIST_POSITION", -1);
        }

        // The bus subscription starts here and ends in onDestroyView. That lets refreshLike and
        // refreshFeedDetail receive ForumLikeEvent and RefreshFeedEvent posts, including the ones
        // this fragment posts itself.
        BusProvider.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_result_detail, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The binding wraps the view already inflated in onCreateView. Everything below needs both
        // the binding and mContext, so they are set before any listener or request starts.
        binding = FragmentSearchResultDetailBinding.bind(getView());
        mContext = getContext();

        setToolbar(binding.toolbar);

        mAnalytics = FirebaseAnalytics.getInstance(mContext);

        // The page-load event name appends the id when mPoiId is non-empty. For example POI 123
        // logs "04_detail_123", and the hotel path logs "04_detail_0" because mPoiId is "0" there.
        Bundle params = new Bundle();
        String log_name = "04_detail";
        if (!TextUtils.isEmpty(mPoiId)) {
            log_name += "_"+mPoiId;
        }

        params.putString("name", log_name);
        mAnalytics.logEvent("load_page", params);

        // Tracks the app bar as expanded (offset 0), collapsed (|offset| at least the total scroll
        // range) or in between. With a 600 px range, an offset of -600 counts as collapsed, -300
        // as in between and 0 as expanded. The anonymous class keeps mCurrentState so the
        // collapsed styling is applied only on entry into that state.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            private String EXPANDED = "STATE_EXPANDED";
            private String COLLAPSED = "STATE_COLLAPSED";
            private String IDLE = "STATE_IDLE";

            private String mCurrentState = IDLE;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // The same isFinishingActivity() guard used by the network callbacks. The handler
                // returns without changing the toolbar whenever the guard is false.
                if( !isFinishingActivity()){
                    return;
                }
                if (verticalOffset == 0) {
                    Log.d(TAG, "onOffsetChanged : EXPANDED");
                    if (mCurrentState.equals(EXPANDED)) {

                    }
                    mCurrentState = EXPANDED;
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    Log.d(TAG, "onOffsetChanged : COLLAPSED");
                    if (mCurrentState.equals(COLLAPSED)) {

                    } else {
                        // On entry into the collapsed state the toolbar shows the place's Chinese
                        // name, or "" before the detail loads. The heart, share and back icons
                        // switch to gray variants and the bar gets a solid background.
                        if (mPoiDetailData != null) {
                            binding.toolbar.setTitle(mPoiDetailData.getSalesNameCN());
                        } else {
                            binding.toolbar.setTitle("");
                        }

                        if (heartMenuIcon != null && shareMenuIcon != null) {
                            heartMenuIcon.setImageDrawable(ImageUtil.getImageDrawabe(getActivity(), R.drawable.button_selector_s_heart_02_icon));
                            shareMenuIcon.setImageDrawable(ImageUtil.getImageDrawabe(getActivity(), R.drawable.button_selector_s_share_02_icon));
                        }

                        binding.toolbar.setNavigationIcon(ImageUtil.getImageDrawabe(getActivity(), R.drawable.button_selecter_back_gray));
                        binding.toolbar.setBackgroundColor(ImageUtil.getColor(getActivity(), R.color.colorBarBackground));
                    }

                    mCurrentState = COLLAPSED;
                } else {
                    // Between the two extremes the light icons, an empty title and a transparent
                    // background are reapplied on every offset change. This restores the
                    // image-overlay look after the bar leaves the collapsed state.
                    if (heartMenuIcon != null && shareMenuIcon != null) {
                        heartMenuIcon.setImageDrawable(ImageUtil.getImageDrawabe(getActivity(), R.drawable.button_selector_s_heart_01_icon));
                        shareMenuIcon.setImageDrawable(ImageUtil.getImageDrawabe(getActivity(), R.drawable.button_selector_s_share_01_icon));
                    }

                    binding.toolbar.setTitle("");
                    binding.toolbar.setNavigationIcon(ImageUtil.getImageDrawabe(getActivity(), R.drawable.button_selecter_back));
                    binding.toolbar.setBackgroundColor(ImageUtil.getColor(getActivity(), R.color.colorTransparent));

                    Log.d(TAG, "onOffsetChanged : IDLE");
                    if (mCurrentState.equals(IDLE)) {

                    }
                    mCurrentState = IDLE;
                }
            }
        });

        // Starts the detail and tour-support requests one after the other; each calls
        // showLoadingProgress. The feed and near-shop requests are not started here because they
        // need the loaded record's dseq and coordinates.
        loadDetailInfo();
        loadTourSupport();
        binding.detailMapParent.setOnClickListener(onClickSearchListDetail);
        binding.detailRoadParent.setOnClickListener(onClickSearchListDetail);
        binding.detailSearchParent.setOnClickListener(onClickSearchListDetail);
        binding.detailFeedAddParent.setOnClickListener(onClickSearchListDetail);
        binding.detailImageBtn.setOnClickListener(onClickSearchListDetail);
        binding.detailTourNewsBtn.setOnClickListener(onClickSearchListDetail);
        binding.detailTourPlanBtn.setOnClickListener(onClickSearchListDetail);

        // Highlights the newest label to match mOrder's starting value of 2. onClickFeedList later
        // swaps these colours as the sort changes.
        binding.detailFeedTitle.feedNewestOrderText.setTextColor(ImageUtil.getColor(mContext, R.color.colorToolbar));
        binding.detailFeedTitle.feedFavOrderText.setTextColor(ImageUtil.getColor(mContext, R.color.colorBaseText));
        binding.detailFeedBtnParent.setOnClickListener(onClickFeedList);
        binding.detailFeedTitle.feedNewestOrderText.setOnClickListener(onClickFeedList);
        binding.detailFeedTitle.feedFavOrderText.setOnClickListener(onClickFeedList);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Closes the heart popup and cancels the detail, near-shop, forum-like, feed and feed-like
        // calls, so late callbacks see isCanceled() and skip touching views that are going away.
        // The bus is unregistered before super.onDestroyView().
        if (heartPopupWindow != null && heartPopupWindow.isShowing()) {
            heartPopupWindow.dismiss();
        }

        if (responseCall != null) {
            responseCall.cancel();
        }

        if( nearShopCall != null ){
            nearShopCall.cancel();
        }

        if (forumLikePost != null) {
            forumLikePost.cancel();
        }

        if( poiFeedCall != null ){
            poiFeedCall.cancel();
        }

        if (feedLikeCall != null) {
            feedLikeCall.cancel();
        }

        if (BusProvider.getInstance() != null) {
            BusProvider.getInstance().unregister(this);
        }

        super.onDestroyView();
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        // The heart and share menu items use custom action views. The ImageViews inside them are
        // kept so the app-bar listener, setDetailInfo and the like flow can change their drawables
        // and selected state directly.
        getActivity().getMenuInflater().inflate(R.menu.menu_search_result_detail, menu);
        MenuItem heartMenu = menu.findItem(R.id.heart_btn);
        MenuItem shareMenu = menu.findItem(R.id.share_btn);

        heartMenuIcon = (ImageView) heartMenu.getActionView().findViewById(R.id.menu_item_heart_icon);
        shareMenuIcon = (ImageView) shareMenu.getActionView().findViewById(R.id.menu_item_share_icon);
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {

        // The heart item forwards the record's dseq to onRetrofitForumLike, and does nothing
        // before the detail loads. The share item logs an event and opens SnsShareDialog with a
        // link built from the dseq and the Chinese name as title. Both paths return the result of
        // super.onOptionsItemSelected.
        if (item.getItemId() == R.id.heart_btn) {
            if (mPoiDetailData != null) {
                onRetrofitForumLike(mPoiDetailData.getDseq());
            }
        } else if (item.getItemId() == R.id.share_btn) {
            if (mPoiDetailData == null) {
                return super.onOptionsItemSelected(item);
            }

            Bundle params = new Bundle();
            params.putString("name", "04_detail_bt_share");
            mAnalytics.logEvent("click_btn", params);

            String url = "https://map.example/dforum/" + mPoiDetailData.getDseq();
            SnsShareDialog dialog = new SnsShareDialog(getContext(), url, mPoiDetailData.getSalesNameCN());
            dialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void refreshLike(ForumLikeEvent event) {
        // Receives like results posted on the bus, including the one this fragment posts from
        // onRetrofitForumLike. Responses for a different forum id are ignored: the ids are
        // compared as strings, so response id 77 matches a dseq of 77.
        if( !isFinishingActivity()){
            return;
        }

        if (mPoiDetailData == null) {
            return;
        }

        ForumLikeResponse response = event.getForumLikeResponse();
        if( response != null && !String.valueOf(response.getId()).equals(String.valueOf(mPoiDetailData.getDseq())) ){
            return;
        }
        // isExist() true maps to isLike "N" and false maps to "Y", matching onRetrofitForumLike,
        // which deselects the heart when isExist() is true. A null response skips these updates
        // but still triggers the full redraw below.
        if( response != null ){
            mPoiDetailData.setLikeCount(response.getLikeCount());
            if( response.isExist() ){
                mPoiDetailData.setIsLike("N");
            }else{
                mPoiDetailData.setIsLike("Y");
            }
        }

        // Redraws the whole detail, including photos and coupons, so the heart's selected state
        // follows the updated isLike.
        setDetailInfo(mPoiDetailData);
    }

    @Subscribe
    public void refreshFeedDetail(RefreshFeedEvent event) {
        // Acts only when the event's FeedList has the same id as one of the posts held in mFeeds.
        // Both a null event list and a null mFeeds return before the scan.
        int position = event.getListPosition();
        FeedList data = event.getFeedList();
        event.isDeleteFlag();
        boolean replyFlag = event.isReplyFlag();
        if (data == null || mFeeds == null) {
            return;
        }

        for (FeedList feed : mFeeds) {
            if (data.getId() == feed.getId()) {
                // Reply events open screens only while this fragment is the top fragment. A post
                // that already has replies opens FeedDetailActivity in view mode, while one with
                // no replies opens it in reply mode for a logged-in user or the login page
                // otherwise. Any other event for a matching post resets the sort to newest and
                // reloads the feed list.
                if (replyFlag) {
                    Fragment top = getTopFragment();
                    if (top != null && top instanceof SearchResultDetailFragment) {
                        if( data.getReplyCount() > 0 ){
                            Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                            intent.putExtra("ARG_LIST_POSITION", position);
                            intent.putExtra("ARG_FEED_ID", data.getId());
                            intent.putExtra("ARG_FEED_REPLY_ROUTE", false);
                            startActivity(intent);
                        }else{
                            if(isLogin()){
                                Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                                intent.putExtra("ARG_LIST_POSITION", position);
                                intent.putExtra("ARG_FEED_ID", data.getId());
                                intent.putExtra("ARG_FEED_REPLY_ROUTE", true);
                                startActivity(intent);
                            }else{
                                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                                intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                                startActivity(intent);
                            }
                        }
                    }
                } else {
                    mOrder = 2;
                    binding.detailFeedTitle.feedNewestOrderText.setTextColor(ImageUtil.getColor(mContext, R.color.colorToolbar));
                    binding.detailFeedTitle.feedFavOrderText.setTextColor(ImageUtil.getColor(mContext, R.color.colorBaseText));
                    onRetrofitFeedList();
                }
            }
        }
    }

    /**
     * Lays out the header photos in one of two ways. Fewer than four photos are inflated directly
     * into a row, and four or more go into a horizontal RecyclerView with left and right arrow
     * hints. With no photos the whole pager area is hidden, and the method returns while the
     * fragment is detached from its activity.
     */
    void setPhotoPagerView() {
        if (getActivity() == null) {
            return;
        }
        if (mPhotos == null || mPhotos.size() == 0) {
            binding.pagerviewParent.setVisibility(View.GONE);
            return;
        }

        if (mPhotos.size() < 4) {
            binding.imageParent.setVisibility(View.VISIBLE);
            binding.imageListRecyclerview.setVisibility(View.GONE);
            // The row is cleared first because setDetailInfo, and this method with it, runs again
            // after each like refresh.
            binding.imageParent.removeAllViews();

            int count = 0;
            for (Photos img : mPhotos) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_image, null);
                ImageView imageBox = (ImageView) view.findViewById(R.id.image_box);
                View rightMargin = view.findViewById(R.id.image_right_margin);

                // Copies the loop counter into a local the click listener can capture. With three
                // photos, for example, the images open the viewer at indices 0, 1 and 2, and only
                // the last one hides its right margin.
                int position = count;
                Glide.with(mContext).load(img.getPhoto()).into(imageBox);
                imageBox.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        Bundle params = new Bundle();
                        params.putString("name", "04_detail_bt_photo");
                        mAnalytics.logEvent("click_btn", params);

                        getActivity().getSupportFragmentManager()
                                .beginTransaction()
                                .add(R.id.fragment, ImageViewFragment.newInstance(position, mPhotos))
                                .addToBackStack(null)
                                .commit();
                    }
                });

                if (count == mPhotos.size() - 1) {
                    rightMargin.setVisibility(View.GONE);
                } else {
                    rightMargin.setVisibility(View.VISIBLE);
                }
                count++;

                binding.imageParent.addView(view);
            }
        } else {
            binding.imageParent.setVisibility(View.GONE);
            binding.imageListRecyclerview.setVisibility(View.VISIBLE);

            binding.imageListRecyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

            // Photo taps from the adapter log an event and open the image viewer at the tapped
            // position with the full mPhotos list.
            SearchResultDetailImageAdapter adapter = new SearchResultDetailImageAdapter(mContext, mPhotos);
            adapter.setImageClickListener(new SearchResultDetailImageAdapter.ImageClickListener() {
                @Override
                public void onClick(View v, int position, Photos data) {
                    Bundle params = new Bundle();
                    params.putString("name", "04_detail_bt_photo");
                    mAnalytics.logEvent("click_btn", params);

                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.fragment, ImageViewFragment.newInstance(position, mPhotos))
                            .addToBackStack(null)
                            .commit();
                }
            });
            binding.imageListRecyclerview.setAdapter(adapter);
            binding.imageListRecyclerview.setNestedScrollingEnabled(false);
            // Shows only the left arrow once the last item is fully visible and only the right
            // arrow while the list cannot scroll left. Both arrows show in between. Nested
            // scrolling is turned off so the strip scrolls on its own, separately from the
            // surrounding page.
            binding.imageListRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1) {
                        binding.detailMainImageRight.setVisibility(View.GONE);
                        binding.detailMainImageLeft.setVisibility(View.VISIBLE);
                    } else if (!recyclerView.canScrollHorizontally(-1)) {
                        binding.detailMainImageRight.setVisibility(View.VISIBLE);
                        binding.detailMainImageLeft.setVisibility(View.GONE);
                    } else {
                        binding.detailMainImageRight.setVisibility(View.VISIBLE);
                        binding.detailMainImageLeft.setVisibility(View.VISIBLE);
                    }
                }
            });

            // Presses both arrow hints while a finger is down and releases them on ACTION_UP.
            // Returning false leaves the event to the RecyclerView, so scrolling still works.
            binding.imageListRecyclerview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        binding.detailMainImageRight.setPressed(true);
                        binding.detailMainImageLeft.setPressed(true);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        binding.detailMainImageRight.setPressed(false);
                        binding.detailMainImageLeft.setPressed(false);
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Fills target with one row per coupon and updates the coupon sections. It reads
     * mPoiDetailData for the reservation flag, so it expects the record to be set first, as
     * setDetailInfo does. Passing wait=true keeps existing rows and appends, while false clears
     * them first.
     */
    public void showCouponOnUri(Context context, int resource, LinearLayout target, List<Coupons> couponses, View.OnClickListener onClick, boolean wait) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (couponses == null || couponses.isEmpty()) {
            target.setVisibility(View.GONE);

            binding.detailCouponParent.setVisibility(View.GONE);
            // With no coupons, detailBtn is hidden unless the reservation flag is exactly "Y".
            // This branch never sets detailBtn visible; it only hides it.
            if(TextUtils.isEmpty(mPoiDetailData.getReserve())) {
                binding.detailBtn.setVisibility(View.GONE);
            }else{
                if( !mPoiDetailData.getReserve().equals("Y") ){
                    binding.detailBtn.setVisibility(View.GONE);
                }
            }
            binding.couponLayoutParent.setVisibility(View.GONE);
            return;
        } else {
            binding.detailCouponParent.setVisibility(View.VISIBLE);
            binding.couponLayoutParent.setVisibility(View.VISIBLE);
        }

        if (!wait) target.removeAllViews();
        int index = 0;
        for (Coupons coupon : couponses) {
            View listItem = inflater.inflate(resource, null);
            ImageView thumbImg = (ImageView) listItem.findViewById(R.id.view_coupon_list_discount_img);
            TextView title = (TextView) listItem.findViewById(R.id.view_coupon_list_discount_title);
            TextView subText = (TextView) listItem.findViewById(R.id.view_coupon_list_discount_sub);
            ImageView qrImg = (ImageView) listItem.findViewById(R.id.view_coupon_list_qr_img);
            RelativeLayout downBtnLayout = (RelativeLayout) listItem.findViewById(R.id.view_coupon_list_discount_down_btn);

            // coupon type: 0 discount, 1 service, 2 gift, 3 time
            switch (coupon.getCpType()) {
                case 0:
                    thumbImg.setImageResource(R.drawable.discount_icon);
                    break;
                case 1:
                    thumbImg.setImageResource(R.drawable.service_icon);
                    break;
                case 2:
                    thumbImg.setImageResource(R.drawable.gift_icon);
                    break;
                case 3:
                    thumbImg.setImageResource(R.drawable.time_icon);
                    break;
                default:
                    thumbImg.setImageResource(R.drawable.discount_icon);
                    break;
            }

            title.setText(coupon.getCpHeadline());
            subText.setText(coupon.getCpTitle());
            if (!TextUtils.isEmpty(coupon.getCpIsQR()) && coupon.getCpIsQR().equals("Y")) {
                qrImg.setVisibility(View.VISIBLE);
            } else {
                qrImg.setVisibility(View.GONE);
            }

            // Each download button carries two tags. One is the row index under
            // tag_key_coupon_index; the other is the coupon as JSON, which onClickSearchListDetail
            // parses to build its analytics name. The last row hides its bottom divider.
            downBtnLayout.setOnClickListener(onClick);
            downBtnLayout.setTag(R.id.tag_key_coupon_index, index);
            downBtnLayout.setTag(JSONParser.toJson(coupon));

            if (index == couponses.size() - 1) {
                View bottomLine = listItem.findViewById(R.id.view_coupon_list_bottom_line);
                bottomLine.setVisibility(View.GONE);
            }

            target.addView(listItem);
            index++;
        }

        // The title shows the number of rows added in this call. With three coupons it reads the
        // txt_coupon text followed by " (3)".
        String couponTitle = getString(R.string.txt_coupon) + " (" + index + ")";
        binding.couponListTitle.setText(couponTitle);
        target.setVisibility(View.VISIBLE);
    }

    private void loadDetailInfo() {
        // The POI id takes precedence unless it is empty or "0". The hotel id is used next, and
        // with neither id no request is made and no progress indicator appears.
        if (!TextUtils.isEmpty(mPoiId) && !mPoiId.equals("0")) {
            responseCall = Net.getInstance().getMemberImpFactory(mContext).PoiDetailInfoPost(mPoiId, getLanguage());
        } else if (!TextUtils.isEmpty(mhId)) {
            responseCall = Net.getInstance().getMemberImpFactory(mContext).hotelDetailInfoPost(mhId, getLanguage());
        }

        if (responseCall == null) {
            return;
        }

        showLoadingProgress();
        APIHelper.enqueueWithRetry(getContext(), responseCall, new Callback<PoiDetailInfoResponse>() {
            @Override
            public void onResponse(Call<PoiDetailInfoResponse> call, Response<PoiDetailInfoResponse> response) {
                if( !isFinishingActivity()){
                    return;
                }

                if (call.isCanceled()) {
                    return;
                }

                hideProgress();
                if (response.isSuccessful()) {
                    // A successful response with an OK body is stored, rendered and then followed
                    // by the feed request, which needs the record's dseq. A body that is not OK
                    // shows the server's message, and an unsuccessful HTTP response shows the
                    // generic error dialog.
                    if (response.body().isOK()) {
                        PoiDetailInfoResponse body = response.body();
                        mPoiDetailData = body;
                        setDetailInfo(mPoiDetailData);
                        onRetrofitFeedList();

                    } else {
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<PoiDetailInfoResponse> call, Throwable t) {
                // On failure the progress indicator is hidden before the detached and canceled
                // checks, so it clears even when the error dialog is skipped.
                hideProgress();
                if( getActivity() == null ){
                    return;
                }

                if (call.isCanceled()) {
                    return;
                }

                showErrorDialog();
            }
        });
    }

    private void loadTourSupport() {
        // Fetches the tour-support list for the current language. Up to four entries fill fixed
        // rows on the page, and each row opens its entry's URL in the web view.
        turSupportCall = Net.getInstance().getMemberImpFactory(mContext).tourSupportPost(getLanguage());
        if (turSupportCall == null) {
            return;
        }

        showLoadingProgress();
        APIHelper.enqueueWithRetry(getContext(), turSupportCall, new Callback<TourSupportResponse>() {
            @Override
            public void onResponse(Call<TourSupportResponse> call, Response<TourSupportResponse> response) {
                if( !isFinishingActivity()){
                    return;
                }

                if (call.isCanceled()) {
                    return;
                }

                hideProgress();
                if (response.isSuccessful()) {
                    if (response.body().isOK()) {
                        // The list is final so the row click listeners can capture it. The first
                        // row has no visibility toggle here and appears with the section, while
                        // rows 2 to 4 show only when enough entries exist. With two entries, for
                        // example, rows 1 and 2 are visible and rows 3 and 4 are gone; an empty
                        // list hides the whole section.
                        final ArrayList<TourSupport> list = response.body().getList();

                        if( list.size() > 0 ){
                            binding.tourLayoutParent.setVisibility(View.VISIBLE);

                            if (list.size() > 0) {
                                binding.tourListItemTitle1.setText(list.get(0).getTitle());
                                binding.tourListItem1.setOnClickListener(new OnSingleClickListener() {
                                    @Override
                                    public void onSingleClick(View v) {
                                        Intent intent = new Intent(getActivity(), WebviewActivity.class);
                                        intent.putExtra(WebviewActivity.TAG, list.get(0).getUrl());
                                        startActivity(intent);
                                    }
                                });
                            }

                            if (list.size() > 1) {
                                binding.tourListItemTitle2.setText(list.get(1).getTitle());
                                binding.tourListItem2.setVisibility(View.VISIBLE);
                                binding.tourListItem2.setOnClickListener(new OnSingleClickListener() {
                                    @Override
                                    public void onSingleClick(View v) {
                                        Intent intent = new Intent(getActivity(), WebviewActivity.class);
                                        intent.putExtra(WebviewActivity.TAG, list.get(1).getUrl());
                                        startActivity(intent);
                                    }
                                });
                            }else{
                                binding.tourListItem2.setVisibility(View.GONE);
                            }

                            if (list.size() > 2) {
                                binding.tourListItemTitle3.setText(list.get(2).getTitle());
                                binding.tourListItem3.setVisibility(View.VISIBLE);
                                binding.tourListItem3.setOnClickListener(new OnSingleClickListener() {
                                    @Override
                                    public void onSingleClick(View v) {
                                        Intent intent = new Intent(getActivity(), WebviewActivity.class);
                                        intent.putExtra(WebviewActivity.TAG, list.get(2).getUrl());
                                        startActivity(intent);
                                    }
                                });
                            }else{
                                binding.tourListItem3.setVisibility(View.GONE);
                            }

                            if (list.size() > 3) {
                                binding.tourListItemTitle4.setText(list.get(3).getTitle());
                                binding.tourListItem4.setVisibility(View.VISIBLE);
                                binding.tourListItem4.setOnClickListener(new OnSingleClickListener() {
                                    @Override
                                    public void onSingleClick(View v) {
                                        Intent intent = new Intent(getActivity(), WebviewActivity.class);
                                        intent.putExtra(WebviewActivity.TAG, list.get(3).getUrl());
                                        startActivity(intent);
                                    }
                                });
                            }else{
                                binding.tourListItem4.setVisibility(View.GONE);
                            }

                        }else{
                            binding.tourLayoutParent.setVisibility(View.GONE);
                        }
                    } else {
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<TourSupportResponse> call, Throwable t) {
                hideProgress();

                if( getActivity() == null ){
                    return;
                }

                if (call.isCanceled()) {
                    return;
                }

                showErrorDialog();
            }
        });
    }

    private void setDetailInfo(PoiDetailInfoResponse data) {
        // Renders every part of the detail record and is called again by refreshLike, so each step
        // overwrites the previous render rather than adding to it. The top image is
        // center-cropped.
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(mContext).load(data.getTopImage())
                .apply(RequestOptions.centerCropTransform()).into(binding.detailTopMainImg);

        // A positive getSno() hides the write-post button, and zero or negative shows it.
        if (data.getSno() > 0) {
            binding.detailFeedAddParent.setVisibility(View.GONE);
        } else {
            binding.detailFeedAddParent.setVisibility(View.VISIBLE);
        }

        binding.detailTopMainText.setText(data.getCategory());
        binding.detailMainText.setText(data.getSalesNameCN());
        binding.detailMainSubText.setText(data.getSalesNameKR());

        // Address, hours, Chinese-language and menu rows go through the inherited applyTextToView,
        // which receives each value together with the view that holds its row.
        applyTextToView(binding.detailListAdd1Text.getId(), data.getAddressCN(), binding.detailListAdd1Parent);
        binding.detailListAdd1SubText.setText(data.getAddressKR());
        applyTextToView(binding.detailListAdd2Text.getId(), data.getAddrLoadCN(), binding.detailListAdd2Parent);
        binding.detailListAdd2SubText.setText(data.getAddrLoadKR());


        applyTextToView(binding.detailListTimeText.getId(), data.getSalesTime(), binding.detailListTimeParent);
        applyTextToView(binding.detailListTimeSubText.getId(), data.getRestDay(), "");
        applyTextToView(binding.detailListChineseText.getId(), data.getCnLang(), binding.detailListChineseParent);
        applyTextToView(binding.detailListMenuText.getId(), data.getMenuIntro(), binding.detailListMenuParent);

        // Stored before the button setup below and read later by the click handlers.
        mResUrl = data.getResUrl();
        mNewsUrl =  data.getNewsUrl();


        if(data.getReserve().equals("Y")){
            binding.detailReservationParent.setVisibility(View.VISIBLE);
        }else{
            binding.detailReservationParent.setVisibility(View.GONE);
        }

        // Chooses the button layout by which URLs exist. With both, a news and a plan button
        // appear side by side and the single button is hidden. With only one URL, a single button
        // appears, labelled plan or hotel for the res URL depending on resType "tour", and news
        // for the news URL. With neither, all of these buttons are hidden.
        if( !TextUtils.isEmpty(data.getResUrl()) && !TextUtils.isEmpty(data.getNewsUrl())){

            applyEnableORVisibleView(binding.detailTourNewsBtn, mNewsUrl, false);
            applyEnableORVisibleView(binding.detailTourPlanBtn, mResUrl, false);

            if( !TextUtils.isEmpty(data.getResType()) && data.getResType().equals("tour")){
                binding.detailTourPlanBtnText.setText(R.string.string_price_detail_plan);
            }else{
                binding.detailTourPlanBtnText.setText(R.string.string_price_detail_hotal);
            }

            binding.detailImageBtn.setVisibility(View.GONE);

        }else if(!TextUtils.isEmpty(data.getResUrl())){
            binding.detailTourNewsPlanParent.setVisibility(View.GONE);
            if( !TextUtils.isEmpty(data.getResType()) && data.getResType().equals("tour")){
                applyTextToView(binding.detailImageBtnText.getId(), getString(R.string.string_price_detail_plan), binding.detailImageBtn);
            }else{
                applyTextToView(binding.detailImageBtnText.getId(), getString(R.string.string_price_detail_hotal), binding.detailImageBtn);
            }
            binding.detailTourNewsBtn.setVisibility(View.GONE);
            binding.detailTourPlanBtn.setVisibility(View.GONE);

        }else if(!TextUtils.isEmpty(data.getNewsUrl())){
            binding.detailTourNewsPlanParent.setVisibility(View.GONE);
            applyTextToView(binding.detailImageBtnText.getId(), getString(R.string.txt_detail_news), binding.detailImageBtn);
            binding.detailTourNewsBtn.setVisibility(View.GONE);
            binding.detailTourPlanBtn.setVisibility(View.GONE);

        }else{
            binding.detailTourNewsPlanParent.setVisibility(View.GONE);
            binding.detailImageBtn.setVisibility(View.GONE);
        }

        // A record with resType "tour" and newsType "esthe" always ends with the single button
        // labelled as news and the paired row hidden, whatever layout the branch above picked.
        if(data.getResType().equals("tour") && data.getNewsType().equals("esthe")){
            applyTextToView(binding.detailImageBtnText.getId(), getString(R.string.txt_detail_news), binding.detailImageBtn);
            binding.detailTourNewsPlanParent.setVisibility(View.GONE);
        }

        // The toolbar heart is selected only when isLike is exactly "Y", and any other value
        // clears it.
        if (!TextUtils.isEmpty(data.getIsLike()) && data.getIsLike().equals("Y")) {
            heartMenuIcon.setSelected(true);
        } else {
            heartMenuIcon.setSelected(false);
        }

        // A fresh list is built on each call, so repeated renders do not pile up duplicate photos.
        mPhotos = new ArrayList<>();
        mPhotos.addAll(data.getPhotos());

        setPhotoPagerView();

        // Coupons are rendered with wait=false, so previous rows are cleared. Their taps go to
        // onClickSearchListDetail.
        showCouponOnUri(mContext, R.layout.view_coupon_down, binding.couponListFrame, data.getCoupons(), onClickSearchListDetail, false);
    }

    private void onRetrofitFeedList() {

        // Cancelling the previous call means only the latest sort's response is rendered, because
        // the canceled callback returns early. The request asks for page 1 in mOrder order for
        // this record's dseq. It reads mPoiDetailData without a null check, so callers invoke it
        // only once the detail has loaded.
        if ( poiFeedCall != null) {
            poiFeedCall.cancel();
        }

        showLoadingProgress();
        poiFeedCall = Net.getInstance().getMemberImpFactory(getContext()).FeedListPOST(String.valueOf(mPoiDetailData.getDseq()), mOrder, 1, getLanguage());

        // The feed section stays hidden while loading and reappears only when the response reports
        // a non-zero getCp().
        binding.detailFeedParent.setVisibility(View.GONE);
        APIHelper.enqueueWithRetry(getContext(), poiFeedCall, new Callback<FeedResponse>() {
            @Override
            public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
                if( !isFinishingActivity()){
                    return;
                }

                if (call.isCanceled()) {
                    return;
                }
                hideProgress();

                // Near shops are requested only while their container is empty, so feed reloads
                // after a sort change do not add a second set of rows. An empty near-shop result
                // leaves the container empty, so the next feed reload requests them again.
                if(binding.nearShopListParent.getChildCount() == 0){
                    onRetrofitNearShop(mPoiDetailData.getLocX(), mPoiDetailData.getLocY());
                }

                if (response != null && response.isSuccessful() && response.body() != null) {
                    Log.e("FeedPOST", "response : " + response);

                    if (response.body().isOK()) {
                        if (response.body().getCp() == 0) {
                            binding.detailFeedParent.setVisibility(View.GONE);
                        } else {
                            binding.detailFeedParent.setVisibility(View.VISIBLE);
                            // Fills the {count} placeholder in the post-count text. A count of 12,
                            // for example, replaces {count} with "12". The count is also kept in
                            // mFeedCount for the map button.
                            String count = mContext.getString(R.string.string_post_count);
                            mFeedCount = response.body().getCount();
                            count = count.replace("{count}", String.valueOf(mFeedCount));
                            binding.detailFeedTitle.feedListCountText.setText(count);

                            // mFeeds is created once and then cleared and refilled on each
                            // response. refreshFeedDetail matches incoming events against this
                            // same list.
                            if (mFeeds == null) {
                                mFeeds = new ArrayList<>();
                            }
                            mFeeds.clear();
                            mFeeds.addAll(response.body().getList());
                            setDataFeedList(mFeeds);
                        }
                    } else {
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    Log.e("FeedPOST", "response error");
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<FeedResponse> call, Throwable t) {

                if( !isFinishingActivity()){
                    return;
                }

                if (call.isCanceled()) {
                    return;
                }
                hideProgress();
                Log.e(TAG, "FeedPOST onFailure : " + t.getMessage());
                showErrorDialog();
            }
        });
    }


    private void onRetrofitNearShop(String x, String y){
        // Requests places near the given coordinates and appends one tappable row per result to
        // nearShopListParent. The container is not cleared here; onRetrofitFeedList calls this
        // only while it is empty.
        if (nearShopCall != null) {
            nearShopCall.cancel();
        }

        showLoadingProgress();
        nearShopCall = Net.getInstance().getMemberImpFactory(mContext).NearShopPost(x, y, getLanguage());
        APIHelper.enqueueWithRetry(getContext(), nearShopCall, new Callback<NearShopResponse>() {
            @Override
            public void onResponse(Call<NearShopResponse> call, Response<NearShopResponse> response) {
                hideProgress();
                if( !isFinishingActivity()){
                    return;
                }

                if (call.isCanceled()) {
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body().isOK()) {

                        if( response.body().getList() == null || response.body().getList().size() <= 0 ){
                            binding.nearShopParent.setVisibility(View.GONE);
                            return;
                        }else{
                            binding.nearShopParent.setVisibility(View.VISIBLE);
                        }

                        int count=0;
                        for(SearchResult item: response.body().getList()){

                            View view = LayoutInflater.from(mContext).inflate(R.layout.view_near_shop, null);
                            ImageView mainImg = (ImageView)view.findViewById(R.id.near_shop_main_img);
                            LinearLayout parent = (LinearLayout)view.findViewById(R.id.near_shop_parent);
                            FrameLayout topMainImgSub = (FrameLayout)view.findViewById(R.id.near_shop_main_img_sub);
                            TextView textNum = (TextView)view.findViewById(R.id.near_shop_title_num);
                            TextView textTitle = (TextView)view.findViewById(R.id.near_shop_title);
                            TextView textSubTitle = (TextView)view.findViewById(R.id.near_shop_sub_title);
                            TextView textContent = (TextView)view.findViewById(R.id.near_shop_title_content);

                            // Rows are numbered from 1 in the order the server returns them.
                            count++;
                            textNum.setText(String.valueOf(count));

                            // Without an image URL, a placeholder frame is shown instead.
                            // Otherwise Glide loads the image into a SimpleTarget that sets it on
                            // the captured mainImg.
                            if(TextUtils.isEmpty(item.getdImage())){
                                mainImg.setVisibility(View.GONE);
                                topMainImgSub.setVisibility(View.VISIBLE);
                            }else{
                                mainImg.setVisibility(View.VISIBLE);
                                topMainImgSub.setVisibility(View.GONE);

                                SimpleTarget<Drawable> target = new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        mainImg.setImageDrawable(resource);
                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                    }
                                };

                                Glide.with(mContext).load(item.getdImage()).into(target);
                            }


                            if(!TextUtils.isEmpty(item.getCnName())){
                                textTitle.setText(item.getCnName());
                            }

                            textSubTitle.setVisibility(View.GONE);

                            // The address line is written only when the Chinese address is
                            // non-empty. The detail part is appended directly and the info part
                            // after a space, so address "A", detail "B" and info "C" read "AB C".
                            if(!TextUtils.isEmpty(item.getCnAddr())){
                                textContent.setText(item.getCnAddr());
                                if(!TextUtils.isEmpty(item.getAddrDetail())){
                                    textContent.append(item.getAddrDetail());
                                }

                                if(!TextUtils.isEmpty(item.getAddrInfo())){
                                    textContent.append( " " + item.getAddrInfo());
                                }
                            }

                            LinearLayout poi_coupon_parent = (LinearLayout)view.findViewById(R.id.poi_coupon_parent);
                            TextView poi_coupon_cnt = (TextView)view.findViewById(R.id.poi_coupon_cnt);
                            LinearLayout poi_reser_parent = (LinearLayout)view.findViewById(R.id.poi_reser_parent);
                            ImageView poi_dot_0 = (ImageView)view.findViewById(R.id.poi_dot_0);
                            LinearLayout poi_feed_parent = (LinearLayout)view.findViewById(R.id.poi_feed_parent);
                            TextView poi_feed_cnt = (TextView)view.findViewById(R.id.poi_feed_cnt);
                            ImageView poi_dot_1 = (ImageView)view.findViewById(R.id.poi_dot_1);
                            LinearLayout poi_like_parent = (LinearLayout)view.findViewById(R.id.poi_like_parent);
                            TextView poi_like_cnt = (TextView)view.findViewById(R.id.poi_like_cnt);
                            ImageView poi_dot_2 = (ImageView)view.findViewById(R.id.poi_dot_2);

                            // Badges appear in the order coupon, reservation, posts, likes. A
                            // separator dot shows only when an earlier badge is visible: dot 0
                            // before reservation needs coupons; dot 1 before posts needs coupons
                            // or reservation; dot 2 before likes needs posts, coupons or
                            // reservation. Zero coupons, reservation "Y", zero posts and 5 likes,
                            // for example, show the reservation badge, dot 2 and the like badge.
                            if(item.getCouponCount() > 0){
                                poi_coupon_parent.setVisibility(View.VISIBLE);
                                poi_coupon_cnt.setText(item.getCouponCountStr());
                            }else{
                                poi_coupon_parent.setVisibility(View.GONE);
                            }

                            if( !TextUtils.isEmpty(item.getReserve()) && item.getReserve().equals("Y")){
                                poi_reser_parent.setVisibility(View.VISIBLE);

                                if( item.getCouponCount() > 0 ) {
                                    poi_dot_0.setVisibility(View.VISIBLE);
                                } else {
                                    poi_dot_0.setVisibility(View.GONE);
                                }
                            }else{
                                poi_reser_parent.setVisibility(View.GONE);
                            }

                            if(item.getFeedCount() > 0){
                                poi_feed_parent.setVisibility(View.VISIBLE);
                                poi_feed_cnt.setText(item.getFeedCountStr());

                                if( item.getCouponCount() > 0 ){
                                    poi_dot_1.setVisibility(View.VISIBLE);
                                }else{
                                    if( !TextUtils.isEmpty(item.getReserve()) && item.getReserve().equals("Y")){
                                        poi_dot_1.setVisibility(View.VISIBLE);
                                    }else{
                                        poi_dot_1.setVisibility(View.GONE);
                                    }
                                }
                            }else{
                                poi_feed_parent.setVisibility(View.GONE);
                            }

                            if(item.getLikeCount() > 0){
                                poi_like_parent.setVisibility(View.VISIBLE);
                                poi_like_cnt.setText(item.getLikeCountStr());

                                if(item.getFeedCount() > 0 || item.getCouponCount() > 0){
                                    poi_dot_2.setVisibility(View.VISIBLE);
                                }else{
                                    if( !TextUtils.isEmpty(item.getReserve()) && item.getReserve().equals("Y")){
                                        poi_dot_2.setVisibility(View.VISIBLE);
                                    }else{
                                        poi_dot_2.setVisibility(View.GONE);
                                    }
                                }
                            }else{
                                poi_like_parent.setVisibility(View.GONE);
                            }

                            // Opens that place's detail as a new SearchResultDetailFragment on the
                            // back stack, with the current HomeLocationInfo. The transaction is
                            // committed with commitAllowingStateLoss.
                            parent.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    Bundle params = new Bundle();
                                    params.putString("name", "04_detail_bt_recommend");
                                    FirebaseAnalytics.getInstance( getContext() ).logEvent("click_btn", params);

                                    getActivity().getSupportFragmentManager()
                                            .beginTransaction()
                                            .add(R.id.fragment, SearchResultDetailFragment.newInstance(item.getDseq(), getHomeLocationInfo()))
                                            .addToBackStack(null)
                                            .commitAllowingStateLoss();
                                }
                            });

                            binding.nearShopListParent.addView(view);
                        }

                    } else {
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<NearShopResponse> call, Throwable t) {
                hideProgress();

                if (call.isCanceled()) {
                    return;
                }
                showErrorDialog();
            }
        });
    }

    private void onRetrofitForumLike(int id){
        // Logged-out users are sent to the login page and no request is made. Any pending like
        // request is cancelled so only the latest tap's result is handled.
        if( !isLogin() ){
            Intent intent = new Intent(getContext(), WebviewActivity.class);
            intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
            startActivity(intent);
            return;
        }

        if ( forumLikePost != null) {
            forumLikePost.cancel();
        }

        forumLikePost = Net.getInstance().getMemberImpFactory(getActivity()).ForumLikePost(String.valueOf(id));

        showLoadingProgress();
        APIHelper.enqueueWithRetry(getActivity(), forumLikePost, new Callback<ForumLikeResponse>() {
            @Override
            public void onResponse(Call<ForumLikeResponse> call, Response<ForumLikeResponse> response) {
                hideProgress();

                if( !isFinishingActivity()){
                    return;
                }

                if (call.isCanceled()) {
                    return;
                }

                if (response.isSuccessful()) {
                    if (response.body().isOK()) {
                        // isExist() false runs the heart popup, which selects the heart and stores
                        // the new journey count. true stores the counts and deselects the heart.
                        // Either way a ForumLikeEvent is posted, which refreshLike in this
                        // fragment also receives and uses to set isLike and redraw.
                        if( !response.body().isExist() ){
                            showHeartAnimation(response.body());
                        } else {
                            setMyjourneyCount(response.body().getMyJourneyCount());
                            mPoiDetailData.setLikeCount(response.body().getLikeCount());
                            heartMenuIcon.setSelected(false);
                        }
                        BusProvider.getInstance().post( new ForumLikeEvent(mListPosition, response.body()));
                    } else {
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<ForumLikeResponse> call, Throwable t) {

                if( !isFinishingActivity()){
                    return;
                }

                if (call.isCanceled()) {
                    return;
                }

                if (call.isCanceled()) {
                    return;
                }
                hideProgress();
                Log.e(TAG, "ForumLikePost onFailure : " + t.getMessage());
                showErrorDialog();
            }
        });
    }

    /**
     * Plays the like animation in a popup anchored at the toolbar heart. A heart flies into a box
     * showing the journey count, the count updates, and the popup closes after a delay. While the
     * heart moves, the activity window is made untouchable, and the popup's dismiss listener
     * removes that flag again.
     */
    private void showHeartAnimation(final ForumLikeResponse response) {
        Bundle params = new Bundle();
        params.putString("name", "03_poi_bt_info_mytrip_" + response.getId());
        FirebaseAnalytics.getInstance( getContext() ).logEvent("click_btn", params);

        final int[] locations = new int[2];
        heartMenuIcon.getLocationOnScreen(locations);

        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.view_slide_heart, null, false);
        RelativeLayout parent = (RelativeLayout) popupView.findViewById(R.id.heart_parent);
        LinearLayout heartBox = (LinearLayout) popupView.findViewById(R.id.heart_box);
        final TextView heartBoxCount = (TextView) popupView.findViewById(R.id.heart_count);
        final ImageView heartBoxIcon = (ImageView) popupView.findViewById(R.id.heart_box_icon);
        final ImageView heartIcon = (ImageView) popupView.findViewById(R.id.heart_icon);

        // The box first shows the stored count from getMyjourneyCount. The response's count
        // replaces it when the flight ends.
        String postCountStr = "(" + String.valueOf(getMyjourneyCount()) + ")";
        heartBoxCount.setText(postCountStr);

        parent.setVisibility(View.VISIBLE);
        parent.setPadding(mContext.getResources().getDimensionPixelSize(R.dimen.detail_heart_right_padding)
                , mContext.getResources().getDimensionPixelSize(R.dimen.pending_5), mContext.getResources().getDimensionPixelSize(R.dimen.detail_heart_right_padding), 0);
        heartMenuIcon.setSelected(true);
        DisplayMetrics displayMetrics = getBaseActivity().getApplicationContext().getResources().getDisplayMetrics();

        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        heartPopupWindow = new PopupWindow(getContext());
        heartPopupWindow.setFocusable(false);
        heartPopupWindow.setContentView(popupView);
        heartPopupWindow.setBackgroundDrawable(null);
        heartPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup starts at the heart icon's screen position and extends to the bottom of the
        // screen. On a 1920 px tall display with the icon at y 60, for example, it is 1860 px
        // high.
        heartPopupWindow.setHeight(height - locations[1]);

        heartPopupWindow.showAtLocation(heartMenuIcon, Gravity.NO_GRAVITY, locations[0], locations[1]);
        heartPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                if( !isFinishingActivity()){
                    return;
                }

                getBaseActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        });

        // The box icon's position is known only after layout, so the listener removes itself on
        // the first pass and then starts the flight. The target y subtracts the popup's top,
        // because the flying heart is positioned inside the popup, not on the screen.
        heartBoxIcon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                heartBoxIcon.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                int[] loc = new int[2];
                heartBoxIcon.getLocationOnScreen(loc);
                heartIcon.animate().setDuration(HEART_ANIMATION_TIME).x(loc[0]).y(loc[1] - locations[1]).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                        if( !isFinishingActivity()){
                            return;
                        }

                        // Adding FLAG_NOT_TOUCHABLE to the activity window blocks touches while
                        // the heart is flying. The flag is cleared again in the popup's dismiss
                        // listener.
                        getBaseActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        if( !isFinishingActivity()){
                            return;
                        }

                        heartBoxIcon.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.heart_icon_press));
                        heartIcon.setVisibility(View.GONE);
                        String postCountStr = "(" + String.valueOf(response.getMyJourneyCount()) + ")";
                        heartBoxCount.setText(postCountStr);
                        setMyjourneyCount(response.getMyJourneyCount());

                        // Keeps the filled box on screen for HEART_ANIMATION_DISMISS_TIME before
                        // dismissing, which fires the listener that restores touch.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if( !isFinishingActivity()){
                                    return;
                                }

                                heartPopupWindow.dismiss();
                            }
                        }, HEART_ANIMATION_DISMISS_TIME);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            }
        });
    }

    /**
     * Rebuilds the feed rows from list, showing at most five posts because the loop returns when
     * the index reaches 5. Each row gets profile, date, content or a hidden-content notice,
     * check-in location, counters, photos and like, reply, share and row click handlers.
     */
    private void setDataFeedList(final ArrayList<FeedList> list) {
        if (list == null || list.size() <= 0) {
            binding.detailFeedParent.setVisibility(View.GONE);
        }else{
            binding.detailFeedListParent.removeAllViews();

            int index = 0;
            for (final FeedList item : list) {
                if( index == 5 ){
                    return;
                }

                View feedItem = LayoutInflater.from(getContext()).inflate(R.layout.list_item_feed, null);
                ListItemFeedBinding.bind(feedItem);

                final int position = index;
                final LinearLayout linearLayout = (LinearLayout) feedItem.findViewById(R.id.feed_linearlayout);
                TextView name = (TextView)feedItem.findViewById(R.id.feed_item_name);
                TextView id = (TextView)feedItem.findViewById(R.id.feed_id_textview);
                TextView date = (TextView)feedItem.findViewById(R.id.feed_item_date);
                final ImageView image = (ImageView)feedItem.findViewById(R.id.feed_profile_img);

                TextView content = (TextView)feedItem.findViewById(R.id.feed_content);
                TextView deleteText = (TextView)feedItem.findViewById(R.id.feed_deleted_text);
                LinearLayout deleteParent = (LinearLayout)feedItem.findViewById(R.id.feed_deleted_parnet);
                LinearLayout checkMapParent = (LinearLayout)feedItem.findViewById(R.id.feed_checkinmap_parent);
                TextView checkMapText = (TextView)feedItem.findViewById(R.id.feed_checkinmap_text);
                LinearLayout feedLike = (LinearLayout)feedItem.findViewById(R.id.feed_like_btn);
                final ImageView feedLikeIcon = (ImageView)feedItem.findViewById(R.id.feed_like_icon);
                final TextView feedLikeBtnText = (TextView)feedItem.findViewById(R.id.feed_like_btn_text);
                LinearLayout feedReply = (LinearLayout)feedItem.findViewById(R.id.feed_reply_btn);
                final TextView feedReplyBtnText = (TextView)feedItem.findViewById(R.id.feed_reply_btn_text);
                LinearLayout feedShare = (LinearLayout)feedItem.findViewById(R.id.feed_share_btn);
                TextView feedShareBtnText = (TextView)feedItem.findViewById(R.id.feed_share_btn_text);
                LinearLayout feedEditButtonParent =(LinearLayout)feedItem.findViewById(R.id.my_feed_edit_btn);
                LinearLayout imageParent= (LinearLayout)feedItem.findViewById(R.id.feed_item_img_parent);
                ImageView mapImg = (ImageView)feedItem.findViewById(R.id.feed_item_map_img);

                ImageView topMainImg = (ImageView)feedItem.findViewById(R.id.feed_item_main_img);
                LinearLayout topMainImgSub = (LinearLayout)feedItem.findViewById(R.id.feed_item_sub_img);
                ImageView leftImg = (ImageView)feedItem.findViewById(R.id.feed_item_sub_img_1);
                ImageView rightImg = (ImageView)feedItem.findViewById(R.id.feed_item_sub_img_2);
                HorizontalScrollView scrollView = (HorizontalScrollView)feedItem.findViewById(R.id.horizontal_scroll_view);
                LinearLayout imageList = (LinearLayout)feedItem.findViewById(R.id.image_list_parent);

                // Profile images are circle-cropped with a default placeholder. A failed load also
                // falls back to the default image, and an empty URL leaves the view as inflated.
                if(!TextUtils.isEmpty(item.getdImage())){

                    RequestOptions options = new RequestOptions();
                    Glide.with(mContext).load(item.getdImage())
                            .apply(options.circleCrop()
                            .placeholder(ImageUtil.getImageDrawabe(mContext, R.drawable.profile_image_default)))
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    image.setImageDrawable(resource);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    image.setImageDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.profile_image_default));
                                }
                            });
                }
                name.setText(TextUtils.isEmpty(item.getMemberName()) ? "" : item.getMemberName());
                id.setText(item.getId() + "");

                String dateStr = "";
                // Drops everything from the last colon and turns spaces into ", ". For example
                // "day 10:30:15" becomes "day, 10:30"; text without a colon after its first
                // character leaves an empty date.
                if(!TextUtils.isEmpty(item.getEditDate()) && item.getEditDate().lastIndexOf(":") > 0) {
                    dateStr = item.getEditDate().substring(0, item.getEditDate().lastIndexOf(":"));
                }
                date.setText(dateStr.replace(" ", ", "));


                boolean isNotContent = false;

                // Content is hidden with a notice in priority order: deleted posts first, then
                // posts flagged for violation, then range code 2 posts whose author id differs
                // from the current user's. Only the first matching case sets the notice text.
                if(!TextUtils.isEmpty(item.getDelYn()) && item.getDelYn().equals("Y")){
                    deleteText.setText(getContext().getResources().getString(R.string.txt_deleted_feed));
                    isNotContent = true;
                }

                if(!isNotContent && !TextUtils.isEmpty(item.getViolateYn()) && item.getViolateYn().equals("Y")){
                    deleteText.setText(getContext().getResources().getString(R.string.txt_valid_feed));
                    isNotContent = true;
                }

                if(!isNotContent && item.getRangeCode() == 2){
                    if( !item.getAuthId().equals(getAuthId())){
                        deleteText.setText(getContext().getResources().getString(R.string.txt_feed_openrange_private));
                        isNotContent = true;
                    }
                }

                if(isNotContent){
                    deleteParent.setVisibility(View.VISIBLE);
                    content.setVisibility(View.GONE);
                }else{
                    deleteParent.setVisibility(View.GONE);
                    content.setVisibility(View.VISIBLE);
                    setFeedListContent(getContext(), index, item, content, item.getContent());
                }

                feedEditButtonParent.setVisibility(View.GONE);
                // The check-in row shows only for visible posts with a location. It is plain and
                // unclickable when the post has a non-zero dseq and fType "UN". Otherwise it opens
                // FeedListCheckinGatherActivity with the whole post.
                if (!isNotContent && (!TextUtils.isEmpty(item.getLocation()))) {
                    checkMapParent.setVisibility(View.VISIBLE);
                    checkMapText.setText(item.getLocation());

                    if( (item.getDseq()) != 0 && !TextUtils.isEmpty(item.getfType()) && item.getfType().equals("UN")){
                        checkMapText.setTextColor(ImageUtil.getColor(mContext, R.color.colorBaseText));
                        checkMapParent.setClickable(false);
                    }else{
                        checkMapText.setTextColor(ImageUtil.getColor(mContext, R.color.colorToolbar));
                        checkMapParent.setClickable(true);
                        checkMapParent.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                Intent intent = new Intent(getContext(), FeedListCheckinGatherActivity.class);
                                intent.putExtra("ARG_FEED_CHECKIN_DATA", item);
                                startActivity(intent);
                            }
                        });
                    }
                } else {
                    checkMapParent.setVisibility(View.GONE);
                }

                if( !TextUtils.isEmpty(item.getIsLike()) && item.getIsLike().equals("Y")){
                    feedLikeIcon.setImageDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.feed_like_icon_press));
                    feedLikeBtnText.setTextColor(ImageUtil.getColor(mContext, R.color.colorToolbar));
                }else{
                    feedLikeIcon.setImageDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.feed_like_icon_normal));
                    feedLikeBtnText.setTextColor(ImageUtil.getColor(mContext, R.color.colorFeedDateText));
                }

                // Counter labels get a number in parentheses only when it is above zero. Three
                // likes, for example, give the like text plus "(3)", and zero gives the bare text.
                String likeBtn = mContext.getResources().getString(R.string.txt_feed_like);
                if(item.getLikeCount() > 0){
                    likeBtn += "(" + String.valueOf(item.getLikeCount()) + ")";
                }
                feedLikeBtnText.setText(likeBtn);

                String replyBtn = mContext.getResources().getString(R.string.txt_feed_comment);
                if(item.getReplyCount() > 0){
                    replyBtn += "(" + String.valueOf(item.getReplyCount()) + ")";
                }
                feedReplyBtnText.setText(replyBtn);

                String shareBtn = mContext.getResources().getString(R.string.txt_feed_share);
                if(item.getShareCount() > 0){
                    shareBtn += "(" + String.valueOf(item.getShareCount()) + ")";
                }
                feedShareBtnText.setText(shareBtn);


                if(isNotContent){
                    mapImg.setVisibility(View.GONE);
                    imageParent.setVisibility(View.GONE);
                }else{
                    // The attached map image opens the post detail, because it passes image index
                    // -1 to onClickFeedItemImage.
                    if(item.isAttachMapYn() == true){
                        mapImg.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(item.getAttachMap()).into(mapImg);

                        final int _position = position;
                        mapImg.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                onClickFeedItemImage(_position, item, -1);
                            }
                        });
                    }else{
                        mapImg.setVisibility(View.GONE);
                    }

                    // Photo layouts follow the count. One photo uses the large image alone, and
                    // two use the pair of small images. Three use the large image with the pair
                    // below, and more than three use the large image with the scroll strip built
                    // by refreshImg. The bottom margin under the large image is set only when
                    // something sits beneath it.
                    if(item.isAttachment() == false || (item.getPhotos() == null || item.getPhotos().size() <= 0)){
                        imageParent.setVisibility(View.GONE);
                    } else {
                        imageParent.setVisibility(View.VISIBLE);

                        final ArrayList<Photos> photos = item.getPhotos();
                        if( photos.size() == 1 ){
                            topMainImg.setVisibility(View.VISIBLE);
                            topMainImgSub.setVisibility(View.GONE);
                            scrollView.setVisibility(View.GONE);

                            LinearLayout.LayoutParams topMainImgLayoutParams = (LinearLayout.LayoutParams) topMainImg.getLayoutParams();
                            topMainImgLayoutParams.bottomMargin = 0;
                            topMainImg.setLayoutParams(topMainImgLayoutParams);

                            Glide.with(mContext).load(photos.get(0).getPhoto()).into(topMainImg);
                            final int _position = position;
                            topMainImg.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    onClickFeedItemImage(_position, item, 0);
                                }
                            });
                        }else if( photos.size() == 2 ){
                            topMainImg.setVisibility(View.GONE);
                            topMainImgSub.setVisibility(View.VISIBLE);
                            scrollView.setVisibility(View.GONE);

                            LinearLayout.LayoutParams topMainImgLayoutParams = (LinearLayout.LayoutParams) topMainImg.getLayoutParams();
                            topMainImgLayoutParams.bottomMargin = 0;
                            topMainImg.setLayoutParams(topMainImgLayoutParams);

                            Glide.with(mContext).load(photos.get(0).getPhoto()).into(leftImg);
                            Glide.with(mContext).load(photos.get(1).getPhoto()).into(rightImg);

                            final int _position = position;
                            leftImg.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    onClickFeedItemImage(_position, item, 0);
                                }
                            });

                            rightImg.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    onClickFeedItemImage(_position, item, 1);
                                }
                            });

                        } else if( photos.size() == 3 ){
                            topMainImg.setVisibility(View.VISIBLE);
                            topMainImgSub.setVisibility(View.VISIBLE);
                            scrollView.setVisibility(View.GONE);

                            LinearLayout.LayoutParams topMainImgLayoutParams = (LinearLayout.LayoutParams) topMainImg.getLayoutParams();
                            topMainImgLayoutParams.bottomMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.feed_item_img_interval) ;
                            topMainImg.setLayoutParams(topMainImgLayoutParams);

                            int imagePosition = 0;
                            for(final Photos photoItem : photos){
                                if( imagePosition == 0 ){
                                    Glide.with(mContext).load(photoItem.getPhoto()).into(topMainImg);
                                    final int _position = position;
                                    final int finalImagePosition = imagePosition;
                                    topMainImg.setOnClickListener(new OnSingleClickListener() {
                                        @Override
                                        public void onSingleClick(View v) {
                                            onClickFeedItemImage(_position, item, finalImagePosition);
                                        }
                                    });
                                }else if( imagePosition == 1 ){
                                    Glide.with(mContext).load(photoItem.getPhoto()).into(leftImg);
                                    final int _position = position;
                                    final int finalImagePosition = imagePosition;
                                    leftImg.setOnClickListener(new OnSingleClickListener() {
                                        @Override
                                        public void onSingleClick(View v) {
                                            onClickFeedItemImage(_position, item, finalImagePosition);
                                        }
                                    });
                                }else if( imagePosition == 2 ){
                                    Glide.with(mContext).load(photoItem.getPhoto()).into(rightImg);
                                    final int _position = position;
                                    final int finalImagePosition = imagePosition;
                                    rightImg.setOnClickListener(new OnSingleClickListener() {
                                        @Override
                                        public void onSingleClick(View v) {
                                            onClickFeedItemImage(_position, item, finalImagePosition);
                                        }
                                    });
                                }

                                imagePosition++;
                            }
                        }else if( photos.size() > 3 ){
                            topMainImg.setVisibility(View.VISIBLE);
                            topMainImgSub.setVisibility(View.GONE);
                            scrollView.setVisibility(View.VISIBLE);

                            LinearLayout.LayoutParams topMainImgLayoutParams = (LinearLayout.LayoutParams) topMainImg.getLayoutParams();
                            topMainImgLayoutParams.bottomMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.feed_item_img_interval) ;
                            topMainImg.setLayoutParams(topMainImgLayoutParams);

                            refreshImg(feedItem, position, item, photos, false);
                        }
                    }
                }

                feedLike.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Likes the post through FeedLikePost and updates only this row's icon,
                        // colour and label from the response, without reloading the list.
                        // isExist() false shows the pressed state and true the normal one.
                        // Logged-out users get the login page.
                        if( isLogin() ){
                            if( feedLikeCall != null ){
                                feedLikeCall.cancel();
                            }

                            showLoadingProgress();
                            feedLikeCall = Net.getInstance().getMemberImpFactory(getContext()).FeedLikePost(item.getId(), getLanguage());
                            APIHelper.enqueueWithRetry(getContext(), feedLikeCall, new Callback<FeedLikeResponse>() {
                                @Override
                                public void onResponse(Call<FeedLikeResponse> call, Response<FeedLikeResponse> response) {
                                    hideProgress();
                                    if (response != null && response.isSuccessful() && response.body() != null) {
                                        Log.e("FeedLikePost", "response : " + response);
                                        if (response.body().isOK()) {
                                            if (!response.body().isExist()) {
                                                feedLikeIcon.setImageDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.feed_like_icon_press));
                                                feedLikeBtnText.setTextColor(ImageUtil.getColor(mContext, R.color.colorToolbar));
                                            } else {
                                                feedLikeIcon.setImageDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.feed_like_icon_normal));
                                                feedLikeBtnText.setTextColor(ImageUtil.getColor(mContext, R.color.colorFeedDateText));
                                            }

                                            String likeBtn = mContext.getResources().getString(R.string.txt_feed_like);
                                            if(response.body().getLikeCount() > 0){
                                                likeBtn += "(" + String.valueOf(response.body().getLikeCount()) + ")";
                                            }

                                            feedLikeBtnText.setText(likeBtn);
                                        } else {
                                            showAlertMessageDialog(response.body().getResultMsg());
                                        }
                                    } else {
                                        Log.e("FeedLikePost", "response error");
                                        showErrorDialog();
                                    }
                                }

                                @Override
                                public void onFailure(Call<FeedLikeResponse> call, Throwable t) {

                                    if (call.isCanceled()) {
                                        return;
                                    }
                                    hideProgress();

                                    Log.e(TAG, "FeedLikePost onFailure : " + t.getMessage());
                                    showErrorDialog();
                                }
                            });
                        }else{
                            Intent intent = new Intent(getActivity(), WebviewActivity.class);
                            intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                            startActivity(intent);
                        }
                    }
                });

                feedReply.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {

                        // Posts that already have replies open FeedDetailActivity with the
                        // reply-route flag false. Posts without replies open it with the flag true
                        // for logged-in users, and logged-out users get the login page;
                        // refreshFeedDetail follows the same rule.
                        if(item.getReplyCount() > 0){
                            Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                            intent.putExtra("ARG_LIST_POSITION", position);
                            intent.putExtra("ARG_FEED_ID", item.getId());
                            intent.putExtra("ARG_FEED_REPLY_ROUTE", false);
                            startActivity(intent);
                        }else {

                            if(isLogin()){
                                Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                                intent.putExtra("ARG_LIST_POSITION", position);
                                intent.putExtra("ARG_FEED_ID", item.getId());
                                intent.putExtra("ARG_FEED_REPLY_ROUTE", true);
                                startActivity(intent);
                            }else{
                                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                                intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                                startActivity(intent);
                            }
                        }
                    }
                });

                feedShare.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Builds a share link from the post id and uses the post's location text
                        // as the dialog title.
                        String url = "https://map.example/dfeed/" + item.getId();
                        String title = item.getLocation();

                        SnsShareDialog dialog = new SnsShareDialog(getContext(), getBaseActivity(), url, title, item.getId());
                        dialog.show();
                    }
                });

                // Tapping the row background opens the record's review URL in the web view when
                // logged in, or the login page otherwise. Nothing happens until the detail has a
                // non-empty Chinese name.
                linearLayout.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {

                        if(mPoiDetailData == null || TextUtils.isEmpty(mPoiDetailData.getSalesNameCN())){
                            return;
                        }

                        Intent intentFeedWrite;
                        if(isLogin()){
                            intentFeedWrite = new Intent(getActivity(), WebviewActivity.class);
                            intentFeedWrite.putExtra(WebviewActivity.TAG, mPoiDetailData.getReviewUrl());
                            startActivity(intentFeedWrite);
                        }else{
                            intentFeedWrite = new Intent(getActivity(), WebviewActivity.class);
                            intentFeedWrite.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                            startActivity(intentFeedWrite);
                        }
                    }
                });

                binding.detailFeedListParent.addView(feedItem);
                index++;
            }

        }

    }

    /**
     * Puts the first photo in the large image and the rest in the horizontal strip. Each tap opens
     * the viewer at that photo's index. The scroll argument decides whether the "+N" overlay may
     * appear.
     */
    private void refreshImg(View view, final int position, final FeedList item, final ArrayList<Photos> photos, boolean scroll){
        HorizontalScrollView scrollView = (HorizontalScrollView)view.findViewById(R.id.horizontal_scroll_view);
        LinearLayout feedImgListTarget = (LinearLayout)view.findViewById(R.id.image_list_parent);
        ImageView mainImage =  (ImageView)view.findViewById(R.id.feed_item_main_img);

        // The strip is emptied and scrolled back to the start because the touch listener below
        // calls this method again for the same row.
        feedImgListTarget.removeAllViews();
        scrollView.setScrollX(0);

        int index = 0;
        for(final Photos img: photos){

            if( index == 0 ){
                Glide.with(mContext).load(img.getPhoto()).into(mainImage);
                final int finalImagePosition = index;
                mainImage.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        onClickFeedItemImage(position, item, finalImagePosition);
                    }
                });
            }else{
                View feedImgView = LayoutInflater.from(mContext).inflate(R.layout.view_feedlist_item_image, null);
                ImageView imageBox = (ImageView)feedImgView.findViewById(R.id.image_box);
                FrameLayout subImageBox = (FrameLayout)feedImgView.findViewById(R.id.image_sub_box);
                TextView subImageCount = (TextView)feedImgView.findViewById(R.id.image_sub_count);
                View leftMargin = feedImgView.findViewById(R.id.image_left_margin);

                // The first strip item, at index 1, has no left margin, so the strip lines up with
                // the large image above.
                if(index == 1){
                    leftMargin.setVisibility(View.GONE);
                }else{
                    leftMargin.setVisibility(View.VISIBLE);
                }

                // Only the fourth photo, at index 3, can carry the overlay, and only while scroll
                // is false. Six photos give morePhoto 2 and a "+2" label filled into the
                // string_plus_post_count template; with exactly four, morePhoto is 0 and no
                // overlay appears. Photos after the fourth are still added to the strip.
                int morePhoto = photos.size() - 4;
                if(index == 3 && morePhoto != 0 && !scroll){
                    subImageBox.setVisibility(View.VISIBLE);
                    subImageCount.setText(mContext.getResources().getString(R.string.string_plus_post_count).replace("{count}", (morePhoto + "")));
                }else{
                    subImageBox.setVisibility(View.GONE);
                }

                Glide.with(mContext).load(img.getPhoto()).into(imageBox);

                final int finalImagePosition = index;
                imageBox.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        onClickFeedItemImage(position, item, finalImagePosition);
                    }
                });

                 feedImgListTarget.addView(feedImgView);
            }

            index++;
        }

        // once the user touches the strip, rebuild it without the "+N" overlay
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // The rebuilt strip installs a listener with scroll true, so only the first touch
                // triggers a rebuild. Returning false lets the scroll view handle the touch
                // itself.
                if( !scroll ){
                    refreshImg(view, position, item, photos, true);
                }

                return false;
            }
        });
    }

    private void setFeedListContent(Context context, final int position, final FeedList item, TextView textView, String feedData){
        // Tapping the text opens FeedDetailActivity for the post without the reply-route extra.
        textView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                intent.putExtra("ARG_LIST_POSITION", position);
                intent.putExtra("ARG_FEED_ID", item.getId());
                startActivity(intent);
            }
        });

        String content = "";
        // Posts longer than 50 characters show their first 50, then "... " and the more label. An
        // 80-character post, for example, shows characters 0 to 49 followed by that suffix, while
        // exactly 50 characters are shown unchanged.
        if (feedData.length() > 50)
        {
            content = feedData.substring(0, 50);
            content += "... ";
            content += context.getResources().getString(R.string.txt_feed_more);
            textView.setText(content);
        } else
        {
            textView.setText(feedData);
        }
    }

    private void onClickFeedItemImage(int position, FeedList item, int imagePosition){
        // A negative image index, as the map image passes, opens the post detail activity. Any
        // other index opens FeedImageViewFragment at that photo, on the back stack over
        // R.id.fragment.
        if( imagePosition < 0){
            Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
            intent.putExtra("ARG_LIST_POSITION", position);
            intent.putExtra("ARG_FEED_ID", item.getId());
            startActivity(intent);
        }else{
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment, FeedImageViewFragment.newInstance(false, position, imagePosition, item))
                    .addToBackStack(null)
                    .commit();
        }
    }

}
