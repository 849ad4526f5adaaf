/*
 * Gives typed access to the twenty-nine views of the view_coupon_poi_single layout as public final
 * fields. The fields mix LinearLayout, RelativeLayout, FrameLayout, ImageView and TextView from
 * android.widget with one FlexboxLayout. Static inflate and bind overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and forward to deprecated forms, which pass
 * R.layout.view_coupon_poi_single to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * Callers reach any view from the returned binding instead of searching the hierarchy by id, and
 * the fields cannot be reassigned once the constructor has run.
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

import com.google.android.flexbox.FlexboxLayout;
import com.talterel.map.cn.R;

public abstract class ViewCouponPoiSingleBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of their names, and the protected constructor takes
   * its view parameters in that same order.
   */
  @NonNull
  public final LinearLayout viewCouponMapBottomParent;

  @NonNull
  public final ImageView viewCouponMapBtnCommentImg;

  @NonNull
  public final TextView viewCouponMapBtnCommentNum;

  @NonNull
  public final LinearLayout viewCouponMapBtnCommentParnet;

  @NonNull
  public final TextView viewCouponMapBtnCommentText;

  @NonNull
  public final ImageView viewCouponMapBtnCouponImg;

  @NonNull
  public final TextView viewCouponMapBtnCouponNum;

  @NonNull
  public final LinearLayout viewCouponMapBtnCouponParent;

  @NonNull
  public final TextView viewCouponMapBtnCouponText;

  /**
   * This is the one field typed from the Flexbox library rather than android.widget, so the
   * subclass's cast for it needs that library on the classpath.
   */
  @NonNull
  public final FlexboxLayout viewCouponMapBtnParent;

  @NonNull
  public final ImageView viewCouponMapMainImg;

  @NonNull
  public final FrameLayout viewCouponMapMainImgSub;

  @NonNull
  public final LinearLayout viewCouponMapMainParent;

  @NonNull
  public final ImageView viewCouponMapMapImg;

  @NonNull
  public final RelativeLayout viewCouponMapMapParent;

  @NonNull
  public final TextView viewCouponMapMapText;

  /**
   * ViewCouponPoiSingleBindingImpl fills this field from slot 0 of its bindings array, the root
   * view, and clears that view's tag.
   */
  @NonNull
  public final LinearLayout viewCouponMapParent;

  @NonNull
  public final ImageView viewCouponMapRoadImg;

  @NonNull
  public final RelativeLayout viewCouponMapRoadParent;

  @NonNull
  public final TextView viewCouponMapRoadText;

  @NonNull
  public final ImageView viewCouponMapShareImg;

  @NonNull
  public final RelativeLayout viewCouponMapShareParent;

  @NonNull
  public final TextView viewCouponMapShareText;

  @NonNull
  public final TextView viewCouponMapSubTitle;

  @NonNull
  public final TextView viewCouponMapTitle;

  @NonNull
  public final TextView viewCouponMapTitleContent;

  @NonNull
  public final TextView viewCouponMapTitleNum;

  @NonNull
  public final RelativeLayout viewCouponMapTitleNumParent;

  @NonNull
  public final RelativeLayout viewCouponMapTitleParent;

  /**
   * Takes the twenty-nine views positionally after the component, root and local field count. Many
   * share a type, such as the eleven TextViews, so passing two in swapped order compiles and
   * silently wires the wrong view. super runs first so the base binding is ready before the fields
   * are assigned.
   */
  protected ViewCouponPoiSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout viewCouponMapBottomParent,
      ImageView viewCouponMapBtnCommentImg, TextView viewCouponMapBtnCommentNum,
      LinearLayout viewCouponMapBtnCommentParnet, TextView viewCouponMapBtnCommentText,
      ImageView viewCouponMapBtnCouponImg, TextView viewCouponMapBtnCouponNum,
      LinearLayout viewCouponMapBtnCouponParent, TextView viewCouponMapBtnCouponText,
      FlexboxLayout viewCouponMapBtnParent, ImageView viewCouponMapMainImg,
      FrameLayout viewCouponMapMainImgSub, LinearLayout viewCouponMapMainParent,
      ImageView viewCouponMapMapImg, RelativeLayout viewCouponMapMapParent,
      TextView viewCouponMapMapText, LinearLayout viewCouponMapParent,
      ImageView viewCouponMapRoadImg, RelativeLayout viewCouponMapRoadParent,
      TextView viewCouponMapRoadText, ImageView viewCouponMapShareImg,
      RelativeLayout viewCouponMapShareParent, TextView viewCouponMapShareText,
      TextView viewCouponMapSubTitle, TextView viewCouponMapTitle,
      TextView viewCouponMapTitleContent, TextView viewCouponMapTitleNum,
      RelativeLayout viewCouponMapTitleNumParent, RelativeLayout viewCouponMapTitleParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewCouponMapBottomParent = viewCouponMapBottomParent;
    this.viewCouponMapBtnCommentImg = viewCouponMapBtnCommentImg;
    this.viewCouponMapBtnCommentNum = viewCouponMapBtnCommentNum;
    this.viewCouponMapBtnCommentParnet = viewCouponMapBtnCommentParnet;
    this.viewCouponMapBtnCommentText = viewCouponMapBtnCommentText;
    this.viewCouponMapBtnCouponImg = viewCouponMapBtnCouponImg;
    this.viewCouponMapBtnCouponNum = viewCouponMapBtnCouponNum;
    this.viewCouponMapBtnCouponParent = viewCouponMapBtnCouponParent;
    this.viewCouponMapBtnCouponText = viewCouponMapBtnCouponText;
    this.viewCouponMapBtnParent = viewCouponMapBtnParent;
    this.viewCouponMapMainImg = viewCouponMapMainImg;
    this.viewCouponMapMainImgSub = viewCouponMapMainImgSub;
    this.viewCouponMapMainParent = viewCouponMapMainParent;
    this.viewCouponMapMapImg = viewCouponMapMapImg;
    this.viewCouponMapMapParent = viewCouponMapMapParent;
    this.viewCouponMapMapText = viewCouponMapMapText;
    this.viewCouponMapParent = viewCouponMapParent;
    this.viewCouponMapRoadImg = viewCouponMapRoadImg;
    this.viewCouponMapRoadParent = viewCouponMapRoadParent;
    this.viewCouponMapRoadText = viewCouponMapRoadText;
    this.viewCouponMapShareImg = viewCouponMapShareImg;
    this.viewCouponMapShareParent = viewCouponMapShareParent;
    this.viewCouponMapShareText = viewCouponMapShareText;
    this.viewCouponMapSubTitle = viewCouponMapSubTitle;
    this.viewCouponMapTitle = viewCouponMapTitle;
    this.viewCouponMapTitleContent = viewCouponMapTitleContent;
    this.viewCouponMapTitleNum = viewCouponMapTitleNum;
    this.viewCouponMapTitleNumParent = viewCouponMapTitleNumParent;
    this.viewCouponMapTitleParent = viewCouponMapTitleParent;
  }

  @NonNull
  public static ViewCouponPoiSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent() so callers need not supply a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCouponPoiSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the freshly inflated layout; when attachToRoot is true, the layout
    // is added to root as part of inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_coupon_poi_single, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCouponPoiSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCouponPoiSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view comes back detached and
    // without parent-derived layout parameters.
    return ViewDataBinding.<ViewCouponPoiSingleBinding>inflateInternal(inflater, R.layout.view_coupon_poi_single, null, false, component);
  }

  public static ViewCouponPoiSingleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCouponPoiSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view came from view_coupon_poi_single, the layout id handed to
    // ViewDataBinding.bind.
    return (ViewCouponPoiSingleBinding)bind(component, view, R.layout.view_coupon_poi_single);
  }
}
