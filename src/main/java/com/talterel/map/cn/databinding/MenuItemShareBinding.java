/*
 * Gives typed access to the icon view of the menu_item_share layout. All inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view that was
 * already inflated. The forms without a component argument fill in the process-wide default
 * component, then delegate to the deprecated forms that take it explicitly.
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

public abstract class MenuItemShareBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass located, and never reassigned.
   */
  @NonNull
  public final ImageView menuItemShareIcon;

  protected MenuItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuItemShareIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuItemShareIcon = menuItemShareIcon;
  }

  @NonNull
  public static MenuItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only to produce layout params for the new root.
    return ViewDataBinding.<MenuItemShareBinding>inflateInternal(inflater, R.layout.menu_item_share, root, attachToRoot, component);
  }

  @NonNull
  public static MenuItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return ViewDataBinding.<MenuItemShareBinding>inflateInternal(inflater, R.layout.menu_item_share, null, false, component);
  }

  public static MenuItemShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuItemShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuItemShareBinding)bind(component, view, R.layout.menu_item_share);
  }
}
