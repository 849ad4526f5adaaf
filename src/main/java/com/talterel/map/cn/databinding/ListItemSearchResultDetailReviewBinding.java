/*
 * Base binding for list_item_search_result_detail_review, a layout that exposes no view fields, so
 * callers reach its content only through the inherited getRoot. The static factories inflate the
 * layout or wrap an existing root. Overloads without a component fetch DataBindingUtil's default
 * one and forward to their deprecated twins, which pass the layout id to ViewDataBinding.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Abstract, so the subclass supplies the root mapping and the dirty-flag handling.
 */
public abstract class ListItemSearchResultDetailReviewBinding extends ViewDataBinding {
  protected ListItemSearchResultDetailReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A non-null root lends its layout parameters to the inflated view even when attachToRoot is
   * false.
   */
  @NonNull
  public static ListItemSearchResultDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchResultDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchResultDetailReviewBinding>inflateInternal(inflater, R.layout.list_item_search_result_detail_review, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchResultDetailReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchResultDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchResultDetailReviewBinding>inflateInternal(inflater, R.layout.list_item_search_result_detail_review, null, false, component);
  }

  public static ListItemSearchResultDetailReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of an inflated list_item_search_result_detail_review layout; the inherited
   * bind returns a ViewDataBinding, hence the cast.
   */
  @Deprecated
  public static ListItemSearchResultDetailReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSearchResultDetailReviewBinding)bind(component, view, R.layout.list_item_search_result_detail_review);
  }
}
