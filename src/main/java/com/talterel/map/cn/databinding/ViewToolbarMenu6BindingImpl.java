/*
 * Connects the eighteen views of a six-tab horizontal menu to the typed fields of
 * ViewToolbarMenu6Binding. The public constructor has mapBindings walk the inflated tree and fill
 * a 19-slot array, with slot 0 the HorizontalScrollView root and slots 1 to 18 the views listed in
 * sViewsWithIds. The private constructor then casts those slots and hands them to the superclass.
 * No variable or observable field is held, so the cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears mDirtyFlags.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.R;

public class ViewToolbarMenu6BindingImpl extends ViewToolbarMenu6Binding  {

    /**
     * Null because no included layout needs to be resolved by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs each layout id with the array slot mapBindings stores that view in. For menu n,
        // the parent, text and bottom views get slots 3n-2, 3n-1 and 3n; menu 4, for example, gets
        // 10, 11 and 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_1_parent, 1);
        sViewsWithIds.put(R.id.menu_1_text, 2);
        sViewsWithIds.put(R.id.menu_1_bottom, 3);
        sViewsWithIds.put(R.id.menu_2_parent, 4);
        sViewsWithIds.put(R.id.menu_2_text, 5);
        sViewsWithIds.put(R.id.menu_2_bottom, 6);
        sViewsWithIds.put(R.id.menu_3_parent, 7);
        sViewsWithIds.put(R.id.menu_3_text, 8);
        sViewsWithIds.put(R.id.menu_3_bottom, 9);
        sViewsWithIds.put(R.id.menu_4_parent, 10);
        sViewsWithIds.put(R.id.menu_4_text, 11);
        sViewsWithIds.put(R.id.menu_4_bottom, 12);
        sViewsWithIds.put(R.id.menu_5_parent, 13);
        sViewsWithIds.put(R.id.menu_5_text, 14);
        sViewsWithIds.put(R.id.menu_5_bottom, 15);
        sViewsWithIds.put(R.id.menu_6_parent, 16);
        sViewsWithIds.put(R.id.menu_6_text, 17);
        sViewsWithIds.put(R.id.menu_6_bottom, 18);
    }
    // views
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewToolbarMenu6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root at slot 0 plus the eighteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewToolbarMenu6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. The views go up as bottom, parent, text for each menu in
        // turn, so the slot order is 3, 1, 2, then 6, 4, 5, and so on. Reordering these casts
        // would put views into the wrong fields or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view so the
        // binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so any invalidation sets exactly 0x1. The constructor's call
                // turns the all-ones start value into 1 before the first rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it with.
        // The result is true from an invalidation until the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; after it, hasPendingBindings returns false.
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
