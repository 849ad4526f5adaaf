/*
 * Exposes four views of the list_item_search_road_name layout as final fields and offers static
 * factories that inflate the layout or wrap an existing root. Overloads without a component fetch
 * DataBindingUtil's default one and forward to their deprecated twins. The subclass maps the views
 * and passes them through the protected constructor, so they are fixed once built.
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

/**
 * None of the four fields is the layout's root; the subclass keeps the root LinearLayout
 * privately.
 */
public abstract class ListItemSearchRoadNameBinding extends ViewDataBinding {
  /**
   * Icon, mapped from slot 3.
   */
  @NonNull
  public final ImageView searchRoadNameImg;

  /**
   * FrameLayout from slot 4.
   */
  @NonNull
  public final FrameLayout searchRoadNameLine;

  /**
   * RelativeLayout inside the root, from slot 1; it is not the root itself.
   */
  @NonNull
  public final RelativeLayout searchRoadNameParent;

  /**
   * Road-name text, from slot 2.
   */
  @NonNull
  public final TextView searchRoadNameText;

  protected ListItemSearchRoadNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView searchRoadNameImg, FrameLayout searchRoadNameLine,
      RelativeLayout searchRoadNameParent, TextView searchRoadNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchRoadNameImg = searchRoadNameImg;
    this.searchRoadNameLine = searchRoadNameLine;
    this.searchRoadNameParent = searchRoadNameParent;
    this.searchRoadNameText = searchRoadNameText;
  }

  /**
   * A non-null root lends its layout parameters to the inflated view even when attachToRoot is
   * false.
   */
  @NonNull
  public static ListItemSearchRoadNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchRoadNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchRoadNameBinding>inflateInternal(inflater, R.layout.list_item_search_road_name, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout parameters are not resolved against any container.
   */
  @NonNull
  public static ListItemSearchRoadNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchRoadNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchRoadNameBinding>inflateInternal(inflater, R.layout.list_item_search_road_name, null, false, component);
  }

  public static ListItemSearchRoadNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchRoadNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated list_item_search_road_name layout; the inherited bind
    // returns a ViewDataBinding, hence the cast.
    return (ListItemSearchRoadNameBinding)bind(component, view, R.layout.list_item_search_road_name);
  }
}
