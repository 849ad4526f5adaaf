/*
 * Fills the view fields of ListItemBestcouponBinding from an inflated list_item_bestcoupon tree. A
 * static table assigns each of 15 view ids a slot from 1 to 15. The constructor collects the views
 * into a 16-slot array with the root at slot 0 and passes them to the superclass in its parameter
 * order. With no variables or observed fields, the binding cycle tracks one dirty bit that
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.R;

public class ListItemBestcouponBindingImpl extends ListItemBestcouponBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: bestcoupon_bottom_line gets slot 15, the highest. That is why mapBindings is
        // asked for 16 slots, and bindings[15] is the first view passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bestcoupon_item_parent, 1);
        sViewsWithIds.put(R.id.bestcoupon_item_top_parent, 2);
        sViewsWithIds.put(R.id.bestcoupon_title_parent, 3);
        sViewsWithIds.put(R.id.bestcoupon_title, 4);
        sViewsWithIds.put(R.id.bestcoupon_content_parent, 5);
        sViewsWithIds.put(R.id.bestcoupon_title_content, 6);
        sViewsWithIds.put(R.id.bestcoupon_title_content2, 7);
        sViewsWithIds.put(R.id.bestcoupon_bottom_parent, 8);
        sViewsWithIds.put(R.id.bestcoupon_bus_parent, 9);
        sViewsWithIds.put(R.id.bestcoupon_bus_text, 10);
        sViewsWithIds.put(R.id.bestcoupon_bus_img, 11);
        sViewsWithIds.put(R.id.bestcoupon_road_parent, 12);
        sViewsWithIds.put(R.id.bestcoupon_road_text, 13);
        sViewsWithIds.put(R.id.bestcoupon_road_img, 14);
        sViewsWithIds.put(R.id.bestcoupon_bottom_line, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemBestcouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListItemBestcouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor, not slot number. Each cast must match the
        // view's type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then stores this binding on the root so
        // it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the dirty bit is set and a rebind requested only after all fields exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags start as all ones and become 0x1 in the constructor, so this returns true
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout, so nothing is stored and every id is reported as
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed object can report a change here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
