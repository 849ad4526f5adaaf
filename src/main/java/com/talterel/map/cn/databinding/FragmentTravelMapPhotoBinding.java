/*
 * Gives the ways to create the photo fragment's binding: inflating
 * R.layout.fragment_travel_map_photo, or attaching to an already inflated view. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. That twin calls ViewDataBinding's inflateInternal or bind with the layout id.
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
 * Binding of fragment_travel_map_photo. The layout has no views with ids, so there are no fields.
 */
public abstract class FragmentTravelMapPhotoBinding extends ViewDataBinding {
  protected FragmentTravelMapPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is passed through unchanged; the Impl class passes 0 because it
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTravelMapPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelMapPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTravelMapPhotoBinding>inflateInternal(inflater, R.layout.fragment_travel_map_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTravelMapPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelMapPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
    // resolved against a parent and the caller must add the view itself.
    return ViewDataBinding.<FragmentTravelMapPhotoBinding>inflateInternal(inflater, R.layout.fragment_travel_map_photo, null, false, component);
  }

  public static FragmentTravelMapPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTravelMapPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of
    // fragment_travel_map_photo.
    return (FragmentTravelMapPhotoBinding)bind(component, view, R.layout.fragment_travel_map_photo);
  }
}
