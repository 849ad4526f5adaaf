/*
 * Builds the concrete holder for fragment_coupon_my by mapping four slots from the inflated tree
 * and passing three of them up to the parent. The header include is its only child binding, so
 * invalidation, pending checks, lifecycle and execution are all forwarded to it. With no variables
 * or expressions, a rebind amounts to clearing the local dirty bits and running the header's
 * pending bindings.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCouponMyBindingImpl extends FragmentCouponMyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: 0 is the NestedScrollView root, 1 the LinearLayout that holds the
        // include, 2 the header binding, and 3 the list found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"list_item_coupon_my_count"},
            new int[] {2},
            new int[] {com.talterel.map.cn.R.layout.list_item_coupon_my_count});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talterel.map.cn.R.id.coupon_my_recyclerview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentCouponMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCouponMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot, used by myCouponHeader as local field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.talterel.map.cn.databinding.ListItemCouponMyCountBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Slot 1 has no public field; it is kept so its binding tag can be cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the header binding as a child so rebinds and lifecycle changes reach it.
        setContainedBinding(this.myCouponHeader);
        this.nestedScrollview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set here; bit 0 is reserved for header change notices from
                // onChangeMyCouponHeader.
                mDirtyFlags = 0x2L;
        }
        myCouponHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myCouponHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so any id is accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        myCouponHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyCouponHeader((com.talterel.map.cn.databinding.ListItemCouponMyCountBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to all properties (fieldId 0) marks bit 0 and requests a rebind; other field
     * ids return false.
     */
    private boolean onChangeMyCouponHeader(com.talterel.map.cn.databinding.ListItemCouponMyCountBinding MyCouponHeader, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the header executes, so updates arriving meanwhile schedule a
        // new pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(myCouponHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myCouponHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
