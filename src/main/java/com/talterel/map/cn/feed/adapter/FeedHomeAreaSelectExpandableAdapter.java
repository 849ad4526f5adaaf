/*
 * Feeds an ExpandableListView of areas and marks the area currently chosen. Each Area is a group,
 * and its getsAreaList entries are its children. setDataSource replaces the list and stores the
 * selected fno and sno that the view methods compare against. The first group acts as a standalone
 * selectable entry with its own tap handler and check mark, while the other groups expand to show
 * children that report taps. Taps go to the ChildClick set through setItemClick, and rows are
 * recycled through holders kept in view tags.
 */
package com.talterel.map.cn.feed.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.ListItemFeedSelectAreaChildBinding;
import com.talterel.map.cn.databinding.ListItemSearchMoreGroupBinding;
import com.talterel.map.cn.feed.model.SecArea;
import com.talterel.map.cn.planner.model.Area;

import java.util.ArrayList;

public class FeedHomeAreaSelectExpandableAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private ChildClick childClick;
    private ArrayList<Area> mList;

    /**
     * Selection keys set by setDataSource. mFno is compared with each group's fno, and with 0 for
     * the first group; mSno is compared with each child's sno.
     */
    private int mFno;
    private int mSno;

    private static final int GROUP_VIEW = 0;
    private static final int CHILD_VIEW = 1;

    public FeedHomeAreaSelectExpandableAdapter() {
    }

    private ListItemSearchMoreGroupBinding groupBinding;

    private ListItemFeedSelectAreaChildBinding childBinding;

    public FeedHomeAreaSelectExpandableAdapter(Context context){
        mContext = context;
    }

    /**
     * Stores the selection first, then creates the list if needed, clears it and copies in the new
     * areas before notifying, so the rebuilt rows already see the new selection.
     */
    public void setDataSource(ArrayList<Area> list, int fno, int sno){
        mFno = fno;
        mSno = sno;

        if(mList == null) mList = new ArrayList<>();
        initData();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void initData(){
        if(mList != null){
            mList.clear();
        }
    }

    @Override
    public int getGroupCount() {
        if(mList == null) return 0;
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 instead of failing when there is no list, the group entry is null, or the
        // group has no child list.
        if(mList == null) return 0;
        if(mList.get(groupPosition) == null) return 0;
        if(mList.get(groupPosition).getsAreaList() == null) return 0;
        return mList.get(groupPosition).getsAreaList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).getsAreaList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // All ids are 0 and hasStableIds is false, so the list cannot track rows by id.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        GroupViewHolder viewHolder;
        if(view == null){
            // Inflated with no parent. The holder is stored in the view's tag so that a recycled
            // view skips these lookups.
            view = LayoutInflater.from(mContext).inflate(R.layout.list_item_search_more_group, null);
            groupBinding = ListItemSearchMoreGroupBinding.bind(view);

            viewHolder = new GroupViewHolder();
            viewHolder.groupParent = groupBinding.searchMoreGroupParent;
            viewHolder.searchMoreGroupText = groupBinding.searchMoreGroupText;
            viewHolder.searchMoreGroupImg = groupBinding.searchMoreGroupImg;
            viewHolder.searchMoreGroupLine = groupBinding.searchMoreGroupLine;

            view.setTag(viewHolder);
        }else{
            viewHolder = (GroupViewHolder) view.getTag();
        }

        Area area = mList.get(groupPosition);
        // The first group is drawn as a plain selectable row rather than an expandable header. It
        // shows a check mark only when mFno is 0 and reports its own tap.
        if(groupPosition == 0){

            viewHolder.searchMoreGroupText.setText(area.getCnName());
            viewHolder.searchMoreGroupText.setTypeface(null, Typeface.NORMAL);
            viewHolder.searchMoreGroupText.setTextColor(ImageUtil.getColor(mContext, R.color.colorBaseText));

            if(mFno == 0){
                viewHolder.searchMoreGroupImg.setVisibility(View.VISIBLE);
                viewHolder.searchMoreGroupImg.setImageDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.choice_icon));
            }else{
                viewHolder.searchMoreGroupImg.setVisibility(View.GONE);
            }

            viewHolder.groupParent.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if(childClick != null){
                        // Reports group position 0 and child position 0 along with the first Area,
                        // because this group has no child to point at.
                        childClick.onClick(v, groupPosition, 0, mList.get(groupPosition));
                    }
                }
            });

        }else{
            // With no listener and not clickable, the row does not take the tap, which leaves it
            // to the ExpandableListView's own group handling.
            viewHolder.groupParent.setOnClickListener(null);
            viewHolder.groupParent.setClickable(false);
            viewHolder.searchMoreGroupImg.setVisibility(View.VISIBLE);
            // An expanded group gets bold blue text and the close icon; a collapsed one gets
            // normal text and the open icon.
            if(isExpanded){
                viewHolder.searchMoreGroupText.setTypeface(null, Typeface.BOLD);
                viewHolder.searchMoreGroupText.setTextColor(ImageUtil.getColor(mContext, R.color.colorPressBlueText));

                viewHolder.searchMoreGroupImg.setImageResource(R.drawable.button_selecter_more_group_close);
            }else{
                viewHolder.searchMoreGroupText.setTypeface(null, Typeface.NORMAL);
                viewHolder.searchMoreGroupText.setTextColor(ImageUtil.getColor(mContext, R.color.colorBaseText));
                viewHolder.searchMoreGroupImg.setImageResource(R.drawable.button_selecter_more_group_open);
            }

            viewHolder.searchMoreGroupText.setText(area.getCnName());

            // Only the last group hides its divider.
            if((getGroupCount()-1) == groupPosition){
                viewHolder.searchMoreGroupLine.setVisibility(View.GONE);
            }else{
                viewHolder.searchMoreGroupLine.setVisibility(View.VISIBLE);
            }


        }


        return view;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        ChildViewHolder viewHolder;
        if(view == null){
            view = LayoutInflater.from(mContext).inflate(R.layout.list_item_feed_select_area_child,null);
            childBinding = ListItemFeedSelectAreaChildBinding.bind(view);

            viewHolder = new ChildViewHolder();
            viewHolder.childParent = childBinding.searchMoreChildParent;
            viewHolder.searchMoreChildText = childBinding.searchMoreChildText;
            viewHolder.searchMoreChildImg = childBinding.searchMoreChildImg;
            viewHolder.searchMoreChildLine = childBinding.searchMoreChildLine;

            view.setTag(viewHolder);
        }else{
            viewHolder = (ChildViewHolder) view.getTag();
        }

        SecArea sArea = mList.get(groupPosition).getsAreaList().get(childPosition);
        // The listener is rebuilt on every bind so it captures this row's positions. It passes the
        // group and child positions, not fno and sno values, together with the parent Area.
        viewHolder.childParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(childClick != null){
                    childClick.onClick(v, groupPosition, childPosition, mList.get(groupPosition));
                }
            }
        });

        viewHolder.searchMoreChildText.setText(sArea.getCnName());

        // The mark is reset first so that a recycled row never keeps a mark from an earlier item.
        viewHolder.searchMoreChildImg.setVisibility(View.GONE);

        // Both keys must match: the group's fno equals mFno and the child's sno equals mSno. For
        // example, with fno 3 and sno 7 selected, only the child with sno 7 under the group with
        // fno 3 is marked.
        if(mList.get(groupPosition).getFno() == mFno && sArea.getSno() == mSno){
            viewHolder.searchMoreChildImg.setVisibility(View.VISIBLE);
        }

        // The last child in each group hides its divider; with 4 children, position 3 hides it.
        if((getChildrenCount(groupPosition)-1) == childPosition){
            viewHolder.searchMoreChildLine.setVisibility(View.GONE);
        }else{
            viewHolder.searchMoreChildLine.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be selected.
        return true;
    }

    private class GroupViewHolder {
        RelativeLayout groupParent;
        TextView searchMoreGroupText;
        ImageView searchMoreGroupImg;
        FrameLayout searchMoreGroupLine;
    }

    private class ChildViewHolder{
        RelativeLayout childParent;
        TextView searchMoreChildText;
        ImageView searchMoreChildImg;
        FrameLayout searchMoreChildLine;
    }

    public interface ChildClick{
        /**
         * Whatever the parameter names say, this adapter passes list positions here, not area
         * numbers.
         */
        void onClick(View view, int fno, int sno, Area list);
    }

    public void setItemClick(ChildClick click){
        childClick = click;
    }

}
