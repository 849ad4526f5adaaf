/*
 * Gives typed access to the reservation bus screen's toolbar and to the LinearLayout that holds
 * its list. The protected constructor stores the views that a subclass has located. The static
 * inflate overloads create the fragment_reservation_bus layout and the bind overloads wrap a view
 * that is already inflated. When no component is passed, the default component is used.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public abstract class FragmentReservationBusBinding extends ViewDataBinding {
  /**
   * A container whose children are left to calling code; this binding only keeps the reference.
   */
  @NonNull
  public final LinearLayout reservationBusListParent;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentReservationBusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout reservationBusListParent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reservationBusListParent = reservationBusListParent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentReservationBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the new root is added to root depends on attachToRoot; with false, the parent only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationBusBinding>inflateInternal(inflater, R.layout.fragment_reservation_bus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout params from a container are applied when the layout is inflated.
    return ViewDataBinding.<FragmentReservationBusBinding>inflateInternal(inflater, R.layout.fragment_reservation_bus, null, false, component);
  }

  public static FragmentReservationBusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationBusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with the fragment_reservation_bus layout id, and the result is cast to this type.
    return (FragmentReservationBusBinding)bind(component, view, R.layout.fragment_reservation_bus);
  }
}
