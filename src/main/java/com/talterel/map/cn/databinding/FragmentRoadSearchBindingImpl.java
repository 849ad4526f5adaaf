/*
 * Binds the road search screen layout: a CoordinatorLayout root holding an app bar, a collapsing
 * toolbar and three nested bindings for a toolbar menu, a guide panel and a subway panel. The
 * static tables tell mapBindings which slot of a 7-element bindings array each included layout and
 * each id-bearing view lands in. The constructor casts those slots into the superclass fields and
 * registers the nested bindings. Rebinding runs on mDirtyFlags: invalidateAll and the onChange
 * handlers set bits, and executeBindings clears them and forwards execution to each nested
 * binding.
 */
package com.talterel.map.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talterel.map.cn.BR;
import com.talterel.map.cn.R;

public class FragmentRoadSearchBindingImpl extends FragmentRoadSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: 0 is the root, 1 the collapsing toolbar, 2 to 4 the included
        // bindings and 5 to 6 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Includes are keyed by the slot of their parent view: under the root (slot 0) the guide
        // layout goes to slot 3 and the subway layout to slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_road_search_guide", "fragment_road_search_subway"},
            new int[] {3, 4},
            new int[] {R.layout.fragment_road_search_guide, R.layout.fragment_road_search_subway});
        // Under the collapsing toolbar (slot 1) the toolbar menu layout goes to slot 2, which is
        // why the collapsing toolbar needs a slot of its own.
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_menu4"},
            new int[] {2},
            new int[] {R.layout.view_toolbar_menu4});
        // Views that have an id but no include are found by id: app_bar lands in slot 5 and
        // toolbar in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentRoadSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRoadSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one for each nested binding, matching the ids 0 to 2
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[5]
            , (CollapsingToolbarLayout) bindings[1]
            , (com.talterel.map.cn.databinding.FragmentRoadSearchSubwayBinding) bindings[4]
            , (com.talterel.map.cn.databinding.FragmentRoadSearchGuideBinding) bindings[3]
            , (Toolbar) bindings[6]
            , (com.talterel.map.cn.databinding.ViewToolbarMenu4Binding) bindings[2]
            );
        // The collapsing toolbar and root were found by their layout tags; the tags are cleared
        // once mapBindings has used them.
        this.collapsingToolbar.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marking each nested binding as contained ties its rebinding to this binding instead of
        // letting it schedule on its own.
        setContainedBinding(this.searchLoadMenu);
        setContainedBinding(this.searchLoadMenuGuide);
        setContainedBinding(this.toolbarMenu);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass writes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full-invalidation bit; plain assignment replaces any
                // single-binding bits, since a full pass covers them anyway.
                mDirtyFlags = 0x8L;
        }
        // Each nested binding keeps its own flags, so it has to be invalidated separately.
        toolbarMenu.invalidateAll();
        searchLoadMenuGuide.invalidateAll();
        searchLoadMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True as soon as any flag here or in any nested binding is set; the nested checks run
            // only when this binding's flags are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarMenu.hasPendingBindings()) {
            return true;
        }
        if (searchLoadMenuGuide.hasPendingBindings()) {
            return true;
        }
        if (searchLoadMenu.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the same owner down lets the nested layouts observe on the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMenu.setLifecycleOwner(lifecycleOwner);
        searchLoadMenuGuide.setLifecycleOwner(lifecycleOwner);
        searchLoadMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the subway binding, 1 the toolbar menu and 2 the guide; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchLoadMenu((com.talterel.map.cn.databinding.FragmentRoadSearchSubwayBinding) object, fieldId);
            case 1 :
                return onChangeToolbarMenu((com.talterel.map.cn.databinding.ViewToolbarMenu4Binding) object, fieldId);
            case 2 :
                return onChangeSearchLoadMenuGuide((com.talterel.map.cn.databinding.FragmentRoadSearchGuideBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchLoadMenu(com.talterel.map.cn.databinding.FragmentRoadSearchSubwayBinding SearchLoadMenu, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty, with bit 0x1; a change to
        // one specific field id returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarMenu(com.talterel.map.cn.databinding.ViewToolbarMenu4Binding ToolbarMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchLoadMenuGuide(com.talterel.map.cn.databinding.FragmentRoadSearchGuideBinding SearchLoadMenuGuide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the nested bindings run, so a bit set
            // during execution stays for the next pass.
            mDirtyFlags = 0;
        }
        // batch executeBindingsOn
        executeBindingsOn(toolbarMenu);
        // Runs in the same order as invalidateAll: toolbar menu, then guide, then subway.
        executeBindingsOn(searchLoadMenuGuide);
        executeBindingsOn(searchLoadMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchLoadMenu
        flag 1 (0x2L): toolbarMenu
        flag 2 (0x4L): searchLoadMenuGuide
        flag 3 (0x8L): null
    flag mapping end*/
}
