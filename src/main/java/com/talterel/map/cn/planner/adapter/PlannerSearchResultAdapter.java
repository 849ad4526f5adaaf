/*
 * Shows planner search results as a RecyclerView list whose first row is a header with the result
 * count and whose other rows are places. setDataSouce resets the backing list to the count
 * followed by the results, addDataSouce appends further pages, and getItemViewType sends position
 * 0 to the count layout and every other position to the place layout. onCreateViewHolder stores
 * the inflated binding in an adapter field that the holder constructors read right afterwards, so
 * those two steps must stay in that order. Row taps, heart taps and the zero-result shortcuts all
 * go to one ClickListener set by the owner, and forumLike writes a like change back into a row.
 */
package com.talterel.map.cn.planner.adapter;

import android.content.Context;
import android.net.Uri;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.ListItemPlannerPoiBinding;
import com.talterel.map.cn.databinding.ListItemSearchResultCountBinding;
import com.talterel.map.cn.databinding.ViewSearchCategorieZeroBinding;
import com.talterel.map.cn.home.SnsShareDialog;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;

public class PlannerSearchResultAdapter extends RecyclerView.Adapter {

    private static final int COUNT_VIEW = 0;
    private static final int LIST_VIEW = 1;

    private Context mContext;
    /**
     * Raw list of mixed types: index 0 holds the Integer count and every later index holds a
     * SearchResult, which is why each read casts according to its position.
     */
    private ArrayList mItems;
    private ClickListener clickListener;
    /**
     * Both bindings are overwritten on each inflate; the holder constructors read them immediately
     * after, and the header is later bound through countBinding.
     */
    private ListItemSearchResultCountBinding countBinding;
    private ListItemPlannerPoiBinding binding;
    private String mKeyword;

    public PlannerSearchResultAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /*데이터 소스 변경*/
    public void setDataSouce(String keyword, int keyCount, ArrayList<SearchResult> item) {
        if (item == null) return;
        mKeyword = keyword;
        if (mItems == null) mItems = new ArrayList<>();
        else initData();

        /*keyCount값 저장용*/
        mItems.add(keyCount);
        mItems.addAll(item);

        notifyDataSetChanged();
    }

