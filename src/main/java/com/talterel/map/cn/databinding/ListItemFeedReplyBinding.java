/*
 * Exposes the ten id-bearing views of one comment row, including its buttons, texts and the
 * container for replies, as public final fields. It also offers static factories that inflate
 * R.layout.list_item_feed_reply or bind a view already built from it. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and
 * ListItemFeedReplyBindingImpl maps each field from a slot of its view array.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Typed handles to the views of list_item_feed_reply, one comment with its replies. Every field is
 * set once in the constructor.
 */
public abstract class ListItemFeedReplyBinding extends ViewDataBinding {
  /**
   * Delete button text, from slot 7.
   */
  @NonNull
  public final TextView delReplyBtn;

  @NonNull
  public final TextView reReplyBtn;

  /**
   * Container that the caller fills with nested reply views. Nothing in the binding adds children
   * to it.
   */
  @NonNull
  public final LinearLayout reReplyParent;

  @NonNull
  public final RelativeLayout replyBtnParent;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final TextView replyDate;

  /**
   * Image shown with the delete action, from slot 8.
   */
  @NonNull
  public final ImageView replyDeleteImg;

  /**
   * Separator, a FrameLayout taken from slot 1.
   */
  @NonNull
  public final FrameLayout replyLine;

  @NonNull
  public final TextView replyName;

  @NonNull
  public final LinearLayout replyParent;

  /**
   * Parameters are sorted by field name, not by layout order. The subclass maps each one from its
   * slot; for example, delReplyBtn comes from slot 7 and replyParent from slot 2.
   */
  protected ListItemFeedReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delReplyBtn, TextView reReplyBtn, LinearLayout reReplyParent,
      RelativeLayout replyBtnParent, TextView replyContent, TextView replyDate,
      ImageView replyDeleteImg, FrameLayout replyLine, TextView replyName,
      LinearLayout replyParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delReplyBtn = delReplyBtn;
    this.reReplyBtn = reReplyBtn;
    this.reReplyParent = reReplyParent;
    this.replyBtnParent = replyBtnParent;
    this.replyContent = replyContent;
    this.replyDate = replyDate;
    this.replyDeleteImg = replyDeleteImg;
    this.replyLine = replyLine;
    this.replyName = replyName;
    this.replyParent = replyParent;
  }

  @NonNull
  public static ListItemFeedReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Root supplies layout parameters even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFeedReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFeedReplyBinding>inflateInternal(inflater, R.layout.list_item_feed_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFeedReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFeedReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout_ attributes are dropped, and the row is attached nowhere.
    return ViewDataBinding.<ListItemFeedReplyBinding>inflateInternal(inflater, R.layout.list_item_feed_reply, null, false, component);
  }

  public static ListItemFeedReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFeedReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a list_item_feed_reply layout for this cast to succeed.
    return (ListItemFeedReplyBinding)bind(component, view, R.layout.list_item_feed_reply);
  }
}
