/*
 * Typed holder for the fragment_road_search_guide layout. It exposes two guide rows with their
 * text views, and a notice strip with two images, as final fields that the constructor sets once.
 * Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with this
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the fields from its mapped
 * bindings array.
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

import com.talterel.map.cn.R;

/**
 * Abstract so that a subclass decides how the views are found; callers get an instance only
 * through the static factories.
 */
public abstract class FragmentRoadSearchGuideBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout searchLoadMenuGuide1;

    @NonNull
    public final TextView searchLoadMenuGuide1Text;

    @NonNull
    public final RelativeLayout searchLoadMenuGuide2;

    @NonNull
    public final TextView searchLoadMenuGuide2Text;

    @NonNull
    public final LinearLayout searchResultNoticParent;

    @NonNull
    public final ImageView searchResultNoticView1;

    @NonNull
    public final ImageView searchResultNoticView2;

    /**
     * _localFieldCount is the number of observed slots the subclass tracks; the guide
     * implementation passes 0.
     */
    protected FragmentRoadSearchGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout searchLoadMenuGuide1, TextView searchLoadMenuGuide1Text,
        RelativeLayout searchLoadMenuGuide2, TextView searchLoadMenuGuide2Text,
        LinearLayout searchResultNoticParent, ImageView searchResultNoticView1,
        ImageView searchResultNoticView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchLoadMenuGuide1 = searchLoadMenuGuide1;
        this.searchLoadMenuGuide1Text = searchLoadMenuGuide1Text;
        this.searchLoadMenuGuide2 = searchLoadMenuGuide2;
        this.searchLoadMenuGuide2Text = searchLoadMenuGuide2Text;
        this.searchResultNoticParent = searchResultNoticParent;
        this.searchResultNoticView1 = searchResultNoticView1;
        this.searchResultNoticView2 = searchResultNoticView2;
    }

    /**
     * With a root, the root's layout params are used, and the view is added to it only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentRoadSearchGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoadSearchGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through the library with this layout id, which selects the matching
        // binding class.
        return ViewDataBinding.<FragmentRoadSearchGuideBinding>inflateInternal(inflater, R.layout.fragment_road_search_guide, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is detached and has no parent layout params.
     */
    @NonNull
    public static FragmentRoadSearchGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoadSearchGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same as the root overload with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentRoadSearchGuideBinding>inflateInternal(inflater, R.layout.fragment_road_search_guide, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentRoadSearchGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoadSearchGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id to choose a binding of this type.
        return (FragmentRoadSearchGuideBinding)bind(component, view, R.layout.fragment_road_search_guide);
    }
}
