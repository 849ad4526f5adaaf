/*
 * Shows a map of one sub-area with a bottom-sheet list of its popular places for one of six
 * categories, and lets the user open a detail box for a place. onCreate reads the area, sub-area
 * and starting category from the arguments, and onActivityCreated binds the views, wires the
 * listeners and creates the two overlay groups. On the first resume the map moves to the sub-area
 * and, after a delay, the list is requested. Each list response is numbered, pinned on the map by
 * setMyAroundPoi and handed to the adapter, so pins and rows share one order. Tapping a pin or a
 * row turns that pin pink, hides the sheet and fills the detail box. The location button and the
 * GPS broadcast share the two tracking flags, which also decide whether list requests carry a
 * position.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.talterel.map.cn.planner.adapter.PlannerPlaceRecMyAroundAdapter;
import com.talterel.map.cn.planner.model.Area;
import com.talterel.map.cn.planner.model.ForumLikeResponse;
import com.talterel.map.cn.planner.model.PopularPlaceListResponse;
import com.talterel.map.cn.planner.model.SArea;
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

public class PlannerPopularListMapFragment extends BaseModalFragment {

	/**
	 * Map index passed to every map-view call in this class; onUpdateAngle ignores callbacks for
	 * any other index.
	 */
	public static final String TAG = "PlannerPopularListMapFragment";
	public static final int VIEW_INDEX_POPULAR_LIST_MAP = 0;

	/**
	 * Values held in mMapHeghtState and compared with equals; in the half state the map centre
	 * sits at 30% of the screen height, and in the full state at 50%.
	 */
	private static final String MAP_STATE_HALF = "MAP_STATE_HALF";
	private static final String MAP_STATE_FULL = "MAP_STATE_FULL";

	/**
	 * Overlay group ids: pins go in group 31 and the my-location marker in group 32. Both groups
	 * are created in onActivityCreated before any item is added, and markerRemove clears a whole
	 * group at once.
	 */
	private static final int POI_OVERLAY_LAYER_GROUP_ID = 31;
	private static final int MARKER_OVERLAY_LAYER_MYLOCATION_ID = 32;

	/**
	 * Delays in milliseconds for posted Handler runnables: 500 before moving the camera, 2000
	 * before the first list load, and 500 for zero-view and bottom-bar toggles.
	 */
	private static int MOVE_LOAD_DELAY_TIME = 500;
	private static int MYAROUND_LOAD_DELAY_TIME = 2000;
	private static int MYAROUND_LOAD_DELAY_TIME_NOMAL = 500;

	/**
	 * Category id from 1 to 6, matching the six category views; menuSelect highlights view index
	 * currentCategoryId - 1, and onActivityCreated turns 0 into 1.
	 */
	private int currentCategoryId;

	private FragmentPlannerPopularListMapBinding binding;

	/**
	 * Current map layout, either MAP_STATE_HALF or MAP_STATE_FULL; changeMapSize changes it only
	 * when the requested state differs.
	 */
	private String mMapHeghtState = MAP_STATE_HALF;
	LinearLayoutManager linearLayoutManager;

	/**
	 * Stays false until the first onResume has started the initial move and load, so later resumes
	 * do not reload.
	 */
	private boolean isCreateState = false;
	/**
	 * Set by refreshLike from a bus event and consumed by the next onResume, which then reloads
	 * the list once.
	 */
	private boolean refreshPopularList = false;
	private TextView mMenuPlaceSelectTitle; // 툴바 텍스트

	private Area mArea;
	private SArea mSarea;

	/**
	 * Last list the server returned. It stays null until the first successful response, is cleared
	 * on an empty one, and bottomViewChange uses indexOf on it to find a place's position.
	 */
	private ArrayList<SearchResult> mPopularList;

	private BottomSheetBehavior mBehavior;

	/**
	 * Each request is kept so that a new request of the same kind cancels the old one and
	 * onDestroyView cancels all three; onFailure checks isCanceled and skips the error dialog.
	 */
	private Call<WhereIAmResponse> whereIAmCall;
	private Call<PopularPlaceListResponse> popularPlaceListSecResponseCall;
	private Call<ForumLikeResponse> forumLikePost;

	private PlannerPlaceRecMyAroundAdapter mAdapter;

	/**
	 * Category taps: menuSelect runs only when the category changes, but the rest of this method
	 * runs on every tap, so tapping the current category still clears and reloads the list.
	 */
	private OnSingleClickListener categoryOnClickListener = new OnSingleClickListener() {
		@Override
		public void onSingleClick(View v) {

			if (v.getId() == R.id.category_food_1) {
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

			// Closing the detail box first puts the highlighted pin back to blue, before the pins
			// are rebuilt by the reload.
			if (isBottomView()) {
				bottomViewChange(false, null);
			}

			// 리스트 초기화
			mAdapter.initData();
			// The list container is shown again and any zero view is hidden, so the sheet starts
			// out empty while the request runs.
			binding.plannerPopularListRecyclerviewParent.setVisibility(View.VISIBLE);
			if (binding.plannerPopularListZeroView.isShown()) {
				binding.plannerPopularListZeroView.setVisibility(View.GONE);
			}
			// The camera moves back to the sub-area after 500 ms, while the list request below
			// starts at once.
			delayedLoadPopularPlaceMoveResume();
			// Needs mSarea from the arguments; the request carries a position only while tracking
			// is on.
			onRetrofitPopularPlaceListSec(mSarea.getSno(), currentCategoryId);
		}
	};

	private View.OnClickListener onClickLocationButton = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			startMyLocationInfo();
		}
	};

	/**
	 * The bottom bar is visible while the sheet is hidden; tapping it brings the sheet back
	 * collapsed. If a loaded list is empty, the zero view replaces the list after 500 ms. A null
	 * list (nothing loaded yet) leaves the zero view as it is.
	 */
	private View.OnClickListener onBottomBarClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.bottom_btn_parent) {
				binding.plannerPopularListRecyclerviewParent.setVisibility(View.VISIBLE);
				if (mPopularList != null) {
					if (mPopularList.size() == 0) {
						delayedShowZeroView(true);
					} else {
						binding.plannerPopularListZeroView.setVisibility(View.GONE);
					}
				}
				mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
			}
		}
	};

	/**
	 * A drag on the bottom bar does the same as the click handler above; returning false lets the
	 * view still receive its click.
	 */
	private View.OnTouchListener onBottomBarTouch = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {

			if (event.getAction() == MotionEvent.ACTION_MOVE) {
				binding.plannerPopularListRecyclerviewParent.setVisibility(View.VISIBLE);
				if (mPopularList != null) {
					if (mPopularList.size() == 0) {
						delayedShowZeroView(true);
					} else {
						binding.plannerPopularListZeroView.setVisibility(View.GONE);
					}
				}
				mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
			}
			return false;
		}
	};

	/**
	 * List-row callbacks: a row tap opens the detail box and highlights the matching pin, and a
	 * heart tap sends a like with listFlag true.
	 */
	private PlannerPlaceRecMyAroundAdapter.MyAroundItemOnClick myAroundItemOnClick = new PlannerPlaceRecMyAroundAdapter.MyAroundItemOnClick() {
		@Override
		public void itemOnClick(View view, int position, SearchResult rtpoi) {

			if (view.getId() == R.id.planner_poi_parent) {
				Log.d("CouponMapOnClick", "R.id.search_result_parent locY : " + rtpoi.getLocY() + ", locX : " + rtpoi.getLocX());
				// isPoiTouch is set before the box opens so that onTouchFinished leaves the box
				// and sheet alone while a place is selected.
				isPoiTouch = true;
				bottomViewChange(true, rtpoi);
				LbspCoordPoint coord = new LbspCoordPoint(new double[]{Double.valueOf(rtpoi.getLocX()).doubleValue(), Double.valueOf(rtpoi.getLocY()).doubleValue()});
				binding.plannerPopularListMapView.moveToTargetCoord(VIEW_INDEX_POPULAR_LIST_MAP, coord, true);
				// The adapter puts a location row at position 0 when it is shown. For example,
				// with that row shown, tapping row 3 picks pin index 2; without it, pin index 3.
				int poiPosition = mAdapter.isLocationShow() ? position - 1 : position;
				// Returns with no pin highlighted when no pins exist or when the adjusted position
				// equals the pin count.
				if (poiItemArrayList == null || poiItemArrayList.size() == poiPosition) {
					return;
				}
				// poiItemArrayList is filled in the same order as the list passed to
				// setMyAroundPoi, so a list position, less the location row when shown, picks the
				// pin of the same item.
				LbsMapViewPoiItem map = new LbsMapViewPoiItem(poiItemArrayList.get(poiPosition).getPoiItem(), poiItemArrayList.get(poiPosition).getIndex());
				// poiChangeColor restores any previously highlighted pin to blue before this one
				// turns pink.
				poiChangeColor(map);
			}
			// listFlag true tells the like response to subtract the location row from the position
			// before updating the adapter.
			if (view.getId() == R.id.planner_poi_review_heart_icon) {
				onRetrofitForumLike(view, position, rtpoi, true);
			}
		}
	};

	/**
	 * Keeps the bottom bar in step with the sheet. draggingChk records that a drag came before the
	 * sheet reached STATE_HIDDEN, so a hide by drag shows the bar and a hide set in code hides it.
	 */
	private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

		boolean draggingChk = false;

		@Override
		public void onStateChanged(View bottomSheet, int newState) {

			if (newState == BottomSheetBehavior.STATE_HIDDEN) {
				Log.d(TAG, "STATE_HIDDEN , DRAGGING? " + draggingChk);
				// A hide set in code, as in onTouchFinished, first hides the bar here; that code's
				// delayedBottomBarVisible(true) then shows it 500 ms later.
				if (draggingChk) {
					binding.bottomBtnParent.setVisibility(View.VISIBLE);
					draggingChk = false;
				} else {
					binding.bottomBtnParent.setVisibility(View.GONE);
				}
			} else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
				Log.d(TAG, "STATE_COLLAPSED");
				binding.bottomBtnParent.setVisibility(View.GONE);
				// Only a collapse returns the map to the half layout; an expand leaves the map
				// layout as it is.
				changeMapSize(MAP_STATE_HALF);
			} else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
				Log.d(TAG, "STATE_EXPANDED");
				draggingChk = false;
				binding.bottomBtnParent.setVisibility(View.GONE);
			} else if (newState == BottomSheetBehavior.PEEK_HEIGHT_AUTO) {
				Log.d(TAG, "PEEK_HEIGHT_AUTO");
			} else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
				Log.d(TAG, "STATE_DRAGGING");
				draggingChk = true;
			} else if (newState == BottomSheetBehavior.STATE_SETTLING) {
				Log.d(TAG, "STATE_SETTLING");
				binding.bottomBtnParent.setVisibility(View.GONE);
			}
		}

		@Override
		public void onSlide(View bottomSheet, float slideOffset) {
			Log.d(TAG, "onSlide slideOffset : " + slideOffset);
			// The offset runs from 0 when collapsed to -1 when hidden. Once the sheet is more than
			// 30% of the way toward hidden, the map switches to full and the zero view gives way
			// to the list container.
			if (slideOffset < -0.3) {
				changeMapSize(MAP_STATE_FULL);
				if (binding.plannerPopularListZeroView.getVisibility() == View.VISIBLE) {
					binding.plannerPopularListRecyclerviewParent.setVisibility(View.VISIBLE);
					binding.plannerPopularListZeroView.setVisibility(View.GONE);
				}
			}
		}
	};

	/**
	 * Map touch handling: onTouchStarted marks a touch, onUpdateCoord marks a move while that
	 * touch lasts, and onTouchFinished uses both marks to decide whether tracking stops and
	 * whether the sheet hides.
	 */
	private LbspMapView.OnTouchExternalListener onTouchMapView = new LbspMapView.OnTouchExternalListener() {

		// Inflated once on the first onPoiPicked and kept for later picks.
		private BitmapLayout	poiView;
		private TextView		poiViewText;

		@Override
		public LbspMapConstant.TouchAllowType onTouchStarted(int index) {
			Log.d("OnTouchExternalListener", "onTouchStarted");
			// The move mark is reset at each touch start, so only a pan made during this touch
			// counts in onTouchFinished.
			isUserTouchMoveCHk = false;
			isUserTouchCHk = true;
			// Every gesture is allowed except tilt.
			return LbspMapConstant.TouchAllowType.ALL_BUT_TILT;
		}

		@Override
		public void onTouchFinished(int index, LbspCoordPoint coord) {
			Log.d("OnTouchExternalListener", "onTouchFinished");
			// Panning the map while tracking is on turns tracking off: both flags clear, the
			// marker is redrawn with the plain pointer, GPS stops and the map returns to north-up.
			// Without a known fix nothing changes.
			if (isUserTouchMoveCHk && (isMyLocPoiEnableChk || isMyLocRtPoiEnableChk)) {
				if (mLong != null && mLat != null) {
					isMyLocPoiEnableChk = false;
					isMyLocRtPoiEnableChk = false;
					mMyLocIcon = R.drawable.gps_pointer1;
					binding.buttonLocation.setImageResource(R.drawable.m_gps_btn_normal);
					markerRemove(MARKER_OVERLAY_LAYER_MYLOCATION_ID);
					mMyLocationItem = new LbspMapOverlayDrawableItem(mMyLocIcon, new LbspCoordPoint(mLong.doubleValue(), mLat.doubleValue()), null, 15);
					binding.plannerPopularListMapView.addOverlayItem(getActivity(), MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem);
					GpsInfo.getInstance(getContext()).stopUsingGPS();
					rotationStateChange(false, false);
					isUserTouchMoveCHk = false;
				}
			}
			isUserTouchCHk = false;
			// The current centre X becomes the baseline that onUpdateCoord measures drift against.
			mOldX = mCurrentlyX;

			// Three cases: a place is selected and the box is open, so nothing changes; the sheet
			// is hidden and the box is open, so nothing changes; otherwise a map touch hides the
			// sheet and shows the bottom bar 500 ms later.
			if (isPoiTouch && isBottomView()) {
				// POI Touch가 끝나면
				return;
			} else if (mBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN && isBottomView()) {
				// POI Bottom View Open State, POI touch 이후
			} else {
				binding.plannerPopularListRecyclerviewParent.setVisibility(View.VISIBLE);
				if (mPopularList != null) {
					if (mPopularList.size() == 0) {
						// With an empty list the zero view is hidden here, since the sheet is
						// about to hide.
						binding.plannerPopularListZeroView.setVisibility(View.GONE);
					}
				}
				// Only when the sheet is not already hidden, so repeated map touches do not post
				// extra bar toggles.
				if (mBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
					delayedBottomBarVisible(true);
					mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
				}
			}
		}

		@Override
		public void onLongPressConfirmed(int groupNum, float x, float y, LbspCoordPoint coord) {
			Log.d("OnTouchExternalListener", "onLongPressConfirmed");
		}

		@Override
		public void onPoiPicked(int groupNum, LbspMapPoiInfo poiinfo) {

			Log.d("onPoiPicked", ">>>>>>>>>>>>onPoiPicked<<<<<<<<<<<< id : " + poiinfo.nID + ", coord : " + poiinfo.coord + ", name1 : " + poiinfo.szName1 + ", name2 : "
					+ poiinfo.szName2 + ", name3 : " + poiinfo.szName3 + ", name4 : " + poiinfo.szName4);

			if (poiinfo == null) return;

			// Inflated with the application context and no parent, so the view is created once and
			// then reused.
			if (poiView == null) {
				poiView = (BitmapLayout)LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.view_home_map_poi_info, null);
			}
			if (poiView != null && poiViewText == null) {
				poiViewText = (TextView)poiView.findViewById(R.id.view_home_map_poi_title_txt);
			}
		}
	};

	private LbspMapView.OnUpdateMapStateCallback onUpdateMapStateCallback = new LbspMapView.OnUpdateMapStateCallback() {
		@Override
		public void onUpdateCoord(int index, LbspCoordPoint coord) {
			Log.d(TAG, "OnUpdateMapStateCallback onUpdateCoord");
			// Any centre change while a finger is down counts as a user pan for onTouchFinished.
			if (isUserTouchCHk) {
				isUserTouchMoveCHk = true;
			}
			// While the detail box is open, the centre is not tracked and the drift baseline stays
			// as it is.
			if (isBottomView()) {
				return;
			}
			mCurrentlyX = coord.getKatechCoordX();
			mCurrentlyY = coord.getKatechCoordY();

			// A baseline of 0 means there is none. Once the centre drifts more than 30 units in X
			// from the baseline, the baseline resets to 0; for example, a baseline of 1000 and a
			// current value of 1040 give 40 and a reset.
			if (mOldX == 0) return;

			double max = 0;
			double min = 0;
			if (mCurrentlyX > mOldX) {
				max = mCurrentlyX;
				min = mOldX;
			} else {
				max = mOldX;
				min = mCurrentlyX;
			}
			double resultX = max-min;
			if (resultX  > 30) {
				mOldX = 0;
			}
		}

		@Override
		public void onUpdateMapLevel(int index, int level) {
			Log.d(TAG, "OnUpdateMapStateCallback onUpdateMapLevel " + level);
		}

		@Override
		public void onUpdateAngle(int index, int angle) {
			Log.d(TAG, "OnUpdateMapStateCallback onUpdateAngle");

			if (index != VIEW_INDEX_POPULAR_LIST_MAP) {
				return;
			}

			// 회전
			if (isUserTouchCHk && mOldAngle != angle) {
				// A touch rotation turns sensor rotation off but keeps the head-up view mode.
				rotationStateChange(false, true);
			}
			// Stored on every update, so the next callback compares against the latest angle.
			mOldAngle = angle;
		}

		@Override
		public void onUpdateTiltAngle(int index, int tiltangle) {
			Log.d(TAG, "OnUpdateMapStateCallback onUpdateTiltAngle");
		}
	};

	/**
	 * The two tracking flags encode the three states of the location button: both false is off,
	 * only the first true is tracking, and both true is tracking with head-up sensor rotation.
	 */
	private boolean isMyLocPoiEnableChk = false;
	private boolean isMyLocRtPoiEnableChk = false;
	private boolean isAddOverItemCHk = false;
	private boolean isFirstLocationBtnClickChk = false;
	private boolean isUserTouchMoveCHk = false;
	private boolean isUserTouchCHk = false;

	private LbspMapOverlayImageItem mMyLocationItem;
	private int mMyLocIcon;

	/**
	 * Boxed so that null means no position fix has been read yet; every use checks both for null
	 * or runs only while tracking.
	 */
	private Double mLong;
	private Double mLat;

	/**
	 * Current map-centre X and Y from getKatechCoordX and getKatechCoordY, with the matching drift
	 * baseline mOldX and the last seen angle mOldAngle.
	 */
	private double mCurrentlyX, mCurrentlyY;
	private int mOldAngle;
	private double mOldX;

	/**
	 * Pins in the same order as the list they were built from. prePoiItem is the pin currently
	 * drawn pink, or null, and typePoi is the counter used to number unnumbered places.
	 */
	private ArrayList<LbsMapViewPoiItem> poiItemArrayList;
	private LbsMapViewPoiItem prePoiItem;
	private int typePoi;

	/**
	 * True while a place chosen from a pin or a row is selected; a second tap on the same pin
	 * clears it.
	 */
	private boolean	isPoiTouch;


	/**
	 * Registered in onStart and unregistered in onStop through LocalBroadcastManager, so position
	 * updates arrive only while the fragment is started.
	 */
	private BroadcastReceiver gpsBroadcast = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("com.talterel.map.cn.gpslocationchanged")) {
				Bundle bundle = intent.getExtras();
				boolean isUseable = bundle.getBoolean("gps_useable");
				// When GPS cannot be used, a dialog offers to open the system location settings.
				if (!isUseable) {
					showAlertConfirmDialog(getString(R.string.txt_gps_fail_go_to_setting), getString(R.string.txt_yes), getString(R.string.txt_no), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
							startActivity(intent);
						}
					});
				} else {

					Location location = ((Location)bundle.getParcelable("gps_location"));
					Log.e(TAG, "onLocationChanged : [" + location.getProvider() + "] (" + location.getLatitude() + "," + location.getLongitude() + ")");

					// The latest fix is stored even while tracking is off, so the location button
					// and list requests can use it later.
					mLat = location.getLatitude();
					mLong = location.getLongitude();

					double oldX = 0;
					// The marker and data are refreshed only while one of the tracking states is
					// on.
					if (isMyLocPoiEnableChk || isMyLocRtPoiEnableChk) {
						try {
							if (mMyLocationItem != null) {
								// The old marker X is read before the marker is replaced, so the
								// distance moved can be measured.
								oldX = mMyLocationItem.getCoordPoint().getKatechCoordX();
								binding.plannerPopularListMapView.deleteOverlayItem(MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem.getItemId());
							}
							mMyLocationItem = new LbspMapOverlayDrawableItem(mMyLocIcon, new LbspCoordPoint(mLong.doubleValue(), mLat.doubleValue()), null, 15);
							binding.plannerPopularListMapView.addOverlayItem(getActivity(), MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem);

							double resultX = 0;
							double max = 0;
							double min = 0;
							double newX = mMyLocationItem.getCoordPoint().getKatechCoordX();
							if (oldX != 0) {
								if (newX > oldX) {
									max = newX;
									min = oldX;
								} else {
									max = oldX;
									min = newX;
								}
								resultX = max-min;
								if (resultX  > 30) {
									onRetrofitWhereIAm(String.valueOf(mMyLocationItem.getCoordPoint().getKatechCoordX()), String.valueOf(mMyLocationItem.getCoordPoint().getKatechCoordY()));
									// The list reloads after 2000 ms. Because tracking is on, that
									// request sends the current position instead of zeros.
									delayedLoadPopularPlaceListSecResume();
								}
							} else {
								onRetrofitWhereIAm(String.valueOf(mMyLocationItem.getCoordPoint().getKatechCoordX()), String.valueOf(mMyLocationItem.getCoordPoint().getKatechCoordY()));
								delayedLoadPopularPlaceListSecResume();
							}
						} catch (Exception e) {
							// Any failure while redrawing skips the camera move below for this
							// update.
							e.printStackTrace();
							return;
						}
						Log.e(TAG, "isFirstLocationBtnClickChk : " + isFirstLocationBtnClickChk);

						// 내 위치 추적 중이면 지도를 현재 위치로 이동
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								// The flags are checked again after the 500 ms delay, because a
								// pan or button press may have turned tracking off in between; the
								// map also zooms in to level 10 if it is farther out.
								if (isMyLocPoiEnableChk || isMyLocRtPoiEnableChk) {
									binding.plannerPopularListMapView.moveToTargetCoord(VIEW_INDEX_POPULAR_LIST_MAP, new LbspCoordPoint(mLong.doubleValue(), mLat.doubleValue()), true);
									if (binding.plannerPopularListMapView.getViewLevel(VIEW_INDEX_POPULAR_LIST_MAP) < 10) {
										binding.plannerPopularListMapView.setViewLevel(VIEW_INDEX_POPULAR_LIST_MAP, LbspMapConstant.ZoomType.ZOOM_CUSTOM, 10, true);
									}
								}
							}
						}, 500);
					}
				}
			}
		}
	};

	/**
	 * Stores the area, the sub-area and the starting category id under the keys that onCreate
	 * reads back.
	 */
	public static PlannerPopularListMapFragment newInstance(Area area, SArea sarea, int menu) {
		PlannerPopularListMapFragment fragment = new PlannerPopularListMapFragment();
		Bundle args = new Bundle();
		args.putParcelable("ARG_PLANNER_AREA_DATA", area);
		args.putParcelable("ARG_PLANNER_SAREA_DATA", sarea);
		args.putInt("ARG_MENU", menu);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered here so refreshLike receives like events; onDestroyView unregisters.
		BusProvider.getInstance().register(this);
		if (getArguments() != null) {
			currentCategoryId = getArguments().getInt("ARG_MENU");
			mArea = getArguments().getParcelable("ARG_PLANNER_AREA_DATA");
			mSarea = getArguments().getParcelable("ARG_PLANNER_SAREA_DATA");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_planner_popular_list_map, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Binds to the view that onCreateView inflated; every later method reaches views through
		// binding, so nothing may use it before this runs.
		binding = FragmentPlannerPopularListMapBinding.bind(getView());

		// analytics load 파라메터 로그 추가
		Bundle bParams = new Bundle();
		bParams.putString("name", "07_planner_2ndarea_list");
		FirebaseAnalytics.getInstance(getContext()).logEvent("load_page", bParams);

		// The title comes from mSarea, so the fragment needs the sub-area argument.
		binding.toolbar.setTitle(mSarea.getCnName());
		binding.toolbar.inflateMenu(R.menu.menu_planner);
		setToolbar(binding.toolbar);

		mBehavior = BottomSheetBehavior.from(binding.plannerPopularListRecyclerviewParent);
		mBehavior.setBottomSheetCallback(bottomSheetCallback);

		// 카테고리 0번 없어짐!
		if(currentCategoryId == 0 || currentCategoryId == 1) {
			// The "all" tab is hidden below, so category 0 is treated as category 1.
			currentCategoryId = 1;
		}

		// 하단 고정
		binding.plannerPlaceRecBottomMenu.setVisibility(View.GONE);
		//리스트 내 하단메뉴바 높이만큼 사이즈
		mBehavior.setPeekHeight(getContext().getResources().getDimensionPixelOffset(R.dimen.popular_bottom_size));
		// The spacer view and the zero-view container get the same height as the sheet's peek
		// height.
		binding.myaroundListMarginView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getContext().getResources().getDimensionPixelOffset(R.dimen.popular_bottom_size)));
		binding.plannerPopularListZeroViewParent.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getContext().getResources().getDimensionPixelOffset(R.dimen.popular_bottom_size)));
		// 하단 고정

		binding.plannerPopularListCategory.categoryAll0.setVisibility(View.GONE);
		// All six category views share one listener, which tells them apart by view id.
		binding.plannerPopularListCategory.categoryFood1.setOnClickListener(categoryOnClickListener);
		binding.plannerPopularListCategory.categoryShopping2.setOnClickListener(categoryOnClickListener);
		binding.plannerPopularListCategory.categorySpot3.setOnClickListener(categoryOnClickListener);
		binding.plannerPopularListCategory.categoryBeautyClinic4.setOnClickListener(categoryOnClickListener);
		binding.plannerPopularListCategory.categoryTour5.setOnClickListener(categoryOnClickListener);
		binding.plannerPopularListCategory.categoryBeautyHotel6.setOnClickListener(categoryOnClickListener);

		// The planner tab of the bottom menu is drawn as selected.
		binding.plannerPlaceBottomMenu.plannerBottomMenuHomeIcon.setImageResource(R.drawable.m_planner_icon_press);
		binding.plannerPlaceBottomMenu.plannerBottomMenuHomeText.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));

		// The bottom bar takes both a click and a touch listener; the touch listener returns
		// false, so clicks still arrive.
		binding.buttonLocation.setOnClickListener(onClickLocationButton);
		binding.bottomBtnParent.setOnClickListener(onBottomBarClick);
		binding.bottomBtnParent.setOnTouchListener(onBottomBarTouch);

		// The zero view has both its touch and click listeners cleared.
		binding.plannerPopularListZeroView.setOnTouchListener(null);
		binding.plannerPopularListZeroView.setOnClickListener(null);

		binding.zeroView.zeroCouponText.setText(getString(R.string.string_no_info_poi));

		// The map listeners are set before any overlay is added, so touches and centre updates are
		// reported from the start.
		binding.plannerPopularListMapView.setOnTouchExternalListener(onTouchMapView);
		binding.plannerPopularListMapView.setOnUpdateMapStateCallback(onUpdateMapStateCallback);

		// POI
		binding.plannerPopularListMapView.setViewMode(VIEW_INDEX_POPULAR_LIST_MAP, LbspMapConstant.ViewMode.NORTHBOUND);
		// The overlay groups must exist before setMyAroundPoi or the location code add items to
		// them.
		binding.plannerPopularListMapView.addOverlayLayerGroup(POI_OVERLAY_LAYER_GROUP_ID, true, 0, 12);

		// MyLocation
		binding.plannerPopularListMapView.addOverlayLayerGroup(MARKER_OVERLAY_LAYER_MYLOCATION_ID, true, 0, 12);

		// Vertical layout for the list inside the bottom sheet.
		linearLayoutManager = new LinearLayoutManager(getContext());
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		binding.plannerPopularListRecyclerview.setLayoutManager(linearLayoutManager);

		// Row and heart taps come back through myAroundItemOnClick.
		mAdapter = new PlannerPlaceRecMyAroundAdapter(getContext());
		mAdapter.setMyAroundItemOnClick(myAroundItemOnClick);

		binding.plannerPopularListRecyclerview.setAdapter(mAdapter);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The map view gets the lifecycle calls; onPause forwards its counterpart.
		if (binding.plannerPopularListMapView != null) {
			binding.plannerPopularListMapView.onResume();

			// onPause resets the centre to 0.5, so in the half state the 0.3 ratio is applied
			// again 500 ms after resuming.
			if (mMapHeghtState.equals(MAP_STATE_HALF)) {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						binding.plannerPopularListMapView.setCenterRatioInScreen(VIEW_INDEX_POPULAR_LIST_MAP, 0.5f, 0.3f);
					}
				}, MOVE_LOAD_DELAY_TIME);
			}

			if (!isCreateState) { // 초기 1 번
				// The first resume shows progress, moves to the sub-area after 500 ms and loads
				// the list after 2000 ms.
				showLoadingProgress();
				delayedLoadPopularPlaceMoveResume();
				delayedLoadPopularPlaceListSecResume();
				isCreateState = true;
			}

			// Set by refreshLike; the list is cleared and requested again at once with the current
			// category.
			if (refreshPopularList) {
				refreshPopularList = false;
				showLoadingProgress();
				if (isBottomView()) {
					bottomViewChange(false, null);
				}

				// 리스트 초기화
				mAdapter.initData();
				binding.plannerPopularListRecyclerviewParent.setVisibility(View.VISIBLE);
				showLoadingProgress();
				// onRetrofitPopularPlaceListSec shows progress itself as well.
				onRetrofitPopularPlaceListSec(mSarea.getSno(), currentCategoryId);
			}

		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// The GPS receiver is active only between onStart and onStop.
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(gpsBroadcast, new IntentFilter("com.talterel.map.cn.gpslocationchanged"));
	}

	@Override
	public void onStop() {
		super.onStop();
		// Must pair with the registration in onStart on the same activity's LocalBroadcastManager.
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(gpsBroadcast);
	}

	@Override
	public void onPause() {
		super.onPause();
		// GPS stops on every pause, whatever the tracking flags say.
		GpsInfo.getInstance(getContext()).stopUsingGPS();
		if (binding.plannerPopularListMapView != null) {

			if (mMapHeghtState.equals(MAP_STATE_HALF)) {
				// The map centre returns to the middle before the map pauses; onResume applies 0.3
				// again.
				binding.plannerPopularListMapView.setCenterRatioInScreen(VIEW_INDEX_POPULAR_LIST_MAP, 0.5f, 0.5f);
			}
			// Tells the map view whether the activity is finishing.
			binding.plannerPopularListMapView.onPause(getActivity().isFinishing());
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Pairs with the registration in onCreate.
		BusProvider.getInstance().unregister(this);
		// Cancelled calls reach onFailure with isCanceled true, which returns without a dialog.
		if (whereIAmCall != null) {
			whereIAmCall.cancel();
		}

		if (popularPlaceListSecResponseCall != null) {
			popularPlaceListSecResponseCall.cancel();
		}

		if (forumLikePost != null) {
			forumLikePost.cancel();
		}

	}

	@Override
	protected void onPrepareToolbarMenu(Menu menu) {
		// The place-select item shows the area name in its action view, and the search item is
		// hidden.
		MenuItem item = menu.findItem(R.id.planner_select_btn);

		MenuItem item2 = menu.findItem(R.id.search_btn);
		item2.setVisible(false);

		View actionView = item.getActionView();
		mMenuPlaceSelectTitle = actionView.findViewById(R.id.place_select_btn);

		// Without an area the title is left empty.
		if (mArea != null) {
			mMenuPlaceSelectTitle.setText(mArea.getCnName());
		} else {
			mMenuPlaceSelectTitle.setText("");
		}
	}

	@Override
	protected boolean onToolbarItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The select button replaces this fragment in R.id.fragment with PlannerSelectFragment.
		if (id == R.id.planner_select_btn) {
			getSupportFragmentManager().beginTransaction().replace(R.id.fragment, PlannerSelectFragment.newInstance()).commitAllowingStateLoss();
		} else if (id == R.id.home_btn) {
			onHomeClick(getActivity());
		}
		// Every item falls through to the base handler, whose result is returned.
		return super.onOptionsItemSelected(item);
	}

	@Subscribe
	public void refreshLike(ForumLikeEvent forumLikeEvent) {

		// Only events that carry a response and are not subject likes mark the list for reload;
		// the reload happens in the next onResume.
		if (forumLikeEvent.getForumLikeResponse() != null && !forumLikeEvent.isSubjectLike()) {
			refreshPopularList = true;
		}

	}

	private void addSearchResultDetail(int dseq) {
		// Nothing opens when getScreenCoordXY returns true.
		if (getScreenCoordXY(binding.plannerPopularListMapView, false)) return;
		Intent intent = new Intent(getContext(), SearchResultDetailActivity.class);
		intent.putExtra("ARG_DSEQ", dseq);
		intent.putExtra("ARG_DATA", getHomeLocationInfo());
		startActivity(intent);
	}

	/**
	 * Moves the camera to the sub-area centre after 500 ms, parsing its X and Y strings with
	 * Double.valueOf, and zooms in to level 10 if the map is farther out.
	 */
	private void delayedLoadPopularPlaceMoveResume() {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				binding.plannerPopularListMapView.moveToTargetCoord(VIEW_INDEX_POPULAR_LIST_MAP, new LbspCoordPoint(new double[]{Double.valueOf(mSarea.getLocX()).doubleValue(), Double.valueOf(mSarea.getLocY()).doubleValue()}),
						true);

				if (binding.plannerPopularListMapView.getViewLevel(VIEW_INDEX_POPULAR_LIST_MAP) < 10) {
					binding.plannerPopularListMapView.setViewLevel(VIEW_INDEX_POPULAR_LIST_MAP, LbspMapConstant.ZoomType.ZOOM_CUSTOM, 10, true);
				}
			}
		}, MOVE_LOAD_DELAY_TIME);
	}

	private void delayedLoadPopularPlaceListSecResume() {
		// 로케이션 갱신 , 카테고리 포지션 계산
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// A null context means the fragment is detached by the time the 2000 ms delay
				// ends, so nothing runs.
				if (getContext() == null) {
					return;
				}
				// menuSelect updates the category highlight and the strip scroll before the
				// request is sent.
				menuSelect();
				onRetrofitPopularPlaceListSec(mSarea.getSno(), currentCategoryId);
			}
		}, MYAROUND_LOAD_DELAY_TIME);
	}

	// 리스트 0인 경우와 1 이상이 전환될때 딜레이 ...
	private void delayedShowZeroView(boolean b) {
		// The list container is shown at once. After 500 ms, true swaps it for the zero view and
		// false only hides the zero view.
		binding.plannerPopularListRecyclerviewParent.setVisibility(View.VISIBLE);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (b) {
					binding.plannerPopularListZeroView.setVisibility(View.VISIBLE);
					binding.plannerPopularListRecyclerviewParent.setVisibility(View.GONE);

				} else if (!b) {
					binding.plannerPopularListZeroView.setVisibility(View.GONE);
				}
			}
		}, MYAROUND_LOAD_DELAY_TIME_NOMAL);

	}

	/**
	 * The change is applied only if the bar is still in the opposite state when the 500 ms delay
	 * ends. Calls posted in order run in order, so a false posted after a true leaves the bar
	 * hidden.
	 */
	private void delayedBottomBarVisible(boolean b) {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (b && binding.bottomBtnParent.getVisibility() == View.GONE) {
					binding.bottomBtnParent.setVisibility(View.VISIBLE);
				} else if (b == false && binding.bottomBtnParent.getVisibility() == View.VISIBLE) {
					binding.bottomBtnParent.setVisibility(View.GONE);
				}
			}
		}, MYAROUND_LOAD_DELAY_TIME_NOMAL);

	}

	/**
	 * Replaces every pin with one per place, in list order. A null or empty list returns before
	 * touching the map, so the empty-response path clears the pins itself.
	 */
	private void setMyAroundPoi(ArrayList<SearchResult> rdata) {

		if (!isFinishingActivity()) return;

		if (rdata == null) return;

		if (rdata.size() == 0) return;

		TextView numView;
		// Old pins are removed before the new ones are added, so pins never pile up from earlier
		// loads.
		binding.plannerPopularListMapView.deleteOverlayItemsInGroup(POI_OVERLAY_LAYER_GROUP_ID);

		// Rebuilt in step with the loop, so element i is the pin of list position i.
		poiItemArrayList = null;
		int i = 0;
		for (SearchResult item : rdata) {
			// BitmapLayout 가져오기
			BitmapLayout poiItem = (BitmapLayout)LayoutInflater.from(getActivity()).inflate(R.layout.view_route_map_poi, null);

			if (poiItem == null) return;

			numView = (TextView)poiItem.findViewById(R.id.view_home_map_poi_mun_txt);
			// Numbers from 1 to 50 appear on the pin, larger ones show "..." (for example 51), and
			// 0 leaves the layout's own text.
			if (item.getTypePoi() != 0) {
				if (item.getTypePoi() <= 50) {
					numView.setText(String.valueOf(item.getTypePoi()));
				} else {
					numView.setText("...");
				}
			}
			numView.setBackgroundResource(R.drawable.poi_blue);
			numView.setTextColor(ImageUtil.getColor(getContext(), R.color.colorWhite));

			// 좌표
			LbspCoordPoint cp = new LbspCoordPoint(new double[]{Double.valueOf(item.getLocX()).doubleValue(), Double.valueOf(item.getLocY()).doubleValue()});
			// Each pin wraps its own inflated view at the place's coordinates.
			LbspMapOverlayViewItem poiOverlayItem = new LbspMapOverlayViewItem(poiItem, cp);
			poiOverlayItem.setPositionType(7);
			poiOverlayItem.setClickable(true);
			// Copy of the loop index for the click listener, which only logs it.
			int finalI = i;
			poiOverlayItem.setOnClickOverlayItemListener(new LbspMapOverlayImageItem.OnClickOverlayItemListener() {
				@Override
				public boolean onClickOverlayItem(LbspMapOverlayImageItem overlayItem, int screenX, int screenY) {

					Log.d(TAG, "poiItem setOnClickOverlayItemListener "+finalI);

					// A tap on the pin whose index text matches this place closes the box and
					// clears the selection. Any other pin turns pink, opens the box and centres
					// the map; for example, with pin 3 pink, tapping 3 closes and tapping 5 moves
					// the highlight.
					if (isPoiTouch && prePoiItem != null && prePoiItem.getIndex().equals(String.valueOf(item.getTypePoi()))) {
						isPoiTouch = false;
						bottomViewChange(false, null);
					} else {
						isPoiTouch = true;
						LbsMapViewPoiItem map = new LbsMapViewPoiItem(poiOverlayItem, item.getTypePoi());
						poiChangeColor(map);
						bottomViewChange(true, item);
						binding.plannerPopularListMapView.moveToTargetCoord(VIEW_INDEX_POPULAR_LIST_MAP, overlayItem.getCoordPoint(), true);
					}
					return true;
				}
			});

			// Added on the map before being recorded below, so the list holds only pins that were
			// added.
			binding.plannerPopularListMapView.addOverlayItem(getActivity(), POI_OVERLAY_LAYER_GROUP_ID, poiOverlayItem);

			if (poiItemArrayList == null) {
				poiItemArrayList = new ArrayList<>();
			}

			// Index is the place's number as text, which poiChangeColor writes back when it
			// redraws the pin.
			LbsMapViewPoiItem poi = new LbsMapViewPoiItem(poiOverlayItem, item.getTypePoi());
			poiItemArrayList.add(poi);
			i++;
		}
	}

	private void bottomViewChange(boolean open, SearchResult item) {
		// Opening hides the sheet, fills the box, hides the bottom bar and shows the box.
		if (open) {
			mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
			// The box position is the item's index in the list.
			setBottomData(mPopularList.indexOf(item), item);
			// The delayed false also covers a true posted moments earlier by onTouchFinished, so
			// the bar stays hidden.
			binding.bottomBtnParent.setVisibility(View.GONE);
			delayedBottomBarVisible(false);
			binding.plannerPoiParent.setVisibility(View.VISIBLE);
			binding.viewPlannerPopularListBottomParent.setVisibility(View.VISIBLE);

			// With both flags true, startMyLocationInfo takes its turn-off branch: GPS stops, the
			// marker returns to the plain pointer and the map goes north-up. Opening the box
			// therefore always ends tracking, and later list requests send 0, 0.
			isMyLocPoiEnableChk = true;
			isMyLocRtPoiEnableChk = true;
			startMyLocationInfo();
		} else {

			// Closing restores the pink pin to blue, hides the box and shows the bottom bar.
			currentPoiRemove();
			binding.plannerPoiParent.setVisibility(View.GONE);
			binding.viewPlannerPopularListBottomParent.setVisibility(View.GONE);
			binding.bottomBtnParent.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Fills the detail box from one place and rebinds its buttons; position is handed only to the
	 * like request.
	 */
	private void setBottomData(int position, SearchResult item) {

		binding.viewBoxPoi.viewHomeMapTitleNum.setVisibility(View.VISIBLE);
		binding.viewBoxPoi.viewHomeMapTitleNum.setBackgroundResource(R.drawable.sl_pin_pink);
		// Uses the same number rule as the pins: above 50 shows "...", otherwise the number.
		if (item.getTypePoi() > 50) {
			binding.viewBoxPoi.viewHomeMapTitleNum.setText("...");
		} else {
			binding.viewBoxPoi.viewHomeMapTitleNum.setText(String.valueOf(item.getTypePoi()));
		}

		binding.viewBoxPoi.viewHomeMapTitle.setText(item.getCnName()); // 중문 장소명
		// An empty headline sets empty text but leaves the content view's visibility as it was.
		if (!TextUtils.isEmpty(item.getHeadline())) {
			binding.viewBoxPoi.viewHomeMapTitleContent.setVisibility(View.VISIBLE);
			binding.viewBoxPoi.viewHomeMapTitleContent.setText(item.getHeadline());
		} else {
			binding.viewBoxPoi.viewHomeMapTitleContent.setText("");
		}

		// 대표이미지
		if (!TextUtils.isEmpty(item.getdImage())) {
			// The image is loaded with Glide only when a URL is present; otherwise the image view
			// is hidden.
			binding.viewBoxPoi.viewHomeMapMainImg.setVisibility(View.VISIBLE);
			Glide.with(getContext()).load(item.getdImage()).into(binding.viewBoxPoi.viewHomeMapMainImg);
		} else {
			binding.viewBoxPoi.viewHomeMapMainImg.setVisibility(View.GONE);
		}

		// 예약
		if (!TextUtils.isEmpty(item.getReserve()) && item.getReserve().equals("Y")) {
			binding.viewBoxPoi.viewHomeMapBtnRvParent.setVisibility(View.VISIBLE);
		} else {
			binding.viewBoxPoi.viewHomeMapBtnRvParent.setVisibility(View.GONE);
		}

		// 쿠폰
		if (item.getCouponCount() > 0) {
			binding.viewBoxPoi.viewHomeMapBtnCouponParent.setVisibility(View.VISIBLE);
			binding.viewBoxPoi.viewHomeMapBtnCouponNum.setText(item.getCouponCountStr());
		} else {
			binding.viewBoxPoi.viewHomeMapBtnCouponParent.setVisibility(View.GONE);
		}

		// 방구름
		if (item.getFeedCount() > 0) {
			binding.viewBoxPoi.viewHomeMapBtnCommentParnet.setVisibility(View.VISIBLE);
			binding.viewBoxPoi.viewHomeMapBtnCommentNum.setText(item.getFeedCountStr());
		} else {
			binding.viewBoxPoi.viewHomeMapBtnCommentParnet.setVisibility(View.GONE);
		}

		// 폼클
		if (item.getLikeCount() > 0) {
			binding.viewBoxPoi.viewHomeMapBtnLikeNum.setText(item.getLikeCountStr());
			binding.viewBoxPoi.viewHomeMapBtnLikeParnet.setVisibility(View.VISIBLE);
		} else {
			binding.viewBoxPoi.viewHomeMapBtnLikeParnet.setVisibility(View.INVISIBLE);
		}

		// The flags are read back from the visibilities just set. The like button is marked
		// INVISIBLE rather than GONE, so its check compares against INVISIBLE.
		boolean isreserveGone = false;
		boolean isCommentGone = false;
		boolean isLikeGone = false;
		boolean isCouponGone = false;

		if (binding.viewBoxPoi.viewHomeMapBtnRvParent.getVisibility() == View.GONE) {
			isreserveGone = true;
		}
		if (binding.viewBoxPoi.viewHomeMapBtnCommentParnet.getVisibility() == View.GONE) {
			isCommentGone = true;
		}
		if (binding.viewBoxPoi.viewHomeMapBtnLikeParnet.getVisibility() == View.INVISIBLE) {
			isLikeGone = true;
		}
		if (binding.viewBoxPoi.viewHomeMapBtnCouponParent.getVisibility() == View.GONE) {
			isCouponGone = true;
		}

		// 예약, 쿠폰, 방구름, 폼클 각각 필요한것만 보이도록
		if (isreserveGone == false && isCommentGone == true && isLikeGone == true && isCouponGone == true) {
			binding.viewBoxPoi.viewHomeMapBtnRvDot.setVisibility(View.GONE); //예약
		} else if (isreserveGone == false) {
			binding.viewBoxPoi.viewHomeMapBtnRvDot.setVisibility(View.VISIBLE);
		}

		// Each visible button's dot is hidden when no button after it is visible, in the order
		// reserve, coupon, comment, like. For example, with only reserve and like visible, the
		// reserve dot stays visible.
		if (isCouponGone == false && isCommentGone == true && isLikeGone == true) {
			binding.viewBoxPoi.viewHomeMapBtnCouponDot.setVisibility(View.GONE); //쿠폰
		} else if (isCouponGone == false) {
			binding.viewBoxPoi.viewHomeMapBtnCouponDot.setVisibility(View.VISIBLE);
		}

		// The comment dot follows only the like button, the last in the row.
		if (isCommentGone == false && isLikeGone == true) {
			binding.viewBoxPoi.viewHomeMapBtnCommentDot.setVisibility(View.GONE); //방구름
		} else if (isCommentGone == false) {
			binding.viewBoxPoi.viewHomeMapBtnCommentDot.setVisibility(View.VISIBLE);
		}
		// 좋아요
		if (!TextUtils.isEmpty(item.getIsLike()) && item.getIsLike().equals("Y")) {
			binding.viewBoxPoi.viewHomeMapHeartIcon.setButtonDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.heart_icon_press));
		} else {
			binding.viewBoxPoi.viewHomeMapHeartIcon.setButtonDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.heart_icon_normal));
		}

		// Listeners are set again on every call so they act on the place shown now; listFlag is
		// false because position here does not count the location row.
		binding.viewBoxPoi.viewHomeMapHeartIcon.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				onRetrofitForumLike(binding.viewBoxPoi.viewHomeMapHeartIcon, position, item, false);
			}
		});

		// Tapping the box opens the place's detail screen by its dseq.
		binding.plannerPoiParent.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				addSearchResultDetail(item.getDseq());
			}
		});

		binding.viewPlannerPopularListRoadParent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The place's names and coordinates become the route end point for
				// RoadSearchActivity.
				PoiInfo endPoi = new PoiInfo();
				endPoi.setCnName(item.getCnName());
				endPoi.setKrName(item.getKrName());
				endPoi.setLocX(item.getLocX());
				endPoi.setLocY(item.getLocY());

				Intent intent = new Intent(getContext(), RoadSearchActivity.class);
				intent.putExtra("END_POI_INFO", endPoi);
				startActivity(intent);
			}
		});

		binding.viewPlannerPopularListMapParent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Does nothing when getScreenCoordXY returns true, as in addSearchResultDetail.
				if (getScreenCoordXY(binding.plannerPopularListMapView, false)) return;

				Intent intent = new Intent(getActivity(), CategoryActivity.class);
				intent.putExtra("ARG_DATA", getHomeLocationInfo());
				intent.putExtra("arg_expand_position", -1);
				intent.putExtra("more_lv", item.getLocL());
				intent.putExtra("arg_more_name", item.getCnName());
				startActivity(intent);
			}
		});

		binding.viewPlannerPopularListFeedEditParent.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Without a login, the login web page opens instead of the editor.
				if (!isLogin()) {
					Intent intent = new Intent(getActivity(), WebviewActivity.class);
					intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
					startActivity(intent);
				} else {
					// A place without a Chinese name does not open the editor.
					if (item == null || TextUtils.isEmpty(item.getCnName())) return;

					Bundle bParams = new Bundle();
					bParams.putString("name", "04_detail_bt_write");
					FirebaseAnalytics.getInstance(getContext()).logEvent("click_btn", bParams);

					Intent intent = new Intent(getActivity(), FeedEditActivity.class);
					intent.putExtra("ARG_FEED_CHECK_IN_FROM_DATA", item);
					startActivity(intent);
				}
			}
		});
		binding.viewPlannerPopularListShareParent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The share link ends with the place's dseq, and the place name is the share
				// title.
				String shareUrl = "https://map.example/dforum/" + String.valueOf(item.getDseq());
				String title = item.getCnName();
				new SnsShareDialog(getContext(), shareUrl, title).show();

			}
		});

	}

	/**
	 * The box counts as open whenever plannerPoiParent is not GONE, so INVISIBLE also counts as
	 * open.
	 */
	private boolean isBottomView() {
		if (binding.plannerPoiParent.getVisibility() == View.GONE) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Moves the pink highlight to the given pin. A different previously highlighted pin is given a
	 * blue view and updated with modifyOverlayItem; the new pin gets a pink view and is deleted
	 * and added again; then prePoiItem records it.
	 */
	private void poiChangeColor(LbsMapViewPoiItem map) {

		BitmapLayout oldPoiItem = (BitmapLayout)LayoutInflater.from(getActivity()).inflate(R.layout.view_route_map_poi, null);
		TextView numView = (TextView)oldPoiItem.findViewById(R.id.view_home_map_poi_mun_txt);

		if (oldPoiItem == null) return;

		// Pins are compared by item id; tapping the pin that is already pink skips the restore and
		// only redraws it pink.
		if (prePoiItem != null && prePoiItem.getItemId() != map.getItemId()) {
			// 이전 핀과 현재 핀이 다르면 이전 핀 원복
			numView.setText(prePoiItem.getIndex());
			numView.setBackgroundResource(R.drawable.poi_blue);
			numView.setTextColor(ImageUtil.getColor(getContext(), R.color.colorWhite));

			// 이건 원복
			prePoiItem.getPoiItem().setView(oldPoiItem);
			binding.plannerPopularListMapView.modifyOverlayItem(getContext(), prePoiItem.getPoiItem());
		}
		// The pin keeps its number as text from LbsMapViewPoiItem's index.
		numView.setText(map.getIndex());
		numView.setBackgroundResource(R.drawable.poi_pink);
		numView.setTextColor(ImageUtil.getColor(getContext(), R.color.colorWhite));
		map.getPoiItem().setView(oldPoiItem);

		binding.plannerPopularListMapView.deleteOverlayItem(POI_OVERLAY_LAYER_GROUP_ID, map.getPoiItem().getItemId());
		binding.plannerPopularListMapView.addOverlayItem(getActivity(), POI_OVERLAY_LAYER_GROUP_ID, map.getPoiItem());
		// A new wrapper around the same overlay item, so the next call can restore it by id and
		// index.
		prePoiItem = new LbsMapViewPoiItem(map.getPoiItem(), map.getIndex());
	}

	/**
	 * Returns the pink pin to blue and clears prePoiItem; with nothing highlighted, it only
	 * clears.
	 */
	private void currentPoiRemove() {
		BitmapLayout oldPoiItem = (BitmapLayout)LayoutInflater.from(getActivity()).inflate(R.layout.view_route_map_poi, null);
		TextView numView = (TextView)oldPoiItem.findViewById(R.id.view_home_map_poi_mun_txt);

		if (prePoiItem != null) {
			// 기존 색 원복 코드

			numView.setText(prePoiItem.getIndex());
			numView.setBackgroundResource(R.drawable.poi_blue);
			numView.setTextColor(ImageUtil.getColor(getContext(), R.color.colorWhite));

			// 이건 원복
			prePoiItem.getPoiItem().setView(oldPoiItem);
			binding.plannerPopularListMapView.modifyOverlayItem(getContext(), prePoiItem.getPoiItem());

		}

		// Cleared in both cases, so the next poiChangeColor has no pin to restore.
		prePoiItem = null;
	}

	private void showZeroView() {
		// The zero view appears only while the sheet is collapsed; the list container is hidden in
		// every case.
		if (mBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
			binding.plannerPopularListZeroView.setVisibility(View.VISIBLE);
		}
		binding.plannerPopularListRecyclerviewParent.setVisibility(View.GONE);
	}

	// HALF , FULL 전환
	private void changeMapSize(String currentState) {

		// Nothing happens when the state is unchanged. Half puts the centre at 0.3 and shows the
		// list margin; full puts it at 0.5 and hides the margin.
		if (!mMapHeghtState.equals(currentState)) {
			if (currentState.equals(MAP_STATE_HALF)) {
				binding.plannerPopularListMapView.setCenterRatioInScreen(VIEW_INDEX_POPULAR_LIST_MAP, 0.5f, 0.3f);
				binding.listMargin.setVisibility(View.VISIBLE);

				mMapHeghtState = MAP_STATE_HALF;
			} else if (currentState.equals(MAP_STATE_FULL)) {
				// 정 가운데로
				binding.plannerPopularListMapView.setCenterRatioInScreen(VIEW_INDEX_POPULAR_LIST_MAP, 0.5f, 0.5f);
				binding.listMargin.setVisibility(View.GONE);

				mMapHeghtState = MAP_STATE_FULL;
			}
		}
	}

	private void menuSelect() {

		// The text and underline arrays share the order of category ids 1 to 6, so index i is
		// category i + 1.
		final TextView[] viewText = {binding.plannerPopularListCategory.categoryFood1Text, binding.plannerPopularListCategory.categoryShopping2Text, binding.plannerPopularListCategory.categorySpot3Text,
				binding.plannerPopularListCategory.categoryBeautyClinic4Text, binding.plannerPopularListCategory.categoryTour5Text, binding.plannerPopularListCategory.categoryBeautyHotel6Text};

		final FrameLayout[] viewLayout = {binding.plannerPopularListCategory.categoryFood1Bottom, binding.plannerPopularListCategory.categoryShopping2Bottom,
				binding.plannerPopularListCategory.categorySpot3Bottom, binding.plannerPopularListCategory.categoryBeautyClinic4Bottom, binding.plannerPopularListCategory.categoryTour5Bottom,
				binding.plannerPopularListCategory.categoryBeautyHotel6Bottom};

		// Highlights index currentCategoryId - 1 and greys out the others; an id outside 1 to 6
		// leaves all six grey.
		for (int i = 0; i < 6; i++) {
			if (i == currentCategoryId-1) {
				viewText[i].setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));
				viewLayout[i].setVisibility(View.VISIBLE);
				// The scroll waits for the next layout, because fullScroll needs the strip's
				// measured width.
				ViewTreeObserver vto = binding.plannerPopularListCategory.horizontalScrollView.getViewTreeObserver();
				if (vto.isAlive()) {

					final int finalI = i;
					vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
						@Override
						public void onGlobalLayout() {
							// Removed on its first call, so each menuSelect scrolls once.
							binding.plannerPopularListCategory.horizontalScrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

							// viewText.length / 2 is 3, so index 4 or 5 (categories 5 and 6)
							// scrolls fully right and categories 1 to 4 scroll fully left.
							if (finalI > viewText.length/2) {
								binding.plannerPopularListCategory.horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
							} else {
								binding.plannerPopularListCategory.horizontalScrollView.fullScroll(View.FOCUS_LEFT);
							}
						}
					});
				}
			} else {
				viewText[i].setTextColor(ImageUtil.getColor(getContext(), R.color.colorBaseText));
				viewLayout[i].setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Requests the area name for a coordinate pair. An OK response adds a location row to the
	 * adapter; a not-OK response shows the server message; other errors show the error dialog.
	 */
	private void onRetrofitWhereIAm(String x, String y) {
		// A newer position request replaces any that is still running.
		if (whereIAmCall != null) {
			whereIAmCall.cancel();
		}
		whereIAmCall = Net.getInstance().getMemberImpFactory(getContext()).WhereIAmPost(x, y, getLanguage());

		APIHelper.enqueueWithRetry(getContext(), whereIAmCall, new Callback<WhereIAmResponse>() {
			@Override
			public void onResponse(Call<WhereIAmResponse> call, Response<WhereIAmResponse> response) {
				if (response == null || response.isSuccessful() == false || response.body() == null) {
					Log.e("WhereIAmResponse", "response error");
					showErrorDialog();
				} else {
					Log.e("WhereIAmResponse", "response : " + response);
					if (response.body().isOK()) {
						mAdapter.addLocation(response.body().getLocation());
					} else {
						showAlertMessageDialog(response.body().getResultMsg());
					}
				}
			}

			@Override
			public void onFailure(Call<WhereIAmResponse> call, Throwable t) {
				Log.e("WhereIAmResponse", "onFailure : " + t);
				// Cancellations from a newer request or onDestroyView end here without a dialog.
				if (call.isCanceled()) {
					return;
				}
				showErrorDialog();
			}
		});
	}

	/**
	 * Loads one sub-area and category and rebuilds both the pins and the list from the answer.
	 */
	private void onRetrofitPopularPlaceListSec(int sno, int category) {

		showLoadingProgress();

		String x = "";
		String y = "";
		// The position is sent only while tracking is on and a fix exists; otherwise X and Y are
		// "0". For example, tracking with no fix yet sends "0", "0".
		if (isMyLocPoiEnableChk || isMyLocRtPoiEnableChk) {
			if (mLong != null && mLat != null) {
				LbspCoordPoint coordPoint = new LbspCoordPoint(mLong.doubleValue(), mLat.doubleValue());
				x = String.valueOf(coordPoint.getKatechCoordX());
				y = String.valueOf(coordPoint.getKatechCoordY());
			}

			if (TextUtils.isEmpty(x)) {
				x = "0";
			}
			if (TextUtils.isEmpty(y)) {
				y = "0";
			}
		} else {
			x = "0";
			y = "0";
		}

		// Numbering restarts at 1 on every load.
		typePoi = 0;

		// Any earlier list request is cancelled so that only the latest category's answer arrives.
		if (popularPlaceListSecResponseCall != null) {
			popularPlaceListSecResponseCall.cancel();
		}
		popularPlaceListSecResponseCall = Net.getInstance().getMemberImpFactory(getContext()).PopularPlaceListSecPost(sno, category, x, y, getLanguage());
		APIHelper.enqueueWithRetry(getContext(), popularPlaceListSecResponseCall, new Callback<PopularPlaceListResponse>() {
			@Override
			public void onResponse(Call<PopularPlaceListResponse> call, Response<PopularPlaceListResponse> response) {
				if (response == null || response.isSuccessful() == false || response.body() == null) {
					Log.e("PopularPlaceListSecPost", "response error");
					showErrorDialog();
				} else {
					Log.e("PopularPlaceListSecPost", "response : " + response);
					if (response.body().isOK()) {
						// Created on the first OK response so that the empty-list branch can clear
						// it.
						if (mPopularList == null) {
							mPopularList = new ArrayList<SearchResult>();
						}

						// An empty or missing list clears the stored list, the adapter and the
						// pins, then shows the zero view and stops.
						if (response.body().getList() == null || response.body().getList().size() == 0) {
							mPopularList.clear();
							mAdapter.initData();
							binding.plannerPopularListMapView.deleteOverlayItemsInGroup(POI_OVERLAY_LAYER_GROUP_ID);
							showZeroView();
							hideProgress();
							return;
						}

						// Replaced by the response's own list, which the adapter and the pins then
						// share.
						mPopularList = response.body().getList();

						// Only places with typePoi 0 are numbered, in list order; for example,
						// values 0, 7, 0 become 1, 7, 2.
						for (SearchResult item : mPopularList) {
							if (item.getTypePoi() == 0) {
								typePoi++;
								item.setTypePoi(typePoi);
							}
						}

						// Pins are built from the same list and in the same order the adapter gets
						// next, which keeps row and pin positions aligned.
						setMyAroundPoi(mPopularList);

						// Returns the list to its top before the new data is shown.
						binding.plannerPopularListRecyclerview.scrollToPosition(0); //초기화
						mAdapter.setDataSouce(mPopularList, currentCategoryId);
						mAdapter.notifyDataSetChanged();
						hideProgress();
					} else {
						showAlertMessageDialog(response.body().getResultMsg());
					}
				}
			}

			@Override
			public void onFailure(Call<PopularPlaceListResponse> call, Throwable t) {
				Log.e("PopularPlaceListSecPost", "onFailure : " + t);
				if (call.isCanceled()) {
					return;
				}
				// No dialog is shown once the fragment has left its activity.
				if (getActivity() == null) {
					return;
				}

				showErrorDialog();
			}
		});
	}

	/**
	 * Toggles the like on a place. Without a login it opens the login page instead; with one it
	 * cancels any pending like request and sends a new one.
	 */
	private void onRetrofitForumLike(final View view, final int position, final SearchResult item, final boolean listFlag) {
		if (isLogin()) {
			if (forumLikePost != null) {
				forumLikePost.cancel();
			}

			forumLikePost = Net.getInstance().getMemberImpFactory(getActivity()).ForumLikePost(String.valueOf(item.getDseq()));

			showLoadingProgress();

			APIHelper.enqueueWithRetry(getActivity(), forumLikePost, new Callback<ForumLikeResponse>() {
				@Override
				public void onResponse(Call<ForumLikeResponse> call, Response<ForumLikeResponse> response) {
					hideProgress();
					// Progress is hidden before the early return, so it never stays on screen.
					if (!isFinishingActivity() || call.isCanceled()) return;

					// Only the HTTP status is checked before body() is read.
					if (response.isSuccessful()) {
						if (response.body().isOK()) {
							// Row positions count the location row when it is shown, so 1 is
							// subtracted for list taps; box positions already match the list.
							int currentPosition = position;
							if (listFlag && mAdapter.isLocationShow()) {
								currentPosition= currentPosition-1;
							}

							if (isBottomView()) {
								// isExist true switches the heart to normal and marks the place
								// "N"; false switches it to pressed and "Y". The box is then
								// refilled with the new count.
								if (response.body().isExist()) {
									binding.viewBoxPoi.viewHomeMapHeartIcon.setButtonDrawable(ImageUtil.getImageDrawabe(getContext(),R.drawable.heart_icon_normal));
									item.setIsLike("N");
								} else {
									binding.viewBoxPoi.viewHomeMapHeartIcon.setButtonDrawable(ImageUtil.getImageDrawabe(getContext(),R.drawable.heart_icon_press));
									item.setIsLike("Y");
								}
								showHeartAnimation(view, response.body(), true);
								item.setLikeCount(response.body().getLikeCount());

								setBottomData(currentPosition, item);
							} else {
								showHeartAnimation(view, response.body(), false);
							}
							//폼클과 마이트레블 연동
							setMyjourneyCount(response.body().getMyJourneyCount(), binding.plannerPlaceBottomMenu.plannerBottomMenuMytravelText);
							// The adapter row is updated whether or not the box is open.
							mAdapter.forumLike(currentPosition, response.body().isExist(), response.body().getLikeCount());
						} else {
							showAlertMessageDialog(response.body().getResultMsg());
						}
					} else {
						showErrorDialog();
					}
				}

				@Override
				public void onFailure(Call<ForumLikeResponse> call, Throwable t) {
					if (!isFinishingActivity() || call.isCanceled()) return;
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
	 * Moves the location button one step along off, tracking, rotating, off. From off it starts
	 * GPS, sets the first flag and shows the adapter's location row; from tracking it switches to
	 * the second pointer, turns on head-up sensor rotation and asks where the user is; from
	 * rotating it turns everything off.
	 */
	private void startMyLocationInfo() {

		// With the GPS service on, the latest fix is read; otherwise any earlier fix stays in use.
		if (GpsInfo.getInstance(getContext()).isGpsService()) {
			mLat = GpsInfo.getInstance(getContext()).getLatitude();
			mLong = GpsInfo.getInstance(getContext()).getLongitude();
		}

		if (isMyLocPoiEnableChk && !isMyLocRtPoiEnableChk) {
			isMyLocRtPoiEnableChk = true;
			isFirstLocationBtnClickChk = false;

			mMyLocIcon = R.drawable.gps_pointer2;
			binding.buttonLocation.setImageResource(R.drawable.m_gps_btn_press2);

			// The old marker is removed before the new icon is added, so only one marker stays in
			// the group.
			if (mMyLocationItem != null) {
				binding.plannerPopularListMapView.deleteOverlayItem(MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem.getItemId());
			}

			if (mLat != null && mLong != null) {
				mMyLocationItem = new LbspMapOverlayDrawableItem(mMyLocIcon, new LbspCoordPoint(mLong.doubleValue(), mLat.doubleValue()), null, 15);
			}
			binding.plannerPopularListMapView.addOverlayItem(getActivity(), MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem);
			rotationStateChange(true, false);

			// Any exception from building the request is printed and ignored, so the state change
			// above still stands.
			try {
				onRetrofitWhereIAm(String.valueOf(mMyLocationItem.getCoordPoint().getKatechCoordX()), String.valueOf(mMyLocationItem.getCoordPoint().getKatechCoordY()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (isMyLocPoiEnableChk && isMyLocRtPoiEnableChk) {
			// Turning off stops GPS, clears both flags and redraws the marker with the plain
			// pointer at the last known fix.
			GpsInfo.getInstance(getContext()).stopUsingGPS();

			isFirstLocationBtnClickChk = false;
			isMyLocPoiEnableChk = false;
			isMyLocRtPoiEnableChk = false;

			mMyLocIcon = R.drawable.gps_pointer1;
			markerRemove(MARKER_OVERLAY_LAYER_MYLOCATION_ID);
			binding.buttonLocation.setImageResource(R.drawable.m_gps_btn_normal);

			if (mLat != null && mLong != null) {
				mMyLocationItem = new LbspMapOverlayDrawableItem(mMyLocIcon, new LbspCoordPoint(mLong.doubleValue(), mLat.doubleValue()), null, 15);
			}
			binding.plannerPopularListMapView.addOverlayItem(getActivity(), MARKER_OVERLAY_LAYER_MYLOCATION_ID, mMyLocationItem);
			rotationStateChange(false, false);
		} else {
			// Turning on only starts GPS here; the marker and the list follow from the next
			// gpsBroadcast fix.
			GpsInfo.getInstance(getContext()).startUsingGPS();
			mMyLocIcon = R.drawable.gps_pointer1;
			mAdapter.setLocationVisible(true);

			binding.buttonLocation.setImageResource(R.drawable.m_gps_btn_press1);

			isMyLocPoiEnableChk = true;
			isFirstLocationBtnClickChk = false;


			// Starting to track closes an open detail box.
			if (mPopularList != null && isBottomView()) {
				bottomViewChange(false, null);
			}

		}
	}

	/**
	 * Applies the view mode after 400 ms. Enabling gives head-up with sensor rotation; disabling
	 * turns the sensor off and picks head-up when mapHeadState is true, otherwise north-up.
	 */
	private void rotationStateChange(boolean enableState, boolean mapHeadState) {

		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {

				// Stops when the map view is gone by the time the delay ends.
				if (binding.plannerPopularListMapView == null) {
					return;
				}

				if (enableState) {
					binding.plannerPopularListMapView.setViewMode(VIEW_INDEX_POPULAR_LIST_MAP, LbspMapConstant.ViewMode.HEADUP);
					binding.plannerPopularListMapView.setSensorRotationState(true);
				} else {
					binding.plannerPopularListMapView.setSensorRotationState(false);
					if (mapHeadState) {
						binding.plannerPopularListMapView.setViewMode(VIEW_INDEX_POPULAR_LIST_MAP, LbspMapConstant.ViewMode.HEADUP);
					} else {
						binding.plannerPopularListMapView.setViewMode(VIEW_INDEX_POPULAR_LIST_MAP, LbspMapConstant.ViewMode.NORTHBOUND);
					}
				}
			}
		}, 400);

	}

	/**
	 * Removes every overlay in the given group id; this class calls it only for the my-location
	 * group.
	 */
	public void markerRemove(int json_addoverlay) {
		binding.plannerPopularListMapView.deleteOverlayItemsInGroup(json_addoverlay);
	}
}
