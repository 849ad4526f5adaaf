/*
 * Gives typed access to the ImageView of the menu_item_search layout and offers static factories
 * for it. The inflate overloads that take no component use DataBindingUtil's default one and
 * forward to the deprecated overloads, which call inflateInternal with this layout id. bind wraps
 * a tree that is already inflated from menu_item_search.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Abstract; inflating or binding returns the subclass that maps the view.
 */
public abstract class MenuItemSearchBinding extends ViewDataBinding {
  /**
   * Holds the view mapped at index 1, whose id is menu_item_search_icon.
   */
  @NonNull
  public final ImageView menuItemSearchIcon;

  protected MenuItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuItemSearchIcon) {
    // The subclass passes 0 here, so no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.menuItemSearchIcon = menuItemSearchIcon;
  }

  @NonNull
  public static MenuItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<MenuItemSearchBinding>inflateInternal(inflater, R.layout.menu_item_search, root, attachToRoot, component);
  }

  @NonNull
  public static MenuItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must place the returned root view itself.
    return ViewDataBinding.<MenuItemSearchBinding>inflateInternal(inflater, R.layout.menu_item_search, null, false, component);
  }

  public static MenuItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a menu_item_search tree, since this layout id selects the
    // binding that is cast here.
    return (MenuItemSearchBinding)bind(component, view, R.layout.menu_item_search);
  }
}
