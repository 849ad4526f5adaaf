/*
 * Gives typed handles to the reservation screen's app bar, collapsing toolbar, toolbar,
 * child-fragment FrameLayout and the binding of an included toolbar menu layout. A subclass
 * locates the views and passes them to the protected constructor, which stores each one in a
 * public final field. The static inflate overloads create the fragment_reservation layout, and the
 * bind overloads wrap a view that is already inflated. The overloads without a component fill in
 * the default component.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talterel.map.cn.R;

public abstract class FragmentReservationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout reservationChildFragment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the binding of the included menu layout, not a plain view, so the menu's own views are
   * reached through this object.
   */
  @NonNull
  public final ViewToolbarMenu2Binding toolbarMenu;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the reservation
   * implementation passes 1.
   */
  protected FragmentReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      FrameLayout reservationChildFragment, Toolbar toolbar, ViewToolbarMenu2Binding toolbarMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.reservationChildFragment = reservationChildFragment;
    this.toolbar = toolbar;
    this.toolbarMenu = toolbarMenu;
  }

  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationBinding>inflateInternal(inflater, R.layout.fragment_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the layout is inflated detached and the caller must attach
    // the returned root.
    return ViewDataBinding.<FragmentReservationBinding>inflateInternal(inflater, R.layout.fragment_reservation, null, false, component);
  }

  public static FragmentReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with the fragment_reservation layout id, and the result is cast to this type.
    return (FragmentReservationBinding)bind(component, view, R.layout.fragment_reservation);
  }
}
