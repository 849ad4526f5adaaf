/*
 * Exposes the four child views of the fragment_view_image layout as final fields and offers static
 * factories for that layout. The inflate overloads create a new view tree, while the bind
 * overloads wrap an existing one. The forms without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated forms, which make the
 * ViewDataBinding call keyed by R.layout.fragment_view_image.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talterel.map.cn.R;

public abstract class FragmentViewImageBinding extends ViewDataBinding {
    @NonNull
    public final TextView imageCount;
    @NonNull
    public final ImageView imageViewImg;
    @NonNull
    public final ViewPager pagerview;
    @NonNull
    public final Toolbar toolbar;
    /**
     * A subclass must pass the views in this parameter order, and each field is set once here.
     */
    protected FragmentViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView imageCount, ImageView imageViewImg, ViewPager pagerview, Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCount = imageCount;
        this.imageViewImg = imageViewImg;
        this.pagerview = pagerview;
        this.toolbar = toolbar;
    }
    public static FragmentViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the new view; with attachToRoot true, the new view is
        // also added to root.
        return ViewDataBinding.<FragmentViewImageBinding>inflateInternal(inflater, R.layout.fragment_view_image, root, attachToRoot, component);
    }
    public static FragmentViewImageBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is built detached and without parent layout
        // params.
        return ViewDataBinding.<FragmentViewImageBinding>inflateInternal(inflater, R.layout.fragment_view_image, null, false, component);
    }
    public static FragmentViewImageBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentViewImageBinding bind(@NonNull View view,@Nullable Object component) {
        // The result of the base bind call is cast to this type.
        return (FragmentViewImageBinding)bind(component, view, R.layout.fragment_view_image);
    }
}
