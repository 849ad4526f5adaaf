/*
 * Binds the views of the planner home on-tour layout. A static table gives each of 95 views a slot
 * in an array. The constructor has the data binding library collect the views into that array and
 * hands them to the base class. The one included category layout is linked as a child binding. The
 * layout has no variables or expressions of its own, so a binding pass only clears the dirty flags
 * and forwards the work to that child. Invalidation, pending-binding checks and the lifecycle
 * owner all cascade to the child, and mDirtyFlags is the only mutable state, touched by the
 * methods only under a lock on this.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.R;

public class FragmentPlannerHomeOnTourBindingImpl extends FragmentPlannerHomeOnTourBinding {

    /**
     * Describes the layout's include tags per slot of the bindings array; null in layouts without
     * includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 95 is the size of the slot array; slot 1, the LinearLayout later kept as mboundView1,
        // holds one include of view_planner_category, and that include's binding is stored in slot
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(95);
        sIncludes.setIncludes(1,
                new String[] {"view_planner_category"},
                new int[] {2},
                new int[] {R.layout.view_planner_category});
        // Maps a view's R.id to its slot in the bindings array; slots 3 to 94 are filled this way,
        // while slots 0 and 1 are found by the tags the constructor later clears, and slot 2 is
        // filled through the include.
        sViewsWithIds = new android.util.SparseIntArray();
        // The six nearby sections each take nine consecutive slots, from restaurants at 3 to 11
        // through hotel at 48 to 56; for example, planner_on_nearby_restaurants_parent lands in
        // bindings[3], which the constructor casts to LinearLayout.
        sViewsWithIds.put(R.id.planner_on_nearby_restaurants_parent, 3);
        sViewsWithIds.put(R.id.planner_on_nearby_restaurants_top_line, 4);
        sViewsWithIds.put(R.id.planner_on_nearby_restaurants_title, 5);
        sViewsWithIds.put(R.id.planner_on_nearby_restaurants_detail_btn, 6);
        sViewsWithIds.put(R.id.planner_on_nearby_restaurants_detail_txt, 7);
        sViewsWithIds.put(R.id.planner_on_nearby_restaurants_detail_arrow, 8);
        sViewsWithIds.put(R.id.planner_on_nearby_restaurants_title_line, 9);
        sViewsWithIds.put(R.id.planner_on_nearby_restaurants_scroll_view, 10);
        sViewsWithIds.put(R.id.planner_on_nearby_restaurants_list_parent, 11);
        sViewsWithIds.put(R.id.planner_on_nearby_shop_parent, 12);
        sViewsWithIds.put(R.id.planner_on_nearby_shop_top_line, 13);
        sViewsWithIds.put(R.id.planner_on_nearby_shop_title, 14);
        sViewsWithIds.put(R.id.planner_on_nearby_shop_detail_btn, 15);
        sViewsWithIds.put(R.id.planner_on_nearby_shop_detail_txt, 16);
        sViewsWithIds.put(R.id.planner_on_nearby_shop_detail_arrow, 17);
        sViewsWithIds.put(R.id.planner_on_nearby_shop_title_line, 18);
        sViewsWithIds.put(R.id.planner_on_nearby_shop_scroll_view, 19);
        sViewsWithIds.put(R.id.planner_on_nearby_shop_list_parent, 20);
        sViewsWithIds.put(R.id.planner_on_nearby_spot_parent, 21);
        sViewsWithIds.put(R.id.planner_on_nearby_spot_top_line, 22);
        sViewsWithIds.put(R.id.planner_on_nearby_spot_title, 23);
        sViewsWithIds.put(R.id.planner_on_nearby_spot_detail_btn, 24);
        sViewsWithIds.put(R.id.planner_on_nearby_spot_detail_txt, 25);
        sViewsWithIds.put(R.id.planner_on_nearby_spot_detail_arrow, 26);
        sViewsWithIds.put(R.id.planner_on_nearby_spot_title_line, 27);
        sViewsWithIds.put(R.id.planner_on_nearby_spot_scroll_view, 28);
        sViewsWithIds.put(R.id.planner_on_nearby_spot_list_parent, 29);
        sViewsWithIds.put(R.id.planner_on_nearby_esthe_parent, 30);
        sViewsWithIds.put(R.id.planner_on_nearby_esthe_top_line, 31);
        sViewsWithIds.put(R.id.planner_on_nearby_esthe_title, 32);
        sViewsWithIds.put(R.id.planner_on_nearby_esthe_detail_btn, 33);
        sViewsWithIds.put(R.id.planner_on_nearby_esthe_detail_txt, 34);
        sViewsWithIds.put(R.id.planner_on_nearby_esthe_detail_arrow, 35);
        sViewsWithIds.put(R.id.planner_on_nearby_esthe_title_line, 36);
        sViewsWithIds.put(R.id.planner_on_nearby_esthe_scroll_view, 37);
        sViewsWithIds.put(R.id.planner_on_nearby_esthe_list_parent, 38);
        sViewsWithIds.put(R.id.planner_on_nearby_tour_parent, 39);
        sViewsWithIds.put(R.id.planner_on_nearby_tour_top_line, 40);
        sViewsWithIds.put(R.id.planner_on_nearby_tour_title, 41);
        sViewsWithIds.put(R.id.planner_on_nearby_tour_detail_btn, 42);
        sViewsWithIds.put(R.id.planner_on_nearby_tour_detail_txt, 43);
        sViewsWithIds.put(R.id.planner_on_nearby_tour_detail_arrow, 44);
        sViewsWithIds.put(R.id.planner_on_nearby_tour_title_line, 45);
        sViewsWithIds.put(R.id.planner_on_nearby_tour_scroll_view, 46);
        sViewsWithIds.put(R.id.planner_on_nearby_tour_list_parent, 47);
        sViewsWithIds.put(R.id.planner_on_nearby_hotel_parent, 48);
        sViewsWithIds.put(R.id.planner_on_nearby_hotel_top_line, 49);
        sViewsWithIds.put(R.id.planner_on_nearby_hotel_title, 50);
        sViewsWithIds.put(R.id.planner_on_nearby_hotel_detail_btn, 51);
        sViewsWithIds.put(R.id.planner_on_nearby_hotel_detail_txt, 52);
        sViewsWithIds.put(R.id.planner_on_nearby_hotel_detail_arrow, 53);
        sViewsWithIds.put(R.id.planner_on_nearby_hotel_title_line, 54);
        sViewsWithIds.put(R.id.planner_on_nearby_hotel_scroll_view, 55);
        sViewsWithIds.put(R.id.planner_on_nearby_hotel_list_parent, 56);
        sViewsWithIds.put(R.id.planner_on_popular_place_parent, 57);
        sViewsWithIds.put(R.id.planner_on_popular_place_top_line, 58);
        sViewsWithIds.put(R.id.planner_on_popular_place_title, 59);
        sViewsWithIds.put(R.id.planner_on_popular_place_title_line, 60);
        sViewsWithIds.put(R.id.planner_on_popular_place_list_parent, 61);
        sViewsWithIds.put(R.id.planner_on_popular_place_bottom_line, 62);
        sViewsWithIds.put(R.id.planner_on_popular_place_detail_btn, 63);
        sViewsWithIds.put(R.id.planner_on_popular_place_btn_text, 64);
        sViewsWithIds.put(R.id.planner_on_popular_place_btn_right, 65);
        sViewsWithIds.put(R.id.planner_on_popular_area_parent, 66);
        sViewsWithIds.put(R.id.planner_on_popular_area_top_line, 67);
        sViewsWithIds.put(R.id.planner_on_popular_area_title, 68);
        sViewsWithIds.put(R.id.planner_on_popular_area_title_line, 69);
        sViewsWithIds.put(R.id.planner_on_popular_area_pagerview_parent, 70);
        sViewsWithIds.put(R.id.planner_on_popular_area_image_parent, 71);
        sViewsWithIds.put(R.id.planner_on_popular_area_scroll_view, 72);
        sViewsWithIds.put(R.id.planner_on_popular_area_list_parent, 73);
        sViewsWithIds.put(R.id.planner_on_popular_area_image_right, 74);
        sViewsWithIds.put(R.id.planner_on_popular_area_image_left, 75);
        sViewsWithIds.put(R.id.planner_on_re_subject_parent, 76);
        sViewsWithIds.put(R.id.planner_on_re_subject_top_line, 77);
        sViewsWithIds.put(R.id.planner_on_re_subject_title, 78);
        sViewsWithIds.put(R.id.planner_on_re_subject_title_line, 79);
        sViewsWithIds.put(R.id.planner_on_re_subject_list_parent, 80);
        sViewsWithIds.put(R.id.planner_on_re_subject_bottom_line, 81);
        sViewsWithIds.put(R.id.planner_on_re_subject_detail_btn, 82);
        sViewsWithIds.put(R.id.planner_on_re_subject_detail_btn_text, 83);
        sViewsWithIds.put(R.id.planner_on_re_subject_detail_btn_right, 84);
        sViewsWithIds.put(R.id.planner_on_feed_parent, 85);
        sViewsWithIds.put(R.id.planner_on_feed_title, 86);
        sViewsWithIds.put(R.id.planner_on_feed_title_cnt, 87);
        sViewsWithIds.put(R.id.planner_on_feed_title_line, 88);
        sViewsWithIds.put(R.id.planner_on_scroll_feed_parent, 89);
        sViewsWithIds.put(R.id.planner_on_feed_list_parent, 90);
        sViewsWithIds.put(R.id.planner_on_popular_feed_bottm_line, 91);
        sViewsWithIds.put(R.id.planner_on_feed_btn, 92);
        sViewsWithIds.put(R.id.planner_on_feed_btn_text, 93);
        sViewsWithIds.put(R.id.planner_on_feed_btn_img, 94);
    }
    /**
     * The view in slot 1 that contains the included category layout; it is kept only so its
     * binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the view tree under root and returns a 95-element array filled from the
     * view tags, the include table and the id table above.
     */
    public FragmentPlannerHomeOnTourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the number of observed local fields, with the included binding as field 0, and
     * hands the other slots to the base class in its constructor's order. The index in each cast
     * must match the slot the static tables assign; for example, planner_on_feed_btn maps to slot
     * 92 and arrives first as a RelativeLayout.
     */
    private FragmentPlannerHomeOnTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[92]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.TextView) bindings[93]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.FrameLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.HorizontalScrollView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.FrameLayout) bindings[36]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.HorizontalScrollView) bindings[55]
            , (android.widget.TextView) bindings[50]
            , (android.widget.FrameLayout) bindings[54]
            , (android.view.View) bindings[49]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[18]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.HorizontalScrollView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.FrameLayout) bindings[27]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.HorizontalScrollView) bindings[46]
            , (android.widget.TextView) bindings[41]
            , (android.widget.FrameLayout) bindings[45]
            , (android.view.View) bindings[40]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.HorizontalScrollView) bindings[72]
            , (android.widget.TextView) bindings[68]
            , (android.widget.FrameLayout) bindings[69]
            , (android.view.View) bindings[67]
            , (android.widget.FrameLayout) bindings[91]
            , (android.widget.FrameLayout) bindings[62]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.TextView) bindings[64]
            , (android.widget.RelativeLayout) bindings[63]
            , (com.talterel.map.cn.databinding.ViewPlannerCategoryBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.FrameLayout) bindings[60]
            , (android.view.View) bindings[58]
            , (android.widget.FrameLayout) bindings[81]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.TextView) bindings[83]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.TextView) bindings[78]
            , (android.widget.FrameLayout) bindings[79]
            , (android.view.View) bindings[77]
            , (android.widget.LinearLayout) bindings[89]
            );
        // Clears the binding tags on the two views that were located by tag, so those view tags
        // are free after binding.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.plannerOnListRootParent.setTag(null);
        // Links the included binding to this one, so that its rebind requests go through this
        // binding.
        setContainedBinding(this.plannerOnPopularPlaceListCategory);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds it.
        setRootTag(root);
        // Runs last, after every field is assigned, because it uses
        // plannerOnPopularPlaceListCategory and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Replaces any set flags with flag 1 (0x2), the flag tied to no field, which requests a full
     * refresh. It also invalidates the included binding. requestRebind queues executeBindings
     * instead of running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        plannerOnPopularPlaceListCategory.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work while this binding has any dirty flag or while the included binding still has
     * pending bindings; the lock on this is released before the child is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (plannerOnPopularPlaceListCategory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner, null included, to the included binding, so both follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        plannerOnPopularPlaceListCategory.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The layout declares no variables, so nothing is stored, and the result is true for every id
     * and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only local field 0, the included binding, is observed, matching the count of 1 given to the
     * base constructor; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlannerOnPopularPlaceListCategory((com.talterel.map.cn.databinding.ViewPlannerCategoryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, after setting flag 0 under the lock, which tells the caller
     * a rebind is needed; any other fieldId leaves this binding's flags unchanged.
     */
    private boolean onChangePlannerOnPopularPlaceListCategory(com.talterel.map.cn.databinding.ViewPlannerCategoryBinding PlannerOnPopularPlaceListCategory, int fieldId) {
        // 0 marks a change of the whole contained binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass clears all flags and then runs the included
     * layout's pending bindings right away. Because the flags are cleared first, a change marked
     * while the child runs stays set for the next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(plannerOnPopularPlaceListCategory);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x2
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PlannerOnPopularPlaceListCategory
        flag 1 (0x2L): null
    flag mapping end*/
}
