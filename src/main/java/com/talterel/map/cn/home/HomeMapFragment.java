/*
 * Runs one map view in two setups chosen by ARG_MODAL: the home map, or a modal map of a place
 * list or one bus route. Arguments are read in onCreate, and initView, run once the activity
 * exists, builds the chosen setup. Numbered markers and the card pagers share mSelectedIndex
 * through selectMarker, so a marker tap and a page swipe always agree. Map moves, zooms and GPS
 * fixes restart a debounced loader that fetches bus stops, journey pins and area notices. The
 * follow-my-position state lives in mMyLocState and is fed by a GPS broadcast registered from
 * onStart to onStop.
 */
package com.talterel.map.cn.home;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talterel.map.cn.R;
import com.talterel.map.cn.category.activity.CategoryActivity;
import com.talterel.map.cn.common.BaseFragment;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.map.cn.common.parser.JSONParser;
import com.talterel.map.cn.common.permission.PermissionListener;
import com.talterel.map.cn.common.permission.TedPermission;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.DateUtil;
import com.talterel.map.cn.common.util.GpsInfo;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.common.util.OtherUtil;
import com.talterel.map.cn.common.view.NoticEventDialog;
import com.talterel.map.cn.coupon.activity.CouponActivity;
import com.talterel.map.cn.databinding.FragmentHomeMapBinding;
import com.talterel.map.cn.feed.activity.FeedEditActivity;
import com.talterel.map.cn.home.model.AirBusRouteInfo;
import com.talterel.map.cn.home.model.AirBusStation;
import com.talterel.map.cn.home.model.AirBusStationInfo;
import com.talterel.map.cn.home.model.AirBusStationListResponse;
import com.talterel.map.cn.home.model.AirBusStationResponse;
import com.talterel.map.cn.home.model.BannerEvent;
import com.talterel.map.cn.home.model.HomeLocationInfo;
import com.talterel.map.cn.home.model.MapLocationSave;
import com.talterel.map.cn.home.model.MapNoticeResponse;
import com.talterel.map.cn.home.model.PoiInfo;
import com.talterel.map.cn.home.model.PoiInfoResponse;
import com.talterel.map.cn.home.model.PointList;
import com.talterel.map.cn.home.model.StationList;
import com.talterel.map.cn.myjourney.activity.MyJourneyHomeActivity;
import com.talterel.map.cn.mypage.MypageActivity;
import com.talterel.map.cn.planner.activity.PlannerHomeActivity;
import com.talterel.map.cn.planner.model.ForumLikeResponse;
import com.talterel.map.cn.roadsearch.activity.RoadSearchActivity;
import com.talterel.map.cn.roadsearch.model.MyHotel;
import com.talterel.map.cn.roadsearch.model.MyHotelListResponse;
import com.talterel.map.cn.search.activity.SearchActivity;
import com.talterel.map.cn.search.activity.SearchResultDetailActivity;
import com.talterel.map.cn.search.model.TourList;
import com.talterel.map.cn.search.model.res.SearchResult;
import com.dalmelio.lib.core.map.LbspMapConstant;
import com.dalmelio.lib.core.map.LbspMapOverlayDrawableItem;
import com.dalmelio.lib.core.map.LbspMapOverlayImageItem;
import com.dalmelio.lib.core.map.LbspMapOverlayPolylineItem;
import com.dalmelio.lib.core.map.LbspMapOverlayViewItem;
import com.dalmelio.lib.core.map.LbspMapPoiInfo;
import com.dalmelio.lib.core.map.LbspMapRect;
import com.dalmelio.lib.core.map.LbspMapView;
import com.dalmelio.lib.core.point.LbspCoordPoint;
import com.dalmelio.lib.ui.view.BitmapLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The map screen. Without arguments it is the home map of MainActivity: search bar, menus, bottom
 * tabs, notices, my journey and hotel pins, airport bus stops and the GPS button. The newInstance
 * forms open it modal over another screen, showing a list of places or one bus route as markers with
 * their cards in a pager below.
 */
public class HomeMapFragment extends BaseFragment {

    public static final String TAG = "HomeMapFragment";

    /**
     * Argument keys. onCreate reads each of them, and a key a factory did not write reads back as
     * null, -1 or false.
     */
    private static final String ARG_POI_LIST = "arg_poi_data";
    private static final String ARG_POSITION = "arg_position";
    private static final String ARG_MODAL = "arg_modal";
    private static final String ARG_POI_DETAIL_MODAL = "ARG_POI_DETAIL_MODAL_DATA";
    private static final String ARG_TITLE = "arg_title_data";
    private static final String ARG_POI_DSEQ = "arg_poi_dseq";
    private static final String ARG_BUS_ROUTE = "arg_bus_route";
    private static final String ARG_BUS_ROUTE_ALL = "arg_bus_route_all";

    /**
     * The index of the single map view; every map call here passes it.
     */
    public static final int VIEW_INDEX_HOME_MAP = 0;

    /**
     * Each kind of pin has its own overlay group, so deleteOverlayItemsInGroup can clear one kind
     * without touching the others. For example, turning bus mode off empties group 42 only.
     */
    static final int POI_OVERLAY_LAYER_GROUP_ID = 41;
    static final int BUS_OVERLAY_LAYER_GROUP_ID = 42;
    static final int MYJOURNEY_OVERLAY_LAYER_GROUP_ID = 43;
    private static final int ROUTE_OVERLAY_LAYER_GROUP_ID = 44;
    private static final int MARKER_OVERLAY_LAYER_MYLOCATION_ID = 45;

    /** Airport bus stops are asked for from this map level in. */
    private static final int BUS_STATION_LEVEL = 9;
    /** The level one place or stop is shown at. */
    private static final int POI_LEVEL = 11;
    /**
     * Milliseconds the map must stay still before loadMapDataRunnable runs; each new move restarts
     * the wait.
     */
    private static final int LOAD_DELAY_TIME = 500;

    /** Seoul City Hall (KATECH), where the home map starts when it has no last location. */
    private static final double DEFAULT_LOC_X = 309904.1;
    private static final double DEFAULT_LOC_Y = 552058.2;

    /**
     * Set in onCreateView and used by every later callback.
     */
    private FragmentHomeMapBinding binding;
    /**
     * Set in onActivityCreated just before initView. The receiver, GPS and preference calls in
     * onStart and later rely on it being set by then.
     */
    private Context mContext;

    /**
     * True for any screen opened through a factory with isModal set. It disables the home toolbar,
     * notices and map-data loading.
     */
    private boolean isModal;
    private boolean isPoiDetailModal;
    private String mTitle;
    private ArrayList<PoiInfo> mPoiList;
    /**
     * The marker whose card opens first. -1 means none, which frames the whole list instead.
     */
    private int mPosition = -1;
    private String mPoiDseq;
    private AirBusRouteInfo mBusRoute;
    private boolean isBusRouteAll;

    /**
     * mPoiAdapter feeds viewHomeMapViewpager and mBusAdapter feeds viewHomeMapBusViewpager. Only
     * one of the two pagers is shown at a time.
     */
    private HomeMapPoiPagerAdapter mPoiAdapter;
    private HomeMapBusPoiPagerAdapter mBusAdapter;
    /** The numbered markers of the place list or bus route, in list order. */
    final ArrayList<LbspMapOverlayViewItem> mPoiItems = new ArrayList<>();
    /**
     * Index into mPoiItems of the pink marker, or -1. selectMarker sets it before moving a pager,
     * so the page listeners can tell their own echo from a user swipe.
     */
    private int mSelectedIndex = -1;
    /** On the home map: the place whose card is open (from a pin tap), or null. */
    private LbspMapOverlayViewItem mHomePoiItem;

    /**
     * Toggled by the bus button. It is read by the loader and by the bus-stop reply, which drops
     * its result if the mode was switched off while waiting.
     */
    private boolean isBusMode;
    /**
     * isUserTouch is true between touch start and finish, and isUserTouchMove records whether the
     * map moved in that time, so a plain tap is not taken for a drag.
     */
    private boolean isUserTouch;
    private boolean isUserTouchMove;

    /** 0 off, 1 following my position, 2 following with the map turned by the compass. */
    private int mMyLocState;
    /**
     * The current position marker, kept so setMyLocState can redraw it with the icon for the new
     * state.
     */
    private LbspMapOverlayDrawableItem mMyLocationItem;

    /**
     * Created on the fragment's thread and used for the debounced loader and the delayed framing.
     * onDestroyView drops both.
     */
    private final Handler mHandler = new Handler();
    /**
     * Kept so that a newer request can cancel the one still running, and so onDestroyView can
     * cancel them.
     */
    private Call<AirBusStationListResponse> mBusStationCall;
    private Call<MyHotelListResponse> mMyJourneyCall;

