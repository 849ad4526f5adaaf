/*
 * Shows the signed-in member's saved hotels in a vertical list and lets the user delete one or get
 * a route to one. initView sets up the RecyclerView and adapter, then onRetrofitMyHotelList
 * fetches the saved list. Only after that succeeds does onRetrofitNowReservationList fetch current
 * reservations and add them as rows flagged as reservation hotels. A row click asks for
 * confirmation, then onRetrofitDelMyHotel removes the row once the server accepts. A bus event
 * reloads the list and, when it carries a hotel, opens RoadSearchActivity with that hotel as the
 * end point.
 */
package com.talterel.map.cn.mypage.myhotel.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.event.BusEvent;
import com.talterel.map.cn.common.model.BaseResponse;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.databinding.FragmentMyhotelListBinding;
import com.talterel.map.cn.home.model.PoiInfo;
import com.talterel.map.cn.mypage.myhotel.adapter.MyhotelListAdapter;
import com.talterel.map.cn.mypage.myhotel.model.Hotel;
import com.talterel.map.cn.mypage.reservation.model.MyYoYakuHotel;
import com.talterel.map.cn.mypage.reservation.model.MyYoYakuResponse;
import com.talterel.map.cn.roadsearch.activity.RoadSearchActivity;
import com.talterel.map.cn.roadsearch.model.MyHotel;
import com.talterel.map.cn.roadsearch.model.MyHotelListResponse;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 모호텔 (리스트 페이지)
 */
public class MyhotelListFragment extends BaseModalFragment {
    private static final String TAG = "MyhotelListFragment";
    /**
     * Bound in onActivityCreated from the inflated view, so it is null before then and no view may
     * be touched earlier.
     */
    private FragmentMyhotelListBinding binding;
    /**
     * Each request is kept in a field so onDestroyView can cancel it; a cancelled call ends in
     * onFailure, which returns without an error dialog.
     */
    private Call<MyHotelListResponse> mMyHotelListCall;
    /**
     * Replaced on every delete, so onDestroyView can cancel only the most recent delete request.
     */
    private Call<BaseResponse> delMyHotelCall;
    private Call<MyYoYakuResponse> mMyYoYakuCall;
    /**
     * Taken from getContext() in onActivityCreated and used for the adapter, the dialogs and the
     * route Intent.
     */
    private Context mContext;
    /**
     * Created in initView before the first load, and every callback below writes into it directly.
     */
    private MyhotelListAdapter mAdapter;

