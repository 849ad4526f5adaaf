/*
 * Holds typed references to the fragment_myhotel views: an EditText, two ImageViews, two
 * FrameLayouts, three LinearLayouts, a RecyclerView, a Toolbar, and the binding of an included
 * list_item_search_footer layout. Static inflate and bind factories create an instance or attach
 * one to an existing view. The overloads without a component substitute DataBindingUtil's default
 * component and delegate to the deprecated ones, which call ViewDataBinding.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;

public abstract class FragmentMyhotelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView myhotelBarDel;

  @NonNull
  public final EditText myhotelBarEdit;

  @NonNull
  public final ImageView myhotelBarIcon;

  @NonNull
  public final FrameLayout myhotelChildFragment;

  @NonNull
  public final LinearLayout myhotelListParent;

  @NonNull
  public final RecyclerView myhotelRecyclerView;

  /**
   * The footer is a nested binding, not a view. Its views are reached through its own fields, and
   * its root sits inside myhotelRecyclerViewFooterParent.
   */
  @NonNull
  public final ListItemSearchFooterBinding myhotelRecyclerViewFooter;

  @NonNull
  public final LinearLayout myhotelRecyclerViewFooterParent;

  @NonNull
  public final FrameLayout myhotelSearchBackground;

  @NonNull
  public final LinearLayout myhotelTopParent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters arrive in alphabetical order of field name. Several share a type, so a subclass
   * that swaps two would still compile but wire the wrong view; each must be passed in its
   * matching position.
   */
  protected FragmentMyhotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView myhotelBarDel, EditText myhotelBarEdit, ImageView myhotelBarIcon,
      FrameLayout myhotelChildFragment, LinearLayout myhotelListParent,
      RecyclerView myhotelRecyclerView, ListItemSearchFooterBinding myhotelRecyclerViewFooter,
      LinearLayout myhotelRecyclerViewFooterParent, FrameLayout myhotelSearchBackground,
      LinearLayout myhotelTopParent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myhotelBarDel = myhotelBarDel;
    this.myhotelBarEdit = myhotelBarEdit;
    this.myhotelBarIcon = myhotelBarIcon;
    this.myhotelChildFragment = myhotelChildFragment;
    this.myhotelListParent = myhotelListParent;
    this.myhotelRecyclerView = myhotelRecyclerView;
    this.myhotelRecyclerViewFooter = myhotelRecyclerViewFooter;
    this.myhotelRecyclerViewFooterParent = myhotelRecyclerViewFooterParent;
    this.myhotelSearchBackground = myhotelSearchBackground;
    this.myhotelTopParent = myhotelTopParent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMyhotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and otherwise behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyhotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_myhotel under root. attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<FragmentMyhotelBinding>inflateInternal(inflater, R.layout.fragment_myhotel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyhotelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyhotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyhotelBinding>inflateInternal(inflater, R.layout.fragment_myhotel, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_myhotel instead of inflating a new tree.
   */
  public static FragmentMyhotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyhotelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyhotelBinding)bind(component, view, R.layout.fragment_myhotel);
  }
}
