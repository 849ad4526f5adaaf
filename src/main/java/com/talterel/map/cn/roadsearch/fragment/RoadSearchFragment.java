/*
 * Drives the route-search screen: it keeps a start and a destination PoiInfo, fills them from the
 * place search list, the device location, the user's saved and reserved hotels, saved route
 * history or a shared link, and opens RoadSearchRouteFragment once both have a name. Four top tabs
 * set currentPage, which is passed to the route screen and decides which panel shows the notice
 * banners loaded by loadMultiNotice. The Otto bus is registered in onCreate and unregistered in
 * onDestroy, so the two FinishLoad handlers receive events only during that span. Retrofit calls
 * are kept in fields so they can be cancelled, and every failure callback ignores cancelled calls
 * instead of showing an error.
 */
package com.talterel.map.cn.roadsearch.fragment;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.map.cn.common.permission.PermissionListener;
import com.talterel.map.cn.common.permission.TedPermission;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.GpsInfo;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.common.util.OtherUtil;
import com.talterel.map.cn.databinding.FragmentRoadSearchBinding;
import com.talterel.map.cn.home.model.PoiInfo;
import com.talterel.map.cn.mypage.myhotel.activity.MyhotelActivity;
import com.talterel.map.cn.mypage.reservation.model.MyYoYakuHotel;
import com.talterel.map.cn.mypage.reservation.model.MyYoYakuResponse;
import com.talterel.map.cn.planner.model.MultiNotice;
import com.talterel.map.cn.planner.model.MultiNoticeListResponese;
import com.talterel.map.cn.roadsearch.adapter.RoadSearchAdapter;
import com.talterel.map.cn.roadsearch.event.StartEndPointEvent;
import com.talterel.map.cn.roadsearch.model.MapGetNodeResponse;
import com.talterel.map.cn.roadsearch.model.MyHotel;
import com.talterel.map.cn.roadsearch.model.MyHotelListResponse;
import com.talterel.map.cn.roadsearch.model.SaveRouteHistory;
import com.talterel.map.cn.roadsearch.util.AddressUtils;
import com.talterel.map.cn.search.fragment.SearchResultDetailFragment;
import com.dalmelio.lib.core.point.LbspCoordPoint;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Modal fragment hosting the route-search form; all view access goes through binding, which exists
 * only from onActivityCreated on.
 */
public class RoadSearchFragment extends BaseModalFragment {
    /**
     * Used by other screens as this fragment's transaction tag.
     */
    public static final String TAG = "RoadSearchFragment";

    /**
     * Bound in onActivityCreated from the already inflated view; null before that, so no setter
     * that touches views may run earlier.
     */
    private FragmentRoadSearchBinding binding;
    /**
     * Cached in onActivityCreated and used for analytics, network factories, Glide and intents.
     */
    private Context mContext;

    /**
     * Search form panel; shown for tabs 1 to 3 and hidden for the guide tab.
     */
    View searchMenuView;
    /**
     * Guide panel; shown only when tab 4 is selected.
     */
    View guideMenuView;
    /**
     * Created in setRecyclerView; stays null when initView takes the shared-link branch, and the
     * network callbacks check for that.
     */
    private RoadSearchAdapter mHotelAdapter;

    /**
     * Origin of the route; replaced as a whole by swaps, GPS lookups and bus events rather than
     * edited in place, except in setLinkUrlData.
     */
    PoiInfo startItem;
    /**
     * Destination of the route; may be set through setEndPoi before the fragment is created, which
     * onCreate keeps.
     */
    PoiInfo endItem;
    /**
     * Shared link read once by initView; a non-empty value starts a route search straight away
     * instead of showing the hotel list.
     */
    String shareUrl = "";
    /**
     * Selected transport tab from 1 to 4, set by the tab click handler or by the first path
     * segment of a shared link, and passed to RoadSearchRouteFragment.newInstance.
     */
    int currentPage = 1;

    // GPS
    LocationManager mLocationManager;
    LocationListener mLocationListener;

    // 위도 경도
    Double mLong;
    Double mLat;

    /**
     * Back-stack name used when this screen pushes the place list or the hotel detail screen on
     * top of itself.
     */
    public static final String SEARCH_RESULT_OK = "search_result_ok";

    /**
     * Initialised in onActivityCreated; click handlers log to it, so they must not fire before
     * then.
     */
    FirebaseAnalytics mAnalytics;

    /**
     * True while the start text field is non-empty; together with the end flag it decides whether
     * the search icon is enabled.
     */
    boolean isEnableSeachStartBtn = false;
    boolean isEnableSeachEndBtn = false;

    /**
     * Registers with the bus and prepares empty points so later getCnName calls have a non-null
     * target.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must happen before any StartEndPointEvent or SaveRouteHistory is posted for this screen,
        // otherwise the FinishLoad handlers miss it.
        BusProvider.getInstance().register(this);

        // The start point is reset on every creation, while an existing endItem is kept because
        // setEndPoi may already have supplied one.
        startItem = new PoiInfo();
        if (endItem == null)
            endItem = new PoiInfo();
    }


    /**
     * Only inflates the layout; binding and listeners are attached later in onActivityCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_road_search, container, false);
    }

    /**
     * Binds the view, creates analytics, wires listeners and loads the banner notices for the
     * first tab.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding = FragmentRoadSearchBinding.bind(getView());
        mContext = getContext();
        mAnalytics = FirebaseAnalytics.getInstance(mContext);
        initView();
        // Matches the default currentPage of 1, whose tab requests notices with the "M" traffic
        // code.
        loadMultiNotice("M");
    }

    /**
     * Copies the destination name into the end text field, or clears it for an empty name; the
     * field's TextWatcher then updates the search icon state.
     */
    public void setTextEndPoi() {
        if (binding.searchLoadMenu.roadEndText != null)
            binding.searchLoadMenu.roadEndText.setText(!TextUtils.isEmpty(endItem.getCnName()) ? endItem.getCnName() : "");
    }

    /**
     * Same as setTextEndPoi for the start field, which triggers the start TextWatcher.
     */
    public void setTextStartPoi() {
        if (binding.searchLoadMenu.roadStartText != null)
            binding.searchLoadMenu.roadStartText.setText(!TextUtils.isEmpty(startItem.getCnName()) ? startItem.getCnName() : "");
    }

    /**
     * Only replaces the field; the text field is refreshed later by onResume or initView.
     */
    public void setEndPoi(PoiInfo endItem) {
        this.endItem = endItem;
    }

