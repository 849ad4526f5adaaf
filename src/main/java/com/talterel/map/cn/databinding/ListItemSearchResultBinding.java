/*
 * Gives typed access to the 34 id-carrying views of the list_item_search_result layout. These
 * cover the title and content texts, the main image with its badge, the button FlexboxLayout with
 * four poi groups, and the map and road entries. The inflate overloads create the tree from that
 * layout, and the bind overloads wrap one already inflated. Both return a subclass instance whose
 * constructor fills every final view field. Overloads lacking a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads that take one.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.talterel.map.cn.R;

public abstract class ListItemSearchResultBinding extends ViewDataBinding {
  /**
   * The coupon, reser, feed and like groups each pair a LinearLayout parent with TextViews, and
   * the last three also have a dot ImageView. Their fields run from here to poiReserText in name
   * order.
   */
  @NonNull
  public final TextView poiCouponCnt;

  @NonNull
  public final LinearLayout poiCouponParent;

  @NonNull
  public final TextView poiCouponText;

  /**
   * poiDot0, poiDot1 and poiDot2 are separate ImageView fields, one each in the reser, feed and
   * like groups.
   */
  @NonNull
  public final ImageView poiDot0;

  @NonNull
  public final ImageView poiDot1;

  @NonNull
  public final ImageView poiDot2;

  @NonNull
  public final TextView poiFeedCnt;

  @NonNull
  public final LinearLayout poiFeedParent;

  @NonNull
  public final TextView poiFeedText;

  @NonNull
  public final TextView poiLikeCnt;

  @NonNull
  public final LinearLayout poiLikeParent;

  @NonNull
  public final TextView poiLikeText;

  @NonNull
  public final LinearLayout poiReserParent;

  @NonNull
  public final TextView poiReserText;

  /**
   * A FlexboxLayout from the com.google.android.flexbox library, not a platform widget. It is the
   * parent whose id precedes all four poi groups in the layout's id order.
   */
  @NonNull
  public final FlexboxLayout searchResultBtnParent;

  /**
   * The main image fields (badge, image, image parent, sub frame) belong to the RelativeLayout
   * main image parent and its FrameLayout overlay.
   */
  @NonNull
  public final TextView searchResultMainBadge;

  @NonNull
  public final ImageView searchResultMainImg;

  @NonNull
  public final RelativeLayout searchResultMainImgParent;

  @NonNull
  public final FrameLayout searchResultMainImgSub;

  /**
   * The map and road entries each have their own LinearLayout parent with an ImageView and a
   * TextView.
   */
  @NonNull
  public final ImageView searchResultMapImg;

  @NonNull
  public final LinearLayout searchResultMapParent;

  @NonNull
  public final TextView searchResultMapText;

  @NonNull
  public final ImageView searchResultMoreImg;

  @NonNull
  public final LinearLayout searchResultParent;

  @NonNull
  public final ImageView searchResultRoadImg;

  @NonNull
  public final LinearLayout searchResultRoadParent;

  @NonNull
  public final TextView searchResultRoadText;

  /**
   * The title area has six TextViews: the sub title, title, title number and three content lines,
   * with the middle content between content and content2.
   */
  @NonNull
  public final TextView searchResultSubTitle;

  @NonNull
  public final TextView searchResultTitle;

  @NonNull
  public final TextView searchResultTitleContent;

  @NonNull
  public final TextView searchResultTitleContent2;

  @NonNull
  public final TextView searchResultTitleMiddleContent;

  @NonNull
  public final TextView searchResultTitleNum;

  /**
   * A FrameLayout with its own id. It is the first id-carrying view in the layout, ahead of the
   * result parent.
   */
  @NonNull
  public final FrameLayout searchResultTopMargin;

  /**
   * The parameters are in alphabetical field order, which differs from the layout's view order. A
   * subclass must pass each view in exactly this position, because same-typed neighbours such as
   * poiCouponCnt and poiCouponText would otherwise swap without any cast failing.
   */
  protected ListItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView poiCouponCnt, LinearLayout poiCouponParent, TextView poiCouponText,
      ImageView poiDot0, ImageView poiDot1, ImageView poiDot2, TextView poiFeedCnt,
      LinearLayout poiFeedParent, TextView poiFeedText, TextView poiLikeCnt,
      LinearLayout poiLikeParent, TextView poiLikeText, LinearLayout poiReserParent,
      TextView poiReserText, FlexboxLayout searchResultBtnParent, TextView searchResultMainBadge,
      ImageView searchResultMainImg, RelativeLayout searchResultMainImgParent,
      FrameLayout searchResultMainImgSub, ImageView searchResultMapImg,
      LinearLayout searchResultMapParent, TextView searchResultMapText,
      ImageView searchResultMoreImg, LinearLayout searchResultParent, ImageView searchResultRoadImg,
      LinearLayout searchResultRoadParent, TextView searchResultRoadText,
      TextView searchResultSubTitle, TextView searchResultTitle, TextView searchResultTitleContent,
      TextView searchResultTitleContent2, TextView searchResultTitleMiddleContent,
      TextView searchResultTitleNum, FrameLayout searchResultTopMargin) {
    // Each of the 34 final fields is assigned once here, after the required super call has stored
    // the component, the root and the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.poiCouponCnt = poiCouponCnt;
    this.poiCouponParent = poiCouponParent;
    this.poiCouponText = poiCouponText;
    this.poiDot0 = poiDot0;
    this.poiDot1 = poiDot1;
    this.poiDot2 = poiDot2;
    this.poiFeedCnt = poiFeedCnt;
    this.poiFeedParent = poiFeedParent;
    this.poiFeedText = poiFeedText;
    this.poiLikeCnt = poiLikeCnt;
    this.poiLikeParent = poiLikeParent;
    this.poiLikeText = poiLikeText;
    this.poiReserParent = poiReserParent;
    this.poiReserText = poiReserText;
    this.searchResultBtnParent = searchResultBtnParent;
    this.searchResultMainBadge = searchResultMainBadge;
    this.searchResultMainImg = searchResultMainImg;
    this.searchResultMainImgParent = searchResultMainImgParent;
    this.searchResultMainImgSub = searchResultMainImgSub;
    this.searchResultMapImg = searchResultMapImg;
    this.searchResultMapParent = searchResultMapParent;
    this.searchResultMapText = searchResultMapText;
    this.searchResultMoreImg = searchResultMoreImg;
    this.searchResultParent = searchResultParent;
    this.searchResultRoadImg = searchResultRoadImg;
    this.searchResultRoadParent = searchResultRoadParent;
    this.searchResultRoadText = searchResultRoadText;
    this.searchResultSubTitle = searchResultSubTitle;
    this.searchResultTitle = searchResultTitle;
    this.searchResultTitleContent = searchResultTitleContent;
    this.searchResultTitleContent2 = searchResultTitleContent2;
    this.searchResultTitleMiddleContent = searchResultTitleMiddleContent;
    this.searchResultTitleNum = searchResultTitleNum;
    this.searchResultTopMargin = searchResultTopMargin;
  }

  @NonNull
  public static ListItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the list_item_search_result resource id and the caller's parent arguments to
    // ViewDataBinding.inflateInternal.
    return ViewDataBinding.<ListItemSearchResultBinding>inflateInternal(inflater, R.layout.list_item_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false. The caller adds the returned root
    // to its container, for example when building a list row.
    return ViewDataBinding.<ListItemSearchResultBinding>inflateInternal(inflater, R.layout.list_item_search_result, null, false, component);
  }

  public static ListItemSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type succeeds only for a root inflated from list_item_search_result.
    return (ListItemSearchResultBinding)bind(component, view, R.layout.list_item_search_result);
  }
}
