/*
 * Shows search results in a RecyclerView as one header row followed by one row per result, where a
 * String in the item list marks the header and a SearchResult marks a result row. setDataSouce
 * resets the list and puts the localized header first, and addDataSouce appends more results after
 * it. getItemViewType picks the row kind from the element's class, onCreateViewHolder inflates and
 * binds the matching layout, and taps on clickable rows go to the registered ClickListener with
 * the adapter position.
 */
package com.talterel.map.cn.feed.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.databinding.ListItemFeedResultBinding;
import com.talterel.map.cn.databinding.ViewFeedSearchResultTopBinding;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;

public class FeedSearchResultAdapter extends RecyclerView.Adapter {

    public interface ClickListener {
        void onClick(View view, int position, SearchResult model);
    }

    /**
     * Reads its views from the outer binding field, which onCreateViewHolder sets just before
     * constructing the holder; building a holder any other way would pick up the binding of the
     * last inflated row.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout feedResultParent;
        TextView feedResultName;
        TextView feedResultCheckinText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            feedResultParent = binding.feedResultParent;
            feedResultName = binding.feedResultName;
            feedResultCheckinText = binding.feedResultCheckinText;
        }
    }

    private class TopViewHolder extends RecyclerView.ViewHolder {

        TextView feedResultTop;

        public TopViewHolder(@NonNull View itemView) {
            super(itemView);

            feedResultTop = topBinding.feedResultTop;
        }
    }

    /**
     * Holds the row's position and model so that the tap reports them; the no-argument form leaves
     * position at 0 and item null.
     */
    private class OnClickListener extends OnSingleClickListener {

        SearchResult item;
        int position;

        public OnClickListener() {

        }

        public OnClickListener(int position, SearchResult model) {
            this.position = position;
            this.item = model;
        }

        @Override
        public void onSingleClick(View v) {
            if (clickListener != null) {
                clickListener.onClick(v, position, item);
            }
        }
    }

    /**
     * Overwritten on every inflate and read only by the holder constructors; each holder copies
     * its views out, so later overwrites leave existing holders unaffected.
     */
    ListItemFeedResultBinding binding;
    ViewFeedSearchResultTopBinding topBinding;

    private static final int TOP_VIEW = 1;
    private static final int LIST_VIEW = 2;

    Context mContext;

    ArrayList mItems;

    private ClickListener clickListener;

    public FeedSearchResultAdapter(Context context) {
        this.mContext = context;
        if (mItems == null)
            mItems = new ArrayList();
    }

    /**
     * Example: two results A and B give [header, A, B], so getItemCount is 3, position 0 renders
     * as TOP_VIEW, and A and B are bound at positions 1 and 2, which are also the positions their
     * clicks report. A null list leaves the current contents untouched.
     */
    public void setDataSouce(ArrayList<SearchResult> items) {
        if (items == null)
            return;
        initData();
        mItems.add(mContext.getResources().getString(R.string.txt_search_result));

        mItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Adds no header, so calling it before setDataSouce yields result rows only.
     */
    public void addDataSouce(ArrayList<SearchResult> items) {
        if (items == null)
            return;
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Does not notify; setDataSouce notifies after refilling.
     */
    public void initData() {
        if (mItems == null)
            return;
        mItems.clear();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TOP_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_feed_search_result_top, parent, false);

            topBinding = ViewFeedSearchResultTopBinding.bind(view);
            return new TopViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_feed_result, parent, false);

            binding = ListItemFeedResultBinding.bind(view);
            return new FeedSearchResultAdapter.ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof TopViewHolder) {
            TopViewHolder topViewHolder = (TopViewHolder)holder;
            String item = (String) mItems.get(position);

            topViewHolder.feedResultTop.setText(item);
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            SearchResult item = (SearchResult) mItems.get(position);

            viewHolder.feedResultName.setText(item.getCnName());
            String checkinCount = String.valueOf(item.getCheckInCount());
            checkinCount = TextUtils.isEmpty(checkinCount) ? "0" : checkinCount;
            // The resource string carries a literal {count} placeholder, which is replaced with
            // the count text.
            String checkinText = mContext.getResources().getString(R.string.txt_feed_checkin_count).replace("{count}", checkinCount);
            viewHolder.feedResultCheckinText.setText(checkinText);

            // Results of type "UN" with a dseq are not clickable
            if (!(item.getDseq() != 0 && !TextUtils.isEmpty(item.getfType()) && item.getfType().equals("UN"))) {
                // Clickable and non-clickable rows share recycled holders, so both branches set
                // the clickable state explicitly.
                viewHolder.feedResultParent.setClickable(true);
                viewHolder.feedResultParent.setOnClickListener(new OnClickListener(position, item));
            } else
                viewHolder.feedResultParent.setClickable(false);
        }
    }

    @Override
    public int getItemCount() {
        if (mItems == null)
            return 0;
        else
            return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // mItems is created in the constructor, so a row's type comes from the instanceof check on
        // its element.
        if (mItems == null)
            return super.getItemViewType(position);
        else
            if (mItems.get(position) instanceof String)
                return TOP_VIEW;
            else
                return LIST_VIEW;
    }

    public void setClickListener(ClickListener listener) {
        this.clickListener = listener;
    }
}
