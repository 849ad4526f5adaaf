/*
 * Displays a horizontal list of SearchResult entries, each with an image loaded by Glide plus its
 * getCnName and getHeadline text. Tapping an entry's image opens SearchResultDetailActivity with
 * that entry's getDseq value. The owning adapter feeds data in through setData, while the list
 * object itself is created once in the constructor and afterwards only cleared and refilled.
 */
package com.talterel.map.cn.planner.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.search.activity.SearchResultDetailActivity;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;

public class PlannerPopularAreaDetailImageAdapter extends RecyclerView.Adapter {

    Context mContext;
    ArrayList<SearchResult> mItems;

    public PlannerPopularAreaDetailImageAdapter(Context context) {
        this.mContext = context;
        // Fields start out null, so this check always passes and each instance gets its own empty
        // list; mItems is never reassigned afterwards.
        if (mItems == null) {
            mItems = new ArrayList<>();
        }
    }

    /**
     * Replaces the items with data. A null argument leaves the contents and display unchanged.
     */
    public void setData(ArrayList<SearchResult> data){
        if (data == null){
            return;
        }
        // Elements are copied into the adapter's own list, so later changes to the caller's list
        // do not show until setData is called again.
        mItems.clear();
        mItems.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without raising a change notification.
     */
    public void initData() {
        if(mItems == null){
            return;
        }
        mItems.clear();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_planner_popular_area_detail_image, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Declared final so the click listener below can capture it; the listener is set on every
        // bind, so a reused holder opens the item it currently shows.
        final SearchResult item = mItems.get(position);

        // Glide.with(mContext) ties the image load to that context's lifecycle.
        Glide.with(mContext)
                .load(item.getdImage())
                .into(viewHolder.itemImage);

        viewHolder.itemStoreName.setText(item.getCnName());
        viewHolder.itemStoreContents.setText(item.getHeadline());
        viewHolder.itemImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(mContext, SearchResultDetailActivity.class);
                // The detail screen receives only this value, under the key ARG_DSEQ.
                intent.putExtra("ARG_DSEQ", item.getDseq());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if(mItems == null){
            return 0;
        }else {
            return mItems.size();
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        ImageView itemImage;
        TextView itemStoreName;
        TextView itemStoreContents;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Looked up once per holder and reused on every bind.
            itemImage = itemView.findViewById(R.id.item_image);
            itemStoreName = itemView.findViewById(R.id.item_store_name);
            itemStoreContents = itemView.findViewById(R.id.item_store_contents);

        }
    }
}
