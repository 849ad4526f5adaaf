/*
 * Binds a fragment layout whose root LinearLayout holds two included sub-layouts plus a
 * RecyclerView and a second LinearLayout. The static tables tell mapBindings where to put each
 * view in a six-slot array. The constructor hands those slots to the parent class, links the two
 * child bindings and marks everything dirty. Invalidation, pending checks, lifecycle owner and
 * execution are forwarded to both children, and mDirtyFlags records which child reported a change.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public class FragmentPlannerPlaceRecPopularBindingImpl extends FragmentPlannerPlaceRecPopularBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the menu container, 2 and 3 the included bindings, 4 and 5
        // the views found by id. The count must equal the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include placed directly in the root (slot 0) is the category layout, and its binding
        // lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_planner_category"},
            new int[] {2},
            new int[] {R.layout.view_planner_category});
        // The bottom-menu layout is included inside the view in slot 1 and its binding lands in
        // slot 3, which is why slot 1 reaches the parent as the menu container.
        sIncludes.setIncludes(1, 
            new String[] {"view_planner_bottom_menu"},
            new int[] {3},
            new int[] {R.layout.view_planner_bottom_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.planner_place_rec_zero_view, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentPlannerPlaceRecPopularBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPlannerPlaceRecPopularBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, one per child binding, and it bounds the
        // localFieldId values that onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.talterel.map.cn.databinding.ViewPlannerCategoryBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate this view during mapping, so clearing it leaves the view's
        // tag free.
        this.mboundView0.setTag(null);
        setContainedBinding(this.plannerPlaceBottomMenu);
        this.plannerPlaceRecBottomMenu.setTag(null);
        setContainedBinding(this.plannerPlaceRecPopularCategory);
        setRootTag(root);
        // Starts with the whole-layout bit set so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any child bits, because the children are
                // invalidated directly just below.
                mDirtyFlags = 0x4L;
        }
        plannerPlaceRecPopularCategory.invalidateAll();
        plannerPlaceBottomMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then each child, stopping at the first
            // pending one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (plannerPlaceRecPopularCategory.hasPendingBindings()) {
            return true;
        }
        if (plannerPlaceBottomMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        plannerPlaceRecPopularCategory.setLifecycleOwner(lifecycleOwner);
        plannerPlaceBottomMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the bottom menu and 1 the category. Any other id, or a fieldId other
        // than 0 inside the handlers, returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePlannerPlaceBottomMenu((com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding) object, fieldId);
            case 1 :
                return onChangePlannerPlaceRecPopularCategory((com.talterel.map.cn.databinding.ViewPlannerCategoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlannerPlaceBottomMenu(com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding PlannerPlaceBottomMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, starting from 0, a whole-object change on the menu makes the
                    // flags 0x1, so hasPendingBindings returns true until executeBindings clears
                    // it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlannerPlaceRecPopularCategory(com.talterel.map.cn.databinding.ViewPlannerCategoryBinding PlannerPlaceRecPopularCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change raised during
            // their execution sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(plannerPlaceRecPopularCategory);
        executeBindingsOn(plannerPlaceBottomMenu);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any variableId, and every call reports success.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plannerPlaceBottomMenu
        flag 1 (0x2L): plannerPlaceRecPopularCategory
        flag 2 (0x4L): null
    flag mapping end*/
}
