/*
 * Shows places near the user on a map and in a bottom-sheet list, loaded page by page for one of
 * seven category tabs. A load starts from a tab click, from map moves, zooms or GPS broadcasts, or
 * from scrolling to the list end. Each goes through onRetrofitMyaround, which returns early unless
 * its checks pass and otherwise sends the visible screen rectangle and the user's converted
 * position. A successful page updates mMyAroundList, the adapter and numbered map markers
 * (setMyAroundPoi) together, so list positions and poiItemArrayList indexes line up. Tapping a
 * marker or a row opens a detail card (bottomViewChange, setBottomData) and highlights that marker
 * (poiChangeColor), with prePoiItem tracking the highlight. The location button steps through
 * three modes held in isMyLocPoiEnableChk and isMyLocRtPoiEnableChk, and many view changes run
 * later through Handler.postDelayed.
 */
package com.talterel.map.cn.planner.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.category.activity.CategoryActivity;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.event.ForumLikeEvent;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.GpsInfo;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.coupon.model.LbsMapViewPoiItem;
import com.talterel.map.cn.coupon.model.SearchCouponResponse;
import com.talterel.map.cn.databinding.FragmentPlannerPlaceRecMyAroundBinding;
import com.talterel.map.cn.feed.activity.FeedEditActivity;
import com.talterel.map.cn.home.SnsShareDialog;
import com.talterel.map.cn.home.model.PoiInfo;
import com.talterel.map.cn.planner.adapter.PlannerPlaceRecMyAroundAdapter;
import com.talterel.map.cn.planner.model.ForumLikeResponse;
import com.talterel.map.cn.planner.model.WhereIAmResponse;
import com.talterel.map.cn.roadsearch.activity.RoadSearchActivity;
import com.talterel.map.cn.search.activity.SearchResultDetailActivity;
import com.talterel.map.cn.search.model.res.SearchResult;
import com.dalmelio.lib.core.map.LbspMapConstant;
import com.dalmelio.lib.core.map.LbspMapOverlayDrawableItem;
import com.dalmelio.lib.core.map.LbspMapOverlayImageItem;
import com.dalmelio.lib.core.map.LbspMapOverlayViewItem;
import com.dalmelio.lib.core.map.LbspMapPoiInfo;
import com.dalmelio.lib.core.map.LbspMapView;
import com.dalmelio.lib.core.point.LbspCoordPoint;
import com.dalmelio.lib.ui.view.BitmapLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlannerPlaceRecMyAroundFragment extends BaseModalFragment {
    public static final String TAG = PlannerPlaceRecMyAroundFragment.class.getSimpleName();

    /**
     * Map view index passed to every map call that takes an index, so the fragment drives a single
     * view slot of plannerMyaroundMapView.
     */
    public static final int VIEW_INDEX_PLACEREC_MYAROUND_MAP = 0;
    /**
     * Height states compared with equals(). HALF puts the map centre at 30% of the screen height
     * (ratio 0.3), and FULL at the middle (0.5).
     */
    private static final String MAP_STATE_HALF = "MAP_STATE_HALF";
    private static final String MAP_STATE_FULL = "MAP_STATE_FULL";
    /**
     * Only onResume reads this value, as the delay before it reapplies the 0.3 centre ratio.
     */
    private static int MOVE_LOAD_DELAY_TIME = 500; // 이동완료후에 myaround load 간격 타임 (밀리세컨드)
    /**
     * Only delayedLoadMyAroundListResume uses this value, so reloads caused by a GPS fix wait 2000
     * ms.
     */
    private static int MYAROUND_LOAD_DELAY_TIME = 2000; // 실제 myaround load 간격 타임 (밀리세컨드)
    /**
     * Shared 500 ms delay for reloads caused by map moves, zooms, location mode and the location
     * button, and for the delayed zero-view and bottom-bar visibility changes.
     */
    private static int MYAROUND_LOAD_DELAY_TIME_NOMAL = 500; // 실제 myaround load 간격 타임 (밀리세컨드)
    /**
     * Group of the numbered place markers. A page-1 result, an empty result or a marker highlight
     * changes its contents.
     */
    private static final int POI_OVERLAY_LAYER_GROUP_ID = 31; // POI 오버레이
    /**
     * Group of the my-location marker. markerRemove clears the whole group before a new marker is
     * added, so it holds at most the one marker placed there.
     */
    private static final int MARKER_OVERLAY_LAYER_MYLOCATION_ID = 32; // 마커 오버레이

    private FragmentPlannerPlaceRecMyAroundBinding binding;
    private BottomSheetBehavior mBehavior;

    /**
     * Every loaded page kept in server order. A cp==1 response replaces it, a later page appends
     * to it, and refreshLike indexes it by list position.
     */
    private ArrayList<SearchResult> mMyAroundList;

    /**
     * Selected tab, 0 to 6, equal to the index into menuSelect's arrays. It is -1 only for the
     * moment in onActivityCreated before a tab is clicked.
     */
    private int currentCategoryId = 0;
    private PlannerPlaceRecMyAroundAdapter mAdapter;

    /**
     * Kept so that onDestroyView can cancel them and each new request of the same kind can cancel
     * the one before it.
     */
    private Call<SearchCouponResponse> myaroundCall;
    private Call<WhereIAmResponse> whereIAmCall;
    private Call<ForumLikeResponse> forumLikePost;

    /**
     * The cp of the last OK response. A value of 0 means the server had no results.
     */
    private int currentPage;
    /**
     * Page asked for last. A fresh load sets it to 1, load-more raises it by one, and a failed
     * request puts it back to paging - 1.
     */
    private int reqCurrentPage;
    /**
     * The tp of the last OK response. It starts at 1 so load-more is off until a response arrives,
     * and 0 makes the bottom-bar handlers show the zero view.
     */
    private int totalPage = 1;
    /**
     * Running counter that numbers items whose typePoi is 0. Each page-1 load resets it to 0, so a
     * second page continues the numbering, e.g. 20 unnumbered items on page 1 get 1..20 and page 2
     * starts at 21.
     */
    private int typeCoupon;

    /**
     * MAP_STATE_HALF or MAP_STATE_FULL. Only changeMapSize writes it, and onResume and onPause
     * read it to choose a centre ratio.
     */
    private String mMapHeghtState = MAP_STATE_HALF;
    /**
     * Drawable used for the my-location marker: gps_pointer2 in the rotation step of location
     * mode, gps_pointer1 otherwise. It starts at 0 until a location branch sets it.
     */
    private int mMyLocIcon;
    /**
     * The my-location marker in group 32. Its coordinate is also what startMyLocationInfo and the
     * GPS receiver send to the where-am-I request.
     */
    private LbspMapOverlayImageItem mMyLocationItem;
    /**
     * Boxed, so null means no position has been read yet. It is set from GpsInfo in
     * startMyLocationInfo and from each GPS broadcast.
     */
    private Double mLat;
    private Double mLong;
    /**
     * False until the first onResume, which presses the location button once and then sets it.
     */
    private boolean isCreateState = false;
    /**
     * True from sending a list request until its response, or until a failure that was not a
     * cancel. While it is set, a new request cancels the outstanding call.
     */
    private boolean callExecuteChk = false;
    /**
     * The highlighted marker, or null. poiChangeColor gives it back its normal pin before
     * highlighting another marker, and currentPoiRemove does so before clearing it.
     */
    private LbsMapViewPoiItem prePoiItem;
    /**
     * Markers in the order they were added, parallel to mMyAroundList, so a list row's data
     * position selects its marker. A page-1 load sets it back to null.
     */
    private ArrayList<LbsMapViewPoiItem> poiItemArrayList;

    /**
     * The category id is stored under the key read in onCreate. Values 0..6 select that tab in
     * onActivityCreated; any other value selects no tab and starts no load there.
     */
    public static PlannerPlaceRecMyAroundFragment newInstance(int categoryId) {
        PlannerPlaceRecMyAroundFragment fragment = new PlannerPlaceRecMyAroundFragment();
        Bundle args = new Bundle();
        args.putInt("arg_place_rec_menu", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the category stays 0, so the All tab is selected.
        if (getArguments() != null) {
            currentCategoryId = getArguments().getInt("arg_place_rec_menu");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_planner_place_rec_my_around, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The binding wraps the view from onCreateView. Every later line reaches views through it,
        // so it must be set before any listener is attached.
        binding = FragmentPlannerPlaceRecMyAroundBinding.bind(getView());
        // Paired with unregister in onDestroyView. While registered, refreshLike receives
        // ForumLikeEvent posts.
        BusProvider.getInstance().register(this);

        Bundle eventBundle = new Bundle();
        eventBundle.putString("name", "07_planner_recommend_position");
        FirebaseAnalytics.getInstance(getContext()).logEvent("load_page", eventBundle);

        // Hidden again by the request callbacks or by the early returns in onRetrofitMyaround.
        showLoadingProgress();

        //바텀버튼 BottomSheetBehavior 설정
        mBehavior = BottomSheetBehavior.from(binding.plannerMyaroundRecyclerviewParent);
        // The callback shows or hides the floating bottom bar and switches the map between half
        // and full height as the sheet moves.
        mBehavior.setBottomSheetCallback(bottomSheetCallback);

        // 메뉴들
        binding.plannerPlaceRecMyaroundCategory.categoryAll0.setOnClickListener(categoryOnClickListener);
        binding.plannerPlaceRecMyaroundCategory.categoryFood1.setOnClickListener(categoryOnClickListener);
        binding.plannerPlaceRecMyaroundCategory.categoryShopping2.setOnClickListener(categoryOnClickListener);
        binding.plannerPlaceRecMyaroundCategory.categorySpot3.setOnClickListener(categoryOnClickListener);
        binding.plannerPlaceRecMyaroundCategory.categoryBeautyClinic4.setOnClickListener(categoryOnClickListener);
        binding.plannerPlaceRecMyaroundCategory.categoryTour5.setOnClickListener(categoryOnClickListener);
        binding.plannerPlaceRecMyaroundCategory.categoryBeautyHotel6.setOnClickListener(categoryOnClickListener);

        // GPS 버튼
        binding.buttonLocation.setOnClickListener(onClickLocationButton);
        // 바텀버튼
        binding.bottomBtnParent.setOnClickListener(onBottomBarClick);
        binding.bottomBtnParent.setOnTouchListener(onBottomBarTouch);
        // 검색결과 없음
        binding.plannerMyaroundZeroView.setOnTouchListener(null);
        binding.plannerMyaroundZeroView.setOnClickListener(null);
        binding.zeroView.zeroCouponText.setText(getString(R.string.string_no_info_poi));

        // 지도
        binding.plannerMyaroundMapView.setOnTouchExternalListener(onTouchMapView);
        binding.plannerMyaroundMapView.setOnUpdateMapStateCallback(onUpdateMapStateCallback);

        // The map starts north-up. rotationStateChange later switches between HEADUP and
        // NORTHBOUND.
        binding.plannerMyaroundMapView.setViewMode(VIEW_INDEX_PLACEREC_MYAROUND_MAP, LbspMapConstant.ViewMode.NORTHBOUND);
        // Both overlay groups are registered here, before any addOverlayItem call uses their ids.
        binding.plannerMyaroundMapView.addOverlayLayerGroup(POI_OVERLAY_LAYER_GROUP_ID, true, 0, 12);
        binding.plannerMyaroundMapView.addOverlayLayerGroup(MARKER_OVERLAY_LAYER_MYLOCATION_ID, true, 0, 12);

        // Marks the place-recommendation entry of the shared bottom menu as the active one.
        binding.plannerPlaceBottomMenu.plannerBottomMenuPlaceRecIcon.setImageResource(R.drawable.m_place_star_icon_press);
        binding.plannerPlaceBottomMenu.plannerBottomMenuPlaceRecText.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.plannerMyaroundRecyclerview.setLayoutManager(linearLayoutManager);
        // List rows report taps and heart clicks back through myAroundItemOnClick.
        mAdapter = new PlannerPlaceRecMyAroundAdapter(getContext());
        mAdapter.setMyAroundItemOnClick(myAroundItemOnClick);
        binding.plannerMyaroundRecyclerview.setAdapter(mAdapter);

        // Load-more. It fires when scrolling stops with the list at its end.
        binding.plannerMyaroundRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A request for a later page is still outstanding while reqCurrentPage is ahead of
                // the page the server last returned. This stops a second load-more from starting.
                // reqCurrentPage catches up when a response sets currentPage, when a failed page
                // puts it back, or when a fresh load resets it to 1.
                if (reqCurrentPage > currentPage) {
                    return;
                }

                // canScrollVertically(-1) is false while the list is at its top, so a list too
                // short to scroll never loads more.
                if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {
                    // Example: totalPage 3 and reqCurrentPage 1 sends page 2. With reqCurrentPage
                    // 3 nothing more is requested.
                    if (reqCurrentPage < totalPage) {
                        reqCurrentPage++;
                        showLoadingProgress();
                        onRetrofitMyaround(reqCurrentPage, currentCategoryId);
                    }
                }
            }
        });

        // 하단 메뉴 노출
        binding.plannerPlaceRecBottomMenu.setVisibility(View.VISIBLE);

        // currentCategoryId is set to -1 first so the click handler's "!= n" test passes and
        // menuSelect highlights the tab. The handler then starts the page-1 load.
        switch (currentCategoryId){
            case 0: currentCategoryId = -1; binding.plannerPlaceRecMyaroundCategory.categoryAll0.performClick(); break;
            case 1: currentCategoryId = -1; binding.plannerPlaceRecMyaroundCategory.categoryFood1.performClick(); break;
            case 2: currentCategoryId = -1; binding.plannerPlaceRecMyaroundCategory.categoryShopping2.performClick(); break;
            case 3: currentCategoryId = -1; binding.plannerPlaceRecMyaroundCategory.categorySpot3.performClick(); break;
            case 4: currentCategoryId = -1; binding.plannerPlaceRecMyaroundCategory.categoryBeautyClinic4.performClick(); break;
            case 5: currentCategoryId = -1; binding.plannerPlaceRecMyaroundCategory.categoryTour5.performClick(); break;
            case 6: currentCategoryId = -1; binding.plannerPlaceRecMyaroundCategory.categoryBeautyHotel6.performClick(); break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        setMyjourneyCount(binding.plannerPlaceBottomMenu.plannerBottomMenuMytravelText);

        if(binding.plannerMyaroundMapView != null) {
            binding.plannerMyaroundMapView.onResume();

            // onPause set the centre ratio to 0.5 before pausing the map. In the half state it is
            // set back to 0.3 after a 500 ms delay.
            if (mMapHeghtState.equals(MAP_STATE_HALF)) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.plannerMyaroundMapView.setCenterRatioInScreen(VIEW_INDEX_PLACEREC_MYAROUND_MAP, 0.5f, 0.3f);
                    }
                }, MOVE_LOAD_DELAY_TIME);
            }

            // On the first resume only, pressing the button runs startMyLocationInfo with both
            // flags false, which turns location mode on and starts GPS.
            if (!isCreateState) {
                binding.buttonLocation.performClick();
                isCreateState = true;
            } else if (isMyLocPoiEnableChk) {
                GpsInfo.getInstance(getContext()).startUsingGPS();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The GPS receiver is active only between onStart and onStop, so fixes that arrive while
        // the fragment is stopped are not handled.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(gpsBroadcast, new IntentFilter("com.talterel.map.cn.gpslocationchanged"));
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(gpsBroadcast);
    }

    @Override
    public void onPause() {
        super.onPause();
        // GPS is stopped on every pause. onResume starts it again while location mode is on.
        GpsInfo.getInstance(getContext()).stopUsingGPS();

        // In the half state the centre ratio goes back to 0.5 before the map pauses, and onResume
        // restores 0.3.
        if(binding.plannerMyaroundMapView != null) {
            if(mMapHeghtState.equals(MAP_STATE_HALF))
                binding.plannerMyaroundMapView.setCenterRatioInScreen(VIEW_INDEX_PLACEREC_MYAROUND_MAP, 0.5f, 0.5f);

            binding.plannerMyaroundMapView.onPause(getActivity().isFinishing());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undone before the binding's views go away, so bus events and request callbacks stop
        // reaching this fragment's views.
        BusProvider.getInstance().unregister(this);
        // The onFailure of each cancelled call sees isCanceled() and returns without showing a
        // dialog.
        if (myaroundCall != null) myaroundCall.cancel();
        if (whereIAmCall != null) whereIAmCall.cancel();
        if (forumLikePost != null) forumLikePost.cancel();
    }

    @Override
    public void onControlClick(View view) {
        super.onControlClick(view);
    }

    /**
     * Applies a like result posted on the bus to the row at the event's list position. Subject
     * likes and null responses are ignored.
     */
    @Subscribe
    public void refreshLike(ForumLikeEvent forumLikeEvent) {
        ForumLikeResponse like = forumLikeEvent.getForumLikeResponse();
        int listPosition = forumLikeEvent.getListPosition();

        if(like == null || forumLikeEvent.isSubjectLike())
            return;

        if (mMyAroundList == null || listPosition < 0 || listPosition >= mMyAroundList.size())
            return;

        // An out-of-range position or a dseq that differs from the response id means the list has
        // changed since the event was made, so nothing is updated.
        SearchResult item = mMyAroundList.get(listPosition);
        if (item == null || item.getDseq() != like.getId()) {
            // 화면에 보여주는 목록과 전달된 목록이 다를 경우에는 처리하지 않는다.
            return;
        }

        // isExist true marks the item as not liked and false marks it as liked. The count always
        // comes from the response.
        if(like.isExist()){
            item.setIsLike("N");
        }else{
            item.setIsLike("Y");;
        }

        item.setLikeCount(like.getLikeCount());

        // If the detail card is open it is filled again from the updated item. The position only
        // goes into the card's like and detail click handlers.
        if (isBottomView()) {
            setBottomData(listPosition, item);
        }

        // The adapter gets the whole list again and redraws every row.
        if (mAdapter != null) {
            mAdapter.setDataSouce(mMyAroundList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the detail screen with the item's dseq, its list position and the current map location
     * info.
     */
    private void addSearchResultDetail(int dseq, int listPosition) {
        // getScreenCoordXY returning true stops the call, the same check that is made before a
        // list request.
        if (getScreenCoordXY(binding.plannerMyaroundMapView, false)) return;

        Intent intent = new Intent(getContext(), SearchResultDetailActivity.class);
        intent.putExtra("ARG_DSEQ", dseq);
        intent.putExtra("ARG_LIST_POSITION", listPosition);
        intent.putExtra("ARG_DATA", getHomeLocationInfo());
        startActivity(intent);
    }

    /**
     * Reload used by the GPS receiver. It waits 2000 ms, then restarts at page 1 with numbering
     * reset. It does nothing if the fragment has lost its context by then.
     */
    private void delayedLoadMyAroundListResume() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getContext() == null) return;

                typeCoupon = 0;
                reqCurrentPage = 1;
                onRetrofitMyaround(reqCurrentPage, currentCategoryId);
            }
        }, MYAROUND_LOAD_DELAY_TIME);
    }

    /**
     * Same page-1 reload as delayedLoadMyAroundListResume but after 500 ms. Map moves, zooms and
     * the location button use it.
     */
    private void delayedLoadMyAroundList() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A fragment detached during the delay has no context, so the reload is skipped.
                if (getContext() == null) return;

                typeCoupon = 0;
                reqCurrentPage = 1;
                onRetrofitMyaround(reqCurrentPage, currentCategoryId);
            }
        }, MYAROUND_LOAD_DELAY_TIME_NOMAL);
    }

    /**
     * The list container is shown at once. After 500 ms, show=true swaps it for the zero view and
     * show=false hides the zero view.
     */
    private void delayedShowZeroView(boolean show) {
        binding.plannerMyaroundRecyclerviewParent.setVisibility(View.VISIBLE);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(show) {
                    binding.plannerMyaroundZeroView.setVisibility(View.VISIBLE);
                    binding.plannerMyaroundRecyclerviewParent.setVisibility(View.GONE);

                }else if(!show){
                    binding.plannerMyaroundZeroView.setVisibility(View.GONE);
                }
            }
        }, MYAROUND_LOAD_DELAY_TIME_NOMAL);

    }

    /**
     * After 500 ms the bar is shown only if it is GONE and hidden only if it is VISIBLE. An
     * INVISIBLE bar is left unchanged.
     */
    private void delayedBottomBarVisible(boolean show) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(show && binding.bottomBtnParent.getVisibility() == View.GONE){
                    binding.bottomBtnParent.setVisibility(View.VISIBLE);

                }else if(!show && binding.bottomBtnParent.getVisibility() == View.VISIBLE){
                    binding.bottomBtnParent.setVisibility(View.GONE);
                }
            }
        }, MYAROUND_LOAD_DELAY_TIME_NOMAL);

    }

    /**
     * Adds one marker for each result. A null or empty list changes nothing, and page 1 first
     * clears the marker group and poiItemArrayList so older results leave the map.
     */
    private void setMyAroundPoi(int page, ArrayList<SearchResult> poiList){
        if(poiList == null) return;
        if(poiList.size() == 0) return;

        // Load-more pages append, so markers from all loaded pages stay on the map together.
        if(page == 1) {
            binding.plannerMyaroundMapView.deleteOverlayItemsInGroup(POI_OVERLAY_LAYER_GROUP_ID);
            poiItemArrayList = null;
        }

        for (SearchResult item : poiList) {
            BitmapLayout poiLayoutMarker = (BitmapLayout) LayoutInflater.from(getActivity()).inflate(R.layout.view_route_map_poi, null);

            if (poiLayoutMarker == null) return;

            TextView poiTextMarker = (TextView) poiLayoutMarker.findViewById(R.id.view_home_map_poi_mun_txt);

            // The marker label is typePoi when it is 1..50 and "..." above 50, e.g. 51 shows
            // "...". A typePoi of 0 keeps the layout's default text.
            if(item.getTypePoi() != 0) {
                if (item.getTypePoi() <= 50) {
                    poiTextMarker.setText(String.valueOf(item.getTypePoi()));

                } else {
                    poiTextMarker.setText("...");
                }
            }

            // setMenuPinColor picks the pin background from the item's menu and the selected tab.
            setMenuPinColor(poiTextMarker, item.getMenu());
            poiTextMarker.setTextColor(ImageUtil.getColor(getContext(),R.color.colorWhite));

            // locX and locY are strings parsed with Double.valueOf. A non-numeric value throws
            // NumberFormatException.
            LbspCoordPoint coordPoi = new LbspCoordPoint(new double[]{ Double.valueOf(item.getLocX()), Double.valueOf(item.getLocY())});
            final LbspMapOverlayViewItem poiItem = new LbspMapOverlayViewItem(poiLayoutMarker, coordPoi);
            poiItem.setPositionType(7);
            poiItem.setClickable(true); //클릭 이벤트 설정

            // Each listener keeps its own item and poiItem from this loop pass, so a tap acts on
            // the marker that was tapped.
            poiItem.setOnClickOverlayItemListener(new LbspMapOverlayImageItem.OnClickOverlayItemListener() {
                @Override
                public boolean onClickOverlayItem(LbspMapOverlayImageItem clickOverlayItem, int touchImageX, int touchImageY) {
                    // A second tap on the marker that is already highlighted, matched by comparing
                    // its index text with typePoi, closes the card instead of opening it again.
                    Log.d(TAG, "poiItem setOnClickOverlayItemListener");

                    // 현재 선택한 것 선택해제 처리
                    if(isPoiTouch && prePoiItem != null && prePoiItem.getIndex().equals(String.valueOf(item.getTypePoi()))) {
                        isPoiTouch = false;

                        bottomViewChange(false, null);

                        return true;
                    }

                    // The highlight is changed first. The card is then filled from this item and
                    // the map is moved so the tapped marker is in view.
                    isPoiTouch = true;
                    // poi 색 변경
                    poiChangeColor(new LbsMapViewPoiItem(poiItem, item.getTypePoi(), item.getMenu()));

                    bottomViewChange(true, item);

                    binding.plannerMyaroundMapView.moveToTargetCoord(VIEW_INDEX_PLACEREC_MYAROUND_MAP, clickOverlayItem.getCoordPoint(), true);

                    return true;
                }
            });


            // Added to the map and then recorded, so poiItemArrayList keeps the same order as the
            // list rows.
            binding.plannerMyaroundMapView.addOverlayItem(getActivity(), POI_OVERLAY_LAYER_GROUP_ID, poiItem);

            if(poiItemArrayList == null)
                poiItemArrayList = new ArrayList<>();

            poiItemArrayList.add(new LbsMapViewPoiItem(poiItem, item.getTypePoi(), item.getMenu()));

        }
    }

    /**
     * Opens or closes the detail card. Opening hides the sheet and both bottom bars, fills the
     * card with index typePoi - 1 and then calls startMyLocationInfo. Closing restores the
     * highlighted pin, hides the card and shows the bars again.
     */
    private void bottomViewChange(boolean isShow, SearchResult item){
        if(isShow){
            // 바텀 숨기기
            mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            // 선택 바텀 노출
            setBottomData(item.getTypePoi() - 1, item);
            // 고정 바텀숨
            binding.bottomBtnParent.setVisibility(View.GONE);
            binding.plannerPlaceRecBottomMenu.setVisibility(View.GONE);
            // A delayed show that was queued earlier by delayedBottomBarVisible(true) runs before
            // this delayed hide, so the bar ends up hidden.
            delayedBottomBarVisible(false);
            // loc 기능 쪼고려 하단바텀 기능포함
            binding.plannerPoiParent.setVisibility(View.VISIBLE);
            binding.plannerPlaceRecBottomMenu.setVisibility(View.GONE);
            binding.viewPlannerPopularListBottomParent.setVisibility(View.VISIBLE);

            // loc
            isMyLocPoiEnableChk = true;
            isMyLocRtPoiEnableChk = true;
            // With both flags now true, startMyLocationInfo takes its second branch. That branch
            // stops GPS, clears both flags, redraws the my-location marker with gps_pointer1 and
            // turns the map north-up.
            startMyLocationInfo();

        }else{
            // 선택 바텀 숨기기
            currentPoiRemove();
            binding.plannerPoiParent.setVisibility(View.GONE);
            binding.viewPlannerPopularListBottomParent.setVisibility(View.GONE);
            // 고정바텀
            binding.bottomBtnParent.setVisibility(View.VISIBLE);
            binding.plannerPlaceRecBottomMenu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the card from the item. It sets new click handlers on each call, so the buttons always
     * act on the item shown last. poiIndex is only passed to the like and detail handlers.
     */
    private void setBottomData(int poiIndex, SearchResult item){
        binding.viewBoxPoi.viewHomeMapTitleNum.setVisibility(View.VISIBLE);
        binding.viewBoxPoi.viewHomeMapTitleNum.setBackgroundResource(R.drawable.sl_pin_pink);
        // Uses the same label rule as the markers: the number up to 50, "..." above it.
        if(item.getTypePoi() > 50){
            binding.viewBoxPoi.viewHomeMapTitleNum.setText("...");
        }else {
            binding.viewBoxPoi.viewHomeMapTitleNum.setText(String.valueOf(item.getTypePoi()));
        }

        binding.viewBoxPoi.viewHomeMapTitle.setText(item.getCnName());

        if(!TextUtils.isEmpty(item.getHeadline())){
            binding.viewBoxPoi.viewHomeMapTitleContent.setVisibility(View.VISIBLE);
            binding.viewBoxPoi.viewHomeMapTitleContent.setText(item.getHeadline());
        }else{
            binding.viewBoxPoi.viewHomeMapTitleContent.setText("");
        }


        // An empty image URL hides the image view. A non-empty one is loaded with Glide.
        if(!TextUtils.isEmpty(item.getdImage())) {
            Glide.with(getContext())
                    .load(item.getdImage())
                    .into(binding.viewBoxPoi.viewHomeMapMainImg);

        }else{
            binding.viewBoxPoi.viewHomeMapMainImg.setVisibility(View.GONE);
        }

        // Only a reserve value of exactly "Y" shows the reservation button.
        if(!TextUtils.isEmpty(item.getReserve()) && item.getReserve().equals("Y")) {
            binding.viewBoxPoi.viewHomeMapBtnRvParent.setVisibility(View.VISIBLE);

        }else{
            binding.viewBoxPoi.viewHomeMapBtnRvParent.setVisibility(View.GONE);

        }

        if(item.getCouponCount() > 0){
            binding.viewBoxPoi.viewHomeMapBtnCouponParent.setVisibility(View.VISIBLE);
            binding.viewBoxPoi.viewHomeMapBtnCouponNum.setText(item.getCouponCountStr());
        }else{
            binding.viewBoxPoi.viewHomeMapBtnCouponParent.setVisibility(View.GONE);
        }

        if(item.getFeedCount() > 0){
            binding.viewBoxPoi.viewHomeMapBtnCommentParnet.setVisibility(View.VISIBLE);
            binding.viewBoxPoi.viewHomeMapBtnCommentNum.setText(item.getFeedCountStr());
        }else{
            binding.viewBoxPoi.viewHomeMapBtnCommentParnet.setVisibility(View.GONE);
        }

        // A like count of 0 makes the like button INVISIBLE, not GONE, so it still takes space.
        // The checks below test it against INVISIBLE.
        if(item.getLikeCount() > 0){
            binding.viewBoxPoi.viewHomeMapBtnLikeNum.setText(item.getLikeCountStr());
            binding.viewBoxPoi.viewHomeMapBtnLikeParnet.setVisibility(View.VISIBLE);
        }else{
            binding.viewBoxPoi.viewHomeMapBtnLikeParnet.setVisibility(View.INVISIBLE);
        }

        // The buttons run reservation, coupon, comment, like. Each button's separator dot is
        // hidden when no later button is shown.
        boolean rvGone = binding.viewBoxPoi.viewHomeMapBtnRvParent.getVisibility() == View.GONE;
        boolean commentInvisible = binding.viewBoxPoi.viewHomeMapBtnCommentParnet.getVisibility() == View.GONE;
        boolean likeInvisible = binding.viewBoxPoi.viewHomeMapBtnLikeParnet.getVisibility() == View.INVISIBLE;
        boolean couponInvisible = binding.viewBoxPoi.viewHomeMapBtnCouponParent.getVisibility() == View.GONE;

        // Example: reservation shown with coupon, comment and like all hidden means the
        // reservation dot goes. If the like button is shown, the dot stays.
        if (!rvGone && commentInvisible && likeInvisible && couponInvisible) {
            binding.viewBoxPoi.viewHomeMapBtnRvDot.setVisibility(View.GONE);
        } else if (!rvGone) {
            binding.viewBoxPoi.viewHomeMapBtnRvDot.setVisibility(View.VISIBLE);
        }

        // Coupon's dot depends only on the comment and like buttons after it.
        if (!couponInvisible && commentInvisible && likeInvisible) {
            binding.viewBoxPoi.viewHomeMapBtnCouponDot.setVisibility(View.GONE);
        } else if (!couponInvisible) {
            binding.viewBoxPoi.viewHomeMapBtnCouponDot.setVisibility(View.VISIBLE);
        }

        // Comment's dot depends only on the like button. The like button has no dot.
        if (!commentInvisible && likeInvisible) {
            binding.viewBoxPoi.viewHomeMapBtnCommentDot.setVisibility(View.GONE);
        } else if (!commentInvisible) {
            binding.viewBoxPoi.viewHomeMapBtnCommentDot.setVisibility(View.VISIBLE);
        }


        // 좋아요 상태값
        if(!TextUtils.isEmpty(item.getIsLike()) && item.getIsLike().equals("Y")) {
            binding.viewBoxPoi.viewHomeMapHeartIcon.setButtonDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.heart_icon_press));
        }else{
            binding.viewBoxPoi.viewHomeMapHeartIcon.setButtonDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.heart_icon_normal));
        }

        // 좋아요 버튼 클릭
        binding.viewBoxPoi.viewHomeMapHeartIcon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // isListClick is false, so poiIndex is used without the list's location-row shift.
                onRetrofitForumLike(binding.viewBoxPoi.viewHomeMapHeartIcon, poiIndex, item, false);
            }
        });

        // 검색 상세
        binding.plannerPoiParent.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Card tap opens the same detail screen as addSearchResultDetail, with the item's
                // dseq and poiIndex.
                addSearchResultDetail(item.getDseq(), poiIndex);
            }
        });

        binding.viewPlannerPopularListRoadParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The route screen gets this place as its end point, built from both names and the
                // raw locX/locY strings.
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.setCnName(item.getCnName());
                poiInfo.setKrName(item.getKrName());
                poiInfo.setLocX(item.getLocX());
                poiInfo.setLocY(item.getLocY());

                Intent intent = new Intent(getContext(), RoadSearchActivity.class);
                intent.putExtra("END_POI_INFO", poiInfo);
                startActivity(intent);
            }
        });

        binding.viewPlannerPopularListMapParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked the same way as before a list request. When it returns true the category
                // screen is not opened.
                if (getScreenCoordXY(binding.plannerMyaroundMapView, false)) return;

                Intent intent = new Intent(getActivity(), CategoryActivity.class);
                intent.putExtra("ARG_DATA", getHomeLocationInfo());
                // The category screen gets the map location info, -1 for the expand position, and
                // the item's locL and name.
                intent.putExtra("arg_expand_position", -1);
                intent.putExtra("more_lv", item.getLocL());
                intent.putExtra("arg_more_name", item.getCnName());
                startActivity(intent);
            }
        });

        binding.viewPlannerPopularListFeedEditParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users who are not logged in get the login web page. Logged-in users need an item
                // with a non-empty name before the feed editor opens.
                if (isLogin()) {
                    if (item == null || TextUtils.isEmpty(item.getCnName())) return;

                    Bundle eventBundle = new Bundle();
                    eventBundle.putString("name", "04_detail_bt_write");
                    FirebaseAnalytics.getInstance(getContext()).logEvent("click_btn", eventBundle);

                    Intent intent = new Intent(getActivity(), FeedEditActivity.class);
                    intent.putExtra("ARG_FEED_CHECK_IN_FROM_DATA", item);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                    startActivity(intent);
                }
            }
        });

        binding.viewPlannerPopularListShareParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share link is a fixed prefix followed by the item's dseq, shown with the
                // item's name in the share dialog.
                String url = "https://map.example/dforum/" + String.valueOf(item.getDseq());
                String cnName = item.getCnName();
                new SnsShareDialog(getContext(), url, cnName).show();
            }
        });

    }

    /**
     * True whenever the card is VISIBLE or INVISIBLE, meaning anything but GONE. The rest of the
     * fragment treats it as "detail card open".
     */
    private boolean isBottomView(){

        if(binding.plannerPoiParent.getVisibility() == View.GONE)
            return false;
        else
            return true;
    }

    /**
     * Moves the highlight to current. Any other marker that was highlighted gets its menu-coloured
     * pin back, then current gets the poi_pink background and is remembered.
     */
    private void poiChangeColor(LbsMapViewPoiItem current){
        BitmapLayout poiLayout = (BitmapLayout) LayoutInflater.from(getActivity()).inflate(R.layout.view_route_map_poi, null);
        TextView poiTextMarker = (TextView) poiLayout.findViewById(R.id.view_home_map_poi_mun_txt);

        //------------------------
        // custom marker
        //------------------------
        if (poiLayout == null) return;

        // Items are compared by overlay item id. Tapping the marker that is already highlighted
        // skips the restore step.
        if(prePoiItem != null && prePoiItem.getItemId() != current.getItemId()){
            // 이전 마커 복구
            poiTextMarker.setText(prePoiItem.getIndex());

            setMenuPinColor(poiTextMarker, prePoiItem.getMenu());
            poiTextMarker.setTextColor(ImageUtil.getColor(getContext(),R.color.colorWhite));

            // The restored marker is changed in place with modifyOverlayItem. This same inflated
            // layout is then relabelled for the current marker below.
            prePoiItem.getPoiItem().setView(poiLayout);
            binding.plannerMyaroundMapView.modifyOverlayItem(getContext(), prePoiItem.getPoiItem());
        }

        // 선택된 마커 포커스 설정
        poiTextMarker.setText(current.getIndex());
        poiTextMarker.setBackgroundResource(R.drawable.poi_pink);
        poiTextMarker.setTextColor(ImageUtil.getColor(getContext(),R.color.colorWhite));

        current.getPoiItem().setView(poiLayout);
        // The highlighted marker is deleted and added back to the group with its new view, rather
        // than modified in place.
        binding.plannerMyaroundMapView.deleteOverlayItem(POI_OVERLAY_LAYER_GROUP_ID, current.getPoiItem().getItemId());
        binding.plannerMyaroundMapView.addOverlayItem(getActivity(), POI_OVERLAY_LAYER_GROUP_ID, current.getPoiItem());

        // A new wrapper is stored, so later restores read this marker's index and menu.
        prePoiItem = new LbsMapViewPoiItem(current.getPoiItem(), current.getIndex(), current.getMenu());
    }

    /**
     * Gives the highlighted marker its normal pin back and clears prePoiItem. With nothing
     * highlighted it only clears the field.
     */
    private void currentPoiRemove(){
        BitmapLayout poiLayout = (BitmapLayout) LayoutInflater.from(getActivity()).inflate(R.layout.view_route_map_poi, null);
        TextView poiTextMarker = (TextView) poiLayout.findViewById(R.id.view_home_map_poi_mun_txt);

        if(prePoiItem != null) {
            // 이전 마커 복구
            poiTextMarker.setText(prePoiItem.getIndex());

            setMenuPinColor(poiTextMarker, prePoiItem.getMenu());
            poiTextMarker.setTextColor(ImageUtil.getColor(getContext(),R.color.colorWhite));

            prePoiItem.getPoiItem().setView(poiLayout);
            binding.plannerMyaroundMapView.modifyOverlayItem(getContext(), prePoiItem.getPoiItem());
        }
        prePoiItem = null;
    }

    /**
     * Hides the list and shows the zero view, but the zero view appears only while the sheet is
     * collapsed.
     */
    private void showZeroView() {

        // In the hidden or expanded states only the list container is hidden.
        if (mBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            binding.plannerMyaroundZeroView.setVisibility(View.VISIBLE);
        }
        binding.plannerMyaroundRecyclerviewParent.setVisibility(View.GONE);

    }

    /**
     * Selecting a different tab updates currentCategoryId and the tab highlight. Any tap, even on
     * the tab already selected, closes the card, clears the list and reloads page 1.
     */
    private OnSingleClickListener categoryOnClickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (v.getId() == R.id.category_all_0) {
                    // menuSelect runs only on a real change. Repeating a tap skips it but still
                    // reloads.
                    if (currentCategoryId != 0) {
                        currentCategoryId = 0;
                        menuSelect();
                    }
                } else if (v.getId() == R.id.category_food_1) {
                    if (currentCategoryId != 1) {
                        currentCategoryId = 1;
                        menuSelect();
                    }
                } else if (v.getId() == R.id.category_shopping_2) {
                    if (currentCategoryId != 2) {
                        currentCategoryId = 2;
                        menuSelect();
                    }
                } else if (v.getId() == R.id.category_spot_3) {
                    if (currentCategoryId != 3) {
                        currentCategoryId = 3;
                        menuSelect();
                    }
                } else if (v.getId() == R.id.category_beauty_clinic_4) {
                    if (currentCategoryId != 4) {
                        currentCategoryId = 4;
                        menuSelect();
                    }
                } else if (v.getId() == R.id.category_tour_5) {
                    if (currentCategoryId != 5) {
                        currentCategoryId = 5;
                        menuSelect();
                    }
                } else if (v.getId() == R.id.category_beauty_hotel_6) {
                    if (currentCategoryId != 6) {
                        currentCategoryId = 6;
                        menuSelect();
                    }
                }

                // Steps run in this order: show progress, close the card, empty the adapter, show
                // the list container, hide the zero view, then request page 1 with numbering
                // reset.
                showLoadingProgress();

                if (isBottomView()) {
                    bottomViewChange(false, null);
                }
                
                // The adapter is emptied before the request, so old rows disappear even if the
                // request returns early.
                mAdapter.initData();
                binding.plannerMyaroundRecyclerviewParent.setVisibility(View.VISIBLE);

                if (binding.plannerMyaroundZeroView.isShown()) {
                    binding.plannerMyaroundZeroView.setVisibility(View.GONE);
                }

                // A fresh load sets reqCurrentPage to 1, which also clears any stalled load-more
                // state.
                typeCoupon = 0;
                reqCurrentPage = 1;
                onRetrofitMyaround(reqCurrentPage, currentCategoryId);
            }
        };

    /**
     * Does nothing if the map is already in that state. HALF sets centre ratio 0.3 and shows the
     * list margin; FULL sets 0.5 and hides it.
     */
    private void changeMapSize(String key) {
        if(!mMapHeghtState.equals(key)) {
            if (key.equals(MAP_STATE_HALF)) {
                binding.plannerMyaroundMapView.setCenterRatioInScreen(VIEW_INDEX_PLACEREC_MYAROUND_MAP, 0.5f, 0.3f);
                binding.listMargin.setVisibility(View.VISIBLE);
                mMapHeghtState = MAP_STATE_HALF;

            } else if (key.equals(MAP_STATE_FULL)) {
                binding.plannerMyaroundMapView.setCenterRatioInScreen(VIEW_INDEX_PLACEREC_MYAROUND_MAP, 0.5f, 0.5f);
                binding.listMargin.setVisibility(View.GONE);
                mMapHeghtState = MAP_STATE_FULL;
            }
        }
    }

    /**
     * On the All tab, menu values 1..6 each get their own pin background and anything else gets
     * poi_blue. On other tabs every pin is poi_blue, e.g. menu 2 is poi_shopping on All but
     * poi_blue on the Food tab.
     */
    private void setMenuPinColor(TextView view, int menuType){
        if(currentCategoryId == 0){
            switch (menuType){
                case 1: view.setBackgroundResource(R.drawable.poi_store); break;
                case 2: view.setBackgroundResource(R.drawable.poi_shopping); break;
                case 3: view.setBackgroundResource(R.drawable.poi_spot); break;
                case 4: view.setBackgroundResource(R.drawable.poi_beauty); break;
                case 5: view.setBackgroundResource(R.drawable.poi_tour); break;
                case 6: view.setBackgroundResource(R.drawable.poi_hotel); break;
                default: view.setBackgroundResource(R.drawable.poi_blue); break;
            }
        }else{
            view.setBackgroundResource(R.drawable.poi_blue);

        }
    }

    /**
     * The array index equals the category id, so currentCategoryId picks the tab text and
     * underline to highlight.
     */
    private void menuSelect() {
        final TextView[] viewText = {binding.plannerPlaceRecMyaroundCategory.categoryAll0Text,
                binding.plannerPlaceRecMyaroundCategory.categoryFood1Text,
                binding.plannerPlaceRecMyaroundCategory.categoryShopping2Text,
                binding.plannerPlaceRecMyaroundCategory.categorySpot3Text,
                binding.plannerPlaceRecMyaroundCategory.categoryBeautyClinic4Text,
                binding.plannerPlaceRecMyaroundCategory.categoryTour5Text,
                binding.plannerPlaceRecMyaroundCategory.categoryBeautyHotel6Text};


        final FrameLayout[] layouts = {binding.plannerPlaceRecMyaroundCategory.categoryAll0Bottom,
                binding.plannerPlaceRecMyaroundCategory.categoryFood1Bottom,
                binding.plannerPlaceRecMyaroundCategory.categoryShopping2Bottom,
                binding.plannerPlaceRecMyaroundCategory.categorySpot3Bottom ,
                binding.plannerPlaceRecMyaroundCategory.categoryBeautyClinic4Bottom,
                binding.plannerPlaceRecMyaroundCategory.categoryTour5Bottom,
                binding.plannerPlaceRecMyaroundCategory.categoryBeautyHotel6Bottom};


        // Seven tabs, matching both arrays. The selected one gets the toolbar colour and a visible
        // underline; the rest get base text colour and no underline.
        for (int i = 0; i < 7; i++) {
            if(i == currentCategoryId) {
                viewText[i].setTextColor(ImageUtil.getColor(getContext(),R.color.colorToolbar));
                layouts[i].setVisibility(View.VISIBLE);
                // Scrolling waits for the next layout pass, when the horizontal scroll view knows
                // its content width.
                ViewTreeObserver vto = binding.plannerPlaceRecMyaroundCategory.horizontalScrollView.getViewTreeObserver();
                if (vto.isAlive()) {
                    final int finalI = i;
                    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself first, so it runs once per selection.
                            binding.plannerPlaceRecMyaroundCategory.horizontalScrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            // viewText.length / 2 is 3 in integer division. Tabs 4..6 scroll fully
                            // right and tabs 0..3 scroll fully left.
                            if (finalI > viewText.length / 2) {
                                binding.plannerPlaceRecMyaroundCategory.horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                            } else {
                                binding.plannerPlaceRecMyaroundCategory.horizontalScrollView.fullScroll(View.FOCUS_LEFT);
                            }
                        }
                    });
                }
            } else  {
                viewText[i].setTextColor(ImageUtil.getColor(getContext(),R.color.colorBaseText));
                layouts[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends one page request for the category. It returns early with progress hidden while the
     * card is open, when getScreenCoordXY returns true, below map level 9, or without a known
     * position in location mode.
     */
    private void onRetrofitMyaround(final int paging, final int categoryId) {

        // An open detail card stops any list load, including load-more and delayed reloads.
        if (isBottomView()) {
            hideProgress();
            return;
        }

        // Same check as before opening the detail and category screens.
        if(getScreenCoordXY(binding.plannerMyaroundMapView, false)) {
            hideProgress();
            return;
        }

        // An outstanding request is cancelled before the level check, so zooming out below 9 still
        // stops it.
        if (callExecuteChk && myaroundCall != null) {
            myaroundCall.cancel();
            callExecuteChk = false;
        }

        // Example: at view level 8 nothing is requested; at level 9 or above the request
        // continues.
        if(binding.plannerMyaroundMapView.getViewLevel(VIEW_INDEX_PLACEREC_MYAROUND_MAP) < 9) {
            callExecuteChk = false;
            hideProgress();
            return;
        }


        // The user's position is sent only in location mode, converted from longitude/latitude
        // with LbspCoordPoint. Without it both stay "0" and no request is made.
        String lon = "";
        String lat = "";

        // 현재 내위치를 받는다.
        if(isMyLocPoiEnableChk || isMyLocRtPoiEnableChk) {
            if(mLong != null && mLat != null) {
                LbspCoordPoint point = new LbspCoordPoint(mLong, mLat);

                // The converted coordinates become text with String.valueOf for the request.
                lon = String.valueOf(point.getKatechCoordX());
                lat = String.valueOf(point.getKatechCoordY());
            }

            if(TextUtils.isEmpty(lon))
                lon = "0";

            if(TextUtils.isEmpty(lat))
                lat = "0";


        }else{
            lon = "0";
            lat = "0";
        }

        // Outside location mode, or before any fix, the request is skipped.
        if(lon.equals("0") || lat.equals("0")) {
            hideProgress();
            return;
        }

        // The flag is set just before the call so the next request knows to cancel this one.
        callExecuteChk = true;
        // The request carries the page, the category, the visible screen rectangle from
        // getHomeLocationInfo, the user's converted position and the language.
        myaroundCall = Net.getInstance().getMemberImpFactory(getContext()).SearchCouponPost(paging,
                categoryId,
                getHomeLocationInfo().getScrrenX1Str(),
                getHomeLocationInfo().getScrrenY1Str(),
                getHomeLocationInfo().getScrrenX2Str(),
                getHomeLocationInfo().getScrrenY2Str(),
                lon,
                lat,
                getLanguage());

        APIHelper.enqueueWithRetry(getContext(), myaroundCall, new Callback<SearchCouponResponse>() {
            @Override
            public void onResponse(Call<SearchCouponResponse> call, Response<SearchCouponResponse> response) {
                // Only an OK body updates the paging fields. An error body, an HTTP error or a
                // null response puts reqCurrentPage back and shows a dialog.
                if (response != null) {
                    Log.e("SearchCouponPost", "response : " + response);
                    if (response.isSuccessful()) {

                        if (response.body().isOK()) {
                            // tp and cp are stored before any other check, so even a response that
                            // is then dropped updates totalPage and currentPage.
                            totalPage = response.body().getTp();
                            currentPage = response.body().getCp();

                            // In location mode, cp 0 clears the list, the adapter and the place
                            // markers and shows the zero view. This runs before the card check
                            // below, so it applies even with the card open.
                            if(isMyLocPoiEnableChk && currentPage == 0){
                                if (mMyAroundList != null) {
                                    mMyAroundList.clear();
                                    mAdapter.initData();
                                }
                                binding.plannerMyaroundMapView.deleteOverlayItemsInGroup(POI_OVERLAY_LAYER_GROUP_ID);
                                showZeroView();
                                hideProgress();

                                return;
                            }

                            // If the card was opened while the request was out, the page is
                            // dropped without touching the list or markers.
                            if(isBottomView()) {
                                hideProgress();
                                return;
                            }

                            // Outside location mode the same empty-result handling runs after the
                            // card check.
                            if (currentPage == 0) {
                                if (mMyAroundList != null) {
                                    mMyAroundList.clear();
                                    mAdapter.initData();
                                }
                                binding.plannerMyaroundMapView.deleteOverlayItemsInGroup(POI_OVERLAY_LAYER_GROUP_ID);
                                showZeroView();
                                hideProgress();

                                return;
                            } else {
                                    binding.plannerMyaroundRecyclerviewParent.setVisibility(View.VISIBLE);
                                    binding.plannerMyaroundZeroView.setVisibility(View.GONE);
                            }

                            // Created on the first page that has results.
                            if (mMyAroundList == null) {
                                mMyAroundList = new ArrayList<>();
                            }

                            //poi label
                            ArrayList<SearchResult> pageList = response.body().getList();
                            // Items without a typePoi get the next counter value, so the markers
                            // and the list show the same numbers.
                            for( SearchResult item : pageList){
                                if(item.getTypePoi() == 0) {
                                    typeCoupon++;
                                    item.setTypePoi(typeCoupon);
                                }
                            }
                            // Markers are added before the list, using the numbers given just
                            // above.
                            setMyAroundPoi(currentPage, pageList);

                            // cp 1 replaces the list and scrolls to the top. Any other page
                            // appends to mMyAroundList and the adapter.
                            if (response.body().getCp() == 1) {
                                mMyAroundList = new ArrayList<>(pageList);
                                binding.plannerMyaroundRecyclerview.scrollToPosition(0);
                                mAdapter.setDataSouce(pageList, currentCategoryId);
                            } else { // load more
                                // Appending keeps mMyAroundList and poiItemArrayList the same
                                // length and order.
                                mMyAroundList.addAll(pageList);
                                mAdapter.addDataSouce(pageList);
                            }

                            int listLastpage = totalPage;
                            int listPaging = response.body().getCp();


                            mAdapter.notifyDataSetChanged();
                            hideProgress();
                        } else {
                            // Example: a failed page-3 request sets reqCurrentPage to 2, so the
                            // next scroll to the end asks for page 3 again.
                            reqCurrentPage = paging - 1;
                            showAlertMessageDialog(response.body().getResultMsg());
                        }
                    } else {
                        reqCurrentPage = paging - 1;
                        showErrorDialog();
                    }
                } else {
                    Log.e("SearchCouponPost", "response == null");
                    reqCurrentPage = paging - 1;
                    showErrorDialog();

                }
                // Any response, successful or not, ends the outstanding state.
                callExecuteChk = false;
                hideProgress();
            }

            @Override
            public void onFailure(Call<SearchCouponResponse> call, Throwable t) {
                Log.e("SearchCouponPost", "onFailure : " + t);
                // A cancelled call was replaced or the view was destroyed, so it neither rolls
                // back paging nor shows a dialog.
                if(call.isCanceled())
                    return;

                callExecuteChk = false;
                // Same rollback as in onResponse, so load-more can retry this page.
                reqCurrentPage = paging - 1;
                showErrorDialog();
            }
        });


    }

    /**
     * Asks the server for a location for the given converted coordinates and passes the result to
     * the adapter's location row. A new call cancels the one before it.
     */
    private void onRetrofitWhereIAm(String lon, String lat) {
        // Only the last call's result reaches the adapter. A cancelled one returns in onFailure.
        if(whereIAmCall != null) { whereIAmCall.cancel(); }

        showLoadingProgress();
        whereIAmCall = Net.getInstance().getMemberImpFactory(getContext()).WhereIAmPost(lon, lat, getLanguage());

        APIHelper.enqueueWithRetry(getContext(), whereIAmCall, new Callback<WhereIAmResponse>() {
            @Override
            public void onResponse(Call<WhereIAmResponse> call, Response<WhereIAmResponse> response) {
                hideProgress();
                if (response != null && response.isSuccessful() && response.body() != null) {
                    Log.e("WhereIAmResponse", "response : " + response);
                    if (response.body().isOK()) {
                        // The location row shifts the adapter's row positions by one, which the
                        // like and row-click handlers allow for with isLocationShow.
                        mAdapter.addLocation(response.body().getLocation());
                    } else {
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    Log.e("WhereIAmResponse", "response error");
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<WhereIAmResponse> call, Throwable t) {
                Log.e("WhereIAmResponse", "onFailure : " + t);
                if(call.isCanceled())
                    return;

                showErrorDialog();
            }
        });
    }

    /**
     * Toggles a like for the item after login; without login the login page opens. isListClick
     * says poiIndex is an adapter row position, not a data index.
     */
    private void onRetrofitForumLike(final View v, final int poiIndex, final SearchResult item, final boolean isListClick) {

        if (isLogin()) {
            // Only one like request is outstanding at a time. A fast second tap cancels the first.
            if (forumLikePost != null) {
                forumLikePost.cancel();
            }

            forumLikePost = Net.getInstance().getMemberImpFactory(getActivity()).ForumLikePost(String.valueOf(item.getDseq()));

            showLoadingProgress();
            APIHelper.enqueueWithRetry(getActivity(), forumLikePost, new Callback<ForumLikeResponse>() {
                @Override
                public void onResponse(Call<ForumLikeResponse> call, Response<ForumLikeResponse> response) {
                    hideProgress();
                    if (response.isSuccessful()) {
                        if (response.body().isOK()) {
                            int position = poiIndex;
                            // Example: with the location row shown, a heart on adapter row 3
                            // updates data item 2.
                            if(isListClick && mAdapter.isLocationShow()) --position;

                            // With the card open, the item is updated here and the card is
                            // refilled. Either way the adapter gets the same result.
                            if(isBottomView()) {

                                // Same rule as refreshLike: isExist true means not liked.
                                if (response.body().isExist()) {
                                    item.setIsLike("N");
                                }else{
                                    item.setIsLike("Y");
                                }

                                item.setLikeCount(response.body().getLikeCount());

                                setBottomData(position, item);
                                showHeartAnimation(v, response.body(), true);

                            }else{
                                // The card is closed, so only the heart animation is shown on the
                                // clicked view.
                                showHeartAnimation(v, response.body(), false);
                            }

                            // The adapter is updated in every OK case, so list and card agree.
                            mAdapter.forumLike(position, response.body().isExist(), response.body().getLikeCount());

                        } else {
                            showAlertMessageDialog(response.body().getResultMsg());
                        }
                    } else {
                        showErrorDialog();
                    }
                }

                @Override
                public void onFailure(Call<ForumLikeResponse> call, Throwable t) {
                    if(call.isCanceled())
                        return;

                    Log.e(TAG, "ForumLikePost onFailure : " + t.getMessage());
                    showErrorDialog();
                }
            });
        } else {
            // Same login page that the feed-edit button opens.
            Intent intent = new Intent(getActivity(), WebviewActivity.class);
            intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
            startActivity(intent);
        }
    }

    /**
     * Each press moves location mode on by one step through startMyLocationInfo.
     */
    private View.OnClickListener onClickLocationButton = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startMyLocationInfo();
        }
    };

    /**
     * Steps location mode through off, on, rotation and back to off. Each step sets the two flags,
     * the button image and the marker icon; the rotation step also asks for the current location.
     */
    private void startMyLocationInfo() {
        // A fresh position is read only when the GPS service is available. Otherwise the last
        // known mLat/mLong are kept.
        if(GpsInfo.getInstance(getContext()).isGpsService()){
            mLat = GpsInfo.getInstance(getContext()).getLatitude();
            mLong = GpsInfo.getInstance(getContext()).getLongitude();
        }

        // On to rotation: pointer2 icon, press2 button, my-location marker redrawn, map turned
        // heading-up with sensor rotation, then a where-am-I request.
        if(isMyLocPoiEnableChk && !isMyLocRtPoiEnableChk) {
            isMyLocRtPoiEnableChk = true;
            isFirstLocationBtnClickChk = false;
            mMyLocIcon = R.drawable.gps_pointer2;
            binding.buttonLocation.setImageResource(R.drawable.m_gps_btn_press2);

            // The old marker is removed by id before the new one is added to the same group.
            if(mMyLocationItem != null) {
                binding.plannerMyaroundMapView.deleteOverlayItem(MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem.getItemId());
            }

            // With no position, mMyLocationItem keeps its earlier value, which is null if no
            // marker was ever made.
            if (mLat != null && mLong != null) {
                mMyLocationItem = new LbspMapOverlayDrawableItem(mMyLocIcon, new LbspCoordPoint(mLong, mLat), null, 15);
            }

            // Adds the marker after the position check.
            binding.plannerMyaroundMapView.addOverlayItem(getActivity(), MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem);

            // Rotation is applied after the 400 ms delay in rotationStateChange.
            rotationStateChange(true, false);

            // A null mMyLocationItem makes getCoordPoint throw. The exception is caught and the
            // request is skipped.
            try {
                onRetrofitWhereIAm(String.valueOf(mMyLocationItem.getCoordPoint().getKatechCoordX()), String.valueOf(mMyLocationItem.getCoordPoint().getKatechCoordY()));

            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

        }else if(isMyLocPoiEnableChk && isMyLocRtPoiEnableChk){
            // Rotation to off: GPS stops, both flags clear, the marker goes back to pointer1 and
            // the map returns to north-up.
            GpsInfo.getInstance(getContext()).stopUsingGPS();
            isFirstLocationBtnClickChk = false;
            isMyLocPoiEnableChk = false;
            isMyLocRtPoiEnableChk = false;
            mMyLocIcon = R.drawable.gps_pointer1;

            // Clears the whole group, so no stale my-location marker remains before the new one is
            // added.
            markerRemove(MARKER_OVERLAY_LAYER_MYLOCATION_ID);

            binding.buttonLocation.setImageResource(R.drawable.m_gps_btn_normal);

            if (mLat != null && mLong != null) {
                mMyLocationItem = new LbspMapOverlayDrawableItem(mMyLocIcon, new LbspCoordPoint(mLong, mLat), null, 15);
            }

            // Adds the marker after the position check.
            binding.plannerMyaroundMapView.addOverlayItem(getActivity(), MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem);

            rotationStateChange(false, false);

        }else {
            // Off to on: GPS starts and the adapter shows its location row. The position reaches
            // the map through later GPS broadcasts.
            GpsInfo.getInstance(getContext()).startUsingGPS();

            mMyLocIcon = R.drawable.gps_pointer1;
            // From here the adapter has a location row, which shifts row positions as the like and
            // row-click handlers expect.
            mAdapter.setLocationVisible(true);
            binding.buttonLocation.setImageResource(R.drawable.m_gps_btn_press1);
            isMyLocPoiEnableChk = true;
            isFirstLocationBtnClickChk = false;

            // A reload starts only if a list was loaded before. On first start, the first GPS fix
            // starts the load.
            if (mMyAroundList != null) {
                if (isBottomView()) {
                    bottomViewChange(false, null);
                }
                delayedLoadMyAroundList();
            }
        }
    }

    /**
     * Handles each GPS broadcast: a failure offers the location settings, and a fix moves the
     * my-location marker and may reload the list.
     */
    private BroadcastReceiver gpsBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.talterel.map.cn.gpslocationchanged")) {

                Bundle bundle = intent.getExtras();

                // A false gps_useable value only shows the settings dialog. The position and
                // marker stay as they were.
                boolean isGpsAlive = bundle.getBoolean("gps_useable");
                if(!isGpsAlive) {
                    showAlertConfirmDialog(getString(R.string.txt_gps_fail_go_to_setting), getString(R.string.txt_yes), getString(R.string.txt_no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    });

                }else {

                    // The position is stored even when location mode is off, so pressing the
                    // button later can use it.
                    Location location = bundle.getParcelable("gps_location");
                    Log.e(TAG, "onLocationChanged : [" + location.getProvider() + "] (" + location.getLatitude() + "," + location.getLongitude() + ")");
                    mLat = location.getLatitude();
                    mLong = location.getLongitude();

                    // With location mode off, the marker and list are left alone.
                    if((!isMyLocPoiEnableChk && !isMyLocRtPoiEnableChk))
                        return;

                    if(mLat == null && mLong == null)
                        return;

                    try {
                        double oldX = 0;

                        // The previous marker's converted x becomes the baseline for the distance
                        // check. With no marker yet it stays 0.
                        if(mMyLocationItem != null) {
                            oldX = mMyLocationItem.getCoordPoint().getKatechCoordX();

                            binding.plannerMyaroundMapView.deleteOverlayItem(MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem.getItemId());
                        }

                        LbspCoordPoint point = new LbspCoordPoint(mLong, mLat);

                        // The marker is rebuilt at the new fix each time, using the icon of the
                        // current mode.
                        mMyLocationItem = new LbspMapOverlayDrawableItem(mMyLocIcon, point, null, 15);

                        binding.plannerMyaroundMapView.addOverlayItem(getActivity(), MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem);

                        double currentlyX = mMyLocationItem.getCoordPoint().getKatechCoordX();

                        // Only the x difference is measured, so a move purely in y never triggers
                        // a reload. Example: oldX 1000 and new x 1025 gives 25, no reload; 1040
                        // gives 40, reload.
                        double gabX = 0;
                        if(oldX != 0) {
                            if (currentlyX > oldX) {
                                gabX = currentlyX - oldX;
                            } else {
                                gabX = oldX - currentlyX;
                            }
                        }

                        // The first fix (oldX 0) or a jump of more than 30 in x refreshes the
                        // location row and starts a 2000 ms delayed reload.
                        if(oldX == 0 || gabX > 30.0){
                            onRetrofitWhereIAm(String.valueOf(mMyLocationItem.getCoordPoint().getKatechCoordX()), String.valueOf(mMyLocationItem.getCoordPoint().getKatechCoordY()));

                            // The longer delay lets the map move and zoom below finish before the
                            // list is requested.
                            delayedLoadMyAroundListResume();
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }

                    Log.e(TAG, "isFirstLocationBtnClickChk : " + isFirstLocationBtnClickChk);

                    // After 500 ms, if location mode is still on, the map centres on the fix and
                    // zooms in to level 10 when it is farther out.
                    new Handler().postDelayed(new Runnable() { public void run() {

                            if (isMyLocPoiEnableChk || isMyLocRtPoiEnableChk) {
                                binding.plannerMyaroundMapView.moveToTargetCoord(VIEW_INDEX_PLACEREC_MYAROUND_MAP, new LbspCoordPoint(mLong, mLat), true);
                                // Example: at level 8 the map zooms to 10; at level 12 the level
                                // is kept.
                                if (binding.plannerMyaroundMapView.getViewLevel(VIEW_INDEX_PLACEREC_MYAROUND_MAP) < 10) {
                                    binding.plannerMyaroundMapView.setViewLevel(VIEW_INDEX_PLACEREC_MYAROUND_MAP, LbspMapConstant.ZoomType.ZOOM_CUSTOM, 10, true);
                                }
                            }
                        }
                    }, 500);
                }
            }
        }
    };

    /**
     * Tapping the floating bar brings the sheet back collapsed. With totalPage 0 the zero view
     * replaces the list after 500 ms.
     */
    private View.OnClickListener onBottomBarClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.bottom_btn_parent) {
                binding.plannerMyaroundRecyclerviewParent.setVisibility(View.VISIBLE);

                // totalPage 0 means the last OK response had no results.
                if(totalPage == 0) {
                    delayedShowZeroView(true);
                }else{
                    binding.plannerMyaroundZeroView.setVisibility(View.GONE);
                }
                // The collapsed state makes the sheet callback hide this bar and set the map to
                // half height.
                mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    };



    /**
     * Dragging on the bar has the same effect as tapping it.
     */
    private View.OnTouchListener onBottomBarTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                binding.plannerMyaroundRecyclerviewParent.setVisibility(View.VISIBLE);

                if(totalPage == 0) {
                    delayedShowZeroView(true);
                }else{
                    binding.plannerMyaroundZeroView.setVisibility(View.GONE);
                }
                mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }

            // Returning false leaves the event unconsumed, so the bar's click listener still runs.
            return false;
        }
    };

    /**
     * Shows the floating bar when the sheet is hidden by the user's drag, and sets the map to half
     * or full height as the sheet moves.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        // Set on STATE_DRAGGING and cleared once it has been used or the sheet is expanded. A
        // hidden state that follows a drag shows the bar; a hidden state set by code keeps it
        // hidden.
        boolean draggingChk = false;

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                Log.d(TAG, "STATE_HIDDEN , DRAGGING? " + draggingChk);
                // Example: the user drags the sheet down to hidden, so the bar appears.
                // bottomViewChange hides the sheet by code, so the bar stays gone.
                if (draggingChk) {
                    binding.bottomBtnParent.setVisibility(View.VISIBLE);
                    draggingChk = false;

                } else {
                    binding.bottomBtnParent.setVisibility(View.GONE);
                }
            } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                Log.d(TAG, "STATE_COLLAPSED");
                binding.bottomBtnParent.setVisibility(View.GONE);
                // A collapsed sheet takes the lower part of the screen, so the map goes back to
                // half height.
                changeMapSize(MAP_STATE_HALF);

            } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                Log.d(TAG, "STATE_EXPANDED");
                draggingChk = false;

                binding.bottomBtnParent.setVisibility(View.GONE);

            } else if (newState == BottomSheetBehavior.PEEK_HEIGHT_AUTO) {
                Log.d(TAG, "PEEK_HEIGHT_AUTO");

            } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                Log.d(TAG, "STATE_DRAGGING");
                // Marks that the next hidden state comes from the user.
                draggingChk = true;

            } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                Log.d(TAG, "STATE_SETTLING");
                binding.bottomBtnParent.setVisibility(View.GONE);

            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            Log.d(TAG, "onSlide slideOffset : " + slideOffset);

            // Between collapsed and hidden the offset runs from 0 to -1. Past the halfway point,
            // e.g. -0.6, the map goes full height and a shown zero view gives way to the list
            // container.
            if (slideOffset < -0.5) {
                changeMapSize(MAP_STATE_FULL);

                if(binding.plannerMyaroundZeroView.getVisibility() == View.VISIBLE){
                    binding.plannerMyaroundRecyclerviewParent.setVisibility(View.VISIBLE);
                    binding.plannerMyaroundZeroView.setVisibility(View.GONE);
                }
            }

        }
    };

    /**
     * A row tap opens the card for that item, moves the map to it and highlights its marker. A
     * heart tap sends a like with the list-position shift applied.
     */
    private PlannerPlaceRecMyAroundAdapter.MyAroundItemOnClick myAroundItemOnClick = new PlannerPlaceRecMyAroundAdapter.MyAroundItemOnClick() {
        @Override
        public void itemOnClick(View view, int position, SearchResult item) {
            if (view.getId() == R.id.planner_poi_parent) {
                Log.d("CouponMapOnClick", "R.id.search_result_parent locY : " + item.getLocY() + ", locX : " + item.getLocX());

                // Marks the card as opened by a tap, so onTouchFinished keeps it open while the
                // map is dragged.
                isPoiTouch = true;

                bottomViewChange(true, item);

                int putPosition = position;
                // Example: with the location row shown, adapter position 3 maps to marker index 2
                // in poiItemArrayList. Position 0 is never shifted.
                if(position != 0 && mAdapter.isLocationShow())
                    putPosition = putPosition - 1;

                LbspCoordPoint currentLoc = new LbspCoordPoint(new double[]{ Double.valueOf(item.getLocX()), Double.valueOf(item.getLocY())});

                binding.plannerMyaroundMapView.moveToTargetCoord(VIEW_INDEX_PLACEREC_MYAROUND_MAP, currentLoc, true);

                // The marker is looked up by data position, so it relies on poiItemArrayList
                // having the same order as the list.
                if(poiItemArrayList != null)
                    poiChangeColor(new LbsMapViewPoiItem(poiItemArrayList.get(putPosition).getPoiItem(), poiItemArrayList.get(putPosition).getIndex(), poiItemArrayList.get(putPosition).getMenu()));

            } else if (view.getId() == R.id.planner_poi_review_heart_icon) {
                // isListClick true makes onRetrofitForumLike take off the location row shift
                // itself.
                onRetrofitForumLike(view, position, item, true);
            }
        }
    };

    /**
     * True while location mode is on, from the off-to-on step until the rotation-to-off step or a
     * map drag ends it.
     */
    private boolean isMyLocPoiEnableChk = false;
    /**
     * True only in the rotation step. Together with the previous flag it chooses the branch in
     * startMyLocationInfo.
     */
    private boolean isMyLocRtPoiEnableChk = false;
    private boolean isAddOverItemCHk = false;
    /**
     * Written in several places but only read by a log line.
     */
    private boolean isFirstLocationBtnClickChk = false;
    /**
     * Set by onUpdateCoord when the map moves during a touch. onTouchFinished uses it to tell a
     * drag from a tap.
     */
    private boolean isUserTouchMoveCHk = false;
    /**
     * True from onTouchStarted to onTouchFinished. onUpdateCoord and onUpdateAngle use it to tell
     * user gestures from map moves made by code.
     */
    private boolean isUserTouchCHk = false;

    /**
     * Map touch handling: a drag ends location mode, and the end of a touch hides the sheet or
     * closes the card.
     */
    private LbspMapView.OnTouchExternalListener onTouchMapView = new LbspMapView.OnTouchExternalListener() {
        private BitmapLayout poiView;
        private TextView poiViewText;

        /**
         * 지도가 터치 를 시작할 때 호출 한다
         * LbspMapConstant.TouchAllowType.ALL_BUT_TILT : all but tilt
         * LbspMapConstant.TouchAllowType.ALL : all
         * LbspMapConstant.TouchAllowType.INTERCEPT : none
         */
        @Override
        public LbspMapConstant.TouchAllowType onTouchStarted(int pointCount) {
            Log.d("OnTouchExternalListener", "onTouchStarted");

            // A new touch clears the movement flag, so only movement during this touch counts.
            isUserTouchMoveCHk = false;
            isUserTouchCHk = true;

            return LbspMapConstant.TouchAllowType.ALL_BUT_TILT;
        }

        /**
         * 지도 터치가 끝났을 때 호출된다.
         */
        @Override
        public void onTouchFinished(int pointCount, LbspCoordPoint LbspPoint) {
            Log.d("OnTouchExternalListener", "onTouchFinished");

            // 내위치 마커 복귀 처리 한다.
            if(isUserTouchMoveCHk && (isMyLocPoiEnableChk || isMyLocRtPoiEnableChk) && mLong != null && mLat != null) {
                // A drag in location mode turns it off: plain marker at the last fix, normal
                // button, GPS stopped and north-up view.
                isMyLocPoiEnableChk = false;
                isMyLocRtPoiEnableChk = false;
                mMyLocIcon = R.drawable.gps_pointer1;
                binding.buttonLocation.setImageResource(R.drawable.m_gps_btn_normal);

                // Clears the group before the plain marker is added at the last known position.
                markerRemove(MARKER_OVERLAY_LAYER_MYLOCATION_ID);

                mMyLocationItem = new LbspMapOverlayDrawableItem(mMyLocIcon, new LbspCoordPoint(mLong, mLat), null, 15);
                binding.plannerMyaroundMapView.addOverlayItem(getActivity(), MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem);

                GpsInfo.getInstance(getContext()).stopUsingGPS();
                rotationStateChange(false, false);

                isUserTouchMoveCHk = false;
            }

            isUserTouchCHk = false;
            // The point where the touch ended becomes the baseline for the 30-unit move check in
            // onUpdateCoord.
            mOldX = mCurrentlyX;

            // A card opened by a tap stays open after the map is dragged.
            if(isPoiTouch && isBottomView())
                return;


            // With the sheet already hidden and no card open there is nothing to hide.
            if((mBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN && !isBottomView()))
                return;

            binding.plannerMyaroundRecyclerviewParent.setVisibility(View.VISIBLE);

            // With an empty result, the zero view is hidden along with the sheet.
            if(totalPage == 0) {
                binding.plannerMyaroundZeroView.setVisibility(View.GONE);
            }

            // Hides the sheet and shows the floating bar 500 ms later, after the sheet has started
            // to hide.
            if (mBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                delayedBottomBarVisible(true);
                mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }

            // A card that was not opened by a tap is closed.
            if(isBottomView()){
                bottomViewChange(false, null);
            }
        }

        /**
         * 롱 프레스가 발생 했을 때 호출된다.
         */
        @Override
        public void onLongPressConfirmed(int pointCount, float nPointX, float nPointY, LbspCoordPoint LbspPoint) {
            Log.d("OnTouchExternalListener", "onLongPressConfirmed");
        }

        /**
         * Poi를 터치하면 콜백으로 넘어오는 poi정보 입니다.
         * Poi를 터치할때 원하는 동작을 여기서 구현 하시면 됩니다.
         */
        @Override
        public void onPoiPicked(int nPoiIdx, LbspMapPoiInfo info) {
            Log.d("onPoiPicked", ">>>>>>>>>>>>onPoiPicked<<<<<<<<<<<<" + " id : " + info.nID + ", coord : " + info.coord + ", name1 : " + info.szName1 + ", name2 : " + info.szName2 + ", name3 : " + info.szName3 + ", name4 : " + info.szName4);

            if (info == null) return;

            // The info view is inflated once and kept in this listener's fields. Its title text
            // view is looked up only the first time.
            if(poiView == null) // 1. 리소스 inflate poiView 를 만든다.
                poiView = (BitmapLayout) LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.view_home_map_poi_info, null);

            if(poiView != null){
                if(poiViewText == null)
                    poiViewText = (TextView) poiView.findViewById(R.id.view_home_map_poi_title_txt);
            }
        }
    };

    /**
     * Baseline x for onUpdateCoord's reload check. 0 means no baseline, and then no reload is
     * made.
     */
    private double mOldX;
    private double mCurrentlyX;
    private double mCurrentlyY;
    /**
     * Last angle reported for the map view, so a repeated value is not treated as a user rotation.
     */
    private int mOldAngle; // 기존 방향
    /**
     * Set when a marker or row tap opens the card. A second tap on the same marker clears it.
     */
    private boolean isPoiTouch;

    /**
     * Reloads the list when the map has moved far enough in x, and turns user rotation into a
     * manual heading-up view.
     */
    private LbspMapView.OnUpdateMapStateCallback onUpdateMapStateCallback = new LbspMapView.OnUpdateMapStateCallback() {
        @Override
        public void onUpdateCoord(int viewIndex, LbspCoordPoint updatedPoint) {
            Log.d(TAG, "OnUpdateMapStateCallback onUpdateCoord");

            // Any coordinate change during a touch counts as a drag for onTouchFinished.
            if(isUserTouchCHk) {
                isUserTouchMoveCHk = true;
            }

            // 바텀 시트가 보이면 액션멈춤
            if(isBottomView()) return;

            // 지도 위치가 변경되면 콜백
            // 리스트를 불러오기 위한 위치값 저장
            mCurrentlyX = updatedPoint.getKatechCoordX();
            mCurrentlyY = updatedPoint.getKatechCoordY();

            // Until the first touch ends, and again after each reload, map moves alone do not
            // reload. The next touch end sets a new baseline.
            if(mOldX == 0) return;

            double gabX = 0;
            if(mCurrentlyX > mOldX){
                gabX = mCurrentlyX - mOldX;
            }else{
                gabX = mOldX - mCurrentlyX;
            }

            // Example: baseline 5000 and current 5031 gives 31, a reload and baseline 0. A current
            // of 5020 gives nothing.
            if(gabX > 30.0){
                delayedLoadMyAroundList();
                // Clearing the baseline means one drag causes at most one reload.
                mOldX = 0;
            }

        }

        @Override
        public void onUpdateMapLevel(int viewIndex, int level) {
            Log.d(TAG, "OnUpdateMapStateCallback onUpdateMapLevel " + level);

            // Every zoom level change schedules a page-1 reload. onRetrofitMyaround skips it below
            // level 9.
            delayedLoadMyAroundList();
        }

        @Override
        public void onUpdateAngle(int viewIndex, int angle) {
            Log.d(TAG, "OnUpdateMapStateCallback onUpdateAngle");
            if(viewIndex != VIEW_INDEX_PLACEREC_MYAROUND_MAP) return;

            // A rotation made by the user during a touch turns off sensor rotation but keeps the
            // heading-up view.
            if(isUserTouchCHk && mOldAngle != angle)
                rotationStateChange(false, true);

            mOldAngle = angle;
        }

        @Override
        public void onUpdateTiltAngle(int viewIndex, int angle) {
            Log.d(TAG, "OnUpdateMapStateCallback onUpdateTiltAngle");
        }

    };

    /**
     * Removes every item in the group, not a single marker.
     */
    public void markerRemove(int overlayId) {
        binding.plannerMyaroundMapView.deleteOverlayItemsInGroup(overlayId);
    }

    /**
     * isRotation true gives heading-up with sensor rotation. False turns sensor rotation off, then
     * picks heading-up or north-up from isHeadUpMode.
     */
    private void rotationStateChange(final boolean isRotation, final boolean isHeadUpMode){
        // 회전 상태 변경은 400ms 지연 후 적용
        new Handler().postDelayed(new Runnable() { public void run() {

            // The check runs inside the delayed task, so the map view is tested at the moment the
            // change is applied.
            if(binding.plannerMyaroundMapView == null) return;

                // The view mode is set before sensor rotation is turned on, so the map turns with
                // the sensor from heading-up.
                if(isRotation){
                    binding.plannerMyaroundMapView.setViewMode(VIEW_INDEX_PLACEREC_MYAROUND_MAP, LbspMapConstant.ViewMode.HEADUP);
                    binding.plannerMyaroundMapView.setSensorRotationState(true);

                }else{
                    // 회전 끈 후 뷰모드 변경
                    binding.plannerMyaroundMapView.setSensorRotationState(false);
                    if(isHeadUpMode)
                        binding.plannerMyaroundMapView.setViewMode(VIEW_INDEX_PLACEREC_MYAROUND_MAP, LbspMapConstant.ViewMode.HEADUP);
                    else
                        binding.plannerMyaroundMapView.setViewMode(VIEW_INDEX_PLACEREC_MYAROUND_MAP, LbspMapConstant.ViewMode.NORTHBOUND);

                }
            }
        }, 400);
    }
}
