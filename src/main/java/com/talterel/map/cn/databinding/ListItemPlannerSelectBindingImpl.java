/*
 * Builds ListItemPlannerSelectBinding from the list_item_planner_select layout by collecting six
 * views into a slot array and casting five of them into the superclass. The sixth view, the root,
 * stays here. No variables are bound, so the dirty flag set by invalidateAll and cleared by
 * executeBindings is the only state the class holds.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.R;

public class ListItemPlannerSelectBindingImpl extends ListItemPlannerSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 to 5 and slot 0 is the root, which gives the six slots requested
        // below.
        sViewsWithIds.put(R.id.planner_select_root_parent, 1);
        sViewsWithIds.put(R.id.planner_select_img, 2);
        sViewsWithIds.put(R.id.planner_select_title_text, 3);
        sViewsWithIds.put(R.id.planner_select_check, 4);
        sViewsWithIds.put(R.id.bottom_margin, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemPlannerSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemPlannerSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass order: bindings[5] from R.id.bottom_margin goes in first as
        // a View, and bindings[4] from R.id.planner_select_check goes second as a CheckBox.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (com.talterel.map.cn.common.view.RoundedCornerLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root is a LinearLayout, while R.id.planner_select_root_parent at slot 1 is a
        // RelativeLayout inside it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a nonzero value makes hasPendingBindings return true until
                // executeBindings runs.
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
        boolean variableSet = true;
            // True is returned for any variableId, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated, and the only effect is clearing the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
