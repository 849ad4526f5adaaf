/*
 * Declares the planner selection fragment's three views (an app bar, its toolbar and a list) as
 * public final fields, set once by the protected constructor. The static inflate overloads create
 * the layout from R.layout.fragment_planner_select, and the bind overloads attach to a view
 * already inflated from it. Overloads without a component use DataBindingUtil's default component.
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
import com.talterel.map.cn.R;

public abstract class FragmentPlannerSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView plannerSelectRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentPlannerSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, RecyclerView plannerSelectRecyclerView,
      Toolbar toolbar) {
    // The concrete subclass passes 0 here because this layout has no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.plannerSelectRecyclerView = plannerSelectRecyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPlannerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlannerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlannerSelectBinding>inflateInternal(inflater, R.layout.fragment_planner_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlannerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, which leaves placement of the root
    // to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlannerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlannerSelectBinding>inflateInternal(inflater, R.layout.fragment_planner_select, null, false, component);
  }

  public static FragmentPlannerSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlannerSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_planner_select.
    return (FragmentPlannerSelectBinding)bind(component, view, R.layout.fragment_planner_select);
  }
}
