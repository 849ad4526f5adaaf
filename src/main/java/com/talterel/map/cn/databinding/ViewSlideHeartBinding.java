/*
 * Exposes the heart layout's five views as final fields: the parent RelativeLayout, two
 * ImageViews, a LinearLayout and a TextView. Its factories inflate R.layout.view_slide_heart or
 * bind a view already built from it. The two undeprecated inflate calls and bind(View) add
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated overloads, which hand off
 * to ViewDataBinding.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Typed handles to the views of view_slide_heart, the heart that flies into the My Trip box after
 * a save. Every field is set once in the constructor.
 */
public abstract class ViewSlideHeartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout heartBox;

  @NonNull
  public final ImageView heartBoxIcon;

  @NonNull
  public final TextView heartCount;

  @NonNull
  public final ImageView heartIcon;

  @NonNull
  public final RelativeLayout heartParent;

  /**
   * heartParent is the layout root, so the root arrives here as a public field instead of being
   * kept privately by the subclass.
   */
  protected ViewSlideHeartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout heartBox, ImageView heartBoxIcon, TextView heartCount, ImageView heartIcon,
      RelativeLayout heartParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heartBox = heartBox;
    this.heartBoxIcon = heartBoxIcon;
    this.heartCount = heartCount;
    this.heartIcon = heartIcon;
    this.heartParent = heartParent;
  }

  @NonNull
  public static ViewSlideHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSlideHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root at once; otherwise root, when given,
    // only supplies layout params.
    return ViewDataBinding.<ViewSlideHeartBinding>inflateInternal(inflater, R.layout.view_slide_heart, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSlideHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSlideHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so layout_ attributes on the inflated root are not applied.
    return ViewDataBinding.<ViewSlideHeartBinding>inflateInternal(inflater, R.layout.view_slide_heart, null, false, component);
  }

  public static ViewSlideHeartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSlideHeartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSlideHeartBinding)bind(component, view, R.layout.view_slide_heart);
  }
}
