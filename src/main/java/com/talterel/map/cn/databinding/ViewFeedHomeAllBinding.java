/*
 * Binds the view_feed_home_all layout through ViewDataBinding. The inflate overloads differ only
 * in whether a parent and an attach flag are given and whether the component is explicit; all of
 * them end in ViewDataBinding.inflateInternal with this layout id. The bind overloads instead wrap
 * a view already inflated from the layout.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Binding of view_feed_home_all. The layout has no views with ids, so there are no fields.
 */
public abstract class ViewFeedHomeAllBinding extends ViewDataBinding {
  /**
   * Passes _localFieldCount to ViewDataBinding, which allocates one observer slot per observed
   * field.
   */
  protected ViewFeedHomeAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewFeedHomeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedHomeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFeedHomeAllBinding>inflateInternal(inflater, R.layout.view_feed_home_all, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFeedHomeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null if none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedHomeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<ViewFeedHomeAllBinding>inflateInternal(inflater, R.layout.view_feed_home_all, null, false, component);
  }

  public static ViewFeedHomeAllBinding bind(@NonNull View view) {
    // Delegates to the deprecated form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedHomeAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFeedHomeAllBinding)bind(component, view, R.layout.view_feed_home_all);
  }
}
