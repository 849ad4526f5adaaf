/*
 * Holds typed references to the views of the fragment_feed_detail layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * inflate and bind overloads that take no component fetch the library's default binding component
 * and forward to the overloads that take one. Those call the ViewDataBinding helpers with
 * R.layout.fragment_feed_detail, and the object they return has had its constructor fill every
 * public final field once. Callers then reach each view through a field instead of looking it up
 * by id.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talterel.map.cn.R;
import com.dalmelio.lib.core.map.LbspMapView;

/**
 * Abstract and free of binding logic, so every instance is of a subclass, reached through inflate
 * or bind; each field is a final view handle written only by the constructor.
 */
public abstract class FragmentFeedDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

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
  public final LinearLayout feedItemMapImgListParent;

  @NonNull
  public final LinearLayout feedItemMapParent;

  @NonNull
  public final FrameLayout feedItemMoreBackground;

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
  public final EditText feedReplyEdittext;

  @NonNull
  public final RelativeLayout feedReplyEdittextParent;

  @NonNull
  public final TextView feedReplySendBtn;

  @NonNull
  public final LinearLayout feedShareBtn;

  @NonNull
  public final TextView feedShareBtnText;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout imageListParent;

  /**
   * The map view comes from an external library type, so the cast feeding this field has to match
   * that class exactly or construction fails with a ClassCastException.
   */
  @NonNull
  public final LbspMapView mapView;

  @NonNull
  public final ImageView myFeedEditBtn;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in the alphabetical order of the field names, e.g. feedItemSubImg, then
   * feedItemSubImg1, then feedItemSubImg2. Many neighbouring parameters share a type (several
   * LinearLayout and TextView in a row), so swapping two of them still compiles but wires the
   * wrong view to a field.
   */
  protected FragmentFeedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      LinearLayout feedCheckinmapParent, TextView feedCheckinmapText, TextView feedContent,
      LinearLayout feedDeletedParnet, TextView feedDeletedText, TextView feedIdTextview,
      TextView feedItemDate, LinearLayout feedItemImgParent, ImageView feedItemMainImg,
      LinearLayout feedItemMapImgListParent, LinearLayout feedItemMapParent,
      FrameLayout feedItemMoreBackground, TextView feedItemName, LinearLayout feedItemSubImg,
      ImageView feedItemSubImg1, ImageView feedItemSubImg2, LinearLayout feedLikeBtn,
      TextView feedLikeBtnText, ImageView feedLikeIcon, LinearLayout feedLinearlayout,
      ImageView feedProfileImg, LinearLayout feedReplyBtn, TextView feedReplyBtnText,
      EditText feedReplyEdittext, RelativeLayout feedReplyEdittextParent, TextView feedReplySendBtn,
      LinearLayout feedShareBtn, TextView feedShareBtnText,
      HorizontalScrollView horizontalScrollView, LinearLayout imageListParent, LbspMapView mapView,
      ImageView myFeedEditBtn, NestedScrollView nestedScrollview, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    // Hands the component, the root view that getRoot() later returns, and the count of observable
    // fields the base class should track to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.feedCheckinmapParent = feedCheckinmapParent;
    this.feedCheckinmapText = feedCheckinmapText;
    this.feedContent = feedContent;
    this.feedDeletedParnet = feedDeletedParnet;
    this.feedDeletedText = feedDeletedText;
    this.feedIdTextview = feedIdTextview;
    this.feedItemDate = feedItemDate;
    this.feedItemImgParent = feedItemImgParent;
    this.feedItemMainImg = feedItemMainImg;
    this.feedItemMapImgListParent = feedItemMapImgListParent;
    this.feedItemMapParent = feedItemMapParent;
    this.feedItemMoreBackground = feedItemMoreBackground;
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
    this.feedReplyEdittext = feedReplyEdittext;
    this.feedReplyEdittextParent = feedReplyEdittextParent;
    this.feedReplySendBtn = feedReplySendBtn;
    this.feedShareBtn = feedShareBtn;
    this.feedShareBtnText = feedShareBtnText;
    this.horizontalScrollView = horizontalScrollView;
    this.imageListParent = imageListParent;
    this.mapView = mapView;
    this.myFeedEditBtn = myFeedEditBtn;
    this.nestedScrollview = nestedScrollview;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component; as with LayoutInflater, a true attachToRoot with a non-null root
   * adds the inflated layout to root, while false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one step; the explicit type
    // argument gives the result its FragmentFeedDetailBinding type without a cast.
    return ViewDataBinding.<FragmentFeedDetailBinding>inflateInternal(inflater, R.layout.fragment_feed_detail, root, attachToRoot, component);
  }

  /**
   * For callers with no parent at hand, who add getRoot() to a container themselves.
   */
  @NonNull
  public static FragmentFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout parameters apply and the returned
    // root view has no parent yet.
    return ViewDataBinding.<FragmentFeedDetailBinding>inflateInternal(inflater, R.layout.fragment_feed_detail, null, false, component);
  }

  /**
   * Takes a view already inflated from fragment_feed_detail and uses the default component.
   */
  public static FragmentFeedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind helper resolves the binding by layout id and returns ViewDataBinding, so this
    // cast relies on that layout id producing a binding of this class.
    return (FragmentFeedDetailBinding)bind(component, view, R.layout.fragment_feed_detail);
  }
}
