/*
 * Concrete binding for the feed home layout. One mapBindings pass fills a 24-slot array, and the
 * private constructor casts each slot into the parent's public fields. A single dirty-flag word
 * marks whether a rebind is pending. With no variables or observed fields, executing bindings only
 * clears that flag.
 */
package com.talterel.map.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public class FragmentFeedHomeBindingImpl extends FragmentFeedHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered 1 to 23 in this table, and that number is each view's index in the
        // bindings array; index 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.feed_home_type_parent, 2);
        sViewsWithIds.put(R.id.feed_home_all, 3);
        sViewsWithIds.put(R.id.feed_home_all_text, 4);
        sViewsWithIds.put(R.id.feed_home_all_line, 5);
        sViewsWithIds.put(R.id.feed_home_my, 6);
        sViewsWithIds.put(R.id.feed_home_my_text, 7);
        sViewsWithIds.put(R.id.feed_home_my_line, 8);
        sViewsWithIds.put(R.id.feed_home_myjourney, 9);
        sViewsWithIds.put(R.id.feed_home_myjourney_text, 10);
        sViewsWithIds.put(R.id.feed_home_myjourney_line, 11);
        sViewsWithIds.put(R.id.feed_home_checkinmap, 12);
        sViewsWithIds.put(R.id.feed_home_checkinmap_text, 13);
        sViewsWithIds.put(R.id.feed_home_checkinmap_line, 14);
        sViewsWithIds.put(R.id.list_parent, 15);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 16);
        sViewsWithIds.put(R.id.list_view, 17);
        sViewsWithIds.put(R.id.feed_list_zero_view, 18);
        sViewsWithIds.put(R.id.feed_list_zero_text, 19);
        sViewsWithIds.put(R.id.feed_list_zero_btn, 20);
        sViewsWithIds.put(R.id.child_fragment, 21);
        sViewsWithIds.put(R.id.floating_action_btn, 22);
        sViewsWithIds.put(R.id.feed_item_more_background, 23);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFeedHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots are the root in 0 plus 23 ids; for example, R.id.child_fragment maps to 21, so
        // bindings[21] becomes childFragment, the first parent argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentFeedHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's alphabetical parameter order, not numeric order. Each
        // cast must match the view type behind that id, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ListView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 is the root, kept privately as a RelativeLayout rather than exposed as a field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag and calling setRootTag records this binding on the root for
        // later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 1, so a rebind is pending right after
                // construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id and keeps nothing, as the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the parent was built with a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a rebind does here, and it makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
