/*
 * Exposes eleven views of list_item_recommend: title, number and content texts, the main image,
 * the bus and road groups with their texts and icon, and the top and coupon-more containers.
 * Factories either inflate the layout or bind an existing view of it. Factories without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads that call ViewDataBinding with R.layout.list_item_recommend.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Typed handles to the views of list_item_recommend, one recommended store with its coupons. Every
 * field is set once in the constructor.
 */
public abstract class ListItemRecommendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout recommendBusParent;

  @NonNull
  public final TextView recommendBusText;

  @NonNull
  public final LinearLayout recommendCouponMoreParent;

  @NonNull
  public final LinearLayout recommendItemTopParent;

  @NonNull
  public final ImageView recommendMainImg;

  @NonNull
  public final LinearLayout recommendRoadParent;

  @NonNull
  public final TextView recommendRoadText;

  @NonNull
  public final ImageView recommendRoadTextImg;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final TextView recommendTitleContent;

  @NonNull
  public final TextView recommendTitleNum;

  /**
   * Parameters are positional and unrelated to slot numbers. ListItemRecommendBindingImpl passes
   * bindings[6] (recommend_bus_parent) first and bindings[3] (recommend_title_num) last, so
   * reordering here requires reordering that call. _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  protected ListItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout recommendBusParent, TextView recommendBusText,
      LinearLayout recommendCouponMoreParent, LinearLayout recommendItemTopParent,
      ImageView recommendMainImg, LinearLayout recommendRoadParent, TextView recommendRoadText,
      ImageView recommendRoadTextImg, TextView recommendTitle, TextView recommendTitleContent,
      TextView recommendTitleNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendBusParent = recommendBusParent;
    this.recommendBusText = recommendBusText;
    this.recommendCouponMoreParent = recommendCouponMoreParent;
    this.recommendItemTopParent = recommendItemTopParent;
    this.recommendMainImg = recommendMainImg;
    this.recommendRoadParent = recommendRoadParent;
    this.recommendRoadText = recommendRoadText;
    this.recommendRoadTextImg = recommendRoadTextImg;
    this.recommendTitle = recommendTitle;
    this.recommendTitleContent = recommendTitleContent;
    this.recommendTitleNum = recommendTitleNum;
  }

  @NonNull
  public static ListItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true appends the inflated row to root; false keeps it detached but with root's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemRecommendBinding>inflateInternal(inflater, R.layout.list_item_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the row gets no container layout params until it is added.
    return ViewDataBinding.<ListItemRecommendBinding>inflateInternal(inflater, R.layout.list_item_recommend, null, false, component);
  }

  public static ListItemRecommendBinding bind(@NonNull View view) {
    // Binds a view already inflated from list_item_recommend rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding in ViewDataBinding, and the result is narrowed to this
    // type.
    return (ListItemRecommendBinding)bind(component, view, R.layout.list_item_recommend);
  }
}
