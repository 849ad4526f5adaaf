/*
 * Builds the binding for list_item_myhotel_result by mapping the layout's views into an array,
 * then casting each slot into the field the abstract constructor expects. The static id table
 * fixes which slot each view lands in, and the public constructor sizes the array to match it. A
 * one-bit dirty flag, guarded by the object's lock, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings. Because there are no variables or observed
 * fields, a rebind changes no view.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.R;

public class ListItemMyhotelResultBindingImpl extends ListItemMyhotelResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 17 go to views with ids, and slot 0 stays reserved for the root.
        sViewsWithIds.put(R.id.myhotel_result_top_margin, 1);
        sViewsWithIds.put(R.id.myhotel_result_parent, 2);
        sViewsWithIds.put(R.id.myhotel_result_content_parent, 3);
        sViewsWithIds.put(R.id.myhotel_result_main_img, 4);
        sViewsWithIds.put(R.id.myhotel_result_main_img_sub, 5);
        sViewsWithIds.put(R.id.myhotel_result_title_num, 6);
        sViewsWithIds.put(R.id.myhotel_result_title, 7);
        sViewsWithIds.put(R.id.myhotel_result_sub_title, 8);
        sViewsWithIds.put(R.id.myhotel_result_title_content, 9);
        sViewsWithIds.put(R.id.myhotel_rv_text, 10);
        sViewsWithIds.put(R.id.myhotel_result_bottom_parent, 11);
        sViewsWithIds.put(R.id.myhotel_result_register_parent, 12);
        sViewsWithIds.put(R.id.myhotel_result_register_img, 13);
        sViewsWithIds.put(R.id.myhotel_result_register_text, 14);
        sViewsWithIds.put(R.id.myhotel_result_view_parent, 15);
        sViewsWithIds.put(R.id.myhotel_result_view_img, 16);
        sViewsWithIds.put(R.id.myhotel_result_view_text, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemMyhotelResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 18 is the root slot plus seventeen id slots, so it must grow together with
        // the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ListItemMyhotelResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters, not the slots. For example, the first argument,
        // myhotelResultBottomParent, reads bindings[11], the slot of myhotel_result_bottom_parent,
        // and myhotelResultTopMargin reads bindings[1]. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's mapping tag, and setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit and schedules a pass that ends in executeBindings.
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
        // The call stores nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag, since there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
