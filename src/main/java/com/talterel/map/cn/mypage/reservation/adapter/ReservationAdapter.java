/*
 * Feeds a RecyclerView a two-section reservation list: hotel title, hotel rows, tour title, then
 * tour rows. Both sections live in one flat list. Each title row is an Integer entry holding its
 * section's size, followed by that section's model objects. setHotelData has to run before
 * setTourData so getItemViewType's position arithmetic matches the list. onCreateViewHolder
 * inflates a title or item layout per row type. onBindViewHolder fills the row and adds a link
 * panel under an empty section's title. Row taps go through OnClickListener to the owner's
 * ClickListener, and panel taps open a web page.
 */
package com.talterel.map.cn.mypage.reservation.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.ListItemReservationBinding;
import com.talterel.map.cn.databinding.ViewCategoryWhiteTitleBinding;
import com.talterel.map.cn.databinding.ViewReservationZeroBinding;
import com.talterel.map.cn.mypage.reservation.model.MyYoYakuHotel;
import com.talterel.map.cn.mypage.reservation.model.MyYoYakuTour;

import java.util.ArrayList;

public class ReservationAdapter extends RecyclerView.Adapter {
    /**
     * Used for the empty-section panel inflation, string lookups, Glide requests and starting the
     * web page activity.
     */
    private Context mContext;
    /**
     * Raw list mixing Integer section headers with MyYoYakuHotel and MyYoYakuTour objects. For 3
     * hotels and 2 tours it holds [3, h1, h2, h3, 2, t1, t2]: position 0 is the hotel title, 1 to
     * 3 are hotels, 4 is the tour title and 5 to 6 are tours.
     */
    private ArrayList mItems;

    /**
     * Row kinds returned by getItemViewType. Both title kinds share one layout and both item kinds
     * share another, so each holder keeps its kind to decide how to bind.
     */
    private static final int HOTEL_TITLE_VIEW = 0;
    private static final int HOTEL_VIEW       = 1;
    private static final int TOUR_TITLE_VIEW  = 2;
    private static final int TOUR_VIEW        = 3;

    /**
     * Values for key. NOW_RESERVATION selects the current-reservation subtitle under the hotel
     * title, and any other value selects the previous-reservation subtitle.
     */
    public static final String PREV_RESERVATION = "prev_reservation";
    public static final String NOW_RESERVATION = "now_reservation";

    /**
     * Section sizes taken from the last non-null list passed in since initData; hotelCount decides
     * where the tour section starts.
     */
    int hotelCount = 0;
    int tourCount  = 0;

    /**
     * Running counters for the pin numbers. A hotel or tour gets the next number the first time it
     * is bound and stores it on its model, so scrolling back shows the same number. Numbers follow
     * first-bind order, not list position.
     */
    int typeHotel  = 0;
    int typeTour   = 0;

    String key;

    /**
     * Receives row, bus and road taps. While it is null those taps are dropped.
     */
    private ClickListener clickListener;
    /**
     * Binding of the most recently inflated item view. It is written in onCreateViewHolder and
     * read immediately by the Holder constructor, which copies its views out, so it only describes
     * the holder being created at that moment.
     */
    private ListItemReservationBinding reservationBinding;
    /**
     * Same pattern as reservationBinding, for title rows and TitleHolder.
     */
    private ViewCategoryWhiteTitleBinding titleBinding;

    public ReservationAdapter(){
        mItems = new ArrayList();
    }

    public ReservationAdapter(Context context, String key) {
        this.mContext = context;
        mItems = new ArrayList();

        this.key = key;
    }

    /**
     * Appends the hotel section: an Integer header holding the count, then the hotels. It appends
     * rather than replaces, so initData must run before refilling. A null list adds a header of 0
     * and leaves hotelCount unchanged, which is 0 after initData, so the hotel title shows its
     * empty panel.
     */
    public void setHotelData(ArrayList<MyYoYakuHotel> mItems) {
        if(mItems == null) {
            this.mItems.add(0);

            notifyDataSetChanged();
            return;
        }

        hotelCount = mItems.size();
        this.mItems.add(mItems.size());
        this.mItems.addAll(mItems);
        notifyDataSetChanged();
    }

