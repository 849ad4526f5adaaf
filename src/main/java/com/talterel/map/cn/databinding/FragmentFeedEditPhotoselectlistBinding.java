/*
 * Declares the typed view fields of R.layout.fragment_feed_edit_photoselectlist: a RecyclerView, a
 * TextView for the OK button and a Toolbar. It also declares the static entry points that produce
 * a binding. The inflate overloads go through ViewDataBinding.inflateInternal, and bind wraps a
 * view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;

/**
 * Typed handles to the views of fragment_feed_edit_photoselectlist, the photo grid of one album
 * with its OK button. Every field is set once in the constructor.
 */
public abstract class FragmentFeedEditPhotoselectlistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView feedEditPhotoselectlistRecyclerview;

  @NonNull
  public final TextView photoSelectOKBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive already cast, and _localFieldCount tells the base class how many observable
   * fields the subclass tracks.
   */
  protected FragmentFeedEditPhotoselectlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView feedEditPhotoselectlistRecyclerview,
      TextView photoSelectOKBtn, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedEditPhotoselectlistRecyclerview = feedEditPhotoselectlistRecyclerview;
    this.photoSelectOKBtn = photoSelectOKBtn;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentFeedEditPhotoselectlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedEditPhotoselectlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, which ties the binding to this one layout id.
    return ViewDataBinding.<FragmentFeedEditPhotoselectlistBinding>inflateInternal(inflater, R.layout.fragment_feed_edit_photoselectlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedEditPhotoselectlistBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is passed in, so callers of this overload never deal with one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedEditPhotoselectlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentFeedEditPhotoselectlistBinding>inflateInternal(inflater, R.layout.fragment_feed_edit_photoselectlist, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout.
   */
  public static FragmentFeedEditPhotoselectlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedEditPhotoselectlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for this layout id, and the cast narrows it to this
    // type.
    return (FragmentFeedEditPhotoselectlistBinding)bind(component, view, R.layout.fragment_feed_edit_photoselectlist);
  }
}
