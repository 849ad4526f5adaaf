/*
 * Exposes a six-entry toolbar menu as eighteen final fields, three per entry: a RelativeLayout
 * parent, its TextView text and a FrameLayout bottom, with entries numbered 1 to 6. A subclass
 * supplies all eighteen views through the protected constructor. Callers obtain an instance from
 * the static factories, which inflate or bind R.layout.view_toolbar_menu6; each undeprecated
 * factory supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload
 * that calls ViewDataBinding.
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

public abstract class ViewToolbarMenu6Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout menu1Bottom;

  @NonNull
  public final RelativeLayout menu1Parent;

  @NonNull
  public final TextView menu1Text;

  @NonNull
  public final FrameLayout menu2Bottom;

  @NonNull
  public final RelativeLayout menu2Parent;

  @NonNull
  public final TextView menu2Text;

  @NonNull
  public final FrameLayout menu3Bottom;

  @NonNull
  public final RelativeLayout menu3Parent;

  @NonNull
  public final TextView menu3Text;

  @NonNull
  public final FrameLayout menu4Bottom;

  @NonNull
  public final RelativeLayout menu4Parent;

  @NonNull
  public final TextView menu4Text;

  @NonNull
  public final FrameLayout menu5Bottom;

  @NonNull
  public final RelativeLayout menu5Parent;

  @NonNull
  public final TextView menu5Text;

  @NonNull
  public final FrameLayout menu6Bottom;

  @NonNull
  public final RelativeLayout menu6Parent;

  @NonNull
  public final TextView menu6Text;

  /**
   * Eighteen views follow entry order 1 to 6, each entry as bottom, parent, text; entry 5's three
   * views, for example, come thirteenth to fifteenth. Neighbouring parameters of one type can be
   * swapped without a compile error, so a subclass must match this order exactly.
   */
  protected ViewToolbarMenu6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout menu1Bottom, RelativeLayout menu1Parent, TextView menu1Text,
      FrameLayout menu2Bottom, RelativeLayout menu2Parent, TextView menu2Text,
      FrameLayout menu3Bottom, RelativeLayout menu3Parent, TextView menu3Text,
      FrameLayout menu4Bottom, RelativeLayout menu4Parent, TextView menu4Text,
      FrameLayout menu5Bottom, RelativeLayout menu5Parent, TextView menu5Text,
      FrameLayout menu6Bottom, RelativeLayout menu6Parent, TextView menu6Text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menu1Bottom = menu1Bottom;
    this.menu1Parent = menu1Parent;
    this.menu1Text = menu1Text;
    this.menu2Bottom = menu2Bottom;
    this.menu2Parent = menu2Parent;
    this.menu2Text = menu2Text;
    this.menu3Bottom = menu3Bottom;
    this.menu3Parent = menu3Parent;
    this.menu3Text = menu3Text;
    this.menu4Bottom = menu4Bottom;
    this.menu4Parent = menu4Parent;
    this.menu4Text = menu4Text;
    this.menu5Bottom = menu5Bottom;
    this.menu5Parent = menu5Parent;
    this.menu5Text = menu5Text;
    this.menu6Bottom = menu6Bottom;
    this.menu6Parent = menu6Parent;
    this.menu6Text = menu6Text;
  }

  @NonNull
  public static ViewToolbarMenu6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarMenu6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns its binding, typed
    // by the explicit type argument.
    return ViewDataBinding.<ViewToolbarMenu6Binding>inflateInternal(inflater, R.layout.view_toolbar_menu6, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToolbarMenu6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarMenu6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent and attachToRoot false, so the caller adds the returned
    // root to a hierarchy itself.
    return ViewDataBinding.<ViewToolbarMenu6Binding>inflateInternal(inflater, R.layout.view_toolbar_menu6, null, false, component);
  }

  public static ViewToolbarMenu6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToolbarMenu6Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a view_toolbar_menu6 tree; the layout id tells
    // ViewDataBinding which binding to create, and the result is cast to this type.
    return (ViewToolbarMenu6Binding)bind(component, view, R.layout.view_toolbar_menu6);
  }
}
