/*
 * Gives fragment code typed, direct references to every view in the
 * R.layout.fragment_planner_home_on_tour layout, so no view lookups are needed after creation. The
 * static inflate overloads create a fresh view hierarchy from that layout, and the bind overloads
 * wrap a hierarchy that was already inflated; all of them return an instance typed as this class.
 * Every reference field is final and is set once by the protected constructor, so a binding points
 * at the same views for its whole life. The layout is split into sections that each share an outer
 * parent, a title with its title line, and a list parent, with per-section extras such as detail
 * buttons, scroll views and top lines.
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

import com.talterel.map.cn.R;

/**
 * Abstract with a protected constructor, so callers obtain instances only through the static
 * inflate and bind methods at the bottom. The public final fields are the way in: read them, but
 * they can never be reassigned.
 */
public abstract class FragmentPlannerHomeOnTourBinding extends ViewDataBinding {
  /**
   * Feed section: a RelativeLayout button, with the image and text that follow, plus the section's
   * list parent and outer parent. Its title has a separate count TextView. Unlike every other
   * section, it has no top line, and it also has no scroll view.
   */
  @NonNull
  public final RelativeLayout plannerOnFeedBtn;

  @NonNull
  public final ImageView plannerOnFeedBtnImg;

  @NonNull
  public final TextView plannerOnFeedBtnText;

  @NonNull
  public final LinearLayout plannerOnFeedListParent;

  @NonNull
  public final LinearLayout plannerOnFeedParent;

  @NonNull
  public final TextView plannerOnFeedTitle;

  @NonNull
  public final TextView plannerOnFeedTitleCnt;

  /**
   * Title lines across all sections are FrameLayouts, so they can host child views, unlike the top
   * lines, which are plain Views.
   */
  @NonNull
  public final FrameLayout plannerOnFeedTitleLine;

  /**
   * Belongs to no single section prefix. Fields and constructor parameters are ordered
   * alphabetically by name, not by where a view sits on screen, so position in this list says
   * nothing about layout order.
   */
  @NonNull
  public final LinearLayout plannerOnListRootParent;

  /**
   * Esthe nearby group, the first of six groups (Esthe, Hotel, Restaurants, Shop, Spot, Tour) with
   * the same nine members: detail arrow, detail button and detail text; list parent; outer parent;
   * horizontal scroll view; title, title line and top line. Code written for one group can be
   * mirrored for another by swapping the prefix.
   */
  @NonNull
  public final ImageView plannerOnNearbyEstheDetailArrow;

  /**
   * The detail button is a RelativeLayout wrapping the arrow and text fields beside it, so a click
   * listener usually belongs on this container rather than on its children.
   */
  @NonNull
  public final RelativeLayout plannerOnNearbyEstheDetailBtn;

  @NonNull
  public final TextView plannerOnNearbyEstheDetailTxt;

  @NonNull
  public final LinearLayout plannerOnNearbyEstheListParent;

  @NonNull
  public final LinearLayout plannerOnNearbyEstheParent;

  /**
   * Typed as HorizontalScrollView, so calls such as scrollTo or smoothScrollTo work on it without
   * a cast. The list parent is a separate field from this scroll view.
   */
  @NonNull
  public final HorizontalScrollView plannerOnNearbyEstheScrollView;

  @NonNull
  public final TextView plannerOnNearbyEstheTitle;

  @NonNull
  public final FrameLayout plannerOnNearbyEstheTitleLine;

  /**
   * Top lines are typed as plain View, so only View-level calls such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View plannerOnNearbyEstheTopLine;

  /**
   * Hotel group: the same nine-member shape as the Esthe group above.
   */
  @NonNull
  public final ImageView plannerOnNearbyHotelDetailArrow;

  @NonNull
  public final RelativeLayout plannerOnNearbyHotelDetailBtn;

  @NonNull
  public final TextView plannerOnNearbyHotelDetailTxt;

  @NonNull
  public final LinearLayout plannerOnNearbyHotelListParent;

  @NonNull
  public final LinearLayout plannerOnNearbyHotelParent;

  @NonNull
  public final HorizontalScrollView plannerOnNearbyHotelScrollView;

  @NonNull
  public final TextView plannerOnNearbyHotelTitle;

  @NonNull
  public final FrameLayout plannerOnNearbyHotelTitleLine;

  @NonNull
  public final View plannerOnNearbyHotelTopLine;

  /**
   * Restaurants group: the same nine-member shape, with the plural prefix kept in every field
   * name.
   */
  @NonNull
  public final ImageView plannerOnNearbyRestaurantsDetailArrow;

