/*
 * Fills ListItemCouponMyCountBinding from an inflated list_item_coupon_my_count tree. mapBindings
 * finds each id listed in sViewsWithIds and stores its view at the paired slot, with the root at
 * slot 0. The private constructor reorders those slots into the parent's field order. There are no
 * variables or observed fields, so the only state is mDirtyFlags, set by invalidateAll and cleared
 * by executeBindings under the object's lock.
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
public class ListItemCouponMyCountBindingImpl extends ListItemCouponMyCountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here are 1 to 11. The bindings array is one larger, to hold the root at 0.
        sViewsWithIds.put(R.id.coupon_my_top_categori, 1);
        sViewsWithIds.put(R.id.coupon_my_top_categori_text, 2);
        sViewsWithIds.put(R.id.coupon_my_top_area, 3);
        sViewsWithIds.put(R.id.coupon_my_top_area_text, 4);
        sViewsWithIds.put(R.id.coupon_my_top_type, 5);
        sViewsWithIds.put(R.id.coupon_my_top_type_text, 6);
        sViewsWithIds.put(R.id.coupon_my_count_parent, 7);
        sViewsWithIds.put(R.id.coupon_count_text, 8);
        sViewsWithIds.put(R.id.coupon_all_select, 9);
        sViewsWithIds.put(R.id.coupon_del, 10);
        sViewsWithIds.put(R.id.zero_coupon, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemCouponMyCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the 11 mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemCouponMyCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: couponAllSelect comes first from slot 9,
        // coupon_all_select. couponMyTopCategori comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. This sets it to 0x1 and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind only schedules the work. executeBindings runs later, when pending bindings
        // are executed.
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
        // Accepts any id and returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings report false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
