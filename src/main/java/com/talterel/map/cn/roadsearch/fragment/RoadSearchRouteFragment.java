/*
 * Shows a route between two places on a map, with a tab for each of subway, taxi and walking
 * search, plus a guide tab, and a bottom pager and a collapsible list of route steps. Picking a
 * tab sets currentPage, and loadSearch clears the map, cancels any pending request and calls the
 * matching search. On success the search runs setRouteLine or setRouteLineWalk, then
 * setRouteInfoList, setRoutePoi and setRouteInfoPager, in that order, because the pager prepends a
 * summary card that the map markers and the list must not contain. A separate my-location button
 * cycles through three tracking states, driven by GPS broadcasts and by map touch callbacks that
 * share the boolean fields at the end of the class.
 */
package com.talterel.map.cn.roadsearch.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.permission.PermissionListener;
import com.talterel.map.cn.common.permission.TedPermission;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.GpsInfo;
import com.talterel.map.cn.databinding.FragmentSearchResultRouteBinding;
import com.talterel.map.cn.home.SnsShareDialog;
import com.talterel.map.cn.home.model.PoiInfo;
import com.talterel.map.cn.roadsearch.activity.RoadSearchActivity;
import com.talterel.map.cn.roadsearch.adapter.RoadSearchResultPagerAdapter;
import com.talterel.map.cn.roadsearch.adapter.RoadSearchResultRouteAdapter;
import com.talterel.map.cn.roadsearch.event.RouteBackpressedEvent;
import com.talterel.map.cn.roadsearch.model.Moves;
import com.talterel.map.cn.roadsearch.model.SearchRouteResponse;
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
 * Argument keys for newInstance; onCreate reads them back. The page number picks the starting tab:
 * 1 subway, 2 taxi, 3 walking, 4 guide.
 */
public class RoadSearchRouteFragment extends BaseModalFragment {

    public static final String TAG = "RoadSearchRouteFragment";
    private static final String ARG_POIINFO_START_DATA = "ARG_POIINFO_START_DATA";
    private static final String ARG_POIINFO_END_DATA = "ARG_POIINFO_END_DATA";
    private static final String ARG_CURRENT_PAGE_DATA = "ARG_CURRENT_PAGE_DATA";
    /**
     * Bound in onActivityCreated from the inflated view, so it is null before that point and every
     * view access goes through it.
     */
    private FragmentSearchResultRouteBinding binding;
    /**
     * The route endpoints; clickChangeRoute swaps them, and every search, title and share link
     * reads them.
     */
    private PoiInfo startItem, endItem;
    FirebaseAnalytics mAnalytics;
    private Context mContext;
    /**
     * One-based tab index (1 subway, 2 taxi, 3 walk, 4 guide) that drives menuSelect, loadSearch
     * and the kind of summary card made for the pager.
     */
    int currentPage;
    RoadSearchResultRouteAdapter mAdapter;
    View menuView;
    TextView startTitle;
    private View taxiDescView, subwayDescView;
    private View guideView;
    /**
     * A -4123 subway reply or a -4323 walking reply stores its code and message here, and the taxi
     * search that follows does not reset them. This is how the taxi summary, the pager height and
     * the first pager card can show a warning. The subway and walking success paths reset them to
     * 0 and an empty string.
     */
    String resSearchErrorStr;
    int resSearchResultCode;
    /**
     * The tree observer of the start title, kept so that onDestroy can detach globalLayoutListener
     * from it.
     */
    ViewTreeObserver vto;
    /**
     * The last point list passed to setRouteAllView, reused when moveToPoi asks for the whole
     * route again with null.
     */
    List<LbspCoordPoint> tempCoordPoints;
    /**
     * The latest GPS position, filled by startMyLocationInfo and by the location broadcast. It
     * stays null until one arrives, and the touch handler checks for that before it redraws the
     * marker.
     */
    Double mLat, mLong;
    /**
     * Item id of the drawn route polyline, or -1 when none is drawn. loadSearch resets it after
     * clearing the overlays, so that the next setRouteLine call draws again.
     */
    int routeLineItemId = -1;
    MenuItem mapItem, listItem;
    /**
     * routeListViewFlag is true while the step list covers the map. routeNestViewFlag is raised
     * when the list opens so that the scroll listener snaps the first non-zero scroll back to the
     * top once.
     */
    boolean routeListViewFlag;
    boolean routeNestViewFlag;
    /**
     * setRouteAllView declares its own locals with these names, so its bounds start fresh on each
     * call and these fields are not touched there.
     */
    int maxX = Integer.MIN_VALUE;
    int maxY = Integer.MIN_VALUE;
    int minX = Integer.MAX_VALUE;
    int minY = Integer.MAX_VALUE;
    /**
     * One handle per search kind, kept so that loadSearch and onDestroyView can cancel a request
     * still in flight before another one starts or the view goes away.
     */
    Call<SearchRouteResponse> mSearchSubwayCall;
    Call<SearchRouteResponse> mSearchTaxiCall;
    Call<SearchRouteResponse> mSearchWalkingCall;
    /**
     * A copy of the route steps taken before the pager prepends its summary card. For that reason,
     * pager position p maps to drawedMoves index p - 1 in moveToPoi.
     */
    ArrayList<Moves> drawedMoves;
    /**
     * Set when the toolbar home button is tapped, just before markers are cleared and the home
     * navigation runs.
     */
    private boolean isHomeBtnClick = false;

