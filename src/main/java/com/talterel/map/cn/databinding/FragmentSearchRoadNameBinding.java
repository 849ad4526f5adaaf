/*
 * Declares the typed holder for fragment_search_road_name, with a RecyclerView and a Toolbar field
 * set once in the protected constructor. Static inflate and bind overloads all pass
 * R.layout.fragment_search_road_name to ViewDataBinding and substitute
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class FragmentSearchRoadNameBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is forwarded to the base class as the number of observed fields to track.
   */
  protected FragmentSearchRoadNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSearchRoadNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchRoadNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchRoadNameBinding>inflateInternal(inflater, R.layout.fragment_search_road_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchRoadNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchRoadNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, so the caller must
    // attach it.
    return ViewDataBinding.<FragmentSearchRoadNameBinding>inflateInternal(inflater, R.layout.fragment_search_road_name, null, false, component);
  }

  public static FragmentSearchRoadNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchRoadNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id, cast to this type.
    return (FragmentSearchRoadNameBinding)bind(component, view, R.layout.fragment_search_road_name);
  }
}
