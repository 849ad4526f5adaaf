/*
 * Binds the fragment_home_map layout. A static table maps view ids to slots 4–64, and two include
 * entries place the nested layouts at slots 2 and 3 under the parents at slots 0 and 1.
 * mapBindings walks the root view into a 65-slot array, and the private constructor hands those
 * slots to the parent constructor by position. No view of the layout itself gets a value here; the
 * binding work is forwarding invalidation, pending checks, lifecycle owner and execution to the
 * two nested bindings, with a three-bit dirty mask recording changes.
 */
package com.talterel.map.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.BR;
import com.talterel.map.cn.R;

public class FragmentHomeMapBindingImpl extends FragmentHomeMapBinding  {

    /**
     * For each parent slot, the name, target slot and layout id of each included layout;
     * mapBindings uses it to build the nested bindings in place.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to a slot index for views located by id; slots 0–3 are absent because they
     * are found through tags or as includes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 65 is the slot count, 0 through 64, and matches the count passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(65);
        // Slot 0 is the root view; its included snacbar_home_notic_poi layout becomes the nested
        // binding at slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"snacbar_home_notic_poi"},
            new int[] {3},
            new int[] {R.layout.snacbar_home_notic_poi});
        // Slot 1 is verticalRecyclerViewPrent; the list_item_home_notic_poi_list layout inside it
        // becomes the nested binding at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"list_item_home_notic_poi_list"},
            new int[] {2},
            new int[] {R.layout.list_item_home_notic_poi_list});
        sViewsWithIds = new SparseIntArray();
        // Each entry fixes where a view lands. R.id.map_view at 4 means bindings[4] is later cast
        // to LbspMapView and stored as mapView, so a slot changed here must be changed in the
        // private constructor too.
        sViewsWithIds.put(R.id.map_view, 4);
        sViewsWithIds.put(R.id.sliding_panel, 5);
        sViewsWithIds.put(R.id.home_logo_prent, 6);
        sViewsWithIds.put(R.id.home_myjourney, 7);
        sViewsWithIds.put(R.id.home_myjourney_btn, 8);
        sViewsWithIds.put(R.id.home_myjourney_info_text, 9);
        sViewsWithIds.put(R.id.home_bus_img, 10);
        sViewsWithIds.put(R.id.button_location, 11);
        sViewsWithIds.put(R.id.rotation_text, 12);
        sViewsWithIds.put(R.id.home_logo_img, 13);
        sViewsWithIds.put(R.id.home_map_level_txt, 14);
        sViewsWithIds.put(R.id.home_road_search_parent, 15);
        sViewsWithIds.put(R.id.home_road_search_sub_parent, 16);
        sViewsWithIds.put(R.id.bottom_btn_parent, 17);
        sViewsWithIds.put(R.id.coupon_map_bottom_btn_text, 18);
        sViewsWithIds.put(R.id.coupon_map_bottom_btn_img, 19);
        sViewsWithIds.put(R.id.home_bottom_menu_parent, 20);
        sViewsWithIds.put(R.id.home_bottom_menu_poi, 21);
        sViewsWithIds.put(R.id.view_home_map_bus_viewpager, 22);
        sViewsWithIds.put(R.id.view_home_map_viewpager, 23);
        sViewsWithIds.put(R.id.view_home_map_bottom_parent, 24);
        sViewsWithIds.put(R.id.view_home_map_road_parent, 25);
        sViewsWithIds.put(R.id.view_home_map_road_img, 26);
        sViewsWithIds.put(R.id.view_home_map_road_text, 27);
        sViewsWithIds.put(R.id.view_home_map_map_search_parent, 28);
        sViewsWithIds.put(R.id.view_home_map_map_img, 29);
        sViewsWithIds.put(R.id.view_home_map_map_text, 30);
        sViewsWithIds.put(R.id.view_home_map_feed_edit_parent, 31);
        sViewsWithIds.put(R.id.view_home_map_feed_edit_img, 32);
        sViewsWithIds.put(R.id.view_home_map_feed_edit_text, 33);
        sViewsWithIds.put(R.id.view_home_map_share_parent, 34);
        sViewsWithIds.put(R.id.view_home_map_share_img, 35);
        sViewsWithIds.put(R.id.view_home_map_share_text, 36);
        sViewsWithIds.put(R.id.home_bottom_menu_line, 37);
        sViewsWithIds.put(R.id.home_bottom_menu_btn_parent, 38);
        sViewsWithIds.put(R.id.home_tour_parent, 39);
        sViewsWithIds.put(R.id.home_tour_icon_img, 40);
        sViewsWithIds.put(R.id.home_tour_text, 41);
        sViewsWithIds.put(R.id.home_planner_parent, 42);
        sViewsWithIds.put(R.id.home_hotel_icon_img, 43);
        sViewsWithIds.put(R.id.home_hotel_text, 44);
        sViewsWithIds.put(R.id.home_info_parent, 45);
        sViewsWithIds.put(R.id.home_info_icon_img, 46);
        sViewsWithIds.put(R.id.home_info_text, 47);
        sViewsWithIds.put(R.id.home_coupon_parent, 48);
        sViewsWithIds.put(R.id.home_coupon_icon_img, 49);
        sViewsWithIds.put(R.id.home_coupon_text, 50);
        sViewsWithIds.put(R.id.vertical_recycler_view_close_btn, 51);
        sViewsWithIds.put(R.id.app_bar, 52);
        sViewsWithIds.put(R.id.collapsing_toolbar, 53);
        sViewsWithIds.put(R.id.toolbar, 54);
        sViewsWithIds.put(R.id.home_toolbar_parent, 55);
        sViewsWithIds.put(R.id.home_search_bar_parent, 56);
        sViewsWithIds.put(R.id.home_search_bar_edit, 57);
        sViewsWithIds.put(R.id.home_search_bar_icon_img, 58);
        sViewsWithIds.put(R.id.home_top_menu_btn, 59);
        sViewsWithIds.put(R.id.notification_bar_parent, 60);
        sViewsWithIds.put(R.id.notification_bar_text, 61);
        sViewsWithIds.put(R.id.notification_bar_arrow, 62);
        sViewsWithIds.put(R.id.home_subway_btn, 63);
        sViewsWithIds.put(R.id.home_notic_time_btn, 64);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root hierarchy once. It fills a 65-element array with views found by
     * id or tag, and with nested bindings for the two includes, and the private constructor then
     * consumes that array.
     */
    public FragmentHomeMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count 2 matches the two ids handled in onFieldChange. Arguments are cast
     * from slots in the base constructor's parameter order; for example bindings[52] becomes
     * appBar and bindings[1] becomes verticalRecyclerViewPrent. A wrong index throws
     * ClassCastException when the types differ and silently swaps views when they match.
     */
    private FragmentHomeMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageButton) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[53]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.talterel.map.cn.databinding.ListItemHomeNoticPoiListBinding) bindings[2]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[57]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.RelativeLayout) bindings[56]
            , (com.talterel.map.cn.databinding.SnacbarHomeNoticPoiBinding) bindings[3]
            , (android.widget.TextView) bindings[63]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (com.dalmelio.lib.core.map.LbspMapView) bindings[4]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[12]
            , (com.talterel.map.cn.common.view.SlidingPanelLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[54]
            , (android.widget.TextView) bindings[51]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (androidx.viewpager.widget.ViewPager) bindings[23]
            );
        // Marks both nested bindings as contained by this one, so their rebind requests go to this
        // binding and they run inside executeBindings.
        setContainedBinding(this.homeNoticPoiListParent);
        setContainedBinding(this.homeSnacbarNoticParent);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tags that located slots 0 and 1, leaving those view tags free for
        // other use.
        this.mboundView0.setTag(null);
        this.verticalRecyclerViewPrent.setTag(null);
        // Stores this binding on the root view so later lookups on the same view find it instead
        // of binding again.
        setRootTag(root);
        // Schedules the first pass; without it the nested bindings would wait for an outside
        // change.
        invalidateAll();
    }

    /**
     * Bit 0x4 of mDirtyFlags means a full invalidation, 0x1 the snacbar include and 0x2 the list
     * include. The assignment overwrites rather than ORs, dropping 0x1 and 0x2; each nested
     * binding is then invalidated directly, so those bits carry no lost work before requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        homeNoticPoiListParent.invalidateAll();
        homeSnacbarNoticParent.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if the own mask is nonzero or either nested binding has any. Only the
     * mask is read under the lock; the nested checks happen outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeNoticPoiListParent.hasPendingBindings()) {
            return true;
        }
        if (homeSnacbarNoticParent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so both nested bindings observe with the same lifecycle as this one,
     * while the base call handles this binding's own owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeNoticPoiListParent.setLifecycleOwner(lifecycleOwner);
        homeSnacbarNoticParent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts any id and value without storing them and always reports true; nothing in this class
     * reads a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * localFieldId 0 and 1 are the two sources counted in the constructor; any other id returns
     * false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeSnacbarNoticParent((com.talterel.map.cn.databinding.SnacbarHomeNoticPoiBinding) object, fieldId);
            case 1 :
                return onChangeHomeNoticPoiListParent((com.talterel.map.cn.databinding.ListItemHomeNoticPoiListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
     * field of the nested binding returns false and requests nothing.
     */
    private boolean onChangeHomeSnacbarNoticParent(com.talterel.map.cn.databinding.SnacbarHomeNoticPoiBinding HomeSnacbarNoticParent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the list include, setting bit 0x2.
     */
    private boolean onChangeHomeNoticPoiListParent(com.talterel.map.cn.databinding.ListItemHomeNoticPoiListBinding HomeNoticPoiListParent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the mask before running the nested bindings, so a change arriving during their
     * execution sets a bit again and is handled on the next pass. Example: the constructor's
     * invalidateAll leaves 0x4, a whole change on the snacbar binding makes it 0x5, and this
     * method returns it to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(homeNoticPoiListParent);
        executeBindingsOn(homeSnacbarNoticParent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): home_snacbar_notic_parent
        flag 1 (0x2L): home_notic_poi_list_parent
        flag 2 (0x4L): null
    flag mapping end*/
}
