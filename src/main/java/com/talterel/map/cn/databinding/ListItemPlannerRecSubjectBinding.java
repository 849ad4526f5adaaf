/*
 * Holds typed references to the views of the list_item_planner_rec_subject layout and offers
 * static factories that inflate that layout or wrap an existing inflated view. The views describe
 * one list item: title, date and body text with their layouts, left and right images, a horizontal
 * RecyclerView in its own layout, a like button with count and label, a POI count with its label,
 * a dot and a divider line. Both routes go through ViewDataBinding, which creates the concrete
 * subclass and passes the views into the protected constructor.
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

public abstract class ListItemPlannerRecSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dot;

  /**
   * No adapter or layout manager is assigned here; the holder of the binding sets them.
   */
  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final RelativeLayout itemLayout1;

  @NonNull
  public final RelativeLayout layoutRecyclerview;

  @NonNull
  public final ImageView likeBtn;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView likeText;

  /**
   * Typed as a plain View, so only base View properties apply.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView poiCount;

  @NonNull
  public final TextView poiCountText;

  @NonNull
  public final TextView textContents;

  @NonNull
  public final LinearLayout textContentsLayout;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView textTitle;

  /**
   * Eighteen views arrive by position, seven of them TextViews, so swapping two arguments of the
   * same type compiles but misassigns the fields.
   */
  protected ListItemPlannerRecSubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dot, RecyclerView horizontalRecyclerView, ImageView imageLeft,
      ImageView imageRight, RelativeLayout itemLayout, RelativeLayout itemLayout1,
      RelativeLayout layoutRecyclerview, ImageView likeBtn, TextView likeCount, TextView likeText,
      View line, TextView poiCount, TextView poiCountText, TextView textContents,
      LinearLayout textContentsLayout, TextView textDate, RelativeLayout textLayout,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dot;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.itemLayout = itemLayout;
    this.itemLayout1 = itemLayout1;
    this.layoutRecyclerview = layoutRecyclerview;
    this.likeBtn = likeBtn;
    this.likeCount = likeCount;
    this.likeText = likeText;
    this.line = line;
    this.poiCount = poiCount;
    this.poiCountText = poiCountText;
    this.textContents = textContents;
    this.textContentsLayout = textContentsLayout;
    this.textDate = textDate;
    this.textLayout = textLayout;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ListItemPlannerRecSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlannerRecSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPlannerRecSubjectBinding>inflateInternal(inflater, R.layout.list_item_planner_rec_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPlannerRecSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlannerRecSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<ListItemPlannerRecSubjectBinding>inflateInternal(inflater, R.layout.list_item_planner_rec_subject, null, false, component);
  }

  public static ListItemPlannerRecSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPlannerRecSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of list_item_planner_rec_subject for the lookup by layout id and the
    // cast to hold.
    return (ListItemPlannerRecSubjectBinding)bind(component, view, R.layout.list_item_planner_rec_subject);
  }
}
