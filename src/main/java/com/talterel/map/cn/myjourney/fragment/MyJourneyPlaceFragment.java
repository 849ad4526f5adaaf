/*
 * Shows the places saved in one journey area as numbered pins on a map and as a paged list in a
 * bottom sheet, filtered by a category tab. Each page request goes through
 * onRetrofitMyJourneyPlace, which numbers the entries, draws them with setMyAroundPoi and passes
 * them to the adapter; scrolling to the list end or tapping a pin near the end asks for the next
 * page. The paging fields reqCurrentPage, currentPage and totalPage are shared by the scroll
 * listener, pin taps and the response handler. The location button cycles the GPS marker through
 * three states, and GPS broadcasts move the marker and can trigger a reload. Removing likes, one
 * at a time or in batch edit mode, updates the counts, posts a ForumLikeEvent on the bus and
 * redraws or reloads the list.
 */
package com.talterel.map.cn.myjourney.fragment;

import android.annotation.SuppressLint;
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.talterel.map.cn.databinding.FragmentPlannerPopularListMapBinding;
import com.talterel.map.cn.feed.activity.FeedEditActivity;
import com.talterel.map.cn.home.SnsShareDialog;
import com.talterel.map.cn.home.model.PoiInfo;
import com.talterel.map.cn.myjourney.model.ForumLikeOffResponse;
import com.talterel.map.cn.myjourney.model.MyJourneyPlaceResponse;
import com.talterel.map.cn.planner.adapter.PlannerPlaceRecMyAroundAdapter;
import com.talterel.map.cn.planner.model.Area;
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

/**
 * Calls helpers it inherits from BaseModalFragment throughout: progress, dialogs, toolbar setup,
 * login state, language and the journey counter in the bottom menu. Its arguments come only from
 * newInstance.
 */
public class MyJourneyPlaceFragment extends BaseModalFragment {

    public static final String TAG = "MyJourneyPlaceFragment";

    /**
     * View index passed to every map call. onUpdateAngle uses it to ignore angle updates from any
     * other view.
     */
    public static final int VIEW_INDEX_POPULAR_LIST_MAP = 0;

    /**
     * Overlay group for the numbered place pins. setMyAroundPoi and setNullView clear this group
     * as a whole, and poiChangeColor deletes and re-adds single items in it.
     */
    private static final int POI_OVERLAY_LAYER_GROUP_ID = 31;
    /**
     * Separate overlay group for the user's location marker. markerRemove can then clear the
     * marker without touching the place pins.
     */
    private static final int MARKER_OVERLAY_LAYER_MYLOCATION_ID = 32;

    /**
     * Delay in milliseconds before delayedLoadPopularPlaceListSecResume requests page 1, both on
     * the first resume and after the GPS position jumps.
     */
    private static int MYAROUND_LOAD_DELAY_TIME = 2000;
    /**
     * Delay before onResume re-applies the half-height center ratio to the map.
     */
    private static int MOVE_LOAD_DELAY_TIME = 500;
    /**
     * Map layout states kept in mMapHeghtState. HALF sets the map center ratio to (0.5, 0.4) and
     * shows listMargin; FULL sets it to (0.5, 0.5) and hides listMargin.
     */
    private static final String MAP_STATE_HALF = "MAP_STATE_HALF";
    private static final String MAP_STATE_FULL = "MAP_STATE_FULL";
    /**
     * Delay used by delayedShowZeroView and delayedBottomBarVisible before they change visibility.
     */
    private static int MYAROUND_LOAD_DELAY_TIME_NOMAL = 500;

