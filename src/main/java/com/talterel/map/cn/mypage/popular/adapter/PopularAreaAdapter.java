/*
 * Binds a list of SearchResult items into rows of the list_item_search_result layout and forwards
 * row taps to one ClickListener. Each row gets a letter label. onBindViewHolder hands out A, B, C
 * and so on from the shared typeArea counter to items that have none yet, and it stores the letter
 * on the item so that the letter survives rebinding. setData and initData replace or empty the
 * list and reset that counter. Rows are recycled, so each bind resets the margin, the pending
 * image load and the badge visibility left by earlier binds.
 */
package com.talterel.map.cn.mypage.popular.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.FlexboxLayout;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.ListItemSearchResultBinding;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;

public class PopularAreaAdapter extends RecyclerView.Adapter {

    /**
     * Raw list of SearchResult, left null by the Context-only constructor, which getItemCount
     * treats as empty.
     */
    private ArrayList mItems;
    private Context mContext;
    /**
     * Binding of the most recently inflated row. ViewHolder's field initializers read it, so it is
     * only meaningful during onCreateViewHolder.
     */
    private ListItemSearchResultBinding binding;
    /**
     * Letter code most recently handed out. 0 means none yet, 65 is 'A' and 90 is 'Z'.
     */
    char typeArea = 0;

    public PopularAreaAdapter(){
        this.mItems = new ArrayList<>();
    }

    public PopularAreaAdapter(Context context) {
        this.mContext = context;
    }

    public PopularAreaAdapter(Context context, ArrayList items) {
        this.mItems = items;
        this.mContext = context;
    }


    /**
     * Keeps a reference to the given list rather than a copy, and a null list is ignored so the
     * old data stays. Resetting typeArea makes the next unlettered item start again at 'A', while
     * items already lettered keep their letters.
     */
    public void setData(ArrayList<SearchResult> items) {
        if(items==null){
            return;
        }
        this.mItems = items;
        typeArea = 0;
        this.notifyDataSetChanged();
    }

