/*
 * Concrete binding for the popular-area detail layout: it walks the inflated view tree once,
 * collects the sixty-six views that have ids plus the root LinearLayout, and hands them to the
 * parent's fields. The static table sViewsWithIds maps each view id to a slot in the Object[] that
 * mapBindings fills, and the private constructor reads those same slots back. The table and the
 * constructor's casts must therefore agree index for index. The layout binds no variables or
 * expressions, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings just clears that flag.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.R;

public class ListItemPlannerPopularAreaDetailBindingImpl extends ListItemPlannerPopularAreaDetailBinding {

    /**
     * Null because the layout includes no sub-layouts that need their own bindings; mapBindings
     * accepts null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Built once when the class loads and shared by every instance; after the static block it is
     * only read.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root LinearLayout, which the constructor reads
        // into mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each of the six repeated blocks takes eleven consecutive slots, so block N starts at 1 +
        // 11*(N-1). For example, whole_item_layout2 gets 12, whole_item_layout6 gets 56, and
        // detail_main_image_left6 ends the table at 66.
        sViewsWithIds.put(R.id.whole_item_layout1, 1);
        sViewsWithIds.put(R.id.top_text_layout1, 2);
        sViewsWithIds.put(R.id.category_title1, 3);
        sViewsWithIds.put(R.id.more_view_1, 4);
        sViewsWithIds.put(R.id.more_view_1_text, 5);
        sViewsWithIds.put(R.id.more_icon1, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.recyclerView_layout1, 8);
        sViewsWithIds.put(R.id.recycler_view1, 9);
        sViewsWithIds.put(R.id.detail_main_image_right1, 10);
        sViewsWithIds.put(R.id.detail_main_image_left1, 11);
        sViewsWithIds.put(R.id.whole_item_layout2, 12);
        sViewsWithIds.put(R.id.top_text_layout2, 13);
        sViewsWithIds.put(R.id.category_title2, 14);
        sViewsWithIds.put(R.id.more_view_2, 15);
        sViewsWithIds.put(R.id.more_view_2_text, 16);
        sViewsWithIds.put(R.id.more_icon2, 17);
        sViewsWithIds.put(R.id.line2, 18);
        sViewsWithIds.put(R.id.recyclerView_layout2, 19);
        sViewsWithIds.put(R.id.recycler_view2, 20);
        sViewsWithIds.put(R.id.detail_main_image_right2, 21);
        sViewsWithIds.put(R.id.detail_main_image_left2, 22);
        sViewsWithIds.put(R.id.whole_item_layout3, 23);
        sViewsWithIds.put(R.id.top_text_layout3, 24);
        sViewsWithIds.put(R.id.category_title3, 25);
        sViewsWithIds.put(R.id.more_view_3, 26);
        sViewsWithIds.put(R.id.more_view_3_text, 27);
        sViewsWithIds.put(R.id.more_icon3, 28);
        sViewsWithIds.put(R.id.line3, 29);
        sViewsWithIds.put(R.id.recyclerView_layout3, 30);
        sViewsWithIds.put(R.id.recycler_view3, 31);
        sViewsWithIds.put(R.id.detail_main_image_right3, 32);
        sViewsWithIds.put(R.id.detail_main_image_left3, 33);
        sViewsWithIds.put(R.id.whole_item_layout4, 34);
        sViewsWithIds.put(R.id.top_text_layout4, 35);
        sViewsWithIds.put(R.id.category_title4, 36);
        sViewsWithIds.put(R.id.more_view_4, 37);
        sViewsWithIds.put(R.id.more_view_4_text, 38);
        sViewsWithIds.put(R.id.more_icon4, 39);
        sViewsWithIds.put(R.id.line4, 40);
        sViewsWithIds.put(R.id.recyclerView_layout4, 41);
        sViewsWithIds.put(R.id.recycler_view4, 42);
        sViewsWithIds.put(R.id.detail_main_image_right4, 43);
        sViewsWithIds.put(R.id.detail_main_image_left4, 44);
        sViewsWithIds.put(R.id.whole_item_layout5, 45);
        sViewsWithIds.put(R.id.top_text_layout5, 46);
        sViewsWithIds.put(R.id.category_title5, 47);
        sViewsWithIds.put(R.id.more_view_5, 48);
        sViewsWithIds.put(R.id.more_view_5_text, 49);
        sViewsWithIds.put(R.id.more_icon5, 50);
        sViewsWithIds.put(R.id.line5, 51);
        sViewsWithIds.put(R.id.recyclerView_layout5, 52);
        sViewsWithIds.put(R.id.recycler_view5, 53);
        sViewsWithIds.put(R.id.detail_main_image_right5, 54);
        sViewsWithIds.put(R.id.detail_main_image_left5, 55);
        sViewsWithIds.put(R.id.whole_item_layout6, 56);
        sViewsWithIds.put(R.id.top_text_layout6, 57);
        sViewsWithIds.put(R.id.category_title6, 58);
        sViewsWithIds.put(R.id.more_view_6, 59);
        sViewsWithIds.put(R.id.more_view_6_text, 60);
        sViewsWithIds.put(R.id.more_icon6, 61);
        sViewsWithIds.put(R.id.line6, 62);
        sViewsWithIds.put(R.id.recyclerView_layout6, 63);
        sViewsWithIds.put(R.id.recycler_view6, 64);
        sViewsWithIds.put(R.id.detail_main_image_right6, 65);
        sViewsWithIds.put(R.id.detail_main_image_left6, 66);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings scans root and fills 67 slots (the root plus sixty-six ids from sViewsWithIds),
     * and the private constructor consumes the resulting array.
     */
    public ListItemPlannerPopularAreaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the parent's parameter type. For example, categoryTitle1 takes slot 3
     * because category_title1 was put at 3 in the table. A slot holding a view of a different type
     * fails here with ClassCastException.
     */
    private ListItemPlannerPopularAreaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, because the layout declares no variables to observe.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[65]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[62]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[56]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag placed on the root during inflation so the caller sees an untagged view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup or bind on the same view returns
        // this instance instead of creating another.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass; with no expressions, that pass only resets
        // mDirtyFlags.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the instance lock, then asks the library to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads mDirtyFlags under the same lock used by invalidateAll and executeBindings. True means
     * a scheduled pass has not yet run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing, because the layout has no variables to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags under the lock; there are no expressions to evaluate, so nothing
     * is written to the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
