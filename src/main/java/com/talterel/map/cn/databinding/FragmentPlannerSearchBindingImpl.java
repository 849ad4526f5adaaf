/*
 * Concrete search-fragment binding that maps the layout's views into the parent's fields and keeps
 * two nested bindings, the search footer and the bottom menu, in step with it. mapBindings fills a
 * 17-slot array from the static include and id tables, the private constructor casts each slot,
 * and invalidateAll schedules the first pass. Changes reported by the nested bindings set bits in
 * a dirty-flag word guarded by this object's lock. executeBindings clears that word and runs both
 * nested bindings, footer first.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public class FragmentPlannerSearchBindingImpl extends FragmentPlannerSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the footer's RelativeLayout parent, includes list_item_search_footer as slot 3,
        // and slot 2, the bottom-menu RelativeLayout, includes view_planner_bottom_menu as slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"list_item_search_footer"},
            new int[] {3},
            new int[] {R.layout.list_item_search_footer});
        sIncludes.setIncludes(2, 
            new String[] {"view_planner_bottom_menu"},
            new int[] {4},
            new int[] {R.layout.view_planner_bottom_menu});
        // Views found only by id take slots 5 to 16; for example R.id.search_bar_edit lands in
        // slot 8, which becomes searchBarEdit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.search_top_parent, 6);
        sViewsWithIds.put(R.id.search_bar_parent, 7);
        sViewsWithIds.put(R.id.search_bar_edit, 8);
        sViewsWithIds.put(R.id.search_bar_del, 9);
        sViewsWithIds.put(R.id.search_bar_icon, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.zero_view, 12);
        sViewsWithIds.put(R.id.zero_icon, 13);
        sViewsWithIds.put(R.id.search_list_background, 14);
        sViewsWithIds.put(R.id.search_list_parent, 15);
        sViewsWithIds.put(R.id.search_recycler_view, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPlannerSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 equals the highest slot (16) plus one, so this size must grow whenever a slot is
        // added to the tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPlannerSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so each cast must match
        // the parameter it feeds; the 2 counts the nested bindings observed.
        super(bindingComponent, root, 2
            , (com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.talterel.map.cn.databinding.ListItemSearchFooterBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the two RelativeLayouts lose their binding tags, and both nested bindings
        // are registered so that their rebind requests run through this binding.
        setContainedBinding(this.plannerBottomMenuView);
        this.plannerPlaceRecBottomMenu.setTag(null);
        setContainedBinding(this.searchRecyclerViewFooter);
        this.searchRecyclerViewFooterParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit with no nested binding behind it; the nested bindings are
                // invalidated directly rather than through their bits.
                mDirtyFlags = 0x4L;
        }
        searchRecyclerViewFooter.invalidateAll();
        plannerBottomMenuView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any own flag is set, or if the footer or bottom-menu binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchRecyclerViewFooter.hasPendingBindings()) {
            return true;
        }
        if (plannerBottomMenuView.hasPendingBindings()) {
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
        // Passes the owner down so the nested bindings observe under the same lifecycle as this
        // one.
        searchRecyclerViewFooter.setLifecycleOwner(lifecycleOwner);
        plannerBottomMenuView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the footer binding and 1 is the bottom menu, matching flags 0x1 and 0x2
        // in the mapping below.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchRecyclerViewFooter((com.talterel.map.cn.databinding.ListItemSearchFooterBinding) object, fieldId);
            case 1 :
                return onChangePlannerBottomMenuView((com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchRecyclerViewFooter(com.talterel.map.cn.databinding.ListItemSearchFooterBinding SearchRecyclerViewFooter, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlannerBottomMenuView(com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding PlannerBottomMenuView, int fieldId) {
        // Only an all-properties change (id 0) marks the bottom menu dirty; other ids return false
        // and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change raised while the nested bindings run sets a new bit
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchRecyclerViewFooter);
        executeBindingsOn(plannerBottomMenuView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchRecyclerViewFooter
        flag 1 (0x2L): plannerBottomMenuView
        flag 2 (0x4L): null
    flag mapping end*/
}
