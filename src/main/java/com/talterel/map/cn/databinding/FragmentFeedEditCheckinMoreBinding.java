/*
 * Holds fifteen typed handles for fragment_feed_edit_checkin_more, and offers static factories
 * that create them. The inflate overloads pass that layout id to ViewDataBinding.inflateInternal,
 * and bind passes it to ViewDataBinding.bind. Whichever path is taken, the layout's concrete
 * subclass locates the views and passes them through the protected constructor. One handle,
 * searchRecyclerViewFooter, is a nested binding object rather than a view, so the footer's own
 * views are reached through it.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;

/**
 * Typed handles to the views of fragment_feed_edit_checkin_more, the place search used to pick a
 * check-in for a post: search bar, result list, recent-search list and the "add a place" button.
 * Every field is set once in the constructor.
 */
public abstract class FragmentFeedEditCheckinMoreBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView checkinSearchNestedscroll;

  /**
   * One of two RecyclerViews here, the other being searchRecyclerView. Because both share a type,
   * confusing them compiles but drives the wrong list.
   */
  @NonNull
  public final RecyclerView checkinSearchRecyclerview;

  @NonNull
  public final LinearLayout placeAddBtnParent;

  @NonNull
  public final ImageView searchBarDel;

  /**
   * The only editable view in the binding. The ImageViews on either side of it are plain views
   * with no built-in text handling.
   */
  @NonNull
  public final EditText searchBarEdit;

  @NonNull
  public final ImageView searchBarIcon;

  @NonNull
  public final LinearLayout searchBarParent;

  /**
   * A FrameLayout, unlike the LinearLayout and RelativeLayout containers around it, so code that
   * casts its layout params must use FrameLayout.LayoutParams.
   */
  @NonNull
  public final FrameLayout searchListBackground;

  @NonNull
  public final LinearLayout searchListParent;

  @NonNull
  public final LinearLayout searchNoresultParent;

  @NonNull
  public final RecyclerView searchRecyclerView;

  /**
   * A binding for another layout, not a View. Callers reach its root and child views through that
   * binding's own fields.
   */
  @NonNull
  public final ListItemSearchFooterBinding searchRecyclerViewFooter;

  @NonNull
  public final RelativeLayout searchRecyclerViewFooterParent;

  @NonNull
  public final RelativeLayout searchTopParent;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so it suits APIs that
   * expect the appcompat type.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The fifteen arguments are positional and map one-to-one to the same-named fields. Several
   * share a type, such as four LinearLayouts, two RecyclerViews and two ImageViews, so a swap
   * compiles but attaches a field to the wrong view. _localFieldCount is the subclass's number of
   * observable fields.
   */
  protected FragmentFeedEditCheckinMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView checkinSearchNestedscroll,
      RecyclerView checkinSearchRecyclerview, LinearLayout placeAddBtnParent,
      ImageView searchBarDel, EditText searchBarEdit, ImageView searchBarIcon,
      LinearLayout searchBarParent, FrameLayout searchListBackground, LinearLayout searchListParent,
      LinearLayout searchNoresultParent, RecyclerView searchRecyclerView,
      ListItemSearchFooterBinding searchRecyclerViewFooter,
      RelativeLayout searchRecyclerViewFooterParent, RelativeLayout searchTopParent,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkinSearchNestedscroll = checkinSearchNestedscroll;
    this.checkinSearchRecyclerview = checkinSearchRecyclerview;
    this.placeAddBtnParent = placeAddBtnParent;
    this.searchBarDel = searchBarDel;
    this.searchBarEdit = searchBarEdit;
    this.searchBarIcon = searchBarIcon;
    this.searchBarParent = searchBarParent;
    this.searchListBackground = searchListBackground;
    this.searchListParent = searchListParent;
    this.searchNoresultParent = searchNoresultParent;
    this.searchRecyclerView = searchRecyclerView;
    this.searchRecyclerViewFooter = searchRecyclerViewFooter;
    this.searchRecyclerViewFooterParent = searchRecyclerViewFooterParent;
    this.searchTopParent = searchTopParent;
    this.toolbar = toolbar;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * params and the caller adds the returned root view.
   */
  @NonNull
  public static FragmentFeedEditCheckinMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedEditCheckinMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedEditCheckinMoreBinding>inflateInternal(inflater, R.layout.fragment_feed_edit_checkin_more, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so the layout_ attributes on the XML root are not resolved
   * against a container.
   */
  @NonNull
  public static FragmentFeedEditCheckinMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the inflate overload above, but with an explicit component in place of the default.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedEditCheckinMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedEditCheckinMoreBinding>inflateInternal(inflater, R.layout.fragment_feed_edit_checkin_more, null, false, component);
  }

  /**
   * For a view already inflated from this layout, since the result is cast to this type.
   */
  public static FragmentFeedEditCheckinMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the library can match the view to its concrete subclass. The cast
   * fails if the view came from a different layout.
   */
  @Deprecated
  public static FragmentFeedEditCheckinMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedEditCheckinMoreBinding)bind(component, view, R.layout.fragment_feed_edit_checkin_more);
  }
}
