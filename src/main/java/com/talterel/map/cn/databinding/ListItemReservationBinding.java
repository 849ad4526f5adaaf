/*
 * Declares typed handles for thirteen views of list_item_reservation and the factories that create
 * them. The views are the title, number and two content texts, the main image with a sub frame,
 * the bus and road groups with their texts, the item and title containers, and a bottom line.
 * Factories without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to deprecated overloads, which call ViewDataBinding with R.layout.list_item_reservation. The
 * subclass that call produces fills the fields through the protected constructor.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Abstract, so the factories always return a subclass produced from the layout id, never this type
 * itself.
 */
public abstract class ListItemReservationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout reservationBottomLine;

  @NonNull
  public final LinearLayout reservationBusParent;

  @NonNull
  public final TextView reservationBusText;

  @NonNull
  public final LinearLayout reservationItemParent;

  @NonNull
  public final ImageView reservationMainImg;

  @NonNull
  public final FrameLayout reservationMainImgSub;

  @NonNull
  public final LinearLayout reservationRoadParent;

  @NonNull
  public final TextView reservationRoadText;

  @NonNull
  public final TextView reservationTitle;

  /**
   * reservationTitleContent and reservationTitleContent2 are separate TextViews, so code must
   * target each one explicitly.
   */
  @NonNull
  public final TextView reservationTitleContent;

  @NonNull
  public final TextView reservationTitleContent2;

  @NonNull
  public final TextView reservationTitleNum;

  @NonNull
  public final LinearLayout reservationTitleParent;

  /**
   * Thirteen positional view parameters follow _localFieldCount, which goes straight to
   * ViewDataBinding. A subclass must pass them in exactly this order; two same-typed views swapped
   * would compile and silently exchange contents.
   */
  protected ListItemReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout reservationBottomLine, LinearLayout reservationBusParent,
      TextView reservationBusText, LinearLayout reservationItemParent, ImageView reservationMainImg,
      FrameLayout reservationMainImgSub, LinearLayout reservationRoadParent,
      TextView reservationRoadText, TextView reservationTitle, TextView reservationTitleContent,
      TextView reservationTitleContent2, TextView reservationTitleNum,
      LinearLayout reservationTitleParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reservationBottomLine = reservationBottomLine;
    this.reservationBusParent = reservationBusParent;
    this.reservationBusText = reservationBusText;
    this.reservationItemParent = reservationItemParent;
    this.reservationMainImg = reservationMainImg;
    this.reservationMainImgSub = reservationMainImgSub;
    this.reservationRoadParent = reservationRoadParent;
    this.reservationRoadText = reservationRoadText;
    this.reservationTitle = reservationTitle;
    this.reservationTitleContent = reservationTitleContent;
    this.reservationTitleContent2 = reservationTitleContent2;
    this.reservationTitleNum = reservationTitleNum;
    this.reservationTitleParent = reservationTitleParent;
  }

  @NonNull
  public static ListItemReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root; false leaves it detached but with root's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemReservationBinding>inflateInternal(inflater, R.layout.list_item_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, so no container layout params are applied.
    return ViewDataBinding.<ListItemReservationBinding>inflateInternal(inflater, R.layout.list_item_reservation, null, false, component);
  }

  public static ListItemReservationBinding bind(@NonNull View view) {
    // Binds an already-inflated list_item_reservation view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast on the binding ViewDataBinding resolves from the layout id.
    return (ListItemReservationBinding)bind(component, view, R.layout.list_item_reservation);
  }
}