    /**
     * Must be called before onActivityCreated, because initView reads shareUrl only once.
     */
    public void setLinkUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Handles the hotel header and empty-list buttons and the four tab parents; each tab click
     * highlights itself, shows the matching panel, stores its page number, logs analytics and
     * reloads the banners for its traffic code.
     */
    private View.OnClickListener onClickMenu = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both hotel buttons lead to hotel settings when logged in and to the login web page
            // otherwise.
            if (v.getId() == R.id.road_myhotel_list_empty_btn
                    || v.getId() == R.id.title_more_btn) {
                if (isLogin()) {
                    //나의 호텔설정으로 이동
                    Bundle params = new Bundle();
                    params.putString("name", "06_mypage_bt_myhotel");
                    mAnalytics.logEvent("click_btn", params);

                    Intent intent = new Intent(mContext, MyhotelActivity.class);
                    startActivity(intent);
                } else {
                    //로그인
                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                    startActivity(intent);
                }
            } else if (v.getId() == R.id.menu_1_parent) { //지하철 레이아웃
                // The subway tab is the only tab that shows the subway app shortcut.
                menuSelect(v);
                binding.searchLoadMenu.roadSubwayMenuParent.setVisibility(View.VISIBLE);
                searchMenuView.setVisibility(View.VISIBLE);
                guideMenuView.setVisibility(View.GONE);
                // For example, a tap on the taxi tab stores 2, and that value is what
                // loadSearchMap later passes to the route screen.
                currentPage = 1;
                Bundle params = new Bundle();
                params.putString("name", "05_route_bt_tab_subway");
                mAnalytics.logEvent("click_btn", params);

                //subway
                loadMultiNotice("M");
            } else if (v.getId() == R.id.menu_2_parent) { //택시길찾기 레이아웃
                // Taxi tab: hides the subway shortcut, keeps the search panel and requests notices
                // with "T".
                menuSelect(v);
                binding.searchLoadMenu.roadSubwayMenuParent.setVisibility(View.GONE);
                searchMenuView.setVisibility(View.VISIBLE);
                guideMenuView.setVisibility(View.GONE);
                currentPage = 2;
                Bundle params = new Bundle();
                params.putString("name", "05_route_bt_tab_taxi");
                mAnalytics.logEvent("click_btn", params);

                loadMultiNotice("T");

            } else if (v.getId() == R.id.menu_3_parent) { //도보길찾기 레이아웃
                // Walking tab: same layout as the taxi tab, with page 3 and traffic code "W".
                menuSelect(v);
                binding.searchLoadMenu.roadSubwayMenuParent.setVisibility(View.GONE);
                searchMenuView.setVisibility(View.VISIBLE);
                guideMenuView.setVisibility(View.GONE);
                currentPage = 3;
                Bundle params = new Bundle();
                params.putString("name", "05_route_bt_tab_walk");
                mAnalytics.logEvent("click_btn", params);
                loadMultiNotice("W");
            } else if (v.getId() == R.id.menu_4_parent) { //관광 가이드
                // Guide tab does not change the subway shortcut's visibility, because the whole
                // search panel is hidden.
                menuSelect(v);
                searchMenuView.setVisibility(View.GONE);
                guideMenuView.setVisibility(View.VISIBLE);
                currentPage = 4;
                Bundle params = new Bundle();
                params.putString("name", "05_route_bt_tab_guide");
                mAnalytics.logEvent("click_btn", params);
                loadMultiNotice("G");
            }
        }
    };
    /**
     * Opens one of two fixed guide pages in WebviewActivity after logging which one was tapped.
     */
    public View.OnClickListener onGuideClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 관광 가이드 1 자세히 보기
            if (v.getId() == R.id.search_load_menu_guide1) {
                Bundle params = new Bundle();
                params.putString("name", "05_route_bt_tab_guide_morebt_1");
                FirebaseAnalytics.getInstance(getContext()).logEvent("click_btn", params);

                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_TOUR_GUIDE1);
                startActivity(intent);
            }
            // 관광 가이드 2 자세히 보기
            else if (v.getId() == R.id.search_load_menu_guide2) {
                Bundle params = new Bundle();
                params.putString("name", "05_route_bt_tab_guide_morebt_2");
                FirebaseAnalytics.getInstance(getContext()).logEvent("click_btn", params);

                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_TOUR_GUIDE2);
                startActivity(intent);
            }
        }
    };
    /**
     * Single-click handler for the form; the start and end fields open the same list fragment, and
     * which point it fills is decided by the StartEndPointEvent it later posts.
     */
    public OnSingleClickListener onClick = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            // The list fragment is added over this one, not replacing it, so this fragment keeps
            // its state and receives the result through the bus.
            if (v.getId() == R.id.road_start_text) {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment, new RoadSearchListFragment(), RoadSearchListFragment.TAG)
                        .addToBackStack(SEARCH_RESULT_OK)
                        .commitAllowingStateLoss();
            } else if (v.getId() == R.id.road_start_gps_img) {
                // Location permission is requested first; permissionlistenerStart then fills the
                // start point from GPS.
                TedPermission.with(getContext())
                        .setPermissionListener(permissionlistenerStart)
                        .setDeniedMessage(getString(R.string.txt_permission_denied_location))
                        .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION)
                        .check();
            } else if (v.getId() == R.id.road_end_text) {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment, new RoadSearchListFragment(), RoadSearchListFragment.TAG)
                        .addToBackStack(SEARCH_RESULT_OK)
                        .commitAllowingStateLoss();
            } else if (v.getId() == R.id.road_end_gps_img) {
                TedPermission.with(getContext())
                        .setPermissionListener(permissionlistenerEnd)
                        .setDeniedMessage(getString(R.string.txt_permission_denied_location))
                        .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .check();
            } else if (v.getId() == R.id.road_change_img) {
                // Swaps the two references, then rewrites both fields so the TextWatchers
                // recompute the search icon state.
                PoiInfo item = startItem;
                startItem = endItem;
                endItem = item;

                setTextStartPoi();
                setTextEndPoi();
            } else if (v.getId() == R.id.road_search_img) {
                // Extra guard besides the disabled icon: a search starts only when both points
                // have a name.
                if (!TextUtils.isEmpty(startItem.getCnName()) && !TextUtils.isEmpty(endItem.getCnName())) {
                    loadSearchMap();
                }
            } else if (v.getId() == R.id.road_subway_menu_parent) { // subway logo
                Bundle params = new Bundle();
                params.putString("name", "05_route_bt_subwaymap");
                mAnalytics.logEvent("click_btn", params);

                // getApplicationInfo throws NameNotFoundException when the subway app is missing,
                // which sends control to the store page branch.
                PackageManager pkgm = getContext().getPackageManager();
                try {
                    pkgm.getApplicationInfo("com.hanchao.subway", PackageManager.GET_META_DATA);
                    Intent intent = pkgm.getLaunchIntentForPackage("com.hanchao.subway");
                    if (intent != null) {
                        startActivity(intent);
                    }

                } catch (PackageManager.NameNotFoundException e) {
                    // Opens the store listing; if no activity can handle the market URI the
                    // exception is swallowed and nothing happens.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.hanchao.subway")));
                    } catch (ActivityNotFoundException anfe) {
                    }
                }
            }
        }
    };

    /**
     * Refreshes both fields, since points may have changed while another screen was on top, and
     * reloads the hotel list on every return.
     */
    @Override
    public void onResume() {
        super.onResume();
        setTextEndPoi();
        setTextStartPoi();
        // Runs on each resume; the previous hotel request is cancelled inside loadHotelList, so
        // repeated resumes do not pile up requests.
        loadHotelList();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Permission result for the start GPS icon; a denial does nothing beyond the denied message
     * given to TedPermission.
     */
    PermissionListener permissionlistenerStart = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            getMyLocInfo(true);
        }

        @Override
        public void onPermissionDenied(ArrayList<String> deniedPermissions) {

        }
    };

    /**
     * Permission result for the end GPS icon; a grant fills the destination instead of the start.
     */
    PermissionListener permissionlistenerEnd = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            getMyLocInfo(false);
        }

        @Override
        public void onPermissionDenied(ArrayList<String> deniedPermissions) {

        }
    };

    /**
     * Inflates the toolbar menu and hides its map and search items on this screen.
     */
    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        getActivity().getMenuInflater().inflate(R.menu.menu_road_search, menu);
        menu.findItem(R.id.menu_map_btn).setVisible(false);
        menu.findItem(R.id.menu_search_btn).setVisible(false);
    }

    /**
     * Unregisters from the bus, balancing the register in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // After this no FinishLoad handler runs, so events posted later do not reach this
        // fragment.
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Cancels pending calls whose callbacks touch binding; each onFailure returns early for
     * cancelled calls, so no error dialog appears.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Each call field is null until its first request, hence the checks.
        if (mMyHotelListCall != null)
            mMyHotelListCall.cancel();
        if (mMapGetNodeCall != null)
            mMapGetNodeCall.cancel();
        if (mMyYoYakuCall != null)
            mMyYoYakuCall.cancel();
    }

    /**
     * Routes the home item to onHomeClick, then lets the default handling run.
     */
    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.home_btn) {
            onHomeClick(getActivity());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Wires every listener, sets tab labels and the coloured hint, disables search, and then
     * either shows the hotel list or runs the shared-link search.
     */
    private void initView() {
        // The two panels are looked up by id rather than through binding, and the tab handlers
        // toggle them by these references.
        searchMenuView = getView().findViewById(R.id.search_load_menu);
        guideMenuView = getView().findViewById(R.id.search_load_menu_guide);
        // The title is set before setToolbar hands the toolbar to the base class.
        binding.toolbar.setTitle(getResources().getString(R.string.txt_get_directions));
        setToolbar(binding.toolbar);

        binding.searchLoadMenu.myhotelTitle.titleText.setText(mContext.getResources().getString(R.string.txt_my_hotel));
        binding.searchLoadMenu.myhotelTitle.titleMoreBtn.setOnClickListener(onClickMenu);
        binding.searchLoadMenu.roadMyhotelListEmptyBtn.setOnClickListener(onClickMenu);

        binding.toolbarMenu.menu1Parent.setOnClickListener(onClickMenu);
        binding.toolbarMenu.menu2Parent.setOnClickListener(onClickMenu);
        binding.toolbarMenu.menu3Parent.setOnClickListener(onClickMenu);
        binding.toolbarMenu.menu4Parent.setOnClickListener(onClickMenu);

        // 상단 메뉴 텍스트 정의
        binding.toolbarMenu.menu1Text.setText(getResources().getString(R.string.txt_subway));
        binding.toolbarMenu.menu2Text.setText(getResources().getString(R.string.txt_taxi));
        binding.toolbarMenu.menu3Text.setText(getResources().getString(R.string.txt_walking));
        binding.toolbarMenu.menu4Text.setText(getResources().getString(R.string.txt_search_load_tap));
        // Builds the empty-hotel hint with one phrase coloured; boldStr must occur inside
        // description, because indexOf returns -1 otherwise and SpannableStringBuilder rejects a
        // negative span start.
        String description = getString(R.string.txt_road_search_my_hotel_guide_3);
        String boldStr = getString(R.string.txt_road_search_my_hotel_guide_2);
        SpannableStringBuilder ssb = new SpannableStringBuilder(description);
        // The span runs from the first occurrence of boldStr to its end; for example, a
        // 4-character phrase found at index 10 is coloured from 10 to 14.
        ssb.setSpan(new ForegroundColorSpan(ImageUtil.getColor(getContext(), R.color.colorToolbar)), description.indexOf(boldStr), description.indexOf(boldStr) + boldStr.length(), 0);
        binding.searchLoadMenu.roadMyhotelListEmptyBtnText.setText(ssb);

        binding.searchLoadMenu.roadStartText.setOnClickListener(onClick);
        // Keeps isEnableSeachStartBtn in step with the start field; setText calls from
        // setTextStartPoi fire this watcher too, so programmatic updates also change the icon
        // state.
        binding.searchLoadMenu.roadStartText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Editable.toString never returns null, so only the length decides the flag.
                String text = s.toString();
                if (text != null && text.length() > 0)
                    isEnableSeachStartBtn = true;
                else
                    isEnableSeachStartBtn = false;

                // Enables the search icon only when both fields hold text, for example start "A"
                // and end "" leaves it disabled.
                if (isEnableSeachStartBtn && isEnableSeachEndBtn) {
                    binding.searchLoadMenu.roadSearchImg.setEnabled(true);
                } else {
                    binding.searchLoadMenu.roadSearchImg.setEnabled(false);
                }

            }
        });
        // Start GPS icon shares the onClick handler, which tells views apart by id.
        binding.searchLoadMenu.roadStartGpsImg.setOnClickListener(onClick);

        binding.searchLoadMenu.roadEndText.setOnClickListener(onClick);
        // Mirror of the start watcher for the destination field and isEnableSeachEndBtn.
        binding.searchLoadMenu.roadEndText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text != null && text.length() > 0)
                    isEnableSeachEndBtn = true;
                else
                    isEnableSeachEndBtn = false;

                if (isEnableSeachStartBtn && isEnableSeachEndBtn) {
                    binding.searchLoadMenu.roadSearchImg.setEnabled(true);
                } else {
                    binding.searchLoadMenu.roadSearchImg.setEnabled(false);
                }
            }
        });
        binding.searchLoadMenu.roadEndGpsImg.setOnClickListener(onClick);
        binding.searchLoadMenu.roadChangeImg.setOnClickListener(onClick);
        binding.searchLoadMenu.roadSearchImg.setOnClickListener(onClick);

        binding.searchLoadMenu.roadSubwayMenuParent.setOnClickListener(onClick);

        // 관광 가이드 자세히 보기 onclick listener 호출 
        binding.searchLoadMenuGuide.searchLoadMenuGuide1.setOnClickListener(onGuideClick);
        binding.searchLoadMenuGuide.searchLoadMenuGuide2.setOnClickListener(onGuideClick);


        // Disabled after the watchers are attached; the setTextEndPoi call below can enable it
        // again if both fields then hold text.
        binding.searchLoadMenu.roadSearchImg.setEnabled(false);

        // 공유 링크가 있으면 바로 경로 검색
        if (TextUtils.isEmpty(shareUrl)) {
            // Shows a destination given through setEndPoi before the view existed, then builds the
            // hotel list; only this branch creates mHotelAdapter.
            setTextEndPoi();
            setRecyclerView();
        } else {
            // The shared link fills both points and opens the route screen immediately.
            setLinkUrlData(shareUrl);
        }
    }

    /**
     * Sets up a vertical hotel list inside the scrolling form; nested scrolling is off so the
     * outer layout handles scrolling.
     */
    private void setRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.searchLoadMenu.roadMyhotelRecyclerview.setLayoutManager(layoutManager);
        // Without focus the list does not pull the scroll position when it is filled.
        binding.searchLoadMenu.roadMyhotelRecyclerview.setNestedScrollingEnabled(false);
        binding.searchLoadMenu.roadMyhotelRecyclerview.setFocusable(false);
        // The adapter receives this fragment; data arrives later through setHotelData and
        // addHotelData in the network callbacks.
        mHotelAdapter = new RoadSearchAdapter(this);
        binding.searchLoadMenu.roadMyhotelRecyclerview.setAdapter(mHotelAdapter);
        mHotelAdapter.notifyDataSetChanged();
    }

    /**
     * Resets all four tab labels and underlines, then highlights the tapped one by walking its
     * children.
     */
    private void menuSelect(View v) {
        // Every tab returns to the base colour first, so only the tapped tab ends up highlighted.
        binding.toolbarMenu.menu1Text.setTextColor(getColor(mContext, R.color.colorBaseText));
        binding.toolbarMenu.menu2Text.setTextColor(getColor(mContext, R.color.colorBaseText));
        binding.toolbarMenu.menu3Text.setTextColor(getColor(mContext, R.color.colorBaseText));
        binding.toolbarMenu.menu4Text.setTextColor(getColor(mContext, R.color.colorBaseText));

        binding.toolbarMenu.menu1Bottom.setVisibility(View.GONE);
        binding.toolbarMenu.menu2Bottom.setVisibility(View.GONE);
        binding.toolbarMenu.menu3Bottom.setVisibility(View.GONE);
        binding.toolbarMenu.menu4Bottom.setVisibility(View.GONE);

        // Precondition: v must be a RelativeLayout, otherwise this cast throws ClassCastException.
        RelativeLayout parent = (RelativeLayout) v;

        // TextView children get the highlight colour and FrameLayout children are made visible;
        // other child types are left as they are.
        for (int index = 0; index < parent.getChildCount(); index++) {
            if (parent.getChildAt(index) instanceof TextView) {
                ((TextView) parent.getChildAt(index)).setTextColor(getColor(mContext, R.color.colorToolbar));
            } else if (parent.getChildAt(index) instanceof FrameLayout) {
                ((FrameLayout) parent.getChildAt(index)).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reads one GPS fix and resolves it to a map node, or offers the location settings when GPS is
     * unavailable; isStart chooses which point is filled.
     */
    private void getMyLocInfo(final boolean isStart) { //gps
        GpsInfo gpsInfo = GpsInfo.getInstance(mContext);  //GPS 객체 초기화
        // GPS is started just long enough to read the coordinates and stopped again at the end of
        // the method.
        gpsInfo.startUsingGPS();
        // When the service is on, the coordinates go to loadMapGetNode, which fills the chosen
        // point asynchronously.
        if (gpsInfo.isGpsService()) {
            double longitude = gpsInfo.getLongitude();
            double latitude = gpsInfo.getLatitude();
            loadMapGetNode(longitude, latitude, isStart);
        } else {
            // The positive button opens the system location settings; the negative button has no
            // listener here.
            showAlertConfirmDialog(getString(R.string.txt_gps_fail_go_to_setting), getString(R.string.txt_yes), getString(R.string.txt_no),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    });
        }

        // Runs in both branches, including after the settings dialog is shown.
        gpsInfo.stopUsingGPS();
    }

    /**
     * Bus handler for a point picked in the place list; isStartEnd true means the start point,
     * false the destination.
     */
    @Subscribe
    public void FinishLoad(StartEndPointEvent event) {
        // Only one point changes per event, and the other keeps its earlier value.
        if (event.isStartEnd()) {
            startItem = event.getItem();
            setTextStartPoi();
        } else {
            endItem = event.getItem();
            setTextEndPoi();
        }

        // Starts the search as soon as both names are present, for example when the second of two
        // picks arrives.
        if (!TextUtils.isEmpty(startItem.getCnName()) && !TextUtils.isEmpty(endItem.getCnName()))
            loadSearchMap();
    }


    /**
     * Bus handler for a saved route from history; rebuilds both points from its name and
     * coordinate strings.
     */
    @Subscribe
    public void FinishLoad(SaveRouteHistory event) {
        // Fresh PoiInfo objects are created, so earlier references to startItem and endItem are
        // left unchanged.
        startItem = new PoiInfo();
        startItem.setCnName(event.getStartItemName());
        startItem.setLocX(event.getStartItemX());
        startItem.setLocY(event.getStartItemY());

        endItem = new PoiInfo();
        endItem.setCnName(event.getEndItemName());
        endItem.setLocX(event.getEndItemX());
        endItem.setLocY(event.getEndItemY());

        setTextStartPoi();
        setTextEndPoi();

        // The route screen opens only when both saved names are non-empty.
        if (!TextUtils.isEmpty(endItem.getCnName()) && !TextUtils.isEmpty(startItem.getCnName()))
            loadSearchMap();
    }


    /**
     * Saves the pair to history and then pushes the route screen with both points and the current
     * tab.
     */
    public void loadSearchMap() {
        // History is written before navigation, so every search attempt is recorded even if the
        // route screen fails later.
        saveSearchRoute();

        // Added on top with a back-stack entry, so Back returns to this form with its state
        // intact.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment, RoadSearchRouteFragment.newInstance(startItem, endItem, currentPage), RoadSearchRouteFragment.TAG)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * Converts both points into a SaveRouteHistory with string fields and appends it to the
     * preference list under a fixed key.
     */
    public void saveSearchRoute() { //최근 경로 검색 리스트 저장
        SaveRouteHistory saveRouteHistory = new SaveRouteHistory();
        saveRouteHistory.setStartItemName(startItem.getCnName() + "");
        saveRouteHistory.setStartItemX(startItem.getLocX() + "");
        saveRouteHistory.setStartItemY(startItem.getLocY() + "");

        saveRouteHistory.setEndItemName(endItem.getCnName() + "");
        saveRouteHistory.setEndItemX(endItem.getLocX() + "");
        saveRouteHistory.setEndItemY(endItem.getLocY() + "");

        saveRouteHistory.setFav(false);

        // The same key is what the history list uses when it posts SaveRouteHistory back to this
        // fragment.
        PreferenceManager.getInstance(mContext).saveRouteArrayListItem("SEARCH_ROUTE_HISTORY_KEYWORD", saveRouteHistory);
    }

    /**
     * Sets the destination to the chosen saved hotel without starting a search; the user still
     * taps the search icon.
     */
    public void setHotelItem(MyHotel hotel) {
        Bundle params = new Bundle();
        params.putString("name", "05_route_bt_myhotel");
        mAnalytics.logEvent("click_btn", params);

        PoiInfo item = new PoiInfo();
        item.setCnName(hotel.getCnHtName());
        item.setLocX(hotel.getLocX());
        item.setLocY(hotel.getLocY());

        // Replaces endItem with a new object, leaving the previous destination object untouched.
        endItem = item;

        setTextEndPoi();
    }

    /**
     * Opens the hotel detail screen for the hotel's dseq on top of this form.
     */
    public void setHotelItem2(MyHotel hotel) { // 호텔 상세 화면 열기
        Bundle params = new Bundle();
        params.putString("name", "05_route_bt_myhotel");
        mAnalytics.logEvent("click_btn", params);

        // Uses the back-stack name SEARCH_RESULT_OK, the same one used for the place list.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment, SearchResultDetailFragment.newInstance(hotel.getDseq()))
                .addToBackStack(SEARCH_RESULT_OK)
                .commitAllowingStateLoss();
    }

    /**
     * Parses a shared route link of the form /flag/startX/startY/endX/endY?n1=...&n2=... and
     * starts the search; fewer than five path segments show the error dialog.
     */
    public void setLinkUrlData(String url) { //공유 url params 값 불러오기

        // Uri.parse does not return null for a non-null string, so the segment count decides
        // validity.
        Uri uri = Uri.parse(url);
        if (uri != null && uri.getPathSegments().size() >= 5) {
            // Segment 0 chooses the tab; an unrecognised flag keeps the current currentPage.
            String flag = uri.getPathSegments().get(0);


            // For example a link starting /swalk/ selects tab 1 and /sswalk/ selects tab 3.
            switch (flag) {
                case "sroute":
                    currentPage = 2;
                    break;
                case "swalk":
                    currentPage = 1;
                    break;
                case "sswalk":
                    currentPage = 3;
                    break;
            }
            // Segments 1 to 4 are start X, start Y, end X and end Y, in that order.
            String startX = uri.getPathSegments().get(1);
            String startY = uri.getPathSegments().get(2);
            String endX = uri.getPathSegments().get(3);
            String endY = uri.getPathSegments().get(4);

            // Only the start X value decides whether all four values are already in the target
            // coordinate system.
            int posX1 = startX.indexOf(".");

            // 이미 Katech 좌표인 경우 그대로 사용, 아니면 변환
            if (posX1 == 6 || (posX1 < 0 && startX.length() == 6)) {
                // Taken as is when startX has its dot at index 6 or is exactly six digits, for
                // example "123456.7" or "123456"; the other three values are not checked.
                startItem.setLocX(startX);
                startItem.setLocY(startY);
                endItem.setLocX(endX);
                endItem.setLocY(endY);
            } else {
                // Other values are parsed as longitude and latitude and converted. A non-numeric
                // segment shows the error dialog.
                LbspCoordPoint startPoint;
                LbspCoordPoint endPoint;
                try {
                    // Values such as "126.97" have the dot at index 3, so they are parsed and
                    // converted here, with longitude first as in loadMapGetNode.
                    startPoint = new LbspCoordPoint(Double.parseDouble(startX), Double.parseDouble(startY));
                    endPoint = new LbspCoordPoint(Double.parseDouble(endX), Double.parseDouble(endY));
                } catch (NumberFormatException e) {
                    // Returns before any point is changed, so a bad link leaves both points as
                    // they were.
                    showErrorDialog();
                    return;
                }

                // Stores the converted coordinates produced by LbspCoordPoint for both points.
                startItem.setLocX(startPoint.getKatechCoordX());
                startItem.setLocY(startPoint.getKatechCoordY());
                endItem.setLocX(endPoint.getKatechCoordX());
                endItem.setLocY(endPoint.getKatechCoordY());
            }
            // Names come from the n1 and n2 query parameters; a missing parameter gives null.
            startItem.setCnName(uri.getQueryParameter("n1"));
            endItem.setCnName(uri.getQueryParameter("n2"));

            // Opens the route screen whatever the names are, unlike the other entry points that
            // first check both names.
            loadSearchMap();
        } else {
            // Also reached for links with fewer than five path segments.
            showErrorDialog();
        }
    }

    //////Retrofit
    Call<MapGetNodeResponse> mMapGetNodeCall;

    /**
     * Converts the GPS position, asks the server for the nearest node and stores the result as the
     * start or end point.
     */
    public void loadMapGetNode(double mLong, double mLat, final boolean isStart) { //retrofit 현재 위치 노드 조회
        // Argument order is longitude then latitude, matching the X and Y order used for shared
        // links.
        LbspCoordPoint point = new LbspCoordPoint(mLong, mLat);
        // Coordinates are narrowed to float and sent as strings; the call is kept in
        // mMapGetNodeCall so onDestroyView can cancel it.
        mMapGetNodeCall = Net.getInstance().getMemberImpFactory(mContext).MapGetNodePost((float) point.getKatechCoordX() + "", (float) point.getKatechCoordY() + "", "0", getLanguage());
        // Requests go through APIHelper.enqueueWithRetry, and this callback handles the final
        // result.
        APIHelper.enqueueWithRetry(getContext(), mMapGetNodeCall, new Callback<MapGetNodeResponse>() {
            @Override
            public void onResponse(Call<MapGetNodeResponse> call, Response<MapGetNodeResponse> response) {
                // getContext is null once the fragment is detached, in which case only the error
                // dialog is requested.
                if (response != null && getContext() != null) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            if (response.body().isOK()) {
                                PoiInfo item = new PoiInfo();
                                // Uses the server's node name when present; otherwise the name
                                // comes from reverse geocoding the original latitude and
                                // longitude.
                                if (!TextUtils.isEmpty(response.body().getName())) {
                                    item.setCnName(response.body().getName() + "");
                                } else {
                                    // AddressUtils takes latitude before longitude, the reverse of
                                    // the coordinate point constructor.
                                    item.setCnName(AddressUtils.getGpsToAddr(mContext, mLat, mLong));
                                }
                                // The stored coordinates are the server's node coordinates, not
                                // the raw GPS ones.
                                item.setLocX(response.body().getCx() + "");
                                item.setLocY(response.body().getCy() + "");
                                // Sets the chosen point and its text field; no search starts here,
                                // even when both points are now filled.
                                if (isStart) {
                                    startItem = item;
                                    setTextStartPoi();
                                } else {
                                    endItem = item;
                                    setTextEndPoi();
                                }
                            } else {
                                // A non-OK body shows the server's own message; a null body shows
                                // nothing.
                                showAlertMessageDialog(response.body().getResultMsg());
                            }
                        }
                    } else {
                        showErrorDialog();
                    }
                } else {
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<MapGetNodeResponse> call, Throwable t) {
                // Cancellation from onDestroyView is not treated as an error.
                if (call.isCanceled())
                    return;

                showErrorDialog();
            }
        });
    }

    /// 나의 호텔 리스트 조회 개인정보
    Call<MyHotelListResponse> mMyHotelListCall;

    /**
     * Loads the user's saved hotels and then the reserved hotels into the same list; logged-out
     * users see the section hidden.
     */
    public void loadHotelList() {
        // Without login the section is hidden and neither hotel request is sent.
        if (!isLogin()) {
            binding.searchLoadMenu.myhotelParent.setVisibility(View.GONE);
            return;
        }

        // Cancels any request still running, for example when onResume fires again before the last
        // response.
        if (mMyHotelListCall != null)
            mMyHotelListCall.cancel();

        // Keeps the call in mMyHotelListCall so onDestroyView and the next call can cancel it.
        mMyHotelListCall = Net.getInstance().getMemberImpFactory(mContext).MyHotelListPost(getLanguage());
        APIHelper.enqueueWithRetry(getContext(), mMyHotelListCall, new Callback<MyHotelListResponse>() {
            @Override
            public void onResponse(Call<MyHotelListResponse> call, Response<MyHotelListResponse> response) {
                // The raw response is only logged; the body's OK flag decides what is shown.
                if (response != null && response.isSuccessful() && response.body() != null) {
                    Log.e("MyHotelListPost", "response : " + response);

                    if (response.body().isOK()) {
                        // With an adapter and a non-empty list the section and its more button are
                        // shown and the list is replaced; when the adapter is null, as after a
                        // shared link, the empty state is used instead.
                        if (mHotelAdapter != null && response.body().getHotelList() != null && response.body().getHotelList().size() > 0) {
                            binding.searchLoadMenu.myhotelParent.setVisibility(View.VISIBLE);
                            binding.searchLoadMenu.myhotelTitle.titleMoreBtn.setVisibility(View.VISIBLE);
                            binding.searchLoadMenu.roadMyhotelListEmptyParent.setVisibility(View.GONE);
                            mHotelAdapter.setHotelData(response.body().getHotelList());
                            mHotelAdapter.notifyDataSetChanged();
                        } else {
                            // The adapter is cleared so the reserved hotels added next do not mix
                            // with a stale saved list.
                            if (mHotelAdapter != null)
                                mHotelAdapter.setHotelData(new ArrayList<MyHotel>());
                            binding.searchLoadMenu.roadMyhotelListEmptyParent.setVisibility(View.VISIBLE);
                            binding.searchLoadMenu.myhotelParent.setVisibility(View.GONE);
                        }

                        //예약한 호텔 목록 조회
                        onRetrofitNowReservationList();
                    } else {
                        // Result code -9015 clears the stored login info and asks the user to log
                        // in again; other failures show the server message.
                        if (response.body().getResultCode() == -9015) {
                            initLoginInfo(getContext());
                            showAlertMessageDialog(getString(R.string.txt_login_again));
                        } else {
                            showAlertMessageDialog(response.body().getResultMsg());
                        }
                    }
                } else {
                    Log.e("MyHotelListPost", "response error");
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<MyHotelListResponse> call, Throwable t) {
                if (call.isCanceled())
                    return;

                showErrorDialog();
            }
        });
    }

    /**
     * Pending reservation-list request, cancelled in onDestroyView.
     */
    Call<MyYoYakuResponse> mMyYoYakuCall;

    /**
     * Appends hotels from the user's current reservations to the saved-hotel list; loadHotelList
     * calls it only after an OK saved-hotel response.
     */
    private void onRetrofitNowReservationList() {
        // Checked again because the login state may change between the two requests.
        if (!isLogin())
            return;

        // The "Y" argument selects the reservation list that is requested.
        mMyYoYakuCall = Net.getInstance().getMemberImpFactory(getContext()).MyYoYakuPost("Y", getLanguage());
        APIHelper.enqueueWithRetry(getContext(), mMyYoYakuCall, new Callback<MyYoYakuResponse>() {
            @Override
            public void onResponse(Call<MyYoYakuResponse> call, Response<MyYoYakuResponse> response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    Log.e("MyYoYakuPost", "response : " + response);

                    if (response.body().isOK()) {
                        // Non-empty results make the section visible even if the saved-hotel list
                        // was empty; an empty result changes nothing.
                        if (mHotelAdapter != null && response.body().getHotelList() != null && response.body().getHotelList().size() > 0) {
                            binding.searchLoadMenu.myhotelParent.setVisibility(View.VISIBLE);

                            // Each reservation becomes a MyHotel marked as a reservation, with
                            // coordinates turned into strings to match the saved-hotel model.
                            ArrayList<MyHotel> hotelList = new ArrayList<>();
                            for (MyYoYakuHotel item : response.body().getHotelList()) {
                                MyHotel hotel = new MyHotel();
                                hotel.setCnHtName(item.getCnHtName());
                                hotel.setDseq(item.getDseq());
                                hotel.sethId(item.gethId());
                                hotel.setLocX(item.getLocX() + "");
                                hotel.setLocY(item.getLocY() + "");
                                hotel.setReservationHotel(true);
                                hotelList.add(hotel);
                            }
                            // Uses addHotelData so reserved hotels follow the saved hotels already
                            // in the adapter.
                            mHotelAdapter.addHotelData(hotelList);
                            mHotelAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Same login-expiry handling as loadHotelList for result code -9015.
                        if (response.body().getResultCode() == -9015) {
                            initLoginInfo(getContext());
                            showAlertMessageDialog(getString(R.string.txt_login_again));
                        } else {
                            showAlertMessageDialog(response.body().getResultMsg());
                        }
                    }
                } else {
                    Log.e("MyYoYakuPost", "response error");
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<MyYoYakuResponse> call, Throwable t) {
                if (call.isCanceled())
                    return;

                showErrorDialog();
            }
        });
    }

    /**
     * Pending banner request; replaced and cancelled on each tab change.
     */
    private Call<MultiNoticeListResponese> multiNoticeListResponeseCall;

    /**
     * Loads two banner lists for a traffic code, shows one random entry from each as an image in
     * the current tab's panel, and counts its exposure and clicks.
     */
    private void loadMultiNotice(final String traffic) {
        // Rapid tab changes cancel the previous request so its response cannot overwrite the new
        // tab's banners.
        if (multiNoticeListResponeseCall != null)
            multiNoticeListResponeseCall.cancel();
        // The traffic code is "M", "T", "W" or "G" depending on the tab, as set by the click
        // handler and onActivityCreated.
        multiNoticeListResponeseCall = Net.getInstance().getMemberImpFactory(mContext).MultiNoticePost(traffic, getLanguage());

        // A null call from the factory ends here, before the progress indicator is shown.
        if (multiNoticeListResponeseCall == null)
            return;

        // The progress indicator is hidden in onFailure and in onResponse after its early check.
        showLoadingProgress();

        // Both lists are handled independently, and the parent banner area is hidden only when
        // both are empty.
        APIHelper.enqueueWithRetry(getContext(), multiNoticeListResponeseCall, new Callback<MultiNoticeListResponese>() {
            @Override
            public void onResponse(final Call<MultiNoticeListResponese> call, Response<MultiNoticeListResponese> response) {
                if (!isFinishingActivity() || call.isCanceled())
                    return;

                // Reached only when the early check above lets the response through.
                hideProgress();
                if (response.isSuccessful()) {
                    if (response.body().isOK()) {


                        // list1 feeds the first banner view and list2 the second, in both panels.
                        MultiNoticeListResponese multiNoticeListResponese = response.body();
                        final ArrayList<MultiNotice> list1 = multiNoticeListResponese.getFirstNoticeList();
                        final ArrayList<MultiNotice> list2 = multiNoticeListResponese.getLastNoticeList();

                        // A null or empty list hides the first banner view instead of loading an
                        // image.
                        if (list1 != null && list1.size() > 0) {
                            // The helper's result is used as a 1-based position; for a list of 3 a
                            // result of 1 to 3 maps to index 0 to 2, and a 0 result is used
                            // unchanged.
                            int position = OtherUtil.getRandomIntNum(1, list1.size());
                            final MultiNotice multiNotice = list1.get(position > 0 ? position - 1 : position);
                            // The bitmap loads asynchronously, so currentPage is read when it
                            // arrives; if the tab changed meanwhile, the image goes to the panel
                            // of the tab that is then current.
                            Glide.with(mContext)
                                    .asBitmap()
                                    .load(multiNotice.getImage())
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            // A bitmap with no height hides the banner instead of
                                            // showing an empty strip.
                                            if (resource.getHeight() < 1) {
                                                if (currentPage != 4) {
                                                    binding.searchLoadMenu.searchResultNoticView1.setVisibility(View.GONE);
                                                } else {
                                                    binding.searchLoadMenuGuide.searchResultNoticView1.setVisibility(View.GONE);
                                                }
                                                return;
                                            }

                                            // Banner height is a quarter of the screen width minus
                                            // 30dp of padding, capped at the bitmap height; on a
                                            // 1080-pixel-wide screen where 30dp is 90 pixels, the
                                            // limit is 247 and a 200-pixel image keeps 200.
                                            int paddingDpi = (int) OtherUtil.convertDpToPixel(30, mContext);
                                            int maxHeight = (mContext.getResources().getDisplayMetrics().widthPixels - paddingDpi) / 4;
                                            if (resource.getHeight() < maxHeight)
                                                maxHeight = resource.getHeight();

                                            // Tabs 1 to 3 share the search panel's banner views,
                                            // while tab 4 uses the guide panel's copies.
                                            if (currentPage != 4) {
                                                binding.searchLoadMenu.searchResultNoticView1.setImageBitmap(resource);
                                                binding.searchLoadMenu.searchResultNoticView1.setVisibility(View.VISIBLE);
                                                binding.searchLoadMenu.searchResultNoticView1.setOnClickListener(new OnSingleClickListener() {
                                                    @Override
                                                    public void onSingleClick(View view) {
                                                        // Notice ids must be numeric strings;
                                                        // Integer.parseInt throws on any other value when
                                                        // the banner is tapped.
                                                        onNoticeClickCountUp(Integer.parseInt(multiNotice.getId()));

                                                        Intent intent = new Intent(mContext, WebviewActivity.class);
                                                        intent.putExtra(WebviewActivity.TAG, multiNotice.getLink());
                                                        mContext.startActivity(intent);
                                                    }
                                                });
                                                // The view's parent must be a LinearLayout for this
                                                // cast of its layout params.
                                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.searchLoadMenu.searchResultNoticView1.getLayoutParams();
                                                layoutParams.height = maxHeight;
                                                binding.searchLoadMenu.searchResultNoticView1.setLayoutParams(layoutParams);
                                            } else {
                                                binding.searchLoadMenuGuide.searchResultNoticView1.setImageBitmap(resource);
                                                binding.searchLoadMenuGuide.searchResultNoticView1.setVisibility(View.VISIBLE);
                                                binding.searchLoadMenuGuide.searchResultNoticView1.setOnClickListener(new OnSingleClickListener() {
                                                    @Override
                                                    public void onSingleClick(View view) {
                                                        onNoticeClickCountUp(Integer.parseInt(multiNotice.getId()));

                                                        Intent intent = new Intent(mContext, WebviewActivity.class);
                                                        intent.putExtra(WebviewActivity.TAG, multiNotice.getLink());
                                                        mContext.startActivity(intent);
                                                    }
                                                });
                                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.searchLoadMenuGuide.searchResultNoticView1.getLayoutParams();
                                                layoutParams.height = maxHeight;
                                                binding.searchLoadMenuGuide.searchResultNoticView1.setLayoutParams(layoutParams);
                                            }

                                            // Counts one exposure each time a bitmap is shown, so
                                            // every tab switch that reloads banners counts again.
                                            onRetrofitExposureCountUp(multiNotice.getId() + "");
                                        }
                                    });
                        } else {
                            // Hides only the first view of the current tab's panel.
                            if (currentPage != 4) {
                                binding.searchLoadMenu.searchResultNoticView1.setVisibility(View.GONE);
                            } else {
                                binding.searchLoadMenuGuide.searchResultNoticView1.setVisibility(View.GONE);
                            }
                        }

                        // Second banner, handled exactly like the first but with list2 and the
                        // second view.
                        if (list2 != null && list2.size() > 0) {
                            int position = OtherUtil.getRandomIntNum(1, list2.size());
                            // Same 1-based index mapping as the first banner.
                            final MultiNotice multiNotice = list2.get(position > 0 ? position - 1 : position);
                            Glide.with(mContext)
                                    .asBitmap()
                                    .load(multiNotice.getImage())
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            // An image with no height hides the second banner.
                                            if (resource.getHeight() < 1) {
                                                if (currentPage != 4) {
                                                    binding.searchLoadMenu.searchResultNoticView2.setVisibility(View.GONE);
                                                } else {
                                                    binding.searchLoadMenuGuide.searchResultNoticView2.setVisibility(View.GONE);
                                                }
                                                return;
                                            }

                                            // Same height rule as the first banner, capped at the
                                            // bitmap's own height.
                                            int paddingDpi = (int) OtherUtil.convertDpToPixel(30, mContext);
                                            int maxHeight = (mContext.getResources().getDisplayMetrics().widthPixels - paddingDpi) / 4;
                                            if (resource.getHeight() < maxHeight)
                                                maxHeight = resource.getHeight();

                                            if (currentPage != 4) {
                                                binding.searchLoadMenu.searchResultNoticView2.setImageBitmap(resource);
                                                binding.searchLoadMenu.searchResultNoticView2.setVisibility(View.VISIBLE);
                                                binding.searchLoadMenu.searchResultNoticView2.setOnClickListener(new OnSingleClickListener() {
                                                    @Override
                                                    public void onSingleClick(View view) {
                                                        onNoticeClickCountUp(Integer.parseInt(multiNotice.getId()));

                                                        Intent intent = new Intent(mContext, WebviewActivity.class);
                                                        intent.putExtra(WebviewActivity.TAG, multiNotice.getLink());
                                                        mContext.startActivity(intent);
                                                    }
                                                });
                                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.searchLoadMenu.searchResultNoticView2.getLayoutParams();
                                                layoutParams.height = maxHeight;
                                                binding.searchLoadMenu.searchResultNoticView2.setLayoutParams(layoutParams);
                                            } else {
                                                binding.searchLoadMenuGuide.searchResultNoticView2.setImageBitmap(resource);
                                                binding.searchLoadMenuGuide.searchResultNoticView2.setVisibility(View.VISIBLE);
                                                binding.searchLoadMenuGuide.searchResultNoticView2.setOnClickListener(new OnSingleClickListener() {
                                                    @Override
                                                    public void onSingleClick(View view) {
                                                        onNoticeClickCountUp(Integer.parseInt(multiNotice.getId()));

                                                        Intent intent = new Intent(mContext, WebviewActivity.class);
                                                        intent.putExtra(WebviewActivity.TAG, multiNotice.getLink());
                                                        mContext.startActivity(intent);
                                                    }
                                                });
                                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.searchLoadMenuGuide.searchResultNoticView2.getLayoutParams();
                                                layoutParams.height = maxHeight;
                                                binding.searchLoadMenuGuide.searchResultNoticView2.setLayoutParams(layoutParams);
                                            }

                                            onRetrofitExposureCountUp(multiNotice.getId() + "");
                                        }
                                    });
                        } else {
                            if (currentPage != 4) {
                                binding.searchLoadMenu.searchResultNoticView2.setVisibility(View.GONE);
                            } else {
                                binding.searchLoadMenuGuide.searchResultNoticView2.setVisibility(View.GONE);
                            }
                        }

                        // Hides the whole banner area only when both lists are empty, for example
                        // list1 with 0 entries and list2 null.
                        if ((list1 == null || list1.size() == 0) && (list2 == null || list2.size() == 0)) {

                            if (currentPage != 4) {
                                binding.searchLoadMenu.searchResultNoticParent.setVisibility(View.GONE);
                            } else {
                                binding.searchLoadMenuGuide.searchResultNoticParent.setVisibility(View.GONE);
                            }
                        } else {
                            if (currentPage != 4) {
                                binding.searchLoadMenu.searchResultNoticParent.setVisibility(View.VISIBLE);
                            } else {
                                binding.searchLoadMenuGuide.searchResultNoticParent.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // A non-OK body shows the server's message instead of banners.
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    showErrorDialog();
                }
            }

            // A network failure hides progress and shows the error dialog unless the fragment is
            // detached or the call was cancelled.
            @Override
            public void onFailure(Call<MultiNoticeListResponese> call, Throwable t) {
                // Progress is hidden first, so it disappears even when the error dialog is
                // skipped.
                hideProgress();
                // A cancelled call is the one replaced by a newer tab request, so no error is
                // shown for it.
                if (getActivity() == null || call.isCanceled())
                    return;

                showErrorDialog();
            }
        });

    }


}
