/*
 * Gives typed access to the name label, check-in text and root layout of one post search result.
 * It offers static factories that inflate R.layout.list_item_feed_result or bind a view already
 * inflated from it. Each overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, and ListItemFeedResultBindingImpl supplies the three views.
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
 * Typed handles to the views of list_item_feed_result, one place in the post search results. Every
 * field is set once in the constructor.
 */
public abstract class ListItemFeedResultBinding extends ViewDataBinding {
  /**
   * Check-in text of the result, from slot 2.
   */
  @NonNull
  public final TextView feedResultCheckinText;

  @NonNull
  public final TextView feedResultName;

  /**
   * The layout root, from slot 0. The subclass clears its tag during construction.
   */
  @NonNull
  public final LinearLayout feedResultParent;

  /**
   * Arguments are sorted by field name: check-in text, name, parent. The subclass passes slots 2,
   * 1 and 0 in that order.
   */
  protected ListItemFeedResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feedResultCheckinText, TextView feedResultName, LinearLayout feedResultParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedResultCheckinText = feedResultCheckinText;
    this.feedResultName = feedResultName;
    this.feedResultParent = feedResultParent;
  }

  @NonNull
  public static ListItemFeedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Root lends layout parameters even without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFeedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFeedResultBinding>inflateInternal(inflater, R.layout.list_item_feed_result, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFeedResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFeedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are ignored and the row is attached
    // nowhere.
    return ViewDataBinding.<ListItemFeedResultBinding>inflateInternal(inflater, R.layout.list_item_feed_result, null, false, component);
  }

  public static ListItemFeedResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFeedResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a list_item_feed_result layout.
    return (ListItemFeedResultBinding)bind(component, view, R.layout.list_item_feed_result);
  }
}
