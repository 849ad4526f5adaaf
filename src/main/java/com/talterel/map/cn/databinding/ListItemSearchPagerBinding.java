/*
 * Gives typed access to the five views of the list_item_search_pager layout: four TextViews and
 * one LinearLayout. The static inflate methods create the tree from that layout, and the bind
 * methods wrap a tree that was inflated earlier. Either way, the returned subclass instance has
 * all five final view fields set by its constructor. The overloads with no component argument
 * insert DataBindingUtil's default component and call the deprecated overloads that take it.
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

public abstract class ListItemSearchPagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemSearchPagerDesc;

  @NonNull
  public final TextView itemSearchPagerTitle;

  @NonNull
  public final TextView itemSearchPagerWarning;

  @NonNull
  public final LinearLayout itemSearchPagerWarningParent;

  @NonNull
  public final TextView viewRoadMapTitleNum;

  /**
   * The subclass supplies the five views it found by id. All fields are final, so these
   * assignments are the only ones, and they follow the required super call.
   */
  protected ListItemSearchPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemSearchPagerDesc, TextView itemSearchPagerTitle, TextView itemSearchPagerWarning,
      LinearLayout itemSearchPagerWarningParent, TextView viewRoadMapTitleNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSearchPagerDesc = itemSearchPagerDesc;
    this.itemSearchPagerTitle = itemSearchPagerTitle;
    this.itemSearchPagerWarning = itemSearchPagerWarning;
    this.itemSearchPagerWarningParent = itemSearchPagerWarningParent;
    this.viewRoadMapTitleNum = viewRoadMapTitleNum;
  }

  @NonNull
  public static ListItemSearchPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards this layout's resource id together with the caller's root and attachToRoot to
    // ViewDataBinding.inflateInternal.
    return ViewDataBinding.<ListItemSearchPagerBinding>inflateInternal(inflater, R.layout.list_item_search_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root is detached and the caller must
    // add it somewhere.
    return ViewDataBinding.<ListItemSearchPagerBinding>inflateInternal(inflater, R.layout.list_item_search_pager, null, false, component);
  }

  public static ListItemSearchPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding to this type. This holds only for a view inflated from
    // list_item_search_pager.
    return (ListItemSearchPagerBinding)bind(component, view, R.layout.list_item_search_pager);
  }
}
