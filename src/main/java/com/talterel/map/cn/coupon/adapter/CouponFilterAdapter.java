/*
 * Lists the options of one coupon filter (category, area or type) in a RecyclerView and marks the
 * selected option with an image. The caller chooses the list through setCategofyData, setAreaData
 * or setTypeData. Each of these replaces the items with the matching static FilterItem list from
 * CouponFilterFragment and stores the selected key. Each row shows its item's string resource, and
 * a tap passes the view and its item to the registered CouponFilterOnClick. Binding compares
 * strings through mContext, so the adapter must be built with the one-argument constructor.
 */
package com.talterel.map.cn.coupon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.coupon.fagment.CouponFilterFragment;
import com.talterel.map.cn.coupon.model.FilterItem;
import com.talterel.map.cn.databinding.ListItemSearchRoadNameBinding;

import java.util.ArrayList;

public class CouponFilterAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private ArrayList mItems;
    private ListItemSearchRoadNameBinding binding;
    /**
     * Label text of the selected option, or a filter title when nothing specific is selected; it
     * is compared against row labels when binding.
     */
    private String mSelectKey;

    public CouponFilterAdapter(){}
    public CouponFilterAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Clears and then refills the list, so repeated calls never duplicate entries; the data is
     * then redrawn in full.
     */
    public void setCategofyData(String selectKey){
        mSelectKey = selectKey;
        if (this.mItems == null) {
            mItems = new ArrayList<FilterItem>();
        }
        this.initData();
        for (int i=0;i<CouponFilterFragment.categoryMapping.size();i++) {
            mItems.add(CouponFilterFragment.categoryMapping.get(i));
        }
        notifyDataSetChanged();
    }
    public void setAreaData(String selectKey){
        mSelectKey = selectKey;
        if (this.mItems == null) {
            mItems = new ArrayList<FilterItem>();
        }
        this.initData();
        for (int i=0;i<CouponFilterFragment.areaMapping.size();i++) {
            mItems.add(CouponFilterFragment.areaMapping.get(i));
        }
        notifyDataSetChanged();
    }
    public void setTypeData(String selectKey){
        mSelectKey = selectKey;
        if (this.mItems == null) {
            mItems = new ArrayList<FilterItem>();
        }
        this.initData();
        for (int i=0;i<CouponFilterFragment.typeMapping.size();i++) {
            mItems.add(CouponFilterFragment.typeMapping.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Assumes mItems already exists; each set method creates it before calling this.
     */
    public void initData() {
        mItems.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_road_name, parent, false);
        // Kept in a field because ViewHolder's field initializers read it while the holder is
        // being built, so it must be set before new ViewHolder runs.
        binding = ListItemSearchRoadNameBinding.bind(view);
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final FilterItem item = (FilterItem) mItems.get(position);
        //카테고리별 리소스 연결
        viewHolder.roadNameText.setText(item.getStrId());

        //카테고리/지역/유형 | 각 항목 선택 표시
        if(position==0) {
            // Row 0 is also marked when the key is one of the three filter titles, meaning no
            // specific option is chosen. For example, a key equal to the area title marks the
            // first row.
            if (mSelectKey.equals(mContext.getString(R.string.txt_category))
                    || mSelectKey.equals(mContext.getString(R.string.txt_area))
                    || mSelectKey.equals(mContext.getString(R.string.txt_coupon_type))
                    || mSelectKey.equals(mContext.getString(item.getStrId())
                    ) ){
                viewHolder.roadNameImg.setVisibility(View.VISIBLE);
            }else {
                viewHolder.roadNameImg.setVisibility(View.GONE);
            }
        } else {
            // Every other row is marked only when the key equals that row's own label text.
            if (mSelectKey.equals(mContext.getString(item.getStrId())) ){
                viewHolder.roadNameImg.setVisibility(View.VISIBLE);
            }else {
                viewHolder.roadNameImg.setVisibility(View.GONE);
            }
        }

        viewHolder.roadNameParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener holds this row's item; if no listener is registered, the tap is
                // ignored.
                if (couponFilterOnClick != null) {
                    couponFilterOnClick.onClick(v, item);
                }
            }
        });

        // Hides the divider under the last row only.
        if (position == getItemCount()-1) {
            viewHolder.roadNameLine.setVisibility(View.GONE);
        } else {
            viewHolder.roadNameLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 until one of the set methods has created the list.
        if (this.mItems == null) {
            return 0;
        }
        return this.mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }



    /**
     * Fields copy views from the adapter's binding during construction, so each holder keeps the
     * views of the item view that was inflated for it.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout roadNameParent = binding.searchRoadNameParent;
        ImageView roadNameImg = binding.searchRoadNameImg;
        TextView roadNameText = binding.searchRoadNameText;
        FrameLayout roadNameLine = binding.searchRoadNameLine;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
        }
    }


    private CouponFilterOnClick couponFilterOnClick;

    public void setCouponFilterOnClick(CouponFilterOnClick onClick) {
        this.couponFilterOnClick = onClick;
    }

    /**
     * Receives the tapped row view together with its FilterItem.
     */
    public interface CouponFilterOnClick {
        void onClick(View v, FilterItem item);
    }

}
