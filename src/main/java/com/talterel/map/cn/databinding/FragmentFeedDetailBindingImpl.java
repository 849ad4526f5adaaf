/*
 * Concrete binding for fragment_feed_detail. A static table maps each view id in the layout to a
 * slot in an array that mapBindings fills by walking the inflated tree, and the private
 * constructor casts each slot into the matching parent-constructor argument. Slot 0 holds the root
 * CoordinatorLayout, kept in a private field with no public accessor. No variables or observed
 * fields exist here, so a rebind only clears the dirty flag. invalidateAll marks the binding dirty
 * and requests a rebind, and hasPendingBindings reports true until executeBindings has run.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.R;

public class FragmentFeedDetailBindingImpl extends FragmentFeedDetailBinding {

    /**
     * Null because this layout needs no included-layout information while its views are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the bindings array; e.g. R.id.map_view maps to 18,
     * and bindings[18] is cast to LbspMapView for the mapView argument. Slots run from 1 to 38
     * with 0 left for the root, which is why 39 is the array size.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.nested_scrollview, 5);
        sViewsWithIds.put(R.id.feed_linearlayout, 6);
        sViewsWithIds.put(R.id.feed_profile_img, 7);
        sViewsWithIds.put(R.id.feed_item_name, 8);
        sViewsWithIds.put(R.id.feed_item_date, 9);
        sViewsWithIds.put(R.id.my_feed_edit_btn, 10);
        sViewsWithIds.put(R.id.feed_id_textview, 11);
        sViewsWithIds.put(R.id.feed_deleted_parnet, 12);
        sViewsWithIds.put(R.id.feed_deleted_text, 13);
        sViewsWithIds.put(R.id.feed_content, 14);
        sViewsWithIds.put(R.id.feed_checkinmap_parent, 15);
        sViewsWithIds.put(R.id.feed_checkinmap_text, 16);
        sViewsWithIds.put(R.id.feed_item_map_parent, 17);
        sViewsWithIds.put(R.id.map_view, 18);
        sViewsWithIds.put(R.id.feed_item_map_img_list_parent, 19);
        sViewsWithIds.put(R.id.feed_item_img_parent, 20);
        sViewsWithIds.put(R.id.feed_item_main_img, 21);
        sViewsWithIds.put(R.id.feed_item_sub_img, 22);
        sViewsWithIds.put(R.id.feed_item_sub_img_1, 23);
        sViewsWithIds.put(R.id.feed_item_sub_img_2, 24);
        sViewsWithIds.put(R.id.horizontal_scroll_view, 25);
        sViewsWithIds.put(R.id.image_list_parent, 26);
        sViewsWithIds.put(R.id.feed_like_btn, 27);
        sViewsWithIds.put(R.id.feed_like_icon, 28);
        sViewsWithIds.put(R.id.feed_like_btn_text, 29);
        sViewsWithIds.put(R.id.feed_reply_btn, 30);
        sViewsWithIds.put(R.id.feed_reply_btn_text, 31);
        sViewsWithIds.put(R.id.feed_share_btn, 32);
        sViewsWithIds.put(R.id.feed_share_btn_text, 33);
        sViewsWithIds.put(R.id.recycler_view, 34);
        sViewsWithIds.put(R.id.feed_reply_edittext_parent, 35);
        sViewsWithIds.put(R.id.feed_reply_edittext, 36);
        sViewsWithIds.put(R.id.feed_reply_send_btn, 37);
        sViewsWithIds.put(R.id.feed_item_more_background, 38);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings fills a 39-slot array with the views found under root, and the private
     * constructor below consumes that array.
     */
    public FragmentFeedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentFeedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves nothing for onFieldChange to watch. Slot order follows
        // the parent's parameter order, not the table: bindings[15] comes third because
        // feedCheckinmapParent is the parent's third view parameter.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[36]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.HorizontalScrollView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (com.dalmelio.lib.core.map.LbspMapView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag on the root element once mapping has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on that view returns this instance
        // rather than building a second one.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the lock that hasPendingBindings and executeBindings also take, so flag writes from
        // different threads do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the result is true whatever variableId is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable registered, no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so a rebind only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
