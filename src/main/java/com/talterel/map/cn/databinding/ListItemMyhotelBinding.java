/*
 * Exposes the six views of the list_item_myhotel layout as final fields, and provides static
 * factories that inflate the layout or bind to an existing root view. Each short factory adds
 * DataBindingUtil's default component and delegates to the deprecated overload, which does the
 * actual work through the base class. The fields are assigned only by the constructor, which the
 * concrete subclass calls after it has resolved each view.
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

/**
 * A caller gets an instance only from inflate or bind, never directly, because the class is
 * abstract.
 */
public abstract class ListItemMyhotelBinding extends ViewDataBinding {
  @NonNull
  public final TextView hotelBottomText;

  @NonNull
  public final ImageView myhotelImg;

  @NonNull
  public final RelativeLayout myhotelItemParent;

  @NonNull
  public final FrameLayout myhotelLine;

  @NonNull
  public final TextView myhotelNumText;

  @NonNull
  public final TextView myhotelText;

  protected ListItemMyhotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hotelBottomText, ImageView myhotelImg, RelativeLayout myhotelItemParent,
      FrameLayout myhotelLine, TextView myhotelNumText, TextView myhotelText) {
    // The base class must receive the root before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelBottomText = hotelBottomText;
    this.myhotelImg = myhotelImg;
    this.myhotelItemParent = myhotelItemParent;
    this.myhotelLine = myhotelLine;
    this.myhotelNumText = myhotelNumText;
    this.myhotelText = myhotelText;
  }

  @NonNull
  public static ListItemMyhotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMyhotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. In that case attachToRoot has nothing to attach to, and the root element's
    // layout attributes are not applied.
    return ViewDataBinding.<ListItemMyhotelBinding>inflateInternal(inflater, R.layout.list_item_myhotel, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMyhotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMyhotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and attachToRoot false, so the caller must
    // add the returned root view to a container.
    return ViewDataBinding.<ListItemMyhotelBinding>inflateInternal(inflater, R.layout.list_item_myhotel, null, false, component);
  }

  public static ListItemMyhotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMyhotelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of list_item_myhotel, since the layout id is what
    // selects the subclass.
    return (ListItemMyhotelBinding)bind(component, view, R.layout.list_item_myhotel);
  }
}
