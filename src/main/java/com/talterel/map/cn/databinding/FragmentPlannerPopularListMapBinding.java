/*
 * Holds typed references to the views of a layout built around a map view, a RecyclerView, a
 * collapsing toolbar and several included sub-layouts, and gives static factories to inflate or
 * bind it. Every field is final and assigned once by the protected constructor from views already
 * located by a subclass. The inflate and bind overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those call the ViewDataBinding
 * helpers with R.layout.fragment_planner_popular_list_map.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talterel.map.cn.R;
import com.dalmelio.lib.core.map.LbspMapView;

/**
 * Callers obtain instances only through inflate or bind, because the constructor is protected and
 * the class abstract. A subclass supplies the located views.
 */
public abstract class FragmentPlannerPopularListMapBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomBtnParent;

  @NonNull
  public final ImageButton buttonLocation;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout listMargin;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View myaroundListMarginView;

  @NonNull
  public final ImageView nullImageView;

  @NonNull
  public final LinearLayout nullLayout;

  @NonNull
  public final TextView nullTextView;

  /**
   * A child binding for an included layout, not a view. The views inside that include are reached
   * through its own fields, and it has its own dirty state and rebind cycle.
   */
  @NonNull
  public final ViewPlannerBottomMenuBinding plannerPlaceBottomMenu;

  @NonNull
  public final LinearLayout plannerPlaceRecBottomMenu;

  @NonNull
  public final LinearLayout plannerPoiParent;

  @NonNull
  public final ImageView plannerPopularListBottomBtnImg;

  @NonNull
  public final TextView plannerPopularListBottomBtnText;

  @NonNull
  public final LinearLayout plannerPopularListBottomParent;

  /**
   * Another child binding for an include, so it is held as a binding rather than a view.
   */
  @NonNull
  public final ViewPlannerCategoryBinding plannerPopularListCategory;

  /**
   * The map view's type comes from an external library. Here it is only stored like any other view
   * reference.
   */
  @NonNull
  public final LbspMapView plannerPopularListMapView;

  @NonNull
  public final RelativeLayout plannerPopularListParent;

  @NonNull
  public final RecyclerView plannerPopularListRecyclerview;

  @NonNull
  public final RelativeLayout plannerPopularListRecyclerviewParent;

  @NonNull
  public final RelativeLayout plannerPopularListZeroView;

  @NonNull
  public final RelativeLayout plannerPopularListZeroViewParent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A child binding for an included layout. The constructor takes it and stores it as given.
   */
  @NonNull
  public final ViewHomeMapBottomPoiInfoBinding viewBoxPoi;

  @NonNull
  public final LinearLayout viewPlannerPopularListBottomParent;

  @NonNull
  public final ImageView viewPlannerPopularListFeedEditImg;

  @NonNull
  public final RelativeLayout viewPlannerPopularListFeedEditParent;

  @NonNull
  public final TextView viewPlannerPopularListFeedEditText;

  @NonNull
  public final ImageView viewPlannerPopularListMapImg;

  @NonNull
  public final RelativeLayout viewPlannerPopularListMapParent;

  @NonNull
  public final TextView viewPlannerPopularListMapText;

  @NonNull
  public final ImageView viewPlannerPopularListRoadImg;

  @NonNull
  public final RelativeLayout viewPlannerPopularListRoadParent;

  @NonNull
  public final TextView viewPlannerPopularListRoadText;

  @NonNull
  public final ImageView viewPlannerPopularListShareImg;

  @NonNull
  public final RelativeLayout viewPlannerPopularListShareParent;

  @NonNull
  public final TextView viewPlannerPopularListShareText;

  /**
   * A child binding for an included layout, distinct from the RelativeLayout fields above whose
   * names also mention a zero view.
   */
  @NonNull
  public final ViewCouponZeroBinding zeroView;

  /**
   * Arguments are matched only by position. Many adjacent parameters share a type, with ImageView,
   * RelativeLayout and TextView recurring in groups, so a reordered call still compiles but stores
   * the wrong view in a field.
   */
  protected FragmentPlannerPopularListMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomBtnParent, ImageButton buttonLocation,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      RelativeLayout listMargin, View myaroundListMarginView, ImageView nullImageView,
      LinearLayout nullLayout, TextView nullTextView,
      ViewPlannerBottomMenuBinding plannerPlaceBottomMenu,
      LinearLayout plannerPlaceRecBottomMenu, LinearLayout plannerPoiParent,
      ImageView plannerPopularListBottomBtnImg, TextView plannerPopularListBottomBtnText,
      LinearLayout plannerPopularListBottomParent,
      ViewPlannerCategoryBinding plannerPopularListCategory, LbspMapView plannerPopularListMapView,
      RelativeLayout plannerPopularListParent, RecyclerView plannerPopularListRecyclerview,
      RelativeLayout plannerPopularListRecyclerviewParent,
      RelativeLayout plannerPopularListZeroView,
      RelativeLayout plannerPopularListZeroViewParent, Toolbar toolbar,
      ViewHomeMapBottomPoiInfoBinding viewBoxPoi, LinearLayout viewPlannerPopularListBottomParent,
      ImageView viewPlannerPopularListFeedEditImg,
      RelativeLayout viewPlannerPopularListFeedEditParent,
      TextView viewPlannerPopularListFeedEditText, ImageView viewPlannerPopularListMapImg,
      RelativeLayout viewPlannerPopularListMapParent, TextView viewPlannerPopularListMapText,
      ImageView viewPlannerPopularListRoadImg, RelativeLayout viewPlannerPopularListRoadParent,
      TextView viewPlannerPopularListRoadText, ImageView viewPlannerPopularListShareImg,
      RelativeLayout viewPlannerPopularListShareParent, TextView viewPlannerPopularListShareText,
      ViewCouponZeroBinding zeroView) {
    // _localFieldCount sizes the parent's table of observed fields. The value comes from whichever
    // subclass calls this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtnParent = bottomBtnParent;
    this.buttonLocation = buttonLocation;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.listMargin = listMargin;
    this.myaroundListMarginView = myaroundListMarginView;
    this.nullImageView = nullImageView;
    this.nullLayout = nullLayout;
    this.nullTextView = nullTextView;
    this.plannerPlaceBottomMenu = plannerPlaceBottomMenu;
    this.plannerPlaceRecBottomMenu = plannerPlaceRecBottomMenu;
    this.plannerPoiParent = plannerPoiParent;
    this.plannerPopularListBottomBtnImg = plannerPopularListBottomBtnImg;
    this.plannerPopularListBottomBtnText = plannerPopularListBottomBtnText;
    this.plannerPopularListBottomParent = plannerPopularListBottomParent;
    this.plannerPopularListCategory = plannerPopularListCategory;
    this.plannerPopularListMapView = plannerPopularListMapView;
    this.plannerPopularListParent = plannerPopularListParent;
    this.plannerPopularListRecyclerview = plannerPopularListRecyclerview;
    this.plannerPopularListRecyclerviewParent = plannerPopularListRecyclerviewParent;
    this.plannerPopularListZeroView = plannerPopularListZeroView;
    this.plannerPopularListZeroViewParent = plannerPopularListZeroViewParent;
    this.toolbar = toolbar;
    this.viewBoxPoi = viewBoxPoi;
    this.viewPlannerPopularListBottomParent = viewPlannerPopularListBottomParent;
    this.viewPlannerPopularListFeedEditImg = viewPlannerPopularListFeedEditImg;
    this.viewPlannerPopularListFeedEditParent = viewPlannerPopularListFeedEditParent;
    this.viewPlannerPopularListFeedEditText = viewPlannerPopularListFeedEditText;
    this.viewPlannerPopularListMapImg = viewPlannerPopularListMapImg;
    this.viewPlannerPopularListMapParent = viewPlannerPopularListMapParent;
    this.viewPlannerPopularListMapText = viewPlannerPopularListMapText;
    this.viewPlannerPopularListRoadImg = viewPlannerPopularListRoadImg;
    this.viewPlannerPopularListRoadParent = viewPlannerPopularListRoadParent;
    this.viewPlannerPopularListRoadText = viewPlannerPopularListRoadText;
    this.viewPlannerPopularListShareImg = viewPlannerPopularListShareImg;
    this.viewPlannerPopularListShareParent = viewPlannerPopularListShareParent;
    this.viewPlannerPopularListShareText = viewPlannerPopularListShareText;
    this.zeroView = zeroView;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static FragmentPlannerPopularListMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlannerPopularListMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding produced for it, cast to
    // this type.
    return ViewDataBinding.<FragmentPlannerPopularListMapBinding>inflateInternal(inflater, R.layout.fragment_planner_popular_list_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters until it is added
   * to a parent.
   */
  @NonNull
  public static FragmentPlannerPopularListMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlannerPopularListMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false are passed explicitly, so this is the detached form of
    // the four-argument call.
    return ViewDataBinding.<FragmentPlannerPopularListMapBinding>inflateInternal(inflater, R.layout.fragment_planner_popular_list_map, null, false, component);
  }

  /**
   * view is expected to be the root of this layout, and it is bound with the default component.
   */
  public static FragmentPlannerPopularListMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlannerPopularListMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is produced for view, and the result is cast to this
    // abstract type.
    return (FragmentPlannerPopularListMapBinding)bind(component, view, R.layout.fragment_planner_popular_list_map);
  }
}
