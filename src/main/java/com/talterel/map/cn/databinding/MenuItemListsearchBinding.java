/*
 * Gives typed access to the ImageView of the menu_item_listsearch layout and offers static
 * factories that return it. The inflate overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads. Those call inflateInternal with this layout
 * id. bind wraps a tree that is already inflated from menu_item_listsearch.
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
 * Abstract: inflating or binding yields a concrete subclass that maps the view and passes it to
 * the constructor.
 */
public abstract class MenuItemListsearchBinding extends ViewDataBinding {
  /**
   * Set from mapped index 1, the view whose id is menu_item_listsearch_icon; it is final.
   */
  @NonNull
  public final ImageView menuItemListsearchIcon;

  protected MenuItemListsearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuItemListsearchIcon) {
    // The subclass passes a local field count of 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.menuItemListsearchIcon = menuItemListsearchIcon;
  }

  @NonNull
  public static MenuItemListsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemListsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new tree to root only when attachToRoot is true.
    return ViewDataBinding.<MenuItemListsearchBinding>inflateInternal(inflater, R.layout.menu_item_listsearch, root, attachToRoot, component);
  }

  @NonNull
  public static MenuItemListsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemListsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the tree detached with a null parent, so the caller has to place the root view
    // itself.
    return ViewDataBinding.<MenuItemListsearchBinding>inflateInternal(inflater, R.layout.menu_item_listsearch, null, false, component);
  }

  public static MenuItemListsearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuItemListsearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a menu_item_listsearch tree, since that layout id selects the
    // binding that is cast here.
    return (MenuItemListsearchBinding)bind(component, view, R.layout.menu_item_listsearch);
  }
}