    /**
     * Appends the tour section after whatever the list already holds. It must follow setHotelData,
     * because getItemViewType puts the tour title at hotelCount + 1. Null behaves as in
     * setHotelData, with tourCount left unchanged.
     */
    public void setTourData(ArrayList<MyYoYakuTour> mItems){
        if(mItems == null) {
            this.mItems.add(0);

            notifyDataSetChanged();
            return;
        }

        tourCount = mItems.size();
        this.mItems.add(mItems.size());
        this.mItems.addAll(mItems);
        notifyDataSetChanged();
    }

    /**
     * Empties the list and resets the counts and numbering counters; nothing is notified until the
     * next set call.
     */
    public void initData() {
        this.mItems.clear();
        hotelCount = 0;
        tourCount  = 0;
        typeHotel  = 0;
        typeTour   = 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        View view;
        switch (viewType){
            case HOTEL_TITLE_VIEW:
            case TOUR_TITLE_VIEW:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_category_white_title, parent, false);
                titleBinding = ViewCategoryWhiteTitleBinding.bind(view);
                viewHolder = new TitleHolder(view, viewType);
                break;
            case HOTEL_VIEW:
            case TOUR_VIEW:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_reservation, parent, false);
                reservationBinding = ListItemReservationBinding.bind(view);
                viewHolder = new Holder(view, viewType);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Title rows first drop any empty-section panel from an earlier bind. Recycled holders
        // would otherwise collect several panels.
        if(holder instanceof TitleHolder) {
            TitleHolder titleHolder = (TitleHolder)holder;
            if(titleHolder.zeroView != null){
                titleHolder.titleParentLinear.removeView(titleHolder.zeroView);
                titleHolder.zeroView = null;
            }
            if(titleHolder.viewType == HOTEL_TITLE_VIEW){
                View v = LayoutInflater.from(mContext).inflate(R.layout.view_reservation_zero, null);

                // The hotel link panel is attached only when the hotel section is empty; zeroView
                // remembers it so the next bind can remove it.
                if(hotelCount == 0){
                    ViewReservationZeroBinding reservationZeroBinding = ViewReservationZeroBinding.bind(v);
                    reservationZeroBinding.reservationZeroBtnText.setText(R.string.string_hanchao_hotel_reservation);
                    reservationZeroBinding.reservationZeroAllParent.setOnClickListener(new ZeroOnClick(HcoDefine.URL_HOTEL));

                    titleHolder.titleParentLinear.addView(v);
                    titleHolder.zeroView = v;
                }

                // The hotel title always shows a subtitle, worded by key.
                titleHolder.titleSubText.setVisibility(View.VISIBLE);

                if(key.equals(NOW_RESERVATION)){
                    titleHolder.titleSubText.setText(mContext.getString(R.string.string_current_reservation_page));
                }else{
                    titleHolder.titleSubText.setText(mContext.getString(R.string.string_prev_reservation_page));
                }

                titleHolder.titleText.setText(R.string.txt_hotel);
            }else if(titleHolder.viewType == TOUR_TITLE_VIEW){
                View v = LayoutInflater.from(mContext).inflate(R.layout.view_reservation_zero, null);

                // The tour title hides its subtitle in both branches and adds the tour link panel
                // only when tourCount is 0.
                if(tourCount == 0){
                    ViewReservationZeroBinding reservationZeroBinding = ViewReservationZeroBinding.bind(v);
                    reservationZeroBinding.reservationZeroBtnText.setText(R.string.string_hanchao_tour_reservation);
                    reservationZeroBinding.reservationZeroAllParent.setOnClickListener(new ZeroOnClick(HcoDefine.URL_TOUR));

                    titleHolder.titleSubText.setVisibility(View.GONE);

                    titleHolder.titleText.setText(R.string.txt_tour);

                    titleHolder.titleParentLinear.addView(v);
                    titleHolder.zeroView = v;
                }else{
                    titleHolder.titleSubText.setVisibility(View.GONE);
                }

                titleHolder.titleText.setText(R.string.txt_tour);
            }

        } else if(holder instanceof Holder) {
            final Holder itemHolder = (Holder)holder;
            // Cancels any image request still pending from this holder's previous row and blanks
            // the photo, so a recycled row never shows another reservation's picture.
            Glide.with(mContext).clear(itemHolder.imageTarget);
            itemHolder.mainImg.setImageDrawable(null);
            if(itemHolder.viewType == HOTEL_VIEW){
                // Header entries occupy the title positions, so each model sits at its own adapter
                // position in mItems.
                final MyYoYakuHotel item = (MyYoYakuHotel) mItems.get(position);
                String date;
                String year;
                String month;
                String day;

                // A typeHotel of 0 means this hotel has not been numbered yet.
                if(item.getTypeHotel() == 0){
                    typeHotel++;
                    item.setTypeHotel(typeHotel);
                }

                itemHolder.reservationTitleNum.setVisibility(View.VISIBLE);
                ImageUtil.setImageBackground(mContext, itemHolder.reservationTitleNum,
                        ImageUtil.getImageDrawabe(mContext, R.drawable.sl_pin_blue));
                // Numbers above 50 show "...", so the 51st hotel bound shows "..." instead of 51.
                if(item.getTypeHotel() > 50){
                    itemHolder.reservationTitleNum.setText("...");
                }else{
                    itemHolder.reservationTitleNum.setText(String.valueOf(item.getTypeHotel()));
                }

                itemHolder.reservationTitle.setText(item.getCnHtName());

                date = mContext.getString(R.string.txt_reservation_number) + " : " + item.getRESNUM();
                itemHolder.reservationTitleContent.setText(date);

                // Reads characters 0 to 3 as the year, 5 to 6 as the month and 8 onward as the
                // day. The check-in string needs separators at indexes 4 and 7, and a string
                // shorter than 8 characters throws StringIndexOutOfBoundsException.
                year  = item.getCheckInDate().substring(0, 4);
                month = item.getCheckInDate().substring(5, 7);
                day   = item.getCheckInDate().substring(8);

                // Puts year, month and day into a 年/月/日 template, then prefixes the stay-date
                // label.
                date = "{year}年 {month}月 {day}日";
                date = date.replace("{year}", year).replace("{month}", month).replace("{day}", day);
                date = mContext.getString(R.string.txt_stay_date) + " : " + date;
                itemHolder.reservationTitleContent2.setText(date);

                // With an image URL, the photo view shows and the placeholder frame hides. A
                // failed load swaps back to the placeholder. The returned target is kept so the
                // next bind of this holder can clear it.
                if(!TextUtils.isEmpty(item.getdImage())){
                    itemHolder.mainImgSub.setVisibility(View.GONE);
                    itemHolder.mainImg.setVisibility(View.VISIBLE);

                    itemHolder.imageTarget = Glide.with(mContext).load(item.getdImage()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            itemHolder.mainImg.setVisibility(View.VISIBLE);
                            itemHolder.mainImgSub.setVisibility(View.GONE);

                            itemHolder.mainImg.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            itemHolder.mainImg.setVisibility(View.GONE);
                            itemHolder.mainImgSub.setVisibility(View.VISIBLE);
                        }
                    });
                }else{
                    // Without an image URL, only the placeholder frame is shown.
                    itemHolder.mainImgSub.setVisibility(View.VISIBLE);
                    itemHolder.mainImg.setVisibility(View.GONE);
                }

