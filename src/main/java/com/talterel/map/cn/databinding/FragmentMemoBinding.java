/*
 * Gives typed access to the fragment_memo layout's toolbar, memo EditText, save button text, link
 * container and its ProgressBar. Static factories inflate R.layout.fragment_memo or bind an
 * existing tree through ViewDataBinding. The subclass then finds the five views and passes them to
 * the protected constructor.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * The fields are fixed at construction and refer to the views of one inflation only.
 */
public abstract class FragmentMemoBinding extends ViewDataBinding {
  @NonNull
  public final EditText memoEdit;

  @NonNull
  public final LinearLayout memoLinkParent;

  /**
   * The link ProgressBar is exposed on its own, so its visibility is toggled independently of the
   * link container.
   */
  @NonNull
  public final ProgressBar memoLinkProg;

  @NonNull
  public final TextView memoLinkSaveBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are positional, so their order must stay aligned with the casts made by the
   * subclass.
   */
  protected FragmentMemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText memoEdit, LinearLayout memoLinkParent, ProgressBar memoLinkProg,
      TextView memoLinkSaveBtn, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memoEdit = memoEdit;
    this.memoLinkParent = memoLinkParent;
    this.memoLinkProg = memoLinkProg;
    this.memoLinkSaveBtn = memoLinkSaveBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMemoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the tree to root, while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemoBinding>inflateInternal(inflater, R.layout.fragment_memo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root carries no container layout parameters.
    return ViewDataBinding.<FragmentMemoBinding>inflateInternal(inflater, R.layout.fragment_memo, null, false, component);
  }

  public static FragmentMemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses R.layout.fragment_memo, so only a view from that layout yields this type.
    return (FragmentMemoBinding)bind(component, view, R.layout.fragment_memo);
  }
}
