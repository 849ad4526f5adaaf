/*
 * Implements FragmentViewImageBinding by locating its views in an inflated root and tracking one
 * dirty flag. The constructor maps five slots and hands slots 1 to 4 to the superclass fields. It
 * keeps slot 0, the root RelativeLayout, in mboundView0, then marks itself dirty. With no
 * variables stored and no field changes reported, executeBindings only clears that flag.
 */
package com.talterel.map.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talterel.map.cn.R;

public class FragmentViewImageBindingImpl extends FragmentViewImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the constructor casts; for example, toolbar is slot 1 and
        // reaches the superclass as its fourth view.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.image_view_img, 2);
        sViewsWithIds.put(R.id.pagerview, 3);
        sViewsWithIds.put(R.id.image_count, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentViewImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 for the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentViewImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (ViewPager) bindings[3]
            , (Toolbar) bindings[1]
            );
        // Slot 0 has no superclass field, so it is held here. Its tag is cleared before setRootTag
        // stores this binding on root.
        this.mboundView0 = (RelativeLayout) bindings[0];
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
            // The flag is 1 after invalidateAll and 0 after executeBindings, so this returns true
            // in between.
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
}
