/*
 * Holds the one TextView of the view_myhotel_zero layout and offers static factories that inflate
 * that layout or bind a view already inflated from it. Each overload without a component argument
 * fetches DataBindingUtil's default component and forwards to the overload that takes one. That
 * overload calls ViewDataBinding with R.layout.view_myhotel_zero.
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

public abstract class ViewMyhotelZeroBinding extends ViewDataBinding {
  @NonNull
  public final TextView myhotelListZeroText;

  protected ViewMyhotelZeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView myhotelListZeroText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so this is its only write, and it refers to the same TextView for the
    // life of the binding.
    this.myhotelListZeroText = myhotelListZeroText;
  }

  @NonNull
  public static ViewMyhotelZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyhotelZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater's rules, when attachToRoot is false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return ViewDataBinding.<ViewMyhotelZeroBinding>inflateInternal(inflater, R.layout.view_myhotel_zero, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyhotelZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyhotelZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the binding's root view to a hierarchy itself.
    return ViewDataBinding.<ViewMyhotelZeroBinding>inflateInternal(inflater, R.layout.view_myhotel_zero, null, false, component);
  }

  public static ViewMyhotelZeroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyhotelZeroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from view_myhotel_zero.
    return (ViewMyhotelZeroBinding)bind(component, view, R.layout.view_myhotel_zero);
  }
}
