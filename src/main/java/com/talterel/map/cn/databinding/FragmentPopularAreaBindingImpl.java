/*
 * Binds a six-slot layout with a CoordinatorLayout root, an app bar in slot 1 that hosts the
 * included view_toolbar_menu6 (bound in slot 2), and a collapsing toolbar, toolbar and
 * RecyclerView found by id in slots 3 to 5. The layout has no variables, so a rebind only runs the
 * included binding. Dirty bit 0x1 marks a whole change reported by that binding and 0x2 marks
 * invalidateAll, both under the instance lock. Invalidation, pending checks, the lifecycle owner
 * and rebinds are each forwarded to the included binding.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.BR;
import com.talterel.map.cn.R;

public class FragmentPopularAreaBindingImpl extends FragmentPopularAreaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 must equal the array length given to mapBindings. The include lives inside
        // slot 1, the app bar, and its binding takes slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_menu6"},
            new int[] {2},
            new int[] {R.layout.view_toolbar_menu6});
        // The three views without binding tags are located by id and get slots 3, 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.popular_area_recyclerview, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPopularAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[6] in slot order, which the private constructor casts into
        // typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPopularAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, for the included binding. Arguments follow the
        // superclass order, so, for example, bindings[3] is the CollapsingToolbarLayout passed
        // second.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.talterel.map.cn.databinding.ViewToolbarMenu6Binding) bindings[2]
            );
        // Attaches the included binding so its rebinds run from executeBindings here.
        setContainedBinding(this.toolbarMenu);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The app bar hosts the include, so its lookup tag is removed just as the root's is.
        this.appBar.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the catch-all bit 0x2, invalidates the included
                // binding, then schedules a rebind.
                mDirtyFlags = 0x2L;
        }
        toolbarMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this mask is zero.
        if (toolbarMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false without a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarMenu((com.talterel.map.cn.databinding.ViewToolbarMenu6Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarMenu(com.talterel.map.cn.databinding.ViewToolbarMenu6Binding ToolbarMenu, int fieldId) {
        // A whole change (BR._all) sets bit 0x1 and returns true; a change to a single property
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before the included binding runs means a change arriving mid-rebind sets a bit
        // again for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch executeBindingsOn
        executeBindingsOn(toolbarMenu);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarMenu
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
