/*
 * Declares the 44 views of the list_item_around_coupon layout as public final fields and provides
 * static factories for that layout. The fields, and the constructor parameters that fill them, are
 * in alphabetical order by name, so a subclass passes its views in that same order. Inflate
 * overloads build a new view tree, and bind overloads wrap one that is already inflated. The forms
 * without a component fetch DataBindingUtil.getDefaultComponent() and hand it to the deprecated
 * forms, which make the ViewDataBinding call for R.layout.list_item_around_coupon.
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

import com.google.android.flexbox.FlexboxLayout;
import com.talterel.map.cn.R;

public abstract class ListItemAroundCouponBinding extends ViewDataBinding {
    /**
     * By type, the fields split into 18 TextViews, 14 LinearLayouts, 8 ImageViews, 2 FrameLayouts,
     * 1 FlexboxLayout and 1 RelativeLayout. Any type change here must be matched in the
     * constructor parameter list.
     */
    @NonNull
    public final FrameLayout couponAroundBottomLine;
    @NonNull
    public final LinearLayout couponAroundBottomParent;
    /**
     * The Btn views form three groups named Comment, Coupon and Feed. Each group is made of an
     * ImageView, a Num TextView, a Text TextView and a LinearLayout container; the Comment group's
     * container is named couponAroundBtnCommentParnet.
     */
    @NonNull
    public final ImageView couponAroundBtnCommentImg;
    @NonNull
    public final TextView couponAroundBtnCommentNum;
    @NonNull
    public final LinearLayout couponAroundBtnCommentParnet;
    @NonNull
    public final TextView couponAroundBtnCommentText;
    @NonNull
    public final ImageView couponAroundBtnCouponImg;
    @NonNull
    public final TextView couponAroundBtnCouponNum;
    @NonNull
    public final LinearLayout couponAroundBtnCouponParent;
    @NonNull
    public final TextView couponAroundBtnCouponText;
    @NonNull
    public final ImageView couponAroundBtnFeedImg;
    @NonNull
    public final TextView couponAroundBtnFeedNum;
    @NonNull
    public final LinearLayout couponAroundBtnFeedParent;
    @NonNull
    public final TextView couponAroundBtnFeedText;
    /**
     * couponAroundBtnParent is the only FlexboxLayout, from the Google flexbox library, so code
     * touching it needs that dependency.
     */
    @NonNull
    public final FlexboxLayout couponAroundBtnParent;
    @NonNull
    public final LinearLayout couponAroundBusParent;
    @NonNull
    public final TextView couponAroundBusText;
    @NonNull
    public final LinearLayout couponAroundContentParent;
    @NonNull
    public final LinearLayout couponAroundCouponMoreParent;
    @NonNull
    public final LinearLayout couponAroundItemParent;
    @NonNull
    public final LinearLayout couponAroundItemTopParent;
    /**
     * couponAroundMainImg is an ImageView while couponAroundMainImgSub is a FrameLayout, so the
     * two need different casts and calls.
     */
    @NonNull
    public final ImageView couponAroundMainImg;
    @NonNull
    public final FrameLayout couponAroundMainImgSub;
    @NonNull
    public final LinearLayout couponAroundRoadParent;
    @NonNull
    public final TextView couponAroundRoadText;
    @NonNull
    public final ImageView couponAroundRoadTextImg;
    @NonNull
    public final TextView couponAroundTitle;
    @NonNull
    public final TextView couponAroundTitleContent;
    @NonNull
    public final TextView couponAroundTitleNum;
    /**
     * couponAroundTitleParent is the only RelativeLayout among these fields; the Title,
     * TitleContent and TitleNum views listed before it are TextViews.
     */
    @NonNull
    public final RelativeLayout couponAroundTitleParent;
    /**
     * The poi Coupon, Feed and Like groups each have a Cnt TextView, a Parent LinearLayout and a
     * Text TextView. The Reser group has only Parent and Text, with no Cnt view.
     */
    @NonNull
    public final TextView poiCouponCnt;
    @NonNull
    public final LinearLayout poiCouponParent;
    @NonNull
    public final TextView poiCouponText;
    /**
     * Three ImageViews are indexed 0 to 2. There is no array, so code that walks them must name
     * each field.
     */
    @NonNull
    public final ImageView poiDot0;
    @NonNull
    public final ImageView poiDot1;
    @NonNull
    public final ImageView poiDot2;
    @NonNull
    public final TextView poiFeedCnt;
    @NonNull
    public final LinearLayout poiFeedParent;
    @NonNull
    public final TextView poiFeedText;
    @NonNull
    public final TextView poiLikeCnt;
    @NonNull
    public final LinearLayout poiLikeParent;
    @NonNull
    public final TextView poiLikeText;
    @NonNull
    public final LinearLayout poiReserParent;
    @NonNull
    public final TextView poiReserText;
    /**
     * Takes the three base arguments first, then 44 views in field order, wrapped four per line,
     * so poiReserText is last. Each final field is set exactly once here, and a misordered
     * argument of the same type would compile but land in the wrong field.
     */
    protected ListItemAroundCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout couponAroundBottomLine, LinearLayout couponAroundBottomParent, ImageView couponAroundBtnCommentImg, TextView couponAroundBtnCommentNum
        , LinearLayout couponAroundBtnCommentParnet, TextView couponAroundBtnCommentText, ImageView couponAroundBtnCouponImg, TextView couponAroundBtnCouponNum
        , LinearLayout couponAroundBtnCouponParent, TextView couponAroundBtnCouponText, ImageView couponAroundBtnFeedImg, TextView couponAroundBtnFeedNum
        , LinearLayout couponAroundBtnFeedParent, TextView couponAroundBtnFeedText, FlexboxLayout couponAroundBtnParent, LinearLayout couponAroundBusParent
        , TextView couponAroundBusText, LinearLayout couponAroundContentParent, LinearLayout couponAroundCouponMoreParent, LinearLayout couponAroundItemParent
        , LinearLayout couponAroundItemTopParent, ImageView couponAroundMainImg, FrameLayout couponAroundMainImgSub, LinearLayout couponAroundRoadParent
        , TextView couponAroundRoadText, ImageView couponAroundRoadTextImg, TextView couponAroundTitle, TextView couponAroundTitleContent
        , TextView couponAroundTitleNum, RelativeLayout couponAroundTitleParent, TextView poiCouponCnt, LinearLayout poiCouponParent
        , TextView poiCouponText, ImageView poiDot0, ImageView poiDot1, ImageView poiDot2
        , TextView poiFeedCnt, LinearLayout poiFeedParent, TextView poiFeedText, TextView poiLikeCnt
        , LinearLayout poiLikeParent, TextView poiLikeText, LinearLayout poiReserParent, TextView poiReserText
    ) {
        // The base constructor runs before any field below is assigned, so it cannot see these
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.couponAroundBottomLine = couponAroundBottomLine;
        this.couponAroundBottomParent = couponAroundBottomParent;
        this.couponAroundBtnCommentImg = couponAroundBtnCommentImg;
        this.couponAroundBtnCommentNum = couponAroundBtnCommentNum;
        this.couponAroundBtnCommentParnet = couponAroundBtnCommentParnet;
        this.couponAroundBtnCommentText = couponAroundBtnCommentText;
        this.couponAroundBtnCouponImg = couponAroundBtnCouponImg;
        this.couponAroundBtnCouponNum = couponAroundBtnCouponNum;
        this.couponAroundBtnCouponParent = couponAroundBtnCouponParent;
        this.couponAroundBtnCouponText = couponAroundBtnCouponText;
        this.couponAroundBtnFeedImg = couponAroundBtnFeedImg;
        this.couponAroundBtnFeedNum = couponAroundBtnFeedNum;
        this.couponAroundBtnFeedParent = couponAroundBtnFeedParent;
        this.couponAroundBtnFeedText = couponAroundBtnFeedText;
        this.couponAroundBtnParent = couponAroundBtnParent;
        this.couponAroundBusParent = couponAroundBusParent;
        this.couponAroundBusText = couponAroundBusText;
        this.couponAroundContentParent = couponAroundContentParent;
        this.couponAroundCouponMoreParent = couponAroundCouponMoreParent;
        this.couponAroundItemParent = couponAroundItemParent;
        this.couponAroundItemTopParent = couponAroundItemTopParent;
        this.couponAroundMainImg = couponAroundMainImg;
        this.couponAroundMainImgSub = couponAroundMainImgSub;
        this.couponAroundRoadParent = couponAroundRoadParent;
        this.couponAroundRoadText = couponAroundRoadText;
        this.couponAroundRoadTextImg = couponAroundRoadTextImg;
        this.couponAroundTitle = couponAroundTitle;
        this.couponAroundTitleContent = couponAroundTitleContent;
        this.couponAroundTitleNum = couponAroundTitleNum;
        this.couponAroundTitleParent = couponAroundTitleParent;
        this.poiCouponCnt = poiCouponCnt;
        this.poiCouponParent = poiCouponParent;
        this.poiCouponText = poiCouponText;
        this.poiDot0 = poiDot0;
        this.poiDot1 = poiDot1;
        this.poiDot2 = poiDot2;
        this.poiFeedCnt = poiFeedCnt;
        this.poiFeedParent = poiFeedParent;
        this.poiFeedText = poiFeedText;
        this.poiLikeCnt = poiLikeCnt;
        this.poiLikeParent = poiLikeParent;
        this.poiLikeText = poiLikeText;
        this.poiReserParent = poiReserParent;
        this.poiReserText = poiReserText;
    }
    public static ListItemAroundCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemAroundCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root lends layout params to the inflated row, and attachToRoot decides whether the row
        // is also added to root.
        return ViewDataBinding.<ListItemAroundCouponBinding>inflateInternal(inflater, R.layout.list_item_around_coupon, root, attachToRoot, component);
    }
    public static ListItemAroundCouponBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemAroundCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the row is created detached and without parent layout
        // params.
        return ViewDataBinding.<ListItemAroundCouponBinding>inflateInternal(inflater, R.layout.list_item_around_coupon, null, false, component);
    }
    public static ListItemAroundCouponBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemAroundCouponBinding bind(@NonNull View view,@Nullable Object component) {
        // Reuses a view inflated elsewhere; the base result is cast to this type.
        return (ListItemAroundCouponBinding)bind(component, view, R.layout.list_item_around_coupon);
    }
}
