/*
 * Concrete binding for view_coupon_poi_single that resolves all twenty-nine views once, when it is
 * constructed. The static table assigns twenty-eight view ids to slots 1 through 28, and
 * mapBindings fills an array of 29 in which slot 0 is the root. The private constructor casts each
 * slot to the type of the matching parent field. No variables or observed fields are involved, so
 * the remaining overrides only maintain a dirty flag. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without changing any view.
 */
package com.talterel.map.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public class ViewCouponPoiSingleBindingImpl extends ViewCouponPoiSingleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts are registered, so mapBindings receives null for them.
    sIncludes = null;
    // Slot numbers must stay unique and below the array size passed to mapBindings; slot 0 is not
    // listed because the root occupies it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_coupon_map_main_parent, 1);
    sViewsWithIds.put(R.id.view_coupon_map_main_img, 2);
    sViewsWithIds.put(R.id.view_coupon_map_title_parent, 3);
    sViewsWithIds.put(R.id.view_coupon_map_main_img_sub, 4);
    sViewsWithIds.put(R.id.view_coupon_map_title_num_parent, 5);
    sViewsWithIds.put(R.id.view_coupon_map_title_num, 6);
    sViewsWithIds.put(R.id.view_coupon_map_title, 7);
    sViewsWithIds.put(R.id.view_coupon_map_sub_title, 8);
    sViewsWithIds.put(R.id.view_coupon_map_title_content, 9);
    sViewsWithIds.put(R.id.view_coupon_map_btn_parent, 10);
    sViewsWithIds.put(R.id.view_coupon_map_btn_coupon_parent, 11);
    sViewsWithIds.put(R.id.view_coupon_map_btn_coupon_img, 12);
    sViewsWithIds.put(R.id.view_coupon_map_btn_coupon_text, 13);
    sViewsWithIds.put(R.id.view_coupon_map_btn_coupon_num, 14);
    sViewsWithIds.put(R.id.view_coupon_map_btn_comment_parnet, 15);
    sViewsWithIds.put(R.id.view_coupon_map_btn_comment_img, 16);
    sViewsWithIds.put(R.id.view_coupon_map_btn_comment_text, 17);
    sViewsWithIds.put(R.id.view_coupon_map_btn_comment_num, 18);
    sViewsWithIds.put(R.id.view_coupon_map_bottom_parent, 19);
    sViewsWithIds.put(R.id.view_coupon_map_road_parent, 20);
    sViewsWithIds.put(R.id.view_coupon_map_road_img, 21);
    sViewsWithIds.put(R.id.view_coupon_map_road_text, 22);
    sViewsWithIds.put(R.id.view_coupon_map_map_parent, 23);
    sViewsWithIds.put(R.id.view_coupon_map_map_img, 24);
    sViewsWithIds.put(R.id.view_coupon_map_map_text, 25);
    sViewsWithIds.put(R.id.view_coupon_map_share_parent, 26);
    sViewsWithIds.put(R.id.view_coupon_map_share_img, 27);
    sViewsWithIds.put(R.id.view_coupon_map_share_text, 28);
  }

  public ViewCouponPoiSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 29 is the root's slot 0 plus id slots 1 through 28.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private ViewCouponPoiSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical field order, so the first,
    // viewCouponMapBottomParent, reads slot 19, and viewCouponMapParent reads slot 0. If the table
    // and these indexes drift apart, a mismatched type fails with ClassCastException, while a
    // matching type wires the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (com.google.android.flexbox.FlexboxLayout) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.TextView) bindings[25]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.TextView) bindings[22]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.RelativeLayout) bindings[26]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[3]
        );
    // The root's layout tag is cleared before setRootTag records this binding on the root view.
    this.viewCouponMapParent.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so a first rebind is scheduled; that pass only clears the flag.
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
      // Stores nothing and returns true for any id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // super received a local field count of 0, so no observed fields exist to report a change for.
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
