/*
 * Fills the horizontal strip inside one subject row with place images and names. setData stores
 * the places together with the subject they belong to. Tapping any image opens that subject's
 * detail screen, not the individual place.
 */
package com.talterel.map.cn.planner.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.planner.activity.PlannerRecSubjectDetailActivity;
import com.talterel.map.cn.planner.model.RecSubList;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;

public class PlannerRecSubjectListImageAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<SearchResult> mItems;
    /**
     * The parent subject. It is used only to build the detail intent when an image is tapped.
     */
    private RecSubList mRecSubList;

    private class ViewHolder extends RecyclerView.ViewHolder {

        ImageView itemImage;
        TextView itemStoreName;
        LinearLayout itemLinearLayout;

        /**
         * Looks up its views by id instead of through a binding.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.item_image);
            itemStoreName = itemView.findViewById(R.id.item_store_name);
            itemLinearLayout = itemView.findViewById(R.id.item_layout);

        }
    }

    /**
     * mItems is always null here, so an empty list is created and mItems stays non-null.
     */
    public PlannerRecSubjectListImageAdapter(@NonNull Context context) {
        this.mContext = context;

        if (this.mItems == null) {
            this.mItems = new ArrayList<>();
        }
    }


    /**
     * A null list clears the strip and redraws it, leaving mRecSubList as it was. Otherwise the
     * items replace the current ones and the subject is stored.
     */
    public void setData (ArrayList<SearchResult> items, RecSubList recSubList) {
        if (items == null){
            initData();
            notifyDataSetChanged();
            return;
        }
        initData();
        mItems.addAll(items);
        // Set before notifyDataSetChanged, so every click listener created by the coming binds
        // finds a subject.
        this.mRecSubList = recSubList;
        notifyDataSetChanged();
    }

    public void initData () {
        if (mItems == null) return;
        mItems.clear();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_planner_rec_subject_image, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        final SearchResult result = mItems.get(position);

        // The name is set on every bind, so a recycled view never keeps an earlier place's name.
        Glide.with(mContext).load(result.getdImage()).into(viewHolder.itemImage);
        viewHolder.itemStoreName.setText(result.getCnName());

        // Every image in the strip opens the same subject detail, using the stored subject's id
        // and fno.
        viewHolder.itemLinearLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent = new Intent(mContext, PlannerRecSubjectDetailActivity.class);
                intent.putExtra("arg_rec_subject_id", mRecSubList.getId());
                intent.putExtra("arg_rec_subject_fno", mRecSubList.getFno());
                mContext.startActivity(intent);
            }
        });


    }


    @Override
    public int getItemCount() {
        if (mItems == null) {
            return 0;
        }
        return mItems.size();
    }


}
