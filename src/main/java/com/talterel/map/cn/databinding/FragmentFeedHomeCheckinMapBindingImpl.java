/*
 * Concrete binding for the check-in map layout. It maps the three id views plus the root into a
 * 4-slot array and casts them into the parent's fields. A single dirty flag tracks whether a
 * rebind is pending, and the rebind only resets that flag.
 */
package com.talterel.map.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public class FragmentFeedHomeCheckinMapBindingImpl extends FragmentFeedHomeCheckinMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are taken by these ids, and slot 0 by the root RelativeLayout.
        sViewsWithIds.put(R.id.feed_home_checkin_map_text, 1);
        sViewsWithIds.put(R.id.map_view, 2);
        sViewsWithIds.put(R.id.floating_action_btn, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFeedHomeCheckinMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 is the root slot plus three ids; R.id.map_view maps to 2, so bindings[2]
        // becomes mapView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFeedHomeCheckinMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is passed before bindings[2] because the parent takes its views in
        // alphabetical field order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.dalmelio.lib.core.map.LbspMapView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag and calling setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 1, so a rebind is pending right after
                // construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while the flag is nonzero, that is, between an invalidation and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it; the class has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field changes are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
