/*
 * Abstract binding for the road search travel row. It holds six views, each assigned once in the
 * constructor and never reassigned. Every static factory targets list_item_road_search_travel. The
 * inflate overloads without a component use DataBindingUtil's default, and the ones without a
 * parent inflate detached. bind attaches a binding to a view already built from that layout. A
 * generated subclass extracts the views and calls the protected constructor.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public abstract class ListItemRoadSearchTravelBinding extends ViewDataBinding {
  @NonNull
  public final TextView roadSearchTravelArea;

  @NonNull
  public final TextView roadSearchTravelEnd;

  @NonNull
  public final RelativeLayout roadSearchTravelItemParent;

  @NonNull
  public final FrameLayout roadSearchTravelLine;

  @NonNull
  public final TextView roadSearchTravelStart;

  @NonNull
  public final TextView roadSearchTravelTitle;

  protected ListItemRoadSearchTravelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView roadSearchTravelArea, TextView roadSearchTravelEnd,
      RelativeLayout roadSearchTravelItemParent, FrameLayout roadSearchTravelLine,
      TextView roadSearchTravelStart, TextView roadSearchTravelTitle) {
    // ViewDataBinding receives the component, the root and the observed-field count before the six
    // view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.roadSearchTravelArea = roadSearchTravelArea;
    this.roadSearchTravelEnd = roadSearchTravelEnd;
    this.roadSearchTravelItemParent = roadSearchTravelItemParent;
    this.roadSearchTravelLine = roadSearchTravelLine;
    this.roadSearchTravelStart = roadSearchTravelStart;
    this.roadSearchTravelTitle = roadSearchTravelTitle;
  }

  @NonNull
  public static ListItemRoadSearchTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRoadSearchTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the row is added to root. If it is false, root serves only for
    // layout parameters and the caller must add the row.
    return ViewDataBinding.<ListItemRoadSearchTravelBinding>inflateInternal(inflater, R.layout.list_item_road_search_travel, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRoadSearchTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRoadSearchTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a row that is not attached anywhere.
    return ViewDataBinding.<ListItemRoadSearchTravelBinding>inflateInternal(inflater, R.layout.list_item_road_search_travel, null, false, component);
  }

  public static ListItemRoadSearchTravelBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRoadSearchTravelBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the list_item_road_search_travel layout id, so view must come from
    // that layout for the cast to hold.
    return (ListItemRoadSearchTravelBinding)bind(component, view, R.layout.list_item_road_search_travel);
  }
}
