/*
 * Declares typed references to 27 views of the list_item_bus_info_detail_header layout. It also
 * provides static factories that inflate that layout or attach to an inflated copy of it. Both the
 * inflate and the bind routes pass R.layout.list_item_bus_info_detail_header to ViewDataBinding,
 * and the overloads without a component use DataBindingUtil's default component. The protected
 * constructor hands the component, root and observed field count to ViewDataBinding, then only
 * stores the views a subclass supplies.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public abstract class ListItemBusInfoDetailHeaderBinding extends ViewDataBinding {
  /**
   * Typed as plain View, like busTopMargin and busInfoDetailHeaderRemarksLine, so callers can use
   * only View methods, such as visibility, on it.
   */
  @NonNull
  public final View busBottomMargin;

  @NonNull
  public final RelativeLayout busInfoDetailHeaderBottomBtn;

  @NonNull
  public final TextView busInfoDetailHeaderBottomBtnText;

  /**
   * The first and end time fields come in sets of three, numbered 1 to 3, each a separate
   * TextView.
   */
  @NonNull
  public final TextView busInfoDetailHeaderEndTime1;

  @NonNull
  public final TextView busInfoDetailHeaderEndTime2;

  @NonNull
  public final TextView busInfoDetailHeaderEndTime3;

  @NonNull
  public final TextView busInfoDetailHeaderEndWay;

  @NonNull
  public final TextView busInfoDetailHeaderFirstTime1;

  @NonNull
  public final TextView busInfoDetailHeaderFirstTime2;

  @NonNull
  public final TextView busInfoDetailHeaderFirstTime3;

  @NonNull
  public final TextView busInfoDetailHeaderFirstWay;

  @NonNull
  public final TextView busInfoDetailHeaderInterLabel;

  @NonNull
  public final TextView busInfoDetailHeaderInterVal;

  @NonNull
  public final LinearLayout busInfoDetailHeaderParent;

  @NonNull
  public final TextView busInfoDetailHeaderPriceLabel;

  @NonNull
  public final TextView busInfoDetailHeaderPriceVal;

  /**
   * The only CheckBox here. This class holds views only, so its checked state is read from the
   * widget itself.
   */
  @NonNull
  public final CheckBox busInfoDetailHeaderRemarksChk;

  @NonNull
  public final TextView busInfoDetailHeaderRemarksLabel;

  @NonNull
  public final View busInfoDetailHeaderRemarksLine;

  @NonNull
  public final TextView busInfoDetailHeaderRemarksVal;

  @NonNull
  public final TextView busInfoDetailHeaderStationLabel;

  @NonNull
  public final TextView busInfoDetailHeaderStationVal;

  @NonNull
  public final TextView busInfoDetailHeaderTimeLabel;

  @NonNull
  public final TextView busInfoDetailNameTxt;

  @NonNull
  public final LinearLayout busInfoDetailNumberParent;

  @NonNull
  public final TextView busInfoDetailRouteTxt;

  @NonNull
  public final View busTopMargin;

  /**
   * After the first three parameters, the order is alphabetical by field name. Since most of them
   * are TextView, a subclass that swaps two still compiles but fills the wrong fields.
   */
  protected ListItemBusInfoDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View busBottomMargin, RelativeLayout busInfoDetailHeaderBottomBtn,
      TextView busInfoDetailHeaderBottomBtnText, TextView busInfoDetailHeaderEndTime1,
      TextView busInfoDetailHeaderEndTime2, TextView busInfoDetailHeaderEndTime3,
      TextView busInfoDetailHeaderEndWay, TextView busInfoDetailHeaderFirstTime1,
      TextView busInfoDetailHeaderFirstTime2, TextView busInfoDetailHeaderFirstTime3,
      TextView busInfoDetailHeaderFirstWay, TextView busInfoDetailHeaderInterLabel,
      TextView busInfoDetailHeaderInterVal, LinearLayout busInfoDetailHeaderParent,
      TextView busInfoDetailHeaderPriceLabel, TextView busInfoDetailHeaderPriceVal,
      CheckBox busInfoDetailHeaderRemarksChk, TextView busInfoDetailHeaderRemarksLabel,
      View busInfoDetailHeaderRemarksLine, TextView busInfoDetailHeaderRemarksVal,
      TextView busInfoDetailHeaderStationLabel, TextView busInfoDetailHeaderStationVal,
      TextView busInfoDetailHeaderTimeLabel, TextView busInfoDetailNameTxt,
      LinearLayout busInfoDetailNumberParent, TextView busInfoDetailRouteTxt, View busTopMargin) {
    // Sets up the base binding before any field is assigned. _localFieldCount is the number of
    // observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.busBottomMargin = busBottomMargin;
    this.busInfoDetailHeaderBottomBtn = busInfoDetailHeaderBottomBtn;
    this.busInfoDetailHeaderBottomBtnText = busInfoDetailHeaderBottomBtnText;
    this.busInfoDetailHeaderEndTime1 = busInfoDetailHeaderEndTime1;
    this.busInfoDetailHeaderEndTime2 = busInfoDetailHeaderEndTime2;
    this.busInfoDetailHeaderEndTime3 = busInfoDetailHeaderEndTime3;
    this.busInfoDetailHeaderEndWay = busInfoDetailHeaderEndWay;
    this.busInfoDetailHeaderFirstTime1 = busInfoDetailHeaderFirstTime1;
    this.busInfoDetailHeaderFirstTime2 = busInfoDetailHeaderFirstTime2;
    this.busInfoDetailHeaderFirstTime3 = busInfoDetailHeaderFirstTime3;
    this.busInfoDetailHeaderFirstWay = busInfoDetailHeaderFirstWay;
    this.busInfoDetailHeaderInterLabel = busInfoDetailHeaderInterLabel;
    this.busInfoDetailHeaderInterVal = busInfoDetailHeaderInterVal;
    this.busInfoDetailHeaderParent = busInfoDetailHeaderParent;
    this.busInfoDetailHeaderPriceLabel = busInfoDetailHeaderPriceLabel;
    this.busInfoDetailHeaderPriceVal = busInfoDetailHeaderPriceVal;
    this.busInfoDetailHeaderRemarksChk = busInfoDetailHeaderRemarksChk;
    this.busInfoDetailHeaderRemarksLabel = busInfoDetailHeaderRemarksLabel;
    this.busInfoDetailHeaderRemarksLine = busInfoDetailHeaderRemarksLine;
    this.busInfoDetailHeaderRemarksVal = busInfoDetailHeaderRemarksVal;
    this.busInfoDetailHeaderStationLabel = busInfoDetailHeaderStationLabel;
    this.busInfoDetailHeaderStationVal = busInfoDetailHeaderStationVal;
    this.busInfoDetailHeaderTimeLabel = busInfoDetailHeaderTimeLabel;
    this.busInfoDetailNameTxt = busInfoDetailNameTxt;
    this.busInfoDetailNumberParent = busInfoDetailNumberParent;
    this.busInfoDetailRouteTxt = busInfoDetailRouteTxt;
    this.busTopMargin = busTopMargin;
  }

  /**
   * Supplies the default component and delegates. With attachToRoot true the new view is added to
   * root, and with false root only supplies layout params.
   */
  @NonNull
  public static ListItemBusInfoDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBusInfoDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBusInfoDetailHeaderBinding>inflateInternal(inflater, R.layout.list_item_bus_info_detail_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the view gets no parent layout params until
   * it is added to a container.
   */
  @NonNull
  public static ListItemBusInfoDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBusInfoDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBusInfoDetailHeaderBinding>inflateInternal(inflater, R.layout.list_item_bus_info_detail_header, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, filling in the default component.
   */
  public static ListItemBusInfoDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBusInfoDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_bus_info_detail_header.
    return (ListItemBusInfoDetailHeaderBinding)bind(component, view, R.layout.list_item_bus_info_detail_header);
  }
}
