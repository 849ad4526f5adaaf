/*
 * Gives typed access to the recmdCouponSave and recmdCouponText TextViews of
 * list_item_recmd_coupon. They are created either by inflating that layout or by binding a view
 * already inflated from it. The default-component factories forward to the deprecated ones, which
 * call ViewDataBinding with R.layout.list_item_recmd_coupon.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Typed handles to the views of list_item_recmd_coupon, one coupon row under a store in the coupon
 * lists. Every field is set once in the constructor.
 */
public abstract class ListItemRecmdCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView recmdCouponSave;

  @NonNull
  public final TextView recmdCouponText;

  /**
   * Positional: ListItemRecmdCouponBindingImpl passes slot 1 (recmd_coupon_save) first and slot 2
   * second.
   */
  protected ListItemRecmdCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView recmdCouponSave, TextView recmdCouponText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recmdCouponSave = recmdCouponSave;
    this.recmdCouponText = recmdCouponText;
  }

  @NonNull
  public static ListItemRecmdCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecmdCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemRecmdCouponBinding>inflateInternal(inflater, R.layout.list_item_recmd_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRecmdCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecmdCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the row has no container layout params.
    return ViewDataBinding.<ListItemRecmdCouponBinding>inflateInternal(inflater, R.layout.list_item_recmd_coupon, null, false, component);
  }

  public static ListItemRecmdCouponBinding bind(@NonNull View view) {
    // Wraps a view already inflated from list_item_recmd_coupon instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRecmdCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding in ViewDataBinding, and the result is narrowed to this
    // type.
    return (ListItemRecmdCouponBinding)bind(component, view, R.layout.list_item_recmd_coupon);
  }
}
