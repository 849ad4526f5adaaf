/*
 * Lists bus header rows in a RecyclerView, one per BusInfoDetailHeaderModel, filling in the bus
 * name only. setData swaps in the caller's list but sends no change notification, so the caller
 * must refresh the view afterwards. onCreateViewHolder inflates the header layout and stores its
 * binding in a field, which the ViewHolder constructor reads immediately. onBindViewHolder then
 * sets the name, the first row's top margin and the shared bottom-button listener.
 */
package com.talterel.map.cn.mypage.reservation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.databinding.ListItemBusInfoDetailHeaderBinding;
import com.talterel.map.cn.search.model.BusInfoDetailHeaderModel;

import java.util.ArrayList;

public class ReservationBusAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Holds the list passed to setData by reference. Its elements are read as
     * BusInfoDetailHeaderModel when bound, so any other element type fails with ClassCastException
     * at that point.
     */
    private ArrayList<BusInfoDetailHeaderModel> mItems;
    /**
     * Binding of the most recently inflated row, valid only while the ViewHolder constructor
     * copies views from it.
     */
    private ListItemBusInfoDetailHeaderBinding binding;

    public ReservationBusAdapter(){
        mItems = new ArrayList<>();
    }

    public ReservationBusAdapter(Context mContext) {
        this.mContext = mContext;
        mItems = new ArrayList<>();
    }


    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up on
     * the next bind. A null list is ignored and the current rows stay.
     */
    public void setData(ArrayList mItems) {
        if(mItems != null) {
            initData();
            this.mItems = mItems;
        }
    }

    /**
     * Swaps in a fresh empty list without notifying the view.
     */
    public void initData() {
        mItems = null;
        mItems = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bus_info_detail_header, parent, false);
        binding = ListItemBusInfoDetailHeaderBinding.bind(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder headerHolder = (ViewHolder)holder;

            // Only the first row gets the top margin, spacing the list from what sits above it.
            if(position == 0){
                headerHolder.busTopMargin.setVisibility(View.VISIBLE);
            }else{
                headerHolder.busTopMargin.setVisibility(View.GONE);
            }

            headerHolder.busName.setText(mItems.get(position).getCnAirBusName());

            // Every row shows the bottom button and the remarks line.
            headerHolder.busBottomBtn.setVisibility(View.VISIBLE);
            headerHolder.busRemarkerLine.setVisibility(View.VISIBLE);

            // All rows share one listener instance, which tells views apart by id.
            headerHolder.busBottomBtn.setOnClickListener(onClick);
        }
    }

    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch(v.getId()){
                case R.id.bus_info_detail_header_bottom_btn:
                    break;
            }
        }
    };

    /**
     * Copies its views from the adapter's binding field, so it must be built right after
     * onCreateViewHolder sets that field.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView busName;
        TextView busRoute;
        TextView busPriceLabel;
        TextView BusPriceVal;
        TextView busStationLabel;
        TextView busStationVal;
        TextView busTimeLabel;
        TextView busTimeFirstWayVal;
        TextView busTimeFirstVal_1;
        TextView busTimeFirstVal_2;
        TextView busTimeFirstVal_3;
        TextView busTimeEndWayVal;
        TextView busTimeEndtVal_1;
        TextView busTimeEndtVal_2;
        TextView busTimeEndtVal_3;
        TextView busInterLabel;
        TextView busInterVal;
        TextView busRemarkerLabel;
        TextView busRemarkerChk;
        TextView busRemarkerval;

        RelativeLayout busBottomBtn;

        View busRemarkerLine;
        View busTopMargin;

        public ViewHolder(View itemView) {
            super(itemView);

            busName         = binding.busInfoDetailNameTxt;
            busRoute        = binding.busInfoDetailRouteTxt;
            busPriceLabel   = binding.busInfoDetailHeaderPriceLabel;
            BusPriceVal     = binding.busInfoDetailHeaderPriceVal;
            busStationLabel = binding.busInfoDetailHeaderStationLabel;
            busStationVal   = binding.busInfoDetailHeaderStationVal;
            busTimeLabel    = binding.busInfoDetailHeaderTimeLabel;
            busTimeFirstWayVal = binding.busInfoDetailHeaderFirstWay;
            busTimeFirstVal_1 = binding.busInfoDetailHeaderFirstTime1;
            busTimeFirstVal_2 = binding.busInfoDetailHeaderFirstTime2;
            busTimeFirstVal_3 = binding.busInfoDetailHeaderFirstTime3;
            busTimeEndWayVal = binding.busInfoDetailHeaderEndWay;
            busTimeEndtVal_1  = binding.busInfoDetailHeaderEndTime1;
            busTimeEndtVal_2  = binding.busInfoDetailHeaderEndTime2;
            busTimeEndtVal_3  = binding.busInfoDetailHeaderEndTime3;
            busInterLabel = binding.busInfoDetailHeaderInterLabel;
            busInterVal = binding.busInfoDetailHeaderInterVal;
            busRemarkerLabel = binding.busInfoDetailHeaderRemarksLabel;
            busRemarkerChk = binding.busInfoDetailHeaderRemarksChk;
            busRemarkerval = binding.busInfoDetailHeaderInterVal;
            busBottomBtn = binding.busInfoDetailHeaderBottomBtn;

            busRemarkerLine = binding.busInfoDetailHeaderRemarksLine;
            busTopMargin = binding.busTopMargin;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        if (mItems == null) return 0;
        return mItems.size();
    }

    /**
     * Every row uses the base type 0, so one layout serves all positions.
     */
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