    public static MyhotelListFragment newInstance() {
        return new MyhotelListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so fragmentChange keeps receiving events
        // from creation to destruction, including after onDestroyView.
        BusProvider.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_myhotel_list, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() returns the view made in onCreateView, so binding has to happen here rather
        // than in onCreate.
        binding = FragmentMyhotelListBinding.bind(getView());
        mContext = getContext();

        // Must come after the binding and mContext assignments because initView uses both.
        initView();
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
    public void onDestroy() {
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void fragmentChange(BusEvent busEvent) {
        // The list is reloaded on every event, whether or not it carries a hotel.
        onRetrofitMyHotelList();
        if (busEvent.getHotel() != null) {
            Hotel hotel = busEvent.getHotel();
            PoiInfo poiInfo = new PoiInfo();
            poiInfo.setCnName(hotel.getCnName());
            poiInfo.setKrName(hotel.getKrName());
            // Without an address the coordinates stay unset, and only the two names go to the
            // route screen.
            if (hotel.getHotelAddr() != null) {
                poiInfo.setLocX(hotel.getHotelAddr().getLocX());
                poiInfo.setLocY(hotel.getHotelAddr().getLocY());
            }

            Intent intent = new Intent(mContext, RoadSearchActivity.class);
            // The hotel is passed under the END_POI_INFO extra key as the route's end point.
            intent.putExtra("END_POI_INFO", poiInfo);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancelling here keeps late responses away from the adapter and dialogs after the views
        // are gone; the callbacks return quietly on cancellation.
        if (mMyHotelListCall != null) {
            mMyHotelListCall.cancel();
        }

        if (delMyHotelCall != null) {
            delMyHotelCall.cancel();
        }

        if (mMyYoYakuCall != null) {
            mMyYoYakuCall.cancel();
        }
    }

    /**
     * 초기 화면 설정
     */
    private void initView() {
        LinearLayoutManager lm = new LinearLayoutManager(mContext);
        lm.setOrientation(RecyclerView.VERTICAL);
        binding.myhotelListRecyclerview.setLayoutManager(lm);
        mAdapter = new MyhotelListAdapter(mContext, this);
        mAdapter.setMyhotelOnClick(myhotelOnClick);
        binding.myhotelListRecyclerview.setAdapter(mAdapter);

        // The first load runs only after the adapter is attached, because its callback writes
        // straight into mAdapter.
        onRetrofitMyHotelList();
    }

    /**
     * 모호텔 리스트
     */
    private void onRetrofitMyHotelList() {
        // The call is kept in a field so onDestroyView can cancel it. Any earlier list and
        // reservation requests are cancelled first so only one load sequence runs at a time.
        if (mMyHotelListCall != null) {
            mMyHotelListCall.cancel();
        }
        if (mMyYoYakuCall != null) {
            mMyYoYakuCall.cancel();
        }
        mMyHotelListCall = Net.getInstance().getMemberImpFactory(getContext()).MyHotelListPost(getLanguage());
        APIHelper.enqueueWithRetry(mContext, mMyHotelListCall, new Callback<MyHotelListResponse>() {
            @Override
            public void onResponse(Call<MyHotelListResponse> call, Response<MyHotelListResponse> response) {
                if (response != null) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            // On success the saved list is set first and the reservation request
                            // starts only then, so reservation rows always come after the saved
                            // hotels have been set.
                            if (response.body().isOK()) {
                                mAdapter.setHotelData(response.body().getHotelList());
                                onRetrofitNowReservationList();
                            } else {
                                // Result code -9015 clears stored login info through initLoginInfo
                                // and shows the log-in-again message; any other failure code shows
                                // the server's own message.
                                if (response.body().getResultCode() == -9015) {
                                    initLoginInfo(mContext);
                                    showAlertMessageDialog(getString(R.string.txt_login_again));
                                } else {
                                    showAlertMessageDialog(response.body().getResultMsg());
                                }
                            }
                        } else {
                            // response.body() == null
                            showErrorDialog();
                        }
                    } else {
                        // response false
                        showErrorDialog();
                    }
                } else {
                    // response == null
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<MyHotelListResponse> call, Throwable t) {
                // A call cancelled by a reload or by onDestroyView ends here, and returning early
                // keeps it from showing an error dialog.
                if (call.isCanceled()) {
                    return;
                }

                showErrorDialog();
            }
        });
    }

    /**
     * 현재 있는 예약중인 호텔
     */
    private void onRetrofitNowReservationList() {
        // The reservation request is sent only when isFinishingActivity() returns true; otherwise
        // the list keeps just the saved hotels.
        if (!isFinishingActivity()) return;

        // "Y" goes as the first argument of MyYoYakuPost along with the current language, and the
        // call is stored so reloads and onDestroyView can cancel it.
        mMyYoYakuCall = Net.getInstance().getMemberImpFactory(getContext()).MyYoYakuPost("Y", getLanguage());
        APIHelper.enqueueWithRetry(getContext(), mMyYoYakuCall, new Callback<MyYoYakuResponse>() {
            @Override
            public void onResponse(Call<MyYoYakuResponse> call, Response<MyYoYakuResponse> response) {
                if (response != null) {
                    if (response.isSuccessful()) {
                        if (response.body() == null) {
                            // response.body() == null
                            showErrorDialog();
                        } else if (response.body().isOK()) {
                            // A null or empty reservation list adds nothing and raises no dialog.
                            if (response.body().getHotelList() != null && response.body().getHotelList().size() > 0) {
                                ArrayList<MyHotel> list = new ArrayList<>();
                                for (MyYoYakuHotel item : response.body().getHotelList()) {
                                    MyHotel myHotel = new MyHotel();
                                    myHotel.setCnHtName(item.getCnHtName());
                                    myHotel.setDseq(item.getDseq());
                                    myHotel.sethId(item.gethId());
                                    // The coordinates are converted with String.valueOf because
                                    // MyHotel's setters take strings here.
                                    myHotel.setLocX(String.valueOf(item.getLocX()));
                                    myHotel.setLocY(String.valueOf(item.getLocY()));
                                    // Marks each converted row as a reservation hotel; the saved
                                    // hotels from the first request get no such call in this file.
                                    myHotel.setReservationHotel(true);
                                    list.add(myHotel);
                                }
                                // All converted rows reach the adapter in one call after the loop
                                // finishes.
                                mAdapter.addHotelData(list);
                            }
                        } else {
                            if (response.body().getResultCode() == -9015) {
                                initLoginInfo(mContext);
                                showAlertMessageDialog(getString(R.string.txt_login_again));
                            } else {
                                showAlertMessageDialog(response.body().getResultMsg());
                            }
                        }
                    } else {
                        // response false
                        showErrorDialog();
                    }
                } else {
                    // response == null
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<MyYoYakuResponse> call, Throwable t) {
                // Same quiet return for cancelled calls as in the list request.
                if (call.isCanceled()) {
                    return;
                }

                showErrorDialog();
            }
        });
    }

    /**
     * 모호텔 삭제
     */
    private void onRetrofitDelMyHotel(final int position, String instId) {
        // Unlike the list request, an earlier delete call is not cancelled first; the field simply
        // points at the newest one.
        delMyHotelCall = Net.getInstance().getMemberImpFactory(getContext()).DelMyHotelListPost(instId, getLanguage());
        APIHelper.enqueueWithRetry(mContext, delMyHotelCall, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response != null) {
                    Log.e("DelMyHotelListPost", "response : " + response);
                    if (response.isSuccessful()) {
                        if (response.body() == null) {
                            // response.body() == null
                            showErrorDialog();
                        } else if (response.body().isOK()) {
                            // The row is removed only after the server confirms, using the
                            // position captured when the row was clicked.
                            mAdapter.delItem(position);
                        } else {
                            if (response.body().getResultCode() == -9015) {
                                initLoginInfo(mContext);
                                showAlertMessageDialog(getString(R.string.txt_login_again));
                            } else {
                                showAlertMessageDialog(response.body().getResultMsg());
                            }
                        }
                    } else {
                        // response false
                        showErrorDialog();
                    }
                } else {
                    // response == null
                    Log.e("DelMyHotelListPost", "response == null");
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Logged before the cancel check, so cancelled deletes are logged as well.
                Log.e("DelMyHotelListPost", "onFailure");
                if (call.isCanceled()) {
                    return;
                }

                showErrorDialog();
            }
        });
    }

    // Listener
    private MyhotelListAdapter.MyhotelOnClick myhotelOnClick = new MyhotelListAdapter.MyhotelOnClick() {
        @Override
        public void onClick(View v, final int position, final String instId) {
            // Nothing is sent until the user confirms; two empty strings fill the dialog's other
            // text arguments.
            showAlertConfirmDialog(getString(R.string.alert_del_hotel), "", "", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // position and instId come from the adapter's click and are final so this
                    // inner listener can reach them.
                    onRetrofitDelMyHotel(position, instId);
                }
            });
        }
    };
}
