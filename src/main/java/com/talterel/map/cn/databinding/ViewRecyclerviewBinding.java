/*
 * Exposes the single RecyclerView of view_recyclerview as a final field and offers static
 * factories that inflate that layout or attach to a view already inflated from it. Every factory
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. That twin ends in a ViewDataBinding helper and returns the subclass instance typed as this
 * class.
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

public abstract class ViewRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Callable only from a subclass, which passes the RecyclerView taken from its bindings slot,
   * while the base class keeps the root and sizes its observer table by _localFieldCount.
   */
  protected ViewRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ViewRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRecyclerviewBinding>inflateInternal(inflater, R.layout.view_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the view is returned unattached and the
    // caller must add it to a container itself.
    return ViewDataBinding.<ViewRecyclerviewBinding>inflateInternal(inflater, R.layout.view_recyclerview, null, false, component);
  }

  public static ViewRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRecyclerviewBinding)bind(component, view, R.layout.view_recyclerview);
  }
}
