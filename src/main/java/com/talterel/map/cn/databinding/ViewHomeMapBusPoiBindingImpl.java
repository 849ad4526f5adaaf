/*
 * Concrete binding for the home map bus layout. A 7-entry id table puts its views in slots 1 to 7.
 * The constructor casts them into the parent's seven fields in the parent's parameter order, keeps
 * the RelativeLayout root from slot 0, and sets one dirty bit. Later calls only cycle that bit:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings
 * clears it, all under the lock on this.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.R;

public class ViewHomeMapBusPoiBindingImpl extends ViewHomeMapBusPoiBinding  {

    /**
     * Null because the layout pulls in no included binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this table, not the parent's order: title_num is slot 4 but title is
        // slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_home_map_bus_parent, 1);
        sViewsWithIds.put(R.id.view_home_map_bus_title_parent, 2);
        sViewsWithIds.put(R.id.view_home_map_bus_icon, 3);
        sViewsWithIds.put(R.id.view_home_map_bus_title_num, 4);
        sViewsWithIds.put(R.id.view_home_map_bus_title, 5);
        sViewsWithIds.put(R.id.view_home_map_bus_content1, 6);
        sViewsWithIds.put(R.id.view_home_map_bus_content2, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewHomeMapBusPoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots hold the root at 0 plus the seven ids above. A new id needs both a table entry
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewHomeMapBusPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters run in the parent's order, so the slots appear out of sequence. For
        // example, content1 at slot 6 comes first, and title_parent at slot 2 comes last, cast to
        // RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The root is kept here because none of the parent's fields takes slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the root's tag for DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only defined flag, so this replaces the all-ones start value and
                // also marks work as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means executeBindings has not run since the last invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing a value, because the class keeps no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered to call this.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit finishes the rebind, since there are no expressions to evaluate.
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
