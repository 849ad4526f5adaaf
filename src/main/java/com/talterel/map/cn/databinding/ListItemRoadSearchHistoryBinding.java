/*
 * Abstract binding for the road search history row. It exposes the row's six id-bearing views as
 * public final fields, which the constructor fills once. Its static factories all resolve the
 * layout list_item_road_search_history. Every inflate overload ends in inflateInternal: the
 * shorter ones add the default component and, when no parent is given, a null root that is not
 * attached. bind wraps a view that was already inflated. The concrete subclass picks the views out
 * of the inflated tree and passes them in.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public abstract class ListItemRoadSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView roadSearchDel;

  @NonNull
  public final TextView roadSearchEndText;

  @NonNull
  public final RelativeLayout roadSearchItemParent;

  @NonNull
  public final FrameLayout roadSearchLine;

  @NonNull
  public final ImageView roadSearchStar;

  @NonNull
  public final TextView roadSearchStartText;

  protected ListItemRoadSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView roadSearchDel, TextView roadSearchEndText,
      RelativeLayout roadSearchItemParent, FrameLayout roadSearchLine, ImageView roadSearchStar,
      TextView roadSearchStartText) {
    // Hands the component, the root and the count of observed local fields to ViewDataBinding
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.roadSearchDel = roadSearchDel;
    this.roadSearchEndText = roadSearchEndText;
    this.roadSearchItemParent = roadSearchItemParent;
    this.roadSearchLine = roadSearchLine;
    this.roadSearchStar = roadSearchStar;
    this.roadSearchStartText = roadSearchStartText;
  }

  @NonNull
  public static ListItemRoadSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRoadSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root. With false, root only supplies
    // layout parameters and the caller adds the row itself.
    return ViewDataBinding.<ListItemRoadSearchHistoryBinding>inflateInternal(inflater, R.layout.list_item_road_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRoadSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRoadSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned row detached.
    return ViewDataBinding.<ListItemRoadSearchHistoryBinding>inflateInternal(inflater, R.layout.list_item_road_search_history, null, false, component);
  }

  public static ListItemRoadSearchHistoryBinding bind(@NonNull View view) {
    // Wraps an existing view in a binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRoadSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from list_item_road_search_history, since the lookup
    // is keyed by that layout id.
    return (ListItemRoadSearchHistoryBinding)bind(component, view, R.layout.list_item_road_search_history);
  }
}