    /**
     * Position -1 means that a list of two or more places is framed as a whole with no card open.
     */
    public static HomeMapFragment newInstance(ArrayList<PoiInfo> list, boolean isModal, String title) {
        return newInstance(list, -1, isModal, false, title);
    }

    public static HomeMapFragment newInstance(ArrayList<PoiInfo> list, int position, boolean isModal, String title) {
        return newInstance(list, position, isModal, false, title);
    }

    /**
     * isPoiDetailModal makes a card tap close the screen instead of opening the detail; isMapModal
     * is not stored.
     */
    public static HomeMapFragment newInstance(ArrayList<PoiInfo> list, boolean isModal, boolean isPoiDetailModal, boolean isMapModal, String title) {
        return newInstance(list, -1, isModal, isPoiDetailModal, title);
    }

    /**
     * Writes five of the argument keys; the dseq and bus-route keys are left out, so onCreate
     * reads them as null.
     */
    private static HomeMapFragment newInstance(ArrayList<PoiInfo> list, int position, boolean isModal, boolean isPoiDetailModal, String title) {
        HomeMapFragment fragment = new HomeMapFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_POI_LIST, list);
        args.putInt(ARG_POSITION, position);
        args.putBoolean(ARG_MODAL, isModal);
        args.putBoolean(ARG_POI_DETAIL_MODAL, isPoiDetailModal);
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One place by its dseq; it is loaded with PoiInfoPost.
     */
    public static HomeMapFragment newInstance(String poiDseq, boolean isModal, boolean isMapModal, String title) {
        // No ARG_POSITION is written, so onCreate reads -1; the fetched place is later shown with
        // position 0 by onRetrofitPoiInfo.
        HomeMapFragment fragment = new HomeMapFragment();
        Bundle args = new Bundle();
        args.putString(ARG_POI_DSEQ, poiDseq);
        args.putBoolean(ARG_MODAL, isModal);
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An airport bus route with its stops; position is the stop whose card opens. With isRouteAll
     * the whole route is framed, otherwise the map centres on that stop.
     */
    public static HomeMapFragment newInstanceBusRoute(AirBusRouteInfo busRoute, int position, boolean isRouteAll, boolean isModal, String title) {
        // No place list is written; because mBusRoute is then non-null, initModalView takes the
        // bus-route path.
        HomeMapFragment fragment = new HomeMapFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_BUS_ROUTE, busRoute);
        args.putInt(ARG_POSITION, position);
        args.putBoolean(ARG_BUS_ROUTE_ALL, isRouteAll);
        args.putBoolean(ARG_MODAL, isModal);
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every mode field keeps its default, which gives the home map.
        if (getArguments() != null) {
            mPoiList = getArguments().getParcelableArrayList(ARG_POI_LIST);
            mPosition = getArguments().getInt(ARG_POSITION, -1);
            isModal = getArguments().getBoolean(ARG_MODAL);
            isPoiDetailModal = getArguments().getBoolean(ARG_POI_DETAIL_MODAL);
            mTitle = getArguments().getString(ARG_TITLE);
            mPoiDseq = getArguments().getString(ARG_POI_DSEQ);
            mBusRoute = getArguments().getParcelable(ARG_BUS_ROUTE);
            isBusRouteAll = getArguments().getBoolean(ARG_BUS_ROUTE_ALL);
        }
        // Registered for the whole fragment life, until onDestroy, so onMapLocationSave can arrive
        // whenever the event is posted.
        BusProvider.getInstance().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container.
        binding = FragmentHomeMapBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver is registered and unregistered as a pair in onStart and onStop. GPS is
        // restarted only if following was on, so coming back to the screen resumes it.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(gpsBroadcast, new IntentFilter(GpsInfo.ACTION_GPS_LOCATION_CHANGED));
        if (mMyLocState != 0) {
            GpsInfo.getInstance(mContext).startUsingGPS();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view needs its own resume and pause calls; onPause also tells it whether the
        // activity is finishing.
        binding.mapView.onResume();
        // On the home map the journey count and the pins for the shown area are refreshed each
        // time the screen returns.
        if (!isModal) {
            setMyjourneyCount(binding.homeMyjourneyBtn);
            delayedLoadMapData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause(getActivity().isFinishing());
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(gpsBroadcast);
        if (mMyLocState != 0) {
            GpsInfo.getInstance(mContext).stopUsingGPS();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing all callbacks drops a pending loader run or framing run so that neither touches
        // the destroyed view. The cancelled calls' callbacks then see isCanceled and stop.
        mHandler.removeCallbacksAndMessages(null);
        if (mBusStationCall != null) mBusStationCall.cancel();
        if (mMyJourneyCall != null) mMyJourneyCall.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    private void initView() {
        binding.mapView.setOnTouchExternalListener(onTouchMapView);
        binding.mapView.setOnUpdateMapStateCallback(onUpdateMapStateCallback);
        binding.mapView.setViewMode(VIEW_INDEX_HOME_MAP, LbspMapConstant.ViewMode.NORTHBOUND);
        // All five groups are created here once, before any marker code runs. Later code only adds
        // items to them, removes items from them or clears them.
        binding.mapView.addOverlayLayerGroup(ROUTE_OVERLAY_LAYER_GROUP_ID, true, 0, 12);
        binding.mapView.addOverlayLayerGroup(MYJOURNEY_OVERLAY_LAYER_GROUP_ID, true, 0, 12);
        binding.mapView.addOverlayLayerGroup(BUS_OVERLAY_LAYER_GROUP_ID, true, 0, 12);
        binding.mapView.addOverlayLayerGroup(POI_OVERLAY_LAYER_GROUP_ID, true, 0, 12);
        binding.mapView.addOverlayLayerGroup(MARKER_OVERLAY_LAYER_MYLOCATION_ID, true, 0, 12);

        binding.buttonLocation.setOnClickListener(onClickListener);
        binding.viewHomeMapRoadParent.setOnClickListener(onClickListener);
        binding.viewHomeMapMapSearchParent.setOnClickListener(onClickListener);
        binding.viewHomeMapFeedEditParent.setOnClickListener(onClickListener);
        binding.viewHomeMapShareParent.setOnClickListener(onClickListener);
        binding.viewHomeMapViewpager.addOnPageChangeListener(poiPageChangeListener);
        binding.viewHomeMapBusViewpager.addOnPageChangeListener(busPageChangeListener);
        // The card area, the notification bar and the compass hint start hidden; selection, bus
        // mode and heading-up mode show them.
        binding.homeBottomMenuPoi.setVisibility(View.GONE);
        binding.notificationBarParent.setVisibility(View.GONE);
        binding.rotationText.setVisibility(View.GONE);

        // Exactly one of the two setups runs, depending on the ARG_MODAL read in onCreate.
        if (isModal) {
            initModalView();
        } else {
            initHomeView();
        }
    }

    private void initHomeView() {
        binding.homeToolbarParent.setVisibility(View.VISIBLE);
        binding.homeBottomMenuBtnParent.setVisibility(View.VISIBLE);
        binding.homeNoticTimeBtn.setVisibility(View.GONE);
        binding.homeSnacbarNoticParent.getRoot().setVisibility(View.GONE);

        binding.homeSearchBarParent.setOnClickListener(onClickListener);
        binding.homeSearchBarEdit.setOnClickListener(onClickListener);
        binding.homeTopMenuBtn.setOnClickListener(onClickListener);
        binding.homeLogoImg.setOnClickListener(onClickListener);
        binding.homeRoadSearchParent.setOnClickListener(onClickListener);
        binding.homeBusImg.setOnClickListener(onClickListener);
        binding.homeSubwayBtn.setOnClickListener(onClickListener);
        binding.homeMyjourney.setOnClickListener(onClickListener);
        binding.homeMyjourneyBtn.setOnClickListener(onClickListener);
        binding.homeCouponParent.setOnClickListener(onClickListener);
        binding.homePlannerParent.setOnClickListener(onClickListener);
        binding.homeInfoParent.setOnClickListener(onClickListener);
        binding.homeTourParent.setOnClickListener(onClickListener);
        binding.homeNoticTimeBtn.setOnClickListener(onClickListener);
        binding.verticalRecyclerViewCloseBtn.setOnClickListener(onClickListener);
        binding.homeSnacbarNoticParent.snacbarHomeNoticPoiDetailBtn.setOnClickListener(onClickListener);
        binding.homeSnacbarNoticParent.snacbarHomeNoticPoiCloseBtn.setOnClickListener(onClickListener);

        // The info bubble over my journey shows until it has been tapped once.
        binding.homeMyjourneyInfoText.setVisibility(PreferenceManager.getInstance(mContext)
                .read("KEY_HOME_MYJOURNEY_INFO_TXT", false) ? View.GONE : View.VISIBLE);

        // The home adapter takes onClickListener, so the card's buttons end in onPoiButtonClick
        // with the current page's place.
        mPoiAdapter = new HomeMapPoiPagerAdapter(mContext, onClickListener, binding.mapView);
        mPoiAdapter.setHomeMapPoiClickListener(homeMapPoiClickListener);
        binding.viewHomeMapViewpager.setAdapter(mPoiAdapter);

        // The last place the map was left at, saved on leaving the app as "x,y" (KATECH).
        double x = DEFAULT_LOC_X;
        double y = DEFAULT_LOC_Y;
        // The value is empty when nothing was saved, and a value without a comma also leaves the
        // defaults. For example, "310000.5,552000.0" splits at the comma into x 310000.5 and y
        // 552000.0.
        String last = PreferenceManager.getInstance(mContext).read("KEY_MAP_LAST_LOCATION", "");
        if (!TextUtils.isEmpty(last) && last.contains(",")) {
            x = Double.parseDouble(last.substring(0, last.indexOf(",")));
            y = Double.parseDouble(last.substring(last.indexOf(",") + 1));
        }
        // Moves without animation, then sets level 10 as the starting zoom.
        binding.mapView.moveToTargetCoord(VIEW_INDEX_HOME_MAP, new LbspCoordPoint(new double[]{x, y}), false);
        binding.mapView.setViewLevel(VIEW_INDEX_HOME_MAP, LbspMapConstant.ZoomType.ZOOM_CUSTOM, 10, false);

        // Notices are requested for the start point, not for a later map position, and only here,
        // once per view creation.
        loadHomeNotice(x, y);
    }

    private void initModalView() {
        binding.homeToolbarParent.setVisibility(View.GONE);
        binding.collapsingToolbar.setTitleEnabled(false);
        binding.toolbar.setTitle(mTitle);
        binding.toolbar.setNavigationIcon(ImageUtil.getImageDrawabe(mContext, R.drawable.button_selecter_back));
        // With the toolbar installed, the back arrow reaches onToolbarNavigationOnClick, which
        // closes the screen.
        setToolbar(binding.toolbar);

        binding.homeBottomMenuBtnParent.setVisibility(View.GONE);
        binding.homeLogoPrent.setVisibility(View.GONE);
        binding.homeMyjourney.setVisibility(View.GONE);
        binding.homeBusImg.setVisibility(View.GONE);
        binding.homeSubwayBtn.setVisibility(View.GONE);
        binding.homeRoadSearchParent.setVisibility(View.GONE);
        binding.homeNoticTimeBtn.setVisibility(View.GONE);
        binding.homeSnacbarNoticParent.getRoot().setVisibility(View.GONE);

        // The bus route takes precedence; the place-list branch runs only when no route was
        // passed.
        if (mBusRoute != null) {
            setBusRoute();
        } else {
            mPoiAdapter = new HomeMapPoiPagerAdapter(mContext, binding.mapView, true, isPoiDetailModal);
            mPoiAdapter.setHomeMapPoiClickListener(homeMapPoiClickListener);
            binding.viewHomeMapViewpager.setAdapter(mPoiAdapter);

            // A dseq means nothing is drawn until the server reply, which comes back through
            // setPoiList with position 0.
            if (!TextUtils.isEmpty(mPoiDseq)) {
                onRetrofitPoiInfo(mPoiDseq, false);
            } else {
                setPoiList(mPoiList, mPosition);
            }
        }
    }

    @Override
    protected boolean onToolbarNavigationOnClick() {
        finish();
        return true;
    }

    /**
     * Puts the places on the map as numbered markers. A list of one place, or a given position,
     * opens that card; otherwise the whole list is framed and no card is open until a marker is
     * tapped.
     */
    private void setPoiList(ArrayList<PoiInfo> places, int position) {
        // A null or empty list leaves the map and pager empty and the card hidden.
        if (places == null || places.isEmpty()) return;

        mPoiAdapter.setData(places);
        mPoiAdapter.notifyDataSetChanged();

        List<LbspCoordPoint> points = new ArrayList<>();
        for (int i = 0; i < places.size(); i++) {
            PoiInfo poi = places.get(i);
            LbspCoordPoint point = new LbspCoordPoint(new double[]{poi.getLocXDb(), poi.getLocYDb()});
            // A single place gets an empty label, and markerLabel returns the same empty string
            // when the marker is redrawn.
            addNumberedMarker(i, places.size() == 1 ? "" : poi.getIndex(), point);
            points.add(point);
        }

        // With 5 places and position 2, marker 2 turns pink and its card opens. With position -1
        // the bounding box of all 5 is framed. A one-place list always opens its card because
        // position becomes 0.
        if (places.size() == 1) position = 0;
        if (position >= 0 && position < places.size()) {
            selectMarker(position, true);
        } else {
            setRouteAllView(points);
        }
    }

    /**
     * Draws the route's stops as markers numbered from 1, a line through them, and their cards in
     * the bus pager. A route without stops draws nothing.
     */
    private void setBusRoute() {
        ArrayList<StationList> stations = mBusRoute.getStationList();
        if (stations == null || stations.isEmpty()) return;

        ArrayList<AirBusStation> busStations = new ArrayList<>();
        List<LbspCoordPoint> points = new ArrayList<>();
        for (int i = 0; i < stations.size(); i++) {
            AirBusStation station = new AirBusStation(stations.get(i));
            LbspCoordPoint point = new LbspCoordPoint(new double[]{station.getLocX(), station.getLocY()});
            busStations.add(station);
            points.add(point);
            // Labels count from 1, so stop index 0 shows "1"; markerLabel repeats this rule for
            // bus routes.
            addNumberedMarker(i, String.valueOf(i + 1), point);
        }

        // The route's own line when the server sends one, else straight from stop to stop.
        List<LbspCoordPoint> line = points;
        // More than one point is needed to draw a line, so a list of 0 or 1 points falls back to
        // the stops.
        if (mBusRoute.getRouteInfo() != null && mBusRoute.getRouteInfo().getPointList() != null
                && mBusRoute.getRouteInfo().getPointList().size() > 1) {
            line = new ArrayList<>();
            for (PointList p : mBusRoute.getRouteInfo().getPointList()) {
                line.add(new LbspCoordPoint(new double[]{p.getLocX(), p.getLocY()}));
            }
        }
        // The line goes into the route group, which nothing here ever clears.
        binding.mapView.addOverlayItem(mContext, ROUTE_OVERLAY_LAYER_GROUP_ID,
                new LbspMapOverlayPolylineItem(line, Color.parseColor("#fa2661"), 10));

        mBusAdapter = new HomeMapBusPoiPagerAdapter(mContext, binding.mapView);
        mBusAdapter.setData(busStations);
        binding.viewHomeMapBusViewpager.setAdapter(mBusAdapter);

        // An out-of-range position opens the first stop. For example, mPosition 7 with 5 stops
        // gives 0.
        int position = (mPosition >= 0 && mPosition < busStations.size()) ? mPosition : 0;
        // The card always opens, but the map centres on the stop only when the whole route is not
        // being framed. Otherwise setRouteAllView frames the route after the selection.
        selectMarker(position, !isBusRouteAll);
        if (isBusRouteAll) {
            setRouteAllView(points);
        }
    }

    /**
     * Markers are appended in list order, so the index captured by the tap listener equals both
     * the pager page and the position in mPoiItems.
     */
    private void addNumberedMarker(final int index, String label, LbspCoordPoint point) {
        LbspMapOverlayViewItem item = new LbspMapOverlayViewItem(markerView(label, false), point);
        item.setPositionType(7);
        item.setClickable(true);
        item.setOnClickOverlayItemListener(new LbspMapOverlayImageItem.OnClickOverlayItemListener() {
            @Override
            public boolean onClickOverlayItem(LbspMapOverlayImageItem imageItem, int screenX, int screenY) {
                // A tap on the open marker closes its card.
                if (index == mSelectedIndex && binding.homeBottomMenuPoi.getVisibility() == View.VISIBLE) {
                    hideCard();
                } else {
                    selectMarker(index, true);
                }
                return true;
            }
        });
        binding.mapView.addOverlayItem(mContext, POI_OVERLAY_LAYER_GROUP_ID, item);
        mPoiItems.add(item);
    }

    /**
     * Builds a fresh view each time, because a marker's look is changed by replacing its view with
     * setView and then calling modifyOverlayItem.
     */
    private BitmapLayout markerView(String label, boolean selected) {
        BitmapLayout view = (BitmapLayout) LayoutInflater.from(mContext).inflate(R.layout.view_route_map_poi, null);
        TextView text = view.findViewById(R.id.view_home_map_poi_mun_txt);
        text.setText(label);
        text.setBackgroundResource(selected ? R.drawable.poi_pink : R.drawable.poi_blue);
        text.setTextColor(ImageUtil.getColor(mContext, R.color.colorWhite));
        return view;
    }

    /**
     * Rebuilds a marker's label when its view is replaced, by the same rule addNumberedMarker
     * used. For a bus route that is index+1; for a single place it is empty; otherwise it is the
     * place's index.
     */
    private String markerLabel(int index) {
        if (mBusRoute != null) return String.valueOf(index + 1);
        return mPoiAdapter.getCount() == 1 ? "" : mPoiAdapter.getItem(index).getIndex();
    }

    /**
     * Marks the marker pink, opens its card and, with move, centres the map on it.
     */
    private void selectMarker(int index, boolean move) {
        // Out-of-range indexes are ignored, which covers calls made before any marker exists.
        if (index < 0 || index >= mPoiItems.size()) return;

        // Turns the previous pink marker blue first, so at most one marker is pink.
        if (mSelectedIndex >= 0 && mSelectedIndex != index && mSelectedIndex < mPoiItems.size()) {
            LbspMapOverlayViewItem old = mPoiItems.get(mSelectedIndex);
            old.setView(markerView(markerLabel(mSelectedIndex), false));
            binding.mapView.modifyOverlayItem(mContext, old);
        }
        LbspMapOverlayViewItem item = mPoiItems.get(index);
        item.setView(markerView(markerLabel(index), true));
        binding.mapView.modifyOverlayItem(mContext, item);
        // Set before the pager moves below. The setCurrentItem call then fires onPageSelected with
        // position equal to mSelectedIndex, and the listener ignores it instead of selecting
        // again.
        mSelectedIndex = index;

        if (mBusRoute != null) {
            showBusCard();
            if (binding.viewHomeMapBusViewpager.getCurrentItem() != index) binding.viewHomeMapBusViewpager.setCurrentItem(index, false);
        } else {
            showPoiCard();
            if (binding.viewHomeMapViewpager.getCurrentItem() != index) binding.viewHomeMapViewpager.setCurrentItem(index, false);
        }

        // Zooms only when the map is further out than POI_LEVEL; a closer view is kept.
        if (move) {
            binding.mapView.moveToTargetCoord(VIEW_INDEX_HOME_MAP, item.getCoordPoint(), true);
            if (binding.mapView.getViewLevel(VIEW_INDEX_HOME_MAP) < POI_LEVEL) {
                binding.mapView.setViewLevel(VIEW_INDEX_HOME_MAP, LbspMapConstant.ZoomType.ZOOM_CUSTOM, POI_LEVEL, true);
            }
        }
    }

    /**
     * Selects the marker for a swiped page only while the card is shown and the page differs from
     * the selected one.
     */
    private final ViewPager.SimpleOnPageChangeListener poiPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position != mSelectedIndex && binding.homeBottomMenuPoi.getVisibility() == View.VISIBLE) {
                selectMarker(position, true);
            }
        }
    };

    /**
     * Acts only for a bus route. A home-map stop card from onRetrofitBusStationDetail has no
     * numbered markers to follow.
     */
    private final ViewPager.SimpleOnPageChangeListener busPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (mBusRoute != null && position != mSelectedIndex && binding.homeBottomMenuPoi.getVisibility() == View.VISIBLE) {
                selectMarker(position, true);
            }
        }
    };

    /**
     * Both pagers share homeBottomMenuPoi. showPoiCard and showBusCard each show one and hide the
     * other, and both hide the bottom tab bar.
     */
    private void showPoiCard() {
        binding.homeBottomMenuPoi.setVisibility(View.VISIBLE);
        binding.viewHomeMapViewpager.setVisibility(View.VISIBLE);
        binding.viewHomeMapBottomParent.setVisibility(View.VISIBLE);
        binding.viewHomeMapBusViewpager.setVisibility(View.GONE);
        binding.homeBottomMenuBtnParent.setVisibility(View.GONE);
    }

    private void showBusCard() {
        binding.homeBottomMenuPoi.setVisibility(View.VISIBLE);
        binding.viewHomeMapBusViewpager.setVisibility(View.VISIBLE);
        binding.viewHomeMapViewpager.setVisibility(View.GONE);
        binding.viewHomeMapBottomParent.setVisibility(View.GONE);
        binding.homeBottomMenuBtnParent.setVisibility(View.GONE);
    }

    /**
     * Closes whichever card is open. On the home map it brings back the tabs and removes the
     * single home pin. In either mode it turns the selected numbered marker blue and sets the
     * selection to none.
     */
    private void hideCard() {
        binding.homeBottomMenuPoi.setVisibility(View.GONE);
        if (!isModal) {
            binding.homeBottomMenuBtnParent.setVisibility(View.VISIBLE);
            if (mHomePoiItem != null) {
                binding.mapView.deleteOverlayItem(POI_OVERLAY_LAYER_GROUP_ID, mHomePoiItem.getItemId());
                mHomePoiItem = null;
            }
        }
        if (mSelectedIndex >= 0 && mSelectedIndex < mPoiItems.size()) {
            LbspMapOverlayViewItem item = mPoiItems.get(mSelectedIndex);
            item.setView(markerView(markerLabel(mSelectedIndex), false));
            binding.mapView.modifyOverlayItem(mContext, item);
        }
        mSelectedIndex = -1;
    }

    /**
     * Frames all points, 300 ms later so the map has its size.
     */
    private void setRouteAllView(List<LbspCoordPoint> points) {
        // Takes the bounding box of the valid points in world coordinates. For example, (100, 200)
        // and (300, 50) give a minimum of (100, 50), a maximum of (300, 200) and a centre of (200,
        // 125).
        int maxX = Integer.MIN_VALUE;
        int maxY = Integer.MIN_VALUE;
        int minX = Integer.MAX_VALUE;
        int minY = Integer.MAX_VALUE;
        for (LbspCoordPoint point : points) {
            if (point == null || !point.isValidCoord()) continue;
            int[] world = point.getWorldCoord();
            maxX = Math.max(maxX, world[0]);
            maxY = Math.max(maxY, world[1]);
            minX = Math.min(minX, world[0]);
            minY = Math.min(minY, world[1]);
        }
        // If no point was valid, maxX is still MIN_VALUE and nothing moves.
        if (maxX == Integer.MIN_VALUE) return;

        final LbspCoordPoint maxPoint = new LbspCoordPoint(maxX, maxY);
        final LbspCoordPoint minPoint = new LbspCoordPoint(minX, minY);
        // The centre is set at once, so the map is near the right place while the fit waits for
        // the delay.
        binding.mapView.moveToTargetCoord(VIEW_INDEX_HOME_MAP, new LbspCoordPoint((minX + maxX) / 2, (minY + maxY) / 2), false);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed work continues only when isFinishingActivity() returns true, the
                // same check the server callbacks use.
                if (!isFinishingActivity()) return;
                // 100 dp is taken off the map's width and height, so the framed points stay clear
                // of the edges.
                int margin = (int) OtherUtil.convertDpToPixel(100, mContext);
                binding.mapView.setDrawMBRAll(VIEW_INDEX_HOME_MAP, new LbspMapRect(0, 0, binding.mapView.getWidth() - margin, binding.mapView.getHeight() - margin), minPoint, maxPoint, false);
            }
        }, 300);
    }

    /**
     * On the home map: one place's card, with its pink pin, from a pin tap or a map POI pick.
     */
    private void showHomePoi(PoiInfo poi) {
        // A place with a zero or negative coordinate is ignored.
        if (poi == null || poi.getLocXDb() <= 0 || poi.getLocYDb() <= 0) return;

        ArrayList<PoiInfo> list = new ArrayList<>();
        list.add(poi);
        // The adapter is replaced with just this place, so page 0 and getCurrentPoi both return it
        // for the card buttons.
        mPoiAdapter.setData(list);
        mPoiAdapter.notifyDataSetChanged();

        // The previous home pin is removed first, so at most one is on the map.
        if (mHomePoiItem != null) {
            binding.mapView.deleteOverlayItem(POI_OVERLAY_LAYER_GROUP_ID, mHomePoiItem.getItemId());
        }
        LbspCoordPoint point = new LbspCoordPoint(new double[]{poi.getLocXDb(), poi.getLocYDb()});
        mHomePoiItem = new LbspMapOverlayViewItem(markerView("", true), point);
        mHomePoiItem.setPositionType(7);
        mHomePoiItem.setClickable(true);
        mHomePoiItem.setOnClickOverlayItemListener(new LbspMapOverlayImageItem.OnClickOverlayItemListener() {
            @Override
            public boolean onClickOverlayItem(LbspMapOverlayImageItem imageItem, int screenX, int screenY) {
                // A tap on the pin closes the card, and hideCard also removes this pin.
                hideCard();
                return true;
            }
        });
        binding.mapView.addOverlayItem(mContext, POI_OVERLAY_LAYER_GROUP_ID, mHomePoiItem);
        showPoiCard();
        binding.mapView.moveToTargetCoord(VIEW_INDEX_HOME_MAP, point, true);
    }

    /**
     * The card buttons act on the place of the pager's current page. An empty or missing adapter
     * gives null, which the callers ignore.
     */
    private PoiInfo getCurrentPoi() {
        if (mPoiAdapter == null || mPoiAdapter.getCount() == 0) return null;
        return mPoiAdapter.getItem(binding.viewHomeMapViewpager.getCurrentItem());
    }

    private final HomeMapPoiPagerAdapter.HomeMapPoiClickListener homeMapPoiClickListener = new HomeMapPoiPagerAdapter.HomeMapPoiClickListener() {
        @Override
        public void onHomeMapPoiClick(View view, int position, PoiInfo item) {
            // The heart icon toggles the like. Any other tap on a card either closes the screen or
            // opens the detail.
            if (view.getId() == R.id.view_home_map_heart_icon) {
                onRetrofitForumLike(view, position, item);
            } else if (isPoiDetailModal) {
                // Opened from the place's detail: the card leads back to it.
                finish();
            } else {
                openPoiDetail(item);
            }
        }
    };

    /**
     * Area items open their web page by area page id and do nothing without one. Other items need
     * a positive dseq to open the detail screen.
     */
    private void openPoiDetail(PoiInfo item) {
        if (item == null) return;
        if (item.isArea()) {
            if (TextUtils.isEmpty(item.getAreaPageId())) return;
            Intent intent = new Intent(mContext, WebviewActivity.class);
            intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_AREA_DETAIL + "?id=" + item.getAreaPageId());
            startActivity(intent);
        } else if (item.getDseq() > 0) {
            // getScreenCoordXY runs before getHomeLocationInfo is read, the same order the map
            // loader uses.
            getScreenCoordXY(binding.mapView, false);
            Intent intent = new Intent(mContext, SearchResultDetailActivity.class);
            intent.putExtra(SearchResultDetailActivity.ARG_DSEQ, item.getDseq());
            intent.putExtra("ARG_DATA", getHomeLocationInfo());
            startActivity(intent);
        }
    }

    private final OnSingleClickListener onClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            // Ids that match no branch, including the four card buttons, go to onPoiButtonClick
            // with the current page's place.
            if (id == R.id.button_location) {
                onMyLocationClick();
            } else if (id == R.id.home_search_bar_parent || id == R.id.home_search_bar_edit) {
                getScreenCoordXY(binding.mapView, false);
                Intent intent = new Intent(mContext, SearchActivity.class);
                intent.putExtra(SearchActivity.ARG_DATA, getHomeLocationInfo());
                startActivity(intent);
            } else if (id == R.id.home_top_menu_btn) {
                startActivity(new Intent(mContext, MypageActivity.class));
            } else if (id == R.id.home_logo_img) {
                openWebPage(HcoDefine.URL_M_HANCHAO_HOME);
            } else if (id == R.id.home_road_search_parent) {
                startActivity(new Intent(mContext, RoadSearchActivity.class));
            } else if (id == R.id.home_bus_img) {
                setBusMode(!isBusMode);
            } else if (id == R.id.home_subway_btn) {
                openSubwayApp();
            } else if (id == R.id.home_myjourney || id == R.id.home_myjourney_btn) {
                // Saving the key hides the bubble on this and every later start.
                PreferenceManager.getInstance(mContext).save("KEY_HOME_MYJOURNEY_INFO_TXT", true);
                binding.homeMyjourneyInfoText.setVisibility(View.GONE);
                if (isLogin()) {
                    startActivity(new Intent(mContext, MyJourneyHomeActivity.class));
                } else {
                    openWebPage(HcoDefine.URL_HANCHAO_LOGIN);
                }
            } else if (id == R.id.home_coupon_parent) {
                startActivity(new Intent(mContext, CouponActivity.class));
            } else if (id == R.id.home_planner_parent) {
                startActivity(new Intent(mContext, PlannerHomeActivity.class));
            } else if (id == R.id.home_info_parent) {
                openWebPage(HcoDefine.URL_HANCHAO_GUIDE);
            } else if (id == R.id.home_tour_parent) {
                openWebPage(HcoDefine.URL_HOME_BATTOM_MENU_1);
            } else if (id == R.id.home_notic_time_btn) {
                // The tag is set by loadHomeNotice. The instanceof check also covers a missing
                // tag.
                if (v.getTag() instanceof BannerEvent) showNoticeDialog((BannerEvent) v.getTag(), true);
            } else if (id == R.id.snacbar_home_notic_poi_detail_btn) {
                binding.homeSnacbarNoticParent.getRoot().setVisibility(View.GONE);
                binding.slidingPanel.openPanel();
            } else if (id == R.id.snacbar_home_notic_poi_close_btn) {
                binding.homeSnacbarNoticParent.getRoot().setVisibility(View.GONE);
            } else if (id == R.id.vertical_recycler_view_close_btn) {
                binding.slidingPanel.closePanel();
            } else if (id == R.id.view_home_map_main_parent) {
                openPoiDetail(getCurrentPoi());
            } else {
                onPoiButtonClick(id, getCurrentPoi());
            }
        }
    };

    /**
     * The buttons under a place's card: route to it, search around it, write a post about it,
     * share it.
     */
    private void onPoiButtonClick(int id, PoiInfo poi) {
        // A null place, as from an empty pager, does nothing, and so does an id that matches no
        // button.
        if (poi == null) return;

        if (id == R.id.view_home_map_road_parent) {
            Intent intent = new Intent(mContext, RoadSearchActivity.class);
            intent.putExtra(RoadSearchActivity.END_POI_INFO, poi);
            startActivity(intent);
        } else if (id == R.id.view_home_map_map_search_parent) {
            // The category search reads the shared location info: move it onto the place.
            getHomeLocationInfo().areaSearchSet(poi.getLocX(), poi.getLocY());
            Intent intent = new Intent(mContext, CategoryActivity.class);
            intent.putExtra("ARG_DATA", getHomeLocationInfo());
            intent.putExtra(CategoryActivity.ARG_EXPAND, -1);
            startActivity(intent);
        } else if (id == R.id.view_home_map_feed_edit_parent) {
            // Writing a post needs a login and a place with a positive dseq. The place is passed
            // as a SearchResult check-in.
            if (!isLogin()) {
                openWebPage(HcoDefine.URL_HANCHAO_LOGIN);
            } else if (poi.getDseq() > 0) {
                Intent intent = new Intent(mContext, FeedEditActivity.class);
                intent.putExtra(FeedEditActivity.ARG_FEED_CHECK_IN_FROM_DATA, new SearchResult(poi.getDseq(), poi.getCnName(),
                        poi.getLocX(), poi.getLocY(), poi.getLocLInt(), poi.getfType(), poi.getcStatus()));
                startActivity(intent);
            }
        } else if (id == R.id.view_home_map_share_parent) {
            // The share link is built from the place's dseq and its Chinese name is used as the
            // title.
            new SnsShareDialog(mContext, "https://map.example/dforum/" + poi.getDseq(), poi.getCnName()).show();
        }
    }

    /**
     * Every web destination opens in WebviewActivity, with the address passed under
     * WebviewActivity.TAG.
     */
    private void openWebPage(String url) {
        Intent intent = new Intent(mContext, WebviewActivity.class);
        intent.putExtra(WebviewActivity.TAG, url);
        startActivity(intent);
    }

    /**
     * If the subway app is not installed, its launch intent is null and the store page is opened
     * instead. If neither can be handled, the exception is dropped and the tap does nothing.
     */
    private void openSubwayApp() {
        PackageManager pm = mContext.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(HcoDefine.PACKAGE_NAME_SUBWAY);
        try {
            if (intent == null) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + HcoDefine.PACKAGE_NAME_SUBWAY));
            }
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Switching on shows the bus dialog unless KEY_BUS_CLICK reads true, then waits for the loader
     * to fetch stops. Switching off removes the stop pins and the bar, and closes the card if the
     * bus pager is the one showing.
     */
    private void setBusMode(boolean on) {
        isBusMode = on;
        binding.homeBusImg.setSelected(on);
        if (on) {
            if (!PreferenceManager.getInstance(mContext).read("KEY_BUS_CLICK", false)) {
                new BusDialog(mContext).show();
            }
            delayedLoadMapData();
        } else {
            binding.mapView.deleteOverlayItemsInGroup(BUS_OVERLAY_LAYER_GROUP_ID);
            binding.notificationBarParent.setVisibility(View.GONE);
            if (binding.viewHomeMapBusViewpager.getVisibility() == View.VISIBLE) hideCard();
        }
    }

    /**
     * The bar is reused for both bus messages: zoom in for stops, and no stops found.
     */
    private void showNotificationBar(int textRes) {
        binding.notificationBarText.setText(textRes);
        binding.notificationBarParent.setVisibility(View.VISIBLE);
    }

    // ---------------------------------------------------------------------------------------------
    // map events

    private final LbspMapView.OnTouchExternalListener onTouchMapView = new LbspMapView.OnTouchExternalListener() {
        @Override
        public LbspMapConstant.TouchAllowType onTouchStarted(int viewIndex) {
            isUserTouch = true;
            isUserTouchMove = false;
            // Any gesture but tilt is allowed.
            return LbspMapConstant.TouchAllowType.ALL_BUT_TILT;
        }

        @Override
        public void onTouchFinished(int viewIndex, LbspCoordPoint coordPoint) {
            isUserTouch = false;
            // Only a touch that moved the map ends following and reloads pins; a plain tap changes
            // neither.
            if (isUserTouchMove) {
                // Moving the map by hand ends following my position.
                if (mMyLocState != 0) setMyLocState(0);
                if (!isModal) delayedLoadMapData();
            }
        }

        @Override
        public void onPoiPicked(int viewIndex, LbspMapPoiInfo poiInfo) {
            // POI picks work on the home map only. The picked id is loaded like a dseq, and the
            // reply opens through showHomePoi.
            if (poiInfo == null || isModal) return;
            onRetrofitPoiInfo(String.valueOf(poiInfo.nID), false);
        }

        @Override
        public void onLongPressConfirmed(int viewIndex, float px, float py, LbspCoordPoint coordPoint) {
        }
    };

    private final LbspMapView.OnUpdateMapStateCallback onUpdateMapStateCallback = new LbspMapView.OnUpdateMapStateCallback() {
        @Override
        public void onUpdateMapLevel(int viewIndex, int level) {
            // The level label changes at once; the pins reload after the debounce.
            binding.homeMapLevelTxt.setText(String.valueOf(level));
            if (!isModal) delayedLoadMapData();
        }

        @Override
        public void onUpdateAngle(int viewIndex, int angle) {
        }

        @Override
        public void onUpdateTiltAngle(int viewIndex, int angle) {
        }

        @Override
        public void onUpdateCoord(int viewIndex, LbspCoordPoint coordPoint) {
            // Coordinate updates outside a touch, such as animated moves, do not count as a user
            // drag.
            if (isUserTouch) isUserTouchMove = true;
        }
    };

    /**
     * Skips the run when getScreenCoordXY reports true. Otherwise it fetches bus stops only in bus
     * mode, journey pins only when logged in, and area notices every time, all for the same screen
     * info and level.
     */
    private final Runnable loadMapDataRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isFinishingActivity()) return;
            if (getScreenCoordXY(binding.mapView, false)) return;

            HomeLocationInfo info = getHomeLocationInfo();
            int level = binding.mapView.getViewLevel(VIEW_INDEX_HOME_MAP);
            if (isBusMode) onRetrofitBusStationList(info, level);
            if (isLogin()) onRetrofitMapMyJourney(info, level);
            loadMapNotice(info.getMyLocXStr(), info.getMyLocYStr());
        }
    };

    /**
     * The pins of the shown area are asked for once the map has stood still for a moment.
     */
    private void delayedLoadMapData() {
        // Three zoom steps 100 ms apart give one run, 500 ms after the last step, because each
        // call removes the pending run first.
        mHandler.removeCallbacks(loadMapDataRunnable);
        mHandler.postDelayed(loadMapDataRunnable, LOAD_DELAY_TIME);
    }

    @Subscribe
    public void onMapLocationSave(MapLocationSave event) {
        // Only the home map saves its centre, so a modal map never overwrites the location
        // initHomeView restores.
        if (isModal || !isFinishingActivity()) return;

        LbspCoordPoint center = binding.mapView.getCenterCoord(VIEW_INDEX_HOME_MAP);
        if (center != null && center.isValidCoord()) {
            // Saved as "x,y", the format initHomeView splits at the comma.
            PreferenceManager.getInstance(mContext).save("KEY_MAP_LAST_LOCATION",
                    center.getKatechCoordX() + "," + center.getKatechCoordY());
        }
        // The same event can also close the host activity once the location is saved.
        if (event.isFinish()) {
            getActivity().finish();
        }
    }

    // ---------------------------------------------------------------------------------------------
    // my position

    private void onMyLocationClick() {
        // The states cycle: 0 goes to 1 after location permission is granted, 1 goes to 2, and 2
        // goes back to 0. A denied permission leaves the state at 0.
        if (mMyLocState == 0) {
            TedPermission.with(mContext)
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            if (!isFinishingActivity()) return;
                            setMyLocState(1);
                            GpsInfo.getInstance(mContext).startUsingGPS();
                        }

                        @Override
                        public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                        }
                    })
                    .setDeniedMessage(getString(R.string.txt_permission_denied_location))
                    .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .check();
        } else {
            setMyLocState(mMyLocState == 1 ? 2 : 0);
        }
    }

    /**
     * GPS is stopped here only for state 0; starting it is left to the caller when entering 1.
     * State 2 also turns on sensor rotation and heading-up mode.
     */
    private void setMyLocState(int state) {
        mMyLocState = state;
        if (state == 0) {
            GpsInfo.getInstance(mContext).stopUsingGPS();
            binding.buttonLocation.setImageResource(R.drawable.m_gps_btn_normal);
        } else {
            binding.buttonLocation.setImageResource(state == 1 ? R.drawable.m_gps_btn_press1 : R.drawable.m_gps_btn_press2);
        }
        binding.mapView.setSensorRotationState(state == 2);
        binding.mapView.setViewMode(VIEW_INDEX_HOME_MAP, state == 2 ? LbspMapConstant.ViewMode.HEADUP : LbspMapConstant.ViewMode.NORTHBOUND);
        binding.rotationText.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        // The marker is redrawn so its icon matches the new state.
        if (mMyLocationItem != null) {
            setMyLocationMarker(mMyLocationItem.getCoordPoint());
        }
    }

    private void setMyLocationMarker(LbspCoordPoint point) {
        // The group is cleared first, so only one position marker exists.
        binding.mapView.deleteOverlayItemsInGroup(MARKER_OVERLAY_LAYER_MYLOCATION_ID);
        mMyLocationItem = new LbspMapOverlayDrawableItem(mMyLocState == 2 ? R.drawable.gps_pointer2 : R.drawable.gps_pointer1, point, null, 15);
        binding.mapView.addOverlayItem(mContext, MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem);
    }

    private final BroadcastReceiver gpsBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts are ignored while following is off.
            if (mMyLocState == 0 || !isFinishingActivity()) return;

            // GPS reported as unusable ends following and offers the location settings.
            if (!intent.getBooleanExtra("gps_useable", false)) {
                setMyLocState(0);
                showAlertConfirmDialog(getString(R.string.txt_gps_fail_go_to_setting), getString(R.string.txt_yes), getString(R.string.txt_no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                });
                return;
            }

            Location location = intent.getParcelableExtra("gps_location");
            if (location == null) return;
            // The fix's longitude and latitude go into the point. Each fix moves the map, zooms in
            // to at least level 10, and on the home map reloads the pins.
            LbspCoordPoint point = new LbspCoordPoint(location.getLongitude(), location.getLatitude());
            setMyLocationMarker(point);
            binding.mapView.moveToTargetCoord(VIEW_INDEX_HOME_MAP, point, true);
            if (binding.mapView.getViewLevel(VIEW_INDEX_HOME_MAP) < 10) {
                binding.mapView.setViewLevel(VIEW_INDEX_HOME_MAP, LbspMapConstant.ZoomType.ZOOM_CUSTOM, 10, true);
            }
            if (!isModal) delayedLoadMapData();
        }
    };

    // ---------------------------------------------------------------------------------------------
    // server

    /**
     * One place by its dseq (or a picked map POI's id) into the card; isMyHotel marks it as one of
     * my hotels.
     */
    private void onRetrofitPoiInfo(String poiId, final boolean isMyHotel) {
        // The progress indicator is hidden on every reply and failure. A non-OK body shows its
        // message, a missing body shows the error dialog, and a cancelled call stays silent.
        showLoadingProgress();
        APIHelper.enqueueWithRetry(mContext, Net.getInstance().getMemberImpFactory(mContext).PoiInfoPost(poiId, getLanguage()), new Callback<PoiInfoResponse>() {
            @Override
            public void onResponse(Call<PoiInfoResponse> call, Response<PoiInfoResponse> response) {
                hideProgress();
                if (!isFinishingActivity()) return;
                if (response.isSuccessful() && response.body() != null && response.body().isOK()) {
                    PoiInfo poi = response.body().getPoi();
                    if (poi == null) return;
                    // "Y" marks the place as one of the member's hotels when it came from a hotel
                    // pin.
                    if (isMyHotel) poi.setIsMyHotel("Y");
                    // A modal map shows the place as a one-item list with its card open; the home
                    // map uses the single home pin instead.
                    if (isModal) {
                        ArrayList<PoiInfo> list = new ArrayList<>();
                        list.add(poi);
                        setPoiList(list, 0);
                    } else {
                        showHomePoi(poi);
                    }
                } else if (response.body() != null) {
                    showAlertMessageDialog(response.body().getResultMsg());
                } else {
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<PoiInfoResponse> call, Throwable t) {
                hideProgress();
                if (!call.isCanceled()) showErrorDialog();
            }
        });
    }

    private void onRetrofitBusStationList(HomeLocationInfo info, int level) {
        // Below level 9 no request is made: a pending one is cancelled, stop pins are cleared and
        // the bar asks the user to zoom in. For example, level 8 shows the bar and level 9 loads
        // stops.
        if (level < BUS_STATION_LEVEL) {
            if (mBusStationCall != null) mBusStationCall.cancel();
            binding.mapView.deleteOverlayItemsInGroup(BUS_OVERLAY_LAYER_GROUP_ID);
            showNotificationBar(R.string.txt_bus_station_level_info);
            return;
        }

        // Only the newest request may draw; an older reply sees isCanceled and stops.
        if (mBusStationCall != null) mBusStationCall.cancel();
        mBusStationCall = Net.getInstance().getMemberImpFactory(mContext).BusStationListPost(String.valueOf(level),
                info.getScrrenX1Str(), info.getScrrenY1Str(), info.getScrrenX2Str(), info.getScrrenY2Str(), getLanguage());
        APIHelper.enqueueWithRetry(mContext, mBusStationCall, new Callback<AirBusStationListResponse>() {
            @Override
            public void onResponse(Call<AirBusStationListResponse> call, Response<AirBusStationListResponse> response) {
                // Bus mode is checked again because it may have been switched off while the
                // request ran.
                if (!isFinishingActivity() || call.isCanceled() || !isBusMode) return;
                if (!response.isSuccessful() || response.body() == null || !response.body().isOK()) return;

                // Old pins are cleared before drawing, so a move replaces the pins instead of
                // piling them up; an empty result shows the no-stops bar.
                binding.mapView.deleteOverlayItemsInGroup(BUS_OVERLAY_LAYER_GROUP_ID);
                ArrayList<AirBusStationInfo> stations = response.body().getAirBusStationInfo();
                if (stations == null || stations.isEmpty()) {
                    showNotificationBar(R.string.txt_zero_bus);
                    return;
                }
                binding.notificationBarParent.setVisibility(View.GONE);
                for (final AirBusStationInfo station : stations) {
                    LbspMapOverlayDrawableItem item = new LbspMapOverlayDrawableItem(busStationPin(station.getType()),
                            new LbspCoordPoint(new double[]{station.getLocX(), station.getLocY()}));
                    item.setClickable(true);
                    item.setOnClickOverlayItemListener(new LbspMapOverlayImageItem.OnClickOverlayItemListener() {
                        @Override
                        public boolean onClickOverlayItem(LbspMapOverlayImageItem imageItem, int screenX, int screenY) {
                            onRetrofitBusStationDetail(station.getId());
                            return true;
                        }
                    });
                    binding.mapView.addOverlayItem(mContext, BUS_OVERLAY_LAYER_GROUP_ID, item);
                }
            }

            @Override
            public void onFailure(Call<AirBusStationListResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Type 222 and type 210 get their own pins; every other type shares the third.
     */
    private int busStationPin(int type) {
        switch (type) {
            case 222:
                return R.drawable.poi_bus1;
            case 210:
                return R.drawable.poi_bus2;
            default:
                return R.drawable.poi_bus3;
        }
    }

    /**
     * Opens one stop's card in the bus pager on the home map. mSelectedIndex is not touched,
     * because no numbered marker belongs to this stop.
     */
    private void onRetrofitBusStationDetail(int stationId) {
        showLoadingProgress();
        APIHelper.enqueueWithRetry(mContext, Net.getInstance().getMemberImpFactory(mContext).BusStationDetailInfoPost(String.valueOf(stationId), getLanguage()), new Callback<AirBusStationResponse>() {
            @Override
            public void onResponse(Call<AirBusStationResponse> call, Response<AirBusStationResponse> response) {
                hideProgress();
                if (!isFinishingActivity()) return;
                if (response.isSuccessful() && response.body() != null && response.body().isOK() && response.body().getAirBusStation() != null) {
                    AirBusStation station = response.body().getAirBusStation();
                    ArrayList<AirBusStation> list = new ArrayList<>();
                    list.add(station);
                    mBusAdapter = new HomeMapBusPoiPagerAdapter(mContext, binding.mapView);
                    mBusAdapter.setData(list);
                    binding.viewHomeMapBusViewpager.setAdapter(mBusAdapter);
                    showBusCard();
                    binding.mapView.moveToTargetCoord(VIEW_INDEX_HOME_MAP, new LbspCoordPoint(new double[]{station.getLocX(), station.getLocY()}), true);
                } else if (response.body() != null) {
                    showAlertMessageDialog(response.body().getResultMsg());
                } else {
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<AirBusStationResponse> call, Throwable t) {
                hideProgress();
                if (!call.isCanceled()) showErrorDialog();
            }
        });
    }

    /**
     * The logged-in member's saved places and hotels in the shown area as pins.
     */
    private void onRetrofitMapMyJourney(HomeLocationInfo info, int level) {
        // Cancels the previous request so only the latest area's reply redraws the group. Both
        // lists are drawn after a single clear.
        if (mMyJourneyCall != null) mMyJourneyCall.cancel();
        mMyJourneyCall = Net.getInstance().getMemberImpFactory(mContext).MapMyJourneyPost(level,
                info.getScrrenX1Str(), info.getScrrenY1Str(), info.getScrrenX2Str(), info.getScrrenY2Str(), getLanguage());
        APIHelper.enqueueWithRetry(mContext, mMyJourneyCall, new Callback<MyHotelListResponse>() {
            @Override
            public void onResponse(Call<MyHotelListResponse> call, Response<MyHotelListResponse> response) {
                if (!isFinishingActivity() || call.isCanceled()) return;
                if (!response.isSuccessful() || response.body() == null || !response.body().isOK()) return;

                binding.mapView.deleteOverlayItemsInGroup(MYJOURNEY_OVERLAY_LAYER_GROUP_ID);
                addMyJourneyPins(response.body().getList(), R.drawable.my_trip_pin, false);
                addMyJourneyPins(response.body().getHotelList(), R.drawable.my_pin_hotel, true);
            }

            @Override
            public void onFailure(Call<MyHotelListResponse> call, Throwable t) {
            }
        });
    }

    /**
     * A null list draws nothing, and places with a zero or negative coordinate are skipped. Each
     * pin loads its place by dseq when tapped.
     */
    private void addMyJourneyPins(ArrayList<MyHotel> list, int pin, final boolean isMyHotel) {
        if (list == null) return;
        for (final MyHotel place : list) {
            if (place.getLocXDb() <= 0 || place.getLocYDb() <= 0) continue;
            LbspMapOverlayDrawableItem item = new LbspMapOverlayDrawableItem(pin,
                    new LbspCoordPoint(new double[]{place.getLocXDb(), place.getLocYDb()}));
            item.setClickable(true);
            item.setOnClickOverlayItemListener(new LbspMapOverlayImageItem.OnClickOverlayItemListener() {
                @Override
                public boolean onClickOverlayItem(LbspMapOverlayImageItem imageItem, int screenX, int screenY) {
                    onRetrofitPoiInfo(String.valueOf(place.getDseq()), isMyHotel);
                    return true;
                }
            });
            binding.mapView.addOverlayItem(mContext, MYJOURNEY_OVERLAY_LAYER_GROUP_ID, item);
        }
    }

    private void onRetrofitForumLike(final View view, final int position, final PoiInfo item) {
        // Without a login the login page opens and no request is sent.
        if (!isLogin()) {
            openWebPage(HcoDefine.URL_HANCHAO_LOGIN);
            return;
        }
        showLoadingProgress();
        APIHelper.enqueueWithRetry(mContext, Net.getInstance().getMemberImpFactory(mContext).ForumLikePost(String.valueOf(item.getDseq())), new Callback<ForumLikeResponse>() {
            @Override
            public void onResponse(Call<ForumLikeResponse> call, Response<ForumLikeResponse> response) {
                hideProgress();
                if (!isFinishingActivity()) return;
                if (response.isSuccessful() && response.body() != null && response.body().isOK()) {
                    ForumLikeResponse body = response.body();
                    // isExist: the place was saved already, so this tap took it off.
                    mPoiAdapter.setLike(position, body.isExist() ? "N" : "Y", body.getLikeCount());
                    mPoiAdapter.notifyDataSetChanged();
                    showHeartAnimation(view, body, true);
                    // On the home map the journey button's count is refreshed, since a like
                    // changes the saved places.
                    if (!isModal) setMyjourneyCount(binding.homeMyjourneyBtn);
                } else if (response.body() != null) {
                    showAlertMessageDialog(response.body().getResultMsg());
                } else {
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<ForumLikeResponse> call, Throwable t) {
                hideProgress();
                if (!call.isCanceled()) showErrorDialog();
            }
        });
    }

    // ---------------------------------------------------------------------------------------------
    // notices

    /**
     * The home's notices, asked for once a session: a banner popup (list) and a timed sale
     * (timeNoticeList) behind the clock button. A banner closed for today is not shown again today.
     */
    private void loadHomeNotice(double x, double y) {
        // The time event is placed behind the clock button, and at most one popup opens per load.
        // With both present on a first session, the normal banner pops up; the time banner pops up
        // on a later load once the normal key is set and its own is not.
        final PreferenceManager pm = PreferenceManager.getInstance(mContext);
        APIHelper.enqueueWithRetry(mContext, Net.getInstance().getMemberImpFactory(mContext).eventNoticPost(String.valueOf(x), String.valueOf(y), "H", getLanguage()), new Callback<MapNoticeResponse>() {
            @Override
            public void onResponse(Call<MapNoticeResponse> call, Response<MapNoticeResponse> response) {
                if (!isFinishingActivity()) return;
                if (!response.isSuccessful() || response.body() == null || !response.body().isOK()) return;

                BannerEvent timeEvent = firstOpenBanner(response.body().getTimeNoticeList(), "KEY_HOME_MAP_EVENT_TIME_NOTIC");
                if (timeEvent != null) {
                    binding.homeNoticTimeBtn.setTag(timeEvent);
                    binding.homeNoticTimeBtn.setVisibility(View.VISIBLE);
                }

                BannerEvent event = firstOpenBanner(response.body().getList(), "KEY_HOME_MAP_EVENT_NOMAL_NOTIC");
                if (event != null && !pm.read("KEY_HOME_MAP_FIRST_SESION_HOME_NOMAL_EVENT_NOTIC", false)) {
                    pm.save("KEY_HOME_MAP_FIRST_SESION_HOME_NOMAL_EVENT_NOTIC", true);
                    showNoticeDialog(event, false);
                } else if (timeEvent != null && !pm.read("KEY_HOME_MAP_FIRST_SESION_HOME_TIME_EVENT_NOTIC", false)) {
                    pm.save("KEY_HOME_MAP_FIRST_SESION_HOME_TIME_EVENT_NOTIC", true);
                    showNoticeDialog(timeEvent, true);
                }
            }

            @Override
            public void onFailure(Call<MapNoticeResponse> call, Throwable t) {
            }
        });
    }

    /**
     * The first banner not closed today; NoticEventDialog keeps the closed ones under prefKey.
     */
    private BannerEvent firstOpenBanner(ArrayList<BannerEvent> list, String prefKey) {
        // The closed list is read from the JSON under prefKey, and a banner counts as closed only
        // when both its id and today's date match. For example, with banners 7 and 9 and 7 closed
        // today, 9 is returned; if 7 was closed yesterday, 7 is returned.
        if (list == null) return null;

        ArrayList<BannerEvent> closed = null;
        String info = PreferenceManager.getInstance(mContext).read(prefKey, "");
        if (!TextUtils.isEmpty(info)) {
            closed = JSONParser.parse(info, MapNoticeResponse.class).getList();
        }
        String today = DateUtil.convertDateToStringNowDay();
        for (BannerEvent event : list) {
            boolean closedToday = false;
            if (closed != null) {
                for (BannerEvent row : closed) {
                    if (row.getId() == event.getId() && today.equals(row.getCloseTime())) closedToday = true;
                }
            }
            if (!closedToday) return event;
        }
        return null;
    }

    private void showNoticeDialog(final BannerEvent event, final boolean timeEvent) {
        // The dialog waits for the image, and the exposure is counted only when the dialog opens.
        // If the image never loads, nothing is shown or counted.
        Glide.with(this).asBitmap().load(event.getImage()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (!isFinishingActivity()) return;
                new NoticEventDialog(mContext, event, resource, false, timeEvent).show();
                onRetrofitExposureCountUp(String.valueOf(event.getId()));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Notices about the shown area (flag "M"): the newest one as a snack bar, whose button opens the
     * area's tours in the sliding panel.
     */
    private void loadMapNotice(String x, String y) {
        // Both lists must be non-empty, and only the first alarm and the first tour list are used.
        APIHelper.enqueueWithRetry(mContext, Net.getInstance().getMemberImpFactory(mContext).eventNoticPost(x, y, "M", getLanguage()), new Callback<MapNoticeResponse>() {
            @Override
            public void onResponse(Call<MapNoticeResponse> call, Response<MapNoticeResponse> response) {
                if (!isFinishingActivity()) return;
                if (!response.isSuccessful() || response.body() == null || !response.body().isOK()) return;

                ArrayList<BannerEvent> alarms = response.body().getPoiAlarmList();
                ArrayList<TourList> tours = response.body().getPoiTourList();
                if (alarms == null || alarms.isEmpty() || tours == null || tours.isEmpty()) return;

                // Each area notice shows once a session; the splash clears the key.
                BannerEvent alarm = alarms.get(0);
                PreferenceManager pm = PreferenceManager.getInstance(mContext);
                // The key holds the last shown id, so the same notice is skipped and a different
                // one replaces it.
                if (String.valueOf(alarm.getId()).equals(pm.read("KEY_HOME_MAP_EVENT_NOTIC", ""))) return;
                pm.save("KEY_HOME_MAP_EVENT_NOTIC", String.valueOf(alarm.getId()));

                binding.homeSnacbarNoticParent.snacbarHomeNoticPoiTitle.setText(alarm.getTitle());
                binding.homeSnacbarNoticParent.getRoot().setVisibility(View.VISIBLE);
                setTourList(tours.get(0));
                onRetrofitExposureCountUp(String.valueOf(alarm.getId()));
            }

            @Override
            public void onFailure(Call<MapNoticeResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Shows one tour list as a horizontal row and hides the two side images and the more link.
     */
    private void setTourList(TourList tourList) {
        binding.homeNoticPoiListParent.categoryTitle1.setText(tourList.getTitle());
        binding.homeNoticPoiListParent.detailMainImageLeft1.setVisibility(View.GONE);
        binding.homeNoticPoiListParent.detailMainImageRight1.setVisibility(View.GONE);
        binding.homeNoticPoiListParent.moreView1.setVisibility(View.GONE);
        HomeNoticPoiListImageAdapter adapter = new HomeNoticPoiListImageAdapter(mContext);
        adapter.setId(tourList.getId());
        adapter.setData(tourList.getTourList());
        binding.homeNoticPoiListParent.recyclerView1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.homeNoticPoiListParent.recyclerView1.setAdapter(adapter);
    }
}
