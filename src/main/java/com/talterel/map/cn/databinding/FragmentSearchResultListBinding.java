/*
 * Binding type for the layout R.layout.fragment_search_result_list: it exposes the layout's app
 * bar, collapsing toolbar, toolbar and RecyclerView as final fields and offers static factories
 * that either inflate that layout or bind a view already inflated from it. Each factory without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * twin, which does the real work through the ViewDataBinding base. A subclass locates the four
 * views and hands them to the protected constructor.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talterel.map.cn.R;

public abstract class FragmentSearchResultListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView searchResultRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive already resolved by the subclass; this constructor only stores them.
   * _localFieldCount tells the base how many observable fields it must track, and the subclass
   * passes 0 here.
   */
  protected FragmentSearchResultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      RecyclerView searchResultRecyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.searchResultRecyclerView = searchResultRecyclerView;
    this.toolbar = toolbar;
  }

  /**
   * When attachToParent is false the parent is still used by LayoutInflater to build the root's
   * layout params, so passing the real container keeps sizes from the layout file.
   */
  @NonNull
  public static FragmentSearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal delegates to DataBindingUtil.inflate with this layout id, so the returned
    // object is whatever binding class is registered for fragment_search_result_list.
    return ViewDataBinding.<FragmentSearchResultListBinding>inflateInternal(inflater, R.layout.fragment_search_result_list, parent, attachToParent, component);
  }

  /**
   * With no parent the root gets no parent layout params, which suits a root that will be placed
   * later.
   */
  @NonNull
  public static FragmentSearchResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultListBinding>inflateInternal(inflater, R.layout.fragment_search_result_list, null, false, component);
  }

  /**
   * The view must come from this layout; the cast to this type relies on the layout id passed to
   * the base bind.
   */
  public static FragmentSearchResultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSearchResultListBinding)bind(component, view, R.layout.fragment_search_result_list);
  }
}
