/*
 * Abstract binding for the search list row. It holds three views, a delete icon, a text view and a
 * line, each set once by the constructor. Every factory resolves list_item_search. Overloads
 * without a component use the DataBindingUtil default, and those without a parent inflate
 * detached. bind wraps an already inflated view.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public abstract class ListItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchBarListItemDel;

  @NonNull
  public final TextView searchBarListItemText;

  @NonNull
  public final FrameLayout searchListLine;

  protected ListItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchBarListItemDel, TextView searchBarListItemText, FrameLayout searchListLine) {
    // The base class gets the component, the root and the observed-field count before the three
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBarListItemDel = searchBarListItemDel;
    this.searchBarListItemText = searchBarListItemText;
    this.searchListLine = searchListLine;
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row joins root. With false, root only provides layout parameters.
    return ViewDataBinding.<ListItemSearchBinding>inflateInternal(inflater, R.layout.list_item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached row.
    return ViewDataBinding.<ListItemSearchBinding>inflateInternal(inflater, R.layout.list_item_search, null, false, component);
  }

  public static ListItemSearchBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the list_item_search layout id, so the cast expects a view from that layout.
    return (ListItemSearchBinding)bind(component, view, R.layout.list_item_search);
  }
}
