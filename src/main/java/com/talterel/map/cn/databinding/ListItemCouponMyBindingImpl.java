/*
 * Binds the list_item_coupon_my layout to the typed view fields of ListItemCouponMyBinding. The
 * public constructor has mapBindings walk the inflated tree into an array whose slots are the
 * numbers in sViewsWithIds, with the root in slot 0. The private constructor then casts each slot
 * to its field. invalidateAll sets mDirtyFlags and requests a rebind, and executeBindings clears
 * it, always under this object's lock.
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
public class ListItemCouponMyBindingImpl extends ListItemCouponMyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is a slot in the bindings array. Slot 0 is the root, so these 12 ids take
        // slots 1 to 12; a slot of 13 or more would not fit the array sized in the public
        // constructor.
        sViewsWithIds.put(R.id.coupon_my_top_margin, 1);
        sViewsWithIds.put(R.id.coupon_my_title_line, 2);
        sViewsWithIds.put(R.id.coupon_my_parent, 3);
        sViewsWithIds.put(R.id.coupon_my_discount_img, 4);
        sViewsWithIds.put(R.id.coupon_my_content_parent, 5);
        sViewsWithIds.put(R.id.coupon_my_title, 6);
        sViewsWithIds.put(R.id.coupon_my_header, 7);
        sViewsWithIds.put(R.id.coupon_my_detail, 8);
        sViewsWithIds.put(R.id.coupon_my_end_date, 9);
        sViewsWithIds.put(R.id.coupon_my_check_box, 10);
        sViewsWithIds.put(R.id.coupon_qr_img, 11);
        sViewsWithIds.put(R.id.coupon_my_line, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemCouponMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the 12 mapped ids plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemCouponMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no fields are observed. Views go in the parent's parameter order, not slot
        // order: slot 10, coupon_my_check_box, comes first as the CheckBox, and a cast fails if
        // the layout's view has another type.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replacing that with
        // 0x1 and scheduling the first rebind.
        invalidateAll();
    }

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
        // There are no variables, so any id and value are ignored and true is returned.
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
            // Clearing the flag is the whole rebind, since there is nothing to write into the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
