/*
 * Holds the heart icon of the menu_item_heart layout as a final field and offers static factories
 * that inflate the layout or wrap an existing root. Overloads without a component fetch
 * DataBindingUtil's default one and forward to their deprecated twins, which pass the layout id to
 * ViewDataBinding. The subclass then gives the mapped icon to the protected constructor.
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
 * Typed handles to the views of menu_item_heart, the save (heart) action of a toolbar menu. Every
 * field is set once in the constructor.
 */
public abstract class MenuItemHeartBinding extends ViewDataBinding {
  /**
   * Icon from slot 1; only the subclass keeps the root RelativeLayout.
   */
  @NonNull
  public final ImageView menuItemHeartIcon;

  protected MenuItemHeartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuItemHeartIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuItemHeartIcon = menuItemHeartIcon;
  }

  /**
   * A non-null root supplies layout parameters for the inflated view even when attachToRoot is
   * false.
   */
  @NonNull
  public static MenuItemHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuItemHeartBinding>inflateInternal(inflater, R.layout.menu_item_heart, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved.
   */
  @NonNull
  public static MenuItemHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuItemHeartBinding>inflateInternal(inflater, R.layout.menu_item_heart, null, false, component);
  }

  public static MenuItemHeartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuItemHeartBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuItemHeartBinding)bind(component, view, R.layout.menu_item_heart);
  }
}
