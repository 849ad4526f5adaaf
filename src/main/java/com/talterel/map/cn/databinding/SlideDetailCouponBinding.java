/*
 * Binds the slide_detail_coupon layout without exposing any child view. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and the bind overloads attach a
 * binding to a view inflated elsewhere. The overloads without a component argument substitute
 * DataBindingUtil's default component and delegate to the deprecated ones that accept it.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Binding of slide_detail_coupon. The layout has no views with ids, so there are no fields.
 */
public abstract class SlideDetailCouponBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its observed-field
   * tracking by it.
   */
  protected SlideDetailCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SlideDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag go to the inflater unchanged; a null parent yields a detached
    // root.
    return ViewDataBinding.<SlideDetailCouponBinding>inflateInternal(inflater, R.layout.slide_detail_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static SlideDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<SlideDetailCouponBinding>inflateInternal(inflater, R.layout.slide_detail_coupon, null, false, component);
  }

  public static SlideDetailCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlideDetailCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (SlideDetailCouponBinding)bind(component, view, R.layout.slide_detail_coupon);
  }
}
