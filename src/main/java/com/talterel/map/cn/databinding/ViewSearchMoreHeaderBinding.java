/*
 * Provides the three views of view_search_more_header, including the root LinearLayout itself as
 * searchMoreHeader, along with static helpers that inflate that layout or bind to an inflated copy
 * of it. Each helper without a component supplies DataBindingUtil.getDefaultComponent() and goes
 * through the deprecated overload. That overload calls the ViewDataBinding helper with
 * R.layout.view_search_more_header and returns the subclass typed as this class.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public abstract class ViewSearchMoreHeaderBinding extends ViewDataBinding {
  /**
   * This handle is the layout's root view, so it is the same object as getRoot().
   */
  @NonNull
  public final LinearLayout searchMoreHeader;

  @NonNull
  public final LinearLayout searchNearMoreParent;

  @NonNull
  public final TextView searchNearMoreText;

  /**
   * Only a subclass builds an instance, and it passes the root view both as _root and as
   * searchMoreHeader.
   */
  protected ViewSearchMoreHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout searchMoreHeader, LinearLayout searchNearMoreParent,
      TextView searchNearMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchMoreHeader = searchMoreHeader;
    this.searchNearMoreParent = searchNearMoreParent;
    this.searchNearMoreText = searchNearMoreText;
  }

  @NonNull
  public static ViewSearchMoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchMoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchMoreHeaderBinding>inflateInternal(inflater, R.layout.view_search_more_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchMoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchMoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back with no parent, and its layout_ attributes are dropped until the caller
    // adds it with parameters of its own.
    return ViewDataBinding.<ViewSearchMoreHeaderBinding>inflateInternal(inflater, R.layout.view_search_more_header, null, false, component);
  }

  public static ViewSearchMoreHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchMoreHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSearchMoreHeaderBinding)bind(component, view, R.layout.view_search_more_header);
  }
}
