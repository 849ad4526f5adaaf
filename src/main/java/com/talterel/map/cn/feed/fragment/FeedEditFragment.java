/*
 * Builds the screen for writing or editing one feed post: its text, a check-in place, a visibility
 * scope, and photos in either a grid of up to nine or up to thirty geotagged map markers.
 * onActivityCreated binds the views, routes the option buttons to one click listener and loads the
 * saved post when the feed id is positive. Each picked photo is uploaded, with mUploadOder mapping
 * its slot to the server id and mLocalAttachments holding the images in slot order. Saving may
 * create a check-in and upload a map capture before FeedSave posts. Teardown cancels calls and
 * asks the server to delete an unsaved new post's images.
 */
package com.talterel.map.cn.feed.fragment;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.FlexboxLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.HCAlertDialog;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.event.FeedEditPhotoEvent;
import com.talterel.map.cn.common.event.FeedMapPhotoEditEvent;
import com.talterel.map.cn.common.event.RefreshFeedEvent;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.model.BaseResponse;
import com.talterel.map.cn.common.parser.JSONParser;
import com.talterel.map.cn.common.permission.PermissionListener;
import com.talterel.map.cn.common.permission.TedPermission;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.MemberImpFactory;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.BitmapUtils;
import com.talterel.map.cn.common.util.GeoDegree;
import com.talterel.map.cn.common.util.GpsInfo;
import com.talterel.map.cn.databinding.FragmentFeedEditBinding;
import com.talterel.map.cn.feed.activity.FeedEditActivity;
import com.talterel.map.cn.feed.activity.FeedEditCheckinMoreActivity;
import com.talterel.map.cn.feed.activity.FeedHomeActivity;
import com.talterel.map.cn.feed.model.CheckInResponse;
import com.talterel.map.cn.feed.model.EditFeedRangeResponse;
import com.talterel.map.cn.feed.model.FeedList;
import com.talterel.map.cn.feed.model.FeedPhotoUploadResponse;
import com.talterel.map.cn.feed.model.MapImage;
import com.talterel.map.cn.feed.model.UploadMapImage;
import com.talterel.map.cn.search.model.Photos;
import com.talterel.map.cn.search.model.res.SearchResult;
import com.dalmelio.lib.core.map.LbspMapConstant;
import com.dalmelio.lib.core.map.LbspMapOverlayImageItem;
import com.dalmelio.lib.core.map.LbspMapOverlayItem;
import com.dalmelio.lib.core.map.LbspMapOverlayViewItem;
import com.dalmelio.lib.core.map.LbspMapRect;
import com.dalmelio.lib.core.map.LbspMapView;
import com.dalmelio.lib.core.point.LbspCoordPoint;
import com.dalmelio.lib.ui.view.BitmapLayout;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses inherited helpers such as showLoadingProgress, hideProgress, showErrorDialog,
 * showAlertMessageDialog, finish and getLanguage. Most server calls show the shared loading
 * indicator and hide it in their callbacks. The per-photo grid upload uses that photo's own
 * progress bar instead.
 */
public class FeedEditFragment extends BaseModalFragment {

    /**
     * View binding for fragment_feed_edit. It stays null until onActivityCreated binds it, so
     * handler messages, delayed runnables and network callbacks that read views through it must
     * run after that point.
     */
    FragmentFeedEditBinding binding;

    /**
     * Log tag for most Log.e calls here. The photo upload callbacks log under their own literal
     * tags instead.
     */
    private static final String TAG = "FeedDetailFragment";

    /**
     * Argument keys written by the newInstance factories. onCreate reads all three, so a key that
     * a factory did not write comes back as 0, null or false.
     */
    private final static String ARG_FEED_ID 					= "ARG_FEED_ID";
    private final static String ARG_FEED_LIST_CHECK_IN_FLAG 	= "ARG_FEED_LIST_CHECK_IN_FLAG";
    private final static String ARG_FEED_CHECK_IN_FROM_DATA 	= "ARG_FEED_CHECK_IN_FROM_DATA";

    /**
     * Extra key under which the check-in candidate list from checkInLoad is handed to
     * FeedEditCheckinMoreActivity.
     */
    public static final String CHECK_IN_SEARCH_RESULT_LIST = "CHECK_IN_SEARCH_RESULT_LIST";
    public static final int REQ_PHOTOLIST = 100;
    /**
     * Request code for the camera intent, which onCamera starts from the host activity.
     * getPhotoList acts on a FeedEditPhotoEvent only when the event carries this code.
     */
    public static final int REQ_CAMERA = 200;
    /**
     * Overlay layer group that holds the photo markers. onActivityCreated registers it, and the
     * marker add, lookup and modify calls all name it.
     */
    private static final int MARKER_OVERLAY_PHOTO_ID = 12;
    /**
     * Map view index passed to each camera move, zoom and bounds call made on binding.mapView.
     */
    private static final int VIEW_INDEX_FEED_EDIT_MAP = 0;
    /**
     * Message codes for EditHandler. They are sent 300 ms after an option box animation starts,
     * and the animation also lasts 300 ms, so the arrow icon and the backdrop change as the box
     * settles.
     */
    private static final int FEED_EDIT_DELAY_OPTION_BOX_UP = 1;
    private static final int FEED_EDIT_DELAY_OPTION_BOX_DOWN = 2;

    /**
     * Attachment limits for grid photos and map photos. onPhotoList subtracts the current
     * attachment count from the matching limit to cap the picker. The add buttons and the photo
     * and map buttons compare the attachment count against these limits, while InitPhotoAttachView
     * caps the grid with its own literal 9.
     */
    public int MAX_LIMIT_PHOTO = 9;
    public int MAX_LIMIT_MAP_PHOTO = 30;

    /**
     * In-flight Retrofit calls, kept so onDestroy can cancel them and some requests can cancel
     * their own earlier call before repeating. mPhotoUploadResponseCall holds only the latest
     * upload, so each photo upload call is also added to mPhotoUploadCalls.
     */
    private Call<SearchResult> makeCheckInCall;
    private Call<BaseResponse> feedSaveResponseCall;
    private Call<CheckInResponse> checkInResponseCall;
    private Call<FeedPhotoUploadResponse> mPhotoUploadResponseCall;
    private List<Call<FeedPhotoUploadResponse>> mPhotoUploadCalls = new ArrayList<Call<FeedPhotoUploadResponse>>();
    private Call<EditFeedRangeResponse> feedDetailCall;
    private Call<BaseResponse> feedEditCancel;

    /**
     * Filled from the GPS broadcast with Katech values just before checkInLoad runs. checkInLoad
     * turns both into strings for the check-in query, so they must be set before that call.
     */
    private Double mKX; // 카텍 x좌표
    private Double mKY; // 카텍 y좌표
    private boolean mType = false; // true : 공개설정 나만 보기 false : 공개설정 전체
    /**
     * True while the option box is expanded over the content area. The up/down button toggles it,
     * and any other option click sets it while expanding the box.
     */
    private boolean mOptionBoxUpDownChk = false;
    /**
     * Location identifiers sent to SaveFeedPost. getCheckinMoreSelect and setFeedData each fill at
     * most one of them, from the first positive id. The check-in buttons set mDseq, the delete
     * button clears all four, and creating a check-in clears the three others. A field never set
     * is passed as null.
     */
    private String mDseq;
    private String mPoi;
    private String mAbst;
    private String mArea;

    private Context mContext;

    /**
     * Candidates returned by checkInLoad. The first three that have names become buttons, and the
     * whole list goes to the more-places screen.
     */
    ArrayList<SearchResult> mCheckinList;
    /**
     * Place passed in through the arguments. When it is present, the private scope option is
     * hidden. When it has a forum id but no dseq, saving first creates a check-in for it through
     * onRetrofitMakeCheckIn.
     */
    private SearchResult mSearchResult;

    /**
     * Maps a slot index to a server image id, in insertion order. A slot holds 0 while its grid
     * upload is running. FeedSave and onRetrofitFeedEditCancel join the values in iteration order,
     * and the delete handler renumbers the keys so they stay 0..n-1.
     */
    private LinkedHashMap<Integer, Integer> mUploadOder = new LinkedHashMap<Integer, Integer>();
    /**
     * Maps a slot index to the server id of a grid photo the user deleted. FeedSave sends these as
     * removeIds. An upload that finishes after its photo was deleted removes its slot entry from
     * here.
     */
    private LinkedHashMap<Integer, Integer> mRemoveOder = new LinkedHashMap<Integer, Integer>();
    /**
     * Attachments in slot order, so index i matches grid child i. In map mode an image is appended
     * only after its upload succeeds. The map detail screen can replace the whole list through
     * setMapPhtoEditList.
     */
    private ArrayList<MapImage> mLocalAttachments = new ArrayList<MapImage>();

    /**
     * Chooses map mode over grid mode. It decides which limit applies, which upload path a picked
     * photo takes, and whether FeedSave sends the ids as a comma list or as JSON.
     */
    private boolean isMapPhoto;
    /**
     * Path of the file the camera is told to write to. getPhotoList consumes it once and then
     * clears it.
     */
    private String cameraPath;

    /**
     * Map photo groups, keyed by "x:y" built from integer coordinates. Photos within 50 units of a
     * group's key on both axes share that group's marker.
     */
    Map<String, ArrayList<MapImage>> mMapPhotoHashMap = new HashMap<String, ArrayList<MapImage>>();
    /**
     * Coordinate of each marker created, used to fit the map around all markers.
     */
    List<LbspCoordPoint> mMapPhotoCoordPoints = new ArrayList<LbspCoordPoint>();
    /**
     * Counts the finished map uploads of the current batch, including photos skipped for lacking
     * GPS. The loading indicator hides once this count reaches the batch size.
     */
    private int mMapPhotoResponseCnt = 0;

    /**
     * Collapsed height of the option box. It is measured on the first expand and reused as the
     * target when collapsing; -1 means it has not been measured yet.
     */
    private int mOptionBoxHight = -1;

    /**
     * Positive when editing an existing feed. It triggers the detail load, is sent to
     * SaveFeedPost, and turns off image cleanup on teardown.
     */
    private int mFeedId;
    private FeedList mFeedDetail;

    /**
     * After a successful save, true posts RefreshFeedEvent on the bus and false starts
     * FeedHomeActivity. Either way the editor then finishes.
     */
    private boolean mIsFeedListIn = false;
    /**
     * Cache path of the captured map PNG. It is emptied when writing or capturing fails, so no
     * upload is attempted.
     */
    private String mFilePath;

    /**
     * Creates a blank editor. No feed id is stored, so onCreate reads 0 and no detail load
     * happens.
     */
    public static FeedEditFragment newInstance(boolean pIsFeedListCheckIn) {
        FeedEditFragment fragment = new FeedEditFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_FEED_LIST_CHECK_IN_FLAG, pIsFeedListCheckIn);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates an editor preset with a place. onActivityCreated applies the place through
     * getCheckinMoreSelect.
     */
    public static FeedEditFragment newInstance(SearchResult pData, boolean pIsFeedListCheckIn) {
        FeedEditFragment fragment = new FeedEditFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_FEED_CHECK_IN_FROM_DATA, pData);
        args.putBoolean(ARG_FEED_LIST_CHECK_IN_FLAG, pIsFeedListCheckIn);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates an editor for an existing feed. A positive id makes onActivityCreated load that feed
     * into the form.
     */
    public static FeedEditFragment newInstance(int pFeedId, boolean pIsFeedListCheckIn) {
        FeedEditFragment fragment = new FeedEditFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_FEED_ID, pFeedId);
        args.putBoolean(ARG_FEED_LIST_CHECK_IN_FLAG, pIsFeedListCheckIn);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys default to 0, null and false. The rest of the code treats these as no feed,
        // no preset place, and opening FeedHomeActivity after saving.
        Bundle args = getArguments();
        if (getArguments() != null) {
            mFeedId = args.getInt(ARG_FEED_ID);
            mSearchResult = getArguments().getParcelable(ARG_FEED_CHECK_IN_FROM_DATA);
            mIsFeedListIn = args.getBoolean(ARG_FEED_LIST_CHECK_IN_FLAG);
        }

