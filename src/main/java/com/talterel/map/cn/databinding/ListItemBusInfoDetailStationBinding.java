/*
 * Holds typed handles to the six views with ids in one bus station row, plus static factories that
 * inflate R.layout.list_item_bus_info_detail_station or attach to an inflated one. A concrete
 * subclass passes the views to the protected constructor, which stores each in a final field.
 * Factory overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward
 * to deprecated overloads that call ViewDataBinding.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public abstract class ListItemBusInfoDetailStationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout busInfoDetailHeaderParent;

  @NonNull
  public final ImageView busInfoDetailStationArrowImg;

  /**
   * This is a plain View, so only View methods such as visibility or background apply without a
   * cast.
   */
  @NonNull
  public final View busInfoDetailStationLineView;

  /**
   * Declared as a TextView despite the Img suffix, as is the return marker below; code that treats
   * it as an ImageView will not compile.
   */
  @NonNull
  public final TextView busInfoDetailStationMarkerImg;

  @NonNull
  public final TextView busInfoDetailStationMarkerReturnImg;

  @NonNull
  public final TextView busInfoDetailStationTitleTxt;

  /**
   * Parameters are positional and three of them are TextViews, so swapping two of those still
   * compiles but wires the wrong views.
   */
  protected ListItemBusInfoDetailStationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout busInfoDetailHeaderParent,
      ImageView busInfoDetailStationArrowImg, View busInfoDetailStationLineView,
      TextView busInfoDetailStationMarkerImg, TextView busInfoDetailStationMarkerReturnImg,
      TextView busInfoDetailStationTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busInfoDetailHeaderParent = busInfoDetailHeaderParent;
    this.busInfoDetailStationArrowImg = busInfoDetailStationArrowImg;
    this.busInfoDetailStationLineView = busInfoDetailStationLineView;
    this.busInfoDetailStationMarkerImg = busInfoDetailStationMarkerImg;
    this.busInfoDetailStationMarkerReturnImg = busInfoDetailStationMarkerReturnImg;
    this.busInfoDetailStationTitleTxt = busInfoDetailStationTitleTxt;
  }

  @NonNull
  public static ListItemBusInfoDetailStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBusInfoDetailStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBusInfoDetailStationBinding>inflateInternal(inflater, R.layout.list_item_bus_info_detail_station, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBusInfoDetailStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBusInfoDetailStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved and the row is
    // returned detached.
    return ViewDataBinding.<ListItemBusInfoDetailStationBinding>inflateInternal(inflater, R.layout.list_item_bus_info_detail_station, null, false, component);
  }

  public static ListItemBusInfoDetailStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBusInfoDetailStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ListItemBusInfoDetailStationBinding)bind(component, view, R.layout.list_item_bus_info_detail_station);
  }
}
