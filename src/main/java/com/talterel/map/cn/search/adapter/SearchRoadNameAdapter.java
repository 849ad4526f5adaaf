/*
 * Lists selectable rows in one RecyclerView, made of plain strings or DoList, SigunguList,
 * DongList or RdAddrList elements, and marks the current choice with a check image. Each set
 * method swaps in a new list, along with the language code and the value the chosen row is matched
 * against, then refreshes the view. onBindViewHolder picks the display by each element's runtime
 * type rather than by which setter ran: it shows the name in the language given by the stored code
 * and shows the check when the element matches the stored code or text. Taps pass the row position
 * and element to an optional ItemClick listener.
 */
package com.talterel.map.cn.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.databinding.ListItemSearchRoadNameBinding;
import com.talterel.map.cn.search.model.res.DoList;
import com.talterel.map.cn.search.model.res.DongList;
import com.talterel.map.cn.search.model.res.RdAddrList;
import com.talterel.map.cn.search.model.res.SigunguList;

import java.util.ArrayList;

public class SearchRoadNameAdapter extends RecyclerView.Adapter {

    private ItemClick itemClick;
    private ListItemSearchRoadNameBinding binding;
    private Context mContext;
    private ArrayList mItems;
    private String mLanCode;
    /**
     * Chosen code, compared with the code of DoList, SigunguList, DongList and RdAddrList rows;
     * setLanData and setSortData leave it at its earlier value.
     */
    private String mDcode;
    /**
     * Chosen sort text, set only by setSortData and compared with string rows that are not in
     * language mode.
     */
    private String mSortCode;
    /**
     * Mode key; binding checks it only for the value "language", to tell language rows from sort
     * rows, since both are strings.
     */
    private String mKey;

    public SearchRoadNameAdapter() {
    }

    public SearchRoadNameAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Like the other setters, this stores the caller's list by reference, so a later initData
     * clears that list too.
     */
    public void setLanData(String key, String lanCode, ArrayList<String> items) {
        mKey = key;
        mLanCode = lanCode;
        mItems = items;
        notifyDataSetChanged();
    }

    public void setDoData(String key, String lanCode, String dcode, ArrayList<DoList> items) {
        mKey = key;
        mLanCode = lanCode;
        mDcode = dcode;
        mItems = items;
        notifyDataSetChanged();
    }

    public void setSigunguData(String key, String lanCode, String dcode, ArrayList<SigunguList> items) {
        mKey = key;
        mLanCode = lanCode;
        mDcode = dcode;
        mItems = items;
        notifyDataSetChanged();
    }

    public void setDongData(String key, String lanCode, String dcode, ArrayList<DongList> items) {
        mKey = key;
        mLanCode = lanCode;
        mDcode = dcode;
        mItems = items;
        notifyDataSetChanged();
    }

    public void setSortData(String key, String lanCode, String sortCode, ArrayList<String> items) {
        mKey = key;
        mLanCode = lanCode;
        mSortCode = sortCode;
        mItems = items;
        notifyDataSetChanged();
    }

    public void setRdAddrData(String key, String lanCode, String dcode, ArrayList<RdAddrList> items) {
        mKey = key;
        mLanCode = lanCode;
        mDcode = dcode;
        mItems = items;
        notifyDataSetChanged();
    }

