/*
 * Concrete binding for fragment_login. It collects all twenty-one views by id in a single tree
 * walk, passes them to the parent constructor in its parameter order, and keeps a dirty flag for
 * the rebind cycle. No variable is stored and no field change is acted on, so each rebind only
 * clears that flag.
 */
package com.talterel.map.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array, with slot 0 left for the root. For
        // example, login_auto_check is slot 10, and bindings[10] is cast to CheckBox for
        // loginAutoCheck.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.login_email_parent, 4);
        sViewsWithIds.put(R.id.login_email_edit, 5);
        sViewsWithIds.put(R.id.login_email_del, 6);
        sViewsWithIds.put(R.id.login_password_parent, 7);
        sViewsWithIds.put(R.id.login_password_edit, 8);
        sViewsWithIds.put(R.id.login_password_del, 9);
        sViewsWithIds.put(R.id.login_auto_check, 10);
        sViewsWithIds.put(R.id.login_btn, 11);
        sViewsWithIds.put(R.id.login_btn_text, 12);
        sViewsWithIds.put(R.id.login_join_btn, 13);
        sViewsWithIds.put(R.id.login_join_btn_text, 14);
        sViewsWithIds.put(R.id.login_error_parent, 15);
        sViewsWithIds.put(R.id.login_error_text, 16);
        sViewsWithIds.put(R.id.login_error_img, 17);
        sViewsWithIds.put(R.id.login_bottom_line, 18);
        sViewsWithIds.put(R.id.login_password_find_parent, 19);
        sViewsWithIds.put(R.id.login_password_find_text, 20);
        sViewsWithIds.put(R.id.login_password_find_img, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 22 slots: the root plus the twenty-one ids above, and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the slot each id was given above. Slot 18 is login_bottom_line, so it
        // is cast to FrameLayout, and a type change in the layout would fail here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the root's binding marker tag once the views are found.
        this.mboundView0.setTag(null);
        // Records this binding on the root so a lookup from that view finds it again.
        setRootTag(root);
        // Must come last, after the field initializer has set every flag bit, so the first pass is
        // scheduled with the views already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no per-variable or per-field bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, including the all-ones starting value, report a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views, so the pass only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
