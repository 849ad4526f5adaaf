/*
 * RecyclerView adapter that lists saved journeys. Each row shows the item's area in brackets and
 * its CnName, and the row's start and end views report the row position back to the owning
 * fragment. The adapter keeps its own list: callers clear it with initData, add rows with
 * appendData, then call notifyAdapterDataSetChanged to toggle the fragment's empty view and
 * refresh. The binding field passes views from onCreateViewHolder to the ViewHolder constructor,
 * so those two steps run back to back.
 */
package com.talterel.map.cn.roadsearch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.databinding.ListItemRoadSearchTravelBinding;
import com.talterel.map.cn.roadsearch.fragment.RoadSearchListFavFragment;
import com.talterel.map.cn.roadsearch.model.MyJourneyList;

import java.util.ArrayList;

public class RoadSearchListFavTravelAdapter extends RecyclerView.Adapter{

    // context
    private Context mContext;
    // fragment
    RoadSearchListFavFragment mFragment;
    // data
    private ArrayList<MyJourneyList> mItems;
    // binding
    private ListItemRoadSearchTravelBinding binding;

    /**
     * This constructor leaves mFragment and mContext null, so the click handlers and
     * notifyAdapterDataSetChanged need the fragment constructor.
     */
    public RoadSearchListFavTravelAdapter(){
        mItems = new ArrayList<>();
    }

    public RoadSearchListFavTravelAdapter(RoadSearchListFavFragment mFragment, ArrayList<MyJourneyList> itemList){
        this.mFragment = mFragment;
        this.mContext = mFragment.getContext();
        // The items are copied into a new list, so initData clears only the adapter's copy and
        // never the caller's list.
        this.mItems = new ArrayList<>();
        if(itemList != null)
            mItems.addAll(itemList);
    }

    public void initData()
    {
        if(mItems != null){
            mItems.clear();
        }
    }

    /**
     * New rows are added after the existing ones; views are not refreshed until
     * notifyAdapterDataSetChanged is called.
     */
    public void appendData(ArrayList<MyJourneyList> itemList)
    {
        if(itemList != null){
            mItems.addAll(itemList);
        }
    }

    public MyJourneyList getMyJourneyData(int position){
        MyJourneyList item = null;
        if(mItems != null){
            // A position outside the list throws IndexOutOfBoundsException; null is returned only
            // if the list itself is null.
            item = mItems.get(position);
        }

        return item;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_road_search_travel, parent, false);
        // The binding is kept in a field because the ViewHolder constructor reads its views from
        // it.
        binding = ListItemRoadSearchTravelBinding.bind(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {

        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.roadSearchTravelArea.setText("[" + mItems.get(pos).getArea() + "]");
        viewHolder.roadSearchTravelTitle.setText(mItems.get(pos).getCnName());

        // The position bound here is captured by the listener and handed to the fragment when the
        // view is clicked.
        viewHolder.roadSearchTravelStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.clickTravelStart(pos);
            }
        });

        viewHolder.roadSearchTravelEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.clickTravelEnd(pos);
            }
        });

        // The divider is hidden on the last row only; with three items, row 2 has no line and rows
        // 0 and 1 show it.
        if(pos == getItemCount()-1){
            viewHolder.roadSearchTravelLine.setVisibility(View.GONE);
        } else
        {
            viewHolder.roadSearchTravelLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public int getItemViewType(int pos) {
        return super.getItemViewType(pos);
    }

    public void notifyAdapterDataSetChanged()
    {
        // When the list is empty, the fragment shows its empty view and notifyDataSetChanged is
        // not called.
        if(getItemCount() == 0)
            mFragment.setTravelEmptyView(true);
        else
        {
            mFragment.setTravelEmptyView(false);
            notifyDataSetChanged();
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder
    {
        // layout
        RelativeLayout roadSearchTravelItemParent;
        TextView roadSearchTravelArea;
        TextView roadSearchTravelTitle;
        TextView roadSearchTravelStart;
        TextView roadSearchTravelEnd;
        FrameLayout roadSearchTravelLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.roadSearchTravelItemParent = binding.roadSearchTravelItemParent;
            this.roadSearchTravelArea = binding.roadSearchTravelArea;
            this.roadSearchTravelTitle = binding.roadSearchTravelTitle;
            this.roadSearchTravelStart = binding.roadSearchTravelStart;
            this.roadSearchTravelEnd = binding.roadSearchTravelEnd;
            this.roadSearchTravelLine = binding.roadSearchTravelLine;
        }
    }
}
