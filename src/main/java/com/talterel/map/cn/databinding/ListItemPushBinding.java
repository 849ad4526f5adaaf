/*
 * Declares the typed handles for the list_item_push row and the static factories that produce
 * them. A factory either inflates R.layout.list_item_push or binds a view already inflated from
 * it. The non-deprecated factories add DataBindingUtil.getDefaultComponent() and forward to their
 * deprecated overloads, which call ViewDataBinding. ListItemPushBindingImpl fills the five fields
 * through the protected constructor.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public abstract class ListItemPushBinding extends ViewDataBinding {
  @NonNull
  public final TextView pushDateText;

  @NonNull
  public final FrameLayout pushLine;

  @NonNull
  public final RelativeLayout pushParent;

  @NonNull
  public final ImageView pushReadyn;

  @NonNull
  public final TextView pushText;

  /**
   * Parameters are positional: ListItemPushBindingImpl passes bindings[4], the push_date_text
   * slot, first, so it lands in pushDateText. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ListItemPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pushDateText, FrameLayout pushLine, RelativeLayout pushParent, ImageView pushReadyn,
      TextView pushText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pushDateText = pushDateText;
    this.pushLine = pushLine;
    this.pushParent = pushParent;
    this.pushReadyn = pushReadyn;
    this.pushText = pushText;
  }

  @NonNull
  public static ListItemPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root still supplies its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPushBinding>inflateInternal(inflater, R.layout.list_item_push, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the row is returned unattached and without layout params from a container.
    return ViewDataBinding.<ListItemPushBinding>inflateInternal(inflater, R.layout.list_item_push, null, false, component);
  }

  public static ListItemPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPushBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPushBinding)bind(component, view, R.layout.list_item_push);
  }
}
