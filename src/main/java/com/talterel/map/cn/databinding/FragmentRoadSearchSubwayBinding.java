/*
 * Typed holder for the fragment_road_search_subway layout. It exposes start and end text rows with
 * GPS icons, change, direction and search images, a subway menu row, a RecyclerView list with an
 * empty-state button, and a notice strip with two images. It also holds myhotelTitle, the binding
 * of an included title layout, rather than a view. The constructor stores each one once in a final
 * field. The static factories route to ViewDataBinding.inflateInternal or bind with this layout
 * id, and the overloads without a component argument use the default component.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;

public abstract class FragmentRoadSearchSubwayBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout myhotelParent;

    /**
     * A nested binding, not a view: its views are reached through its own fields, and the concrete
     * subclass keeps it in step with this one.
     */
    @NonNull
    public final ViewCategoryWhiteTitleBinding myhotelTitle;

    @NonNull
    public final ImageView roadChangeImg;

    @NonNull
    public final ImageView roadDirectionImg;

    @NonNull
    public final ImageView roadEndGpsImg;

    @NonNull
    public final TextView roadEndText;

    @NonNull
    public final LinearLayout roadMyhotelListEmptyBtn;

    @NonNull
    public final TextView roadMyhotelListEmptyBtnText;

    @NonNull
    public final LinearLayout roadMyhotelListEmptyParent;

    /**
     * Only exposed here; this binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView roadMyhotelRecyclerview;

    @NonNull
    public final ImageView roadSearchImg;

    @NonNull
    public final ImageView roadStartGpsImg;

    @NonNull
    public final TextView roadStartText;

    @NonNull
    public final ImageView roadSubwayMenuImg;

    @NonNull
    public final RelativeLayout roadSubwayMenuParent;

    @NonNull
    public final LinearLayout searchResultNoticParent;

    @NonNull
    public final ImageView searchResultNoticView1;

    @NonNull
    public final ImageView searchResultNoticView2;

    /**
     * Parameters follow alphabetical field order, not layout order. Many share a type, such as
     * ImageView or LinearLayout, so swapping two still compiles but puts the wrong view in the
     * field.
     */
    protected FragmentRoadSearchSubwayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout myhotelParent, ViewCategoryWhiteTitleBinding myhotelTitle,
        ImageView roadChangeImg, ImageView roadDirectionImg, ImageView roadEndGpsImg,
        TextView roadEndText, LinearLayout roadMyhotelListEmptyBtn,
        TextView roadMyhotelListEmptyBtnText, LinearLayout roadMyhotelListEmptyParent,
        RecyclerView roadMyhotelRecyclerview, ImageView roadSearchImg,
        ImageView roadStartGpsImg, TextView roadStartText, ImageView roadSubwayMenuImg,
        RelativeLayout roadSubwayMenuParent, LinearLayout searchResultNoticParent,
        ImageView searchResultNoticView1, ImageView searchResultNoticView2) {
        // Each field is final and set exactly once, right after the base constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.myhotelParent = myhotelParent;
        this.myhotelTitle = myhotelTitle;
        this.roadChangeImg = roadChangeImg;
        this.roadDirectionImg = roadDirectionImg;
        this.roadEndGpsImg = roadEndGpsImg;
        this.roadEndText = roadEndText;
        this.roadMyhotelListEmptyBtn = roadMyhotelListEmptyBtn;
        this.roadMyhotelListEmptyBtnText = roadMyhotelListEmptyBtnText;
        this.roadMyhotelListEmptyParent = roadMyhotelListEmptyParent;
        this.roadMyhotelRecyclerview = roadMyhotelRecyclerview;
        this.roadSearchImg = roadSearchImg;
        this.roadStartGpsImg = roadStartGpsImg;
        this.roadStartText = roadStartText;
        this.roadSubwayMenuImg = roadSubwayMenuImg;
        this.roadSubwayMenuParent = roadSubwayMenuParent;
        this.searchResultNoticParent = searchResultNoticParent;
        this.searchResultNoticView1 = searchResultNoticView1;
        this.searchResultNoticView2 = searchResultNoticView2;
    }

    /**
     * With a root, its layout params are used, and the view is added to it only when attachToRoot
     * is true.
     */
    @NonNull
    public static FragmentRoadSearchSubwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoadSearchSubwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here selects the matching binding class.
        return ViewDataBinding.<FragmentRoadSearchSubwayBinding>inflateInternal(inflater, R.layout.fragment_road_search_subway, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is detached and has no layout params from a parent.
     */
    @NonNull
    public static FragmentRoadSearchSubwayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoadSearchSubwayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same as the root overload with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentRoadSearchSubwayBinding>inflateInternal(inflater, R.layout.fragment_road_search_subway, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentRoadSearchSubwayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoadSearchSubwayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id to produce a binding of this type.
        return (FragmentRoadSearchSubwayBinding)bind(component, view, R.layout.fragment_road_search_subway);
    }
}
