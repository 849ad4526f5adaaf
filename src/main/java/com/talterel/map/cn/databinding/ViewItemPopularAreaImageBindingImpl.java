/*
 * Builds a binding over a LinearLayout root and four child views found by id. The layout has no
 * variables or expressions. The public constructor collects the views with mapBindings using the
 * static id table, and the private constructor passes them to ViewItemPopularAreaImageBinding.
 * invalidateAll then sets one dirty bit, and executeBindings only clears that bit.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.R;

public class ViewItemPopularAreaImageBindingImpl extends ViewItemPopularAreaImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is kept for the root, so the
        // four ids use slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popular_area_image_left_margin, 1);
        sViewsWithIds.put(R.id.popular_area_image, 2);
        sViewsWithIds.put(R.id.popular_area_image_txt, 3);
        sViewsWithIds.put(R.id.popular_area_image_right_margin, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewItemPopularAreaImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers the root plus the four ids above. An id given slot 5 or higher
        // would need this number raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemPopularAreaImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order, so the
        // ImageView from slot 2 comes before the View from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has run by this point. This call replaces its all-ones value
        // with 1 and asks for a rebind.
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
}
