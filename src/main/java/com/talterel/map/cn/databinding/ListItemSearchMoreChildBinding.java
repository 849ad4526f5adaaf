/*
 * Gives typed access to the four views of the list_item_search_more_child layout. The inflate
 * overloads build a new view tree from that layout, and the bind overloads wrap a tree that
 * already exists. Both return an instance of a subclass whose constructor has already filled the
 * final view fields. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one explicitly.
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

public abstract class ListItemSearchMoreChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchMoreChildImg;

  @NonNull
  public final FrameLayout searchMoreChildLine;

  @NonNull
  public final RelativeLayout searchMoreChildParent;

  @NonNull
  public final TextView searchMoreChildText;

  /**
   * Subclasses pass in the views they looked up by id. The fields are final, so each is set
   * exactly once here, after the required super call has recorded the component, the root and the
   * observed-field count.
   */
  protected ListItemSearchMoreChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView searchMoreChildImg, FrameLayout searchMoreChildLine,
      RelativeLayout searchMoreChildParent, TextView searchMoreChildText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchMoreChildImg = searchMoreChildImg;
    this.searchMoreChildLine = searchMoreChildLine;
    this.searchMoreChildParent = searchMoreChildParent;
    this.searchMoreChildText = searchMoreChildText;
  }

  @NonNull
  public static ListItemSearchMoreChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchMoreChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, and both pass this layout's
    // resource id. A different layout id would produce a binding whose view fields do not match.
    return ViewDataBinding.<ListItemSearchMoreChildBinding>inflateInternal(inflater, R.layout.list_item_search_more_child, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchMoreChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchMoreChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller has to add the returned root view to
    // a container itself.
    return ViewDataBinding.<ListItemSearchMoreChildBinding>inflateInternal(inflater, R.layout.list_item_search_more_child, null, false, component);
  }

  public static ListItemSearchMoreChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchMoreChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must have been inflated from
    // list_item_search_more_child. A root from another layout yields a binding that is not of this
    // type.
    return (ListItemSearchMoreChildBinding)bind(component, view, R.layout.list_item_search_more_child);
  }
}
