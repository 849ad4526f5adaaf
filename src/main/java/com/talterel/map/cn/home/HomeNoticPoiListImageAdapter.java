/*
 * Backs the horizontal strip of Tour cards. Items arrive through setData, which appends to a list
 * created in the constructor, and each bind fills one card from its Tour. A card shows an image, a
 * title, an optional discount badge and a review line whose leading score is coloured. It shows a
 * price block only when getPriceInfo is positive.
 */
package com.talterel.map.cn.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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

/**
 * Horizontal strip of Tour cards. A click counts one hit under noticeId and opens the card's url in
 * WebviewActivity.
 */
public class HomeNoticPoiListImageAdapter  extends RecyclerView.Adapter {
    Context mContext;
    ArrayList<Tour> mItems;
    int noticeId;

    public HomeNoticPoiListImageAdapter(Context context) {
        mContext = context;
        // Fields start null, so this check always passes and every new adapter begins with an
        // empty list.
        if(mItems == null){
            mItems = new ArrayList<Tour>();
        }
    }


    /**
     * Appends rather than replaces, so two calls show both lists one after the other. A null
     * argument is ignored and leaves the list and display unchanged. Call initData first to
     * replace the contents.
     */
    public void setData(ArrayList<Tour> items){
        if(items == null){
            return;
        }
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public void setId(int id){
        noticeId = id;
    }

    /**
     * Empties the list without notifying the RecyclerView, so a notify or setData call must follow
     * before the display reflects it.
     */
    public void initData(){
        if(mItems == null){
            return;
        }
        mItems.clear();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_home_notic_poi, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder holder1 = (ViewHolder) holder;

        final Tour item = mItems.get(position);


        Glide.with(mContext).load(item.getImg()).into(holder1.itemImage);
        holder1.itemTitle.setText(item.getTitle());



        // A positive percent such as 20 shows as "20%" above "OFF". Otherwise the badge is
        // INVISIBLE, which keeps its space in the layout.
        if (item.getPricePct() > 0) {
            holder1.itemSale.setText(item.getPricePct() + "%\nOFF");
            holder1.itemSale.setVisibility(View.VISIBLE);
        } else {
            holder1.itemSale.setVisibility(View.INVISIBLE);
        }

        final String score = item.getReviewScore() +"/5.0"+"("+item.getReviewCount()+mContext.getString(R.string.txt_count)+")";
        final SpannableString star = new SpannableString(score);
        // The span length is fixed rather than measured from the score. It colours 3 characters,
        // as in "4.5" of "4.5/5.0(12…)", or 1 character when the score is "0".
        star.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorJoinPress)), 0, (item.getReviewScore().equals("0") ? 1 : 3),0);
        holder1.itemStar.setText(star);

        // The price block is removed with GONE unless getPriceInfo is positive. Inside it,
        // getPriceDisp is the struck-through figure and getPriceInfo the main figure, with the
        // currency and getPriceWave in separate views.
        if ( item.getPriceInfo() > 0) {
            if (item.getPriceDisp() > 0) {
                holder1.itemPrice1.setText(item.getPriceDisp() > 0 ? item.getPriceCurrency() + String.valueOf(item.getPriceDisp()) : "0");
                holder1.itemPrice1.setVisibility(View.VISIBLE);
            } else {
                holder1.itemPrice1.setVisibility(View.INVISIBLE);
            }
            // The strike flag is OR-ed into the existing paint flags, so other flags survive and
            // the flag stays set on later binds.
            holder1.itemPrice1.setPaintFlags(holder1.itemPrice1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            holder1.itemPrice2.setText(item.getPriceCurrency());
            holder1.itemPrice3.setText(item.getPriceInfo() > 0 ? String.valueOf(item.getPriceInfo()) : "0");
            holder1.itemPrice4.setText(item.getPriceWave());
            holder1.pricePrent.setVisibility(View.VISIBLE);

        } else {
            holder1.pricePrent.setVisibility(View.GONE);
        }


        // mContext must be a BaseActivity, or the cast throws on click. noticeId stays 0 until setId
        // is called.
        holder1.item_layout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((BaseActivity)mContext).onNoticeClickCountUp(noticeId);

                Intent intent = new Intent(mContext,WebviewActivity.class);
                intent.putExtra(WebviewActivity.TAG, item.getUrl());
                mContext.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        if(mItems == null){
            return 0;
        }
        return mItems.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout item_layout;
        ImageView itemImage;
        TextView itemTitle;
        TextView itemStar;
        TextView itemSale;
        LinearLayout pricePrent;
        TextView itemPrice1;
        TextView itemPrice2;
        TextView itemPrice3;
        TextView itemPrice4;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public ViewHolder(View itemView){
            super(itemView);

            item_layout = (LinearLayout) itemView.findViewById(R.id.item_layout);
            itemImage = (ImageView)itemView.findViewById(R.id.item_image);//사진
            itemTitle = (TextView)itemView.findViewById(R.id.item_desc_info);
            itemStar = (TextView)itemView.findViewById(R.id.item_star_txt);
            itemSale = (TextView)itemView.findViewById(R.id.item_sale_txt);
            pricePrent = (LinearLayout)itemView.findViewById(R.id.item_price_prent);                             //가격부분
            itemPrice1 = (TextView)itemView.findViewById(R.id.item_price_1);
            itemPrice2 = (TextView)itemView.findViewById(R.id.item_price_2);
            itemPrice3 = (TextView)itemView.findViewById(R.id.item_price_3);
            itemPrice4 = (TextView)itemView.findViewById(R.id.item_price_4);


        }

    }


}
