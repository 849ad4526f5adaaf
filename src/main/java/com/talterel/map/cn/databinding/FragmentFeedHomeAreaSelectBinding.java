/*
 * Declares typed, non-null references to the four identified views of the
 * fragment_feed_home_area_select layout: an AppBarLayout, a CollapsingToolbarLayout, an
 * ExpandableListView and a Toolbar. It also provides the static entry points that produce a
 * binding for that layout. Every inflate and bind overload ends in a ViewDataBinding helper keyed
 * on that same layout resource. The concrete subclass fills the fields through the protected
 * constructor. Callers either inflate a new view tree or bind to a tree already inflated from this
 * layout.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talterel.map.cn.R;

public abstract class FragmentFeedHomeAreaSelectBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ExpandableListView expandableListView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only the concrete subclass calls this, after looking up the views; _localFieldCount is the
     * number of observed fields the base ViewDataBinding tracks.
     */
    protected FragmentFeedHomeAreaSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
        ExpandableListView expandableListView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.expandableListView = expandableListView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentFeedHomeAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil so the caller need not pass one,
        // then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedHomeAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentFeedHomeAreaSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feed_home_area_select, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedHomeAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedHomeAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach false returns the new tree detached, so its XML layout params
        // are not resolved against any container.
        return (FragmentFeedHomeAreaSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feed_home_area_select, null, false, component);
    }

    @NonNull
    public static FragmentFeedHomeAreaSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedHomeAreaSelectBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The returned binding is looked up by this layout's resource id and then cast to this
        // type.
        return (FragmentFeedHomeAreaSelectBinding)bind(component, view, R.layout.fragment_feed_home_area_select);
    }
}
