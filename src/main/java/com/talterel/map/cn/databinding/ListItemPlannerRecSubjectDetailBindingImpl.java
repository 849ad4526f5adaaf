/*
 * Wires the detail layout's 22 binding slots into ListItemPlannerRecSubjectDetailBinding. The
 * layout binds no data variables, so only a dirty flag drives rebinds. mapBindings collects views
 * by the id table into an array, the private constructor casts each slot in the superclass's
 * parameter order, and executeBindings only clears the flag that invalidateAll sets.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.R;

public class ListItemPlannerRecSubjectDetailBindingImpl extends ListItemPlannerRecSubjectDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 21 come from this table and slot 0 is the root, which is why the public
        // constructor requests 22 slots.
        sViewsWithIds.put(R.id.planner_poi_bottom_line, 1);
        sViewsWithIds.put(R.id.planner_poi_parent, 2);
        sViewsWithIds.put(R.id.planner_poi_img, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.poi_title_num, 5);
        sViewsWithIds.put(R.id.planner_poi_title, 6);
        sViewsWithIds.put(R.id.planner_poi_desc, 7);
        sViewsWithIds.put(R.id.search_result_btn_parent, 8);
        sViewsWithIds.put(R.id.planner_coupon_parent, 9);
        sViewsWithIds.put(R.id.planner_coupon_txt, 10);
        sViewsWithIds.put(R.id.planner_coupon_cnt, 11);
        sViewsWithIds.put(R.id.planner_poi_dot_1, 12);
        sViewsWithIds.put(R.id.planner_feed_parent, 13);
        sViewsWithIds.put(R.id.planner_feed_txt, 14);
        sViewsWithIds.put(R.id.planner_feed_cnt, 15);
        sViewsWithIds.put(R.id.planner_poi_dot_2, 16);
        sViewsWithIds.put(R.id.planner_put_parent, 17);
        sViewsWithIds.put(R.id.planner_put_txt, 18);
        sViewsWithIds.put(R.id.planner_put_cnt, 19);
        sViewsWithIds.put(R.id.planner_heart_icon_parent, 20);
        sViewsWithIds.put(R.id.planner_heart_icon, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemPlannerRecSubjectDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count passed here must cover the highest slot number in the table plus the root. If
        // it were smaller, indexing bindings[21] would throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ListItemPlannerRecSubjectDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor, not the slot numbers. For example,
        // R.id.planner_coupon_cnt is slot 11, so bindings[11] goes second, into plannerCouponCnt.
        // R.id.layout is slot 4 and goes first, into layout_2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            );
        // The root is a LinearLayout, and it is kept privately because the superclass has no field
        // for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is requested as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the instance lock, the same lock that hasPendingBindings and
                // executeBindings use to read and clear the flag.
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
        // With no variables declared, any variableId is accepted and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so resetting the flag to 0 is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
