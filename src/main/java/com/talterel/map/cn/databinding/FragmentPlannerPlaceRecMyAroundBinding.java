/*
 * Holds, as public final fields, the views and the four included-layout bindings of the
 * fragment_planner_place_rec_my_around layout. The protected constructor fills each field once.
 * Every static inflate and bind overload ends in the androidx data binding entry points
 * inflateInternal or bind, with this layout id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). The two-argument inflate creates the views with no parent
 * and without attaching them. Included layouts are held as their own binding objects, not as plain
 * views.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talterel.map.cn.R;
import com.dalmelio.lib.core.map.LbspMapView;

public abstract class FragmentPlannerPlaceRecMyAroundBinding extends ViewDataBinding {
  /**
   * Every field is final and set only by the constructor, so a binding keeps the same view objects
   * for its whole life. Inflating again yields a new binding.
   */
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

  @NonNull
  public final View myaroundListMarginView;

  @NonNull
  public final ImageView plannerMyaroundBottomBtnImg;

  @NonNull
  public final TextView plannerMyaroundBottomBtnText;

  @NonNull
  public final LinearLayout plannerMyaroundBottomParent;

  @NonNull
  public final LbspMapView plannerMyaroundMapView;

  @NonNull
  public final RelativeLayout plannerMyaroundParent;

  @NonNull
  public final RecyclerView plannerMyaroundRecyclerview;

  @NonNull
  public final RelativeLayout plannerMyaroundRecyclerviewParent;

  /**
   * RelativeLayout that hosts the included layout bound as zeroView; hiding this container hides
   * that included content as well.
   */
  @NonNull
  public final RelativeLayout plannerMyaroundZeroView;

  /**
   * Binding object for the included view_planner_bottom_menu layout, not a View. Its root is
   * reached through getRoot(), and it sits inside plannerPlaceRecBottomMenu.
   */
  @NonNull
  public final ViewPlannerBottomMenuBinding plannerPlaceBottomMenu;

  @NonNull
  public final LinearLayout plannerPlaceRecBottomMenu;

  @NonNull
  public final ViewPlannerCategoryBinding plannerPlaceRecMyaroundCategory;

  @NonNull
  public final LinearLayout plannerPoiParent;

  /**
   * Binding for the included view_home_map_bottom_poi_info layout, nested inside plannerPoiParent.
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
   * Binding for the included view_coupon_zero layout; plannerMyaroundZeroView is the
   * RelativeLayout that contains it, so the two are distinct objects.
   */
  @NonNull
  public final ViewCouponZeroBinding zeroView;

  /**
   * Argument order must match the order in which the concrete binding passes its mapped views.
   * Swapping two arguments of the same type, such as two RelativeLayouts, still compiles but wires
   * fields to the wrong views. _localFieldCount is given as 4 by the concrete binding, one slot
   * per included binding.
   */
  protected FragmentPlannerPlaceRecMyAroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomBtnParent, ImageButton buttonLocation,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      RelativeLayout listMargin, View myaroundListMarginView, ImageView plannerMyaroundBottomBtnImg,
      TextView plannerMyaroundBottomBtnText, LinearLayout plannerMyaroundBottomParent,
      LbspMapView plannerMyaroundMapView, RelativeLayout plannerMyaroundParent,
      RecyclerView plannerMyaroundRecyclerview, RelativeLayout plannerMyaroundRecyclerviewParent,
      RelativeLayout plannerMyaroundZeroView, ViewPlannerBottomMenuBinding plannerPlaceBottomMenu,
      LinearLayout plannerPlaceRecBottomMenu,
      ViewPlannerCategoryBinding plannerPlaceRecMyaroundCategory, LinearLayout plannerPoiParent,
      ViewHomeMapBottomPoiInfoBinding viewBoxPoi, LinearLayout viewPlannerPopularListBottomParent,
      ImageView viewPlannerPopularListFeedEditImg,
      RelativeLayout viewPlannerPopularListFeedEditParent,
      TextView viewPlannerPopularListFeedEditText, ImageView viewPlannerPopularListMapImg,
      RelativeLayout viewPlannerPopularListMapParent, TextView viewPlannerPopularListMapText,
      ImageView viewPlannerPopularListRoadImg, RelativeLayout viewPlannerPopularListRoadParent,
      TextView viewPlannerPopularListRoadText, ImageView viewPlannerPopularListShareImg,
      RelativeLayout viewPlannerPopularListShareParent,
      TextView viewPlannerPopularListShareText, ViewCouponZeroBinding zeroView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtnParent = bottomBtnParent;
    this.buttonLocation = buttonLocation;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.listMargin = listMargin;
    this.myaroundListMarginView = myaroundListMarginView;
    this.plannerMyaroundBottomBtnImg = plannerMyaroundBottomBtnImg;
    this.plannerMyaroundBottomBtnText = plannerMyaroundBottomBtnText;
    this.plannerMyaroundBottomParent = plannerMyaroundBottomParent;
    this.plannerMyaroundMapView = plannerMyaroundMapView;
    this.plannerMyaroundParent = plannerMyaroundParent;
    this.plannerMyaroundRecyclerview = plannerMyaroundRecyclerview;
    this.plannerMyaroundRecyclerviewParent = plannerMyaroundRecyclerviewParent;
    this.plannerMyaroundZeroView = plannerMyaroundZeroView;
    this.plannerPlaceBottomMenu = plannerPlaceBottomMenu;
    this.plannerPlaceRecBottomMenu = plannerPlaceRecBottomMenu;
    this.plannerPlaceRecMyaroundCategory = plannerPlaceRecMyaroundCategory;
    this.plannerPoiParent = plannerPoiParent;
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
   * Goes through the two-argument overload below, which passes a null parent and attachToRoot
   * false. The new root therefore gets no layout params from a parent, and the caller must add
   * getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentPlannerPlaceRecMyAroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new root view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentPlannerPlaceRecMyAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlannerPlaceRecMyAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here: inflateInternal inflates
    // R.layout.fragment_planner_place_rec_my_around and returns the binding created for it.
    return ViewDataBinding.<FragmentPlannerPlaceRecMyAroundBinding>inflateInternal(inflater, R.layout.fragment_planner_place_rec_my_around, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPlannerPlaceRecMyAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlannerPlaceRecMyAroundBinding>inflateInternal(inflater, R.layout.fragment_planner_place_rec_my_around, null, false, component);
  }

  /**
   * Wraps views that already exist; view must be the root of fragment_planner_place_rec_my_around,
   * since that layout id is passed on to select the binding.
   */
  @NonNull
  public static FragmentPlannerPlaceRecMyAroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlannerPlaceRecMyAroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPlannerPlaceRecMyAroundBinding)bind(component, view, R.layout.fragment_planner_place_rec_my_around);
  }
}
