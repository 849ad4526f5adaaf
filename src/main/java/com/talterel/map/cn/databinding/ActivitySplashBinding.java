/*
 * Defines typed, non-null handles to the views of the activity_splash layout, plus static
 * factories that create them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_splash, and bind ends in ViewDataBinding.bind with the same layout id. Either
 * way, the layout's concrete subclass locates the views and passes them to the protected
 * constructor, which is the only place the final fields are set.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView splashNoticImg;

  @NonNull
  public final ProgressBar splashProgressBar;

  @NonNull
  public final LinearLayout splashProgressIconPrent;

  @NonNull
  public final ImageView splashProgressImg;

  @NonNull
  public final TextView splashProgressPer;

  @NonNull
  public final TextView splashProgressPerTxt;

  @NonNull
  public final LinearLayout splashProgressPrent;

  @NonNull
  public final TextView splashVersionTxt;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are positional and must arrive in this order: two ImageViews and two LinearLayouts share a
   * type here, so a swap would still compile but point a field at the wrong view.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView splashNoticImg, ProgressBar splashProgressBar, LinearLayout splashProgressIconPrent,
      ImageView splashProgressImg, TextView splashProgressPer, TextView splashProgressPerTxt,
      LinearLayout splashProgressPrent, TextView splashVersionTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashNoticImg = splashNoticImg;
    this.splashProgressBar = splashProgressBar;
    this.splashProgressIconPrent = splashProgressIconPrent;
    this.splashProgressImg = splashProgressImg;
    this.splashProgressPer = splashProgressPer;
    this.splashProgressPerTxt = splashProgressPerTxt;
    this.splashProgressPrent = splashProgressPrent;
    this.splashVersionTxt = splashVersionTxt;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * params and the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the layout_ attributes on the XML root are
   * not resolved against any container.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * For a view already inflated from activity_splash. The cast assumes the view really came from
   * that layout.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
