/*
 * Connects an inflated item view to the view fields of its superclass. A static table gives each
 * view id a slot, and the constructor collects the matching views into an array of 45 slots. It
 * then passes them, cast to their widget types, to the superclass. The layout declares no
 * variables or observed fields, so the rebind cycle tracks a single dirty bit: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is still set.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.R;

public class ListItemAroundCouponBindingImpl extends ListItemAroundCouponBinding  {

    /**
     * Null because no other binding layouts are included, so mapBindings has no included layouts
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids use slots 1 to 44 and the array needs 45 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id coupon_around_item_parent lands in bindings[1], which the
        // constructor casts to LinearLayout and passes as the twentieth view argument.
        sViewsWithIds.put(R.id.coupon_around_item_parent, 1);
        sViewsWithIds.put(R.id.coupon_around_item_top_parent, 2);
        sViewsWithIds.put(R.id.coupon_around_main_img, 3);
        sViewsWithIds.put(R.id.coupon_around_main_img_sub, 4);
        sViewsWithIds.put(R.id.coupon_around_title_parent, 5);
        sViewsWithIds.put(R.id.coupon_around_title_num, 6);
        sViewsWithIds.put(R.id.coupon_around_title, 7);
        sViewsWithIds.put(R.id.coupon_around_content_parent, 8);
        sViewsWithIds.put(R.id.coupon_around_title_content, 9);
        sViewsWithIds.put(R.id.coupon_around_btn_parent, 10);
        sViewsWithIds.put(R.id.coupon_around_btn_coupon_parent, 11);
        sViewsWithIds.put(R.id.coupon_around_btn_coupon_img, 12);
        sViewsWithIds.put(R.id.coupon_around_btn_coupon_text, 13);
        sViewsWithIds.put(R.id.coupon_around_btn_coupon_num, 14);
        sViewsWithIds.put(R.id.coupon_around_btn_comment_parnet, 15);
        sViewsWithIds.put(R.id.coupon_around_btn_comment_img, 16);
        sViewsWithIds.put(R.id.coupon_around_btn_comment_text, 17);
        sViewsWithIds.put(R.id.coupon_around_btn_comment_num, 18);
        sViewsWithIds.put(R.id.coupon_around_btn_feed_parent, 19);
        sViewsWithIds.put(R.id.coupon_around_btn_feed_img, 20);
        sViewsWithIds.put(R.id.coupon_around_btn_feed_text, 21);
        sViewsWithIds.put(R.id.coupon_around_btn_feed_num, 22);
        sViewsWithIds.put(R.id.poi_coupon_parent, 23);
        sViewsWithIds.put(R.id.poi_coupon_text, 24);
        sViewsWithIds.put(R.id.poi_coupon_cnt, 25);
        sViewsWithIds.put(R.id.poi_reser_parent, 26);
        sViewsWithIds.put(R.id.poi_dot_0, 27);
        sViewsWithIds.put(R.id.poi_reser_text, 28);
        sViewsWithIds.put(R.id.poi_feed_parent, 29);
        sViewsWithIds.put(R.id.poi_dot_1, 30);
        sViewsWithIds.put(R.id.poi_feed_text, 31);
        sViewsWithIds.put(R.id.poi_feed_cnt, 32);
        sViewsWithIds.put(R.id.poi_like_parent, 33);
        sViewsWithIds.put(R.id.poi_dot_2, 34);
        sViewsWithIds.put(R.id.poi_like_text, 35);
        sViewsWithIds.put(R.id.poi_like_cnt, 36);
        sViewsWithIds.put(R.id.coupon_around_bottom_parent, 37);
        sViewsWithIds.put(R.id.coupon_around_bus_parent, 38);
        sViewsWithIds.put(R.id.coupon_around_bus_text, 39);
        sViewsWithIds.put(R.id.coupon_around_road_parent, 40);
        sViewsWithIds.put(R.id.coupon_around_road_text, 41);
        sViewsWithIds.put(R.id.coupon_around_road_text_img, 42);
        sViewsWithIds.put(R.id.coupon_around_coupon_more_parent, 43);
        sViewsWithIds.put(R.id.coupon_around_bottom_line, 44);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root's tree once. It places the root in slot 0 and each view whose id
     * appears in sViewsWithIds in its mapped slot, and views without a mapped id stay out of the
     * array. The count 45 must exceed the largest slot index, 44.
     */
    public ListItemAroundCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ListItemAroundCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so slot
        // 44 comes first. Reordering them would hand views to the wrong fields or fail on a cast.
        // The 0 is the number of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            );
        // Slot 0 holds the root element, a RelativeLayout, and its tag is cleared once mapping is
        // done.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs after every field is assigned, because it requests a rebind of this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit 0x1. The lock guards the
                // same field that executeBindings clears and hasPendingBindings reads.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings on a later rebind pass. A second call before
        // then leaves the flag at 0x1.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because nothing else clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The flag mapping lists only flag 0 for null, so no variable id is stored here and the
        // method reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the dirty bits, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed object is registered, so this path never
        // triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
