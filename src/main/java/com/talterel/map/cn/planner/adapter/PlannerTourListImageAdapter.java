/*
 * Shows tour products as image cards with a title, an optional discount badge and a price block,
 * and opens each product's URL in WebviewActivity when tapped. setData replaces the list and
 * refreshes the view. setId supplies the id passed to the activity's click counter on every tap.
 * The tap handler casts the context to BaseActivity, so the adapter must be created with a
 * BaseActivity context.
 */
package com.talterel.map.cn.planner.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.search.model.Tour;

import java.util.ArrayList;

public class PlannerTourListImageAdapter extends RecyclerView.Adapter {
    Context mContext;
    ArrayList<Tour> mItems;
    /**
     * Sent to onNoticeClickCountUp on each tap; it stays 0 until setId is called.
     */
    int id;

    public PlannerTourListImageAdapter(Context mContext) {
        this.mContext = mContext;
        if(mItems == null) mItems = new ArrayList<>();
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Replaces the items with item. A null list leaves them unchanged.
     */
    public void setData(ArrayList<Tour> item) {
        if (item == null) return;
        mItems.clear();
        mItems.addAll(item);
        notifyDataSetChanged();
    }

    /**
     * Clears the list without notifying, so the caller must refresh the view.
     */
    public void initData() {
        if (mItems == null) return;
        mItems.clear();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_planner_tour_top_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Tour item = mItems.get(position);

        Glide.with(mContext).load(item.getImg()).into(viewHolder.itemImage);
        viewHolder.itemTitle.setText(item.getTitle());

        /*세일상품*/
        if(item.getPricePct() > 0){
            // A pricePct of 20 gives the badge "20%\nOFF" on two lines; 0 or less hides the badge.
            String pricePct = item.getPricePct() + "%\nOFF";
            viewHolder.itemSale.setText(pricePct);
            viewHolder.itemSale.setVisibility(View.VISIBLE);
        }else{
            viewHolder.itemSale.setVisibility(View.GONE);
        }

        /*판매상품*/
        if(item.getPriceInfo() > 0){
            /*가격이 있을때*/
            if(item.getPriceDisp() > 0){
                String dispPrice = item.getPriceCurrency() + String.valueOf(item.getPriceDisp());
                viewHolder.itemPrice1.setText(dispPrice);
                viewHolder.itemPrice1.setPaintFlags(viewHolder.itemPrice1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.itemPrice1.setVisibility(View.VISIBLE);
            }else viewHolder.itemPrice1.setVisibility(View.GONE);
            // Joins currency, priceInfo and priceWave in that order, so currency "$" and priceInfo
            // 99 give text that starts with "$99".
            String salePrice = item.getPriceInfo() > 0 ?  item.getPriceCurrency() + String.valueOf(item.getPriceInfo()) + item.getPriceWave() : "0";
            viewHolder.itemPrice2.setText(salePrice);
            viewHolder.pricePrent.setVisibility(View.VISIBLE);
        }else viewHolder.pricePrent.setVisibility(View.GONE);

        // A tap first reports id to the activity's counter and then opens the product URL in
        // WebviewActivity.
        viewHolder.item_layout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((BaseActivity) mContext).onNoticeClickCountUp(id);
                Intent intent = new Intent(mContext, WebviewActivity.class);
                intent.putExtra(WebviewActivity.TAG, item.getUrl());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if(mItems == null) return 0;
        return mItems.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout item_layout;
        ImageView itemImage;
        TextView itemTitle,itemSale;
        TextView itemPrice1;
        TextView itemPrice2;
        LinearLayout pricePrent;

        public ViewHolder(@NonNull View view) {
            // Looks each view up by id once per holder, so binds reuse the stored references.
            super(view);
            item_layout = (LinearLayout) view.findViewById(R.id.item_layout);
            itemImage = (ImageView) view.findViewById(R.id.item_image);
            itemTitle = (TextView) view.findViewById(R.id.item_store_name);
            itemSale= (TextView) view.findViewById(R.id.item_sale_txt);
            pricePrent = (LinearLayout) view.findViewById(R.id.item_price_prent);
            itemPrice1 = (TextView) view.findViewById(R.id.item_price_1);
            itemPrice2 = (TextView) view.findViewById(R.id.item_price_2);
        }
    }

}
