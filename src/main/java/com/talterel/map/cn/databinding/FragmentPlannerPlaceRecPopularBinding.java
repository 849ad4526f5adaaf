/*
 * Holds two included bindings, two LinearLayouts and a RecyclerView of the
 * fragment_planner_place_rec_popular layout as public final fields, each set once by the protected
 * constructor. Its inflate and bind overloads follow the same chain as the my-around binding. The
 * shorter forms fill in DataBindingUtil.getDefaultComponent(), and all forms end in
 * inflateInternal or bind with this layout id.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;

public abstract class FragmentPlannerPlaceRecPopularBinding extends ViewDataBinding {
  /**
   * plannerPlaceBottomMenu and plannerPlaceRecPopularCategory are binding objects for included
   * layouts, so their views are reached through their own fields or getRoot().
   */
  @NonNull
  public final ViewPlannerBottomMenuBinding plannerPlaceBottomMenu;

  @NonNull
  public final LinearLayout plannerPlaceRecBottomMenu;

  @NonNull
  public final ViewPlannerCategoryBinding plannerPlaceRecPopularCategory;

  @NonNull
  public final LinearLayout plannerPlaceRecZeroView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Argument order decides which view lands in which field; _localFieldCount is passed straight to
   * the base class.
   */
  protected FragmentPlannerPlaceRecPopularBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPlannerBottomMenuBinding plannerPlaceBottomMenu,
      LinearLayout plannerPlaceRecBottomMenu,
      ViewPlannerCategoryBinding plannerPlaceRecPopularCategory, LinearLayout plannerPlaceRecZeroView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plannerPlaceBottomMenu = plannerPlaceBottomMenu;
    this.plannerPlaceRecBottomMenu = plannerPlaceRecBottomMenu;
    this.plannerPlaceRecPopularCategory = plannerPlaceRecPopularCategory;
    this.plannerPlaceRecZeroView = plannerPlaceRecZeroView;
    this.recyclerView = recyclerView;
  }

  /**
   * Builds the views with a null parent and attachToRoot false through the two-argument overload,
   * so the caller must add getRoot() to its container.
   */
  @NonNull
  public static FragmentPlannerPlaceRecPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlannerPlaceRecPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlannerPlaceRecPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlannerPlaceRecPopularBinding>inflateInternal(inflater, R.layout.fragment_planner_place_rec_popular, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPlannerPlaceRecPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlannerPlaceRecPopularBinding>inflateInternal(inflater, R.layout.fragment_planner_place_rec_popular, null, false, component);
  }

  /**
   * view must be the root of fragment_planner_place_rec_popular; the base bind result is cast to
   * this type.
   */
  @NonNull
  public static FragmentPlannerPlaceRecPopularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlannerPlaceRecPopularBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPlannerPlaceRecPopularBinding)bind(component, view, R.layout.fragment_planner_place_rec_popular);
  }
}
