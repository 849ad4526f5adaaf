/*
 * Concrete binding for activity_terms. Its public constructor walks the view tree once with
 * mapBindings, placing each id'd view into a fixed slot, then casts the slots into the parent's
 * fields. Dirty-flag handling follows the binding library's pattern, but the layout has no
 * variables or expressions, so a rebind only clears the flag.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.R;

public class ActivityTermsBindingImpl extends ActivityTermsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot, with 0 reserved for the root. For example, terms_use_check
        // is stored in slot 6, so the private constructor reads bindings[6] as a CheckBox for
        // termsUseCheck. terms_location_check in slot 8 becomes termsLocationCheck.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.terms_guide_parent, 1);
        sViewsWithIds.put(R.id.terms_guide_pager, 2);
        sViewsWithIds.put(R.id.terms_guide_skip_btn, 3);
        sViewsWithIds.put(R.id.terms_guide_next_btn, 4);
        sViewsWithIds.put(R.id.terms_agree_parent, 5);
        sViewsWithIds.put(R.id.terms_use_check, 6);
        sViewsWithIds.put(R.id.terms_use_detail_btn, 7);
        sViewsWithIds.put(R.id.terms_location_check, 8);
        sViewsWithIds.put(R.id.terms_location_detail_btn, 9);
        sViewsWithIds.put(R.id.terms_agree_btn, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are needed: the root plus the ten id'd views numbered 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of order because the parent constructor takes its views in field
        // order. Here termsAgreeBtn is slot 10 and comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root FrameLayout sits in slot 0. Its layout tag is cleared after mapping, and
        // setRootTag attaches this binding to the root view for later lookup.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag, so hasPendingBindings returns true until
                // executeBindings runs. requestRebind schedules that run.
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
        // No variables are declared, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passed 0, so no change is
        // ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, since there are no expressions to evaluate.
        synchronized(this) {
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
