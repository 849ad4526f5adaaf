/*
 * Gives typed access to the TextView in the menu_item_place_select layout and offers static
 * factories that produce it. The inflate overloads without a component look up DataBindingUtil's
 * default one and forward to the deprecated overloads. Those call inflateInternal with
 * R.layout.menu_item_place_select. bind wraps a tree that is already inflated, and the concrete
 * subclass passes the TextView in through the protected constructor.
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

/**
 * Typed handles to the views of menu_item_place_select, the area picker action of the planner
 * toolbar. Every field is set once in the constructor.
 */
public abstract class MenuItemPlaceSelectBinding extends ViewDataBinding {
  /**
   * Receives the view at mapped index 1, whose id is place_select_btn.
   */
  @NonNull
  public final TextView placeSelectBtn;

  protected MenuItemPlaceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView placeSelectBtn) {
    // The local field count is 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.placeSelectBtn = placeSelectBtn;
  }

  @NonNull
  public static MenuItemPlaceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemPlaceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true; with a null root it stays
    // detached.
    return ViewDataBinding.<MenuItemPlaceSelectBinding>inflateInternal(inflater, R.layout.menu_item_place_select, root, attachToRoot, component);
  }

  @NonNull
  public static MenuItemPlaceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemPlaceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the result is a detached root without parent layout params.
    return ViewDataBinding.<MenuItemPlaceSelectBinding>inflateInternal(inflater, R.layout.menu_item_place_select, null, false, component);
  }

  public static MenuItemPlaceSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuItemPlaceSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from menu_item_place_select yields this type; the layout id chooses
    // which binding gets built.
    return (MenuItemPlaceSelectBinding)bind(component, view, R.layout.menu_item_place_select);
  }
}
