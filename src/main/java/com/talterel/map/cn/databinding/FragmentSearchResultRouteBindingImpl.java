/*
 * Concrete binding for the route layout. Two static tables drive one mapBindings pass that fills a
 * 30-slot array: slot 0 is the root, slots 1 to 3 are the containers of include tags, slots 4 to 7
 * receive the nested bindings of the included layouts, and slots 8 to 29 hold the id'd views. The
 * constructor hands those slots to the base, registers the four nested bindings as contained ones
 * and then invalidates everything. Dirty bits 0 to 3 record a change in one nested binding and bit
 * 4 means invalidate all; executeBindings clears the bits and then runs each nested binding's
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach all four
 * nested bindings.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public class FragmentSearchResultRouteBindingImpl extends FragmentSearchResultRouteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 30 to match the bindings array, one entry per slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Slot 1, a LinearLayout kept as mboundView1, contains the view_toolbar_menu4 include, and
        // its nested binding goes to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_menu4"},
            new int[] {4},
            new int[] {com.talterel.map.cn.R.layout.view_toolbar_menu4});
        // Slot 2, the RelativeLayout mboundView2, holds the road guide include, whose binding
        // fills slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"fragment_road_search_guide"},
            new int[] {5},
            new int[] {com.talterel.map.cn.R.layout.fragment_road_search_guide});
        // One parent with two includes: the three arrays are parallel, so element i of each
        // describes the same include, subway to slot 6 and taxi to slot 7.
        sIncludes.setIncludes(3, 
            new String[] {"view_search_route_result_subway","view_search_route_result_taxi"},
            new int[] {6,7},
            new int[] {com.talterel.map.cn.R.layout.view_search_route_result_subway,
                com.talterel.map.cn.R.layout.view_search_route_result_taxi});
        // Id'd views take slots 8 to 29, after the include slots, so no slot is used twice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.start_item_title, 11);
        sViewsWithIds.put(R.id.end_item_title, 12);
        sViewsWithIds.put(R.id.search_map_view, 13);
        sViewsWithIds.put(R.id.search_location, 14);
        sViewsWithIds.put(R.id.home_logo_img, 15);
        sViewsWithIds.put(R.id.search_map_distance, 16);
        sViewsWithIds.put(R.id.route_search_result_bottom_parent, 17);
        sViewsWithIds.put(R.id.route_search_result_bottom_pager, 18);
        sViewsWithIds.put(R.id.route_search_result_list_parent, 19);
        sViewsWithIds.put(R.id.route_search_result_list_nestedscroll, 20);
        sViewsWithIds.put(R.id.route_search_result_list_recycler, 21);
        sViewsWithIds.put(R.id.route_bottom_menu_line, 22);
        sViewsWithIds.put(R.id.route_search_result_list_bottom, 23);
        sViewsWithIds.put(R.id.route_search_result_list_bottom_change, 24);
        sViewsWithIds.put(R.id.route_search_result_list_bottom_change_img, 25);
        sViewsWithIds.put(R.id.route_search_result_list_bottom_change_text, 26);
        sViewsWithIds.put(R.id.route_search_result_list_bottom_share, 27);
        sViewsWithIds.put(R.id.route_search_result_list_bottom_share_img, 28);
        sViewsWithIds.put(R.id.route_search_result_list_bottom_share_text, 29);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Kept as fields because they are include containers; the constructor clears their tags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentSearchResultRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 must equal the highest slot used in either table plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentSearchResultRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields: the nested bindings, matching cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.talterel.map.cn.databinding.ViewSearchRouteResultSubwayBinding) bindings[6]
            , (com.talterel.map.cn.databinding.ViewSearchRouteResultTaxiBinding) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.talterel.map.cn.databinding.FragmentRoadSearchGuideBinding) bindings[5]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.dalmelio.lib.core.map.LbspMapView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.talterel.map.cn.databinding.ViewToolbarMenu4Binding) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Registers each nested binding as contained by this one, so a rebind request from a child
        // is passed up to this binding instead of being scheduled separately.
        setContainedBinding(this.routeSearchResultListDescSubway);
        setContainedBinding(this.routeSearchResultListDescTaxi);
        setContainedBinding(this.searchLoadMenuGuide);
        setContainedBinding(this.toolbarMenu);
        setRootTag(root);
        // Runs only after every field and containment is set, since invalidateAll touches all four
        // nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 also clears bits 0 to 3, since a full invalidate covers them.
                mDirtyFlags = 0x10L;
        }
        // Each child's own rebind request is forwarded here through containment, so one rebind
        // pass serves all of them.
        toolbarMenu.invalidateAll();
        searchLoadMenuGuide.invalidateAll();
        routeSearchResultListDescSubway.invalidateAll();
        routeSearchResultListDescTaxi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any nested one has work. For example, with own flags at 0 but
        // the taxi binding still dirty, the result is true.
        synchronized(this) {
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
        if (routeSearchResultListDescSubway.hasPendingBindings()) {
            return true;
        }
        if (routeSearchResultListDescTaxi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing it; no variables are declared for this layout.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMenu.setLifecycleOwner(lifecycleOwner);
        searchLoadMenuGuide.setLifecycleOwner(lifecycleOwner);
        routeSearchResultListDescSubway.setLifecycleOwner(lifecycleOwner);
        routeSearchResultListDescTaxi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to subway, taxi, toolbarMenu and guide, which differs from
        // the order used in executeBindings; keep this mapping in line with the flag bits.
        switch (localFieldId) {
            case 0 :
                return onChangeRouteSearchResultListDescSubway((com.talterel.map.cn.databinding.ViewSearchRouteResultSubwayBinding) object, fieldId);
            case 1 :
                return onChangeRouteSearchResultListDescTaxi((com.talterel.map.cn.databinding.ViewSearchRouteResultTaxiBinding) object, fieldId);
            case 2 :
                return onChangeToolbarMenu((com.talterel.map.cn.databinding.ViewToolbarMenu4Binding) object, fieldId);
            case 3 :
                return onChangeSearchLoadMenuGuide((com.talterel.map.cn.databinding.FragmentRoadSearchGuideBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts. Tracing it: flags 0x10 OR 0x1 gives 0x11, and returning true lets the
     * base schedule a rebind; any other fieldId returns false and leaves the flags untouched.
     */
    private boolean onChangeRouteSearchResultListDescSubway(com.talterel.map.cn.databinding.ViewSearchRouteResultSubwayBinding RouteSearchResultListDescSubway, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the subway handler, with bit 0x2.
     */
    private boolean onChangeRouteSearchResultListDescTaxi(com.talterel.map.cn.databinding.ViewSearchRouteResultTaxiBinding RouteSearchResultListDescTaxi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x4.
     */
    private boolean onChangeToolbarMenu(com.talterel.map.cn.databinding.ViewToolbarMenu4Binding ToolbarMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x8.
     */
    private boolean onChangeSearchLoadMenuGuide(com.talterel.map.cn.databinding.FragmentRoadSearchGuideBinding SearchLoadMenuGuide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change reported while they execute sets
        // its bit again instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings right away, in this fixed order.
        executeBindingsOn(toolbarMenu);
        executeBindingsOn(searchLoadMenuGuide);
        executeBindingsOn(routeSearchResultListDescSubway);
        executeBindingsOn(routeSearchResultListDescTaxi);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): routeSearchResultListDescSubway
        flag 1 (0x2L): routeSearchResultListDescTaxi
        flag 2 (0x4L): toolbarMenu
        flag 3 (0x8L): searchLoadMenuGuide
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
