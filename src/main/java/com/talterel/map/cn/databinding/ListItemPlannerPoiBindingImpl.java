/*
 * Wraps the views of the planner_poi row. The public constructor has mapBindings walk the view
 * tree once into a 25-slot array numbered by sViewsWithIds. The private constructor casts each
 * slot and passes it to ListItemPlannerPoiBinding. Afterwards the methods share only mDirtyFlags,
 * and each one touches it inside synchronized(this): invalidateAll sets bit 0 and schedules a
 * pass, hasPendingBindings tests it, and executeBindings clears it.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.R;

/**
 * Has no variables and no observed fields, so a rebind does nothing beyond clearing the dirty
 * flag.
 */
public class ListItemPlannerPoiBindingImpl extends ListItemPlannerPoiBinding {

    /**
     * Null because no included layouts are registered, so mapBindings builds no nested bindings
     * for this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once at class load and shared by every row, this maps each R.id to its slot in the
        // bindings array. Slot numbers must agree with the indexes cast in the private
        // constructor; for example, planner_poi_checkbox goes to slot 1, which is cast to
        // CheckBox.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.planner_poi_checkbox, 1);
        sViewsWithIds.put(R.id.planner_poi_parent, 2);
        sViewsWithIds.put(R.id.planner_poi_img_parent, 3);
        sViewsWithIds.put(R.id.planner_poi_img, 4);
        sViewsWithIds.put(R.id.view_home_map_bus_title_num, 5);
        sViewsWithIds.put(R.id.planner_poi_title, 6);
        sViewsWithIds.put(R.id.planner_poi_desc, 7);
        sViewsWithIds.put(R.id.planner_poi_coupon_parent, 8);
        sViewsWithIds.put(R.id.planner_poi_coupon_txt, 9);
        sViewsWithIds.put(R.id.planner_poi_coupon_cnt, 10);
        sViewsWithIds.put(R.id.planner_poi_dot_1, 11);
        sViewsWithIds.put(R.id.planner_poi_reser_parent, 12);
        sViewsWithIds.put(R.id.planner_poi_reser_txt, 13);
        sViewsWithIds.put(R.id.planner_poi_dot_2, 14);
        sViewsWithIds.put(R.id.planner_poi_feed_parent, 15);
        sViewsWithIds.put(R.id.planner_poi_feed_txt, 16);
        sViewsWithIds.put(R.id.planner_poi_feed_cnt, 17);
        sViewsWithIds.put(R.id.planner_poi_dot_3, 18);
        sViewsWithIds.put(R.id.planner_poi_like_parent, 19);
        sViewsWithIds.put(R.id.planner_poi_like_txt, 20);
        sViewsWithIds.put(R.id.planner_poi_like_cnt, 21);
        sViewsWithIds.put(R.id.planner_poi_review_heart_icon_parent, 22);
        sViewsWithIds.put(R.id.planner_poi_review_heart_icon, 23);
        sViewsWithIds.put(R.id.planner_poi_bottom_line, 24);
    }
    // views

    public ListItemPlannerPoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length: slot 0 for the root plus the 24 ids mapped above, so a new id
        // needs both a map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ListItemPlannerPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked. The views follow the superclass constructor's
        // parameter order, not slot order, so bindings[24] (planner_poi_bottom_line) comes second.
        // A cast that disagrees with the layout's real view class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the plain tag on plannerItemParent before setRootTag stores this binding on root,
        // which is how a later bind on that view finds it.
        this.plannerItemParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Java does not promise atomic writes of a non-volatile long, so every read and write of
        // mDirtyFlags shares this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value and stores nothing, as no variable field exists to hold
        // it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable is ever watched, and returning false
        // never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
