/*
 * Shows a map of the places with coupons inside the current screen area, lists them in a paged
 * bottom sheet, and opens a detail card for a selected place. Map moves and zoom changes schedule
 * a delayed reload through onRetrofitCoupon. That method requests page 1 for the screen bounds,
 * numbers unnumbered results with a running counter, draws numbered pins in the POI overlay group
 * and fills the adapter; scrolling to the end of the list requests further pages. Selecting a pin
 * or a list row goes through bottomViewChange, which hides the sheet, fills the card, highlights
 * the pin and blocks reloads while the card is visible. The location button cycles the location
 * modes, and a local GPS broadcast, registered in onStart and unregistered in onStop, moves the
 * my-location marker and recenters the map.
 */
package com.talterel.map.cn.coupon.fagment;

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
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.GpsInfo;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.coupon.activity.CouponViewActivity;
import com.talterel.map.cn.coupon.adapter.CouponMapAdapter;
import com.talterel.map.cn.coupon.model.LbsMapViewPoiItem;
import com.talterel.map.cn.coupon.model.SearchCouponResponse;
import com.talterel.map.cn.databinding.FragmentCouponMapBinding;
import com.talterel.map.cn.feed.activity.FeedEditActivity;
import com.talterel.map.cn.home.SnsShareDialog;
import com.talterel.map.cn.home.model.PoiInfo;
import com.talterel.map.cn.roadsearch.activity.RoadSearchActivity;
import com.talterel.map.cn.search.activity.SearchResultDetailActivity;
import com.talterel.map.cn.search.model.PoiDetailInfoResponse;
import com.talterel.map.cn.search.model.res.SearchResult;
import com.dalmelio.lib.core.map.LbspMapConstant;
import com.dalmelio.lib.core.map.LbspMapOverlayDrawableItem;
import com.dalmelio.lib.core.map.LbspMapOverlayImageItem;
import com.dalmelio.lib.core.map.LbspMapOverlayViewItem;
import com.dalmelio.lib.core.map.LbspMapPoiInfo;
import com.dalmelio.lib.core.map.LbspMapView;
import com.dalmelio.lib.core.point.LbspCoordPoint;
import com.dalmelio.lib.ui.view.BitmapLayout;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CouponMapFragment extends BaseModalFragment {
    /**
     * Argument keys that newInstance writes and onCreate reads back into mLat and mLong.
     */
    public static final String ARG_LATITUDE = "arg_latitude";
    public static final String ARG_LONGITUDE = "arg_longitude";

    /**
     * Index of the only map view this fragment drives; rotationStateChange passes the literal 0,
     * which is the same view.
     */
    public static final int VIEW_INDEX_COUPON_MAP = 0;

    private static final String TAG = "CouponMapFragment";

    /**
     * Delay in ms before the reload that follows a GPS fix (delayedLoadCouponListResume), giving
     * the recentering posted by gpsBroadcast time to run first.
     */
    private static int COUPON_LOAD_DELAY_TIME = 2000;
    /**
     * Shared 500 ms delay for the ordinary reload, the bottom-bar toggle and the zero-view swap.
     */
    private static int COUPON_LOAD_DELAY_TIME_NOMAL = 500;
    /**
     * Delay for the half-state center ratio in onResume and for delayedMoveLocation.
     */
    private static int MOVE_LOAD_DELAY_TIME = 500;
    private static int POI_VISIBLE_DELAY_TIME_NOMAL = 1000;

    /**
     * Overlay group for coupon pins; it is cleared on page 1 and on an empty result, while later
     * pages add to it.
     */
    private static final int POI_OVERLAY_LAYER_GROUP_ID = 31;
    /**
     * Overlay group that holds only the my-location marker, so markerRemove can clear it without
     * touching the pins.
     */
    private static final int MARKER_OVERLAY_LAYER_MYLOCATION_ID = 32;

    FirebaseAnalytics mAnalytics;

    /**
     * Boxed so that null means no known position; filled from the arguments, from GpsInfo in
     * startMyLocationInfo, or from a GPS broadcast.
     */
    Double mLat;
    Double mLong;
    /**
     * Toggled only by startMyLocationInfo2 and read by gpsBroadcast2; the main location flow uses
     * isMyLocPoiEnableChk and isMyLocRtPoiEnableChk instead.
     */
    boolean isMyLocation = false;

    private FragmentCouponMapBinding binding;
    private BottomSheetBehavior mBehavior;
    private CouponMapAdapter mAdapter;
    /**
     * Holds only the most recent page, because each response replaces it; the adapter keeps the
     * accumulated rows.
     */
    private ArrayList<SearchResult> mCouponList;
    /**
     * Pins in the order they were added, each paired with its number, so that adapter position N
     * maps to pin N; reset on page 1.
     */
    private ArrayList<LbsMapViewPoiItem> poiItemArrayList;
    private Context mContext;

    /**
     * Paging counters from the last successful response; totalPage 0 means the last search found
     * nothing, which the bottom-bar handlers use to show the zero view.
     */
    private int totalPage;
    private int currentPage;

    /**
     * Running number given to results that arrive with typeCoupon 0; reset to 0 before each page-1
     * reload so numbering restarts at 1.
     */
    private int typeCoupon;

    private final static String MAP_STATE_FULL = "MAP_STATE_FULL";
    private final static String MAP_STATE_HALF = "MAP_STATE_HALF";

    /**
     * poiCouoncallExecuteChk and callExecuteChk mark a request in flight, so a new request of the
     * same kind cancels the old one first.
     */
    private boolean poiCouoncallExecuteChk;
    private Call<SearchCouponResponse> searchCouponCall;
    private Call<PoiDetailInfoResponse> poiCouponCall;
    private boolean callExecuteChk = false;

    /**
     * Page last requested. While it is ahead of currentPage, a page request is outstanding and
     * scroll paging is blocked; low zoom and failures reset it to currentPage.
     */
    private int reqCurrentPage;
    /**
     * Starts in half state to match the collapsed sheet; changeMapSize is the only place that
     * changes it.
     */
    private String mMapHeghtState = MAP_STATE_HALF;

    /**
     * False until the first onResume, which uses it to press the location button exactly once.
     */
    private boolean isCreateState = false;

    /**
     * Stores the start position in the arguments so that it survives fragment recreation; onCreate
     * unpacks it.
     */
    public static CouponMapFragment newInstance(double latitude, double longitude) {
        CouponMapFragment fragment = new CouponMapFragment();
        Bundle args = new Bundle();
        args.putDouble(ARG_LATITUDE, latitude);
        args.putDouble(ARG_LONGITUDE, longitude);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mLat and mLong stay null, and the marker code that checks for null
        // skips drawing until a fix arrives.
        if (getArguments() != null) {
            mLat = getArguments().getDouble(ARG_LATITUDE);
            mLong = getArguments().getDouble(ARG_LONGITUDE);
        }
    }

    @Nullable
    @Override
    public View onCreateView (LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState){
        // Only inflates the layout; the binding is created later in onActivityCreated from
        // getView().
        return inflater.inflate(R.layout.fragment_coupon_map, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The binding must exist before initView and before onResume touches couponMapView;
        // onActivityCreated runs before onResume, so this order holds.
        binding = FragmentCouponMapBinding.bind(getView());

        mContext = getContext();
        // Logs a page-view event once for each time the view is created.
        Bundle bundleAnalytics = new Bundle();
        mAnalytics = FirebaseAnalytics.getInstance(mContext);
        bundleAnalytics.putString("name", "09_coupon_myposition");
        mAnalytics.logEvent("load_page", bundleAnalytics);

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the map and, in half state, applies the 0.3 center ratio after
        // MOVE_LOAD_DELAY_TIME, the same value changeMapSize sets for the half state.
        if(binding.couponMapView != null)
        {
            binding.couponMapView.onResume();

            if (mMapHeghtState.equals(MAP_STATE_HALF) == true) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.couponMapView.setCenterRatioInScreen(0, 0.5f, 0.3f);
                    }
                }, MOVE_LOAD_DELAY_TIME);
            }

            // On the first resume only, it presses the location button; with both location flags
            // false, startMyLocationInfo takes its last branch and starts GPS in follow mode.
            if (isCreateState ==false) {
                binding.buttonLocation.performClick();
                isCreateState = true;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The action string must match the one the GPS sender broadcasts and the one checked in
        // onReceive; fixes arrive only between onStart and onStop.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(gpsBroadcast, new IntentFilter("com.talterel.map.cn.gpslocationchanged"));
    }

    @Override
    public void onPause() {
        super.onPause();

        // GPS is stopped on every pause; follow mode restarts it through startMyLocationInfo.
        GpsInfo.getInstance(getContext()).stopUsingGPS();

        if(binding.couponMapView != null)
        {
            // Puts the center ratio back to 0.5 before pausing; onResume applies 0.3 again after
            // its delay.
            if (mMapHeghtState.equals(MAP_STATE_HALF) == true) {
                binding.couponMapView.setCenterRatioInScreen(0, 0.5f, 0.5f);
            }

            // Tells the map whether the activity is finishing, not just pausing.
            binding.couponMapView.onPause(getActivity().isFinishing());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(gpsBroadcast);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancels both requests so their callbacks do not touch the destroyed views; a cancelled
        // call's onFailure sees isCanceled and returns.
        if (searchCouponCall!=null)
            searchCouponCall.cancel();

        if (poiCouponCall!=null)
            poiCouponCall.cancel();
    }

    /**
     * Sets up listeners, view mode, overlay groups, sheet behavior and the list. The progress
     * shown here stays until the first coupon response, or the low-zoom early return, calls
     * hideProgress.
     */
    private void initView() {
        showLoadingProgress();

        binding.buttonLocation.setOnClickListener(onClickLocationButton);

        binding.bottomBtnParent.setOnClickListener(onClick);
        binding.bottomBtnParent.setOnTouchListener(onTouch);

        // The zero view gets null listeners.
        binding.couponZeroView.setOnTouchListener(null);
        binding.couponZeroView.setOnClickListener(null);

        binding.couponMapView.setOnTouchExternalListener(onTouchMapView);
        binding.couponMapView.setOnUpdateMapStateCallback(onUpdateMapStateCallback);

        //기본 북부 1  (2D)
        binding.couponMapView.setViewMode(VIEW_INDEX_COUPON_MAP, LbspMapConstant.ViewMode.NORTHBOUND);
        // Both groups must be registered before addOverlayItem is called with their ids.
        binding.couponMapView.addOverlayLayerGroup(POI_OVERLAY_LAYER_GROUP_ID, true, 0, 12);  // poi Group
        binding.couponMapView.addOverlayLayerGroup(MARKER_OVERLAY_LAYER_MYLOCATION_ID, true, 0, 12);  // 마커 Group

        // mBehavior must be assigned here because the touch, click and response handlers call
        // getState and setState on it.
        mBehavior = BottomSheetBehavior.from(binding.couponMapRecyclerviewParent);
        mBehavior.setBottomSheetCallback(bottomSheetCallback);

        setRecyclerView();
    }

    /**
     * Vertical list whose adapter reports row taps to couponMapOnClick and save taps to
     * couponSaveOnClick; its scroll listener drives paging.
     */
    private void setRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.couponMapRecyclerview.setLayoutManager(layoutManager);

        mAdapter = new CouponMapAdapter(getContext());
        mAdapter.setCouponMapOnClick(couponMapOnClick);
        mAdapter.setCouponSaveOnClick(couponSaveOnClick);

        binding.couponMapRecyclerview.setAdapter(mAdapter);
        binding.couponMapRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // A request for a later page is still pending, so further scroll events must not
                // request it again.
                if (reqCurrentPage > currentPage) {
                    return;
                }

                // Requests the next page only when the list is scrolled to the bottom, is not also
                // at the top, and pages remain. Example: totalPage 3, currentPage 1,
                // reqCurrentPage 1 gives reqCurrentPage 2 and a request for page 2; later events
                // are ignored until a response sets currentPage 2. A list short enough to fit
                // without scrolling fails the -1 check.
                if (recyclerView.canScrollVertically(-1) == true && recyclerView.canScrollVertically(1) == false && reqCurrentPage < totalPage)
                {
                    reqCurrentPage++;
                    showLoadingProgress();
                    onRetrofitCoupon(reqCurrentPage);
                }
            }

        });
    }

    /**
     * Dispatches list taps by the id of the tapped view: select on map, open detail, load that
     * row's coupons, or open the full coupon list.
     */
    private CouponMapAdapter.CouponMapOnClick couponMapOnClick = new CouponMapAdapter.CouponMapOnClick() {
        @Override
        public void onClick(View v, int position, SearchResult searchResult) {
            if (v.getId() == R.id.coupon_around_item_parent) {
                Log.d("CouponMapOnClick", "R.id.search_result_parent locY : " + searchResult.getLocY() + ", locX : " + searchResult.getLocX());

                // isPoiTouch is set before the card opens so that onTouchFinished, which checks it
                // together with isBottomView, leaves the card open.
                isPoiTouch = true;
                bottomViewChange(true, searchResult);
                // LocX and LocY are parsed with Double.valueOf, which throws NumberFormatException
                // on non-numeric text; x comes first, then y.
                LbspCoordPoint responseCoord = new LbspCoordPoint(new double[]{Double.valueOf(searchResult.getLocX()), Double.valueOf(searchResult.getLocY())});
                binding.couponMapView.moveToTargetCoord(VIEW_INDEX_COUPON_MAP, responseCoord, true);

                // Relies on poiItemArrayList matching the adapter order, since both are filled
                // page by page from the same lists.
                if (poiItemArrayList != null) {
                    poiChangeColor(new LbsMapViewPoiItem(poiItemArrayList.get(position).getPoiItem(), poiItemArrayList.get(position).getIndex()));
                }
            } else if (v.getId() == R.id.coupon_around_bus_parent) {        // Detail
                Log.d("CouponMapOnClick", "R.id.search_result_road_parent");
                Bundle bundle = new Bundle();
                bundle.putString("name", "09_coupon_bt_mypositon_detail");
                mAnalytics.logEvent("click_btn", bundle);

                // Logs the detail click and opens the detail screen for this place's dseq.
                addSearchResultDetail(searchResult.getDseq());
            } else if (v.getId() == R.id.coupon_around_road_parent) {
                // Fetches this row's coupons; the reply goes into the adapter at the same
                // position.
                onRetrofitPoiDetailCoupon(position, searchResult.getDseq());
            } else if (v.getId() == R.id.coupon_bottom_btn) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "09_coupon_bt_myposition_more");
                mAnalytics.logEvent("click_btn", bundle);

                // Opens the full coupon list page in the web view screen.
                Context context = CouponMapFragment.this.mContext;
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_COUPON_LIST);
                CouponMapFragment.this.mContext.startActivity(intent);
            }
        }
    };

    /**
     * Opens the coupon screen for one coupon of one place, passing the coupon id, the place dseq
     * and the current location info.
     */
    private CouponMapAdapter.CouponSaveOnClick couponSaveOnClick = new CouponMapAdapter.CouponSaveOnClick() {
        @Override
        public void onClick(View view, int poiDseq, int cpid) {
            // Proceeds only when getScreenCoordXY returns false, the same guard every method here
            // applies before it reads getHomeLocationInfo.
            if(getScreenCoordXY(binding.couponMapView, false) == true)
                return;

            //구글 애널리틱스
            Bundle bundle = new Bundle();
            bundle.putString("name", "09_coupon_bt_myposition_save");
            mAnalytics.logEvent("click_btn", bundle);

            Intent intent = new Intent(mContext, CouponViewActivity.class);
            intent.putExtra("arg_coupon_obj_flag", 4);
            intent.putExtra("arg_cpid_data", cpid);
            intent.putExtra("arg_poi_dseq_data", poiDseq);
            intent.putExtra("ARG_DATA", getHomeLocationInfo());
            mContext.startActivity(intent);
        }
    };

    /**
     * A tap on the bottom bar reveals the sheet in collapsed state, or, when the last search found
     * nothing, swaps to the zero view after the delay.
     */
    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.bottom_btn_parent) {
                binding.couponMapRecyclerviewParent.setVisibility(View.VISIBLE);

                if (totalPage == 0) {
                    delayedShowZeroView(true);
                } else {
                    binding.couponZeroView.setVisibility(View.GONE);
                }

                mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    };

    /**
     * A drag on the bar does the same as a tap; returning false lets the click still reach
     * onClick.
     */
    private View.OnTouchListener onTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                binding.couponMapRecyclerviewParent.setVisibility(View.VISIBLE);

                if (totalPage == 0) {
                    delayedShowZeroView(true);
                } else {
                    binding.couponZeroView.setVisibility(View.GONE);
                }

                mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            return false;
        }
    };

    /**
     * Map touch handling: tracks whether a touch moved the map, leaves location mode when it did,
     * and hides the sheet or card on a touch.
     */
    private LbspMapView.OnTouchExternalListener onTouchMapView = new LbspMapView.OnTouchExternalListener() {
        @Override
        public LbspMapConstant.TouchAllowType onTouchStarted(int viewIndex) {
            Log.d("OnTouchExternalListener", "onTouchStarted");

            // Starts a fresh touch; onUpdateCoord sets the move flag only while isUserTouchCHk is
            // true.
            isUserTouchMoveCHk = false;
            isUserTouchCHk = true;

            // Allows every gesture except tilting.
            return LbspMapConstant.TouchAllowType.ALL_BUT_TILT;
        }

        @Override
        public void onTouchFinished(final int viewIndex, LbspCoordPoint point) {
            Log.d("OnTouchExternalListener", "onTouchFinished");

            // If the user dragged the map while following or rotating, it drops to the off state:
            // normal button, pointer1 marker redrawn at the last position, GPS stopped and
            // north-up view. It needs a known position.
            if (isUserTouchMoveCHk == true) {
                if (isMyLocPoiEnableChk == true || isMyLocRtPoiEnableChk == true) {
                    if (mLong != null && mLat != null) {
                        isMyLocPoiEnableChk = false;
                        isMyLocRtPoiEnableChk = false;
                        mMyLocIcon = R.drawable.gps_pointer1;

                        binding.buttonLocation.setImageResource(R.drawable.m_gps_btn_normal);
                        markerRemove(MARKER_OVERLAY_LAYER_MYLOCATION_ID);
                        mMyLocationItem = new LbspMapOverlayDrawableItem(mMyLocIcon, new LbspCoordPoint(mLong, mLat), null, 15);
                        binding.couponMapView.addOverlayItem(getActivity(), MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem);
                        GpsInfo.getInstance(getContext()).stopUsingGPS();

                        rotationStateChange(false, false);

                        isUserTouchMoveCHk = false;
                    }
                }
            }
            // Cleared so that later camera moves made by code are not taken for user moves.
            isUserTouchCHk = false;

            // Records the current x as the reference that the 30-unit threshold in onUpdateCoord
            // is measured from, so each touch starts a new measurement.
            mOldX = mCurrentlyX;

            // While a selected pin's card is open, a map touch leaves everything as it is.
            if (isPoiTouch == true && isBottomView() == true) {

            } else {
                // With the sheet hidden and no card open there is nothing to hide.
                if (mBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN && isBottomView() == false) {
                    return;
                }

                // 맵띄운후 터치했을경우
                binding.couponMapRecyclerviewParent.setVisibility(View.VISIBLE);
                if (totalPage == 0) {
                    binding.couponZeroView.setVisibility(View.GONE);
                }

                if (mBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                    delayedBottomBarVisible(true);
                    mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }

                if (isBottomView() == true) {
                    bottomViewChange(false, null);
                }
            }
        }

        @Override
        public void onLongPressConfirmed(int viewIndex, float x, float y, LbspCoordPoint point) {
            Log.d("OnTouchExternalListener", "onLongPressConfirmed");
        }

        // Cached across picks: the picked-POI view is inflated once with the application context,
        // and its title view is looked up once.
        private TextView poiViewText;
        private BitmapLayout poiView;

        @Override
        public void onPoiPicked(int viewIndex, LbspMapPoiInfo poiInfo) {
            Log.d("onPoiPicked", ">>>>>>>>>>>>onPoiPicked<<<<<<<<<<<< id : " + poiInfo.nID + ", coord : " + poiInfo.coord +
                    ", name1 : " + poiInfo.szName1 + ", name2 : " + poiInfo.szName2 +
                    ", name3 : " + poiInfo.szName3 + ", name4 : " + poiInfo.szName4);

            if (poiInfo == null) {
                return;
            }

            if (poiView == null) {
                //LayoutInflater 로 뷰를 얻어옴 (inflate)
                poiView = (BitmapLayout) LayoutInflater.from(
                        getActivity().getApplicationContext()).inflate(R.layout.view_home_map_poi_info, null);
            }

            if (poiView != null) {
                if (poiViewText == null) {
                    poiViewText = poiView.findViewById(R.id.view_home_map_poi_title_txt);
                }
            }
        }
    };

    /**
     * Turns camera changes into reloads: a horizontal move of more than 30 units since the last
     * touch, or any zoom change, schedules delayedLoadCouponList.
     */
    private LbspMapView.OnUpdateMapStateCallback onUpdateMapStateCallback = new LbspMapView.OnUpdateMapStateCallback() {
        @Override
        public void onUpdateCoord(final int viewIndex, LbspCoordPoint lbspCoordPoint) {
            Log.d(TAG, "OnUpdateMapStateCallback onUpdateCoord");

            // A coordinate change during a touch counts as a user move, which onTouchFinished uses
            // to leave location mode.
            if (isUserTouchCHk == true) {
                isUserTouchMoveCHk = true;
            }

            // While the card is open, moves such as centering on the selected pin do not change
            // the reference or trigger reloads.
            if (isBottomView() == true) {
                return;
            }

            // The map's Katech coordinates; only x is compared below, and the stored y is not read
            // by this callback.
            mCurrentlyX = lbspCoordPoint.getKatechCoordX();
            mCurrentlyY = lbspCoordPoint.getKatechCoordY();

            // mOldX 0 means there is no reference, either because no touch has ended yet or
            // because a reload was just scheduled; a new reference comes only from the next
            // onTouchFinished.
            if (mOldX == 0) {
                return;
            }

            // Example: mOldX 1000 and a new x of 1031 differ by 31, more than 30, so a reload is
            // scheduled and mOldX becomes 0; a difference of 30 does nothing.
            if (mCurrentlyX > mOldX) {
                if (mCurrentlyX - mOldX > 30) {
                    delayedLoadCouponList();
                    mOldX = 0;
                }
            } else {
                if (mOldX - mCurrentlyX > 30) {
                    delayedLoadCouponList();
                    mOldX = 0;
                }
            }
        }

        @Override
        public void onUpdateMapLevel(int viewIndex, int mapLevel) {
            Log.d(TAG, "OnUpdateMapStateCallback onUpdateMapLevel " + mapLevel);
            // Every zoom change schedules a reload; onRetrofitCoupon then drops it if the card is
            // open or the level is below 9.
            delayedLoadCouponList();
        }

        // Last angle reported, kept so that a rotation during a touch can be told apart from a
        // repeated value.
        private int mOldAngle;

        @Override
        public void onUpdateAngle(int viewIndex, int angle) {
            Log.d(TAG, "OnUpdateMapStateCallback onUpdateAngle");
            if (viewIndex != VIEW_INDEX_COUPON_MAP) {
                return;
            }

            // A rotation made by the user turns the sensor off but keeps heading-up mode
            // (rotationStateChange(false, true)).
            if (isUserTouchCHk == true) {
                if (mOldAngle != angle) {
                    rotationStateChange(false, true);
                }
            }
            // Updated on every callback, touch or not, so only a change seen during a touch
            // switches mode.
            mOldAngle = angle;
        }

        @Override
        public void onUpdateTiltAngle(int viewIndex, int angle) {
            Log.d(TAG, "OnUpdateMapStateCallback onUpdateTiltAngle");
        }
    };

    /**
     * Drawable for the my-location marker: gps_pointer1 in follow and off states, gps_pointer2 in
     * rotation mode.
     */
    private int mMyLocIcon;
    /**
     * Current marker; callers delete it by its item id before adding a replacement.
     */
    private LbspMapOverlayImageItem mMyLocationItem;

    /**
     * True while a pin selected by the user has its card open; tapping the same pin again clears
     * it.
     */
    private boolean isPoiTouch;
    /**
     * The pin currently shown in pink, with its label, so that it can be turned back to blue when
     * another pin is selected or the card closes.
     */
    private LbsMapViewPoiItem prePoiItem;

    /**
     * Draws one numbered pin per result. Null or empty lists leave the map unchanged, so an empty
     * page does not clear earlier pins here; the response handler clears them instead.
     */
    private void setCouponPoi(int cp, ArrayList<SearchResult> list) {
        if (list == null)
            return;

        if (list.size() == 0) {
            return;
        }

        // Page 1 starts a new search and removes earlier pins and their list; later pages add to
        // both.
        if (cp == 1) {
            binding.couponMapView.deleteOverlayItemsInGroup(POI_OVERLAY_LAYER_GROUP_ID);
            poiItemArrayList = null;
        }

        for (SearchResult item : list) {
            // Each pin gets its own inflated view; if inflation yields null, it stops and the
            // remaining results get no pin.
            BitmapLayout poiView = (BitmapLayout) LayoutInflater.from(getActivity()).inflate(R.layout.view_route_map_poi, null);
            if (poiView == null) {
                return;
            }

            TextView poiViewText = poiView.findViewById(R.id.view_home_map_poi_mun_txt);

            // Labels 1 to 50 show the number; above 50 they show "..." (for example, the 51st
            // result); 0 keeps the layout's own text.
            if (item.getTypeCoupon() != 0) {
                if (item.getTypeCoupon() <= 50) {
                    poiViewText.setText(String.valueOf(item.getTypeCoupon()));
                } else {
                    poiViewText.setText("...");
                }
            }

            // New pins are blue; pink marks the selected one (see poiChangeColor).
            poiViewText.setBackgroundResource(R.drawable.poi_blue);
            poiViewText.setTextColor(ImageUtil.getColor(mContext, R.color.colorWhite));

            // 아이템 추가
            LbspCoordPoint point = new LbspCoordPoint(new double[]{Double.valueOf(item.getLocX()), Double.valueOf(item.getLocY())});
            LbspMapOverlayViewItem poiItem = new LbspMapOverlayViewItem(poiView, point);
            // Position type 7 and clickable, so taps reach the listener below.
            poiItem.setPositionType(7);
            poiItem.setClickable(true);
            poiItem.setOnClickOverlayItemListener(new LbspMapOverlayImageItem.OnClickOverlayItemListener() {
                @Override
                public boolean onClickOverlayItem(LbspMapOverlayImageItem lbspMapOverlayItem, int i, int i1) {
                    Log.d(TAG, "poiItem setOnClickOverlayItemListener");

                    // Tapping the pin that is already selected, found by comparing its label with
                    // this item's number, closes the card.
                    if (isPoiTouch == true && prePoiItem != null && prePoiItem.getIndex().equals(String.valueOf(item.getTypeCoupon())) == true) {
                        isPoiTouch = false;
                        bottomViewChange(false, null);
                    } else {
                        // Any other pin becomes the selection: pink highlight, card filled from
                        // this item, and the map centered on the pin.
                        isPoiTouch = true;
                        poiChangeColor(new LbsMapViewPoiItem(poiItem, item.getTypeCoupon()));
                        bottomViewChange(true, item);
                        binding.couponMapView.moveToTargetCoord(VIEW_INDEX_COUPON_MAP, lbspMapOverlayItem.getCoordPoint(), true);
                    }
                    // Returning true consumes the tap.
                    return true;
                }
            });

            binding.couponMapView.addOverlayItem(getActivity(), POI_OVERLAY_LAYER_GROUP_ID, poiItem);

            if (poiItemArrayList == null) {
                poiItemArrayList = new ArrayList<>();
            }
            // Stored with its number so that a list tap at the same position can highlight this
            // pin.
            poiItemArrayList.add(new LbsMapViewPoiItem(poiItem, item.getTypeCoupon()));
        }
    }

    /**
     * Turns the previously selected pin, if it is a different item, back to blue through
     * modifyOverlayItem. It then shows the given pin pink by deleting it and adding it again in
     * the POI group, and records it as the new selection.
     */
    private void poiChangeColor(LbsMapViewPoiItem poiItem) {
        BitmapLayout poiView = (BitmapLayout) LayoutInflater.from(getActivity()).inflate(R.layout.view_route_map_poi, null);
        TextView poiViewText = poiView.findViewById(R.id.view_home_map_poi_mun_txt);

        if (poiView == null) {
            return;
        }

        if (prePoiItem != null && prePoiItem.getItemId() != poiItem.getItemId()) {
            poiViewText.setText(prePoiItem.getIndex());
            poiViewText.setBackgroundResource(R.drawable.poi_blue);
            poiViewText.setTextColor(ImageUtil.getColor(mContext, R.color.colorWhite));
            prePoiItem.getPoiItem().setView(poiView);
            binding.couponMapView.modifyOverlayItem(mContext, prePoiItem.getPoiItem());
        }

        poiViewText.setText(poiItem.getIndex());
        poiViewText.setBackgroundResource(R.drawable.poi_pink);
        poiViewText.setTextColor(ImageUtil.getColor(mContext, R.color.colorWhite));
        poiItem.getPoiItem().setView(poiView);

        binding.couponMapView.deleteOverlayItem(POI_OVERLAY_LAYER_GROUP_ID, poiItem.getPoiItem().getItemId());
        binding.couponMapView.addOverlayItem(getActivity(), POI_OVERLAY_LAYER_GROUP_ID, poiItem.getPoiItem());

        // A new wrapper holding the same overlay item and label is kept, so later calls compare
        // item ids against it.
        prePoiItem = new LbsMapViewPoiItem(poiItem.getPoiItem(), poiItem.getIndex());
    }

    /**
     * Turns the selected pin back to blue and clears the selection; with no selection it only
     * leaves prePoiItem null.
     */
    private void currentPoiRemove() {
        BitmapLayout poiView = (BitmapLayout) LayoutInflater.from(getActivity()).inflate(R.layout.view_route_map_poi, null);
        TextView poiViewText = poiView.findViewById(R.id.view_home_map_poi_mun_txt);

        if (prePoiItem != null) {
            poiViewText.setText(prePoiItem.getIndex());
            poiViewText.setBackgroundResource(R.drawable.poi_blue);
            poiViewText.setTextColor(ImageUtil.getColor(mContext, R.color.colorWhite));
            prePoiItem.getPoiItem().setView(poiView);
            binding.couponMapView.modifyOverlayItem(mContext, prePoiItem.getPoiItem());
        }

        prePoiItem = null;
    }

    /**
     * Opens the detail screen for a dseq along with the current location info, behind the same
     * guard used before getHomeLocationInfo.
     */
    private void addSearchResultDetail(int dseq) {
        if (getScreenCoordXY(binding.couponMapView, false) == true) return;

        Intent intent = new Intent(mContext, SearchResultDetailActivity.class);
        intent.putExtra("ARG_DSEQ", dseq);
        intent.putExtra("ARG_DATA", getHomeLocationInfo());
        startActivity(intent);
    }

    /**
     * Restarts the search from page 1 after COUPON_LOAD_DELAY_TIME. The getContext check drops the
     * run if the fragment was detached during the delay.
     */
    private void delayedLoadCouponListResume() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getContext()==null)
                    return;

                typeCoupon = 0;
                reqCurrentPage = 1;
                onRetrofitCoupon(reqCurrentPage);
            }
        }, COUPON_LOAD_DELAY_TIME);
    }

    /**
     * Same restart after the 500 ms delay. Several quick calls post several runs; each later run
     * cancels the request of the one before it in onRetrofitCoupon, so the last camera position is
     * the one that loads.
     */
    private void delayedLoadCouponList() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getContext()==null)
                    return;

                typeCoupon = 0;
                reqCurrentPage = 1;
                onRetrofitCoupon(reqCurrentPage);
            }
        }, COUPON_LOAD_DELAY_TIME_NOMAL);
    }

    /**
     * Changes the bar only if it is currently in the opposite state, 500 ms later, so that it acts
     * after any sheet callbacks caused by the same event.
     */
    private void delayedBottomBarVisible(final boolean isVisible) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isVisible == true && binding.bottomBtnParent.getVisibility() == View.GONE) {
                    binding.bottomBtnParent.setVisibility(View.VISIBLE);
                } else if (isVisible == false && binding.bottomBtnParent.getVisibility() == View.VISIBLE) {
                    binding.bottomBtnParent.setVisibility(View.GONE);
                }
            }
        }, COUPON_LOAD_DELAY_TIME_NOMAL);
    }

    /**
     * Makes the sheet visible at once, then after the delay replaces it with the zero view when
     * show is true, or just hides the zero view otherwise.
     */
    private void delayedShowZeroView(final boolean show) {
        binding.couponMapRecyclerviewParent.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (show == true) {
                    binding.couponZeroView.setVisibility(View.VISIBLE);
                    binding.couponMapRecyclerviewParent.setVisibility(View.GONE);
                } else if (show == false) {
                    binding.couponZeroView.setVisibility(View.GONE);
                }
            }
        }, COUPON_LOAD_DELAY_TIME_NOMAL);
    }

    /**
     * Opens or closes the card after POI_VISIBLE_DELAY_TIME_NOMAL.
     */
    private void delayedPoiDetailVisible(final boolean isVisible, final SearchResult item) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomViewChange(isVisible, item);
            }
        }, POI_VISIBLE_DELAY_TIME_NOMAL);
    }

    /**
     * Recenters the map after MOVE_LOAD_DELAY_TIME; longitude is passed first as x, then latitude
     * as y, the same order used for every LbspCoordPoint here.
     */
    private void delayedMoveLocation(final double longitude, final double latitude) {
        Log.d("delayedMoveLocation", "longitude : " + longitude + ", latitude : " + latitude);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.couponMapView.moveToTargetCoord(VIEW_INDEX_COUPON_MAP, new LbspCoordPoint(longitude, latitude), true);
            }
        }, MOVE_LOAD_DELAY_TIME);
    }

    /**
     * Opens or closes the place card. Opening hides the sheet and the bar, and turns location
     * following off; closing restores the blue pin and the bar.
     */
    private void bottomViewChange(boolean show, SearchResult item) {
        if (show == true) {
            mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            setBottomData(item);

            binding.bottomBtnParent.setVisibility(View.GONE);
            // The bar is hidden at once and again after the delay, which covers the sheet's HIDDEN
            // callback making it visible after a drag.
            delayedBottomBarVisible(false);
            binding.viewCouponMapParent.setVisibility(View.VISIBLE);

            // Both flags are set to true so that startMyLocationInfo takes its second branch: GPS
            // stops, both flags clear, the pointer1 marker is drawn and the view returns to
            // north-up. Opening a card therefore always ends location following.
            isMyLocPoiEnableChk = true;
            isMyLocRtPoiEnableChk = true;
            startMyLocationInfo();
        } else {
            // Closing restores the pin color before hiding the card.
            currentPoiRemove();
            binding.viewCouponMapParent.setVisibility(View.GONE);
            binding.bottomBtnParent.setVisibility(View.VISIBLE);
        }
    }

    private boolean isBottomView() {
        // The card counts as shown unless it is GONE, so INVISIBLE still blocks reloads.
        return binding.viewCouponMapParent.getVisibility() == View.GONE ? false : true;
    }

    /**
     * Fills the place card from one result and binds its buttons to this item. Each call replaces
     * the listeners, so they always act on the latest selection.
     */
    private void setBottomData(SearchResult item) {
        binding.viewBoxPoi.viewHomeMapTitleNum.setVisibility(View.VISIBLE);
        binding.viewBoxPoi.viewHomeMapTitleNum.setBackgroundResource(R.drawable.sl_pin_pink);

        // The badge follows the pin rule: above 50 shows "...", anything else shows the number.
        if (item.getTypeCoupon() > 50) {
            binding.viewBoxPoi.viewHomeMapTitleNum.setText("...");
        } else {
            binding.viewBoxPoi.viewHomeMapTitleNum.setText(String.valueOf(item.getTypeCoupon()));
        }

        binding.viewBoxPoi.viewHomeMapTitle.setText(item.getCnName());
        // Address line: the base address, then the detail and info parts, each added with a
        // leading space when not empty. Example: address "A", empty detail, info "B" gives "A B".
        if (TextUtils.isEmpty(item.getCnAddr()) == false) {
            binding.viewBoxPoi.viewHomeMapTitleContent.setText(item.getCnAddr());
        } else {
            binding.viewBoxPoi.viewHomeMapTitleContent.setText("");
        }

        if (TextUtils.isEmpty(item.getAddrDetail()) == false)
            binding.viewBoxPoi.viewHomeMapTitleContent.append(" " + item.getAddrDetail());

        if (TextUtils.isEmpty(item.getAddrInfo()) == false)
            binding.viewBoxPoi.viewHomeMapTitleContent.append(" " + item.getAddrInfo());

        // The image is loaded with Glide when a URL is present; otherwise the image view is
        // hidden.
        if (TextUtils.isEmpty(item.getdImage()) == false) {
            binding.viewBoxPoi.viewHomeMapMainImg.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(item.getdImage()).into(binding.viewBoxPoi.viewHomeMapMainImg);
        } else {
            binding.viewBoxPoi.viewHomeMapMainImg.setVisibility(View.GONE);
        }

        // The reservation button is shown only for the exact value "Y".
        if (TextUtils.isEmpty(item.getReserve()) == false && item.getReserve().equals("Y") == true) {
            binding.viewBoxPoi.viewHomeMapBtnRvParent.setVisibility(View.VISIBLE);
        } else {
            binding.viewBoxPoi.viewHomeMapBtnRvParent.setVisibility(View.GONE);
        }

        if (item.getCouponCount() > 0) {
            binding.viewBoxPoi.viewHomeMapBtnCouponParent.setVisibility(View.VISIBLE);
            binding.viewBoxPoi.viewHomeMapBtnCouponNum.setText(item.getCouponCountStr());
        } else {
            binding.viewBoxPoi.viewHomeMapBtnCouponParent.setVisibility(View.GONE);
        }

        if (item.getFeedCount() > 0) {
            binding.viewBoxPoi.viewHomeMapBtnCommentParnet.setVisibility(View.VISIBLE);
            binding.viewBoxPoi.viewHomeMapBtnCommentNum.setText(item.getFeedCountStr());
        } else {
            binding.viewBoxPoi.viewHomeMapBtnCommentParnet.setVisibility(View.GONE);
        }

        // The like button uses INVISIBLE rather than GONE, so it keeps its space; the hidden check
        // below tests INVISIBLE for that reason.
        if (item.getLikeCount() > 0) {
            binding.viewBoxPoi.viewHomeMapBtnLikeNum.setText(item.getLikeCountStr());
            binding.viewBoxPoi.viewHomeMapBtnLikeParnet.setVisibility(View.VISIBLE);
        } else {
            binding.viewBoxPoi.viewHomeMapBtnLikeParnet.setVisibility(View.INVISIBLE);
        }

        // Each flag is true when its button is hidden.
        boolean isReserveHidden = false;
        boolean isCommentHidden = false;
        boolean isLikeHidden = false;
        boolean isCouponHidden = false;

        if (binding.viewBoxPoi.viewHomeMapBtnRvParent.getVisibility() == View.GONE) {
            isReserveHidden = true;
        }

        if (binding.viewBoxPoi.viewHomeMapBtnCommentParnet.getVisibility() == View.GONE) {
            isCommentHidden = true;
        }

        if (binding.viewBoxPoi.viewHomeMapBtnLikeParnet.getVisibility() == View.INVISIBLE) {
            isLikeHidden = true;
        }

        if (binding.viewBoxPoi.viewHomeMapBtnCouponParent.getVisibility() == View.GONE) {
            isCouponHidden = true;
        }

        // Each separator dot is hidden when every button after it in the order reserve, coupon,
        // comment, like is hidden. Example: reserve and coupon shown, comment and like hidden
        // gives a visible reserve dot and a hidden coupon dot. A dot whose own button is hidden is
        // left as it was.
        if (isReserveHidden == false && isCommentHidden == true && isLikeHidden == true && isCouponHidden == true) {
            binding.viewBoxPoi.viewHomeMapBtnRvDot.setVisibility(View.GONE);
        } else if (isReserveHidden == false) {
            binding.viewBoxPoi.viewHomeMapBtnRvDot.setVisibility(View.VISIBLE);
        }

        if (isCouponHidden == false && isCommentHidden == true && isLikeHidden == true) {
            binding.viewBoxPoi.viewHomeMapBtnCouponDot.setVisibility(View.GONE);
        } else if (isCouponHidden == false) {
            binding.viewBoxPoi.viewHomeMapBtnCouponDot.setVisibility(View.VISIBLE);
        }

        if (isCommentHidden == false && isLikeHidden == true) {
            binding.viewBoxPoi.viewHomeMapBtnCommentDot.setVisibility(View.GONE);
        } else if (isCommentHidden == false) {
            binding.viewBoxPoi.viewHomeMapBtnCommentDot.setVisibility(View.VISIBLE);
        }

        // The heart control is hidden and given an empty listener.
        binding.viewBoxPoi.viewHomeMapHeartIconParent.setVisibility(View.GONE);
        binding.viewBoxPoi.viewHomeMapHeartIcon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
            }
        });

        // Tapping the card opens this place's detail screen.
        binding.viewCouponMapParent.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                addSearchResultDetail(item.getDseq());
            }
        });

        // Starts route search with this place as the destination, copying its names and
        // coordinates into a PoiInfo.
        binding.viewCouponMapRoadParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PoiInfo poiDetailInfo = new PoiInfo();
                poiDetailInfo.setCnName(item.getCnName());
                poiDetailInfo.setKrName(item.getKrName());
                poiDetailInfo.setLocX(item.getLocX());
                poiDetailInfo.setLocY(item.getLocY());

                Intent intent = new Intent(getContext(), RoadSearchActivity.class);
                intent.putExtra("END_POI_INFO", poiDetailInfo);
                startActivity(intent);
            }
        });

        // Opens the category screen with the location info, expand position -1, the item's level
        // value and its name, behind the usual guard.
        binding.viewCouponMapMapParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(getScreenCoordXY(binding.couponMapView, false) == true)
                   return;

                Intent intent = new Intent(getActivity(), CategoryActivity.class);
                intent.putExtra("ARG_DATA", getHomeLocationInfo());
                intent.putExtra("arg_expand_position", -1);
                intent.putExtra("more_lv", item.getLocL());
                intent.putExtra("arg_more_name", item.getCnName());
                startActivity(intent);
            }
        });

        // Writing a feed post needs a login; without one it opens the login page, and with one an
        // item without a name does nothing.
        binding.viewCouponMapFeedEditParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin() == false) {
                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                    startActivity(intent);
                } else {
                    if (item == null || TextUtils.isEmpty(item.getCnName()) == true) {
                        return;
                    }

                    Bundle bundle1 = new Bundle();
                    bundle1.putString("name", "04_detail_bt_write");
                    FirebaseAnalytics.getInstance(getContext()).logEvent("click_btn", bundle1);

                    Intent intent = new Intent(getActivity(), FeedEditActivity.class);
                    intent.putExtra("ARG_FEED_CHECK_IN_FROM_DATA", item);
                    startActivity(intent);
                }
            }
        });

        binding.viewCouponMapShareParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the share address from a fixed base plus the place's dseq and shows the
                // share dialog with the place name as title.
                String url = "https://map.example/dforum/" + String.valueOf(item.getDseq());
                String title = item.getCnName();

                SnsShareDialog dlg = new SnsShareDialog(getContext(), url, title);
                dlg.show();
            }
        });
    }

    /**
     * Always hides the list, but shows the zero view only when the sheet is collapsed, so a hidden
     * sheet stays hidden.
     */
    private void showZeroView() {
        if (mBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            binding.couponZeroView.setVisibility(View.VISIBLE);
        }
        binding.couponMapRecyclerviewParent.setVisibility(View.GONE);
    }

    /**
     * Together these give the location mode: (false, false) off, (true, false) follow, (true,
     * true) heading-up rotation. startMyLocationInfo moves off to follow, follow to rotation, and
     * rotation to off.
     */
    private boolean isMyLocPoiEnableChk = false;
    private boolean isMyLocRtPoiEnableChk = false;

    private boolean isAddOverItemCHk = false;
    private boolean isFirstLocationBtnClickChk = false;

    /**
     * Set in onUpdateCoord while a touch is active and read when the touch ends.
     */
    private boolean isUserTouchMoveCHk = false; // 사용자의 터치를 이동하였나?
    private boolean isUserTouchCHk = false; // 사용자의 터치였나?

    /**
     * Loads one page of coupons for the current screen bounds. Page 1 replaces the pins and list,
     * later pages append, and the numbering counter carries across pages.
     */
    private void onRetrofitCoupon(final int page) {
        // No loads while the card is open, so the selected pin and card stay consistent.
        if(isBottomView() == true)
            return;

        if(getScreenCoordXY(binding.couponMapView, false) == true)
            return;

        // A newer request replaces the one in flight; the cancelled call's onFailure returns early
        // and leaves the counters alone.
        if (callExecuteChk == true) {
            if (searchCouponCall != null) {
                searchCouponCall.cancel();
                callExecuteChk = false;
            }
        }

        // Below view level 9 it does not search. reqCurrentPage is rolled back so that scroll
        // paging is not blocked by a page that was never requested. Example: level 8 returns here,
        // level 9 proceeds.
        if(binding.couponMapView.getViewLevel(VIEW_INDEX_COUPON_MAP) < 9) {
            callExecuteChk = false;
            reqCurrentPage = currentPage;
            hideProgress();
            return;
        }

        callExecuteChk = true;

        // Requests the page for the rectangle x1,y1 to x2,y2 returned by getHomeLocationInfo, in
        // the current language.
        searchCouponCall = Net.getInstance().getMemberImpFactory(mContext)
                .SearchCouponPost(page, getHomeLocationInfo().getScrrenX1Str(), getHomeLocationInfo().getScrrenY1Str(), getHomeLocationInfo().getScrrenX2Str(), getHomeLocationInfo().getScrrenY2Str(), getLanguage());
        // Sent through APIHelper.enqueueWithRetry; the callbacks below run once it reports a
        // result.
        APIHelper.enqueueWithRetry(mContext, searchCouponCall, new Callback<SearchCouponResponse>() {
            @Override
            public void onResponse(Call<SearchCouponResponse> call, Response<SearchCouponResponse> response) {
                hideProgress();

                if (response != null) {
                    Log.e("SearchCouponPost", "response : " + response);
                    if (response.isSuccessful()) {
                        if (response.body().isOK()) {
                            // Counters are stored before any branch, so an empty result leaves
                            // totalPage as the server sent it for the bottom-bar handlers to
                            // check.
                            totalPage = response.body().getTp();
                            currentPage = response.body().getCp();

                            // Current page 0 means no results: list, adapter and pins are cleared
                            // and the zero view is shown. While following location this happens
                            // even if the card opened meanwhile.
                            if (isMyLocPoiEnableChk == true && response.body().getCp() == 0) {
                                if (mCouponList != null) {
                                    mCouponList.clear();
                                    mAdapter.initData();
                                }

                                binding.couponMapView.deleteOverlayItemsInGroup(POI_OVERLAY_LAYER_GROUP_ID);
                                showZeroView();
                                return;
                            } else if (isBottomView() == true) {
                                return;
                            }

                            if (response.body().getCp() == 0) {
                                if (mCouponList != null) {
                                    mCouponList.clear();
                                    mAdapter.initData();
                                }

                                binding.couponMapView.deleteOverlayItemsInGroup(POI_OVERLAY_LAYER_GROUP_ID);
                                showZeroView();
                                return;
                            }

                            binding.couponMapRecyclerviewParent.setVisibility(View.VISIBLE);
                            binding.couponZeroView.setVisibility(View.GONE);

                            if (mCouponList == null) {
                                mCouponList = new ArrayList<>();
                            }

                            mCouponList = response.body().getList();

                            // Gives unnumbered results the next counter value. Example: 20
                            // unnumbered rows on page 1 become 1 to 20, and page 2 continues at
                            // 21, since the counter resets only when a reload starts.
                            for (SearchResult item : mCouponList) {
                                if (item.getTypeCoupon() == 0) {
                                    typeCoupon++;
                                    item.setTypeCoupon(typeCoupon);
                                }
                            }

                            // Pins are drawn before the adapter update so that poiItemArrayList
                            // and the list rows stay in the same order.
                            setCouponPoi(response.body().getCp(), mCouponList);

                            // Page 1 resets the list and scrolls it to the top; later pages
                            // append.
                            if (response.body().getCp() == 1) {
                                binding.couponMapRecyclerview.scrollToPosition(0);
                                mAdapter.setCouponData(mCouponList);
                            } else {
                                mAdapter.addCouponData(mCouponList);
                            }

                            // On the last page the adapter gets its bottom button row.
                            if (totalPage == response.body().getCp()) {
                                mAdapter.addBottomBtn();
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // The server answered but reported an error; its message is shown.
                            showAlertMessageDialog(response.body().getResultMsg());
                        }
                    } else {
                        //서버 오류
                        showErrorDialog();
                    }
                } else {
                    //서버 오류
                    Log.e("SearchCouponPost", "response == null");
                    showErrorDialog();
                }
                callExecuteChk = false;
                hideProgress();
            }

            @Override
            public void onFailure(Call<SearchCouponResponse> call, Throwable t) {
                // Cancellations end silently. Other failures roll reqCurrentPage back so that the
                // same page can be requested again by scrolling.
                Log.e("SearchCouponPost", "onFailure : "+t);
                if (call.isCanceled())
                    return;

                callExecuteChk = false;
                reqCurrentPage = currentPage;
                hideProgress();

                showErrorDialog();
            }
        });
    }

    /**
     * Loads the coupons of one place and gives them to the adapter row at position. A newer
     * request cancels the older one, so only the latest tap fills its row.
     */
    private void onRetrofitPoiDetailCoupon(final int position, final int dseq) {
        if (poiCouoncallExecuteChk == true) {
            poiCouponCall.cancel();
            poiCouoncallExecuteChk = false;
        }

        poiCouoncallExecuteChk = true;

        poiCouponCall = Net.getInstance().getMemberImpFactory(mContext)
                .PoiDetailCouponPost(dseq, getLanguage());
        APIHelper.enqueueWithRetry(mContext, poiCouponCall, new Callback<PoiDetailInfoResponse>() {
            @Override
            public void onResponse(Call<PoiDetailInfoResponse> call, Response<PoiDetailInfoResponse> response) {
                if (response != null) {
                    Log.e("PoiDetailCouponPost", "response : " + response);
                    if (response.isSuccessful()) {
                        if (response.body().isOK()) {
                            // position is captured when the request is made, so the result goes to
                            // the row that was tapped even if the list changed since.
                            mAdapter.setPoiCoupons(position, response.body().getCoupons());
                        } else {
                            showAlertMessageDialog(response.body().getResultMsg());
                        }
                    } else {
                        showErrorDialog();
                    }
                } else {
                    Log.e("PoiDetailCouponPost", "response == null");
                    showErrorDialog();
                }

                poiCouoncallExecuteChk = false;
                hideProgress();
            }

            @Override
            public void onFailure(Call<PoiDetailInfoResponse> call, Throwable t) {
                Log.e("PoiDetailCouponPost", "onFailure : "+t);
                if (call.isCanceled())
                    return;

                // Cancellations keep the flag as the new request set it; only real failures clear
                // it.
                poiCouoncallExecuteChk = false;

                showErrorDialog();
            }
        });
    }


    /**
     * The location button and the first onResume both go through startMyLocationInfo.
     */
    private View.OnClickListener onClickLocationButton = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            startMyLocationInfo();
        }
    };

    /**
     * Toggles isMyLocation. Off: clears the marker group, shows the normal icon and stops GPS. On:
     * shows the pressed icon, starts GPS and reloads if a list was loaded before.
     */
    private void startMyLocationInfo2() {
        if (isMyLocation == true && mLong != null && mLat != null) {
            binding.couponMapView.deleteOverlayItemsInGroup(MARKER_OVERLAY_LAYER_MYLOCATION_ID);
            binding.buttonLocation.setImageResource(R.drawable.m_gps_btn_normal);
            mMyLocationItem = new LbspMapOverlayDrawableItem(R.drawable.gps_pointer1, new LbspCoordPoint(mLong, mLat), null, 15);

            GpsInfo.getInstance(getContext ()).stopUsingGPS();
            isMyLocation = false;
        } else {
            binding.buttonLocation.setImageResource(R.drawable.m_gps_btn_press1);
            GpsInfo.getInstance(getContext()).startUsingGPS();
            isMyLocation = true;

            //현재의 중심 좌표를 가지고 쿠폰 리스트를 얻어옴.
            if (mCouponList != null) {
                delayedLoadCouponList();
            }
        }
    }

    /**
     * Logs the click, takes the latest GPS position when the service is available, then moves to
     * the next location mode as described at the flag fields.
     */
    private void startMyLocationInfo() {
        Bundle bundle = new Bundle();
        bundle.putString("name", "01_main_bt_myposition");
        mAnalytics.logEvent("click_btn", bundle);

        if (GpsInfo.getInstance(getContext()).isGpsService() == true ) {
            mLat = GpsInfo.getInstance(getContext()).getLatitude();
            mLong = GpsInfo.getInstance(getContext()).getLongitude();
        }

        // Follow to rotation: pointer2 marker, second pressed icon, and heading-up with sensor
        // rotation after 400 ms.
        if (isMyLocPoiEnableChk == true && isMyLocRtPoiEnableChk == false) {
            isMyLocRtPoiEnableChk = true;
            isFirstLocationBtnClickChk = false;

            mMyLocIcon = R.drawable.gps_pointer2;
            binding.buttonLocation.setImageResource(R.drawable.m_gps_btn_press2);

            if (mMyLocationItem != null) {
                binding.couponMapView.deleteOverlayItem(MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem.getItemId());
            }

            // With no known position the previous marker object is added again unchanged.
            if (mLat == null || mLong == null) {
            } else {
                mMyLocationItem = new LbspMapOverlayDrawableItem(mMyLocIcon, new LbspCoordPoint(mLong, mLat), null, 15);
            }

            binding.couponMapView.addOverlayItem(getActivity(), MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem);

            rotationStateChange(true, false);

        } else if (isMyLocPoiEnableChk == true && isMyLocRtPoiEnableChk == true) {
            // Rotation to off: GPS stops, both flags clear, and the pointer1 marker replaces
            // whatever the marker group held, in north-up view.
            GpsInfo.getInstance(getContext()).stopUsingGPS();

            isFirstLocationBtnClickChk = false;
            isMyLocPoiEnableChk = false;
            isMyLocRtPoiEnableChk = false;
            mMyLocIcon = R.drawable.gps_pointer1;

            markerRemove(MARKER_OVERLAY_LAYER_MYLOCATION_ID);
            binding.buttonLocation.setImageResource(R.drawable.m_gps_btn_normal);
            mMyLocationItem = new LbspMapOverlayDrawableItem(mMyLocIcon, new LbspCoordPoint(mLong, mLat), null, 15);
            binding.couponMapView.addOverlayItem(getActivity(), MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem);

            rotationStateChange(false, false);

        } else {
            // Off to follow: GPS starts. If coupons were loaded before, an open card is closed and
            // the list reloads at once; otherwise the first GPS broadcast schedules the load.
            GpsInfo.getInstance(getContext()).startUsingGPS();

            mMyLocIcon = R.drawable.gps_pointer1;
            binding.buttonLocation.setImageResource(R.drawable.m_gps_btn_press1);
            isMyLocPoiEnableChk = true;
            isFirstLocationBtnClickChk = false;

            //현재의 중심 좌표를 가지고 쿠폰 리스트를 얻어옴.
            if (mCouponList != null) {
                if (isBottomView() == true) {
                    bottomViewChange(false, null);
                }
                delayedLoadCouponList();
            }
        }
    }

    /**
     * Applies the map orientation after 400 ms. rotation true means heading-up driven by the
     * sensor; otherwise the sensor is off and the view is heading-up when viewMode is true (user
     * rotation) or north-up.
     */
    private void rotationStateChange(final boolean rotation, final boolean viewMode) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding.couponMapView == null)
                    return;

                if (rotation == true) {
                    binding.couponMapView.setViewMode(0, LbspMapConstant.ViewMode.HEADUP);
                    binding.couponMapView.setSensorRotationState(true);  //센서 회전 on
                } else {
                    binding.couponMapView.setSensorRotationState(false);    //센서 회전 off

                    if (viewMode == true) {
                        binding.couponMapView.setViewMode(0, LbspMapConstant.ViewMode.HEADUP);
                    } else {
                        binding.couponMapView.setViewMode(0, LbspMapConstant.ViewMode.NORTHBOUND);    //2D
                    }
                }
            }
        }, 400);
    }

    /**
     * Receiver tied to isMyLocation: on each fix it stores the position, and while isMyLocation is
     * true it redraws the pointer1 marker, centers on it, zooms to level 10, and schedules a
     * reload when latitude grew by more than 5.
     */
    BroadcastReceiver gpsBroadcast2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.talterel.map.cn.gpslocationchanged")) {
                Bundle bundle = intent.getExtras ();

                // The fix is read from the "gps_location" extra as a Location.
                Location location = (Location)bundle.getParcelable("gps_location");

                Double tempLat = mLat;
                mLat = location.getLatitude ();
                mLong = location.getLongitude ();

                Log.e(TAG, "onLocationChanged : [" + location.getProvider() + "] (" + location.getLatitude() + "," + location.getLongitude() + ")");

                if (isMyLocation == true && mLong != null && mLat != null) {
                    if (mMyLocationItem != null) {
                        binding.couponMapView.deleteOverlayItem(MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem.getItemId());
                    }
                    mMyLocationItem = new LbspMapOverlayDrawableItem(R.drawable.gps_pointer1, new LbspCoordPoint(mLong, mLat), null, 15);
                    binding.couponMapView.addOverlayItem(getActivity(), MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem);
                    binding.couponMapView.moveToTargetCoord(VIEW_INDEX_COUPON_MAP, new LbspCoordPoint(mLong, mLat), true);
                    binding.couponMapView.setViewLevel(VIEW_INDEX_COUPON_MAP, LbspMapConstant.ZoomType.ZOOM_CUSTOM, 10, true);

                    double changeLat = mLat - tempLat;
                    if (changeLat > 5 ) {
                        delayedLoadCouponListResume();
                    }
                }
            }
        }
    };

    /**
     * Registered receiver for GPS fixes. If GPS is not usable it offers the location settings
     * screen and ignores the fix.
     */
    private BroadcastReceiver gpsBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.talterel.map.cn.gpslocationchanged")) {
                Bundle bundle = intent.getExtras();
                // The settings screen opens only when the user confirms the dialog.
                if ( ! bundle.getBoolean("gps_useable") ) {
                    // GPS 설정되지 않ㅇ
                    showAlertConfirmDialog(getString(R.string.txt_gps_fail_go_to_setting), getString(R.string.txt_yes), getString(R.string.txt_no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    });
                    return;
                }

                Location location = (Location)bundle.getParcelable("gps_location");
                Log.e(TAG, "onLocationChanged : [" + location.getProvider() + "] (" + location.getLatitude() + "," + location.getLongitude() + ")");

                // The position is always stored, even when location mode is off, so that later
                // mode changes start from the latest fix.
                mLat = location.getLatitude();
                mLong = location.getLongitude();

                // In follow or rotation mode it redraws the marker with the current icon and
                // schedules a page-1 reload after 2000 ms.
                if (isMyLocPoiEnableChk == true || isMyLocRtPoiEnableChk == true) {
                    if (mMyLocationItem != null) {
                        binding.couponMapView.deleteOverlayItem(MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem.getItemId());
                    }
                    mMyLocationItem = new LbspMapOverlayDrawableItem(mMyLocIcon, new LbspCoordPoint(mLong, mLat), null, 15);
                    binding.couponMapView.addOverlayItem(getActivity(), MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem);

                    Log.e(TAG, "isFirstLocationBtnClickChk : " + isFirstLocationBtnClickChk);
                    delayedLoadCouponListResume();

                    // After 500 ms it recenters and raises the view level to 10 if lower, above
                    // the 9 that onRetrofitCoupon needs, so the reload posted above is not skipped
                    // for low zoom.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The flags are checked again because the user may have left location
                            // mode during the delay.
                            if (isMyLocPoiEnableChk == true || isMyLocRtPoiEnableChk == true) {
                                binding.couponMapView.moveToTargetCoord(VIEW_INDEX_COUPON_MAP, new LbspCoordPoint(mLong, mLat), true);
                                if (binding.couponMapView.getViewLevel(VIEW_INDEX_COUPON_MAP) < 10)
                                    binding.couponMapView.setViewLevel(VIEW_INDEX_COUPON_MAP, LbspMapConstant.ZoomType.ZOOM_CUSTOM, 10, true);
                            }
                        }
                    }, 500);
                }
            }
        }
    };

    /**
     * Removes every item in the given overlay group.
     */
    public void markerRemove(int index) {
        binding.couponMapView.deleteOverlayItemsInGroup(index);
    }

    /**
     * Does nothing if the state is unchanged. Half uses the 0.3 center ratio and shows the list
     * margin; full uses 0.5 and hides it.
     */
    private void changeMapSize(final String state) {
        if (mMapHeghtState.equals(state) == false) {
            if (state.equals(MAP_STATE_HALF)) {
                binding.couponMapView.setCenterRatioInScreen(0, 0.5f, 0.3f);
                binding.listMargin.setVisibility(View.VISIBLE);
                mMapHeghtState = MAP_STATE_HALF;
            } else if (state.equals(MAP_STATE_FULL)) {
                binding.couponMapView.setCenterRatioInScreen(0, 0.5f, 0.5f);
                binding.listMargin.setVisibility(View.GONE);
                mMapHeghtState = MAP_STATE_FULL;
            }
        }
    }

    /**
     * mOldX is the x from the last touch end, or 0 when no reference is set; mCurrentlyX is the
     * latest x from onUpdateCoord.
     */
    private double mOldX;
    private double mCurrentlyX;

    private double mOldY;
    private double mCurrentlyY;

    /**
     * Keeps the bottom bar and map size in step with the sheet. draggingChk records whether the
     * user dragged the sheet, so that a hide after a drag brings the bar back while a hide made by
     * code leaves it hidden.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback () {
        boolean draggingChk = false;
        @Override
        public void onStateChanged(@NonNull View view, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                Log.d(TAG, "STATE_HIDDEN , DRAGGING? " + draggingChk);
                // Hidden after a drag shows the bar and clears the drag flag; hidden set by code,
                // as in bottomViewChange, hides the bar.
                if (draggingChk == true) {
                    binding.bottomBtnParent.setVisibility(View.VISIBLE);
                    draggingChk = false;
                } else {
                    binding.bottomBtnParent.setVisibility(View.GONE);
                }
            } else if(newState == BottomSheetBehavior.STATE_COLLAPSED) {
                Log.d(TAG, "STATE_COLLAPSED");
                // Collapsed means the list is showing, so the bar hides and the map returns to
                // half state.
                binding.bottomBtnParent.setVisibility(View.GONE);
                changeMapSize(MAP_STATE_HALF);
            } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                Log.d(TAG, "STATE_EXPANDED");
                draggingChk = false;
                binding.bottomBtnParent.setVisibility(View.GONE);
            } else if (newState == BottomSheetBehavior.PEEK_HEIGHT_AUTO) {
                Log.d(TAG, "PEEK_HEIGHT_AUTO");
            } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                Log.d(TAG, "STATE_DRAGGING");
                // Set on any drag and read when the sheet later reports hidden.
                draggingChk = true;
            } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                Log.d(TAG, "STATE_SETTLING");
                binding.bottomBtnParent.setVisibility(View.GONE);
            }
        }

        @Override
        public void onSlide(@NonNull View view, float slideOffset) {
            Log.d(TAG, "onSlide slideOffset : " + slideOffset);
            // In BottomSheetBehavior the offset runs from -1 when hidden to 0 when collapsed. Once
            // the sheet is more than halfway toward hidden the map switches to full state, and a
            // visible zero view is swapped back for the list.
            if (slideOffset < -0.5) {
                changeMapSize(MAP_STATE_FULL);
                if (binding.couponZeroView.getVisibility() == View.VISIBLE) {
                    binding.couponMapRecyclerviewParent.setVisibility(View.VISIBLE);
                    binding.couponZeroView.setVisibility(View.GONE);
                }
            }
        }
    };
}