    private FragmentPlannerPopularListMapBinding binding;
    /**
     * onCreate reads only the journey area stored here under "arg_myjourney_area_data". Every
     * request, title and empty check in this class depends on that area.
     */
    public static MyJourneyPlaceFragment newInstance(Area area, Area myJourneyArea) {
        MyJourneyPlaceFragment fragment = new MyJourneyPlaceFragment();
        Bundle args = new Bundle();
        args.putParcelable("ARG_PLANNER_AREA_DATA", area);
        args.putParcelable("arg_myjourney_area_data", myJourneyArea);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Page the list has asked for. While it is greater than currentPage a request is in flight,
     * and the scroll listener then sends nothing. Every failure path sets it back to currentPage
     * so the next scroll can retry.
     */
    private int reqCurrentPage;
    /**
     * Page number the server returned in the last successful response (cp).
     */
    private int currentPage;
    /**
     * Page count from the server (tp), where 0 means no places in this category. It starts at 1 so
     * the bottom-bar handlers do not show the empty view before the first response.
     */
    private int totalPage = 1;
    private BottomSheetBehavior mBehavior;
    /**
     * Pin that is currently drawn pink. poiChangeColor and currentPoiRemove redraw it blue when
     * another pin is picked or the card closes.
     */
    private LbsMapViewPoiItem prePoiItem;
    /**
     * Running counter that numbers entries the server returned with typePoi 0. It resets only when
     * page 1 is requested, so numbering continues across pages: if page 1 numbers 20 entries, the
     * first unnumbered entry of page 2 gets 21.
     */
    private int typePoi;
    private double mOldX, mOldY;
    /**
     * Current map layout, either MAP_STATE_HALF or MAP_STATE_FULL. It only changes through
     * changeMapSize, which skips the work when the state is unchanged.
     */
    private String mMapHeghtState = MAP_STATE_HALF;
    /**
     * Makes sure the delayed first load in onResume is scheduled only once in this fragment's
     * life.
     */
    private boolean isCreateState = false;
    /**
     * Last map angle reported for the list view. onUpdateAngle compares against it to detect a
     * rotation made by the user.
     */
    private int mOldAngle;
    /**
     * Drawable used when the location marker is rebuilt: gps_pointer1 in the stopped and off
     * states, gps_pointer2 while rotating.
     */
    private int mMyLocIcon;
    private LbspMapOverlayImageItem mMyLocationItem;
    /**
     * Last map center reported by onUpdateCoord, read from getKatechCoordX and getKatechCoordY.
     */
    private double mCurrentlyX, mCurrentlyY;
    /**
     * Selected category, 0 to 6. The value is the index into the tab arrays in menuSelect and is
     * sent as the category of every place request.
     */
    private int currentCategoryId = 0;
    private LinearLayoutManager mLinearLayoutManager;
    private PlannerPlaceRecMyAroundAdapter mAdapter;
    /**
     * Wraps every pin added since the last clearing redraw. The list is set to null whenever
     * setMyAroundPoi clears the pin group.
     */
    private ArrayList<LbsMapViewPoiItem> poiItemArrayList;
    /**
     * Set by refreshLike from a bus event. The next onResume reloads page 1 and clears the flag.
     */
    private boolean refreshPopularList = false;
    /**
     * List position of a tapped pin whose row was not loaded yet. setMyAroundPoi scrolls to it
     * after the next page is appended and then resets it to -1, the value for none pending.
     */
    private int clickPinPosition = -1;
    /**
     * Last known GPS fix. Both stay null until GpsInfo or a broadcast supplies a position, and the
     * marker code checks for null before using them.
     */
    private Double mLat, mLong;
    private MenuItem homeMenuItem, listEditMenuItem, mListEditSaveMenuItem;
    private TextView mListEditMenuBtn;
    private TextView mListEditSaveMenuBtn;
    /**
     * Entries ticked for removal in edit mode. onRetrofitForumLikeOff joins their dseq values into
     * one comma-separated request, and several reload paths clear the list.
     */
    private ArrayList<SearchResult> delCheckList;
    /**
     * All entries loaded so far across pages, in list order. Pin positions and the heart-click
     * position index into this list.
     */
    private ArrayList<SearchResult> mMyJourneyPlaceList;
    private Area mMyjourneyArea;

    /**
     * Set when a pin is tapped. The next coordinate update clears it and skips its own logic, and
     * while it is set onTouchFinished does not close the sheet or the card.
     */
    private boolean isPoiTouch;

    /**
     * Maps each category tab to an id from 0 to 6. Tapping the tab that is already selected
     * returns at once, so nothing reloads. Otherwise it highlights the tab and reloads from page
     * 1.
     */
    private OnSingleClickListener categoryOnClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.category_all_0) {
                if (currentCategoryId == 0) {
                    return;
                }
                currentCategoryId = 0;
            } else if (v.getId() == R.id.category_food_1) {
                if (currentCategoryId == 1) {
                    return;
                }
                currentCategoryId = 1;
            } else if (v.getId() == R.id.category_shopping_2) {
                if (currentCategoryId == 2) {
                    return;
                }
                currentCategoryId = 2;
            } else if (v.getId() == R.id.category_spot_3) {
                if (currentCategoryId == 3) {
                    return;
                }
                currentCategoryId = 3;
            } else if (v.getId() == R.id.category_beauty_clinic_4) {
                if (currentCategoryId == 4) {
                    return;
                }
                currentCategoryId = 4;
            } else if (v.getId() == R.id.category_tour_5) {
                if (currentCategoryId == 5) {
                    return;
                }
                currentCategoryId = 5;
            } else if (v.getId() == R.id.category_beauty_hotel_6) {
                if (currentCategoryId == 6) {
                    return;
                }
                currentCategoryId = 6;
            }
            menuSelect();
            // An empty area never sends a request. Only the tab highlight changes.
            if (mMyjourneyArea.getCount() != 0) {
                if(delCheckList != null)
                    delCheckList.clear();
                mAdapter.initData();
                binding.plannerPopularListRecyclerviewParent.setVisibility(View.VISIBLE);
                // Page 1 makes the response handler replace the list and clear all pins instead of
                // appending.
                reqCurrentPage = 1;
                clickPinPosition = -1;
                showLoadingProgress();
                onRetrofitMyJourneyPlace(mMyjourneyArea.getFno(), currentCategoryId, reqCurrentPage);
            }
        }
    };

    /**
     * Each tap advances startMyLocationInfo one step through its off, stopped and rotating cycle.
     */
    private View.OnClickListener onClickLocationButton = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startMyLocationInfo();
        }
    };

    /**
     * Tapping the bottom bar brings the list sheet back in the collapsed state. When the last
     * response had no results, the empty view replaces the list after
     * MYAROUND_LOAD_DELAY_TIME_NOMAL.
     */
    private View.OnClickListener onBottomBarClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.bottom_btn_parent) {
                binding.plannerPopularListRecyclerviewParent.setVisibility(View.VISIBLE);
                if (totalPage == 0) {
                    delayedShowZeroView(true);
                } else {
                    binding.nullLayout.setVisibility(View.GONE);
                }
                mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }

        }
    };

    /**
     * A drag on the bottom bar does the same as a tap. Returning false leaves the event
     * unconsumed, so the click listener can still fire.
     */
    private View.OnTouchListener onBottomBarTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                binding.plannerPopularListRecyclerviewParent.setVisibility(View.VISIBLE);
                if (totalPage == 0) {
                    delayedShowZeroView(true);
                } else {
                    binding.nullLayout.setVisibility(View.GONE);
                }
                mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            return false;
        }
    };

    /**
     * Routes clicks from list rows: the row body opens the detail screen, the heart removes the
     * like, and the checkbox updates the delete selection.
     */
    private PlannerPlaceRecMyAroundAdapter.MyAroundItemOnClick myAroundItemOnClick
            = new PlannerPlaceRecMyAroundAdapter.MyAroundItemOnClick() {
        @Override
        public void itemOnClick(View v, int position, SearchResult data) {
            if (v.getId() == R.id.planner_poi_parent) {
                addSearchResultDetail(data.getDseq());
            } else if (v.getId() == R.id.planner_poi_review_heart_icon) {
                // When the adapter shows a location row at the top, adapter positions are one
                // ahead of mMyJourneyPlaceList indexes. For example, a heart at adapter position 3
                // removes list index 2.
                int adapterPosition = position;
                if (mAdapter.isLocationShow()) {
                    adapterPosition = position - 1;
                }
                onRetrofitForumLike(adapterPosition, data.getDseq());
            } else if (v.getId() == R.id.planner_poi_checkbox) {
                // Branches on the entry's delete flag as it reads here. A ticked entry is added
                // and the save button reads delete; an unticked one is removed, and the button
                // goes back to cancel once nothing is left.
                if (data.isMyJourneyDelCheck()) {
                    if(delCheckList == null) {
                        delCheckList = new ArrayList<>();
                    }
                    delCheckList.add(data);
                    mListEditSaveMenuBtn.setText(getContext().getResources().getString(R.string.txt_delete));
                } else {
                    if(delCheckList != null) {
                        delCheckList.remove(data);
                        if (delCheckList.size() == 0) {
                            mListEditSaveMenuBtn.setText(getContext().getResources().getString(R.string.txt_cancel));
                        }
                    }
                }
            }
        }
    };

    /**
     * Keeps the bottom bar and map size in step with the list sheet. The bar shows only while the
     * sheet is hidden, and collapsing returns the map to half height.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        boolean draggingChk = false;

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                binding.bottomBtnParent.setVisibility(View.VISIBLE);
            } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                binding.bottomBtnParent.setVisibility(View.GONE);
                changeMapSize(MAP_STATE_HALF);
            } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                draggingChk = false;
                binding.bottomBtnParent.setVisibility(View.GONE);
            } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                draggingChk = true;
            } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                // While the sheet settles, the adapter's hidden part is turned off.
                // setScrollPosition turns it back on only after it scrolls to a pin near the end.
                mAdapter.setHiddenPartVisible(false);
                binding.bottomBtnParent.setVisibility(View.GONE);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // With a hideable sheet the slide offset runs from 0 when collapsed to -1 when hidden.
            // Past -0.5 the sheet is more than halfway gone, so the map switches to full height
            // and the empty view gives way to the list parent.
            if (slideOffset < -0.5) {
                changeMapSize(MAP_STATE_FULL);
                if (binding.nullLayout.getVisibility() == View.VISIBLE) {
                    binding.plannerPopularListRecyclerviewParent.setVisibility(View.VISIBLE);
                    binding.nullLayout.setVisibility(View.GONE);
                }
            }
        }
    };

    private LbspMapView.OnTouchExternalListener onTouchMapView = new LbspMapView.OnTouchExternalListener() {
        private BitmapLayout poiView;
        private TextView poiViewText;

        @Override
        public LbspMapConstant.TouchAllowType onTouchStarted(int nViewID) {
            isUserTouchMoveCHk = false;
            isUserTouchCHk = true;
            return LbspMapConstant.TouchAllowType.ALL_BUT_TILT;
        }

        @Override
        public void onTouchFinished(int nViewID, LbspCoordPoint pos) {
            // Dragging the map while the marker follows the user switches following off, once a
            // fix exists. Both flags clear, a static gps_pointer1 marker is placed at the last
            // fix, GPS stops and the map returns to north-up.
            if (isUserTouchMoveCHk && (isMyLocPoiEnableChk || isMyLocRtPoiEnableChk)) {
                // Location Pointer가 나타난 상태이고 사용자가 Map을 Touch해서 이동시킨상태인지 체크
                if (mLong != null && mLat != null) {
                    isMyLocPoiEnableChk = false;
                    isMyLocRtPoiEnableChk = false;
                    mMyLocIcon = R.drawable.gps_pointer1;
                    binding.buttonLocation.setImageResource(R.drawable.m_gps_btn_normal);
                    markerRemove(MARKER_OVERLAY_LAYER_MYLOCATION_ID);
                    mMyLocationItem = new LbspMapOverlayDrawableItem(mMyLocIcon, new LbspCoordPoint(mLong, mLat), null, 15);
                    binding.plannerPopularListMapView.addOverlayItem(getActivity(), MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem);
                    GpsInfo.getInstance(getContext()).stopUsingGPS();
                    rotationStateChange(false, false);
                    isUserTouchMoveCHk = false;
                }
            }
            isUserTouchCHk = false;

            // Stores the center at the end of the touch as the reference that onUpdateCoord
            // compares new centers against.
            mOldX = mCurrentlyX;
            // A pin tap also reaches this point. Returning here keeps the sheet and card as the
            // tap left them.
            if (isPoiTouch) return;

            // Any other touch on the map puts the list away: a visible sheet is hidden and the
            // bottom bar comes back after a delay, and an open place card is closed.
            if (mBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN || isBottomView()) {
                binding.plannerPopularListRecyclerviewParent.setVisibility(View.VISIBLE);
                if (totalPage == 0) {
                    binding.nullLayout.setVisibility(View.GONE);
                }
                if (mBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                    delayedBottomBarVisible(true);
                    mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
                if (isBottomView()) {
                    bottomViewChange(false, null);
                }
            }

        }

        // Inflates the info view and finds its title text only on the first pick, then keeps both
        // for later picks. Nothing else is done with them here.
        @Override
        public void onPoiPicked(int nViewID, LbspMapPoiInfo pPoiInfo) {
            Log.d("onPoiPicked", ">>>>>>>>>>>>onPoiPicked<<<<<<<<<<<< id : " + pPoiInfo.nID + ", coord : " + pPoiInfo.coord
                    + ", name1 : " + pPoiInfo.szName1 + ", name2 : " + pPoiInfo.szName2 + ", name3 : " + pPoiInfo.szName3 + ", name4 : " + pPoiInfo.szName4);
            if (pPoiInfo == null) return;

            if (poiView == null) {
                poiView = (BitmapLayout) LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.view_home_map_poi_info, null);
            }
            if (poiView != null && poiViewText == null) {
                poiViewText = poiView.findViewById(R.id.view_home_map_poi_title_txt);
            }

        }

        @Override
        public void onLongPressConfirmed(int nViewID, float fScreenX, float fScreenY, LbspCoordPoint pos) {

        }
    };

    private LbspMapView.OnUpdateMapStateCallback onUpdateMapStateCallback = new LbspMapView.OnUpdateMapStateCallback() {
        @Override
        public void onUpdateCoord(int nViewID, LbspCoordPoint coordPoint) {
            Log.d(TAG, "OnUpdateMapStateCallback onUpdateCoord");
            // Movement during a touch is how onTouchFinished learns the user dragged the map.
            if (isUserTouchCHk) isUserTouchMoveCHk = true;
            // The first update after a pin tap comes from the tap's own moveToTargetCoord. It is
            // consumed here so it neither records a center nor resets mOldX.
            if (isPoiTouch) {
                isPoiTouch = false;
                return;
            }
            // While a place card is open, map movement is not tracked.
            if (isBottomView()) return;
            mCurrentlyX = coordPoint.getKatechCoordX();
            mCurrentlyY = coordPoint.getKatechCoordY();
            // mOldX of 0 means there is no reference center yet. Otherwise the absolute X distance
            // is taken: with a reference of 1000 and a new center of 1045 the distance is 45,
            // which is over 30, so the reference resets to 0.
            if (mOldX == 0) return;
            double newX, oldX;
            if (mCurrentlyX > mOldX) {
                newX = mCurrentlyX;
                oldX = mOldX;
            } else {
                newX = mOldX;
                oldX = mCurrentlyX;
            }
            if (newX - oldX > 30) {
                mOldX = 0;
            }
        }

        @Override
        public void onUpdateMapLevel(int nViewID, int nLevel) {
            Log.d(TAG, "OnUpdateMapStateCallback onUpdateMapLevel " + nLevel);
        }

        @Override
        public void onUpdateAngle(int nViewID, int nAngle) {
            Log.d(TAG, "OnUpdateMapStateCallback onUpdateAngle");
            // A change of angle during a touch means the user rotated the map by hand. Sensor
            // rotation then stops, but the map stays head-up.
            if (nViewID == VIEW_INDEX_POPULAR_LIST_MAP) {
                if (isUserTouchCHk && mOldAngle != nAngle) {
                    // 지도에 회전 상태가 바뀌었으면 아이콘 회전상태 변경
                    rotationStateChange(false, true);
                }
                mOldAngle = nAngle;
            }
        }

        @Override
        public void onUpdateTiltAngle(int nViewID, int nTiltAngle) {
            Log.d(TAG, "OnUpdateMapStateCallback onUpdateTiltAngle");
        }
    };

    private boolean isMyLocPoiEnableChk = false; // Location pointer가 화면에 있는상태인지 Check하는 Boolean
    private boolean isMyLocRtPoiEnableChk = false; // Location pointer가 회전 모드인지 나타내는 Boolean
    private boolean isAddOverItemCHk = false; // Location pointer가 화면에 한번 추가되었었는지 알리는 Boolean
    private boolean isFirstLocationBtnClickChk = false;
    private boolean isUserTouchMoveCHk = false; // 사용자가 Touch로 지도를 움직였는지 Check하는 Boolean
    private boolean isUserTouchCHk = false; // 사용자가 Touch를 하였는지 Check하는 Boolean

    /**
     * The latest call of each kind is kept so a new request can cancel the previous one and
     * onDestroyView can cancel any that are still pending.
     */
    private Call<WhereIAmResponse> whereIAmCall;
    private Call<MyJourneyPlaceResponse> myJourneyPlaceCall;
    private Call<ForumLikeResponse> forumLikePost;
    private Call<ForumLikeOffResponse> forumLikeOffPost;

    /**
     * Registers on the event bus here and unregisters in onDestroy. refreshLike therefore still
     * receives events while another screen is in front.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mMyjourneyArea = getArguments().getParcelable("arg_myjourney_area_data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_planner_popular_list_map, container, false);
    }

    /**
     * Binds the inflated layout and wires every listener. All later code reads views through
     * binding, so it relies on this running first. The title is the area name followed by its
     * count, for example "Garden(5)".
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding = FragmentPlannerPopularListMapBinding.bind(getView());

        Bundle logBundle = new Bundle();
        logBundle.putString("name", "07_planner_mytrip_spot");
        FirebaseAnalytics.getInstance(getContext()).logEvent("load_page", logBundle);
        String title = mMyjourneyArea.getCnName() + "(" + mMyjourneyArea.getCount() + ")";
        binding.toolbar.setTitle(title);
        setToolbar(binding.toolbar);

        // The list parent is the bottom sheet. Its callback keeps the bottom bar and map size in
        // step with the sheet.
        mBehavior = BottomSheetBehavior.from(binding.plannerPopularListRecyclerviewParent);
        mBehavior.setBottomSheetCallback(bottomSheetCallback);
        binding.buttonLocation.setOnClickListener(onClickLocationButton);
        binding.bottomBtnParent.setOnClickListener(onBottomBarClick);
        binding.bottomBtnParent.setOnTouchListener(onBottomBarTouch);

        binding.plannerPopularListZeroView.setVisibility(View.GONE);
        binding.nullLayout.setOnTouchListener(null);
        binding.nullLayout.setOnClickListener(null);

        binding.plannerPopularListMapView.setOnTouchExternalListener(onTouchMapView);
        binding.plannerPopularListMapView.setOnUpdateMapStateCallback(onUpdateMapStateCallback);
        binding.plannerPopularListMapView.setViewMode(VIEW_INDEX_POPULAR_LIST_MAP, LbspMapConstant.ViewMode.NORTHBOUND);
        // Both overlay groups get the same settings. Pins and the location marker can still be
        // cleared apart because each has its own group id.
        binding.plannerPopularListMapView.addOverlayLayerGroup(POI_OVERLAY_LAYER_GROUP_ID, true, 0, 12);
        binding.plannerPopularListMapView.addOverlayLayerGroup(MARKER_OVERLAY_LAYER_MYLOCATION_ID, true, 0, 12);

        binding.plannerPlaceBottomMenu.plannerBottomMenuMytravelIcon.setImageResource(R.drawable.m_my_trip_icon_press);
        binding.plannerPlaceBottomMenu.plannerBottomMenuMytravelText.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));

        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.plannerPopularListRecyclerview.setLayoutManager(mLinearLayoutManager);
        mAdapter = new PlannerPlaceRecMyAroundAdapter(getContext());
        mAdapter.setMyAroundItemOnClick(myAroundItemOnClick);
        binding.plannerPopularListRecyclerview.setAdapter(mAdapter);
        // Paginates by scrolling. The next page is requested only when the list sits at its end,
        // no request is pending, and more pages remain.
        binding.plannerPopularListRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (reqCurrentPage > currentPage) return;  // 통신중이면 리턴, 통신은 성공했으나 아직 화면에 그리기 전일 경우
                // Can scroll up but not down means the end was reached and the list is taller than
                // its view. A list that fits on one screen never loads more through this path.
                if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {
                    if (reqCurrentPage < totalPage) {
                        reqCurrentPage += 1;
                        clickPinPosition = -1;
                        showLoadingProgress();
                        onRetrofitMyJourneyPlace(mMyjourneyArea.getFno(), currentCategoryId, reqCurrentPage);
                    }
                }
            }
        });

        // An area with no places shows only the empty layout. The request methods also return
        // early for a count of 0.
        if (mMyjourneyArea.getCount() == 0) {
            binding.nullLayout.setVisibility(View.VISIBLE);
            binding.coordinatorLayout.setVisibility(View.GONE);
        }

        binding.plannerPopularListCategory.categoryAll0.setOnClickListener(categoryOnClickListener);
        binding.plannerPopularListCategory.categoryFood1.setOnClickListener(categoryOnClickListener);
        binding.plannerPopularListCategory.categoryShopping2.setOnClickListener(categoryOnClickListener);
        binding.plannerPopularListCategory.categorySpot3.setOnClickListener(categoryOnClickListener);
        binding.plannerPopularListCategory.categoryBeautyClinic4.setOnClickListener(categoryOnClickListener);
        binding.plannerPopularListCategory.categoryTour5.setOnClickListener(categoryOnClickListener);
        binding.plannerPopularListCategory.categoryBeautyHotel6.setOnClickListener(categoryOnClickListener);
    }

    /**
     * Resumes the map and re-applies the half-height center after a delay, since onPause set it to
     * 0.5. The first resume schedules the delayed initial load. A later resume after a bus event
     * reloads page 1 at once.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (binding.plannerPopularListMapView != null) {
            binding.plannerPopularListMapView.onResume();
            if (mMapHeghtState.equals(MAP_STATE_HALF)) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.plannerPopularListMapView.setCenterRatioInScreen(VIEW_INDEX_POPULAR_LIST_MAP, 0.5f, 0.4f);
                    }
                }, MOVE_LOAD_DELAY_TIME);
            }
            // If the refresh flag is already set on the first resume, this block is skipped and
            // the refresh block below loads instead.
            if (!isCreateState && !refreshPopularList) {
                showLoadingProgress();
                delayedLoadPopularPlaceListSecResume();
                isCreateState = true;
            }

            if (refreshPopularList) {
                refreshPopularList = false;
                showLoadingProgress();
                if (isBottomView()) {
                    bottomViewChange(false, null);
                }
                mAdapter.initData();
                binding.plannerPopularListRecyclerviewParent.setVisibility(View.VISIBLE);
                reqCurrentPage = 1;
                clickPinPosition = -1;
                showLoadingProgress();
                onRetrofitMyJourneyPlace(mMyjourneyArea.getFno(), currentCategoryId, reqCurrentPage);
            }
        }
    }

    /**
     * The GPS broadcast receiver is registered only between onStart and onStop, so marker and
     * reload updates stop while the fragment is not visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(gpsBroadcast, new IntentFilter("com.talterel.map.cn.gpslocationchanged"));
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(gpsBroadcast);
    }


    /**
     * GPS stops on every pause. Resetting the center ratio to 0.5 before pausing the map is paired
     * with onResume setting 0.4 again for half height.
     */
    @Override
    public void onPause() {
        super.onPause();
        GpsInfo.getInstance(getContext()).stopUsingGPS();
        if (binding.plannerPopularListMapView != null) {
            if (mMapHeghtState.equals(MAP_STATE_HALF)) {
                binding.plannerPopularListMapView.setCenterRatioInScreen(VIEW_INDEX_POPULAR_LIST_MAP, 0.5f, 0.5f);
            }
            binding.plannerPopularListMapView.onPause(getActivity().isFinishing());
        }
    }

    /**
     * Cancels every pending request. The failure callbacks check isCanceled and show no error
     * dialog for these.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (whereIAmCall != null) {
            whereIAmCall.cancel();
        }
        if (myJourneyPlaceCall != null) {
            myJourneyPlaceCall.cancel();
        }
        if (forumLikePost != null) {
            forumLikePost.cancel();
        }
        if (forumLikeOffPost != null) {
            forumLikeOffPost.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Keeps references to the menu items and the text views inside their action views.
     * setListEditState and the checkbox handler change these later. The save item starts hidden
     * and appears only in edit mode.
     */
    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        getActivity().getMenuInflater().inflate(R.menu.menu_myjourney, menu);
        homeMenuItem = menu.findItem(R.id.home_btn);
        listEditMenuItem = menu.findItem(R.id.list_edit_btn);
        mListEditMenuBtn = (TextView) listEditMenuItem.getActionView().findViewById(R.id.list_edit);
        mListEditSaveMenuItem = menu.findItem(R.id.list_edit_save_btn);
        mListEditSaveMenuBtn = (TextView) mListEditSaveMenuItem.getActionView().findViewById(R.id.list_edit_save);
        mListEditSaveMenuItem.setVisible(false);
    }

    /**
     * Edit opens the sheet, collapsed if it was hidden, and enters edit mode. Save asks for
     * confirmation and removes the ticked places when there are any; with none ticked it only
     * leaves edit mode, which fits the button reading cancel.
     */
    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.home_btn) {
            onHomeClick(getActivity());
        } else if (item.getItemId() == R.id.list_edit_btn) {
            if (mAdapter != null) {
                if (mBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                    mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                setListEditState(true);
            }
        } else if (item.getItemId() == R.id.list_edit_save_btn) {
            if (mAdapter != null) {
                if (delCheckList != null && delCheckList.size() > 0) {
                    showAlertConfirmDialog(getContext().getResources().getString(R.string.txt_confirm_delete_mytravel)
                            , "", "", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    setListEditState(false);
                                    onRetrofitForumLikeOff();
                                }
                            });
                } else {
                    setListEditState(false);
                }
            }
        }
        // Returns the result of the standard onOptionsItemSelected for every item, including those
        // handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Bus subscriber. Any event that carries a response and whose isSubjectLike() is false marks
     * the list for a reload on the next onResume, including events this fragment posts itself.
     */
    @Subscribe
    public void refreshLike(ForumLikeEvent forumLikeEvent) {
        if (forumLikeEvent.getForumLikeResponse() != null) {
            if (!forumLikeEvent.isSubjectLike()) {
                refreshPopularList = true;
            }
        }
    }

    /**
     * Edit mode hides the home and edit items, shows the save item reading cancel, and puts the
     * adapter into edit mode. Leaving edit mode reverses each step.
     */
    private void setListEditState(boolean isEdit) {
        if (isEdit) {
            homeMenuItem.setVisible(false);
            listEditMenuItem.setVisible(false);
            mListEditSaveMenuItem.setVisible(true);
            mAdapter.setListEdit(true);
            mListEditSaveMenuBtn.setText(getContext().getResources().getString(R.string.txt_cancel));
        } else {
            homeMenuItem.setVisible(true);
            listEditMenuItem.setVisible(true);
            mListEditSaveMenuItem.setVisible(false);
            mAdapter.setListEdit(false);
        }
    }

    /**
     * Opens the detail screen for one place. It returns first when the inherited getScreenCoordXY
     * check on the map view returns true.
     */
    private void addSearchResultDetail(int dseq) {
        if (getScreenCoordXY(binding.plannerPopularListMapView, false)) return;
        Intent intent = new Intent(getContext(), SearchResultDetailActivity.class);
        intent.putExtra("ARG_DSEQ", dseq);
        startActivity(intent);
    }

    /**
     * Requests page 1 after MYAROUND_LOAD_DELAY_TIME. It skips the request if the fragment has
     * been detached by then.
     */
    private void delayedLoadPopularPlaceListSecResume() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getContext() == null) return;
                reqCurrentPage = 1;
                clickPinPosition = -1;
                onRetrofitMyJourneyPlace(mMyjourneyArea.getFno(), currentCategoryId, reqCurrentPage);
            }
        }, MYAROUND_LOAD_DELAY_TIME);
    }

    /**
     * Shows the list parent at once. After the delay, true swaps in the empty layout and hides the
     * list, and false only hides the empty layout.
     */
    private void delayedShowZeroView(final boolean isZeroView) {
        binding.plannerPopularListRecyclerviewParent.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isZeroView) {
                    binding.nullLayout.setVisibility(View.VISIBLE);
                    binding.plannerPopularListRecyclerviewParent.setVisibility(View.GONE);
                } else if (!isZeroView) {
                    binding.nullLayout.setVisibility(View.GONE);
                }
            }
        }, MYAROUND_LOAD_DELAY_TIME_NOMAL);
    }

    /**
     * Checks the bar's visibility when the delay ends, not when it is scheduled, so it only
     * changes the bar when it is in the opposite state.
     */
    private void delayedBottomBarVisible(final boolean isVisible) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isVisible && binding.bottomBtnParent.getVisibility() == View.GONE) {
                    binding.bottomBtnParent.setVisibility(View.VISIBLE);
                } else if (!isVisible && binding.bottomBtnParent.getVisibility() == View.VISIBLE) {
                    binding.bottomBtnParent.setVisibility(View.GONE);
                }
            }
        }, MYAROUND_LOAD_DELAY_TIME_NOMAL);
    }

    /**
     * Draws one numbered pin for each entry. A null or empty list returns without removing the
     * existing pins. With isClear the pin group and poiItemArrayList are emptied first; without it
     * the pins are added to those already drawn.
     */
    private void setMyAroundPoi(ArrayList<SearchResult> searchResultArrayList, boolean isClear) {
        if (searchResultArrayList == null) {
            return;
        }
        if (searchResultArrayList.size() == 0) {
            return;
        }
        if (isClear) {
            binding.plannerPopularListMapView.deleteOverlayItemsInGroup(POI_OVERLAY_LAYER_GROUP_ID);
            poiItemArrayList = null;
        }
        final ArrayList<SearchResult> dataBundle = searchResultArrayList;
        int addCount = 0;
        for (final SearchResult data : dataBundle) {
            int itemCount = addCount;
            BitmapLayout poiView = (BitmapLayout) LayoutInflater.from(getActivity()).inflate(R.layout.view_route_map_poi, null);
            if (poiView == null) return;
            TextView poiTxt = poiView.findViewById(R.id.view_home_map_poi_mun_txt);
            // Numbers from 1 to 50 are drawn on the pin, larger numbers show "...", and 0 leaves
            // the layout's default text.
            if (data.getTypePoi() != 0) {
                if(data.getTypePoi() <= 50){
                    poiTxt.setText(String.valueOf(data.getTypePoi()));
                }else{
                    poiTxt.setText("...");
                }
            }

            poiTxt.setBackgroundResource(R.drawable.poi_blue);
            poiTxt.setTextColor(ImageUtil.getColor(getContext(), R.color.colorWhite));
            // The coordinates are parsed from the entry's string fields with Double.valueOf. A
            // value that is not numeric throws NumberFormatException out of this method.
            LbspCoordPoint pos = new LbspCoordPoint(new double[]{Double.valueOf(data.getLocX()).doubleValue(),
                    Double.valueOf(data.getLocY()).doubleValue()});
            // Appended pages are offset as if each earlier page held 20 entries. For example, the
            // third entry (itemCount 2) on page 3 gets list position 2 * 20 + 2 = 42.
            itemCount = isClear ? itemCount : (((currentPage - 1) * 20) + itemCount);
            final LbspMapOverlayViewItem poiItem = new LbspMapOverlayViewItem(poiView, pos);
            poiItem.setPositionType(7);
            poiItem.setClickable(true);
            final int position = itemCount;
            // A pin tap sets isPoiTouch so the coming map move is ignored, turns this pin pink,
            // centers it, and scrolls the list to its row. Returning true consumes the click.
            poiItem.setOnClickOverlayItemListener(new LbspMapOverlayImageItem.OnClickOverlayItemListener() {
                @Override
                public boolean onClickOverlayItem(LbspMapOverlayImageItem lbspMapOverlayImageItem, int nClickPosX, int nClickPosY) {
                    Log.d(TAG, "poiItem setOnClickOverlayItemListener");
                    isPoiTouch = true;
                    poiChangeColor(new LbsMapViewPoiItem(poiItem, data.getTypePoi()));
                    binding.plannerPopularListMapView.moveToTargetCoord(VIEW_INDEX_POPULAR_LIST_MAP, lbspMapOverlayImageItem.getCoordPoint(), true);
                    setScrollPosition(true, position);
                    return true;
                }
            });
            binding.plannerPopularListMapView.addOverlayItem(getActivity(), POI_OVERLAY_LAYER_GROUP_ID, poiItem);
            if (poiItemArrayList == null) {
                poiItemArrayList = new ArrayList<>();
            }
            poiItemArrayList.add(new LbsMapViewPoiItem(poiItem, data.getTypePoi()));
            // On a fresh first page the map centers on the first pin and zooms in to at least
            // level 10, unless it is following the user's location.
            if (isClear) {
                // 첫 페이지 전체 삭제 후 새로 시작일 때
                if (!isMyLocPoiEnableChk && !isMyLocRtPoiEnableChk && addCount == 0) {
                    binding.plannerPopularListMapView.moveToTargetCoord(VIEW_INDEX_POPULAR_LIST_MAP, pos, true);
                    if (binding.plannerPopularListMapView.getViewLevel(VIEW_INDEX_POPULAR_LIST_MAP) < 10) {
                        binding.plannerPopularListMapView.setViewLevel(VIEW_INDEX_POPULAR_LIST_MAP, LbspMapConstant.ZoomType.ZOOM_CUSTOM, 10, true);
                    }
                }
            } else {
                // scrollTo
                if (clickPinPosition > 0) {
                    if (mBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                mLinearLayoutManager.scrollToPositionWithOffset(clickPinPosition, 0);
                                clickPinPosition = -1;
                            }
                        }, 500);

                    } else {
                        mLinearLayoutManager.scrollToPositionWithOffset(clickPinPosition, 0);
                        clickPinPosition = -1;
                    }
                }
            }
            addCount++;
        }
    }

    /**
     * Switches between the list and the single-place card. Closing the card also turns the pink
     * pin blue again and brings back the bottom menu and bottom bar.
     */
    private void bottomViewChange(boolean isShow, final SearchResult data) {
        if (isShow) {
            mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            // setBottomData gets typePoi - 1 as the list index used by the card's heart button.
            setBottomData(data.getTypePoi() - 1, data);
            binding.bottomBtnParent.setVisibility(View.GONE);
            delayedBottomBarVisible(false);
            binding.plannerPoiParent.setVisibility(View.VISIBLE);
            binding.plannerPlaceRecBottomMenu.setVisibility(View.GONE);
            binding.viewPlannerPopularListBottomParent.setVisibility(View.VISIBLE);
            isMyLocPoiEnableChk = true;
            isMyLocRtPoiEnableChk = true;
            startMyLocationInfo();
        } else {
            currentPoiRemove();
            binding.plannerPoiParent.setVisibility(View.GONE);
            binding.viewPlannerPopularListBottomParent.setVisibility(View.GONE);
            binding.plannerPlaceRecBottomMenu.setVisibility(View.VISIBLE);
            binding.bottomBtnParent.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Scrolls the list to a tapped pin's row. If the row is among the last three loaded and more
     * pages exist, the next page is requested and clickPinPosition defers the scroll to
     * setMyAroundPoi. For example, with 20 loaded and a tap on position 18, 18 >= 17 triggers the
     * next page.
     */
    private void setScrollPosition(boolean isScrollPosition, final int position) {
        if (isScrollPosition) {
            // With two or fewer loaded entries the near-end check never passes, so such lists
            // always take the plain scroll branch.
            if (mMyJourneyPlaceList.size() > 2
                    && (mMyJourneyPlaceList.size() - 3) <= position) {
                // size()는 1부터 시작, totalPage도 1부터 시작
                if (reqCurrentPage < totalPage) {
                    ++reqCurrentPage;
                    clickPinPosition = position;
                    showLoadingProgress();
                    onRetrofitMyJourneyPlace(mMyjourneyArea.getFno(), currentCategoryId, reqCurrentPage);
                } else {
                    if (mBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                mAdapter.setHiddenPartVisible(true);
                                mLinearLayoutManager.scrollToPositionWithOffset(position, 0);
                            }
                        }, 500);

                    } else {
                        mAdapter.setHiddenPartVisible(true);
                        mLinearLayoutManager.scrollToPositionWithOffset(position, 0);
                    }
                }
            } else {
                // The plain scroll hides the adapter's hidden part. When the sheet must be
                // collapsed first, the scroll waits 500 ms so it runs after the collapse.
                mAdapter.setHiddenPartVisible(false);
                if (mBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            mLinearLayoutManager.scrollToPositionWithOffset(position, 0);
                        }
                    }, 500);

                } else {
                    mLinearLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        }
    }

    /**
     * Fills the place card from one entry and wires its buttons. The count groups for coupons,
     * comments and reservation are GONE when empty, but the like group is INVISIBLE, so its hidden
     * check tests INVISIBLE.
     */
    private void setBottomData(final int position, final SearchResult data) {
        binding.viewBoxPoi.viewHomeMapTitleNum.setVisibility(View.VISIBLE);
        binding.viewBoxPoi.viewHomeMapTitleNum.setBackgroundResource(R.drawable.sl_pin_pink);
        if(data.getTypePoi() > 50){
            binding.viewBoxPoi.viewHomeMapTitleNum.setText("...");
        }else{
            binding.viewBoxPoi.viewHomeMapTitleNum.setText(String.valueOf(data.getTypePoi()));
        }

        binding.viewBoxPoi.viewHomeMapTitle.setText(data.getCnName());
        // An empty headline only clears the text and leaves the content view's visibility
        // unchanged. A missing image hides the image view.
        if (!TextUtils.isEmpty(data.getHeadline())) {
            binding.viewBoxPoi.viewHomeMapTitleContent.setVisibility(View.VISIBLE);
            binding.viewBoxPoi.viewHomeMapTitleContent.setText(data.getHeadline());
        } else {
            binding.viewBoxPoi.viewHomeMapTitleContent.setText("");
        }

        if (!TextUtils.isEmpty(data.getdImage())) {
            Glide.with(getContext()).load(data.getdImage()).into(binding.viewBoxPoi.viewHomeMapMainImg);
        } else {
            binding.viewBoxPoi.viewHomeMapMainImg.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getReserve()) && data.getReserve().equals("Y")) {
            binding.viewBoxPoi.viewHomeMapBtnRvParent.setVisibility(View.VISIBLE);
        } else {
            binding.viewBoxPoi.viewHomeMapBtnRvParent.setVisibility(View.GONE);
        }
        if (data.getCouponCount() > 0) {
            binding.viewBoxPoi.viewHomeMapBtnCouponParent.setVisibility(View.VISIBLE);
            binding.viewBoxPoi.viewHomeMapBtnCouponNum.setText(data.getCouponCountStr());
        } else {
            binding.viewBoxPoi.viewHomeMapBtnCouponParent.setVisibility(View.GONE);
        }
        if (data.getFeedCount() > 0) {
            binding.viewBoxPoi.viewHomeMapBtnCommentParnet.setVisibility(View.VISIBLE);
            binding.viewBoxPoi.viewHomeMapBtnCommentNum.setText(data.getFeedCountStr());
        } else {
            binding.viewBoxPoi.viewHomeMapBtnCommentParnet.setVisibility(View.GONE);
        }
        if (data.getLikeCount() > 0) {
            binding.viewBoxPoi.viewHomeMapBtnLikeNum.setText(data.getLikeCountStr());
            binding.viewBoxPoi.viewHomeMapBtnLikeParnet.setVisibility(View.VISIBLE);
        } else {
            binding.viewBoxPoi.viewHomeMapBtnLikeParnet.setVisibility(View.INVISIBLE);
        }

        boolean hiddenRv = false;
        boolean hiddenComment = false;
        boolean hiddenLike = false;
        boolean hiddenCoupon = false;
        if (binding.viewBoxPoi.viewHomeMapBtnRvParent.getVisibility() == View.GONE) hiddenRv = true;
        if (binding.viewBoxPoi.viewHomeMapBtnCommentParnet.getVisibility() == View.GONE)
            hiddenComment = true;
        if (binding.viewBoxPoi.viewHomeMapBtnLikeParnet.getVisibility() == View.INVISIBLE)
            hiddenLike = true;
        if (binding.viewBoxPoi.viewHomeMapBtnCouponParent.getVisibility() == View.GONE)
            hiddenCoupon = true;

        // The separator dots run in the order reservation, coupon, comment, like. Each dot shows
        // only when some later group is visible. For example, with reservation and like visible,
        // the reservation dot stays visible. A dot whose own group is hidden keeps its earlier
        // visibility.
        if (hiddenRv != true && hiddenComment && hiddenLike && hiddenCoupon) {
            binding.viewBoxPoi.viewHomeMapBtnRvDot.setVisibility(View.GONE);
        } else if (hiddenRv != true) {
            binding.viewBoxPoi.viewHomeMapBtnRvDot.setVisibility(View.VISIBLE);
        }

        if (hiddenCoupon != true && hiddenComment && hiddenLike) {
            binding.viewBoxPoi.viewHomeMapBtnCouponDot.setVisibility(View.GONE);
        } else if (hiddenCoupon != true) {
            binding.viewBoxPoi.viewHomeMapBtnCouponDot.setVisibility(View.VISIBLE);
        }

        if (hiddenComment != true && hiddenLike) {
            binding.viewBoxPoi.viewHomeMapBtnCommentDot.setVisibility(View.GONE);
        } else if (hiddenComment != true) {
            binding.viewBoxPoi.viewHomeMapBtnCommentDot.setVisibility(View.VISIBLE);
        }

        // The heart is drawn pressed only when isLike is exactly "Y".
        if (!TextUtils.isEmpty(data.getIsLike()) && data.getIsLike().equals("Y")) {
            binding.viewBoxPoi.viewHomeMapHeartIcon.setButtonDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.heart_icon_press));
        } else {
            binding.viewBoxPoi.viewHomeMapHeartIcon.setButtonDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.heart_icon_normal));
        }
        // The card's heart removes the like using the index given to setBottomData, so that index
        // must match the entry's place in mMyJourneyPlaceList.
        binding.viewBoxPoi.viewHomeMapHeartIcon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onRetrofitForumLike(position, data.getDseq());
            }
        });

        binding.plannerPoiParent.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                addSearchResultDetail(data.getDseq());
            }
        });

        // Starts a road search with this place, copied into a PoiInfo, as the destination.
        binding.viewPlannerPopularListRoadParent.setOnClickListener((v) -> {
            PoiInfo poiInfo = new PoiInfo();
            poiInfo.setCnName(data.getCnName());
            poiInfo.setKrName(data.getKrName());
            poiInfo.setLocX(data.getLocX());
            poiInfo.setLocY(data.getLocY());
            Intent intent = new Intent(getContext(), RoadSearchActivity.class);
            intent.putExtra("END_POI_INFO", poiInfo);
            startActivity(intent);
        });

        // Opens the category screen at this place's level and name. Like addSearchResultDetail, it
        // returns first when getScreenCoordXY returns true.
        binding.viewPlannerPopularListMapParent.setOnClickListener((v) -> {
            if (getScreenCoordXY(binding.plannerPopularListMapView, false)) return;
            Intent intent = new Intent(getActivity(), CategoryActivity.class);
            intent.putExtra("ARG_DATA", getHomeLocationInfo());
            intent.putExtra("arg_expand_position", -1);
            intent.putExtra("more_lv", data.getLocL());
            intent.putExtra("arg_more_name", data.getCnName());
            startActivity(intent);
        });

        // Writing a feed post needs a login. Without one, the login web page opens instead.
        binding.viewPlannerPopularListFeedEditParent.setOnClickListener((v) -> {
            if (isLogin()) {
                if (data == null || TextUtils.isEmpty(data.getCnName())) return;
                Bundle logGaBundle = new Bundle();
                logGaBundle.putString("name", "04_detail_bt_write");
                FirebaseAnalytics.getInstance(getContext()).logEvent("click_btn", logGaBundle);
                Intent intent = new Intent(getActivity(), FeedEditActivity.class);
                intent.putExtra("ARG_FEED_CHECK_IN_FROM_DATA", data);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                startActivity(intent);
            }
        });

        // Shares a forum address built from the entry's dseq, titled with its name.
        binding.viewPlannerPopularListShareParent.setOnClickListener((v) -> {
            String snsShareUrl = "https://map.example/dforum/" + String.valueOf(data.getDseq());
            String title = data.getCnName();
            SnsShareDialog dialog = new SnsShareDialog(getContext(), snsShareUrl, title);
            dialog.show();
        });
    }

    /**
     * Any visibility other than GONE, INVISIBLE included, counts as the card being open.
     */
    private boolean isBottomView() {
        if (binding.plannerPoiParent.getVisibility() == View.GONE) {
            return false;
        }
        return true;
    }

    /**
     * Only one pin is pink at a time. The earlier pin, if it is a different item, is rebuilt blue
     * with its number. The new pin gets a pink view and is deleted and added back to its group.
     * Tapping the pink pin again skips the blue redraw.
     */
    private void poiChangeColor(LbsMapViewPoiItem lbsMapPoi) {
        BitmapLayout poiItem = (BitmapLayout) LayoutInflater.from(getActivity()).inflate(R.layout.view_route_map_poi, null);
        TextView poiItemTxt = poiItem.findViewById(R.id.view_home_map_poi_mun_txt);
        if (poiItem == null) return;
        if (prePoiItem != null && prePoiItem.getItemId() != lbsMapPoi.getItemId()) {
            poiItemTxt.setText(prePoiItem.getIndex());
            poiItemTxt.setBackgroundResource(R.drawable.poi_blue);
            poiItemTxt.setTextColor(ImageUtil.getColor(getContext(), R.color.colorWhite));
            prePoiItem.getPoiItem().setView(poiItem);
            binding.plannerPopularListMapView.modifyOverlayItem(getContext(), prePoiItem.getPoiItem());
        }
        poiItemTxt.setText(lbsMapPoi.getIndex());
        poiItemTxt.setBackgroundResource(R.drawable.poi_pink);
        poiItemTxt.setTextColor(ImageUtil.getColor(getContext(), R.color.colorWhite));
        lbsMapPoi.getPoiItem().setView(poiItem);
        binding.plannerPopularListMapView.deleteOverlayItem(POI_OVERLAY_LAYER_GROUP_ID, lbsMapPoi.getPoiItem().getItemId());
        binding.plannerPopularListMapView.addOverlayItem(getActivity(), POI_OVERLAY_LAYER_GROUP_ID, lbsMapPoi.getPoiItem());
        prePoiItem = new LbsMapViewPoiItem(lbsMapPoi.getPoiItem(), lbsMapPoi.getIndex());
    }

    /**
     * Turns the pink pin blue again, if there is one, and forgets it, so the next highlight has
     * nothing to restore.
     */
    private void currentPoiRemove() {
        BitmapLayout poiItem = (BitmapLayout) LayoutInflater.from(getActivity()).inflate(R.layout.view_route_map_poi, null);
        TextView poiItemTxt = poiItem.findViewById(R.id.view_home_map_poi_mun_txt);
        if (prePoiItem != null) {
            poiItemTxt.setText(prePoiItem.getIndex());
            poiItemTxt.setBackgroundResource(R.drawable.poi_blue);
            poiItemTxt.setTextColor(ImageUtil.getColor(getContext(), R.color.colorWhite));
            prePoiItem.getPoiItem().setView(poiItem);
            binding.plannerPopularListMapView.modifyOverlayItem(getContext(), prePoiItem.getPoiItem());
        }
        prePoiItem = null;
    }


    /**
     * Handles location broadcasts. Each usable fix updates mLat and mLong, but the marker moves
     * only while following is on.
     */
    private BroadcastReceiver gpsBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.talterel.map.cn.gpslocationchanged")) {
                Bundle bundle = intent.getExtras();
                // When GPS cannot be used, a dialog offers the system location settings and the
                // fix is not read.
                if (!bundle.getBoolean("gps_useable")) {
                    showAlertConfirmDialog(getString(R.string.txt_gps_fail_go_to_setting),
                            getString(R.string.txt_yes),
                            getString(R.string.txt_no), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                }
                            });
                    return;
                }

                Location location = bundle.getParcelable("gps_location");
                Log.e(TAG, "onLocationChanged : [" + location.getProvider() + "] (" + location.getLatitude() + "," + location.getLongitude() + ")");
                mLat = location.getLatitude();
                mLong = location.getLongitude();
                if (!isMyLocPoiEnableChk && !isMyLocRtPoiEnableChk) {
                    return;
                }
                // Replaces the marker at the new fix. A move of more than 30 in X, for example
                // 1000 to 1040, or the first marker, asks for the place name and reloads page 1
                // after the delay. Any exception stops before the map recenters.
                try {
                    double oldX = 0;
                    if (mMyLocationItem != null) {
                        oldX = mMyLocationItem.getCoordPoint().getKatechCoordX();
                        binding.plannerPopularListMapView.deleteOverlayItem(MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem.getItemId());
                    }

                    mMyLocationItem = new LbspMapOverlayDrawableItem(mMyLocIcon, new LbspCoordPoint(mLong, mLat), null, 15);
                    binding.plannerPopularListMapView.addOverlayItem(getActivity(), MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem);

                    double currentX = mMyLocationItem.getCoordPoint().getKatechCoordX();
                    if (oldX != 0) {
                        double newX, oldX2;
                        if (currentX > oldX) {
                            newX = currentX;
                            oldX2 = oldX;
                        } else {
                            newX = oldX;
                            oldX2 = currentX;
                        }
                        if (newX - oldX2 > 30) {
                            onRetrofitWhereIAm(String.valueOf(mMyLocationItem.getCoordPoint().getKatechCoordX()), String.valueOf(mMyLocationItem.getCoordPoint().getKatechCoordY()));
                            delayedLoadPopularPlaceListSecResume();
                        }
                    } else {
                        onRetrofitWhereIAm(String.valueOf(mMyLocationItem.getCoordPoint().getKatechCoordX()), String.valueOf(mMyLocationItem.getCoordPoint().getKatechCoordY()));
                        delayedLoadPopularPlaceListSecResume();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                Log.e(TAG, "isFirstLocationBtnClickChk : " + isFirstLocationBtnClickChk);
                // Recenters 500 ms later only if following is still on, since a drag in the
                // meantime may have turned it off. The zoom is raised to at least level 10.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isMyLocPoiEnableChk && !isMyLocRtPoiEnableChk) {
                            return;
                        }
                        binding.plannerPopularListMapView.moveToTargetCoord(VIEW_INDEX_POPULAR_LIST_MAP, new LbspCoordPoint(mLong, mLat), true);
                        if (binding.plannerPopularListMapView.getViewLevel(VIEW_INDEX_POPULAR_LIST_MAP) < 10) {
                            binding.plannerPopularListMapView.setViewLevel(VIEW_INDEX_POPULAR_LIST_MAP, LbspMapConstant.ZoomType.ZOOM_CUSTOM, 10, true);
                        }
                    }
                }, 500);
            }
        }
    };

    /**
     * Highlights the tab at index currentCategoryId. Both arrays must follow the same order as the
     * ids in categoryOnClickListener, or a different tab lights up.
     */
    private void menuSelect() {
        TextView[] menuTexts = new TextView[]{binding.plannerPopularListCategory.categoryAll0Text
                , binding.plannerPopularListCategory.categoryFood1Text
                , binding.plannerPopularListCategory.categoryShopping2Text
                , binding.plannerPopularListCategory.categorySpot3Text
                , binding.plannerPopularListCategory.categoryBeautyClinic4Text
                , binding.plannerPopularListCategory.categoryTour5Text
                , binding.plannerPopularListCategory.categoryBeautyHotel6Text};

        FrameLayout[] menuBottoms = new FrameLayout[]{binding.plannerPopularListCategory.categoryAll0Bottom
                , binding.plannerPopularListCategory.categoryFood1Bottom
                , binding.plannerPopularListCategory.categoryShopping2Bottom
                , binding.plannerPopularListCategory.categorySpot3Bottom
                , binding.plannerPopularListCategory.categoryBeautyClinic4Bottom
                , binding.plannerPopularListCategory.categoryTour5Bottom
                , binding.plannerPopularListCategory.categoryBeautyHotel6Bottom};

        for (int i = 0; i < menuTexts.length; i++) {
            if (i == currentCategoryId) {
                menuTexts[i].setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));
                menuBottoms[i].setVisibility(View.VISIBLE);
            } else {
                menuTexts[i].setTextColor(ImageUtil.getColor(getContext(), R.color.colorBaseText));
                menuBottoms[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears the loaded list, adapter, delete selection and pins, and shows the empty layout. It
     * runs for a zero-page response and when the last place is removed.
     */
    private void setNullView() {
        if(mMyJourneyPlaceList != null) {
            mMyJourneyPlaceList.clear();
        }
        if (mAdapter != null) {
            mAdapter.initData();
        }
        if (delCheckList != null) {
            delCheckList.clear();
        }
        binding.plannerPopularListMapView.deleteOverlayItemsInGroup(POI_OVERLAY_LAYER_GROUP_ID);
        binding.nullLayout.setVisibility(View.VISIBLE);
        binding.plannerPopularListRecyclerviewParent.setVisibility(View.GONE);
    }

    /**
     * Does nothing when the map is already in the requested state. The state string is updated
     * only for the two known values.
     */
    private void changeMapSize(String changeSize) {
        if (!mMapHeghtState.equals(changeSize)) {
            if (changeSize.equals(MAP_STATE_HALF)) {
                binding.plannerPopularListMapView.setCenterRatioInScreen(VIEW_INDEX_POPULAR_LIST_MAP, 0.5f, 0.4f);
                binding.listMargin.setVisibility(View.VISIBLE);
                mMapHeghtState = MAP_STATE_HALF;
            } else if (changeSize.equals(MAP_STATE_FULL)) {
                binding.plannerPopularListMapView.setCenterRatioInScreen(VIEW_INDEX_POPULAR_LIST_MAP, 0.5f, 0.5f);
                binding.listMargin.setVisibility(View.GONE);
                mMapHeghtState = MAP_STATE_FULL;
            }
        }
    }

    /**
     * Sends the marker coordinates to the place-name service and adds the returned location to the
     * adapter. An empty area returns after hiding progress. An older pending call is cancelled
     * first.
     */
    private void onRetrofitWhereIAm(String mapx, String mapy) {
        if (mMyjourneyArea.getCount() == 0) {
            hideProgress();
            return;
        }
        if (whereIAmCall != null)
            whereIAmCall.cancel();

        whereIAmCall = Net.getInstance().getMemberImpFactory(getContext())
                .WhereIAmPost(mapx, mapy, getLanguage());
        APIHelper.enqueueWithRetry(getContext(), whereIAmCall, new Callback<WhereIAmResponse>() {
            @Override
            public void onResponse(@NonNull Call<WhereIAmResponse> call, @NonNull Response<WhereIAmResponse> response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    Log.e("WhereIAmResponse", "response : " + response);
                    if (response.body().isOK()) {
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
            public void onFailure(@NonNull Call<WhereIAmResponse> call, Throwable t) {
                Log.e("WhereIAmResponse", "onFailure : " + t);
                if (call.isCanceled()) return;
                showErrorDialog();
            }
        });
    }

    /**
     * Requests one page of places for the area and category. Coordinates go as "0" unless
     * following is on and a fix exists. The response updates the paging fields, numbers unnumbered
     * entries, and either replaces everything (cp 1) or appends.
     */
    private void onRetrofitMyJourneyPlace(int pno, int category, int page) {
        if (mMyjourneyArea.getCount() == 0) {
            hideProgress();
            return;
        }
        String mapx = "0", mapy = "0";
        if (isMyLocPoiEnableChk || isMyLocRtPoiEnableChk) {
            String strMapX = "";
            String strMapY = "";
            if (mLong != null && mLat != null) {
                LbspCoordPoint pos = new LbspCoordPoint(mLong, mLat);
                strMapX = String.valueOf(pos.getKatechCoordX());
                strMapY = String.valueOf(pos.getKatechCoordY());
            }
            mapx = TextUtils.isEmpty(strMapX) ? "0" : strMapX;
            mapy = TextUtils.isEmpty(strMapY) ? "0" : strMapY;
        }
        // Numbering restarts only with page 1, so appended pages continue from the last number
        // given.
        if (page == 1) {
            typePoi = 0;
        }

        mAdapter.setHiddenPartVisible(false);
        showLoadingProgress();
        myJourneyPlaceCall = Net.getInstance().getMemberImpFactory(getContext())
                .MyJourneyPlacePost(pno, category, mapx, mapy, page, getLanguage());
        APIHelper.enqueueWithRetry(getContext(), myJourneyPlaceCall, new Callback<MyJourneyPlaceResponse>() {
            @Override
            public void onResponse(@NonNull Call<MyJourneyPlaceResponse> call, @NonNull Response<MyJourneyPlaceResponse> response) {
                hideProgress();
                if (response != null && response.isSuccessful() && response.body() != null) {
                    Log.e("PopularPlaceListSecPost", "response : " + response);
                    if (response.body().isOK()) {
                        setMyjourneyCount(response.body().getMyJourneyCount(), binding.plannerPlaceBottomMenu.plannerBottomMenuMytravelText);
                        totalPage = response.body().getTp();
                        currentPage = response.body().getCp();
                        if (mMyJourneyPlaceList == null) {
                            mMyJourneyPlaceList = new ArrayList<>();
                        }
                        if (totalPage == 0) {
                            // 결과 없음 표시
                            setNullView();
                            return;
                        } else {
                            binding.plannerPopularListRecyclerviewParent.setVisibility(View.VISIBLE);
                            binding.nullLayout.setVisibility(View.GONE);
                        }
                        ArrayList<SearchResult> temp = response.body().getList();
                        // Entries the server numbered keep their number, and only those with 0
                        // take the next counter value.
                        for (SearchResult data : temp) {
                            if (data.getTypePoi() == 0) {
                                typePoi += 1;
                                data.setTypePoi(typePoi);
                            }
                        }
                        // Branches on the page the server reports, not the one requested. A cp of
                        // 1 always replaces the list, clears all pins, and scrolls the list to the
                        // top.
                        if (currentPage == 1) {
                            mMyJourneyPlaceList.clear();
                            mMyJourneyPlaceList.addAll(temp);
                            setMyAroundPoi(mMyJourneyPlaceList, true); // poi 추가
                            binding.plannerPopularListRecyclerview.scrollToPosition(0);
                            mAdapter.setDataSouce(mMyJourneyPlaceList, currentCategoryId);
                        } else {
                            mMyJourneyPlaceList.addAll(temp);
                            setMyAroundPoi(temp, false); // poi 추가
                            mAdapter.addDataSouce(temp);
                        }
                        mAdapter.notifyDataSetChanged();
                        hideProgress();
                    } else {
                        // Sets the requested page back to the confirmed one, so the scroll
                        // listener is no longer blocked and can request the same page again.
                        reqCurrentPage = currentPage;
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    Log.e("PopularPlaceListSecPost", "response error");
                    reqCurrentPage = currentPage;
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(@NonNull Call<MyJourneyPlaceResponse> call, Throwable t) {
                Log.e("PopularPlaceListSecPost", "onFailure : " + t);
                // The reset runs before the cancel check, so even a cancelled request leaves the
                // paging state ready for the next one.
                reqCurrentPage = currentPage;
                if (call.isCanceled()) return;
                if (getActivity() == null) return;
                showErrorDialog();
            }
        });
    }

    /**
     * Removes the like for one place, or opens the login page when not logged in. On success it
     * posts the event, lowers the area count and title by one, and removes the entry locally
     * instead of reloading. Removing the only loaded entry shows the empty view.
     */
    private void onRetrofitForumLike(final int position, int dforum_seq) {
        if (isLogin()) {
            if (forumLikePost != null) {
                forumLikePost.cancel();
            }
            forumLikePost = Net.getInstance().getMemberImpFactory(getActivity()).ForumLikePost(String.valueOf(dforum_seq));
            showLoadingProgress();
            APIHelper.enqueueWithRetry(getActivity(), forumLikePost, new Callback<ForumLikeResponse>() {
                @Override
                public void onResponse(@NonNull Call<ForumLikeResponse> call, @NonNull Response<ForumLikeResponse> response) {
                    hideProgress();
                    if (response.isSuccessful()) {
                        if (response.body().isOK()) {
                            BusProvider.getInstance().post(new ForumLikeEvent(response.body()));
                            setMyjourneyCount(response.body().getMyJourneyCount(), binding.plannerPlaceBottomMenu.plannerBottomMenuMytravelText);
                            String title = mMyjourneyArea.getCnName();
                            int count = mMyjourneyArea.getCount();
                            mMyjourneyArea.setCount(count - 1);
                            title = title + "(" + mMyjourneyArea.getCount() + ")";
                            binding.toolbar.setTitle(title);
                            if (mMyJourneyPlaceList.size() == 1) {
                                setNullView();
                            } else {
                                if (isBottomView()) {
                                    // 말풍선 내 하트 눌렀을경우 닫기
                                    bottomViewChange(false, null);
                                }
                                // Removes by list index, then renumbers every remaining entry from
                                // 1. For example, removing index 2 of 5 leaves entries numbered 1
                                // to 4, and all pins are redrawn with those numbers.
                                mMyJourneyPlaceList.remove(position);
                                typePoi = 0;
                                for (SearchResult data : mMyJourneyPlaceList) {
                                    typePoi += 1;
                                    data.setTypePoi(typePoi);
                                }
                                setMyAroundPoi(mMyJourneyPlaceList, true);
                                mAdapter.setDataSouce(mMyJourneyPlaceList, currentCategoryId);
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            showAlertMessageDialog(response.body().getResultMsg());
                        }
                    } else {
                        showErrorDialog();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ForumLikeResponse> call, Throwable t) {
                    if (call.isCanceled()) return;
                    Log.e(TAG, "ForumLikePost onFailure : " + t.getMessage());
                    showErrorDialog();
                }
            });
        } else {
            Intent intent = new Intent(getActivity(), WebviewActivity.class);
            intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
            startActivity(intent);
        }
    }

    /**
     * Removes the likes for all ticked places in one request, their dseq values joined with
     * commas, for example "12,34,56".
     */
    private void onRetrofitForumLikeOff() {
        if (isLogin()) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < delCheckList.size(); i++) {
                builder.append(delCheckList.get(i).getDseq());
                if (i < delCheckList.size() - 1) {
                    builder.append(",");
                }
            }
            if (forumLikeOffPost != null) {
                forumLikeOffPost.cancel();
            }
            forumLikeOffPost = Net.getInstance().getMemberImpFactory(getActivity()).ForumLikeOffPost(builder.toString());
            showLoadingProgress();
            APIHelper.enqueueWithRetry(getActivity(), forumLikeOffPost, new Callback<ForumLikeOffResponse>() {
                @Override
                public void onResponse(@NonNull Call<ForumLikeOffResponse> call, @NonNull Response<ForumLikeOffResponse> response) {
                    hideProgress();
                    if (response.isSuccessful()) {
                        if (response.body().isOK()) {
                            BusProvider.getInstance().post(new ForumLikeEvent(new ForumLikeResponse(response.body().getMyJourneyCount())));
                            setMyjourneyCount(response.body().getMyJourneyCount(), binding.plannerPlaceBottomMenu.plannerBottomMenuMytravelText);
                            // If the server deleted as many places as the area held, the count
                            // becomes 0 and the empty view shows. Otherwise the count is reduced
                            // and page 1 reloads.
                            if (mMyjourneyArea.getCount() == response.body().getDeletedCount()) {
                                String title = mMyjourneyArea.getCnName();
                                mMyjourneyArea.setCount(0);
                                title = title + "(" + mMyjourneyArea.getCount() + ")";
                                binding.toolbar.setTitle(title);
                                setNullView();
                                return;
                            }
                            if (mMyjourneyArea.getCount() != 0) {
                                String title = mMyjourneyArea.getCnName();
                                mMyjourneyArea.setCount(mMyjourneyArea.getCount() - response.body().getDeletedCount());
                                title = title + "(" + mMyjourneyArea.getCount() + ")";
                                binding.toolbar.setTitle(title);
                                if (isBottomView()) {
                                    bottomViewChange(false, null);
                                }
                                if(delCheckList != null)
                                    delCheckList.clear();
                                mAdapter.initData();
                                binding.plannerPopularListRecyclerviewParent.setVisibility(View.VISIBLE);
                                reqCurrentPage = 1;
                                clickPinPosition = -1;
                                showLoadingProgress();
                                onRetrofitMyJourneyPlace(mMyjourneyArea.getFno(), currentCategoryId, reqCurrentPage);
                            }
                        } else {
                            showAlertMessageDialog(response.body().getResultMsg());
                        }
                    } else {
                        showErrorDialog();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ForumLikeOffResponse> call, Throwable t) {
                    if (call.isCanceled()) return;
                    Log.e(TAG, "ForumLikeOffPost onFailure : " + t.getMessage());
                    showErrorDialog();
                }
            });
        } else {
            Intent intent = new Intent(getActivity(), WebviewActivity.class);
            intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
            startActivity(intent);
        }
    }


    /**
     * Reads the last fix when the GPS service is on, then moves one step through a cycle. Off goes
     * to stopped: GPS starts, the adapter shows a location row, and the button is pressed. Stopped
     * goes to rotating: gps_pointer2, head-up with sensor rotation, and a place-name request.
     * Rotating goes to off: GPS stops, a static marker stays, and the map turns north-up.
     */
    private void startMyLocationInfo() {
        if (GpsInfo.getInstance(getContext()).isGpsService()) {
            mLat = GpsInfo.getInstance(getContext()).getLatitude();
            mLong = GpsInfo.getInstance(getContext()).getLongitude();
        }

        if (isMyLocPoiEnableChk && !isMyLocRtPoiEnableChk) {
            // 현재 멈춤상태 -> 회전상태
            isMyLocRtPoiEnableChk = true;
            isFirstLocationBtnClickChk = false;
            mMyLocIcon = R.drawable.gps_pointer2;
            binding.buttonLocation.setImageResource(R.drawable.m_gps_btn_press2);
            if (mMyLocationItem != null) {
                binding.plannerPopularListMapView.deleteOverlayItem(MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem.getItemId());
            }
            if (mLat != null && mLong != null) {
                mMyLocationItem = new LbspMapOverlayDrawableItem(mMyLocIcon, new LbspCoordPoint(mLong, mLat), null
                        , 15);
            }
            binding.plannerPopularListMapView.addOverlayItem(getActivity(), MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem);
            rotationStateChange(true, false);
            // Without any fix mMyLocationItem may still be null here. The exception is caught and
            // the method returns without requesting a place name.
            try {
                onRetrofitWhereIAm(String.valueOf(mMyLocationItem.getCoordPoint().getKatechCoordX()), String.valueOf(mMyLocationItem.getCoordPoint().getKatechCoordY()));
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else if (isMyLocPoiEnableChk && isMyLocRtPoiEnableChk) {
            // 현재 회전상태 -> 제거
            GpsInfo.getInstance(getContext()).stopUsingGPS();
            isFirstLocationBtnClickChk = false;
            isMyLocPoiEnableChk = false;
            isMyLocRtPoiEnableChk = false;
            mMyLocIcon = R.drawable.gps_pointer1;
            markerRemove(MARKER_OVERLAY_LAYER_MYLOCATION_ID);
            binding.buttonLocation.setImageResource(R.drawable.m_gps_btn_normal);
            if (mLat != null && mLong != null) {
                mMyLocationItem = new LbspMapOverlayDrawableItem(mMyLocIcon, new LbspCoordPoint(mLong, mLat), null
                        , 15);
            }
            binding.plannerPopularListMapView.addOverlayItem(getActivity(), MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem);
            rotationStateChange(false, false);
        } else {
            // 현재 제거상태, 최초 시작
            if (mMyLocationItem != null) {
                binding.plannerPopularListMapView.deleteOverlayItem(MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem.getItemId());
                mMyLocationItem = null;
            }
            GpsInfo.getInstance(getContext()).startUsingGPS();
            mMyLocIcon = R.drawable.gps_pointer1;

            mAdapter.initData();
            mAdapter.setLocationVisible(true);

            binding.buttonLocation.setImageResource(R.drawable.m_gps_btn_press1);
            isMyLocPoiEnableChk = true;
            isFirstLocationBtnClickChk = false;

            if (mMyJourneyPlaceList != null && isBottomView()) {
                // 위치 설정 후 하단 말풍선, 검색 창 닫기
                bottomViewChange(false, null);
            }
        }
    }

    /**
     * Applies the view mode 400 ms later. isRotation turns on head-up and sensor rotation;
     * otherwise the sensor stops and headUp picks head-up or north-up.
     */
    private void rotationStateChange(final boolean isRotation, final boolean headUp) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding.plannerPopularListMapView == null) return;
                if (isRotation) {
                    binding.plannerPopularListMapView.setViewMode(VIEW_INDEX_POPULAR_LIST_MAP, LbspMapConstant.ViewMode.HEADUP);
                    binding.plannerPopularListMapView.setSensorRotationState(true);
                } else {
                    binding.plannerPopularListMapView.setSensorRotationState(false);
                    if (headUp) {
                        binding.plannerPopularListMapView.setViewMode(VIEW_INDEX_POPULAR_LIST_MAP, LbspMapConstant.ViewMode.HEADUP);
                    } else {
                        binding.plannerPopularListMapView.setViewMode(VIEW_INDEX_POPULAR_LIST_MAP, LbspMapConstant.ViewMode.NORTHBOUND);
                    }
                }
            }
        }, 400);
    }


    /**
     * Clears every item in the given overlay group, not only a single marker.
     */
    public void markerRemove(int groupID) { // 마커 제거
        binding.plannerPopularListMapView.deleteOverlayItemsInGroup(groupID);
    }


    /**
     * Passes control clicks on to the base class unchanged.
     */
    @Override
    public void onControlClick(View v) {
        super.onControlClick(v);
    }
}
