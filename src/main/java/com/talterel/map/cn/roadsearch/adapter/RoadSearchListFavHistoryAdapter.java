/*
 * Shows saved routes as start and end names with a favourite star and a delete button, and reports
 * taps to RoadSearchListFavFragment through clickFavRemove, clickFavChange and clickFavItem. The
 * star flips the isFav flag on the model object before telling the fragment. Rows from position 10
 * on stay visible only when marked as favourite. notifyAdapterDataSetChanged chooses between the
 * fragment's empty view and a full refresh, and setData goes through it.
 */
package com.talterel.map.cn.roadsearch.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.ListItemRoadSearchHistoryBinding;
import com.talterel.map.cn.roadsearch.fragment.RoadSearchListFavFragment;
import com.talterel.map.cn.roadsearch.model.SaveRouteHistory;

import java.util.ArrayList;

public class RoadSearchListFavHistoryAdapter extends RecyclerView.Adapter {

    private ArrayList<SaveRouteHistory> mItems;
    private ListItemRoadSearchHistoryBinding binding;
    private Context mContext;
    private RoadSearchListFavFragment mFragment;


    public RoadSearchListFavHistoryAdapter() {
        mItems = new ArrayList<>();
    }

    /**
     * Keeps the given list itself rather than a copy, so the fragment and this adapter share one
     * list until setData replaces it.
     */
    public RoadSearchListFavHistoryAdapter(RoadSearchListFavFragment fragment, ArrayList<SaveRouteHistory> items) {
        mFragment = fragment;
        mContext = mFragment.getContext();
        mItems = items;
    }

    /**
     * Copies into a new list, so the caller's list stays separate afterwards. A null argument is
     * not checked here.
     */
    public void setData(ArrayList<SaveRouteHistory> items) {
        mItems = new ArrayList<>();
        mItems.addAll(items);
        notifyAdapterDataSetChanged();
    }

    public void initData() {
        if (mItems != null)
            mItems.clear();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_road_search_history, parent, false);
        binding = ListItemRoadSearchHistoryBinding.bind(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder vh = (ViewHolder) holder;

        // Empty or null names are shown as blank text.
        if (TextUtils.isEmpty(mItems.get(position).getStartItemName())) {
            vh.roadSearchStartText.setText("");
        } else {
            vh.roadSearchStartText.setText(mItems.get(position).getStartItemName());
        }

        if (TextUtils.isEmpty(mItems.get(position).getEndItemName())) {
            vh.roadSearchEndText.setText("");
        } else {
            vh.roadSearchEndText.setText(mItems.get(position).getEndItemName());
        }

        vh.roadSearchDel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mFragment.clickFavRemove(position);
            }
        });

        vh.roadSearchStar.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 아이템 모델 isFav 체크 후 이미지, 모델 교체
                if (mItems.get(position).isFav()) {
                    vh.roadSearchStar.setImageDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.rs_star_normal));
                    mItems.get(position).setFav(false);

                } else {
                    vh.roadSearchStar.setImageDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.rs_star_press));
                    mItems.get(position).setFav(true);

                }

                // The fragment is told after the model flag has changed, so it reads the new state
                // at this position.
                mFragment.clickFavChange(position);
            }
        });

        // Sets the star from the model on every bind, because a recycled holder keeps the drawable
        // from the row it showed before.
        if (mItems.get(position).isFav()) {
            vh.roadSearchStar.setImageDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.rs_star_press));

        } else {
            vh.roadSearchStar.setImageDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.rs_star_normal));
        }

        if (position == getItemCount() - 1) {
            vh.roadSearchLine.setVisibility(View.GONE);
        } else {
            vh.roadSearchLine.setVisibility(View.VISIBLE);
        }

        // Positions 0 to 9 always show; from 10 on, only favourites do. Position 12 with isFav
        // false is hidden with GONE but still counts in getItemCount.
        if (position < 10) {
            vh.roadSearchItemParent.setVisibility(View.VISIBLE);
        } else {
            if (mItems.get(position).isFav()) {
                vh.roadSearchItemParent.setVisibility(View.VISIBLE);
            } else {
                vh.roadSearchItemParent.setVisibility(View.GONE);
            }
        }


        // item 클릭 시 fragment 로 전달
        vh.roadSearchItemParent.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mFragment.clickFavItem(mItems.get(position), position);
            }
        });

        // Resets the width to wrap_content first, so a holder clamped for an earlier row can
        // measure this row's text at its natural size.
        ViewGroup.LayoutParams startParams = vh.roadSearchStartText.getLayoutParams();
        startParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        vh.roadSearchStartText.setLayoutParams(startParams);
        // Waits for the layout pass to get the measured width. The listener removes itself on its
        // first call in both branches, so it runs once per bind.
        vh.roadSearchStartText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // 출발지 길이가 105dp 넘어갈 때 레이아웃 조정
                if (vh.roadSearchStartText.getMeasuredWidth() > mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_105)) {
                    vh.roadSearchStartText.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                    ViewGroup.LayoutParams params = vh.roadSearchStartText.getLayoutParams();
                    // Applies only when the measured text is wider than dimen_105: a longer start
                    // name is cut back to that width, and a shorter one keeps wrap_content.
                    params.width = mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_105);
                    vh.roadSearchStartText.setLayoutParams(params);
                } else {
                    vh.roadSearchStartText.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                    ViewGroup.LayoutParams params = vh.roadSearchStartText.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    vh.roadSearchStartText.setLayoutParams(params);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mItems == null) {
            return 0;
        }
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * With no items the fragment only switches to its empty view and no refresh is requested.
     * Otherwise the empty view is hidden and all rows are rebound.
     */
    public void notifyAdapterDataSetChanged(){
        if (getItemCount() == 0) {
            mFragment.setFavEmptyView(true);

        } else {
            mFragment.setFavEmptyView(false);
            notifyDataSetChanged();
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout roadSearchItemParent;
        ImageView roadSearchStar;
        ImageView roadSearchDel;
        TextView roadSearchStartText;
        TextView roadSearchEndText;

        FrameLayout roadSearchLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Reads the views from binding as set by the latest onCreateViewHolder, which assigns
            // it just before building this holder.
            roadSearchItemParent = binding.roadSearchItemParent;
            roadSearchStar = binding.roadSearchStar;
            roadSearchDel = binding.roadSearchDel;
            roadSearchStartText = binding.roadSearchStartText;
            roadSearchEndText = binding.roadSearchEndText;

            roadSearchLine = binding.roadSearchLine;
        }
    }
}
