/*
 * Gives typed access to the views of fragment_mypage: a Toolbar, an ImageView, two layout
 * containers, fourteen TextViews, and the binding of another layout held as mypageMenuList.
 * Instances come from the static inflate and bind factories, which either inflate fragment_mypage
 * or attach to a view already inflated from it. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that call
 * ViewDataBinding. Every field is final and is assigned once in the constructor from the views the
 * subclass located.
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

import com.talterel.map.cn.R;

public abstract class FragmentMypageBinding extends ViewDataBinding {
  @NonNull
  public final TextView mypageAirportCity;

  /**
   * Several fields named with Parent are typed TextView, not containers, and can only be used as
   * text views.
   */
  @NonNull
  public final TextView mypageCouponParent;

  @NonNull
  public final TextView mypageExchangeRateParent;

  @NonNull
  public final TextView mypageFavoritesParent;

  @NonNull
  public final TextView mypageLoginInfo;

  @NonNull
  public final TextView mypageLoginOut;

  @NonNull
  public final LinearLayout mypageLoginSubParent;

  @NonNull
  public final TextView mypageLoginText;

  /**
   * mypageMenuList is a binding, not a view. Its own fields give that layout's views, and
   * getRoot() returns its top view.
   */
  @NonNull
  public final ViewMypageMenuListBinding mypageMenuList;

  @NonNull
  public final TextView mypageMyfeedParent;

  @NonNull
  public final TextView mypageMyjourneyParent;

  @NonNull
  public final TextView mypagePointParent;

  @NonNull
  public final TextView mypagePopularArea;

  @NonNull
  public final ImageView mypageProfileImg;

  /**
   * Unlike the ...Parent fields above, this one is a real container, a FrameLayout.
   */
  @NonNull
  public final FrameLayout mypageProfileImgParent;

  @NonNull
  public final TextView mypageSubway;

  @NonNull
  public final TextView mypageTransportParent;

  @NonNull
  public final TextView mypageWeatherParent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical field order, and fourteen of them are TextViews. A subclass
   * that swaps two would still compile but wire the wrong text view.
   */
  protected FragmentMypageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mypageAirportCity, TextView mypageCouponParent, TextView mypageExchangeRateParent,
      TextView mypageFavoritesParent, TextView mypageLoginInfo, TextView mypageLoginOut,
      LinearLayout mypageLoginSubParent, TextView mypageLoginText,
      ViewMypageMenuListBinding mypageMenuList, TextView mypageMyfeedParent,
      TextView mypageMyjourneyParent, TextView mypagePointParent, TextView mypagePopularArea,
      ImageView mypageProfileImg, FrameLayout mypageProfileImgParent, TextView mypageSubway,
      TextView mypageTransportParent, TextView mypageWeatherParent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mypageAirportCity = mypageAirportCity;
    this.mypageCouponParent = mypageCouponParent;
    this.mypageExchangeRateParent = mypageExchangeRateParent;
    this.mypageFavoritesParent = mypageFavoritesParent;
    this.mypageLoginInfo = mypageLoginInfo;
    this.mypageLoginOut = mypageLoginOut;
    this.mypageLoginSubParent = mypageLoginSubParent;
    this.mypageLoginText = mypageLoginText;
    this.mypageMenuList = mypageMenuList;
    this.mypageMyfeedParent = mypageMyfeedParent;
    this.mypageMyjourneyParent = mypageMyjourneyParent;
    this.mypagePointParent = mypagePointParent;
    this.mypagePopularArea = mypagePopularArea;
    this.mypageProfileImg = mypageProfileImg;
    this.mypageProfileImgParent = mypageProfileImgParent;
    this.mypageSubway = mypageSubway;
    this.mypageTransportParent = mypageTransportParent;
    this.mypageWeatherParent = mypageWeatherParent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and inflates fragment_mypage under root; attachToRoot decides
    // whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMypageBinding>inflateInternal(inflater, R.layout.fragment_mypage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement of the returned root to the
    // caller.
    return ViewDataBinding.<FragmentMypageBinding>inflateInternal(inflater, R.layout.fragment_mypage, null, false, component);
  }

  public static FragmentMypageBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_mypage rather than inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMypageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMypageBinding)bind(component, view, R.layout.fragment_mypage);
  }
}
