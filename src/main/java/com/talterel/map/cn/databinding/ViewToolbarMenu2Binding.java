/*
 * Gives typed access to a two-entry toolbar menu. For the left and the right entry it keeps a
 * RelativeLayout parent, its TextView text and a FrameLayout named bottom. Static inflate and bind
 * methods produce an instance for R.layout.view_toolbar_menu2; the undeprecated ones pick
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding.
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

public abstract class ViewToolbarMenu2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout menuLeftBottom;

  @NonNull
  public final RelativeLayout menuLeftParent;

  @NonNull
  public final TextView menuLeftText;

  @NonNull
  public final FrameLayout menuRightBottom;

  @NonNull
  public final RelativeLayout menuRightParent;

  @NonNull
  public final TextView menuRightText;

  /**
   * Arguments arrive grouped by entry as bottom, parent, text, left before right; a caller such as
   * the shown subclass must keep that order, since all six are assigned by position.
   */
  protected ViewToolbarMenu2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout menuLeftBottom, RelativeLayout menuLeftParent, TextView menuLeftText,
      FrameLayout menuRightBottom, RelativeLayout menuRightParent, TextView menuRightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuLeftBottom = menuLeftBottom;
    this.menuLeftParent = menuLeftParent;
    this.menuLeftText = menuLeftText;
    this.menuRightBottom = menuRightBottom;
    this.menuRightParent = menuRightParent;
    this.menuRightText = menuRightText;
  }

  @NonNull
  public static ViewToolbarMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root when attachToRoot is true; otherwise root only supplies layout params for
    // the new views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewToolbarMenu2Binding>inflateInternal(inflater, R.layout.view_toolbar_menu2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToolbarMenu2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the views come back detached for the caller to
    // add.
    return ViewDataBinding.<ViewToolbarMenu2Binding>inflateInternal(inflater, R.layout.view_toolbar_menu2, null, false, component);
  }

  public static ViewToolbarMenu2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToolbarMenu2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ViewToolbarMenu2Binding)bind(component, view, R.layout.view_toolbar_menu2);
  }
}
