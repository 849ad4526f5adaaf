/*
 * Shows a bus route's details in a RecyclerView, with one header row followed by one row per
 * station, all read from the single list mItems. Position 0 is always bound as the header and
 * every later position as a station, so the header model has to be added before the stations. The
 * route info and the main station id should be set before binding, because station rows use the id
 * to pick their highlight and pass the route info on when tapped. onCreateViewHolder saves the
 * newly inflated binding in a field, and the holder classes copy their views from that field at
 * construction, so each holder must be built right after its binding is stored.
 */
package com.talterel.map.cn.search.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.common.BaseFragment;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.ListItemBusInfoDetailHeaderBinding;
import com.talterel.map.cn.databinding.ListItemBusInfoDetailStationBinding;
import com.talterel.map.cn.home.HomeMapFragment;
import com.talterel.map.cn.home.model.AirBusRouteInfo;
import com.talterel.map.cn.home.model.StationList;
import com.talterel.map.cn.search.model.BusInfoDetailHeaderModel;

import java.util.ArrayList;

/**
 * 버스 상세 정보 리스트 어댑터 (헤더 + 정류장 리스트)
 */
public class BusInfoDetailtListAdapter extends RecyclerView.Adapter {

    /**
     * Each element is cast to BusInfoDetailHeaderModel in onBindViewHolder, so any other element
     * type throws a ClassCastException there; station rows read their stop through getStationList.
     */
    private ArrayList mItems;
    private Context mContext;

    /**
     * Holds the binding of the most recently inflated row of each kind; onCreateViewHolder
     * overwrites it and the holder's field initializers read it right away.
     */
    private ListItemBusInfoDetailStationBinding stationBinding;
    private ListItemBusInfoDetailHeaderBinding headerBinding;

    private static final int HEADER_VIEW = 1;
    private static final int STATION_VIEW = 2;
    private static final int COUNT_VIEW = 0;
    private ArrayList<StationList> mStationList;

    /**
     * Becomes true after the first header bind checks the remarks box, so later binds leave the
     * checkbox as the user set it.
     */
    private boolean firstRemarkChk = false;
    private boolean headerYN = false;
    /**
     * Station id that gets the highlighted background; it stays 0 until setMainAirBusStationId is
     * called.
     */
    private int mMainBusStationId;
    /**
     * Passed to HomeMapFragment when a station row is tapped; it stays null until
     * setAirBusRouteInfo receives a non-null value.
     */
    private AirBusRouteInfo mAirBusInfo;

    public BusInfoDetailtListAdapter() {
        mItems = new ArrayList<>();
        mStationList = new ArrayList<>();
    }

    public BusInfoDetailtListAdapter(Context mContext) {
        this.mContext = mContext;
        mItems = new ArrayList<>();

        mStationList = new ArrayList<>();

    }

    public BusInfoDetailtListAdapter(Context mContext, ArrayList items) {
        mItems = new ArrayList();
        mStationList = new ArrayList<>();
        // The caller's list becomes mItems itself, so later adds and initData change that same
        // list.
        this.mItems = items;
        this.mContext = mContext;
    }

    /**
     * 메인 정류장 ID 등록
     * @param id
     */
    public void setMainAirBusStationId(int id){
        mMainBusStationId = id;
    }

    /**
     * 노선 정보 설정
     * @param mItem
     */
    public void setAirBusRouteInfo(AirBusRouteInfo mItem){
        // A null argument keeps the previously set route info.
        if(mItem!=null){
            mAirBusInfo = mItem;
        }
    }

    /**
     * 정류장 리스트 추가
     * @param mStation
     */
    public void setStationList(ArrayList<StationList> mStation){
        if(mStation!=null){
            // Appends to the stations already held, so repeated calls build up the list.
            mStationList.addAll(mStation);
        }
    }
    /**
     * 헤더파트 어답터 업데이트
     * @param mItem
     */
    public void setHeader(ArrayList<BusInfoDetailHeaderModel> mItem){
        // Appends, like setStation, so the header list has to be added first to land at position
        // 0.
        if(mItem!=null){
            mItems.addAll(mItem);
        }
    }

