/*
 * Base binding for menu_item_area_select with no view fields, so only the inherited getRoot
 * reaches its content. Static factories inflate the layout or wrap an existing root. Each overload
 * without a component fetches DataBindingUtil's default one and forwards to its deprecated twin,
 * which gives the layout id to ViewDataBinding.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Binding of menu_item_area_select, an area-select toolbar action. The layout has no views with
 * ids, so there are no fields.
 */
public abstract class MenuItemAreaSelectBinding extends ViewDataBinding {
  /**
   * The local field count comes from the subclass, which passes 0.
   */
  protected MenuItemAreaSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A non-null root lends its layout parameters to the inflated view even when attachToRoot is
   * false.
   */
  @NonNull
  public static MenuItemAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuItemAreaSelectBinding>inflateInternal(inflater, R.layout.menu_item_area_select, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root's layout parameters are left unresolved.
   */
  @NonNull
  public static MenuItemAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuItemAreaSelectBinding>inflateInternal(inflater, R.layout.menu_item_area_select, null, false, component);
  }

  public static MenuItemAreaSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuItemAreaSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuItemAreaSelectBinding)bind(component, view, R.layout.menu_item_area_select);
  }
}
