/*
 * Binds a list layout made of a notice row, a RecyclerView, an empty-state block of LinearLayouts,
 * an ImageView and TextViews, and a view_toolbar_menu2 layout included inside favListMenuParent.
 * mapBindings fills twelve slots, and the private constructor casts them in the order the base
 * constructor expects. The nested ViewToolbarMenu2Binding is chained in, so invalidation, pending
 * checks, the lifecycle owner and execution all pass on to it. In mDirtyFlags, bit 1 marks the
 * whole binding and bit 0 marks a change reported by the nested menu.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.BR;
import com.talterel.map.cn.R;

public class FragmentRoadsearchFavBindingImpl extends FragmentRoadsearchFavBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root at 0, favListMenuParent at 1 holding the include, the included
        // binding at 2, and the ids below at 3 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_menu2"},
            new int[] {2},
            new int[] {R.layout.view_toolbar_menu2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_result_notic_parent, 3);
        sViewsWithIds.put(R.id.search_result_notic_view, 4);
        sViewsWithIds.put(R.id.fav_list_recyclerview, 5);
        sViewsWithIds.put(R.id.fav_list_empty_parent, 6);
        sViewsWithIds.put(R.id.fav_list_empty_icon, 7);
        sViewsWithIds.put(R.id.fav_list_empty_text, 8);
        sViewsWithIds.put(R.id.fav_list_empty_travel_parent, 9);
        sViewsWithIds.put(R.id.fav_list_empty_travel_link_txt_1, 10);
        // The highest index is 11, one less than the slot count of 12 given to mapBindings.
        sViewsWithIds.put(R.id.fav_list_empty_travel_link_btn, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentRoadsearchFavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRoadsearchFavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of index order, starting with bindings[7] as an ImageView,
        // because the arguments follow the base constructor's parameter order and not the slot
        // numbers; a mismatch would fail these casts at runtime.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.talterel.map.cn.databinding.ViewToolbarMenu2Binding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Makes this binding the container of favListMenu, so a rebind requested by the menu is
        // routed here.
        setContainedBinding(this.favListMenu);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // favListMenuParent has no entry in the id table, so it was found by its tag, and that tag
        // is cleared now.
        this.favListMenuParent.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves bit 0 free for menu changes; a later menu change turns 0x2 into 0x3, and
                // executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        favListMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included menu counts as pending for this binding too.
        if (favListMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included menu on the same lifecycle owner as the outer binding.
        favListMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only field tracked, matching the count of 1 given to the
                // base constructor; any other id falls through to false.
                return onChangeFavListMenu((com.talterel.map.cn.databinding.ViewToolbarMenu2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavListMenu(com.talterel.map.cn.databinding.ViewToolbarMenu2Binding FavListMenu, int fieldId) {
        // Only BR._all, the whole-object change, counts as a change to the menu; other field ids
        // leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both bits are cleared before the menu's own pending bindings are run.
            mDirtyFlags = 0;
        }
        // batch executeBindingsOn
        executeBindingsOn(favListMenu);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favListMenu
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
