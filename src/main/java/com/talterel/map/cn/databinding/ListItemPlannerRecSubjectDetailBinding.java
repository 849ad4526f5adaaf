/*
 * Exposes each view of the list_item_planner_rec_subject_detail layout that carries an id as a
 * public final field, and offers static factories that inflate or bind that layout. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward to the overloads
 * that take one. Those overloads call into ViewDataBinding with the layout id. A concrete subclass
 * supplies the views through the protected constructor, which stores each one in its field.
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

import com.talterel.map.cn.R;

public abstract class ListItemPlannerRecSubjectDetailBinding extends ViewDataBinding {
  /**
   * Holds the view with id R.id.layout, which the implementation passes from slot 4. The field
   * name differs from the id name.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView plannerCouponCnt;

  @NonNull
  public final LinearLayout plannerCouponParent;

  @NonNull
  public final TextView plannerCouponTxt;

  @NonNull
  public final TextView plannerFeedCnt;

  @NonNull
  public final LinearLayout plannerFeedParent;

  @NonNull
  public final TextView plannerFeedTxt;

  @NonNull
  public final ImageView plannerHeartIcon;

  @NonNull
  public final RelativeLayout plannerHeartIconParent;

  /**
   * A FrameLayout, unlike the other containers here, which are LinearLayout or RelativeLayout.
   */
  @NonNull
  public final FrameLayout plannerPoiBottomLine;

  @NonNull
  public final TextView plannerPoiDesc;

  @NonNull
  public final ImageView plannerPoiDot1;

  @NonNull
  public final ImageView plannerPoiDot2;

  @NonNull
  public final ImageView plannerPoiImg;

  @NonNull
  public final LinearLayout plannerPoiParent;

  @NonNull
  public final TextView plannerPoiTitle;

  @NonNull
  public final TextView plannerPutCnt;

  @NonNull
  public final LinearLayout plannerPutParent;

  @NonNull
  public final TextView plannerPutTxt;

  @NonNull
  public final TextView poiTitleNum;

  @NonNull
  public final LinearLayout searchResultBtnParent;

  /**
   * Arguments are matched by position, so a subclass must pass views in exactly this order.
   * Swapping two views of the same type, such as plannerCouponCnt and plannerFeedCnt, still
   * compiles but leaves each field pointing at the wrong text view.
   */
  protected ListItemPlannerRecSubjectDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout_2, TextView plannerCouponCnt,
      LinearLayout plannerCouponParent, TextView plannerCouponTxt, TextView plannerFeedCnt,
      LinearLayout plannerFeedParent, TextView plannerFeedTxt, ImageView plannerHeartIcon,
      RelativeLayout plannerHeartIconParent, FrameLayout plannerPoiBottomLine,
      TextView plannerPoiDesc, ImageView plannerPoiDot1, ImageView plannerPoiDot2,
      ImageView plannerPoiImg, LinearLayout plannerPoiParent, TextView plannerPoiTitle,
      TextView plannerPutCnt, LinearLayout plannerPutParent, TextView plannerPutTxt,
      TextView poiTitleNum, LinearLayout searchResultBtnParent) {
    // _localFieldCount tells the base class how many observable fields to track, and the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout_2 = layout_2;
    this.plannerCouponCnt = plannerCouponCnt;
    this.plannerCouponParent = plannerCouponParent;
    this.plannerCouponTxt = plannerCouponTxt;
    this.plannerFeedCnt = plannerFeedCnt;
    this.plannerFeedParent = plannerFeedParent;
    this.plannerFeedTxt = plannerFeedTxt;
    this.plannerHeartIcon = plannerHeartIcon;
    this.plannerHeartIconParent = plannerHeartIconParent;
    this.plannerPoiBottomLine = plannerPoiBottomLine;
    this.plannerPoiDesc = plannerPoiDesc;
    this.plannerPoiDot1 = plannerPoiDot1;
    this.plannerPoiDot2 = plannerPoiDot2;
    this.plannerPoiImg = plannerPoiImg;
    this.plannerPoiParent = plannerPoiParent;
    this.plannerPoiTitle = plannerPoiTitle;
    this.plannerPutCnt = plannerPutCnt;
    this.plannerPutParent = plannerPutParent;
    this.plannerPutTxt = plannerPutTxt;
    this.poiTitleNum = poiTitleNum;
    this.searchResultBtnParent = searchResultBtnParent;
  }

  @NonNull
  public static ListItemPlannerRecSubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. root and attachToRoot are
    // passed through unchanged, so a null root with attachToRoot false returns a view that is not
    // attached to any parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlannerRecSubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. The cast to this type is made inside the
    // generic call, not here.
    return ViewDataBinding.<ListItemPlannerRecSubjectDetailBinding>inflateInternal(inflater, R.layout.list_item_planner_rec_subject_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPlannerRecSubjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlannerRecSubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the returned root has no parent until
    // the caller adds it somewhere.
    return ViewDataBinding.<ListItemPlannerRecSubjectDetailBinding>inflateInternal(inflater, R.layout.list_item_planner_rec_subject_detail, null, false, component);
  }

  public static ListItemPlannerRecSubjectDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating one, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPlannerRecSubjectDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base call returns a ViewDataBinding for the given layout id, and this cast is checked at
    // run time.
    return (ListItemPlannerRecSubjectDetailBinding)bind(component, view, R.layout.list_item_planner_rec_subject_detail);
  }
}
