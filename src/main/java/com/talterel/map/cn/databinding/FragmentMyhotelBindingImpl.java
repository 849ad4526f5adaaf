/*
 * Builds a FragmentMyhotelBinding by having mapBindings collect twelve slots. Slot 0 is the root
 * LinearLayout, slot 1 the footer parent (which has no id entry but is found through its tag),
 * slot 2 the included list_item_search_footer binding, and slots 3 to 11 the views listed by id.
 * The footer binding is observed as local field 0: when it reports a change, bit 0x1 is set and a
 * rebind requested. executeBindings clears the flags before running the footer's pending bindings,
 * and invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the footer.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.BR;
import com.talterel.map.cn.R;

public class FragmentMyhotelBindingImpl extends FragmentMyhotelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // setIncludes(1, ...) places the include inside the view in slot 1 and stores its binding
        // in slot 2. That is why slot 1 is absent from sViewsWithIds yet is still cast in the
        // constructor.
        sIncludes.setIncludes(1, 
            new String[] {"list_item_search_footer"},
            new int[] {2},
            new int[] {R.layout.list_item_search_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.myhotel_top_parent, 4);
        sViewsWithIds.put(R.id.myhotel_bar_edit, 5);
        sViewsWithIds.put(R.id.myhotel_bar_del, 6);
        sViewsWithIds.put(R.id.myhotel_bar_icon, 7);
        sViewsWithIds.put(R.id.myhotel_child_fragment, 8);
        sViewsWithIds.put(R.id.myhotel_search_background, 9);
        sViewsWithIds.put(R.id.myhotel_list_parent, 10);
        sViewsWithIds.put(R.id.myhotel_recycler_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMyhotelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMyhotelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the footer binding. Arguments follow the superclass
        // parameter order rather than slot order; for example, bindings[6] becomes myhotelBarDel
        // and bindings[5] becomes myhotelBarEdit.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.talterel.map.cn.databinding.ListItemSearchFooterBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Registers this binding as the footer's container before anything asks for a rebind. As a
        // result, the invalidateAll at the end of construction routes the footer's rebind request
        // through this binding.
        setContainedBinding(this.myhotelRecyclerViewFooter);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The footer parent carried a tag only so mapBindings could find it; clearing it leaves
        // the view's plain tag free.
        this.myhotelRecyclerViewFooterParent.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks this binding itself, while 0x1 is reserved for footer changes.
                mDirtyFlags = 0x2L;
        }
        myhotelRecyclerViewFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the footer still has bindings to run.
        if (myhotelRecyclerViewFooter.hasPendingBindings()) {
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
        myhotelRecyclerViewFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists. Any other id returns false and requests no rebind.
                return onChangeMyhotelRecyclerViewFooter((com.talterel.map.cn.databinding.ListItemSearchFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyhotelRecyclerViewFooter(com.talterel.map.cn.databinding.ListItemSearchFooterBinding MyhotelRecyclerViewFooter, int fieldId) {
        // Example: the footer notifies with BR._all, so mDirtyFlags goes from 0 to 0x1 and true is
        // returned, which makes the base class request a rebind. A notification for a single field
        // id leaves the flags unchanged.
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
            // Clearing before executeBindingsOn means footer changes reported during that call set
            // new bits for a later pass.
            mDirtyFlags = 0;
        }
        // batch executeBindingsOn
        executeBindingsOn(myhotelRecyclerViewFooter);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myhotelRecyclerViewFooter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
