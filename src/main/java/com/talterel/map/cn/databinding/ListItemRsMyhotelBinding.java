/*
 * Abstract binding for the hotel list row. It exposes four views as public final fields, which the
 * constructor fills once. The static factories resolve list_item_rs_myhotel. The overloads without
 * a component fall back to DataBindingUtil's default, and the ones without a parent inflate
 * detached. bind wraps a view that was already inflated from the layout.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public abstract class ListItemRsMyhotelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rsMyhotelLine;

  @NonNull
  public final TextView rsMyhotelNumText;

  @NonNull
  public final RelativeLayout rsMyhotelParent;

  @NonNull
  public final TextView rsMyhotelText;

  protected ListItemRsMyhotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rsMyhotelLine, TextView rsMyhotelNumText, RelativeLayout rsMyhotelParent,
      TextView rsMyhotelText) {
    // Base setup with the component, the root and the observed-field count comes before the four
    // view assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.rsMyhotelLine = rsMyhotelLine;
    this.rsMyhotelNumText = rsMyhotelNumText;
    this.rsMyhotelParent = rsMyhotelParent;
    this.rsMyhotelText = rsMyhotelText;
  }

  @NonNull
  public static ListItemRsMyhotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRsMyhotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. False uses root only for layout parameters.
    return ViewDataBinding.<ListItemRsMyhotelBinding>inflateInternal(inflater, R.layout.list_item_rs_myhotel, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRsMyhotelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRsMyhotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no container layout parameters are applied.
    return ViewDataBinding.<ListItemRsMyhotelBinding>inflateInternal(inflater, R.layout.list_item_rs_myhotel, null, false, component);
  }

  public static ListItemRsMyhotelBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRsMyhotelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_rs_myhotel, the layout id used for
    // the lookup.
    return (ListItemRsMyhotelBinding)bind(component, view, R.layout.list_item_rs_myhotel);
  }
}
