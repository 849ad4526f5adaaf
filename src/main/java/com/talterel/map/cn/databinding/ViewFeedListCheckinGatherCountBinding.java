/*
 * Exposes five views of the view_feed_list_checkin_gather_count layout: two LinearLayout
 * containers and three TextViews. Callers get an instance from inflate, which hands the layout id
 * to ViewDataBinding.inflateInternal, or from bind, which wraps a view already inflated from that
 * layout. Either way, a subclass finds the views and passes them to the protected constructor.
 * Overloads lacking a component substitute DataBindingUtil's default and forward to the deprecated
 * forms.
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
 * Typed handles to the views of view_feed_list_checkin_gather_count, the post count and the newest
 * / most-liked order switch above a post list. Every field is set once in the constructor.
 */
public abstract class ViewFeedListCheckinGatherCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView feedFavOrderText;

  @NonNull
  public final LinearLayout feedListCountParent;

  @NonNull
  public final TextView feedListCountText;

  @NonNull
  public final LinearLayout feedListOrderParent;

  @NonNull
  public final TextView feedNewestOrderText;

  /**
   * The view parameters follow the field names alphabetically, not their place in the layout, so a
   * subclass must supply them in exactly this order. Two TextViews passed in swapped order would
   * still compile and be stored in the wrong fields.
   */
  protected ViewFeedListCheckinGatherCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView feedFavOrderText, LinearLayout feedListCountParent,
      TextView feedListCountText, LinearLayout feedListOrderParent, TextView feedNewestOrderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedFavOrderText = feedFavOrderText;
    this.feedListCountParent = feedListCountParent;
    this.feedListCountText = feedListCountText;
    this.feedListOrderParent = feedListOrderParent;
    this.feedNewestOrderText = feedNewestOrderText;
  }

  @NonNull
  public static ViewFeedListCheckinGatherCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedListCheckinGatherCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, if given, provides layout params; attachToRoot decides whether the root is added
    // to it.
    return ViewDataBinding.<ViewFeedListCheckinGatherCountBinding>inflateInternal(inflater, R.layout.view_feed_list_checkin_gather_count, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFeedListCheckinGatherCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedListCheckinGatherCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root stays detached.
    return ViewDataBinding.<ViewFeedListCheckinGatherCountBinding>inflateInternal(inflater, R.layout.view_feed_list_checkin_gather_count, null, false, component);
  }

  public static ViewFeedListCheckinGatherCountBinding bind(@NonNull View view) {
    // Supplies the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedListCheckinGatherCountBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, selected by this layout id.
    return (ViewFeedListCheckinGatherCountBinding)bind(component, view, R.layout.view_feed_list_checkin_gather_count);
  }
}
