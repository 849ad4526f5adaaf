/*
 * Fills the typed view fields of FragmentFeedEditCheckinMoreBinding from a 16-slot view array and
 * nests the binding of one included footer layout. The constructor builds the array with
 * mapBindings, passes the views to the parent, links the footer as a contained binding, then calls
 * invalidateAll. mDirtyFlags drives each rebind: invalidateAll or a footer change sets a bit,
 * hasPendingBindings reports it, and executeBindings clears the bits and then runs the footer's
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each act on the footer too, so
 * the two bindings stay in step.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.BR;
import com.talterel.map.cn.R;

/**
 * Has no variables of its own; a rebind only runs the bindings of its included layouts, which it
 * observes as local fields.
 */
public class FragmentFeedEditCheckinMoreBindingImpl extends FragmentFeedEditCheckinMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 is the container that holds the include, 2 is the
        // footer's binding, and 3 to 15 are the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The view in slot 1 includes list_item_search_footer, and mapBindings puts that layout's
        // binding into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"list_item_search_footer"},
            new int[] {2},
            new int[] {R.layout.list_item_search_footer});
        // Maps each view id to its slot, so mapBindings can fill slots 3 to 15; for example,
        // R.id.toolbar lands in slot 3 and R.id.search_recycler_view in slot 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.search_top_parent, 4);
        sViewsWithIds.put(R.id.search_bar_parent, 5);
        sViewsWithIds.put(R.id.search_bar_edit, 6);
        sViewsWithIds.put(R.id.search_bar_del, 7);
        sViewsWithIds.put(R.id.search_bar_icon, 8);
        sViewsWithIds.put(R.id.checkin_search_nestedscroll, 9);
        sViewsWithIds.put(R.id.checkin_search_recyclerview, 10);
        sViewsWithIds.put(R.id.search_noresult_parent, 11);
        sViewsWithIds.put(R.id.place_add_btn_parent, 12);
        sViewsWithIds.put(R.id.search_list_background, 13);
        sViewsWithIds.put(R.id.search_list_parent, 14);
        sViewsWithIds.put(R.id.search_recycler_view, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFeedEditCheckinMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must match the size given to sIncludes and the highest slot used, 15, plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFeedEditCheckinMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields, and onFieldChange handles field 0 as the footer.
        // Slots are passed in the order the parent constructor takes them, not in index order.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.talterel.map.cn.databinding.ListItemSearchFooterBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the footer's containing binding, so rebind requests from the footer
        // go through this one.
        setContainedBinding(this.searchRecyclerViewFooter);
        this.searchRecyclerViewFooterParent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. Assigning it instead of OR-ing drops bit 0x1, which
                // costs nothing because executeBindings runs the footer in every pass.
                mDirtyFlags = 0x2L;
        }
        // The footer is invalidated as well, because its own flags decide what executeBindingsOn
        // will redo.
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
        // Pending work in the footer counts as pending here, because this binding's
        // executeBindings is what runs it.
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
        // Gives the footer the same lifecycle owner, so its observers start and stop with this
        // binding's.
        searchRecyclerViewFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchRecyclerViewFooter((com.talterel.map.cn.databinding.ListItemSearchFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchRecyclerViewFooter(com.talterel.map.cn.databinding.ListItemSearchFooterBinding SearchRecyclerViewFooter, int fieldId) {
        // Only a BR._all change, meaning the whole footer, marks bit 0x1 and returns true. Any
        // other field id returns false and leaves the flags as they are.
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
            // Flags are cleared under the lock before the work starts, so a change that arrives
            // while bindings run sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // This is the only binding work: the footer's pending bindings run now, inside this pass.
        executeBindingsOn(searchRecyclerViewFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchRecyclerViewFooter
        flag 1 (0x2L): null
    flag mapping end*/
}
