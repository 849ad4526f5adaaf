/*
 * Feeds a RecyclerView with a mixed list whose optional first entry is a location string, shown as
 * a title row, followed by SearchResult places shown as detail rows. The setters build that list
 * in one shared ArrayList. getItemViewType picks the row layout from each entry's runtime type,
 * and onCreateViewHolder and onBindViewHolder then inflate and fill the matching holder. Taps on a
 * row or its heart are passed to one registered ClickListener together with the adapter position
 * and the SearchResult. forumLike later rewrites a row's like state in place and redraws the list.
 */
package com.talterel.map.cn.planner.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.ListItemPlannerPoiBinding;
import com.talterel.map.cn.databinding.ViewPlannerWhiteTitleBinding;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;

public class PlannerPlaceRecPopularAdapter extends RecyclerView.Adapter {

    /**
     * Holds both kinds of entry: a String is only ever put at index 0, by setDataSouce or
     * addLocation, and every other entry is a SearchResult, so adapter positions index this list
     * directly.
     */
    private ArrayList mItems;
    /**
     * Written by onCreateViewHolder just before a LocationViewHolder is built; that holder's
     * constructor reads its views from this field.
     */
    private ViewPlannerWhiteTitleBinding locationBinding;
    /**
     * Shared hand-off from onCreateViewHolder to the ViewHolder constructor, so it always refers
     * to the most recently inflated place row.
     */
    private ListItemPlannerPoiBinding binding;
    private Context mContext;
    /**
     * Last value given to addLocation; setDataSouce reuses it to put the header back at the top
     * after clearing the list.
     */
    private String mLocation;

    private static final int LIST_VIEW = 1;
    private static final int LOCATION_VIEW = 2;

    public interface ClickListener {
        void onClick(View view, int position, SearchResult item);
    }

    private ClickListener clickListener;

    public PlannerPlaceRecPopularAdapter(Context context){
        mContext = context;

        if(mItems == null){
            mItems = new ArrayList();
        }
    }

    /**
     * Replaces the whole list but does not call notifyDataSetChanged, so the RecyclerView shows
     * the new entries only after a later notify. A null items argument would fail in addAll.
     */
    public void setDataSouce(ArrayList<SearchResult> items) {

        if(mItems == null){
            mItems = new ArrayList();
        }

        // 위치 정보가 있으면 가장 상위에 위치 정보 삽입
        if(!TextUtils.isEmpty(mLocation)) {
            mItems.clear();
            mItems.add(0, mLocation);
        }
        else {
            mItems.clear();
        }

        mItems.addAll(items);
    }