    /**
     * 정류장 아이템 추가
     * @param mStation
     */
    public void setStation(ArrayList<BusInfoDetailHeaderModel> mStation){
        if(mStation!=null){
            mItems.addAll(mStation);
        }
    }

    /**
     * Has no null check, so passing null makes addAll throw a NullPointerException.
     */
    public void setData(ArrayList<BusInfoDetailHeaderModel> mData) {
        mItems.addAll(mData);
    }

    /**
     * Clears only mItems and calls no notify method, like the setters above, so the caller has to
     * refresh the RecyclerView after changing the data.
     */
    public void initData() {
        mItems.clear();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = null;
        RecyclerView.ViewHolder viewHolder = null;

        // The binding is stored before the holder is created because HeaderViewHolder and
        // ViewHolder read headerBinding and stationBinding in their field initializers.
        if (viewType == HEADER_VIEW) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_bus_info_detail_header, viewGroup, false);
            headerBinding = ListItemBusInfoDetailHeaderBinding.bind(view);
            viewHolder = new HeaderViewHolder(view);
        } else {    // STATION_VIEW
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_bus_info_detail_station, viewGroup, false);
            stationBinding = ListItemBusInfoDetailStationBinding.bind(view);
            viewHolder = new ViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {

        // The type depends only on the position, so if no header was added, the first station
        // model is cast and bound as a header.
        if (position == 0) {
            return HEADER_VIEW;
        } else {
            return STATION_VIEW;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder baseHolder, final int position) {

        if (baseHolder instanceof BusInfoDetailtListAdapter.HeaderViewHolder) {
            final HeaderViewHolder holder = (HeaderViewHolder) baseHolder;
            BusInfoDetailHeaderModel item = (BusInfoDetailHeaderModel) mItems.get(position);
            // Text from the first "(" to the end gets colorBaseText. For "AB(CD)", parenIndex=2 and
            // the span covers 2..6. When parenIndex is 0 or -1, the name is shown with no span.
            int parenIndex = item.getCnAirBusName().indexOf("(");
            if(parenIndex>0){

                SpannableString str = new SpannableString(item.getCnAirBusName());
                str.setSpan(new ForegroundColorSpan(BaseFragment.getColor(mContext,R.color.colorBaseText)), parenIndex, item.getCnAirBusName().length(), 0);
                holder.busName.setText(str);
            } else holder.busName.setText(item.getCnAirBusName());

            // Joins the price and the currency with a space, so a price of "15" and a coinage of
            // "X" show as "15 X".
            String temp = item.getBasePrice() + " " + item.getCoinage();
            holder.BusPriceVal.setText(temp);
            holder.busStationVal.setText(item.getCnAirBusGate());
            holder.busTimeFirstVal_1.setText(item.getBaseTime());
            holder.busInterVal.setText(item.getCnAirBusTime());

            String remarks = "";
            // With an empty highlight and unit, the notice is shown in colorBaseText only.
            setCountTextColor(holder.busRemarkerval, item.getCnAirBusNotice(), remarks, "");

            // The listener is attached before setChecked(true) below, so the first automatic check
            // fires it and makes the remarks visible.
            holder.busRemarkerChk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                 @Override
                 public void onCheckedChanged(CompoundButton compoundButton, boolean isChk) {
                      if (isChk) {
                         holder.busRemarkerval.setVisibility(View.VISIBLE);
                      } else {
                         holder.busRemarkerval.setVisibility(View.GONE);
                      }
                }
            });
            if(!firstRemarkChk){
                holder.busRemarkerChk.setChecked(true);
                firstRemarkChk = true;
            }

        } else if (baseHolder instanceof BusInfoDetailtListAdapter.ViewHolder) {
            final ViewHolder holder = (ViewHolder) baseHolder;

                StationList station = ((BusInfoDetailHeaderModel) mItems.get(position)).getStationList();

                // The stop with this id shows the return marker instead of the numbered pin and
                // never gets the main-station highlight.
                if(station.getAbst_id()==7693){//회차 정류장
                    holder.stationImg.setVisibility(View.GONE);
                    holder.stationReturnImg.setVisibility(View.VISIBLE);
                    holder.stationParent.setBackgroundResource(R.color.colorWhite);
                }else{

                    holder.stationImg.setVisibility(View.VISIBLE);
                    holder.stationReturnImg.setVisibility(View.GONE);
                    if (station.getAbst_id() == mMainBusStationId) {
                        holder.stationParent.setBackgroundResource(R.color.colorBackground_bus_detail_my);
                    } else holder.stationParent.setBackgroundResource(R.color.colorWhite);

                    //아이콘 영역
                    holder.stationImg.setBackgroundResource(R.drawable.sl_pin_blue);
                    holder.stationImg.setTextColor(ImageUtil.getColor(mContext,R.color.colorWhite));
                    // The pin shows the adapter position, so because the header takes position 0,
                    // the first station shows "1".
                    holder.stationImg.setText(String.valueOf(position));

                }


                holder.stationTitle.setText(station.getStation_name());

                // Hides the connecting line on the last row; with a header and 5 stations,
                // getItemCount is 6, so the line is hidden at position 5.
                if (position + 1 == getItemCount()) {
                    holder.stationLine.setVisibility(View.GONE);
                } else {
                    holder.stationLine.setVisibility(View.VISIBLE);
                }

                if (station.getAbst_id() != 7693) {
                    holder.stationArrowImg.setVisibility(View.VISIBLE);
                    // Adds HomeMapFragment over R.id.fragment with station index position - 1 to
                    // remove the header offset (a tap on row 3 passes 2). mContext is cast to
                    // BaseActivity, and the back stack entry lets Back return to this list.
                    holder.stationParent.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            ((BaseActivity) mContext).getSupportFragmentManager().beginTransaction()
                                    .add(R.id.fragment, HomeMapFragment.newInstanceBusRoute(
                                            mAirBusInfo, (position - 1), false, true, mContext.getString(R.string.txt_airportbus_routetable)))
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    });
                } else {
                    holder.stationArrowImg.setVisibility(View.INVISIBLE);
                    // An empty listener replaces any listener left on a recycled row, so tapping
                    // the return stop does nothing.
                    holder.stationParent.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {

                        }
                    });
                }

        }
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * 헤더 뷰홀더 , 버스이름, 노선, 가격, 게이트, 첫차, 막차, 배차간격, remarks
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        //title
        TextView busName = headerBinding.busInfoDetailNameTxt;
        /**
         * Fields of this holder are copied from headerBinding when the holder is constructed, not
         * looked up from itemView, which is why it has to be created right after the header
         * binding is stored.
         */
        TextView busRoute = headerBinding.busInfoDetailRouteTxt;

        //price
        TextView busPriceLabel = headerBinding.busInfoDetailHeaderPriceLabel;
        TextView BusPriceVal = headerBinding.busInfoDetailHeaderPriceVal;

        //station
        TextView busStationLabel = headerBinding.busInfoDetailHeaderStationLabel;
        TextView busStationVal = headerBinding.busInfoDetailHeaderStationVal;

        //time title
        TextView busTimeLabel = headerBinding.busInfoDetailHeaderTimeLabel;

        //first
        TextView busTimeFirstWayVal = headerBinding.busInfoDetailHeaderFirstWay;
        TextView busTimeFirstVal_1 = headerBinding.busInfoDetailHeaderFirstTime1;
        TextView busTimeFirstVal_2 = headerBinding.busInfoDetailHeaderFirstTime2;
        TextView busTimeFirstVal_3 = headerBinding.busInfoDetailHeaderFirstTime3;

        //end
        TextView busTimeEndWayVal = headerBinding.busInfoDetailHeaderEndWay;
        TextView busTimeEndtVal_1 = headerBinding.busInfoDetailHeaderEndTime1;
        TextView busTimeEndtVal_2 = headerBinding.busInfoDetailHeaderEndTime2;
        TextView busTimeEndtVal_3 = headerBinding.busInfoDetailHeaderEndTime3;

        //inter
        TextView busInterLabel = headerBinding.busInfoDetailHeaderInterLabel;
        TextView busInterVal = headerBinding.busInfoDetailHeaderInterVal;

        //Remarker
        TextView busRemarkerLabel = headerBinding.busInfoDetailHeaderRemarksLabel;
        CheckBox busRemarkerChk = headerBinding.busInfoDetailHeaderRemarksChk;
        TextView busRemarkerval = headerBinding.busInfoDetailHeaderRemarksVal;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 기본뷰홀더  정류장 리스트 뷰
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        //station
        LinearLayout stationParent = stationBinding.busInfoDetailHeaderParent;
        /**
         * As with the header holder, these views come from the stationBinding stored just before
         * this holder was created.
         */
        TextView stationImg = stationBinding.busInfoDetailStationMarkerImg;
        TextView stationReturnImg = stationBinding.busInfoDetailStationMarkerReturnImg;
        TextView stationTitle = stationBinding.busInfoDetailStationTitleTxt;
        ImageView stationArrowImg = stationBinding.busInfoDetailStationArrowImg;
        View stationLine = stationBinding.busInfoDetailStationLineView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    //TODO 리스트 클릭
    private View.OnClickListener onClickSearchList = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (view.getId() == R.id.search_result_road_parent) {

            } else if (view.getId() == R.id.search_result_map_parent) {

            }
        }
    };

    //TODO 검색 결과 없을때 클릭
    private View.OnClickListener onClickSearchZero = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Each of the four zero-result row ids shows a long Toast naming its search mode; any
            // other id does nothing.
            if (view.getId() == R.id.search_result_zero_all_parent) {
                Toast.makeText(mContext, "전국 검색", Toast.LENGTH_LONG).show();

            } else if (view.getId() == R.id.search_result_zero_keyword_parent) {
                Toast.makeText(mContext, "키워드로 검색", Toast.LENGTH_LONG).show();

            } else if (view.getId() == R.id.search_result_zero_categorie_parent) {
                Toast.makeText(mContext, "카테고리로 검색", Toast.LENGTH_LONG).show();

            } else if (view.getId() == R.id.search_result_zero_address_parent) {
                Toast.makeText(mContext, "주소로 검색", Toast.LENGTH_LONG).show();

            }
        }
    };

    private View.OnClickListener onHeaderClickListenerChk = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        }
    };

    /***
     * 특정 문자열 부분의 색상 변경
     * @param textView
     * @param text 기본 색상 텍스트
     * @param pointText 색상 변경 String
     * @param unit 기본 색상으로 뒤에 붙는 텍스트
     */
    private void setCountTextColor(TextView textView, String text, String pointText, String unit) {

        // Builds three spans (the text in colorBaseText, pointText in colorToolbar, unit in
        // colorBaseText) and writes them with setText followed by two appends, so they appear in
        // that order. For example, ("Notice", "", "") shows only "Notice".
        SpannableString defaultSpan = new SpannableString(text);
        defaultSpan.setSpan(new ForegroundColorSpan(BaseFragment.getColor(mContext, R.color.colorBaseText)), 0, defaultSpan.length(), 0);

        SpannableString pointTextSpan = new SpannableString(pointText);
        pointTextSpan.setSpan(new ForegroundColorSpan(BaseFragment.getColor(mContext, R.color.colorToolbar)), 0, pointText.length(), 0);

        SpannableString keywordSpan = new SpannableString(unit);
        keywordSpan.setSpan(new ForegroundColorSpan(BaseFragment.getColor(mContext, R.color.colorBaseText)), 0, unit.length(), 0);

        textView.setText(defaultSpan);
        textView.append(pointTextSpan);
        textView.append(keywordSpan);
    }
}
