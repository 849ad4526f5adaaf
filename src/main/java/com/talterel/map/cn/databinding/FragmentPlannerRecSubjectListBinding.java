/*
 * Declares typed handles for the fragment_planner_rec_subject_list layout, together with static
 * factories that inflate or bind it. Two fields, plannerPlaceRecBottomMenuView and
 * plannerRecSubjectCategory, hold bindings of included layouts; every other field holds a view.
 * The constructor only stores what a concrete subclass passes in. Factories without a component
 * supply DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding with this layout's id.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;

public abstract class FragmentPlannerRecSubjectListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout myJourneySubjectLayout;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final ImageView nullImageView;

  @NonNull
  public final LinearLayout nullLayout;

  @NonNull
  public final TextView nullTextView;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final TextView orderNewest;

  @NonNull
  public final TextView orderPopular;

  /**
   * This is a plain RelativeLayout, separate from the included bottom menu's binding held in the
   * next field.
   */
  @NonNull
  public final RelativeLayout plannerPlaceRecBottomMenu;

  @NonNull
  public final ViewPlannerBottomMenuBinding plannerPlaceRecBottomMenuView;

  @NonNull
  public final ViewPlannerCategoryBinding plannerRecSubjectCategory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView verticalRecyclerView;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The other arguments are stored unchanged,
   * in the same order as the fields above.
   */
  protected FragmentPlannerRecSubjectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout myJourneySubjectLayout, NestedScrollView nestedScrollview,
      ImageView nullImageView, LinearLayout nullLayout, TextView nullTextView,
      LinearLayout orderLayout, TextView orderNewest, TextView orderPopular,
      RelativeLayout plannerPlaceRecBottomMenu,
      ViewPlannerBottomMenuBinding plannerPlaceRecBottomMenuView,
      ViewPlannerCategoryBinding plannerRecSubjectCategory, Toolbar toolbar,
      RecyclerView verticalRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myJourneySubjectLayout = myJourneySubjectLayout;
    this.nestedScrollview = nestedScrollview;
    this.nullImageView = nullImageView;
    this.nullLayout = nullLayout;
    this.nullTextView = nullTextView;
    this.orderLayout = orderLayout;
    this.orderNewest = orderNewest;
    this.orderPopular = orderPopular;
    this.plannerPlaceRecBottomMenu = plannerPlaceRecBottomMenu;
    this.plannerPlaceRecBottomMenuView = plannerPlaceRecBottomMenuView;
    this.plannerRecSubjectCategory = plannerRecSubjectCategory;
    this.toolbar = toolbar;
    this.verticalRecyclerView = verticalRecyclerView;
  }

  /**
   * Inflates with no parent, through the component overload with a null root and attachToRoot set
   * to false.
   */
  @NonNull
  public static FragmentPlannerRecSubjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into root, attaching the result only when attachToRoot is true. As with
   * LayoutInflater, attachToRoot has no effect when root is null.
   */
  @NonNull
  public static FragmentPlannerRecSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and is passed unchecked to inflateInternal together with this
   * layout's id.
   */
  @NonNull
  @Deprecated
  public static FragmentPlannerRecSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlannerRecSubjectListBinding>inflateInternal(inflater, R.layout.fragment_planner_rec_subject_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPlannerRecSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlannerRecSubjectListBinding>inflateInternal(inflater, R.layout.fragment_planner_rec_subject_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentPlannerRecSubjectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view by this layout's id through ViewDataBinding, then casts the
   * result to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentPlannerRecSubjectListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPlannerRecSubjectListBinding)bind(component, view, R.layout.fragment_planner_rec_subject_list);
  }
}
