/*
 * Shows check-in photos as tappable markers on a map and reloads them from the server whenever the
 * map settles. Map move and zoom callbacks, the first load, feed-refresh bus events and marker
 * taps all post the same delayed message to LoadHandler. Callers clear messages still pending
 * before posting, so a burst of map updates ends in one request. LoadHandler runs
 * loadFeedCheckInMap, which cancels any request still running, sends the view level and screen
 * bounds, and passes the returned list to InitMapPhoto. InitMapPhoto loads each photo with Glide
 * and adds it as an overlay through MapImageLoad. The marker-tap selection is carried in
 * mPendingSelectItem until the next load consumes it.
 */
package com.talterel.map.cn.feed.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.event.RefreshFeedEvent;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.common.util.StringUtil;
import com.talterel.map.cn.databinding.FragmentFeedHomeCheckinMapBinding;
import com.talterel.map.cn.feed.activity.FeedEditActivity;
import com.talterel.map.cn.feed.activity.FeedHomeActivity;
import com.talterel.map.cn.feed.activity.FeedListCheckinGatherActivity;
import com.talterel.map.cn.feed.model.FeedList;
import com.talterel.map.cn.feed.model.FeedPhoto;
import com.talterel.map.cn.feed.model.MapCheckInResponse;
import com.talterel.map.cn.home.model.HomeLocationInfo;
import com.dalmelio.lib.core.map.LbspMapConstant;
import com.dalmelio.lib.core.map.LbspMapOverlayImageItem;
import com.dalmelio.lib.core.map.LbspMapOverlayViewItem;
import com.dalmelio.lib.core.map.LbspMapRect;
import com.dalmelio.lib.core.map.LbspMapView;
import com.dalmelio.lib.core.point.LbspCoordPoint;
import com.dalmelio.lib.ui.view.BitmapLayout;
import com.squareup.otto.Subscribe;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedHomeCheckinMapFragment extends BaseModalFragment {
    private static final String TAG = "FeedHomeCheckinMapFragment";

    /**
     * The only message code LoadHandler acts on; every load path posts it.
     */
    private static final int FEED_CHECKIN_MAP_DATA_LOAD        = 1;
    private LoadHandler mloadFeedCheckInMapHandler;
    /**
     * Set by a marker tap and cleared by LoadHandler just before each load, so map-move callbacks
     * that fire during the tap's animation can re-post the tapped item instead of dropping it.
     */
    private FeedPhoto mPendingSelectItem;
    private FragmentFeedHomeCheckinMapBinding binding ;

    /**
     * Overlay group that holds every check-in marker, so InitMapPhoto can clear them all in one
     * call before adding a new set.
     */
    private static final int POI_OVERLAY_LAYER_GROUP_CHECKIN_MAP_POI_ID = 31;

    /**
     * Runs from onActivityCreated after the handler exists, because moving the map here may fire
     * onUpdateCoord, which posts to mloadFeedCheckInMapHandler.
     */
    private void initView() {
        binding.floatingActionBtn.setOnClickListener(onClickFeedHomeMap);
        binding.mapView.setChineseLanguageTraditional(isTwLanguage());
        binding.mapView.setOnUpdateMapStateCallback(onUpdateMapStateCallback);
        binding.mapView.addOverlayLayerGroup(POI_OVERLAY_LAYER_GROUP_CHECKIN_MAP_POI_ID, true, 0, 12);
        binding.mapView.setViewLevel(0, LbspMapConstant.ZoomType.ZOOM_CUSTOM, 0, false);
        LbspCoordPoint coord = new LbspCoordPoint(new double[]{400000.0, 380000.0});
        binding.mapView.moveToTargetCoord(0, coord, false);
    }

    /**
     * Logged-in users go to the feed editor. Everyone else gets the login page in WebviewActivity.
     */
    private OnSingleClickListener onClickFeedHomeMap = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.floating_action_btn) {
                if (isLogin()) {
                    Intent intent = new Intent(getActivity(), FeedEditActivity.class);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * Debounces loads: every coordinate or level change drops all pending messages and posts a new
     * one 600 ms out, so only the last change in a drag or pinch triggers a request. Angle and
     * tilt changes do not reload.
     */
    private LbspMapView.OnUpdateMapStateCallback onUpdateMapStateCallback = new LbspMapView.OnUpdateMapStateCallback() {
        @Override
        public void onUpdateCoord(int i, LbspCoordPoint lbspCoordPoint) {
            mloadFeedCheckInMapHandler.removeCallbacksAndMessages(null);
            Message message = new Message();
            message.what = FEED_CHECKIN_MAP_DATA_LOAD;
            // Keeps a tapped marker's selection alive across the moves its own animation causes.
            // It is null when no tap is pending.
            message.obj = mPendingSelectItem;
            mloadFeedCheckInMapHandler.sendMessageDelayed(message, 600);
        }

        @Override
        public void onUpdateMapLevel(int i, int i1) {
            mloadFeedCheckInMapHandler.removeCallbacksAndMessages(null);
            Message message = new Message();
            message.what = FEED_CHECKIN_MAP_DATA_LOAD;
            message.obj = mPendingSelectItem;
            mloadFeedCheckInMapHandler.sendMessageDelayed(message, 600);
        }

        @Override
        public void onUpdateAngle(int i, int i1) {

        }

        @Override
        public void onUpdateTiltAngle(int i, int i1) {

        }
    };

    public static FeedHomeCheckinMapFragment newInstance() {
        FeedHomeCheckinMapFragment fragment = new FeedHomeCheckinMapFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed_home_checkin_map, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding = FragmentFeedHomeCheckinMapBinding.bind(getView());
        // The cast requires the host to be a FeedHomeActivity; any other host throws
        // ClassCastException here.
        mloadFeedCheckInMapHandler = new LoadHandler((FeedHomeActivity)getBaseActivity());
        BusProvider.getInstance().register(this);
        initView();
        // The initial load has no selection and waits 500 ms.
        Message message = new Message();
        message.what = FEED_CHECKIN_MAP_DATA_LOAD;
        mloadFeedCheckInMapHandler.sendMessageDelayed(message, 500);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(binding.mapView != null)
            binding.mapView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        // Passes whether the activity is finishing so the map can tell a final pause from a
        // temporary one.
        if(binding.mapView != null)
            binding.mapView.onPause(getActivity().isFinishing());

        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
        // Clears queued loads and cancels the request in flight so no callback reaches this
        // fragment after its view is gone. onFailure ignores the cancelled call, so no error
        // dialog appears.
        mloadFeedCheckInMapHandler.removeCallbacksAndMessages(null);
        if(checkInResponseCall != null)
            checkInResponseCall.cancel();
    }

    /**
     * 피드가 갱신된 경우 체크인 지도 다시 로드
     * @param refFeedDetailEvent
     */
    @Subscribe
    public void refreshFeedDetail(RefreshFeedEvent refFeedDetailEvent) {
        // Not de-duplicated against pending messages. If a second load runs, its cancel of
        // checkInResponseCall drops the earlier request.
        Message message = new Message();
        message.what = FEED_CHECKIN_MAP_DATA_LOAD;
        mloadFeedCheckInMapHandler.sendMessageDelayed(message, 500);
    }

    /**
     * The request currently in flight. Each new load cancels and replaces it, and onDestroyView
     * cancels it.
     */
    Call<MapCheckInResponse> checkInResponseCall;
    private void loadFeedCheckInMap(FeedPhoto selectItem) {
        Log.e(TAG, "loadFeedCheckInMap, getScreenCoordXY : return!!");
        //기존에 호출 중인 네트워크 취소
        if(checkInResponseCall != null)
            checkInResponseCall.cancel();
        // When getScreenCoordXY returns true, no request is made and the existing markers stay.
        if (getScreenCoordXY(binding.mapView, false, true)){
            Log.e(TAG, "loadFeedCheckInMap, getScreenCoordXY : return!!");
            return;
        }
        HomeLocationInfo locationInfo = getHomeLocationInfo();
        int level = binding.mapView.getViewLevel(0);
        // The selection is sent only as one id, chosen by level. With a tapped item at level 2,
        // selectFno is its fno and selectSno is 0. At level 6, only selectSno is set. Above 9 both
        // stay 0.
        int selectFno = 0;
        int selectSno = 0;
        if(selectItem != null){
            if(level <= 3){
                selectFno = selectItem.getFno();
            }else if(level >= 4
                    && level <= 9){
                selectSno = selectItem.getSno();
            }
        }
        // The request covers the screen rectangle from the two corner coordinates in
        // HomeLocationInfo, along with the level, selection and language.
        checkInResponseCall = Net.getInstance().getMemberImpFactory(getContext()).MapCheckInPost(level, locationInfo.getScrrenX1Str(), locationInfo.getScrrenY1Str(),
                locationInfo.getScrrenX2Str(), locationInfo.getScrrenY2Str(), selectFno, selectSno, getLanguage());
        showLoadingProgress();
        APIHelper.enqueueWithRetry(getContext(), checkInResponseCall, new Callback<MapCheckInResponse>() {
            @Override
            public void onResponse(Call<MapCheckInResponse> call, Response<MapCheckInResponse> response) {
                hideProgress();

                // A non-2xx status, a null body or a null response all reach the generic error
                // dialog. Both error dialogs finish the screen when dismissed.
                if (response != null && response.isSuccessful() && response.body() != null){
                    Log.e("MapCheckInResponse", "response : "+response);
                    if(response.body().isOK()){
                        // The total goes through NumberFormat before it is shown in the header
                        // text.
                        String countStr = "" + response.body().getCount();
                        ImageUtil.setCountTextColor(getContext(), binding.feedHomeCheckinMapText,
                                getResources().getString(R.string.string_all_check_in_count),
                                String.valueOf(StringUtil.NumberFormat(countStr)));
                        // Replacing the list reference is what makes older Glide callbacks in
                        // InitMapPhoto discard themselves.
                        mMapPhotoList = response.body().getList();
                        InitMapPhoto();
                    }else{
                        showAlertMessageDialog(response.body().getResultMsg(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        });
                    }
                }else{
                    Log.e("MapCheckInResponse", "response error");
                    showErrorDialog(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<MapCheckInResponse> call, Throwable t) {
                // Cancellation by a newer load or by onDestroyView is expected, so it shows no
                // dialog.
                if (call.isCanceled()) {
                    return;
                }
                Log.e(TAG, "MapCheckInResponse onFailure : " + t.getMessage());
                showErrorDialog(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Marker coordinates are appended in MapImageLoad as each image finishes, so their order
     * follows load completion rather than the list order.
     */
    List<LbspCoordPoint> mMapPhotoCoordPoints = new ArrayList<>();
    ArrayList<FeedPhoto>  mMapPhotoList;
    /**
     * Counts completed image loads, failed ones included.
     */
    private int mMapImageLoadCnt = 0;
    /**
     * Clears the marker group first, then starts one asynchronous image load per entry. Markers
     * appear only as their loads finish, in no set order.
     */
    private void InitMapPhoto() {
        binding.mapView.deleteOverlayItemsInGroup(POI_OVERLAY_LAYER_GROUP_CHECKIN_MAP_POI_ID);
        // Snapshot of the list this pass belongs to. A callback that finds mMapPhotoList replaced
        // by a newer response returns without adding a marker.
        final ArrayList<FeedPhoto> photoList = mMapPhotoList;
        for (FeedPhoto poiInfo : mMapPhotoList) {
            // Entries with no positive X coordinate get no marker. An alert is shown for each such
            // entry, so several bad entries show several alerts.
            if(poiInfo.getLocX() <= 0.0){
                showAlertMessageDialog(getString(R.string.txt_no_metadata_gps));
                continue;
            }
            final BitmapLayout poiView = (BitmapLayout) LayoutInflater.from(getActivity()).inflate(R.layout.view_feed_edit_map_photo, null);
            final ImageView photoImg = (ImageView) poiView.findViewById(R.id.feed_list_item_map_photo_img);


            RequestBuilder<Drawable> builder = Glide.with(getActivity())
                    .load(poiInfo.getImage());
            new RequestOptions();
            // Requests the image at half the layout size of the marker's image view and skips the
            // disk cache.
            builder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)
                    .override(photoImg.getLayoutParams().width/2, photoImg.getLayoutParams().height/2))
                    .into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    if (photoList != mMapPhotoList) return;
                    MapImageLoad(poiInfo, poiView, photoImg, resource);
                }
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // A failed load still adds the marker, just without a photo, so every located
                    // entry in the current list ends up on the map.
                    if (photoList != mMapPhotoList) return;
                    MapImageLoad(poiInfo, poiView, photoImg, null);
                }
            });


        }
    }

    /**
     * Fills in the marker view, wraps it in an overlay item at the entry's coordinates, wires its
     * tap handling and adds it to the checkin-map group.
     */
    private void MapImageLoad(FeedPhoto poiInfo, BitmapLayout poiView, ImageView photoImg, Drawable resource) {
        mMapImageLoadCnt++;
        final TextView feedListItemMapPhotoCnt = (TextView) poiView.findViewById(R.id.feed_list_item_map_photo_cnt);
        if(resource != null)
            photoImg.setImageDrawable(resource);

        // The badge appears only when the count is above 1. It shows the number up to 99 and "..."
        // from 100 on. For example, 5 shows "5", 1 hides the badge and 150 shows "...".
        String cntStr = "...";
        if(poiInfo.getCount() > 0 && poiInfo.getCount() < 100){
            cntStr = String.valueOf(poiInfo.getCount());
        }
        if(poiInfo.getCount() > 1){
            feedListItemMapPhotoCnt.setText(cntStr);
            feedListItemMapPhotoCnt.setVisibility(View.VISIBLE);
        }else{
            feedListItemMapPhotoCnt.setVisibility(View.GONE);
        }

        final LbspCoordPoint coord = new LbspCoordPoint(new double[]{poiInfo.getLocX(), poiInfo.getLocY()});
        final LbspMapOverlayViewItem overlayItem = new LbspMapOverlayViewItem(poiView, coord);
        overlayItem.setPositionType(15);
        // The tap depends on the level at tap time. Above 9 it opens the gather list. At lower
        // levels it zooms in one tier on the marker and reloads with the marker as the selection.
        overlayItem.setOnClickOverlayItemListener(new LbspMapOverlayImageItem.OnClickOverlayItemListener() {
            @Override
            public boolean onClickOverlayItem(LbspMapOverlayImageItem lbspMapOverlayImageItem, int i, int i1) {
                int level = binding.mapView.getViewLevel(0);
                if(level > 9){
                    // At detail level, entries with no name, or with a nonzero dseq and fType
                    // "UN", consume the tap without opening anything.
                    if(TextUtils.isEmpty(poiInfo.getCnName())){
                        return true;
                    }
                    if(poiInfo.getDseq() != 0
                            && !TextUtils.isEmpty(poiInfo.getfType())
                            && poiInfo.getfType().equals("UN")){
                        return true;
                    }

                    Intent intent = new Intent(getContext(), FeedListCheckinGatherActivity.class);
                    intent.putExtra("ARG_FEED_CHECKIN_DATA", new FeedList(0, poiInfo.getSno(), poiInfo.getDseq(), poiInfo.getAbstId(), 0, 0, poiInfo.getCnName(),
                            String.valueOf(poiInfo.getLocX()), String.valueOf(poiInfo.getLocY()), 10, poiInfo.getfType(), poiInfo.getcStatus()));
                    startActivity(intent);
                }else {
                    binding.mapView.moveToTargetCoord(0, coord, true);
                    // Zoom tiers: level 0 to 3 jumps to 4, and 4 to 9 jumps to 10. That lines up
                    // with the level ranges loadFeedCheckInMap uses to choose fno or sno.
                    if(level <= 3){
                        binding.mapView.setViewLevel(0, LbspMapConstant.ZoomType.ZOOM_CUSTOM, 4, true);
                    }else if(level <= 9){
                        binding.mapView.setViewLevel(0, LbspMapConstant.ZoomType.ZOOM_CUSTOM, 10, true);
                    }

                    // Removes only pending load messages, then posts one with this entry.
                    // mPendingSelectItem is set too, because the animated move and zoom will fire
                    // map-state callbacks that clear all messages and re-post with that field.
                    mloadFeedCheckInMapHandler.removeMessages(FEED_CHECKIN_MAP_DATA_LOAD);
                    Message message = new Message();
                    message.what = FEED_CHECKIN_MAP_DATA_LOAD;
                    message.obj = poiInfo;
                    mPendingSelectItem = poiInfo;
                    mloadFeedCheckInMapHandler.sendMessageDelayed(message, 500);
                }
                // Every branch reports the tap as handled.
                return true;
            }
        });
        mMapPhotoCoordPoints.add(coord);
        binding.mapView.addOverlayItem(getActivity(), POI_OVERLAY_LAYER_GROUP_CHECKIN_MAP_POI_ID, overlayItem);

        mMapPhotoList.size();
    }

    /**
     * 모든 루트가 보이도록 조정
     * @param coordPointList
     */
    public void setRouteAllView(List<LbspCoordPoint> coordPointList) {
        // Finds the bounding box of all non-null, valid points in world coordinates. For example,
        // (10,20) and (30,5) give min (10,5) and max (30,20).
        if(coordPointList.isEmpty()) return;

        int[] checkCoord;


        int maxX = Integer.MIN_VALUE;
        int maxY = Integer.MIN_VALUE;
        int minX = Integer.MAX_VALUE;
        int minY = Integer.MAX_VALUE;
        for (LbspCoordPoint poi : coordPointList){
            if(poi != null && poi.isValidCoord()){
                checkCoord = poi.getWorldCoord();
                if(checkCoord[0] > maxX){
                    maxX = checkCoord[0];
                }
                if(checkCoord[1] > maxY){
                    maxY = checkCoord[1];
                }

                if(checkCoord[0] < minX){
                    minX = checkCoord[0];
                }
                if(checkCoord[1] < minY){
                    minY = checkCoord[1];
                }
            }
        }
        final LbspCoordPoint maxPoint = new LbspCoordPoint(maxX, maxY);
        final LbspCoordPoint minPoint = new LbspCoordPoint(minX, minY);
        //300ms 후 전체 영역이 보이도록 지도 조정
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(getContext() == null || getActivity().isFinishing()) return;

                if (binding.mapView != null && maxPoint != null){
                    // Fits the box into a rectangle 300 pixels narrower and shorter than the map
                    // view, which leaves a margin around the points.
                    boolean result = binding.mapView.setDrawMBRAll(0, new LbspMapRect(0, 0, binding.mapView.getWidth()-300, binding.mapView.getHeight()-300), minPoint, maxPoint, false);

                    Log.e(TAG, "setRouteAllView result : " + result);
                }
            }
        }, 300);
    }



    /**
     * 체크인 지도 데이터 로드 Handler
     */
    private class LoadHandler extends Handler {
        /**
         * Holds the activity weakly so that queued delayed messages do not keep it alive. Messages
         * that arrive after it is gone or finishing are dropped.
         */
        private final WeakReference<FeedHomeActivity> ref;

        public LoadHandler(FeedHomeActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            FeedHomeActivity activity = ref.get();
            if (activity == null || activity.isFinishing()) return;

            if (msg.what == FEED_CHECKIN_MAP_DATA_LOAD) {
                // obj is null for loads triggered by map moves, refresh events and the initial
                // load. It holds a FeedPhoto for loads triggered by a marker tap, including the
                // map moves that the tap's animated move and zoom cause before the load runs.
                FeedPhoto data = (FeedPhoto) msg.obj;
                // Cleared before the load so that a later plain map move does not reuse an old
                // tap's selection.
                mPendingSelectItem = null;
                loadFeedCheckInMap(data);
            }
        }
    }
}
