/*
 * Declares the view fields of the place recommendation layout and the static entry points that
 * yield a binding for it. The constructor only stores the five views it receives. The inflate
 * overloads inflate fragment_planner_place_rec, and bind attaches to views already inflated from
 * it. Each uses DataBindingUtil's default component unless a component is passed.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Each field is final and set once in the constructor from the views that a subclass located in
 * the layout.
 */
public abstract class FragmentPlannerPlaceRecBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout childFragment;

  @NonNull
  public final TextView plannerPlaceRecMyAround;

  @NonNull
  public final TextView plannerPlaceRecPopular;

  @NonNull
  public final LinearLayout plannerPlaceRecTopMenu;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentPlannerPlaceRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout childFragment, TextView plannerPlaceRecMyAround, TextView plannerPlaceRecPopular,
      LinearLayout plannerPlaceRecTopMenu, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childFragment = childFragment;
    this.plannerPlaceRecMyAround = plannerPlaceRecMyAround;
    this.plannerPlaceRecPopular = plannerPlaceRecPopular;
    this.plannerPlaceRecTopMenu = plannerPlaceRecTopMenu;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static FragmentPlannerPlaceRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPlannerPlaceRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlannerPlaceRecBinding>inflateInternal(inflater, R.layout.fragment_planner_place_rec, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static FragmentPlannerPlaceRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPlannerPlaceRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlannerPlaceRecBinding>inflateInternal(inflater, R.layout.fragment_planner_place_rec, null, false, component);
  }

  /**
   * Binds views that already exist from fragment_planner_place_rec, using the default component.
   */
  public static FragmentPlannerPlaceRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentPlannerPlaceRecBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout's binding to build for this view.
    return (FragmentPlannerPlaceRecBinding)bind(component, view, R.layout.fragment_planner_place_rec);
  }
}
