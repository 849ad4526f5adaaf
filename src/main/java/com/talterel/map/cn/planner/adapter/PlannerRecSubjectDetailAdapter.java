/*
 * Shows a list of place results as rows with a number badge, name, headline, optional image and a
 * strip of coupon, reservation, feed and like segments. onBindViewHolder shows or hides each
 * segment from the item's fields and places separator dots only where a segment follows. Tapping a
 * row opens the place's detail screen. Tapping the heart is passed to a registered
 * LikeClickListener; the caller then reports the outcome through forumLike, which updates the
 * stored item and redraws every row.
 */
package com.talterel.map.cn.planner.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.talterel.map.cn.search.activity.SearchResultDetailActivity;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;

public class PlannerRecSubjectDetailAdapter extends RecyclerView.Adapter {

    private ArrayList<SearchResult> mItems;
    private Context mContext;
    /**
     * Optional; when it is null, heart taps do nothing.
     */
    private LikeClickListener likeClickListener;

    /**
     * Binding of the row inflated most recently. The ViewHolder's field initializers read it, so
     * it must be assigned before each ViewHolder is constructed.
     */
    private ListItemPlannerPoiBinding binding;
    /**
     * Each field is copied from the adapter's current binding while the holder is built. The
     * holder therefore keeps the views of the row that was inflated just before it.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout plannerPoiParent = binding.plannerPoiParent;
        RelativeLayout plannerPoiImgParent = binding.plannerPoiImgParent;
        ImageView plannerPoiImg = binding.plannerPoiImg;
        TextView plannerPoiTitleNum = binding.viewHomeMapBusTitleNum;
        TextView plannerPoiTitle = binding.plannerPoiTitle;
        TextView plannerPoiDesc = binding.plannerPoiDesc;
        LinearLayout plannerPoiCouponParent = binding.plannerPoiCouponParent;
        TextView plannerPoiCouponTxt = binding.plannerPoiCouponTxt;
        TextView plannerPoiCouponCnt = binding.plannerPoiCouponCnt;
        LinearLayout plannerPoiReserParent = binding.plannerPoiReserParent;
        TextView plannerPoiReserTxt = binding.plannerPoiReserTxt;
        LinearLayout plannerPoiFeedParent = binding.plannerPoiFeedParent;
        TextView plannerPoiFeedTxt = binding.plannerPoiFeedTxt;
        TextView plannerPoiFeedCnt = binding.plannerPoiFeedCnt;
        LinearLayout plannerPoiLikeParent = binding.plannerPoiLikeParent;
        TextView plannerPoiLikeTxt = binding.plannerPoiLikeTxt;
        TextView plannerPoiLikeCnt = binding.plannerPoiLikeCnt;
        ImageView plannerPoiDot1 = binding.plannerPoiDot1;
        ImageView plannerPoiDot2 = binding.plannerPoiDot2;
        ImageView plannerPoiDot3 = binding.plannerPoiDot3;
        CheckBox plannerPoiReviewHeartIcon = binding.plannerPoiReviewHeartIcon;
        LinearLayout plannerPoiReviewHeartIconParent = binding.plannerPoiReviewHeartIconParent;
        FrameLayout plannerPoiBottomLine = binding.plannerPoiBottomLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Keeps the caller's list object itself rather than a copy. A later setData clears and refills
     * that same list. A null list is replaced by an empty one, so mItems is non-null from here on.
     */
    public PlannerRecSubjectDetailAdapter(Context context, ArrayList<SearchResult> items) {
        mContext = context;
        mItems = items;

        if(mItems == null) {
            mItems = new ArrayList<>();
        }
    }

    /**
     * A null argument leaves the current rows untouched. Otherwise the contents are replaced in
     * place with no notify call, so the caller has to trigger the redraw.
     */
    public void setData(ArrayList<SearchResult> items) {
        if(items == null) {
            return;
        }

        mItems.clear();
        mItems.addAll(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false so the row is not attached yet; RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_planner_poi, parent, false);
        // Must run before the ViewHolder constructor below, because the holder's fields read this
        // binding.
        binding = ListItemPlannerPoiBinding.bind(view);
        return new PlannerRecSubjectDetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final PlannerRecSubjectDetailAdapter.ViewHolder viewHolder = (PlannerRecSubjectDetailAdapter.ViewHolder)holder;
        // The item is also captured by the click listeners below, so a click acts on the item
        // bound here.
        final SearchResult item = mItems.get(position);

        viewHolder.plannerPoiTitleNum.setVisibility(View.VISIBLE);

        // Values above 50 become an ellipsis: typePoi 51 shows "...", 7 shows "7".
        if(item.getTypePoi() > 50) {
            viewHolder.plannerPoiTitleNum.setText("...");
        } else {
            viewHolder.plannerPoiTitleNum.setText(String.valueOf(item.getTypePoi()));
        }

        viewHolder.plannerPoiTitle.setText(item.getCnName());

        // The text is cleared as well as hidden, so a recycled row shows no headline left over
        // from earlier.
        if(!TextUtils.isEmpty(item.getHeadline())) {
            viewHolder.plannerPoiDesc.setVisibility(View.VISIBLE);
            viewHolder.plannerPoiDesc.setText(item.getHeadline());
        } else {
            viewHolder.plannerPoiDesc.setText("");
            viewHolder.plannerPoiDesc.setVisibility(View.GONE);
        }

        // With no image URL, the whole image container is removed and no load is started.
        if(!TextUtils.isEmpty(item.getdImage())) {
            viewHolder.plannerPoiImgParent.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getdImage()).into(viewHolder.plannerPoiImg);
        } else {
            viewHolder.plannerPoiImgParent.setVisibility(View.GONE);
        }

