/*
 * Hosts the planner home screen: a header with area image, names, weather and temperature, a
 * two-tab switch between before-tour and on-tour, and a child container holding one of two planner
 * fragments. When the view is created, the before-tour tab is selected in code, which starts an
 * intro request keyed by the fragment number argument. The on-tour tab needs Katech coordinates
 * instead. These come from GpsInfo directly or, when not yet known, from a local GPS broadcast
 * handled while the fragment is started. Both responses fill the same header views and mArea and
 * swap the child fragment, while mOntour is saved on pause and pending calls are cancelled when
 * the view is destroyed.
 */
package com.talterel.map.cn.planner.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.HCAlertDialog;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.GpsInfo;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.FragmentPlannerHomeBinding;
import com.talterel.map.cn.planner.activity.PlannerSearchActivity;
import com.talterel.map.cn.planner.model.Area;
import com.talterel.map.cn.planner.model.IntroPlannerResponse;
import com.talterel.map.cn.planner.model.OnTourPlannerResponse;
import com.dalmelio.lib.core.point.LbspCoordPoint;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlannerHomeFragment extends BaseModalFragment {
    public final static String TAG = "PlannerHomeFragment";
    /**
     * Bundle keys for planner data; this class itself uses ARG_PLANNER_FNO_DATA for its own
     * arguments and ARG_PLANNER_AREA_DATA for the extra sent to the search screen.
     */
    public static final String ARG_PLANNER_FNO_DATA = "ARG_PLANNER_FNO_DATA";
    public static final String ARG_PLANNER_AREA_DATA = "ARG_PLANNER_AREA_DATA";
    public static final String ARG_PLANNER_AREA_LIST_DATA = "ARG_PLANNER_AREA_LIST_DATA";
    public static final String ARG_PLANNER_RE_SUBJECT_DATA = "ARG_PLANNER_RE_SUBJECT_DATA";
    public static final String ARG_PLANNER_HOTEL_LIST_DATA = "ARG_PLANNER_HOTEL_LIST_DATA";
    public static final String ARG_PLANNER_FOOD_LIST_DATA = "ARG_PLANNER_FOOD_LIST_DATA";
    public static final String ARG_PLANNER_SHOP_LIST_DATA = "ARG_PLANNER_SHOP_LIST_DATA";
    public static final String ARG_PLANNER_SPOT_LIST_DATA = "ARG_PLANNER_SPOT_LIST_DATA";
    public static final String ARG_PLANNER_ESTHE_LIST_DATA = "ARG_PLANNER_ESTHE_LIST_DATA";
    public static final String ARG_PLANNER_SAREA_DATA = "ARG_PLANNER_SAREA_DATA";
    public static final String ARG_PLANNER_TOUR_LIST_DATA = "ARG_PLANNER_TOUR_LIST_DATA";

    /**
     * Argument key for the flag read into mAreaReplaceChk; when it is true, a GPS update handled
     * by the broadcast receiver does not start the on-tour request.
     */
    public static final String KEY_SELECT_PLANNER_AREA_REPLACE = "KEY_SELECT_PLANNER_AREA_REPLACE";



    /**
     * View binding attached in onActivityCreated; every view access below assumes that has already
     * happened.
     */
    FragmentPlannerHomeBinding binding;
    /**
     * Fragment number sent with the intro request; it stays 0 when no arguments were given, and a
     * negative value makes loadIntroPlanner return without a request.
     */
    private int mFnoId;
    private boolean mAreaReplaceChk;

    /**
     * Title view inside the place-select action view, found in onPrepareToolbarMenu;
     * loadIntroPlanner and loadLeftMenu write to it, so they rely on that hook having run first.
     */
    TextView mMenuPlaceSelectTitle;

    /**
     * Katech coordinates of the current position, boxed so that null means no position is known
     * yet; loadMiddlePlanner sends them as strings and needs both to be set.
     */
    private Double mKX;
    private Double mKY;

    /**
     * Area from the last successful request of either kind; it drives the header, the weather link
     * and the search extra, and is null until the first response arrives.
     */
    private Area mArea;
    /**
     * True while the on-tour tab is the chosen one; saved to preferences on pause and checked by
     * the GPS receiver before it starts the on-tour request.
     */
    private boolean mOntour ;

    /**
     * Last successful intro and on-tour responses; the on-tour one is also handed to a visible
     * on-tour child when refreshing in place.
     */
    IntroPlannerResponse mPlannerResponse;
    OnTourPlannerResponse mMiddlePlannerResponse;

    public PlannerHomeFragment() {
    }


    public static PlannerHomeFragment newInstance() {
        return new PlannerHomeFragment();
    }

    /**
     * Stores the fragment number so onCreate can read it back; the area replace flag is then left
     * to default to false.
     */
    public static PlannerHomeFragment newInstance(int param1) {
        PlannerHomeFragment fragment = new PlannerHomeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PLANNER_FNO_DATA, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Like the single-argument factory, but also stores the ontour value under the area replace
     * key, so it ends up in mAreaReplaceChk rather than in mOntour.
     */
    public static PlannerHomeFragment newInstance(int param1, boolean ontour) {
        PlannerHomeFragment fragment = new PlannerHomeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PLANNER_FNO_DATA, param1);
        args.putBoolean(KEY_SELECT_PLANNER_AREA_REPLACE, ontour);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields keep their defaults, mFnoId 0 and mAreaReplaceChk false,
        // so the intro request is still sent with number 0.
        if (getArguments() != null) {
            mFnoId = getArguments().getInt(ARG_PLANNER_FNO_DATA);
            mAreaReplaceChk = getArguments().getBoolean(KEY_SELECT_PLANNER_AREA_REPLACE, false);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_planner_home, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout was already inflated in onCreateView, so the binding is attached to that
        // existing view instead of inflating a second copy.
        binding = FragmentPlannerHomeBinding.bind(getView());

        Bundle eventValue = new Bundle();
        eventValue.putString("name", "07_planner_home");
        FirebaseAnalytics.getInstance(getContext()).logEvent("load_page", eventValue);

        // The menu is inflated before setToolbar is called; onPrepareToolbarMenu expects the
        // planner_select_btn item and its action view to exist.
        binding.toolbar.inflateMenu(R.menu.menu_planner);
        setToolbar(binding.toolbar);
        setMyjourneyCount(0);

        // initView sets the tab labels and listeners; loadPlannerHome2 then selects the
        // before-tour tab and sends the first request.
        initView();
        loadPlannerHome2();
    }

    private void loadPlannerHome(){
        mOntour = PreferenceManager.getInstance(getContext()).read("KEY_SELECT_PLANNER_ON_TOUR", false);
        if(mOntour  && !mAreaReplaceChk){
            PlannerHomeOnTourFragmnet fragment = PlannerHomeOnTourFragmnet.newInstance();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.planner_home_child_fragment, fragment)
                    .commitAllowingStateLoss();

            onClickButton.onSingleClick(binding.plannerHomeToolbarMenu.plannerHomeMenuRightParent);
        }else{
            mOntour = !mAreaReplaceChk;
            PlannerHomeBeforeTourFragment fragment = PlannerHomeBeforeTourFragment.newInstance();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.planner_home_child_fragment, fragment)
                    .commitAllowingStateLoss();
            onClickButton.onSingleClick(binding.plannerHomeToolbarMenu.plannerHomeMenuLeftParent);
        }
    }

    /**
     * Always opens in the before-tour state. It clears the saved on-tour flag, places a
     * before-tour fragment created without data, and then calls the click handler with the left
     * tab directly, so the tab is highlighted and loadIntroPlanner runs. The data-less child is
     * replaced once the intro response arrives.
     */
    private void loadPlannerHome2(){
        PreferenceManager.getInstance(getContext()).save("KEY_SELECT_PLANNER_ON_TOUR", false);
        mOntour = false;
        PlannerHomeBeforeTourFragment fragment = PlannerHomeBeforeTourFragment.newInstance();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.planner_home_child_fragment, fragment)
                .commitAllowingStateLoss();
        onClickButton.onSingleClick(binding.plannerHomeToolbarMenu.plannerHomeMenuLeftParent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the journey count each time the fragment returns to the foreground, after
        // onActivityCreated first set it to 0.
        setMyjourneyCount(binding.plannerHomeBottomMenu.plannerBottomMenuMytravelText);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver is registered only between onStart and onStop, so location results are
        // handled only while the fragment is started.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mGpsBroadcast, new IntentFilter("com.talterel.map.cn.gpslocationchanged"));
    }
    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mGpsBroadcast);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Persists the current tab state under the same key that loadPlannerHome2 resets to false
        // the next time the view is created.
        PreferenceManager.getInstance(getContext()).save("KEY_SELECT_PLANNER_ON_TOUR", mOntour);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling makes the callbacks reach onFailure with isCanceled() true, where they return
        // without showing an error dialog for a view that is gone.
        if(mIntroPlannerResponseCall != null) mIntroPlannerResponseCall.cancel();
        if(mMiddlePlannerResponseCall != null) mMiddlePlannerResponseCall.cancel();
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        // Finds the title view inside the action view of the place-select menu item; its text is
        // later set to an area name.
        mMenuPlaceSelectTitle = (TextView) menu.findItem(R.id.planner_select_btn).getActionView().findViewById(R.id.place_select_btn);
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {

        // Place-select adds PlannerSelectFragment over R.id.fragment in the hosting activity's
        // manager with a named back-stack entry, so going back returns to this screen.
        if(item.getItemId() == R.id.planner_select_btn){
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment, PlannerSelectFragment.newInstance())
                    .addToBackStack("PLANNER_SELECT_RESULT_OK")
                    .commitAllowingStateLoss();
        }else if(item.getItemId() == R.id.search_btn){
            // Search passes mArea, which is still null until a planner request has succeeded.
            Intent intent = new Intent(getContext(), PlannerSearchActivity.class);
            intent.putExtra(ARG_PLANNER_AREA_DATA, mArea);
            intent.putExtra("ARG_SEARCH_TAP", "SEARCH_TAP_PLANNER");
            startActivity(intent);
        }else if(item.getItemId() == R.id.home_btn){
            onHomeClick(getActivity());
        }

        // Every branch falls through to the base implementation, so its return value decides
        // whether the item counts as handled.
        return super.onToolbarItemSelected(item);
    }

    /**
     * Sets the tab labels, attaches the single-click listener to the weather area and to both
     * tabs, and marks the planner icon in the bottom menu as the pressed one.
     */
    private void initView() {

        binding.plannerHomeTopInfoWaterParent.setOnClickListener(onClickButton);
        binding.plannerHomeToolbarMenu.plannerHomeMenuLeftText.setText(R.string.txt_before_tour);
        binding.plannerHomeToolbarMenu.plannerHomeMenuRightText.setText(R.string.txt_on_tour);

        binding.plannerHomeToolbarMenu.plannerHomeMenuLeftParent.setOnClickListener(onClickButton);
        binding.plannerHomeToolbarMenu.plannerHomeMenuRightParent.setOnClickListener(onClickButton);

        binding.plannerHomeBottomMenu.plannerBottomMenuHomeIcon.setImageResource(R.drawable.m_planner_icon_press);
        binding.plannerHomeBottomMenu.plannerBottomMenuHomeText.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));

    }

    /**
     * Switches to the on-tour tab. The position is taken from GpsInfo when its GPS service is on,
     * and if both Katech values are then positive the on-tour request runs at once with a new
     * child fragment. Otherwise a progress indicator is shown and GPS is started, and
     * mGpsBroadcast sends the request once a location arrives.
     */
    private void loadLeftMenu(View view){
        mOntour = true;
        menuSelect(view);
        // Falls back to the saved planner name only when the title is blank after trimming.
        if(TextUtils.isEmpty(mMenuPlaceSelectTitle.getText().toString().trim())){
            mMenuPlaceSelectTitle.setText(PreferenceManager.getInstance(getContext()).read("KEY_SELECT_PLANNER_NAME",""));
        }
        if(GpsInfo.getInstance(getContext()).isGpsService()) {
            LbspCoordPoint coord = new LbspCoordPoint(GpsInfo.getInstance(getContext()).getLongitude(), GpsInfo.getInstance(getContext()).getLatitude());
            mKX = coord.getKatechCoordX();
            mKY = coord.getKatechCoordY();
        }

        // Example: on a first visit with GPS service off, mKX and mKY are still null, so the else
        // branch starts GPS; a value of 0 or below is treated the same as no position.
        if(mKX != null && mKX > 0 && mKY != null && mKY > 0){
            loadMiddlePlanner(true);
        }else{
            showLoadingProgress();
            GpsInfo.getInstance(getContext()).startUsingGPS();
        }
    }


    /**
     * Resets both tabs to the unselected text color and hides both bottom frames. It then walks
     * the children of the tapped tab, coloring each TextView with the toolbar color and showing
     * each FrameLayout.
     */
    private void menuSelect(View view) {
        binding.plannerHomeToolbarMenu.plannerHomeMenuLeftText.setTextColor(getColor(getActivity(), R.color.colorBaseText_02));
        binding.plannerHomeToolbarMenu.plannerHomeMenuRightText.setTextColor(getColor(getActivity(), R.color.colorBaseText_02));

        binding.plannerHomeToolbarMenu.plannerHomeMenuLeftBottom.setVisibility(View.GONE);
        binding.plannerHomeToolbarMenu.plannerHomeMenuRightBottom.setVisibility(View.GONE);

        // The tapped view must be a RelativeLayout; any other view type makes this cast throw
        // ClassCastException.
        RelativeLayout layout = (RelativeLayout) view;
        for(int i=0; i<layout.getChildCount(); i++){
            if(layout.getChildAt(i) instanceof TextView){
                ((TextView)layout.getChildAt(i)).setTextColor(getColor(getActivity(), R.color.colorToolbar));

            }else if(layout.getChildAt(i) instanceof FrameLayout){
                layout.getChildAt(i).setVisibility(View.VISIBLE);
            }
        }
    }

    public void refreshMyjourneyCount() {
        if (!isFinishingActivity()) return;
        setMyjourneyCount(binding.plannerHomeBottomMenu.plannerBottomMenuMytravelText);
    }

    @Override
    public void onControlClick(View v) {
        super.onControlClick(v);
    }

    /**
     * Handles the local location-changed broadcast, and every such broadcast hides the progress
     * indicator. When gps_useable is false the user is asked whether to open the system location
     * settings. Otherwise GPS is stopped and new Katech coordinates are computed.
     */
    private BroadcastReceiver mGpsBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("com.talterel.map.cn.gpslocationchanged")) {
                hideProgress();

                Bundle bundle = intent.getExtras();
                boolean gpsUseable = bundle.getBoolean("gps_useable");
                if (!gpsUseable) {
                    showAlertConfirmDialog(getString(R.string.txt_gps_fail_go_to_setting),
                            getString(R.string.txt_yes), getString(R.string.txt_no),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                                    startActivity(intent);
                                }
                            });
                } else {
                    GpsInfo.getInstance(getContext()).stopUsingGPS();

                    Location location = bundle.getParcelable("gps_location");
                    // The Location extra is only logged; the coordinates below are read from
                    // GpsInfo, not from this object.
                    Log.e(TAG, "onLocationChanged : [" +  location.getProvider() + "] (" + location.getLatitude() + "," + location.getLongitude() + ")");

                    LbspCoordPoint coord = new LbspCoordPoint(GpsInfo.getInstance(getContext()).getLongitude(), GpsInfo.getInstance(getContext()).getLatitude());
                    mKX = coord.getKatechCoordX();
                    mKY = coord.getKatechCoordY();
                    // The on-tour request runs only when the on-tour tab is still chosen and the
                    // area replace flag is false. A fix that arrives after switching back to
                    // before-tour therefore does not replace the child fragment.
                    if(mOntour && !mAreaReplaceChk) loadMiddlePlanner(true);
                }
            }
        }
    };

    Call<IntroPlannerResponse> mIntroPlannerResponseCall;
    /**
     * Requests before-tour data for mFnoId and the current language. On success it swaps in a
     * before-tour child holding the area, area list and recommended subjects. It also refills the
     * header, toolbar title and place-select title and posts the response on the event bus. A
     * response that is not OK shows the server's result message; an unsuccessful HTTP response or
     * a failure shows the generic error dialog.
     */
    private void loadIntroPlanner() {

        // Example: newInstance(12) sends "12" as the number; a negative number sends nothing and
        // leaves the current child in place.
        if(mFnoId < 0) return;

        mIntroPlannerResponseCall = Net.getInstance()
                .getMemberImpFactory(getActivity())
                .IntroPlannerPost(mFnoId + "", getLanguage());
        // The progress shown here is hidden at the start of both callbacks.
        showLoadingProgress();
        APIHelper.enqueueWithRetry(getActivity(), mIntroPlannerResponseCall, new Callback<IntroPlannerResponse>() {
            @Override
            public void onResponse(Call<IntroPlannerResponse> call, Response<IntroPlannerResponse> response) {
                hideProgress();
                if(response.isSuccessful()) {
                    if(response.body().isOK()) {
                        setMyjourneyCount(response.body().getMyJourneyCount(), binding.plannerHomeBottomMenu.plannerBottomMenuMytravelText);
                        mPlannerResponse = response.body();
                        // Each swap is added to the child manager's back stack instead of silently
                        // replacing the previous child.
                        PlannerHomeBeforeTourFragment fragment = PlannerHomeBeforeTourFragment.newInstance(mPlannerResponse.getArea(), mPlannerResponse.getAreaList(), mPlannerResponse.getRecSubList());
                        getChildFragmentManager().beginTransaction()
                                .replace(R.id.planner_home_child_fragment, fragment)
                                .addToBackStack(null)
                                .commitAllowingStateLoss();

                        mArea = mPlannerResponse.getArea();
                        mPlannerResponse.getAreaList();
                        mPlannerResponse.getRecSubList();

                        binding.toolbar.setTitle(mArea.getCnName());
                        setToolbar(binding.toolbar);
                        mMenuPlaceSelectTitle.setText(mArea.getCnName());

                        // Subscribers on the event bus receive the full intro response, not just
                        // the area.
                        BusProvider.getInstance().post(mPlannerResponse);

                        Glide.with(getActivity())
                                .load(mArea.getImage())
                                .apply(RequestOptions.centerCropTransform())
                                .into(binding.plannerHomeTopInfoImg);

                        binding.plannerHomeTopInfoTitle.setText(mArea.getCnName());
                        binding.plannerHomeTopInfoTitleKr.setText(mArea.getKrName());
                        binding.plannerHomeTopInfoWater.setText(mArea.getWeather());
                        binding.plannerHomeTopInfoTemp.setText(mArea.getTemperature());

                        Glide.with(getActivity())
                                .load(mArea.getWeatherImage())
                                .apply(RequestOptions.centerCropTransform())
                                .into(binding.plannerHomeTopInfoWaterImg);

                    }else{
                        Log.e(TAG, "플래너 홈 가져오기 실패 : " + response.errorBody());
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                }else {
                    Log.e(TAG, "플래너 홈 가져오기 실패 : " + response.errorBody());
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<IntroPlannerResponse> call, Throwable t) {
                hideProgress();
                // A call cancelled in onDestroyView ends here, after the progress is hidden,
                // without a dialog.
                if(call.isCanceled()) return;
                Log.e(TAG, "플래너 홈 onFailure : " + t.getMessage());
                showErrorDialog();
            }
        });
    }

    Call<OnTourPlannerResponse> mMiddlePlannerResponseCall;
    /**
     * Requests on-tour data for the current Katech coordinates, so mKX and mKY must both be
     * non-null before this is called. With newFrag true, the child container gets a new on-tour
     * fragment built from the ten returned values and the header is refilled. With newFrag false,
     * only a visible on-tour child is refreshed in place and the header keeps its values.
     */
    public void loadMiddlePlanner(boolean newFrag) {

        mMiddlePlannerResponseCall = Net.getInstance()
                .getMemberImpFactory(getActivity())
                .MiddlePlannerPost(mKX.toString(), mKY.toString(), getLanguage());
        showLoadingProgress();
        APIHelper.enqueueWithRetry(getActivity(), mMiddlePlannerResponseCall, new Callback<OnTourPlannerResponse>() {
            @Override
            public void onResponse(Call<OnTourPlannerResponse> call, Response<OnTourPlannerResponse> response) {
                hideProgress();
                if(response.isSuccessful()) {
                    if(response.body().isOK()) {
                        // The bottom-menu journey count is updated from this response as well as
                        // from the intro response.
                        setMyjourneyCount(response.body().getMyJourneyCount(), binding.plannerHomeBottomMenu.plannerBottomMenuMytravelText);
                        mMiddlePlannerResponse = response.body();

                        Bundle eventValue = new Bundle();
                        // The page event name carries the returned area's getCnName() value, so
                        // each area is logged as its own page.
                        eventValue.putString("name", "07_planner_ing_" + mMiddlePlannerResponse.getArea().getCnName());
                        FirebaseAnalytics.getInstance(getContext()).logEvent("load_page", eventValue);

                        if(newFrag) {
                            PlannerHomeOnTourFragmnet fragment =   PlannerHomeOnTourFragmnet.newInstance(
                                    mMiddlePlannerResponse.getArea(),
                                    mMiddlePlannerResponse.getsArea(),
                                    mMiddlePlannerResponse.getRecSubList(),
                                    mMiddlePlannerResponse.getAreaList(),
                                    mMiddlePlannerResponse.getFoodList(),
                                    mMiddlePlannerResponse.getShopList(),
                                    mMiddlePlannerResponse.getSpotList(),
                                    mMiddlePlannerResponse.getEstheList(),
                                    mMiddlePlannerResponse.getTourList(),
                                    mMiddlePlannerResponse.getHotelList());

                            getChildFragmentManager().beginTransaction()
                                    .replace(R.id.planner_home_child_fragment, fragment)
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();

                            mArea = mMiddlePlannerResponse.getArea();
                            mMiddlePlannerResponse.getAreaList();
                            mMiddlePlannerResponse.getRecSubList();

                            binding.toolbar.setTitle(mArea.getCnName());
                            setToolbar(binding.toolbar);


                            Glide.with(getActivity())
                                    .load(mArea.getImage())
                                    .apply(RequestOptions.centerCropTransform())
                                    .into(binding.plannerHomeTopInfoImg);

                            binding.plannerHomeTopInfoTitle.setText(mArea.getCnName());
                            binding.plannerHomeTopInfoTitleKr.setText(mArea.getKrName());
                            binding.plannerHomeTopInfoWater.setText(mArea.getWeather());
                            binding.plannerHomeTopInfoTemp.setText(mArea.getTemperature());

                            Glide.with(getActivity())
                                    .load(mArea.getWeatherImage())
                                    .apply(RequestOptions.centerCropTransform())
                                    .into(binding.plannerHomeTopInfoWaterImg);
                        }else {
                            // If no visible child is an on-tour fragment, for example while
                            // before-tour is showing, the response is stored but nothing is
                            // redrawn.
                            List<Fragment> fragments = getChildFragmentManager().getFragments();
                            for (Fragment fragment : fragments) {
                                if (fragment.isVisible()) {
                                    if (fragment instanceof PlannerHomeOnTourFragmnet) {
                                        ((PlannerHomeOnTourFragmnet)fragment).refreshView(mMiddlePlannerResponse);
                                    }
                                }
                            }
                        }

                    }else{
                        Log.e(TAG, "OnTourPlannerResponse 가져오기 실패 : " + response.errorBody());
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                }else {
                    Log.e(TAG, "OnTourPlannerResponse 가져오기 실패 : " + response.errorBody());
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<OnTourPlannerResponse> call, Throwable t) {
                hideProgress();
                if(call.isCanceled()) return;
                Log.e(TAG, "OnTourPlannerResponse onFailure : " + t.getMessage());
                showErrorDialog();
            }
        });
    }

    //여기서 클래스 이벤트 리스너가 구현된다.
    private OnSingleClickListener onClickButton = new OnSingleClickListener() {
        // Dispatches by view id to the weather area, the before-tour tab or the on-tour tab; any
        // other id is ignored.
        @Override
        public void onSingleClick(View view) {

            if(view.getId() == R.id.planner_home_top_info_water_parent){    //날씨클릭
                // Without a loaded area or weather code the tap does nothing; otherwise the code
                // is appended to the weather base URL and opened in WebviewActivity.
                if(mArea == null || TextUtils.isEmpty(mArea.getWeatherCode())) return;

                Bundle bundle = new Bundle();
                bundle.putString("name", "07_planner_bt_weather");
                FirebaseAnalytics.getInstance(getContext()).logEvent("click_btn", bundle);

                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHO_WEATHER + mArea.getWeatherCode());
                startActivity(intent);
            }else if(view.getId() == R.id.planner_home_menu_left_parent){    //Before a tour
                // On the first click, made in code by loadPlannerHome2, mArea is still null, so no
                // page event is logged then.
                if(mArea != null) {
                    Bundle bundle = new Bundle();
                    String cnname = mArea.getCnName();
                    bundle.putString("name", "07_planner_before_" + cnname); //  07_planner_xxx
                    FirebaseAnalytics.getInstance(getContext()).logEvent("load_page", bundle);
                }

                // The before-tour state is set before the request, so a GPS result arriving later
                // no longer starts the on-tour request.
                mOntour = false;

                menuSelect(view);
                loadIntroPlanner();

            }else if(view.getId() == R.id.planner_home_menu_right_parent){   //On a tour
                // The confirmation dialog is shown until the user accepts it once, because
                // accepting stores true and later taps go straight to loadLeftMenu. Cancelling
                // keeps the before-tour state and leaves the tab highlight as it was, since
                // menuSelect is not called.
                boolean confirm = PreferenceManager.getInstance(getContext()).read("KEY_SELECT_PLANNER_ON_TOUR_INFO_CHK", false);
                if(!confirm){
                    HCAlertDialog.createConfirmDialog(getContext(), "",
                            getString(R.string.string_setting_to_here),
                            getString(R.string.txt_ok),
                            getString(R.string.txt_cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    loadLeftMenu(view);
                                    PreferenceManager.getInstance(getContext()).save("KEY_SELECT_PLANNER_ON_TOUR_INFO_CHK", true);
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                   mOntour = false;
                                   PreferenceManager.getInstance(getContext()).save("KEY_SELECT_PLANNER_ON_TOUR_INFO_CHK", false);
                                }
                            }, HCAlertDialog.NO_ICON).show();
                    // Returning here means the switch to on-tour happens only from the dialog's
                    // positive button.
                    return;
                }


                loadLeftMenu(view);
            }

        }
    };

}
