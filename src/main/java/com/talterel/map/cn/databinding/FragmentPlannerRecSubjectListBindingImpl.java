/*
 * Connects the planner recommended-subject list layout to its views and to two nested layout
 * bindings, and holds no variables of its own. The static tables tell the library's mapBindings
 * which slot of a 14-entry array each view or included layout lands in. The private constructor
 * casts those slots into the parent's fields, and invalidateAll then schedules a first pass. A
 * dirty-flag word, guarded by this object's lock, records which nested binding changed.
 * executeBindings clears that word and forwards the work to both nested bindings.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public class FragmentPlannerRecSubjectListBindingImpl extends FragmentPlannerRecSubjectListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 14 to match the binding array: slot 0, the root LinearLayout, includes the
        // category layout as slot 2, and slot 1, the RelativeLayout, includes the bottom menu as
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_planner_category"},
            new int[] {2},
            new int[] {R.layout.view_planner_category});
        sIncludes.setIncludes(1, 
            new String[] {"view_planner_bottom_menu"},
            new int[] {3},
            new int[] {R.layout.view_planner_bottom_menu});
        // Views found by id but not bound to expressions each map to an array slot; for example
        // R.id.toolbar maps to 4, which the constructor later casts to Toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.null_layout, 5);
        sViewsWithIds.put(R.id.null_imageView, 6);
        sViewsWithIds.put(R.id.null_textView, 7);
        sViewsWithIds.put(R.id.nested_scrollview, 8);
        sViewsWithIds.put(R.id.order_layout, 9);
        sViewsWithIds.put(R.id.order_popular, 10);
        sViewsWithIds.put(R.id.order_newest, 11);
        sViewsWithIds.put(R.id.my_journey_subject_layout, 12);
        sViewsWithIds.put(R.id.vertical_recycler_view, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPlannerRecSubjectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 14-slot array, so the size must
        // stay equal to the highest slot used (13) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPlannerRecSubjectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, one per nested binding, and it matches the
        // two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding) bindings[3]
            , (com.talterel.map.cn.databinding.ViewPlannerCategoryBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on these views only serve to locate them during mapBindings, so they are
        // cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.plannerPlaceRecBottomMenu.setTag(null);
        // Registering the nested bindings makes this binding their container, so their rebind
        // requests run through it.
        setContainedBinding(this.plannerPlaceRecBottomMenuView);
        setContainedBinding(this.plannerRecSubjectCategory);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the bit with no variable behind it (0x4) and drops any nested-binding
                // bits, because the nested bindings are invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        plannerRecSubjectCategory.invalidateAll();
        plannerPlaceRecBottomMenuView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding's own flags are set or if either nested binding
            // still has work; the lock covers only the read of the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (plannerRecSubjectCategory.hasPendingBindings()) {
            return true;
        }
        if (plannerPlaceRecBottomMenuView.hasPendingBindings()) {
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
        plannerRecSubjectCategory.setLifecycleOwner(lifecycleOwner);
        plannerPlaceRecBottomMenuView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change reported by the library: local field 0 is the bottom-menu binding and 1
        // is the category binding, and each sets its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangePlannerPlaceRecBottomMenuView((com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding) object, fieldId);
            case 1 :
                return onChangePlannerRecSubjectCategory((com.talterel.map.cn.databinding.ViewPlannerCategoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlannerPlaceRecBottomMenuView(com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding PlannerPlaceRecBottomMenuView, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlannerRecSubjectCategory(com.talterel.map.cn.databinding.ViewPlannerCategoryBinding PlannerRecSubjectCategory, int fieldId) {
        // Any id other than the all-properties id 0 is ignored, so nothing is marked dirty and
        // false is returned.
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
            // Flags are cleared before the nested bindings run, so a change raised during that run
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(plannerRecSubjectCategory);
        executeBindingsOn(plannerPlaceRecBottomMenuView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plannerPlaceRecBottomMenuView
        flag 1 (0x2L): plannerRecSubjectCategory
        flag 2 (0x4L): null
    flag mapping end*/
}
