/*
 * Holds typed references to the fragment_coupon_my layout: a scroll container, a list, and the
 * nested binding of an included header. All the static inflate and bind methods end in
 * ViewDataBinding routines keyed by R.layout.fragment_coupon_my. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;

public abstract class FragmentCouponMyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView couponMyRecyclerview;

  /**
   * A binding for the included count layout rather than a View; its own fields give access to the
   * header's views.
   */
  @NonNull
  public final ListItemCouponMyCountBinding myCouponHeader;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * Stores the views in argument order; the subclass decides which located view goes to each
   * parameter.
   */
  protected FragmentCouponMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView couponMyRecyclerview, ListItemCouponMyCountBinding myCouponHeader,
      NestedScrollView nestedScrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponMyRecyclerview = couponMyRecyclerview;
    this.myCouponHeader = myCouponHeader;
    this.nestedScrollview = nestedScrollview;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the tree is not added
   * to it.
   */
  @NonNull
  public static FragmentCouponMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponMyBinding>inflateInternal(inflater, R.layout.fragment_coupon_my, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is created detached and without container layout parameters.
   */
  @NonNull
  public static FragmentCouponMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponMyBinding>inflateInternal(inflater, R.layout.fragment_coupon_my, null, false, component);
  }

  /**
   * Binds an existing tree inflated from this layout rather than inflating a new one.
   */
  public static FragmentCouponMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCouponMyBinding)bind(component, view, R.layout.fragment_coupon_my);
  }
}
