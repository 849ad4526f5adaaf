/*
 * Declares the view fields of list_item_coupon_my_bottom and the static ways to get a binding for
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the
 * shorter forms supply DataBindingUtil.getDefaultComponent(). bind wraps a view that is already
 * inflated. Either way the concrete object comes from a subclass, which passes the looked-up views
 * into the protected constructor.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Typed handles to the views of list_item_coupon_my_bottom, the "more" button row at the end of a
 * coupon list. Every field is set once in the constructor.
 */
public abstract class ListItemCouponMyBottomBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout couponBottomBtn;

  @NonNull
  public final ImageView couponBottomBtnImg;

  @NonNull
  public final RelativeLayout couponBottomBtnParent;

  @NonNull
  public final TextView couponBottomBtnText;

  /**
   * _localFieldCount is the number of observed fields, handed on to ViewDataBinding. The subclass
   * ListItemCouponMyBottomBindingImpl passes 0.
   */
  protected ListItemCouponMyBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout couponBottomBtn, ImageView couponBottomBtnImg,
      RelativeLayout couponBottomBtnParent, TextView couponBottomBtnText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponBottomBtn = couponBottomBtn;
    this.couponBottomBtnImg = couponBottomBtnImg;
    this.couponBottomBtnParent = couponBottomBtnParent;
    this.couponBottomBtnText = couponBottomBtnText;
  }

  @NonNull
  public static ListItemCouponMyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the component set through DataBindingUtil, which is
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCouponMyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCouponMyBottomBinding>inflateInternal(inflater, R.layout.list_item_coupon_my_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCouponMyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCouponMyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the root view's layout parameters are not built against any parent at
    // inflation time.
    return ViewDataBinding.<ListItemCouponMyBottomBinding>inflateInternal(inflater, R.layout.list_item_coupon_my_bottom, null, false, component);
  }

  public static ListItemCouponMyBottomBinding bind(@NonNull View view) {
    // The result is cast to this type, so view should be the root of a list_item_coupon_my_bottom
    // layout. Unlike inflate, this is not marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCouponMyBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCouponMyBottomBinding)bind(component, view, R.layout.list_item_coupon_my_bottom);
  }
}
