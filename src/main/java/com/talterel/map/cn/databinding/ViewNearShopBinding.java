/*
 * Abstract binding base for view_near_shop that holds seven view handles: an ImageView and its
 * FrameLayout, the LinearLayout parent, and four TextViews. The subclass sets them once in its
 * constructor. Callers create instances through the static factories, each of which passes this
 * layout id to ViewDataBinding. The shorter overloads add DataBindingUtil's default component and,
 * for a parent-less inflate, attachToRoot false.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public abstract class ViewNearShopBinding extends ViewDataBinding {
  /**
   * The main image of the layout.
   */
  @NonNull
  public final ImageView nearShopMainImg;

  /**
   * A FrameLayout that sits apart from the ImageView, so work on one does not reach the other
   * through these fields.
   */
  @NonNull
  public final FrameLayout nearShopMainImgSub;

  /**
   * A LinearLayout reached directly, without walking from getRoot().
   */
  @NonNull
  public final LinearLayout nearShopParent;

  @NonNull
  public final TextView nearShopSubTitle;

  /**
   * The title text, separate from the title number and title content.
   */
  @NonNull
  public final TextView nearShopTitle;

  @NonNull
  public final TextView nearShopTitleContent;

  @NonNull
  public final TextView nearShopTitleNum;

  /**
   * Parameters run in alphabetical order of field name, so the subclass must pass its views in
   * that order.
   */
  protected ViewNearShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nearShopMainImg, FrameLayout nearShopMainImgSub, LinearLayout nearShopParent,
      TextView nearShopSubTitle, TextView nearShopTitle, TextView nearShopTitleContent,
      TextView nearShopTitleNum) {
    // Lets the base track the given number of observables before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.nearShopMainImg = nearShopMainImg;
    this.nearShopMainImgSub = nearShopMainImgSub;
    this.nearShopParent = nearShopParent;
    this.nearShopSubTitle = nearShopSubTitle;
    this.nearShopTitle = nearShopTitle;
    this.nearShopTitleContent = nearShopTitleContent;
    this.nearShopTitleNum = nearShopTitleNum;
  }

  @NonNull
  public static ViewNearShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNearShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root gets the new view as a child or only supplies layout
    // params.
    return ViewDataBinding.<ViewNearShopBinding>inflateInternal(inflater, R.layout.view_near_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNearShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNearShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching leave the caller to place the view.
    return ViewDataBinding.<ViewNearShopBinding>inflateInternal(inflater, R.layout.view_near_shop, null, false, component);
  }

  public static ViewNearShopBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNearShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from view_near_shop, since the layout id picks the subclass.
    return (ViewNearShopBinding)bind(component, view, R.layout.view_near_shop);
  }
}
