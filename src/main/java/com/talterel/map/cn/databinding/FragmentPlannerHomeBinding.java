/*
 * Holds typed, final references to the named views of R.layout.fragment_planner_home, including
 * the app bar, the toolbar, a top info block and a FrameLayout container. Two included layouts are
 * held as nested bindings rather than views. The static factories match those of the before-tour
 * binding: overloads without a component add DataBindingUtil.getDefaultComponent() and pass on
 * either to ViewDataBinding.inflateInternal or to the base bind. The class is abstract, so the
 * concrete binding that calls the protected constructor supplies the rebind logic.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talterel.map.cn.R;

public abstract class FragmentPlannerHomeBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This and plannerHomeToolbarMenu are nested bindings, so the views of the bottom menu and the
   * toolbar menu are reached through their own fields.
   */
  @NonNull
  public final ViewPlannerBottomMenuBinding plannerHomeBottomMenu;

  /**
   * Typed as a bare FrameLayout; nothing in this class places content inside it.
   */
  @NonNull
  public final FrameLayout plannerHomeChildFragment;

  @NonNull
  public final LinearLayout plannerHomeListRootParent;

  @NonNull
  public final ViewToolbarMenuPlannerHomeBinding plannerHomeToolbarMenu;

  @NonNull
  public final ImageView plannerHomeTopInfoImg;

  @NonNull
  public final LinearLayout plannerHomeTopInfoParent;

  @NonNull
  public final TextView plannerHomeTopInfoTemp;

  @NonNull
  public final TextView plannerHomeTopInfoTitle;

  @NonNull
  public final TextView plannerHomeTopInfoTitleKr;

  @NonNull
  public final TextView plannerHomeTopInfoWater;

  @NonNull
  public final ImageButton plannerHomeTopInfoWaterArrow;

  @NonNull
  public final ImageView plannerHomeTopInfoWaterImg;

  @NonNull
  public final LinearLayout plannerHomeTopInfoWaterParent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Fields are assigned from parameters of the same name, in declaration order. A subclass that
   * swaps two same-typed arguments, such as the TextViews, still compiles but wires the wrong
   * views.
   */
  protected FragmentPlannerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ViewPlannerBottomMenuBinding plannerHomeBottomMenu,
      FrameLayout plannerHomeChildFragment, LinearLayout plannerHomeListRootParent,
      ViewToolbarMenuPlannerHomeBinding plannerHomeToolbarMenu, ImageView plannerHomeTopInfoImg,
      LinearLayout plannerHomeTopInfoParent, TextView plannerHomeTopInfoTemp,
      TextView plannerHomeTopInfoTitle, TextView plannerHomeTopInfoTitleKr,
      TextView plannerHomeTopInfoWater, ImageButton plannerHomeTopInfoWaterArrow,
      ImageView plannerHomeTopInfoWaterImg, LinearLayout plannerHomeTopInfoWaterParent,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.plannerHomeBottomMenu = plannerHomeBottomMenu;
    this.plannerHomeChildFragment = plannerHomeChildFragment;
    this.plannerHomeListRootParent = plannerHomeListRootParent;
    this.plannerHomeToolbarMenu = plannerHomeToolbarMenu;
    this.plannerHomeTopInfoImg = plannerHomeTopInfoImg;
    this.plannerHomeTopInfoParent = plannerHomeTopInfoParent;
    this.plannerHomeTopInfoTemp = plannerHomeTopInfoTemp;
    this.plannerHomeTopInfoTitle = plannerHomeTopInfoTitle;
    this.plannerHomeTopInfoTitleKr = plannerHomeTopInfoTitleKr;
    this.plannerHomeTopInfoWater = plannerHomeTopInfoWater;
    this.plannerHomeTopInfoWaterArrow = plannerHomeTopInfoWaterArrow;
    this.plannerHomeTopInfoWaterImg = plannerHomeTopInfoWaterImg;
    this.plannerHomeTopInfoWaterParent = plannerHomeTopInfoWaterParent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPlannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is also added to root, as with LayoutInflater.
    return ViewDataBinding.<FragmentPlannerHomeBinding>inflateInternal(inflater, R.layout.fragment_planner_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlannerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the tree detached, so the caller must add binding.getRoot() to
    // a parent itself.
    return ViewDataBinding.<FragmentPlannerHomeBinding>inflateInternal(inflater, R.layout.fragment_planner_home, null, false, component);
  }

  public static FragmentPlannerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlannerHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, and the cast narrows it to this
    // type so the typed fields are reachable.
    return (FragmentPlannerHomeBinding)bind(component, view, R.layout.fragment_planner_home);
  }
}
