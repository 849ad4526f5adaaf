/*
 * Defines typed, non-null handles to the title, close button and content TextViews of
 * activity_terms_detail, plus static factories. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_terms_detail, and bind reaches
 * ViewDataBinding.bind with the same id. The concrete subclass then fills the final fields through
 * the protected constructor.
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

public abstract class ActivityTermsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView termsDetailCloseBtn;

  @NonNull
  public final TextView termsDetailContent;

  @NonNull
  public final TextView termsDetailTitle;

  /**
   * All three views are TextViews, so argument order alone decides which field gets which view.
   * Passing them in the wrong order compiles but mislabels them.
   */
  protected ActivityTermsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView termsDetailCloseBtn, TextView termsDetailContent, TextView termsDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsDetailCloseBtn = termsDetailCloseBtn;
    this.termsDetailContent = termsDetailContent;
    this.termsDetailTitle = termsDetailTitle;
  }

  /**
   * Uses the default component. Unless attachToRoot is true, the caller must add the returned root
   * view itself.
   */
  @NonNull
  public static ActivityTermsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsDetailBinding>inflateInternal(inflater, R.layout.activity_terms_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the XML root's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityTermsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsDetailBinding>inflateInternal(inflater, R.layout.activity_terms_detail, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from activity_terms_detail.
   */
  public static ActivityTermsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTermsDetailBinding)bind(component, view, R.layout.activity_terms_detail);
  }
}
