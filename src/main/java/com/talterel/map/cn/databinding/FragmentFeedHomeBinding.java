/*
 * Exposes the 23 identified views of the fragment_feed_home layout as final fields, and provides
 * the inflate and bind entry points for that layout. Both inflate paths and the bind path end in
 * ViewDataBinding helpers keyed on R.layout.fragment_feed_home. The concrete subclass hands the
 * views in through the protected constructor. Views include a toolbar, a ListView inside a
 * SwipeRefreshLayout field pair, a FrameLayout named childFragment and several RelativeLayout and
 * LinearLayout containers.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talterel.map.cn.R;

public abstract class FragmentFeedHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout childFragment;

    /**
     * feedHomeAll, feedHomeMy, feedHomeMyjourney and feedHomeCheckinmap share one shape: a
     * RelativeLayout, a TextView field ending in Text and a FrameLayout field ending in Line.
     */
    @NonNull
    public final RelativeLayout feedHomeAll;

    @NonNull
    public final FrameLayout feedHomeAllLine;

    @NonNull
    public final TextView feedHomeAllText;

    @NonNull
    public final RelativeLayout feedHomeCheckinmap;

    @NonNull
    public final FrameLayout feedHomeCheckinmapLine;

    @NonNull
    public final TextView feedHomeCheckinmapText;

    @NonNull
    public final RelativeLayout feedHomeMy;

    @NonNull
    public final FrameLayout feedHomeMyLine;

    @NonNull
    public final TextView feedHomeMyText;

    @NonNull
    public final RelativeLayout feedHomeMyjourney;

    @NonNull
    public final FrameLayout feedHomeMyjourneyLine;

    @NonNull
    public final TextView feedHomeMyjourneyText;

    @NonNull
    public final LinearLayout feedHomeTypeParent;

    @NonNull
    public final FrameLayout feedItemMoreBackground;

    @NonNull
    public final LinearLayout feedListZeroBtn;

    @NonNull
    public final TextView feedListZeroText;

    /**
     * Typed LinearLayout here, while the field of the same name in
     * FragmentFeedListCheckinGatherBinding is a RelativeLayout, so shared code cannot take one
     * view type for both.
     */
    @NonNull
    public final LinearLayout feedListZeroView;

    /**
     * The same name and type, RelativeLayout, appear in FragmentFeedHomeCheckinMapBinding, but
     * each field belongs to its own layout and binding instance.
     */
    @NonNull
    public final RelativeLayout floatingActionBtn;

    @NonNull
    public final RelativeLayout listParent;

    @NonNull
    public final ListView listView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters run in alphabetical order of field name, from childFragment to toolbar. The
     * subclass passes its array slots in this order, so adding or renaming a view changes which
     * slot must feed which parameter.
     */
    protected FragmentFeedHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout childFragment, RelativeLayout feedHomeAll, FrameLayout feedHomeAllLine,
        TextView feedHomeAllText, RelativeLayout feedHomeCheckinmap,
        FrameLayout feedHomeCheckinmapLine, TextView feedHomeCheckinmapText,
        RelativeLayout feedHomeMy, FrameLayout feedHomeMyLine, TextView feedHomeMyText,
        RelativeLayout feedHomeMyjourney, FrameLayout feedHomeMyjourneyLine,
        TextView feedHomeMyjourneyText, LinearLayout feedHomeTypeParent,
        FrameLayout feedItemMoreBackground, LinearLayout feedListZeroBtn,
        TextView feedListZeroText, LinearLayout feedListZeroView,
        RelativeLayout floatingActionBtn, RelativeLayout listParent, ListView listView,
        SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childFragment = childFragment;
        this.feedHomeAll = feedHomeAll;
        this.feedHomeAllLine = feedHomeAllLine;
        this.feedHomeAllText = feedHomeAllText;
        this.feedHomeCheckinmap = feedHomeCheckinmap;
        this.feedHomeCheckinmapLine = feedHomeCheckinmapLine;
        this.feedHomeCheckinmapText = feedHomeCheckinmapText;
        this.feedHomeMy = feedHomeMy;
        this.feedHomeMyLine = feedHomeMyLine;
        this.feedHomeMyText = feedHomeMyText;
        this.feedHomeMyjourney = feedHomeMyjourney;
        this.feedHomeMyjourneyLine = feedHomeMyjourneyLine;
        this.feedHomeMyjourneyText = feedHomeMyjourneyText;
        this.feedHomeTypeParent = feedHomeTypeParent;
        this.feedItemMoreBackground = feedItemMoreBackground;
        this.feedListZeroBtn = feedListZeroBtn;
        this.feedListZeroText = feedListZeroText;
        this.feedListZeroView = feedListZeroView;
        this.floatingActionBtn = floatingActionBtn;
        this.listParent = listParent;
        this.listView = listView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentFeedHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, then defers to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // This overload and the two-argument one below are the only places that name the layout
        // resource for inflation.
        return (FragmentFeedHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feed_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attach false, the tree comes back unattached and the caller must
        // add it to a container.
        return (FragmentFeedHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feed_home, null, false, component);
    }

    @NonNull
    public static FragmentFeedHomeBinding bind(@NonNull View view) {
        // Wraps a view tree that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedHomeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result is looked up by R.layout.fragment_feed_home and then cast, so the view passed
        // in must come from that layout.
        return (FragmentFeedHomeBinding)bind(component, view, R.layout.fragment_feed_home);
    }
}
