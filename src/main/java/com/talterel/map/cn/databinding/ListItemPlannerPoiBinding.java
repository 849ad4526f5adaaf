/*
 * Holds the twenty-five view handles of list_item_planner_poi as final fields, and gives four
 * inflate forms and two bind forms to create them. The short forms fetch DataBindingUtil's default
 * component and call the deprecated overloads. Those overloads reach the base class with the
 * layout id, and the base class builds the concrete subclass, which hands each view to the
 * constructor below.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Typed handles to the views of list_item_planner_poi, one place in planner lists: picture,
 * number, name, description, coupon / booking / post / like counts and the save heart. Every field
 * is set once in the constructor.
 */
public abstract class ListItemPlannerPoiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout plannerItemParent;

  @NonNull
  public final FrameLayout plannerPoiBottomLine;

  /**
   * One of two CheckBox fields, the other being plannerPoiReviewHeartIcon. This class neither
   * reads nor sets their checked state, so callers own that state and any listeners.
   */
  @NonNull
  public final CheckBox plannerPoiCheckbox;

  /**
   * The coupon, feed and like entries each appear as three fields: a count TextView, a text
   * TextView and a parent LinearLayout. Callers can therefore hide a whole entry through its
   * parent.
   */
  @NonNull
  public final TextView plannerPoiCouponCnt;

  @NonNull
  public final LinearLayout plannerPoiCouponParent;

  @NonNull
  public final TextView plannerPoiCouponTxt;

  @NonNull
  public final TextView plannerPoiDesc;

  /**
   * Three dots are held as separate fields, not an array, so each is addressed only by its own
   * name.
   */
  @NonNull
  public final ImageView plannerPoiDot1;

  @NonNull
  public final ImageView plannerPoiDot2;

  @NonNull
  public final ImageView plannerPoiDot3;

  @NonNull
  public final TextView plannerPoiFeedCnt;

  @NonNull
  public final LinearLayout plannerPoiFeedParent;

  @NonNull
  public final TextView plannerPoiFeedTxt;

  @NonNull
  public final ImageView plannerPoiImg;

  /**
   * The image sits in its own RelativeLayout field, apart from plannerPoiImg, so the container and
   * the picture can be handled independently.
   */
  @NonNull
  public final RelativeLayout plannerPoiImgParent;

  @NonNull
  public final TextView plannerPoiLikeCnt;

  @NonNull
  public final LinearLayout plannerPoiLikeParent;

  @NonNull
  public final TextView plannerPoiLikeTxt;

  @NonNull
  public final LinearLayout plannerPoiParent;

  /**
   * Unlike coupon, feed and like, this entry has a parent and a text but no count field.
   */
  @NonNull
  public final LinearLayout plannerPoiReserParent;

  @NonNull
  public final TextView plannerPoiReserTxt;

  /**
   * A CheckBox, not an ImageView, so it carries its own checked state. Its parent is held
   * separately as plannerPoiReviewHeartIconParent.
   */
  @NonNull
  public final CheckBox plannerPoiReviewHeartIcon;

  @NonNull
  public final LinearLayout plannerPoiReviewHeartIconParent;

  @NonNull
  public final TextView plannerPoiTitle;

  /**
   * The name does not follow the plannerPoi prefix. It is still set by the constructor like every
   * other field.
   */
  @NonNull
  public final TextView viewHomeMapBusTitleNum;

  /**
   * Parameters are in alphabetical field order. A subclass must match it exactly, because many
   * share a type, such as eight TextViews and six LinearLayouts, and a swap would still compile.
   */
  protected ListItemPlannerPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout plannerItemParent, FrameLayout plannerPoiBottomLine, CheckBox plannerPoiCheckbox,
      TextView plannerPoiCouponCnt, LinearLayout plannerPoiCouponParent,
      TextView plannerPoiCouponTxt, TextView plannerPoiDesc, ImageView plannerPoiDot1,
      ImageView plannerPoiDot2, ImageView plannerPoiDot3, TextView plannerPoiFeedCnt,
      LinearLayout plannerPoiFeedParent, TextView plannerPoiFeedTxt, ImageView plannerPoiImg,
      RelativeLayout plannerPoiImgParent, TextView plannerPoiLikeCnt,
      LinearLayout plannerPoiLikeParent, TextView plannerPoiLikeTxt, LinearLayout plannerPoiParent,
      LinearLayout plannerPoiReserParent, TextView plannerPoiReserTxt,
      CheckBox plannerPoiReviewHeartIcon, LinearLayout plannerPoiReviewHeartIconParent,
      TextView plannerPoiTitle, TextView viewHomeMapBusTitleNum) {
    // The base class receives the root and the local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.plannerItemParent = plannerItemParent;
    this.plannerPoiBottomLine = plannerPoiBottomLine;
    this.plannerPoiCheckbox = plannerPoiCheckbox;
    this.plannerPoiCouponCnt = plannerPoiCouponCnt;
    this.plannerPoiCouponParent = plannerPoiCouponParent;
    this.plannerPoiCouponTxt = plannerPoiCouponTxt;
    this.plannerPoiDesc = plannerPoiDesc;
    this.plannerPoiDot1 = plannerPoiDot1;
    this.plannerPoiDot2 = plannerPoiDot2;
    this.plannerPoiDot3 = plannerPoiDot3;
    this.plannerPoiFeedCnt = plannerPoiFeedCnt;
    this.plannerPoiFeedParent = plannerPoiFeedParent;
    this.plannerPoiFeedTxt = plannerPoiFeedTxt;
    this.plannerPoiImg = plannerPoiImg;
    this.plannerPoiImgParent = plannerPoiImgParent;
    this.plannerPoiLikeCnt = plannerPoiLikeCnt;
    this.plannerPoiLikeParent = plannerPoiLikeParent;
    this.plannerPoiLikeTxt = plannerPoiLikeTxt;
    this.plannerPoiParent = plannerPoiParent;
    this.plannerPoiReserParent = plannerPoiReserParent;
    this.plannerPoiReserTxt = plannerPoiReserTxt;
    this.plannerPoiReviewHeartIcon = plannerPoiReviewHeartIcon;
    this.plannerPoiReviewHeartIconParent = plannerPoiReviewHeartIconParent;
    this.plannerPoiTitle = plannerPoiTitle;
    this.viewHomeMapBusTitleNum = viewHomeMapBusTitleNum;
  }

  @NonNull
  public static ListItemPlannerPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlannerPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view joins root at once. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<ListItemPlannerPoiBinding>inflateInternal(inflater, R.layout.list_item_planner_poi, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPlannerPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlannerPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root element's layout attributes wait
    // until the caller adds the view to a container.
    return ViewDataBinding.<ListItemPlannerPoiBinding>inflateInternal(inflater, R.layout.list_item_planner_poi, null, false, component);
  }

  public static ListItemPlannerPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPlannerPoiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the subclass to create, and the cast assumes view is the root of
    // list_item_planner_poi.
    return (ListItemPlannerPoiBinding)bind(component, view, R.layout.list_item_planner_poi);
  }
}
