/*
 * Concrete binding for list_item_recommend. mapBindings collects the root RelativeLayout and
 * eleven id-bearing views into a twelve-slot array. The private constructor casts them into
 * ListItemRecommendBinding in that class's parameter order and keeps the root in mboundView0.
 * mDirtyFlags, read and written only under synchronized(this), tracks whether a pass is pending.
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
public class ListItemRecommendBindingImpl extends ListItemRecommendBinding {

    /**
     * Null: no included layouts are registered.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots differ from the field order; for example, recommend_title_num is slot 3 but the
        // last constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recommend_item_top_parent, 1);
        sViewsWithIds.put(R.id.recommend_main_img, 2);
        sViewsWithIds.put(R.id.recommend_title_num, 3);
        sViewsWithIds.put(R.id.recommend_title, 4);
        sViewsWithIds.put(R.id.recommend_title_content, 5);
        sViewsWithIds.put(R.id.recommend_bus_parent, 6);
        sViewsWithIds.put(R.id.recommend_bus_text, 7);
        sViewsWithIds.put(R.id.recommend_road_parent, 8);
        sViewsWithIds.put(R.id.recommend_road_text, 9);
        sViewsWithIds.put(R.id.recommend_road_text_img, 10);
        sViewsWithIds.put(R.id.recommend_coupon_more_parent, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 = the root slot plus eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Each cast must match the view class in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the sole flag; the lock keeps this non-volatile long write whole.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until executeBindings first runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is reported as set, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Callers set view content directly through the exposed fields; nothing is written here.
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
