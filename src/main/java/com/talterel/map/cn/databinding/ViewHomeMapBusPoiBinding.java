/*
 * Declares the seven views of the view_home_map_bus_poi layout and the static entry points that
 * inflate the layout or attach a binding to an existing view. Five of them are TextViews or
 * LinearLayouts, plus one RelativeLayout, and all are final, assigned once in the protected
 * constructor. The overloads without a component fetch DataBindingUtil's default component and
 * forward to deprecated twins that take it as Object. Those twins pass the view_home_map_bus_poi
 * layout id to inflateInternal or to the protected bind.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHomeMapBusPoiBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order of their names, matching the constructor's
     * parameter order.
     */
    @NonNull
    public final TextView viewHomeMapBusContent1;
    @NonNull
    public final TextView viewHomeMapBusContent2;
    /**
     * Typed as a LinearLayout, not an ImageView, so callers get a container rather than an image
     * view.
     */
    @NonNull
    public final android.widget.LinearLayout viewHomeMapBusIcon;
    @NonNull
    public final android.widget.LinearLayout viewHomeMapBusParent;
    @NonNull
    public final TextView viewHomeMapBusTitle;
    @NonNull
    public final TextView viewHomeMapBusTitleNum;
    @NonNull
    public final android.widget.RelativeLayout viewHomeMapBusTitleParent;
    /**
     * Assigns each argument to its final field without reading or changing any view.
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected ViewHomeMapBusPoiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView viewHomeMapBusContent1, TextView viewHomeMapBusContent2, android.widget.LinearLayout viewHomeMapBusIcon, android.widget.LinearLayout viewHomeMapBusParent, TextView viewHomeMapBusTitle, TextView viewHomeMapBusTitleNum, android.widget.RelativeLayout viewHomeMapBusTitleParent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewHomeMapBusContent1 = viewHomeMapBusContent1;
        this.viewHomeMapBusContent2 = viewHomeMapBusContent2;
        this.viewHomeMapBusIcon = viewHomeMapBusIcon;
        this.viewHomeMapBusParent = viewHomeMapBusParent;
        this.viewHomeMapBusTitle = viewHomeMapBusTitle;
        this.viewHomeMapBusTitleNum = viewHomeMapBusTitleNum;
        this.viewHomeMapBusTitleParent = viewHomeMapBusTitleParent;
    }
    @NonNull
    public static ViewHomeMapBusPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this call is equivalent to the four-argument overload
        // with that component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ViewHomeMapBusPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot have LayoutInflater's meaning: with attachToRoot false, the view
        // is returned detached and root only supplies layout params.
        return ViewDataBinding.<ViewHomeMapBusPoiBinding>inflateInternal(inflater, com.talterel.map.cn.R.layout.view_home_map_bus_poi, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHomeMapBusPoiBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which is the same path as the two-argument
        // deprecated overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ViewHomeMapBusPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view gets no parent layout params and is
        // not attached.
        return ViewDataBinding.<ViewHomeMapBusPoiBinding>inflateInternal(inflater, com.talterel.map.cn.R.layout.view_home_map_bus_poi, null, false, component);
    }
    @NonNull
    public static ViewHomeMapBusPoiBinding bind(@NonNull View view) {
        // For a view already inflated from view_home_map_bus_poi.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ViewHomeMapBusPoiBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_home_map_bus_poi, the layout id passed
        // with it.
        return (ViewHomeMapBusPoiBinding)bind(component, view, com.talterel.map.cn.R.layout.view_home_map_bus_poi);
    }
}
