/*
 * Holds a typed, non-null reference to each view of the fragment_search_result_detail layout, plus
 * the binding of one included layout, so callers reach views through fields instead of lookups by
 * id. The static inflate overloads turn the layout resource into a binding through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that was already inflated from
 * that layout. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one.
 * Every field is final and is set once in the constructor, so a reference stays the same for the
 * life of the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talterel.map.cn.R;

/**
 * Abstract: FragmentSearchResultDetailBindingImpl extends this class and supplies every view to
 * the constructor. Code that uses the layout should depend only on the public fields here.
 */
public abstract class FragmentSearchResultDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The Impl fills this from bindings[0], the root slot of the mapped view tree, and clears that
   * view's tag afterwards.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout couponLayoutParent;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View couponLayoutParentTopLine;

  @NonNull
  public final LinearLayout couponListFrame;

  @NonNull
  public final FrameLayout couponListParent;

  @NonNull
  public final TextView couponListTitle;

  @NonNull
  public final LinearLayout detailBtn;

  @NonNull
  public final RelativeLayout detailCouponParent;

  @NonNull
  public final LinearLayout detailFeedAddParent;

  @NonNull
  public final ImageView detailFeedBtnImg;

  @NonNull
  public final RelativeLayout detailFeedBtnParent;

  @NonNull
  public final TextView detailFeedBtnText;

  @NonNull
  public final LinearLayout detailFeedListParent;

  @NonNull
  public final LinearLayout detailFeedParent;

  /**
   * This is not a View but the binding of the included view_feed_list_checkin_gather_count layout,
   * and the included views are reached through its own fields. The Impl forwards invalidation,
   * pending-binding checks and the lifecycle owner to it, and rebinds it in each of its own
   * passes.
   */
  @NonNull
  public final ViewFeedListCheckinGatherCountBinding detailFeedTitle;

  @NonNull
  public final RelativeLayout detailImageBtn;

  @NonNull
  public final ImageView detailImageBtnRight;

  @NonNull
  public final TextView detailImageBtnText;

  @NonNull
  public final LinearLayout detailListAdd1Parent;

  @NonNull
  public final TextView detailListAdd1SubText;

  @NonNull
  public final TextView detailListAdd1Text;

  @NonNull
  public final LinearLayout detailListAdd2Parent;

  @NonNull
  public final TextView detailListAdd2SubText;

  @NonNull
  public final TextView detailListAdd2Text;

  @NonNull
  public final LinearLayout detailListChineseParent;

  @NonNull
  public final TextView detailListChineseText;

  @NonNull
  public final LinearLayout detailListMenuParent;

  @NonNull
  public final TextView detailListMenuText;

  @NonNull
  public final LinearLayout detailListTimeParent;

  @NonNull
  public final TextView detailListTimeSubText;

  @NonNull
  public final TextView detailListTimeText;

  @NonNull
  public final ImageView detailMainImageLeft;

  @NonNull
  public final ImageView detailMainImageRight;

  @NonNull
  public final TextView detailMainSubText;

  @NonNull
  public final TextView detailMainText;

  @NonNull
  public final LinearLayout detailMapParent;

  @NonNull
  public final LinearLayout detailMenuListParent;

  @NonNull
  public final RelativeLayout detailReservationParent;

  @NonNull
  public final LinearLayout detailRoadParent;

  @NonNull
  public final LinearLayout detailSearchParent;

  @NonNull
  public final ImageView detailTopMainImg;

  @NonNull
  public final TextView detailTopMainText;

  @NonNull
  public final RelativeLayout detailTourNewsBtn;

  @NonNull
  public final ImageView detailTourNewsBtnImg;

  @NonNull
  public final TextView detailTourNewsBtnText;

  @NonNull
  public final LinearLayout detailTourNewsPlanParent;

  @NonNull
  public final RelativeLayout detailTourPlanBtn;

  @NonNull
  public final ImageView detailTourPlanBtnImg;

  @NonNull
  public final TextView detailTourPlanBtnText;

  /**
   * Only the reference is held. This class sets no adapter or layout manager, so the caller must
   * supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView imageListRecyclerview;

  @NonNull
  public final LinearLayout imageParent;

  @NonNull
  public final LinearLayout nearShopListParent;

  @NonNull
  public final LinearLayout nearShopListTitle;

  @NonNull
  public final TextView nearShopListTitleText;

  @NonNull
  public final LinearLayout nearShopParent;

  @NonNull
  public final RelativeLayout pagerviewParent;

  @NonNull
  public final LinearLayout searchDetailTopParent;

  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar, which matters
   * when it is handed to AppCompat APIs.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout tourLayoutParent;

  @NonNull
  public final View tourLayoutParentTopLine;

  @NonNull
  public final LinearLayout tourListFrame;

  /**
   * In the Impl's slot table, items 1 and 2 sit after tourListItemParent1 (slots 52, 53, 55), and
   * items 3 and 4 sit after tourListItemParent2 (slots 57, 58, 60).
   */
  @NonNull
  public final LinearLayout tourListItem1;

  @NonNull
  public final LinearLayout tourListItem2;

  @NonNull
  public final LinearLayout tourListItem3;

  @NonNull
  public final LinearLayout tourListItem4;

  @NonNull
  public final LinearLayout tourListItemParent1;

  @NonNull
  public final LinearLayout tourListItemParent2;

  @NonNull
  public final TextView tourListItemTitle1;

  @NonNull
  public final TextView tourListItemTitle2;

  @NonNull
  public final TextView tourListItemTitle3;

  @NonNull
  public final TextView tourListItemTitle4;

  @NonNull
  public final FrameLayout tourListParent;

  @NonNull
  public final TextView tourListTitle;

  /**
   * The parameters arrive in field declaration order, not in slot order. Many of them share a
   * type, so swapping two LinearLayout or TextView arguments would still compile but would attach
   * the wrong view to a field. _localFieldCount is the number of observed local fields; the Impl
   * passes 1, for detailFeedTitle.
   */
  protected FragmentSearchResultDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, LinearLayout couponLayoutParent,
      View couponLayoutParentTopLine, LinearLayout couponListFrame, FrameLayout couponListParent,
      TextView couponListTitle, LinearLayout detailBtn, RelativeLayout detailCouponParent,
      LinearLayout detailFeedAddParent, ImageView detailFeedBtnImg,
      RelativeLayout detailFeedBtnParent, TextView detailFeedBtnText,
      LinearLayout detailFeedListParent, LinearLayout detailFeedParent,
      ViewFeedListCheckinGatherCountBinding detailFeedTitle, RelativeLayout detailImageBtn,
      ImageView detailImageBtnRight, TextView detailImageBtnText,
      LinearLayout detailListAdd1Parent, TextView detailListAdd1SubText, TextView detailListAdd1Text,
      LinearLayout detailListAdd2Parent, TextView detailListAdd2SubText, TextView detailListAdd2Text,
      LinearLayout detailListChineseParent, TextView detailListChineseText,
      LinearLayout detailListMenuParent, TextView detailListMenuText,
      LinearLayout detailListTimeParent, TextView detailListTimeSubText,
      TextView detailListTimeText, ImageView detailMainImageLeft, ImageView detailMainImageRight,
      TextView detailMainSubText, TextView detailMainText, LinearLayout detailMapParent,
      LinearLayout detailMenuListParent, RelativeLayout detailReservationParent,
      LinearLayout detailRoadParent, LinearLayout detailSearchParent, ImageView detailTopMainImg,
      TextView detailTopMainText, RelativeLayout detailTourNewsBtn,
      ImageView detailTourNewsBtnImg, TextView detailTourNewsBtnText,
      LinearLayout detailTourNewsPlanParent, RelativeLayout detailTourPlanBtn,
      ImageView detailTourPlanBtnImg, TextView detailTourPlanBtnText,
      RecyclerView imageListRecyclerview, LinearLayout imageParent,
      LinearLayout nearShopListParent, LinearLayout nearShopListTitle,
      TextView nearShopListTitleText, LinearLayout nearShopParent, RelativeLayout pagerviewParent,
      LinearLayout searchDetailTopParent, Toolbar toolbar, LinearLayout tourLayoutParent,
      View tourLayoutParentTopLine, LinearLayout tourListFrame, LinearLayout tourListItem1,
      LinearLayout tourListItem2, LinearLayout tourListItem3, LinearLayout tourListItem4,
      LinearLayout tourListItemParent1, LinearLayout tourListItemParent2,
      TextView tourListItemTitle1, TextView tourListItemTitle2, TextView tourListItemTitle3,
      TextView tourListItemTitle4, FrameLayout tourListParent, TextView tourListTitle) {
    // The superclass records the component, the root view and the local field count before any
    // field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments with no null checks, so the @NonNull contract holds only if the
    // caller passes every view.
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.couponLayoutParent = couponLayoutParent;
    this.couponLayoutParentTopLine = couponLayoutParentTopLine;
    this.couponListFrame = couponListFrame;
    this.couponListParent = couponListParent;
    this.couponListTitle = couponListTitle;
    this.detailBtn = detailBtn;
    this.detailCouponParent = detailCouponParent;
    this.detailFeedAddParent = detailFeedAddParent;
    this.detailFeedBtnImg = detailFeedBtnImg;
    this.detailFeedBtnParent = detailFeedBtnParent;
    this.detailFeedBtnText = detailFeedBtnText;
    this.detailFeedListParent = detailFeedListParent;
    this.detailFeedParent = detailFeedParent;
    this.detailFeedTitle = detailFeedTitle;
    this.detailImageBtn = detailImageBtn;
    this.detailImageBtnRight = detailImageBtnRight;
    this.detailImageBtnText = detailImageBtnText;
    this.detailListAdd1Parent = detailListAdd1Parent;
    this.detailListAdd1SubText = detailListAdd1SubText;
    this.detailListAdd1Text = detailListAdd1Text;
    this.detailListAdd2Parent = detailListAdd2Parent;
    this.detailListAdd2SubText = detailListAdd2SubText;
    this.detailListAdd2Text = detailListAdd2Text;
    this.detailListChineseParent = detailListChineseParent;
    this.detailListChineseText = detailListChineseText;
    this.detailListMenuParent = detailListMenuParent;
    this.detailListMenuText = detailListMenuText;
    this.detailListTimeParent = detailListTimeParent;
    this.detailListTimeSubText = detailListTimeSubText;
    this.detailListTimeText = detailListTimeText;
    this.detailMainImageLeft = detailMainImageLeft;
    this.detailMainImageRight = detailMainImageRight;
    this.detailMainSubText = detailMainSubText;
    this.detailMainText = detailMainText;
    this.detailMapParent = detailMapParent;
    this.detailMenuListParent = detailMenuListParent;
    this.detailReservationParent = detailReservationParent;
    this.detailRoadParent = detailRoadParent;
    this.detailSearchParent = detailSearchParent;
    this.detailTopMainImg = detailTopMainImg;
    this.detailTopMainText = detailTopMainText;
    this.detailTourNewsBtn = detailTourNewsBtn;
    this.detailTourNewsBtnImg = detailTourNewsBtnImg;
    this.detailTourNewsBtnText = detailTourNewsBtnText;
    this.detailTourNewsPlanParent = detailTourNewsPlanParent;
    this.detailTourPlanBtn = detailTourPlanBtn;
    this.detailTourPlanBtnImg = detailTourPlanBtnImg;
    this.detailTourPlanBtnText = detailTourPlanBtnText;
    this.imageListRecyclerview = imageListRecyclerview;
    this.imageParent = imageParent;
    this.nearShopListParent = nearShopListParent;
    this.nearShopListTitle = nearShopListTitle;
    this.nearShopListTitleText = nearShopListTitleText;
    this.nearShopParent = nearShopParent;
    this.pagerviewParent = pagerviewParent;
    this.searchDetailTopParent = searchDetailTopParent;
    this.toolbar = toolbar;
    this.tourLayoutParent = tourLayoutParent;
    this.tourLayoutParentTopLine = tourLayoutParentTopLine;
    this.tourListFrame = tourListFrame;
    this.tourListItem1 = tourListItem1;
    this.tourListItem2 = tourListItem2;
    this.tourListItem3 = tourListItem3;
    this.tourListItem4 = tourListItem4;
    this.tourListItemParent1 = tourListItemParent1;
    this.tourListItemParent2 = tourListItemParent2;
    this.tourListItemTitle1 = tourListItemTitle1;
    this.tourListItemTitle2 = tourListItemTitle2;
    this.tourListItemTitle3 = tourListItemTitle3;
    this.tourListItemTitle4 = tourListItemTitle4;
    this.tourListParent = tourListParent;
    this.tourListTitle = tourListTitle;
  }

  /**
   * Passes the default component, which is null unless one was set through DataBindingUtil. With
   * attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentSearchResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_search_result_detail and binds it in one call, so the returned
    // object already holds every view reference.
    return ViewDataBinding.<FragmentSearchResultDetailBinding>inflateInternal(inflater, R.layout.fragment_search_result_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the new root view is not attached and gets no layout parameters from a
   * container. The caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentSearchResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent together with false is the only consistent pair, because there is
    // nothing to attach to.
    return ViewDataBinding.<FragmentSearchResultDetailBinding>inflateInternal(inflater, R.layout.fragment_search_result_detail, null, false, component);
  }

  public static FragmentSearchResultDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the layout id, and the result is cast to this class, so the view must
    // come from fragment_search_result_detail.
    return (FragmentSearchResultDetailBinding)bind(component, view, R.layout.fragment_search_result_detail);
  }
}
