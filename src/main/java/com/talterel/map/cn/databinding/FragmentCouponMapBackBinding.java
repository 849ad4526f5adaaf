/*
 * Data binding class for the layout tagged fragment_coupon_map_back_0, which only exposes views
 * and binds no variables. The constructor has mapBindings fill a 10-slot array, placing each
 * id-tagged view at the index given by sViewsWithIds, and then stores each slot in a typed public
 * field. Compared with FragmentCouponMapBack2Binding, this class has no mapBottomBtn, so every
 * slot after 4 moves down by one. mDirtyFlags only records whether a pass is pending.
 */
package com.talterel.map.cn.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelio.lib.core.map.LbspMapView;

public class FragmentCouponMapBackBinding extends ViewDataBinding {

    /**
     * No included layouts, so this is null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes 1 to 9; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296473, 1);
        sViewsWithIds.put(2131296765, 2);
        sViewsWithIds.put(2131296671, 3);
        sViewsWithIds.put(2131296371, 4);
        sViewsWithIds.put(2131296681, 5);
        sViewsWithIds.put(2131296474, 6);
        sViewsWithIds.put(2131296322, 7);
        sViewsWithIds.put(2131296471, 8);
        sViewsWithIds.put(2131296470, 9);
    }

    // views
    public final RelativeLayout bottomBtnParent;
    public final ImageButton buttonLocation;
    public final ImageView couponMapBottomBtnImg;
    public final TextView couponMapBottomBtnText;
    public final RelativeLayout couponMapParent;
    public final RecyclerView couponMapRecyclerview;
    public final ImageButton homeBusImg;
    public final ImageView homeLogoImg;
    public final LbspMapView mapView;
    private final RelativeLayout mboundView0;

    public FragmentCouponMapBackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 10 slots: the root plus nine mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bottomBtnParent = (RelativeLayout) bindings[7];
        this.buttonLocation = (ImageButton) bindings[4];
        this.couponMapBottomBtnImg = (ImageView) bindings[9];
        this.couponMapBottomBtnText = (TextView) bindings[8];
        this.couponMapParent = (RelativeLayout) bindings[1];
        this.couponMapRecyclerview = (RecyclerView) bindings[6];
        this.homeBusImg = (ImageButton) bindings[3];
        this.homeLogoImg = (ImageView) bindings[5];
        this.mapView = (LbspMapView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared after the mapping step.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first binding pass.
        invalidateAll();
    }

    /**
     * Every bit is set until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag is set; executeBindings is the only method that sets it back
        // to zero.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // The flags are swapped out under the lock, but nothing is bound because the layout has no
        // variables.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static FragmentCouponMapBackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that quotes the tag it found.
        if (!"layout/fragment_coupon_map_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCouponMapBackBinding(bindingComponent, view);
    }

}