        // Registered here and unregistered in onDestroy, so the @Subscribe methods receive bus
        // events for the fragment's whole life, including while it is stopped.
        BusProvider.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout. The binding is created later in onActivityCreated from
        // getView.
        return inflater.inflate(R.layout.fragment_feed_edit, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding = FragmentFeedEditBinding.bind(getView());

        mContext = getContext();
        binding.toolbar.setTitle(R.string.txt_fill_in_feed);
        setToolbar(binding.toolbar);

        // 파이어베이스 앨리먼트
        FirebaseAnalytics mFirebaseAnalytics;
        // Logs a load_page analytics event carrying this editor's screen name.
        Bundle bundle = new Bundle();
        bundle.putString("name", "08_Feed_write");
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        mFirebaseAnalytics.logEvent("load_page", bundle);

        // Chooses traditional Chinese map labels when isTwLanguage says so. It then creates the
        // photo marker layer before any marker can be added.
        binding.mapView.setChineseLanguageTraditional(isTwLanguage());
        binding.mapView.addOverlayLayerGroup(MARKER_OVERLAY_PHOTO_ID, true, 0, MARKER_OVERLAY_PHOTO_ID);
        // Casts the host to FeedEditActivity, so this fragment must live in that activity. The
        // handler holds the activity only weakly.
        mEditHandler = new EditHandler((FeedEditActivity) getBaseActivity());
        initView();
        // Applies a preset place before the detail load, so the form shows it at once. A later
        // detail response may still set further location ids.
        if (mSearchResult != null) {
            getCheckinMoreSelect(mSearchResult);
        }
        // Returns at once for a non-positive id, leaving the form empty.
        onRetrofitFeedDetail(mFeedId);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.mapView != null) {
            binding.mapView.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // GPS updates are heard only between onStart and onStop, because the receiver is
        // unregistered again in onStop.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mGpsBroadcast, new IntentFilter("com.talterel.map.cn.gpslocationchanged"));
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mGpsBroadcast);
    }

    @Override
    public void onPause() {
        if (binding.mapView != null) {
            // Passes whether the activity is finishing to the map view as it pauses.
            binding.mapView.onPause(getActivity().isFinishing());
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {

        // Runs before super.onDestroy. onDestroyView has already sent the same request, and this
        // second call cancels that request if it is still pending, then sends a new one for the
        // same ids. Nothing is sent once a successful save has cleared mUploadOder.
        onRetrofitFeedEditCancel();

        super.onDestroy();
        // Unregisters from the bus, then cancels pending calls. Most of their failure callbacks
        // check isCanceled and return without showing a dialog.
        BusProvider.getInstance().unregister(this);

        if (makeCheckInCall != null) {
            makeCheckInCall.cancel();
        }

        if (feedSaveResponseCall != null) {
            feedSaveResponseCall.cancel();
        }

        if (checkInResponseCall != null) {
            checkInResponseCall.cancel();
        }

        if (mPhotoUploadResponseCall != null) {
            mPhotoUploadResponseCall.cancel();
        }

        // Cancels each grid and map photo upload, not only the latest one held in
        // mPhotoUploadResponseCall.
        for (Call<FeedPhotoUploadResponse> call : mPhotoUploadCalls) {
            call.cancel();
        }

        if (feedDetailCall != null) {
            feedDetailCall.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        onRetrofitFeedEditCancel();
        super.onDestroyView();
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) { }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        // The home item goes through onHomeClick, and the item is still passed to
        // onOptionsItemSelected afterwards.
        if(item.getItemId() == R.id.home_btn){
            onHomeClick(getActivity());
        }
        return super.onOptionsItemSelected(item);
    }

    private EditHandler mEditHandler;
    /**
     * Applies the icon and backdrop change once an option box animation has run. It holds the
     * activity weakly and ignores messages once the activity is gone or finishing.
     */
    private class EditHandler extends Handler {
        private final WeakReference<FeedEditActivity> ref;
        public EditHandler(FeedEditActivity activity){
            ref = new WeakReference<FeedEditActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            FeedEditActivity activity = ref.get();
            if(activity != null && !activity.isFinishing()){
                switch (msg.what){
                    case FEED_EDIT_DELAY_OPTION_BOX_UP:
                        // After expanding, the arrow shows the down state. After collapsing, it
                        // shows the open state and the dimmed backdrop is hidden.
                        binding.feedEditOptionUpDownImg.setBackgroundResource(R.drawable.button_selecter_feed_down);
                        break;
                    case FEED_EDIT_DELAY_OPTION_BOX_DOWN:
                        binding.feedEditOptionUpDownImg.setBackgroundResource(R.drawable.button_selecter_feed_open);
                        binding.feedEditOptionBoxBackcolor.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }

    /**
     * Sets the scope from a private flag, then redraws the scope checks and label.
     */
    private void initTypeOtionUi(boolean pIsPrivate) {
        if(pIsPrivate) {
            mType = true;
        } else {
            mType = false;
        }

        setUiType();
    }

    @Subscribe
    public void getCheckinMoreSelect(SearchResult pSearchResult) {
        // Stores the first positive id, in the order dseq, abst, forum, area, sno; sno also lands
        // in mArea. Example: dseq 0 and abstId 12 set mAbst to "12" and leave the other fields as
        // they were.
        if(pSearchResult.getDseq() > 0) {
            mDseq = (pSearchResult.getDseq() > 0)? String.valueOf(pSearchResult.getDseq()):"";
        } else if(pSearchResult.getAbstId() > 0) {
            mAbst  = (pSearchResult.getAbstId() > 0)? String.valueOf(pSearchResult.getAbstId()):"";
        } else if(pSearchResult.getForumId() > 0) {
            mPoi = (pSearchResult.getForumId() > 0)? String.valueOf(pSearchResult.getForumId()):"";
        } else if(pSearchResult.getArea() > 0) {
            mArea = (pSearchResult.getArea() > 0)? String.valueOf(pSearchResult.getArea()):"";
        } else if(pSearchResult.getSno() > 0) {
            mArea = (pSearchResult.getSno() > 0)? String.valueOf(pSearchResult.getSno()):"";
        }

        // Shows the located text with {user} and {location} filled in, using an empty name when
        // the place has none. It then hides the hint and candidate rows and shows the delete
        // button.
        String checkinName = (!TextUtils.isEmpty(pSearchResult.getCnName()))? pSearchResult.getCnName():"";
        applyTextToView(binding.feedEditOptionLocCheckinTxt.getId(), getString(R.string.string_user_located).replace("{user}", getUserName(getContext())).replace("{location}", checkinName), binding.feedEditOptionLocCheckinTxtParent);
        binding.feedEditOptionLocCheckinTxtInfoParent.setVisibility(View.GONE);
        binding.feedEditOptionLocCheckinDelBtn.setVisibility(View.VISIBLE);
        binding.feedEditOptionLocCheckinChildParent.setVisibility(View.GONE);
    }

    /**
     * camera get
     */
    private void onCamera() {
        // The capture file is named after the current time in milliseconds, with a .jpg suffix,
        // and placed at the root of external storage.
        File outputFile = null;
        outputFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");

        // 임시 파일경로 저장
        cameraPath = outputFile.toString();

        // Hands the camera a content Uri from FileProvider, whose authority is the package name
        // plus ".provider". Because the activity, not the fragment, starts the intent, the result
        // goes to the host activity.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE );
        Uri finaluri = FileProvider.getUriForFile(mContext,  mContext.getPackageName()+".provider", outputFile);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, finaluri);
        getActivity().startActivityForResult(cameraIntent, REQ_CAMERA);
    }
    /**
     * Opens the photo picker fragment on top of this one, with room left under the current limit.
     * Example: grid mode with 3 attachments gives 9 - 3 = 6; map mode with 5 gives 30 - 5 = 25.
     */
    private void onPhotoList() {
        FeedEditPhotoListFragment fragment = new FeedEditPhotoListFragment();
        fragment.setTargetFragment(this, 0);
        int maxCount = (isMapPhoto)? MAX_LIMIT_MAP_PHOTO:MAX_LIMIT_PHOTO;
        maxCount -= mLocalAttachments.size();
        fragment.setMaxCount(maxCount);
        ((BaseActivity)mContext).getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment, fragment)
                .addToBackStack(null).commit();
    }

    @Subscribe
    public void setMapPhtoEditList(FeedMapPhotoEditEvent pFeedMapPhotoEditEvent) {
        // Replaces the attachment list with the event's list object itself. mUploadOder and the
        // map markers are not touched here.
        if(pFeedMapPhotoEditEvent != null && pFeedMapPhotoEditEvent.getPoiInfos() != null) {
                mLocalAttachments = pFeedMapPhotoEditEvent.getPoiInfos();
        }
    }

    @Subscribe
    public void getPhotoList(FeedEditPhotoEvent pFeedEditPhotoEvent) {
        // Ignores null events. Only camera results are handled here, and only when a capture path
        // is pending.
        if(pFeedEditPhotoEvent == null) return;

        if (pFeedEditPhotoEvent.getRequestCode() == REQ_CAMERA) {
            if (pFeedEditPhotoEvent != null && !TextUtils.isEmpty(cameraPath)) {
                ArrayList<MapImage> urlLists = new ArrayList<>();
                MapImage mapImage = new MapImage();
                mapImage.setImage(cameraPath);
                urlLists.add(mapImage);
                // Cleared before the upload starts, so a second event for the same capture adds
                // nothing.
                cameraPath = "";
                // Map mode uploads the photo with its coordinates and places a marker. Grid mode
                // appends it, because pIsCamera true keeps the current grid views.
                if(isMapPhoto) {
                    UploadMapPhoto(urlLists); // 지도 사용 시
                } else {
                    InitPhotoAttachView(urlLists, true);
                }
            }
        }
    }

    private void scrollPositionMove() {

        // Waits one second so that new photo views are laid out, then scrolls to the bottom of the
        // location section. The scroll runs only when isFinishingActivity returns true, the same
        // guard the check-in callbacks use.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                if (!isFinishingActivity())
                {
                    return;
                }
                binding.feedEditOptionBoxScroll.scrollTo(0, binding.feedEditOptionLocRootParent.getBottom());
            }
        }, 1000);
    }

    /**
     * Reads GPS EXIF from the file and converts it to Katech x/y. If the file has no GPS tags, the
     * result keeps only the image path. If the file cannot be read, the result also keeps only the
     * image path.
     */
    public MapImage getCameraExifInfo(String path) {
        MapImage mapImage = new MapImage();
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(path);
            GeoDegree geoDegree = new GeoDegree(exifInterface);
            if(geoDegree.getLatitude() != null && geoDegree.getLongitude() != null) {
                // Both values are narrowed to float before being widened back to double, so the
                // coordinates keep only float precision. LbspCoordPoint takes the longitude first.
                double latitude = geoDegree.getLatitude().floatValue();
                double longitude = geoDegree.getLongitude().floatValue();
                LbspCoordPoint coordPoint = new LbspCoordPoint(longitude, latitude);
                mapImage.setLocX(coordPoint.getKatechCoordX());
                mapImage.setLocY(coordPoint.getKatechCoordY());
            }
            mapImage.setImage(path);
        } catch (IOException e) {
            mapImage.setImage(path);
            e.printStackTrace();
        }

        return mapImage;
    }

    /**
     * Wraps each picked path in a MapImage that has only its image set. The id check in
     * InitPhotoAttachView and the LocX check in UploadMapPhoto then decide whether EXIF is read.
     * Map mode or grid mode is chosen from isMapPhoto, exactly as for camera results.
     */
    public void showPhotoSelectedFiles(ArrayList<String> files) {
        ArrayList<MapImage> mapImages = new ArrayList<MapImage>();
        for(String path: files) {
            MapImage mapImage = new MapImage();
            mapImage.setImage(path);
            mapImages.add(mapImage);
        }

        if(isMapPhoto) {
            UploadMapPhoto(mapImages); // 지도 사용 시
        } else {
            InitPhotoAttachView(mapImages, true);
        }
    }

    /**
     * Routes each option button to clickListener, which dispatches on the view id. The map handles
     * its own drags through onTouchListener. Finally the default scope is drawn, which is public
     * because mType starts false.
     */
    private void initView() {
        binding.feedEditOptionUpDownBtn.setOnClickListener(clickListener);
        binding.feedEditSaveBtn.setOnClickListener(clickListener);

        binding.feedEditOptionLocBtn.setOnClickListener(clickListener);
        binding.feedEditOptionLocCheckinBtn1.setOnClickListener(clickListener);
        binding.feedEditOptionLocCheckinBtn2.setOnClickListener(clickListener);
        binding.feedEditOptionLocCheckinBtn3.setOnClickListener(clickListener);
        binding.feedEditOptionLocCheckinMoreBtn.setOnClickListener(clickListener);
        binding.feedEditOptionLocCheckinDelBtn.setOnClickListener(clickListener);

        binding.feedEditOptionPhotoBtn.setOnClickListener(clickListener);
        binding.feedEditOptionMapBtn.setOnClickListener(clickListener);
        binding.feedEditOptionMapDetailBtn.setOnClickListener(clickListener);

        binding.feedEditOptionTypeBtn.setOnClickListener(clickListener);
        binding.feedEditOptionTypeChildPrivateBtn.setOnClickListener(clickListener);
        binding.feedEditOptionTypeChildPublicBtn.setOnClickListener(clickListener);

        binding.feedEditInfoViewLink.setOnClickListener(clickListener);

        binding.mapView.setOnTouchListener(onTouchListener);

        setUiType();
    }

    private void setFeedData(FeedList pFeedList) {
        // Fills the form from a loaded feed and does nothing for null.
        if(pFeedList == null) return;

        binding.feedEditContentEdit.setText(pFeedList.getContent());
        // Takes the first positive id, in the order dseq, abst, ndx, spx, area, sno. Both ndx and
        // spx go to mPoi, and both area and sno go to mArea.
        if(pFeedList.getDseq() > 0) {
            mDseq  = (pFeedList.getDseq() > 0)? String.valueOf(pFeedList.getDseq()):"";
        } else if(pFeedList.getAbst() > 0) {
            mAbst = (pFeedList.getAbst() > 0)? String.valueOf(pFeedList.getAbst()):"";
        } else if(pFeedList.getNdx() > 0) {
            mPoi = (pFeedList.getNdx() > 0)? String.valueOf(pFeedList.getNdx()):"";
        } else if(pFeedList.getSpx() > 0) {
            mPoi = (pFeedList.getSpx() > 0)? String.valueOf(pFeedList.getSpx()):"";
        } else if(pFeedList.getArea() > 0) {
            mArea = (pFeedList.getArea() > 0)? String.valueOf(pFeedList.getArea()):"";
        } else if(pFeedList.getSno() > 0) {
            mArea = (pFeedList.getSno() > 0)? String.valueOf(pFeedList.getSno()):"";
        }

        // The located line is shown only when some location id is now set, and it uses the feed's
        // stored location name.
        if(!TextUtils.isEmpty(mDseq) || !TextUtils.isEmpty(mPoi) || !TextUtils.isEmpty(mAbst) || !TextUtils.isEmpty(mArea) ) {
            binding.feedEditOptionLocCheckinTxt.setText(getString(R.string.string_user_located).replace("{user}", getUserName(getContext())).replace("{location}", pFeedList.getLocation()));
            binding.feedEditOptionLocCheckinTxtParent.setVisibility(View.VISIBLE);
            binding.feedEditOptionLocCheckinTxtInfoParent.setVisibility(View.GONE);
            binding.feedEditOptionLocCheckinDelBtn.setVisibility(View.VISIBLE);
        }

        // Grid photos take precedence, so map images are read only when the feed has no grid
        // attachment. Grid photos keep their server id, which makes InitPhotoAttachView skip EXIF
        // and upload for them.
        if(pFeedList.isAttachment() && !pFeedList.getPhotos().isEmpty()) {
            ArrayList<MapImage> mapImages = new ArrayList<MapImage>();
            for(Photos photos: pFeedList.getPhotos()) {
                MapImage mapImage = new MapImage();
                mapImage.setId(photos.getId());
                mapImage.setImage(photos.getPhoto());
                mapImage.setImageBig(photos.getBig());
                mapImages.add(mapImage);
            }

            InitPhotoAttachView(mapImages, false);
        } else if(pFeedList.isAttachMapYn() && !pFeedList.getMapImage().isEmpty()) {
            // Map images are already on the server, so each goes straight into slot i of
            // mUploadOder with its id and gets a marker. For example, three images fill slots 0, 1
            // and 2.
            isMapPhoto = pFeedList.isAttachMapYn();
            binding.feedEditOptionMapDetailParent.setVisibility(View.VISIBLE);
            int i = 0;
            for (MapImage mapImage : pFeedList.getMapImage()) {
                mLocalAttachments.add(mapImage);
                mUploadOder.put(i, mapImage.getId());
                InitMapPhoto(mapImage);
                i++;
            }
        }
        // Range code 2 means private; any other code shows the public scope.
        mType = (pFeedList.getRangeCode() == 2)? true:false;
        setUiType();
    }

    /**
     * Shows the check mark on the chosen scope only. The label is written as the scope name, " :
     * ", and then only-me or everyone.
     */
    private void setUiType() {
        if(mType) {
            binding.feedEditOptionTypeChildPrivateChk.setVisibility(View.VISIBLE);
            binding.feedEditOptionTypeChildPublicChk.setVisibility(View.GONE);
        } else { // 전체
            binding.feedEditOptionTypeChildPrivateChk.setVisibility(View.GONE);
            binding.feedEditOptionTypeChildPublicChk.setVisibility(View.VISIBLE);
        }

        if(binding.feedEditOptionTypeTxt != null) {
            binding.feedEditOptionTypeTxt.setText(getString(R.string.txt_public_scope) + " : " + getString(mType?R.string.txt_only_me:R.string.txt_everyone));
        }
    }

    private void FeedSave(int pPhotoId) {
        // Returns without saving when the content field is absent.
        if(binding.feedEditContentEdit == null) return;

        FirebaseAnalytics mFirebaseAnalytics;
        Bundle bundle = new Bundle();
        bundle.putString("name", "08_Feed_bt_write");
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        mFirebaseAnalytics.logEvent("click_btn", bundle);

        // Content is URL-encoded as UTF-8 before sending. If encoding throws, the raw text is sent
        // instead.
        String feed_content = binding.feedEditContentEdit.getText().toString();
        try {
            feed_content = URLEncoder.encode(feed_content, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // 이미지 타입에 따른 ID Json
        String image_ids = "";
        String removeIds = "";
        // Map mode sends the attachments as JSON built through UploadMapImage, then URL-encoded.
        // Grid mode joins the slot ids with commas in map order, so {0:101, 1:0, 2:103} becomes
        // "101,0,103". A 0 marks a slot whose upload has not returned yet.
        if(isMapPhoto && mLocalAttachments.size() > 0) {
            UploadMapImage uploadMapImage = new UploadMapImage(mLocalAttachments);
            image_ids = JSONParser.toJson(uploadMapImage);
            try {
                image_ids = URLEncoder.encode(image_ids, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            if (mUploadOder.size() > 0) {
                for (Map.Entry<Integer, Integer> entry : mUploadOder.entrySet()) {
                    Integer key = entry.getKey();
                    Integer value = entry.getValue();

                    if(!TextUtils.isEmpty(image_ids)) {
                        image_ids += ",";
                    }

                    image_ids += value;
                }
            } else if(mRemoveOder.size() > 0) {
                removeIds = "";

                for (Map.Entry<Integer, Integer> entry : mRemoveOder.entrySet()) {
                    Integer key = entry.getKey();
                    Integer value = entry.getValue();

                    if(!TextUtils.isEmpty(removeIds)) {
                        removeIds += ",";
                    }

                    removeIds += value;
                }
            }
        }

        MemberImpFactory factory = Net.getInstance().getMemberImpFactory(getActivity());
        // Argument order: content, grid ids (empty in map mode), dseq, poi, abst, area, scope ("2"
        // private, "1" public), the capture id or empty when not positive, the map JSON (empty in
        // grid mode), the feed id or empty for a new feed, removeIds, an empty string, and the
        // language.
        feedSaveResponseCall = factory.SaveFeedPost(
                feed_content,
                (isMapPhoto)?"":image_ids,
                mDseq,
                mPoi,
                mAbst,
                mArea,
                ((mType)?"2":"1"),
                (pPhotoId > 0)? String.valueOf(pPhotoId):"",
                (isMapPhoto)?image_ids:"",
                (mFeedId > 0)? String.valueOf(mFeedId):"",
                removeIds,
                "",
                getLanguage()
        );
        showLoadingProgress();
        APIHelper.enqueueWithRetry(
                getActivity(), feedSaveResponseCall, new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(final Call<BaseResponse> pCall, Response<BaseResponse> pResponse) {
                        hideProgress();
                        if (pResponse.isSuccessful()) {
                            if (pResponse.body().isOK()) {
                                // Clearing the slots keeps onRetrofitFeedEditCancel from deleting
                                // images that now belong to the saved feed.
                                mUploadOder.clear();
                                if(mIsFeedListIn) {
                                    BusProvider.getInstance().post(new RefreshFeedEvent());
                                } else {
                                    Intent intent = new Intent(getActivity(), FeedHomeActivity.class);
                                    startActivity(intent);
                                }

                                finish();

                            } else {
                                // An OK-false body shows the server's message, and an HTTP error
                                // shows the generic error dialog.
                                Log.e(TAG, "FeedSave 실패 : " + pResponse.errorBody());
                                showAlertMessageDialog(pResponse.body().getResultMsg());
                            }
                        } else {
                            Log.e(TAG, "FeedSave 실패 : " + pResponse.errorBody());
                            showErrorDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> pCall, Throwable t) {
                        hideProgress();
                        // Cancelled calls, such as those cancelled in onDestroy, end without a
                        // dialog.
                        if (pCall.isCanceled()) return;
                        Log.e(TAG, "FeedSave onFailure : " + t.getMessage());
                        showErrorDialog();
                    }
                });
    }

    /**
     * Uploads the map capture file. On success it saves the feed, using the returned image id as
     * the capture id.
     */
    private void UploadMapCapturePhoto(String pImagePath) {
        // Map is used to multipart the file using okhttp3.RequestBody
        Map<String, RequestBody> map = new HashMap<>();
        String fileName = "";
        File file = null;
        try {
            // The file name is the text after the last slash. A null path only logs the exception
            // and leaves file null.
            fileName = pImagePath.substring(pImagePath.lastIndexOf("/")+1);
            file = new File(pImagePath);
            String filePath = file.getAbsolutePath();
        } catch(Exception e) {
            e.printStackTrace();
        }
        // Parsing any Media type file
        if(file != null) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            if(file.canRead()) {
                // The key closes the quoted part name and adds a filename attribute, so the part
                // goes out named img with this file name. An unreadable file is left out, and the
                // request is then sent without an image part.
                map.put("img\"; filename=\"" + fileName + "\"", requestBody);
            }

        }
        MemberImpFactory factory = Net.getInstance().getMemberImpFactory(getActivity());
        mPhotoUploadResponseCall = factory.UploadMapCaptureImageMultipart(map);
        showLoadingProgress();
        APIHelper.enqueueWithRetry(
                getActivity(), mPhotoUploadResponseCall, new Callback<FeedPhotoUploadResponse>() {

                    @Override
                    public void onResponse(final Call<FeedPhotoUploadResponse> pCall, Response<FeedPhotoUploadResponse> pResponse) {
                        hideProgress();
                        if (pResponse.isSuccessful()) {
                            if (pResponse.body().isOK()) {
                                int imageId = pResponse.body().getId();
                                FeedSave(imageId);

                            } else {
                                Log.e(TAG, "UploadMapCaptureImage 실패 : " + pResponse.errorBody());
                                showAlertMessageDialog(pResponse.body().getResultMsg());
                            }
                        } else {
                            Log.e(TAG, "UploadMapCaptureImage 실패 : " + pResponse.errorBody());
                            showErrorDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<FeedPhotoUploadResponse> pCall, Throwable t) {
                        hideProgress();
                        if (pCall.isCanceled()) return;
                        Log.e(TAG, "UploadMapCaptureImage onFailure : " + t.getMessage());
                        showErrorDialog();
                    }
                });
    }

    /**
     * Asks for nearby check-in places at the stored Katech position, sending the literal 2 and the
     * language. mKX and mKY must already be set; the GPS broadcast sets them just before calling
     * this method.
     */
    private void checkInLoad() {
        MemberImpFactory factory = Net.getInstance().getMemberImpFactory(getActivity());
        checkInResponseCall = factory.FeedCheckInPost(mKX.toString(), mKY.toString(), 2, getLanguage());
        showLoadingProgress();
        APIHelper.enqueueWithRetry(
                getActivity(), checkInResponseCall, new Callback<CheckInResponse>() {
                    @Override
                    public void onResponse(final Call<CheckInResponse> pCall, Response<CheckInResponse> pResponse) {
                        hideProgress();
                        // Stops before touching any view when the call was cancelled or
                        // isFinishingActivity returns false.
                        if (!isFinishingActivity() || pCall.isCanceled()) return;

                        if (pResponse.isSuccessful()) {
                            if (pResponse.body().isOK()) {
                                mCheckinList = pResponse.body().getList();

                                if(!mCheckinList.isEmpty()) {
                                    // Each of the first three candidates that has a name becomes a
                                    // button tagged "name,dseq". The click handler splits on
                                    // commas and takes the second piece as dseq. Example: name
                                    // Cafe and dseq 42 give the tag "Cafe,42" and mDseq "42". A
                                    // missing or unnamed candidate leaves its button invisible but
                                    // still laid out.
                                    if(mCheckinList.size() >= 1 && (!TextUtils.isEmpty(mCheckinList.get(0).getCnName()))) {
                                        binding.feedEditOptionLocCheckinBtn1.setVisibility(View.VISIBLE);
                                        binding.feedEditOptionLocCheckinBtn1.setText(mCheckinList.get(0).getCnName());
                                        binding.feedEditOptionLocCheckinBtn1.setTag(mCheckinList.get(0).getCnName()+","+mCheckinList.get(0).getDseq());
                                    } else {
                                        binding.feedEditOptionLocCheckinBtn1.setVisibility(View.INVISIBLE);
                                    }


                                    if(mCheckinList.size() >= 2 && (!TextUtils.isEmpty(mCheckinList.get(1).getCnName()))) {
                                        binding.feedEditOptionLocCheckinBtn2.setVisibility(View.VISIBLE);
                                        binding.feedEditOptionLocCheckinBtn2.setText(mCheckinList.get(1).getCnName());
                                        binding.feedEditOptionLocCheckinBtn2.setTag(mCheckinList.get(1).getCnName()+","+mCheckinList.get(1).getDseq());
                                    } else {
                                        binding.feedEditOptionLocCheckinBtn2.setVisibility(View.INVISIBLE);
                                    }

                                    if(mCheckinList.size() >= 3 && (!TextUtils.isEmpty(mCheckinList.get(2).getCnName()))) {
                                        binding.feedEditOptionLocCheckinBtn3.setVisibility(View.VISIBLE);
                                        binding.feedEditOptionLocCheckinBtn3.setText(mCheckinList.get(2).getCnName());
                                        binding.feedEditOptionLocCheckinBtn3.setTag(mCheckinList.get(2).getCnName()+","+mCheckinList.get(2).getDseq());
                                    } else {
                                        binding.feedEditOptionLocCheckinBtn3.setVisibility(View.INVISIBLE);
                                    }

                                    // With candidates, the more button, the hint and the candidate
                                    // row are shown and the located line is hidden. An empty list
                                    // hides all three location rows.
                                    binding.feedEditOptionLocCheckinMoreBtn.setVisibility(View.VISIBLE);
                                    binding.feedEditOptionLocCheckinTxtParent.setVisibility(View.GONE);
                                    binding.feedEditOptionLocCheckinTxtInfoParent.setVisibility(View.VISIBLE);
                                    binding.feedEditOptionLocCheckinChildParent.setVisibility(View.VISIBLE);
                                } else {
                                    binding.feedEditOptionLocCheckinTxtParent.setVisibility(View.GONE);
                                    binding.feedEditOptionLocCheckinTxtInfoParent.setVisibility(View.GONE);
                                    binding.feedEditOptionLocCheckinChildParent.setVisibility(View.GONE);
                                }
                            } else {
                                // An OK-false response shows the no-position text, with {user}
                                // filled in, and then the server message.
                                binding.feedEditOptionLocCheckinTxtParent.setVisibility(View.VISIBLE);
                                binding.feedEditOptionLocCheckinTxtInfoParent.setVisibility(View.GONE);
                                binding.feedEditOptionLocCheckinTxt.setText(getString(R.string.string_no_user_positioning).replace("{user}", getUserName(getContext())));
                                Log.e(TAG, "checkInLoad 실패 : " + pResponse.errorBody());
                                showAlertMessageDialog(pResponse.body().getResultMsg());
                            }
                        } else {
                            binding.feedEditOptionLocCheckinTxtParent.setVisibility(View.VISIBLE);
                            binding.feedEditOptionLocCheckinTxt.setText(getString(R.string.string_no_user_positioning).replace("{user}", getUserName(getContext())));
                            Log.e(TAG, "checkInLoad 실패 : " + pResponse.errorBody());
                            showErrorDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckInResponse> pCall, Throwable t) {
                        hideProgress();
                        if (!isFinishingActivity() || pCall.isCanceled()) return;
                        binding.feedEditOptionLocCheckinTxtParent.setVisibility(View.VISIBLE);
                        binding.feedEditOptionLocCheckinTxt.setText(getString(R.string.string_no_user_positioning).replace("{user}", getUserName(getContext())));
                        Log.e(TAG, "checkInLoad onFailure : " + t.getMessage());
                        showErrorDialog();
                    }
                });
    }
    // Uploading Image
    private void UploadPhoto(MapImage pMapImage, View pProgressban) {
        // Map is used to multipart the file using okhttp3.RequestBody
        Map<String, RequestBody> map = new HashMap<>();
        // Uploads one grid photo, resized through BitmapUtils.getResizedFileByWidth with 640 and
        // 480. Its id is recorded under the slot held in the progress bar's keyed tag, so
        // pProgressban must carry that tag before this call.
        String imagePath = pMapImage.getImage();
        // Parsing any Media type file
        imagePath = BitmapUtils.getResizedFileByWidth(getContext(), imagePath, 640, 480, true);

        String fileName = "";
        File file = null;
        try {
            fileName = imagePath.substring(imagePath.lastIndexOf("/")+1);
            file = new File(imagePath);
            String filePath = file.getAbsolutePath();
        } catch(Exception e) {
            e.printStackTrace();
        }
        if(file != null) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            if(file.canRead()) {
                map.put("img\"; filename=\"" + fileName + "\"", requestBody);
            }
        }

        // The thumbnail's own bar shows progress, and the success and failure paths hide it.
        pProgressban.setVisibility(View.VISIBLE);

        MemberImpFactory factory = Net.getInstance().getMemberImpFactory(getContext());
        mPhotoUploadResponseCall = factory.UploadFeedImageMultipart(map);
        // Each upload is also listed, so onDestroy can cancel all of them.
        mPhotoUploadCalls.add(mPhotoUploadResponseCall);
        APIHelper.enqueueWithRetry(
                getContext(), mPhotoUploadResponseCall, new Callback<FeedPhotoUploadResponse>() {

                    @Override
                    protected void finalize() throws Throwable {
                        super.finalize();
                    }

                    @Override
                    public void onResponse(final Call<FeedPhotoUploadResponse> pCall, Response<FeedPhotoUploadResponse> pResponse) {


                        // Checks for null before the body is read.
                        if(pResponse == null) {
                            Log.e("UploadFeedImage", "response error");
                            showErrorDialog();
                            return;
                        }

                        if (pResponse.isSuccessful() && pResponse.body() != null) {
                            pProgressban.setVisibility(View.GONE);
                            if (pResponse.body().isOK()) {
                                // The slot index comes from the tag, which is renumbered after
                                // deletes and holds -(slot + 1) once the photo was deleted.
                                int key = (int) pProgressban.getTag(R.id.tag_key_feed_edit_photo_index);
                                if (key < 0) { // 이전에 삭제 버튼을 눌럿던 것이면 삭제 리스트에서 삭제한다.
                                    mRemoveOder.remove(-key - 1);
                                } else {
                                    // Replaces the 0 placeholder that InitPhotoAttachView put in
                                    // this slot with the real id.
                                    mUploadOder.put(key, pResponse.body().getId());
                                    Log.e(TAG, "mUploadOder 2 : " + mUploadOder.toString());
                                }
                            } else {
                                showAlertMessageDialog(pResponse.body().getResultMsg());
                            }
                        } else {
                            Log.e("UploadFeedImage", "response error");
                            showErrorDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<FeedPhotoUploadResponse> pCall, Throwable t) {
                        pProgressban.setVisibility(View.GONE);
                        Log.e("UploadFeedImage", "onFailure");
                        if (pCall.isCanceled()) return;
                        showErrorDialog();
                    }
                });
    }

    // Uploading Image
    private void UploadMapPhoto(ArrayList<MapImage> pLocalAttachments) {
        // Scrolls to the location section first, then returns on an empty batch.
        scrollPositionMove();
        if(pLocalAttachments.isEmpty() && pLocalAttachments.size() == 0) {
            return;
        }

        // Batch size, used to decide when to hide the loading indicator. The counter restarts at 0
        // for each batch.
        int mapPhotoAddCnt = pLocalAttachments.size();
        mMapPhotoResponseCnt = 0;
        binding.feedEditOptionMapDetailParent.setVisibility(View.VISIBLE);
        showLoadingProgress();
        for(MapImage poiInfo: pLocalAttachments) {

            // Images with no stored X are read for EXIF GPS. An image still without coordinates is
            // skipped with an alert but counted, so the indicator can still hide. Example: with
            // three images, one lacking GPS, the count is 1 after the loop and reaches 3 after the
            // two responses.
            if(poiInfo.getLocX() <= 0) {
                poiInfo = getCameraExifInfo(poiInfo.getImage());
            }

            if(TextUtils.isEmpty(poiInfo.getLocXStr())) {
                showAlertMessageDialog(getString(R.string.txt_no_metadata_gps));
                mMapPhotoResponseCnt++;
                continue;
            } else {
                // Map is used to multipart the file using okhttp3.RequestBody
                Map<String, RequestBody> map = new HashMap<>();
                /* 카메라 이미지는 메타정보가 있다. */
                map.put("x", RequestBody.create(MediaType.parse("multipart/form-data"), poiInfo.getLocXStr()));
                // Sends the Katech coordinates as plain parts x and y next to the image.
                map.put("y", RequestBody.create(MediaType.parse("multipart/form-data"), poiInfo.getLocYStr()));

                String imagePath = poiInfo.getImage();
                // Parsing any Media type file
                imagePath = BitmapUtils.getResizedFileByWidth(getContext(), imagePath, 960, 1280, true);
                String fileName = "";
                File file = null;
                try {
                    fileName = imagePath.substring(imagePath.lastIndexOf("/")+1);
                    file = new File(imagePath);
                    String filePath = file.getAbsolutePath();
                } catch(Exception e) {
                    e.printStackTrace();
                }
                if(file != null) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    if(file.canRead()) {
                        map.put("img\"; filename=\"" + fileName + "\"", requestBody);
                    }
                }

                MemberImpFactory factory = Net.getInstance().getMemberImpFactory(getContext());
                mPhotoUploadResponseCall = factory.UploadMapImageMultipart(map);
                mPhotoUploadCalls.add(mPhotoUploadResponseCall);
                // Effectively final copy for the callback, needed because poiInfo may be
                // reassigned by the EXIF step.
                MapImage poiViewInfo = poiInfo;
                APIHelper.enqueueWithRetry(
                        getContext(), mPhotoUploadResponseCall, new Callback<FeedPhotoUploadResponse>() {

                            @Override
                            public void onResponse(final Call<FeedPhotoUploadResponse> pCall, Response<FeedPhotoUploadResponse> pResponse) {
                                // Counts the response before any early return, so the indicator
                                // hides once every photo of the batch has answered.
                                mMapPhotoResponseCnt++;
                                if(mMapPhotoResponseCnt >= mapPhotoAddCnt) {
                                    hideProgress();
                                }

                                if(pResponse == null) {
                                    Log.e("UploadMapImage", "response error");
                                    showErrorDialog();
                                    return;
                                }

                                if (pResponse.isSuccessful() && pResponse.body() != null) {
                                    Log.e("UploadMapImage", "response : " + pResponse);
                                    if (pResponse.body().isOK()) {
                                        // Only a successful upload joins the attachments. It gets
                                        // the server id, the next free slot (the current size of
                                        // mUploadOder) and a marker.
                                        poiViewInfo.setId(pResponse.body().getId());

                                        mLocalAttachments.add(poiViewInfo);
                                        mUploadOder.put(mUploadOder.size(), pResponse.body().getId());
                                        InitMapPhoto(poiViewInfo);

                                        Log.e(TAG, "mUploadOder : " + mUploadOder.toString());
                                    } else {
                                        showAlertMessageDialog(pResponse.body().getResultMsg());
                                    }
                                } else {
                                    Log.e("UploadMapImage", "response error");
                                    showErrorDialog();
                                }
                            }

                            @Override
                            public void onFailure(Call<FeedPhotoUploadResponse> pCall, Throwable t) {
                                mMapPhotoResponseCnt++;
                                if(mMapPhotoResponseCnt >= mapPhotoAddCnt) {
                                    hideProgress();
                                }

                                if (pCall.isCanceled()) return;
                                showErrorDialog();
                            }
                        });
            }
        }
        // Covers a batch in which every photo was skipped for lacking GPS, since no callback would
        // hide the indicator then.
        if(mMapPhotoResponseCnt >= mapPhotoAddCnt) {
            hideProgress();
        }
    }

    /**
     * Builds grid items for pUrls. With pIsCamera false the grid is cleared first; with true the
     * new photos are appended after the current ones.
     */
    private void InitPhotoAttachView(ArrayList<MapImage> pUrls, boolean pIsCamera) {
        FlexboxLayout photoAttachParent = binding.feedEditOptionPhotoList;
        LayoutInflater inflater = LayoutInflater.from(getContext());

        if(pUrls != null && !pUrls.isEmpty()) {
            photoAttachParent.setVisibility(View.VISIBLE);
            if(!pIsCamera) {
                photoAttachParent.removeAllViews();
            }

            // Grid capacity: the loop stops once the slot index reaches this count.
            int maxCount = 9;

            int i;

            // 마지막 추가 버튼을 제거하고 기존 사진 다음 위치부터 추가한다.
            int childNum = photoAttachParent.getChildCount();
            // With more than one child, the last one is taken as the add item and removed, and new
            // photos start at its index. Example: three photos plus the add item give childNum 4,
            // so i is 3. With one child or none, i starts at 0.
            if(childNum > 1) {
                i = childNum - 1;
                photoAttachParent.removeViewAt(i);
            } else {
                i = 0;
            }

            for(MapImage mapImage: pUrls) {
                // Reaching nine returns at once, so a full grid ends without an add item.
                if(i >= maxCount) return;
                MapImage poiInfo = mapImage;
                // A photo without a server id is a local file, so its EXIF is read. A server photo
                // is used as given.
                if(mapImage.getId() <= 0) {
                    poiInfo = getCameraExifInfo(mapImage.getImage());
                }
                // Inserted at slot i so that list index and child index stay equal, which
                // reorderIndexOfView and the delete handler depend on.
                mLocalAttachments.add(i, poiInfo);
                final View attachParentView = inflater.inflate(R.layout.list_item_feed_edit_photo, null);
                final ProgressBar photoBar = (ProgressBar) attachParentView.findViewById(R.id.feed_list_item_photo_prog);
                ImageView imageView = (ImageView) attachParentView.findViewById(R.id.feed_list_item_photo_img);

                // Local files load as a File and server photos by their image string, at half the
                // image view's layout size. The image icon is shown on error.
                Glide.with(getActivity())
                        .load((mapImage.getId() <= 0)?new File(poiInfo.getImage()):poiInfo.getImage())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.image_icon)
                            .override(imageView.getLayoutParams().width / 2, imageView.getLayoutParams().height / 2))
                        .into(imageView);


                final Button deleteBtn = (Button) attachParentView.findViewById(R.id.feed_list_item_photo_del_btn);
                deleteBtn.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        // Drops the trailing add item first, so that removing and re-adding it
                        // keeps it last.
                        int childNum = photoAttachParent.getChildCount();
                        if (photoAttachParent.getChildAt(childNum - 1) instanceof LinearLayout) {
                            photoAttachParent.removeViewAt(childNum - 1);
                        }

                        // The button tag is this photo's current slot. The progress bar gets
                        // -(slot + 1) so that a still-running upload sees the photo as deleted.
                        // Example: slot 2 becomes -3.
                        int key = (int) view.getTag(R.id.tag_key_feed_edit_photo_index);
                        photoBar.setTag(R.id.tag_key_feed_edit_photo_index, -key - 1);
                        photoAttachParent.removeViewAt(key);
                        // When mUploadOder has more entries than the slot number, the slot's id
                        // moves to mRemoveOder, the entry is dropped and the keys are renumbered
                        // in order. Example: {0:11, 1:12, 2:13} minus slot 1 leaves mRemoveOder
                        // {1:12} and mUploadOder {0:11, 1:13}.
                        if (mUploadOder.size() > key) {
                            for (Map.Entry<Integer, Integer> entry : mUploadOder.entrySet()) {
                                Integer uploadKey = entry.getKey();
                                Integer uploadValue = entry.getValue();

                                if(key == uploadKey) {
                                    mRemoveOder.put(uploadKey, uploadValue);
                                    break;
                                }
                            }

                            // 삭제 처리를 한다.
                            mUploadOder.remove(key);

                            // oder index 갱신 처리
                            LinkedHashMap<Integer, Integer> oderCheckMap = new LinkedHashMap<Integer, Integer>();
                            int i = 0;
                            for (Map.Entry<Integer, Integer> entry : mUploadOder.entrySet()) {
                                Integer uploadKey = entry.getKey();
                                Integer uploadValue = entry.getValue();

                                oderCheckMap.put(i, uploadValue);
                                i++;
                            }

                            mUploadOder.clear();
                            mUploadOder = oderCheckMap;
                        }

                        // Removes the attachment at the same index, then retags the remaining
                        // views to their new positions.
                        mLocalAttachments.remove(key);

                        reorderIndexOfView(photoAttachParent, mLocalAttachments);

                        int currentNum = photoAttachParent.getChildCount();
                        // An empty grid is cleared and hidden. Otherwise a fresh add item goes
                        // back at the end while there are fewer than nine children.
                        if(mLocalAttachments.size() == 0) {
                            photoAttachParent.removeAllViews();
                            photoAttachParent.setVisibility(View.GONE);
                        } else if(currentNum < maxCount) {
                            final View attachAddParentView = inflater.inflate(R.layout.list_item_feed_edit_photo_add, null);
                            Button btn = (Button) attachAddParentView.findViewById(R.id.feed_list_item_photo_add_btn);
                            btn.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View view) {
                                    // The add item opens the picker only below the grid limit.
                                    // Permission is checked first, and permissionlistener then
                                    // shows the choice of source.
                                    if(mLocalAttachments.size() < MAX_LIMIT_PHOTO) {
                                        TedPermission.with(getContext())
                                                .setPermissionListener(permissionlistener)
                                                .setDeniedMessage(getString(R.string.txt_permission_denied_camera_storage))
                                                .setPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                                                        Build.VERSION.SDK_INT >= 33? Manifest.permission.READ_MEDIA_IMAGES:Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .check();
                                    }
                                }
                            });
                            photoAttachParent.addView(attachAddParentView);
                        }
                    }
                });
                // Starting slot, read by the delete handler and by the upload callback.
                // reorderIndexOfView updates both tags after deletes.
                deleteBtn.setTag(R.id.tag_key_feed_edit_photo_index, i);
                photoBar.setTag(R.id.tag_key_feed_edit_photo_index, i);

                // regist multi Data
                deleteBtn.setTag(JSONParser.toJson(poiInfo));

                photoAttachParent.addView(attachParentView);

                // A new photo holds slot i with 0 until its upload returns, while a server photo
                // keeps its id at once.
                if(poiInfo.getId() <= 0) {
                    mUploadOder.put(i, 0);
                    UploadPhoto(poiInfo, photoBar);
                } else {
                    mUploadOder.put(i, poiInfo.getId());
                }

                i++;
            }

            if(i >= maxCount) return;
            // Appends the add item as the last child, since a full grid has already returned
            // above.
            final View attachAddParentView = inflater.inflate(R.layout.list_item_feed_edit_photo_add, null);
            Button btn = (Button) attachAddParentView.findViewById(R.id.feed_list_item_photo_add_btn);
            btn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if(mLocalAttachments.size() < MAX_LIMIT_PHOTO) {
                        TedPermission.with(getContext())
                                .setPermissionListener(permissionlistener)
                                .setDeniedMessage(getString(R.string.txt_permission_denied_camera_storage))
                                .setPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Build.VERSION.SDK_INT >= 33? Manifest.permission.READ_MEDIA_IMAGES:Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .check();
                    }
                }
            });
            photoAttachParent.addView(attachAddParentView);
        } else {
            // With no photos the grid is emptied and hidden; the map button's confirm uses this to
            // reset the grid.
            photoAttachParent.removeAllViews();
            photoAttachParent.setVisibility(View.GONE);
        }
    }

    /**
     * Sets delete-button and progress-bar tag i on child i for each attachment. This relies on child i being the
     * view for attachment i, and on the add item being absent or after the last attachment.
     */
    private void reorderIndexOfView(ViewGroup pPhotoAttachParent, List<MapImage> pLocalAttachments) {
        int i = 0;
        for(MapImage attachImage: pLocalAttachments) {
            ViewGroup attachParent = (ViewGroup) pPhotoAttachParent.getChildAt(i);
            Button deleteBtn1 = (Button) attachParent.findViewById(R.id.feed_list_item_photo_del_btn);
            deleteBtn1.setTag(R.id.tag_key_feed_edit_photo_index, i);
            // The progress bar gets the same index, so a later upload response writes the id under
            // the photo's current slot.
            attachParent.findViewById(R.id.feed_list_item_photo_prog).setTag(R.id.tag_key_feed_edit_photo_index, i);
            i++;
        }
    }

    /**
     * Puts one map photo into a marker group and redraws that group's marker.
     */
    private void InitMapPhoto(MapImage pTakePhoto) {
        if(pTakePhoto == null && TextUtils.isEmpty(pTakePhoto.getLocYStr())) return;

        // The group key is built from the integer parts of the coordinates; for example, 1000.7
        // and 2000.2 give "1000:2000".
        String mapPoint = (int)pTakePhoto.getLocX() + ":" + (int)pTakePhoto.getLocY();

        /* 포인트 범위 설정 */
        boolean overlapCoord = false;
        int delegX = (int)pTakePhoto.getLocX();
        int delegY = (int)pTakePhoto.getLocY();

        for (Map.Entry<String, ArrayList<MapImage>> entry : mMapPhotoHashMap.entrySet()) {
            String key = entry.getKey();

            String[] coord = key.split(":");
            int marksX = Integer.parseInt(coord[0]);
            int marksY = Integer.parseInt(coord[1]);
            // Takes the absolute difference on each axis, and the photo joins the group when both
            // are at most 50. Example: key 1000:2000 and a photo at 1030, 1960 differ by 30 and
            // 40, so it joins. A photo at 1060, 2000 has an X gap of 60 and starts a new group.
            int resultX = (marksX >= delegX)? (marksX - delegX):(delegX - marksX);
            int resultY = (marksY >= delegY)? (marksY - delegY):(delegY - marksY);
            if(resultX <= 50 && resultY <= 50) { // poi 겹치는 기준 범위는 100
                overlapCoord = true;
                ArrayList<MapImage> takPhotoListTemp = new ArrayList<MapImage>();
                takPhotoListTemp = entry.getValue();
                takPhotoListTemp.add(pTakePhoto);
                mMapPhotoHashMap.put(key, takPhotoListTemp);
                OnPoiMapPhoto(takPhotoListTemp);
            }
        }

        // Without a nearby group, the photo starts its own group under its key.
        if(!overlapCoord) { // 새로운 것이면 생성
            /* 포인트 추가 */
            ArrayList<MapImage> takePhotoList = new ArrayList<MapImage>();
            takePhotoList.add(pTakePhoto);
            mMapPhotoHashMap.put(mapPoint, takePhotoList);
            OnPoiMapPhoto(takePhotoList);
        }
    }

    /**
     * Builds the marker view, using the group's first photo as the thumbnail. MapImageLoad then
     * handles the count and the placement.
     */
    private void OnPoiMapPhoto(final ArrayList<MapImage> pPhotoList) {

        final BitmapLayout poiView = (BitmapLayout) LayoutInflater.from(getActivity()).inflate(R.layout.view_feed_edit_map_photo, null);
        final ImageView poiViewImg = (ImageView) poiView.findViewById(R.id.feed_list_item_map_photo_img);

        // A server photo loads through Glide without disk caching and places the marker when it is
        // ready. A failed load still places the marker, without a thumbnail.
        if (pPhotoList.get(0).getId() > 0) {
            Glide.with(getActivity())
                    .load(pPhotoList.get(0).getImage())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                            .override(poiViewImg.getLayoutParams().width / 2, poiViewImg.getLayoutParams().height / 2))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            MapImageLoad(pPhotoList, poiView, poiViewImg, drawable);
                        }
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            MapImageLoad(pPhotoList, poiView, poiViewImg, null);
                        }
                    });
        } else {
            // A local photo is decoded now, through BitmapUtils.getResizedFileByWidth with half
            // the image view width, if the file exists. The marker is then placed at once, even
            // when the file is missing.
            File imageFile = new File(pPhotoList.get(0).getImage());
            if (imageFile.exists()) {
                Bitmap myBitmap = BitmapUtils.getResizedFileByWidth(imageFile.getAbsolutePath(), poiViewImg.getLayoutParams().width / 2, -1, true);
                poiViewImg.setImageBitmap(myBitmap);
            }
            MapImageLoad(pPhotoList, poiView, poiViewImg, null);
        }

    }

    /**
     * Sets the thumbnail and count on the marker view, then adds or updates the group's marker and
     * refits the map.
     */
    private void MapImageLoad(ArrayList<MapImage> pPhotoList, BitmapLayout poiView, ImageView poiViewImg, @Nullable Drawable resource) {

        TextView cntView = (TextView)poiView.findViewById(R.id.feed_list_item_map_photo_cnt);
        if (resource != null) {
            poiViewImg.setImageDrawable(resource);
        }

        // The count badge appears only for a group with more than one photo, showing for example
        // "3".
        if(pPhotoList.size() > 1) {
            cntView.setText("" + pPhotoList.size());
            cntView.setVisibility(View.VISIBLE);
        } else {
            cntView.setVisibility(View.GONE);
        }

        // The group's first photo stores its marker id. A group without one gets a new marker, and
        // a group with one has that marker moved and given the new view.
        if(pPhotoList.get(0).getMapId() <= 0) {
            LbspCoordPoint coordPoint = new LbspCoordPoint(new double[]{pPhotoList.get(0).getLocX(), pPhotoList.get(0).getLocY()});
            mMapPhotoCoordPoints.add(coordPoint);
            final LbspMapOverlayViewItem mapPoint = new LbspMapOverlayViewItem(poiView, coordPoint);
            mapPoint.setPositionType(7);
            mapPoint.setOnClickOverlayItemListener(new LbspMapOverlayImageItem.OnClickOverlayItemListener() {
                @Override
                public boolean onClickOverlayItem(LbspMapOverlayImageItem lbspMapOverlayImageItem, int i, int i1) {
                    // Tapping a marker opens the photo picker in map mode while below the map
                    // limit. The tap is always consumed.
                    if (mLocalAttachments.size() < MAX_LIMIT_MAP_PHOTO) {
                        isMapPhoto = true;
                        TedPermission.with(getContext())
                                .setPermissionListener(permissionlistener)
                                .setDeniedMessage(getString(R.string.txt_permission_denied_camera_storage))
                                .setPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Build.VERSION.SDK_INT >= 33? Manifest.permission.READ_MEDIA_IMAGES:Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .check();
                    }

                    return true;
                }
            });
            pPhotoList.get(0).setMapId(mapPoint.getItemId());
            binding.mapView.addOverlayItem(getActivity(), MARKER_OVERLAY_PHOTO_ID, mapPoint);
        } else {
            LbspMapOverlayItem mapPoiItem = binding.mapView.getOverlayItem(MARKER_OVERLAY_PHOTO_ID, pPhotoList.get(0).getMapId());
            LbspCoordPoint coordPoint = new LbspCoordPoint(new double[]{pPhotoList.get(0).getLocX(), pPhotoList.get(0).getLocY()});
            if (mapPoiItem != null && mapPoiItem instanceof LbspMapOverlayViewItem) {
                LbspMapOverlayViewItem poiMarker = (LbspMapOverlayViewItem) mapPoiItem;
                poiMarker.setCoordPoint(coordPoint);
                poiMarker.setView(poiView);
                binding.mapView.modifyOverlayItem(getActivity(), mapPoiItem);
            }
        }

        // With several groups, the map fits all marker coordinates. With one group, it centres on
        // the first stored coordinate at zoom level 11.
        if(mMapPhotoHashMap.size() > 1) {
            setRouteAllView(mMapPhotoCoordPoints);
        } else {
            binding.mapView.moveToTargetCoord(VIEW_INDEX_FEED_EDIT_MAP, mMapPhotoCoordPoints.get(0), true);
            binding.mapView.setViewLevel(VIEW_INDEX_FEED_EDIT_MAP, LbspMapConstant.ZoomType.ZOOM_CUSTOM, 11, true);
        }
    }

    /**
     * Fits the map to the bounding box of the given points.
     */
    public void setRouteAllView(List<LbspCoordPoint> pDataList)
    {
        if(pDataList == null) return;

        // Tracks the min and max world X and Y over valid points, skipping null and invalid ones.
        // Example: (100, 200) and (400, 50) give a min of (100, 50) and a max of (400, 200).
        int min_map_x = Integer.MAX_VALUE;
        int max_map_x = Integer.MIN_VALUE;
        int max_map_y = Integer.MIN_VALUE;
        int min_map_y = Integer.MAX_VALUE;

        int coord_x = 0;
        int coord_y = 0;

        for(LbspCoordPoint coord: pDataList)
        {
            if(coord != null && coord.isValidCoord())
            {
                // 월드 좌표를 이용한 최대,최소 위도 경도 추출
                int[] coords_world = coord.getWorldCoord();
                coord_x = coords_world[0];
                coord_y = coords_world[1];
                if(coord_x > max_map_x) max_map_x = coord_x;
                if(coord_y > max_map_y) max_map_y = coord_y;

                if(coord_x < min_map_x) min_map_x = coord_x;
                if(coord_y < min_map_y) min_map_y = coord_y;
            }
        }

        final LbspCoordPoint maxPoint = new LbspCoordPoint(max_map_x, max_map_y);
        final LbspCoordPoint minPoint = new LbspCoordPoint(min_map_x, min_map_y);

        // Applied after 300 ms, and only while the context exists, the activity is not finishing
        // and the map view is present. The target rectangle is the map size reduced by 300 px in
        // width and in height.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(getContext() == null || getActivity().isFinishing() || binding.mapView == null || maxPoint == null)
                {
                    return;
                }

                boolean result = binding.mapView.setDrawMBRAll(VIEW_INDEX_FEED_EDIT_MAP, new LbspMapRect(0, 0, binding.mapView.getWidth() - 300, binding.mapView.getHeight() - 300), minPoint, maxPoint, true);
                Log.e(TAG, "setRouteAllView result : " + result);
            }
        }, 300);
    }

    /**
     * [Retrofit] 피드 상세 보기 데이터 불러오기
     * @param pFeedId
     */
    private void onRetrofitFeedDetail(int pFeedId){
        if(pFeedId <= 0) {
            return;
        }
        // A previous detail request is cancelled before a new one starts.
        if (feedDetailCall != null)
        {
            feedDetailCall.cancel();
        }

        showLoadingProgress();
        feedDetailCall = Net.getInstance().getMemberImpFactory(getContext()).FeedDetailPOST(String.valueOf(pFeedId), getLanguage());
        APIHelper.enqueueWithRetry(
                getContext(), feedDetailCall, new Callback<EditFeedRangeResponse>() {

                    @Override
                    public void onResponse(final Call<EditFeedRangeResponse> pCall, Response<EditFeedRangeResponse> pResponse) {
                        hideProgress();
                        // Any transport or body error shows a dialog whose button finishes the
                        // editor, since there is then nothing to edit.
                        if(pResponse == null || !pResponse.isSuccessful() || pResponse.body() == null) {
                            Log.e("FeedDetailPOST", "response error");
                            showErrorDialog(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface pDialogInterface, int pI) {
                                    pDialogInterface.dismiss();
                                    finish();
                                }
                            });
                            return;
                        }

                        Log.e("FeedDetailPOST", "response : " + pResponse);
                        // On OK the feed is kept in mFeedDetail and written into the form.
                        // Otherwise the server message is shown, and dismissing it finishes the
                        // editor.
                        if (pResponse.body().isOK()) {
                            mFeedDetail = pResponse.body().getFeed();
                            setFeedData(mFeedDetail);
                        } else {
                            showAlertMessageDialog(pResponse.body().getResultMsg(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface pDialogInterface, int pI) {
                                    pDialogInterface.dismiss();
                                    finish();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<EditFeedRangeResponse> pCall, Throwable t) {
                        hideProgress();
                        if (pCall.isCanceled()) return;
                        Log.e(TAG, "FeedDetailPOST onFailure : " + t.getMessage());
                        showErrorDialog(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface pDialogInterface, int pI) {
                                pDialogInterface.dismiss();
                                finish();
                            }
                        });
                    }
                });
    }

    /**
     * Asks the server to delete images uploaded for a new feed that was never saved. An edited
     * feed (positive id) and an empty slot map send nothing.
     */
    private void onRetrofitFeedEditCancel() {
        if(mFeedId <= 0) {
            if(mUploadOder != null && !mUploadOder.isEmpty()) {
                // Ids are joined with commas in slot order; for example, {0:101, 1:102} gives
                // "101,102". A 0 placeholder for an unfinished upload is joined too.
                String image_ids = "";
                if (mUploadOder.size() > 0) {
                    for (Map.Entry<Integer, Integer> entry : mUploadOder.entrySet()) {
                        Integer key = entry.getKey();
                        Integer value = entry.getValue();

                        if(!TextUtils.isEmpty(image_ids)) {
                            image_ids += ",";
                        }

                        image_ids += value;
                    }
                }

                if(feedEditCancel != null) {
                    feedEditCancel.cancel();
                }

                // Grid ids go in the first argument and map ids in the second, and the response is
                // ignored.
                feedEditCancel = Net.getInstance().getMemberImpFactory(getContext()).DelImagePost((isMapPhoto)?"":image_ids, (isMapPhoto)?image_ids:"");
                APIHelper.enqueueWithRetry(
                        getContext(), feedEditCancel, new Callback<BaseResponse>() {

                            @Override
                            public void onResponse(final Call<BaseResponse> pCall, Response<BaseResponse> pResponse) {

                            }

                            @Override
                            public void onFailure(Call<BaseResponse> pCall, Throwable t) {
                            }
                        });
            }
        }
    }

    /**
     * Creates a check-in for the preset place, then continues with the same capture-or-save path
     * as the save button.
     */
    private void onRetrofitMakeCheckIn() {
        if (makeCheckInCall != null)
        {
            makeCheckInCall.cancel();
        }

        // Name and address are URL-encoded as UTF-8, while the phone number is sent as it is. The
        // coordinates are encoded separately, and each stays empty if its encoding throws.
        String cnName = mSearchResult.getCnName();
        String tel = mSearchResult.getTel();
        String addressCN = mSearchResult.getAddressCN();

        try {
            cnName = URLEncoder.encode(cnName, "UTF-8");
            addressCN = URLEncoder.encode(addressCN, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String locx = "";
        try {
            locx = URLEncoder.encode(mSearchResult.getLocX(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String locy = "";
        try {
            locy = URLEncoder.encode(mSearchResult.getLocY(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        makeCheckInCall = Net.getInstance().getMemberImpFactory(getContext()).MakeCheckInPost(cnName, tel, locx, locy, addressCN, getLanguage());
        APIHelper.enqueueWithRetry(getActivity(), makeCheckInCall, new Callback<SearchResult>() {
            @Override
            public void onResponse(final Call<SearchResult> pCall, Response<SearchResult> pResponse) {
                hideProgress();
                if (!isFinishingActivity() || pCall.isCanceled()) return;

                if (pResponse.isSuccessful()) {
                    if (pResponse.body().isOK()) {
                        // The returned dseq is stored on the place as well, so a later save no
                        // longer meets the create-check-in condition.
                        mSearchResult.setDseq(pResponse.body().getDseq());
                        mDseq = pResponse.body().getDseq() + "";

                        // mDseq is a number plus "", so it is never empty. The other ids are
                        // therefore always cleared, leaving the new dseq as the only location.
                        if(!TextUtils.isEmpty(mDseq)) {
                            mAbst = "";
                            mPoi = "";
                            mArea = "";
                        }

                        // In map mode, with attachments and a shown map, the map is captured and
                        // uploaded first. Otherwise the feed is saved with no capture id.
                        if(isMapPhoto && mLocalAttachments.size() > 0 && binding.mapView.isShown()) {
                            binding.mapView.requestCapture(new LbspMapView.OnCaptureViewCallback() {
                                @Override
                                public void onViewCaptured(Bitmap bitmap) {
                                    // The capture is written as a PNG at quality 100 to
                                    // capture.png in the cache directory, overwriting any earlier
                                    // one. A write error empties the path, so no upload starts.
                                    mFilePath = getContext().getCacheDir().getAbsolutePath()+"/capture.png";
                                    try {
                                        FileOutputStream out = new FileOutputStream(mFilePath);
                                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                                        out.close();
                                    } catch (Exception e) {
                                        mFilePath = "";
                                        e.printStackTrace();
                                    }

                                    // The bitmap is recycled after writing, whether or not the
                                    // write succeeded.
                                    bitmap.recycle();

                                    if(!TextUtils.isEmpty(mFilePath)) {
                                        UploadMapCapturePhoto(mFilePath);
                                    }
                                }

                                @Override
                                public void onCaptureFailed() {
                                    mFilePath = "";
                                    showErrorDialog();
                                }
                            });


                        } else {
                            FeedSave(-1);
                        }
                    } else {
                        showAlertMessageDialog(pResponse.body().getResultMsg());
                    }
                } else {
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<SearchResult> pCall, Throwable t) {
                hideProgress();
                if (!isFinishingActivity() || pCall.isCanceled()) return;
                showErrorDialog();
            }
        });
    }

    //버튼 클릭 이벤트 처리
    private OnSingleClickListener clickListener = new OnSingleClickListener() {
        // One listener serves every option button, and each branch matches one view id. Clicks
        // other than the up/down button also expand a collapsed option box at the end, unless
        // their branch returns first.
        @Override
        public void onSingleClick(View v) {

            // The info link opens a web page and returns before the option box auto-expand at the
            // end.
            if(v.getId() == R.id.feed_edit_info_view_link) {
                Intent feedInfoIntent = new Intent(getActivity(), WebviewActivity.class);
                feedInfoIntent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_FEED_INFO);
                startActivity(feedInfoIntent);
                return;
            }

            if(v.getId() == R.id.feed_edit_option_up_down_btn) {
                // Collapsing animates the box from the content area's height back to the stored
                // collapsed height over 300 ms. Expanding records that height once, hides the
                // keyboard, shows the backdrop and grows the box to the content area's height.
                if(mOptionBoxUpDownChk) {
                    mOptionBoxUpDownChk = false;
                    ValueAnimator anim = ValueAnimator.ofInt(binding.feedEditContentParent.getMeasuredHeight(), mOptionBoxHight);
                    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            int val = (Integer) valueAnimator.getAnimatedValue();
                            ViewGroup.LayoutParams layoutParams = binding.feedEditOptionBoxParent.getLayoutParams();
                            layoutParams.height = val;
                            binding.feedEditOptionBoxParent.setLayoutParams(layoutParams);
                        }
                    });
                    anim.setDuration(300);
                    anim.start();

                    Message msg = new Message();
                    msg.what = FEED_EDIT_DELAY_OPTION_BOX_DOWN;
                    mEditHandler.sendMessageDelayed(msg, 300);
                } else {
                    if(mOptionBoxHight < 0) {
                        mOptionBoxHight = binding.feedEditOptionBoxParent.getMeasuredHeight();
                    }

                    hideKeyboard(getActivity());
                    mOptionBoxUpDownChk = true;
                    binding.feedEditOptionBoxBackcolor.setVisibility(View.VISIBLE);
                    ValueAnimator anim = ValueAnimator.ofInt(binding.feedEditOptionBoxParent.getMeasuredHeight(), binding.feedEditContentParent.getMeasuredHeight());
                    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            int val = (Integer) valueAnimator.getAnimatedValue();
                            ViewGroup.LayoutParams layoutParams = binding.feedEditOptionBoxParent.getLayoutParams();
                            layoutParams.height = val;
                            binding.feedEditOptionBoxParent.setLayoutParams(layoutParams);
                        }
                    });
                    anim.setDuration(300);
                    anim.start();

                    Message msg = new Message();
                    msg.what = FEED_EDIT_DELAY_OPTION_BOX_UP;
                    mEditHandler.sendMessageDelayed(msg, 300);
                }
            } else if(v.getId() == R.id.feed_edit_option_photo_btn) {

                // Grid photos are allowed when map mode has no attachments yet, or when the grid
                // is below nine. Choosing this switches to grid mode before the picker opens.
                if((isMapPhoto && mLocalAttachments.size() == 0) || (!isMapPhoto && mLocalAttachments.size() < MAX_LIMIT_PHOTO)) {
                    isMapPhoto = false;
                    TedPermission.with(getContext())
                            .setPermissionListener(permissionlistener)
                            .setDeniedMessage(getString(R.string.txt_permission_denied_camera_storage))
                            .setPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Build.VERSION.SDK_INT >= 33? Manifest.permission.READ_MEDIA_IMAGES:Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .check();
                }
            } else if(v.getId() == R.id.feed_edit_save_btn) {
                // A preset place with a forum id but no dseq needs a check-in created first, and
                // that call continues into the same save path.
                if(mSearchResult != null && mSearchResult.getForumId() > 0 && mSearchResult.getDseq() < 1) {
                    onRetrofitMakeCheckIn();
                } else {
                    // Same capture-then-save flow as after creating a check-in: the uploaded
                    // capture's id becomes FeedSave's photo id.
                    if (isMapPhoto && mLocalAttachments.size() > 0 && binding.mapView.isShown()) {
                        binding.mapView.requestCapture(new LbspMapView.OnCaptureViewCallback() {
                            @Override
                            public void onViewCaptured(Bitmap bitmap) {
                                mFilePath = getContext().getCacheDir().getAbsolutePath() + "/capture.png";
                                try {
                                    FileOutputStream out = new FileOutputStream(mFilePath);
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                                    out.close();
                                } catch (Exception e) {
                                    mFilePath = "";
                                    e.printStackTrace();
                                }

                                bitmap.recycle();

                                if (!TextUtils.isEmpty(mFilePath)) {
                                    UploadMapCapturePhoto(mFilePath);
                                }
                            }

                            @Override
                            public void onCaptureFailed() {
                                mFilePath = "";
                                showErrorDialog();
                            }
                        });
                    } else {
                        FeedSave(-1);
                    }
                }
                // Returns so that saving does not also expand the option box.
                return;
            } else if(v.getId() == R.id.feed_edit_option_loc_checkin_btn_1 ||
                    v.getId() == R.id.feed_edit_option_loc_checkin_btn_2 ||
                    v.getId() == R.id.feed_edit_option_loc_checkin_btn_3) {
                // The tag is "name,dseq" from checkInLoad. With fewer than two pieces, the
                // no-position text is shown instead and the delete button is hidden.
                String checkin = (String) v.getTag();
                String[] checkins = checkin.split(",");

                if(checkins != null && checkins.length >= 2) {
                    mDseq = checkins[1];
                    String userName = getUserName(getContext());
                    String pickedInfoTxt = getString(R.string.string_user_located).replace("{user}", userName).replace("{location}", checkins[0]);
                    applyTextToView(binding.feedEditOptionLocCheckinTxt.getId(), pickedInfoTxt, binding.feedEditOptionLocCheckinTxtParent);
                    binding.feedEditOptionLocCheckinDelBtn.setVisibility(View.VISIBLE);
                    binding.feedEditOptionLocCheckinTxtInfoParent.setVisibility(View.GONE);
                    binding.feedEditOptionLocCheckinChildParent.setVisibility(View.GONE);
                } else {
                    String userName = getUserName(getContext());
                    String pickedInfoTxt = getString(R.string.string_no_user_positioning).replace("{user}", userName);
                    applyTextToView(binding.feedEditOptionLocCheckinTxt.getId(), pickedInfoTxt, binding.feedEditOptionLocCheckinTxtParent);
                    binding.feedEditOptionLocCheckinDelBtn.setVisibility(View.INVISIBLE);
                    binding.feedEditOptionLocCheckinTxtInfoParent.setVisibility(View.GONE);
                }
            } else if(v.getId() == R.id.feed_edit_option_loc_checkin_del_btn) {
                // Removing the place clears all four ids, so the save then sends none of them.
                mDseq = "";
                mPoi = "";
                mAbst = "";
                mArea = "";
                binding.feedEditOptionLocCheckinDelBtn.setVisibility(View.INVISIBLE);
                binding.feedEditOptionLocCheckinTxtParent.setVisibility(View.GONE);
                binding.feedEditOptionLocCheckinTxtInfoParent.setVisibility(View.GONE);
            } else if(v.getId() == R.id.feed_edit_option_loc_checkin_more_btn) {
                Intent intent = new Intent(getContext(), FeedEditCheckinMoreActivity.class);
                // Passes on the candidate list from checkInLoad, which is still null before the
                // first successful check-in query.
                intent.putParcelableArrayListExtra(FeedEditFragment.CHECK_IN_SEARCH_RESULT_LIST, mCheckinList);
                startActivity(intent);
            } else if(v.getId() == R.id.feed_edit_option_loc_btn) {
                // Granting location only starts GPS. The position arrives later through
                // mGpsBroadcast, which loads the check-in candidates. If the GPS service is off, a
                // dialog offers to open the location settings.
                TedPermission.with(getContext())
                        .setPermissionListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                Log.d("PERMISISON", TAG + " Permission Granted.");
                                GpsInfo gps = GpsInfo.getInstance(mContext);
                                gps.startUsingGPS();
                                if (gps.isGpsService() == false) {
                                    showAlertConfirmDialog(getString(R.string.txt_gps_fail_go_to_setting), getString(R.string.txt_yes), getString(R.string.txt_no), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface pDialog, int pWhich) {
                                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            startActivity(intent);
                                        }
                                    });
                                }
                            }
                            @Override
                            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                                Log.d("PERMISISON", TAG + " Permission Denied.");
                            }
                        })
                        .setDeniedMessage(getString(R.string.txt_permission_denied_location))
                        .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .check();
            } else if(v.getId() == R.id.feed_edit_option_map_btn) {
                // Map photos can be added when the editor is already in map mode or nothing is
                // attached. Otherwise the user confirms dropping the grid photos, after which all
                // attachment state is cleared and the picker opens in map mode.
                if(isMapPhoto || mLocalAttachments.size() == 0) {
                    if(mLocalAttachments.size() < MAX_LIMIT_MAP_PHOTO) {
                        isMapPhoto = true;
                        TedPermission.with(getContext())
                                .setPermissionListener(permissionlistener)
                                .setDeniedMessage(getString(R.string.txt_permission_denied_camera_storage))
                                .setPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Build.VERSION.SDK_INT >= 33? Manifest.permission.READ_MEDIA_IMAGES:Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .check();
                    }
                } else {
                    showAlertConfirmDialog(getString(R.string.txt_confirm_delete_image_location), getString(R.string.txt_ok), getString(R.string.txt_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface pDialog, int pWhich) {
                            mLocalAttachments.clear();
                            mUploadOder.clear();
                            mRemoveOder.clear();

                            // An empty list clears and hides the grid.
                            InitPhotoAttachView(new ArrayList<MapImage>(), false);
                            if(mLocalAttachments.size() < MAX_LIMIT_MAP_PHOTO) {
                                isMapPhoto = true;
                                TedPermission.with(getContext())
                                        .setPermissionListener(permissionlistener)
                                        .setDeniedMessage(getString(R.string.txt_permission_denied_camera_storage))
                                        .setPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Build.VERSION.SDK_INT >= 33? Manifest.permission.READ_MEDIA_IMAGES:Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .check();
                            }
                        }
                    });
                    // Returns right after showing the dialog, skipping the option box auto-expand.
                    return;
                }
            } else if(v.getId() == R.id.feed_edit_option_map_detail_btn) {
                // Opens the map photo editor with the current attachments. commitAllowingStateLoss
                // lets the transaction go through even after the state has been saved.
                getSupportFragmentManager().beginTransaction().add(R.id.fragment, FeedMapPhotoEditFragment.newInstance(mLocalAttachments)).addToBackStack(null).commitAllowingStateLoss();
            } else if(v.getId() == R.id.feed_edit_option_type_btn) {
                if(binding.feedEditOptionTypeChildParent.isShown()) {
                    binding.feedEditOptionTypeArrow.setImageResource(R.drawable.button_selecter_more_group_open);
                    binding.feedEditOptionTypeChildParent.setVisibility(View.GONE);
                } else {
                    binding.feedEditOptionTypeArrow.setImageResource(R.drawable.button_selecter_more_group_close);
                    binding.feedEditOptionTypeChildParent.setVisibility(View.VISIBLE);

                    // 포럼 피드의 경우 전체 공개가 APP 기본 설정이다.
                    if(mSearchResult != null) {
                        binding.feedEditOptionTypeChildPrivateBtn.setVisibility(View.GONE);
                        binding.feedEditOptionTypeChildPrivateChk.setVisibility(View.GONE);
                        binding.feedEditOptionTypeChildPublicChk.setVisibility(View.VISIBLE);
                    } else {
                        binding.feedEditOptionTypeChildPrivateBtn.setVisibility(View.VISIBLE);
                    }

                    // After 500 ms, once the submenu is laid out, scrolls the option box to the
                    // bottom, if isFinishingActivity returns true.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(!isFinishingActivity()) return;
                            binding.feedEditOptionBoxScroll.fullScroll(android.widget.ScrollView.FOCUS_DOWN);
                        }
                    }, 500);
                }
            } else if(v.getId() == R.id.feed_edit_option_type_child_private_btn) {
                mType = true;
                setUiType();
            } else if(v.getId() == R.id.feed_edit_option_type_child_public_btn) {
                mType = false;
                setUiType();
            }

            // Any other handled click that reaches this point expands a collapsed option box, with
            // the same animation as the up/down button.
            if(v.getId() != R.id.feed_edit_option_up_down_btn && !mOptionBoxUpDownChk) {
                if(mOptionBoxHight < 0) {
                    mOptionBoxHight = binding.feedEditOptionBoxParent.getMeasuredHeight();
                }

                hideKeyboard(getActivity());
                mOptionBoxUpDownChk = true;
                binding.feedEditOptionBoxBackcolor.setVisibility(View.VISIBLE);
                ValueAnimator anim = ValueAnimator.ofInt(binding.feedEditOptionBoxParent.getMeasuredHeight(), binding.feedEditContentParent.getMeasuredHeight());
                anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int val = (Integer) valueAnimator.getAnimatedValue();
                        ViewGroup.LayoutParams layoutParams = binding.feedEditOptionBoxParent.getLayoutParams();
                        layoutParams.height = val;
                        binding.feedEditOptionBoxParent.setLayoutParams(layoutParams);
                    }
                });
                anim.setDuration(300);
                anim.start();

                Message msg = new Message();
                msg.what = FEED_EDIT_DELAY_OPTION_BOX_UP;
                mEditHandler.sendMessageDelayed(msg, 300);
            }
        }
    };

    /**
     * Shared by each photo add path. Once camera and storage permissions are granted, a dialog
     * offers camera, gallery or cancel. Map or grid mode was already set in isMapPhoto before the
     * check, so the picked photos follow it. Denial does nothing.
     */
    PermissionListener permissionlistener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            HCAlertDialog.createSelectDialog(mContext, new String[]{getString(R.string.txt_take_picture), getString(R.string.txt_select_picture), getString(R.string.txt_cancel)},
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            View view = new View(mContext);
                            switch (which) {
                                // Choice 0 takes a picture and choice 1 opens the gallery picker;
                                // cancel only dismisses.
                                case 0: {
                                    onCamera();
                                }
                                break;
                                case 1: {
                                    onPhotoList();
                                }
                                break;
                            }

                            dialog.dismiss();
                        }
                    }, HCAlertDialog.NO_ICON).show();
        }

        @Override
        public void onPermissionDenied(ArrayList<String> deniedPermissions) {

        }
    };

    // GPS 데이터 변경시 체크
    private BroadcastReceiver mGpsBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context pContext, Intent pIntent) {
            // Handles one location update and stops GPS at once, so each press of the location
            // button leads to at most one check-in lookup.
            if(pIntent.getAction().equals("com.talterel.map.cn.gpslocationchanged")) {
                Bundle bundle = pIntent.getExtras();
                GpsInfo gpsInfo = GpsInfo.getInstance(getContext());
                gpsInfo.stopUsingGPS();

                if(!bundle.getBoolean("gps_useable")) { // gps 서비스가 사용 가능한지 여부 판별
                    showAlertConfirmDialog(getString(R.string.txt_gps_fail_go_to_setting), getString(R.string.txt_yes), getString(R.string.txt_no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface pDialog, int pWhich) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                        }
                    });
                } else {
                    // A location counts only when it has a provider and a non-negative latitude
                    // and longitude. The Katech values then come from GpsInfo's current position
                    // rather than from this extra, and the candidates are loaded.
                    Location location = bundle.getParcelable("gps_location");
                    if (location != null && (!TextUtils.isEmpty(location.getProvider()))
                            && !(location.getLatitude() < 0) && !(location.getLongitude() < 0)) {
                        LbspCoordPoint coordPoint = new LbspCoordPoint(GpsInfo.getInstance(getContext()).getLongitude(), GpsInfo.getInstance(getContext()).getLatitude());
                        mKX = coordPoint.getKatechCoordX();
                        mKY = coordPoint.getKatechCoordY();
                        checkInLoad();
                    } else {
                        // Otherwise the no-position text and the hint row are shown.
                        binding.feedEditOptionLocCheckinTxt.setText(getString(R.string.string_no_user_positioning).replace("{user}", getUserName(getContext())));
                        binding.feedEditOptionLocCheckinTxtParent.setVisibility(View.VISIBLE);
                        binding.feedEditOptionLocCheckinTxtInfoParent.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    /**
     * Hides the keyboard on any map touch. While a finger is down, the parent is told not to
     * intercept, so the scrolling container does not take map drags. Returning false lets the map
     * still handle the event.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            hideKeyboard(getActivity());

            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                }
            }

            return false;
        }


    };
}
