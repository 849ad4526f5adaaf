/*
 * Gives typed access to the fragment_my_journey_home layout: the app bar and toolbar, a profile
 * image and user name, three tab rows for subject, place and memo, each with its own text and
 * bottom frame, a category container, and an included bottom-menu binding. Static factories
 * inflate R.layout.fragment_my_journey_home or bind an existing view through ViewDataBinding. The
 * concrete subclass supplies the located views and the nested binding to the protected
 * constructor. Factories without a component read DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talterel.map.cn.R;

/**
 * Every field is final and NonNull, so each view and the nested binding must exist when the
 * subclass calls the constructor.
 */
public abstract class FragmentMyJourneyHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout emptySpace;

  @NonNull
  public final LinearLayout myJourneyMemo;

  /**
   * Each tab has a LinearLayout row, a TextView label and a FrameLayout bottom bar, so the
   * selected tab is shown by changing those three views together.
   */
  @NonNull
  public final FrameLayout myJourneyMemoBottom;

  @NonNull
  public final TextView myJourneyMemoText;

  @NonNull
  public final LinearLayout myJourneyPlace;

  @NonNull
  public final FrameLayout myJourneyPlaceBottom;

  @NonNull
  public final TextView myJourneyPlaceText;

  @NonNull
  public final ImageView myJourneyProfileImg;

  @NonNull
  public final LinearLayout myJourneySubject;

  @NonNull
  public final FrameLayout myJourneySubjectBottom;

  @NonNull
  public final TextView myJourneySubjectText;

  @NonNull
  public final TextView myJourneyUserName;

  /**
   * This field is a binding of its own, not a View. Its views are reached through its fields, and
   * its root comes from getRoot().
   */
  @NonNull
  public final ViewPlannerBottomMenuBinding plannerBottomMenuView;

  @NonNull
  public final LinearLayout plannerCategoryParent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are positional, so the order here must match the arguments the subclass passes,
   * including where the nested binding sits.
   */
  protected FragmentMyJourneyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout emptySpace, LinearLayout myJourneyMemo,
      FrameLayout myJourneyMemoBottom, TextView myJourneyMemoText, LinearLayout myJourneyPlace,
      FrameLayout myJourneyPlaceBottom, TextView myJourneyPlaceText, ImageView myJourneyProfileImg,
      LinearLayout myJourneySubject, FrameLayout myJourneySubjectBottom,
      TextView myJourneySubjectText, TextView myJourneyUserName,
      ViewPlannerBottomMenuBinding plannerBottomMenuView, LinearLayout plannerCategoryParent,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.emptySpace = emptySpace;
    this.myJourneyMemo = myJourneyMemo;
    this.myJourneyMemoBottom = myJourneyMemoBottom;
    this.myJourneyMemoText = myJourneyMemoText;
    this.myJourneyPlace = myJourneyPlace;
    this.myJourneyPlaceBottom = myJourneyPlaceBottom;
    this.myJourneyPlaceText = myJourneyPlaceText;
    this.myJourneyProfileImg = myJourneyProfileImg;
    this.myJourneySubject = myJourneySubject;
    this.myJourneySubjectBottom = myJourneySubjectBottom;
    this.myJourneySubjectText = myJourneySubjectText;
    this.myJourneyUserName = myJourneyUserName;
    this.plannerBottomMenuView = plannerBottomMenuView;
    this.plannerCategoryParent = plannerCategoryParent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMyJourneyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root; otherwise root only gives layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyJourneyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyJourneyHomeBinding>inflateInternal(inflater, R.layout.fragment_my_journey_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyJourneyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null; the deprecated overload accepts that.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyJourneyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentMyJourneyHomeBinding>inflateInternal(inflater, R.layout.fragment_my_journey_home, null, false, component);
  }

  public static FragmentMyJourneyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyJourneyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolution is keyed by R.layout.fragment_my_journey_home, and a view from another layout
    // will not cast to this type.
    return (FragmentMyJourneyHomeBinding)bind(component, view, R.layout.fragment_my_journey_home);
  }
}
