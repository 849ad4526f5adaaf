/*
 * Abstract binding base for view_item_image that holds five view handles: the image, a
 * FrameLayout, two margin Views and the LinearLayout root. The subclass fills them once in its
 * constructor. Callers obtain instances only through the static inflate and bind factories. Each
 * factory ends in ViewDataBinding with this layout id and, when no component is given,
 * DataBindingUtil's default one.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public abstract class ViewItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBox;

  /**
   * Typed as a plain View, so only View methods such as setVisibility or getLayoutParams are
   * available without a cast.
   */
  @NonNull
  public final View imageLeftMargin;

  @NonNull
  public final View imageRightMargin;

  @NonNull
  public final FrameLayout imageSubBox;

  /**
   * The root of the layout. The subclass takes it from slot 0.
   */
  @NonNull
  public final LinearLayout viewItemImageParent;

  /**
   * Parameters run in alphabetical order of field name, so the subclass must cast each slot to
   * match that order.
   */
  protected ViewItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBox, View imageLeftMargin, View imageRightMargin, FrameLayout imageSubBox,
      LinearLayout viewItemImageParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBox = imageBox;
    this.imageLeftMargin = imageLeftMargin;
    this.imageRightMargin = imageRightMargin;
    this.imageSubBox = imageSubBox;
    this.viewItemImageParent = viewItemImageParent;
  }

  @NonNull
  public static ViewItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view joins root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ViewItemImageBinding>inflateInternal(inflater, R.layout.view_item_image, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the caller to attach the view.
    return ViewDataBinding.<ViewItemImageBinding>inflateInternal(inflater, R.layout.view_item_image, null, false, component);
  }

  public static ViewItemImageBinding bind(@NonNull View view) {
    // Binds a view that was inflated from this layout without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, which holds only for views from this layout.
    return (ViewItemImageBinding)bind(component, view, R.layout.view_item_image);
  }
}
