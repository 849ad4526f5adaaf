/*
 * Shows one RecyclerView list that mixes the user's saved coupons, a favourite-coupon section and
 * a recommended-store section, choosing each row type from the class of the object stored in one
 * shared item list. Callers fill the list with setMyCouponList, which clears it first, and then
 * append sections with addFavCouponData and addRecmdCouponData; Integer entries in the list stand
 * for title and bottom rows and hold their own view type. onCreateViewHolder inflates a layout
 * into a binding field that the new holder's constructor reads at once, and onBindViewHolder fills
 * each holder from the item at its position. Clicks go out through two caller-set listener
 * interfaces or start a detail or web activity directly, and every data change rebinds the whole
 * list through notifyChanged.
 */
package com.talterel.map.cn.coupon.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.coupon.activity.CouponViewActivity;
import com.talterel.map.cn.coupon.model.BestCoupon;
import com.talterel.map.cn.coupon.model.MyCoupon;
import com.talterel.map.cn.databinding.ListItemBestcouponBinding;
import com.talterel.map.cn.databinding.ListItemCouponMyBinding;
import com.talterel.map.cn.databinding.ListItemCouponMyBottomBinding;
import com.talterel.map.cn.databinding.ListItemCouponMyCountBinding;
import com.talterel.map.cn.databinding.ListItemRecommendBinding;
import com.talterel.map.cn.databinding.ViewCategoryWhiteTitleBinding;
import com.talterel.map.cn.search.model.Coupons;
import com.talterel.map.cn.search.model.PoiDetailInfoResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class CouponMyAdapter extends RecyclerView.Adapter {
    /**
     * View type codes. RECOMMEND_TITLE_VIEW, RECOMMEND_BOTTOM_VIEW and FAV_COUPON_TITLE_VIEW are
     * also stored as Integer markers in mItems, and getItemViewType returns a marker's value
     * directly, so all these codes must stay distinct.
     */
    private static final int COUNT_VIEW = 0;
    private static final int MY_COUPON_VIEW = 1;
    private static final int RECOMMEND_TITLE_VIEW = 2;
    private static final int RECOMMEND_VIEW = 3;
    private static final int RECOMMEND_BOTTOM_VIEW = 4;
    private static final int FAV_COUPON_TITLE_VIEW = 5;
    private static final int FAV_COUPON_VIEW = 6;
    private Context mContext;
    /**
     * Backing list for every row, holding MyCoupon, BestCoupon, PoiDetailInfoResponse or Integer
     * marker entries in display order.
     */
    private ArrayList<Object> mItems = new ArrayList<>();
    /**
     * Recommended-store items whose coupon list is expanded. Backed by an IdentityHashMap, so
     * membership compares references rather than equals(): only the exact object that was toggled
     * counts as open.
     */
    private final Set<Object> mOpenedItems = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    View myCouponLine;
    int couponCount = 0;
    int recommendCount = 0;
    private CouponSaveOnClick couponSaveOnClick;
    private MyCouponOnClick myCouponOnClick;

    /**
     * Each binding is overwritten on every onCreateViewHolder call of its type and read by the
     * matching holder constructor straight after, so a holder takes its views from the layout just
     * inflated for it.
     */
    private ListItemCouponMyBinding couponBinding;
    private ListItemCouponMyCountBinding countBinding;
    private ListItemBestcouponBinding bestcouponBinding;
    private ListItemRecommendBinding recommendBinding;
    private ListItemCouponMyBottomBinding bottomBinding;
    private ViewCategoryWhiteTitleBinding recommendTitleBinding;

    public CouponMyAdapter(){
        mItems = new ArrayList<>();
    }

    public CouponMyAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the whole list, including any favourite and recommended sections, with the given
     * coupons and rebinds; a null list is ignored and leaves the current items. Call it before the
     * add methods, since initData clears whatever they appended.
     */
    public void setMyCouponList(ArrayList<MyCoupon> list){
        if(list != null) {
            initData();

            if (mItems == null) {
                mItems = new ArrayList<>();
            }
            mItems.addAll(list);
            couponCount = list.size();
            notifyChanged();
        }
    }

    /**
     * Appends a FAV_COUPON_TITLE_VIEW marker followed by the best coupons after whatever is
     * already in the list. The list must be non-null, as ArrayList.addAll throws on null.
     */
    public void addFavCouponData(ArrayList<BestCoupon> list){
        mItems.add(FAV_COUPON_TITLE_VIEW);
        mItems.addAll(list);
        notifyChanged();
    }

    /**
     * Appends the recommended section as a title marker, one row per store, then a bottom marker
     * for the more button. With three coupons, no favourite section and two stores, positions 3 to
     * 6 become title, store, store, bottom.
     */
    public void addRecmdCouponData(ArrayList<PoiDetailInfoResponse> list){
        mItems.add(RECOMMEND_TITLE_VIEW);
        mItems.addAll(list);
        mItems.add(RECOMMEND_BOTTOM_VIEW);
        notifyChanged();
    }

    /**
     * Running counters for the numbers shown on favourite and recommended rows; an item takes the
     * next value the first time it is bound and keeps it.
     */
    int typeBestCoupon = 0;
    int typeRecmdCoupon = 0;

    /**
     * Resets the counters and empties the list without notifying; callers rebind afterwards, as
     * setMyCouponList does through notifyChanged.
     */
    public void initData(){
        typeBestCoupon = 0;
        typeRecmdCoupon = 0;
        preDseq = 0;
        if(mItems == null) return;
        mItems.clear();
    }

    /**
     * Inflates the layout for the view type and stores its binding in a field before building the
     * holder, because each holder constructor reads that field rather than the passed view. Both
     * title types share one layout and holder, told apart by the viewType the holder keeps.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == MY_COUPON_VIEW){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_coupon_my, parent, false);
            couponBinding = ListItemCouponMyBinding.bind(view);
            return new MyCouponViewHolder(view);

        }else if(viewType == RECOMMEND_TITLE_VIEW || viewType == FAV_COUPON_TITLE_VIEW){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_category_white_title, parent, false);
            recommendTitleBinding = ViewCategoryWhiteTitleBinding.bind(view);
            return new RecommedTitleViewHolder(view, viewType);

        }else if(viewType == RECOMMEND_VIEW){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_recommend, parent, false);
            recommendBinding = ListItemRecommendBinding.bind(view);
            return new RecommedViewHolder(view, viewType);
            
        }else if(viewType == FAV_COUPON_VIEW){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bestcoupon, parent, false);
            bestcouponBinding = ListItemBestcouponBinding.bind(view);
            return new BestCouponViewHolder(view, viewType);

        } else if (viewType == RECOMMEND_BOTTOM_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_coupon_my_bottom, parent, false);
            bottomBinding = ListItemCouponMyBottomBinding.bind(view);
            return new BottomViewHolder(view);

        }
        return null;
    }

    /**
     * Store id of the most recently bound coupon, reset to 0 by initData and notifyChanged.
     */
    private int preDseq;
    /**
     * Dispatches on the holder class, casts the item at the position to the matching model and
     * fills the views; every view whose state varies is set on each bind, because holders are
     * reused across positions.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof MyCouponViewHolder) {
            final MyCouponViewHolder myHolder = ((MyCouponViewHolder)holder);
            final MyCoupon item = (MyCoupon) mItems.get(position);

            // The QR icon shows only when getCpIsQR() is exactly "Y"; an empty, null or any other
            // value hides it.
            if(!TextUtils.isEmpty(item.getCpIsQR()) && item.getCpIsQR().equals("Y")){
                myHolder.couponeQrImg.setVisibility(View.VISIBLE);
            }else{
                myHolder.couponeQrImg.setVisibility(View.GONE);
            }

            // detach the recycled holder's listener so it does not update the previous item
            myHolder.myCouponCheckBox.setOnCheckedChangeListener(null);
            // The checked state comes from the item, so it survives recycling and reflects
            // couponAllSelect.
            if(item.isCouponChk()){
                myHolder.myCouponCheckBox.setChecked(true);
            }else {
                myHolder.myCouponCheckBox.setChecked(false);
            }

            // show the store title only for the first coupon of each store
            Object prevItem = position > 0 ? mItems.get(position - 1) : null;
            // Example: coupons with store ids 7, 7, 9 at positions 0 to 2 show titles at 0 and 2
            // only. Comparing with the neighbouring list entry, not with bind order, keeps this
            // right when rows bind out of order.
            if(prevItem instanceof MyCoupon && ((MyCoupon) prevItem).getDseq() == item.getDseq()){
                myHolder.myCouponTitle.setVisibility(View.GONE);
                myHolder.myCouponTitleLine.setVisibility(View.GONE);
                myHolder.myCouponTopMargin.setVisibility(View.GONE);
            }else{
                myHolder.myCouponTitle.setVisibility(View.VISIBLE);
                myHolder.myCouponTitleLine.setVisibility(View.VISIBLE);
                myHolder.myCouponTopMargin.setVisibility(View.VISIBLE);
            }
            preDseq = item.getDseq();

            // The listener captures the position at bind time and looks up mItems when the box
            // changes, writing the check into that MyCoupon.
            myHolder.myCouponCheckBox.setOnCheckedChangeListener(new ChkChangeListener(position));

            // Opens the coupon detail screen with the coupon id, the store's dseq and the whole
            // MyCoupon as extras, plus the value 2 under arg_coupon_obj_flag.
            myHolder.myCouponContentParent.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    Intent intent = new Intent(mContext, CouponViewActivity.class);
                    intent.putExtra("arg_coupon_obj_flag", 2);

                    intent.putExtra("arg_cpid_data", item.getCpId());

                    intent.putExtra("arg_poi_dseq_data", item.getDseq());
                    intent.putExtra("arg_mycoupon_data", item);
                    mContext.startActivity(intent);

                }
            });

            // Icon by coupon type 0 to 3; any other value falls back to the discount icon, as for
            // 0.
            switch (item.getCpType()){
                case 0:
                    myHolder.myCouponImg.setImageResource(R.drawable.discount_icon);
                    break;
                case 1:
                    myHolder.myCouponImg.setImageResource(R.drawable.service_icon);
                    break;
                case 2:
                    myHolder.myCouponImg.setImageResource(R.drawable.gift_icon);
                    break;
                case 3:
                    myHolder.myCouponImg.setImageResource(R.drawable.time_icon);
                    break;
                default:
                    myHolder.myCouponImg.setImageResource(R.drawable.discount_icon);
            }

            myHolder.myCouponTitle.setText(item.getCnSalesName());
            myHolder.myCouponHeader.setText(item.getCpHeadline());
            myHolder.couponMyDetail.setText(item.getCpDetail());

            myHolder.couponMyDetail.setText(item.getCpTitle());
            // The save date goes into the checkbox's own label, formatted by dotFormatDate.
            String couponSaveDateTitle = mContext.getString(R.string.txt_save_date) + " : ";

            String couponSaveDate = couponSaveDateTitle + dotFormatDate(item.getCpSaveDate());
            myHolder.myCouponCheckBox.setText(couponSaveDate);
            myHolder.myCouponCheckBox.setVisibility(View.VISIBLE);


            // The validity line appears only when an end date is present, shown as an open range
            // ending at that date.
            if(!TextUtils.isEmpty(item.getCpEndDate())) {
                String couponEndDateTitle = mContext.getString(R.string.txt_validity_date) + " :";
                String couponEndDate = couponEndDateTitle + " ~ " + dotFormatDate(item.getCpEndDate());
                myHolder.myCouponEndDate.setText(couponEndDate);
                myHolder.myCouponEndDate.setVisibility(View.VISIBLE);
            }else{
                myHolder.myCouponEndDate.setVisibility(View.GONE);
            }

        } else if (holder instanceof RecommedTitleViewHolder) {
            final RecommedTitleViewHolder recommedTitleViewHolder = ((RecommedTitleViewHolder) holder);
            // Picks the title text from the viewType kept in the holder, since both title types
            // share this holder class.
            if(recommedTitleViewHolder.viewType == RECOMMEND_TITLE_VIEW) {
                recommedTitleViewHolder.title.setText(mContext.getString(R.string.txt_recommend_coupon));

            }else if(recommedTitleViewHolder.viewType == FAV_COUPON_TITLE_VIEW){
                recommedTitleViewHolder.title.setText(mContext.getString(R.string.txt_fav_coupon));

            }

        } else if (holder instanceof RecommedViewHolder) {
            final RecommedViewHolder recommedViewHolder = ((RecommedViewHolder) holder);
            if(recommedViewHolder.viewType == RECOMMEND_VIEW) {
                final PoiDetailInfoResponse item = (PoiDetailInfoResponse) mItems.get(position);

                // Numbers are handed out in bind order, not list order: the first recommended row
                // the RecyclerView binds gets 1, the next unnumbered one 2, and so on; a rebound
                // item keeps its number because it is stored on the item.
                if(item.getTypeRecmdCoupon() == 0) {
                    typeRecmdCoupon++;
                    item.setTypeRecmdCoupon(typeRecmdCoupon);
                }

                recommedViewHolder.recommendTitleNum.setVisibility(View.VISIBLE);
                recommedViewHolder.recommendTitleNum.setText(String.valueOf(item.getTypeRecmdCoupon()));


                ImageUtil.setImageBackground(mContext
                        , recommedViewHolder.recommendTitleNum
                        , ImageUtil.getImageDrawabe(mContext, R.drawable.sl_pin_blue));

                // Without an image URL the tag is cleared and the image hidden, so a pending load
                // for an earlier row on this view finds no matching tag.
                if (TextUtils.isEmpty(item.getdImage())) {
                    recommedViewHolder.recommendMainImg.setTag(null);
                    recommedViewHolder.recommendMainImg.setVisibility(View.GONE);
                } else {
                    recommedViewHolder.recommendMainImg.setVisibility(View.VISIBLE);
                    // Clearing the drawable first stops a reused view from showing the previous
                    // row's picture while this one loads.
                    recommedViewHolder.recommendMainImg.setImageDrawable(null);
                    recommedViewHolder.recommendMainImg.setTag(item.getdImage());

                    // The view tag holds the image URL of the row it now shows, and a finished
                    // load is applied only if that URL still matches. A failed load leaves the
                    // view visible and does not change its drawable.
                    Glide.with(mContext)
                            .load(item.getdImage())
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    if (item.getdImage().equals(recommedViewHolder.recommendMainImg.getTag())) {
                                        recommedViewHolder.recommendMainImg.setVisibility(View.VISIBLE);
                                        recommedViewHolder.recommendMainImg.setImageDrawable(resource);
                                    }
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                }
                            });
                }

                recommedViewHolder.recommendTitle.setText(item.getSalesNameCN());
                recommedViewHolder.recommendTitleContent.setVisibility(View.GONE);

                // The store intro area goes through OnClick, whose recommend_bus_parent branch
                // forwards this position and item to myCouponOnClick.
                recommedViewHolder.recommendBusParent.setOnClickListener(new OnClick(position, mItems.get(position)));
                recommedViewHolder.recommendBusText.setText(mContext.getResources().getString(R.string.txt_store_intro));

                // The open state is remembered per store item and copied to the holder on each
                // bind. Toggling it rebinds the whole list.
                recommedViewHolder.recommendRoadParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (recommedViewHolder.isOpened) {
                            recommedViewHolder.isOpened = false;
                            mOpenedItems.remove(item);
                        } else {
                            recommedViewHolder.isOpened = true;
                            mOpenedItems.add(item);
                        }
                        notifyChanged();
                    }
                });

                recommedViewHolder.isOpened = mOpenedItems.contains(item);
                if (recommedViewHolder.isOpened) {
                    recommedViewHolder.recommendRoadText.setText(mContext.getResources().getString(R.string.txt_coupon_close));
                    recommedViewHolder.recommendRoadTextImg.setImageDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.button_selecter_close_icon));

                    recommedViewHolder.recommendCouponMoreParent.setVisibility(View.VISIBLE);
                } else {
                    recommedViewHolder.recommendRoadText.setText(mContext.getResources().getString(R.string.txt_coupon_open));
                    recommedViewHolder.recommendRoadTextImg.setImageDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.button_selecter_open_icon));

                    recommedViewHolder.recommendCouponMoreParent.setVisibility(View.GONE);
                }

                // The coupon rows are rebuilt on every bind, so the container is emptied first;
                // without this a rebound store would list its coupons twice.
                recommedViewHolder.recommendCouponMoreParent.removeAllViews();
                if (item.getCoupons() != null && item.getCoupons().size() > 0) {
                    for (final Coupons coupons : item.getCoupons()) {
                        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        RelativeLayout couponLayout = (RelativeLayout) layoutInflater.inflate(R.layout.list_item_recmd_coupon, null);
                        ((TextView) couponLayout.findViewById(R.id.recmd_coupon_text)).setText("[" + coupons.getCpHeadline() + "] " + coupons.getCpTitle());
                        ((TextView) couponLayout.findViewById(R.id.recmd_coupon_save)).setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View view) {
                                // Saving calls couponSaveOnClick with the store's dseq and the
                                // coupon id; the listener must be set through setCouponSaveOnClick
                                // before this is clicked.
                                couponSaveOnClick.onClick(view, item.getDseq(), coupons.getCpId());

                            }
                        });

                        recommedViewHolder.recommendCouponMoreParent.addView(couponLayout);
                    }

                }
            }

        } else if (holder instanceof BestCouponViewHolder) {
            final BestCouponViewHolder bestCouponViewHolder = ((BestCouponViewHolder) holder);
            final BestCoupon item = (BestCoupon) mItems.get(position);

            // Same bind-order numbering as the recommended rows, on its own counter; the number
            // prefixes the store name, as in "1. " followed by getCnName().
            if(item.getTypeBestCoupon() == 0) {
                typeBestCoupon++;
                item.setTypeBestCoupon(typeBestCoupon);
            }

            String title =  String.valueOf(item.getTypeBestCoupon()) + ". " + item.getCnName();
            bestCouponViewHolder.bestcouponTitle.setText(title);

            String titleContent =  "[" + item.getCpHeadline() + "] " + item.getCpTitle();
            bestCouponViewHolder.bestcouponTitleContent.setText(titleContent);

            // Both the bus and road areas use OnClick, which forwards either one to
            // myCouponOnClick with the position and this BestCoupon.
            bestCouponViewHolder.bestcouponBusParent.setOnClickListener(new OnClick(position, mItems.get(position)));
            bestCouponViewHolder.bestcouponRoadParent.setOnClickListener(new OnClick(position, mItems.get(position)));

        } else if (holder instanceof BottomViewHolder) {
            BottomViewHolder myHolder = ((BottomViewHolder)holder);

            myHolder.bottomParent.setBackgroundColor(ImageUtil.getColor(mContext, R.color.colorWhite));

            // The more button is routed through OnClick, whose coupon_bottom_btn branch logs an
            // analytics event and opens the coupon list page.
            myHolder.bottomBtn.setOnClickListener(new OnClick(position, mItems.get(position)));
            myHolder.bottomBtnText.setText(mContext.getString(R.string.txt_more));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if(mItems == null) return 0;
        return mItems.size();
    }

    /**
     * Integer entries are markers whose value is the view type; model classes map to their row
     * types, and any other entry yields 0.
     */
    @Override
    public int getItemViewType(int position) {
        if(mItems.get(position) instanceof Integer){
            return (int) mItems.get(position);

        }else if(mItems.get(position) instanceof PoiDetailInfoResponse) {
            return RECOMMEND_VIEW;

        }else if(mItems.get(position) instanceof BestCoupon) {
            return FAV_COUPON_VIEW;

        }else if(mItems.get(position) instanceof MyCoupon) {
            return MY_COUPON_VIEW;

        }

        return 0;
    }

    /**
     * Reformats a date string by character position: 2-3 as year, 5-6 as month and everything from
     * 8 on as day, joined with dots, so a "YYYY-MM-DD" value becomes "YY.MM.DD" and any trailing
     * time stays in the day part. Null gives an empty string; input shorter than eight characters
     * throws StringIndexOutOfBoundsException.
     */
    private String dotFormatDate(String date) {
        if(date == null) return "";
        String year = date.substring(2, 4);
        String month = date.substring(5, 7);
        String day = date.substring(8);

        String result = "{year}.{month}.{day}";
        result = result.replace("{year}", year);
        result = result.replace("{month}", month);
        result = result.replace("{day}", day);

        return result;
    }


    // 리스트 전체선택
    public void couponAllSelect(boolean isChk){
        // Sets the check flag on every MyCoupon entry, leaving other rows alone, then rebinds so
        // each checkbox reads its new state.
        for(int i =0; i < mItems.size(); i++){
            if(mItems.get(i) instanceof MyCoupon) {
                MyCoupon item = (MyCoupon) mItems.get(i);
                item.setCouponChk(isChk);
            }
        }
        notifyChanged();
    }

    /**
     * Returns true only if every MyCoupon entry is checked; with no MyCoupon entries at all it
     * returns true.
     */
    public boolean isCouponItemsSelect(){
        boolean isCouponChk = true;
        for(int i =0; i < mItems.size(); i++){
            if(mItems.get(i) instanceof MyCoupon) {
                MyCoupon item = (MyCoupon) mItems.get(i);
                if (!item.isCouponChk()) {
                    isCouponChk = false;
                }
            }
        }
        return isCouponChk;
    }

    /**
     * Every data change in this adapter ends here: preDseq is reset and the whole list is rebound,
     * so the positions captured by row listeners are refreshed too.
     */
    public void notifyChanged(){
        preDseq = 0;
        notifyDataSetChanged();
    }

    /**
     * Holder for the more-button row; like the other holders it takes its views from the binding
     * field set just before in onCreateViewHolder, not from itemView.
     */
    private class BottomViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout bottomParent;
        RelativeLayout bottomBtn;
        ImageView bottomBtnImg;
        TextView bottomBtnText;

        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);

            bottomParent = bottomBinding.couponBottomBtnParent;
            bottomBtn = bottomBinding.couponBottomBtn;
            bottomBtnImg = bottomBinding.couponBottomBtnImg;
            bottomBtnText = bottomBinding.couponBottomBtnText;
        }
    }

    private class MyCouponViewHolder extends RecyclerView.ViewHolder {
        View myCouponTitleLine;
        View myCouponTopMargin;

        LinearLayout myCouponContentParent;
        LinearLayout myCouponParent;
        ImageView myCouponImg;
        TextView myCouponHeader;
        TextView myCouponTitle;
        TextView couponMyDetail;
        TextView myCouponEndDate;
        CheckBox myCouponCheckBox;

        ImageView couponeQrImg;

        public MyCouponViewHolder(@NonNull View itemView) {
            super(itemView);
            // myCouponLine is an adapter field, not a holder field, so it ends up pointing at the
            // line view of the most recently created coupon holder.
            myCouponLine = couponBinding.couponMyLine;
            myCouponTitleLine = couponBinding.couponMyTitleLine;
            myCouponTopMargin = couponBinding.couponMyTopMargin;

            myCouponContentParent = couponBinding.couponMyContentParent;
            myCouponCheckBox = couponBinding.couponMyCheckBox;
            myCouponEndDate = couponBinding.couponMyEndDate;

            myCouponParent = couponBinding.couponMyParent;
            myCouponImg = couponBinding.couponMyDiscountImg;

            myCouponHeader = couponBinding.couponMyHeader;
            myCouponTitle = couponBinding.couponMyTitle;
            couponMyDetail = couponBinding.couponMyDetail;

            couponeQrImg = couponBinding.couponQrImg;
        }
    }

    private class RecommedViewHolder extends RecyclerView.ViewHolder {
        int viewType;
        /**
         * Mirrors whether this holder's current item is in mOpenedItems; it is set again on each
         * bind.
         */
        boolean isOpened;

        LinearLayout recommendItemTopParent;
        ImageView recommendMainImg;
        TextView recommendTitleNum;
        TextView recommendTitle;
        TextView recommendTitleContent;

        LinearLayout recommendBusParent;
        TextView recommendBusText;

        LinearLayout recommendRoadParent;
        TextView recommendRoadText;
        ImageView recommendRoadTextImg;

        LinearLayout recommendCouponMoreParent;

        public RecommedViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;

            recommendMainImg = recommendBinding.recommendMainImg;
            recommendItemTopParent = recommendBinding.recommendItemTopParent;
            recommendTitleNum = recommendBinding.recommendTitleNum;
            recommendTitle = recommendBinding.recommendTitle;
            recommendTitleContent = recommendBinding.recommendTitleContent;

            recommendBusParent = recommendBinding.recommendBusParent;
            recommendBusText = recommendBinding.recommendBusText;

            recommendRoadParent = recommendBinding.recommendRoadParent;
            recommendRoadText = recommendBinding.recommendRoadText;
            recommendRoadTextImg = recommendBinding.recommendRoadTextImg;

            recommendCouponMoreParent = recommendBinding.recommendCouponMoreParent;

        }
    }


    /**
     * Shared holder for both section titles; viewType records which one it is so binding can pick
     * the text.
     */
    private class RecommedTitleViewHolder extends RecyclerView.ViewHolder {
        int viewType;
        RelativeLayout titleParent;
        TextView title;

        public RecommedTitleViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            titleParent = recommendTitleBinding.titleParent;
            title = recommendTitleBinding.titleText;
        }
    }

    private class BestCouponViewHolder extends RecyclerView.ViewHolder {
        int viewType;
        TextView bestcouponTitle;
        TextView bestcouponTitleContent;
        LinearLayout bestcouponBusParent;

        LinearLayout bestcouponRoadParent;

        public BestCouponViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);

            this.viewType = viewType;

            bestcouponTitle = bestcouponBinding.bestcouponTitle;
            bestcouponTitleContent = bestcouponBinding.bestcouponTitleContent;

            bestcouponBusParent = bestcouponBinding.bestcouponBusParent;

            bestcouponRoadParent = bestcouponBinding.bestcouponRoadParent;
        }
    }

    /**
     * Callback for the save button on a recommended store's coupon row; storeId receives the
     * store's dseq and couponId the coupon's id.
     */
    public interface CouponSaveOnClick{
        public void onClick(View v, int storeId, int couponId);
    }
    public void setCouponSaveOnClick(CouponSaveOnClick couponSaveOnClick){
        this.couponSaveOnClick = couponSaveOnClick;
    }

    /**
     * Callback for favourite coupon and store intro clicks: position is the adapter position at
     * bind time and result the list item there, a BestCoupon or PoiDetailInfoResponse.
     */
    public interface MyCouponOnClick{
        public void onClick(View v, int position, Object result);
    }
    public void setMyCouponOnClick(MyCouponOnClick myCouponOnClick){
        this.myCouponOnClick = myCouponOnClick;
    }

    /**
     * Writes a checkbox change into the MyCoupon at the captured position; entries of other types
     * are ignored. It does not rebind, since the checkbox already shows the new state.
     */
    private class ChkChangeListener implements CompoundButton.OnCheckedChangeListener {
        int position;

        public ChkChangeListener() {
        }

        public ChkChangeListener(int position) {
            this.position = position;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            Object objResult = mItems.get(position);

            if( objResult instanceof MyCoupon){
                MyCoupon item = (MyCoupon) objResult;
                if(b){
                    item.setCouponChk(true);
                }else{
                    item.setCouponChk(false);
                }
            }
        }
    }

    /**
     * One listener class serves several rows, told apart by the clicked view's id; position and
     * object are captured at bind time. Ids with no branch do nothing, and callbacks are skipped
     * while myCouponOnClick is unset.
     */
    private class OnClick extends OnSingleClickListener {
        int position;
        Object object;
        public OnClick() {
        }

        public OnClick(int position, Object object) {
            this.position = position;
            this.object = object;
        }

        @Override
        public void onSingleClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.bestcoupon_bus_parent) {
                if(myCouponOnClick != null){
                    myCouponOnClick.onClick(v, position, object);
                }

            } else if (viewId == R.id.bestcoupon_road_parent) {
                if(myCouponOnClick != null) {
                    myCouponOnClick.onClick(v, position, object);
                }
            } else if (viewId == R.id.coupon_bottom_btn) {
                // Logs a click_btn analytics event with a fixed name before opening the coupon
                // list URL in WebviewActivity.
                Bundle bundle = new Bundle();
                bundle.putString("name", "09_coupon_bt_recommend_more");
                FirebaseAnalytics.getInstance(mContext).logEvent("click_btn", bundle);

                Intent intent = new Intent(mContext, WebviewActivity.class);
                intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_COUPON_LIST);
                mContext.startActivity(intent);

            } else if (viewId == R.id.recommend_bus_parent) {
                if(myCouponOnClick != null) {
                    myCouponOnClick.onClick(v, position, object);
                }

            }
        }
    }
}
