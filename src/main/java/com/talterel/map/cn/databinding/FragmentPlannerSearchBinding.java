/*
 * Declares the planner search fragment layout's views and the static factories that produce a
 * binding for it. Each public final field holds one view or nested layout binding, filled once by
 * the protected constructor of a concrete subclass. The inflate overloads build the layout from
 * R.layout.fragment_planner_search through the library's inflateInternal, and the bind overloads
 * wrap a view that is already inflated. Overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;

public abstract class FragmentPlannerSearchBinding extends ViewDataBinding {
  @NonNull
  public final ViewPlannerBottomMenuBinding plannerBottomMenuView;

  @NonNull
  public final RelativeLayout plannerPlaceRecBottomMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchBarDel;

  @NonNull
  public final EditText searchBarEdit;

  @NonNull
  public final ImageView searchBarIcon;

  @NonNull
  public final LinearLayout searchBarParent;

  @NonNull
  public final FrameLayout searchListBackground;

  @NonNull
  public final LinearLayout searchListParent;

  @NonNull
  public final RecyclerView searchRecyclerView;

  /**
   * Nested binding for the included search footer layout, held inside
   * searchRecyclerViewFooterParent.
   */
  @NonNull
  public final ListItemSearchFooterBinding searchRecyclerViewFooter;

  @NonNull
  public final RelativeLayout searchRecyclerViewFooterParent;

  @NonNull
  public final RelativeLayout searchTopParent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView zeroIcon;

  @NonNull
  public final LinearLayout zeroView;

  protected FragmentPlannerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPlannerBottomMenuBinding plannerBottomMenuView,
      RelativeLayout plannerPlaceRecBottomMenu, RecyclerView recyclerView, ImageView searchBarDel,
      EditText searchBarEdit, ImageView searchBarIcon, LinearLayout searchBarParent,
      FrameLayout searchListBackground, LinearLayout searchListParent,
      RecyclerView searchRecyclerView, ListItemSearchFooterBinding searchRecyclerViewFooter,
      RelativeLayout searchRecyclerViewFooterParent, RelativeLayout searchTopParent,
      Toolbar toolbar, ImageView zeroIcon, LinearLayout zeroView) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; the
    // concrete subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.plannerBottomMenuView = plannerBottomMenuView;
    this.plannerPlaceRecBottomMenu = plannerPlaceRecBottomMenu;
    this.recyclerView = recyclerView;
    this.searchBarDel = searchBarDel;
    this.searchBarEdit = searchBarEdit;
    this.searchBarIcon = searchBarIcon;
    this.searchBarParent = searchBarParent;
    this.searchListBackground = searchListBackground;
    this.searchListParent = searchListParent;
    this.searchRecyclerView = searchRecyclerView;
    this.searchRecyclerViewFooter = searchRecyclerViewFooter;
    this.searchRecyclerViewFooterParent = searchRecyclerViewFooterParent;
    this.searchTopParent = searchTopParent;
    this.toolbar = toolbar;
    this.zeroIcon = zeroIcon;
    this.zeroView = zeroView;
  }

  @NonNull
  public static FragmentPlannerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one, while root and attachToRoot
    // follow the usual LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlannerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlannerSearchBinding>inflateInternal(inflater, R.layout.fragment_planner_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlannerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached (null root, attachToRoot false), so the
    // caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlannerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlannerSearchBinding>inflateInternal(inflater, R.layout.fragment_planner_search, null, false, component);
  }

  public static FragmentPlannerSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlannerSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_planner_search, because bind looks up
    // the binding by that layout id.
    return (FragmentPlannerSearchBinding)bind(component, view, R.layout.fragment_planner_search);
  }
}
