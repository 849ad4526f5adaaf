/*
 * Holds typed, final references to every named view of the layout
 * R.layout.fragment_planner_home_before_tour, plus the nested binding of its one included category
 * layout, so callers reach views through fields rather than lookups. The static inflate and bind
 * methods are the entry points: the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass on to the overloads that take one. Those either
 * inflate the layout through ViewDataBinding.inflateInternal or wrap an already inflated view
 * through the base bind. The class is abstract, and FragmentPlannerHomeBeforeTourBindingImpl
 * supplies the dirty-flag and rebind logic and feeds the protected constructor from its mapped
 * view array.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;

/**
 * Only the public field set and the factory methods live here, so code that reads views depends on
 * this type and not on the subclass that tracks changes.
 */
public abstract class FragmentPlannerHomeBeforeTourBinding extends ViewDataBinding {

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

  /**
   * This is the layout's root view: the subclass fills it from slot 0 of the mapped array, and
   * that slot always holds the root.
   */
  @NonNull
  public final LinearLayout plannerBeforeListRootParent;

  @NonNull
  public final ImageView plannerBeforePopularAreaImageLeft;

  @NonNull
  public final LinearLayout plannerBeforePopularAreaImageParent;

  @NonNull
  public final ImageView plannerBeforePopularAreaImageRight;

  @NonNull
  public final LinearLayout plannerBeforePopularAreaListParent;

  @NonNull
  public final RelativeLayout plannerBeforePopularAreaPagerviewParent;

  @NonNull
  public final LinearLayout plannerBeforePopularAreaParent;

  @NonNull
  public final HorizontalScrollView plannerBeforePopularAreaScrollView;

  @NonNull
  public final TextView plannerBeforePopularAreaTitle;

  @NonNull
  public final FrameLayout plannerBeforePopularAreaTitleLine;

  @NonNull
  public final View plannerBeforePopularAreaTopLine;

  @NonNull
  public final FrameLayout plannerBeforePopularFeedBottmLine;

  @NonNull
  public final FrameLayout plannerBeforePopularFeedTitleLine;

  @NonNull
  public final FrameLayout plannerBeforePopularPlaceBottomLine;

  @NonNull
  public final RelativeLayout plannerBeforePopularPlaceBtn;

  @NonNull
  public final ImageView plannerBeforePopularPlaceBtnRight;

  @NonNull
  public final TextView plannerBeforePopularPlaceBtnText;

  /**
   * A nested binding rather than a View; reach the category layout's own views through its fields.
   * The subclass observes it as local field 0, so its changes mark this binding dirty as well.
   */
  @NonNull
  public final ViewPlannerCategoryBinding plannerBeforePopularPlaceListCategory;

  @NonNull
  public final LinearLayout plannerBeforePopularPlaceListParent;

  @NonNull
  public final LinearLayout plannerBeforePopularPlaceParent;

  @NonNull
  public final TextView plannerBeforePopularPlaceTitle;

  @NonNull
  public final FrameLayout plannerBeforePopularPlaceTitleLine;

  /**
   * Typed only as View, so only members of the base View class can be called on it without a cast.
   */
  @NonNull
  public final View plannerBeforePopularPlaceTopLine;

  @NonNull
  public final FrameLayout plannerBeforeReSubjectBottomLine;

  @NonNull
  public final RelativeLayout plannerBeforeReSubjectDetailBtn;

  @NonNull
  public final ImageView plannerBeforeReSubjectDetailBtnRight;

  @NonNull
  public final TextView plannerBeforeReSubjectDetailBtnText;

  @NonNull
  public final LinearLayout plannerBeforeReSubjectListParent;

  @NonNull
  public final LinearLayout plannerBeforeReSubjectParent;

  @NonNull
  public final TextView plannerBeforeReSubjectTitle;

  @NonNull
  public final FrameLayout plannerBeforeReSubjectTitleLine;

  @NonNull
  public final View plannerBeforeReSubjectTopLine;

  @NonNull
  public final LinearLayout plannerBeforeScrollFeedParent;

