/*
 * Holds the three identified views of fragment_feed_home_checkin_map: a TextView, a RelativeLayout
 * and an LbspMapView. It also provides the inflate and bind entry points for that layout. Every
 * overload reaches a ViewDataBinding helper with that layout resource, and the subclass fills the
 * fields through the protected constructor.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;
import com.dalmelio.lib.core.map.LbspMapView;

public abstract class FragmentFeedHomeCheckinMapBinding extends ViewDataBinding {
    @NonNull
    public final TextView feedHomeCheckinMapText;

    @NonNull
    public final RelativeLayout floatingActionBtn;

    /**
     * The binding only stores this reference and calls nothing on it.
     */
    @NonNull
    public final LbspMapView mapView;

    /**
     * Parameters follow alphabetical field order: the text view, the button container, then the
     * map view.
     */
    protected FragmentFeedHomeCheckinMapBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView feedHomeCheckinMapText, RelativeLayout floatingActionBtn,
        LbspMapView mapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedHomeCheckinMapText = feedHomeCheckinMapText;
        this.floatingActionBtn = floatingActionBtn;
        this.mapView = mapView;
    }

    @NonNull
    public static FragmentFeedHomeCheckinMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil and defers to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedHomeCheckinMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentFeedHomeCheckinMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feed_home_checkin_map, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedHomeCheckinMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedHomeCheckinMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and attach false: the inflated tree is returned detached.
        return (FragmentFeedHomeCheckinMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feed_home_checkin_map, null, false, component);
    }

    @NonNull
    public static FragmentFeedHomeCheckinMapBinding bind(@NonNull View view) {
        // Binds to a tree already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedHomeCheckinMapBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looked up by R.layout.fragment_feed_home_checkin_map and cast, so the view must come
        // from that layout.
        return (FragmentFeedHomeCheckinMapBinding)bind(component, view, R.layout.fragment_feed_home_checkin_map);
    }
}
