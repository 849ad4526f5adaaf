/*
 * Binds the views of the planner popular-list map screen and keeps four included layouts in step
 * with it. The public constructor finds forty view slots under the root and passes them to the
 * parent binding. The private constructor then links the included bindings and starts a full bind.
 * All state sits in one dirty-flag word, read and written only while holding the binding's
 * monitor: invalidateAll sets it and forwards to every included binding, onFieldChange sets one
 * bit per included binding, and executeBindings clears it and runs each child's pending bindings.
 * Nothing is bound to this layout's own views, so those views are only located, never written.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.BR;
import com.talterel.map.cn.R;

public class FragmentPlannerPopularListMapBindingImpl extends FragmentPlannerPopularListMapBinding  {

    /**
     * Lists which slots host included layouts. Each setIncludes call gives a container slot, the
     * include's tag, the slot that will hold the include's binding, and the layout it inflates.
     * The size of 40 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // Container slots 1 to 4 each host exactly one include, and their bindings land in slots 5
        // to 8. For example, slot 1 hosts view_planner_category, whose binding is stored at slot
        // 5.
        sIncludes.setIncludes(1, 
            new String[] {"view_planner_category"},
            new int[] {5},
            new int[] {R.layout.view_planner_category});
        sIncludes.setIncludes(2, 
            new String[] {"view_home_map_bottom_poi_info"},
            new int[] {6},
            new int[] {R.layout.view_home_map_bottom_poi_info});
        sIncludes.setIncludes(3, 
            new String[] {"view_coupon_zero"},
            new int[] {7},
            new int[] {R.layout.view_coupon_zero});
        sIncludes.setIncludes(4, 
            new String[] {"view_planner_bottom_menu"},
            new int[] {8},
            new int[] {R.layout.view_planner_bottom_menu});
        // Maps view ids to slots 9 to 39 of the bindings array. Slots 0 to 8 are the root, the
        // four include containers and the four included bindings, so they need no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.planner_popular_list_map_view, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.coordinator_layout, 11);
        sViewsWithIds.put(R.id.collapsing_toolbar, 12);
        sViewsWithIds.put(R.id.planner_popular_list_parent, 13);
        sViewsWithIds.put(R.id.planner_popular_list_bottom_parent, 14);
        sViewsWithIds.put(R.id.button_location, 15);
        sViewsWithIds.put(R.id.list_margin, 16);
        sViewsWithIds.put(R.id.myaround_list_margin_view, 17);
        sViewsWithIds.put(R.id.bottom_btn_parent, 18);
        sViewsWithIds.put(R.id.planner_popular_list_bottom_btn_text, 19);
        sViewsWithIds.put(R.id.planner_popular_list_bottom_btn_img, 20);
        sViewsWithIds.put(R.id.planner_popular_list_recyclerview_parent, 21);
        sViewsWithIds.put(R.id.planner_popular_list_recyclerview, 22);
        sViewsWithIds.put(R.id.planner_popular_list_zero_view, 23);
        sViewsWithIds.put(R.id.null_layout, 24);
        sViewsWithIds.put(R.id.null_imageView, 25);
        sViewsWithIds.put(R.id.null_textView, 26);
        sViewsWithIds.put(R.id.view_planner_popular_list_bottom_parent, 27);
        sViewsWithIds.put(R.id.view_planner_popular_list_road_parent, 28);
        sViewsWithIds.put(R.id.view_planner_popular_list_road_img, 29);
        sViewsWithIds.put(R.id.view_planner_popular_list_road_text, 30);
        sViewsWithIds.put(R.id.view_planner_popular_list_map_parent, 31);
        sViewsWithIds.put(R.id.view_planner_popular_list_map_img, 32);
        sViewsWithIds.put(R.id.view_planner_popular_list_map_text, 33);
        sViewsWithIds.put(R.id.view_planner_popular_list_feed_edit_parent, 34);
        sViewsWithIds.put(R.id.view_planner_popular_list_feed_edit_img, 35);
        sViewsWithIds.put(R.id.view_planner_popular_list_feed_edit_text, 36);
        sViewsWithIds.put(R.id.view_planner_popular_list_share_parent, 37);
        sViewsWithIds.put(R.id.view_planner_popular_list_share_img, 38);
        sViewsWithIds.put(R.id.view_planner_popular_list_share_text, 39);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Together with mboundView0, this keeps the views at slots 0 and 1, which the parent
     * constructor takes no parameter for.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Builds the 40-slot array from the root using sIncludes and sViewsWithIds, then hands it to
     * the private constructor.
     */
    public FragmentPlannerPopularListMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 tells the parent how many local fields there are, one per included binding, matching
     * ids 0 to 3 in onFieldChange. Each slot is cast to the type the parent expects, so a slot
     * index that no longer matches the layout fails here with a ClassCastException.
     */
    private FragmentPlannerPopularListMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageButton) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (com.talterel.map.cn.databinding.ViewPlannerCategoryBinding) bindings[5]
            , (com.dalmelio.lib.core.map.LbspMapView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.talterel.map.cn.databinding.ViewHomeMapBottomPoiInfoBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (com.talterel.map.cn.databinding.ViewCouponZeroBinding) bindings[7]
            );
        // Slots 0 and 1 go into this class's own fields. These views, like the include containers
        // at slots 2 to 4 further down, then have their tags set to null once mapped.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each included binding is registered as a child of this one before invalidateAll reaches
        // it.
        setContainedBinding(this.plannerPlaceBottomMenu);
        this.plannerPlaceRecBottomMenu.setTag(null);
        this.plannerPoiParent.setTag(null);
        setContainedBinding(this.plannerPopularListCategory);
        this.plannerPopularListZeroViewParent.setTag(null);
        setContainedBinding(this.viewBoxPoi);
        setContainedBinding(this.zeroView);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Must run last, because it calls into the included bindings set above. At this point the
        // field initializer has set every flag bit, and invalidateAll narrows them to 0x10.
        invalidateAll();
    }

    /**
     * Replaces any existing bits with 0x10, which the flag mapping lists under null. It then
     * invalidates each included binding and requests a rebind. The per-child bits 0x1 to 0x8 are
     * set only by onFieldChange.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        plannerPopularListCategory.invalidateAll();
        viewBoxPoi.invalidateAll();
        zeroView.invalidateAll();
        plannerPlaceBottomMenu.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own flags are non-zero; otherwise it asks the category, POI
     * box, zero view and bottom-menu bindings in that order and stops at the first true. The lock
     * is held only while reading mDirtyFlags, not while the children are queried.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (plannerPopularListCategory.hasPendingBindings()) {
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
     * After the parent stores the owner, the same owner, possibly null, is passed to all four
     * included bindings, so all five bindings share one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        plannerPopularListCategory.setLifecycleOwner(lifecycleOwner);
        viewBoxPoi.setLifecycleOwner(lifecycleOwner);
        zeroView.setLifecycleOwner(lifecycleOwner);
        plannerPlaceBottomMenu.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids map to the children as follows: 0 bottom menu, 1 category, 2 POI box, 3 zero
     * view, matching flag bits 0x1, 0x2, 0x4 and 0x8. Any other id returns false and leaves the
     * flags untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlannerPlaceBottomMenu((com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding) object, fieldId);
            case 1 :
                return onChangePlannerPopularListCategory((com.talterel.map.cn.databinding.ViewPlannerCategoryBinding) object, fieldId);
            case 2 :
                return onChangeViewBoxPoi((com.talterel.map.cn.databinding.ViewHomeMapBottomPoiInfoBinding) object, fieldId);
            case 3 :
                return onChangeZeroView((com.talterel.map.cn.databinding.ViewCouponZeroBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts. It ORs bit 0x1 into the flags and returns true,
     * so flags of 0x10 become 0x11. Any specific field id returns false.
     */
    private boolean onChangePlannerPlaceBottomMenu(com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding PlannerPlaceBottomMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the bottom menu, but with bit 0x2.
     */
    private boolean onChangePlannerPopularListCategory(com.talterel.map.cn.databinding.ViewPlannerCategoryBinding PlannerPopularListCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, but with bit 0x4.
     */
    private boolean onChangeViewBoxPoi(com.talterel.map.cn.databinding.ViewHomeMapBottomPoiInfoBinding ViewBoxPoi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, but with bit 0x8. After all four children report, the flags read 0x1F.
     */
    private boolean onChangeZeroView(com.talterel.map.cn.databinding.ViewCouponZeroBinding ZeroView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared before the children run, so a change that arrives meanwhile sets fresh
     * bits. The bits are never read here: every included binding runs its pending bindings
     * whatever was set, in the same order hasPendingBindings uses.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(plannerPopularListCategory);
        executeBindingsOn(viewBoxPoi);
        executeBindingsOn(zeroView);
        executeBindingsOn(plannerPlaceBottomMenu);
    }

    /**
     * Nothing is stored. The method returns true for any variable id and any value, including
     * null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plannerPlaceBottomMenu
        flag 1 (0x2L): plannerPopularListCategory
        flag 2 (0x4L): viewBoxPoi
        flag 3 (0x8L): zeroView
        flag 4 (0x10L): null
    flag mapping end*/
}
