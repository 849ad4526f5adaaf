/*
 * Holds the five views of the list_item_planner_select layout as public final fields, and offers
 * static inflate and bind factories for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. The concrete subclass
 * fills the fields through the protected constructor.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.view.RoundedCornerLayout;

public abstract class ListItemPlannerSelectBinding extends ViewDataBinding {
  @NonNull
  public final View bottomMargin;

  @NonNull
  public final CheckBox plannerSelectCheck;

  /**
   * Uses the app's own RoundedCornerLayout class, so the layout must declare that exact class at
   * this id for the cast to succeed.
   */
  @NonNull
  public final RoundedCornerLayout plannerSelectImg;

  @NonNull
  public final RelativeLayout plannerSelectRootParent;

  @NonNull
  public final TextView plannerSelectTitleText;

  /**
   * Views are matched by position. bottomMargin comes first, even though the implementation takes
   * it from the last slot.
   */
  protected ListItemPlannerSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomMargin, CheckBox plannerSelectCheck,
      RoundedCornerLayout plannerSelectImg, RelativeLayout plannerSelectRootParent,
      TextView plannerSelectTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMargin = bottomMargin;
    this.plannerSelectCheck = plannerSelectCheck;
    this.plannerSelectImg = plannerSelectImg;
    this.plannerSelectRootParent = plannerSelectRootParent;
    this.plannerSelectTitleText = plannerSelectTitleText;
  }

  @NonNull
  public static ListItemPlannerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlannerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through unchanged with the layout id
    // R.layout.list_item_planner_select.
    return ViewDataBinding.<ListItemPlannerSelectBinding>inflateInternal(inflater, R.layout.list_item_planner_select, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPlannerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlannerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ListItemPlannerSelectBinding>inflateInternal(inflater, R.layout.list_item_planner_select, null, false, component);
  }

  public static ListItemPlannerSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPlannerSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and casts the result at run time.
    return (ListItemPlannerSelectBinding)bind(component, view, R.layout.list_item_planner_select);
  }
}
