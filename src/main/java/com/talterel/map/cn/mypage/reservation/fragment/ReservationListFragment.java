/*
 * Shows the hotel and tour reservations returned by MyYoYakuPost as one vertical list. Once the
 * activity exists, onActivityCreated binds the inflated view, logs a page-load analytics event and
 * calls setRecyclerView. That method installs the adapter and only then sends the request, so the
 * callback always has mAdapter to fill. The response either feeds both lists to the adapter,
 * handles a server result code, or passes null lists and shows an error dialog. Taps on a row go
 * through clickListener to a web page, a bus fragment stacked on top, or the route search screen.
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
import com.talterel.map.cn.databinding.ViewRecyclerviewBinding;
import com.talterel.map.cn.home.model.PoiInfo;
import com.talterel.map.cn.mypage.reservation.adapter.ReservationAdapter;
import com.talterel.map.cn.mypage.reservation.model.MyYoYakuHotel;
import com.talterel.map.cn.mypage.reservation.model.MyYoYakuResponse;
import com.talterel.map.cn.mypage.reservation.model.MyYoYakuTour;
import com.talterel.map.cn.roadsearch.activity.RoadSearchActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReservationListFragment extends BaseFragment {
    private static final String TAG = "ReservationListFragment";

    /**
     * Set in onActivityCreated before the adapter exists, and clickListener depends on it already
     * being set when it logs button events.
     */
    FirebaseAnalytics mAnalytics;

    public static ReservationListFragment newInstance() {
        return new ReservationListFragment();
    }

    /**
     * Bound to the view from onCreateView inside onActivityCreated; setRecyclerView reads
     * binding.recyclerview, so binding must be set first.
     */
    private ViewRecyclerviewBinding binding;
    private Context mContext;

    private ReservationAdapter mAdapter;

    /**
     * Kept so onDestroyView can cancel a request still in flight; onFailure then sees isCanceled
     * and returns without touching the adapter or opening a dialog.
     */
    private Call<MyYoYakuResponse> mMyYoYakuCall;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The false argument inflates without attaching, because the fragment manager attaches the
        // returned view to container itself.
        return inflater.inflate(R.layout.view_recyclerview, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getView returns the view made in onCreateView, so the binding wraps that same layout
        // rather than inflating a second one.
        binding = ViewRecyclerviewBinding.bind(getView());
        mContext = getContext();

        mAnalytics = FirebaseAnalytics.getInstance(mContext);
        Bundle bundle = new Bundle();
        // Each run of onActivityCreated logs one load_page event, with the page name in the name
        // parameter.
        bundle.putString("name", "06_mypage_history_reservation");
        mAnalytics.logEvent("load_page", bundle);

        // Runs last, after binding, mContext and mAnalytics are set, because the adapter, the
        // request and the click handling use all three.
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

        // A cancelled Retrofit call reports through onFailure, which returns early on isCanceled.
        // This keeps the callback away from a fragment whose view is gone.
        if (mMyYoYakuCall != null) {
            mMyYoYakuCall.cancel();
        }
    }

    private void setRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getBaseActivity());
        // Rows stack top to bottom in a single scrolling column.
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerview.setLayoutManager(mLayoutManager);

        // The adapter gets the "prev_reservation" string and the shared clickListener before the
        // request is sent. Because of that order, onResponse on this path never finds mAdapter
        // null.
        mAdapter = new ReservationAdapter(getActivity(), "prev_reservation");
        mAdapter.setClickListener(clickListener);
        binding.recyclerview.setAdapter(mAdapter);

        onRetrofitMyHotelList();
    }


    /**
     * 내 예약정보 리스트
     *
     */
    private void onRetrofitMyHotelList() {

        // A new call is built on every invocation and stored in mMyYoYakuCall, replacing any
        // earlier reference; it sends "N" and the value from getLanguage.
        mMyYoYakuCall = Net.getInstance().getMemberImpFactory(mContext).MyYoYakuPost("N", getLanguage());
        // The callback ends in one of three outcomes: list data, a server result code, or an HTTP
        // or transport failure.
        APIHelper.enqueueWithRetry(mContext, mMyYoYakuCall, new Callback<MyYoYakuResponse>() {
            @Override
            public void onResponse(@NonNull Call<MyYoYakuResponse> call, @NonNull Response<MyYoYakuResponse> responses) {
                MyYoYakuResponse result = responses.body();

                // Data counts only when the HTTP status is successful and the body parsed to
                // non-null; anything else falls to the branch that passes null lists and shows the
                // error dialog.
                if (result != null && responses.isSuccessful() && responses.body() != null) {
                    Log.e("MyYoYakuPost", "response : " + responses);

                    // isOK comes from BaseResponse. On success the hotel list goes to the adapter
                    // first, then the tour list.
                    if (responses.body().isOK()) {
                        mAdapter.setHotelData(result.getHotelList());
                        mAdapter.setTourData(result.getTourList());

                    } else {
                        // Result code -9015 calls initLoginInfo and shows the login-again text;
                        // any other code shows the server's own result message.
                        if (responses.body().getResultCode() == -9015) {//로그아웃
                            initLoginInfo(getContext());
                            showAlertMessageDialog(getString(R.string.txt_login_again));
                        } else {
                            showAlertMessageDialog(responses.body().getResultMsg());
                        }
                    }
                } else {
                    Log.e("MyYoYakuPost", "response error");
                    // null is passed for both lists before the error dialog opens.
                    if (mAdapter != null) {
                        mAdapter.setHotelData(null);
                        mAdapter.setTourData(null);
                    }

                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(@NonNull Call<MyYoYakuResponse> call, @NonNull Throwable t) {
                // A call cancelled in onDestroyView ends here, so no dialog opens after the view
                // is gone.
                if (call.isCanceled()) {
                    return;
                }
                if (mAdapter != null) {
                    mAdapter.setHotelData(null);
                    mAdapter.setTourData(null);
                }

                showErrorDialog();
            }
        });
    }

    /**
     * Receives the tapped view, its position and the row's model object. The view id picks the
     * action, and the object's runtime type picks hotel or tour fields.
     */
    private ReservationAdapter.ClickListener clickListener = new ReservationAdapter.ClickListener() {
        @Override
        public void onClick(View view, int position, Object object) {
            switch (view.getId()) {
                case R.id.reservation_item_parent:
                    String url;
                    if (object instanceof MyYoYakuHotel) { // 숙소일 경우
                        // For example, with hId "123" the page URL is URL_RESERVATION_HOTEL
                        // followed by "123"; it travels in the extra keyed by WebviewActivity.TAG.
                        url = HcoDefine.URL_RESERVATION_HOTEL + ((MyYoYakuHotel) object).gethId();
                        Intent intent = new Intent(getActivity(), WebviewActivity.class);
                        intent.putExtra(WebviewActivity.TAG, url);
                        startActivity(intent);

                    } else if (object instanceof MyYoYakuTour) { // 투어일 경우
                        url = HcoDefine.URL_RESERVATION_TOUR + ((MyYoYakuTour) object).gettId();
                        Intent intent = new Intent(getActivity(), WebviewActivity.class);
                        intent.putExtra(WebviewActivity.TAG, url);
                        startActivity(intent);
                    }
                    // An object that is neither MyYoYakuHotel nor MyYoYakuTour opens nothing.
                    break;

                case R.id.reservation_bus_parent:
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "06_mypage_resultlist_bt_airbus");
                    mAnalytics.logEvent("click_btn", bundle);
                    // The bus fragment is added over this one in R.id.fragment and put on the back
                    // stack, so Back removes it and this list shows again.
                    getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragment, ReservationBusFragment.newInstance((MyYoYakuHotel) object)).addToBackStack(null).commit();
                    break;

                case R.id.reservation_road_parent:
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("name", "06_mypage_resultlist_bt_route");
                    mAnalytics.logEvent("click_btn", bundle2);

                    // The route end point comes from the row: cnHtName or cnTrName plus
                    // coordinates turned to text with String.valueOf. For example, locX 126.98
                    // becomes "126.98", and an unset 0.0 becomes "0.0".
                    PoiInfo poiInfo = new PoiInfo();
                    if (object instanceof MyYoYakuHotel) { // 숙소일 경우
                        MyYoYakuHotel hotelInfo = (MyYoYakuHotel) object;
                        poiInfo.setCnName(hotelInfo.getCnHtName());
                        poiInfo.setLocX(String.valueOf(hotelInfo.getLocX()));
                        poiInfo.setLocY(String.valueOf(hotelInfo.getLocY()));

                    } else if (object instanceof MyYoYakuTour) { // 투어일 경우
                        MyYoYakuTour tourInfo = (MyYoYakuTour) object;
                        poiInfo.setCnName(tourInfo.getCnTrName());
                        poiInfo.setLocX(String.valueOf(tourInfo.getLocX()));
                        poiInfo.setLocY(String.valueOf(tourInfo.getLocY()));

                    } else {
                        // Unknown types leave the switch here, so the route screen never starts
                        // with an empty PoiInfo.
                        break;
                    }

                    // RoadSearchActivity gets the end point under the "END_POI_INFO" key; it is
                    // started from mContext, the context saved in onActivityCreated.
                    Intent intent = new Intent(mContext, RoadSearchActivity.class);
                    intent.putExtra("END_POI_INFO", poiInfo);
                    mContext.startActivity(intent);
                    break;
            }
        }
    };
}
