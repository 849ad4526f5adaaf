/*
 * Binds a layout whose root is a LinearLayout with one id-tagged TextView. The public constructor
 * walks the inflated tree once and fills a two-slot array: the root goes in slot 0 and the
 * TextView in slot 1. The TextView is handed to the base class, and the root is kept here. No
 * variables or observable fields are bound, so the dirty flag only records whether a rebind is
 * pending between invalidateAll and executeBindings.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.R;

public class ViewFeedSearchResultTopBindingImpl extends ViewFeedSearchResultTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 must match the bindings[1] cast in the private constructor, because mapBindings
        // reserves slot 0 for the root.
        sViewsWithIds.put(R.id.feed_result_top, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewFeedSearchResultTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers slots 0 and 1, and it must stay larger than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewFeedSearchResultTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so every view field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flag to 0.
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
        // Reports every variable id as accepted, although nothing is stored.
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
}
