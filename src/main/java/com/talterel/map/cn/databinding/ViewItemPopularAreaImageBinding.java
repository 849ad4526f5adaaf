/*
 * Abstract binding base for view_item_popular_area_image that holds four view handles: the
 * picture, its text and two margin Views. The subclass sets them once in its constructor. The
 * static factories inflate the layout or wrap an already inflated view, and each ends in
 * ViewDataBinding with this layout id, which selects the concrete class. The shorter overloads add
 * DataBindingUtil's default component and, for inflate without a parent, a null parent with
 * attachToRoot false.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Typed handles to the views of view_item_popular_area_image, one area picture with its name in a
 * horizontal strip. Every field is set once in the constructor.
 */
public abstract class ViewItemPopularAreaImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView popularAreaImage;

  /**
   * Typed as a plain View, so only View methods such as setVisibility or getLayoutParams are
   * available without a cast.
   */
  @NonNull
  public final View popularAreaImageLeftMargin;

  /**
   * Also a plain View.
   */
  @NonNull
  public final View popularAreaImageRightMargin;

  /**
   * The text view for the picture's label.
   */
  @NonNull
  public final TextView popularAreaImageTxt;

  /**
   * Parameters run in alphabetical order of field name, so the subclass must pass its slots in
   * that order.
   */
  protected ViewItemPopularAreaImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView popularAreaImage, View popularAreaImageLeftMargin,
      View popularAreaImageRightMargin, TextView popularAreaImageTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popularAreaImage = popularAreaImage;
    this.popularAreaImageLeftMargin = popularAreaImageLeftMargin;
    this.popularAreaImageRightMargin = popularAreaImageRightMargin;
    this.popularAreaImageTxt = popularAreaImageTxt;
  }

  @NonNull
  public static ViewItemPopularAreaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPopularAreaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view joins root. With false, root only lends layout params.
    return ViewDataBinding.<ViewItemPopularAreaImageBinding>inflateInternal(inflater, R.layout.view_item_popular_area_image, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemPopularAreaImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form for views that the caller attaches later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPopularAreaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root keeps only its own layout params.
    return ViewDataBinding.<ViewItemPopularAreaImageBinding>inflateInternal(inflater, R.layout.view_item_popular_area_image, null, false, component);
  }

  public static ViewItemPopularAreaImageBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemPopularAreaImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the subclass, so the cast matches only views from this layout.
    return (ViewItemPopularAreaImageBinding)bind(component, view, R.layout.view_item_popular_area_image);
  }
}
