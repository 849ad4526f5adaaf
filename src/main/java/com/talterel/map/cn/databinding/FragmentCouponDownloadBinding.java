/*
 * Holds final, non-null references to the forty id-bearing views of the fragment_coupon_download
 * layout, among them the app bar, toolbar, QR image and both download controls. It also provides
 * the static methods that create or attach such a holder. inflate builds views from
 * R.layout.fragment_coupon_download through ViewDataBinding.inflateInternal, and bind wraps a tree
 * that is already inflated. Both rely on the concrete subclass to find the views and pass them to
 * the protected constructor. The shorter overloads forward DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talterel.map.cn.R;

/**
 * Every view field is public, final and set once by the constructor, so callers read views
 * straight from the fields.
 */
public abstract class FragmentCouponDownloadBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView couponCare;

  @NonNull
  public final LinearLayout couponCareParent;

  @NonNull
  public final TextView couponCareTitle;

  @NonNull
  public final TextView couponDetailCn;

  @NonNull
  public final ImageView couponDetailImg;

  @NonNull
  public final TextView couponDetailKr;

  @NonNull
  public final ImageView couponDiscountImg;

  /**
   * This is typed as a RelativeLayout, not a button widget; couponQrDownloadBtn is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout couponDownloadBtn;

  /**
   * This is declared as a plain View, so only View members such as visibility and layout params
   * are available without a cast.
   */
  @NonNull
  public final View couponDownloadBtnMargin;

  @NonNull
  public final TextView couponHeadline;

  @NonNull
  public final TextView couponHeadlineSub;

  @NonNull
  public final LinearLayout couponParent01Root;

  @NonNull
  public final LinearLayout couponQrDownloadBtn;

  @NonNull
  public final ImageView couponQrImg;

  @NonNull
  public final TextView couponSaveDate;

  @NonNull
  public final FrameLayout couponSaveDateParent;

  @NonNull
  public final TextView couponStoreNameCn;

  @NonNull
  public final TextView couponStoreNameKr;

  @NonNull
  public final TextView couponTermPay;

  @NonNull
  public final TextView couponTermValidity;

  @NonNull
  public final LinearLayout couponTermsParent;

  @NonNull
  public final TextView couponTermsTitle;

  /**
   * The 00, 01 and 02 dot and parent fields come in pairs, and the subclass fills them from slots
   * 14/13, 17/16 and 20/19.
   */
  @NonNull
  public final ImageView couponText00Dot;

  @NonNull
  public final RelativeLayout couponText00Parent;

  @NonNull
  public final ImageView couponText01Dot;

  @NonNull
  public final RelativeLayout couponText01Parent;

  @NonNull
  public final ImageView couponText02Dot;

  @NonNull
  public final RelativeLayout couponText02Parent;

  @NonNull
  public final TextView couponTextDesc;

  /**
   * Each of the four warning texts has a Dot image, and in the subclass each dot's slot is one
   * below its text; for example, couponWarningText1 is at 28 and its dot at 27.
   */
  @NonNull
  public final TextView couponWarningText1;

  @NonNull
  public final ImageView couponWarningText1Dot;

  @NonNull
  public final TextView couponWarningText2;

  @NonNull
  public final ImageView couponWarningText2Dot;

  @NonNull
  public final TextView couponWarningText3;

  @NonNull
  public final ImageView couponWarningText3Dot;

  @NonNull
  public final TextView couponWarningText4;

  @NonNull
  public final ImageView couponWarningText4Dot;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the views in the same order as the fields and stores each one unchanged. The subclass
   * must keep that order: many neighbouring parameters share a type, such as several TextView in a
   * row, so a swap would still compile but bind the wrong view.
   */
  protected FragmentCouponDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      TextView couponCare, LinearLayout couponCareParent, TextView couponCareTitle,
      TextView couponDetailCn, ImageView couponDetailImg, TextView couponDetailKr,
      ImageView couponDiscountImg, RelativeLayout couponDownloadBtn, View couponDownloadBtnMargin,
      TextView couponHeadline, TextView couponHeadlineSub, LinearLayout couponParent01Root,
      LinearLayout couponQrDownloadBtn, ImageView couponQrImg, TextView couponSaveDate,
      FrameLayout couponSaveDateParent, TextView couponStoreNameCn, TextView couponStoreNameKr,
      TextView couponTermPay, TextView couponTermValidity, LinearLayout couponTermsParent,
      TextView couponTermsTitle, ImageView couponText00Dot, RelativeLayout couponText00Parent,
      ImageView couponText01Dot, RelativeLayout couponText01Parent, ImageView couponText02Dot,
      RelativeLayout couponText02Parent, TextView couponTextDesc, TextView couponWarningText1,
      ImageView couponWarningText1Dot, TextView couponWarningText2, ImageView couponWarningText2Dot,
      TextView couponWarningText3, ImageView couponWarningText3Dot, TextView couponWarningText4,
      ImageView couponWarningText4Dot, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.couponCare = couponCare;
    this.couponCareParent = couponCareParent;
    this.couponCareTitle = couponCareTitle;
    this.couponDetailCn = couponDetailCn;
    this.couponDetailImg = couponDetailImg;
    this.couponDetailKr = couponDetailKr;
    this.couponDiscountImg = couponDiscountImg;
    this.couponDownloadBtn = couponDownloadBtn;
    this.couponDownloadBtnMargin = couponDownloadBtnMargin;
    this.couponHeadline = couponHeadline;
    this.couponHeadlineSub = couponHeadlineSub;
    this.couponParent01Root = couponParent01Root;
    this.couponQrDownloadBtn = couponQrDownloadBtn;
    this.couponQrImg = couponQrImg;
    this.couponSaveDate = couponSaveDate;
    this.couponSaveDateParent = couponSaveDateParent;
    this.couponStoreNameCn = couponStoreNameCn;
    this.couponStoreNameKr = couponStoreNameKr;
    this.couponTermPay = couponTermPay;
    this.couponTermValidity = couponTermValidity;
    this.couponTermsParent = couponTermsParent;
    this.couponTermsTitle = couponTermsTitle;
    this.couponText00Dot = couponText00Dot;
    this.couponText00Parent = couponText00Parent;
    this.couponText01Dot = couponText01Dot;
    this.couponText01Parent = couponText01Parent;
    this.couponText02Dot = couponText02Dot;
    this.couponText02Parent = couponText02Parent;
    this.couponTextDesc = couponTextDesc;
    this.couponWarningText1 = couponWarningText1;
    this.couponWarningText1Dot = couponWarningText1Dot;
    this.couponWarningText2 = couponWarningText2;
    this.couponWarningText2Dot = couponWarningText2Dot;
    this.couponWarningText3 = couponWarningText3;
    this.couponWarningText3Dot = couponWarningText3Dot;
    this.couponWarningText4 = couponWarningText4;
    this.couponWarningText4Dot = couponWarningText4Dot;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCouponDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and it receives the inflated views only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here, and the layout id fixes which layout is inflated.
    return ViewDataBinding.<FragmentCouponDownloadBinding>inflateInternal(inflater, R.layout.fragment_coupon_download, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponDownloadBinding>inflateInternal(inflater, R.layout.fragment_coupon_download, null, false, component);
  }

  public static FragmentCouponDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_coupon_download tree, since the base class lookup is
    // keyed on that layout id; the result is cast to this type.
    return (FragmentCouponDownloadBinding)bind(component, view, R.layout.fragment_coupon_download);
  }
}
