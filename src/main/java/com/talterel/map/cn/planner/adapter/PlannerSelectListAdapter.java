/*
 * Lists selectable areas with an image, a name and a check box, and checks the row whose fno
 * equals the stored selection. setDataSouce replaces the list but does not notify, so the owner
 * must refresh the view afterwards. onCreateViewHolder stores the binding in a field that the
 * holder's initializers read, so the binding must be set before the holder is built. Row taps go
 * to the ClickListener set through setClickListener.
 */
package com.talterel.map.cn.planner.adapter;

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

public class PlannerSelectListAdapter extends RecyclerView.Adapter {

    Context mContext;
    ArrayList<Area> mItems;
    private ClickListener clickListener;
    ListItemPlannerSelectBinding binding;
    /**
     * fno of the selected area; it stays 0 until the two-argument setDataSouce sets it.
     */
    int selectFno;

    public PlannerSelectListAdapter(Context mContext) {
        this.mContext = mContext;
        if(mItems == null) mItems = new ArrayList<>();
    }

    /**
     * Replaces the items and keeps the previous selection; a null list leaves everything
     * unchanged.
     */
    public void setDataSouce(ArrayList<Area> item) {
        if (item == null) return;
        mItems.clear();
        mItems.addAll(item);
    }

    /**
     * Replaces the items and the selection together; a null list changes neither.
     */
    public void setDataSouce(ArrayList<Area> item,int fno) {
        if (item == null) return;
        selectFno = fno;
        mItems.clear();
        mItems.addAll(item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_planner_select, parent, false);
        binding = ListItemPlannerSelectBinding.bind(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Area item = mItems.get(i);
        holder.plannerSelectItemTitle.setText(item.getCnName());
        // Both branches set the check box, so a recycled row never keeps an earlier check.
        if(selectFno == item.getFno()){
            holder.plannerSelectItemChk.setChecked(true);
        }else holder.plannerSelectItemChk.setChecked(false);

        Glide.with(mContext).load(item.getImage()).into(holder.plannerSelectItemImg);
        holder.plannerSelectItemRootParent.setOnClickListener(new OnClickListener(i, item));

        // Only the last row shows the bottom spacer; with 5 areas that is position 4.
        if (i == mItems.size() - 1) {
            /*마지막 아이템에 여백 추가*/
            holder.bottomMargin.setVisibility(View.VISIBLE);
        } else {
            holder.bottomMargin.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if(mItems == null) return 0;
        return mItems.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Initializers read the adapter's binding field, which onCreateViewHolder assigns just
         * before constructing this holder.
         */
        RelativeLayout plannerSelectItemRootParent = binding.plannerSelectRootParent;
        ImageView plannerSelectItemImg = binding.plannerSelectImg;
        TextView plannerSelectItemTitle = binding.plannerSelectTitleText;
        CheckBox plannerSelectItemChk = binding.plannerSelectCheck;
        View bottomMargin = binding.bottomMargin;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private class OnClickListener extends OnSingleClickListener {
        int i;
        Area item;

        /**
         * Leaves i at 0 and item null, so a listener built this way reports no area.
         */
        public OnClickListener() {
        }

        public OnClickListener(int i, Area item) {
            this.i = i;
            this.item = item;
        }

        @Override
        public void onSingleClick(View v) {
            if (clickListener != null) clickListener.onClick(v, i, item);
        }
    }

    public interface ClickListener {
        void onClick(View v, int i, Area item);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
