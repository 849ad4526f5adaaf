/*
 * Holds final references to the fragment_coupon views: a FrameLayout, a Toolbar, and the
 * ViewToolbarMenu2Binding of an included layout. The static inflate and bind methods create or
 * attach an instance for R.layout.fragment_coupon, and the short overloads forward
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and passes them to
 * the protected constructor.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public abstract class FragmentCouponBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout couponChildFragment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is a nested binding rather than a view, so its own views are reached through it.
   */
  @NonNull
  public final ViewToolbarMenu2Binding toolbarMenu;

  /**
   * The subclass passes 1 as _localFieldCount, which gives toolbarMenu a slot among the observed
   * fields.
   */
  protected FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout couponChildFragment, Toolbar toolbar, ViewToolbarMenu2Binding toolbarMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponChildFragment = couponChildFragment;
    this.toolbar = toolbar;
    this.toolbarMenu = toolbarMenu;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and attachToRoot false, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, null, false, component);
  }

  public static FragmentCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks the binding up by R.layout.fragment_coupon, and the result is cast to
    // this type.
    return (FragmentCouponBinding)bind(component, view, R.layout.fragment_coupon);
  }
}
