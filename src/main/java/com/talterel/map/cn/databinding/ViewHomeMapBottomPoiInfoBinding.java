/*
 * Declares the twenty-seven child views of the view_home_map_bottom_poi_info layout and the static
 * inflate and bind entry points for it. Most fields are TextViews, ImageViews, LinearLayouts or
 * RelativeLayouts. The exceptions are viewHomeMapBtnParent, a FlexboxLayout from Google's flexbox
 * library, and viewHomeMapHeartIcon, a CheckBox. The root RelativeLayout is not exposed here; the
 * Impl holds it privately. Each overload without a component fetches DataBindingUtil's default
 * component and forwards to a deprecated twin that takes the component as Object. Those twins
 * inflate the layout through inflateInternal or look up an existing view through the protected
 * bind.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHomeMapBottomPoiInfoBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order of their names, and the constructor takes them in
     * that same order. That is why the Impl fills this first field from slot 24 rather than slot
     * 1.
     */
    @NonNull
    public final android.widget.ImageView viewHomeMapBtnCommentDot;
    @NonNull
    public final android.widget.TextView viewHomeMapBtnCommentNum;
    @NonNull
    public final android.widget.LinearLayout viewHomeMapBtnCommentParnet;
    @NonNull
    public final android.widget.TextView viewHomeMapBtnCommentText;
    @NonNull
    public final android.widget.ImageView viewHomeMapBtnCouponDot;
    @NonNull
    public final android.widget.TextView viewHomeMapBtnCouponNum;
    @NonNull
    public final android.widget.LinearLayout viewHomeMapBtnCouponParent;
    @NonNull
    public final android.widget.TextView viewHomeMapBtnCouponText;
    /**
     * Unlike the coupon and comment groups, the like group has no dot ImageView, only a number, a
     * container and a text label.
     */
    @NonNull
    public final android.widget.TextView viewHomeMapBtnLikeNum;
    @NonNull
    public final android.widget.LinearLayout viewHomeMapBtnLikeParnet;
    @NonNull
    public final android.widget.TextView viewHomeMapBtnLikeText;
    /**
     * Typed as FlexboxLayout, so the element the Impl casts from slot 13 must be of that class, or
     * construction fails on the cast.
     */
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout viewHomeMapBtnParent;
    /**
     * The Rv group has a dot and a text label but no number TextView.
     */
    @NonNull
    public final android.widget.ImageView viewHomeMapBtnRvDot;
    @NonNull
    public final android.widget.LinearLayout viewHomeMapBtnRvParent;
    @NonNull
    public final android.widget.TextView viewHomeMapBtnRvText;
    /**
     * A CheckBox rather than an ImageView, so this view carries its own checked state; it is
     * filled from slot 12.
     */
    @NonNull
    public final android.widget.CheckBox viewHomeMapHeartIcon;
    @NonNull
    public final android.widget.LinearLayout viewHomeMapHeartIconParent;
    @NonNull
    public final android.widget.ImageView viewHomeMapMainImg;
    @NonNull
    public final android.widget.LinearLayout viewHomeMapMainParent;
    @NonNull
    public final android.widget.ImageView viewHomeMapMoreIcon;
    /**
     * The title-related fields from here down are TextViews and RelativeLayouts, filled from slots
     * 3 to 10.
     */
    @NonNull
    public final TextView viewHomeMapTitle;
    @NonNull
    public final TextView viewHomeMapTitleContent;
    @NonNull
    public final TextView viewHomeMapTitleContent2;
    @NonNull
    public final TextView viewHomeMapTitleMiddleContent;
    @NonNull
    public final TextView viewHomeMapTitleNum;
    @NonNull
    public final android.widget.RelativeLayout viewHomeMapTitleNumParent;
    @NonNull
    public final android.widget.RelativeLayout viewHomeMapTitleParent;
    /**
     * Each argument is stored in its final field unchanged; no view is read or modified here. A
     * new view must be added at the same alphabetical position in the field list, in this
     * parameter list, and in the Impl's super call.
     */
    protected ViewHomeMapBottomPoiInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView viewHomeMapBtnCommentDot, android.widget.TextView viewHomeMapBtnCommentNum, android.widget.LinearLayout viewHomeMapBtnCommentParnet, android.widget.TextView viewHomeMapBtnCommentText, android.widget.ImageView viewHomeMapBtnCouponDot, android.widget.TextView viewHomeMapBtnCouponNum, android.widget.LinearLayout viewHomeMapBtnCouponParent, android.widget.TextView viewHomeMapBtnCouponText, android.widget.TextView viewHomeMapBtnLikeNum, android.widget.LinearLayout viewHomeMapBtnLikeParnet, android.widget.TextView viewHomeMapBtnLikeText, com.google.android.flexbox.FlexboxLayout viewHomeMapBtnParent, android.widget.ImageView viewHomeMapBtnRvDot, android.widget.LinearLayout viewHomeMapBtnRvParent, android.widget.TextView viewHomeMapBtnRvText, android.widget.CheckBox viewHomeMapHeartIcon, android.widget.LinearLayout viewHomeMapHeartIconParent, android.widget.ImageView viewHomeMapMainImg, android.widget.LinearLayout viewHomeMapMainParent, android.widget.ImageView viewHomeMapMoreIcon, TextView viewHomeMapTitle, TextView viewHomeMapTitleContent, TextView viewHomeMapTitleContent2, TextView viewHomeMapTitleMiddleContent, TextView viewHomeMapTitleNum, android.widget.RelativeLayout viewHomeMapTitleNumParent, android.widget.RelativeLayout viewHomeMapTitleParent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewHomeMapBtnCommentDot = viewHomeMapBtnCommentDot;
        this.viewHomeMapBtnCommentNum = viewHomeMapBtnCommentNum;
        this.viewHomeMapBtnCommentParnet = viewHomeMapBtnCommentParnet;
        this.viewHomeMapBtnCommentText = viewHomeMapBtnCommentText;
        this.viewHomeMapBtnCouponDot = viewHomeMapBtnCouponDot;
        this.viewHomeMapBtnCouponNum = viewHomeMapBtnCouponNum;
        this.viewHomeMapBtnCouponParent = viewHomeMapBtnCouponParent;
        this.viewHomeMapBtnCouponText = viewHomeMapBtnCouponText;
        this.viewHomeMapBtnLikeNum = viewHomeMapBtnLikeNum;
        this.viewHomeMapBtnLikeParnet = viewHomeMapBtnLikeParnet;
        this.viewHomeMapBtnLikeText = viewHomeMapBtnLikeText;
        this.viewHomeMapBtnParent = viewHomeMapBtnParent;
        this.viewHomeMapBtnRvDot = viewHomeMapBtnRvDot;
        this.viewHomeMapBtnRvParent = viewHomeMapBtnRvParent;
        this.viewHomeMapBtnRvText = viewHomeMapBtnRvText;
        this.viewHomeMapHeartIcon = viewHomeMapHeartIcon;
        this.viewHomeMapHeartIconParent = viewHomeMapHeartIconParent;
        this.viewHomeMapMainImg = viewHomeMapMainImg;
        this.viewHomeMapMainParent = viewHomeMapMainParent;
        this.viewHomeMapMoreIcon = viewHomeMapMoreIcon;
        this.viewHomeMapTitle = viewHomeMapTitle;
        this.viewHomeMapTitleContent = viewHomeMapTitleContent;
        this.viewHomeMapTitleContent2 = viewHomeMapTitleContent2;
        this.viewHomeMapTitleMiddleContent = viewHomeMapTitleMiddleContent;
        this.viewHomeMapTitleNum = viewHomeMapTitleNum;
        this.viewHomeMapTitleNumParent = viewHomeMapTitleNumParent;
        this.viewHomeMapTitleParent = viewHomeMapTitleParent;
    }
    @NonNull
    public static ViewHomeMapBottomPoiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, so callers that never set one get the
        // same result as passing null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ViewHomeMapBottomPoiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot have LayoutInflater's meaning: when attachToRoot is false, the
        // view is returned detached and root only supplies layout params.
        return ViewDataBinding.<ViewHomeMapBottomPoiInfoBinding>inflateInternal(inflater, com.talterel.map.cn.R.layout.view_home_map_bottom_poi_info, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHomeMapBottomPoiInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, so both single-argument paths end in the same
        // inflateInternal call.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ViewHomeMapBottomPoiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root RelativeLayout gets no
        // parent layout params and is not attached.
        return ViewDataBinding.<ViewHomeMapBottomPoiInfoBinding>inflateInternal(inflater, com.talterel.map.cn.R.layout.view_home_map_bottom_poi_info, null, false, component);
    }
    @NonNull
    public static ViewHomeMapBottomPoiInfoBinding bind(@NonNull View view) {
        // Use this overload for a view that has already been inflated from
        // view_home_map_bottom_poi_info.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ViewHomeMapBottomPoiInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from view_home_map_bottom_poi_info, the layout id
        // passed with it.
        return (ViewHomeMapBottomPoiInfoBinding)bind(component, view, com.talterel.map.cn.R.layout.view_home_map_bottom_poi_info);
    }
}
