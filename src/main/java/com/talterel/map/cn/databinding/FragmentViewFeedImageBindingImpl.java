/*
 * Wraps an inflated feed-image layout: it finds twenty views once and keeps a single dirty flag
 * for rebinding. mapBindings fills a 20-slot array from the root, sViewsWithIds decides which slot
 * each id lands in, and the private constructor casts those slots into the superclass fields
 * before calling invalidateAll. Because setVariable stores nothing and onFieldChange reports no
 * change, a rebind does no view work. executeBindings just clears the flag that hasPendingBindings
 * reads.
 */
package com.talterel.map.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.view.TouchImageView;

public class FragmentViewFeedImageBindingImpl extends FragmentViewFeedImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 19 come from this table. Slot 0 is absent from it, yet the constructor reads
        // it as the root RelativeLayout, so a new id would need slot 20 and a larger count passed
        // to mapBindings.
        sViewsWithIds.put(R.id.image_view_img_parent, 1);
        sViewsWithIds.put(R.id.image_view_img, 2);
        sViewsWithIds.put(R.id.pagerview, 3);
        sViewsWithIds.put(R.id.feed_image_toolbar, 4);
        sViewsWithIds.put(R.id.feed_image_close_btn, 5);
        sViewsWithIds.put(R.id.feed_image_cnt, 6);
        sViewsWithIds.put(R.id.feed_image_caption, 7);
        sViewsWithIds.put(R.id.feed_image_content_scrollview, 8);
        sViewsWithIds.put(R.id.feed_image_content_parent, 9);
        sViewsWithIds.put(R.id.feed_image_writer, 10);
        sViewsWithIds.put(R.id.feed_image_date, 11);
        sViewsWithIds.put(R.id.feed_image_content, 12);
        sViewsWithIds.put(R.id.feed_image_checkinmap, 13);
        sViewsWithIds.put(R.id.feed_image_checkinmap_text, 14);
        sViewsWithIds.put(R.id.feed_image_like_parent, 15);
        sViewsWithIds.put(R.id.feed_image_like_img, 16);
        sViewsWithIds.put(R.id.feed_image_like_text, 17);
        sViewsWithIds.put(R.id.feed_image_comment_parent, 18);
        sViewsWithIds.put(R.id.feed_image_comment_text, 19);
    }
    private long mDirtyFlags = -1L;

    public FragmentViewFeedImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length, covering slots 0 to 19, so it must exceed the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentViewFeedImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange returning
        // false. The casts follow the superclass parameter order, not slot order: slot 7 goes
        // first and slot 0 goes fifteenth.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[9]
            , (ScrollView) bindings[8]
            , (TextView) bindings[11]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[17]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[10]
            , (TouchImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (ViewPager) bindings[3]
            );
        // The root tag is cleared and setRootTag stores this binding on root; only then does
        // invalidateAll request the first rebind, after every field is assigned.
        this.feedImageParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flag is 1, so this returns true until executeBindings
            // sets it to 0.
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
}
