/*
 * Shows the user's current hotel and tour reservations in a vertical list and sends taps on an
 * item to a web detail page, an airport-bus screen or route search. Once the view exists,
 * onActivityCreated binds the layout, logs a page-load analytics event and calls setRecyclerView,
 * which attaches the adapter and then starts the reservation request. The response fills the
 * adapter with the hotel and tour lists, or shows a dialog. The pending call is kept in a field so
 * onDestroyView can cancel it, and onFailure ignores a cancelled call so no dialog appears after
 * the view is gone.
 */
package com.talterel.map.cn.mypage.reservation.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseFragment;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.databinding.FragmentNowReservationBinding;
import com.talterel.map.cn.home.model.PoiInfo;
import com.talterel.map.cn.mypage.reservation.adapter.ReservationAdapter;
import com.talterel.map.cn.mypage.reservation.model.MyYoYakuHotel;
import com.talterel.map.cn.mypage.reservation.model.MyYoYakuResponse;
import com.talterel.map.cn.mypage.reservation.model.MyYoYakuTour;
import com.talterel.map.cn.roadsearch.activity.RoadSearchActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NowReservationFragment extends BaseFragment {
    private final static String TAG = NowReservationFragment.class.getSimpleName();

    /**
     * Set in onActivityCreated and used later for the request and for starting route search, so it
     * must not be read before that callback.
     */
    private Context mContext;

    private FragmentNowReservationBinding binding;
    private ReservationAdapter mAdapter;
    FirebaseAnalytics mAnalytics;
    /**
     * Kept only so onDestroyView can cancel the request if it is still running.
     */
    private Call<MyYoYakuResponse> mMyYoYakuCall;

    public static NowReservationFragment newInstance() {
        return new NowReservationFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_now_reservation, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Binds to the view returned by onCreateView; this must happen before setRecyclerView,
        // which reads binding.recyclerView.
        binding = FragmentNowReservationBinding.bind(getView());

        mContext = getContext();
        // The click listener also uses this instance, so clicks rely on onActivityCreated having
        // run first.
        mAnalytics = FirebaseAnalytics.getInstance(mContext);
        Bundle bundle = new Bundle();
        bundle.putString("name", "06_mypage_now_reservation");
        mAnalytics.logEvent("load_page",bundle);

        setRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mMyYoYakuCall != null) {
            // Cancelling stops a late callback from writing into a dead view; the cancelled call
            // then arrives in onFailure, which returns early.
            mMyYoYakuCall.cancel();
        }
    }

    private void setRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        mAdapter = new ReservationAdapter(getActivity(), "now_reservation");
        mAdapter.setClickListener(clickListener);
        binding.recyclerView.setAdapter(mAdapter);

        // The request is sent only after mAdapter exists, because the success path writes into it
        // without a null check.
        onRetrofitNowReservationList();
    }

    /**
     * Chooses an action by the id of the tapped view; the item is either a MyYoYakuHotel or a
     * MyYoYakuTour, and any other type does nothing.
     */
    private ReservationAdapter.ClickListener clickListener = new ReservationAdapter.ClickListener() {
        @Override
        public void onClick(View v, int position, Object item) {
            switch (v.getId()) {
                case R.id.reservation_item_parent :
                    if (item instanceof MyYoYakuHotel) {
                        MyYoYakuHotel myHotel = (MyYoYakuHotel) item;
                        // Every "CH" is removed, not just a leading one, before the number is
                        // appended to the hotel URL; for example "CH12345" becomes "12345".
                        String resNum = myHotel.getRESNUM().replace("CH", "");
                        Intent intent = new Intent(getActivity(), WebviewActivity.class);
                        intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_RESERVATION_HOTEL + resNum);
                        startActivity(intent);
                    } else if (item instanceof MyYoYakuTour) {
                        MyYoYakuTour myTour = (MyYoYakuTour)item;
                        // Same as for hotels but with "CT"; for example "CT678" becomes "678" and
                        // is appended to the tour URL.
                        String resNum = myTour.getRESNUM().replace("CT", "");
                        Intent intent = new Intent(getActivity(), WebviewActivity.class);
                        intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_RESERVATION_TOUR + resNum);
                        startActivity(intent);
                    }
                    break;
                // The event is logged for both types, but only a hotel opens the bus screen, so
                // tapping this on a tour does nothing more.
                case R.id.reservation_bus_parent :
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "06_mypage_resultlist_bt_airbus");
                    mAnalytics.logEvent("click_btn",bundle);
                    if (item instanceof MyYoYakuHotel) {
                        // The fragment is added on top of this one rather than replacing it, and
                        // is put on the back stack so Back returns to the list.
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .add(R.id.fragment, ReservationBusFragment.newInstance((MyYoYakuHotel)item))
                                .addToBackStack(null)
                                .commit();
                    }
                    break;
                case R.id.reservation_road_parent :
                    // Reuses the bundle variable declared in the earlier case, since all cases of
                    // a switch share one scope.
                    bundle = new Bundle();
                    bundle.putString("name", "06_mypage_resultlist_bt_route");
                    mAnalytics.logEvent("click_btn",bundle);
                    if (item instanceof MyYoYakuHotel) {
                        MyYoYakuHotel myHotel = (MyYoYakuHotel) item;
                        PoiInfo poiInfo = new PoiInfo();
                        poiInfo.setCnName(myHotel.getCnHtName());
                        // Coordinates become strings because PoiInfo stores them that way; the
                        // PoiInfo is passed as the route's end point under "END_POI_INFO".
                        poiInfo.setLocX(String.valueOf(myHotel.getLocX()));
                        poiInfo.setLocY(String.valueOf(myHotel.getLocY()));
                        Intent intent = new Intent(mContext, RoadSearchActivity.class);
                        intent.putExtra("END_POI_INFO", poiInfo);
                        mContext.startActivity(intent);
                    } else if (item instanceof MyYoYakuTour) {
                        MyYoYakuTour myTour = (MyYoYakuTour) item;
                        PoiInfo poiInfo = new PoiInfo();
                        poiInfo.setCnName(myTour.getCnTrName());
                        poiInfo.setLocX(String.valueOf(myTour.getLocX()));
                        poiInfo.setLocY(String.valueOf(myTour.getLocY()));
                        Intent intent = new Intent(mContext, RoadSearchActivity.class);
                        intent.putExtra("END_POI_INFO", poiInfo);
                        mContext.startActivity(intent);
                    }
                    break;
            }
        }
    };

    private void onRetrofitNowReservationList() {
        // Builds the call with the flag "Y" and the current language, and stores it before sending
        // so onDestroyView can cancel it.
        mMyYoYakuCall = Net.getInstance().getMemberImpFactory(mContext).MyYoYakuPost("Y", getLanguage());
        APIHelper.enqueueWithRetry(mContext, mMyYoYakuCall, new Callback<MyYoYakuResponse>() {
            @Override
            public void onResponse(Call<MyYoYakuResponse> call, Response<MyYoYakuResponse> response) {
                // A failed HTTP status or missing body clears both lists, so no stale rows stay on
                // screen, and shows the generic error dialog.
                if (response == null || !response.isSuccessful() || response.body() == null) {
                    if (mAdapter != null) {
                        mAdapter.setHotelData(null);
                        mAdapter.setTourData(null);
                    }
                    Log.e("MyYoYakuPost", "response error");
                    showErrorDialog();
                    return;
                }

                Log.e("MyYoYakuPost", "response : " + response);

                // Only an OK result replaces the lists; on the expired-session code and on any
                // other code the adapter keeps what it had and a message is shown.
                if (response.body().isOK()) {
                    mAdapter.setHotelData(response.body().getHotelList());
                    mAdapter.setTourData(response.body().getTourList());
                } else if (response.body().getResultCode() == -9015) {
                    // login session expired
                    initLoginInfo(getContext());
                    showAlertMessageDialog(getString(R.string.txt_login_again));
                } else {
                    showAlertMessageDialog(response.body().getResultMsg());
                }
            }

            @Override
            public void onFailure(Call<MyYoYakuResponse> call, Throwable t) {
                // Cancelled calls come here after onDestroyView; returning avoids showing a dialog
                // for a screen that has left.
                if (call.isCanceled()) return;
                if (mAdapter != null) {
                    mAdapter.setHotelData(null);
                    mAdapter.setTourData(null);
                }
                showErrorDialog();
            }
        });
    }
}