    /**
     * Appends a further page of places after the existing entries and redraws; a null page is
     * ignored.
     */
    public void addDataSouce(ArrayList<SearchResult> items) {
        if(items == null) return;

        mItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * A non-empty location replaces an existing header at index 0 or is inserted there, shifting
     * every place down by one. An empty or null location is stored but leaves the list as it is.
     * The list is redrawn in all cases.
     */
    public void addLocation(String location) {
        mLocation = location;

        if(!TextUtils.isEmpty(mLocation)) {
            if (mItems == null) mItems = new ArrayList();
            if(mItems.size() > 0 && (mItems.get(0) instanceof String)) {
                mItems.set(0,mLocation);
            }
            else {
                mItems.add(0,mLocation);
            }

        }
        notifyDataSetChanged();
    }

    /**
     * True only while index 0 holds the header string.
     */
    public boolean isLocationVisible() {
        if(mItems.size() > 0 && (mItems.get(0) instanceof String)) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Empties the list without notifying, so the caller must refresh the RecyclerView afterwards.
     */
    public void initData() {

        if(mItems == null){
            return;
        }
        mItems.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;

        // The binding field must be assigned before the holder is constructed, because the
        // ViewHolder constructor copies its views from that field.
        if(viewType == LIST_VIEW){
            view = LayoutInflater.from(mContext).inflate(R.layout.list_item_planner_poi, parent, false);
            binding = ListItemPlannerPoiBinding.bind(view);
            return new PlannerPlaceRecPopularAdapter.ViewHolder(view);
        }

        if(viewType == LOCATION_VIEW){
            view = LayoutInflater.from(mContext).inflate(R.layout.view_planner_white_title, parent, false);
            locationBinding = ViewPlannerWhiteTitleBinding.bind(view);
            return new PlannerPlaceRecPopularAdapter.LocationViewHolder(view);
        }

        // Reached for any other view type, such as the default 0 that getItemViewType returns for
        // a null entry.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if(holder instanceof ViewHolder){
            final PlannerPlaceRecPopularAdapter.ViewHolder customHolder = (PlannerPlaceRecPopularAdapter.ViewHolder) holder;

                final SearchResult item = (SearchResult) mItems.get(position);

                customHolder.plannerPoiTitleNum.setVisibility(View.VISIBLE);

                // Caps the number badge: a value of 51 shows "...", while 50 shows "50".
                if(item.getTypePoi()>50) {
                    customHolder.plannerPoiTitleNum.setText("...");
                }else {
                    customHolder.plannerPoiTitleNum.setText(String.valueOf(item.getTypePoi()));
                }

                customHolder.plannerPoiTitle.setText(item.getCnName());

                if(!TextUtils.isEmpty(item.getHeadline())) {
                    customHolder.plannerPoiDesc.setVisibility(View.VISIBLE);
                    customHolder.plannerPoiDesc.setText(item.getHeadline());
                }
                else {
                    // An empty headline clears the text and hides the view.
                    customHolder.plannerPoiDesc.setText("");
                    customHolder.plannerPoiDesc.setVisibility(View.GONE);
                }

                if(!TextUtils.isEmpty(item.getdImage())) {
                    customHolder.plannerPoiImgParent.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(item.getdImage())
                            .into(customHolder.plannerPoiImg);
                }
                else {
                    customHolder.plannerPoiImgParent.setVisibility(View.GONE);
                }

                // Only the exact string "Y" shows the reservation badge. Hiding it also hides dot2
                // for now; the pass below may show dot2 again.
                if(!TextUtils.isEmpty(item.getReserve()) && item.getReserve().equals("Y")) {
                    customHolder.plannerPoiReserParent.setVisibility(View.VISIBLE);
                }
                else {
                    customHolder.plannerPoiReserParent.setVisibility(View.GONE);
                    customHolder.plannerPoiDot2.setVisibility(View.GONE);
                }

                if(item.getCouponCount() > 0) {
                    customHolder.plannerPoiCouponParent.setVisibility(View.VISIBLE);
                    customHolder.plannerPoiCouponCnt.setText(item.getCouponCountStr());
                }
                else {
                    customHolder.plannerPoiCouponParent.setVisibility(View.GONE);
                    customHolder.plannerPoiDot1.setVisibility(View.GONE);
                }

                if(item.getFeedCount() > 0) {
                    customHolder.plannerPoiFeedParent.setVisibility(View.VISIBLE);
                    customHolder.plannerPoiFeedCnt.setText(item.getFeedCountStr());
                }
                else {
                    customHolder.plannerPoiFeedParent.setVisibility(View.GONE);
                    customHolder.plannerPoiDot3.setVisibility(View.GONE);
                }

                if(item.getLikeCount() > 0) {
                    customHolder.plannerPoiLikeCnt.setText(item.getLikeCountStr());
                    customHolder.plannerPoiLikeParent.setVisibility(View.VISIBLE);
                }
                else {
                    // Uses INVISIBLE, not GONE, so the like block keeps its space. That is why
                    // isGoneLike below tests for INVISIBLE.
                    customHolder.plannerPoiLikeParent.setVisibility(View.INVISIBLE);
                }

                if(item.getIsLike().equals("Y")) {
                    customHolder.plannerPoiReviewHeartIcon.setChecked(true);
                }
                else {
                    customHolder.plannerPoiReviewHeartIcon.setChecked(false);
                }

                // Flags computed from the visibilities just set, 1 meaning hidden. Each dot
                // belongs to one badge and is shown only if a badge after it is still visible.
                int isGoneReser = customHolder.plannerPoiReserParent.getVisibility() == View.GONE ? 1 : 0 ;
                int isGoneFeed = customHolder.plannerPoiFeedParent.getVisibility() == View.GONE ? 1 : 0 ;
                int isGoneLike = customHolder.plannerPoiLikeParent.getVisibility() == View.INVISIBLE ? 1 : 0 ;
                int isGoneCou = customHolder.plannerPoiCouponParent.getVisibility() == View.GONE ? 1 : 0 ;
                // 뒤에 보이는 항목이 없으면 구분 점을 숨긴다
                if(isGoneReser == 0 && isGoneFeed == 1 && isGoneLike == 1 && isGoneCou == 1) {
                    customHolder.plannerPoiDot2.setVisibility(View.GONE);
                }
                else if(isGoneReser == 0) {
                    customHolder.plannerPoiDot2.setVisibility(View.VISIBLE);
                }

                // dot1 follows the coupon badge. It was hidden above when the coupon badge is
                // hidden.
                if(isGoneCou == 0 && isGoneFeed == 1 && isGoneLike == 1) {
                    customHolder.plannerPoiDot1.setVisibility(View.GONE);
                }
                else if(isGoneCou == 0) {
                    customHolder.plannerPoiDot1.setVisibility(View.VISIBLE);
                }

                // Only the like block follows the feed badge. When likes are hidden, dot3 becomes
                // INVISIBLE and keeps its space, matching the like block.
                if(isGoneFeed == 0 && isGoneLike == 1) {
                    customHolder.plannerPoiDot3.setVisibility(View.INVISIBLE);
                }
                else if(isGoneFeed == 0){
                    customHolder.plannerPoiDot3.setVisibility(View.VISIBLE);
                }

                // The heart handler reports the CheckBox itself, not the tapped parent, along with
                // the position and item captured at bind time.
                customHolder.plannerPoiReviewHeartIconParent.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        if(clickListener!=null){
                            clickListener.onClick(customHolder.plannerPoiReviewHeartIcon, position ,item);
                        }
                    }
                });

