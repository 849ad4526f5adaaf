/*
 * Feeds a list of Alarm items into a RecyclerView of notification rows. The host replaces or
 * appends items with setData or addData and must then call notifyDataSetChanged itself, because
 * neither method notifies. Each bound row shows the alarm text, a trimmed registration date, an
 * unread marker and a divider that is hidden on the last row, and it passes row clicks to the
 * registered ClickListener. setReadYN marks one item read and redraws the whole list.
 */
package com.talterel.map.cn.mypage.push.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.talterel.map.cn.databinding.ListItemPushBinding;
import com.talterel.map.cn.mypage.push.Alarm;

import java.util.ArrayList;

public class PushAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<Alarm> mItems;
    private ClickListener clickListener;
    /**
     * Holds the binding of the row inflated most recently. The ViewHolder's field initializers
     * copy their views from it, so onCreateViewHolder must set it before each ViewHolder is built.
     */
    private ListItemPushBinding binding;

    /**
     * Leaves mItems null. getItemCount then reports 0, and setData or addData creates the list on
     * first use.
     */
    public PushAdapter() {
    }

    public PushAdapter(Context mContext) {
        this.mContext = mContext;
        mItems = new ArrayList<>();
    }

    /**
     * Clears the current items and appends every element of data. A null argument returns early
     * and keeps the old items.
     */
    public void setData(ArrayList<Alarm> data) {
        if (data == null) return;
        if (mItems == null) mItems = new ArrayList<>();
        initData();
        mItems.addAll(data);
    }

    public void addData(ArrayList<Alarm> data) {
        if (data == null) return;
        if (mItems == null) mItems = new ArrayList<>();
        mItems.addAll(data);
    }
    public void initData() {
        if (mItems == null) return;
        mItems.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_push, parent, false);
        // Must run before the ViewHolder is constructed, because the holder's fields read this
        // binding while they are initialised.
        binding = ListItemPushBinding.bind(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ViewHolder){
            ViewHolder holder = (ViewHolder) viewHolder;
            final Alarm obj = mItems.get(position);
            // Hides the divider under the final row only. Because rows are recycled, every other
            // row has to set it back to visible.
            if(position == getItemCount()-1){
                holder.pushLine.setVisibility(View.GONE);
            } else {
                holder.pushLine.setVisibility(View.VISIBLE);
            }

            if(obj.isReadYn()){
                holder.pushReadYN.setVisibility(View.GONE);
            }else{
                holder.pushReadYN.setVisibility(View.VISIBLE);
            }

            holder.pushText.setText(obj.getContent());

            // Cuts the date at its last colon and puts a comma after the date part, so "yyyy-MM-dd
            // HH:mm:ss" is shown as "yyyy-MM-dd, HH:mm". An empty date, or one with no colon after
            // index 0, is shown as empty text.
            String tmpAlarmDateStr ="";
            if (!TextUtils.isEmpty(obj.getRegDate()) && obj.getRegDate().lastIndexOf(":") > 0) {
                tmpAlarmDateStr = obj.getRegDate().substring(0, obj.getRegDate().lastIndexOf(":"));
            }
            tmpAlarmDateStr = tmpAlarmDateStr.replace(" ", ", ");
            holder.pushDateText.setText(tmpAlarmDateStr);

            holder.pushParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // The position and item are the ones captured when this row was last
                        // bound.
                        clickListener.onClick(v, position, obj);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
        /**
         * Initialised from the shared binding when the holder is constructed, which is after
         * onCreateViewHolder has bound the newly inflated view.
         */
        public TextView pushDateText = binding.pushDateText;
        public TextView pushText = binding.pushText;
        public FrameLayout pushLine = binding.pushLine;
        public RelativeLayout pushParent = binding.pushParent;
        public ImageView pushReadYN = binding.pushReadyn;
    }

    /**
     * Sets the item's read flag and rebinds every row, which hides that row's unread marker.
     */
    public void setReadYN(int position){
        mItems.get(position).setReadYn(true);
        notifyDataSetChanged();
    }

    public interface ClickListener {
        void onClick(View view, int position, Alarm item);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
