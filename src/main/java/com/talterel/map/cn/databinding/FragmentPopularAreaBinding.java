/*
 * Declares the popular-area fragment layout's views as public final fields: an app bar with a
 * collapsing toolbar, a plain toolbar, a list, and the included toolbar-menu binding. A concrete
 * subclass fills them once through the protected constructor. The static inflate overloads build
 * the layout from R.layout.fragment_popular_area, and the bind overloads attach to an existing
 * view. Both use DataBindingUtil's default component unless one is passed.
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

public abstract class FragmentPopularAreaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView popularAreaRecyclerview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nested binding of an included layout rather than a view; its own views are reached through it.
   */
  @NonNull
  public final ViewToolbarMenu6Binding toolbarMenu;

  protected FragmentPopularAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      RecyclerView popularAreaRecyclerview, Toolbar toolbar,
      ViewToolbarMenu6Binding toolbarMenu) {
    // _localFieldCount is the number of observable fields the subclass watches, passed straight to
    // the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.popularAreaRecyclerview = popularAreaRecyclerview;
    this.toolbar = toolbar;
    this.toolbarMenu = toolbarMenu;
  }

  @NonNull
  public static FragmentPopularAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopularAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPopularAreaBinding>inflateInternal(inflater, R.layout.fragment_popular_area, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPopularAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopularAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentPopularAreaBinding>inflateInternal(inflater, R.layout.fragment_popular_area, null, false, component);
  }

  public static FragmentPopularAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPopularAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_popular_area.
    return (FragmentPopularAreaBinding)bind(component, view, R.layout.fragment_popular_area);
  }
}
