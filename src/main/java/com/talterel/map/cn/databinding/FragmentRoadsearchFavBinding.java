/*
 * Typed holder for the fragment_roadsearch_fav layout. It exposes a RecyclerView list, and an
 * empty state made of an icon, text and a travel link button inside its own parent. It also holds
 * a menu parent with the nested favListMenu binding of an included toolbar menu layout, and a
 * notice strip with one image. The constructor sets every field once. The static factories pass
 * the fragment_roadsearch_fav layout id to ViewDataBinding.inflateInternal or bind, and the
 * overloads without a component argument use the default component.
 */
package com.talterel.map.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;

public abstract class FragmentRoadsearchFavBinding extends ViewDataBinding {

    @NonNull
    public final ImageView favListEmptyIcon;

    @NonNull
    public final LinearLayout favListEmptyParent;

    @NonNull
    public final TextView favListEmptyText;

    @NonNull
    public final LinearLayout favListEmptyTravelLinkBtn;

    @NonNull
    public final TextView favListEmptyTravelLinkTxt1;

    @NonNull
    public final LinearLayout favListEmptyTravelParent;

    /**
     * A nested binding rather than a view; its own fields give access to the menu views.
     */
    @NonNull
    public final ViewToolbarMenu2Binding favListMenu;

    @NonNull
    public final LinearLayout favListMenuParent;

    @NonNull
    public final RecyclerView favListRecyclerview;

    @NonNull
    public final LinearLayout searchResultNoticParent;

    @NonNull
    public final ImageView searchResultNoticView;

    /**
     * Parameters follow alphabetical field order, so a subclass must pass each view in that
     * position; views of the same type can be swapped without a compile error.
     */
    protected FragmentRoadsearchFavBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView favListEmptyIcon, LinearLayout favListEmptyParent,
        TextView favListEmptyText, LinearLayout favListEmptyTravelLinkBtn,
        TextView favListEmptyTravelLinkTxt1, LinearLayout favListEmptyTravelParent,
        ViewToolbarMenu2Binding favListMenu, LinearLayout favListMenuParent,
        RecyclerView favListRecyclerview, LinearLayout searchResultNoticParent,
        ImageView searchResultNoticView) {
        // Each field is final and assigned exactly once, after the base constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.favListEmptyIcon = favListEmptyIcon;
        this.favListEmptyParent = favListEmptyParent;
        this.favListEmptyText = favListEmptyText;
        this.favListEmptyTravelLinkBtn = favListEmptyTravelLinkBtn;
        this.favListEmptyTravelLinkTxt1 = favListEmptyTravelLinkTxt1;
        this.favListEmptyTravelParent = favListEmptyTravelParent;
        this.favListMenu = favListMenu;
        this.favListMenuParent = favListMenuParent;
        this.favListRecyclerview = favListRecyclerview;
        this.searchResultNoticParent = searchResultNoticParent;
        this.searchResultNoticView = searchResultNoticView;
    }

    /**
     * With a root, its layout params are used, and the view is added to it only when attachToRoot
     * is true.
     */
    @NonNull
    public static FragmentRoadsearchFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoadsearchFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This layout id selects the matching binding class.
        return ViewDataBinding.<FragmentRoadsearchFavBinding>inflateInternal(inflater, R.layout.fragment_roadsearch_fav, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent layout params.
     */
    @NonNull
    public static FragmentRoadsearchFavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoadsearchFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same as the root overload with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentRoadsearchFavBinding>inflateInternal(inflater, R.layout.fragment_roadsearch_fav, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentRoadsearchFavBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRoadsearchFavBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id producing a binding of this type.
        return (FragmentRoadsearchFavBinding)bind(component, view, R.layout.fragment_roadsearch_fav);
    }
}
