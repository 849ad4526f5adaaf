/*
 * Maps the inflated view tree into a 34-slot array and hands the slots to the parent constructor
 * in field order. Slots 0 to 3 are tagged container views, 4 to 7 the included bindings, and 8 to
 * 33 views found by id. The long bit set mDirtyFlags records pending work. invalidateAll and the
 * onChange handlers set bits, hasPendingBindings reads them together with each child's state, and
 * executeBindings clears them and runs every child's pending bindings. Lifecycle owner and
 * invalidation are forwarded to all four included bindings.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public class FragmentPlannerPlaceRecMyAroundBindingImpl extends FragmentPlannerPlaceRecMyAroundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call names the slot of the parent view (0 to 3), the include tag, the
        // slot that receives its binding (4 to 7) and its layout id. For example, view_coupon_zero
        // sits inside slot 2, later exposed as plannerMyaroundZeroView, and its binding is stored
        // in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"view_planner_category"},
            new int[] {4},
            new int[] {R.layout.view_planner_category});
        sIncludes.setIncludes(1, 
            new String[] {"view_home_map_bottom_poi_info"},
            new int[] {5},
            new int[] {R.layout.view_home_map_bottom_poi_info});
        sIncludes.setIncludes(2, 
            new String[] {"view_coupon_zero"},
            new int[] {6},
            new int[] {R.layout.view_coupon_zero});
        sIncludes.setIncludes(3, 
            new String[] {"view_planner_bottom_menu"},
            new int[] {7},
            new int[] {R.layout.view_planner_bottom_menu});
        // Views located by id go to slots 8 to 33. Each number here must equal the index read in
        // the private constructor; for example, R.id.button_location goes to slot 13, which
        // becomes buttonLocation.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar, 9);
        sViewsWithIds.put(R.id.planner_myaround_parent, 10);
        sViewsWithIds.put(R.id.planner_myaround_map_view, 11);
        sViewsWithIds.put(R.id.planner_myaround_bottom_parent, 12);
        sViewsWithIds.put(R.id.button_location, 13);
        sViewsWithIds.put(R.id.list_margin, 14);
        sViewsWithIds.put(R.id.myaround_list_margin_view, 15);
        sViewsWithIds.put(R.id.bottom_btn_parent, 16);
        sViewsWithIds.put(R.id.planner_myaround_bottom_btn_text, 17);
        sViewsWithIds.put(R.id.planner_myaround_bottom_btn_img, 18);
        sViewsWithIds.put(R.id.planner_myaround_recyclerview_parent, 19);
        sViewsWithIds.put(R.id.planner_myaround_recyclerview, 20);
        sViewsWithIds.put(R.id.view_planner_popular_list_bottom_parent, 21);
        sViewsWithIds.put(R.id.view_planner_popular_list_road_parent, 22);
        sViewsWithIds.put(R.id.view_planner_popular_list_road_img, 23);
        sViewsWithIds.put(R.id.view_planner_popular_list_road_text, 24);
        sViewsWithIds.put(R.id.view_planner_popular_list_map_parent, 25);
        sViewsWithIds.put(R.id.view_planner_popular_list_map_img, 26);
        sViewsWithIds.put(R.id.view_planner_popular_list_map_text, 27);
        sViewsWithIds.put(R.id.view_planner_popular_list_feed_edit_parent, 28);
        sViewsWithIds.put(R.id.view_planner_popular_list_feed_edit_img, 29);
        sViewsWithIds.put(R.id.view_planner_popular_list_feed_edit_text, 30);
        sViewsWithIds.put(R.id.view_planner_popular_list_share_parent, 31);
        sViewsWithIds.put(R.id.view_planner_popular_list_share_img, 32);
        sViewsWithIds.put(R.id.view_planner_popular_list_share_text, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once using both tables and returns the filled Object[34] that the
     * private constructor unpacks.
     */
    public FragmentPlannerPlaceRecMyAroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentPlannerPlaceRecMyAroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of local observable fields, matching cases 0 to 3 in onFieldChange. Each
        // index is cast to its parameter type, so a wrong index throws ClassCastException or, for
        // a view of the same type, silently wires the wrong view.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageButton) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (com.dalmelio.lib.core.map.LbspMapView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.talterel.map.cn.databinding.ViewPlannerCategoryBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.talterel.map.cn.databinding.ViewHomeMapBottomPoiInfoBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (com.talterel.map.cn.databinding.ViewCouponZeroBinding) bindings[6]
            );
        // Slot 0 is the root LinearLayout; it has no public field and is kept only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on slots 0 to 3 removes the markers that mapBindings used to find
        // these views.
        this.mboundView0.setTag(null);
        this.plannerMyaroundZeroView.setTag(null);
        // setContainedBinding makes this binding the parent of the child, so the child's rebind
        // requests are routed through this one.
        setContainedBinding(this.plannerPlaceBottomMenu);
        this.plannerPlaceRecBottomMenu.setTag(null);
        setContainedBinding(this.plannerPlaceRecMyaroundCategory);
        this.plannerPoiParent.setTag(null);
        setContainedBinding(this.viewBoxPoi);
        setContainedBinding(this.zeroView);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it;
        // invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which makes the pending state non-zero without naming a child. It then
     * invalidates each included binding and calls requestRebind to schedule a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        plannerPlaceRecMyaroundCategory.invalidateAll();
        viewBoxPoi.invalidateAll();
        zeroView.invalidateAll();
        plannerPlaceBottomMenu.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are read under the lock, but the children are queried outside it. The method
     * returns true as soon as this binding or any child has work, checking category, poi, zero
     * view and bottom menu in that order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (plannerPlaceRecMyaroundCategory.hasPendingBindings()) {
            return true;
        }
        if (viewBoxPoi.hasPendingBindings()) {
            return true;
        }
        if (zeroView.hasPendingBindings()) {
            return true;
        }
        if (plannerPlaceBottomMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The base class receives the owner first, then each of the four included bindings gets the
     * same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        plannerPlaceRecMyaroundCategory.setLifecycleOwner(lifecycleOwner);
        viewBoxPoi.setLifecycleOwner(lifecycleOwner);
        zeroView.setLifecycleOwner(lifecycleOwner);
        plannerPlaceBottomMenu.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId selects the child: 0 bottom menu, 1 category, 2 viewBoxPoi, 3 zeroView. Any
     * other id returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlannerPlaceBottomMenu((com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding) object, fieldId);
            case 1 :
                return onChangePlannerPlaceRecMyaroundCategory((com.talterel.map.cn.databinding.ViewPlannerCategoryBinding) object, fieldId);
            case 2 :
                return onChangeViewBoxPoi((com.talterel.map.cn.databinding.ViewHomeMapBottomPoiInfoBinding) object, fieldId);
            case 3 :
                return onChangeZeroView((com.talterel.map.cn.databinding.ViewCouponZeroBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangePlannerPlaceBottomMenu(com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding PlannerPlaceBottomMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlannerPlaceRecMyaroundCategory(com.talterel.map.cn.databinding.ViewPlannerCategoryBinding PlannerPlaceRecMyaroundCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBoxPoi(com.talterel.map.cn.databinding.ViewHomeMapBottomPoiInfoBinding ViewBoxPoi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZeroView(com.talterel.map.cn.databinding.ViewCouponZeroBinding ZeroView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are zeroed under the lock before the children run, so a bit set by a change during
     * this pass survives into the next check. Each child is then executed through
     * executeBindingsOn in a fixed order.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(plannerPlaceRecMyaroundCategory);
        executeBindingsOn(viewBoxPoi);
        executeBindingsOn(zeroView);
        executeBindingsOn(plannerPlaceBottomMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plannerPlaceBottomMenu
        flag 1 (0x2L): plannerPlaceRecMyaroundCategory
        flag 2 (0x4L): viewBoxPoi
        flag 3 (0x8L): zeroView
        flag 4 (0x10L): null
    flag mapping end*/
}
