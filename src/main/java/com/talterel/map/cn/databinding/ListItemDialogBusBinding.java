/*
 * Declares the four view fields of list_item_dialog_bus and the static inflate and bind entry
 * points. The inflate overloads route to ViewDataBinding.inflateInternal with this layout id. bind
 * wraps an existing view. The concrete subclass builds the object and supplies the views.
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
 * dialogBusItemTopLine is typed as a plain View; the other three are TextViews.
 */
public abstract class ListItemDialogBusBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogBusItemBtn;

  @NonNull
  public final TextView dialogBusItemText1;

  @NonNull
  public final TextView dialogBusItemText2;

  @NonNull
  public final View dialogBusItemTopLine;

  /**
   * Parameters are positional and in alphabetical order of field name. The three TextViews can be
   * swapped without a compile error.
   */
  protected ListItemDialogBusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogBusItemBtn, TextView dialogBusItemText1, TextView dialogBusItemText2,
      View dialogBusItemTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBusItemBtn = dialogBusItemBtn;
    this.dialogBusItemText1 = dialogBusItemText1;
    this.dialogBusItemText2 = dialogBusItemText2;
    this.dialogBusItemTopLine = dialogBusItemTopLine;
  }

  @NonNull
  public static ListItemDialogBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDialogBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. The return value is still this
    // binding, not root.
    return ViewDataBinding.<ListItemDialogBusBinding>inflateInternal(inflater, R.layout.list_item_dialog_bus, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDialogBusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDialogBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemDialogBusBinding>inflateInternal(inflater, R.layout.list_item_dialog_bus, null, false, component);
  }

  public static ListItemDialogBusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDialogBusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a list_item_dialog_bus layout.
    return (ListItemDialogBusBinding)bind(component, view, R.layout.list_item_dialog_bus);
  }
}
