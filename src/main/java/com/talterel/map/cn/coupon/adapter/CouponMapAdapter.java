/*
 * Supplies a RecyclerView of nearby places (SearchResult rows), optionally followed by a "more"
 * button row. The item list holds SearchResult entries plus, after addBottomBtn, a String entry;
 * getItemViewType tells them apart, and onCreateViewHolder builds the matching holder. A place row
 * shows a pin number, an image, coupon/reservation/review/like counters and an expandable list of
 * direct coupons. Which rows are open is kept in openedItems. Row, comment and more-button taps go
 * to CouponMapOnClick, and coupon save taps go to CouponSaveOnClick. setPoiCoupons attaches a
 * coupon list to one row and redraws.
 */
package com.talterel.map.cn.coupon.adapter;

import android.content.Context;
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
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.ListItemAroundCouponBinding;
import com.talterel.map.cn.databinding.ListItemCouponMyBottomBinding;
import com.talterel.map.cn.databinding.ViewCouponZeroBinding;
import com.talterel.map.cn.search.model.Coupons;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class CouponMapAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * A mixed list of SearchResult rows and String entries for the more button. setCouponData
     * stores the caller's list object itself, so addCouponData and addBottomBtn modify that same
     * list.
     */
    private ArrayList mItems;

    /**
     * Set in onCreateViewHolder just before the matching holder is built, because the holders'
     * field initializers read their views from these bindings.
     */
    private ListItemAroundCouponBinding couponBinding;
    private ListItemCouponMyBottomBinding bottomBinding;
    private ViewCouponZeroBinding zeroBinding;

    private CouponMapOnClick couponMapOnClick;
    private CouponSaveOnClick couponSaveOnClick;

    /**
     * Rows whose coupon list is expanded. The set compares by identity, so two SearchResults that
     * are equal are still tracked separately. It survives holder recycling, unlike
     * CouponViewHolder.isOpened.
     */
    private final Set<SearchResult> openedItems = Collections.newSetFromMap(new IdentityHashMap<SearchResult, Boolean>());

    /**
     * View type codes: getItemViewType returns them and onCreateViewHolder checks them.
     */
    private static final int COUPON_VIEW = 1;
    private static final int BOTTOM_VIEW = 2;

    public CouponMapAdapter(){}
    public CouponMapAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null list is ignored and the previous data is kept; no change notification is sent here.
     */
    public void setCouponData(ArrayList<SearchResult> results) {
        if (results == null) {
            return;
        }
        this.mItems = results;
    }

    /**
     * Appends to the current list, so setCouponData must have stored a list first; a null argument
     * is ignored.
     */
    public void addCouponData(ArrayList<SearchResult> results) {
        if (results == null) {
            return;
        }
        mItems.addAll(results);
    }

    /**
     * Adds the localized "more" String as a marker entry; any entry that is not a SearchResult is
     * drawn as the bottom button.
     */
    public void addBottomBtn() {
        mItems.add(mContext.getString(R.string.txt_more));
    }

    /**
     * Empties the list in place and redraws; if there is no list yet, it does nothing.
     */
    public void initData() {
        if (this.mItems != null) {
            this.mItems.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Remains null for any view type other than the two codes.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == COUPON_VIEW) {
            //리스트 뷰
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_around_coupon, parent, false);
            couponBinding = ListItemAroundCouponBinding.bind(view);
            viewHolder = new CouponViewHolder(view);
        } else if (viewType == BOTTOM_VIEW) {
            //더보기 버튼
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_coupon_my_bottom, parent, false);
            bottomBinding = ListItemCouponMyBottomBinding.bind(view);
            viewHolder = new BottomViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CouponViewHolder) { //리스트 뷰
            final CouponViewHolder couponViewHolder = (CouponViewHolder) holder;

            final SearchResult item = (SearchResult) mItems.get(position);
            // One listener per bind carries this position and item, and it is shared by the row
            // tap and the comment tap.
            OnClick click = new OnClick(position, item);
            couponViewHolder.couponItemParent.setOnClickListener(click);

            // Counts above 50 show "..." so the pin label stays short; for example, 51 shows
            // "...", while 50 shows "50".
            if (item.getTypeCoupon() > 50){
                couponViewHolder.couponTitleNum.setText("...");
            }else{
                couponViewHolder.couponTitleNum.setText(String.valueOf(item.getTypeCoupon()));
            }
            couponViewHolder.couponTitleNum.setVisibility(View.VISIBLE);
            ImageUtil.setImageBackground(mContext, couponViewHolder.couponTitleNum, ImageUtil.getImageDrawabe(mContext, R.drawable.sl_pin_blue));

            couponViewHolder.couponTitle.setText(item.getCnName());
            // Cancels any image request still pending from an earlier item bound to this recycled
            // holder, so a late load cannot overwrite this row's image.
            Glide.with(mContext).clear(couponViewHolder.imageTarget);
            couponViewHolder.imageTarget = null;
            if (!TextUtils.isEmpty(item.getdImage())) {
                couponViewHolder.couponMainImgSub.setVisibility(View.GONE);
                couponViewHolder.couponMainImg.setVisibility(View.VISIBLE);
                // The image is applied only in onResourceReady; if loading fails, the views keep
                // the visibility set just above.
                couponViewHolder.imageTarget = Glide.with(mContext)
                        .load(item.getdImage())
                        .into(new SimpleTarget<Drawable>(){
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                couponViewHolder.couponMainImg.setVisibility(View.VISIBLE);
                                couponViewHolder.couponMainImgSub.setVisibility(View.GONE);
                                couponViewHolder.couponMainImg.setImageDrawable(resource);
                            }
                        });
            } else {
                // Without an image URL, the placeholder frame is shown instead.
                couponViewHolder.couponMainImgSub.setVisibility(View.VISIBLE);
                couponViewHolder.couponMainImg.setVisibility(View.GONE);
            }

            //인근업체 컨텐츠 표시안함
            couponViewHolder.couponTitleContent.setVisibility(View.GONE);

            //쿠폰
            if (item.getCouponCount() > 0) {
                couponViewHolder.poiCouponParent.setVisibility(View.VISIBLE);
                couponViewHolder.poiCouponCnt.setText(item.getCouponCountStr());
            }
            else {
                couponViewHolder.poiCouponParent.setVisibility(View.GONE);
            }

            //예약
            if (!TextUtils.isEmpty(item.getReserve()) && item.getReserve().equals("Y")) {
                couponViewHolder.poiReserParent.setVisibility(View.VISIBLE);
                // Dot separators appear only when an earlier counter is visible. dot0 before the
                // reservation label needs coupons; dot1 before reviews needs coupons or a
                // reservation "Y"; dot2 before likes needs any of the three.
                if (item.getCouponCount() > 0) {
                    couponViewHolder.poiDot0.setVisibility(View.VISIBLE);
                } else {
                    couponViewHolder.poiDot0.setVisibility(View.GONE);
                }
            } else {
                couponViewHolder.poiReserParent.setVisibility(View.GONE);
            }

            //리뷰
            if (item.getFeedCount() > 0) {
                couponViewHolder.poiFeedParent.setVisibility(View.VISIBLE);
                couponViewHolder.poiFeedCnt.setText(item.getFeedCountStr());
                if (item.getCouponCount() > 0 || (!TextUtils.isEmpty(item.getReserve()) && item.getReserve().equals("Y"))) {
                    couponViewHolder.poiDot1.setVisibility(View.VISIBLE);
                } else {
                    couponViewHolder.poiDot1.setVisibility(View.GONE);
                }
            } else {
                couponViewHolder.poiFeedParent.setVisibility(View.GONE);
            }

            //좋아요
            if (item.getLikeCount() > 0) {
                couponViewHolder.poiLikeParent.setVisibility(View.VISIBLE);
                couponViewHolder.poiLikeCnt.setText(item.getLikeCountStr());
                if ( item.getFeedCount() > 0 || item.getCouponCount() > 0 || (!TextUtils.isEmpty(item.getReserve()) && item.getReserve().equals("Y"))) {
                    couponViewHolder.poiDot2.setVisibility(View.VISIBLE);
                } else {
                    couponViewHolder.poiDot2.setVisibility(View.GONE);
                }
            } else {
                couponViewHolder.poiLikeParent.setVisibility(View.GONE);
            }

            //터치시 다이렉트 쿠폰 열림/닫힘 전환
            couponViewHolder.couponRoadParent.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Closing removes the item from openedItems and redraws the whole list.
                    // Opening only records the state and reports the tap with the position
                    // captured at bind time. The expanded views are drawn on the next bind that
                    // reads openedItems.
                    if (couponViewHolder.isOpened) {
                        couponViewHolder.isOpened = false;
                        openedItems.remove(item);
                        notifyDataSetChanged();
                    } else {
                        couponViewHolder.isOpened = true;
                        openedItems.add(item);
                        if (couponMapOnClick != null) {
                            couponMapOnClick.onClick(v, position, item);
                        }
                    }
                }
            });

            //코멘트 더보기
            couponViewHolder.couponBusParent.setOnClickListener(click);

            //다이렉트 쿠폰 열림/닫힘
            couponViewHolder.isOpened = openedItems.contains(item);
            // The label, icon and coupon area follow openedItems rather than the holder's earlier
            // flag, so a recycled holder shows the state of its current item.
            if (couponViewHolder.isOpened) {
                couponViewHolder.couponRoadText.setText(mContext.getResources().getString(R.string.txt_coupon_close));
                couponViewHolder.couponRoadTextImg.setImageDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.button_selecter_close_icon));
                couponViewHolder.couponMoreParent.setVisibility(View.VISIBLE);
            } else {
                couponViewHolder.couponRoadText.setText(mContext.getResources().getString(R.string.txt_coupon_open));
                couponViewHolder.couponRoadTextImg.setImageDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.button_selecter_open_icon));
                couponViewHolder.couponMoreParent.setVisibility(View.GONE);
            }

            // Coupon rows left from whatever item this holder showed before are removed first;
            // otherwise they would pile up on every bind.
            couponViewHolder.couponMoreParent.removeAllViews();
            if (item.getCoupons() != null && item.getCoupons().size() > 0) {
                LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                RelativeLayout recmdParent;
                for (int i=0;i<item.getCoupons().size();i++) {
                    final Coupons coupons = item.getCoupons().get(i);
                    // Each coupon gets its own inflated row labelled "[headline] title", added
                    // under the place row in list order.
                    recmdParent = (RelativeLayout)layoutInflater.inflate(R.layout.list_item_recmd_coupon, null);
                    TextView couponView = recmdParent.findViewById(R.id.recmd_coupon_text);
                    couponView.setText("[" + coupons.getCpHeadline() + "] " + coupons.getCpTitle());
                    TextView couponSaveBtn = recmdParent.findViewById(R.id.recmd_coupon_save);
                    couponSaveBtn.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            // Reports the place's dseq and this coupon's id to the save listener.
                            couponSaveOnClick.onClick(v, item.getDseq(), coupons.getCpId());
                        }
                    });
                    couponViewHolder.couponMoreParent.addView(recmdParent);
                }
            }

        } else if (holder instanceof BottomViewHolder) { //더보기 버튼
            final BottomViewHolder bottomViewHolder = (BottomViewHolder) holder;

            // The more row uses the background colour and the localized "more" text on each bind.
            bottomViewHolder.bottomParent.setBackgroundColor(ImageUtil.getColor(mContext, R.color.colorBackground));

            // The no-argument OnClick leaves position 0 and item null; its view id matches
            // coupon_bottom_btn, so those values are what the map listener receives.
            bottomViewHolder.bottomBtn.setOnClickListener(new OnClick());
            bottomViewHolder.bottomBtnText.setText(mContext.getString(R.string.txt_more));
        }
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // SearchResult entries are place rows, and any other non-null entry, such as the String
        // from addBottomBtn, is the more button. A null entry falls back to the default type.
        if (mItems.get(position) != null) {
            if (mItems.get(position) instanceof SearchResult) { //String 의 경우 더보기 버튼
                return COUPON_VIEW;
            } else {
                return BOTTOM_VIEW;
            }
        }
        return super.getItemViewType(position);

    }

    /**
     * poseq is a list index. An entry that is not a SearchResult, such as the more button, is left
     * untouched. The full redraw shows the new coupons under the row if that row is open.
     */
    public void setPoiCoupons(int poseq, ArrayList<Coupons> coupons) {
        if (mItems.get(poseq) instanceof SearchResult) {
            SearchResult singleItem = (SearchResult) mItems.get(poseq);
            singleItem.setCoupons(coupons);
            notifyDataSetChanged();
        }
    }

    //지도화면 View Holder
    private class CouponViewHolder extends RecyclerView.ViewHolder {
        /**
         * The flag mirrors the open state of the item currently bound to this holder.
         */
        boolean isOpened;
        /**
         * The Glide target of the pending image load, kept so the next bind can clear it; it is
         * null when no load was started.
         */
        SimpleTarget<Drawable> imageTarget;
        /**
         * These initializers read couponBinding, which onCreateViewHolder sets to the view just
         * inflated before it builds this holder.
         */
        LinearLayout couponItemParent = couponBinding.couponAroundItemParent;
        ImageView couponMainImg = couponBinding.couponAroundMainImg;
        FrameLayout couponMainImgSub = couponBinding.couponAroundMainImgSub;
        LinearLayout couponItemTopParent = couponBinding.couponAroundItemTopParent;
        TextView couponTitleNum = couponBinding.couponAroundTitleNum;
        TextView couponTitle = couponBinding.couponAroundTitle;
        TextView couponTitleContent = couponBinding.couponAroundTitleContent;
        LinearLayout couponBusParent = couponBinding.couponAroundBusParent;
        TextView couponBusText = couponBinding.couponAroundBusText;
        LinearLayout couponRoadParent = couponBinding.couponAroundRoadParent;
        TextView couponRoadText = couponBinding.couponAroundRoadText;
        LinearLayout couponMoreParent = couponBinding.couponAroundCouponMoreParent;
        ImageView couponRoadTextImg = couponBinding.couponAroundRoadTextImg;
        LinearLayout couponBtnCommentParnet = couponBinding.couponAroundBtnCommentParnet;
        TextView couponBtnCommentNum = couponBinding.couponAroundBtnCommentNum;
        LinearLayout couponBtnCouponParent = couponBinding.couponAroundBtnCouponParent;
        TextView couponBtnCouponNum = couponBinding.couponAroundBtnCouponNum;

        LinearLayout poiCouponParent = couponBinding.poiCouponParent;
        TextView poiCouponText = couponBinding.poiCouponText;
        TextView poiCouponCnt = couponBinding.poiCouponCnt;
        ImageView poiDot0 = couponBinding.poiDot0;
        LinearLayout poiReserParent = couponBinding.poiReserParent;
        TextView poiReserText = couponBinding.poiReserText;
        ImageView poiDot1 = couponBinding.poiDot1;
        LinearLayout poiFeedParent = couponBinding.poiFeedParent;
        TextView poiFeedText = couponBinding.poiFeedText;
        TextView poiFeedCnt = couponBinding.poiFeedCnt;
        ImageView poiDot2 = couponBinding.poiDot2;
        LinearLayout poiLikeParent = couponBinding.poiLikeParent;
        TextView poiLikeText = couponBinding.poiLikeText;
        TextView poiLikeCnt = couponBinding.poiLikeCnt;


        public CouponViewHolder(View itemView) {
            super(itemView);
        }
    }


    //더보기버튼 영역
    private class BottomViewHolder extends RecyclerView.ViewHolder {
        /**
         * These initializers read bottomBinding, which onCreateViewHolder sets just before it
         * builds this holder.
         */
        RelativeLayout bottomParent = bottomBinding.couponBottomBtnParent;
        RelativeLayout bottomBtn = bottomBinding.couponBottomBtn;
        ImageView bottomBtnImg = bottomBinding.couponBottomBtnImg;

        TextView bottomBtnText = bottomBinding.couponBottomBtnText;

        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }



    /**
     * Forwards taps by view id to CouponMapOnClick; views with any other id are ignored. All three
     * cases make the same call, so v's id is the only thing that tells them apart.
     */
    private class OnClick extends OnSingleClickListener {

        int position;
        SearchResult item;

        public OnClick() { }
        public OnClick(int position, SearchResult item) {
            this.position = position;
            this.item = item;
        }

        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.coupon_around_item_parent) { //POI 아이템 클릭
                if (couponMapOnClick != null) {
                    couponMapOnClick.onClick(v, position, item);
                }
            } else if (v.getId() == R.id.coupon_around_bus_parent) { //POI 코멘트 더보기
                if (couponMapOnClick != null) {
                    couponMapOnClick.onClick(v, position, item);
                }
            } else if (v.getId() == R.id.coupon_bottom_btn) { //쿠폰 더보기
                if (couponMapOnClick != null) {
                    couponMapOnClick.onClick(v, position, item);
                }
            }
        }
    }

    public void setCouponMapOnClick(CouponMapOnClick onClick) {
        this.couponMapOnClick = onClick;
    }
    public void setCouponSaveOnClick(CouponSaveOnClick onClick) {
        this.couponSaveOnClick = onClick;
    }

    /**
     * position is the adapter position at bind time; for the more button, it is 0 and item is
     * null.
     */
    public interface CouponMapOnClick {
        void onClick(View v, int position, SearchResult item);
    }
    /**
     * dseq comes from the place row, and cpid comes from the coupon whose save button was tapped.
     */
    public interface CouponSaveOnClick {
        void onClick(View v, int dseq, int cpid);
    }

}
