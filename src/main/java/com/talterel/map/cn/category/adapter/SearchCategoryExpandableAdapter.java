/*
 * Binds a list of CategoryResponse groups to an expandable list, each group holding a list of
 * Category children. Group rows show the group's name and reflect its expanded or collapsed state.
 * Child rows show the short name and pass clicks to the ChildClick registered through
 * setItemClick. Data is swapped in with setData, which triggers a redraw. Row views are reused
 * through holder objects kept as view tags.
 */
package com.talterel.map.cn.category.adapter;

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
import com.talterel.map.cn.category.model.Category;
import com.talterel.map.cn.category.model.CategoryResponse;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.ListItemSearchMoreChildBinding;
import com.talterel.map.cn.databinding.ListItemSearchMoreGroupBinding;

import java.util.ArrayList;

public class SearchCategoryExpandableAdapter extends BaseExpandableListAdapter {
    private final static int GROUP_VIEW = 0;
    private final static int CHILD_VIEW = 1;
    private Context mContext;

    /**
     * Starts empty so the count methods return 0 before setData. setData can replace it with null,
     * which the count methods guard against.
     */
    private ArrayList<CategoryResponse> mList = new ArrayList<>();
    /**
     * Holds only the binding of the row inflated most recently; the per-row references live in the
     * holders stored as tags.
     */
    ListItemSearchMoreGroupBinding groupBinding;
    ListItemSearchMoreChildBinding childBinding;

    public SearchCategoryExpandableAdapter() {
    }

    public SearchCategoryExpandableAdapter(Context context) {
        mContext = context;
    }

    /**
     * The given list is kept as the backing list itself, so later changes to it show up here.
     */
    public SearchCategoryExpandableAdapter(Context context, ArrayList list) {
        mList = list;
        mContext = context;
    }

    public void setData(ArrayList list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list in place without calling notifyDataSetChanged, so the view changes
     * only on a later notification.
     */
    public void initData() {
        mList.clear();
    }

    @Override
    public int getGroupCount() {
        if(mList == null){
            return 0;
        }

        return mList.size();
    }

    /**
     * Returns 0 when the list, the group, or the group's child list is null, so such a group
     * expands to nothing.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if(mList == null){
            return 0;
        }

        if(mList.get(groupPosition) == null){
            return 0;
        }
        if(mList.get(groupPosition).getList() == null){
            return 0;
        }

        return mList.get(groupPosition).getList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Not guarded; callers index only within getGroupCount.
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;

        // A view is inflated and bound only when none is recycled; otherwise the holder stored in
        // its tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_search_more_group, null);
            groupBinding = ListItemSearchMoreGroupBinding.bind(convertView);

            groupViewHolder = new GroupViewHolder();
            groupViewHolder.searchMoreGroupText = groupBinding.searchMoreGroupText;
            groupViewHolder.searchMoreGroupImg = groupBinding.searchMoreGroupImg;
            groupViewHolder.searchMoreGroupLine = groupBinding.searchMoreGroupLine;
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        CategoryResponse groupTitle = (CategoryResponse) getGroup(groupPosition);


        // Each branch sets typeface, colour and icon together, so a recycled row never keeps the
        // style of its previous group.
        if (isExpanded) {
            groupViewHolder.searchMoreGroupText.setTypeface(null, Typeface.BOLD);
            groupViewHolder.searchMoreGroupText.setTextColor(ImageUtil.getColor(mContext, R.color.colorPressBlueText));
            groupViewHolder.searchMoreGroupImg.setImageResource(R.drawable.button_selecter_more_group_close);
        } else {
            groupViewHolder.searchMoreGroupText.setTypeface(null, Typeface.NORMAL);
            groupViewHolder.searchMoreGroupText.setTextColor(ImageUtil.getColor(mContext, R.color.colorBaseText));
            groupViewHolder.searchMoreGroupImg.setImageResource(R.drawable.button_selecter_more_group_open);
        }

        groupViewHolder.searchMoreGroupText.setText(groupTitle.getCN_NAME());

        // Hides the divider under the last group: with 5 groups, only position 4 loses its line.
        if (getGroupCount() - 1 == groupPosition) {
            groupViewHolder.searchMoreGroupLine.setVisibility(View.GONE);
        } else {
            groupViewHolder.searchMoreGroupLine.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_search_more_child, null);
            childBinding = ListItemSearchMoreChildBinding.bind(convertView);

            childViewHolder = new ChildViewHolder();
            childViewHolder.childParent = childBinding.searchMoreChildParent;
            childViewHolder.searchMoreChildText = childBinding.searchMoreChildText;
            childViewHolder.searchMoreChildImg = childBinding.searchMoreChildImg;
            childViewHolder.searchMoreChildLine = childBinding.searchMoreChildLine;
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        final Category category = (Category) getChild(groupPosition, childPosition);
        // The listener is set again on every bind because a recycled view may have shown another
        // position; it captures this row's positions and category.
        childViewHolder.childParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before setItemClick is called do nothing.
                if (childClick != null) {
                    childClick.onClick(v, groupPosition, childPosition, category);
                }
            }
        });
        childViewHolder.searchMoreChildText.setText(category.getCN_SNAME());

        // Same divider rule inside a group: the last child (index count − 1) shows no line.
        if (getChildrenCount(groupPosition) - 1 == childPosition) {
            childViewHolder.searchMoreChildLine.setVisibility(View.GONE);
        } else {
            childViewHolder.searchMoreChildLine.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private class GroupViewHolder {
        TextView searchMoreGroupText;
        ImageView searchMoreGroupImg;
        FrameLayout searchMoreGroupLine;
    }

    private class ChildViewHolder {
        RelativeLayout childParent;
        TextView searchMoreChildText;
        ImageView searchMoreChildImg;
        FrameLayout searchMoreChildLine;
    }

    /**
     * Callback for a tapped child row, with its group and child positions and its Category.
     */
    public interface ChildClick {
        void onClick(View view, int groupPosition, int childPosition, Category category);
    }

    private ChildClick childClick;
    public void setItemClick(ChildClick childClick) {
        this.childClick = childClick;
    }
}
