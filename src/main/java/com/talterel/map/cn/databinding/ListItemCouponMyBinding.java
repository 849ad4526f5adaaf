/*
 * Holds final references to the coupon row's views and provides static factories that inflate
 * R.layout.list_item_coupon_my or attach to an inflated copy. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads that call ViewDataBinding's
 * inflateInternal or bind. A concrete subclass hands the views themselves to the protected
 * constructor.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Typed handles to the views of list_item_coupon_my, one saved coupon in the my-coupon list. Every
 * field is set once in the constructor.
 */
public abstract class ListItemCouponMyBinding extends ViewDataBinding {
  /**
   * Exposed as a CheckBox, so callers can read and set its checked state directly.
   */
  @NonNull
  public final CheckBox couponMyCheckBox;

  @NonNull
  public final LinearLayout couponMyContentParent;

  @NonNull
  public final TextView couponMyDetail;

  @NonNull
  public final ImageView couponMyDiscountImg;

  @NonNull
  public final TextView couponMyEndDate;

  @NonNull
  public final TextView couponMyHeader;

  /**
   * couponMyLine, couponMyTitleLine and couponMyTopMargin are plain Views, so only View methods
   * apply to them without a cast.
   */
  @NonNull
  public final View couponMyLine;

  @NonNull
  public final LinearLayout couponMyParent;

  @NonNull
  public final TextView couponMyTitle;

  @NonNull
  public final View couponMyTitleLine;

  @NonNull
  public final View couponMyTopMargin;

  @NonNull
  public final ImageView couponQrImg;

  /**
   * Twelve views arrive by position, four of them TextViews and three plain Views; two same-typed
   * arguments passed in swapped order still compile but wire the wrong views.
   */
  protected ListItemCouponMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox couponMyCheckBox, LinearLayout couponMyContentParent, TextView couponMyDetail,
      ImageView couponMyDiscountImg, TextView couponMyEndDate, TextView couponMyHeader,
      View couponMyLine, LinearLayout couponMyParent, TextView couponMyTitle,
      View couponMyTitleLine, View couponMyTopMargin, ImageView couponQrImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponMyCheckBox = couponMyCheckBox;
    this.couponMyContentParent = couponMyContentParent;
    this.couponMyDetail = couponMyDetail;
    this.couponMyDiscountImg = couponMyDiscountImg;
    this.couponMyEndDate = couponMyEndDate;
    this.couponMyHeader = couponMyHeader;
    this.couponMyLine = couponMyLine;
    this.couponMyParent = couponMyParent;
    this.couponMyTitle = couponMyTitle;
    this.couponMyTitleLine = couponMyTitleLine;
    this.couponMyTopMargin = couponMyTopMargin;
    this.couponQrImg = couponQrImg;
  }

  @NonNull
  public static ListItemCouponMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCouponMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent resolves the root's layout_ attributes against it, and attachToRoot decides
    // whether the row is also added to that parent.
    return ViewDataBinding.<ListItemCouponMyBinding>inflateInternal(inflater, R.layout.list_item_coupon_my, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCouponMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCouponMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the row is returned detached with its root layout parameters unresolved.
    return ViewDataBinding.<ListItemCouponMyBinding>inflateInternal(inflater, R.layout.list_item_coupon_my, null, false, component);
  }

  public static ListItemCouponMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCouponMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of list_item_coupon_my.
    return (ListItemCouponMyBinding)bind(component, view, R.layout.list_item_coupon_my);
  }
}