    /**
     * Packs both endpoints and the starting tab into the fragment arguments, so that they are
     * restored with the fragment when it is recreated.
     */
    public static RoadSearchRouteFragment newInstance(PoiInfo startData, PoiInfo endData, int pageNum) {
        RoadSearchRouteFragment fragment = new RoadSearchRouteFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_POIINFO_START_DATA, startData);
        args.putParcelable(ARG_POIINFO_END_DATA, endData);
        args.putInt(ARG_CURRENT_PAGE_DATA, pageNum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are read only when present. Without them, startItem and endItem stay null and
        // the later title and search calls dereference them.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            startItem = getArguments().getParcelable(ARG_POIINFO_START_DATA);
            endItem = getArguments().getParcelable(ARG_POIINFO_END_DATA);
            currentPage = getArguments().getInt(ARG_CURRENT_PAGE_DATA);
        }
        // Registers for bus events such as RouteBackpressedEvent. The matching unregister is in
        // onDestroy, so the fragment keeps receiving events between onDestroyView and onDestroy.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The listener is removed only while the stored observer is still alive. JELLY_BEAN and
        // later use the renamed removal method, and older releases use the deprecated one.
        if (vto.isAlive()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                vto.removeOnGlobalLayoutListener(globalLayoutListener);
            } else {
                vto.removeGlobalOnLayoutListener(globalLayoutListener);
            }
        }

        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here makes any late callback see isCanceled and return early, instead of
        // touching views that are being torn down.
        if (mSearchSubwayCall != null) {
            mSearchSubwayCall.cancel();
        }
        if (mSearchTaxiCall != null) {
            mSearchTaxiCall.cancel();
        }
        if (mSearchWalkingCall != null) {
            mSearchWalkingCall.cancel();
        }
        // Clears all four overlay groups, drops the my-location tracking flags and queues a return
        // to north-up mode.
        markerAllRemove();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_result_route, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The binding is made here from getView() rather than in onCreateView, so initView, which
        // needs both binding and mContext, runs only once the activity exists.
        binding = FragmentSearchResultRouteBinding.bind(getView());
        mContext = getContext();
        mAnalytics = FirebaseAnalytics.getInstance(mContext);
        initView();
    }

    @Subscribe
    public void FinishLoad(RouteBackpressedEvent event) {
        if (routeListViewFlag) {
            closeListView(-1);
        }
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        // Inflates the list/map toggle pair and starts in map mode: the list icon is shown and the
        // map icon is hidden. openListView and closeListView swap the two.
        getActivity().getMenuInflater().inflate(R.menu.menu_toolbar_2_list_map, menu);
        mapItem = menu.findItem(R.id.action_map);
        mapItem.setVisible(false);
        listItem = menu.findItem(R.id.action_list);
        listItem.setVisible(true);
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        // The list and map items share one branch, which toggles on routeListViewFlag, so
        // whichever of the two is visible flips the view.
        switch (item.getItemId()) {
            case R.id.action_list:
            case R.id.action_map:
                if (routeListViewFlag) {
                    closeListView(-1);
                } else {
                    openListView();
                }
                break;
            case R.id.home_btn:
                // Markers are removed before the home navigation so that the map overlays and
                // tracking state do not outlive the route screen.
                isHomeBtnClick = true;
                markerAllRemove();
                onHomeClick(getActivity());
                break;
            default:
                break;

        }
        // Returns the base class answer in every case, including the cases handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the lifecycle to the map view, which needs its own resume and pause calls.
        if (binding.searchMapView != null) {
            binding.searchMapView.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listens for local location-change broadcasts only while the fragment is started. onStop
        // unregisters the receiver and also stops GPS, so tracking does not go on in the
        // background.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mGpsBroadcast, new IntentFilter("com.talterel.map.cn.gpslocationchanged"));
    }

    @Override
    public void onStop() {
        super.onStop();
        GpsInfo.getInstance(getContext()).stopUsingGPS();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mGpsBroadcast);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding.searchMapView != null) {
            // When the my-location button has set the pass flag, this one pause leaves the map
            // running and clears the flag. Otherwise the map is paused and told whether the
            // activity is finishing.
            if (!isMapViewOnPausePass()) {
                boolean bIsFinishing = getActivity().isFinishing();
                binding.searchMapView.onPause(bIsFinishing);
            } else {
                setMapViewOnPausePass(false);
            }
        }
    }

    /**
     * Runs once after the start title is laid out and removes itself on either branch. A title
     * measured wider than view_size_200 is capped at that width, and a narrower one keeps
     * WRAP_CONTENT, so that a long name cannot push the end title off screen.
     */
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            ViewGroup.LayoutParams params;
            if (startTitle.getMeasuredWidth() > getResources().getDimensionPixelOffset(R.dimen.view_size_200)) {
                startTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                startTitle.getMeasuredWidth();
                params = startTitle.getLayoutParams();
                params.width = getResources().getDimensionPixelOffset(R.dimen.view_size_200);
            } else {
                startTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                startTitle.getMeasuredWidth();
                params = startTitle.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            startTitle.setLayoutParams(params);
        }
    };

    private void setToolbarTtitle() {
        // Also called from clickChangeRoute after the endpoints are swapped, so it rewrites both
        // titles and attaches a fresh layout listener to measure the new start title.
        startTitle = binding.startItemTitle;
        TextView endTitle = binding.endItemTitle;
        startTitle.setText(startItem.getCnName());
        endTitle.setText(endItem.getCnName());
        //세팅된 텍스트의 길이에 따른 텍스트 화면 밖으로 삐져나감 방지
        vto = startTitle.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(globalLayoutListener);
    }

    private void initView() {
        // Wiring order matters: the titles and toolbar are set first, the four tab parents share
        // one click listener, and menuSelect plus loadSearch run last, once every view they touch
        // is bound.
        guideView = binding.searchLoadMenuGuide.getRoot();
        taxiDescView = binding.routeSearchResultListDescTaxi.getRoot();
        subwayDescView = binding.routeSearchResultListDescSubway.getRoot();
        binding.toolbar.setTitle("");
        setToolbarTtitle();
        setToolbar(binding.toolbar);

        menuView = binding.toolbarMenu.getRoot();

        binding.toolbarMenu.menu1Parent.setOnClickListener(onClickMenu);
        binding.toolbarMenu.menu2Parent.setOnClickListener(onClickMenu);
        binding.toolbarMenu.menu3Parent.setOnClickListener(onClickMenu);
        binding.toolbarMenu.menu4Parent.setOnClickListener(onClickMenu);

        binding.toolbarMenu.menu1Text.setText(getResources().getString(R.string.roadsearch_result_tab_subway));
        binding.toolbarMenu.menu2Text.setText(getResources().getString(R.string.roadsearch_result_tab_taxi));
        binding.toolbarMenu.menu3Text.setText(getResources().getString(R.string.roadsearch_result_tab_walking));
        binding.toolbarMenu.menu4Text.setText(getResources().getString(R.string.roadsearch_result_tab_guide));

        binding.searchLocation.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // On API levels above 21 the next onPause is told to skip pausing the map. The
                // location permission check then runs, and only a grant reaches
                // startMyLocationInfo.
                if (Build.VERSION.SDK_INT > 21) {
                    setMapViewOnPausePass(true);
                }
                TedPermission.with(getContext())
                        .setPermissionListener(locationPermissionlistener)
                        .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .check();
            }
        });

        // The touch and map-state callbacks feed the shared user-touch flags that decide when
        // tracking is dropped or heading-up mode is set. The map starts north-up.
        binding.searchMapView.setOnTouchExternalListener(onTouchMapView);
        binding.searchMapView.setOnUpdateMapStateCallback(onUpdateMapStateCallback);
        binding.searchMapView.setViewMode(0, LbspMapConstant.ViewMode.NORTHBOUND);


        // The step list starts hidden. openListView shows it.
        binding.routeSearchResultListParent.setVisibility(View.GONE);

        binding.routeSearchResultListNestedscroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Right after openListView sets routeNestViewFlag, the first non-zero scroll
                // offset is forced back to 0 and the flag is cleared. Later scrolls pass through
                // unchanged.
                if (routeNestViewFlag) {
                    if (scrollY != 0) {
                        scrollView.setScrollY(0);
                        routeNestViewFlag = false;
                    }
                }
            }
        });

        binding.routeSearchResultListBottomChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickChangeRoute();
            }
        });

        binding.routeSearchResultListBottomShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickShare();
            }
        });

        binding.searchLoadMenuGuide.searchLoadMenuGuide1.setOnClickListener(onGuideClick);
        binding.searchLoadMenuGuide.searchLoadMenuGuide2.setOnClickListener(onGuideClick);

        // menuSelect highlights the tab given by currentPage, and loadSearch starts the matching
        // request. For tab 4 no request starts, because the switch in loadSearch has no case for
        // it.
        menuSelect();
        loadSearch();
    }

    private void initMap() {
        // Registers the four overlay groups the fragment draws into: 23 holds the my-location
        // marker, 20 the numbered step markers and 22 the route line. loadSearch calls this again
        // after destroyOverlay has cleared everything.
        binding.searchMapView.addOverlayLayerGroup(23, true, 0, 12);

        binding.searchMapView.addOverlayLayerGroup(20, true, 0, 12);

        binding.searchMapView.addOverlayLayerGroup(22, true, 0, 12);

        binding.searchMapView.addOverlayLayerGroup(21, true, 0, 12);
    }

    /**
     * Tells the hosting activity that the list is showing, hides the tab strip and swaps the
     * toolbar icons. routeNestViewFlag lets the first scroll reset to the top.
     */
    public void openListView() {
        ((RoadSearchActivity) getBaseActivity()).setRouteFragmentListVisible(true);
        routeNestViewFlag = true;
        routeListViewFlag = true;
        listItem.setVisible(false);
        mapItem.setVisible(true);
        menuView.setVisibility(View.GONE);
        binding.routeSearchResultListParent.setVisibility(View.VISIBLE);
    }

    /**
     * position is a row index in the step list, and the pager moves to position + 1 because pager
     * card 0 is the summary. For example, tapping list row 2 shows pager card 3, and -1 shows the
     * summary card. Nothing happens when the list is already closed.
     */
    public void closeListView(int position) {
        if (routeListViewFlag) {
            if (binding.routeSearchResultBottomPager != null) {
                binding.routeSearchResultBottomPager.setCurrentItem(position + 1);
            }
            ((RoadSearchActivity) getBaseActivity()).setRouteFragmentListVisible(false);
            routeListViewFlag = false;
            listItem.setVisible(true);
            mapItem.setVisible(false);
            menuView.setVisibility(View.VISIBLE);
            binding.routeSearchResultListParent.setVisibility(View.GONE);
        }
    }

    /**
     * Tab i (zero-based) is marked selected when i equals currentPage - 1. For example,
     * currentPage 3 colors the walking label dark and shows its underline, while the other three
     * get the light color and a hidden underline.
     */
    private void menuSelect() {
        int selectedColor = getColor(mContext, R.color.gray_252F3F);
        int unSelectedColor = getColor(mContext, R.color.gray_a4aeb8);

        TextView[] tvMenu = {
                binding.toolbarMenu.menu1Text,
                binding.toolbarMenu.menu2Text,
                binding.toolbarMenu.menu3Text,
                binding.toolbarMenu.menu4Text
        };
        FrameLayout[] fvMenu = {
                binding.toolbarMenu.menu1Bottom,
                binding.toolbarMenu.menu2Bottom,
                binding.toolbarMenu.menu3Bottom,
                binding.toolbarMenu.menu4Bottom
        };
        for (int i = 0; i < tvMenu.length; i++) {
            if (i == currentPage - 1) {
                tvMenu[i].setTextColor(selectedColor);
                fvMenu[i].setVisibility(View.VISIBLE);
            } else {
                tvMenu[i].setTextColor(unSelectedColor);
                fvMenu[i].setVisibility(View.GONE);
            }
        }
    }

    private View.OnClickListener onClickMenu = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Bundle params;
            String eventName;
            // Tapping the tab already selected returns at once, so no duplicate search or
            // analytics event is sent. Each change logs a click_btn event named after the tab.
            switch (view.getId()) {
                case R.id.menu_1_parent:
                    if (currentPage == 1)
                        return;
                    currentPage = 1;
                    menuSelect();
                    loadSearch();
                    guideView.setVisibility(View.GONE);
                    params = new Bundle();
                    eventName = "05_route_bt_tab_subway";
                    params.putString("name", eventName);
                    mAnalytics.logEvent("click_btn", params);
                    break;
                case R.id.menu_2_parent:
                    if (currentPage == 2)
                        return;
                    currentPage = 2;
                    menuSelect();
                    loadSearch();
                    guideView.setVisibility(View.GONE);
                    params = new Bundle();
                    eventName = "05_route_bt_tab_taxi";
                    params.putString("name", eventName);
                    mAnalytics.logEvent("click_btn", params);
                    break;
                case R.id.menu_3_parent:
                    if (currentPage == 3)
                        return;
                    currentPage = 3;
                    menuSelect();
                    loadSearch();
                    guideView.setVisibility(View.GONE);
                    params = new Bundle();
                    eventName = "05_route_bt_tab_walk";
                    params.putString("name", eventName);
                    mAnalytics.logEvent("click_btn", params);
                    break;
                case R.id.menu_4_parent:
                    if (currentPage == 4)
                        return;
                    currentPage = 4;
                    // The guide tab does not search. It hides both toolbar toggle icons and shows
                    // the guide panel in place of a route.
                    mapItem.setVisible(false);
                    listItem.setVisible(false);
                    menuSelect();
                    guideView.setVisibility(View.VISIBLE);
                    params = new Bundle();
                    eventName = "05_route_bt_tab_guide";
                    params.putString("name", eventName);
                    mAnalytics.logEvent("click_btn", params);
                    break;
            }
        }
    };

    /**
     * A new adapter is made on each load. Nested scrolling is turned off so that the surrounding
     * NestedScrollView does the scrolling. The touch listener hides the keyboard and returns
     * false, so the list still gets the touch.
     */
    private void setRecyclerView(ArrayList<Moves> moves) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.scrollToPosition(0);
        binding.routeSearchResultListRecycler.setLayoutManager(manager);
        binding.routeSearchResultListRecycler.setNestedScrollingEnabled(false);
        binding.routeSearchResultListRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideKeyboard(getActivity());
                return false;
            }
        });
        mAdapter = new RoadSearchResultRouteAdapter(mContext, this);
        binding.routeSearchResultListRecycler.setAdapter(mAdapter);
        // The steps are marked up by sortMovesData before they reach the adapter, which uses the
        // more and toggle flags to fold steps under their brief header.
        moves = sortMovesData(moves);
        mAdapter.setData(moves);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Each step with a non-empty brief opens a group: it is marked expandable and becomes the
     * toggle target for itself and the steps after it, until a step marked last ends the group.
     * For example, [A(brief), B, C, D(last)] gives A, B and C toggle target 0, and D none. A brief
     * step followed directly by the last step is shown already opened, with nothing to expand.
     */
    private ArrayList<Moves> sortMovesData(ArrayList<Moves> moves) {
        int brieftPosition = -1;
        for (int i = 0; i < moves.size(); i++) {
            if (!TextUtils.isEmpty(moves.get(i).getBrief())) {
                moves.get(i).setMore(true);
                if (i < moves.size() - 1) {
                    if (moves.get(i + 1).isLast()) {
                        moves.get(i).setMore(false);
                        moves.get(i).setMoreOpened(true);
                    }
                }
                brieftPosition = i;
            }
            // A last step clears the open group before the check below, so the last step itself
            // never gets a toggle target.
            if (moves.get(i).isLast()) brieftPosition = -1;

            if (brieftPosition != -1) {
                moves.get(i).setToggleTargetPos(brieftPosition);
            }
        }
        return moves;
    }

    /**
     * Each load starts from a clean map. destroyOverlay removes every item and group, and
     * routeLineItemId is reset so that setRouteLine will draw again. initMap then recreates the
     * groups that later draws add items to.
     */
    private void loadSearch() {
        // 맵, 맵상 뷰 모두 초기화
        if (binding.searchMapView != null) {
            binding.searchMapView.destroyOverlay();
            routeLineItemId = -1;
            initMap();
        }
        // 진행중인 검색 요청 취소
        if (mSearchSubwayCall != null) {
            mSearchSubwayCall.cancel();
        }
        if (mSearchTaxiCall != null) {
            mSearchTaxiCall.cancel();
        }
        if (mSearchWalkingCall != null) {
            mSearchWalkingCall.cancel();
        }

        // All three route tabs show the list icon and hide the map icon. Page 4 matches no case,
        // so no request starts and the toolbar is left as it was.
        switch (currentPage) {
            case 1:
                mapItem.setVisible(false);
                listItem.setVisible(true);
                searchSubway();
                break;
            case 2:
                mapItem.setVisible(false);
                listItem.setVisible(true);
                searchTaxi();
                break;
            case 3:
                mapItem.setVisible(false);
                listItem.setVisible(true);
                searchWalk();
                break;
        }
    }

    private void searchSubway() {
        showLoadingProgress();
        // Coordinates and names are sent as strings built by concatenating with an empty string,
        // so a null name is sent as the text null.
        mSearchSubwayCall = Net.getInstance().getMemberImpFactory(mContext).SearchRouteSubwayPost(
                "android",
                "" + startItem.getLocX(),
                "" + startItem.getLocY(),
                "" + endItem.getLocX(),
                "" + endItem.getLocY(),
                "" + startItem.getCnName(),
                "" + endItem.getCnName(),
                getLanguage());
        APIHelper.enqueueWithRetry(getContext(), mSearchSubwayCall, new Callback<SearchRouteResponse>() {
            @Override
            public void onResponse(Call<SearchRouteResponse> call, final Response<SearchRouteResponse> response) {
                // The progress indicator is hidden before any early return, so a cancelled or
                // failed reply never leaves it spinning.
                hideProgress();
                if (call.isCanceled()) {
                    Log.e("SearchRouteSubwayPost", "onCanceled");
                    return;
                }
                // Replies that arrive after the fragment is detached have no context and are
                // dropped without a dialog.
                if (response != null && getContext() != null) {
                    Log.e("SearchRouteSubwayPost", "searchSubwayResponse : " + response.toString());
                    if (!response.isSuccessful()) {
                        showErrorDialog();
                        return;
                    }
                    if (response.body() != null) {

                        // A non-zero result code stops the draw. -4122 shows the message and
                        // closes the screen on OK. -4123 shows the message and, on OK, switches to
                        // the taxi tab. Any other code just shows the message.
                        if (response.body().getResultCode() != 0) {
                            switch (response.body().getResultCode()) {
                                case -4122:
                                    showAlertMessageDialog(response.body().getResultMsg(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                            finish();
                                        }
                                    });
                                    break;
                                case -4123:
                                    // The no-subway-route text is stored together with the code so
                                    // that the taxi summary that loads next can show it as a
                                    // warning.
                                    resSearchResultCode = -4123;
                                    resSearchErrorStr = getResources().getString(R.string.dialog_error_route_nosubwayroute);
                                    showAlertMessageDialog(response.body().getResultMsg(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                            currentPage = 2;
                                            menuSelect();
                                            loadSearch();

                                        }
                                    });
                                    break;
                                default:
                                    showAlertMessageDialog(response.body().getResultMsg());
                                    break;
                            }
                            return;
                        }
                        // A successful subway reply clears any earlier warning. The draw order
                        // matters: setRoutePoi copies the steps before setRouteInfoPager inserts
                        // its summary card at index 0.
                        resSearchResultCode = 0;
                        resSearchErrorStr = "";
                        SearchRouteResponse item = response.body();
                        setRouteLine(item);
                        setRouteInfoList(item);
                        setRoutePoi(item);
                        setRouteInfoPager(item);


                    } else {
                        showErrorDialog();
                        return;
                    }

                }
            }

            @Override
            public void onFailure(Call<SearchRouteResponse> call, Throwable t) {
                hideProgress();
                String resultStr = "";
                if (call.isCanceled()) {
                    resultStr = "onCanceled";
                } else {
                    showErrorDialog();
                    resultStr = "onFailure : " + t.getMessage();
                }
                Log.e("SearchRouteSubwayPost", resultStr);
            }
        });
    }

    private void searchTaxi() {
        showLoadingProgress();
        mSearchTaxiCall = Net.getInstance().getMemberImpFactory(mContext).SearchRouteTaxiPost(
                "android",
                "" + startItem.getLocX(),
                "" + startItem.getLocY(),
                "" + endItem.getLocX(),
                "" + endItem.getLocY(),
                "" + startItem.getCnName(),
                "" + endItem.getCnName(),
                getLanguage());
        // The taxi search handles results as the subway one does, except for its codes and warning
        // state.
        APIHelper.enqueueWithRetry(getContext(), mSearchTaxiCall, new Callback<SearchRouteResponse>() {
            @Override
            public void onResponse(Call<SearchRouteResponse> call, final Response<SearchRouteResponse> response) {
                hideProgress();
                if (call.isCanceled()) {
                    Log.e("SearchRouteSubwayPost", "onCanceled");
                    return;
                }
                if (response != null && getContext() != null) {
                    Log.e("SearchRouteSubwayPost", "SearchRouteTaxiResponse : " + response.toString());
                    if (!response.isSuccessful()) {
                        showErrorDialog();
                        return;
                    }
                    if (response.body() != null) {
                        // Only -4222 gets a dialog that closes the screen. Any other non-zero code
                        // shows the server message and stops.
                        if (response.body().getResultCode() != 0) {
                            switch (response.body().getResultCode()) {
                                case -4222:
                                    showAlertMessageDialog(response.body().getResultMsg(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                            finish();
                                        }
                                    });
                                    break;
                                default:
                                    showAlertMessageDialog(response.body().getResultMsg());
                                    break;
                            }
                            return;
                        }
                        // Unlike subway and walking, success here leaves resSearchResultCode and
                        // resSearchErrorStr as they are. A -4123 or -4323 recorded by the search
                        // that redirected here therefore still drives the warning row and the
                        // taller pager.
                        SearchRouteResponse item = response.body();
                        setRouteLine(item);
                        setRouteInfoList(item);
                        setRoutePoi(item);
                        setRouteInfoPager(item);
                    } else {
                        // A successful response with an empty body returns without any dialog.
                        return;
                    }
                } else {
                    showErrorDialog();
                }

            }

            @Override
            public void onFailure(Call<SearchRouteResponse> call, Throwable t) {
                hideProgress();
                String resultStr = "";
                if (call.isCanceled()) {
                    resultStr = "onCanceled";
                } else {
                    showErrorDialog();
                    resultStr = "onFailure";
                }
                Log.e("SearchRouteSubwayPost", resultStr);
            }
        });
    }

    /**
     * Walking has no platform argument and draws its line from link items, using setRouteLineWalk.
     */
    private void searchWalk() {
        showLoadingProgress();
        mSearchWalkingCall = Net.getInstance().getMemberImpFactory(getContext()).SearchRouteWalkPost(
                "" + startItem.getLocX(),
                "" + startItem.getLocY(),
                "" + endItem.getLocX(),
                "" + endItem.getLocY(),
                "" + startItem.getCnName(),
                "" + endItem.getCnName(),
                getLanguage());
        APIHelper.enqueueWithRetry(getContext(), mSearchWalkingCall, new Callback<SearchRouteResponse>() {
            @Override
            public void onResponse(Call<SearchRouteResponse> call, final Response<SearchRouteResponse> response) {
                hideProgress();
                String resultStr = "";
                // A cancelled reply skips drawing and only logs onCanceled.
                if (call.isCanceled()) {
                    resultStr = "onCanceled";
                } else {
                    if (response != null && getContext() != null) {
                        Log.e("SearchKeywordPost", "SearchRouteWalkResponse : " + response.toString());
                        if (!response.isSuccessful()) {
                            showErrorDialog();
                            return;
                        }
                        if (response.body() != null) {
                            if (response.body().getResultCode() != 0) {
                                switch (response.body().getResultCode()) {
                                    // -4322 closes the screen on OK. -4323 records the server
                                    // message as the warning and loads the taxi tab.
                                    case -4322:
                                        showAlertMessageDialog(response.body().getResultMsg(), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                                finish();
                                            }
                                        });
                                        break;
                                    case -4323:
                                        resSearchResultCode = -4323;
                                        resSearchErrorStr = response.body().getResultMsg();
                                        showAlertMessageDialog(response.body().getResultMsg(), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                                currentPage = 2;
                                                menuSelect();
                                                loadSearch();
                                            }
                                        });
                                        currentPage = 2;
                                        menuSelect();
                                        loadSearch();
                                        break;
                                    default:
                                        showAlertMessageDialog(response.body().getResultMsg());
                                        break;
                                }
                                return;
                            }
                            // Success clears any earlier warning, then draws the walking line from
                            // link items rather than from the flat point list.
                            resSearchResultCode = 0;
                            resSearchErrorStr = "";
                            SearchRouteResponse item = response.body();
                            setRouteLineWalk(item);
                            setRouteInfoList(item);
                            setRoutePoi(item);
                            setRouteInfoPager(item);
                        } else {
                            showErrorDialog();
                            return;
                        }
                    } else {
                        showErrorDialog();
                        resultStr = "response == null";
                    }
                }

                Log.e("SearchKeywordPost", resultStr);
            }

            @Override
            public void onFailure(Call<SearchRouteResponse> call, Throwable t) {
                hideProgress();
                String resultStr = "";
                if (call.isCanceled()) {
                    resultStr = "onCanceled";
                } else {
                    showErrorDialog();
                    resultStr = "onFailure";
                }
                Log.e("SearchKeywordPost", resultStr);
            }
        });
    }

    /**
     * Fills the summary header for the tab that currentPage names: the subway header for 1, the
     * taxi header for 2, and no header for walking. The step list is then filled from the reply's
     * moves, before the pager adds its summary card.
     */
    private void setRouteInfoList(SearchRouteResponse item) {
        // 1. 길찾기 지하철
        if (currentPage == 1) {
            subwayDescView.setVisibility(View.VISIBLE);
            taxiDescView.setVisibility(View.GONE);
            binding.routeSearchResultListDescSubway.routeSearchResultDescRouteCount.setText(item.getStationCountDesc());
            binding.routeSearchResultListDescSubway.routeSearchResultDescTime.setText(item.getTimeDesc());
            binding.routeSearchResultListDescSubway.routeSearchResultDescPayCard.setText(item.getTotalCardPayDesc());
            binding.routeSearchResultListDescSubway.routeSearchResultDescPayCash.setText(item.getTotalCashPayDesc());
            binding.routeSearchResultListDescSubway.routeSearchResultDescTransCount.setText(item.getTransCountDesc());
            binding.routeSearchResultListDescSubway.routeSearchResultDescDist.setText(item.getDistanceDesc());

        } else if (currentPage == 2) { // 2. 길찾기 택시
            subwayDescView.setVisibility(View.GONE);
            taxiDescView.setVisibility(View.VISIBLE);
            // The taxi warning row appears only for the two redirect codes. It shows the stored
            // text: the fixed no-subway string for -4123, or the server message for -4323. It
            // stays hidden for 0 or any other code.
            if (resSearchResultCode != 0) {
                binding.routeSearchResultListDescTaxi.routeSearchResultWarningParent.setVisibility(View.VISIBLE);
                if (resSearchResultCode == -4123) {
                    binding.routeSearchResultListDescTaxi.routeSearchResultWarning.setText(resSearchErrorStr);
                } else if (resSearchResultCode == -4323) {
                    binding.routeSearchResultListDescTaxi.routeSearchResultWarning.setText(resSearchErrorStr);
                } else {
                    binding.routeSearchResultListDescTaxi.routeSearchResultWarningParent.setVisibility(View.GONE);
                }
            } else {
                binding.routeSearchResultListDescTaxi.routeSearchResultWarningParent.setVisibility(View.GONE);
            }

            binding.routeSearchResultListDescTaxi.routeSearchResultDescDist.setText(item.getDistanceDesc());
            binding.routeSearchResultListDescTaxi.routeSearchResultDescTime.setText(item.getTimeDesc());
            binding.routeSearchResultListDescTaxi.routeSearchResultDescCost.setText(item.getTaxiPriceDesc());
        } else {
            subwayDescView.setVisibility(View.GONE);
            taxiDescView.setVisibility(View.GONE);
        }
        setRecyclerView(item.getMoves());
    }

    /**
     * Builds the subway summary card, titled start → end, with stations, time and card fare joined
     * by " | ". It inserts the card at index 0 of the reply's own moves list and returns that same
     * list, so the list is changed in place.
     */
    private ArrayList<Moves> getFristSubwayInfo(SearchRouteResponse item) {
        Moves frist = new Moves();
        String tempTitleDesc = startItem.getCnName() + " \u2192 " + endItem.getCnName();
        frist.setTitle(TextUtils.isEmpty(tempTitleDesc) ? "" : tempTitleDesc);
        frist.setInfo(item.getStationCountDesc() + " | " + item.getTimeDesc() + " | " + item.getTotalCardPayDesc());
        item.getMoves().add(0, frist);
        return item.getMoves();

    }

    /**
     * The pager container is made taller when a redirect warning is pending, because card 0 then
     * carries the warning text.
     */
    private void setRouteInfoPager(SearchRouteResponse item) {
        if (resSearchResultCode == -4123 ||
                resSearchResultCode == -4323) {
            setPagerHeight105();
        } else {
            setPagerHeight75();
        }

        ArrayList<Moves> tempMoves = new ArrayList<>();
        // The summary card is inserted into the reply's list here, after setRoutePoi has already
        // copied the steps. Pager card n is therefore step n - 1, and card 0 is the summary.
        tempMoves.addAll(currentPage == 1 ? getFristSubwayInfo(item) : getFristTaxiWalkInfo(item));

        // Start and destination steps that have no sid are titled with the chosen place names.
        // tempMoves holds the same Moves objects as the reply and drawedMoves, so the new titles
        // show up there too.
        for (Moves move : tempMoves) {
            if (TextUtils.isEmpty(move.getSid())) {
                if (move.getTag().equals("Start")) {
                    move.setTitle(startItem.getCnName());
                } else if (move.getTag().equals("Dest")) {
                    move.setTitle(endItem.getCnName());
                }
            }

        }

        // Each card is 330dp wide and centered, with neighbors peeking at the sides. For example,
        // a 1080 px screen at density 3 gives 990 px pages and a side padding of (1080 - 990) / 2
        // = 45 px.
        binding.routeSearchResultBottomPager.setClipToPadding(false);
        int screenWidth;
        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        screenWidth = size.x;
        float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 330,
                getResources().getDisplayMetrics());
        int padding = (int) ((screenWidth - pixels) / 2);
        binding.routeSearchResultBottomPager.setPadding(padding, 0, padding, 0);
        binding.routeSearchResultBottomPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.view_size_20));
        RoadSearchResultPagerAdapter adapter = new RoadSearchResultPagerAdapter(this, tempMoves,
                TextUtils.isEmpty(resSearchErrorStr) ? "" : resSearchErrorStr);
        binding.routeSearchResultBottomPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The listener is added on every pager setup. Each search that reaches this point adds it
        // once more to the same pager.
        binding.routeSearchResultBottomPager.addOnPageChangeListener(onPageChangeListener);
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Only card 0, the summary, keeps the tall height when a redirect warning is pending.
            // Every step card uses the short height. The map then follows the selected card.
            if (position == 0) {
                if (resSearchResultCode == -4123 ||
                        resSearchResultCode == -4323) {
                    setPagerHeight105();
                } else {
                    setPagerHeight75();
                }
            } else {
                setPagerHeight75();
            }
            moveToPoi(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Builds the taxi or walking summary card: time and fare plus the warning code for taxi, and
     * time alone for walking. Like the subway version, it inserts the card into the reply's list
     * in place.
     */
    private ArrayList<Moves> getFristTaxiWalkInfo(SearchRouteResponse item) {
        Moves frist = new Moves();
        String tempTitleDesc = startItem.getCnName() + " \u2192 " + endItem.getCnName();
        frist.setTitle(tempTitleDesc + "");
        if (currentPage == 2) {
            frist.setInfo(item.getTimeDesc() + " | " + item.getTaxiPriceDesc());
            frist.setWarning(resSearchResultCode);
        } else {
            frist.setInfo(item.getTimeDesc() + "");
        }
        item.getMoves().add(0, frist);
        return item.getMoves();

    }

    /**
     * Sets the bottom pager container to view_size_140 high, aligned to the parent bottom with a
     * view_size_10 margin. setPagerHeight105 does the same with view_size_175 to make room for a
     * warning.
     */
    private void setPagerHeight75() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.view_size_140));
        params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.view_size_10));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.routeSearchResultBottomParent.setLayoutParams(params);
    }

    private void setPagerHeight105() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.view_size_175));
        params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.view_size_10));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.routeSearchResultBottomParent.setLayoutParams(params);
    }

    private void setRouteLine(SearchRouteResponse item) {
        // Draws only while no route line exists. Each point in the reply is an [x, y] integer
        // pair, and the line is added to group 22 in a fixed color at width 15. The map then
        // frames the whole route.
        if (routeLineItemId == -1) {
            List<LbspCoordPoint> points = new ArrayList<>();
            for (ArrayList<Integer> xy : item.getPoints()) {
                double temp[] = new double[]{xy.get(0), xy.get(1)};
                LbspCoordPoint point = new LbspCoordPoint(temp);
                points.add(point);
            }
            LbspMapOverlayPolylineItem line = new LbspMapOverlayPolylineItem(points, Color.parseColor("#fa2661"), 15);
            routeLineItemId = line.getItemId();
            binding.searchMapView.addOverlayItem(getActivity().getApplicationContext(), 22, line);
            setRouteAllView(points);
        }

    }

    /**
     * Fits the map to the bounding box of the given points, taken in world coordinates. Null means
     * refit the last list passed in, which moveToPoi uses for the summary card. Null and invalid
     * points are skipped, so (10,20) and (30,5) give min (10,5) and max (30,20).
     */
    public void setRouteAllView(List<LbspCoordPoint> points) {
        int maxX = Integer.MIN_VALUE;
        int maxY = Integer.MIN_VALUE;
        int minX = Integer.MAX_VALUE;
        int minY = Integer.MAX_VALUE;

        if (points == null) {
            points = tempCoordPoints;
        } else {
            tempCoordPoints = points;
        }

        for (LbspCoordPoint point : points) {
            if (point == null) {
                continue;
            } else if (!point.isValidCoord()) {
                continue;
            } else {
                int tempCoordinate[] = point.getWorldCoord();
                if (tempCoordinate[0] > maxX) {
                    maxX = tempCoordinate[0];
                }
                if (tempCoordinate[1] > maxY) {
                    maxY = tempCoordinate[1];
                }
                if (tempCoordinate[0] < minX) {
                    minX = tempCoordinate[0];
                }
                if (tempCoordinate[1] < minY) {
                    minY = tempCoordinate[1];
                }
            }
        }
        LbspCoordPoint coordMax = new LbspCoordPoint(maxX, maxY);
        LbspCoordPoint coordMin = new LbspCoordPoint(minX, minY);
        // The target rectangle is the map view size minus 500 pixels in each direction. The route
        // box is fitted into it rather than into the full view.
        LbspMapRect rect = new LbspMapRect(0, 0, binding.searchMapView.getWidth() - 500, binding.searchMapView.getHeight() - 500);
        binding.searchMapView.setDrawMBRAll(0, rect, coordMin, coordMax, false);
    }

    /**
     * Walking replies split the route into link items, each holding float [x, y] pairs. The pairs
     * are joined into one line of width 10, then framed like the other routes.
     */
    private void setRouteLineWalk(SearchRouteResponse item) {
        if (routeLineItemId == -1) {
            List<LbspCoordPoint> points = new ArrayList<>();
            for (SearchRouteResponse.Points xys : item.getLink_items()) {
                for (ArrayList<Float> c : xys.getPoints()) {
                    double temp[] = new double[]{c.get(0), c.get(1)};
                    LbspCoordPoint point = new LbspCoordPoint(temp);
                    points.add(point);
                }
            }
            LbspMapOverlayPolylineItem line = new LbspMapOverlayPolylineItem(points, Color.parseColor("#fa2661"), 10);
            routeLineItemId = line.getItemId();
            binding.searchMapView.addOverlayItem(getActivity().getApplicationContext(), 22, line);
            setRouteAllView(points);
        }

    }

    /**
     * The copy is taken here, before setRouteInfoPager inserts its summary card into
     * item.getMoves(), so marker indexes and drawedMoves stay aligned with the real steps.
     */
    private void setRoutePoi(SearchRouteResponse item) {
        drawedMoves = new ArrayList<>();
        drawedMoves.addAll(item.getMoves());
        drawToPoi(item.getMoves());
    }

    /**
     * Adds one labeled marker to group 20 for each step and also writes the label into the step's
     * index. Start and destination get fixed labels. Other steps are numbered by their position
     * cnt, plus 1 when the start step has a sid. For [Start without sid, a, b, Dest] the labels
     * are 1 and 2; with a sid they become 2 and 3. The loop stops at the first null step.
     */
    private void drawToPoi(ArrayList<Moves> moves) {
        if (binding.searchMapView == null) return;
        int cnt = 0;
        boolean isStart = false;
        for (Moves move : moves) {
            if (move == null)
                return;
            double coord[] = new double[]{Double.valueOf(move.getX()), Double.valueOf(move.getY())};
            LbspCoordPoint point = new LbspCoordPoint(coord);
            BitmapLayout poiView = (BitmapLayout) LayoutInflater.from(getActivity().getApplicationContext()).inflate(
                    R.layout.map_poi_view, null);
            final TextView poiViewText = (TextView) poiView.findViewById(R.id.map_poi_text);
            if (move.getTag().equals("Start")) {
                move.setIndex(getResources().getString(R.string.main_search_myposition));
                poiViewText.setText(getResources().getString(R.string.main_search_myposition));
                isStart = TextUtils.isEmpty(move.getSid()) ? false : true;
            } else if (move.getTag().equals("Dest")) {
                poiViewText.setText(getResources().getString(R.string.favorite_dest));
                move.setIndex(getResources().getString(R.string.favorite_dest));
            } else {
                if (isStart) {
                    poiViewText.setText(String.valueOf(cnt + 1));
                    move.setIndex(String.valueOf(cnt + 1));

                } else {
                    poiViewText.setText(String.valueOf(cnt));
                    move.setIndex(String.valueOf(cnt));

                }
            }
            // Marker cnt maps to pager card cnt + 1, because card 0 is the summary. A tap moves
            // the map there and selects that card, which in turn fires onPageSelected.
            final int index = cnt + 1;
            LbspMapOverlayViewItem overlayPoiItem = new LbspMapOverlayViewItem(poiView, point);
            overlayPoiItem.setPositionType(7);
            overlayPoiItem.setOnClickOverlayItemListener(new LbspMapOverlayImageItem.OnClickOverlayItemListener() {
                @Override
                public boolean onClickOverlayItem(LbspMapOverlayImageItem lbspMapOverlayImageItem, int i, int i1) {
                    moveToPoi(index);
                    binding.routeSearchResultBottomPager.setCurrentItem(index);
                    return true;
                }
            });
            binding.searchMapView.addOverlayItem(getActivity().getApplicationContext(), 20, overlayPoiItem);
            cnt++;
        }
    }

    /**
     * Takes a pager position. Position 0 refits the whole route from the cached points, and
     * position p centers on drawedMoves[p - 1], zooming in to at least level 10 when the map is
     * farther out.
     */
    private void moveToPoi(int index) {
        index -= 1;
        if (index == -1) {
            setRouteAllView(null);
            return;
        }
        if (binding.searchMapView == null)
            return;
        Moves targetPoint = drawedMoves.get(index);
        if (targetPoint == null)
            return;
        double coord[] = new double[]{Double.valueOf(targetPoint.getX()), Double.valueOf(targetPoint.getY())};
        LbspCoordPoint point = new LbspCoordPoint(coord);
        binding.searchMapView.moveToTargetCoord(0, point, true);

        if (binding.searchMapView.getViewLevel(0) < 10) {
            binding.searchMapView.setViewLevel(0, LbspMapConstant.ZoomType.ZOOM_CUSTOM, 10, true);
        }
    }

    PermissionListener permissionlistenerStart = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
        }

        @Override
        public void onPermissionDenied(ArrayList<String> arrayList) {
        }
    };

    PermissionListener permissionlistenerEnd = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
        }

        @Override
        public void onPermissionDenied(ArrayList<String> arrayList) {
        }
    };

    /**
     * Swaps the endpoints, renames the titles, reruns the search for the current tab and scrolls
     * the step list back to the top.
     */
    private void clickChangeRoute() {
        PoiInfo tempPoiInfoStart = startItem;
        PoiInfo tempPoiInfoEnd = endItem;
        startItem = tempPoiInfoEnd;
        endItem = tempPoiInfoStart;
        setToolbarTtitle();
        loadSearch();
        binding.routeSearchResultListNestedscroll.setScrollY(0);
    }

    /**
     * The share link is the base address, then a tab segment, then
     * startX/startY/endX/endY?n1=start&n2=end. The names are percent-encoded. A tab
     * other than 1–3 gets no segment.
     */
    private void clickShare() {
        String url = "https://map.tour.example/";
        switch (currentPage) {
            case 1:
                url += "swalk/";
                break;
            case 2:
                url += "sroute/";
                break;
            case 3:
                url += "sswalk/";
                break;
        }
        url += startItem.getLocX() + "/";
        url += startItem.getLocY() + "/";

        url += endItem.getLocX() + "/";
        url += endItem.getLocY() + "?";
        url += "n1=" + Uri.encode(startItem.getCnName()) + "&";
        url += "n2=" + Uri.encode(endItem.getCnName());
        Log.e("vv", "share url = " + url);
        String title;
        // The share text quotes start → end and then appends the localized share caption.
        title = "'" + startItem.getCnName() + " \u2192 " + endItem.getCnName() + "' " + getResources().getString(R.string.roadsearch_share_text);
        new SnsShareDialog(getContext(), url, title).show();

    }

    /**
     * Map touch hooks for the tracking state. A touch start arms isUserTouchCHk and clears the
     * moved flag. onUpdateCoord marks a move only while that touch is active, and onTouchFinished
     * reads both.
     */
    private LbspMapView.OnTouchExternalListener onTouchMapView = new LbspMapView.OnTouchExternalListener() {
        private BitmapLayout poiView; // 지도상 선택한 좌표 perl
        private TextView poiViewText; // 지도상 선택한 좌표 text

        @Override
        public LbspMapConstant.TouchAllowType onTouchStarted(int i) {
            Log.d("OnTouchExternalListener", "onTouchStarted");
            isUserTouchMoveCHk = false;
            isUserTouchCHk = true;
            return LbspMapConstant.TouchAllowType.ALL_BUT_TILT;
        }

        @Override
        public void onTouchFinished(int i, LbspCoordPoint lbspCoordPoint) {
            Log.d("OnTouchExternalListener", "onTouchFinished");
            // A drag while my-location tracking is on ends tracking: the flags are cleared, the
            // marker in group 23 is redrawn with the idle icon, GPS stops and the map goes
            // north-up. This needs a known position, so before the first fix nothing changes.
            if (isUserTouchMoveCHk && (isMyLocPoiEnableChk || isMyLocRtPoiEnableChk)) {
                if (mLong != null && mLat != null) {
                    isMyLocPoiEnableChk = false;
                    isMyLocRtPoiEnableChk = false;
                    mMyLocIcon = R.drawable.icon_map_location_1;
                    binding.searchLocation.setImageResource(R.drawable.btn_myloction_1);
                    markerRemove(23);
                    mMyLocationItem = new LbspMapOverlayDrawableItem(mMyLocIcon, new LbspCoordPoint(mLong, mLat), null, 15);
                    binding.searchMapView.addOverlayItem(getActivity(), 23, mMyLocationItem);
                    GpsInfo.getInstance(getContext()).stopUsingGPS();
                    rotationStateChange(false, false);
                    isUserTouchMoveCHk = false;
                }
            }
            isUserTouchCHk = false;
        }

        @Override
        public void onLongPressConfirmed(int i, float v, float v1, LbspCoordPoint lbspCoordPoint) {
            Log.d("OnTouchExternalListener", "onLongPressConfirmed");
        }

        @Override
        public void onPoiPicked(int i, LbspMapPoiInfo lbspMapPoiInfo) {
            Log.d("onPoiPicked", ">>>>>>>>>>>>onPoiPicked<<<<<<<<<<<< id : " + lbspMapPoiInfo.nID +
                    ", coord : " + lbspMapPoiInfo.coord + ", name1 : " + lbspMapPoiInfo.szName1 + ", name2 : " + lbspMapPoiInfo.szName2
                    + ", name3 : " + lbspMapPoiInfo.szName3 + ", name4 : " + lbspMapPoiInfo.szName4);

            // Only inflates a reusable info view and finds its title, caching both in this
            // listener. The picked POI is not shown or stored.
            if (lbspMapPoiInfo == null) {
                return;
            }
            if (poiView == null) {
                poiView = (BitmapLayout) LayoutInflater.from(getActivity().getApplicationContext()).inflate(
                        R.layout.view_home_map_poi_info, null);
            }
            if (poiView != null) {
                if (poiViewText == null) {
                    poiViewText = (TextView) poiView.findViewById(R.id.view_home_map_poi_title_txt);
                }
            }
        }
    };


    private LbspMapView.OnUpdateMapStateCallback onUpdateMapStateCallback = new LbspMapView.OnUpdateMapStateCallback() {
        @Override
        public void onUpdateCoord(int i, LbspCoordPoint lbspCoordPoint) {
            Log.d(TAG, "OnUpdateMapStateCallback onUpdateCoord");

            // 사용자가 지도화면 이동할때에만 처리.
            if (isUserTouchCHk) {
                isUserTouchMoveCHk = true;
            }

        }

        @Override
        public void onUpdateMapLevel(int i, int i1) {
            Log.d(TAG, "OnUpdateMapStateCallback onUpdateMapLevel = " + i1);
        }

        @Override
        public void onUpdateAngle(int i, int i1) {
            Log.d(TAG, "OnUpdateMapStateCallback onUpdateAngle");
            // For map 0, a user-driven rotation that changes the angle switches to heading-up
            // without sensor rotation. mOldAngle always takes the new angle so that the next
            // change can be compared with it.
            if (i == 0) {
                // 사용자가 지도화면 이동할때에만 처리.
                if (isUserTouchCHk) {
                    if (mOldAngle != i1) {
                        rotationStateChange(false, true);
                    }
                }
                mOldAngle = i1;
            }

        }

        @Override
        public void onUpdateTiltAngle(int i, int i1) {
            Log.d(TAG, "OnUpdateMapStateCallback onUpdateTiltAngle");
        }
    };

    public void markerRemove(int type) {
        binding.searchMapView.deleteOverlayItemsInGroup(type);
    }

    /**
     * The location button cycles three states. From off, it starts GPS and shows the check icon,
     * and the next broadcast places the marker. From tracking, it enters rotation mode: icon 2,
     * heading-up and sensor rotation. From rotation, it stops GPS, leaves an idle marker at the
     * last position and goes north-up.
     */
    private void startMyLocationInfo() {
        Bundle params = new Bundle();
        String eventName = "01_main_bt_myposition";
        params.putString("name", eventName);
        mAnalytics.logEvent("click_btn", params);
        // The last fix from GpsInfo is copied only while its service is on. Otherwise the position
        // from earlier broadcasts stays in use.
        if (GpsInfo.getInstance(getContext()).isGpsService() == true) {
            mLat = GpsInfo.getInstance(getContext()).getLatitude();
            mLong = GpsInfo.getInstance(getContext()).getLongitude();
        }
        if (isMyLocPoiEnableChk == true && isMyLocRtPoiEnableChk == false) {
            isMyLocRtPoiEnableChk = true;
            isFirstLocationBtnClickChk = false;
            mMyLocIcon = R.drawable.icon_map_location_2;
            binding.searchLocation.setImageResource(R.drawable.btn_myloction_2);
            if (mMyLocationItem != null) {
                // The old marker is deleted by id before a new one is added to group 23, so only
                // one location marker is shown.
                binding.searchMapView.deleteOverlayItem(23, mMyLocationItem.getItemId());
            }
            if (mLat != null && mLong != null) {
                mMyLocationItem = new LbspMapOverlayDrawableItem(mMyLocIcon, new LbspCoordPoint(mLong, mLat), null, 15);
            }
            binding.searchMapView.addOverlayItem(getActivity(), 23, mMyLocationItem);
            rotationStateChange(true, false);
        } else if (isMyLocPoiEnableChk == true && isMyLocRtPoiEnableChk == true) {
            GpsInfo.getInstance(getContext()).stopUsingGPS();
            isFirstLocationBtnClickChk = false;
            isMyLocPoiEnableChk = false;
            isMyLocRtPoiEnableChk = false;
            mMyLocIcon = R.drawable.icon_map_location_1;
            markerRemove(23);
            binding.searchLocation.setImageResource(R.drawable.btn_myloction_1);
            mMyLocationItem = new LbspMapOverlayDrawableItem(mMyLocIcon, new LbspCoordPoint(mLong, mLat), null, 15);
            binding.searchMapView.addOverlayItem(getActivity(), 23, mMyLocationItem);
            rotationStateChange(false, false);
        } else {
            GpsInfo.getInstance(getContext()).startUsingGPS();
            mMyLocIcon = R.drawable.icon_map_location_1;
            binding.searchLocation.setImageResource(R.drawable.btn_myloction_on_check);
            isMyLocPoiEnableChk = true;
            isFirstLocationBtnClickChk = false;
        }
    }

    /**
     * Clears all four overlay groups and the map's POI pick, and drops both tracking flags so that
     * a later broadcast does not redraw the location marker.
     */
    public void markerAllRemove() {
        isMyLocPoiEnableChk = false;
        isMyLocRtPoiEnableChk = false;
        binding.searchMapView.deleteOverlayItemsInGroup(23);
        binding.searchMapView.deleteOverlayItemsInGroup(20);
        binding.searchMapView.deleteOverlayItemsInGroup(22);
        binding.searchMapView.deleteOverlayItemsInGroup(21);
        rotationStateChange(false, false);
        binding.searchMapView.clearPoiPickingInfo(0);
    }

    /**
     * The change runs 400 ms later on a Handler and is skipped if the map view is gone by then.
     * enable turns on heading-up with sensor rotation. Otherwise sensor rotation is turned off,
     * and viewMode chooses heading-up (true) or north-up (false).
     */
    private void rotationStateChange(boolean enable, boolean viewMode) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding.searchMapView == null) {
                    return;
                }
                if (enable) {
                    binding.searchMapView.setViewMode(0, LbspMapConstant.ViewMode.HEADUP);
                    binding.searchMapView.setSensorRotationState(true);
                } else {
                    binding.searchMapView.setSensorRotationState(false);
                    if (viewMode) {
                        binding.searchMapView.setViewMode(0, LbspMapConstant.ViewMode.HEADUP);
                    } else {
                        binding.searchMapView.setViewMode(0, LbspMapConstant.ViewMode.NORTHBOUND);
                    }
                }
            }
        }, 400);
    }

    /**
     * Each of the two guide buttons opens an in-app web page on the server given by HcoDefine, and
     * they differ only in the t_id query value.
     */
    public View.OnClickListener onGuideClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent;
            switch (v.getId()) {

                case R.id.search_load_menu_guide1:
                    intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.getServerHost() + "/m/tour/tour_detail.html?t_id=kims_ap_priv");
                    startActivity(intent);
                    break;
                case R.id.search_load_menu_guide2:
                    intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.getServerHost() + "/m/tour/tour_detail.html?t_id=kims_airport");
                    startActivity(intent);
                    break;

            }
        }
    };

    /**
     * isMyLocPoiEnableChk means tracking is on, and isMyLocRtPoiEnableChk means rotation mode is
     * on as well. mMyLocIcon is the drawable used for the next marker redraw, and mMyLocationItem
     * is the marker currently in group 23.
     */
    private boolean isMyLocPoiEnableChk = false;
    private boolean isMyLocRtPoiEnableChk = false;
    private int mMyLocIcon;
    private int mOldAngle;
    private LbspMapOverlayImageItem mMyLocationItem;
    private boolean isAddOverItemCHk = false;
    private boolean isFirstLocationBtnClickChk = false;
    /**
     * isUserTouchCHk is true between touch start and touch finish. isUserTouchMoveCHk records that
     * the map moved during that touch.
     */
    private boolean isUserTouchMoveCHk = false;
    private boolean isUserTouchCHk = false;

    /**
     * The only permission listener wired to a view, from the location button. A grant advances the
     * tracking state, and a denial leaves it as it was.
     */
    PermissionListener locationPermissionlistener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            startMyLocationInfo();
        }

        @Override
        public void onPermissionDenied(ArrayList<String> deniedPermissions) {
        }
    };

    private BroadcastReceiver mGpsBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An unusable GPS report asks the user, in a confirm dialog, to open the system
            // location settings. A usable one carries the new Location.
            if (intent.getAction().equals("com.talterel.map.cn.gpslocationchanged")) {
                Bundle b = intent.getExtras();
                boolean useable = b.getBoolean("gps_useable");
                if (useable == false) {
                    showAlertConfirmDialog(getString(R.string.popup_alert_msg_no_using_gps),
                            getString(R.string.popup_alert_title_info),
                            getString(R.string.popup_ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                }
                            });

                } else {
                    Location location = b.getParcelable("gps_location");
                    Log.e(TAG, "onLocationChanged : [" + location.getProvider() + "] (" + location.getLatitude() + "," + location.getLongitude() + ")");
                    mLat = location.getLatitude();
                    mLong = location.getLongitude();

                    // While tracking is on, the marker is redrawn at the new fix. After 500 ms the
                    // map centers on it and zooms to at least level 10, but only if tracking is
                    // still on by then.
                    if (isMyLocPoiEnableChk || isMyLocRtPoiEnableChk) {
                        if (mMyLocationItem != null) {
                            binding.searchMapView.deleteOverlayItem(23, mMyLocationItem.getItemId());
                        }

                        mMyLocationItem = new LbspMapOverlayDrawableItem(mMyLocIcon, new LbspCoordPoint(mLong, mLat), null, 15);
                        binding.searchMapView.addOverlayItem(getActivity(), 23, mMyLocationItem);

                        Log.e(TAG, "isFirstLocationBtnClickChk : " + isFirstLocationBtnClickChk);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isMyLocPoiEnableChk || isMyLocRtPoiEnableChk) {
                                    binding.searchMapView.moveToTargetCoord(0, new LbspCoordPoint(mLong, mLat), true);
                                    if (binding.searchMapView.getViewLevel(0) < 10) {
                                        binding.searchMapView.setViewLevel(0, LbspMapConstant.ZoomType.ZOOM_CUSTOM, 10, true);
                                    }
                                }
                            }
                        }, 500);
                    }
                }
            }
        }
    };
}
