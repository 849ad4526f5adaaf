/*
 * Exposes the views of the list_item_home_notic_poi_list layout as final fields, and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. The two
 * inflate forms and the two bind forms each funnel into one overload that takes an explicit
 * binding component, and the short forms supply DataBindingUtil's default component. The concrete
 * subclass fills every field once in its constructor, so callers read the fields only after a
 * factory has returned.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;

/**
 * Abstract, so an instance exists only through a subclass that resolves every view before handing
 * it to the constructor below.
 */
public abstract class ListItemHomeNoticPoiListBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryTitle1;

  @NonNull
  public final ImageView detailMainImageLeft1;

  @NonNull
  public final ImageView detailMainImageRight1;

  @NonNull
  public final ImageView moreIcon1;

  @NonNull
  public final LinearLayout moreView1;

  @NonNull
  public final TextView moreView1Text;

  /**
   * Nothing in this class gives the nested list an adapter or a layout manager, so the caller must
   * set both before it shows rows.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RelativeLayout wholeItemLayout1;

  protected ListItemHomeNoticPoiListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView categoryTitle1, ImageView detailMainImageLeft1,
      ImageView detailMainImageRight1, ImageView moreIcon1, LinearLayout moreView1,
      TextView moreView1Text, RecyclerView recyclerView1, RelativeLayout wholeItemLayout1) {
    // The root view and the count of observed local fields go to the base class before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTitle1 = categoryTitle1;
    this.detailMainImageLeft1 = detailMainImageLeft1;
    this.detailMainImageRight1 = detailMainImageRight1;
    this.moreIcon1 = moreIcon1;
    this.moreView1 = moreView1;
    this.moreView1Text = moreView1Text;
    this.recyclerView1 = recyclerView1;
    this.wholeItemLayout1 = wholeItemLayout1;
  }

  @NonNull
  public static ListItemHomeNoticPoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component last set through DataBindingUtil.setDefaultComponent, which is null if
    // none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeNoticPoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters. Either way, the binding wraps the layout's own root view.
    return ViewDataBinding.<ListItemHomeNoticPoiListBinding>inflateInternal(inflater, R.layout.list_item_home_notic_poi_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHomeNoticPoiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeNoticPoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root element's layout attributes are not
    // applied until the caller adds the view to a parent.
    return ViewDataBinding.<ListItemHomeNoticPoiListBinding>inflateInternal(inflater, R.layout.list_item_home_notic_poi_list, null, false, component);
  }

  public static ListItemHomeNoticPoiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeNoticPoiListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the matching subclass, and the cast to this type
    // relies on view being the root of list_item_home_notic_poi_list.
    return (ListItemHomeNoticPoiListBinding)bind(component, view, R.layout.list_item_home_notic_poi_list);
  }
}