    /**
     * Only valid after a setter has run, since mItems starts null. The change is notified.
     */
    public void initData() {
        mItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_road_name, parent, false);
        // Kept in a field because the ViewHolder constructor reads its views from it; it must be
        // assigned before the holder is created, and each new inflation replaces it.
        binding = ListItemSearchRoadNameBinding.bind(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final Object object = mItems.get(pos);
        // The order of the branches matters: strings are language rows only when the key is
        // "language", and any other key lets them fall through to the sort branch below. After
        // setSortData("sort", "en", "Distance", list), the row "Distance" gets the check image.
        if (object instanceof String && mKey.equals("language")) {
            String language = (String) object;
            viewHolder.roadNameText.setText(language);
            // The check shows when the row's native language name matches the current language
            // code; for example, code "kr" checks only the row "한국어".
            if (mLanCode.equals("cn") && language.equals("中文")) {
                viewHolder.roadNameImg.setVisibility(View.VISIBLE);
            } else if (mLanCode.equals("kr") && language.equals("한국어")) {
                viewHolder.roadNameImg.setVisibility(View.VISIBLE);
            } else if (mLanCode.equals("en") && language.equals("English")) {
                viewHolder.roadNameImg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.roadNameImg.setVisibility(View.GONE);
            }
        } else if (object instanceof DoList) {
            DoList doList = (DoList) object;
            // Language codes other than cn, kr and en set no text on the row.
            switch (mLanCode) {
                case "cn":
                    viewHolder.roadNameText.setText(doList.getCnDo());
                    break;
                case "kr":
                    viewHolder.roadNameText.setText(doList.getKrDo());
                    break;
                case "en":
                    viewHolder.roadNameText.setText(doList.getEnDo());
                    break;
            }
            // The row's code is the receiver of equals, so when no code has been stored the
            // comparison returns false and no row is checked.
            if (doList.getdCode().equals(mDcode)) {
                viewHolder.roadNameImg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.roadNameImg.setVisibility(View.GONE);
            }
        } else if (object instanceof SigunguList) {
            SigunguList sigunguList = (SigunguList) object;
            switch (mLanCode) {
                case "cn":
                    viewHolder.roadNameText.setText(sigunguList.getCnSigungu());
                    break;
                case "kr":
                    viewHolder.roadNameText.setText(sigunguList.getKrSigungu());
                    break;
                case "en":
                    viewHolder.roadNameText.setText(sigunguList.getEnSigungu());
                    break;
            }
            if (sigunguList.getdCode().equals(mDcode)) {
                viewHolder.roadNameImg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.roadNameImg.setVisibility(View.GONE);
            }
        } else if (object instanceof DongList) {
            DongList dongList = (DongList) object;
            switch (mLanCode) {
                case "cn":
                    viewHolder.roadNameText.setText(dongList.getCnUMD());
                    break;
                case "kr":
                    viewHolder.roadNameText.setText(dongList.getKrUMD());
                    break;
                case "en":
                    viewHolder.roadNameText.setText(dongList.getEnUMD());
                    break;
            }
            if (dongList.getdCode().equals(mDcode)) {
                viewHolder.roadNameImg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.roadNameImg.setVisibility(View.GONE);
            }
        } else if (object instanceof String) {
            String sortListText = (String) object;
            viewHolder.roadNameText.setText(sortListText);
            if (sortListText.equals(mSortCode)) {
                viewHolder.roadNameImg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.roadNameImg.setVisibility(View.GONE);
            }
        } else if (object instanceof RdAddrList) {
            RdAddrList rdAddrList = (RdAddrList) object;
            switch (mLanCode) {
                case "cn":
                    viewHolder.roadNameText.setText(rdAddrList.getCnRdname());
                    break;
                case "kr":
                    viewHolder.roadNameText.setText(rdAddrList.getKrRdname());
                    break;
                case "en":
                    viewHolder.roadNameText.setText(rdAddrList.getEnRdname());
                    break;
                default:
            }
            // Road-name rows are matched on their road code instead of a dCode, but against the
            // same stored mDcode.
            if (rdAddrList.getRdsCode().equals(mDcode)) {
                viewHolder.roadNameImg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.roadNameImg.setVisibility(View.GONE);
            }
        }

        // The listener is set again on every bind so that it reports this binding's position and
        // element, not those of a recycled row.
        viewHolder.roadNameParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.onClick(v, pos, object);
                }
            }
        });

        // Hides the divider under the last row only; with four items, position 3 has no line.
        if (pos == getItemCount() - 1) {
            viewHolder.roadNameLine.setVisibility(View.GONE);
        } else {
            viewHolder.roadNameLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return (mItems == null) ? 0 : mItems.size();
    }

    /**
     * Returns the default single view type, so every row shares one layout and one holder class.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    private class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout roadNameParent;
        ImageView roadNameImg;
        TextView roadNameText;
        FrameLayout roadNameLine;

        /**
         * The view argument only goes to the superclass; the child views come from the adapter's
         * binding field, which onCreateViewHolder has just set for this same view.
         */
        public ViewHolder(View v) {
            super(v);
            roadNameParent = binding.searchRoadNameParent;
            roadNameImg = binding.searchRoadNameImg;
            roadNameText = binding.searchRoadNameText;
            roadNameLine = binding.searchRoadNameLine;
        }
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void onClick(View view, int position, Object object);
    }
}
