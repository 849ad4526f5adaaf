/*
 * Lets the user register a place check-in. The map's center point supplies the coordinates, a
 * reverse lookup fills the first address field, and the user types the place name, phone and
 * detail address before sending. Map moves report the center to onUpdateMapStateCallback, which
 * stores it in mCurrentlyX/mCurrentlyY and schedules an address lookup unless a finger drag is
 * under way; after a drag, onTouchFinished runs one lookup instead. Location tracking is toggled
 * through the hidden location button, started on the first resume, and fed by a local GPS
 * broadcast that recenters the map while tracking is on. Submitting validates the fields, sends
 * the check-in, posts the result on the event bus and finishes the activity.
 */
package com.talterel.map.cn.feed.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.GpsInfo;
import com.talterel.map.cn.databinding.FragmentFeedEditCheckinAddBinding;
import com.talterel.map.cn.feed.model.GetAddrResponse;
import com.talterel.map.cn.search.model.res.SearchResult;
import com.dalmelio.lib.core.map.LbspMapConstant;
import com.dalmelio.lib.core.map.LbspMapPoiInfo;
import com.dalmelio.lib.core.map.LbspMapView;
import com.dalmelio.lib.core.point.LbspCoordPoint;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * description 장소 체크인 등록
 *
 */
public class FeedEditCheckinAddFragment extends BaseModalFragment {

    public static final String TAG = "FeedEditCheckinAddFragment";

    /**
     * Map index inside checkinAddMapView; passed to every per-map call here, such as centering,
     * zoom, view mode and moving to a coordinate.
     */
    public static final int VIEW_INDEX_MAP = 0;
    private FragmentFeedEditCheckinAddBinding binding;
    /**
     * In-flight reverse address lookup. It is cancelled before each new lookup and in
     * onDestroyView, so a late response sees isCanceled() and is ignored.
     */
    private Call<GetAddrResponse> getAddrFromXYCall;
    /**
     * In-flight check-in request; cancelled before a resend and in onDestroyView, like
     * getAddrFromXYCall.
     */
    private Call<SearchResult> makeCheckInCall;

    private Context mContext;
    /**
     * False until the first onResume, which uses it so that location tracking is switched on only
     * once.
     */
    private boolean isCreateState = false;
    private boolean isMyLocPoiEnableChk = false;            // 내 위치 추적 활성화 여부
    /**
     * Set by onUpdateCoord when the center moves while a finger is down. While set, delayed
     * lookups are skipped, and at touch end it triggers a single lookup; both touch callbacks
     * reset it.
     */
    private boolean isUserTouchMoveCHk = false;
    /**
     * True only between onTouchStarted and onTouchFinished; lets onUpdateCoord tell user drags
     * from programmatic moves.
     */
    private boolean isUserTouchCHk = false;

    public static FeedEditCheckinAddFragment newInstance() {
        return new FeedEditCheckinAddFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed_edit_checkin_add, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout was already inflated in onCreateView, so the binding is attached to that view
        // rather than inflating a second one; every other method reaches views through this
        // binding.
        binding = FragmentFeedEditCheckinAddBinding.bind(getView());
        mContext = getContext();

        // Logs a "load_page" analytics event naming this screen each time the view is created.
        Bundle bscreen = new Bundle();
        bscreen.putString("name", "08_Feed_add_forum");
        FirebaseAnalytics.getInstance(getContext()).logEvent("load_page", bscreen);

        binding.toolbar.setTitle(R.string.txt_add_location);
        setToolbar(binding.toolbar);
        initView();
        CheckKeyBoardStatus(getView());
    }

