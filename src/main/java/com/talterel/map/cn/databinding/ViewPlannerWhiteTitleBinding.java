/*
 * Holds two view handles, the title's LinearLayout and its TextView, plus the static factories
 * that inflate or bind view_planner_white_title. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those call
 * inflateInternal or the base bind with the layout id.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Typed handles to the views of view_planner_white_title, a section title row in planner lists.
 * Every field is set once in the constructor.
 */
public abstract class ViewPlannerWhiteTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout titleParent;

  @NonNull
  public final TextView titleText;

  /**
   * Unlike the other bindings here, titleParent is the layout root itself, which the subclass
   * passes from slot 0.
   */
  protected ViewPlannerWhiteTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout titleParent, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleParent = titleParent;
    this.titleText = titleText;
  }

  @NonNull
  public static ViewPlannerWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlannerWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is returned
    // unattached.
    return ViewDataBinding.<ViewPlannerWhiteTitleBinding>inflateInternal(inflater, R.layout.view_planner_white_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlannerWhiteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlannerWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all.
    return ViewDataBinding.<ViewPlannerWhiteTitleBinding>inflateInternal(inflater, R.layout.view_planner_white_title, null, false, component);
  }

  public static ViewPlannerWhiteTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlannerWhiteTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_planner_white_title.
    return (ViewPlannerWhiteTitleBinding)bind(component, view, R.layout.view_planner_white_title);
  }
}
