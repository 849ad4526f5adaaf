/*
 * Exposes nine view handles, three per button: a RelativeLayout, its ImageView and its TextView.
 * Also offers static factories for view_planner_bottom_menu. Every factory ends in either
 * inflateInternal or the base bind with that layout id. The short forms first supply
 * DataBindingUtil's default component.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Typed handles to the views of view_planner_bottom_menu, the planner's bottom bar with the
 * planner home, recommended places and My Trip buttons. Every field is set once in the
 * constructor.
 */
public abstract class ViewPlannerBottomMenuBinding extends ViewDataBinding {
  /**
   * Fields come in groups of three that share a prefix: Home, Mytravel and PlaceRec, each with a
   * container, an Icon and a Text.
   */
  @NonNull
  public final RelativeLayout plannerBottomMenuHome;

  @NonNull
  public final ImageView plannerBottomMenuHomeIcon;

  @NonNull
  public final TextView plannerBottomMenuHomeText;

  @NonNull
  public final RelativeLayout plannerBottomMenuMytravel;

  @NonNull
  public final ImageView plannerBottomMenuMytravelIcon;

  @NonNull
  public final TextView plannerBottomMenuMytravelText;

  @NonNull
  public final RelativeLayout plannerBottomMenuPlaceRec;

  @NonNull
  public final ImageView plannerBottomMenuPlaceRecIcon;

  @NonNull
  public final TextView plannerBottomMenuPlaceRecText;

  /**
   * Parameters run in name order, Home then Mytravel then PlaceRec, which differs from the id
   * order in the layout table. A caller must match them argument by argument, because swapping two
   * views of the same type would still compile.
   */
  protected ViewPlannerBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout plannerBottomMenuHome, ImageView plannerBottomMenuHomeIcon,
      TextView plannerBottomMenuHomeText, RelativeLayout plannerBottomMenuMytravel,
      ImageView plannerBottomMenuMytravelIcon, TextView plannerBottomMenuMytravelText,
      RelativeLayout plannerBottomMenuPlaceRec, ImageView plannerBottomMenuPlaceRecIcon,
      TextView plannerBottomMenuPlaceRecText) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.plannerBottomMenuHome = plannerBottomMenuHome;
    this.plannerBottomMenuHomeIcon = plannerBottomMenuHomeIcon;
    this.plannerBottomMenuHomeText = plannerBottomMenuHomeText;
    this.plannerBottomMenuMytravel = plannerBottomMenuMytravel;
    this.plannerBottomMenuMytravelIcon = plannerBottomMenuMytravelIcon;
    this.plannerBottomMenuMytravelText = plannerBottomMenuMytravelText;
    this.plannerBottomMenuPlaceRec = plannerBottomMenuPlaceRec;
    this.plannerBottomMenuPlaceRecIcon = plannerBottomMenuPlaceRecIcon;
    this.plannerBottomMenuPlaceRecText = plannerBottomMenuPlaceRecText;
  }

  @NonNull
  public static ViewPlannerBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlannerBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_planner_bottom_menu. When attachToRoot is false, root only lends
    // layout params and the view is not added to it.
    return ViewDataBinding.<ViewPlannerBottomMenuBinding>inflateInternal(inflater, R.layout.view_planner_bottom_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlannerBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlannerBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view has no parent.
    return ViewDataBinding.<ViewPlannerBottomMenuBinding>inflateInternal(inflater, R.layout.view_planner_bottom_menu, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static ViewPlannerBottomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlannerBottomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_planner_bottom_menu.
    return (ViewPlannerBottomMenuBinding)bind(component, view, R.layout.view_planner_bottom_menu);
  }
}
