/*
 * Defines typed, non-null handles to the views of activity_terms: a ViewPager with skip and next
 * buttons, and a block of two check boxes, each with a detail button, followed by an agree button.
 * The inflate overloads pass R.layout.activity_terms to ViewDataBinding.inflateInternal, and bind
 * passes it to ViewDataBinding.bind. Whichever path is used, the layout's concrete subclass
 * supplies the views through the protected constructor, the only place the final fields are
 * assigned.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talterel.map.cn.R;

public abstract class ActivityTermsBinding extends ViewDataBinding {
  @NonNull
  public final TextView termsAgreeBtn;

  @NonNull
  public final LinearLayout termsAgreeParent;

  @NonNull
  public final TextView termsGuideNextBtn;

  @NonNull
  public final ViewPager termsGuidePager;

  @NonNull
  public final LinearLayout termsGuideParent;

  @NonNull
  public final TextView termsGuideSkipBtn;

  @NonNull
  public final CheckBox termsLocationCheck;

  @NonNull
  public final TextView termsLocationDetailBtn;

  @NonNull
  public final CheckBox termsUseCheck;

  @NonNull
  public final TextView termsUseDetailBtn;

  /**
   * The view arguments are positional. Five TextViews, two LinearLayouts and two CheckBoxes share
   * types, so passing them out of order compiles but binds, for example, termsUseCheck to the
   * location check box. _localFieldCount is the subclass's number of observable fields.
   */
  protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView termsAgreeBtn, LinearLayout termsAgreeParent, TextView termsGuideNextBtn,
      ViewPager termsGuidePager, LinearLayout termsGuideParent, TextView termsGuideSkipBtn,
      CheckBox termsLocationCheck, TextView termsLocationDetailBtn, CheckBox termsUseCheck,
      TextView termsUseDetailBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsAgreeBtn = termsAgreeBtn;
    this.termsAgreeParent = termsAgreeParent;
    this.termsGuideNextBtn = termsGuideNextBtn;
    this.termsGuidePager = termsGuidePager;
    this.termsGuideParent = termsGuideParent;
    this.termsGuideSkipBtn = termsGuideSkipBtn;
    this.termsLocationCheck = termsLocationCheck;
    this.termsLocationDetailBtn = termsLocationDetailBtn;
    this.termsUseCheck = termsUseCheck;
    this.termsUseDetailBtn = termsUseDetailBtn;
  }

  /**
   * Uses DataBindingUtil's default component. root only lends layout params unless attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, root, attachToRoot, component);
  }

  /**
   * With no parent view, the layout_ attributes on the XML root are not applied against any
   * container.
   */
  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, null, false, component);
  }

  /**
   * Expects a view inflated from activity_terms, since the result is cast to this type.
   */
  public static ActivityTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the single-argument bind, but with an explicit component instead of the default one.
   */
  @Deprecated
  public static ActivityTermsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTermsBinding)bind(component, view, R.layout.activity_terms);
  }
}