    /*리스트 추가 변경*/
    public void addDataSouce(ArrayList<SearchResult> item) {
        if (item == null) return;
        mItems.addAll(item);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying the view; setDataSouce calls it before refilling and
     * notifies afterwards.
     */
    public void initData() {
        if (mItems == null) return;
        mItems.clear();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == COUNT_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_result_count, parent, false);
            // Must be assigned before CountViewHolder is built, because its constructor reads
            // countText from this field.
            countBinding = ListItemSearchResultCountBinding.bind(view);
            viewHolder = new CountViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_planner_poi, parent, false);
            // Must be assigned before ViewHolder is built, because the holder's field initializers
            // copy their views from this field.
            binding = ListItemPlannerPoiBinding.bind(view);
            viewHolder = new ViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof CountViewHolder) {
            CountViewHolder countViewHolder = (CountViewHolder) viewHolder;
            // Unboxes the count that setDataSouce stored at index 0.
            int count = (int) mItems.get(0);
            // The zero-result panel carries its layout id as a tag, so a rebind can find and
            // remove the previous panel; without this each rebind with count 0 would stack another
            // panel.
            View oldZero = countBinding.searchResultCountParent.findViewWithTag(R.layout.view_search_categorie_zero);
            if (oldZero != null) countBinding.searchResultCountParent.removeView(oldZero);

            if (count == 0) {
                /*count 값이 0일때 나오는 데이터 설정*/
                View countZero = LayoutInflater.from(mContext).inflate(R.layout.view_search_categorie_zero, null);
                countZero.setTag(R.layout.view_search_categorie_zero);
                ViewSearchCategorieZeroBinding binding = ViewSearchCategorieZeroBinding.bind(countZero);
                binding.searchResultZeroAllParent.setVisibility(View.GONE);
                // These shortcuts use the no-argument listener, so ClickListener receives position
                // 0 and a null item and must tell them apart by the clicked view.
                binding.searchResultZeroCategorieParent.setOnClickListener(new OnClickListener());
                binding.searchResultZeroKeywordParent.setOnClickListener(new OnClickListener());
                binding.searchResultZeroAddressParent.setOnClickListener(new OnClickListener());
                countBinding.searchResultCountParent.addView(countZero);
                countBinding.searchResultShare.setVisibility(View.INVISIBLE);
            } else {
                // The share button shows only when there is a keyword; the keyword is
                // percent-encoded with Uri.encode so spaces and non-ASCII text stay valid in the
                // URL.
                if (!TextUtils.isEmpty(mKeyword)) {
                    /*SNS 공유 버튼*/
                    countBinding.searchResultShare.setVisibility(View.VISIBLE);
                    countBinding.searchResultShare.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            String shareUrl = "https://map.example/ssearch/" + Uri.encode(mKeyword);
                            String shareIntro = mKeyword;
                            SnsShareDialog dialog = new SnsShareDialog(mContext, shareUrl, shareIntro);
                            dialog.show();
                        }
                    });
                } else {
                    countBinding.searchResultShare.setVisibility(View.INVISIBLE);
                }
            }

            /*결과 카운트 값 텍스트 설정*/
            ImageUtil.setCountTextColor(mContext, countViewHolder.countText, mContext.getResources().getString(R.string.string_search_result_count), String.valueOf(count));
        } else if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            SearchResult item = (SearchResult) mItems.get(i);

            holder.plannerPoiTitleNum.setVisibility(View.VISIBLE);
            // Values above 50 show as an ellipsis: 51 gives "...", while 7 gives "7".
            if (item.getTypePoi() > 50) {
                holder.plannerPoiTitleNum.setText("...");
            } else {
                holder.plannerPoiTitleNum.setText(String.valueOf(item.getTypePoi()));
            }
            holder.plannerPoiTitle.setText(item.getCnName());

            /*설명 텍스트 설정*/
            if (!TextUtils.isEmpty(item.getHeadline())) {
                holder.plannerPoiDesc.setVisibility(View.VISIBLE);
                holder.plannerPoiDesc.setText(item.getHeadline());
            } else {
                // The text is cleared as well as hidden, so a recycled row shows no stale
                // headline.
                holder.plannerPoiDesc.setText("");
                holder.plannerPoiDesc.setVisibility(View.GONE);
            }

            /*이미지 설정*/
            if (!TextUtils.isEmpty(item.getdImage())) {
                holder.plannerPoiImgParent.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(item.getdImage()).into(holder.plannerPoiImg);
            } else {
                /*이미지가 없을경우 셋팅값*/
                holder.plannerPoiImgParent.setVisibility(View.GONE);
            }

            /*쿠폰 있으면*/
            if (item.getCouponCount() > 0) {
                holder.plannerPoiCouponParent.setVisibility(View.VISIBLE);
                holder.plannerPoiCouponCnt.setText(String.valueOf(item.getCouponCount()));
                holder.plannerPoiDot1.setVisibility(View.VISIBLE);
                // The dot after the coupon shows only when a feed or like entry follows it: coupon
                // 2, feed 0, like 3 leaves it visible, while coupon 2, feed 0, like 0 hides it.
                if (item.getFeedCount() > 0 || item.getLikeCount() > 0) {
                    holder.plannerPoiDot1.setVisibility(View.VISIBLE);
                } else {
                    holder.plannerPoiDot1.setVisibility(View.GONE);
                }
            } else {
                holder.plannerPoiCouponParent.setVisibility(View.GONE);
                holder.plannerPoiDot1.setVisibility(View.GONE);
            }
            /*예약 있으면*/
            if (!TextUtils.isEmpty(item.getReserve())) {
                if (item.getReserve().equals("Y")) {
                    holder.plannerPoiReserParent.setVisibility(View.VISIBLE);
                    if (item.getFeedCount() > 0 || item.getLikeCount() > 0) {
                        holder.plannerPoiDot2.setVisibility(View.VISIBLE);
                    } else {
                        holder.plannerPoiDot2.setVisibility(View.GONE);
                    }
                } else {
                    holder.plannerPoiReserParent.setVisibility(View.GONE);
                    holder.plannerPoiDot2.setVisibility(View.GONE);
                }
            } else {
                holder.plannerPoiReserParent.setVisibility(View.GONE);
                holder.plannerPoiDot2.setVisibility(View.GONE);
            }
            holder.plannerPoiReserParent.setVisibility(View.GONE);
            /*리뷰건수 있으면*/
            if (item.getFeedCount() > 0) {
                holder.plannerPoiFeedParent.setVisibility(View.VISIBLE);
                holder.plannerPoiFeedCnt.setText(String.valueOf(item.getFeedCount()));
                holder.plannerPoiDot3.setVisibility(View.VISIBLE);
                // The dot after the feed count separates it from the like count, so it shows only
                // when both counts are positive.
                if (item.getLikeCount() > 0) {
                    holder.plannerPoiDot3.setVisibility(View.VISIBLE);
                } else {
                    holder.plannerPoiDot3.setVisibility(View.GONE);
                }
            } else {
                holder.plannerPoiFeedParent.setVisibility(View.GONE);
                holder.plannerPoiDot3.setVisibility(View.GONE);
            }
            /*좋아요 카운트 있으면*/
            if (item.getLikeCount() > 0) {
                holder.plannerPoiLikeParent.setVisibility(View.VISIBLE);
                holder.plannerPoiLikeCnt.setText(String.valueOf(item.getLikeCount()));
            } else {
                // INVISIBLE rather than GONE keeps the like area's space, so the row layout does
                // not shift.
                holder.plannerPoiLikeParent.setVisibility(View.INVISIBLE);
            }

            /*좋아요 여부*/
            if (!TextUtils.isEmpty(item.getIsLike()) && item.getIsLike().equals("Y")) {
                holder.plannerPoiReviewHeartIcon.setButtonDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.heart_icon_press));
            } else {
                holder.plannerPoiReviewHeartIcon.setButtonDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.heart_icon_normal));
            }

            // Hands ClickListener the CheckBox itself, the bound position and the item; i is
            // captured at bind time and counts the header slot, so the first place is 1.
            holder.plannerPoiReviewHeartIconParent.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (clickListener != null) clickListener.onClick(holder.plannerPoiReviewHeartIcon, i, item);
                }
            });

            holder.plannerPoiParent.setOnClickListener(new OnClickListener(i, item));
        }
    }


    @Override
    public int getItemCount() {
        // Until the first setDataSouce the list is null and no rows are shown.
        if (mItems == null) return 0;
        return mItems.size();
    }

    /*좋아요*/
    public void forumLike(int i, boolean yn, int totalLike) {
        if (i == 0) return;
        if (yn) ((SearchResult) mItems.get(i)).setIsLike("N");
        else ((SearchResult) mItems.get(i)).setIsLike("Y");
        ((SearchResult) mItems.get(i)).setLikeCount(totalLike);
        notifyDataSetChanged();
    }

    /**
     * The field initializers copy views out of the adapter's binding field when the holder is
     * created, so each holder keeps the views of the layout inflated just before it.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout plannerPoiParent = binding.plannerPoiParent;
        RelativeLayout plannerPoiImgParent = binding.plannerPoiImgParent;
        ImageView plannerPoiImg = binding.plannerPoiImg; /*이미지*/
        TextView plannerPoiTitleNum = binding.viewHomeMapBusTitleNum; /*번호*/
        TextView plannerPoiTitle = binding.plannerPoiTitle; /*타이틀*/
        TextView plannerPoiDesc = binding.plannerPoiDesc; /*설명*/
        LinearLayout plannerPoiCouponParent = binding.plannerPoiCouponParent; /*쿠폰 부모*/
        TextView plannerPoiCouponTxt = binding.plannerPoiCouponTxt; /*쿠폰 텍스트*/
        TextView plannerPoiCouponCnt = binding.plannerPoiCouponCnt; /*쿠폰 카운트*/
        LinearLayout plannerPoiReserParent = binding.plannerPoiReserParent; /*예약 부모*/
        TextView plannerPoiReserTxt = binding.plannerPoiReserTxt; /*예약 텍스트*/
        LinearLayout plannerPoiFeedParent = binding.plannerPoiFeedParent; /*피드 부모*/
        TextView plannerPoiFeedTxt = binding.plannerPoiFeedTxt; /*피드 텍스트*/
        TextView plannerPoiFeedCnt = binding.plannerPoiFeedCnt; /*피드 카운트*/
        LinearLayout plannerPoiLikeParent = binding.plannerPoiLikeParent; /*라이크 부모*/
        TextView plannerPoiLikeTxt = binding.plannerPoiLikeTxt; /*라이크 텍스트*/
        TextView plannerPoiLikeCnt = binding.plannerPoiLikeCnt; /*라이크 카운트*/
        ImageView plannerPoiDot1 = binding.plannerPoiDot1; /*dot1*/
        ImageView plannerPoiDot2 = binding.plannerPoiDot2; /*dot2*/
        ImageView plannerPoiDot3 = binding.plannerPoiDot3; /*dot3*/
        CheckBox plannerPoiReviewHeartIcon = binding.plannerPoiReviewHeartIcon; /*하트*/
        LinearLayout plannerPoiReviewHeartIconParent = binding.plannerPoiReviewHeartIconParent; /*하트 부모*/
        FrameLayout plannerPoiBottomLine = binding.plannerPoiBottomLine; /*하단 라인*/

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private class CountViewHolder extends RecyclerView.ViewHolder {
        TextView countText;

        public CountViewHolder(@NonNull View itemView) {
            super(itemView);
            countText = countBinding.searchResultText;
        }
    }

    /**
     * Carries the bound position and item to ClickListener; the no-argument form leaves i at 0 and
     * item null.
     */
    private class OnClickListener extends OnSingleClickListener {
        int i;
        SearchResult item;

        public OnClickListener() {
        }

        public OnClickListener(int i, SearchResult item) {
            this.i = i;
            this.item = item;
        }

        @Override
        public void onSingleClick(View v) {
            if (clickListener != null) clickListener.onClick(v, i, item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header: a list of 11 entries yields one COUNT_VIEW row and 10
        // LIST_VIEW rows.
        int viewType = LIST_VIEW;
        if (position == 0) {
            viewType = COUNT_VIEW;
        }
        return viewType;
    }

    public interface ClickListener {
        void onClick(View v, int i, SearchResult item);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
