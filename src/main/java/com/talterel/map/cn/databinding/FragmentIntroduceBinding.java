/*
 * Gives typed access to the views of the fragment_introduce layout, and provides static factories
 * that either inflate that layout or wrap a view tree that was already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_introduce. That call creates the concrete subclass, which finds the views and
 * passes them to the protected constructor. Overloads without a component read
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take the
 * component explicitly.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talterel.map.cn.R;

/**
 * The fields are final and set once in the constructor, so they keep pointing at the views found
 * when this binding was created. A layout inflated again needs a new binding.
 */
public abstract class FragmentIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View heightLine;

  @NonNull
  public final LinearLayout introduceBottomBtnParent;

  @NonNull
  public final RelativeLayout introduceDownloadBtnParent;

  @NonNull
  public final TextView introduceDownloadBtnText;

  @NonNull
  public final LinearLayout introduceInfoParent;

  @NonNull
  public final RelativeLayout introduceMoreBtnParent;

  @NonNull
  public final TextView introduceMoreBtnText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order must match the casts the subclass passes in, because each argument is
   * taken positionally from its array. _localFieldCount goes to ViewDataBinding, which sizes its
   * table of observed fields from it.
   */
  protected FragmentIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, View heightLine,
      LinearLayout introduceBottomBtnParent, RelativeLayout introduceDownloadBtnParent,
      TextView introduceDownloadBtnText, LinearLayout introduceInfoParent,
      RelativeLayout introduceMoreBtnParent, TextView introduceMoreBtnText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.heightLine = heightLine;
    this.introduceBottomBtnParent = introduceBottomBtnParent;
    this.introduceDownloadBtnParent = introduceDownloadBtnParent;
    this.introduceDownloadBtnText = introduceDownloadBtnText;
    this.introduceInfoParent = introduceInfoParent;
    this.introduceMoreBtnParent = introduceMoreBtnParent;
    this.introduceMoreBtnText = introduceMoreBtnText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroduceBinding>inflateInternal(inflater, R.layout.fragment_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null when none was set through DataBindingUtil, and the
    // deprecated overload accepts null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root has no layout parameters from
    // a container until someone adds it to a hierarchy.
    return ViewDataBinding.<FragmentIntroduceBinding>inflateInternal(inflater, R.layout.fragment_introduce, null, false, component);
  }

  public static FragmentIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so the view passed in must come from
    // fragment_introduce for the cast to hold.
    return (FragmentIntroduceBinding)bind(component, view, R.layout.fragment_introduce);
  }
}
