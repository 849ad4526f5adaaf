/*
 * Lists search strings with a footer row after them, all backed by one list that
 * RoadSearchListFragment fills. Tapping a string hides the keyboard and stacks a
 * RoadSearchResultFragment for it over R.id.fragment. The row delete and the footer "delete all"
 * edit the list in place, while the footer cancel only hides the keyboard. getItemCount records
 * the footer index in lastPosition, which getItemViewType and onBindViewHolder compare against, so
 * the count must be taken before positions are typed or bound.
 */
package com.talterel.map.cn.roadsearch.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.databinding.ListItemSearchBinding;
import com.talterel.map.cn.databinding.ListItemSearchFooterBinding;
import com.talterel.map.cn.roadsearch.fragment.RoadSearchListFragment;
import com.talterel.map.cn.roadsearch.fragment.RoadSearchResultFragment;

import java.util.ArrayList;

public class RoadSearchListAdapter extends RecyclerView.Adapter {
    private final static int LIST_VIEW = 0;
    private final static int FOOTER_VIEW = 1;
    /**
     * Index of the footer row, equal to the number of strings. It is refreshed each time
     * getItemCount runs.
     */
    private int lastPosition = 0;

    private ArrayList<String> mItems;
    private ListItemSearchBinding binding;
    private ListItemSearchFooterBinding footerBinding;

    private Context mContext;
    private RoadSearchListFragment mFragment;


    public RoadSearchListAdapter() {
        mItems = new ArrayList<>();
    }

    /**
     * The context has to be an Activity, because clearFocus and editFocus cast it to read the
     * current focus.
     */
    public RoadSearchListAdapter(Context context, RoadSearchListFragment fragment) {
        mContext = context;
        mFragment = fragment;
        mItems = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, so changes made through this adapter show up in the caller's
     * list and the reverse. A null argument is ignored.
     */
    public void setData(ArrayList items) {
        if (items != null)
            mItems = items;
    }

    public void addData(String item) {
        mItems.add(item);
    }

    public void initData() {
        mItems.clear();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == LIST_VIEW) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search, parent, false);
            // The holder constructor reads its views from this field, so it must be assigned
            // before new ViewHolder runs.
            binding = ListItemSearchBinding.bind(view);
        } else if (viewType == FOOTER_VIEW) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_footer, parent, false);
            footerBinding = ListItemSearchFooterBinding.bind(view);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The footer row only wires its two buttons; the list-row branch below expects list views
        // that the footer layout does not have.
        if (lastPosition == position) {
            footerBinding.searchListBottomAllDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initData();
                    notifyDataSetChanged();

                    editFocus();
                }
            });

            footerBinding.searchListBottomCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearFocus();
                }
            });

        } else{
            ViewHolder vh = (ViewHolder) holder;
            if (position == 0) {
                vh.searchListLine.setVisibility(View.GONE);
            } else {
                vh.searchListLine.setVisibility(View.VISIBLE);
            }

            vh.searchBarListItemText.setText(mItems.get(position).toString());

            vh.searchBarListItemText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearFocus();

                    RoadSearchResultFragment rs = RoadSearchResultFragment.newInstance(mItems.get(position));
                    // The result is added rather than replaced and put on the back stack, so back
                    // removes it and shows this list again.
                    mFragment.getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragment, rs, RoadSearchResultFragment.TAG).addToBackStack(null).commit();
                }
            });

            vh.searchBarListItemDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A count of 2 means one string plus the footer, so this delete empties the
                    // list, and focus moves back to the search field first.
                    if (getItemCount() == 2) {
                        editFocus();
                    }

                    // position is the value captured at bind time. notifyDataSetChanged rebinds
                    // every row so the listeners pick up fresh positions.
                    mItems.remove(position);
                    notifyDataSetChanged();
                }
            });
        }
    }

    public void clearFocus() {
        View focused = ((Activity) mContext).getCurrentFocus();
        focused.clearFocus();

        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Does the same as clearFocus, then moves focus to the search_bar_edit view in the fragment's
     * layout.
     */
    public void editFocus() {
        View focused = ((Activity) mContext).getCurrentFocus();
        focused.clearFocus();

        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        mFragment.getView().findViewById(R.id.search_bar_edit).requestFocus();
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows at all, footer included. With 3 strings the count is 4 and
        // lastPosition becomes 3.
        if (mItems == null) {
            return 0;
        } else if (mItems.size() == 0) {
            return 0;
        } else {
            lastPosition = mItems.size();
            return mItems.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == lastPosition) {
            return FOOTER_VIEW;
        } else {
            return LIST_VIEW;
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        TextView searchBarListItemText;
        ImageView searchBarListItemDel;

        FrameLayout searchListLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            searchBarListItemText = binding.searchBarListItemText;
            searchBarListItemDel = binding.searchBarListItemDel;

            searchListLine = binding.searchListLine;
        }
    }
}
