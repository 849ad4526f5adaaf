/*
 * Exposes the eight views of the view_category_white_title layout as public final fields,
 * including the titleMoreBtn TextView and the titleTopMargin view. Static factories either inflate
 * the layout or wrap an existing view. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which hand
 * R.layout.view_category_white_title to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The concrete subclass supplies the views through the protected constructor, so callers read them
 * from the binding instead of searching by id.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public abstract class ViewCategoryWhiteTitleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout titleLine;

  @NonNull
  public final TextView titleMoreBtn;

  @NonNull
  public final RelativeLayout titleParent;

  @NonNull
  public final LinearLayout titleParentLinear;

  @NonNull
  public final TextView titleSubText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout titleTextParent;

  /**
   * Typed as a plain View, so only View methods such as visibility or layout parameters are
   * available without a cast.
   */
  @NonNull
  public final View titleTopMargin;

  /**
   * Runs super first so the base binding holds the component, root and local field count, then
   * stores the eight views. Because the parameters are positional, swapping two of the same type
   * compiles but wires the wrong view.
   */
  protected ViewCategoryWhiteTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout titleLine, TextView titleMoreBtn,
      RelativeLayout titleParent, LinearLayout titleParentLinear, TextView titleSubText,
      TextView titleText, LinearLayout titleTextParent, View titleTopMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLine = titleLine;
    this.titleMoreBtn = titleMoreBtn;
    this.titleParent = titleParent;
    this.titleParentLinear = titleParentLinear;
    this.titleSubText = titleSubText;
    this.titleText = titleText;
    this.titleTextParent = titleTextParent;
    this.titleTopMargin = titleTopMargin;
  }

  @NonNull
  public static ViewCategoryWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCategoryWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_category_white_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCategoryWhiteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCategoryWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCategoryWhiteTitleBinding>inflateInternal(inflater, R.layout.view_category_white_title, null, false, component);
  }

  public static ViewCategoryWhiteTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCategoryWhiteTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCategoryWhiteTitleBinding)bind(component, view, R.layout.view_category_white_title);
  }
}
