/*
 * Implements the search result row binding for a layout that declares no variables. The
 * constructor has the base class map the inflated tree into 35 slots. It then passes 34 of them,
 * cast to their widget types, to the base constructor in field order and keeps slot 0 as the root
 * LinearLayout. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * object's lock. A rebind only clears that word, since no view is filled from data here.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.R;

public class ListItemSearchResultBindingImpl extends ListItemSearchResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 34 to the id-carrying views, following the order of the entries
        // listed here. Slot 0 stays reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_result_top_margin, 1);
        sViewsWithIds.put(R.id.search_result_parent, 2);
        sViewsWithIds.put(R.id.search_result_main_img_parent, 3);
        sViewsWithIds.put(R.id.search_result_main_img, 4);
        sViewsWithIds.put(R.id.search_result_main_img_sub, 5);
        sViewsWithIds.put(R.id.search_result_main_badge, 6);
        sViewsWithIds.put(R.id.search_result_title_num, 7);
        sViewsWithIds.put(R.id.search_result_title, 8);
        sViewsWithIds.put(R.id.search_result_more_img, 9);
        sViewsWithIds.put(R.id.search_result_sub_title, 10);
        sViewsWithIds.put(R.id.search_result_title_content, 11);
        sViewsWithIds.put(R.id.search_result_title_middle_content, 12);
        sViewsWithIds.put(R.id.search_result_title_content2, 13);
        sViewsWithIds.put(R.id.search_result_btn_parent, 14);
        // From here each poi group is listed parent first, followed by its dot (except the coupon
        // group) and its texts. This is why the parents sit at slots 15, 18, 21 and 25.
        sViewsWithIds.put(R.id.poi_coupon_parent, 15);
        sViewsWithIds.put(R.id.poi_coupon_text, 16);
        sViewsWithIds.put(R.id.poi_coupon_cnt, 17);
        sViewsWithIds.put(R.id.poi_reser_parent, 18);
        sViewsWithIds.put(R.id.poi_dot_0, 19);
        sViewsWithIds.put(R.id.poi_reser_text, 20);
        sViewsWithIds.put(R.id.poi_feed_parent, 21);
        sViewsWithIds.put(R.id.poi_dot_1, 22);
        sViewsWithIds.put(R.id.poi_feed_text, 23);
        sViewsWithIds.put(R.id.poi_feed_cnt, 24);
        sViewsWithIds.put(R.id.poi_like_parent, 25);
        sViewsWithIds.put(R.id.poi_dot_2, 26);
        sViewsWithIds.put(R.id.poi_like_text, 27);
        sViewsWithIds.put(R.id.poi_like_cnt, 28);
        sViewsWithIds.put(R.id.search_result_map_parent, 29);
        sViewsWithIds.put(R.id.search_result_map_img, 30);
        sViewsWithIds.put(R.id.search_result_map_text, 31);
        sViewsWithIds.put(R.id.search_result_road_parent, 32);
        sViewsWithIds.put(R.id.search_result_road_img, 33);
        sViewsWithIds.put(R.id.search_result_road_text, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the slot count: the root plus the 34 ids above. It must be kept equal to the
        // highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ListItemSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks the slot of the matching field in base-constructor order. For
        // example, poiCouponCnt, the first parameter, comes from slot 17 and poiCouponParent from
        // 15, while searchResultTopMargin, the last, comes from slot 1. Slot 0 is skipped because
        // it is the root. A layout change that alters a view's type at one of these ids breaks its
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.flexbox.FlexboxLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag(root) then records this binding on the root so
        // it can be found from the row view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only flag, so setting it marks the whole binding stale
                // before requestRebind schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. Trace: -1L after field init, 0x1 after the constructor's
            // invalidateAll, and 0 after executeBindings, when this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the id and value are ignored and the call reports success for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so field changes never lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only clears the dirty word. All 34 views
            // keep whatever the layout or outside code has set.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
