/*
 * Binds fragment_planner_rec_subject_detail. It finds twenty view slots under the root, passes
 * them to the parent constructor, and keeps one included layout, the bottom menu, in step with
 * itself. The root CoordinatorLayout is slot 0, the include's container is slot 1, and the
 * included binding is slot 2. One dirty-flag word, changed only while holding the binding's
 * monitor, records either a full invalidation (0x2) or a whole-object change in the bottom menu
 * (0x1). executeBindings clears that word and runs the bottom menu's pending bindings.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.BR;
import com.talterel.map.cn.R;

public class FragmentPlannerRecSubjectDetailBindingImpl extends FragmentPlannerRecSubjectDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 hosts the view_planner_bottom_menu include, whose binding lands in slot 2. The
        // size of 20 matches the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"view_planner_bottom_menu"},
            new int[] {2},
            new int[] {R.layout.view_planner_bottom_menu});
        // Maps view ids to slots 3 to 19. Slots 0 to 2 are the root, the include container and the
        // included binding, so they need no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.nested_scrollview, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.text_title, 7);
        sViewsWithIds.put(R.id.text_headline, 8);
        sViewsWithIds.put(R.id.subject_content_parent, 9);
        sViewsWithIds.put(R.id.text_contents, 10);
        sViewsWithIds.put(R.id.more_view_btn, 11);
        sViewsWithIds.put(R.id.more_view_btn_text, 12);
        sViewsWithIds.put(R.id.more_view_btn_right, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.list_item_feed, 15);
        sViewsWithIds.put(R.id.icon_layout, 16);
        sViewsWithIds.put(R.id.icon_heart_btn, 17);
        sViewsWithIds.put(R.id.icon_map_btn, 18);
        sViewsWithIds.put(R.id.icon_share_btn, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Builds the 20-slot array from the root with the two tables above, then hands it to the
     * private constructor.
     */
    public FragmentPlannerRecSubjectDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the local field count, covering only the bottom menu at field id 0. Slot 0, the
     * root, reaches the parent as coordinatorLayout, so unlike slot 1 it needs no field of its own
     * here.
     */
    private FragmentPlannerRecSubjectDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding) bindings[2]
            );
        // Once mapped, the root and the include container have their tags set to null. After that,
        // the bottom menu is registered as a child, and the binding is stored on the root view.
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.viewPlannerBottomMenu);
        setRootTag(root);
        // Must run last, because it calls into viewPlannerBottomMenu. Here the flags still hold
        // every bit from the field initializer, and this call narrows them to 0x2.
        invalidateAll();
    }

    /**
     * Replaces any existing bits with 0x2, which the flag mapping lists under null. It then
     * invalidates the bottom menu and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewPlannerBottomMenu.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first, and only if they are zero asks the
     * bottom menu.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewPlannerBottomMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * After the parent stores the owner, the same owner, possibly null, is passed to the bottom
     * menu.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewPlannerBottomMenu.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field id 0, the bottom menu, is handled; any other id returns false without
     * touching the flags.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewPlannerBottomMenu((com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (BR._all) ORs in 0x1 and returns true, so 0x2 becomes 0x3. Any
     * specific field id is ignored and returns false.
     */
    private boolean onChangeViewPlannerBottomMenu(com.talterel.map.cn.databinding.ViewPlannerBottomMenuBinding ViewPlannerBottomMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared before the child runs and their bits are not read; the bottom menu
     * runs its pending bindings whatever was set.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewPlannerBottomMenu);
    }

    /**
     * Nothing is stored. The method returns true for any variable id and any value, including
     * null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewPlannerBottomMenu
        flag 1 (0x2L): null
    flag mapping end*/
}