  /**
   * Nothing in these classes sets a layout manager or an adapter, so the caller must attach both
   * before the list shows anything.
   */
  @NonNull
  public final RecyclerView verticalRecyclerView;

  /**
   * Each parameter is stored in the field of the same name, and the subclass passes its casts in
   * exactly this order. Many parameters share a type, such as the TextViews and FrameLayouts, so
   * swapping two of them still compiles but wires the wrong views into the fields.
   */
  protected FragmentPlannerHomeBeforeTourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout plannerBeforeFeedBtn, ImageView plannerBeforeFeedBtnImg,
      TextView plannerBeforeFeedBtnText, LinearLayout plannerBeforeFeedListParent,
      LinearLayout plannerBeforeFeedParent, TextView plannerBeforeFeedTitle,
      TextView plannerBeforeFeedTitleCnt, LinearLayout plannerBeforeListRootParent,
      ImageView plannerBeforePopularAreaImageLeft, LinearLayout plannerBeforePopularAreaImageParent,
      ImageView plannerBeforePopularAreaImageRight,
      LinearLayout plannerBeforePopularAreaListParent,
      RelativeLayout plannerBeforePopularAreaPagerviewParent,
      LinearLayout plannerBeforePopularAreaParent,
      HorizontalScrollView plannerBeforePopularAreaScrollView,
      TextView plannerBeforePopularAreaTitle, FrameLayout plannerBeforePopularAreaTitleLine,
      View plannerBeforePopularAreaTopLine, FrameLayout plannerBeforePopularFeedBottmLine,
      FrameLayout plannerBeforePopularFeedTitleLine,
      FrameLayout plannerBeforePopularPlaceBottomLine, RelativeLayout plannerBeforePopularPlaceBtn,
      ImageView plannerBeforePopularPlaceBtnRight, TextView plannerBeforePopularPlaceBtnText,
      ViewPlannerCategoryBinding plannerBeforePopularPlaceListCategory,
      LinearLayout plannerBeforePopularPlaceListParent,
      LinearLayout plannerBeforePopularPlaceParent, TextView plannerBeforePopularPlaceTitle,
      FrameLayout plannerBeforePopularPlaceTitleLine, View plannerBeforePopularPlaceTopLine,
      FrameLayout plannerBeforeReSubjectBottomLine, RelativeLayout plannerBeforeReSubjectDetailBtn,
      ImageView plannerBeforeReSubjectDetailBtnRight, TextView plannerBeforeReSubjectDetailBtnText,
      LinearLayout plannerBeforeReSubjectListParent, LinearLayout plannerBeforeReSubjectParent,
      TextView plannerBeforeReSubjectTitle, FrameLayout plannerBeforeReSubjectTitleLine,
      View plannerBeforeReSubjectTopLine, LinearLayout plannerBeforeScrollFeedParent,
      RecyclerView verticalRecyclerView) {
    // The local field count sizes the base class's table of observed objects; the subclass passes
    // 1, for the nested category binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.plannerBeforeFeedBtn = plannerBeforeFeedBtn;
    this.plannerBeforeFeedBtnImg = plannerBeforeFeedBtnImg;
    this.plannerBeforeFeedBtnText = plannerBeforeFeedBtnText;
    this.plannerBeforeFeedListParent = plannerBeforeFeedListParent;
    this.plannerBeforeFeedParent = plannerBeforeFeedParent;
    this.plannerBeforeFeedTitle = plannerBeforeFeedTitle;
    this.plannerBeforeFeedTitleCnt = plannerBeforeFeedTitleCnt;
    this.plannerBeforeListRootParent = plannerBeforeListRootParent;
    this.plannerBeforePopularAreaImageLeft = plannerBeforePopularAreaImageLeft;
    this.plannerBeforePopularAreaImageParent = plannerBeforePopularAreaImageParent;
    this.plannerBeforePopularAreaImageRight = plannerBeforePopularAreaImageRight;
    this.plannerBeforePopularAreaListParent = plannerBeforePopularAreaListParent;
    this.plannerBeforePopularAreaPagerviewParent = plannerBeforePopularAreaPagerviewParent;
    this.plannerBeforePopularAreaParent = plannerBeforePopularAreaParent;
    this.plannerBeforePopularAreaScrollView = plannerBeforePopularAreaScrollView;
    this.plannerBeforePopularAreaTitle = plannerBeforePopularAreaTitle;
    this.plannerBeforePopularAreaTitleLine = plannerBeforePopularAreaTitleLine;
    this.plannerBeforePopularAreaTopLine = plannerBeforePopularAreaTopLine;
    this.plannerBeforePopularFeedBottmLine = plannerBeforePopularFeedBottmLine;
    this.plannerBeforePopularFeedTitleLine = plannerBeforePopularFeedTitleLine;
    this.plannerBeforePopularPlaceBottomLine = plannerBeforePopularPlaceBottomLine;
    this.plannerBeforePopularPlaceBtn = plannerBeforePopularPlaceBtn;
    this.plannerBeforePopularPlaceBtnRight = plannerBeforePopularPlaceBtnRight;
    this.plannerBeforePopularPlaceBtnText = plannerBeforePopularPlaceBtnText;
    this.plannerBeforePopularPlaceListCategory = plannerBeforePopularPlaceListCategory;
    this.plannerBeforePopularPlaceListParent = plannerBeforePopularPlaceListParent;
    this.plannerBeforePopularPlaceParent = plannerBeforePopularPlaceParent;
    this.plannerBeforePopularPlaceTitle = plannerBeforePopularPlaceTitle;
    this.plannerBeforePopularPlaceTitleLine = plannerBeforePopularPlaceTitleLine;
    this.plannerBeforePopularPlaceTopLine = plannerBeforePopularPlaceTopLine;
    this.plannerBeforeReSubjectBottomLine = plannerBeforeReSubjectBottomLine;
    this.plannerBeforeReSubjectDetailBtn = plannerBeforeReSubjectDetailBtn;
    this.plannerBeforeReSubjectDetailBtnRight = plannerBeforeReSubjectDetailBtnRight;
    this.plannerBeforeReSubjectDetailBtnText = plannerBeforeReSubjectDetailBtnText;
    this.plannerBeforeReSubjectListParent = plannerBeforeReSubjectListParent;
    this.plannerBeforeReSubjectParent = plannerBeforeReSubjectParent;
    this.plannerBeforeReSubjectTitle = plannerBeforeReSubjectTitle;
    this.plannerBeforeReSubjectTitleLine = plannerBeforeReSubjectTitleLine;
    this.plannerBeforeReSubjectTopLine = plannerBeforeReSubjectTopLine;
    this.plannerBeforeScrollFeedParent = plannerBeforeScrollFeedParent;
    this.verticalRecyclerView = verticalRecyclerView;
  }

  /**
   * This is the usual entry point when a parent is known, for example a fragment's container
   * passed with attachToRoot false.
   */
  @NonNull
  public static FragmentPlannerHomeBeforeTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlannerHomeBeforeTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_planner_home_before_tour into root and returns
    // the binding built for it. With attachToRoot true the inflated tree is also added to root, as
    // with LayoutInflater.
    return ViewDataBinding.<FragmentPlannerHomeBeforeTourBinding>inflateInternal(inflater, R.layout.fragment_planner_home_before_tour, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default binding component.
   */
  @NonNull
  public static FragmentPlannerHomeBeforeTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlannerHomeBeforeTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false leaves the inflated tree detached, with no parent, so the
    // caller must add binding.getRoot() to a view group itself.
    return ViewDataBinding.<FragmentPlannerHomeBeforeTourBinding>inflateInternal(inflater, R.layout.fragment_planner_home_before_tour, null, false, component);
  }

  /**
   * This is for a view tree that was already inflated from this layout; no new views are created.
   */
  public static FragmentPlannerHomeBeforeTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlannerHomeBeforeTourBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, and the cast narrows it to this
    // type so callers get the typed fields.
    return (FragmentPlannerHomeBeforeTourBinding)bind(component, view, R.layout.fragment_planner_home_before_tour);
  }
}
