/*
 * Concrete binding for view_category_white_title that resolves its views once, at construction.
 * The static table gives seven view ids slots 1 to 7, and mapBindings fills an array of eight with
 * the root in slot 0. The private constructor then casts each slot into the parent's fields.
 * Nothing is bound to variables, so the overrides only keep a pending-rebind flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.talterel.map.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public class ViewCategoryWhiteTitleBindingImpl extends ViewCategoryWhiteTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_parent, 1);
    sViewsWithIds.put(R.id.title_top_margin, 2);
    sViewsWithIds.put(R.id.title_sub_text, 3);
    sViewsWithIds.put(R.id.title_text_parent, 4);
    sViewsWithIds.put(R.id.title_text, 5);
    sViewsWithIds.put(R.id.title_more_btn, 6);
    sViewsWithIds.put(R.id.title_line, 7);
  }

  public ViewCategoryWhiteTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 8 is the root's slot 0 plus id slots 1 through 7, so adding an id means raising this
    // count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewCategoryWhiteTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts run in field order, not slot order: titleTopMargin, the last argument, comes from slot
    // 2.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.view.View) bindings[2]
        );
    // The root's layout tag is cleared, then setRootTag records this binding on the root view.
    this.titleParentLinear.setTag(null);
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
