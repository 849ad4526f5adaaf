/*
 * Fills ViewFeedlistItemImageBinding from an inflated view_feedlist_item_image tree. The public
 * constructor maps the tree into a six-slot array, and the private one casts each slot into the
 * base constructor. The root LinearLayout in slot 0 becomes viewItemImageParent, so no separate
 * root field is kept here. No expressions are bound, and the dirty flag only tracks whether a
 * rebind is pending.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.R;

public class ViewFeedlistItemImageBindingImpl extends ViewFeedlistItemImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 through 5 are the slots the private constructor reads; slot 0 is the root.
        sViewsWithIds.put(R.id.image_left_margin, 1);
        sViewsWithIds.put(R.id.image_box, 2);
        sViewsWithIds.put(R.id.image_sub_box, 3);
        sViewsWithIds.put(R.id.image_sub_count, 4);
        sViewsWithIds.put(R.id.image_right_margin, 5);
    }

    public ViewFeedlistItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 must exceed the largest mapped index, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewFeedlistItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: imageBox is
        // listed first but comes from slot 2, and the root from slot 0 is listed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (View) bindings[1]
            , (View) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root is reached through the inherited viewItemImageParent field, so its tag is
        // cleared there.
        this.viewItemImageParent.setTag(null);
        setRootTag(root);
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
        // Every variable id is reported as set, because the layout declares nothing to store.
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
            // Clearing the flag is the whole rebind, since no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