    /**
     * Clears the list the adapter holds, which after setData is the caller's own list.
     */
    public void initData(){
        mItems.clear();
        typeArea = 0;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_result, parent, false);
        // Must run before the ViewHolder is built, because its field initializers copy views out
        // of this binding.
        binding = ListItemSearchResultBinding.bind(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        final ViewHolder holder = (ViewHolder)viewHolder;
        final SearchResult item = (SearchResult)(mItems.get(position));

            // Letters follow the order in which rows are first bound, not list position. For
            // example, three fresh items bound in order get 65, 66 and 67, shown as A, B and C,
            // and rebinding the first keeps A because its stored code is no longer 0.
            char area = item.getTypeArea();
            if (area == 0) {
                if (typeArea == 0) {
                    typeArea = 65;
                } else {
                    typeArea++;
                }
                item.setTypeArea(typeArea); // A to Z
            }

            // Codes past 90 ('Z'), so from the 27th letter handed out onward, show "..." instead
            // of a character.
            if (item.getTypeArea() > 90) {
                holder.searchResultTitleNum.setText("...");

            } else {
                // String.valueOf of a char gives the single letter, for example 65 gives "A".
                holder.searchResultTitleNum.setText(String.valueOf(item.getTypeArea()));
            }

            holder.searchResultSubTitle.setVisibility(View.GONE);
            holder.searchResultTitleContent.setVisibility(View.GONE);
            holder.searchResultTitleContent2.setVisibility(View.GONE);
            holder.searchResultTitleMiddleContent.setVisibility(View.VISIBLE);
            holder.searchResultTitleMiddleContent.setMaxLines(1);
            holder.moreImg.setVisibility(View.VISIBLE);


            // Both branches set the margin because a recycled row carries the previous row's
            // layout params. Only the first row gets the pending_10 top margin and loses the
            // spacer.
            if (position == 0) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.parent.getLayoutParams();
                params.topMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.pending_10);
                holder.parent.setLayoutParams(params);
                holder.searchResultTopMargin.setVisibility(View.GONE);
            } else {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.parent.getLayoutParams();
                params.topMargin = 0;
                holder.parent.setLayoutParams(params);
                holder.searchResultTopMargin.setVisibility(View.VISIBLE);
            }

            // The title is cnName followed by krName in parentheses when krName is not null, so
            // cnName "A" with krName "B" gives "A (B)".
            StringBuilder txtTitle = new StringBuilder(item.getCnName());
            if (item.getKrName() != null) {
                txtTitle.append(" (" + item.getKrName() + ")");
            }
            holder.searchResultTitle.setText(txtTitle.toString());

            holder.searchResultTitleMiddleContent.setText(item.getCnSdesc());

            // Cancels the load started by this holder's previous bind, so that a late image can't
            // land in the reused row, and blanks the old picture.
            if (holder.imageTarget != null) {
                Glide.with(mContext).clear(holder.imageTarget);
                holder.imageTarget = null;
                holder.searchResultMainImg.setImageDrawable(null);
            }
            if (item.getdImage() != null) {
                holder.searchResultMainImgSub.setVisibility(View.GONE);
                holder.mainImgParent.setVisibility(View.VISIBLE);
                // The image view appears only once the drawable arrives. Keeping the target lets
                // the next bind cancel it.
                holder.imageTarget = Glide.with(mContext)
                        .load(item.getdImage())
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                holder.searchResultMainImg.setVisibility(View.VISIBLE);
                                holder.searchResultMainImgSub.setVisibility(View.GONE);
                                holder.searchResultMainImg.setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }
                        });
            }

            if (item.getFeedCount() > 0) {
                holder.poiFeedParent.setVisibility(View.VISIBLE);
                holder.poiFeedCnt.setText(item.getFeedCountStr());
            } else {
                holder.poiFeedParent.setVisibility(View.GONE);
            }

            if (item.getLikeCount() > 0) {
                holder.poiLikeCnt.setText(item.getLikeCountStr());
                holder.poiLikeParent.setVisibility(View.VISIBLE);
            } else {
                // Uses INVISIBLE rather than GONE, so the like area keeps its space, and the
                // isLikeHidden check below tests for INVISIBLE to match.
                holder.poiLikeParent.setVisibility(View.INVISIBLE);
            }

            holder.poiReserParent.setVisibility(View.GONE);

            holder.poiCouponParent.setVisibility(View.GONE);


            // Each flag is true when its part is hidden. Reservation and coupon were just hidden,
            // so only feed and like decide the result. For example, a feed count of 3 and a like
            // count of 2 show the bar and poiDot2. A feed count of 3 with no likes hides poiDot2.
            boolean isReserHidden = holder.poiReserParent.getVisibility() == View.GONE;
            boolean isFeedHidden = holder.poiFeedParent.getVisibility() == View.GONE;
            boolean isLikeHidden = holder.poiLikeParent.getVisibility() == View.INVISIBLE;
            boolean isCouHidden = holder.poiCouponParent.getVisibility() == View.GONE;

            // The action bar shows when at least one part is visible, which here means a feed or
            // like count above zero.
            if (!isReserHidden || !isFeedHidden || !isLikeHidden || !isCouHidden) {
                holder.searchResultBtnParent.setVisibility(View.VISIBLE);

                if (!isReserHidden && (!isFeedHidden || !isLikeHidden || !isCouHidden)) {
                    holder.poiDot0.setVisibility(View.VISIBLE);
                } else if (!isReserHidden) {
                    holder.poiDot0.setVisibility(View.GONE);
                }

                if (!isCouHidden && (!isFeedHidden || !isLikeHidden)) {
                    holder.poiDot1.setVisibility(View.VISIBLE);
                } else if (!isCouHidden) {
                    holder.poiDot1.setVisibility(View.GONE);
                }

                if (!isFeedHidden && !isLikeHidden) {
                    holder.poiDot2.setVisibility(View.VISIBLE);
                } else if (!isFeedHidden) {
                    holder.poiDot2.setVisibility(View.GONE);
                }

            } else {
                holder.searchResultBtnParent.setVisibility(View.GONE);
            }

            holder.searchResultMapImg.setImageDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.button_selecter_p_search));
            holder.searchResultMapText.setText(R.string.txt_search_around);

            // Each listener captures the position and item at bind time. All three report the same
            // pair, so the receiver tells them apart by the view passed in.
            holder.searchResultRoadParent.setOnClickListener(new OnClick(position, item));
            holder.searchResultMapParent.setOnClickListener(new OnClick(position, item));
            holder.parent.setOnClickListener(new OnClick(position, item));
    }



    @Override
    public int getItemCount() {
        if (mItems == null)
            return 0;
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default, so the adapter has a single view type and every row uses the same
        // layout.
        return super.getItemViewType(position);
    }

    /**
     * Copies each view reference out of the adapter's binding field while the holder is
     * constructed. These field initializers run right after super(v).
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View v) {
            super(v);
        }

        LinearLayout parent = binding.searchResultParent;

        FrameLayout searchResultTopMargin = binding.searchResultTopMargin;

        TextView searchResultTitle = binding.searchResultTitle;
        FlexboxLayout searchResultBtnParent = binding.searchResultBtnParent;
        TextView searchResultSubTitle = binding.searchResultSubTitle;
        TextView searchResultTitleContent = binding.searchResultTitleContent;
        TextView searchResultTitleContent2 = binding.searchResultTitleContent2;
        TextView searchResultTitleMiddleContent = binding.searchResultTitleMiddleContent;
        TextView searchResultTitleNum = binding.searchResultTitleNum;
        LinearLayout searchResultRoadParent = binding.searchResultRoadParent;
        TextView searchResultRoadText = binding.searchResultRoadText;
        ImageView searchResultRoadImg = binding.searchResultRoadImg;
        RelativeLayout mainImgParent = binding.searchResultMainImgParent;
        ImageView searchResultMainImg = binding.searchResultMainImg;
        FrameLayout searchResultMainImgSub = binding.searchResultMainImgSub;
        LinearLayout searchResultMapParent = binding.searchResultMapParent;
        TextView searchResultMapText = binding.searchResultMapText;
        ImageView searchResultMapImg = binding.searchResultMapImg;
        ImageView moreImg = binding.searchResultMoreImg;

        LinearLayout poiCouponParent = binding.poiCouponParent;
        TextView poiCouponText = binding.poiCouponText;
        TextView poiCouponCnt = binding.poiCouponCnt;
        ImageView poiDot0 = binding.poiDot0;

        LinearLayout poiReserParent = binding.poiReserParent;
        TextView poiReserText = binding.poiReserText;
        ImageView poiDot1 = binding.poiDot1;

        LinearLayout poiFeedParent = binding.poiFeedParent;
        TextView poiFeedText = binding.poiFeedText;
        TextView poiFeedCnt = binding.poiFeedCnt;
        ImageView poiDot2 = binding.poiDot2;

        LinearLayout poiLikeParent = binding.poiLikeParent;
        TextView poiLikeText = binding.poiLikeText;
        TextView poiLikeCnt = binding.poiLikeCnt;

        /**
         * Glide target of the image load started by the last bind, or null when none was started
         * or it was cleared.
         */
        SimpleTarget<Drawable> imageTarget;
    }

    /**
     * Forwards a tap to clickListener with the position and item captured at bind time, and does
     * nothing when no listener is set.
     */
    private class OnClick extends OnSingleClickListener {

        int position;
        SearchResult item;

        public OnClick() {
        }

        public OnClick(int position, SearchResult item) {
            this.position = position;
            this.item = item;
        }

        @Override
        public void onSingleClick(View view) {
            if (clickListener != null) {
                clickListener.onClick(view, position, item);
            }
        }
    }

    /**
     * Single listener for all rows. Setting a new one replaces the old, and null turns taps into
     * no-ops.
     */
    private ClickListener clickListener;

    public void setClickListener(ClickListener listener) {
        clickListener = listener;
    }

    public interface ClickListener {
        public void onClick(View view, int pos, SearchResult item);
    }

}
