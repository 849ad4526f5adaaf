/*
 * Exposes the RecyclerView and Toolbar of fragment_myhotel_result. Static factories inflate that
 * layout or bind an existing view inflated from it. The non-deprecated overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding to build the concrete subclass and return it under this type.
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

public abstract class FragmentMyhotelResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reserved for subclasses, which pass the views they located and the count of observed fields to
   * the base constructor.
   */
  protected FragmentMyhotelResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMyhotelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyhotelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyhotelResultBinding>inflateInternal(inflater, R.layout.fragment_myhotel_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyhotelResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyhotelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller adds the returned root view where it is
    // needed.
    return ViewDataBinding.<FragmentMyhotelResultBinding>inflateInternal(inflater, R.layout.fragment_myhotel_result, null, false, component);
  }

  public static FragmentMyhotelResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyhotelResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed through to the binding, and the cast expects the view to come from
    // fragment_myhotel_result.
    return (FragmentMyhotelResultBinding)bind(component, view, R.layout.fragment_myhotel_result);
  }
}
