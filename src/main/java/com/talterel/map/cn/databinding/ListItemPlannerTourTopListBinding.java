/*
 * Exposes the views of the list_item_planner_tour_top_list layout as public final fields, and
 * offers static inflate and bind factories for that layout. The layout repeats one block three
 * times, so most fields come in sets numbered 1, 2 and 3. A subclass passes every view through the
 * protected constructor, which stores each in its field. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one.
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

public abstract class ListItemPlannerTourTopListBinding extends ViewDataBinding {
  /**
   * Each field ending in 1, 2 or 3 belongs to the block with that number. A block has a category
   * title, left and right images, a line, a more icon, a more view with its text, a recycler view
   * inside its layout, a top text layout and a whole item layout.
   */
  @NonNull
  public final TextView categoryTitle1;

  @NonNull
  public final TextView categoryTitle2;

  @NonNull
  public final TextView categoryTitle3;

  /**
   * The Left and Right image views are separate fields for each block, making six image fields in
   * all.
   */
  @NonNull
  public final ImageView detailMainImageLeft1;

  @NonNull
  public final ImageView detailMainImageLeft2;

  @NonNull
  public final ImageView detailMainImageLeft3;

  @NonNull
  public final ImageView detailMainImageRight1;

  @NonNull
  public final ImageView detailMainImageRight2;

  @NonNull
  public final ImageView detailMainImageRight3;

  /**
   * The lines are plain Views, so they can be shown, hidden or resized, but they have no
   * widget-specific methods.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ImageView moreIcon1;

  @NonNull
  public final ImageView moreIcon2;

  @NonNull
  public final ImageView moreIcon3;

  /**
   * Each more view is a LinearLayout, and its text lives in the separate moreViewNText field
   * instead of the layout itself.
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

  /**
   * Nothing in this class sets an adapter or layout manager on these RecyclerViews, and a
   * RecyclerView shows no items until it has both.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  /**
   * Holds the RelativeLayout around the recycler view with the same number.
   */
  @NonNull
  public final RelativeLayout recyclerViewLayout1;

  @NonNull
  public final RelativeLayout recyclerViewLayout2;

  @NonNull
  public final RelativeLayout recyclerViewLayout3;

  @NonNull
  public final RelativeLayout topTextLayout1;

  @NonNull
  public final RelativeLayout topTextLayout2;

  @NonNull
  public final RelativeLayout topTextLayout3;

  /**
   * Holds the outer RelativeLayout of each numbered block, so hiding it hides the whole block.
   */
  @NonNull
  public final RelativeLayout wholeItemLayout1;

  @NonNull
  public final RelativeLayout wholeItemLayout2;

  @NonNull
  public final RelativeLayout wholeItemLayout3;

  /**
   * Thirty-three views follow _localFieldCount in a fixed order, grouped by kind and then by
   * number. A subclass that passes two views of the same type in the wrong place compiles, but the
   * fields then point at the wrong block.
   */
  protected ListItemPlannerTourTopListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView categoryTitle1, TextView categoryTitle2,
      TextView categoryTitle3, ImageView detailMainImageLeft1, ImageView detailMainImageLeft2,
      ImageView detailMainImageLeft3, ImageView detailMainImageRight1,
      ImageView detailMainImageRight2, ImageView detailMainImageRight3, View line1, View line2,
      View line3, ImageView moreIcon1, ImageView moreIcon2, ImageView moreIcon3,
      LinearLayout moreView1, TextView moreView1Text, LinearLayout moreView2, TextView moreView2Text,
      LinearLayout moreView3, TextView moreView3Text, RecyclerView recyclerView1,
      RecyclerView recyclerView2, RecyclerView recyclerView3, RelativeLayout recyclerViewLayout1,
      RelativeLayout recyclerViewLayout2, RelativeLayout recyclerViewLayout3,
      RelativeLayout topTextLayout1, RelativeLayout topTextLayout2, RelativeLayout topTextLayout3,
      RelativeLayout wholeItemLayout1, RelativeLayout wholeItemLayout2,
      RelativeLayout wholeItemLayout3) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTitle1 = categoryTitle1;
    this.categoryTitle2 = categoryTitle2;
    this.categoryTitle3 = categoryTitle3;
    this.detailMainImageLeft1 = detailMainImageLeft1;
    this.detailMainImageLeft2 = detailMainImageLeft2;
    this.detailMainImageLeft3 = detailMainImageLeft3;
    this.detailMainImageRight1 = detailMainImageRight1;
    this.detailMainImageRight2 = detailMainImageRight2;
    this.detailMainImageRight3 = detailMainImageRight3;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.moreIcon1 = moreIcon1;
    this.moreIcon2 = moreIcon2;
    this.moreIcon3 = moreIcon3;
    this.moreView1 = moreView1;
    this.moreView1Text = moreView1Text;
    this.moreView2 = moreView2;
    this.moreView2Text = moreView2Text;
    this.moreView3 = moreView3;
    this.moreView3Text = moreView3Text;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerViewLayout1 = recyclerViewLayout1;
    this.recyclerViewLayout2 = recyclerViewLayout2;
    this.recyclerViewLayout3 = recyclerViewLayout3;
    this.topTextLayout1 = topTextLayout1;
    this.topTextLayout2 = topTextLayout2;
    this.topTextLayout3 = topTextLayout3;
    this.wholeItemLayout1 = wholeItemLayout1;
    this.wholeItemLayout2 = wholeItemLayout2;
    this.wholeItemLayout3 = wholeItemLayout3;
  }

  @NonNull
  public static ListItemPlannerTourTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. root and attachToRoot are passed through unchanged, so with
    // attachToRoot false the returned view has no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlannerTourTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_item_planner_tour_top_list, and the cast to this type is made inside
    // the generic call.
    return ViewDataBinding.<ListItemPlannerTourTopListBinding>inflateInternal(inflater, R.layout.list_item_planner_tour_top_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPlannerTourTopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlannerTourTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attaching leaves the caller to add the returned root to a
    // container.
    return ViewDataBinding.<ListItemPlannerTourTopListBinding>inflateInternal(inflater, R.layout.list_item_planner_tour_top_list, null, false, component);
  }

  public static ListItemPlannerTourTopListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPlannerTourTopListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base call finds the binding for this layout id, and the cast is checked at run time.
    return (ListItemPlannerTourTopListBinding)bind(component, view, R.layout.list_item_planner_tour_top_list);
  }
}
