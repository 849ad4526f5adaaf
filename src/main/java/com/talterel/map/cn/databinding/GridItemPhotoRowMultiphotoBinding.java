/*
 * Exposes four views of the grid_item_photo_row_multiphoto layout as final fields, among them a
 * CheckableLinearLayout and a CheckedTextView, and provides static factories for that layout.
 * Inflate overloads build a fresh view tree, while bind overloads wrap an existing one. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated counterpart. That counterpart makes the single ViewDataBinding call
 * for R.layout.grid_item_photo_row_multiphoto.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.view.CheckableLinearLayout;

public abstract class GridItemPhotoRowMultiphotoBinding extends ViewDataBinding {
    @NonNull
    public final CheckedTextView checkText1;
    @NonNull
    public final CheckableLinearLayout checkparent1;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final RelativeLayout imageViewLay;
    /**
     * Parameter order is fixed: subclasses must pass checkText1, checkparent1, imageView1 and
     * imageViewLay in that order, and each final field is set once here.
     */
    protected GridItemPhotoRowMultiphotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckedTextView checkText1, CheckableLinearLayout checkparent1, ImageView imageView1, RelativeLayout imageViewLay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkText1 = checkText1;
        this.checkparent1 = checkparent1;
        this.imageView1 = imageView1;
        this.imageViewLay = imageViewLay;
    }
    public static GridItemPhotoRowMultiphotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GridItemPhotoRowMultiphotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root lends layout params to the inflated item, and attachToRoot decides whether the item
        // is also added to root.
        return ViewDataBinding.<GridItemPhotoRowMultiphotoBinding>inflateInternal(inflater, R.layout.grid_item_photo_row_multiphoto, root, attachToRoot, component);
    }
    public static GridItemPhotoRowMultiphotoBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GridItemPhotoRowMultiphotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the item is inflated detached and without parent layout
        // params.
        return ViewDataBinding.<GridItemPhotoRowMultiphotoBinding>inflateInternal(inflater, R.layout.grid_item_photo_row_multiphoto, null, false, component);
    }
    public static GridItemPhotoRowMultiphotoBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GridItemPhotoRowMultiphotoBinding bind(@NonNull View view,@Nullable Object component) {
        // Works on a view that is already inflated and casts the base result to this type.
        return (GridItemPhotoRowMultiphotoBinding)bind(component, view, R.layout.grid_item_photo_row_multiphoto);
    }
}