    @Override
    public void onResume() {
        super.onResume();

        if (binding.checkinAddMapView != null) {
            binding.checkinAddMapView.onResume();
            // mMapHeghtState starts as MAP_STATE_HALF and is not reassigned in this class, so this
            // branch runs on every resume; centering waits MOVE_LOAD_DELAY_TIME (500 ms) after the
            // map view resumes.
            if (mMapHeghtState.equals(MAP_STATE_HALF)) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.checkinAddMapView.setCenterRatioInScreen(VIEW_INDEX_MAP, 0.5f, 0.5f);
                    }
                }, MOVE_LOAD_DELAY_TIME);
            }

            // Only the first resume turns location tracking on. startMyLocationInfo flips the
            // tracking flag on every call, so clicking on later resumes would switch tracking off
            // again; they restart GPS updates instead while tracking is on. performClick still runs
            // the listener even though initView hides the button.
            if (!isCreateState) {
                binding.buttonLocation.performClick();          // 최초로 맵이 나올때 현재위치 좌표 표시
                isCreateState = true;
            } else if (isMyLocPoiEnableChk) {
                GpsInfo.getInstance(getContext()).startUsingGPS();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the input fields below
        // the map stay reachable.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // GPS updates reach gpsBroadcast only between onStart and onStop; the action string must
        // match the one checked in onReceive.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(gpsBroadcast,
                new IntentFilter("com.talterel.map.cn.gpslocationchanged"));
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(gpsBroadcast);
    }

    @Override
    public void onPause() {
        super.onPause();
        //GpsInfo 종료
        GpsInfo.getInstance(getContext()).stopUsingGPS();

        if (binding.checkinAddMapView != null) {
            if (mMapHeghtState.equals(MAP_STATE_HALF)) {
                binding.checkinAddMapView.setCenterRatioInScreen(VIEW_INDEX_MAP, 0.5f, 0.5f);
            }
            // Tells the map view whether the activity is finishing, after the center ratio has
            // been reset.
            binding.checkinAddMapView.onPause(getActivity().isFinishing());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views go away here, so cancelling both calls makes their callbacks skip all UI work.
        if (getAddrFromXYCall != null)
            getAddrFromXYCall.cancel();

        if (makeCheckInCall != null) {
            makeCheckInCall.cancel();
        }
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {

        // Only home_btn is handled; whatever the item, the result comes from the framework's
        // onOptionsItemSelected.
        switch (item.getItemId()) {
            case R.id.home_btn:
                onHomeClick(getActivity());
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPrepareToolbarMenu(final Menu menu) {

    }

    /**
     * description : 레이아웃 변경 시마다 화면 표시 영역을 측정한다 (결과는 사용하지 않음)
     */
    private void CheckKeyBoardStatus(final View rootView){
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        rootView.getWindowVisibleDisplayFrame(r);

                        // The root height minus the visible frame height is the covered space, for
                        // example root 2000 px and visible 1200 px gives 800.
                        int heightDiff = rootView.getRootView().getHeight() - (r.bottom - r.top);
                    }
                });
    }

    //입력 텍스트 체크 TextWatcher
    private TextWatcher textChange = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The submit button is enabled only when the place name and both address fields are
            // non-empty; the phone fields play no part.
            if (binding.checkinAddPlaceName.length() > 0 && binding.checkinAddAddress1.length() > 0 && binding.checkinAddAddress2.length() > 0) {
                binding.checkinAddButtonParent.setEnabled(true);
            } else {
                binding.checkinAddButtonParent.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    //클릭 리스너
    private OnSingleClickListener onClick = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            // Only the submit button is handled. OnSingleClickListener is the project's own click
            // listener and is used only for submitting.
            switch (v.getId()) {
                case R.id.checkin_add_button_parent:
                    //파리미터 생성해서 서버 호출 콜하기
                    onRetrofitMakeCheckIn();
                    break;
            }
        }
    };

    //맵 터치 시 키보드를 숨기고 부모 뷰의 터치 가로채기를 제어
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The keyboard is hidden on every touch event on the map, including moves.
            hideKeyboard(getActivity());
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // On ACTION_DOWN the parent is told not to intercept, so it cannot take over a
                    // map drag; ACTION_UP gives interception back.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            // Returning false leaves the event unconsumed, so the map view still handles the
            // gesture itself.
            return false;
        }
    };

    private void startMyLocationInfo() {
        // Refreshes mLat/mLong from GpsInfo before toggling, when its GPS service is available, so
        // a position can be known before the first broadcast.
        if (GpsInfo.getInstance(getContext()).isGpsService()) {
            mLat = GpsInfo.getInstance(getContext()).getLatitude();
            mLong = GpsInfo.getInstance(getContext()).getLongitude();
        }

        // Each call flips tracking: when on, GPS stops and the plain icon shows; when off, GPS
        // starts and the pressed icon shows.
        if (isMyLocPoiEnableChk) {    // 종료
            //GpsInfo 종료
            GpsInfo.getInstance(getContext()).stopUsingGPS();
            isMyLocPoiEnableChk = false;
            binding.buttonLocation.setImageResource(R.drawable.m_gps_btn_normal);
        } else {                        // 시작
            //GpsInfo 시작
            GpsInfo.getInstance(getContext()).startUsingGPS();
            isMyLocPoiEnableChk = true;
            binding.buttonLocation.setImageResource(R.drawable.m_gps_btn_press1);
        }
    }

    public void markerRemove(final int overlayGroupID) {
        // Removes every overlay item in the given group, such as the group created in initView
        // with MARKER_OVERLAY_LAYER_MYLOCATION_ID.
        binding.checkinAddMapView.deleteOverlayItemsInGroup(overlayGroupID);
    }

    private View.OnClickListener onClickLocationButton = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            startMyLocationInfo();
        }
    };

    //Gps 정보를 받기위한 BroadcastReceiver
    private BroadcastReceiver gpsBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.talterel.map.cn.gpslocationchanged")) {
                Bundle bundle = intent.getExtras();

                // When GPS can't be used, a dialog offers the system location settings. Only the
                // positive button has an action here, and the stored position is left as it was.
                if (!bundle.getBoolean("gps_useable")) {
                    String message = getString(R.string.txt_gps_fail_go_to_setting);
                    showAlertConfirmDialog(message, getString(R.string.txt_yes), getString(R.string.txt_no),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                }
                            });
                    return;
                }

                Location location = bundle.getParcelable("gps_location");

                Log.e(TAG, "onLocationChanged : [" + location.getProvider() + "] (" + location.getLatitude() + "," + location.getLongitude() + ")");

                // The position is stored even when tracking is off, so onTouchFinished and
                // startMyLocationInfo can see a fix.
                mLat = location.getLatitude();
                mLong = location.getLongitude();

                if (!isMyLocPoiEnableChk)
                    return;

                // The follow move runs after 500 ms. The runnable checks the flag again because a
                // drag in that time may have turned tracking off.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (!isMyLocPoiEnableChk)
                            return;

                        // LbspCoordPoint is built with longitude first, then latitude; the final
                        // true is passed through to the map view.
                        binding.checkinAddMapView.moveToTargetCoord(VIEW_INDEX_MAP, new LbspCoordPoint(mLong, mLat), true);
                        int currentMapLevel = binding.checkinAddMapView.getViewLevel(VIEW_INDEX_MAP);
                        // Zooms only when the current level is below 10, for example level 7
                        // becomes 10 while level 13 stays.
                        if (currentMapLevel < 10) {
                            binding.checkinAddMapView.setViewLevel(VIEW_INDEX_MAP, LbspMapConstant.ZoomType.ZOOM_CUSTOM, 10, true);
                        }
                    }
                }, MOVE_LOAD_DELAY_TIME);
            }
        }
    };

    private void initView() {

        //주소 EditText selector
        binding.checkinAddAddress1.setFocusableInTouchMode(false);
        // The touch listener and the state callback together decide when address lookups run.
        binding.checkinAddMapView.setOnTouchExternalListener(onTouchMapView);
        //callback
        binding.checkinAddMapView.setOnUpdateMapStateCallback(onUpdateMapStateCallback);

        binding.checkinAddMapView.setViewMode(VIEW_INDEX_MAP, LbspMapConstant.ViewMode.NORTHBOUND);
        // Creates the overlay group that markerRemove can clear; the other arguments go straight
        // to the map view.
        binding.checkinAddMapView.addOverlayLayerGroup(MARKER_OVERLAY_LAYER_MYLOCATION_ID, true, 0, 12);

        binding.checkinAddMapView.setOnTouchListener(onTouchListener);
        // Hidden, but its listener still runs through performClick in onResume.
        binding.buttonLocation.setVisibility(View.GONE);
        binding.buttonLocation.setOnClickListener(onClickLocationButton);

        binding.checkinAddButtonParent.setOnClickListener(onClick);
    }

    private LbspMapView.OnTouchExternalListener onTouchMapView = new LbspMapView.OnTouchExternalListener() {

        /**
         * 사용자가 맵 터치시작할 때 호출됨.
         * @param mapId 호출된 mapView의 ID
         * @return int type 터치시 동작 제한
         */
        @Override
        public LbspMapConstant.TouchAllowType onTouchStarted(int mapId) {
            Log.d("OnTouchExternalListener", "onTouchStarted");
            // Each touch starts with no movement recorded, so a plain tap does not trigger a
            // lookup at touch end.
            isUserTouchMoveCHk = false;
            isUserTouchCHk = true;

            // The map may handle every gesture except tilt during this touch.
            return LbspMapConstant.TouchAllowType.ALL_BUT_TILT;
        }

        /**
         * 사용자가 맵 터치 멈출 때 호출됨.
         * @param mapId 호출된 mapView의 ID
         * @param coord 터치가 완료된 곳의 좌표 값
         */
        @Override
        public void onTouchFinished(int mapId, LbspCoordPoint coord) {
            Log.d("OnTouchExternalListener", "onTouchFinished");

            // A drag while tracking, with a known fix, turns tracking off and stops GPS, so later
            // broadcasts don't pull the map back from the spot the user chose.
            if (isUserTouchMoveCHk && isMyLocPoiEnableChk && mLong != null && mLat != null) {
                isMyLocPoiEnableChk = false;
                binding.buttonLocation.setImageResource(R.drawable.m_gps_btn_normal);

                //GpsInfo 종료
                GpsInfo.getInstance(getContext()).stopUsingGPS();
            }
            if (isUserTouchMoveCHk) {
                // After a drag, one lookup for the final center runs at once, without the 500 ms
                // delay that onUpdateCoord uses.
                onRetrofitGetAddrFromXY(mCurrentlyX, mCurrentlyY);
            }
            isUserTouchCHk = false;

            isUserTouchMoveCHk = false;
        }

        /**
         * 사용자가 맵 길게 터치 후 처리 될 때 호출됨.
         * @param mapId 호출된 mapView의 ID
         * @param displayCoordX 터치된 스크린 좌표 x
         * @param displayCoordY 터치된 스크린 좌표 y
         * @param mapCoord 터치된 지도 좌표
         */
        @Override
        public void onLongPressConfirmed(int mapId, float displayCoordX, float displayCoordY, LbspCoordPoint mapCoord) {
            // Long presses are only logged.
            Log.d("OnTouchExternalListener", "onLongPressConfirmed");
        }

        /**
         * 사용자가 POI 선택 완료 후 처리 될 때 호출됨.
         *
         * @param viewId viewId
         *
         * @param targetPoiInfo targetPoiInfo
         */
        @Override
        public void onPoiPicked(int viewId, LbspMapPoiInfo targetPoiInfo) {
            // Picked POIs are only logged and do not change the form.
            Log.d("onPoiPicked", ">>>>>>>>>>>>onPoiPicked<<<<<<<<<<<< " +
                    "id : " + targetPoiInfo.nID +
                    ", coord : " + targetPoiInfo.coord +
                    ", name1 : " + targetPoiInfo.szName1 +
                    ", name2 : " + targetPoiInfo.szName2 +
                    ", name3 : " + targetPoiInfo.szName3 +
                    ", name4 : " + targetPoiInfo.szName4
            );
        }
    };

    /**
     * Map center as strings, null until the first onUpdateCoord; onRetrofitMakeCheckIn replaces
     * them with their URL-encoded form.
     */
    private String mCurrentlyX;
    private String mCurrentlyY;
    /**
     * Boxed, so null means no position has been received yet; onTouchFinished tests this.
     */
    Double mLat;
    Double mLong;
    private static final String MAP_STATE_HALF = "MAP_STATE_HALF";
    private String mMapHeghtState = MAP_STATE_HALF;

    private LbspMapView.OnUpdateMapStateCallback onUpdateMapStateCallback = new LbspMapView.OnUpdateMapStateCallback() {
        @Override
        public void onUpdateCoord(int mapId, LbspCoordPoint centerCoord) {
            Log.d(TAG, "OnUpdateMapStateCallback onUpdateCoord");
            // A center change during a touch counts as a user drag.
            if ( isUserTouchCHk)
                isUserTouchMoveCHk = true;

            mCurrentlyX = String.valueOf(centerCoord.getKatechCoordX());
            mCurrentlyY = String.valueOf(centerCoord.getKatechCoordY());

            // 사용자 제스쳐로 이동 중이 아닐 때 주소 조회 API 를 호출한다.
            if ( !isUserTouchMoveCHk) {
                new Handler().postDelayed(new Runnable() {
                        public void run() {
                            onRetrofitGetAddrFromXY(mCurrentlyX, mCurrentlyY);
                        }
                }, MOVE_LOAD_DELAY_TIME);
            }
        }

        @Override
        public void onUpdateMapLevel(int mapId, int currentMapLevel) {
            Log.d(TAG, "OnUpdateMapStateCallback onUpdateMapLevel " + currentMapLevel);
        }

        @Override
        public void onUpdateAngle(int mapId, int currentMapAngle) {
            Log.d(TAG, "OnUpdateMapStateCallback onUpdateAngle");
        }

        @Override
        public void onUpdateTiltAngle(int mapId, int tiltAngle) {
            Log.d(TAG, "OnUpdateMapStateCallback onUpdateTiltAngle");
        }
    };


    // 좌표로 주소 조회 API
    private void onRetrofitGetAddrFromXY(String currentlyX, String currentlyY) {

        // Cancelling the older request makes its callback skip the UI, so a stale address can't
        // overwrite a newer one.
        if (getAddrFromXYCall != null)
            getAddrFromXYCall.cancel();

        // URLEncoder leaves digits, '.' and '-' unchanged, so a numeric string such as "309946.5"
        // is sent as it is.
        String encodedX = "";
        String encodedY = "";
        try {
            encodedX = URLEncoder.encode(currentlyX, "UTF-8");
            encodedY = URLEncoder.encode(currentlyY, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            encodedX = "";
            encodedY = "";
        }

        getAddrFromXYCall = Net.getInstance().getMemberImpFactory(getContext()).GetAddrFromXYPost(encodedX, encodedY, getLanguage());
        // Progress is shown here, and both callbacks hide it, including those of cancelled calls.
        showLoadingProgress();

        // APIHelper.enqueueWithRetry queues the call with the given callback and the activity.
        APIHelper.enqueueWithRetry(getActivity(), getAddrFromXYCall, new Callback<GetAddrResponse>() {
            @Override
            public void onResponse(Call<GetAddrResponse> call, Response<GetAddrResponse> response) {
                hideProgress();
                // The UI changes only when isFinishingActivity() returns true and the call was not
                // cancelled.
                if(isFinishingActivity() && !call.isCanceled()) {
                    if(response.isSuccessful()) {
                        if(response.body().isOK()) {
                            // Only the first address field is filled; the detail address is left
                            // to the user.
                            binding.checkinAddAddress1.setText(response.body().getAddr());

                        } else {
                            showAlertMessageDialog(response.body().getResultMsg());
                        }
                    } else {
                        showErrorDialog();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetAddrResponse> call, Throwable t) {
                hideProgress();
                if(isFinishingActivity() && !call.isCanceled()) {
                    showErrorDialog();
                }
            }
        });
    }

    /**
     * Overlay group id created in initView.
     */
    private static final int MARKER_OVERLAY_LAYER_MYLOCATION_ID = 32;
    /**
     * Delay in milliseconds for Handler.postDelayed, used for recentering, GPS follow moves and
     * address lookups.
     */
    private static int MOVE_LOAD_DELAY_TIME = 500;

    //checkIn 등록 API
    private void onRetrofitMakeCheckIn() {

        // Cancels any previous check-in first, even if the checks below then return early.
        if (makeCheckInCall != null) {
            makeCheckInCall.cancel();
        }

        // Only the place name and the first address are required here; phone and detail address
        // may be empty.
        if (TextUtils.isEmpty(binding.checkinAddPlaceName.getText().toString())) {
            showAlertMessageDialog(getString(R.string.txt_input_shop_name));
            return;
        }

        if (TextUtils.isEmpty(binding.checkinAddAddress1.getText().toString())) {
            showAlertMessageDialog(getString(R.string.txt_input_address));
            return;
        }

        String encodeDtName = binding.checkinAddPlaceName.getText().toString().trim();
        // The three phone parts are joined with dashes, for example "02", "1234", "5678" gives
        // "02-1234-5678"; all empty gives "--". This value is not URL-encoded.
        String encodeDtTel = binding.checkinAddCallNumber1.getText().toString().trim() + "-" + binding.checkinAddCallNumber2.getText().toString().trim() + "-" + binding.checkinAddCallNumber3.getText().toString().trim();
        // The detail address (address2) is the address text that is sent; address1 is only checked
        // for being non-empty.
        String encodeDtAdr = binding.checkinAddAddress2.getText().toString().trim();

        try {
            encodeDtName = URLEncoder.encode(encodeDtName, "UTF-8");
            encodeDtAdr = URLEncoder.encode(encodeDtAdr, "UTF-8");
            // The fields are overwritten with their encoded strings; numeric text stays the same
            // after encoding.
            mCurrentlyX = URLEncoder.encode(mCurrentlyX, "UTF-8");
            mCurrentlyY = URLEncoder.encode(mCurrentlyY, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            mCurrentlyX = "";
            mCurrentlyY = "";
        }

        makeCheckInCall = Net.getInstance().getMemberImpFactory(getContext()).MakeCheckInPost(encodeDtName, encodeDtTel, mCurrentlyX, mCurrentlyY, encodeDtAdr, getLanguage());

        APIHelper.enqueueWithRetry(getActivity(), makeCheckInCall, new Callback<SearchResult>() {
            @Override
            public void onResponse(Call<SearchResult> call, Response<SearchResult> response) {
                hideProgress();
                if(isFinishingActivity() && !call.isCanceled()) {
                    if(response.isSuccessful()) {
                        if(response.body().isOK()) {
                            // A new SearchResult with only dseq and name from the response is
                            // posted on the bus for subscribers, and then the activity finishes.
                            SearchResult reSearchResult = new SearchResult();
                            reSearchResult.setDseq(response.body().getDseq());
                            reSearchResult.setCnName(response.body().getCnName());
                            BusProvider.getInstance().post(reSearchResult);
                            getActivity().finish();

                        } else {
                            // The server's result message is shown and the form stays open for
                            // another try.
                            showAlertMessageDialog(response.body().getResultMsg());
                        }
                    } else {
                        showErrorDialog();
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchResult> call, Throwable t) {
                hideProgress();
                if(isFinishingActivity() && !call.isCanceled()) {
                    showErrorDialog();
                }
            }
        });
    }

}
