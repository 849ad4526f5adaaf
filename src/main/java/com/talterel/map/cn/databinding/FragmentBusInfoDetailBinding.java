/*
 * Defines typed, non-null handles to the appcompat Toolbar and the RecyclerView of
 * fragment_bus_info_detail, plus static factories. The inflate overloads pass
 * R.layout.fragment_bus_info_detail to ViewDataBinding.inflateInternal, and bind passes it to
 * ViewDataBinding.bind. The concrete subclass then provides both views through the protected
 * constructor, the only writer of the final fields.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;

public abstract class FragmentBusInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView busInfoDetailRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The RecyclerView comes before the Toolbar in the argument list. The subclass follows that
   * order even though the toolbar has the lower slot.
   */
  protected FragmentBusInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView busInfoDetailRecyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busInfoDetailRecyclerView = busInfoDetailRecyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component. root lends layout params and only becomes the parent when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentBusInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusInfoDetailBinding>inflateInternal(inflater, R.layout.fragment_bus_info_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the XML root's layout_ attributes are not resolved against a container.
   */
  @NonNull
  public static FragmentBusInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBusInfoDetailBinding>inflateInternal(inflater, R.layout.fragment_bus_info_detail, null, false, component);
  }

  /**
   * Works only for a view inflated from fragment_bus_info_detail, since the result is cast to this
   * type.
   */
  public static FragmentBusInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBusInfoDetailBinding)bind(component, view, R.layout.fragment_bus_info_detail);
  }
}
