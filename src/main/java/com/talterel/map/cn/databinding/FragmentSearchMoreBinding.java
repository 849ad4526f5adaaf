/*
 * Declares the typed holder for the fragment_search_more layout: five view fields, assigned once
 * in the protected constructor, and static inflate and bind overloads that all pass
 * R.layout.fragment_search_more to ViewDataBinding. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent(), and the deprecated ones accept the component
 * as a plain Object.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talterel.map.cn.R;

public abstract class FragmentSearchMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ExpandableListView expandableListView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View listPaddingTop;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentSearchMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      ExpandableListView expandableListView, View listPaddingTop, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.expandableListView = expandableListView;
    this.listPaddingTop = listPaddingTop;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchMoreBinding>inflateInternal(inflater, R.layout.fragment_search_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentSearchMoreBinding>inflateInternal(inflater, R.layout.fragment_search_more, null, false, component);
  }

  public static FragmentSearchMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id, cast to this type.
    return (FragmentSearchMoreBinding)bind(component, view, R.layout.fragment_search_more);
  }
}
