/*
 * Shows the airport bus routes linked to one hotel reservation as a stack of cards in a modal
 * screen. newInstance stores the hotel as a Parcelable argument, onCreate reads it back, and
 * onActivityCreated binds the view and calls initView. initView sends one route request for each
 * non-zero bus id, up to four. Each successful response inflates one card into
 * reservationBusListParent through addBusView, so cards appear in the order the responses arrive,
 * not in id order. A card's bottom button opens that route on a map fragment added on top with
 * back stack.
 */
package com.talterel.map.cn.mypage.reservation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseFragment;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.databinding.FragmentReservationBusBinding;
import com.talterel.map.cn.home.HomeMapFragment;
import com.talterel.map.cn.home.model.AirBusRouteInfo;
import com.talterel.map.cn.home.model.AirBusRouteInfoResponse;
import com.talterel.map.cn.mypage.reservation.model.MyYoYakuHotel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReservationBusFragment extends BaseModalFragment {
    private static final String TAG = ReservationBusFragment.class.getSimpleName();

    /**
     * The stored key is "ARG_DATA" despite the constant's name; newInstance and onCreate must both
     * use this constant.
     */
    public static final String ARG_MYHOTEL = "ARG_DATA";

    private Context mContext;

    private FragmentReservationBusBinding binding;
    private MyYoYakuHotel myHotel;
    private AirBusRouteInfo busInfo1, busInfo2, busInfo3, busInfo4;

    public static ReservationBusFragment newInstance(MyYoYakuHotel myHotel) {
        ReservationBusFragment fragment = new ReservationBusFragment();
        Bundle arg = new Bundle();
        arg.putParcelable(ARG_MYHOTEL, myHotel);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments myHotel stays null, initView then sends no requests, and the list
        // stays empty.
        if (getArguments() != null) {
            myHotel = getArguments().getParcelable(ARG_MYHOTEL);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reservation_bus, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding = FragmentReservationBusBinding.bind(getView());

        mContext = getContext();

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
    protected void onPrepareToolbarMenu(Menu menu) {
        getActivity().getMenuInflater().inflate(R.menu.menu_main, menu);
        // Uses the shared main menu but hides the map button; home is handled in
        // onToolbarItemSelected.
        menu.findItem(R.id.map_btn).setVisible(false);
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.home_btn :
                // After going home the item still goes to super.onOptionsItemSelected, and that
                // result is returned.
                onHomeClick(getActivity());
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /** 초기화 */
    private void initView() {
        binding.toolbar.setTitle(R.string.txt_airport_hotel);
        setToolbar(binding.toolbar);

        // An id of 0 is skipped; for example, ids 12, 0, 7, 0 send two separate requests, and each
        // reply adds its own card.
        if (myHotel != null) {
            if (myHotel.getAbId1() != 0) {
                onRetrofitBusInfo(String.valueOf(myHotel.getAbId1()));
            }
            if (myHotel.getAbId2() != 0) {
                onRetrofitBusInfo(String.valueOf(myHotel.getAbId2()));
            }
            if (myHotel.getAbId3() != 0) {
                onRetrofitBusInfo(String.valueOf(myHotel.getAbId3()));
            }
            if (myHotel.getAbId4() != 0) {
                onRetrofitBusInfo(String.valueOf(myHotel.getAbId4()));
            }
        }
    }

    /** 버스 리스트 뷰 추가 */
    private void addBusView(final AirBusRouteInfo busInfo) {
        // Inflated without a parent, so the root's layout_ attributes from the XML are ignored and
        // addView gives it default parameters.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_bus_info_detail_header, null);
        View busTopMargin = view.findViewById(R.id.bus_top_margin);
        View busBottomMargin = view.findViewById(R.id.bus_bottom_margin);
        TextView busInfoDetailNameTxt = view.findViewById(R.id.bus_info_detail_name_txt);
        TextView busInfoDetailHeaderPriceVal = view.findViewById(R.id.bus_info_detail_header_price_val);
        TextView busInfoDetailHeaderStationVal = view.findViewById(R.id.bus_info_detail_header_station_val);
        TextView busInfoDetailHeaderFirstWay = view.findViewById(R.id.bus_info_detail_header_first_way);
        TextView busInfoDetailHeaderFirstTime1 = view.findViewById(R.id.bus_info_detail_header_first_time_1);
        TextView busInfoDetailHeaderFirstTime2 = view.findViewById(R.id.bus_info_detail_header_first_time_2);
        TextView busInfoDetailHeaderFirstTime3 = view.findViewById(R.id.bus_info_detail_header_first_time_3);
        TextView busInfoDetailHeaderEndWay = view.findViewById(R.id.bus_info_detail_header_end_way);
        TextView busInfoDetailHeaderEndTime1 = view.findViewById(R.id.bus_info_detail_header_end_time_1);
        TextView busInfoDetailHeaderEndTime2 = view.findViewById(R.id.bus_info_detail_header_end_time_2);
        TextView busInfoDetailHeaderEndTime3 = view.findViewById(R.id.bus_info_detail_header_end_time_3);
        TextView busInfoDetailHeaderInterVal = view.findViewById(R.id.bus_info_detail_header_inter_val);
        CheckBox busInfoDetailHeaderRemarksChk = view.findViewById(R.id.bus_info_detail_header_remarks_chk);
        TextView busRemarksVal = view.findViewById(R.id.bus_info_detail_header_remarks_val);
        View busBtnLine = view.findViewById(R.id.bus_info_detail_header_remarks_line);
        RelativeLayout busBottomBtn = view.findViewById(R.id.bus_info_detail_header_bottom_btn);

        // From the first "(" to the end the name is tinted colorBaseText; for "A1 (Airport)" the
        // index is 3 and the span covers 3 to 12. A name with no "(" (index -1), or one that
        // starts with "(" (index 0), is shown as plain text.
        int index = busInfo.getCnAirBusName().indexOf("(");
        if (index > 0) {
            SpannableString busName = new SpannableString(busInfo.getCnAirBusName());
            busName.setSpan(new ForegroundColorSpan(BaseFragment.getColor(mContext, R.color.colorBaseText)), index, busInfo.getCnAirBusName().length(),0);
            busInfoDetailNameTxt.setText(busName);
        } else {
            busInfoDetailNameTxt.setText(busInfo.getCnAirBusName());
        }
        // Price and currency are joined with one space.
        busInfoDetailHeaderPriceVal.setText(busInfo.getBasePrice() + " " + busInfo.getCoinage());
        busInfoDetailHeaderStationVal.setText(busInfo.getCnAirBusGate());
        busInfoDetailHeaderFirstTime1.setText(busInfo.getBaseTime());
        busInfoDetailHeaderInterVal.setText(busInfo.getCnAirBusTime());

        // When there is a notice, the checkbox starts checked with the remarks shown, and only
        // then is the toggle listener attached. Without a notice the box is unchecked, gets no
        // listener, and the remarks view keeps its layout visibility.
        if (!TextUtils.isEmpty(busInfo.getCnAirBusNotice())) {
            busInfoDetailHeaderRemarksChk.setChecked(true);
            busRemarksVal.setVisibility(View.VISIBLE);
            busRemarksVal.setText(busInfo.getCnAirBusNotice());

            busInfoDetailHeaderRemarksChk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        busRemarksVal.setVisibility(View.VISIBLE);
                    } else {
                        busRemarksVal.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            busInfoDetailHeaderRemarksChk.setChecked(false);
        }

        // The child count is read before this card is added, so the first card has no top margin
        // and each later card gets one to separate it from the card above.
        if (binding.reservationBusListParent.getChildCount() > 0) {
            busTopMargin.setVisibility(View.VISIBLE);
        } else {
            busTopMargin.setVisibility(View.GONE);
        }
        busBottomMargin.setVisibility(View.GONE);
        busBtnLine.setVisibility(View.VISIBLE);
        busBottomBtn.setVisibility(View.VISIBLE);
        busBottomBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the map for this card's route, adding it over this screen with back stack
                // so Back returns to the cards.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment,
                                HomeMapFragment.newInstanceBusRoute(busInfo,
                                        0, true, true,
                                        getString(R.string.txt_airportbus_routetable)))
                        .addToBackStack(null)
                        .commit();
            }
        });

        binding.reservationBusListParent.addView(view);
    }

    /** 버스 정보 리스트 API 호출 */
    public void onRetrofitBusInfo(String id) {
        Net.getInstance().getMemberImpFactory(mContext).BusStationRoutePost(String.valueOf(id), getLanguage())
                .enqueue(new Callback<AirBusRouteInfoResponse>() {
                    @Override
                    public void onResponse(Call<AirBusRouteInfoResponse> call, Response<AirBusRouteInfoResponse> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isOK()) {
                            addBusView(response.body().getAirBusInfo());
                        } else if (response.body() != null) {
                            showAlertMessageDialog(response.body().getResultMsg());
                        } else {
                            showErrorDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<AirBusRouteInfoResponse> call, Throwable t) {
                        // A cancelled call shows nothing; any other failure shows the generic
                        // error dialog.
                        if (call.isCanceled()) return;
                        showErrorDialog();
                    }
                });
    }
}
