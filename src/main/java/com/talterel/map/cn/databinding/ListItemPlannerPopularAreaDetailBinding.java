/*
 * Holds typed references to every view in the list_item_planner_popular_area_detail layout and
 * offers static factories that inflate that layout or wrap a view already inflated from it. The
 * layout repeats one block six times. Each block has a whole-item layout, a top text layout with a
 * category title and a "more" row (container, text, icon), a divider line, a layout wrapping a
 * RecyclerView, and left and right main images. Both the inflate and bind routes end in
 * ViewDataBinding, which creates the concrete subclass and passes all views into the protected
 * constructor.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;

/**
 * Abstract, so instances come only from the factories below. The public final fields are assigned
 * once in the constructor and cannot be replaced afterwards.
 */
public abstract class ListItemPlannerPopularAreaDetailBinding extends ViewDataBinding {
  /**
   * Title text of block 1. The digit at the end of every field name below (1 to 6) names the
   * repeated block the view belongs to, so fields sharing a digit describe the same section.
   */
  @NonNull
  public final TextView categoryTitle1;

  @NonNull
  public final TextView categoryTitle2;

  @NonNull
  public final TextView categoryTitle3;

  @NonNull
  public final TextView categoryTitle4;

  @NonNull
  public final TextView categoryTitle5;

  @NonNull
  public final TextView categoryTitle6;

  /**
   * Left main image of block 1, paired with detailMainImageRight1 of the same block.
   */
  @NonNull
  public final ImageView detailMainImageLeft1;

  @NonNull
  public final ImageView detailMainImageLeft2;

  @NonNull
  public final ImageView detailMainImageLeft3;

  @NonNull
  public final ImageView detailMainImageLeft4;

  @NonNull
  public final ImageView detailMainImageLeft5;

  @NonNull
  public final ImageView detailMainImageLeft6;

  @NonNull
  public final ImageView detailMainImageRight1;

  @NonNull
  public final ImageView detailMainImageRight2;

  @NonNull
  public final ImageView detailMainImageRight3;

  @NonNull
  public final ImageView detailMainImageRight4;

  @NonNull
  public final ImageView detailMainImageRight5;

  @NonNull
  public final ImageView detailMainImageRight6;

  /**
   * Typed as a plain View rather than a widget subclass, so only base View properties can be set
   * through it.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final ImageView moreIcon1;

  @NonNull
  public final ImageView moreIcon2;

  @NonNull
  public final ImageView moreIcon3;

  @NonNull
  public final ImageView moreIcon4;

  @NonNull
  public final ImageView moreIcon5;

  @NonNull
  public final ImageView moreIcon6;

  /**
   * Container of block 1's "more" row; moreView1Text and moreIcon1 are the text and icon that go
   * with it.
   */
  @NonNull
  public final LinearLayout moreView1;

  @NonNull
  public final TextView moreView1Text;

  @NonNull
  public final LinearLayout moreView2;

  @NonNull
  public final TextView moreView2Text;

  @NonNull
  public final LinearLayout moreView3;

  @NonNull
  public final TextView moreView3Text;

  @NonNull
  public final LinearLayout moreView4;

  @NonNull
  public final TextView moreView4Text;

  @NonNull
  public final LinearLayout moreView5;

  @NonNull
  public final TextView moreView5Text;

  @NonNull
  public final LinearLayout moreView6;

  @NonNull
  public final TextView moreView6Text;

  /**
   * List inside block 1. No adapter or layout manager is assigned in this class, so whoever holds
   * the binding must set them before items appear.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final RecyclerView recyclerView5;

  @NonNull
  public final RecyclerView recyclerView6;

  /**
   * Layout that wraps recyclerView1, letting the list's area be handled as one view.
   */
  @NonNull
  public final RelativeLayout recyclerViewLayout1;

  @NonNull
  public final RelativeLayout recyclerViewLayout2;

  @NonNull
  public final RelativeLayout recyclerViewLayout3;

