/*
 * Exposes the single RecyclerView of fragment_myhotel_list. Static factories inflate that layout
 * or bind a view already inflated from it. The factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which delegate to
 * ViewDataBinding.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;

public abstract class FragmentMyhotelListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView myhotelListRecyclerview;

  /**
   * Only subclasses construct this, handing over the RecyclerView found in the layout and the
   * number of observed fields.
   */
  protected FragmentMyhotelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView myhotelListRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myhotelListRecyclerview = myhotelListRecyclerview;
  }

  @NonNull
  public static FragmentMyhotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyhotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_myhotel_list under root; with attachToRoot true the new view is
    // also added to root.
    return ViewDataBinding.<FragmentMyhotelListBinding>inflateInternal(inflater, R.layout.fragment_myhotel_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyhotelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyhotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyhotelListBinding>inflateInternal(inflater, R.layout.fragment_myhotel_list, null, false, component);
  }

  /**
   * Expects a view that is the root of an inflated fragment_myhotel_list.
   */
  public static FragmentMyhotelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyhotelListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyhotelListBinding)bind(component, view, R.layout.fragment_myhotel_list);
  }
}
