/*
 * Declares typed handles for the fragment_planner_rec_subject_detail layout, together with static
 * factories that inflate or bind it. Each public field holds one view of the layout, except
 * viewPlannerBottomMenu, which holds the binding of an included layout. All fields are final and
 * set once by the constructor. Factories without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding with this layout's id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talterel.map.cn.R;

public abstract class FragmentPlannerRecSubjectDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView iconHeartBtn;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final ImageView iconMapBtn;

  @NonNull
  public final ImageView iconShareBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout listItemFeed;

  @NonNull
  public final RelativeLayout moreViewBtn;

  @NonNull
  public final ImageView moreViewBtnRight;

  @NonNull
  public final TextView moreViewBtnText;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout subjectContentParent;

  @NonNull
  public final TextView textContents;

  @NonNull
  public final TextView textHeadline;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is the binding of an included layout rather than a view; its own fields reach the views
   * inside that include.
   */
  @NonNull
  public final ViewPlannerBottomMenuBinding viewPlannerBottomMenu;

  /**
   * Called by a concrete subclass with views it has already found. _localFieldCount goes straight
   * to ViewDataBinding, and every other argument is stored unchanged in the field of the same
   * name.
   */
  protected FragmentPlannerRecSubjectDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinatorLayout,
      ImageView iconHeartBtn, LinearLayout iconLayout, ImageView iconMapBtn, ImageView iconShareBtn,
      ImageView imageView, LinearLayout listItemFeed, RelativeLayout moreViewBtn,
      ImageView moreViewBtnRight, TextView moreViewBtnText, NestedScrollView nestedScrollview,
      RecyclerView recyclerView, LinearLayout subjectContentParent, TextView textContents,
      TextView textHeadline, TextView textTitle, Toolbar toolbar,
      ViewPlannerBottomMenuBinding viewPlannerBottomMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.iconHeartBtn = iconHeartBtn;
    this.iconLayout = iconLayout;
    this.iconMapBtn = iconMapBtn;
    this.iconShareBtn = iconShareBtn;
    this.imageView = imageView;
    this.listItemFeed = listItemFeed;
    this.moreViewBtn = moreViewBtn;
    this.moreViewBtnRight = moreViewBtnRight;
    this.moreViewBtnText = moreViewBtnText;
    this.nestedScrollview = nestedScrollview;
    this.recyclerView = recyclerView;
    this.subjectContentParent = subjectContentParent;
    this.textContents = textContents;
    this.textHeadline = textHeadline;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.viewPlannerBottomMenu = viewPlannerBottomMenu;
  }

  /**
   * Inflates with no parent, through the component overload with a null root and attachToRoot set
   * to false.
   */
  @NonNull
  public static FragmentPlannerRecSubjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into root, attaching the result only when attachToRoot is true. As with
   * LayoutInflater, attachToRoot has no effect when root is null.
   */
  @NonNull
  public static FragmentPlannerRecSubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and is passed unchecked to inflateInternal together with this
   * layout's id.
   */
  @NonNull
  @Deprecated
  public static FragmentPlannerRecSubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlannerRecSubjectDetailBinding>inflateInternal(inflater, R.layout.fragment_planner_rec_subject_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPlannerRecSubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlannerRecSubjectDetailBinding>inflateInternal(inflater, R.layout.fragment_planner_rec_subject_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentPlannerRecSubjectDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view by this layout's id through ViewDataBinding, then casts the
   * result to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentPlannerRecSubjectDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPlannerRecSubjectDetailBinding)bind(component, view, R.layout.fragment_planner_rec_subject_detail);
  }
}
