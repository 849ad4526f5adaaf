/*
 * Holds typed handles for the road search screen: app bar, collapsing toolbar, toolbar, and three
 * included-layout bindings of types FragmentRoadSearchSubwayBinding,
 * FragmentRoadSearchGuideBinding and ViewToolbarMenu4Binding. A subclass locates these and passes
 * them to the protected constructor, which stores each one in a public final field. The inflate
 * overloads create the fragment_road_search layout and the bind overloads wrap a view that is
 * already inflated. Each overload uses the default component when none is given.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talterel.map.cn.R;

public abstract class FragmentRoadSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * An included-layout binding, so its nested views are reached through this object's own fields
   * and not by id lookups on the root.
   */
  @NonNull
  public final FragmentRoadSearchSubwayBinding searchLoadMenu;

  @NonNull
  public final FragmentRoadSearchGuideBinding searchLoadMenuGuide;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewToolbarMenu4Binding toolbarMenu;

  /**
   * _localFieldCount tells the base class how many observed fields to track for this binding.
   */
  protected FragmentRoadSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      FragmentRoadSearchSubwayBinding searchLoadMenu,
      FragmentRoadSearchGuideBinding searchLoadMenuGuide, Toolbar toolbar,
      ViewToolbarMenu4Binding toolbarMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.searchLoadMenu = searchLoadMenu;
    this.searchLoadMenuGuide = searchLoadMenuGuide;
    this.toolbar = toolbar;
    this.toolbarMenu = toolbarMenu;
  }

  @NonNull
  public static FragmentRoadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_road_search and leaves it to the base class to build the matching binding;
    // component is passed along unchanged.
    return ViewDataBinding.<FragmentRoadSearchBinding>inflateInternal(inflater, R.layout.fragment_road_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoadSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with the null parent and false, the caller must add the root to a
    // container.
    return ViewDataBinding.<FragmentRoadSearchBinding>inflateInternal(inflater, R.layout.fragment_road_search, null, false, component);
  }

  public static FragmentRoadSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoadSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated, using the fragment_road_search layout id, and casts
    // the result to this type.
    return (FragmentRoadSearchBinding)bind(component, view, R.layout.fragment_road_search);
  }
}