  @NonNull
  public final RelativeLayout plannerOnNearbyRestaurantsDetailBtn;

  @NonNull
  public final TextView plannerOnNearbyRestaurantsDetailTxt;

  @NonNull
  public final LinearLayout plannerOnNearbyRestaurantsListParent;

  @NonNull
  public final LinearLayout plannerOnNearbyRestaurantsParent;

  @NonNull
  public final HorizontalScrollView plannerOnNearbyRestaurantsScrollView;

  @NonNull
  public final TextView plannerOnNearbyRestaurantsTitle;

  @NonNull
  public final FrameLayout plannerOnNearbyRestaurantsTitleLine;

  @NonNull
  public final View plannerOnNearbyRestaurantsTopLine;

  /**
   * Shop group: the same nine-member shape as the other nearby groups.
   */
  @NonNull
  public final ImageView plannerOnNearbyShopDetailArrow;

  @NonNull
  public final RelativeLayout plannerOnNearbyShopDetailBtn;

  @NonNull
  public final TextView plannerOnNearbyShopDetailTxt;

  @NonNull
  public final LinearLayout plannerOnNearbyShopListParent;

  @NonNull
  public final LinearLayout plannerOnNearbyShopParent;

  @NonNull
  public final HorizontalScrollView plannerOnNearbyShopScrollView;

  @NonNull
  public final TextView plannerOnNearbyShopTitle;

  @NonNull
  public final FrameLayout plannerOnNearbyShopTitleLine;

  @NonNull
  public final View plannerOnNearbyShopTopLine;

  /**
   * Spot group: the same nine-member shape as the other nearby groups.
   */
  @NonNull
  public final ImageView plannerOnNearbySpotDetailArrow;

  @NonNull
  public final RelativeLayout plannerOnNearbySpotDetailBtn;

  @NonNull
  public final TextView plannerOnNearbySpotDetailTxt;

  @NonNull
  public final LinearLayout plannerOnNearbySpotListParent;

  @NonNull
  public final LinearLayout plannerOnNearbySpotParent;

  @NonNull
  public final HorizontalScrollView plannerOnNearbySpotScrollView;

  @NonNull
  public final TextView plannerOnNearbySpotTitle;

  @NonNull
  public final FrameLayout plannerOnNearbySpotTitleLine;

  @NonNull
  public final View plannerOnNearbySpotTopLine;

  /**
   * Tour group: the last of the six nearby groups, with the same nine members.
   */
  @NonNull
  public final ImageView plannerOnNearbyTourDetailArrow;

  @NonNull
  public final RelativeLayout plannerOnNearbyTourDetailBtn;

  @NonNull
  public final TextView plannerOnNearbyTourDetailTxt;

  @NonNull
  public final LinearLayout plannerOnNearbyTourListParent;

  @NonNull
  public final LinearLayout plannerOnNearbyTourParent;

  @NonNull
  public final HorizontalScrollView plannerOnNearbyTourScrollView;

  @NonNull
  public final TextView plannerOnNearbyTourTitle;

  @NonNull
  public final FrameLayout plannerOnNearbyTourTitleLine;

  @NonNull
  public final View plannerOnNearbyTourTopLine;

  /**
   * Popular area section: left and right images inside an image parent, a RelativeLayout
   * pager-view parent and a horizontal scroll view, plus the common parent, list parent, title,
   * title line and top line. It has no detail button.
   */
  @NonNull
  public final ImageView plannerOnPopularAreaImageLeft;

  @NonNull
  public final LinearLayout plannerOnPopularAreaImageParent;

  @NonNull
  public final ImageView plannerOnPopularAreaImageRight;

  @NonNull
  public final LinearLayout plannerOnPopularAreaListParent;

  @NonNull
  public final RelativeLayout plannerOnPopularAreaPagerviewParent;

  @NonNull
  public final LinearLayout plannerOnPopularAreaParent;

  @NonNull
  public final HorizontalScrollView plannerOnPopularAreaScrollView;

  @NonNull
  public final TextView plannerOnPopularAreaTitle;

  @NonNull
  public final FrameLayout plannerOnPopularAreaTitleLine;

  @NonNull
  public final View plannerOnPopularAreaTopLine;

  /**
   * Spelled "Bottm"; any code reading it must use that exact public field name.
   */
  @NonNull
  public final FrameLayout plannerOnPopularFeedBottmLine;

