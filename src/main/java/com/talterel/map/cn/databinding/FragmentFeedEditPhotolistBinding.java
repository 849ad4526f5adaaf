/*
 * Declares the typed view fields of R.layout.fragment_feed_edit_photolist and the static entry
 * points that produce a binding for it. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that do.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;

/**
 * Typed handles to the views of fragment_feed_edit_photolist, the list of photo albums to pick
 * from. Every field is set once in the constructor.
 */
public abstract class FragmentFeedEditPhotolistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView feedEditPhotolistRecyclerview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the views arrive
   * already cast to their types.
   */
  protected FragmentFeedEditPhotolistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView feedEditPhotolistRecyclerview, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedEditPhotolistRecyclerview = feedEditPhotolistRecyclerview;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentFeedEditPhotolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here, which ties the binding to this one layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedEditPhotolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedEditPhotolistBinding>inflateInternal(inflater, R.layout.fragment_feed_edit_photolist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedEditPhotolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params from a
   * container.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedEditPhotolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedEditPhotolistBinding>inflateInternal(inflater, R.layout.fragment_feed_edit_photolist, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, such as one set with setContentView.
   */
  public static FragmentFeedEditPhotolistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedEditPhotolistBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for this layout id, and the cast narrows it to this
    // type.
    return (FragmentFeedEditPhotolistBinding)bind(component, view, R.layout.fragment_feed_edit_photolist);
  }
}
