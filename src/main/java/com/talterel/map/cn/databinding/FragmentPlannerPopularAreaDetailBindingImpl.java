/*
 * Concrete binding for the popular-area detail layout, whose root is a CoordinatorLayout. The
 * static tables lay out a 22-slot array that mapBindings fills from the view tree. The constructor
 * passes the typed slots to the abstract parent, links the one included bottom-menu binding and
 * marks itself dirty. Its own state is mDirtyFlags; rebinding, pending checks and lifecycle owner
 * are otherwise forwarded to that child.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public class FragmentPlannerPopularAreaDetailBindingImpl extends FragmentPlannerPopularAreaDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root CoordinatorLayout, slot 1 the menu container, slot 2 the included
        // binding and slots 3 to 21 the views found by id. The same 22 is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Only the view in slot 1 carries an include, and the bottom-menu layout's binding goes in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_planner_bottom_menu"},
            new int[] {2},
            new int[] {R.layout.view_planner_bottom_menu});
        // These slot numbers must match the casts in the private constructor. For example,
        // R.id.toolbar goes to slot 4, which is cast to Toolbar and passed as the toolbar
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.nested_scrollview, 5);
        sViewsWithIds.put(R.id.place_background, 6);
        sViewsWithIds.put(R.id.txt_cnName, 7);
        sViewsWithIds.put(R.id.txt_krName, 8);
        sViewsWithIds.put(R.id.area_image, 9);
        sViewsWithIds.put(R.id.place_contents, 10);
        sViewsWithIds.put(R.id.vertical_recycler_view, 11);
        sViewsWithIds.put(R.id.planner_before_feed_parent, 12);
        sViewsWithIds.put(R.id.planner_before_feed_title, 13);
        sViewsWithIds.put(R.id.planner_before_feed_title_cnt, 14);
        sViewsWithIds.put(R.id.planner_before_popular_feed_title_line, 15);
        sViewsWithIds.put(R.id.planner_before_scroll_feed_parent, 16);
        sViewsWithIds.put(R.id.planner_before_feed_list_parent, 17);
        sViewsWithIds.put(R.id.planner_before_popular_feed_bottm_line, 18);
        sViewsWithIds.put(R.id.planner_before_feed_btn, 19);
        sViewsWithIds.put(R.id.planner_before_feed_btn_text, 20);
        sViewsWithIds.put(R.id.planner_before_feed_btn_img, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout plannerBottomMenuParent;

    public FragmentPlannerPopularAreaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPlannerPopularAreaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed field, the bottom-menu child binding, so onFieldChange
        // only ever sees localFieldId 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // The root's tag only marked it for mapping, so it is cleared here.
        this.coordinatorLayout.setTag(null);
        // The include container has no public field and is kept only so its tag can be cleared.
        this.plannerBottomMenuParent = (android.widget.LinearLayout) bindings[1];
        this.plannerBottomMenuParent.setTag(null);
        // Links the child so that its rebinds are driven through this binding.
        setContainedBinding(this.plannerBottomMenuView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the whole layout. The child bit is not kept because the child
                // is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the child alone is enough to report true, even when this binding's own
        // flags are 0.
        if (plannerBottomMenuView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        plannerBottomMenuView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Any localFieldId other than 0 falls through and returns false.
            case 0 :
                return onChangePlannerBottomMenuView((com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlannerBottomMenuView(com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding PlannerBottomMenuView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, a whole-object change from a clean state gives flags 0x1, so
                    // hasPendingBindings returns true until the next executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change raised while it executes sets a fresh
            // bit.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so the only work is running the child
        // binding.
        executeBindingsOn(plannerBottomMenuView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId is accepted and ignored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plannerBottomMenuView
        flag 1 (0x2L): null
    flag mapping end*/
}
