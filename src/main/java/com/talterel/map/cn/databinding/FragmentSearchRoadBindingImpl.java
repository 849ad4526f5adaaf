/*
 * Concrete binding for fragment_search_road. mapBindings fills a 15-slot array, with the root
 * scroll view at slot 0 and the fourteen id-tagged views at slots 1 to 14 from the static table,
 * and the private constructor casts them into the parent's fields in that constructor's parameter
 * order. There are no variables, includes or observed fields, so invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear a dirty bit.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.R;

public class FragmentSearchRoadBindingImpl extends FragmentSearchRoadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 follow the table below; the size 15 passed to mapBindings must stay one
        // more than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_add_lan_parent, 1);
        sViewsWithIds.put(R.id.search_add_lan_text, 2);
        sViewsWithIds.put(R.id.search_add_area_parent, 3);
        sViewsWithIds.put(R.id.search_add_area_text, 4);
        sViewsWithIds.put(R.id.search_add_city_parent, 5);
        sViewsWithIds.put(R.id.search_add_city_text, 6);
        sViewsWithIds.put(R.id.search_add_key_parent, 7);
        sViewsWithIds.put(R.id.search_add_key_text, 8);
        sViewsWithIds.put(R.id.search_add_name_parent, 9);
        sViewsWithIds.put(R.id.search_add_name_text, 10);
        sViewsWithIds.put(R.id.search_add_detail_edit, 11);
        sViewsWithIds.put(R.id.search_del, 12);
        sViewsWithIds.put(R.id.search_add_text2, 13);
        sViewsWithIds.put(R.id.search_add_btn, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSearchRoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSearchRoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, not slot order: bindings[14]
        // (search_add_btn) is passed third and bindings[12] (search_del) last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view so a
        // later lookup returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it.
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
        // Returns true for every variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are zero observed fields, so no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
