/*
 * Holds the two views of view_reservation_zero, an outer LinearLayout and a TextView. A binding is
 * created either by inflating that layout or by binding a view already inflated from it. The
 * convenience overloads supply DataBindingUtil.getDefaultComponent(), which is null unless the app
 * has set a default component. The deprecated overloads pass the component on to ViewDataBinding.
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

public abstract class ViewReservationZeroBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout reservationZeroAllParent;

  @NonNull
  public final TextView reservationZeroBtnText;

  protected ViewReservationZeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout reservationZeroAllParent, TextView reservationZeroBtnText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reservationZeroAllParent = reservationZeroAllParent;
    this.reservationZeroBtnText = reservationZeroBtnText;
  }

  @NonNull
  public static ViewReservationZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps the same parent and attach rules as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReservationZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewReservationZeroBinding>inflateInternal(inflater, R.layout.view_reservation_zero, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReservationZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReservationZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewReservationZeroBinding>inflateInternal(inflater, R.layout.view_reservation_zero, null, false, component);
  }

  public static ViewReservationZeroBinding bind(@NonNull View view) {
    // Wraps an existing view in a binding rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReservationZeroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewReservationZeroBinding)bind(component, view, R.layout.view_reservation_zero);
  }
}
