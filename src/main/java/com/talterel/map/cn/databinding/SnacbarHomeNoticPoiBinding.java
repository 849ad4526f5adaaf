/*
 * Holds typed references to the three TextViews of the snacbar_home_notic_poi layout: the title,
 * the detail view and the close view. Callers obtain instances through the static inflate and bind
 * methods, which pass the layout id to ViewDataBinding. A subclass finds the views and passes them
 * to the protected constructor, which stores them in final fields. Overloads without a component
 * use DataBindingUtil's default one.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public abstract class SnacbarHomeNoticPoiBinding extends ViewDataBinding {
  @NonNull
  public final TextView snacbarHomeNoticPoiCloseBtn;

  @NonNull
  public final TextView snacbarHomeNoticPoiDetailBtn;

  @NonNull
  public final TextView snacbarHomeNoticPoiTitle;

  /**
   * The view parameters follow the field names, not their place in the layout, so a subclass must
   * pass close, detail and title in exactly this sequence.
   */
  protected SnacbarHomeNoticPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView snacbarHomeNoticPoiCloseBtn, TextView snacbarHomeNoticPoiDetailBtn,
      TextView snacbarHomeNoticPoiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.snacbarHomeNoticPoiCloseBtn = snacbarHomeNoticPoiCloseBtn;
    this.snacbarHomeNoticPoiDetailBtn = snacbarHomeNoticPoiDetailBtn;
    this.snacbarHomeNoticPoiTitle = snacbarHomeNoticPoiTitle;
  }

  @NonNull
  public static SnacbarHomeNoticPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnacbarHomeNoticPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag go to the inflater unchanged; the parent is what supplies
    // layout params.
    return ViewDataBinding.<SnacbarHomeNoticPoiBinding>inflateInternal(inflater, R.layout.snacbar_home_notic_poi, root, attachToRoot, component);
  }

  @NonNull
  public static SnacbarHomeNoticPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnacbarHomeNoticPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<SnacbarHomeNoticPoiBinding>inflateInternal(inflater, R.layout.snacbar_home_notic_poi, null, false, component);
  }

  public static SnacbarHomeNoticPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnacbarHomeNoticPoiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id.
    return (SnacbarHomeNoticPoiBinding)bind(component, view, R.layout.snacbar_home_notic_poi);
  }
}
