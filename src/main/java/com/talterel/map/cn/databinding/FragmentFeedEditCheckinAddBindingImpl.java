/*
 * Fills the check-in add binding's view fields. A 12-entry id table tells mapBindings where each
 * view goes in a 13-slot array, and the private constructor casts the slots into the base
 * constructor's order. Unlike the feed-edit implementations, the root is not kept in a separate
 * field; it arrives as feedEditCheckinAddParent. mDirtyFlags is the only state: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, all under the instance lock.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.R;

public class FragmentFeedEditCheckinAddBindingImpl extends FragmentFeedEditCheckinAddBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id to slot for the 12 named views. Slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.checkin_add_button_parent, 2);
        sViewsWithIds.put(R.id.checkin_add_input_parent, 3);
        sViewsWithIds.put(R.id.checkin_add_place_name, 4);
        sViewsWithIds.put(R.id.checkin_add_call_number_1, 5);
        sViewsWithIds.put(R.id.checkin_add_call_number_2, 6);
        sViewsWithIds.put(R.id.checkin_add_call_number_3, 7);
        sViewsWithIds.put(R.id.checkin_add_address_1, 8);
        sViewsWithIds.put(R.id.checkin_add_address_2, 9);
        sViewsWithIds.put(R.id.checkin_add_map_parent, 10);
        sViewsWithIds.put(R.id.checkin_add_map_view, 11);
        sViewsWithIds.put(R.id.button_location, 12);
    }

    public FragmentFeedEditCheckinAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus ids 1 to 12. Adding slot 13 would need this count raised to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base parameter order. For example, slot 12 (R.id.button_location) comes
     * first as the ImageButton.
     */
    private FragmentFeedEditCheckinAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.dalmelio.lib.core.map.LbspMapView) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The root already went to the base as feedEditCheckinAddParent, so its tag is cleared
        // through that field.
        this.feedEditCheckinAddParent.setTag(null);
        // Registers the binding on the root so it can be found from that view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 1 is used; any nonzero value means a pass is pending.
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
        // No view updates are made; clearing the flags ends the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
