/*
 * Declares the eleven view fields of list_item_coupon_my_count and the static factories that
 * produce a binding for it. inflate creates the view tree from this layout id through
 * ViewDataBinding.inflateInternal, and bind attaches to a tree that already exists. The subclass
 * constructor locates the views and passes them, in parameter order, to the protected constructor
 * here. Each field is final and is assigned exactly once.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Typed handles to the views of list_item_coupon_my_count, the filter and selection header of the
 * my-coupon list. Every field is set once in the constructor.
 */
public abstract class ListItemCouponMyCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponAllSelect;

  @NonNull
  public final TextView couponCountText;

  @NonNull
  public final TextView couponDel;

  @NonNull
  public final LinearLayout couponMyCountParent;

  @NonNull
  public final LinearLayout couponMyTopArea;

  @NonNull
  public final TextView couponMyTopAreaText;

  @NonNull
  public final LinearLayout couponMyTopCategori;

  @NonNull
  public final TextView couponMyTopCategoriText;

  @NonNull
  public final LinearLayout couponMyTopType;

  @NonNull
  public final TextView couponMyTopTypeText;

  @NonNull
  public final LinearLayout zeroCoupon;

  /**
   * Views are matched by position only, in alphabetical order of field name. Two TextViews or two
   * LinearLayouts passed in swapped order would still compile and bind the wrong views.
   */
  protected ListItemCouponMyCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponAllSelect, TextView couponCountText, TextView couponDel,
      LinearLayout couponMyCountParent, LinearLayout couponMyTopArea, TextView couponMyTopAreaText,
      LinearLayout couponMyTopCategori, TextView couponMyTopCategoriText,
      LinearLayout couponMyTopType, TextView couponMyTopTypeText, LinearLayout zeroCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponAllSelect = couponAllSelect;
    this.couponCountText = couponCountText;
    this.couponDel = couponDel;
    this.couponMyCountParent = couponMyCountParent;
    this.couponMyTopArea = couponMyTopArea;
    this.couponMyTopAreaText = couponMyTopAreaText;
    this.couponMyTopCategori = couponMyTopCategori;
    this.couponMyTopCategoriText = couponMyTopCategoriText;
    this.couponMyTopType = couponMyTopType;
    this.couponMyTopTypeText = couponMyTopTypeText;
    this.zeroCoupon = zeroCoupon;
  }

  @NonNull
  public static ListItemCouponMyCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component; it is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCouponMyCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. False only uses root to build the layout
    // parameters.
    return ViewDataBinding.<ListItemCouponMyCountBinding>inflateInternal(inflater, R.layout.list_item_coupon_my_count, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCouponMyCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCouponMyCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCouponMyCountBinding>inflateInternal(inflater, R.layout.list_item_coupon_my_count, null, false, component);
  }

  public static ListItemCouponMyCountBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCouponMyCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a list_item_coupon_my_count layout.
    return (ListItemCouponMyCountBinding)bind(component, view, R.layout.list_item_coupon_my_count);
  }
}
