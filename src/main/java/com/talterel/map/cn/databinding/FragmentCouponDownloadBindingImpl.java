/*
 * Finds the views of fragment_coupon_download and keeps the minimal state needed for the binding
 * cycle. mapBindings walks the inflated tree once and fills a 41-slot array, with the root at 0
 * and each view whose id appears in sViewsWithIds at its mapped slot. The private constructor
 * casts those entries into the parent's fields and tags the root with this binding. There are no
 * variables or observed fields, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear mDirtyFlags under the instance lock.
 */
package com.talterel.map.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public class FragmentCouponDownloadBindingImpl extends FragmentCouponDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slots run from 1 to 40 with no gaps. Adding a view id needs a new slot, a larger array
        // size in the public constructor, and a new argument in the private one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.coupon_store_name_cn, 4);
        sViewsWithIds.put(R.id.coupon_store_name_kr, 5);
        sViewsWithIds.put(R.id.coupon_save_date_parent, 6);
        sViewsWithIds.put(R.id.coupon_save_date, 7);
        sViewsWithIds.put(R.id.coupon_discount_img, 8);
        sViewsWithIds.put(R.id.coupon_headline, 9);
        sViewsWithIds.put(R.id.coupon_headline_sub, 10);
        sViewsWithIds.put(R.id.coupon_qr_img, 11);
        sViewsWithIds.put(R.id.coupon_parent_01_root, 12);
        sViewsWithIds.put(R.id.coupon_text_00_parent, 13);
        sViewsWithIds.put(R.id.coupon_text_00_dot, 14);
        sViewsWithIds.put(R.id.coupon_text_desc, 15);
        sViewsWithIds.put(R.id.coupon_text_01_parent, 16);
        sViewsWithIds.put(R.id.coupon_text_01_dot, 17);
        sViewsWithIds.put(R.id.coupon_detail_cn, 18);
        sViewsWithIds.put(R.id.coupon_text_02_parent, 19);
        sViewsWithIds.put(R.id.coupon_text_02_dot, 20);
        sViewsWithIds.put(R.id.coupon_detail_kr, 21);
        sViewsWithIds.put(R.id.coupon_detail_img, 22);
        sViewsWithIds.put(R.id.coupon_terms_parent, 23);
        sViewsWithIds.put(R.id.coupon_terms_title, 24);
        sViewsWithIds.put(R.id.coupon_term_validity, 25);
        sViewsWithIds.put(R.id.coupon_term_pay, 26);
        sViewsWithIds.put(R.id.coupon_warning_text1_dot, 27);
        sViewsWithIds.put(R.id.coupon_warning_text1, 28);
        sViewsWithIds.put(R.id.coupon_warning_text2_dot, 29);
        sViewsWithIds.put(R.id.coupon_warning_text2, 30);
        sViewsWithIds.put(R.id.coupon_warning_text3_dot, 31);
        sViewsWithIds.put(R.id.coupon_warning_text3, 32);
        sViewsWithIds.put(R.id.coupon_warning_text4_dot, 33);
        sViewsWithIds.put(R.id.coupon_warning_text4, 34);
        sViewsWithIds.put(R.id.coupon_care_parent, 35);
        sViewsWithIds.put(R.id.coupon_care_title, 36);
        sViewsWithIds.put(R.id.coupon_care, 37);
        sViewsWithIds.put(R.id.coupon_download_btn_margin, 38);
        sViewsWithIds.put(R.id.coupon_download_btn, 39);
        sViewsWithIds.put(R.id.coupon_qr_download_btn, 40);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentCouponDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is slot 0 for the root plus the 40 mapped slots; an array shorter than 41 could not
        // hold slot 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentCouponDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: couponCare gets bindings[37],
        // couponCareParent 35 and couponCareTitle 36, matching their ids in sViewsWithIds. The
        // local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root so it can be
        // looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with all 64 bits set, and this narrows it to 0x1, which ties
                // to no variable. It only keeps hasPendingBindings true until executeBindings
                // drops it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change notice never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
