/*
 * RecyclerView adapter that lists Area items as rows, each showing an image and a "name (count)"
 * title with the checkbox hidden, and reports row taps to a registered ClickListener.
 * onCreateViewHolder inflates a row and stores its view binding in a shared field. The ViewHolder
 * constructor then reads that field to pick up its views, so the bind must happen just before the
 * holder is built. Data is replaced through setDataSouce or cleared through initData.
 */
package com.talterel.map.cn.myjourney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.databinding.ListItemPlannerSelectBinding;
import com.talterel.map.cn.planner.model.Area;

import java.util.ArrayList;

public class MyJourneyHomeChildAdapter extends RecyclerView.Adapter{

    /**
     * Optional. While it is null, row taps do nothing.
     */
    private ClickListener clickListener;
    Context mContext;
    ArrayList<Area> mItems;
    /**
     * Holds the binding of the most recently inflated row only. It is read only by the ViewHolder
     * constructor.
     */
    ListItemPlannerSelectBinding binding;

    public MyJourneyHomeChildAdapter(Context context){
        this.mContext = context;

        if(mItems == null){
            mItems = new ArrayList<>();
        }
    }

    /**
     * Replaces the contents, and null input leaves the current list unchanged. It does not notify
     * the RecyclerView, so rows on screen change only once the caller triggers a refresh.
     */
    public void setDataSouce(ArrayList<Area> items){
        if(items == null) return;

        mItems.clear();
        mItems.addAll(items);
    }

    /**
     * Empties the list and redraws, so getItemCount returns zero.
     */
    public void initData(){
        this.mItems.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_planner_select, parent, false);
        // Must run before new ViewHolder, because its constructor reads this field to find the
        // row's views.
        binding = ListItemPlannerSelectBinding.bind(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        Area item = mItems.get(position);

        int count = item.getCount();
        String tmpCount = String.valueOf(count);
        // For example, a cnName of "A" with count 3 gives the title "A (3)".
        String title = item.getCnName() + " (" + tmpCount +")";
        h.plannerSelectItemTitle.setText(title);
        // The checkbox in this row layout is hidden on every bind.
        h.plannerSelectItemChk.setVisibility(View.GONE);

        Glide.with(mContext)
                .load(item.getImage())
                .into(h.plannerSelectItemImg);

        // The listener captures position and item at bind time, so a tap reports the values from
        // this row's last bind.
        h.plannerSelectItemRootParent.setOnClickListener(new OnClickListener(position, item));

        // Only the last row shows the bottom margin. The else branch resets recycled rows that
        // were once last.
        if(position == mItems.size() - 1){
              h.bottomMargin.setVisibility(View.VISIBLE);
        }else{
              h.bottomMargin.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if(mItems == null) return 0;
        return mItems.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout plannerSelectItemRootParent;
        ImageView plannerSelectItemImg;
        TextView plannerSelectItemTitle;
        CheckBox plannerSelectItemChk;
        View bottomMargin;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            plannerSelectItemRootParent = binding.plannerSelectRootParent;
            plannerSelectItemImg = binding.plannerSelectImg;
            plannerSelectItemTitle = binding.plannerSelectTitleText;
            plannerSelectItemChk = binding.plannerSelectCheck;
            bottomMargin = binding.bottomMargin;
        }
    }

    /**
     * Receives taps through onSingleClick and forwards the captured position and item to the
     * adapter's clickListener.
     */
    private class OnClickListener extends OnSingleClickListener {

        int position;
        Area item;

        public OnClickListener(){}

        public OnClickListener(int position, Area area){
            this.position = position;
            this.item = area;
        }

        @Override
        public void onSingleClick(View v) {
            if (clickListener != null) {
                clickListener.onClick(v, position, item);
            }
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onClick(View view, int position, Area item);
    }
}
