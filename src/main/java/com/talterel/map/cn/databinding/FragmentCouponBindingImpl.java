/*
 * Finds the fragment_coupon views and ties the included view_toolbar_menu2 binding into this
 * binding's rebind cycle. After this binding handles its own flags, invalidation, pending checks,
 * the lifecycle owner and binding passes are each forwarded to toolbarMenu. A whole-binding change
 * reported by toolbarMenu marks this binding dirty through onFieldChange. mDirtyFlags is read and
 * written under the instance lock.
 */
package com.talterel.map.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCouponBindingImpl extends FragmentCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: the root at 0, the included binding at 1, and the two id'd views
        // at 2 and 3. setIncludes records that view_toolbar_menu2 sits under slot 0 and is bound
        // into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"view_toolbar_menu2"}
            , new int[] {1}
            , new int[] {com.talterel.map.cn.R.layout.view_toolbar_menu2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talterel.map.cn.R.id.toolbar, 2);
        sViewsWithIds.put(com.talterel.map.cn.R.id.coupon_child_fragment, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives toolbarMenu observed slot 0, which is the id that
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.talterel.map.cn.databinding.ViewToolbarMenu2Binding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers toolbarMenu as a contained binding so that its change notices arrive at
        // onFieldChange.
        setContainedBinding(this.toolbarMenu);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 ties to no variable; the child is invalidated too, so both bindings rebind.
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
        // Pending work in the child also counts, so a clean parent with a dirty toolbarMenu still
        // returns true.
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 is toolbarMenu; any other slot reports no change.
                return onChangeToolbarMenu((com.talterel.map.cn.databinding.ViewToolbarMenu2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarMenu(com.talterel.map.cn.databinding.ViewToolbarMenu2Binding ToolbarMenu, int fieldId) {
        switch (fieldId) {
            // 0 marks a change of the whole included binding
            case 0: {
                synchronized(this) {
                        // For example, right after construction the flags are 0x2, and a
                        // whole-binding change here makes them 0x3. Returning true lets the base
                        // class schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, and then the child runs its own pending bindings in the
        // same pass.
        executeBindingsOn(toolbarMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarMenu
        flag 1 (0x2L): null
    flag mapping end*/
}
