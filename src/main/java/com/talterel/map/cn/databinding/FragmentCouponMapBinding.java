/*
 * Holds typed references to the views of the fragment_coupon_map layout and offers static
 * factories that either inflate that layout or wrap a tree already inflated from it. Each factory
 * ends in one ViewDataBinding routine keyed by R.layout.fragment_coupon_map. The overloads without
 * a component argument pass DataBindingUtil's default component, and the library picks the
 * concrete subclass to return. The fields are assigned once in the constructor and are final, so a
 * holder stays tied to the view tree it was built from.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talterel.map.cn.R;
import com.dalmelio.lib.core.map.LbspMapView;

public abstract class FragmentCouponMapBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomBtnParent;

  @NonNull
  public final ImageButton buttonLocation;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView couponMapBottomBtnImg;

  @NonNull
  public final TextView couponMapBottomBtnText;

  @NonNull
  public final LinearLayout couponMapBottomParent;

  @NonNull
  public final RelativeLayout couponMapParent;

  @NonNull
  public final RecyclerView couponMapRecyclerview;

  @NonNull
  public final RelativeLayout couponMapRecyclerviewParent;

  @NonNull
  public final LbspMapView couponMapView;

  @NonNull
  public final RelativeLayout couponZeroView;

  @NonNull
  public final View listMargin;

  /**
   * Unlike the other fields this is a binding object for an included layout, not a View; reach the
   * included views through its own fields.
   */
  @NonNull
  public final ViewHomeMapBottomPoiInfoBinding viewBoxPoi;

  @NonNull
  public final LinearLayout viewCouponMapBottomParent;

  @NonNull
  public final RelativeLayout viewCouponMapFeedEditParent;

  @NonNull
  public final TextView viewCouponMapFeedEditText;

  @NonNull
  public final ImageView viewCouponMapFeedEditeImg;

  @NonNull
  public final ImageView viewCouponMapMapImg;

  @NonNull
  public final RelativeLayout viewCouponMapMapParent;

  @NonNull
  public final TextView viewCouponMapMapText;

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

  protected FragmentCouponMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomBtnParent, ImageButton buttonLocation,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      ImageView couponMapBottomBtnImg, TextView couponMapBottomBtnText,
      LinearLayout couponMapBottomParent, RelativeLayout couponMapParent,
      RecyclerView couponMapRecyclerview, RelativeLayout couponMapRecyclerviewParent,
      LbspMapView couponMapView, RelativeLayout couponZeroView, View listMargin,
      ViewHomeMapBottomPoiInfoBinding viewBoxPoi, LinearLayout viewCouponMapBottomParent,
      RelativeLayout viewCouponMapFeedEditParent, TextView viewCouponMapFeedEditText,
      ImageView viewCouponMapFeedEditeImg, ImageView viewCouponMapMapImg,
      RelativeLayout viewCouponMapMapParent, TextView viewCouponMapMapText,
      LinearLayout viewCouponMapParent, ImageView viewCouponMapRoadImg,
      RelativeLayout viewCouponMapRoadParent, TextView viewCouponMapRoadText,
      ImageView viewCouponMapShareImg, RelativeLayout viewCouponMapShareParent,
      TextView viewCouponMapShareText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtnParent = bottomBtnParent;
    this.buttonLocation = buttonLocation;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.couponMapBottomBtnImg = couponMapBottomBtnImg;
    this.couponMapBottomBtnText = couponMapBottomBtnText;
    this.couponMapBottomParent = couponMapBottomParent;
    this.couponMapParent = couponMapParent;
    this.couponMapRecyclerview = couponMapRecyclerview;
    this.couponMapRecyclerviewParent = couponMapRecyclerviewParent;
    this.couponMapView = couponMapView;
    this.couponZeroView = couponZeroView;
    this.listMargin = listMargin;
    this.viewBoxPoi = viewBoxPoi;
    this.viewCouponMapBottomParent = viewCouponMapBottomParent;
    this.viewCouponMapFeedEditParent = viewCouponMapFeedEditParent;
    this.viewCouponMapFeedEditText = viewCouponMapFeedEditText;
    this.viewCouponMapFeedEditeImg = viewCouponMapFeedEditeImg;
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
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentCouponMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step: the layout id selects the XML, and the returned
    // object is the concrete binding created for that layout.
    return ViewDataBinding.<FragmentCouponMapBinding>inflateInternal(inflater, R.layout.fragment_coupon_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponMapBinding>inflateInternal(inflater, R.layout.fragment_coupon_map, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_coupon_map; nothing new is inflated.
   */
  public static FragmentCouponMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base routine returns a general ViewDataBinding; it resolves
    // the binding for the view by this layout id.
    return (FragmentCouponMapBinding)bind(component, view, R.layout.fragment_coupon_map);
  }
}
