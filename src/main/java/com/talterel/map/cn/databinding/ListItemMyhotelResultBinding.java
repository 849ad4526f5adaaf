/*
 * Exposes the seventeen views of the list_item_myhotel_result layout as final fields: a title
 * block with a number, a title, a subtitle and content, an image pair, and two bottom rows that
 * each pair an image with a text inside a parent layout. Static factories inflate the layout or
 * bind an existing root, and the short forms pass DataBindingUtil's default component to the
 * deprecated overloads. The concrete subclass resolves every view and passes them all to the
 * single constructor, which assigns each field once.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;

/**
 * Abstract, so instances come only from inflate or bind, which return the concrete subclass.
 */
public abstract class ListItemMyhotelResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout myhotelResultBottomParent;

  @NonNull
  public final LinearLayout myhotelResultContentParent;

  @NonNull
  public final ImageView myhotelResultMainImg;

  /**
   * A FrameLayout, separate from the ImageView myhotelResultMainImg, so the two are shown, hidden
   * or sized independently.
   */
  @NonNull
  public final FrameLayout myhotelResultMainImgSub;

  @NonNull
  public final LinearLayout myhotelResultParent;

  /**
   * The register row is made of this image, myhotelResultRegisterText and their parent
   * myhotelResultRegisterParent. The view row follows the same pattern.
   */
  @NonNull
  public final ImageView myhotelResultRegisterImg;

  @NonNull
  public final LinearLayout myhotelResultRegisterParent;

  @NonNull
  public final TextView myhotelResultRegisterText;

  @NonNull
  public final TextView myhotelResultSubTitle;

  @NonNull
  public final TextView myhotelResultTitle;

  @NonNull
  public final TextView myhotelResultTitleContent;

  @NonNull
  public final TextView myhotelResultTitleNum;

  /**
   * A FrameLayout held as its own field, so its size or visibility can be changed without touching
   * the content parents.
   */
  @NonNull
  public final FrameLayout myhotelResultTopMargin;

  @NonNull
  public final ImageView myhotelResultViewImg;

  @NonNull
  public final LinearLayout myhotelResultViewParent;

  @NonNull
  public final TextView myhotelResultViewText;

  /**
   * The only field outside the myhotelResult prefix. It is still one of the seventeen views passed
   * to the constructor.
   */
  @NonNull
  public final TextView myhotelRvText;

  /**
   * Takes every view in alphabetical field order. A subclass must pass each one in this exact
   * order, because several parameters share a type, and swapping two TextViews would still
   * compile.
   */
  protected ListItemMyhotelResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout myhotelResultBottomParent, LinearLayout myhotelResultContentParent,
      ImageView myhotelResultMainImg, FrameLayout myhotelResultMainImgSub,
      LinearLayout myhotelResultParent, ImageView myhotelResultRegisterImg,
      LinearLayout myhotelResultRegisterParent, TextView myhotelResultRegisterText,
      TextView myhotelResultSubTitle, TextView myhotelResultTitle,
      TextView myhotelResultTitleContent, TextView myhotelResultTitleNum,
      FrameLayout myhotelResultTopMargin, ImageView myhotelResultViewImg,
      LinearLayout myhotelResultViewParent, TextView myhotelResultViewText,
      TextView myhotelRvText) {
    // The base class gets the root first, and only then are the view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.myhotelResultBottomParent = myhotelResultBottomParent;
    this.myhotelResultContentParent = myhotelResultContentParent;
    this.myhotelResultMainImg = myhotelResultMainImg;
    this.myhotelResultMainImgSub = myhotelResultMainImgSub;
    this.myhotelResultParent = myhotelResultParent;
    this.myhotelResultRegisterImg = myhotelResultRegisterImg;
    this.myhotelResultRegisterParent = myhotelResultRegisterParent;
    this.myhotelResultRegisterText = myhotelResultRegisterText;
    this.myhotelResultSubTitle = myhotelResultSubTitle;
    this.myhotelResultTitle = myhotelResultTitle;
    this.myhotelResultTitleContent = myhotelResultTitleContent;
    this.myhotelResultTitleNum = myhotelResultTitleNum;
    this.myhotelResultTopMargin = myhotelResultTopMargin;
    this.myhotelResultViewImg = myhotelResultViewImg;
    this.myhotelResultViewParent = myhotelResultViewParent;
    this.myhotelResultViewText = myhotelResultViewText;
    this.myhotelRvText = myhotelRvText;
  }

  @NonNull
  public static ListItemMyhotelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMyhotelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root container and attachToRoot decide whether the inflated view joins the parent now or
    // only borrows its layout parameters.
    return ViewDataBinding.<ListItemMyhotelResultBinding>inflateInternal(inflater, R.layout.list_item_myhotel_result, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMyhotelResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMyhotelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must add the root view to a container.
    return ViewDataBinding.<ListItemMyhotelResultBinding>inflateInternal(inflater, R.layout.list_item_myhotel_result, null, false, component);
  }

  public static ListItemMyhotelResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMyhotelResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding to a view whose layout is not list_item_myhotel_result would fail at this cast,
    // since the layout id selects the subclass.
    return (ListItemMyhotelResultBinding)bind(component, view, R.layout.list_item_myhotel_result);
  }
}