                // The background is reset on every bind so a recycled row starts white.
                customHolder.plannerPoiParent.setBackgroundColor(ImageUtil.getColor(mContext, R.color.colorWhite));

                // A new listener is made per bind, so it carries this bind's position and item.
                customHolder.plannerPoiParent.setOnClickListener(new OnClickListener(position, item));
                
        }
        else if(holder instanceof LocationViewHolder) {
            LocationViewHolder customHolder = (LocationViewHolder) holder;
            String locationStr = "";
            // The header is only ever stored at index 0, so a title row at any other position
            // stays unfilled.
            if(position == 0) {
                customHolder.titleParent.setVisibility(View.VISIBLE);
                // Replaces the "{location}" placeholder in the string resource with the header
                // string stored at this position.
                locationStr = mContext.getResources().getString(R.string.string_whereIAm).replace("{location}", (String) mItems.get(position));
                customHolder.titleText.setText(locationStr);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A null entry, or an object of any other type, falls through to the default view type,
        // which matches neither constant.
        if(mItems.get(position) != null) {
            Object object = mItems.get(position);
            if(object instanceof SearchResult) {
                return LIST_VIEW;
            }
            else if(object instanceof String) {
                return LOCATION_VIEW;
            }
        }

        return super.getItemViewType(position);
    }

    /**
     * Holds direct references to the views of one place row, so onBindViewHolder can toggle them
     * without looking them up again.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout plannerPoiParent;

        RelativeLayout plannerPoiImgParent;
        ImageView plannerPoiImg;
        TextView plannerPoiTitleNum;

        TextView plannerPoiTitle;
        TextView plannerPoiDesc;

        LinearLayout plannerPoiCouponParent;
        TextView plannerPoiCouponTxt;
        TextView plannerPoiCouponCnt;

        LinearLayout plannerPoiReserParent;
        TextView plannerPoiReserTxt;

        LinearLayout plannerPoiFeedParent;
        TextView plannerPoiFeedTxt;
        TextView plannerPoiFeedCnt;

        LinearLayout plannerPoiLikeParent;
        TextView plannerPoiLikeTxt;
        TextView plannerPoiLikeCnt;

        ImageView plannerPoiDot1;
        ImageView plannerPoiDot2;
        ImageView plannerPoiDot3;

        CheckBox plannerPoiReviewHeartIcon;
        LinearLayout plannerPoiReviewHeartIconParent;
        FrameLayout plannerPoiBottomLine;


        /**
         * Reads the outer binding field rather than binding itemView, so it must run right after
         * onCreateViewHolder assigns that field.
         */
        ViewHolder(View itemView) {
            super(itemView);

            plannerPoiParent = binding.plannerPoiParent;

            plannerPoiImgParent = binding.plannerPoiImgParent;
            plannerPoiImg = binding.plannerPoiImg;
            // The number badge comes from a binding property whose name differs from the holder
            // field.
            plannerPoiTitleNum = binding.viewHomeMapBusTitleNum;

            plannerPoiTitle = binding.plannerPoiTitle;
            plannerPoiDesc = binding.plannerPoiDesc;

            plannerPoiCouponParent = binding.plannerPoiCouponParent;
            plannerPoiCouponTxt = binding.plannerPoiCouponTxt;
            plannerPoiCouponCnt = binding.plannerPoiCouponCnt;

            plannerPoiReserParent = binding.plannerPoiReserParent;
            plannerPoiReserTxt = binding.plannerPoiReserTxt;

            plannerPoiFeedParent = binding.plannerPoiFeedParent;
            plannerPoiFeedTxt = binding.plannerPoiFeedTxt;
            plannerPoiFeedCnt = binding.plannerPoiFeedCnt;

            plannerPoiLikeParent = binding.plannerPoiLikeParent;
            plannerPoiLikeTxt = binding.plannerPoiLikeTxt;
            plannerPoiLikeCnt = binding.plannerPoiLikeCnt;

            plannerPoiDot1 = binding.plannerPoiDot1;
            plannerPoiDot2 = binding.plannerPoiDot2;
            plannerPoiDot3 = binding.plannerPoiDot3;

            plannerPoiReviewHeartIcon = binding.plannerPoiReviewHeartIcon;
            plannerPoiReviewHeartIconParent = binding.plannerPoiReviewHeartIconParent;

            plannerPoiBottomLine = binding.plannerPoiBottomLine;
        }
    }

    private class LocationViewHolder extends RecyclerView.ViewHolder {

        LinearLayout titleParent;
        TextView titleText;

        /**
         * Like ViewHolder, this depends on onCreateViewHolder having just set locationBinding.
         */
        LocationViewHolder(View itemView) {
            super(itemView);

            titleParent = locationBinding.titleParent;
            titleText = locationBinding.titleText;
        }
    }

    /**
     * Carries the position and item captured when the row was bound. When clicked it forwards
     * them, with the clicked view, to the registered ClickListener; a missing listener makes the
     * click do nothing.
     */
    private class OnClickListener extends OnSingleClickListener {
        int position;
        SearchResult item;

        OnClickListener() {

        }
        
        OnClickListener(int position, SearchResult item) {
            this.position = position;
            this.item = item;
        }

        @Override
        public void onSingleClick(View view) {

            if(clickListener!=null){
                clickListener.onClick(view, position , item);
            }
        }
    }

    /**
     * The position counts the header row if one is present and must point at a SearchResult entry;
     * positions at or past the list size are ignored. needUnlike true stores "N" and false stores
     * "Y", then the server-side count is saved and the list redrawn, so onBindViewHolder updates
     * the heart and like block.
     */
    public void forumLike(int position, boolean needUnlike, int likeCount) {
        if(mItems.size() <= position) return;

        if(needUnlike) {
            ((SearchResult) mItems.get(position)).setIsLike("N");
        }
        else {
            ((SearchResult) mItems.get(position)).setIsLike("Y");
        }

        ((SearchResult) mItems.get(position)).setLikeCount(likeCount);
        notifyDataSetChanged();
    }

    /**
     * Only one listener is kept; a later call replaces it, and null turns off both row and heart
     * callbacks.
     */
    public void setClickListener(ClickListener _listener){
        clickListener = _listener;
    }
}
