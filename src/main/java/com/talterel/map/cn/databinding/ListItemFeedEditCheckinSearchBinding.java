/*
 * Exposes the five id-bearing views of the check-in search row as public final fields, and offers
 * static factories that either inflate R.layout.list_item_feed_edit_checkin_search or wrap a view
 * already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id, and the subclass
 * ListItemFeedEditCheckinSearchBindingImpl supplies the view references. Callers read the fields
 * once a factory returns; nothing has to be set first.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Typed handles to the views of list_item_feed_edit_checkin_search, one place in the check-in
 * search results. Every field is set once in the constructor.
 */
public abstract class ListItemFeedEditCheckinSearchBinding extends ViewDataBinding {
  /**
   * Distance label of the row, taken from slot 4 of the view array that the subclass builds.
   */
  @NonNull
  public final TextView checkinSearchDistance;

  @NonNull
  public final ImageView checkinSearchImg;

  @NonNull
  public final TextView checkinSearchName;

  @NonNull
  public final LinearLayout checkinSearchSelectParent;

  /**
   * The layout root itself: the subclass passes slot 0, the root view, into this field.
   */
  @NonNull
  public final RelativeLayout feedEditCheckinSearchParent;

  /**
   * Parameters are sorted by field name, not by layout order. _localFieldCount is how many
   * observable objects the binding may track, and the subclass passes 0.
   */
  protected ListItemFeedEditCheckinSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checkinSearchDistance, ImageView checkinSearchImg,
      TextView checkinSearchName, LinearLayout checkinSearchSelectParent,
      RelativeLayout feedEditCheckinSearchParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkinSearchDistance = checkinSearchDistance;
    this.checkinSearchImg = checkinSearchImg;
    this.checkinSearchName = checkinSearchName;
    this.checkinSearchSelectParent = checkinSearchSelectParent;
    this.feedEditCheckinSearchParent = feedEditCheckinSearchParent;
  }

  @NonNull
  public static ListItemFeedEditCheckinSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component, then delegates. With attachToRoot false the row is not added
    // to root, but root still supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFeedEditCheckinSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFeedEditCheckinSearchBinding>inflateInternal(inflater, R.layout.list_item_feed_edit_checkin_search, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFeedEditCheckinSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes, which matters for a
    // row later placed in a list.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFeedEditCheckinSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFeedEditCheckinSearchBinding>inflateInternal(inflater, R.layout.list_item_feed_edit_checkin_search, null, false, component);
  }

  public static ListItemFeedEditCheckinSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFeedEditCheckinSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a list_item_feed_edit_checkin_search layout. The
    // layout id passed here selects the matching binding class.
    return (ListItemFeedEditCheckinSearchBinding)bind(component, view, R.layout.list_item_feed_edit_checkin_search);
  }
}
