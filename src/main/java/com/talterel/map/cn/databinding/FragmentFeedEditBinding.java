/*
 * Holds typed references to the views of the fragment_feed_edit layout, among them an EditText, a
 * FlexboxLayout, an ImageButton, a map view, a NestedScrollView and a Toolbar. It also offers
 * static factories that inflate that layout or attach to a view already inflated from it. Like
 * FragmentFeedDetailBinding, the overloads without a component fetch the default binding component
 * and delegate to the deprecated overloads, which pass R.layout.fragment_feed_edit to the
 * ViewDataBinding helpers. The object those helpers return has had its constructor set each public
 * final field once, so callers reach views through the fields.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.talterel.map.cn.R;
import com.dalmelio.lib.core.map.LbspMapView;

/**
 * Abstract with no binding logic of its own, so instances exist only as subclasses obtained
 * through inflate or bind.
 */
public abstract class FragmentFeedEditBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods such as visibility and layout parameters are
   * reachable without a cast.
   */
  @NonNull
  public final View feedEditContentDermy;

  /**
   * The EditText whose text callers read or set directly through this field.
   */
  @NonNull
  public final EditText feedEditContentEdit;

  @NonNull
  public final LinearLayout feedEditContentParent;

  @NonNull
  public final TextView feedEditInfoViewLink;

  @NonNull
  public final LinearLayout feedEditInfoViewParent;

  /**
   * Also a plain View; anything beyond the View API needs a cast that matches the layout element.
   */
  @NonNull
  public final View feedEditOptionBoxBackcolor;

  @NonNull
  public final LinearLayout feedEditOptionBoxParent;

  /**
   * Typed as NestedScrollView, so that class's scrolling methods can be called on it without a
   * cast.
   */
  @NonNull
  public final NestedScrollView feedEditOptionBoxScroll;

  @NonNull
  public final LinearLayout feedEditOptionLocBtn;

  @NonNull
  public final TextView feedEditOptionLocCheckinBtn1;

  @NonNull
  public final TextView feedEditOptionLocCheckinBtn2;

  @NonNull
  public final TextView feedEditOptionLocCheckinBtn3;

  @NonNull
  public final RelativeLayout feedEditOptionLocCheckinChildParent;

  /**
   * The only ImageButton in this binding; the constructor argument feeding it has to be of that
   * class.
   */
  @NonNull
  public final ImageButton feedEditOptionLocCheckinDelBtn;

  @NonNull
  public final TextView feedEditOptionLocCheckinInfoSubTxt;

  @NonNull
  public final TextView feedEditOptionLocCheckinInfoTxt;

  @NonNull
  public final TextView feedEditOptionLocCheckinMoreBtn;

  @NonNull
  public final LinearLayout feedEditOptionLocCheckinParent;

  @NonNull
  public final TextView feedEditOptionLocCheckinTxt;

  @NonNull
  public final LinearLayout feedEditOptionLocCheckinTxtInfoParent;

  @NonNull
  public final LinearLayout feedEditOptionLocCheckinTxtParent;

  @NonNull
  public final LinearLayout feedEditOptionLocRootParent;

  @NonNull
  public final LinearLayout feedEditOptionMapBtn;

  @NonNull
  public final LinearLayout feedEditOptionMapDetailBtn;

  @NonNull
  public final LinearLayout feedEditOptionMapDetailParent;

  @NonNull
  public final LinearLayout feedEditOptionPhotoBtn;

  /**
   * The only FlexboxLayout here, a type from the flexbox library rather than the platform widgets.
   */
  @NonNull
  public final FlexboxLayout feedEditOptionPhotoList;

  @NonNull
  public final LinearLayout feedEditOptionPhotoRootParent;

  @NonNull
  public final ImageView feedEditOptionTypeArrow;

  @NonNull
  public final LinearLayout feedEditOptionTypeBtn;

  @NonNull
  public final LinearLayout feedEditOptionTypeBtnParent;

  @NonNull
  public final LinearLayout feedEditOptionTypeChildParent;

  @NonNull
  public final LinearLayout feedEditOptionTypeChildPrivateBtn;

  @NonNull
  public final ImageView feedEditOptionTypeChildPrivateChk;

  @NonNull
  public final LinearLayout feedEditOptionTypeChildPublicBtn;

  @NonNull
  public final ImageView feedEditOptionTypeChildPublicChk;

  @NonNull
  public final TextView feedEditOptionTypeTxt;

  @NonNull
  public final LinearLayout feedEditOptionUpDownBtn;

  @NonNull
  public final ImageView feedEditOptionUpDownImg;

  @NonNull
  public final TextView feedEditSaveBtn;

  /**
   * Same field name and map type as in FragmentFeedDetailBinding, but it belongs to this layout's
   * own inflated tree, so the two never share a view.
   */
  @NonNull
  public final LbspMapView mapView;

  @NonNull
  public final LinearLayout mapViewParent;

  /**
   * An androidx.appcompat Toolbar rather than android.widget.Toolbar, which is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the alphabetical order of the field names, e.g. feedEditOptionLocCheckinBtn1
   * to Btn3 sit between feedEditOptionLocBtn and feedEditOptionLocCheckinChildParent. A subclass
   * has to pass its views in exactly this order, because many adjacent parameters share a type and
   * a swap would still compile.
   */
  protected FragmentFeedEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View feedEditContentDermy, EditText feedEditContentEdit,
      LinearLayout feedEditContentParent, TextView feedEditInfoViewLink,
      LinearLayout feedEditInfoViewParent, View feedEditOptionBoxBackcolor,
      LinearLayout feedEditOptionBoxParent, NestedScrollView feedEditOptionBoxScroll,
      LinearLayout feedEditOptionLocBtn, TextView feedEditOptionLocCheckinBtn1,
      TextView feedEditOptionLocCheckinBtn2, TextView feedEditOptionLocCheckinBtn3,
      RelativeLayout feedEditOptionLocCheckinChildParent, ImageButton feedEditOptionLocCheckinDelBtn,
      TextView feedEditOptionLocCheckinInfoSubTxt, TextView feedEditOptionLocCheckinInfoTxt,
      TextView feedEditOptionLocCheckinMoreBtn, LinearLayout feedEditOptionLocCheckinParent,
      TextView feedEditOptionLocCheckinTxt, LinearLayout feedEditOptionLocCheckinTxtInfoParent,
      LinearLayout feedEditOptionLocCheckinTxtParent, LinearLayout feedEditOptionLocRootParent,
      LinearLayout feedEditOptionMapBtn, LinearLayout feedEditOptionMapDetailBtn,
      LinearLayout feedEditOptionMapDetailParent, LinearLayout feedEditOptionPhotoBtn,
      FlexboxLayout feedEditOptionPhotoList, LinearLayout feedEditOptionPhotoRootParent,
      ImageView feedEditOptionTypeArrow, LinearLayout feedEditOptionTypeBtn,
      LinearLayout feedEditOptionTypeBtnParent, LinearLayout feedEditOptionTypeChildParent,
      LinearLayout feedEditOptionTypeChildPrivateBtn, ImageView feedEditOptionTypeChildPrivateChk,
      LinearLayout feedEditOptionTypeChildPublicBtn, ImageView feedEditOptionTypeChildPublicChk,
      TextView feedEditOptionTypeTxt, LinearLayout feedEditOptionUpDownBtn,
      ImageView feedEditOptionUpDownImg, TextView feedEditSaveBtn, LbspMapView mapView,
      LinearLayout mapViewParent, Toolbar toolbar) {
    // Passes the component, root and observable-field count on to ViewDataBinding; Java requires
    // this before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as passed; being final, these fields get no other writes.
    this.feedEditContentDermy = feedEditContentDermy;
    this.feedEditContentEdit = feedEditContentEdit;
    this.feedEditContentParent = feedEditContentParent;
    this.feedEditInfoViewLink = feedEditInfoViewLink;
    this.feedEditInfoViewParent = feedEditInfoViewParent;
    this.feedEditOptionBoxBackcolor = feedEditOptionBoxBackcolor;
    this.feedEditOptionBoxParent = feedEditOptionBoxParent;
    this.feedEditOptionBoxScroll = feedEditOptionBoxScroll;
    this.feedEditOptionLocBtn = feedEditOptionLocBtn;
    this.feedEditOptionLocCheckinBtn1 = feedEditOptionLocCheckinBtn1;
    this.feedEditOptionLocCheckinBtn2 = feedEditOptionLocCheckinBtn2;
    this.feedEditOptionLocCheckinBtn3 = feedEditOptionLocCheckinBtn3;
    this.feedEditOptionLocCheckinChildParent = feedEditOptionLocCheckinChildParent;
    this.feedEditOptionLocCheckinDelBtn = feedEditOptionLocCheckinDelBtn;
    this.feedEditOptionLocCheckinInfoSubTxt = feedEditOptionLocCheckinInfoSubTxt;
    this.feedEditOptionLocCheckinInfoTxt = feedEditOptionLocCheckinInfoTxt;
    this.feedEditOptionLocCheckinMoreBtn = feedEditOptionLocCheckinMoreBtn;
    this.feedEditOptionLocCheckinParent = feedEditOptionLocCheckinParent;
    this.feedEditOptionLocCheckinTxt = feedEditOptionLocCheckinTxt;
    this.feedEditOptionLocCheckinTxtInfoParent = feedEditOptionLocCheckinTxtInfoParent;
    this.feedEditOptionLocCheckinTxtParent = feedEditOptionLocCheckinTxtParent;
    this.feedEditOptionLocRootParent = feedEditOptionLocRootParent;
    this.feedEditOptionMapBtn = feedEditOptionMapBtn;
    this.feedEditOptionMapDetailBtn = feedEditOptionMapDetailBtn;
    this.feedEditOptionMapDetailParent = feedEditOptionMapDetailParent;
    this.feedEditOptionPhotoBtn = feedEditOptionPhotoBtn;
    this.feedEditOptionPhotoList = feedEditOptionPhotoList;
    this.feedEditOptionPhotoRootParent = feedEditOptionPhotoRootParent;
    this.feedEditOptionTypeArrow = feedEditOptionTypeArrow;
    this.feedEditOptionTypeBtn = feedEditOptionTypeBtn;
    this.feedEditOptionTypeBtnParent = feedEditOptionTypeBtnParent;
    this.feedEditOptionTypeChildParent = feedEditOptionTypeChildParent;
    this.feedEditOptionTypeChildPrivateBtn = feedEditOptionTypeChildPrivateBtn;
    this.feedEditOptionTypeChildPrivateChk = feedEditOptionTypeChildPrivateChk;
    this.feedEditOptionTypeChildPublicBtn = feedEditOptionTypeChildPublicBtn;
    this.feedEditOptionTypeChildPublicChk = feedEditOptionTypeChildPublicChk;
    this.feedEditOptionTypeTxt = feedEditOptionTypeTxt;
    this.feedEditOptionUpDownBtn = feedEditOptionUpDownBtn;
    this.feedEditOptionUpDownImg = feedEditOptionUpDownImg;
    this.feedEditSaveBtn = feedEditSaveBtn;
    this.mapView = mapView;
    this.mapViewParent = mapViewParent;
    this.toolbar = toolbar;
  }

  /**
   * Default-component variant; root and attachToRoot follow LayoutInflater rules, so true with a
   * non-null root adds the inflated tree to root.
   */
  @NonNull
  public static FragmentFeedEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_feed_edit and builds its binding in one call; the explicit type argument
    // types the result without a cast.
    return ViewDataBinding.<FragmentFeedEditBinding>inflateInternal(inflater, R.layout.fragment_feed_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant that leaves adding getRoot() to a container to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot return a root view that has no parent and no
    // parent-derived layout parameters.
    return ViewDataBinding.<FragmentFeedEditBinding>inflateInternal(inflater, R.layout.fragment_feed_edit, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_feed_edit, with the default component.
   */
  public static FragmentFeedEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind helper returns ViewDataBinding, so the cast depends on fragment_feed_edit
    // mapping to this binding class.
    return (FragmentFeedEditBinding)bind(component, view, R.layout.fragment_feed_edit);
  }
}
