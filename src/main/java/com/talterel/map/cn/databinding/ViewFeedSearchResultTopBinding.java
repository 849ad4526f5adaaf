/*
 * Abstract binding base for view_feed_search_result_top, holding a single TextView handle,
 * feedResultTop. Both inflation and binding pass through ViewDataBinding with that layout id,
 * which selects the concrete class. The shorter overloads fill in DataBindingUtil's default
 * component and, for inflate without a parent, a null parent with attachToRoot false.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Typed handles to the views of view_feed_search_result_top, the heading row above post search
 * results. Every field is set once in the constructor.
 */
public abstract class ViewFeedSearchResultTopBinding extends ViewDataBinding {
  /**
   * The only view that callers reach directly. Other views come through getRoot().
   */
  @NonNull
  public final TextView feedResultTop;

  /**
   * The subclass supplies the found TextView and the number of observables it tracks.
   */
  protected ViewFeedSearchResultTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView feedResultTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedResultTop = feedResultTop;
  }

  @NonNull
  public static ViewFeedSearchResultTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedSearchResultTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the bound subclass. attachToRoot decides whether root also
    // gets the new view as a child.
    return ViewDataBinding.<ViewFeedSearchResultTopBinding>inflateInternal(inflater, R.layout.view_feed_search_result_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFeedSearchResultTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form, for callers that attach the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedSearchResultTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root keeps only its own layout params.
    return ViewDataBinding.<ViewFeedSearchResultTopBinding>inflateInternal(inflater, R.layout.view_feed_search_result_top, null, false, component);
  }

  public static ViewFeedSearchResultTopBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedSearchResultTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the subclass by the layout id and casts it to this type.
    return (ViewFeedSearchResultTopBinding)bind(component, view, R.layout.view_feed_search_result_top);
  }
}
