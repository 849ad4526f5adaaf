/*
 * Holds typed references to every id-bearing view of the fragment_home_map layout, plus two nested
 * bindings for included layouts, so callers read views as public final fields instead of searching
 * the hierarchy. The protected constructor fills every field once. The class is abstract, so the
 * object the static factories return is always a concrete subclass that does the wiring. Each
 * inflate and bind overload without a component passes DataBindingUtil.getDefaultComponent() to
 * its deprecated twin, so every path ends in either ViewDataBinding.inflateInternal or bind with
 * the same layout id.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.view.SlidingPanelLayout;
import com.dalmelio.lib.core.map.LbspMapView;

/**
 * Declares the home map screen's views but no variable accessors of its own; all change tracking
 * sits in the subclass.
 */
public abstract class FragmentHomeMapBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout bottomBtnParent;

  @NonNull
  public final ImageButton buttonLocation;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView couponMapBottomBtnImg;

  @NonNull
  public final TextView couponMapBottomBtnText;

  @NonNull
  public final LinearLayout homeBottomMenuBtnParent;

  @NonNull
  public final FrameLayout homeBottomMenuLine;

  @NonNull
  public final RelativeLayout homeBottomMenuParent;

  @NonNull
  public final LinearLayout homeBottomMenuPoi;

  @NonNull
  public final ImageButton homeBusImg;

  @NonNull
  public final ImageView homeCouponIconImg;

  @NonNull
  public final RelativeLayout homeCouponParent;

  @NonNull
  public final TextView homeCouponText;

  @NonNull
  public final ImageView homeHotelIconImg;

  @NonNull
  public final TextView homeHotelText;

  @NonNull
  public final ImageView homeInfoIconImg;

  @NonNull
  public final RelativeLayout homeInfoParent;

  @NonNull
  public final TextView homeInfoText;

  @NonNull
  public final ImageView homeLogoImg;

  /**
   * Field names follow the layout ids as spelled there, so home_logo_prent yields homeLogoPrent;
   * renaming the id renames this field and breaks code that reads it.
   */
  @NonNull
  public final LinearLayout homeLogoPrent;

  @NonNull
  public final TextView homeMapLevelTxt;

  @NonNull
  public final LinearLayout homeMyjourney;

  @NonNull
  public final TextView homeMyjourneyBtn;

  @NonNull
  public final TextView homeMyjourneyInfoText;

  /**
   * Not a View but the binding of an included layout, so its views are reached through its own
   * fields; the subclass forwards invalidation, lifecycle owner and execution to it.
   */
  @NonNull
  public final ListItemHomeNoticPoiListBinding homeNoticPoiListParent;

  @NonNull
  public final ImageView homeNoticTimeBtn;

  @NonNull
  public final RelativeLayout homePlannerParent;

  @NonNull
  public final LinearLayout homeRoadSearchParent;

  @NonNull
  public final RelativeLayout homeRoadSearchSubParent;

  @NonNull
  public final TextView homeSearchBarEdit;

  @NonNull
  public final ImageView homeSearchBarIconImg;

  @NonNull
  public final RelativeLayout homeSearchBarParent;

  /**
   * Second nested binding for an included layout; like homeNoticPoiListParent it is driven through
   * this binding rather than on its own schedule.
   */
  @NonNull
  public final SnacbarHomeNoticPoiBinding homeSnacbarNoticParent;

  @NonNull
  public final TextView homeSubwayBtn;

  @NonNull
  public final LinearLayout homeToolbarParent;

  @NonNull
  public final ImageView homeTopMenuBtn;

  @NonNull
  public final ImageView homeTourIconImg;

  @NonNull
  public final RelativeLayout homeTourParent;

  @NonNull
  public final TextView homeTourText;

  /**
   * Map view from the external library; this class only holds the reference and makes no calls on
   * it.
   */
  @NonNull
  public final LbspMapView mapView;

  @NonNull
  public final ImageView notificationBarArrow;

  @NonNull
  public final RelativeLayout notificationBarParent;

  @NonNull
  public final TextView notificationBarText;

  @NonNull
  public final TextView rotationText;

  @NonNull
  public final SlidingPanelLayout slidingPanel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView verticalRecyclerViewCloseBtn;

  /**
   * Unlike most fields, this view is also the parent of an included layout: the subclass finds
   * homeNoticPoiListParent inside it.
   */
  @NonNull
  public final RelativeLayout verticalRecyclerViewPrent;

  @NonNull
  public final LinearLayout viewHomeMapBottomParent;

  /**
   * One of two ViewPager fields; this one and viewHomeMapViewpager come from different slots, so
   * they must not be exchanged when the argument order is edited.
   */
  @NonNull
  public final ViewPager viewHomeMapBusViewpager;

  @NonNull
  public final ImageView viewHomeMapFeedEditImg;

  @NonNull
  public final RelativeLayout viewHomeMapFeedEditParent;

  @NonNull
  public final TextView viewHomeMapFeedEditText;

  @NonNull
  public final ImageView viewHomeMapMapImg;

  @NonNull
  public final RelativeLayout viewHomeMapMapSearchParent;

  @NonNull
  public final TextView viewHomeMapMapText;

  @NonNull
  public final ImageView viewHomeMapRoadImg;

  @NonNull
  public final RelativeLayout viewHomeMapRoadParent;

  @NonNull
  public final TextView viewHomeMapRoadText;

  @NonNull
  public final ImageView viewHomeMapShareImg;

  @NonNull
  public final RelativeLayout viewHomeMapShareParent;

  @NonNull
  public final TextView viewHomeMapShareText;

  @NonNull
  public final ViewPager viewHomeMapViewpager;

  /**
   * Stores each view as passed. _localFieldCount tells the base class how many observable sources
   * the subclass tracks: two, one per nested binding. Parameters are positional and many share a
   * type, so reordering them without reordering the subclass's casts would still compile, yet
   * attach, for example, the hotel label view to homeCouponText.
   */
  protected FragmentHomeMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RelativeLayout bottomBtnParent, ImageButton buttonLocation,
      CollapsingToolbarLayout collapsingToolbar, ImageView couponMapBottomBtnImg,
      TextView couponMapBottomBtnText, LinearLayout homeBottomMenuBtnParent,
      FrameLayout homeBottomMenuLine, RelativeLayout homeBottomMenuParent,
      LinearLayout homeBottomMenuPoi, ImageButton homeBusImg, ImageView homeCouponIconImg,
      RelativeLayout homeCouponParent, TextView homeCouponText, ImageView homeHotelIconImg,
      TextView homeHotelText, ImageView homeInfoIconImg, RelativeLayout homeInfoParent,
      TextView homeInfoText, ImageView homeLogoImg, LinearLayout homeLogoPrent,
      TextView homeMapLevelTxt, LinearLayout homeMyjourney, TextView homeMyjourneyBtn,
      TextView homeMyjourneyInfoText, ListItemHomeNoticPoiListBinding homeNoticPoiListParent,
      ImageView homeNoticTimeBtn, RelativeLayout homePlannerParent,
      LinearLayout homeRoadSearchParent, RelativeLayout homeRoadSearchSubParent,
      TextView homeSearchBarEdit, ImageView homeSearchBarIconImg,
      RelativeLayout homeSearchBarParent, SnacbarHomeNoticPoiBinding homeSnacbarNoticParent,
      TextView homeSubwayBtn, LinearLayout homeToolbarParent, ImageView homeTopMenuBtn,
      ImageView homeTourIconImg, RelativeLayout homeTourParent, TextView homeTourText,
      LbspMapView mapView, ImageView notificationBarArrow, RelativeLayout notificationBarParent,
      TextView notificationBarText, TextView rotationText, SlidingPanelLayout slidingPanel,
      Toolbar toolbar, TextView verticalRecyclerViewCloseBtn, RelativeLayout verticalRecyclerViewPrent,
      LinearLayout viewHomeMapBottomParent, ViewPager viewHomeMapBusViewpager,
      ImageView viewHomeMapFeedEditImg, RelativeLayout viewHomeMapFeedEditParent,
      TextView viewHomeMapFeedEditText, ImageView viewHomeMapMapImg,
      RelativeLayout viewHomeMapMapSearchParent, TextView viewHomeMapMapText,
      ImageView viewHomeMapRoadImg, RelativeLayout viewHomeMapRoadParent,
      TextView viewHomeMapRoadText, ImageView viewHomeMapShareImg,
      RelativeLayout viewHomeMapShareParent, TextView viewHomeMapShareText,
      ViewPager viewHomeMapViewpager) {
    // The base constructor must run first; it receives the root view and component before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Values are stored without checks; the @NonNull markers state what readers of these fields
    // may rely on.
    this.appBar = appBar;
    this.bottomBtnParent = bottomBtnParent;
    this.buttonLocation = buttonLocation;
    this.collapsingToolbar = collapsingToolbar;
    this.couponMapBottomBtnImg = couponMapBottomBtnImg;
    this.couponMapBottomBtnText = couponMapBottomBtnText;
    this.homeBottomMenuBtnParent = homeBottomMenuBtnParent;
    this.homeBottomMenuLine = homeBottomMenuLine;
    this.homeBottomMenuParent = homeBottomMenuParent;
    this.homeBottomMenuPoi = homeBottomMenuPoi;
    this.homeBusImg = homeBusImg;
    this.homeCouponIconImg = homeCouponIconImg;
    this.homeCouponParent = homeCouponParent;
    this.homeCouponText = homeCouponText;
    this.homeHotelIconImg = homeHotelIconImg;
    this.homeHotelText = homeHotelText;
    this.homeInfoIconImg = homeInfoIconImg;
    this.homeInfoParent = homeInfoParent;
    this.homeInfoText = homeInfoText;
    this.homeLogoImg = homeLogoImg;
    this.homeLogoPrent = homeLogoPrent;
    this.homeMapLevelTxt = homeMapLevelTxt;
    this.homeMyjourney = homeMyjourney;
    this.homeMyjourneyBtn = homeMyjourneyBtn;
    this.homeMyjourneyInfoText = homeMyjourneyInfoText;
    this.homeNoticPoiListParent = homeNoticPoiListParent;
    this.homeNoticTimeBtn = homeNoticTimeBtn;
    this.homePlannerParent = homePlannerParent;
    this.homeRoadSearchParent = homeRoadSearchParent;
    this.homeRoadSearchSubParent = homeRoadSearchSubParent;
    this.homeSearchBarEdit = homeSearchBarEdit;
    this.homeSearchBarIconImg = homeSearchBarIconImg;
    this.homeSearchBarParent = homeSearchBarParent;
    this.homeSnacbarNoticParent = homeSnacbarNoticParent;
    this.homeSubwayBtn = homeSubwayBtn;
    this.homeToolbarParent = homeToolbarParent;
    this.homeTopMenuBtn = homeTopMenuBtn;
    this.homeTourIconImg = homeTourIconImg;
    this.homeTourParent = homeTourParent;
    this.homeTourText = homeTourText;
    this.mapView = mapView;
    this.notificationBarArrow = notificationBarArrow;
    this.notificationBarParent = notificationBarParent;
    this.notificationBarText = notificationBarText;
    this.rotationText = rotationText;
    this.slidingPanel = slidingPanel;
    this.toolbar = toolbar;
    this.verticalRecyclerViewCloseBtn = verticalRecyclerViewCloseBtn;
    this.verticalRecyclerViewPrent = verticalRecyclerViewPrent;
    this.viewHomeMapBottomParent = viewHomeMapBottomParent;
    this.viewHomeMapBusViewpager = viewHomeMapBusViewpager;
    this.viewHomeMapFeedEditImg = viewHomeMapFeedEditImg;
    this.viewHomeMapFeedEditParent = viewHomeMapFeedEditParent;
    this.viewHomeMapFeedEditText = viewHomeMapFeedEditText;
    this.viewHomeMapMapImg = viewHomeMapMapImg;
    this.viewHomeMapMapSearchParent = viewHomeMapMapSearchParent;
    this.viewHomeMapMapText = viewHomeMapMapText;
    this.viewHomeMapRoadImg = viewHomeMapRoadImg;
    this.viewHomeMapRoadParent = viewHomeMapRoadParent;
    this.viewHomeMapRoadText = viewHomeMapRoadText;
    this.viewHomeMapShareImg = viewHomeMapShareImg;
    this.viewHomeMapShareParent = viewHomeMapShareParent;
    this.viewHomeMapShareText = viewHomeMapShareText;
    this.viewHomeMapViewpager = viewHomeMapViewpager;
  }

  /**
   * Inflates fragment_home_map under root. With attachToRoot true the new view is added to root;
   * otherwise root only supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated overload holds the single inflation
    // call for this signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component typed as Object; it goes straight to
   * inflateInternal with the fixed layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step, so the returned
    // object already references every field.
    return ViewDataBinding.<FragmentHomeMapBinding>inflateInternal(inflater, R.layout.fragment_home_map, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from any container until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is what makes this overload parentless; the caller must attach the
    // returned root view.
    return ViewDataBinding.<FragmentHomeMapBinding>inflateInternal(inflater, R.layout.fragment_home_map, null, false, component);
  }

  /**
   * Wraps an already inflated view; the layout id passed below decides which binding is built, so
   * the view is expected to be a fragment_home_map root.
   */
  public static FragmentHomeMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type.
    return (FragmentHomeMapBinding)bind(component, view, R.layout.fragment_home_map);
  }
}
