/*
 * Exposes the report form's save button, text field and toolbar as final fields. Static factories
 * either inflate fragment_feed_report or wrap a view already inflated from it. The overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which call ViewDataBinding and return the concrete subclass typed as this
 * class.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Typed handles to the views of fragment_feed_report, the form for reporting a post. Every field
 * is set once in the constructor.
 */
public abstract class FragmentFeedReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView feedReportSaveBtn;

  @NonNull
  public final EditText reportEdit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only subclasses build instances, passing in the views they located in the layout.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected FragmentFeedReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feedReportSaveBtn, EditText reportEdit, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedReportSaveBtn = feedReportSaveBtn;
    this.reportEdit = reportEdit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFeedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedReportBinding>inflateInternal(inflater, R.layout.fragment_feed_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent-derived layout params and is not added to
    // any view group; the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedReportBinding>inflateInternal(inflater, R.layout.fragment_feed_report, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_feed_report instead of inflating a new tree.
   */
  public static FragmentFeedReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedReportBinding)bind(component, view, R.layout.fragment_feed_report);
  }
}
