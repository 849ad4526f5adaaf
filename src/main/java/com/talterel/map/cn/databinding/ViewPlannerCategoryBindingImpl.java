/*
 * Creates the category-row binding by asking mapBindings for a 23-slot array and passing 22 slots
 * to the parent constructor; the root LinearLayout in slot 0 is kept here. The id table lists the
 * scroll view first, then each tab in suffix order 0 to 6 with three ids per tab. Tab n therefore
 * takes slot 3n+2 for the tab, 3n+3 for its text and 3n+4 for its bottom. Rebinding only toggles
 * mDirtyFlags, since the layout has no variables.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.R;

/**
 * Has no variables and no observed fields, so a rebind does nothing beyond clearing the dirty
 * flag.
 */
public class ViewPlannerCategoryBindingImpl extends ViewPlannerCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // For example, spot is tab 3, so it takes slots 11, 12 and 13. The last tab, 6, ends at
        // slot 22, which sets the array size at 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_scroll_view, 1);
        sViewsWithIds.put(R.id.category_all_0, 2);
        sViewsWithIds.put(R.id.category_all_0_text, 3);
        sViewsWithIds.put(R.id.category_all_0_bottom, 4);
        sViewsWithIds.put(R.id.category_food_1, 5);
        sViewsWithIds.put(R.id.category_food_1_text, 6);
        sViewsWithIds.put(R.id.category_food_1_bottom, 7);
        sViewsWithIds.put(R.id.category_shopping_2, 8);
        sViewsWithIds.put(R.id.category_shopping_2_text, 9);
        sViewsWithIds.put(R.id.category_shopping_2_bottom, 10);
        sViewsWithIds.put(R.id.category_spot_3, 11);
        sViewsWithIds.put(R.id.category_spot_3_text, 12);
        sViewsWithIds.put(R.id.category_spot_3_bottom, 13);
        sViewsWithIds.put(R.id.category_beauty_clinic_4, 14);
        sViewsWithIds.put(R.id.category_beauty_clinic_4_text, 15);
        sViewsWithIds.put(R.id.category_beauty_clinic_4_bottom, 16);
        sViewsWithIds.put(R.id.category_tour_5, 17);
        sViewsWithIds.put(R.id.category_tour_5_text, 18);
        sViewsWithIds.put(R.id.category_tour_5_bottom, 19);
        sViewsWithIds.put(R.id.category_beauty_hotel_6, 20);
        sViewsWithIds.put(R.id.category_beauty_hotel_6_text, 21);
        sViewsWithIds.put(R.id.category_beauty_hotel_6_bottom, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewPlannerCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 must exceed the highest slot in the table, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewPlannerCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order. Tab groups start at slots 2,
        // 14, 20, 5, 8, 11, 17 for All, BeautyClinic, BeautyHotel, Food, Shopping, Spot and Tour,
        // and the scroll view's slot 1 comes last. Within a group the order is tab, bottom, text,
        // for example 2, 4, 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.HorizontalScrollView) bindings[1]
            );
        // Slot 0 is the root. Its tag is cleared and setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
