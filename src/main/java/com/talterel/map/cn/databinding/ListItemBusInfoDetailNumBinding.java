/*
 * Static factories for the bus number list item create its binding by inflating
 * R.layout.list_item_bus_info_detail_num or by attaching to an existing view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that
 * call ViewDataBinding. No view fields are declared, so the binding exposes only what
 * ViewDataBinding itself provides, such as the root view.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public abstract class ListItemBusInfoDetailNumBinding extends ViewDataBinding {
  protected ListItemBusInfoDetailNumBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is forwarded unchanged; the Impl class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemBusInfoDetailNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBusInfoDetailNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBusInfoDetailNumBinding>inflateInternal(inflater, R.layout.list_item_bus_info_detail_num, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBusInfoDetailNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBusInfoDetailNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the row comes back detached from any view group.
    return ViewDataBinding.<ListItemBusInfoDetailNumBinding>inflateInternal(inflater, R.layout.list_item_bus_info_detail_num, null, false, component);
  }

  public static ListItemBusInfoDetailNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBusInfoDetailNumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemBusInfoDetailNumBinding)bind(component, view, R.layout.list_item_bus_info_detail_num);
  }
}
