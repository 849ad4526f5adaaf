/*
 * Typed holder for R.layout.fragment_opensource that exposes the list container LinearLayout and
 * the Toolbar. Static factories inflate the layout or wrap an existing view. Overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated variants,
 * which pass the layout id to ViewDataBinding.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public abstract class FragmentOpensourceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout opensourceListParent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both views arrive already cast from the concrete class's slot array: the list container from
   * slot 2 and the toolbar from slot 1.
   */
  protected FragmentOpensourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout opensourceListParent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.opensourceListParent = opensourceListParent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentOpensourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpensourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view stays detached.
    return ViewDataBinding.<FragmentOpensourceBinding>inflateInternal(inflater, R.layout.fragment_opensource, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpensourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpensourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view takes no layout parameters from a container.
    return ViewDataBinding.<FragmentOpensourceBinding>inflateInternal(inflater, R.layout.fragment_opensource, null, false, component);
  }

  public static FragmentOpensourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpensourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_opensource, because the layout id selects the
    // binding class that is created.
    return (FragmentOpensourceBinding)bind(component, view, R.layout.fragment_opensource);
  }
}
