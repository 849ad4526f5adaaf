/*
 * Exposes the views of the view_mypage_menu_list layout as 36 public final fields. It also
 * provides static factories that inflate that layout or bind a view already inflated from it.
 * Factories without a component argument look up DataBindingUtil's default component and forward
 * to the overload that takes one. That overload calls ViewDataBinding's inflateInternal or bind
 * with R.layout.view_mypage_menu_list. The protected constructor is the only place the fields are
 * set, so a subclass decides which view lands in which field. The field names reuse the suffixes
 * Parent, Group, Child, Text, Img and Line.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public abstract class ViewMypageMenuListBinding extends ViewDataBinding {
  /**
   * Each of the eleven fields whose name ends in Parent is declared as a RelativeLayout. Callers
   * can therefore use RelativeLayout methods on them without a cast.
   */
  @NonNull
  public final RelativeLayout mypageBottomSubwayParent;

  @NonNull
  public final TextView mypageBottomSubwayTextTop;

  @NonNull
  public final ImageView mypageListCopyrightImg;

  @NonNull
  public final FrameLayout mypageListCopyrightLine;

  @NonNull
  public final RelativeLayout mypageListCopyrightParent;

  @NonNull
  public final TextView mypageListCopyrightText;

  @NonNull
  public final RelativeLayout mypageListFaqParent;

  /**
   * Hanchao, Help and Service each have the same five views: a RelativeLayout Group, its TextView,
   * its ImageView, its FrameLayout line, and a LinearLayout Child.
   */
  @NonNull
  public final LinearLayout mypageListHanchaoChild;

  @NonNull
  public final RelativeLayout mypageListHanchaoGroup;

  @NonNull
  public final ImageView mypageListHanchaoGroupImg;

  @NonNull
  public final FrameLayout mypageListHanchaoGroupLine;

  @NonNull
  public final TextView mypageListHanchaoGroupText;

  @NonNull
  public final RelativeLayout mypageListHanchaoParent;

  /**
   * There are nine TextView fields in all. Hanchao has both this TextView and the one under its
   * group.
   */
  @NonNull
  public final TextView mypageListHanchaoText;

  @NonNull
  public final LinearLayout mypageListHelpChild;

  @NonNull
  public final RelativeLayout mypageListHelpGroup;

  @NonNull
  public final ImageView mypageListHelpGroupImg;

  @NonNull
  public final FrameLayout mypageListHelpGroupLine;

  @NonNull
  public final TextView mypageListHelpGroupText;

  @NonNull
  public final ImageView mypageListIntroduceImg;

  @NonNull
  public final RelativeLayout mypageListIntroduceParent;

  @NonNull
  public final TextView mypageListIntroduceText;

  @NonNull
  public final RelativeLayout mypageListKrMapParent;

  @NonNull
  public final TextView mypageListKrMapText;

  @NonNull
  public final RelativeLayout mypageListMapIconParent;

  @NonNull
  public final RelativeLayout mypageListOpensourceParent;

  @NonNull
  public final TextView mypageListOpensourceText;

  @NonNull
  public final RelativeLayout mypageListPrivacyParent;

  @NonNull
  public final LinearLayout mypageListServiceChild;

  @NonNull
  public final RelativeLayout mypageListServiceGroup;

  @NonNull
  public final ImageView mypageListServiceGroupImg;

  @NonNull
  public final FrameLayout mypageListServiceGroupLine;

  @NonNull
  public final TextView mypageListServiceGroupText;

  @NonNull
  public final RelativeLayout mypageListTermParent;

  @NonNull
  public final RelativeLayout mypageListUseParent;

  /**
   * This is the only Line field whose name does not start with mypage. Like the other four Line
   * fields, it is a FrameLayout.
   */
  @NonNull
  public final FrameLayout searchMoreChildLine;

  /**
   * The parameters run in alphabetical order of field name, not layout order. Many share a type,
   * so a subclass that swaps two RelativeLayout arguments still compiles but fills the wrong
   * fields. ViewMypageMenuListBindingImpl, for example, must pass its slot 35 view first, for
   * mypageBottomSubwayParent.
   */
  protected ViewMypageMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mypageBottomSubwayParent, TextView mypageBottomSubwayTextTop,
      ImageView mypageListCopyrightImg, FrameLayout mypageListCopyrightLine,
      RelativeLayout mypageListCopyrightParent, TextView mypageListCopyrightText,
      RelativeLayout mypageListFaqParent, LinearLayout mypageListHanchaoChild,
      RelativeLayout mypageListHanchaoGroup, ImageView mypageListHanchaoGroupImg,
      FrameLayout mypageListHanchaoGroupLine, TextView mypageListHanchaoGroupText,
      RelativeLayout mypageListHanchaoParent, TextView mypageListHanchaoText,
      LinearLayout mypageListHelpChild, RelativeLayout mypageListHelpGroup,
      ImageView mypageListHelpGroupImg, FrameLayout mypageListHelpGroupLine,
      TextView mypageListHelpGroupText, ImageView mypageListIntroduceImg,
      RelativeLayout mypageListIntroduceParent, TextView mypageListIntroduceText,
      RelativeLayout mypageListKrMapParent, TextView mypageListKrMapText,
      RelativeLayout mypageListMapIconParent, RelativeLayout mypageListOpensourceParent,
      TextView mypageListOpensourceText, RelativeLayout mypageListPrivacyParent,
      LinearLayout mypageListServiceChild, RelativeLayout mypageListServiceGroup,
      ImageView mypageListServiceGroupImg, FrameLayout mypageListServiceGroupLine,
      TextView mypageListServiceGroupText, RelativeLayout mypageListTermParent,
      RelativeLayout mypageListUseParent, FrameLayout searchMoreChildLine) {
    // The super call must come first. The following final assignments are the only writes these
    // fields receive.
    super(_bindingComponent, _root, _localFieldCount);
    this.mypageBottomSubwayParent = mypageBottomSubwayParent;
    this.mypageBottomSubwayTextTop = mypageBottomSubwayTextTop;
    this.mypageListCopyrightImg = mypageListCopyrightImg;
    this.mypageListCopyrightLine = mypageListCopyrightLine;
    this.mypageListCopyrightParent = mypageListCopyrightParent;
    this.mypageListCopyrightText = mypageListCopyrightText;
    this.mypageListFaqParent = mypageListFaqParent;
    this.mypageListHanchaoChild = mypageListHanchaoChild;
    this.mypageListHanchaoGroup = mypageListHanchaoGroup;
    this.mypageListHanchaoGroupImg = mypageListHanchaoGroupImg;
    this.mypageListHanchaoGroupLine = mypageListHanchaoGroupLine;
    this.mypageListHanchaoGroupText = mypageListHanchaoGroupText;
    this.mypageListHanchaoParent = mypageListHanchaoParent;
    this.mypageListHanchaoText = mypageListHanchaoText;
    this.mypageListHelpChild = mypageListHelpChild;
    this.mypageListHelpGroup = mypageListHelpGroup;
    this.mypageListHelpGroupImg = mypageListHelpGroupImg;
    this.mypageListHelpGroupLine = mypageListHelpGroupLine;
    this.mypageListHelpGroupText = mypageListHelpGroupText;
    this.mypageListIntroduceImg = mypageListIntroduceImg;
    this.mypageListIntroduceParent = mypageListIntroduceParent;
    this.mypageListIntroduceText = mypageListIntroduceText;
    this.mypageListKrMapParent = mypageListKrMapParent;
    this.mypageListKrMapText = mypageListKrMapText;
    this.mypageListMapIconParent = mypageListMapIconParent;
    this.mypageListOpensourceParent = mypageListOpensourceParent;
    this.mypageListOpensourceText = mypageListOpensourceText;
    this.mypageListPrivacyParent = mypageListPrivacyParent;
    this.mypageListServiceChild = mypageListServiceChild;
    this.mypageListServiceGroup = mypageListServiceGroup;
    this.mypageListServiceGroupImg = mypageListServiceGroupImg;
    this.mypageListServiceGroupLine = mypageListServiceGroupLine;
    this.mypageListServiceGroupText = mypageListServiceGroupText;
    this.mypageListTermParent = mypageListTermParent;
    this.mypageListUseParent = mypageListUseParent;
    this.searchMoreChildLine = searchMoreChildLine;
  }

  @NonNull
  public static ViewMypageMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component from DataBindingUtil; the deprecated overload below
    // takes a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMypageMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_mypage_menu_list, adds it to root only when attachToRoot is
    // true, and returns the binding as this type.
    return ViewDataBinding.<ViewMypageMenuListBinding>inflateInternal(inflater, R.layout.view_mypage_menu_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMypageMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMypageMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root view is not
    // yet attached anywhere.
    return ViewDataBinding.<ViewMypageMenuListBinding>inflateInternal(inflater, R.layout.view_mypage_menu_list, null, false, component);
  }

  public static ViewMypageMenuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMypageMenuListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from view_mypage_menu_list.
    return (ViewMypageMenuListBinding)bind(component, view, R.layout.view_mypage_menu_list);
  }
}
