/*
 * Abstract binding base for view_home_map_poi_single with no view fields, so callers reach the
 * views only through getRoot(). Every static factory hands this layout id to ViewDataBinding,
 * which creates the concrete class. The shorter overloads add DataBindingUtil's default component
 * and, where no parent is given, a null parent with attachToRoot false.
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

public abstract class ViewHomeMapPoiSingleBinding extends ViewDataBinding {
  /**
   * Takes only the component, the root and the observable count. The subclass shown passes 0.
   */
  protected ViewHomeMapPoiSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewHomeMapPoiSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeMapPoiSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the new view or only lends layout params.
    return ViewDataBinding.<ViewHomeMapPoiSingleBinding>inflateInternal(inflater, R.layout.view_home_map_poi_single, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeMapPoiSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeMapPoiSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the view.
    return ViewDataBinding.<ViewHomeMapPoiSingleBinding>inflateInternal(inflater, R.layout.view_home_map_poi_single, null, false, component);
  }

  public static ViewHomeMapPoiSingleBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeMapPoiSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this type's subclass.
    return (ViewHomeMapPoiSingleBinding)bind(component, view, R.layout.view_home_map_poi_single);
  }
}
