/*
 * Declares the view fields for the list_item_bestcoupon layout, along with static factories that
 * create or attach a binding for it. The inflate overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those inflate
 * R.layout.list_item_bestcoupon through inflateInternal, and bind follows the same route for a
 * view that is already inflated. The constructor only stores the views handed in by a subclass,
 * which decides where each one comes from.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public abstract class ListItemBestcouponBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so it refers to the same view object for
   * the life of the binding.
   */
  @NonNull
  public final FrameLayout bestcouponBottomLine;

  @NonNull
  public final LinearLayout bestcouponBottomParent;

  @NonNull
  public final ImageView bestcouponBusImg;

  @NonNull
  public final LinearLayout bestcouponBusParent;

  @NonNull
  public final TextView bestcouponBusText;

  @NonNull
  public final RelativeLayout bestcouponContentParent;

  @NonNull
  public final LinearLayout bestcouponItemParent;

  @NonNull
  public final LinearLayout bestcouponItemTopParent;

  @NonNull
  public final ImageView bestcouponRoadImg;

  @NonNull
  public final LinearLayout bestcouponRoadParent;

  @NonNull
  public final TextView bestcouponRoadText;

  @NonNull
  public final TextView bestcouponTitle;

  @NonNull
  public final TextView bestcouponTitleContent;

  @NonNull
  public final TextView bestcouponTitleContent2;

  @NonNull
  public final RelativeLayout bestcouponTitleParent;

  /**
   * Parameters arrive in alphabetical field order after the component, root and local field count.
   * A subclass must pass them in exactly this order: several share a type, so a swap would still
   * compile but fill the wrong field.
   */
  protected ListItemBestcouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bestcouponBottomLine, LinearLayout bestcouponBottomParent,
      ImageView bestcouponBusImg, LinearLayout bestcouponBusParent, TextView bestcouponBusText,
      RelativeLayout bestcouponContentParent, LinearLayout bestcouponItemParent,
      LinearLayout bestcouponItemTopParent, ImageView bestcouponRoadImg,
      LinearLayout bestcouponRoadParent, TextView bestcouponRoadText, TextView bestcouponTitle,
      TextView bestcouponTitleContent, TextView bestcouponTitleContent2,
      RelativeLayout bestcouponTitleParent) {
    // Sets up the base binding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bestcouponBottomLine = bestcouponBottomLine;
    this.bestcouponBottomParent = bestcouponBottomParent;
    this.bestcouponBusImg = bestcouponBusImg;
    this.bestcouponBusParent = bestcouponBusParent;
    this.bestcouponBusText = bestcouponBusText;
    this.bestcouponContentParent = bestcouponContentParent;
    this.bestcouponItemParent = bestcouponItemParent;
    this.bestcouponItemTopParent = bestcouponItemTopParent;
    this.bestcouponRoadImg = bestcouponRoadImg;
    this.bestcouponRoadParent = bestcouponRoadParent;
    this.bestcouponRoadText = bestcouponRoadText;
    this.bestcouponTitle = bestcouponTitle;
    this.bestcouponTitleContent = bestcouponTitleContent;
    this.bestcouponTitleContent2 = bestcouponTitleContent2;
    this.bestcouponTitleParent = bestcouponTitleParent;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static ListItemBestcouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBestcouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBestcouponBinding>inflateInternal(inflater, R.layout.list_item_bestcoupon, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static ListItemBestcouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBestcouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBestcouponBinding>inflateInternal(inflater, R.layout.list_item_bestcoupon, null, false, component);
  }

  /**
   * Binds to a view already inflated from list_item_bestcoupon, using the default component.
   */
  public static ListItemBestcouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBestcouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast assumes the view came
    // from list_item_bestcoupon.
    return (ListItemBestcouponBinding)bind(component, view, R.layout.list_item_bestcoupon);
  }
}
