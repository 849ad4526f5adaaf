/*
 * Typed holder for R.layout.fragment_push that exposes a RecyclerView, a TextView named
 * pushZeroView and a Toolbar, plus static factories to inflate the layout or wrap an inflated
 * view. Factories without a component use DataBindingUtil's default component and delegate to the
 * deprecated variants, which pass the layout id to ViewDataBinding.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;

public abstract class FragmentPushBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pushRecyclerview;

  @NonNull
  public final TextView pushZeroView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount sets how many observed slots the concrete class has. The three views arrive
   * already cast from its mapped slot array.
   */
  protected FragmentPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pushRecyclerview, TextView pushZeroView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pushRecyclerview = pushRecyclerview;
    this.pushZeroView = pushZeroView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<FragmentPushBinding>inflateInternal(inflater, R.layout.fragment_push, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no container layout parameters are applied to the root.
    return ViewDataBinding.<FragmentPushBinding>inflateInternal(inflater, R.layout.fragment_push, null, false, component);
  }

  public static FragmentPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPushBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created, so the cast holds only for a view
    // inflated from fragment_push.
    return (FragmentPushBinding)bind(component, view, R.layout.fragment_push);
  }
}
