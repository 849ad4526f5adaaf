/*
 * Gives typed access to the twelve identified views of fragment_feed_list_checkin_gather. These
 * include a CoordinatorLayout, a CollapsingToolbarLayout, a Toolbar, an LbspMapView, a
 * RecyclerView and a NestedScrollView, plus several RelativeLayout holders. The inflate and bind
 * overloads all resolve through ViewDataBinding helpers keyed on that layout resource. A concrete
 * subclass supplies the views through the protected constructor.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talterel.map.cn.R;
import com.dalmelio.lib.core.map.LbspMapView;

public abstract class FragmentFeedListCheckinGatherBinding extends ViewDataBinding {
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * In the area-select binding, the CoordinatorLayout is only the subclass's private root; here
     * a CoordinatorLayout is one of the id-mapped public fields.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final FrameLayout feedItemMoreBackground;

    @NonNull
    public final LbspMapView feedListMapView;

    /**
     * The map view and the RecyclerView each have a RelativeLayout field with the same name plus
     * Parent, so code can reach either the view or its holder.
     */
    @NonNull
    public final RelativeLayout feedListMapViewParent;

    @NonNull
    public final RecyclerView feedListRecyclerview;

    @NonNull
    public final RelativeLayout feedListRecyclerviewParent;

    @NonNull
    public final TextView feedListTitle;

    /**
     * A RelativeLayout here, while FragmentFeedHomeBinding types its feedListZeroView as a
     * LinearLayout.
     */
    @NonNull
    public final RelativeLayout feedListZeroView;

    @NonNull
    public final NestedScrollView nestedScrollview;

    @NonNull
    public final RelativeLayout overView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters run in alphabetical field order, from collapsingToolbar to toolbar, and the
     * subclass must pass its array slots in that order.
     */
    protected FragmentFeedListCheckinGatherBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CollapsingToolbarLayout collapsingToolbar,
        CoordinatorLayout coordinatorLayout, FrameLayout feedItemMoreBackground,
        LbspMapView feedListMapView, RelativeLayout feedListMapViewParent,
        RecyclerView feedListRecyclerview, RelativeLayout feedListRecyclerviewParent,
        TextView feedListTitle, RelativeLayout feedListZeroView,
        NestedScrollView nestedScrollview, RelativeLayout overView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.feedItemMoreBackground = feedItemMoreBackground;
        this.feedListMapView = feedListMapView;
        this.feedListMapViewParent = feedListMapViewParent;
        this.feedListRecyclerview = feedListRecyclerview;
        this.feedListRecyclerviewParent = feedListRecyclerviewParent;
        this.feedListTitle = feedListTitle;
        this.feedListZeroView = feedListZeroView;
        this.nestedScrollview = nestedScrollview;
        this.overView = overView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentFeedListCheckinGatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedListCheckinGatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // One of the two places that name R.layout.fragment_feed_list_checkin_gather for
        // inflation; attachToRoot and root pass through unchanged.
        return (FragmentFeedListCheckinGatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feed_list_checkin_gather, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedListCheckinGatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedListCheckinGatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attach false return the tree unattached; the caller adds it to a
        // container.
        return (FragmentFeedListCheckinGatherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feed_list_checkin_gather, null, false, component);
    }

    @NonNull
    public static FragmentFeedListCheckinGatherBinding bind(@NonNull View view) {
        // Wraps an existing view tree with the default component instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedListCheckinGatherBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The binding is looked up by this layout's resource id and then cast to this type.
        return (FragmentFeedListCheckinGatherBinding)bind(component, view, R.layout.fragment_feed_list_checkin_gather);
    }
}
