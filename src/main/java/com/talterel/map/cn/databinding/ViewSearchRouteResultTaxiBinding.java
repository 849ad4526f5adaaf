/*
 * Holds typed references to the taxi route-result views (cost, distance, time, a warning text and
 * the layout around it). Its static factories either inflate
 * R.layout.view_search_route_result_taxi or attach to a view already inflated from it. Each
 * undeprecated factory fills in DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated twin, which calls into ViewDataBinding and casts the returned binding to this type.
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

public abstract class ViewSearchRouteResultTaxiBinding extends ViewDataBinding {
  @NonNull
  public final TextView routeSearchResultDescCost;

  @NonNull
  public final TextView routeSearchResultDescDist;

  @NonNull
  public final TextView routeSearchResultDescTime;

  @NonNull
  public final TextView routeSearchResultWarning;

  @NonNull
  public final LinearLayout routeSearchResultWarningParent;

  /**
   * Receives views already found by the subclass; _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and the shown subclass passes 0.
   */
  protected ViewSearchRouteResultTaxiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView routeSearchResultDescCost, TextView routeSearchResultDescDist,
      TextView routeSearchResultDescTime, TextView routeSearchResultWarning,
      LinearLayout routeSearchResultWarningParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.routeSearchResultDescCost = routeSearchResultDescCost;
    this.routeSearchResultDescDist = routeSearchResultDescDist;
    this.routeSearchResultDescTime = routeSearchResultDescTime;
    this.routeSearchResultWarning = routeSearchResultWarning;
    this.routeSearchResultWarningParent = routeSearchResultWarningParent;
  }

  @NonNull
  public static ViewSearchRouteResultTaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchRouteResultTaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchRouteResultTaxiBinding>inflateInternal(inflater, R.layout.view_search_route_result_taxi, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchRouteResultTaxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchRouteResultTaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated view comes back detached and its
    // layout_ attributes are not applied.
    return ViewDataBinding.<ViewSearchRouteResultTaxiBinding>inflateInternal(inflater, R.layout.view_search_route_result_taxi, null, false, component);
  }

  public static ViewSearchRouteResultTaxiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchRouteResultTaxiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for view_search_route_result_taxi, so view is expected
    // to be that layout's root.
    return (ViewSearchRouteResultTaxiBinding)bind(component, view, R.layout.view_search_route_result_taxi);
  }
}
