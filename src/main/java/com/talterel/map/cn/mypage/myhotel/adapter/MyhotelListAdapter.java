/*
 * Feeds a RecyclerView with the user's saved hotels: one placeholder row when the list is empty,
 * numbered hotel rows otherwise. Callers fill the list through setHotelData or addHotelData, and
 * getItemCount and getItemViewType together choose between the placeholder and hotel rows. Tapping
 * a row opens route search with the hotel as destination. Tapping the delete icon hands the
 * position and hotel id to the registered MyhotelOnClick, and delItem removes a row by position.
 */
package com.talterel.map.cn.mypage.myhotel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.databinding.ListItemMyhotelBinding;
import com.talterel.map.cn.databinding.ViewMyhotelZeroBinding;
import com.talterel.map.cn.home.model.PoiInfo;
import com.talterel.map.cn.mypage.myhotel.fragment.MyhotelListFragment;
import com.talterel.map.cn.roadsearch.activity.RoadSearchActivity;
import com.talterel.map.cn.roadsearch.model.MyHotel;

import java.util.ArrayList;

public class MyhotelListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private MyhotelListFragment mFragment;
    /**
     * Never null after construction, since every constructor and initData assign a new list.
     */
    private ArrayList<MyHotel> mItems;

    /**
     * Holds the most recently inflated row binding; each ViewHolder constructor copies its views
     * from here, so it must run right after the bind call.
     */
    private ListItemMyhotelBinding binding;
    private static final int ZERO_VIEW = 0;
    private static final int LIST_VIEW = 1;

    private ViewMyhotelZeroBinding zeroBinding;

    private MyhotelOnClick myhotelOnClick;

    public MyhotelListAdapter() {
        mItems = new ArrayList<>();
    }

    public MyhotelListAdapter(Context mContext) {
        this.mContext = mContext;
        mItems = new ArrayList<>();
    }

    public MyhotelListAdapter(Context context, MyhotelListFragment myhotelListFragment) {
        mFragment = myhotelListFragment;
        mContext = context;
        mItems = new ArrayList<>();
    }

    /**
     * Replaces the contents: a null argument leaves the current rows untouched, otherwise the list
     * is reset and refilled before one full refresh.
     */
    public void setHotelData(ArrayList<MyHotel> items) {
        if(items != null) {
            initData();
            mItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void addHotelData(ArrayList<MyHotel> items) {
        if(items != null) {
            mItems.addAll(items);
            notifyDataSetChanged();
        }

    }

    /**
     * Appends without notifying the RecyclerView, so the new row appears only after a later notify
     * call.
     */
    public void addData(MyHotel myHotel) {
        mItems.add(myHotel);
    }

    public void initData() {
        mItems = null;
        mItems = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ZERO_VIEW) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_myhotel_zero, parent, false);
            zeroBinding = ViewMyhotelZeroBinding.bind(v);
            return new ZeroViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_myhotel, parent, false);
            binding = ListItemMyhotelBinding.bind(v);
            return new ViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // The placeholder row needs no data, so nothing is bound for it.
        if(holder instanceof ZeroViewHolder) {
            ZeroViewHolder zeroViewHolder = (ZeroViewHolder)holder;
        } else if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            MyHotel item = mItems.get(pos);

            // Labels are one-based and padded to two digits: pos 0 gives the hotel label followed
            // by 01, and pos 11 gives the label followed by 12.
            int position = pos + 1;
            if(position > 0 && position < 10) {
                String today = mContext.getString(R.string.txt_hotel) + " 0" + position;
                viewHolder.myhotelNumText.setText(today);
            } else {
                String today = mContext.getString(R.string.txt_hotel) + " " + (position);
                viewHolder.myhotelNumText.setText(today);
            }

            viewHolder.myhotelText.setText(item.getCnHtName());

            // When tapped, the listener looks up the item at the pos captured at bind time and
            // passes the hotel's name and coordinates, as strings, to RoadSearchActivity under the
            // END_POI_INFO extra.
            viewHolder.itemParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PoiInfo poiInfo = new PoiInfo();
                    poiInfo.setCnName(mItems.get(pos).getCnHtName());
                    poiInfo.setLocX(String.valueOf(mItems.get(pos).getLocX()));
                    poiInfo.setLocY(String.valueOf(mItems.get(pos).getLocY()));
                    Intent intent = new Intent(mContext, RoadSearchActivity.class);
                    intent.putExtra("END_POI_INFO", poiInfo);

                    mContext.startActivity(intent);
                }
            });

            // Reserved hotels cannot be deleted here, so their delete icon is hidden; others
            // report the bound position and hotel id to the callback if one is set.
            if(item.isReservationHotel()) {
                viewHolder.myhotelDelImg.setVisibility(View.GONE);
            } else {
                viewHolder.myhotelDelImg.setVisibility(View.VISIBLE);
                viewHolder.myhotelDelImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(myhotelOnClick != null)
                            myhotelOnClick.onClick(v, pos, item.gethId());
                    }
                });
            }

            // Only the last row drops its divider and shows the bottom text; with three hotels,
            // pos 2 takes this branch.
            if(pos == getItemCount() - 1) {
                viewHolder.myhotelLine.setVisibility(View.GONE);
                viewHolder.myhotelBottomText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.myhotelLine.setVisibility(View.VISIBLE);
                viewHolder.myhotelBottomText.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list still reports one row so the placeholder can be shown.
        if(mItems == null) return 1;
        if(mItems.size() == 0) return 1;
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Pairs with getItemCount: the single row of an empty list is the placeholder, and every
        // row of a non-empty list is a hotel row.
        if(position == 0 && (mItems == null || mItems.size() == 0)) {
            return ZERO_VIEW;
        } else {
            return LIST_VIEW;
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout itemParent;

        private TextView myhotelNumText;
        private TextView myhotelText, myhotelBottomText;

        private ImageView myhotelDelImg;

        private FrameLayout myhotelLine;


        public ViewHolder(@NonNull View v) {
            super(v);
            itemParent = binding.myhotelItemParent;
            myhotelNumText = binding.myhotelNumText;
            myhotelText = binding.myhotelText;
            myhotelDelImg = binding.myhotelImg;
            myhotelLine = binding.myhotelLine;
            myhotelBottomText = binding.hotelBottomText;
        }
    }

    private class ZeroViewHolder extends RecyclerView.ViewHolder {

        private TextView zeroText;

        public ZeroViewHolder(@NonNull View v) {
            super(v);
            zeroText = zeroBinding.myhotelListZeroText;
        }
    }

    /**
     * Removes one row and animates it out, then refreshes every row so the number labels, last-row
     * styling and positions captured by click listeners match the shorter list.
     */
    public void delItem(int position) {
        mItems.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }


    public void setMyhotelOnClick(MyhotelOnClick myhotelOnClick) {
        this.myhotelOnClick = myhotelOnClick;
    }

    /**
     * Receives the tapped view, the row position and the hotel's id for a delete request.
     */
    public interface MyhotelOnClick {
        void onClick(View v, int position, String mId);
    }
}
