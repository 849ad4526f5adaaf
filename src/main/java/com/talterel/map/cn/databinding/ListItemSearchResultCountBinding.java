/*
 * Holds typed references to the three views of the list_item_search_result_count layout and offers
 * static factories that inflate that layout or wrap an existing root. Overloads without a
 * component fetch DataBindingUtil's default one and forward to their deprecated twins, which pass
 * the layout id to ViewDataBinding. The subclass then hands the views it found up through the
 * protected constructor.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Typed handles to the views of list_item_search_result_count, the result-count header of search
 * lists. Adapters may add an empty-result view below it in searchResultCountParent. Every field is
 * set once in the constructor.
 */
public abstract class ListItemSearchResultCountBinding extends ViewDataBinding {
  /**
   * Root of the layout, filled by the subclass from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout searchResultCountParent;

  /**
   * Share button, taken from slot 2.
   */
  @NonNull
  public final ImageButton searchResultShare;

  /**
   * Count text, taken from slot 1.
   */
  @NonNull
  public final TextView searchResultText;

  /**
   * The local field count is what the subclass passes up, which is 0, so no observable is ever
   * watched.
   */
  protected ListItemSearchResultCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout searchResultCountParent, ImageButton searchResultShare,
      TextView searchResultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultCountParent = searchResultCountParent;
    this.searchResultShare = searchResultShare;
    this.searchResultText = searchResultText;
  }

  /**
   * With a non-null root, the parent supplies layout parameters for the inflated view even when
   * attachToRoot is false.
   */
  @NonNull
  public static ListItemSearchResultCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchResultCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchResultCountBinding>inflateInternal(inflater, R.layout.list_item_search_result_count, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ListItemSearchResultCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchResultCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchResultCountBinding>inflateInternal(inflater, R.layout.list_item_search_result_count, null, false, component);
  }

  public static ListItemSearchResultCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of an inflated list_item_search_result_count layout; the inherited bind
   * returns a ViewDataBinding, hence the cast.
   */
  @Deprecated
  public static ListItemSearchResultCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSearchResultCountBinding)bind(component, view, R.layout.list_item_search_result_count);
  }
}
