/*
 * Concrete binding for fragment_search. It maps 25 id-tagged views plus one included footer layout
 * into a 26-slot array, hands them to the parent constructor, and then keeps the footer binding in
 * step with itself. Dirty state lives in one long with two meaningful bits: bit 1 (0x2) is set by
 * invalidateAll, and bit 0 (0x1) is set when the footer reports a BR._all change. Invalidation,
 * pending-binding checks, the lifecycle owner and executeBindings are each forwarded to the
 * footer, so callers only need to drive this object.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.BR;
import com.talterel.map.cn.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 is the RelativeLayout holding the include, 2 is the footer
        // binding, and 3 to 25 are the id-tagged views below. The 26 here must equal the size
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Declares that the view at slot 1 contains an include of list_item_search_footer whose
        // binding goes in slot 2. That is why bindings[1] becomes searchRecyclerViewFooterParent
        // and bindings[2] is cast to ListItemSearchFooterBinding.
        sIncludes.setIncludes(1, 
            new String[] {"list_item_search_footer"},
            new int[] {2},
            new int[] {R.layout.list_item_search_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.search_top_parent, 6);
        sViewsWithIds.put(R.id.search_bar_parent, 7);
        sViewsWithIds.put(R.id.search_bar_edit, 8);
        sViewsWithIds.put(R.id.search_bar_del, 9);
        sViewsWithIds.put(R.id.search_bar_icon, 10);
        sViewsWithIds.put(R.id.search_check_box, 11);
        sViewsWithIds.put(R.id.search_address_bar_parent, 12);
        sViewsWithIds.put(R.id.search_s_menu_1, 13);
        sViewsWithIds.put(R.id.search_s_menu_2, 14);
        sViewsWithIds.put(R.id.search_s_menu_3, 15);
        sViewsWithIds.put(R.id.search_s_menu_4, 16);
        sViewsWithIds.put(R.id.search_s_menu_5, 17);
        sViewsWithIds.put(R.id.search_s_menu_6, 18);
        sViewsWithIds.put(R.id.search_s_menu_7, 19);
        sViewsWithIds.put(R.id.search_s_menu_8, 20);
        sViewsWithIds.put(R.id.search_s_menu_img_8, 21);
        sViewsWithIds.put(R.id.search_s_menu_text_8, 22);
        sViewsWithIds.put(R.id.search_list_background, 23);
        sViewsWithIds.put(R.id.search_list_parent, 24);
        sViewsWithIds.put(R.id.search_recycler_view, 25);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed field, id 0, which onFieldChange maps to the
        // footer. The argument order follows the parent constructor, not the slot order; for
        // example, bindings[12] (search_address_bar_parent) is passed third.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.talterel.map.cn.databinding.ListItemSearchFooterBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Registers the footer as a contained binding of this one. This runs right after super,
        // once the footer field has been assigned.
        setContainedBinding(this.searchRecyclerViewFooter);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The footer's parent has no entry in the id table and is reached only through the include
        // table; its tag is cleared here, as the root's is just above.
        this.searchRecyclerViewFooterParent.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0 is dropped. Bit 1 alone still makes
                // mDirtyFlags nonzero, so hasPendingBindings reports true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        // The footer is invalidated before requestRebind so that a full rebind refreshes both
        // bindings.
        searchRecyclerViewFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding has no dirty bits of its own, pending work in the footer counts,
        // so this method returns true until the footer has also executed.
        if (searchRecyclerViewFooter.hasPendingBindings()) {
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
        // The footer gets the same owner, so both bindings follow one lifecycle.
        searchRecyclerViewFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed field. Any other id falls through and returns
                // false, so no change is signalled.
                return onChangeSearchRecyclerViewFooter((com.talterel.map.cn.databinding.ListItemSearchFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchRecyclerViewFooter(com.talterel.map.cn.databinding.ListItemSearchFooterBinding SearchRecyclerViewFooter, int fieldId) {
        // Only BR._all, meaning the whole footer changed, sets bit 0; any specific field id
        // returns false and leaves the flags untouched. Example: if mDirtyFlags is 0 and the
        // footer reports BR._all, mDirtyFlags becomes 0x1 and the method returns true.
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
            // Flags are cleared under the lock before the footer executes, so a change reported
            // during that run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // batch executeBindingsOn
        executeBindingsOn(searchRecyclerViewFooter);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchRecyclerViewFooter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
