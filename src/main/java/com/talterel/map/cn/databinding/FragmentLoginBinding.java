/*
 * Gives typed access to the views of the fragment_login layout: the app bar and toolbar, the email
 * and password inputs with their clear icons, the auto-login check box, the login and join
 * buttons, an error row, and a find-password row. Static factories inflate R.layout.fragment_login
 * or bind an existing view through ViewDataBinding. The concrete subclass then finds each view and
 * passes it into the protected constructor. Factories without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talterel.map.cn.R;

/**
 * Every view field is final and marked NonNull, so the subclass must supply all twenty-one of them
 * when it is constructed.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The auto-login check box's checked state is read directly from the widget; this binding
   * mirrors no value for it.
   */
  @NonNull
  public final CheckBox loginAutoCheck;

  @NonNull
  public final FrameLayout loginBottomLine;

  @NonNull
  public final RelativeLayout loginBtn;

  @NonNull
  public final TextView loginBtnText;

  @NonNull
  public final ImageView loginEmailDel;

  /**
   * The email and password EditTexts are exposed as plain widgets, so their text is read and
   * written through the widget API rather than through bound expressions.
   */
  @NonNull
  public final EditText loginEmailEdit;

  @NonNull
  public final RelativeLayout loginEmailParent;

  @NonNull
  public final ImageView loginErrorImg;

  /**
   * The error container, its text and its image are separate references, so showing or hiding the
   * row is done on the parent while its message and icon change separately.
   */
  @NonNull
  public final RelativeLayout loginErrorParent;

  @NonNull
  public final TextView loginErrorText;

  @NonNull
  public final RelativeLayout loginJoinBtn;

  @NonNull
  public final TextView loginJoinBtnText;

  @NonNull
  public final ImageView loginPasswordDel;

  @NonNull
  public final EditText loginPasswordEdit;

  @NonNull
  public final ImageView loginPasswordFindImg;

  /**
   * The find-password container is kept apart from its text and image so a click listener can be
   * set on the whole row.
   */
  @NonNull
  public final RelativeLayout loginPasswordFindParent;

  @NonNull
  public final TextView loginPasswordFindText;

  @NonNull
  public final RelativeLayout loginPasswordParent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments arrive positionally from the subclass, so adding or reordering a view means changing
   * this signature and that call together.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, CheckBox loginAutoCheck,
      FrameLayout loginBottomLine, RelativeLayout loginBtn, TextView loginBtnText,
      ImageView loginEmailDel, EditText loginEmailEdit, RelativeLayout loginEmailParent,
      ImageView loginErrorImg, RelativeLayout loginErrorParent, TextView loginErrorText,
      RelativeLayout loginJoinBtn, TextView loginJoinBtnText, ImageView loginPasswordDel,
      EditText loginPasswordEdit, ImageView loginPasswordFindImg,
      RelativeLayout loginPasswordFindParent, TextView loginPasswordFindText,
      RelativeLayout loginPasswordParent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.loginAutoCheck = loginAutoCheck;
    this.loginBottomLine = loginBottomLine;
    this.loginBtn = loginBtn;
    this.loginBtnText = loginBtnText;
    this.loginEmailDel = loginEmailDel;
    this.loginEmailEdit = loginEmailEdit;
    this.loginEmailParent = loginEmailParent;
    this.loginErrorImg = loginErrorImg;
    this.loginErrorParent = loginErrorParent;
    this.loginErrorText = loginErrorText;
    this.loginJoinBtn = loginJoinBtn;
    this.loginJoinBtnText = loginJoinBtnText;
    this.loginPasswordDel = loginPasswordDel;
    this.loginPasswordEdit = loginPasswordEdit;
    this.loginPasswordFindImg = loginPasswordFindImg;
    this.loginPasswordFindParent = loginPasswordFindParent;
    this.loginPasswordFindText = loginPasswordFindText;
    this.loginPasswordParent = loginPasswordParent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component can be null when none was installed, and the overload below accepts
    // that.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by R.layout.fragment_login, so a view from another layout will not
    // produce this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
