/*
 * Offers the inflate and bind entry points for view_search_result_detail_toolbar. The layout has
 * no views with ids to expose, so the class holds no fields, and an instance gives access to the
 * root through getRoot(). The no-component overloads pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, which call ViewDataBinding's inflate and bind helpers.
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

public abstract class ViewSearchResultDetailToolbarBinding extends ViewDataBinding {
  /**
   * Takes only what the base class needs: the component, the root and the number of observed local
   * fields.
   */
  protected ViewSearchResultDetailToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewSearchResultDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchResultDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ViewSearchResultDetailToolbarBinding>inflateInternal(inflater, R.layout.view_search_result_detail_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchResultDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchResultDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSearchResultDetailToolbarBinding>inflateInternal(inflater, R.layout.view_search_result_detail_toolbar, null, false, component);
  }

  public static ViewSearchResultDetailToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchResultDetailToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps the view passed in, and no new views are inflated.
    return (ViewSearchResultDetailToolbarBinding)bind(component, view, R.layout.view_search_result_detail_toolbar);
  }
}
