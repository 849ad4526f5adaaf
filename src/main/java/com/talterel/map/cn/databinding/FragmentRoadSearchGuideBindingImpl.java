/*
 * Concrete binding for the guide layout with no variables, includes or observed fields, so it only
 * finds views and keeps the dirty-flag protocol. mapBindings fills an 8-slot array: slot 0 is the
 * LinearLayout root and slots 1 to 7 are the views from sViewsWithIds, which the constructor
 * passes into the superclass fields. invalidateAll sets the one flag and requests a rebind;
 * executeBindings only clears it, since there is nothing to write to the views.
 */
package com.talterel.map.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public class FragmentRoadSearchGuideBindingImpl extends FragmentRoadSearchGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts to map.
        sIncludes = null;
        // The seven ids map to slots 1 to 7, in the same order as the superclass constructor
        // parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_load_menu_guide1, 1);
        sViewsWithIds.put(R.id.search_load_menu_guide1_text, 2);
        sViewsWithIds.put(R.id.search_load_menu_guide2, 3);
        sViewsWithIds.put(R.id.search_load_menu_guide2_text, 4);
        sViewsWithIds.put(R.id.search_result_notic_parent, 5);
        sViewsWithIds.put(R.id.search_result_notic_view1, 6);
        sViewsWithIds.put(R.id.search_result_notic_view2, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRoadSearchGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRoadSearchGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root was found by its tag; the tag is cleared after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the only flag; hasPendingBindings stays true until
                // executeBindings sets it to zero.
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
        // The switch is empty, so every call returns false and no field change marks this binding
        // dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
