/*
 * Exposes the two views of list_item_notic_top, a LinearLayout and an ImageView, as final fields.
 * Static factories inflate the layout or bind an existing root, and the short forms delegate with
 * DataBindingUtil's default component.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Abstract, so a caller obtains an instance only from inflate or bind.
 */
public abstract class ListItemNoticTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout searchResultNoticLayout;

  @NonNull
  public final ImageView searchResultNoticView;

  protected ListItemNoticTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout searchResultNoticLayout, ImageView searchResultNoticView) {
    // The root goes to the base class before the two view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultNoticLayout = searchResultNoticLayout;
    this.searchResultNoticView = searchResultNoticView;
  }

  @NonNull
  public static ListItemNoticTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNoticTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the view stays detached.
    return ViewDataBinding.<ListItemNoticTopBinding>inflateInternal(inflater, R.layout.list_item_notic_top, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNoticTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNoticTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout attributes are not applied until the
    // view is added somewhere.
    return ViewDataBinding.<ListItemNoticTopBinding>inflateInternal(inflater, R.layout.list_item_notic_top, null, false, component);
  }

  public static ListItemNoticTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNoticTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the subclass, and the cast assumes view is the root of
    // list_item_notic_top.
    return (ListItemNoticTopBinding)bind(component, view, R.layout.list_item_notic_top);
  }
}
