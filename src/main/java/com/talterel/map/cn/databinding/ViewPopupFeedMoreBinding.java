/*
 * Declares the view handles of view_popup_feed_more and the static factories that produce them.
 * Each factory ends in a ViewDataBinding helper that inflates or binds that layout and returns the
 * concrete subclass typed as this class. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * The bind overloads do the same through the base-class bind. Only a subclass can reach the
 * constructor, which hands the root and local field count to ViewDataBinding before storing the
 * views.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Typed handles to the views of view_popup_feed_more, the edit / delete / visibility menu of a
 * post. Every field is set once in the constructor.
 */
public abstract class ViewPopupFeedMoreBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dialogFeedDel;

  @NonNull
  public final RelativeLayout dialogFeedEdit;

  @NonNull
  public final LinearLayout dialogFeedMoreParent;

  @NonNull
  public final RelativeLayout dialogFeedOpenrange;

  @NonNull
  public final View dialogFeedOpenrangeLine;

  /**
   * Arguments arrive in field-name order, not layout order, so the subclass must match each slot
   * of its bindings array to the right parameter.
   */
  protected ViewPopupFeedMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dialogFeedDel, RelativeLayout dialogFeedEdit,
      LinearLayout dialogFeedMoreParent, RelativeLayout dialogFeedOpenrange,
      View dialogFeedOpenrangeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFeedDel = dialogFeedDel;
    this.dialogFeedEdit = dialogFeedEdit;
    this.dialogFeedMoreParent = dialogFeedMoreParent;
    this.dialogFeedOpenrange = dialogFeedOpenrange;
    this.dialogFeedOpenrangeLine = dialogFeedOpenrangeLine;
  }

  @NonNull
  public static ViewPopupFeedMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopupFeedMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent supplies the layout parameters for the inflated root, and the root is
    // added to that parent only when attachToRoot is true.
    return ViewDataBinding.<ViewPopupFeedMoreBinding>inflateInternal(inflater, R.layout.view_popup_feed_more, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPopupFeedMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopupFeedMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root's layout_ attributes are dropped and the
    // returned view has no parent until the caller adds it somewhere.
    return ViewDataBinding.<ViewPopupFeedMoreBinding>inflateInternal(inflater, R.layout.view_popup_feed_more, null, false, component);
  }

  public static ViewPopupFeedMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPopupFeedMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, and the cast narrows it to this layout's
    // type.
    return (ViewPopupFeedMoreBinding)bind(component, view, R.layout.view_popup_feed_more);
  }
}
