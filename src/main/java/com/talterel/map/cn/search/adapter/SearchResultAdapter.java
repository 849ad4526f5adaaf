/*
 * Shows one list of keyword strings: the first qSize entries are results for the current query mQ,
 * and the entries after them are saved history keywords read from PreferenceManager under
 * "SEARCH_HISTORY_KEYWORD". Each row colors the first match of mQ in colorToolbar, and only
 * history rows past qSize show a delete button. Taps on a row's text or its delete button go
 * through OnClickListener to the ItemClick or OnBtnClick callbacks, carrying the position recorded
 * at bind time.
 */
package com.talterel.map.cn.search.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.ListItemSearchBinding;

import java.util.ArrayList;

public class SearchResultAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<String> mItems;
    private ListItemSearchBinding binding;

    private static final int LIST_VIEW = 0;

    private int qSize = 0;
    private String mQ;

    private ItemClick itemClick;
    private OnBtnClick onBtnClick;

    public interface ItemClick {
        public void onClick(View view, int position, Object keyword);
    }
    public interface OnBtnClick{
        public void onClick(View view, int position);
    }

    /**
     * Leaves mItems null, and getItemCount returns 0 for it until data is set.
     */
    public SearchResultAdapter() {
    }

    public SearchResultAdapter(Context context) {
        this.mContext = context;
        if(mItems==null){
            mItems = new ArrayList<>();
        }

        mItems.addAll(PreferenceManager.getInstance(mContext).readStringArrayList("SEARCH_HISTORY_KEYWORD"));
    }

    public void setData(String q,ArrayList items, ArrayList<String> keywords) {
        mQ = q;

        // With items ["a","b"] and keywords ["c"], the list becomes [a, b, c] with qSize 2, so
        // only "c" gets a delete button. When items is null, qSize and the current entries stay as
        // they are and the keywords are appended after them.
        if(items!=null){
            qSize = items.size();
        if(mItems==null){
            mItems = new ArrayList<>();
        }
        initData();
         mItems.addAll(items);
        }

        mItems.addAll(keywords);
        notifyDataSetChanged();
    }
    public void initKeyword(){
        // Clearing the query removes the highlight on the next bind but leaves the list as it is.
        mQ ="";
        notifyDataSetChanged();
    }
    public void notifyChanged(){
        // Replaces the list with the stored history and sets qSize to 0, so every row shows a
        // delete button.
        mItems = PreferenceManager.getInstance(mContext).readStringArrayList("SEARCH_HISTORY_KEYWORD");
        qSize = 0;
        notifyDataSetChanged();
    }
    public void listSizeTen(){
        // Keeps the first 10 entries, so a list of 13 keeps indices 0 through 9. It does not
        // notify the adapter.
        if(mItems.size()>10){
            ArrayList<String> tempList = new ArrayList<>();
            tempList.addAll(mItems);
            initData();
            for(int i=0; i<10; i++){
                mItems.add(tempList.get(i));
            }
        }
    }

    public void initData() {
        if(mItems!=null){
            mItems.clear();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = null;
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == LIST_VIEW) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_search, viewGroup, false);
            // The binding is stored before the ViewHolder is built because the holder's fields
            // read it.
            binding = ListItemSearchBinding.bind(view);
        }

        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
            final ViewHolder holder = (ViewHolder) baseHolder;
            // The top row hides its divider line.
            if(position==0){holder.searchListLine.setVisibility(View.GONE);
            }else holder.searchListLine.setVisibility(View.VISIBLE);

            String keyword = mItems.get(position).toString();
            SpannableString defaultSpan = new SpannableString(keyword);

            defaultSpan.setSpan(new ForegroundColorSpan(ImageUtil.getColor(mContext, R.color.colorBaseText)), 0, keyword.length(), 0);

            if(position<qSize){
                holder.searchBarListItemDel.setVisibility(View.GONE);
            }else{
                holder.searchBarListItemDel.setVisibility(View.VISIBLE);
                // The listener records the position at bind time, and that position is what
                // OnBtnClick receives.
                holder.searchBarListItemDel.setOnClickListener(new OnClickListener(position, keyword));
            }

            // Only the first match is colored; for mQ "an" and the keyword "banana", indexOf gives
            // 1, so the span covers 1 to 3.
            if(!TextUtils.isEmpty(mQ)) {
                if (keyword.contains(mQ)) {
                    defaultSpan.setSpan(new ForegroundColorSpan(ImageUtil.getColor(mContext, R.color.colorToolbar)), keyword.indexOf(mQ), keyword.indexOf(mQ) + mQ.length(), 0);
                }
            }
            holder.searchBarListItemText.setText(defaultSpan);
            holder.searchBarListItemText.setOnClickListener(new OnClickListener(position, keyword));
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return LIST_VIEW;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        TextView searchBarListItemText = binding.searchBarListItemText;
        ImageView searchBarListItemDel = binding.searchBarListItemDel;
        FrameLayout searchListLine = binding.searchListLine;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * One class serves both the text and the delete button, and onSingleClick dispatches on the
     * view id; a callback that has not been set is skipped.
     */
    public class OnClickListener extends OnSingleClickListener {

        int position;
        String item;

        public OnClickListener() {
        }

        public OnClickListener(int position, String item) {
            this.position = position;
            this.item = item;
        }

        @Override
        public void onSingleClick(View view) {
                if(view.getId()==R.id.search_bar_list_item_text){
                    if(itemClick!=null){
                        itemClick.onClick(view,position,item);
                    }
                }else if(view.getId()==R.id.search_bar_list_item_del){

                  if(onBtnClick!=null){
                      onBtnClick.onClick(view,position);
                  }

                }
            }
        };

    public void setItemClick(ItemClick itemClick){
        this.itemClick = itemClick;
    }
    public void setOnBtnClick(OnBtnClick onBtnClick){
        this.onBtnClick = onBtnClick;
    }

    }
