/*
 * Builds the binding for fragment_search_result_detail. At construction, mapBindings walks the
 * view tree once, guided by a table from view id to slot and a record of the one included layout,
 * and fills a 75-slot array. Each slot is cast to its widget type and passed to the superclass
 * constructor. There are no binding variables, so the only state is mDirtyFlags, a bit set read
 * and written under synchronized(this), and the included binding in detailFeedTitle. invalidateAll
 * marks a full rebind and schedules it; executeBindings clears the flags and then runs the
 * included binding.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.BR;
import com.talterel.map.cn.R;

/**
 * Concrete subclass whose constructor fills every field of FragmentSearchResultDetailBinding from
 * the mapped slots.
 */
public class FragmentSearchResultDetailBindingImpl extends FragmentSearchResultDetailBinding {

    /**
     * Describes included layouts for a 75-slot binding. The one entry says the view in slot 1
     * (detailFeedParent) holds an include of view_feed_list_checkin_gather_count, whose binding
     * goes into slot 2 (detailFeedTitle).
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the bindings array, and mapBindings consults it for every
     * view it meets. It covers slots 3 to 74 only; slots 0 to 2 are filled through the root and
     * the include rather than through this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 75 is the total slot count, indices 0 to 74, and must equal the size passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(75);
        sIncludes.setIncludes(1, 
            new String[] {"view_feed_list_checkin_gather_count"},
            new int[] {2},
            new int[] {R.layout.view_feed_list_checkin_gather_count});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id app_bar lands in slot 3, and the private constructor casts
        // bindings[3] to AppBarLayout for the appBar field.
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.detail_top_main_img, 5);
        sViewsWithIds.put(R.id.search_detail_top_parent, 6);
        sViewsWithIds.put(R.id.detail_top_main_text, 7);
        sViewsWithIds.put(R.id.detail_main_text, 8);
        sViewsWithIds.put(R.id.detail_main_sub_text, 9);
        sViewsWithIds.put(R.id.detail_btn, 10);
        sViewsWithIds.put(R.id.detail_coupon_parent, 11);
        sViewsWithIds.put(R.id.detail_reservation_parent, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.detail_map_parent, 14);
        sViewsWithIds.put(R.id.detail_road_parent, 15);
        sViewsWithIds.put(R.id.detail_search_parent, 16);
        sViewsWithIds.put(R.id.detail_feed_add_parent, 17);
        sViewsWithIds.put(R.id.detail_menu_list_parent, 18);
        sViewsWithIds.put(R.id.detail_list_add1_parent, 19);
        sViewsWithIds.put(R.id.detail_list_add1_text, 20);
        sViewsWithIds.put(R.id.detail_list_add1_sub_text, 21);
        sViewsWithIds.put(R.id.detail_list_add2_parent, 22);
        sViewsWithIds.put(R.id.detail_list_add2_text, 23);
        sViewsWithIds.put(R.id.detail_list_add2_sub_text, 24);
        sViewsWithIds.put(R.id.detail_list_time_parent, 25);
        sViewsWithIds.put(R.id.detail_list_time_text, 26);
        sViewsWithIds.put(R.id.detail_list_time_sub_text, 27);
        sViewsWithIds.put(R.id.detail_list_chinese_parent, 28);
        sViewsWithIds.put(R.id.detail_list_chinese_text, 29);
        sViewsWithIds.put(R.id.detail_list_menu_parent, 30);
        sViewsWithIds.put(R.id.detail_list_menu_text, 31);
        sViewsWithIds.put(R.id.pagerview_parent, 32);
        sViewsWithIds.put(R.id.image_parent, 33);
        sViewsWithIds.put(R.id.image_list_recyclerview, 34);
        sViewsWithIds.put(R.id.detail_main_image_right, 35);
        sViewsWithIds.put(R.id.detail_main_image_left, 36);
        sViewsWithIds.put(R.id.detail_tour_news_plan_parent, 37);
        sViewsWithIds.put(R.id.detail_tour_news_btn, 38);
        sViewsWithIds.put(R.id.detail_tour_news_btn_text, 39);
        sViewsWithIds.put(R.id.detail_tour_news_btn_img, 40);
        sViewsWithIds.put(R.id.detail_tour_plan_btn, 41);
        sViewsWithIds.put(R.id.detail_tour_plan_btn_text, 42);
        sViewsWithIds.put(R.id.detail_tour_plan_btn_img, 43);
        sViewsWithIds.put(R.id.detail_image_btn, 44);
        sViewsWithIds.put(R.id.detail_image_btn_text, 45);
        sViewsWithIds.put(R.id.detail_image_btn_right, 46);
        sViewsWithIds.put(R.id.tour_layout_parent, 47);
        sViewsWithIds.put(R.id.tour_layout_parent_top_line, 48);
        sViewsWithIds.put(R.id.tour_list_title, 49);
        sViewsWithIds.put(R.id.tour_list_parent, 50);
        sViewsWithIds.put(R.id.tour_list_frame, 51);
        sViewsWithIds.put(R.id.tour_list_item_parent_1, 52);
        sViewsWithIds.put(R.id.tour_list_item_1, 53);
        sViewsWithIds.put(R.id.tour_list_item_title_1, 54);
        sViewsWithIds.put(R.id.tour_list_item_2, 55);
        sViewsWithIds.put(R.id.tour_list_item_title_2, 56);
        sViewsWithIds.put(R.id.tour_list_item_parent_2, 57);
        sViewsWithIds.put(R.id.tour_list_item_3, 58);
        sViewsWithIds.put(R.id.tour_list_item_title_3, 59);
        sViewsWithIds.put(R.id.tour_list_item_4, 60);
        sViewsWithIds.put(R.id.tour_list_item_title_4, 61);
        sViewsWithIds.put(R.id.coupon_layout_parent, 62);
        sViewsWithIds.put(R.id.coupon_layout_parent_top_line, 63);
        sViewsWithIds.put(R.id.coupon_list_title, 64);
        sViewsWithIds.put(R.id.coupon_list_parent, 65);
        sViewsWithIds.put(R.id.coupon_list_frame, 66);
        sViewsWithIds.put(R.id.detail_feed_list_parent, 67);
        sViewsWithIds.put(R.id.detail_feed_btn_parent, 68);
        sViewsWithIds.put(R.id.detail_feed_btn_text, 69);
        sViewsWithIds.put(R.id.detail_feed_btn_img, 70);
        sViewsWithIds.put(R.id.near_shop_parent, 71);
        sViewsWithIds.put(R.id.near_shop_list_title, 72);
        sViewsWithIds.put(R.id.near_shop_list_title_text, 73);
        sViewsWithIds.put(R.id.near_shop_list_parent, 74);
    }

    public FragmentSearchResultDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the observed local field count, for detailFeedTitle at local field id 0. Arguments
     * follow the superclass parameter order, so the indices jump: couponLayoutParent takes
     * bindings[62] and couponListFrame takes bindings[66]. A cast that does not match the view in
     * its slot throws ClassCastException right here.
     */
    private FragmentSearchResultDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[62]
            , (android.view.View) bindings[63]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.FrameLayout) bindings[65]
            , (android.widget.TextView) bindings[64]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[1]
            , (com.talterel.map.cn.databinding.ViewFeedListCheckinGatherCountBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.LinearLayout) bindings[47]
            , (android.view.View) bindings[48]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[61]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.TextView) bindings[49]
            );
        // These two views were located during mapping without a listed id, and their tags are
        // cleared once mapping is done.
        this.coordinatorLayout.setTag(null);
        this.detailFeedParent.setTag(null);
        // Makes this binding the parent of the included one, so a rebind that the child requests
        // is routed through this binding.
        setContainedBinding(this.detailFeedTitle);
        // Stores this binding on the root view, so a later lookup from root finds it instead of
        // binding the view again.
        setRootTag(root);
        // Must come after every field is set, because it touches detailFeedTitle and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, which has no field of its own and stands for a full rebind.
                // This also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so the next pass rebinds both bindings; requestRebind
        // then schedules that pass rather than running it now.
        detailFeedTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit or the included binding has pending work.
     * The child is checked after this binding's lock has been released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailFeedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the included binding as well, so both bindings observe under
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        detailFeedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0, detailFeedTitle, is the only tracked field; any other id returns
        // false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailFeedTitle((com.talterel.map.cn.databinding.ViewFeedListCheckinGatherCountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailFeedTitle(com.talterel.map.cn.databinding.ViewFeedListCheckinGatherCountBinding DetailFeedTitle, int fieldId) {
        // Only a change reported as BR._all sets bit 0 and returns true. A change to a single
        // property id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Nothing here is set from expressions, so a pass only clears the flags and then runs the
     * included binding. The flags are zeroed before the child runs, so a change that arrives
     * during the child's pass sets a new bit instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings inside this same pass rather than in a
        // separate scheduled pass.
        executeBindingsOn(detailFeedTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailFeedTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
