/*
 * Builds the concrete view holder for fragment_coupon_map. It walks the inflated tree once,
 * collects views into an index-addressed array, and hands them to the abstract parent's
 * constructor. Two included layouts become nested bindings, and every refresh, pending check,
 * lifecycle call and execution on this object is forwarded to both of them. The layout has no
 * variables or expressions of its own, so a rebind only clears the local dirty bits and runs the
 * nested bindings. Dirty state lives in one long, guarded by synchronizing on this instance.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCouponMapBindingImpl extends FragmentCouponMapBinding {

    /**
     * Describes the include tags: for each parent slot, the included layout's name, the slot its
     * binding will occupy, and its layout resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 is the total number of slots, 0 through 29, and must match the size passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // Slot 1, the LinearLayout later stored as viewCouponMapParent, contains the POI info
        // layout, whose binding lands in slot 3 and becomes viewBoxPoi.
        sIncludes.setIncludes(1, 
            new String[] {"view_home_map_bottom_poi_info"},
            new int[] {3},
            new int[] {com.talterel.map.cn.R.layout.view_home_map_bottom_poi_info});
        // Slot 2, the RelativeLayout stored as couponZeroView, contains the zero-state layout,
        // whose binding lands in slot 4 and becomes mboundView2.
        sIncludes.setIncludes(2, 
            new String[] {"view_coupon_zero"},
            new int[] {4},
            new int[] {com.talterel.map.cn.R.layout.view_coupon_zero});
        // Views found by resource id take slots 5 to 29. Each index must match the cast at the
        // same position in the private constructor; for example, button_location is slot 10 and is
        // cast to ImageButton for buttonLocation.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talterel.map.cn.R.id.coordinator_layout, 5);
        sViewsWithIds.put(com.talterel.map.cn.R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(com.talterel.map.cn.R.id.coupon_map_parent, 7);
        sViewsWithIds.put(com.talterel.map.cn.R.id.coupon_map_view, 8);
        sViewsWithIds.put(com.talterel.map.cn.R.id.coupon_map_bottom_parent, 9);
        sViewsWithIds.put(com.talterel.map.cn.R.id.button_location, 10);
        sViewsWithIds.put(com.talterel.map.cn.R.id.list_margin, 11);
        sViewsWithIds.put(com.talterel.map.cn.R.id.view_coupon_map_bottom_parent, 12);
        sViewsWithIds.put(com.talterel.map.cn.R.id.view_coupon_map_road_parent, 13);
        sViewsWithIds.put(com.talterel.map.cn.R.id.view_coupon_map_road_img, 14);
        sViewsWithIds.put(com.talterel.map.cn.R.id.view_coupon_map_road_text, 15);
        sViewsWithIds.put(com.talterel.map.cn.R.id.view_coupon_map_map_parent, 16);
        sViewsWithIds.put(com.talterel.map.cn.R.id.view_coupon_map_map_img, 17);
        sViewsWithIds.put(com.talterel.map.cn.R.id.view_coupon_map_map_text, 18);
        sViewsWithIds.put(com.talterel.map.cn.R.id.view_coupon_map_feed_edit_parent, 19);
        sViewsWithIds.put(com.talterel.map.cn.R.id.view_coupon_map_feed_edite_img, 20);
        sViewsWithIds.put(com.talterel.map.cn.R.id.view_coupon_map_feed_edit_text, 21);
        sViewsWithIds.put(com.talterel.map.cn.R.id.view_coupon_map_share_parent, 22);
        sViewsWithIds.put(com.talterel.map.cn.R.id.view_coupon_map_share_img, 23);
        sViewsWithIds.put(com.talterel.map.cn.R.id.view_coupon_map_share_text, 24);
        sViewsWithIds.put(com.talterel.map.cn.R.id.bottom_btn_parent, 25);
        sViewsWithIds.put(com.talterel.map.cn.R.id.coupon_map_bottom_btn_text, 26);
        sViewsWithIds.put(com.talterel.map.cn.R.id.coupon_map_bottom_btn_img, 27);
        sViewsWithIds.put(com.talterel.map.cn.R.id.coupon_map_recyclerview_parent, 28);
        sViewsWithIds.put(com.talterel.map.cn.R.id.coupon_map_recyclerview, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the zero-state include; it has no public field, so it is kept privately for
     * invalidation, lifecycle and execution.
     */
    @NonNull
    private final com.talterel.map.cn.databinding.ViewCouponZeroBinding mboundView2;

    /**
     * mapBindings fills a 30-element array from the tree before the private constructor runs,
     * because the views must be known before the parent constructor can receive them.
     */
    public FragmentCouponMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentCouponMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for viewBoxPoi as local field 0 in
        // onFieldChange. Argument order must follow the parent constructor's parameter list
        // exactly; a wrong index would cast the wrong view and either throw ClassCastException or
        // wire the wrong widget.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageButton) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.dalmelio.lib.core.map.LbspMapView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[11]
            , (com.talterel.map.cn.databinding.ViewHomeMapBottomPoiInfoBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            );
        // Slots 0, 1 and 2 were found through binding tags; those tags are cleared once the views
        // are mapped.
        this.couponZeroView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.talterel.map.cn.databinding.ViewCouponZeroBinding) bindings[4];
        // Registering both included bindings as children links them to this one, so rebind
        // requests and lifecycle changes reach them.
        setContainedBinding(this.mboundView2);
        setContainedBinding(this.viewBoxPoi);
        this.viewCouponMapParent.setTag(null);
        // Stores this binding on the root view, so later lookups of the same root return this
        // object instead of a new one.
        setRootTag(root);
        // Marks everything dirty so the first pass binds the included layouts fully.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewBoxPoi.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewBoxPoi.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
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
        viewBoxPoi.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBoxPoi((com.talterel.map.cn.databinding.ViewHomeMapBottomPoiInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets bit 0 and asks for a rebind; a change to one
     * named property returns false, because no expression here reads it.
     */
    private boolean onChangeViewBoxPoi(com.talterel.map.cn.databinding.ViewHomeMapBottomPoiInfoBinding ViewBoxPoi, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewBoxPoi);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBoxPoi
        flag 1 (0x2L): null
    flag mapping end*/
}
