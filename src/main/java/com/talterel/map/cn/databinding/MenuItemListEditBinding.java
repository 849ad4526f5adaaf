/*
 * Gives typed access to the single TextView of the menu_item_list_edit layout and offers static
 * ways to get a binding for it. The short inflate overloads fill in DataBindingUtil's default
 * component and hand off to their deprecated twins, which call inflateInternal with this layout
 * id. bind instead wraps a view tree that has already been inflated from the same layout. A
 * subclass supplies the view through the protected constructor.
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
 * Typed handles to the views of menu_item_list_edit, the edit action of a list toolbar. Every
 * field is set once in the constructor.
 */
public abstract class MenuItemListEditBinding extends ViewDataBinding {
  /**
   * Receives the view that the subclass mapped at index 1, the one whose id is list_edit.
   */
  @NonNull
  public final TextView listEdit;

  protected MenuItemListEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listEdit) {
    // The subclass passes 0 here because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.listEdit = listEdit;
  }

  @NonNull
  public static MenuItemListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates menu_item_list_edit under root and attaches the result only when
    // attachToRoot is true; a null root leaves it detached.
    return ViewDataBinding.<MenuItemListEditBinding>inflateInternal(inflater, R.layout.menu_item_list_edit, root, attachToRoot, component);
  }

  @NonNull
  public static MenuItemListEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the new tree is left detached and no parent
    // layout params apply to it.
    return ViewDataBinding.<MenuItemListEditBinding>inflateInternal(inflater, R.layout.menu_item_list_edit, null, false, component);
  }

  public static MenuItemListEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuItemListEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from menu_item_list_edit, because the layout id passed here picks the
    // binding class that the cast expects.
    return (MenuItemListEditBinding)bind(component, view, R.layout.menu_item_list_edit);
  }
}
