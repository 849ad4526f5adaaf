/*
 * Holds typed references to the views of the popular-area detail layout and offers static
 * factories that inflate that layout or bind an existing view. Every field is final and set once
 * by the protected constructor, which receives views already located;
 * FragmentPlannerPopularAreaDetailBindingImpl supplies them from its mapped slot array. The
 * factories without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those overloads call the ViewDataBinding helpers with
 * R.layout.fragment_planner_popular_area_detail.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talterel.map.cn.R;

public abstract class FragmentPlannerPopularAreaDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView areaImage;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final ImageView placeBackground;

  @NonNull
  public final TextView placeContents;

  @NonNull
  public final RelativeLayout plannerBeforeFeedBtn;

  @NonNull
  public final ImageView plannerBeforeFeedBtnImg;

  @NonNull
  public final TextView plannerBeforeFeedBtnText;

  @NonNull
  public final LinearLayout plannerBeforeFeedListParent;

  @NonNull
  public final LinearLayout plannerBeforeFeedParent;

  @NonNull
  public final TextView plannerBeforeFeedTitle;

  @NonNull
  public final TextView plannerBeforeFeedTitleCnt;

  @NonNull
  public final FrameLayout plannerBeforePopularFeedBottmLine;

  @NonNull
  public final FrameLayout plannerBeforePopularFeedTitleLine;

  @NonNull
  public final LinearLayout plannerBeforeScrollFeedParent;

  /**
   * This field holds the child binding for an included layout rather than a view. The Impl
   * forwards invalidation, lifecycle owner and execution to it, and its own fields reach the views
   * inside that include.
   */
  @NonNull
  public final ViewPlannerBottomMenuBinding plannerBottomMenuView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCnName;

  @NonNull
  public final TextView txtKrName;

  @NonNull
  public final RecyclerView verticalRecyclerView;

  /**
   * Arguments are matched by position only. Several neighbours share a type, such as the
   * ImageViews, TextViews and LinearLayouts, so a swapped order still compiles but stores the
   * wrong view in a field.
   */
  protected FragmentPlannerPopularAreaDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView areaImage,
      CoordinatorLayout coordinatorLayout, NestedScrollView nestedScrollview,
      ImageView placeBackground, TextView placeContents, RelativeLayout plannerBeforeFeedBtn,
      ImageView plannerBeforeFeedBtnImg, TextView plannerBeforeFeedBtnText,
      LinearLayout plannerBeforeFeedListParent, LinearLayout plannerBeforeFeedParent,
      TextView plannerBeforeFeedTitle, TextView plannerBeforeFeedTitleCnt,
      FrameLayout plannerBeforePopularFeedBottmLine, FrameLayout plannerBeforePopularFeedTitleLine,
      LinearLayout plannerBeforeScrollFeedParent, ViewPlannerBottomMenuBinding plannerBottomMenuView,
      Toolbar toolbar, TextView txtCnName, TextView txtKrName, RecyclerView verticalRecyclerView) {
    // _localFieldCount sizes the parent's table of observed fields. The Impl passes 1, for its
    // single bottom-menu child binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.areaImage = areaImage;
    this.coordinatorLayout = coordinatorLayout;
    this.nestedScrollview = nestedScrollview;
    this.placeBackground = placeBackground;
    this.placeContents = placeContents;
    this.plannerBeforeFeedBtn = plannerBeforeFeedBtn;
    this.plannerBeforeFeedBtnImg = plannerBeforeFeedBtnImg;
    this.plannerBeforeFeedBtnText = plannerBeforeFeedBtnText;
    this.plannerBeforeFeedListParent = plannerBeforeFeedListParent;
    this.plannerBeforeFeedParent = plannerBeforeFeedParent;
    this.plannerBeforeFeedTitle = plannerBeforeFeedTitle;
    this.plannerBeforeFeedTitleCnt = plannerBeforeFeedTitleCnt;
    this.plannerBeforePopularFeedBottmLine = plannerBeforePopularFeedBottmLine;
    this.plannerBeforePopularFeedTitleLine = plannerBeforePopularFeedTitleLine;
    this.plannerBeforeScrollFeedParent = plannerBeforeScrollFeedParent;
    this.plannerBottomMenuView = plannerBottomMenuView;
    this.toolbar = toolbar;
    this.txtCnName = txtCnName;
    this.txtKrName = txtKrName;
    this.verticalRecyclerView = verticalRecyclerView;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters, and a null root gives none.
   */
  @NonNull
  public static FragmentPlannerPopularAreaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlannerPopularAreaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding made for it, cast to this
    // type.
    return ViewDataBinding.<FragmentPlannerPopularAreaDetailBinding>inflateInternal(inflater, R.layout.fragment_planner_popular_area_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentPlannerPopularAreaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlannerPopularAreaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlannerPopularAreaDetailBinding>inflateInternal(inflater, R.layout.fragment_planner_popular_area_detail, null, false, component);
  }

  /**
   * view is expected to be the root of this layout, and it is bound through the default component.
   */
  public static FragmentPlannerPopularAreaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlannerPopularAreaDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the lookup builds, and the result is cast to this
    // abstract type.
    return (FragmentPlannerPopularAreaDetailBinding)bind(component, view, R.layout.fragment_planner_popular_area_detail);
  }
}
