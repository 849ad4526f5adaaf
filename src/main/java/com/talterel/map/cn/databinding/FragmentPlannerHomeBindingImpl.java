/*
 * Maps a 16-slot layout whose root, in slot 0, is a CoordinatorLayout, and which includes two
 * layouts. view_planner_bottom_menu sits directly under the root and is bound in slot 3;
 * view_toolbar_menu_planner_home sits inside the app bar in slot 1 and is bound in slot 2. Dirty
 * bits share the instance lock: 0x1 and 0x2 mark whole changes of the bottom and toolbar menus,
 * and 0x4 marks a full invalidation. Invalidation, pending checks, the lifecycle owner and rebinds
 * each go to both included bindings, toolbar menu first.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.BR;
import com.talterel.map.cn.R;

/**
 * Has no variables of its own; a rebind only runs the bindings of its included layouts, which it
 * observes as local fields.
 */
public class FragmentPlannerHomeBindingImpl extends FragmentPlannerHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The first argument of setIncludes is the slot of the view that holds the include: 0 for
        // the root, 1 for the app bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_planner_bottom_menu"},
            new int[] {3},
            new int[] {R.layout.view_planner_bottom_menu});
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_menu_planner_home"},
            new int[] {2},
            new int[] {R.layout.view_toolbar_menu_planner_home});
        // Untagged views are found by id and fill slots 4 to 15. For example,
        // planner_home_child_fragment is slot 15 and is passed as a FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.planner_home_top_info_parent, 5);
        sViewsWithIds.put(R.id.planner_home_top_info_img, 6);
        sViewsWithIds.put(R.id.planner_home_top_info_title, 7);
        sViewsWithIds.put(R.id.planner_home_top_info_title_kr, 8);
        sViewsWithIds.put(R.id.planner_home_top_info_temp, 9);
        sViewsWithIds.put(R.id.planner_home_top_info_water_parent, 10);
        sViewsWithIds.put(R.id.planner_home_top_info_water_img, 11);
        sViewsWithIds.put(R.id.planner_home_top_info_water, 12);
        sViewsWithIds.put(R.id.planner_home_top_info_water_arrow, 13);
        sViewsWithIds.put(R.id.planner_home_list_root_parent, 14);
        sViewsWithIds.put(R.id.planner_home_child_fragment, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentPlannerHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 16 covers slots 0 to 15 and must match the size given to
        // IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPlannerHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, 0 for the bottom menu and 1 for the toolbar menu, matching the switch
        // in onFieldChange. Arguments follow the superclass order; for example, bindings[1] is the
        // AppBarLayout exposed as appBar.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.talterel.map.cn.databinding.ViewToolbarMenuPlannerHomeBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The app bar hosts an include, so its lookup tag is cleared as well, like the root's.
        this.appBar.setTag(null);
        // Both included bindings are attached here, so their rebinds run from executeBindings
        // below.
        setContainedBinding(this.plannerHomeBottomMenu);
        setContainedBinding(this.plannerHomeToolbarMenu);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any earlier bits. Each included binding is then invalidated on its
                // own mask before the rebind is scheduled.
                mDirtyFlags = 0x4L;
        }
        plannerHomeToolbarMenu.invalidateAll();
        plannerHomeBottomMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this mask is non-zero or either included binding still has pending work;
        // the lock guards only the read of the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (plannerHomeToolbarMenu.hasPendingBindings()) {
            return true;
        }
        if (plannerHomeBottomMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so nothing is stored and every id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so both included layouts observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        plannerHomeToolbarMenu.setLifecycleOwner(lifecycleOwner);
        plannerHomeBottomMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 map to bits 0x1 and 0x2. For example, a whole change of the toolbar menu
        // arrives as id 1 and sets 0x2; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePlannerHomeBottomMenu((com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding) object, fieldId);
            case 1 :
                return onChangePlannerHomeToolbarMenu((com.talterel.map.cn.databinding.ViewToolbarMenuPlannerHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlannerHomeBottomMenu(com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding PlannerHomeBottomMenu, int fieldId) {
        // Only BR._all marks the bit and asks for a rebind; a change to a single property returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlannerHomeToolbarMenu(com.talterel.map.cn.databinding.ViewToolbarMenuPlannerHomeBinding PlannerHomeToolbarMenu, int fieldId) {
        // Same rule as the bottom menu, but sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared before the children run, so changes that arrive during their rebinds
        // are recorded for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(plannerHomeToolbarMenu);
        executeBindingsOn(plannerHomeBottomMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plannerHomeBottomMenu
        flag 1 (0x2L): plannerHomeToolbarMenu
        flag 2 (0x4L): null
    flag mapping end*/
}
