/*
 * Binds fragment_my_journey_home, whose root contains an included view_planner_bottom_menu layout
 * that has its own binding. mapBindings fills seventeen slots: the root in 0, the included binding
 * in 1 and the id-listed views in 2 to 16. The included binding is the single observed local
 * field; a change it reports sets bit 0x1 and requests a rebind. executeBindings clears the flags
 * and then runs the included binding's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass through to the included binding so parent and child stay in step.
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
public class FragmentMyJourneyHomeBindingImpl extends FragmentMyJourneyHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total slot count and matches the size passed to mapBindings. setIncludes(0,
        // ...) says the view in slot 0, the root, holds one include named view_planner_bottom_menu
        // whose binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_planner_bottom_menu"},
            new int[] {1},
            new int[] {R.layout.view_planner_bottom_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.my_journey_profile_img, 4);
        sViewsWithIds.put(R.id.my_journey_user_name, 5);
        sViewsWithIds.put(R.id.planner_category_parent, 6);
        sViewsWithIds.put(R.id.my_journey_place, 7);
        sViewsWithIds.put(R.id.my_journey_place_text, 8);
        sViewsWithIds.put(R.id.my_journey_place_bottom, 9);
        sViewsWithIds.put(R.id.my_journey_subject, 10);
        sViewsWithIds.put(R.id.my_journey_subject_text, 11);
        sViewsWithIds.put(R.id.my_journey_subject_bottom, 12);
        sViewsWithIds.put(R.id.my_journey_memo, 13);
        sViewsWithIds.put(R.id.my_journey_memo_text, 14);
        sViewsWithIds.put(R.id.my_journey_memo_bottom, 15);
        sViewsWithIds.put(R.id.empty_space, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyJourneyHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMyJourneyHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The included binding from bindings[1] is
        // field 0, as dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so the child's rebind requests are
        // forwarded here and the child is run through executeBindingsOn.
        setContainedBinding(this.plannerBottomMenuView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for this binding itself. Bit 0x1 is kept for the included
                // binding and is set only by onChangePlannerBottomMenuView.
                mDirtyFlags = 0x2L;
        }
        // Marks the included layout dirty too, so the next pass rebinds the child as well as this
        // binding.
        plannerBottomMenuView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (plannerBottomMenuView.hasPendingBindings()) {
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
        // Forwards the owner so the included layout uses the same lifecycle as this one.
        plannerBottomMenuView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding. Any other id is not observed and falls
                // through to false.
                return onChangePlannerBottomMenuView((com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlannerBottomMenuView(com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding PlannerBottomMenuView, int fieldId) {
        // BR._all means the child reports that all its properties changed. Only that case sets bit
        // 0x1 and returns true, which lets the base class schedule a rebind; any other field id is
        // ignored.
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
        synchronized(this) {
            // The flags are cleared under the lock before the child runs. A change reported during
            // executeBindingsOn therefore sets fresh bits and is picked up by a later pass instead
            // of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(plannerBottomMenuView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plannerBottomMenuView
        flag 1 (0x2L): null
    flag mapping end*/
}
