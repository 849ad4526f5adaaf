/*
 * Wraps the views of the ListItemPlannerTourTopList row: three identical sections, each with a
 * title, a more_view group with its text and icon, a line view, a RecyclerView in its container,
 * and left and right images. mapBindings fills a 34-slot array once. The private constructor then
 * casts the slots into ListItemPlannerTourTopListBinding, and the root LinearLayout stays in the
 * private mboundView0. The only runtime state is mDirtyFlags, guarded by synchronized(this), which
 * records whether a pass is pending.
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
public class ListItemPlannerTourTopListBindingImpl extends ListItemPlannerTourTopListBinding {

    /**
     * Null: no included layouts are registered, so no nested bindings are created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three blocks of eleven ids in the same order carry the suffixes 1, 2 and 3. An id's slot
        // is its position in the block plus 11 × (section − 1); for example, category_title2 = 3 +
        // 11 = 14.
        sViewsWithIds = new android.util.SparseIntArray();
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
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 34 = the root at slot 0 plus the 33 mapped ids.
     */
    public ListItemPlannerTourTopListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ListItemPlannerTourTopListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields (0). The arguments come mostly as triples in section order 1, 2, 3;
        // for example, the titles come from slots 3, 14 and 25. Swapping two of the same view type
        // compiles and silently exchanges sections rather than failing a cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[32]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[23]
            );
        // The root is kept only privately, since the superclass takes no parameter for it. Its
        // plain tag is cleared before setRootTag records this binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending from construction, so hasPendingBindings is true until
        // executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is a non-volatile long, whose writes Java does not promise to be atomic, so
        // it is only touched under this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass for later rather than binding during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones field initializer that
            // invalidateAll replaces during construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and discards the value, as no variable field exists to hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // View content is therefore set by other code directly on the exposed fields, never in
        // this method.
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
