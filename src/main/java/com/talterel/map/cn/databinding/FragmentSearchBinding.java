/*
 * Declares the typed view holder for the fragment_search layout: twenty-five public final fields,
 * one for each id-tagged view plus one for the included footer's own binding, all assigned once in
 * the protected constructor. The static inflate and bind overloads are the ways to get an
 * instance, and each one funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_search. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). FragmentSearchBindingImpl does the view lookup and passes
 * the views in this constructor's parameter order.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talterel.map.cn.R;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView searchAddressBarParent;

  @NonNull
  public final ImageView searchBarDel;

  @NonNull
  public final EditText searchBarEdit;

  @NonNull
  public final ImageView searchBarIcon;

  @NonNull
  public final LinearLayout searchBarParent;

  @NonNull
  public final CheckBox searchCheckBox;

  @NonNull
  public final FrameLayout searchListBackground;

  @NonNull
  public final LinearLayout searchListParent;

  @NonNull
  public final RecyclerView searchRecyclerView;

  /**
   * The included footer is held as its own binding rather than as a plain view, so its views are
   * reached through this object, and FragmentSearchBindingImpl drives its rebinds.
   */
  @NonNull
  public final ListItemSearchFooterBinding searchRecyclerViewFooter;

  @NonNull
  public final RelativeLayout searchRecyclerViewFooterParent;

  @NonNull
  public final RelativeLayout searchSMenu1;

  @NonNull
  public final RelativeLayout searchSMenu2;

  @NonNull
  public final RelativeLayout searchSMenu3;

  @NonNull
  public final RelativeLayout searchSMenu4;

  @NonNull
  public final RelativeLayout searchSMenu5;

  @NonNull
  public final RelativeLayout searchSMenu6;

  @NonNull
  public final RelativeLayout searchSMenu7;

  @NonNull
  public final RelativeLayout searchSMenu8;

  @NonNull
  public final ImageView searchSMenuImg8;

  @NonNull
  public final TextView searchSMenuText8;

  @NonNull
  public final RelativeLayout searchTopParent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observed fields to track;
   * FragmentSearchBindingImpl passes 1, and that field is the footer. Parameters must stay in the
   * same order the subclass uses for its casts.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      TextView searchAddressBarParent, ImageView searchBarDel, EditText searchBarEdit,
      ImageView searchBarIcon, LinearLayout searchBarParent, CheckBox searchCheckBox,
      FrameLayout searchListBackground, LinearLayout searchListParent,
      RecyclerView searchRecyclerView, ListItemSearchFooterBinding searchRecyclerViewFooter,
      RelativeLayout searchRecyclerViewFooterParent, RelativeLayout searchSMenu1,
      RelativeLayout searchSMenu2, RelativeLayout searchSMenu3, RelativeLayout searchSMenu4,
      RelativeLayout searchSMenu5, RelativeLayout searchSMenu6, RelativeLayout searchSMenu7,
      RelativeLayout searchSMenu8, ImageView searchSMenuImg8, TextView searchSMenuText8,
      RelativeLayout searchTopParent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.searchAddressBarParent = searchAddressBarParent;
    this.searchBarDel = searchBarDel;
    this.searchBarEdit = searchBarEdit;
    this.searchBarIcon = searchBarIcon;
    this.searchBarParent = searchBarParent;
    this.searchCheckBox = searchCheckBox;
    this.searchListBackground = searchListBackground;
    this.searchListParent = searchListParent;
    this.searchRecyclerView = searchRecyclerView;
    this.searchRecyclerViewFooter = searchRecyclerViewFooter;
    this.searchRecyclerViewFooterParent = searchRecyclerViewFooterParent;
    this.searchSMenu1 = searchSMenu1;
    this.searchSMenu2 = searchSMenu2;
    this.searchSMenu3 = searchSMenu3;
    this.searchSMenu4 = searchSMenu4;
    this.searchSMenu5 = searchSMenu5;
    this.searchSMenu6 = searchSMenu6;
    this.searchSMenu7 = searchSMenu7;
    this.searchSMenu8 = searchSMenu8;
    this.searchSMenuImg8 = searchSMenuImg8;
    this.searchSMenuText8 = searchSMenuText8;
    this.searchTopParent = searchTopParent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the inflated tree is added to root;
    // when it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object here. inflateInternal inflates R.layout.fragment_search and
    // returns the binding created for it.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_search, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) returns the binding for this layout id, and the result is
    // cast down to this type.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
