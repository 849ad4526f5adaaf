/*
 * Data binding class for the layout tagged fragment_coupon_map_back2, which has no bound variables
 * and only exposes its views. The constructor has mapBindings walk the view tree into an 11-slot
 * array, using sViewsWithIds to choose each view's slot, and then casts each slot into a typed
 * field. mDirtyFlags tracks whether a binding pass is pending: invalidateAll sets it and
 * executeBindings clears it without changing any view.
 */
package com.talterel.map.cn.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmelio.lib.core.map.LbspMapView;

public class FragmentCouponMapBack2Binding extends ViewDataBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; slots 1 to 10 are used here, and slot 0 is
     * left for the root view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296473, 1);
        sViewsWithIds.put(2131296765, 2);
        sViewsWithIds.put(2131296671, 3);
        sViewsWithIds.put(2131296371, 4);
        sViewsWithIds.put(2131296763, 5);
        sViewsWithIds.put(2131296681, 6);
        sViewsWithIds.put(2131296474, 7);
        sViewsWithIds.put(2131296322, 8);
        sViewsWithIds.put(2131296471, 9);
        sViewsWithIds.put(2131296470, 10);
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
    public final LinearLayout mapBottomBtn;
    public final LbspMapView mapView;
    private final RelativeLayout mboundView0;

    public FragmentCouponMapBack2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 is the root view in slot 0 plus the ten id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.bottomBtnParent = (RelativeLayout) bindings[8];
        this.buttonLocation = (ImageButton) bindings[4];
        this.couponMapBottomBtnImg = (ImageView) bindings[10];
        this.couponMapBottomBtnText = (TextView) bindings[9];
        this.couponMapParent = (RelativeLayout) bindings[1];
        this.couponMapRecyclerview = (RecyclerView) bindings[7];
        this.homeBusImg = (ImageButton) bindings[3];
        this.homeLogoImg = (ImageView) bindings[6];
        this.mapBottomBtn = (LinearLayout) bindings[5];
        this.mapView = (LbspMapView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root once mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a first pass.
        invalidateAll();
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 1.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags in this class happen under this lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a pass is still pending, for example 1 right after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; no view is updated, so a pass only makes
        // hasPendingBindings return false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    public static FragmentCouponMapBack2Binding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; a view from another layout, or one with a null
        // tag, throws, and the message shows the tag it actually had.
        if (!"layout/fragment_coupon_map_back2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCouponMapBack2Binding(bindingComponent, view);
    }

}
