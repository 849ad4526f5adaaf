/*
 * Binding type for R.layout.fragment_search_result_route, giving typed, non-null access to its
 * views and to four nested bindings created from included layouts. The fields cover an app bar
 * with toolbar, two title TextViews, an LbspMapView with an ImageButton and a distance TextView, a
 * ViewPager in a bottom container, and a NestedScrollView holding a RecyclerView above a bar of
 * two image-and-text buttons. As in the list binding, the inflate and bind overloads without a
 * component supply DataBindingUtil's default component and forward to deprecated overloads that
 * call into ViewDataBinding with this layout id. A subclass resolves every view and nested binding
 * and hands them to the protected constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talterel.map.cn.R;
import com.dalmelio.lib.core.map.LbspMapView;

public abstract class FragmentSearchResultRouteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView endItemTitle;

  @NonNull
  public final ImageView homeLogoImg;

  @NonNull
  public final RelativeLayout routeBottomMenuLine;

  @NonNull
  public final ViewPager routeSearchResultBottomPager;

  @NonNull
  public final RelativeLayout routeSearchResultBottomParent;

  @NonNull
  public final LinearLayout routeSearchResultListBottom;

  @NonNull
  public final RelativeLayout routeSearchResultListBottomChange;

  @NonNull
  public final ImageView routeSearchResultListBottomChangeImg;

  @NonNull
  public final TextView routeSearchResultListBottomChangeText;

  @NonNull
  public final RelativeLayout routeSearchResultListBottomShare;

  @NonNull
  public final ImageView routeSearchResultListBottomShareImg;

  @NonNull
  public final TextView routeSearchResultListBottomShareText;

  /**
   * Holds the binding object of an included layout, not a view; its root view is reached through
   * getRoot().
   */
  @NonNull
  public final ViewSearchRouteResultSubwayBinding routeSearchResultListDescSubway;

  /**
   * Another nested binding; the subclass registers it so its rebinds run as part of this binding's
   * rebinds.
   */
  @NonNull
  public final ViewSearchRouteResultTaxiBinding routeSearchResultListDescTaxi;

  /**
   * Scroll container whose child is the RecyclerView stored in routeSearchResultListRecycler.
   */
  @NonNull
  public final NestedScrollView routeSearchResultListNestedscroll;

  @NonNull
  public final RelativeLayout routeSearchResultListParent;

  @NonNull
  public final RecyclerView routeSearchResultListRecycler;

  /**
   * Nested binding for the included fragment_road_search_guide layout.
   */
  @NonNull
  public final FragmentRoadSearchGuideBinding searchLoadMenuGuide;

  @NonNull
  public final ImageButton searchLocation;

  @NonNull
  public final TextView searchMapDistance;

  @NonNull
  public final LbspMapView searchMapView;

  @NonNull
  public final TextView startItemTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nested binding for the included view_toolbar_menu4 layout, placed inside the app bar area.
   */
  @NonNull
  public final ViewToolbarMenu4Binding toolbarMenu;

  /**
   * Parameters run in alphabetical field order. Several share a type, for example seven are
   * RelativeLayout or TextView, so a caller that swaps two of them still compiles yet wires the
   * wrong view to a field; the subclass must keep this exact order.
   */
  protected FragmentSearchResultRouteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      TextView endItemTitle, ImageView homeLogoImg, RelativeLayout routeBottomMenuLine,
      ViewPager routeSearchResultBottomPager, RelativeLayout routeSearchResultBottomParent,
      LinearLayout routeSearchResultListBottom, RelativeLayout routeSearchResultListBottomChange,
      ImageView routeSearchResultListBottomChangeImg, TextView routeSearchResultListBottomChangeText,
      RelativeLayout routeSearchResultListBottomShare,
      ImageView routeSearchResultListBottomShareImg, TextView routeSearchResultListBottomShareText,
      ViewSearchRouteResultSubwayBinding routeSearchResultListDescSubway,
      ViewSearchRouteResultTaxiBinding routeSearchResultListDescTaxi,
      NestedScrollView routeSearchResultListNestedscroll,
      RelativeLayout routeSearchResultListParent, RecyclerView routeSearchResultListRecycler,
      FragmentRoadSearchGuideBinding searchLoadMenuGuide, ImageButton searchLocation,
      TextView searchMapDistance, LbspMapView searchMapView, TextView startItemTitle,
      Toolbar toolbar, ViewToolbarMenu4Binding toolbarMenu) {
    // The subclass passes 4 here, one observed local field per nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.endItemTitle = endItemTitle;
    this.homeLogoImg = homeLogoImg;
    this.routeBottomMenuLine = routeBottomMenuLine;
    this.routeSearchResultBottomPager = routeSearchResultBottomPager;
    this.routeSearchResultBottomParent = routeSearchResultBottomParent;
    this.routeSearchResultListBottom = routeSearchResultListBottom;
    this.routeSearchResultListBottomChange = routeSearchResultListBottomChange;
    this.routeSearchResultListBottomChangeImg = routeSearchResultListBottomChangeImg;
    this.routeSearchResultListBottomChangeText = routeSearchResultListBottomChangeText;
    this.routeSearchResultListBottomShare = routeSearchResultListBottomShare;
    this.routeSearchResultListBottomShareImg = routeSearchResultListBottomShareImg;
    this.routeSearchResultListBottomShareText = routeSearchResultListBottomShareText;
    this.routeSearchResultListDescSubway = routeSearchResultListDescSubway;
    this.routeSearchResultListDescTaxi = routeSearchResultListDescTaxi;
    this.routeSearchResultListNestedscroll = routeSearchResultListNestedscroll;
    this.routeSearchResultListParent = routeSearchResultListParent;
    this.routeSearchResultListRecycler = routeSearchResultListRecycler;
    this.searchLoadMenuGuide = searchLoadMenuGuide;
    this.searchLocation = searchLocation;
    this.searchMapDistance = searchMapDistance;
    this.searchMapView = searchMapView;
    this.startItemTitle = startItemTitle;
    this.toolbar = toolbar;
    this.toolbarMenu = toolbarMenu;
  }

  /**
   * Same forwarding as the list binding: the default component is filled in and the work moves to
   * the four-argument overload.
   */
  @NonNull
  public static FragmentSearchResultRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflating through inflateInternal also creates the four nested bindings, because the
    // registered subclass maps the included layouts while binding.
    return ViewDataBinding.<FragmentSearchResultRouteBinding>inflateInternal(inflater, R.layout.fragment_search_result_route, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root receives no layout params until it is added somewhere.
   */
  @NonNull
  public static FragmentSearchResultRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultRouteBinding>inflateInternal(inflater, R.layout.fragment_search_result_route, null, false, component);
  }

  /**
   * Use only on a view inflated from fragment_search_result_route; the layout id given to the base
   * decides which binding class is built.
   */
  public static FragmentSearchResultRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultRouteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentSearchResultRouteBinding)bind(component, view, R.layout.fragment_search_result_route);
  }
}
