/*
 * Binds the feed-edit views with the same id-to-slot table, slot count, root type and argument
 * order as FragmentFeedEditBindingImpl, so code that holds a FragmentFeedEditBinding works the
 * same with either class. The static table tells mapBindings which slot each view id takes, the
 * private constructor casts each slot for the base class, and the root is registered before the
 * first rebind is requested. mDirtyFlags is the only instance state: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings resets it, all under the instance lock.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.R;

public class FragmentFeedEditBindingSw400dpImpl extends FragmentFeedEditBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to array slot. Slot 0 is taken by the root, which leaves 1 to 43 for the 43 ids
     * listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The toolbar takes slot 1; the constructor passes it as its last view argument.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.feed_edit_save_btn, 2);
        sViewsWithIds.put(R.id.feed_edit_content_parent, 3);
        sViewsWithIds.put(R.id.feed_edit_content_edit, 4);
        sViewsWithIds.put(R.id.feed_edit_content_dermy, 5);
        sViewsWithIds.put(R.id.feed_edit_option_box_backcolor, 6);
        sViewsWithIds.put(R.id.feed_edit_option_box_parent, 7);
        sViewsWithIds.put(R.id.feed_edit_option_up_down_btn, 8);
        sViewsWithIds.put(R.id.feed_edit_option_up_down_img, 9);
        sViewsWithIds.put(R.id.feed_edit_option_box_scroll, 10);
        sViewsWithIds.put(R.id.feed_edit_option_photo_root_parent, 11);
        sViewsWithIds.put(R.id.feed_edit_option_photo_btn, 12);
        sViewsWithIds.put(R.id.feed_edit_option_photo_list, 13);
        sViewsWithIds.put(R.id.feed_edit_option_loc_root_parent, 14);
        sViewsWithIds.put(R.id.feed_edit_option_loc_btn, 15);
        sViewsWithIds.put(R.id.feed_edit_option_loc_checkin_parent, 16);
        sViewsWithIds.put(R.id.feed_edit_option_loc_checkin_txt_parent, 17);
        sViewsWithIds.put(R.id.feed_edit_option_loc_checkin_txt, 18);
        sViewsWithIds.put(R.id.feed_edit_option_loc_checkin_del_btn, 19);
        sViewsWithIds.put(R.id.feed_edit_option_loc_checkin_txt_info_parent, 20);
        sViewsWithIds.put(R.id.feed_edit_option_loc_checkin_info_txt, 21);
        sViewsWithIds.put(R.id.feed_edit_option_loc_checkin_info__sub_txt, 22);
        sViewsWithIds.put(R.id.feed_edit_option_loc_checkin_child_parent, 23);
        sViewsWithIds.put(R.id.feed_edit_option_loc_checkin_btn_1, 24);
        sViewsWithIds.put(R.id.feed_edit_option_loc_checkin_btn_2, 25);
        sViewsWithIds.put(R.id.feed_edit_option_loc_checkin_btn_3, 26);
        sViewsWithIds.put(R.id.feed_edit_option_loc_checkin_more_btn, 27);
        sViewsWithIds.put(R.id.feed_edit_option_map_btn, 28);
        sViewsWithIds.put(R.id.feed_edit_option_map_detail_parent, 29);
        sViewsWithIds.put(R.id.map_view_parent, 30);
        sViewsWithIds.put(R.id.map_view, 31);
        sViewsWithIds.put(R.id.feed_edit_option_map_detail_btn, 32);
        sViewsWithIds.put(R.id.feed_edit_option_type_btn_parent, 33);
        sViewsWithIds.put(R.id.feed_edit_option_type_btn, 34);
        sViewsWithIds.put(R.id.feed_edit_option_type_txt, 35);
        sViewsWithIds.put(R.id.feed_edit_option_type_arrow, 36);
        sViewsWithIds.put(R.id.feed_edit_option_type_child_parent, 37);
        sViewsWithIds.put(R.id.feed_edit_option_type_child_public_btn, 38);
        sViewsWithIds.put(R.id.feed_edit_option_type_child_public_chk, 39);
        sViewsWithIds.put(R.id.feed_edit_option_type_child_private_btn, 40);
        sViewsWithIds.put(R.id.feed_edit_option_type_child_private_chk, 41);
        sViewsWithIds.put(R.id.feed_edit_info_view_parent, 42);
        sViewsWithIds.put(R.id.feed_edit_info_view_link, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentFeedEditBindingSw400dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 slots: the root at 0 plus the ids at 1 to 43. A new id at slot 44 would need this
        // count raised to 45.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The casts below follow the base constructor's parameters, not slot numbers. For example,
     * slot 2 (R.id.feed_edit_save_btn) is the 40th view argument and is cast to TextView.
     */
    private FragmentFeedEditBindingSw400dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which fits onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[42]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.flexbox.FlexboxLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.dalmelio.lib.core.map.LbspMapView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The root comes from slot 0. Changing the root element's type means changing this cast
        // too, or construction throws a ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain tag now that mapBindings has located every view.
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones field initializer with the flag value 1 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // One bit is enough, as there are no variables to track separately; any nonzero value
        // means a pass is due.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to the framework instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the instance lock with the writers of mDirtyFlags, so a reset made on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
