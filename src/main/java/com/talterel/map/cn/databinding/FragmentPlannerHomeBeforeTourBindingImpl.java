/*
 * Turns the layout's view tree into the fields of FragmentPlannerHomeBeforeTourBinding and keeps
 * the nested category binding in step with it. When the class loads, two tables are built: one
 * places the included view_planner_category layout, and one maps each view id to a slot in a
 * 42-entry array. The public constructor has mapBindings walk the root and fill that array, and
 * the private constructor casts each slot into the base constructor. The layout declares no
 * variables, so the only state is mDirtyFlags, guarded by synchronized(this). Invalidation,
 * pending checks, lifecycle owner and execution are all forwarded to the nested binding.
 */
package com.talterel.map.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.BR;
import com.talterel.map.cn.R;

public class FragmentPlannerHomeBeforeTourBindingImpl extends FragmentPlannerHomeBeforeTourBinding  {

    /**
     * Both tables are static and built once when the class loads, then shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 42 slots line up as follows: slot 0 is the root, slot 1 the container that holds the
        // include, slot 2 the included binding, and slots 3 through 41 the 39 id-mapped views
        // listed below. The count must match the 42 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // The include sits inside the view at slot 1, and its binding for
        // R.layout.view_planner_category is stored at slot 2, which is the value the private
        // constructor casts to ViewPlannerCategoryBinding.
        sIncludes.setIncludes(1, 
            new String[] {"view_planner_category"},
            new int[] {2},
            new int[] {R.layout.view_planner_category});
        // Each entry maps a view id to the array slot that mapBindings fills with that view; the
        // slot numbers are the indices the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.planner_before_popular_area_parent, 3);
        sViewsWithIds.put(R.id.planner_before_popular_area_top_line, 4);
        sViewsWithIds.put(R.id.planner_before_popular_area_title, 5);
        sViewsWithIds.put(R.id.planner_before_popular_area_title_line, 6);
        sViewsWithIds.put(R.id.planner_before_popular_area_pagerview_parent, 7);
        sViewsWithIds.put(R.id.planner_before_popular_area_image_parent, 8);
        sViewsWithIds.put(R.id.planner_before_popular_area_scroll_view, 9);
        sViewsWithIds.put(R.id.planner_before_popular_area_list_parent, 10);
        sViewsWithIds.put(R.id.planner_before_popular_area_image_right, 11);
        sViewsWithIds.put(R.id.planner_before_popular_area_image_left, 12);
        sViewsWithIds.put(R.id.vertical_recycler_view, 13);
        sViewsWithIds.put(R.id.planner_before_re_subject_parent, 14);
        sViewsWithIds.put(R.id.planner_before_re_subject_top_line, 15);
        sViewsWithIds.put(R.id.planner_before_re_subject_title, 16);
        sViewsWithIds.put(R.id.planner_before_re_subject_title_line, 17);
        sViewsWithIds.put(R.id.planner_before_re_subject_list_parent, 18);
        sViewsWithIds.put(R.id.planner_before_re_subject_bottom_line, 19);
        sViewsWithIds.put(R.id.planner_before_re_subject_detail_btn, 20);
        sViewsWithIds.put(R.id.planner_before_re_subject_detail_btn_text, 21);
        sViewsWithIds.put(R.id.planner_before_re_subject_detail_btn_right, 22);
        sViewsWithIds.put(R.id.planner_before_popular_place_parent, 23);
        sViewsWithIds.put(R.id.planner_before_popular_place_top_line, 24);
        sViewsWithIds.put(R.id.planner_before_popular_place_title, 25);
        sViewsWithIds.put(R.id.planner_before_popular_place_title_line, 26);
        sViewsWithIds.put(R.id.planner_before_popular_place_list_parent, 27);
        sViewsWithIds.put(R.id.planner_before_popular_place_bottom_line, 28);
        sViewsWithIds.put(R.id.planner_before_popular_place_btn, 29);
        sViewsWithIds.put(R.id.planner_before_popular_place_btn_text, 30);
        sViewsWithIds.put(R.id.planner_before_popular_place_btn_right, 31);
        sViewsWithIds.put(R.id.planner_before_feed_parent, 32);
        sViewsWithIds.put(R.id.planner_before_feed_title, 33);
        sViewsWithIds.put(R.id.planner_before_feed_title_cnt, 34);
        sViewsWithIds.put(R.id.planner_before_popular_feed_title_line, 35);
        sViewsWithIds.put(R.id.planner_before_scroll_feed_parent, 36);
        sViewsWithIds.put(R.id.planner_before_feed_list_parent, 37);
        sViewsWithIds.put(R.id.planner_before_popular_feed_bottm_line, 38);
        sViewsWithIds.put(R.id.planner_before_feed_btn, 39);
        sViewsWithIds.put(R.id.planner_before_feed_btn_text, 40);
        sViewsWithIds.put(R.id.planner_before_feed_btn_img, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the view tree under root and returns an Object array of 42 entries placed
     * by the two static tables.
     */
    public FragmentPlannerHomeBeforeTourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentPlannerHomeBeforeTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of observed objects, only the nested category binding,
        // which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (com.talterel.map.cn.databinding.ViewPlannerCategoryBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[26]
            , (android.view.View) bindings[24]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags these views carried for mapping, once they have been placed in their
        // slots.
        this.mboundView1.setTag(null);
        this.plannerBeforeListRootParent.setTag(null);
        // Registering the nested binding makes its change notifications arrive in onFieldChange
        // with local field id 0.
        setContainedBinding(this.plannerBeforePopularPlaceListCategory);
        // Storing this binding on the root lets a later bind or lookup on the same root view
        // return this instance.
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, and narrows it to
        // 0x2 so the first executeBindings pass runs.
        invalidateAll();
    }

    /**
     * The plain assignment drops any pending 0x1 bit, because the full-rebind flag already covers
     * it. The nested binding is invalidated too, so both rebind together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        plannerBeforePopularPlaceListCategory.invalidateAll();
        requestRebind();
    }

    /**
     * The check reports pending work if either this binding's flags or the nested binding still
     * need executing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (plannerBeforePopularPlaceListCategory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * The same owner is passed to the nested binding so that it observes under the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        plannerBeforePopularPlaceListCategory.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Any local field id other than 0 has nothing observed behind it and returns false, so no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlannerBeforePopularPlaceListCategory((com.talterel.map.cn.databinding.ViewPlannerCategoryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the BR._all id sets flag 0x1; any other field id of the nested binding returns false
     * and leaves the flags untouched. For example, flags of 0x2 become 0x3 after such a change.
     */
    private boolean onChangePlannerBeforePopularPlaceListCategory(com.talterel.map.cn.databinding.ViewPlannerCategoryBinding PlannerBeforePopularPlaceListCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared under the lock before the nested binding executes, so a change that
     * arrives during the pass sets a fresh bit instead of being wiped. No view of this layout
     * takes a bound value, so the only work is running the nested binding.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(plannerBeforePopularPlaceListCategory);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plannerBeforePopularPlaceListCategory
        flag 1 (0x2L): null
    flag mapping end*/
}
