/*
 * Gives typed access to the fragment_search_add layout: a FrameLayout for a child fragment, a
 * toolbar, and the binding of an included ViewToolbarMenu2Binding layout. The protected
 * constructor stores what a subclass has located. inflate builds the layout and bind wraps a view
 * that is already inflated, and each overload falls back to the default component.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public abstract class FragmentSearchAddBinding extends ViewDataBinding {
  /**
   * An empty container held only by reference; this binding puts nothing into it.
   */
  @NonNull
  public final FrameLayout searchAddChildFragment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding, so the included menu's views are reached through its fields.
   */
  @NonNull
  public final ViewToolbarMenu2Binding toolbarMenu;

  protected FragmentSearchAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout searchAddChildFragment, Toolbar toolbar, ViewToolbarMenu2Binding toolbarMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchAddChildFragment = searchAddChildFragment;
    this.toolbar = toolbar;
    this.toolbarMenu = toolbarMenu;
  }

  @NonNull
  public static FragmentSearchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_search_add and passes component on to the base class unchanged.
    return ViewDataBinding.<FragmentSearchAddBinding>inflateInternal(inflater, R.layout.fragment_search_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached, for the caller to attach.
    return ViewDataBinding.<FragmentSearchAddBinding>inflateInternal(inflater, R.layout.fragment_search_add, null, false, component);
  }

  public static FragmentSearchAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with the fragment_search_add layout id and casts the result to this type.
    return (FragmentSearchAddBinding)bind(component, view, R.layout.fragment_search_add);
  }
}
