/*
 * Exposes six TextViews of view_search_route_result_subway as final fields and offers static
 * inflate and bind factories. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or the base bind with R.layout.view_search_route_result_subway
 * and return the result typed as this class. Being abstract with a protected constructor, the
 * class is only ever instantiated as a subclass.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public abstract class ViewSearchRouteResultSubwayBinding extends ViewDataBinding {
  @NonNull
  public final TextView routeSearchResultDescDist;

  @NonNull
  public final TextView routeSearchResultDescPayCard;

  @NonNull
  public final TextView routeSearchResultDescPayCash;

  @NonNull
  public final TextView routeSearchResultDescRouteCount;

  @NonNull
  public final TextView routeSearchResultDescTime;

  @NonNull
  public final TextView routeSearchResultDescTransCount;

  /**
   * Each TextView is stored as given, with no null check. The arguments come in alphabetical order
   * of field name, so a subclass must line its bindings slots up with that order.
   */
  protected ViewSearchRouteResultSubwayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView routeSearchResultDescDist,
      TextView routeSearchResultDescPayCard, TextView routeSearchResultDescPayCash,
      TextView routeSearchResultDescRouteCount, TextView routeSearchResultDescTime,
      TextView routeSearchResultDescTransCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.routeSearchResultDescDist = routeSearchResultDescDist;
    this.routeSearchResultDescPayCard = routeSearchResultDescPayCard;
    this.routeSearchResultDescPayCash = routeSearchResultDescPayCash;
    this.routeSearchResultDescRouteCount = routeSearchResultDescRouteCount;
    this.routeSearchResultDescTime = routeSearchResultDescTime;
    this.routeSearchResultDescTransCount = routeSearchResultDescTransCount;
  }

  @NonNull
  public static ViewSearchRouteResultSubwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchRouteResultSubwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated view, and the view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ViewSearchRouteResultSubwayBinding>inflateInternal(inflater, R.layout.view_search_route_result_subway, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchRouteResultSubwayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchRouteResultSubwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewSearchRouteResultSubwayBinding>inflateInternal(inflater, R.layout.view_search_route_result_subway, null, false, component);
  }

  public static ViewSearchRouteResultSubwayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchRouteResultSubwayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding the base method returns to this layout's type.
    return (ViewSearchRouteResultSubwayBinding)bind(component, view, R.layout.view_search_route_result_subway);
  }
}
