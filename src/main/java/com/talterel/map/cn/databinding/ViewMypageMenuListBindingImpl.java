/*
 * Fills the 36 view fields of ViewMypageMenuListBinding from a view_mypage_menu_list hierarchy
 * whose root is a LinearLayout. The static table maps each view id to a slot, and mapBindings
 * gathers the views into an array of that many slots. The private constructor then casts each slot
 * and passes it to the base constructor. The layout has no variables or expressions, so the single
 * dirty bit from invalidateAll is the only binding state, and executeBindings just clears it.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.R;

public class ViewMypageMenuListBindingImpl extends ViewMypageMenuListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are numbered 1 to 36 in the order listed here, and slot 0 holds the root, which
        // has no entry. For example, mypage_list_faq_parent gets slot 10, and the constructor
        // reads bindings[10] as a RelativeLayout for mypageListFaqParent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mypage_list_hanchao_parent, 1);
        sViewsWithIds.put(R.id.mypage_list_hanchao_text, 2);
        sViewsWithIds.put(R.id.mypage_list_kr_map_parent, 3);
        sViewsWithIds.put(R.id.mypage_list_kr_map_text, 4);
        sViewsWithIds.put(R.id.mypage_list_help_group, 5);
        sViewsWithIds.put(R.id.mypage_list_help_group_text, 6);
        sViewsWithIds.put(R.id.mypage_list_help_group_img, 7);
        sViewsWithIds.put(R.id.mypage_list_help_group_line, 8);
        sViewsWithIds.put(R.id.mypage_list_help_child, 9);
        sViewsWithIds.put(R.id.mypage_list_faq_parent, 10);
        sViewsWithIds.put(R.id.mypage_list_map_icon_parent, 11);
        sViewsWithIds.put(R.id.mypage_list_use_parent, 12);
        sViewsWithIds.put(R.id.mypage_list_service_group, 13);
        sViewsWithIds.put(R.id.mypage_list_service_group_text, 14);
        sViewsWithIds.put(R.id.mypage_list_service_group_img, 15);
        sViewsWithIds.put(R.id.mypage_list_service_group_line, 16);
        sViewsWithIds.put(R.id.mypage_list_service_child, 17);
        sViewsWithIds.put(R.id.mypage_list_term_parent, 18);
        sViewsWithIds.put(R.id.search_more_child_line, 19);
        sViewsWithIds.put(R.id.mypage_list_privacy_parent, 20);
        sViewsWithIds.put(R.id.mypage_list_hanchao_group, 21);
        sViewsWithIds.put(R.id.mypage_list_hanchao_group_text, 22);
        sViewsWithIds.put(R.id.mypage_list_hanchao_group_img, 23);
        sViewsWithIds.put(R.id.mypage_list_hanchao_group_line, 24);
        sViewsWithIds.put(R.id.mypage_list_hanchao_child, 25);
        sViewsWithIds.put(R.id.mypage_list_copyright_parent, 26);
        sViewsWithIds.put(R.id.mypage_list_copyright_text, 27);
        sViewsWithIds.put(R.id.mypage_list_copyright_img, 28);
        sViewsWithIds.put(R.id.mypage_list_copyright_line, 29);
        sViewsWithIds.put(R.id.mypage_list_introduce_parent, 30);
        sViewsWithIds.put(R.id.mypage_list_introduce_text, 31);
        sViewsWithIds.put(R.id.mypage_list_introduce_img, 32);
        sViewsWithIds.put(R.id.mypage_list_opensource_parent, 33);
        sViewsWithIds.put(R.id.mypage_list_opensource_text, 34);
        sViewsWithIds.put(R.id.mypage_bottom_subway_parent, 35);
        sViewsWithIds.put(R.id.mypage_bottom_subway_text_top, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewMypageMenuListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the 36 listed ids plus the root slot. Adding an id at slot 37 would mean raising
        // this number too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ViewMypageMenuListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are tracked. The casts follow
        // the base constructor's alphabetical parameter order, so the slot numbers jump around,
        // for example 35, then 36, then 28.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[19]
            );
        // Slot 0 is the root itself. It is kept here because the base class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags has run by this point. invalidateAll narrows it
        // to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, so the flag is already set when the
        // rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // writing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports true for every variableId and discards the value without storing it.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no change can mark the binding dirty through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, and no view is updated, because the layout has no
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
