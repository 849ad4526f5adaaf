/*
 * Gives typed access to the one TextView in the menu_item_list_edit_save layout and offers static
 * factories for it. The inflate overloads that take no component fetch DataBindingUtil's default
 * one and forward to the deprecated overloads. Those call inflateInternal with
 * R.layout.menu_item_list_edit_save. bind wraps a tree that is already inflated, and the concrete
 * subclass provides the TextView through the protected constructor.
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
 * Typed handles to the views of menu_item_list_edit_save, the done action that ends list editing.
 * Every field is set once in the constructor.
 */
public abstract class MenuItemListEditSaveBinding extends ViewDataBinding {
  /**
   * Holds the view that the subclass found at mapped index 1, which has the id list_edit_save.
   */
  @NonNull
  public final TextView listEditSave;

  protected MenuItemListEditSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listEditSave) {
    // The local field count is 0 in the subclass, so no observable field slots are reserved.
    super(_bindingComponent, _root, _localFieldCount);
    this.listEditSave = listEditSave;
  }

  @NonNull
  public static MenuItemListEditSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemListEditSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; root may be null, in which
    // case nothing is attached.
    return ViewDataBinding.<MenuItemListEditSaveBinding>inflateInternal(inflater, R.layout.menu_item_list_edit_save, root, attachToRoot, component);
  }

  @NonNull
  public static MenuItemListEditSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemListEditSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<MenuItemListEditSaveBinding>inflateInternal(inflater, R.layout.menu_item_list_edit_save, null, false, component);
  }

  public static MenuItemListEditSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuItemListEditSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here has to match the layout the view was inflated from, or the cast to
    // this class does not hold.
    return (MenuItemListEditSaveBinding)bind(component, view, R.layout.menu_item_list_edit_save);
  }
}
