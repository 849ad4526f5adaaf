/*
 * Holds typed references to five TextViews of view_opensource and offers static factories that
 * inflate or bind that layout. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the component-taking ones. Those call inflateInternal with the layout
 * id, or the base bind for a view that already exists. Each factory casts the result to this type.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Every field is final and set once by the constructor, so each keeps pointing at the view found
 * when the binding was built.
 */
public abstract class ViewOpensourceBinding extends ViewDataBinding {
  @NonNull
  public final TextView opensourceCopyright;

  @NonNull
  public final TextView opensourceLicense;

  @NonNull
  public final TextView opensourceLink;

  @NonNull
  public final TextView opensourceTitle;

  @NonNull
  public final TextView opensourceUseList;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected ViewOpensourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView opensourceCopyright, TextView opensourceLicense, TextView opensourceLink,
      TextView opensourceTitle, TextView opensourceUseList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.opensourceCopyright = opensourceCopyright;
    this.opensourceLicense = opensourceLicense;
    this.opensourceLink = opensourceLink;
    this.opensourceTitle = opensourceTitle;
    this.opensourceUseList = opensourceUseList;
  }

  @NonNull
  public static ViewOpensourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOpensourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_opensource into root. With attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<ViewOpensourceBinding>inflateInternal(inflater, R.layout.view_opensource, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOpensourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOpensourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated with no parent and no layout params
    // taken from one.
    return ViewDataBinding.<ViewOpensourceBinding>inflateInternal(inflater, R.layout.view_opensource, null, false, component);
  }

  public static ViewOpensourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOpensourceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from view_opensource. The cast relies on the view coming from
    // that layout.
    return (ViewOpensourceBinding)bind(component, view, R.layout.view_opensource);
  }
}
