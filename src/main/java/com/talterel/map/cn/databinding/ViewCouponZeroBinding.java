/*
 * Exposes the three views of the view_coupon_zero layout, a RelativeLayout, an ImageView and a
 * TextView, as public final fields. Static factories either inflate the layout or wrap an existing
 * view. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to
 * deprecated forms, which pass R.layout.view_coupon_zero to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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

public abstract class ViewCouponZeroBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout zeroCoupon;

  @NonNull
  public final ImageView zeroCouponImg;

  @NonNull
  public final TextView zeroCouponText;

  /**
   * super runs first so the base binding holds the component, root and local field count; the
   * three views are then stored and cannot be reassigned.
   */
  protected ViewCouponZeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout zeroCoupon, ImageView zeroCouponImg, TextView zeroCouponText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zeroCoupon = zeroCoupon;
    this.zeroCouponImg = zeroCouponImg;
    this.zeroCouponText = zeroCouponText;
  }

  @NonNull
  public static ViewCouponZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCouponZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_coupon_zero, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCouponZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCouponZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view for the caller to add.
    return ViewDataBinding.<ViewCouponZeroBinding>inflateInternal(inflater, R.layout.view_coupon_zero, null, false, component);
  }

  public static ViewCouponZeroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCouponZeroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from view_coupon_zero.
    return (ViewCouponZeroBinding)bind(component, view, R.layout.view_coupon_zero);
  }
}
