/*
 * Fills ListItemFeedBinding from an inflated list_item_feed tree. The public constructor calls
 * mapBindings, which stores the view for each id in sViewsWithIds at the paired slot and the root
 * at slot 0. The private constructor then casts the slots and passes them to the parent
 * constructor in its field order. No variable or observed field exists, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under the object's
 * lock.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.R;

/**
 * Has no variables and no observed fields, so a rebind does nothing beyond clearing the dirty
 * flag.
 */
public class ListItemFeedBindingImpl extends ListItemFeedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 to 27. Any new id needs the next free slot and a matching increase
        // of the array size below.
        sViewsWithIds.put(R.id.feed_linearlayout, 1);
        sViewsWithIds.put(R.id.feed_profile_img, 2);
        sViewsWithIds.put(R.id.feed_item_name, 3);
        sViewsWithIds.put(R.id.feed_item_date, 4);
        sViewsWithIds.put(R.id.feed_id_textview, 5);
        sViewsWithIds.put(R.id.my_feed_edit_btn, 6);
        sViewsWithIds.put(R.id.feed_right_report_btn, 7);
        sViewsWithIds.put(R.id.feed_deleted_parnet, 8);
        sViewsWithIds.put(R.id.feed_deleted_text, 9);
        sViewsWithIds.put(R.id.feed_content, 10);
        sViewsWithIds.put(R.id.feed_checkinmap_parent, 11);
        sViewsWithIds.put(R.id.feed_checkinmap_text, 12);
        sViewsWithIds.put(R.id.feed_item_img_parent, 13);
        sViewsWithIds.put(R.id.feed_item_map_img, 14);
        sViewsWithIds.put(R.id.feed_item_main_img, 15);
        sViewsWithIds.put(R.id.feed_item_sub_img, 16);
        sViewsWithIds.put(R.id.feed_item_sub_img_1, 17);
        sViewsWithIds.put(R.id.feed_item_sub_img_2, 18);
        sViewsWithIds.put(R.id.horizontal_scroll_view, 19);
        sViewsWithIds.put(R.id.image_list_parent, 20);
        sViewsWithIds.put(R.id.feed_like_btn, 21);
        sViewsWithIds.put(R.id.feed_like_icon, 22);
        sViewsWithIds.put(R.id.feed_like_btn_text, 23);
        sViewsWithIds.put(R.id.feed_reply_btn, 24);
        sViewsWithIds.put(R.id.feed_reply_btn_text, 25);
        sViewsWithIds.put(R.id.feed_share_btn, 26);
        sViewsWithIds.put(R.id.feed_share_btn_text, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 28 is the 27 mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ListItemFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parameter list. For example, feedCheckinmapParent comes
        // first from slot 11, and myFeedEditBtn comes last from slot 6. Each cast must match the
        // view type in the layout, or it throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.HorizontalScrollView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. This sets it to 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores every id and value and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, since no values are written into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
