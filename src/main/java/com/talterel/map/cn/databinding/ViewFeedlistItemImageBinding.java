/*
 * Declares the view references for the view_feedlist_item_image layout and the static entry points
 * that create or attach a binding for it. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to its deprecated twin, which takes the
 * component as Object. Those twins do the real work: inflateInternal inflates the layout, and the
 * protected bind looks up an existing view. The six view fields are final and are set once in the
 * constructor, which the Impl subclass calls with views cast from its bindings array.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewFeedlistItemImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageBox;
    @NonNull
    public final View imageLeftMargin;
    @NonNull
    public final View imageRightMargin;
    @NonNull
    public final FrameLayout imageSubBox;
    @NonNull
    public final TextView imageSubCount;
    @NonNull
    public final android.widget.LinearLayout viewItemImageParent;
    /**
     * _localFieldCount is the number of observable fields the base class tracks, and the Impl
     * passes 0. The view arguments arrive in field order, not in the Impl's slot order.
     */
    protected ViewFeedlistItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageBox, View imageLeftMargin, View imageRightMargin, FrameLayout imageSubBox, TextView imageSubCount, android.widget.LinearLayout viewItemImageParent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBox = imageBox;
        this.imageLeftMargin = imageLeftMargin;
        this.imageRightMargin = imageRightMargin;
        this.imageSubBox = imageSubBox;
        this.imageSubCount = imageSubCount;
        this.viewItemImageParent = viewItemImageParent;
    }
    @NonNull
    public static ViewFeedlistItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot have LayoutInflater's meaning: with attachToRoot false, root only
        // supplies layout params and the view is returned detached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ViewFeedlistItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result type comes from the type argument, so callers get a
        // ViewFeedlistItemImageBinding without casting.
        return ViewDataBinding.<ViewFeedlistItemImageBinding>inflateInternal(inflater, com.talterel.map.cn.R.layout.view_feedlist_item_image, root, attachToRoot, component);
    }
    @NonNull
    public static ViewFeedlistItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ViewFeedlistItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root gets no parent layout params and is
        // not attached anywhere.
        return ViewDataBinding.<ViewFeedlistItemImageBinding>inflateInternal(inflater, com.talterel.map.cn.R.layout.view_feedlist_item_image, null, false, component);
    }
    @NonNull
    public static ViewFeedlistItemImageBinding bind(@NonNull View view) {
        // Reuses the default component so that this overload and the deprecated one behave the
        // same.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ViewFeedlistItemImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from view_feedlist_item_image, the
        // layout id passed alongside it.
        return (ViewFeedlistItemImageBinding)bind(component, view, com.talterel.map.cn.R.layout.view_feedlist_item_image);
    }
}
