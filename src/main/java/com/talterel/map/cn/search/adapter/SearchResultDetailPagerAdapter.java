/*
 * Pages through photos in a ViewPager. Each page is inflated on demand in instantiateItem, padded
 * by its place in the list and filled by Glide with a center-crop. When the photo URL is not
 * empty, a tap opens ImageViewFragment at that position over the hosting BaseActivity. The page
 * objects are the inflated views themselves, which destroyItem removes and isViewFromObject
 * compares by identity.
 */
package com.talterel.map.cn.search.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.databinding.ViewItemImageBinding;
import com.talterel.map.cn.search.fragment.ImageViewFragment;
import com.talterel.map.cn.search.model.Photos;

import java.util.ArrayList;

public class SearchResultDetailPagerAdapter extends PagerAdapter {

    private ArrayList<Photos> mItems;
    private ViewItemImageBinding binding;
    private Context mContext;
    FirebaseAnalytics mAnalytics;

    /**
     * Leaves the context and analytics unset, so only the list is ready, while instantiateItem
     * needs the context.
     */
    SearchResultDetailPagerAdapter() {
        mItems = new ArrayList<>();
    }

    public SearchResultDetailPagerAdapter(Context context) {
        mContext = context;
        mItems = new ArrayList<>();

        mAnalytics = FirebaseAnalytics.getInstance(mContext);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so a later initData clears that same
     * list; null keeps the current one, and no change notification is sent here.
     */
    public void setData(ArrayList<Photos> items) {
        if (items != null) {
            mItems = items;
        }
    }

    private Photos getItem(int position) {
        return mItems.get(position);
    }

    public void initData() {
        mItems.clear();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_image, container, false);
        binding = ViewItemImageBinding.bind(view);
        // With one photo, position 0 first gets the left margin and then has it reset to zero.
        // With three photos, position 0 gets the left margin, position 2 gets the right margin,
        // and position 1 keeps the layout's own padding.
        if (position == 0) {
            view.setPadding(mContext.getResources().getDimensionPixelSize(R.dimen.activity_base_margin), 0, 0, 0);
            if (mItems.size() == 1) {
                view.setPadding(0, 0, 0 ,0);
            }
        } else if (position == getCount() - 1) {
            view.setPadding(0, 0, mContext.getResources().getDimensionPixelSize(R.dimen.activity_base_margin), 0);
        }
        Photos item = getItem(position);
        Glide.with(mContext)
                .load(item.getPhoto())
                .apply(new RequestOptions().centerCropTransform())
                .into(binding.imageBox);
        if (!TextUtils.isEmpty(item.getPhoto())) {
            binding.imageBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "04_detail_bt_photo");
                    mAnalytics.logEvent("click_btn", bundle);
                    ((BaseActivity) mContext).getSupportFragmentManager()
                            .beginTransaction()
                            .add(
                                    R.id.fragment,
                                    ImageViewFragment.newInstance(position, mItems)
                            )
                            .addToBackStack(null)
                            .commit();
                }
            });
        }
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return (mItems == null) ? 0 : mItems.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
