/*
 * Gives typed access to the separator, photo and caption field of one map photo entry. It also
 * provides static factories that inflate R.layout.list_item_feed_map_photo_edit or bind an
 * existing view of it. Every factory passes that layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and ListItemFeedMapPhotoEditBindingImpl supplies the three views from its
 * slot array.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Typed handles to the views of list_item_feed_map_photo_edit, one map photo with its caption
 * field. Every field is set once in the constructor.
 */
public abstract class ListItemFeedMapPhotoEditBinding extends ViewDataBinding {
  /**
   * Separator view. It is typed as plain View, so the cast in the subclass accepts any view class
   * at that id.
   */
  @NonNull
  public final View itemTravelPhotoMapLine;

  @NonNull
  public final ImageView itemTravelPhotoMapPhoto;

  /**
   * The binding keeps no copy of the caption, so the text the user types is read from this field.
   */
  @NonNull
  public final EditText itemTravelPhotoMapText;

  /**
   * Parameters are sorted by field name: line, photo, text. The subclass passes slots 3, 1 and 2
   * in that order.
   */
  protected ListItemFeedMapPhotoEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View itemTravelPhotoMapLine, ImageView itemTravelPhotoMapPhoto,
      EditText itemTravelPhotoMapText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTravelPhotoMapLine = itemTravelPhotoMapLine;
    this.itemTravelPhotoMapPhoto = itemTravelPhotoMapPhoto;
    this.itemTravelPhotoMapText = itemTravelPhotoMapText;
  }

  @NonNull
  public static ListItemFeedMapPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Root only lends layout parameters unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFeedMapPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFeedMapPhotoEditBinding>inflateInternal(inflater, R.layout.list_item_feed_map_photo_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFeedMapPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFeedMapPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not applied and the view is
    // attached nowhere.
    return ViewDataBinding.<ListItemFeedMapPhotoEditBinding>inflateInternal(inflater, R.layout.list_item_feed_map_photo_edit, null, false, component);
  }

  public static ListItemFeedMapPhotoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFeedMapPhotoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a list_item_feed_map_photo_edit layout.
    return (ListItemFeedMapPhotoEditBinding)bind(component, view, R.layout.list_item_feed_map_photo_edit);
  }
}
