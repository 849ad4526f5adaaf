/*
 * Gives typed access to twenty-two views of view_planner_category: seven tabs, each a LinearLayout
 * with a TextView and a FrameLayout, plus a HorizontalScrollView. It also offers the usual static
 * inflate and bind factories. Fields and constructor parameters run in alphabetical order of their
 * names, so the tabs appear as All0, BeautyClinic4, BeautyHotel6, Food1, Shopping2, Spot3, Tour5
 * rather than by numeric suffix. The factories all reach inflateInternal or the base bind with
 * R.layout.view_planner_category, and fill in DataBindingUtil's default component when none is
 * given.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Typed handles to the views of view_planner_category, the scrollable row of planner category
 * tabs; each tab has a label and an underline. Every field is set once in the constructor.
 */
public abstract class ViewPlannerCategoryBinding extends ViewDataBinding {
  /**
   * Each tab has three fields sharing a prefix: the LinearLayout itself, a FrameLayout ending in
   * Bottom and a TextView ending in Text. The digit in the name is the tab's position in the id
   * table.
   */
  @NonNull
  public final LinearLayout categoryAll0;

  @NonNull
  public final FrameLayout categoryAll0Bottom;

  @NonNull
  public final TextView categoryAll0Text;

  @NonNull
  public final LinearLayout categoryBeautyClinic4;

  @NonNull
  public final FrameLayout categoryBeautyClinic4Bottom;

  @NonNull
  public final TextView categoryBeautyClinic4Text;

  @NonNull
  public final LinearLayout categoryBeautyHotel6;

  @NonNull
  public final FrameLayout categoryBeautyHotel6Bottom;

  @NonNull
  public final TextView categoryBeautyHotel6Text;

  @NonNull
  public final LinearLayout categoryFood1;

  @NonNull
  public final FrameLayout categoryFood1Bottom;

  @NonNull
  public final TextView categoryFood1Text;

  @NonNull
  public final LinearLayout categoryShopping2;

  @NonNull
  public final FrameLayout categoryShopping2Bottom;

  @NonNull
  public final TextView categoryShopping2Text;

  @NonNull
  public final LinearLayout categorySpot3;

  @NonNull
  public final FrameLayout categorySpot3Bottom;

  @NonNull
  public final TextView categorySpot3Text;

  @NonNull
  public final LinearLayout categoryTour5;

  @NonNull
  public final FrameLayout categoryTour5Bottom;

  @NonNull
  public final TextView categoryTour5Text;

  /**
   * This is the only field not tied to a tab.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Takes all 22 views in one call, in the same alphabetical order as the fields. Swapping two
   * arguments of the same type, such as two TextViews, would compile but wire the wrong tab.
   */
  protected ViewPlannerCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoryAll0, FrameLayout categoryAll0Bottom, TextView categoryAll0Text,
      LinearLayout categoryBeautyClinic4, FrameLayout categoryBeautyClinic4Bottom,
      TextView categoryBeautyClinic4Text, LinearLayout categoryBeautyHotel6,
      FrameLayout categoryBeautyHotel6Bottom, TextView categoryBeautyHotel6Text,
      LinearLayout categoryFood1, FrameLayout categoryFood1Bottom, TextView categoryFood1Text,
      LinearLayout categoryShopping2, FrameLayout categoryShopping2Bottom,
      TextView categoryShopping2Text, LinearLayout categorySpot3, FrameLayout categorySpot3Bottom,
      TextView categorySpot3Text, LinearLayout categoryTour5, FrameLayout categoryTour5Bottom,
      TextView categoryTour5Text, HorizontalScrollView horizontalScrollView) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryAll0 = categoryAll0;
    this.categoryAll0Bottom = categoryAll0Bottom;
    this.categoryAll0Text = categoryAll0Text;
    this.categoryBeautyClinic4 = categoryBeautyClinic4;
    this.categoryBeautyClinic4Bottom = categoryBeautyClinic4Bottom;
    this.categoryBeautyClinic4Text = categoryBeautyClinic4Text;
    this.categoryBeautyHotel6 = categoryBeautyHotel6;
    this.categoryBeautyHotel6Bottom = categoryBeautyHotel6Bottom;
    this.categoryBeautyHotel6Text = categoryBeautyHotel6Text;
    this.categoryFood1 = categoryFood1;
    this.categoryFood1Bottom = categoryFood1Bottom;
    this.categoryFood1Text = categoryFood1Text;
    this.categoryShopping2 = categoryShopping2;
    this.categoryShopping2Bottom = categoryShopping2Bottom;
    this.categoryShopping2Text = categoryShopping2Text;
    this.categorySpot3 = categorySpot3;
    this.categorySpot3Bottom = categorySpot3Bottom;
    this.categorySpot3Text = categorySpot3Text;
    this.categoryTour5 = categoryTour5;
    this.categoryTour5Bottom = categoryTour5Bottom;
    this.categoryTour5Text = categoryTour5Text;
    this.horizontalScrollView = horizontalScrollView;
  }

  @NonNull
  public static ViewPlannerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlannerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_planner_category. When attachToRoot is false, root only supplies
    // layout params.
    return ViewDataBinding.<ViewPlannerCategoryBinding>inflateInternal(inflater, R.layout.view_planner_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlannerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlannerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false mean the view is inflated unattached and without a parent's layout
    // params.
    return ViewDataBinding.<ViewPlannerCategoryBinding>inflateInternal(inflater, R.layout.view_planner_category, null, false, component);
  }

  public static ViewPlannerCategoryBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlannerCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_planner_category.
    return (ViewPlannerCategoryBinding)bind(component, view, R.layout.view_planner_category);
  }
}
