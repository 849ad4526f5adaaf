/*
 * Holds typed, final references to the views of the feed image layout and offers static factories
 * that inflate or attach to that layout. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload hands
 * R.layout.fragment_view_feed_image to ViewDataBinding. A concrete subclass passes the views to
 * the protected constructor, which stores them in declaration order.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.view.TouchImageView;

/**
 * Typed handles to the views of fragment_view_feed_image, the full-screen photo viewer of a post
 * with its caption, text, like and comment counts. Every field is set once in the constructor.
 */
public abstract class FragmentViewFeedImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView feedImageCaption;

  @NonNull
  public final LinearLayout feedImageCheckinmap;

  @NonNull
  public final TextView feedImageCheckinmapText;

  @NonNull
  public final ImageView feedImageCloseBtn;

  @NonNull
  public final TextView feedImageCnt;

  @NonNull
  public final LinearLayout feedImageCommentParent;

  @NonNull
  public final TextView feedImageCommentText;

  @NonNull
  public final TextView feedImageContent;

  @NonNull
  public final LinearLayout feedImageContentParent;

  @NonNull
  public final ScrollView feedImageContentScrollview;

  @NonNull
  public final TextView feedImageDate;

  @NonNull
  public final ImageView feedImageLikeImg;

  @NonNull
  public final LinearLayout feedImageLikeParent;

  @NonNull
  public final TextView feedImageLikeText;

  @NonNull
  public final RelativeLayout feedImageParent;

  @NonNull
  public final LinearLayout feedImageToolbar;

  @NonNull
  public final TextView feedImageWriter;

  /**
   * Declared as the app's TouchImageView rather than a plain ImageView, so callers reach that
   * class's own methods without casting.
   */
  @NonNull
  public final TouchImageView imageViewImg;

  @NonNull
  public final RelativeLayout imageViewImgParent;

  /**
   * Nothing here sets this ViewPager's adapter; whoever holds the binding has to supply it.
   */
  @NonNull
  public final ViewPager pagerview;

  /**
   * Views arrive by position, and eight of the twenty are TextViews and five are LinearLayouts.
   * Passing two same-typed arguments in swapped order still compiles but quietly wires, say, the
   * date view into feedImageWriter.
   */
  protected FragmentViewFeedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feedImageCaption, LinearLayout feedImageCheckinmap, TextView feedImageCheckinmapText,
      ImageView feedImageCloseBtn, TextView feedImageCnt, LinearLayout feedImageCommentParent,
      TextView feedImageCommentText, TextView feedImageContent, LinearLayout feedImageContentParent,
      ScrollView feedImageContentScrollview, TextView feedImageDate, ImageView feedImageLikeImg,
      LinearLayout feedImageLikeParent, TextView feedImageLikeText, RelativeLayout feedImageParent,
      LinearLayout feedImageToolbar, TextView feedImageWriter, TouchImageView imageViewImg,
      RelativeLayout imageViewImgParent, ViewPager pagerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedImageCaption = feedImageCaption;
    this.feedImageCheckinmap = feedImageCheckinmap;
    this.feedImageCheckinmapText = feedImageCheckinmapText;
    this.feedImageCloseBtn = feedImageCloseBtn;
    this.feedImageCnt = feedImageCnt;
    this.feedImageCommentParent = feedImageCommentParent;
    this.feedImageCommentText = feedImageCommentText;
    this.feedImageContent = feedImageContent;
    this.feedImageContentParent = feedImageContentParent;
    this.feedImageContentScrollview = feedImageContentScrollview;
    this.feedImageDate = feedImageDate;
    this.feedImageLikeImg = feedImageLikeImg;
    this.feedImageLikeParent = feedImageLikeParent;
    this.feedImageLikeText = feedImageLikeText;
    this.feedImageParent = feedImageParent;
    this.feedImageToolbar = feedImageToolbar;
    this.feedImageWriter = feedImageWriter;
    this.imageViewImg = imageViewImg;
    this.imageViewImgParent = imageViewImgParent;
    this.pagerview = pagerview;
  }

  @NonNull
  public static FragmentViewFeedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewFeedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the root's layout_ attributes be resolved against it; with
    // attachToRoot true the inflated root is also added to that parent.
    return ViewDataBinding.<FragmentViewFeedImageBinding>inflateInternal(inflater, R.layout.fragment_view_feed_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewFeedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewFeedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the view comes back detached and its root layout
    // parameters are not resolved.
    return ViewDataBinding.<FragmentViewFeedImageBinding>inflateInternal(inflater, R.layout.fragment_view_feed_image, null, false, component);
  }

  public static FragmentViewFeedImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewFeedImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of fragment_view_feed_image.
    return (FragmentViewFeedImageBinding)bind(component, view, R.layout.fragment_view_feed_image);
  }
}
