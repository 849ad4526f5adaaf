/*
 * Declares the six view fields of the planner home menu layout (two tabs, each with a parent, a
 * text and a bottom view) and the static entry points that return a concrete binding. The inflate
 * overloads inflate R.layout.view_toolbar_menu_planner_home through inflateInternal, while bind
 * attaches to a view that already holds that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Typed handles to the views of view_toolbar_menu_planner_home, the two tabs under the planner
 * home toolbar. Every field is set once in the constructor.
 */
public abstract class ViewToolbarMenuPlannerHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout plannerHomeMenuLeftBottom;

  @NonNull
  public final RelativeLayout plannerHomeMenuLeftParent;

  @NonNull
  public final TextView plannerHomeMenuLeftText;

  @NonNull
  public final FrameLayout plannerHomeMenuRightBottom;

  @NonNull
  public final RelativeLayout plannerHomeMenuRightParent;

  @NonNull
  public final TextView plannerHomeMenuRightText;

  protected ViewToolbarMenuPlannerHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout plannerHomeMenuLeftBottom,
      RelativeLayout plannerHomeMenuLeftParent, TextView plannerHomeMenuLeftText,
      FrameLayout plannerHomeMenuRightBottom, RelativeLayout plannerHomeMenuRightParent,
      TextView plannerHomeMenuRightText) {
    // _localFieldCount sizes the superclass's table of observed fields; the implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.plannerHomeMenuLeftBottom = plannerHomeMenuLeftBottom;
    this.plannerHomeMenuLeftParent = plannerHomeMenuLeftParent;
    this.plannerHomeMenuLeftText = plannerHomeMenuLeftText;
    this.plannerHomeMenuRightBottom = plannerHomeMenuRightBottom;
    this.plannerHomeMenuRightParent = plannerHomeMenuRightParent;
    this.plannerHomeMenuRightText = plannerHomeMenuRightText;
  }

  @NonNull
  public static ViewToolbarMenuPlannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself. With true, the view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarMenuPlannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewToolbarMenuPlannerHomeBinding>inflateInternal(inflater, R.layout.view_toolbar_menu_planner_home, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToolbarMenuPlannerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarMenuPlannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and its root's layout parameters are
    // not taken from any container.
    return ViewDataBinding.<ViewToolbarMenuPlannerHomeBinding>inflateInternal(inflater, R.layout.view_toolbar_menu_planner_home, null, false, component);
  }

  public static ViewToolbarMenuPlannerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToolbarMenuPlannerHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast assumes the binding found for it is of
    // this type.
    return (ViewToolbarMenuPlannerHomeBinding)bind(component, view, R.layout.view_toolbar_menu_planner_home);
  }
}
