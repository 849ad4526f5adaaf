/*
 * Fills ViewHomeMapBottomPoiInfoBinding from an inflated view_home_map_bottom_poi_info tree. The
 * public constructor has mapBindings place the root in slot 0 and each id in sViewsWithIds at its
 * mapped slot, 1 through 27. The private constructor then casts the slots into the base
 * constructor's alphabetical parameter order and keeps the root RelativeLayout in mboundView0. No
 * variables or observable fields are bound, so executeBindings only clears the single dirty flag
 * that invalidateAll sets.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.R;

public class ViewHomeMapBottomPoiInfoBindingImpl extends ViewHomeMapBottomPoiInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices run from 1 to 27 with none repeated or skipped. The private constructor reads
        // each of them once, and slot 0 is left for the root.
        sViewsWithIds.put(R.id.view_home_map_main_img, 1);
        sViewsWithIds.put(R.id.view_home_map_main_parent, 2);
        sViewsWithIds.put(R.id.view_home_map_title_parent, 3);
        sViewsWithIds.put(R.id.view_home_map_title_num_parent, 4);
        sViewsWithIds.put(R.id.view_home_map_title_num, 5);
        sViewsWithIds.put(R.id.view_home_map_title, 6);
        sViewsWithIds.put(R.id.view_home_map_more_icon, 7);
        sViewsWithIds.put(R.id.view_home_map_title_content, 8);
        sViewsWithIds.put(R.id.view_home_map_title_content2, 9);
        sViewsWithIds.put(R.id.view_home_map_title_middle_content, 10);
        sViewsWithIds.put(R.id.view_home_map_heart_icon_parent, 11);
        sViewsWithIds.put(R.id.view_home_map_heart_icon, 12);
        sViewsWithIds.put(R.id.view_home_map_btn_parent, 13);
        sViewsWithIds.put(R.id.view_home_map_btn_rv_parent, 14);
        sViewsWithIds.put(R.id.view_home_map_btn_rv_text, 15);
        sViewsWithIds.put(R.id.view_home_map_btn_rv_dot, 16);
        sViewsWithIds.put(R.id.view_home_map_btn_coupon_parent, 17);
        sViewsWithIds.put(R.id.view_home_map_btn_coupon_text, 18);
        sViewsWithIds.put(R.id.view_home_map_btn_coupon_num, 19);
        sViewsWithIds.put(R.id.view_home_map_btn_coupon_dot, 20);
        sViewsWithIds.put(R.id.view_home_map_btn_comment_parnet, 21);
        sViewsWithIds.put(R.id.view_home_map_btn_comment_text, 22);
        sViewsWithIds.put(R.id.view_home_map_btn_comment_num, 23);
        sViewsWithIds.put(R.id.view_home_map_btn_comment_dot, 24);
        sViewsWithIds.put(R.id.view_home_map_btn_like_parnet, 25);
        sViewsWithIds.put(R.id.view_home_map_btn_like_text, 26);
        sViewsWithIds.put(R.id.view_home_map_btn_like_num, 27);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewHomeMapBottomPoiInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 28 is the 27 mapped ids plus root slot 0, and it must be raised if an index of 28
        // or more is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ViewHomeMapBottomPoiInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers jump because arguments follow the base class's alphabetical field order:
        // the first argument is slot 24 (viewHomeMapBtnCommentDot) and the last is slot 3
        // (viewHomeMapTitleParent). A mismatch between a slot and its cast type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.flexbox.FlexboxLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // The root is the one view the base class does not expose; it is held here so its tag can
        // be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so later lookups of that view's
        // binding return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 1; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the flag starts
            // nonzero and invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted, because the layout declares no variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
