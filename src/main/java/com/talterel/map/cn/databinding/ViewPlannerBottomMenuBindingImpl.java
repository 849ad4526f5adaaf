/*
 * Builds the bottom-menu binding from a ten-slot view array. mapBindings puts the root
 * LinearLayout in slot 0 and fills slots 1 to 9 from the id table. The private constructor hands
 * nine of these views to the parent and keeps the root. The only state is mDirtyFlags, guarded by
 * this object's lock: the constructor's invalidateAll leaves it at 0x1 and schedules a rebind, and
 * executeBindings sets it back to 0.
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
public class ViewPlannerBottomMenuBindingImpl extends ViewPlannerBottomMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids run home in slots 1 to 3, place_rec in 4 to 6 and mytravel in 7 to 9, each as
        // container, icon, text. The highest slot is 9, so the array size is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.planner_bottom_menu_home, 1);
        sViewsWithIds.put(R.id.planner_bottom_menu_home_icon, 2);
        sViewsWithIds.put(R.id.planner_bottom_menu_home_text, 3);
        sViewsWithIds.put(R.id.planner_bottom_menu_place_rec, 4);
        sViewsWithIds.put(R.id.planner_bottom_menu_place_rec_icon, 5);
        sViewsWithIds.put(R.id.planner_bottom_menu_place_rec_text, 6);
        sViewsWithIds.put(R.id.planner_bottom_menu_mytravel, 7);
        sViewsWithIds.put(R.id.planner_bottom_menu_mytravel_icon, 8);
        sViewsWithIds.put(R.id.planner_bottom_menu_mytravel_text, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewPlannerBottomMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the ten slots from the view tree under root before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewPlannerBottomMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters, so mytravel's 7, 8, 9 are passed
        // before place_rec's 4, 5, 6.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root. Its tag is cleared, and setRootTag stores this binding on it for
        // later lookups.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 0 under the lock and calls requestRebind outside it. The first call, from the
     * constructor, turns all ones into 0x1.
     */
    @Override
    public void invalidateAll() {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
