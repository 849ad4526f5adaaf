/*
 * Feeds a RecyclerView of check-in place search results, headed by a row showing the result count.
 * setCheckinListData replaces the backing list with the count followed by the results, and
 * addDataSouce appends more results after them. getItemViewType sends position 0 to the count
 * layout and every other position to a result row. onCreateViewHolder stores each freshly bound
 * layout in a shared field that the matching holder's field initializers read, so inflating and
 * constructing the holder must stay paired. Taps on result rows are forwarded to the ClickListener
 * registered with setClickListener.
 */
package com.talterel.map.cn.feed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.ListItemFeedEditCheckinSearchBinding;
import com.talterel.map.cn.databinding.ListItemSearchResultCountBinding;
import com.talterel.map.cn.feed.fragment.FeedEditCheckinMoreFragment;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;

public class FeedEditCheckinSearchAdapter extends RecyclerView.Adapter{
    private static final int COUNT_VIEW = 0;
    private static final int LIST_VIEW = 1;

    /**
     * Untyped list: index 0 holds the Integer count and later indices hold SearchResult objects,
     * so list index equals adapter position. For count 12 and results r1, r2, r3 it becomes [12,
     * r1, r2, r3] and shows 4 rows.
     */
    private ArrayList mItems;

    private Context mContext;
    private FeedEditCheckinMoreFragment mFragment;

    private ClickListener clickListener;

    public FeedEditCheckinSearchAdapter() {
        this.mItems = new ArrayList<>();
    }

    public FeedEditCheckinSearchAdapter(FeedEditCheckinMoreFragment feedEditCheckinMoreFragment) {
        this.mFragment = feedEditCheckinMoreFragment;
        // The fragment's context is read once here and later used for Glide and resources, so the
        // fragment should already be attached when the adapter is built.
        this.mContext = mFragment.getContext();
        this.mItems = new ArrayList<>();
    }

    /**
     * Replaces all content. A null list returns early and keeps the old rows, while an empty list
     * leaves only the count row. The RecyclerView is not notified here.
     */
    public void setCheckinListData(int count, ArrayList<SearchResult> sList){
        if(sList == null){
            return;
        }

        initData();
        mItems.add(count);
        mItems.addAll(sList);
    }

    /**
     * Appends results without touching the count. It relies on setCheckinListData having put the
     * count at index 0, because onBindViewHolder casts that entry to int.
     */
    public void addDataSouce(ArrayList<SearchResult> sList){
        if(sList == null){
            return;
        }
        mItems.addAll(sList);
    }

    public void initData(){
        if(mItems != null){
            mItems.clear();
        }
    }

    private ListItemFeedEditCheckinSearchBinding photolistBinding;
    private ListItemSearchResultCountBinding countBinding;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if(viewType == COUNT_VIEW){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_result_count, parent, false);
            // Kept in a field so the CountViewHolder field initializers, which run in the
            // constructor called on the next line, pick up this layout's views.
            countBinding = ListItemSearchResultCountBinding.bind(view);
            return new CountViewHolder(view);
        }else{
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_feed_edit_checkin_search, parent, false);
            photolistBinding = ListItemFeedEditCheckinSearchBinding.bind(view);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof CountViewHolder){
            CountViewHolder countViewHolder = (CountViewHolder)holder;

            int cnt = (int)mItems.get(0);

            ImageUtil.setCountTextColor(mContext, countViewHolder.countText,
                    mContext.getResources().getString(R.string.string_search_result_count), String.valueOf(cnt));
        }else if(holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder)holder;

            // No offset is needed: position 1 is list index 1, the first result, because the count
            // takes index 0.
            SearchResult sr = (SearchResult) mItems.get(position);

            Glide.with(mContext).load(sr.getdImage())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(viewHolder.searchImg);

            viewHolder.searchName.setText(sr.getCnName());
            viewHolder.searchDistance.setText(sr.getDistance());

            // A new listener is made on every bind and captures this bind's position and result,
            // so a recycled row reports the item it currently shows.
            viewHolder.searchParent.setOnClickListener(new OnClickListener(position, sr));

        }

    }

    private class OnClickListener extends OnSingleClickListener {
        int position;
        SearchResult item;

        public OnClickListener() {

        }

        public OnClickListener(int position, SearchResult item) {
            this.position = position;
            this.item = item;
        }

        @Override
        public void onSingleClick(View v) {
            if(clickListener != null){
                clickListener.onClick(v, position, item);
            }
        }
    }

    @Override
    public int getItemCount() {
        if(mItems == null) return 0;

        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is the count header, even when there are no results.
        if(position == 0) return COUNT_VIEW;
        return LIST_VIEW;
    }

    /**
     * 클릭 이벤트 인터페이스
     */
    public interface ClickListener{

        void onClick(View view, int position, SearchResult item);

    }


    /**
     * ListItemFeedEditCheckinSearch ViewHolder
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * These initializers read the adapter-wide binding, so they resolve to the layout most
         * recently bound in onCreateViewHolder, which is the one passed in as itemView.
         */
        RelativeLayout searchParent = photolistBinding.feedEditCheckinSearchParent;
        ImageView searchImg = photolistBinding.checkinSearchImg;
        TextView searchName = photolistBinding.checkinSearchName;
        TextView searchDistance = photolistBinding.checkinSearchDistance;
        LinearLayout searchSelectParent = photolistBinding.checkinSearchSelectParent;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * ListItemSearchResultCount ViewHolder
     */
    private class CountViewHolder extends RecyclerView.ViewHolder {

        TextView countText = countBinding.searchResultText;
        LinearLayout searchResultCountParent = countBinding.searchResultCountParent;
        ImageButton searchResultShare = countBinding.searchResultShare;

        CountViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public void setClickListener(ClickListener clickListener){
        this.clickListener = clickListener;
    }

}
