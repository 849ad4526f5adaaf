/*
 * Declares the typed view fields of R.layout.fragment_feed_map_photo_edit: a LinearLayout list, a
 * TextView save button and a Toolbar. It also declares the static entry points that produce a
 * binding. The inflate overloads go through ViewDataBinding.inflateInternal, and bind wraps a view
 * that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Typed handles to the views of fragment_feed_map_photo_edit, where captions of map photos are
 * edited. Every field is set once in the constructor.
 */
public abstract class FragmentFeedMapPhotoEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout feedMapPhtoEditList;

  @NonNull
  public final TextView feedMapPhtoEditSaveBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive already cast, and _localFieldCount tells the base class how many observable
   * fields the subclass tracks.
   */
  protected FragmentFeedMapPhotoEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout feedMapPhtoEditList, TextView feedMapPhtoEditSaveBtn,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedMapPhtoEditList = feedMapPhtoEditList;
    this.feedMapPhtoEditSaveBtn = feedMapPhtoEditSaveBtn;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentFeedMapPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedMapPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, which ties the binding to this one layout id.
    return ViewDataBinding.<FragmentFeedMapPhotoEditBinding>inflateInternal(inflater, R.layout.fragment_feed_map_photo_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedMapPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is passed in, so callers of this overload never deal with one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedMapPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentFeedMapPhotoEditBinding>inflateInternal(inflater, R.layout.fragment_feed_map_photo_edit, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout.
   */
  public static FragmentFeedMapPhotoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedMapPhotoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for this layout id, and the cast narrows it to this
    // type.
    return (FragmentFeedMapPhotoEditBinding)bind(component, view, R.layout.fragment_feed_map_photo_edit);
  }
}