                // The last hotel row sits at position hotelCount (3 when there are 3 hotels), so
                // its bottom divider is hidden to end the section.
                if(position == hotelCount){
                    itemHolder.reservationBottomLine.setVisibility(View.GONE);
                }else{
                    itemHolder.reservationBottomLine.setVisibility(View.VISIBLE);
                }

                // The bus button appears only when at least one of the four ids is non-zero, and
                // only then gets a listener.
                if(item.getAbId1() == 0 && item.getAbId2() == 0 &&
                        item.getAbId3() == 0 && item.getAbId4() == 0){
                    itemHolder.reservationBusParent.setVisibility(View.GONE);
                }else{
                    itemHolder.reservationBusParent.setVisibility(View.VISIBLE);
                    itemHolder.reservationBusParent.setOnClickListener(new OnClickListener(position, item));
                }

                // The whole row and the road button both report this position and hotel. The
                // receiver tells them apart by view id.
                itemHolder.parent.setOnClickListener(new OnClickListener(position, item));
                itemHolder.reservationRoadParent.setOnClickListener(new OnClickListener(position, item));
            }else if(itemHolder.viewType == TOUR_VIEW){
                final MyYoYakuTour item = (MyYoYakuTour) mItems.get(position);

                String date;
                String year;
                String month;
                String day;

                // Tours are numbered by their own counter, so tour pins restart from 1.
                if(item.getTypeTour() == 0){
                    typeTour++;
                    item.setTypeTour(typeTour);
                }

                itemHolder.reservationTitleNum.setVisibility(View.VISIBLE);
                ImageUtil.setImageBackground(mContext, itemHolder.reservationTitleNum,
                        ImageUtil.getImageDrawabe(mContext, R.drawable.sl_pin_blue));

                if(item.getTypeTour() > 50){
                    itemHolder.reservationTitleNum.setText("...");
                }else{
                    itemHolder.reservationTitleNum.setText(String.valueOf(item.getTypeTour()));
                }

                itemHolder.reservationTitle.setText(item.getCnTrName());

                date = mContext.getString(R.string.txt_reservation_number) + " : " + item.getRESNUM();
                itemHolder.reservationTitleContent.setText(date);

                // Same date layout rule as for hotels, applied to the tour start date.
                year  = item.getTrStartDate().substring(0, 4);
                month = item.getTrStartDate().substring(5, 7);
                day   = item.getTrStartDate().substring(8);

                date = "{year}年 {month}月 {day}日";
                date = date.replace("{year}", year).replace("{month}", month).replace("{day}", day);
                date = mContext.getString(R.string.txt_participation_date) + " : " + date;
                itemHolder.reservationTitleContent2.setText(date);

                if(!TextUtils.isEmpty(item.getdImage())){
                    itemHolder.mainImgSub.setVisibility(View.GONE);
                    itemHolder.mainImg.setVisibility(View.VISIBLE);

                    itemHolder.imageTarget = Glide.with(mContext).load(item.getdImage()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            itemHolder.mainImg.setVisibility(View.VISIBLE);
                            itemHolder.mainImgSub.setVisibility(View.GONE);

                            itemHolder.mainImg.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            itemHolder.mainImg.setVisibility(View.GONE);
                            itemHolder.mainImgSub.setVisibility(View.VISIBLE);
                        }
                    });
                }else{
                    itemHolder.mainImgSub.setVisibility(View.VISIBLE);
                    itemHolder.mainImg.setVisibility(View.GONE);
                }

                // The last tour row is at hotelCount + tourCount + 1, for example 3 + 2 + 1 = 6,
                // because the hotel title shifts every later row by one.
                if(position == hotelCount + tourCount + 1){
                    itemHolder.reservationBottomLine.setVisibility(View.GONE);
                }else{
                    itemHolder.reservationBottomLine.setVisibility(View.VISIBLE);
                }

                // The road button is shown only for tours with a non-zero X coordinate.
                if(item.getLocX() != 0.000){
                    itemHolder.reservationRoadParent.setVisibility(View.VISIBLE);
                    itemHolder.reservationRoadParent.setOnClickListener(new OnClickListener(position, item));
                }else{
                    itemHolder.reservationRoadParent.setVisibility(View.GONE);
                }


                // Tour rows never show the bus button.
                itemHolder.reservationBusParent.setVisibility(View.GONE);
                itemHolder.parent.setOnClickListener(new OnClickListener(position, item));
            }
        }
    }

    /**
     * Item row holder. It copies its views from the adapter's reservationBinding, so it must be
     * built right after that field is set. imageTarget keeps the pending Glide request for this
     * row.
     */
    private class Holder extends RecyclerView.ViewHolder {
        int viewType;
        LinearLayout parent;
        ImageView mainImg;
        FrameLayout mainImgSub;
        SimpleTarget<Drawable> imageTarget;

        FrameLayout reservationBottomLine;
        LinearLayout reservationTitleParent;
        TextView reservationTitleNum;
        TextView reservationTitle;
        TextView reservationTitleContent2;
        TextView reservationTitleContent;
        TextView reservationRoadText;
        LinearLayout reservationRoadParent;
        TextView reservationBusText;
        LinearLayout reservationBusParent;

        public Holder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            parent = reservationBinding.reservationItemParent;
            mainImg = reservationBinding.reservationMainImg;
            mainImgSub = reservationBinding.reservationMainImgSub;
            reservationBottomLine = reservationBinding.reservationBottomLine;
            reservationTitleParent = reservationBinding.reservationTitleParent;
            reservationTitleNum = reservationBinding.reservationTitleNum;
            reservationTitle = reservationBinding.reservationTitle;
            reservationTitleContent2 = reservationBinding.reservationTitleContent2;
            reservationTitleContent = reservationBinding.reservationTitleContent;
            reservationRoadText = reservationBinding.reservationRoadText;
            reservationRoadParent = reservationBinding.reservationRoadParent;
            reservationBusText = reservationBinding.reservationBusText;
            reservationBusParent = reservationBinding.reservationBusParent;
        }
    }

    /**
     * Title row holder, built from titleBinding under the same ordering rule as Holder. zeroView
     * is the panel currently attached to titleParentLinear, or null.
     */
    private class TitleHolder extends RecyclerView.ViewHolder{
        int viewType;

        View topMargin;
        FrameLayout titleLine;
        RelativeLayout titleParent;
        TextView titleSubText;
        TextView titleText;
        LinearLayout titleParentLinear;
        View zeroView;

        public TitleHolder(View itemView, int viewType) {
            super(itemView);

            this.viewType = viewType;
            topMargin = titleBinding.titleTopMargin;
            titleLine = titleBinding.titleLine;
            titleParent = titleBinding.titleParent;
            titleSubText = titleBinding.titleSubText;
            titleText = titleBinding.titleText;
            titleParentLinear = titleBinding.titleParentLinear;
        }
    }

    /**
     * Opens WebviewActivity with the section's URL passed under WebviewActivity.TAG. The id check
     * limits it to the panel's root view, which is where bind attaches it.
     */
    private class ZeroOnClick extends OnSingleClickListener{
        String mUrl;

        public ZeroOnClick(){}

        public ZeroOnClick(String url){
            this.mUrl = url;
        }

        @Override
        public void onSingleClick(View v) {
            if(v.getId() == R.id.reservation_zero_all_parent){
                Intent intent = new Intent(mContext, WebviewActivity.class);
                intent.putExtra(WebviewActivity.TAG, mUrl);
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * Forwards a tap on the row, bus button or road button to clickListener with the bound
     * position and model. The receiver gets item as Object, which is a MyYoYakuHotel or a
     * MyYoYakuTour.
     */
    private class OnClickListener extends OnSingleClickListener {
        int position;
        Object item;

        public OnClickListener(){}

        public OnClickListener(int position, Object item){
            this.position = position;
            this.item = item;
        }

        @Override
        public void onSingleClick(View v) {
            int id = v.getId();

            if(id == R.id.reservation_item_parent){
                if (clickListener != null) {
                    clickListener.onClick(v, position, item);
                }
            } else if(id == R.id.reservation_bus_parent){
                if (clickListener != null) {
                    clickListener.onClick(v, position, item);
                }
            } else if(id == R.id.reservation_road_parent){
                if (clickListener != null) {
                    clickListener.onClick(v, position, item);
                }
            }
        }


    }

    @Override
    public int getItemCount() {
        if (mItems == null) return 0;
        return mItems.size();
    }

    /**
     * Maps positions to sections from hotelCount alone. Position 0 is the hotel title, 1 to
     * hotelCount are hotels, hotelCount + 1 is the tour title, and anything after it up to the
     * item count is a tour. With hotelCount 0 the tour title sits at 1. Other positions fall back
     * to the base type 0.
     */
    public int getItemViewType(int position) {
        if (position == 0) {
            return HOTEL_TITLE_VIEW;
        } else if(position > 0 && position <= hotelCount){
            return HOTEL_VIEW;
        } else if(position == hotelCount+1){
            return TOUR_TITLE_VIEW;
        }else if(hotelCount+1 < position && position <= getItemCount()){
            return TOUR_VIEW;
        } else {
            return super.getItemViewType(position);
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Called with the tapped view, its adapter position and the hotel or tour model bound there.
     */
    public interface ClickListener {
        void onClick(View view, int position, Object item);
    }

}
