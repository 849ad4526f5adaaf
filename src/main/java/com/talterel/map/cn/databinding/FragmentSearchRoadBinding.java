/*
 * Declares the typed holder for fragment_search_road. It has fourteen view fields: five
 * LinearLayout and TextView pairs, one EditText, two further TextViews (searchAddText2 and
 * searchAddBtn) and one ImageView, all set once in the protected constructor. Static inflate and
 * bind overloads all resolve to ViewDataBinding with R.layout.fragment_search_road and use the
 * default component when none is given.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

public abstract class FragmentSearchRoadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout searchAddAreaParent;

  @NonNull
  public final TextView searchAddAreaText;

  @NonNull
  public final TextView searchAddBtn;

  @NonNull
  public final LinearLayout searchAddCityParent;

  @NonNull
  public final TextView searchAddCityText;

  /**
   * This is the only editable view among the fields.
   */
  @NonNull
  public final EditText searchAddDetailEdit;

  @NonNull
  public final LinearLayout searchAddKeyParent;

  @NonNull
  public final TextView searchAddKeyText;

  @NonNull
  public final LinearLayout searchAddLanParent;

  @NonNull
  public final TextView searchAddLanText;

  @NonNull
  public final LinearLayout searchAddNameParent;

  @NonNull
  public final TextView searchAddNameText;

  @NonNull
  public final TextView searchAddText2;

  @NonNull
  public final ImageView searchDel;

  /**
   * Parameters are in alphabetical order by field name, and FragmentSearchRoadBindingImpl passes
   * its slot casts in exactly this order, so adding or reordering a parameter means changing that
   * call too.
   */
  protected FragmentSearchRoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout searchAddAreaParent, TextView searchAddAreaText, TextView searchAddBtn,
      LinearLayout searchAddCityParent, TextView searchAddCityText, EditText searchAddDetailEdit,
      LinearLayout searchAddKeyParent, TextView searchAddKeyText, LinearLayout searchAddLanParent,
      TextView searchAddLanText, LinearLayout searchAddNameParent, TextView searchAddNameText,
      TextView searchAddText2, ImageView searchDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchAddAreaParent = searchAddAreaParent;
    this.searchAddAreaText = searchAddAreaText;
    this.searchAddBtn = searchAddBtn;
    this.searchAddCityParent = searchAddCityParent;
    this.searchAddCityText = searchAddCityText;
    this.searchAddDetailEdit = searchAddDetailEdit;
    this.searchAddKeyParent = searchAddKeyParent;
    this.searchAddKeyText = searchAddKeyText;
    this.searchAddLanParent = searchAddLanParent;
    this.searchAddLanText = searchAddLanText;
    this.searchAddNameParent = searchAddNameParent;
    this.searchAddNameText = searchAddNameText;
    this.searchAddText2 = searchAddText2;
    this.searchDel = searchDel;
  }

  @NonNull
  public static FragmentSearchRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_search_road and returns the binding created for
    // it with the given component.
    return ViewDataBinding.<FragmentSearchRoadBinding>inflateInternal(inflater, R.layout.fragment_search_road, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchRoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, so the caller must
    // attach it.
    return ViewDataBinding.<FragmentSearchRoadBinding>inflateInternal(inflater, R.layout.fragment_search_road, null, false, component);
  }

  public static FragmentSearchRoadBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_search_road, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchRoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id, cast to this type.
    return (FragmentSearchRoadBinding)bind(component, view, R.layout.fragment_search_road);
  }
}