        // Dot rules, traced with coupon 2, reserve "N", feed 0, like 3. Dot1 shows because a later
        // segment (like) is present. Dot2 and dot3 hide because their own segments are hidden,
        // giving coupon, dot, like.
        if(item.getCouponCount() > 0) {
            viewHolder.plannerPoiCouponParent.setVisibility(View.VISIBLE);
            viewHolder.plannerPoiCouponCnt.setText(String.valueOf(item.getCouponCount()));

            // This is only provisional; the check below sets dot1's final visibility.
            viewHolder.plannerPoiDot1.setVisibility(View.VISIBLE);

            if((!TextUtils.isEmpty(item.getReserve()) && item.getReserve().equals("Y")) || item.getFeedCount() > 0 || item.getLikeCount() > 0) {
                viewHolder.plannerPoiDot1.setVisibility(View.VISIBLE);
            } else {
                viewHolder.plannerPoiDot1.setVisibility(View.GONE);
            }
        } else {
            viewHolder.plannerPoiCouponParent.setVisibility(View.GONE);
            viewHolder.plannerPoiDot1.setVisibility(View.GONE);
        }

        // Only the exact value "Y" counts; an empty or null reserve hides the segment and its
        // trailing dot.
        if(!TextUtils.isEmpty(item.getReserve()) && item.getReserve().equals("Y")) {
            viewHolder.plannerPoiReserParent.setVisibility(View.VISIBLE);

            if(item.getFeedCount() > 0 || item.getLikeCount() > 0) {
                viewHolder.plannerPoiDot2.setVisibility(View.VISIBLE);
            } else {
                viewHolder.plannerPoiDot2.setVisibility(View.GONE);
            }
        } else {
            viewHolder.plannerPoiReserParent.setVisibility(View.GONE);
            viewHolder.plannerPoiDot2.setVisibility(View.GONE);
        }

        // Dot3 separates feed from like, so it needs both counts above zero.
        if(item.getFeedCount() > 0) {
            viewHolder.plannerPoiFeedParent.setVisibility(View.VISIBLE);
            viewHolder.plannerPoiFeedCnt.setText(String.valueOf(item.getFeedCount()));

            viewHolder.plannerPoiDot3.setVisibility(View.VISIBLE);

            if(item.getLikeCount() > 0) {
                viewHolder.plannerPoiDot3.setVisibility(View.VISIBLE);
            } else {
                viewHolder.plannerPoiDot3.setVisibility(View.GONE);
            }
        } else {
            viewHolder.plannerPoiFeedParent.setVisibility(View.GONE);
            viewHolder.plannerPoiDot3.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE, so the like area keeps its space in the layout.
        if(item.getLikeCount() > 0) {
            viewHolder.plannerPoiLikeParent.setVisibility(View.VISIBLE);
            viewHolder.plannerPoiLikeCnt.setText(String.valueOf(item.getLikeCount()));
        } else {
            viewHolder.plannerPoiLikeParent.setVisibility(View.INVISIBLE);
        }

        // The heart drawable follows isLike alone; "Y" shows the pressed icon and any other value
        // the normal one.
        if(!TextUtils.isEmpty(item.getIsLike()) && item.getIsLike().equals("Y")) {
            viewHolder.plannerPoiReviewHeartIcon.setButtonDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.heart_icon_press));
        } else {
            viewHolder.plannerPoiReviewHeartIcon.setButtonDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.heart_icon_normal));
        }

        // The position passed on is the one from this bind. The listener receives the CheckBox
        // itself so it can update the icon.
        viewHolder.plannerPoiReviewHeartIconParent.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if(likeClickListener != null) {
                    likeClickListener.onClick(viewHolder.plannerPoiReviewHeartIcon, position, item);
                }
            }
        });
        
        // Opens the detail screen and passes the item's dseq under the "ARG_DSEQ" key.
        viewHolder.plannerPoiParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SearchResultDetailActivity.class);
                intent.putExtra("ARG_DSEQ", item.getDseq());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if(mItems == null) {
            return 0;
        }

        return mItems.size();
    }

    /**
     * isCheckedAlready true means the item was liked, so it becomes "N"; false makes it "Y". The
     * count is replaced by the caller's value rather than computed here, and every row is redrawn.
     */
    public void forumLike(int position, boolean isCheckedAlready, int likeCount) {
        if(isCheckedAlready) {
            mItems.get(position).setIsLike("N");
        } else {
            mItems.get(position).setIsLike("Y");
        }
        mItems.get(position).setLikeCount(likeCount);

        notifyDataSetChanged();
    }


    /**
     * Called with the heart CheckBox, the bound position and the item.
     */
    public interface LikeClickListener {
        void onClick(View v, int position, SearchResult item);
    }

    public void setLikeClickListener(LikeClickListener likeClickListener) {
        this.likeClickListener = likeClickListener;
    }
}
