/*
 * Holds typed, final references to the five id-bearing views of the fragment_copyright layout and
 * gives the static ways to get such a holder. The inflate overloads build views from
 * R.layout.fragment_copyright through ViewDataBinding.inflateInternal, while bind wraps a tree
 * that is already inflated. In both cases the concrete subclass finds the views and passes them to
 * the protected constructor. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talterel.map.cn.R;

public abstract class FragmentCopyrightBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView copyrightBottomRight;

  @NonNull
  public final TextView copyrightLicence1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views it is given without checks; _localFieldCount goes to the base class, which
   * sizes its table of observed fields from it.
   */
  protected FragmentCopyrightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      TextView copyrightBottomRight, TextView copyrightLicence1, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.copyrightBottomRight = copyrightBottomRight;
    this.copyrightLicence1 = copyrightLicence1;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and it also receives the inflated views only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCopyrightBinding>inflateInternal(inflater, R.layout.fragment_copyright, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload this forwards to passes a null root and attachToRoot false, so the caller must
    // add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCopyrightBinding>inflateInternal(inflater, R.layout.fragment_copyright, null, false, component);
  }

  public static FragmentCopyrightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCopyrightBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks the binding up by R.layout.fragment_copyright, so the view must be the
    // root of that layout; the result is cast to this type.
    return (FragmentCopyrightBinding)bind(component, view, R.layout.fragment_copyright);
  }
}
