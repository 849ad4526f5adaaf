/*
 * Gives typed access to the ImageView in the menu_item_map layout and offers static factories for
 * it. The inflate overloads without a component supply DataBindingUtil's default one and forward
 * to the deprecated overloads, which call inflateInternal with R.layout.menu_item_map. bind wraps
 * a tree that was inflated earlier.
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
 * Abstract; the concrete subclass maps the tree and passes the view to the constructor.
 */
public abstract class MenuItemMapBinding extends ViewDataBinding {
  /**
   * Holds the view mapped at index 1, the one whose id is icon_map_btn.
   */
  @NonNull
  public final ImageView iconMapBtn;

  protected MenuItemMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconMapBtn) {
    // A local field count of 0 arrives from the subclass, so no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconMapBtn = iconMapBtn;
  }

  @NonNull
  public static MenuItemMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree joins root only if attachToRoot is true.
    return ViewDataBinding.<MenuItemMapBinding>inflateInternal(inflater, R.layout.menu_item_map, root, attachToRoot, component);
  }

  @NonNull
  public static MenuItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached and no parent is given, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<MenuItemMapBinding>inflateInternal(inflater, R.layout.menu_item_map, null, false, component);
  }

  public static MenuItemMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuItemMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's layout must be menu_item_map for the result to be of this type.
    return (MenuItemMapBinding)bind(component, view, R.layout.menu_item_map);
  }
}
