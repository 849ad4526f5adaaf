/*
 * Abstract binding base for the map image layout. It holds three view references and offers static
 * factories that either inflate view_feed_map_image or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id, which selects
 * the concrete subclass. The shorter overloads only add DataBindingUtil's default component and,
 * where no parent is given, a null parent with attachToRoot false.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Typed handles to the views of view_feed_map_image, one map photo with its caption under a post's
 * map. Every field is set once in the constructor.
 */
public abstract class ViewFeedMapImageBinding extends ViewDataBinding {
  /**
   * The root of the layout. The subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout feedDetailMapImageParent;

  @NonNull
  public final ImageView imageBox;

  @NonNull
  public final TextView imageCaption;

  /**
   * Subclasses pass views already found in the tree. _localFieldCount tells the base how many
   * observables it may track.
   */
  protected ViewFeedMapImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout feedDetailMapImageParent, ImageView imageBox, TextView imageCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedDetailMapImageParent = feedDetailMapImageParent;
    this.imageBox = imageBox;
    this.imageCaption = imageCaption;
  }

  @NonNull
  public static ViewFeedMapImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedMapImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the new view is also
    // added to root.
    return ViewDataBinding.<ViewFeedMapImageBinding>inflateInternal(inflater, R.layout.view_feed_map_image, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFeedMapImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less form, but uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedMapImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ViewFeedMapImageBinding>inflateInternal(inflater, R.layout.view_feed_map_image, null, false, component);
  }

  public static ViewFeedMapImageBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, for example by a plain
    // LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedMapImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id resolves to this type's subclass.
    return (ViewFeedMapImageBinding)bind(component, view, R.layout.view_feed_map_image);
  }
}