  /**
   * Popular place section: a bottom line, a RelativeLayout detail button with a right image and
   * text, and a category block, plus the common parent, list parent, title, title line and top
   * line.
   */
  @NonNull
  public final FrameLayout plannerOnPopularPlaceBottomLine;

  @NonNull
  public final ImageView plannerOnPopularPlaceBtnRight;

  @NonNull
  public final TextView plannerOnPopularPlaceBtnText;

  @NonNull
  public final RelativeLayout plannerOnPopularPlaceDetailBtn;

  /**
   * The only field typed as a binding rather than a View. The views of this block are reached
   * through the nested ViewPlannerCategoryBinding object's own fields, not directly from this
   * class.
   */
  @NonNull
  public final ViewPlannerCategoryBinding plannerOnPopularPlaceListCategory;

  @NonNull
  public final LinearLayout plannerOnPopularPlaceListParent;

  @NonNull
  public final LinearLayout plannerOnPopularPlaceParent;

  @NonNull
  public final TextView plannerOnPopularPlaceTitle;

  @NonNull
  public final FrameLayout plannerOnPopularPlaceTitleLine;

  @NonNull
  public final View plannerOnPopularPlaceTopLine;

  /**
   * ReSubject section: bottom and top lines, a RelativeLayout detail button with a right image and
   * text, list parent, parent, title and title line.
   */
  @NonNull
  public final FrameLayout plannerOnReSubjectBottomLine;

  @NonNull
  public final RelativeLayout plannerOnReSubjectDetailBtn;

  @NonNull
  public final ImageView plannerOnReSubjectDetailBtnRight;

  @NonNull
  public final TextView plannerOnReSubjectDetailBtnText;

  @NonNull
  public final LinearLayout plannerOnReSubjectListParent;

  @NonNull
  public final LinearLayout plannerOnReSubjectParent;

  @NonNull
  public final TextView plannerOnReSubjectTitle;

  @NonNull
  public final FrameLayout plannerOnReSubjectTitleLine;

  @NonNull
  public final View plannerOnReSubjectTopLine;

  /**
   * Like plannerOnListRootParent, this LinearLayout stands outside the per-section groups.
   */
  @NonNull
  public final LinearLayout plannerOnScrollFeedParent;

  protected FragmentPlannerHomeOnTourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout plannerOnFeedBtn, ImageView plannerOnFeedBtnImg,
      TextView plannerOnFeedBtnText, LinearLayout plannerOnFeedListParent,
      LinearLayout plannerOnFeedParent, TextView plannerOnFeedTitle, TextView plannerOnFeedTitleCnt,
      FrameLayout plannerOnFeedTitleLine, LinearLayout plannerOnListRootParent,
      ImageView plannerOnNearbyEstheDetailArrow, RelativeLayout plannerOnNearbyEstheDetailBtn,
      TextView plannerOnNearbyEstheDetailTxt, LinearLayout plannerOnNearbyEstheListParent,
      LinearLayout plannerOnNearbyEstheParent,
      HorizontalScrollView plannerOnNearbyEstheScrollView, TextView plannerOnNearbyEstheTitle,
      FrameLayout plannerOnNearbyEstheTitleLine, View plannerOnNearbyEstheTopLine,
      ImageView plannerOnNearbyHotelDetailArrow, RelativeLayout plannerOnNearbyHotelDetailBtn,
      TextView plannerOnNearbyHotelDetailTxt, LinearLayout plannerOnNearbyHotelListParent,
      LinearLayout plannerOnNearbyHotelParent,
      HorizontalScrollView plannerOnNearbyHotelScrollView, TextView plannerOnNearbyHotelTitle,
      FrameLayout plannerOnNearbyHotelTitleLine, View plannerOnNearbyHotelTopLine,
      ImageView plannerOnNearbyRestaurantsDetailArrow,
      RelativeLayout plannerOnNearbyRestaurantsDetailBtn,
      TextView plannerOnNearbyRestaurantsDetailTxt,
      LinearLayout plannerOnNearbyRestaurantsListParent,
      LinearLayout plannerOnNearbyRestaurantsParent,
      HorizontalScrollView plannerOnNearbyRestaurantsScrollView,
      TextView plannerOnNearbyRestaurantsTitle, FrameLayout plannerOnNearbyRestaurantsTitleLine,
      View plannerOnNearbyRestaurantsTopLine, ImageView plannerOnNearbyShopDetailArrow,
      RelativeLayout plannerOnNearbyShopDetailBtn, TextView plannerOnNearbyShopDetailTxt,
      LinearLayout plannerOnNearbyShopListParent, LinearLayout plannerOnNearbyShopParent,
      HorizontalScrollView plannerOnNearbyShopScrollView, TextView plannerOnNearbyShopTitle,
      FrameLayout plannerOnNearbyShopTitleLine, View plannerOnNearbyShopTopLine,
      ImageView plannerOnNearbySpotDetailArrow, RelativeLayout plannerOnNearbySpotDetailBtn,
      TextView plannerOnNearbySpotDetailTxt, LinearLayout plannerOnNearbySpotListParent,
      LinearLayout plannerOnNearbySpotParent, HorizontalScrollView plannerOnNearbySpotScrollView,
      TextView plannerOnNearbySpotTitle, FrameLayout plannerOnNearbySpotTitleLine,
      View plannerOnNearbySpotTopLine, ImageView plannerOnNearbyTourDetailArrow,
      RelativeLayout plannerOnNearbyTourDetailBtn, TextView plannerOnNearbyTourDetailTxt,
      LinearLayout plannerOnNearbyTourListParent, LinearLayout plannerOnNearbyTourParent,
      HorizontalScrollView plannerOnNearbyTourScrollView, TextView plannerOnNearbyTourTitle,
      FrameLayout plannerOnNearbyTourTitleLine, View plannerOnNearbyTourTopLine,
      ImageView plannerOnPopularAreaImageLeft, LinearLayout plannerOnPopularAreaImageParent,
      ImageView plannerOnPopularAreaImageRight, LinearLayout plannerOnPopularAreaListParent,
      RelativeLayout plannerOnPopularAreaPagerviewParent, LinearLayout plannerOnPopularAreaParent,
      HorizontalScrollView plannerOnPopularAreaScrollView, TextView plannerOnPopularAreaTitle,
      FrameLayout plannerOnPopularAreaTitleLine, View plannerOnPopularAreaTopLine,
      FrameLayout plannerOnPopularFeedBottmLine, FrameLayout plannerOnPopularPlaceBottomLine,
      ImageView plannerOnPopularPlaceBtnRight, TextView plannerOnPopularPlaceBtnText,
      RelativeLayout plannerOnPopularPlaceDetailBtn,
      ViewPlannerCategoryBinding plannerOnPopularPlaceListCategory,
      LinearLayout plannerOnPopularPlaceListParent, LinearLayout plannerOnPopularPlaceParent,
      TextView plannerOnPopularPlaceTitle, FrameLayout plannerOnPopularPlaceTitleLine,
      View plannerOnPopularPlaceTopLine, FrameLayout plannerOnReSubjectBottomLine,
      RelativeLayout plannerOnReSubjectDetailBtn, ImageView plannerOnReSubjectDetailBtnRight,
      TextView plannerOnReSubjectDetailBtnText, LinearLayout plannerOnReSubjectListParent,
      LinearLayout plannerOnReSubjectParent, TextView plannerOnReSubjectTitle,
      FrameLayout plannerOnReSubjectTitleLine, View plannerOnReSubjectTopLine,
      LinearLayout plannerOnScrollFeedParent) {
    // Must run first, as Java requires. It hands the component, the root view and the local field
    // count unchanged to ViewDataBinding before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment fills one final field exactly once. No other code in the class writes these
    // fields, so the references cannot change after construction.
    this.plannerOnFeedBtn = plannerOnFeedBtn;
    this.plannerOnFeedBtnImg = plannerOnFeedBtnImg;
    this.plannerOnFeedBtnText = plannerOnFeedBtnText;
    this.plannerOnFeedListParent = plannerOnFeedListParent;
    this.plannerOnFeedParent = plannerOnFeedParent;
    this.plannerOnFeedTitle = plannerOnFeedTitle;
    this.plannerOnFeedTitleCnt = plannerOnFeedTitleCnt;
    this.plannerOnFeedTitleLine = plannerOnFeedTitleLine;
    this.plannerOnListRootParent = plannerOnListRootParent;
    this.plannerOnNearbyEstheDetailArrow = plannerOnNearbyEstheDetailArrow;
    this.plannerOnNearbyEstheDetailBtn = plannerOnNearbyEstheDetailBtn;
    this.plannerOnNearbyEstheDetailTxt = plannerOnNearbyEstheDetailTxt;
    this.plannerOnNearbyEstheListParent = plannerOnNearbyEstheListParent;
    this.plannerOnNearbyEstheParent = plannerOnNearbyEstheParent;
    this.plannerOnNearbyEstheScrollView = plannerOnNearbyEstheScrollView;
    this.plannerOnNearbyEstheTitle = plannerOnNearbyEstheTitle;
    this.plannerOnNearbyEstheTitleLine = plannerOnNearbyEstheTitleLine;
    this.plannerOnNearbyEstheTopLine = plannerOnNearbyEstheTopLine;
    this.plannerOnNearbyHotelDetailArrow = plannerOnNearbyHotelDetailArrow;
    this.plannerOnNearbyHotelDetailBtn = plannerOnNearbyHotelDetailBtn;
    this.plannerOnNearbyHotelDetailTxt = plannerOnNearbyHotelDetailTxt;
    this.plannerOnNearbyHotelListParent = plannerOnNearbyHotelListParent;
    this.plannerOnNearbyHotelParent = plannerOnNearbyHotelParent;
    this.plannerOnNearbyHotelScrollView = plannerOnNearbyHotelScrollView;
    this.plannerOnNearbyHotelTitle = plannerOnNearbyHotelTitle;
    this.plannerOnNearbyHotelTitleLine = plannerOnNearbyHotelTitleLine;
    this.plannerOnNearbyHotelTopLine = plannerOnNearbyHotelTopLine;
    this.plannerOnNearbyRestaurantsDetailArrow = plannerOnNearbyRestaurantsDetailArrow;
    this.plannerOnNearbyRestaurantsDetailBtn = plannerOnNearbyRestaurantsDetailBtn;
    this.plannerOnNearbyRestaurantsDetailTxt = plannerOnNearbyRestaurantsDetailTxt;
    this.plannerOnNearbyRestaurantsListParent = plannerOnNearbyRestaurantsListParent;
    this.plannerOnNearbyRestaurantsParent = plannerOnNearbyRestaurantsParent;
    this.plannerOnNearbyRestaurantsScrollView = plannerOnNearbyRestaurantsScrollView;
    this.plannerOnNearbyRestaurantsTitle = plannerOnNearbyRestaurantsTitle;
    this.plannerOnNearbyRestaurantsTitleLine = plannerOnNearbyRestaurantsTitleLine;
    this.plannerOnNearbyRestaurantsTopLine = plannerOnNearbyRestaurantsTopLine;
    this.plannerOnNearbyShopDetailArrow = plannerOnNearbyShopDetailArrow;
    this.plannerOnNearbyShopDetailBtn = plannerOnNearbyShopDetailBtn;
    this.plannerOnNearbyShopDetailTxt = plannerOnNearbyShopDetailTxt;
    this.plannerOnNearbyShopListParent = plannerOnNearbyShopListParent;
    this.plannerOnNearbyShopParent = plannerOnNearbyShopParent;
    this.plannerOnNearbyShopScrollView = plannerOnNearbyShopScrollView;
    this.plannerOnNearbyShopTitle = plannerOnNearbyShopTitle;
    this.plannerOnNearbyShopTitleLine = plannerOnNearbyShopTitleLine;
    this.plannerOnNearbyShopTopLine = plannerOnNearbyShopTopLine;
    this.plannerOnNearbySpotDetailArrow = plannerOnNearbySpotDetailArrow;
    this.plannerOnNearbySpotDetailBtn = plannerOnNearbySpotDetailBtn;
    this.plannerOnNearbySpotDetailTxt = plannerOnNearbySpotDetailTxt;
    this.plannerOnNearbySpotListParent = plannerOnNearbySpotListParent;
    this.plannerOnNearbySpotParent = plannerOnNearbySpotParent;
    this.plannerOnNearbySpotScrollView = plannerOnNearbySpotScrollView;
    this.plannerOnNearbySpotTitle = plannerOnNearbySpotTitle;
    this.plannerOnNearbySpotTitleLine = plannerOnNearbySpotTitleLine;
    this.plannerOnNearbySpotTopLine = plannerOnNearbySpotTopLine;
    this.plannerOnNearbyTourDetailArrow = plannerOnNearbyTourDetailArrow;
    this.plannerOnNearbyTourDetailBtn = plannerOnNearbyTourDetailBtn;
    this.plannerOnNearbyTourDetailTxt = plannerOnNearbyTourDetailTxt;
    this.plannerOnNearbyTourListParent = plannerOnNearbyTourListParent;
    this.plannerOnNearbyTourParent = plannerOnNearbyTourParent;
    this.plannerOnNearbyTourScrollView = plannerOnNearbyTourScrollView;
    this.plannerOnNearbyTourTitle = plannerOnNearbyTourTitle;
    this.plannerOnNearbyTourTitleLine = plannerOnNearbyTourTitleLine;
    this.plannerOnNearbyTourTopLine = plannerOnNearbyTourTopLine;
    this.plannerOnPopularAreaImageLeft = plannerOnPopularAreaImageLeft;
    this.plannerOnPopularAreaImageParent = plannerOnPopularAreaImageParent;
    this.plannerOnPopularAreaImageRight = plannerOnPopularAreaImageRight;
    this.plannerOnPopularAreaListParent = plannerOnPopularAreaListParent;
    this.plannerOnPopularAreaPagerviewParent = plannerOnPopularAreaPagerviewParent;
    this.plannerOnPopularAreaParent = plannerOnPopularAreaParent;
    this.plannerOnPopularAreaScrollView = plannerOnPopularAreaScrollView;
    this.plannerOnPopularAreaTitle = plannerOnPopularAreaTitle;
    this.plannerOnPopularAreaTitleLine = plannerOnPopularAreaTitleLine;
    this.plannerOnPopularAreaTopLine = plannerOnPopularAreaTopLine;
    this.plannerOnPopularFeedBottmLine = plannerOnPopularFeedBottmLine;
    this.plannerOnPopularPlaceBottomLine = plannerOnPopularPlaceBottomLine;
    this.plannerOnPopularPlaceBtnRight = plannerOnPopularPlaceBtnRight;
    this.plannerOnPopularPlaceBtnText = plannerOnPopularPlaceBtnText;
    this.plannerOnPopularPlaceDetailBtn = plannerOnPopularPlaceDetailBtn;
    this.plannerOnPopularPlaceListCategory = plannerOnPopularPlaceListCategory;
    this.plannerOnPopularPlaceListParent = plannerOnPopularPlaceListParent;
    this.plannerOnPopularPlaceParent = plannerOnPopularPlaceParent;
    this.plannerOnPopularPlaceTitle = plannerOnPopularPlaceTitle;
    this.plannerOnPopularPlaceTitleLine = plannerOnPopularPlaceTitleLine;
    this.plannerOnPopularPlaceTopLine = plannerOnPopularPlaceTopLine;
    this.plannerOnReSubjectBottomLine = plannerOnReSubjectBottomLine;
    this.plannerOnReSubjectDetailBtn = plannerOnReSubjectDetailBtn;
    this.plannerOnReSubjectDetailBtnRight = plannerOnReSubjectDetailBtnRight;
    this.plannerOnReSubjectDetailBtnText = plannerOnReSubjectDetailBtnText;
    this.plannerOnReSubjectListParent = plannerOnReSubjectListParent;
    this.plannerOnReSubjectParent = plannerOnReSubjectParent;
    this.plannerOnReSubjectTitle = plannerOnReSubjectTitle;
    this.plannerOnReSubjectTitleLine = plannerOnReSubjectTitleLine;
    this.plannerOnReSubjectTopLine = plannerOnReSubjectTopLine;
    this.plannerOnScrollFeedParent = plannerOnScrollFeedParent;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent(), which is
   * the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
   */
  @NonNull
  public static FragmentPlannerHomeOnTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The only place besides the two-argument overload that inflates this layout. When root is
   * non-null and attachToRoot is false, root only supplies layout parameters. With attachToRoot
   * true, the inflated view is also added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentPlannerHomeOnTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so the explicit type argument returns this class directly
    // without a cast, unlike bind below.
    return ViewDataBinding.<FragmentPlannerHomeOnTourBinding>inflateInternal(inflater, R.layout.fragment_planner_home_on_tour, root, attachToRoot, component);
  }

  /**
   * Traced: this calls inflate(inflater, defaultComponent), which passes a null root and false to
   * inflateInternal. The result is the same as inflate(inflater, null, false): a detached view
   * that gets no layout parameters from a parent.
   */
  @NonNull
  public static FragmentPlannerHomeOnTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlannerHomeOnTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false here are what make the parent-less overloads produce a detached
    // hierarchy. A caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentPlannerHomeOnTourBinding>inflateInternal(inflater, R.layout.fragment_planner_home_on_tour, null, false, component);
  }

  public static FragmentPlannerHomeOnTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlannerHomeOnTourBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is called with this layout's id so it knows which layout the view came
    // from. It returns the base ViewDataBinding type, so the cast narrows it to this class.
    return (FragmentPlannerHomeOnTourBinding)bind(component, view, R.layout.fragment_planner_home_on_tour);
  }
}
