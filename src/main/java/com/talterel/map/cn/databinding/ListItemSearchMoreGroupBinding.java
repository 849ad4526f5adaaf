/*
 * Gives typed access to the four views of the list_item_search_more_group layout: its image, line,
 * parent and text. The inflate overloads create a fresh view tree from that layout, and the bind
 * overloads attach to one already inflated. Both routes return a subclass instance whose
 * constructor sets the final fields. Overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated forms that accept one.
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

public abstract class ListItemSearchMoreGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchMoreGroupImg;

  @NonNull
  public final FrameLayout searchMoreGroupLine;

  @NonNull
  public final RelativeLayout searchMoreGroupParent;

  @NonNull
  public final TextView searchMoreGroupText;

  /**
   * Receives the views a subclass found by id. Each final field is assigned once, after the
   * mandatory super call has stored the component, the root and the observed-field count.
   */
  protected ListItemSearchMoreGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView searchMoreGroupImg, FrameLayout searchMoreGroupLine,
      RelativeLayout searchMoreGroupParent, TextView searchMoreGroupText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchMoreGroupImg = searchMoreGroupImg;
    this.searchMoreGroupLine = searchMoreGroupLine;
    this.searchMoreGroupParent = searchMoreGroupParent;
    this.searchMoreGroupText = searchMoreGroupText;
  }

  @NonNull
  public static ListItemSearchMoreGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchMoreGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's resource id to ViewDataBinding.inflateInternal. root and attachToRoot
    // are forwarded unchanged from the caller.
    return ViewDataBinding.<ListItemSearchMoreGroupBinding>inflateInternal(inflater, R.layout.list_item_search_more_group, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchMoreGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchMoreGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place the returned
    // root into a container.
    return ViewDataBinding.<ListItemSearchMoreGroupBinding>inflateInternal(inflater, R.layout.list_item_search_more_group, null, false, component);
  }

  public static ListItemSearchMoreGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchMoreGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type requires that view came from list_item_search_more_group. A root
    // inflated from another layout does not give a binding of this type.
    return (ListItemSearchMoreGroupBinding)bind(component, view, R.layout.list_item_search_more_group);
  }
}
