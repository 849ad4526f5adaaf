/*
 * Gives typed access to the four LinearLayouts of view_search_categorie_zero: the outer container
 * and the address, category and keyword panels. Callers get an instance from one of the inflate
 * overloads, which inflate the layout through ViewDataBinding.inflateInternal. They can also use
 * bind, which attaches to a view inflated earlier. The overloads without a component all forward
 * DataBindingUtil.getDefaultComponent(), so the deprecated versions carry the real work.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Typed handles to the views of view_search_categorie_zero, the panel shown for an empty search
 * result with ways to search again. Every field is set once in the constructor.
 */
public abstract class ViewSearchCategorieZeroBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout searchResultZeroAddressParent;

  @NonNull
  public final LinearLayout searchResultZeroAllParent;

  @NonNull
  public final LinearLayout searchResultZeroCategorieParent;

  @NonNull
  public final LinearLayout searchResultZeroKeywordParent;

  /**
   * Parameters follow alphabetical field order, so the address panel comes first even though it is
   * the last id in the subclass's slot table.
   */
  protected ViewSearchCategorieZeroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout searchResultZeroAddressParent,
      LinearLayout searchResultZeroAllParent, LinearLayout searchResultZeroCategorieParent,
      LinearLayout searchResultZeroKeywordParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultZeroAddressParent = searchResultZeroAddressParent;
    this.searchResultZeroAllParent = searchResultZeroAllParent;
    this.searchResultZeroCategorieParent = searchResultZeroCategorieParent;
    this.searchResultZeroKeywordParent = searchResultZeroKeywordParent;
  }

  @NonNull
  public static ViewSearchCategorieZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchCategorieZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null parent the inflater builds layout parameters from it, and attachToRoot
    // decides whether the view is also added to it.
    return ViewDataBinding.<ViewSearchCategorieZeroBinding>inflateInternal(inflater, R.layout.view_search_categorie_zero, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchCategorieZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchCategorieZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSearchCategorieZeroBinding>inflateInternal(inflater, R.layout.view_search_categorie_zero, null, false, component);
  }

  public static ViewSearchCategorieZeroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchCategorieZeroBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the base method creates for view_search_categorie_zero, typed as this
    // class.
    return (ViewSearchCategorieZeroBinding)bind(component, view, R.layout.view_search_categorie_zero);
  }
}
