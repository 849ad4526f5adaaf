/*
 * Abstract binding for the search list footer. It exposes two TextViews, one for delete-all and
 * one for cancel, assigned once by the constructor. Every factory resolves
 * list_item_search_footer. The shorter inflate overloads add the default component or inflate
 * without a parent. bind wraps an existing view.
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

public abstract class ListItemSearchFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchListBottomAllDel;

  @NonNull
  public final TextView searchListBottomCancel;

  protected ListItemSearchFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchListBottomAllDel, TextView searchListBottomCancel) {
    // The base class is initialized with the component, the root and the observed-field count
    // before the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchListBottomAllDel = searchListBottomAllDel;
    this.searchListBottomCancel = searchListBottomCancel;
  }

  @NonNull
  public static ListItemSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the footer to root. False uses root for layout parameters only.
    return ViewDataBinding.<ListItemSearchFooterBinding>inflateInternal(inflater, R.layout.list_item_search_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the footer detached.
    return ViewDataBinding.<ListItemSearchFooterBinding>inflateInternal(inflater, R.layout.list_item_search_footer, null, false, component);
  }

  public static ListItemSearchFooterBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from list_item_search_footer, the layout id used for the lookup.
    return (ListItemSearchFooterBinding)bind(component, view, R.layout.list_item_search_footer);
  }
}
