/*
 * Declares the typed view fields for the check-in add layout and the static ways to obtain a
 * binding for it. The inflate overloads inflate R.layout.fragment_feed_edit_checkin_add through
 * ViewDataBinding.inflateInternal, and bind attaches to an already-inflated view. The overloads
 * without a component fill one in from DataBindingUtil.getDefaultComponent. A concrete subclass
 * supplies the views by calling the protected constructor.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;
import com.dalmelio.lib.core.map.LbspMapView;

/**
 * Abstract, so every instance comes from a subclass whose constructor supplies each view.
 */
public abstract class FragmentFeedEditCheckinAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonLocation;

  @NonNull
  public final EditText checkinAddAddress1;

  @NonNull
  public final EditText checkinAddAddress2;

  @NonNull
  public final TextView checkinAddButtonParent;

  @NonNull
  public final EditText checkinAddCallNumber1;

  @NonNull
  public final EditText checkinAddCallNumber2;

  @NonNull
  public final EditText checkinAddCallNumber3;

  @NonNull
  public final LinearLayout checkinAddInputParent;

  @NonNull
  public final RelativeLayout checkinAddMapParent;

  /**
   * Typed as the library's LbspMapView, so the layout's map element must be that class for the
   * subclass cast to succeed.
   */
  @NonNull
  public final LbspMapView checkinAddMapView;

  @NonNull
  public final EditText checkinAddPlaceName;

  /**
   * Holds the layout's root LinearLayout, which the subclass takes from slot 0.
   */
  @NonNull
  public final LinearLayout feedEditCheckinAddParent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass views by position. Reordering these parameters silently swaps views of the
   * same type, such as the three call-number EditTexts.
   */
  protected FragmentFeedEditCheckinAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonLocation, EditText checkinAddAddress1,
      EditText checkinAddAddress2, TextView checkinAddButtonParent, EditText checkinAddCallNumber1,
      EditText checkinAddCallNumber2, EditText checkinAddCallNumber3,
      LinearLayout checkinAddInputParent, RelativeLayout checkinAddMapParent,
      LbspMapView checkinAddMapView, EditText checkinAddPlaceName,
      LinearLayout feedEditCheckinAddParent, Toolbar toolbar) {
    // _localFieldCount sizes the base class's tracking of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLocation = buttonLocation;
    this.checkinAddAddress1 = checkinAddAddress1;
    this.checkinAddAddress2 = checkinAddAddress2;
    this.checkinAddButtonParent = checkinAddButtonParent;
    this.checkinAddCallNumber1 = checkinAddCallNumber1;
    this.checkinAddCallNumber2 = checkinAddCallNumber2;
    this.checkinAddCallNumber3 = checkinAddCallNumber3;
    this.checkinAddInputParent = checkinAddInputParent;
    this.checkinAddMapParent = checkinAddMapParent;
    this.checkinAddMapView = checkinAddMapView;
    this.checkinAddPlaceName = checkinAddPlaceName;
    this.feedEditCheckinAddParent = feedEditCheckinAddParent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFeedEditCheckinAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so most callers never pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedEditCheckinAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the inflated root is not added to parent.
    return ViewDataBinding.<FragmentFeedEditCheckinAddBinding>inflateInternal(inflater, R.layout.fragment_feed_edit_checkin_add, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentFeedEditCheckinAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedEditCheckinAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is not attached anywhere on return.
    return ViewDataBinding.<FragmentFeedEditCheckinAddBinding>inflateInternal(inflater, R.layout.fragment_feed_edit_checkin_add, null, false, component);
  }

  @NonNull
  public static FragmentFeedEditCheckinAddBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedEditCheckinAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Checks the view against this layout id and casts the generic result to this type.
    return (FragmentFeedEditCheckinAddBinding)bind(component, view, R.layout.fragment_feed_edit_checkin_add);
  }
}