  @NonNull
  public final RelativeLayout recyclerViewLayout4;

  @NonNull
  public final RelativeLayout recyclerViewLayout5;

  @NonNull
  public final RelativeLayout recyclerViewLayout6;

  /**
   * Layout holding categoryTitle1 and the "more" row of block 1.
   */
  @NonNull
  public final RelativeLayout topTextLayout1;

  @NonNull
  public final RelativeLayout topTextLayout2;

  @NonNull
  public final RelativeLayout topTextLayout3;

  @NonNull
  public final RelativeLayout topTextLayout4;

  @NonNull
  public final RelativeLayout topTextLayout5;

  @NonNull
  public final RelativeLayout topTextLayout6;

  /**
   * Outermost layout of block 1; hiding or showing it affects the whole section.
   */
  @NonNull
  public final RelativeLayout wholeItemLayout1;

  @NonNull
  public final RelativeLayout wholeItemLayout2;

  @NonNull
  public final RelativeLayout wholeItemLayout3;

  @NonNull
  public final RelativeLayout wholeItemLayout4;

  @NonNull
  public final RelativeLayout wholeItemLayout5;

  @NonNull
  public final RelativeLayout wholeItemLayout6;

  /**
   * Stores each view handed in by the subclass. All sixty-six views are passed by position and
   * many share a type, so a swapped pair of arguments would compile yet point two fields at the
   * wrong views.
   */
  protected ListItemPlannerPopularAreaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryTitle1, TextView categoryTitle2, TextView categoryTitle3,
      TextView categoryTitle4, TextView categoryTitle5, TextView categoryTitle6,
      ImageView detailMainImageLeft1, ImageView detailMainImageLeft2,
      ImageView detailMainImageLeft3, ImageView detailMainImageLeft4,
      ImageView detailMainImageLeft5, ImageView detailMainImageLeft6,
      ImageView detailMainImageRight1, ImageView detailMainImageRight2,
      ImageView detailMainImageRight3, ImageView detailMainImageRight4,
      ImageView detailMainImageRight5, ImageView detailMainImageRight6, View line1, View line2,
      View line3, View line4, View line5, View line6, ImageView moreIcon1, ImageView moreIcon2,
      ImageView moreIcon3, ImageView moreIcon4, ImageView moreIcon5, ImageView moreIcon6,
      LinearLayout moreView1, TextView moreView1Text, LinearLayout moreView2, TextView moreView2Text,
      LinearLayout moreView3, TextView moreView3Text, LinearLayout moreView4, TextView moreView4Text,
      LinearLayout moreView5, TextView moreView5Text, LinearLayout moreView6, TextView moreView6Text,
      RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3,
      RecyclerView recyclerView4, RecyclerView recyclerView5, RecyclerView recyclerView6,
      RelativeLayout recyclerViewLayout1, RelativeLayout recyclerViewLayout2,
      RelativeLayout recyclerViewLayout3, RelativeLayout recyclerViewLayout4,
      RelativeLayout recyclerViewLayout5, RelativeLayout recyclerViewLayout6,
      RelativeLayout topTextLayout1, RelativeLayout topTextLayout2,
      RelativeLayout topTextLayout3, RelativeLayout topTextLayout4,
      RelativeLayout topTextLayout5, RelativeLayout topTextLayout6,
      RelativeLayout wholeItemLayout1, RelativeLayout wholeItemLayout2,
      RelativeLayout wholeItemLayout3, RelativeLayout wholeItemLayout4,
      RelativeLayout wholeItemLayout5, RelativeLayout wholeItemLayout6) {
    // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTitle1 = categoryTitle1;
    this.categoryTitle2 = categoryTitle2;
    this.categoryTitle3 = categoryTitle3;
    this.categoryTitle4 = categoryTitle4;
    this.categoryTitle5 = categoryTitle5;
    this.categoryTitle6 = categoryTitle6;
    this.detailMainImageLeft1 = detailMainImageLeft1;
    this.detailMainImageLeft2 = detailMainImageLeft2;
    this.detailMainImageLeft3 = detailMainImageLeft3;
    this.detailMainImageLeft4 = detailMainImageLeft4;
    this.detailMainImageLeft5 = detailMainImageLeft5;
    this.detailMainImageLeft6 = detailMainImageLeft6;
    this.detailMainImageRight1 = detailMainImageRight1;
    this.detailMainImageRight2 = detailMainImageRight2;
    this.detailMainImageRight3 = detailMainImageRight3;
    this.detailMainImageRight4 = detailMainImageRight4;
    this.detailMainImageRight5 = detailMainImageRight5;
    this.detailMainImageRight6 = detailMainImageRight6;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.moreIcon1 = moreIcon1;
    this.moreIcon2 = moreIcon2;
    this.moreIcon3 = moreIcon3;
    this.moreIcon4 = moreIcon4;
    this.moreIcon5 = moreIcon5;
    this.moreIcon6 = moreIcon6;
    this.moreView1 = moreView1;
    this.moreView1Text = moreView1Text;
    this.moreView2 = moreView2;
    this.moreView2Text = moreView2Text;
    this.moreView3 = moreView3;
    this.moreView3Text = moreView3Text;
    this.moreView4 = moreView4;
    this.moreView4Text = moreView4Text;
    this.moreView5 = moreView5;
    this.moreView5Text = moreView5Text;
    this.moreView6 = moreView6;
    this.moreView6Text = moreView6Text;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
    this.recyclerView6 = recyclerView6;
    this.recyclerViewLayout1 = recyclerViewLayout1;
    this.recyclerViewLayout2 = recyclerViewLayout2;
    this.recyclerViewLayout3 = recyclerViewLayout3;
    this.recyclerViewLayout4 = recyclerViewLayout4;
    this.recyclerViewLayout5 = recyclerViewLayout5;
    this.recyclerViewLayout6 = recyclerViewLayout6;
    this.topTextLayout1 = topTextLayout1;
    this.topTextLayout2 = topTextLayout2;
    this.topTextLayout3 = topTextLayout3;
    this.topTextLayout4 = topTextLayout4;
    this.topTextLayout5 = topTextLayout5;
    this.topTextLayout6 = topTextLayout6;
    this.wholeItemLayout1 = wholeItemLayout1;
    this.wholeItemLayout2 = wholeItemLayout2;
    this.wholeItemLayout3 = wholeItemLayout3;
    this.wholeItemLayout4 = wholeItemLayout4;
    this.wholeItemLayout5 = wholeItemLayout5;
    this.wholeItemLayout6 = wholeItemLayout6;
  }

  /**
   * Uses the app-wide default binding component and forwards to the four-argument overload. With
   * attachToRoot false, the root still supplies layout parameters, but the caller adds the view
   * itself.
   */
  @NonNull
  public static ListItemPlannerPopularAreaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlannerPopularAreaDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding for its
    // root. A null root leaves the inflated view without parent layout parameters.
    return ViewDataBinding.<ListItemPlannerPopularAreaDetailBinding>inflateInternal(inflater, R.layout.list_item_planner_popular_area_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned binding's root is detached and must be added to a
   * container by the caller.
   */
  @NonNull
  public static ListItemPlannerPopularAreaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlannerPopularAreaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with attachToRoot false yields a detached view, the same result as the
    // overload above.
    return ViewDataBinding.<ListItemPlannerPopularAreaDetailBinding>inflateInternal(inflater, R.layout.list_item_planner_popular_area_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static ListItemPlannerPopularAreaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPlannerPopularAreaDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding by layout id, so view must be the root of
    // list_item_planner_popular_area_detail for the cast to this type to hold.
    return (ListItemPlannerPopularAreaDetailBinding)bind(component, view, R.layout.list_item_planner_popular_area_detail);
  }
}
