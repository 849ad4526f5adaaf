/*
 * Turns a laid-out view tree into typed view fields. The constructor has mapBindings walk the root
 * into a 21-slot array, passes the slots to the superclass, and wraps the included
 * view_mypage_menu_list as a nested binding in slot 2. The layout declares no variables, so all
 * binding work is forwarding to that nested binding. A dirty mask guarded by the instance lock
 * records what needs rebinding: bit 0x1 when the nested binding reports a whole change, bit 0x2
 * after invalidateAll. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass through to the nested binding, so parent and child stay in step.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.BR;
import com.talterel.map.cn.R;

public class FragmentMypageBindingImpl extends FragmentMypageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 21 must equal the array length given to mapBindings. setIncludes(1, ...) places
        // the include inside the view in slot 1 and puts its binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"view_mypage_menu_list"},
            new int[] {2},
            new int[] {R.layout.view_mypage_menu_list});
        // Views that carry no binding tag are found by id and given fixed slots 3 to 20. For
        // example, R.id.toolbar goes to slot 3, so bindings[3] is later cast to Toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.mypage_profile_img_parent, 4);
        sViewsWithIds.put(R.id.mypage_profile_img, 5);
        sViewsWithIds.put(R.id.mypage_login_text, 6);
        sViewsWithIds.put(R.id.mypage_login_sub_parent, 7);
        sViewsWithIds.put(R.id.mypage_login_info, 8);
        sViewsWithIds.put(R.id.mypage_login_out, 9);
        sViewsWithIds.put(R.id.mypage_coupon_parent, 10);
        sViewsWithIds.put(R.id.mypage_point_parent, 11);
        sViewsWithIds.put(R.id.mypage_myfeed_parent, 12);
        sViewsWithIds.put(R.id.mypage_myjourney_parent, 13);
        sViewsWithIds.put(R.id.mypage_favorites_parent, 14);
        sViewsWithIds.put(R.id.mypage_popular_area, 15);
        sViewsWithIds.put(R.id.mypage_exchange_rate_parent, 16);
        sViewsWithIds.put(R.id.mypage_weather_parent, 17);
        sViewsWithIds.put(R.id.mypage_transport_parent, 18);
        sViewsWithIds.put(R.id.mypage_airport_city, 19);
        sViewsWithIds.put(R.id.mypage_subway, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMypageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[21] indexed by the slot numbers above; the private
        // constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMypageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and id 0 in onFieldChange is the included
        // binding. The views are passed in the superclass's parameter order, not slot order, so
        // each cast must match its position.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.talterel.map.cn.databinding.ViewMypageMenuListBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Attaches the included binding to this one, so its rebinds run from this binding's
        // executeBindings.
        setContainedBinding(this.mypageMenuList);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings used to find these views are removed once the views are
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces any earlier bits with the catch-all bit 0x2, invalidates the nested binding too,
     * then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mypageMenuList.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this mask is non-zero or while the nested binding still has pending work;
     * the lock covers only the read of the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mypageMenuList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist here, so nothing is stored; the result is true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The owner is forwarded so the included layout observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mypageMenuList.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included binding; any other id returns false and asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMypageMenuList((com.talterel.map.cn.databinding.ViewMypageMenuListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind; a
     * change of a single property returns false.
     */
    private boolean onChangeMypageMenuList(com.talterel.map.cn.databinding.ViewMypageMenuListBinding MypageMenuList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is cleared before the nested binding runs, so a change arriving during that rebind
     * sets a bit again and is not lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch executeBindingsOn
        executeBindingsOn(mypageMenuList);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mypageMenuList
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
