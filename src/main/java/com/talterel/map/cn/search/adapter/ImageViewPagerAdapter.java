/*
 * Pages through photos at full size in a ViewPager, where each page is an inflated view_image
 * layout whose TouchImageView is filled by an asynchronous Glide bitmap load of the photo's big
 * image. Each page object is the inflated view itself, so isViewFromObject compares by identity
 * and destroyItem removes that same view. setData replaces the list without notifying the pager.
 */
package com.talterel.map.cn.search.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.view.TouchImageView;
import com.talterel.map.cn.search.model.Photos;

import java.util.ArrayList;

/**
 * Image ViewPager Adapter
 */
public class ImageViewPagerAdapter extends PagerAdapter {

    private ArrayList<Photos> mItems;
    private Context mContext;

    ImageViewPagerAdapter() {
        mItems = new ArrayList<>();
    }

    public ImageViewPagerAdapter(Context context) {
        this.mContext = context;
        mItems = new ArrayList<>();
    }

    public void setData(ArrayList<Photos> items) {

        if (items != null) {
            // Keeps the caller's list by reference, so initData later clears the caller's list; a
            // null argument keeps the current list.
            mItems = items;
        }
    }

    private Photos getItem(int position) {
        return mItems.get(position);
    }

    public void initData() {
        mItems.clear();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_image, container, false);

        final TouchImageView touchImageView = (TouchImageView) view.findViewById(R.id.image);

        Photos photo = getItem(position);

        // The page is added empty, and the bitmap is set only when onResourceReady runs after the
        // load finishes.
        Glide.with(mContext)
                .asBitmap()
                .load(photo.getBig())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        touchImageView.setImageBitmap(resource);
                    }
                });

        // The view is added to the container here because the pager expects instantiateItem to
        // attach the page it returns.
        container.addView(view);

        return view;
    }

    @Override
    public int getCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        super.startUpdate(container);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
