/*
 * Serves a ViewPager with four fixed guide pages, each built from a SplashModel of resource ids.
 * instantiateItem inflates a page, fills its title, subtitle, image and dot drawables, adds it to
 * the container and returns the view itself as the page key. isViewFromObject and destroyItem
 * depend on that key being the view. Only the Context constructor fills the list and sets
 * mContext.
 */
package com.talterel.map.cn.splash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.splash.model.SplashModel;

import java.util.ArrayList;

public class SplashAdapter extends PagerAdapter {

    private ArrayList<SplashModel> splashModels = new ArrayList<>();
    Context mContext;


    /**
     * Leaves the list empty and mContext null, so getCount returns 0 and the pager never asks for
     * a page.
     */
    public SplashAdapter() {

    }

    public SplashAdapter(Context context) {
        mContext = context;

        // Insertion order is page order, so position 0 shows title1; the fourth page pairs title5,
        // sub5 and sp_image05 with sp_page04.
        splashModels.add(new SplashModel(R.string.txt_guide_title1, R.string.txt_guide_sub1, R.drawable.sp_image01, R.drawable.sp_page01));
        splashModels.add(new SplashModel(R.string.txt_guide_title2, R.string.txt_guide_sub2, R.drawable.sp_image02, R.drawable.sp_page02));
        splashModels.add(new SplashModel(R.string.txt_guide_title3, R.string.txt_guide_sub3, R.drawable.sp_image03, R.drawable.sp_page03));
        splashModels.add(new SplashModel(R.string.txt_guide_title5, R.string.txt_guide_sub5, R.drawable.sp_image05, R.drawable.sp_page04));
    }


    @Override
    public int getCount() {
        if (splashModels == null) return 0;
        return splashModels.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Holds because instantiateItem returns the inflated view as the key.
        return view == object;
    }


    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }




    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view that instantiateItem added, so removing it undoes that add.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // attachToRoot is false so the container supplies layout params without attaching; the
        // explicit addView below attaches it once.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_splash, container, false);
        // The pager passes positions from 0 to getCount() - 1, for example 0 to 3 here.
        SplashModel model = splashModels.get(position);

        TextView splashTitle = view.findViewById(R.id.splash_title);
        TextView splashSubTitle = view.findViewById(R.id.splash_sub_title);
        ImageView splashImg = view.findViewById(R.id.splash_img);
        ImageView splashDot = view.findViewById(R.id.splash_dot);

        splashTitle.setText(model.getSplashTitle());
        splashSubTitle.setText(model.getSplashSubTitle());
        splashImg.setImageDrawable(ImageUtil.getImageDrawabe(mContext, model.getSplashImg()));
        splashDot.setImageDrawable(ImageUtil.getImageDrawabe(mContext, model.getSplashDot()));
        container.addView(view);
        return view;
    }
}
