/*
 * Shows up to three MyHotel entries as numbered rows and passes a tapped hotel back to the owning
 * RoadSearchFragment through setHotelItem2. setHotelData replaces the list and addHotelData
 * appends without a limit. Each row holder reads its views from the binding made in the latest
 * onCreateViewHolder call.
 */
package com.talterel.map.cn.roadsearch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.databinding.ListItemRsMyhotelBinding;
import com.talterel.map.cn.roadsearch.fragment.RoadSearchFragment;
import com.talterel.map.cn.roadsearch.model.MyHotel;

import java.util.ArrayList;

public class RoadSearchAdapter extends RecyclerView.Adapter {

    private ArrayList mItems;
    /**
     * Overwritten by each onCreateViewHolder call. The ViewHolder field initialisers read it, so
     * it must be set before the holder is constructed.
     */
    private ListItemRsMyhotelBinding myhotelBinding;

    private Context mContext;
    private RoadSearchFragment mFragment;


    public RoadSearchAdapter() {
        mItems = new ArrayList();
    }

    /**
     * Only this constructor sets mContext, which onBindViewHolder needs to build the label text.
     */
    public RoadSearchAdapter(RoadSearchFragment fragment) {
        mFragment = fragment;
        mContext = mFragment.getContext();
        mItems = new ArrayList();
    }

    public void setHotelData(ArrayList<MyHotel> items) {

        if (items != null) {
            initData();

            // Caps the list at three: with 5 hotels only indexes 0 to 2 are copied, and with 2
            // hotels both are added.
            if (items.size() > 2) {
                for (int i = 0; i < 3; i++) {
                    mItems.add(items.get(i));
                }
            } else {
                mItems.addAll(items);
            }
        }
    }

    public void addHotelData(ArrayList<MyHotel> items) {
        if (items != null)
            mItems.addAll(items);
    }

    public void initData() {
        if (mItems != null)
            mItems.clear();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rs_myhotel, parent, false);
        myhotelBinding = ListItemRsMyhotelBinding.bind(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder vh = (ViewHolder) holder;

        // Labels are 1-based and zero-padded below 10: position 2 gives the txt_hotel string plus
        // " 03", and position 9 gives " 10".
        final int pos = position + 1;

        if (pos > 0 && pos < 10) {
            String numText = mContext.getResources().getString(R.string.txt_hotel) + " 0" + pos;
            vh.myhotelNumText.setText(numText);

        } else {
            String numText = mContext.getResources().getString(R.string.txt_hotel) + " " + pos;
            vh.myhotelNumText.setText(numText);
        }

        vh.myhotelText.setText(((MyHotel) mItems.get(position)).getCnHtName());

        vh.myhotelParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.setHotelItem2((MyHotel) mItems.get(position));
            }
        });

        // The divider is hidden on the last row only.
        if (position == getItemCount()-1) {
            vh.myhotelLine.setVisibility(View.GONE);
        } else {
            vh.myhotelLine.setVisibility(View.VISIBLE);
        }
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

    private class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * These initialisers run before the constructor body and take their views from
         * myhotelBinding as it stands at that moment.
         */
        TextView myhotelText = myhotelBinding.rsMyhotelText;
        TextView myhotelNumText = myhotelBinding.rsMyhotelNumText;

        RelativeLayout myhotelParent = myhotelBinding.rsMyhotelParent;

        FrameLayout myhotelLine = myhotelBinding.rsMyhotelLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
