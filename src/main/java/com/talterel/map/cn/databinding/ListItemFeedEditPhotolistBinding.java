/*
 * Holds typed references to the three id-bearing views of the photo album row, and gives static
 * factories that inflate R.layout.list_item_feed_edit_photolist or bind a view already inflated
 * from it. Each overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. ListItemFeedEditPhotolistBindingImpl fills the fields from its view array.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Typed handles to the views of list_item_feed_edit_photolist, one photo album with its cover
 * image and name. Every field is set once in the constructor.
 */
public abstract class ListItemFeedEditPhotolistBinding extends ViewDataBinding {
  /**
   * The layout root itself, passed in as slot 0 of the subclass's view array.
   */
  @NonNull
  public final RelativeLayout feedEditPhotolistParent;

  @NonNull
  public final ImageView photolistImg;

  @NonNull
  public final TextView photolistName;

  /**
   * Arguments are sorted by field name: the root layout, then the image, then the name. This
   * matches the order in which the subclass casts them.
   */
  protected ListItemFeedEditPhotolistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout feedEditPhotolistParent, ImageView photolistImg,
      TextView photolistName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedEditPhotolistParent = feedEditPhotolistParent;
    this.photolistImg = photolistImg;
    this.photolistName = photolistName;
  }

  @NonNull
  public static ListItemFeedEditPhotolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When root is given it supplies layout parameters, even
    // if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFeedEditPhotolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFeedEditPhotolistBinding>inflateInternal(inflater, R.layout.list_item_feed_edit_photolist, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFeedEditPhotolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFeedEditPhotolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach: the returned row has no parent, and its root's layout_
    // attributes are not applied.
    return ViewDataBinding.<ListItemFeedEditPhotolistBinding>inflateInternal(inflater, R.layout.list_item_feed_edit_photolist, null, false, component);
  }

  public static ListItemFeedEditPhotolistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFeedEditPhotolistBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (ListItemFeedEditPhotolistBinding)bind(component, view, R.layout.list_item_feed_edit_photolist);
  }
}
