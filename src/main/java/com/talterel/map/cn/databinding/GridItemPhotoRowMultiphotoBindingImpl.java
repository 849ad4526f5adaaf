/*
 * Implements GridItemPhotoRowMultiphotoBinding by mapping four slots from an inflated root into
 * its fields and tracking one dirty flag. Slot 0 becomes imageViewLay, the root RelativeLayout,
 * and slots 1 to 3 come from the id table. Rebinding writes no views: no variable is stored, no
 * field change is reported, and executeBindings only resets the flag.
 */
package com.talterel.map.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.view.CheckableLinearLayout;

public class GridItemPhotoRowMultiphotoBindingImpl extends GridItemPhotoRowMultiphotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slots here must match the constructor casts; for example, checkText1 is slot 3 and is
        // the first view passed to the superclass.
        sViewsWithIds.put(R.id.imageView1, 1);
        sViewsWithIds.put(R.id.checkparent1, 2);
        sViewsWithIds.put(R.id.checkText1, 3);
    }
    private long mDirtyFlags = -1L;

    public GridItemPhotoRowMultiphotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at slot 0 plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GridItemPhotoRowMultiphotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[3]
            , (CheckableLinearLayout) bindings[2]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // The root's tag is cleared, then setRootTag stores this binding on it before the first
        // rebind is requested.
        this.imageViewLay.setTag(null);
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
        // The id and value are ignored, and true is returned for any id.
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
