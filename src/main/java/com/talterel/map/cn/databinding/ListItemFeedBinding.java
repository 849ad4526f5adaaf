/*
 * Declares the 27 view fields of list_item_feed and the static factories for a binding of it. An
 * inflate overload creates the tree from this layout id through ViewDataBinding.inflateInternal,
 * using DataBindingUtil.getDefaultComponent() when no component is passed. bind instead wraps a
 * view that is already inflated. A subclass finds the views and passes them all to the protected
 * constructor, after which the fields never change.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Typed handles to the views of list_item_feed, one post in a feed list: author, text, check-in
 * place, photos and the like / comment / share buttons. Every field is set once in the
 * constructor.
 */
public abstract class ListItemFeedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout feedCheckinmapParent;

  @NonNull
  public final TextView feedCheckinmapText;

  @NonNull
  public final TextView feedContent;

  @NonNull
  public final LinearLayout feedDeletedParnet;

  @NonNull
  public final TextView feedDeletedText;

  @NonNull
  public final TextView feedIdTextview;

  @NonNull
  public final TextView feedItemDate;

  @NonNull
  public final LinearLayout feedItemImgParent;

  @NonNull
  public final ImageView feedItemMainImg;

  @NonNull
  public final ImageView feedItemMapImg;

  @NonNull
  public final TextView feedItemName;

  @NonNull
  public final LinearLayout feedItemSubImg;

  @NonNull
  public final ImageView feedItemSubImg1;

  @NonNull
  public final ImageView feedItemSubImg2;

  @NonNull
  public final LinearLayout feedLikeBtn;

  @NonNull
  public final TextView feedLikeBtnText;

  @NonNull
  public final ImageView feedLikeIcon;

  @NonNull
  public final LinearLayout feedLinearlayout;

  @NonNull
  public final ImageView feedProfileImg;

  @NonNull
  public final LinearLayout feedReplyBtn;

  @NonNull
  public final TextView feedReplyBtnText;

  @NonNull
  public final LinearLayout feedRightReportBtn;

  @NonNull
  public final LinearLayout feedShareBtn;

  @NonNull
  public final TextView feedShareBtnText;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout imageListParent;

  @NonNull
  public final LinearLayout myFeedEditBtn;

  /**
   * The 27 view parameters follow the alphabetical order of the field names, not their place in
   * the layout. They are matched by position only. Because many share a type (eleven
   * LinearLayouts, nine TextViews, six ImageViews), passing two of the same type in swapped order
   * would compile and silently bind each field to the other view.
   */
  protected ListItemFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout feedCheckinmapParent, TextView feedCheckinmapText, TextView feedContent,
      LinearLayout feedDeletedParnet, TextView feedDeletedText, TextView feedIdTextview,
      TextView feedItemDate, LinearLayout feedItemImgParent, ImageView feedItemMainImg,
      ImageView feedItemMapImg, TextView feedItemName, LinearLayout feedItemSubImg,
      ImageView feedItemSubImg1, ImageView feedItemSubImg2, LinearLayout feedLikeBtn,
      TextView feedLikeBtnText, ImageView feedLikeIcon, LinearLayout feedLinearlayout,
      ImageView feedProfileImg, LinearLayout feedReplyBtn, TextView feedReplyBtnText,
      LinearLayout feedRightReportBtn, LinearLayout feedShareBtn, TextView feedShareBtnText,
      HorizontalScrollView horizontalScrollView, LinearLayout imageListParent,
      LinearLayout myFeedEditBtn) {
    // _localFieldCount is the number of observed fields; the subclass in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.feedCheckinmapParent = feedCheckinmapParent;
    this.feedCheckinmapText = feedCheckinmapText;
    this.feedContent = feedContent;
    this.feedDeletedParnet = feedDeletedParnet;
    this.feedDeletedText = feedDeletedText;
    this.feedIdTextview = feedIdTextview;
    this.feedItemDate = feedItemDate;
    this.feedItemImgParent = feedItemImgParent;
    this.feedItemMainImg = feedItemMainImg;
    this.feedItemMapImg = feedItemMapImg;
    this.feedItemName = feedItemName;
    this.feedItemSubImg = feedItemSubImg;
    this.feedItemSubImg1 = feedItemSubImg1;
    this.feedItemSubImg2 = feedItemSubImg2;
    this.feedLikeBtn = feedLikeBtn;
    this.feedLikeBtnText = feedLikeBtnText;
    this.feedLikeIcon = feedLikeIcon;
    this.feedLinearlayout = feedLinearlayout;
    this.feedProfileImg = feedProfileImg;
    this.feedReplyBtn = feedReplyBtn;
    this.feedReplyBtnText = feedReplyBtnText;
    this.feedRightReportBtn = feedRightReportBtn;
    this.feedShareBtn = feedShareBtn;
    this.feedShareBtnText = feedShareBtnText;
    this.horizontalScrollView = horizontalScrollView;
    this.imageListParent = imageListParent;
    this.myFeedEditBtn = myFeedEditBtn;
  }

  @NonNull
  public static ListItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False only uses root to build the layout parameters
    // of the item's root view.
    return ViewDataBinding.<ListItemFeedBinding>inflateInternal(inflater, R.layout.list_item_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root view's layout attributes are not turned into parameters against a
    // parent here.
    return ViewDataBinding.<ListItemFeedBinding>inflateInternal(inflater, R.layout.list_item_feed, null, false, component);
  }

  public static ListItemFeedBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a list_item_feed layout. The method is not marked
    // @NonNull.
    return (ListItemFeedBinding)bind(component, view, R.layout.list_item_feed);
  }
}
