/*
 * Holds one ImageView of the menu_item_home layout as a final field and provides static factories
 * that inflate the layout or wrap an existing root. Overloads lacking a component forward
 * DataBindingUtil's default one to their deprecated twins, which hand the layout id to
 * ViewDataBinding.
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
 * Abstract, so the subclass maps the views and passes the button in through the protected
 * constructor.
 */
public abstract class MenuItemHomeBinding extends ViewDataBinding {
  /**
   * Taken from slot 1; only the subclass holds the FrameLayout root.
   */
  @NonNull
  public final ImageView itemHomeBtn;

  protected MenuItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemHomeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHomeBtn = itemHomeBtn;
  }

  /**
   * A non-null root lends its layout parameters to the inflated view even when attachToRoot is
   * false.
   */
  @NonNull
  public static MenuItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuItemHomeBinding>inflateInternal(inflater, R.layout.menu_item_home, root, attachToRoot, component);
  }

  @NonNull
  public static MenuItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuItemHomeBinding>inflateInternal(inflater, R.layout.menu_item_home, null, false, component);
  }

  public static MenuItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inherited bind returns a ViewDataBinding, hence the cast.
   */
  @Deprecated
  public static MenuItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuItemHomeBinding)bind(component, view, R.layout.menu_item_home);
  }
}
