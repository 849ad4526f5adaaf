/*
 * Shows a list of photos in a RecyclerView: setData copies the given Photos into the adapter's own
 * list and refreshes it, onBindViewHolder loads each photo URL with Glide and sets padding by the
 * row's place in the list, and taps go to an optional ImageClickListener set through
 * setImageClickListener. The list is created lazily by initData, so getItemCount has to allow for
 * it still being null when the constructor was given null.
 */
package com.talterel.map.cn.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.search.model.Photos;

import java.util.ArrayList;

public class SearchResultDetailImageAdapter extends RecyclerView.Adapter {

    private ImageClickListener imageClickListener;

    Context mContext;
    ArrayList<Photos> mItems;

    public SearchResultDetailImageAdapter(Context context, ArrayList<Photos> items) {
        mContext = context;
        setData(items);
    }

    /**
     * Null input is ignored and the current items stay; otherwise the list is emptied and refilled
     * with the elements, so later changes to the caller's list are not seen here.
     */
    public void setData(ArrayList<Photos> items) {
        if (items == null) return;
        initData();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public void initData() {
        if (mItems == null) mItems = new ArrayList<>();
        mItems.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        Photos item = mItems.get(position);

        Glide.with(mContext)
                .load(item.getPhoto())
                .into(vh.imageBox);

        // A new listener is attached on every bind because it captures this bind's position and
        // item; a recycled view would otherwise report the row it showed before.
        vh.imageBox.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (imageClickListener != null) {
                    imageClickListener.onClick(v, position, item);
                }
            }
        });

        // Only the first row gets the base margin on its left, and only the last row adds it on
        // its right; the other rows start with the interval gap. With three photos, row 0 gets the
        // base margin on the left, row 1 the interval on the left, and row 2 the interval on the
        // left plus the base margin on the right. A single photo takes only the first branch.
        if (position == 0) {
            vh.parent.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.activity_base_margin), 0, 0, 0);
        } else if (position == mItems.size() - 1) {
            vh.parent.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.detail_image_interval), 0, mContext.getResources().getDimensionPixelOffset(R.dimen.activity_base_margin), 0);
        } else {
            vh.parent.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.detail_image_interval), 0, 0, 0);
        }

        vh.rightMargin.setVisibility(View.GONE);
        vh.leftMargin.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return (mItems == null) ? 0 : mItems.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout parent;
        ImageView imageBox;
        FrameLayout imageSubBox;
        View rightMargin;
        View leftMargin;

        public ViewHolder(View view) {
            super(view);
            parent = (LinearLayout)view.findViewById(R.id.view_item_image_parent);
            imageBox = (ImageView)view.findViewById(R.id.image_box);
            imageSubBox = (FrameLayout)view.findViewById(R.id.image_sub_box);
            rightMargin = view.findViewById(R.id.image_right_margin);
            leftMargin = view.findViewById(R.id.image_left_margin);
        }
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public interface ImageClickListener {
        void onClick(View view, int position, Photos item);
    }
}
