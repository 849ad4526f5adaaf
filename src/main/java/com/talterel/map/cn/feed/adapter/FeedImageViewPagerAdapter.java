/*
 * Supplies a ViewPager with full-size images, one page per item, loaded by Glide at a fixed target
 * size from either photo records or map image records. Callers fill the adapter with setPhotosData
 * or setMapImageData, which append to one shared list and set the flag that decides how every item
 * is cast in instantiateItem. One registered listener receives both taps on an image and load
 * progress signals. getResizedBitmap is a standalone scaling helper that touches no adapter state.
 */
package com.talterel.map.cn.feed.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.view.TouchImageView;
import com.talterel.map.cn.feed.model.MapImage;
import com.talterel.map.cn.search.model.Photos;

import java.util.ArrayList;

public class FeedImageViewPagerAdapter extends PagerAdapter {

    /**
     * Called with the tapped view, its page index and its item, or with a null view and null item
     * when position carries the load state.
     */
    public interface ImageClickListener {
        void onClick(View view, int position, Object item);
    }

    private Context mContext;
    /**
     * Target size in pixels passed to Glide's override for every page load.
     */
    private int width;
    private int height;
    /**
     * Set by whichever setter ran last and applied to every element of mItems, so the list should
     * hold only one of the two record types at a time.
     */
    private boolean isMapImage;

    /**
     * Raw list holding Photos or MapImage objects; it stays null until a setter receives non-null
     * data.
     */
    private ArrayList mItems;
    private ImageClickListener imageClickListener;

    /**
     * Leaves mContext unset, while instantiateItem relies on it; only the three-argument
     * constructor sets it.
     */
    FeedImageViewPagerAdapter () {

    }

    public FeedImageViewPagerAdapter(Context context, int width, int height) {
        this.mContext = context;
        this.width = width;
        this.height = height;
    }

    /**
     * Appends rather than replaces; a null list is ignored and leaves the flag unchanged. Nothing
     * is notified here, so the pager sees new pages only after the caller invokes
     * notifyDataSetChanged.
     */
    public void setPhotosData(ArrayList<Photos> photos) {

        if (photos != null) {
            if  (mItems == null)
                mItems = new ArrayList();

            this.isMapImage = false;

            mItems.addAll(photos);
        }
    }

    public void setMapImageData(ArrayList<MapImage> mapImages) {
        if (mapImages != null) {
            if  (mItems == null)
                mItems = new ArrayList();

            this.isMapImage = true;

            mItems.addAll(mapImages);
        }
    }

    /**
     * Empties the list for a reload; mItems is created only by a setter given non-null data, so
     * call this after one of them has run.
     */
    public void initData() {
        mItems.clear();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each page gets its own inflated view; Glide fills the image asynchronously, so the page
        // shows no image until onResourceReady.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_image, container, false);

        TouchImageView imageView = view.findViewById(R.id.image);

        // The listener is notified with position 0 when loading starts and 1 when it ends
        if (!isMapImage) {
            Photos photos = (Photos) mItems.get(position);
            Glide.with(mContext)
                    .load(photos.getBig())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .override(width, height))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            imageView.setImageDrawable(resource);
                            // A finished load reports 1 here, and a failed load reports the same
                            // value, so either outcome ends the loading state the listener saw at
                            // start.
                            if (imageClickListener != null) {
                                imageClickListener.onClick(null, 1, null);
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (imageClickListener != null) {
                                imageClickListener.onClick(null, 1, null);
                            }
                        }

                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            if (imageClickListener != null) {
                                imageClickListener.onClick(null, 0, null);
                            }
                        }
                    });
        } else {
            MapImage mapImage = (MapImage) mItems.get(position);
            Glide.with(mContext)
                    .load(mapImage.getImageBig())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .override(width, height))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            imageView.setImageDrawable(resource);
                            if (imageClickListener != null) {
                                imageClickListener.onClick(null, 1, null);
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (imageClickListener != null) {
                                imageClickListener.onClick(null, 1, null);
                            }
                        }

                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            if (imageClickListener != null) {
                                imageClickListener.onClick(null, 0, null);
                            }
                        }
                    });
        }

        // position is captured from this call, so a tap reports the index this page was created
        // for together with its item.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageClickListener != null) {
                    imageClickListener.onClick(v, position, mItems.get(position));
                }
            }
        });

        // The pager needs the view attached here; returning it makes the view itself the page key
        // that isViewFromObject compares by identity and destroyItem removes.
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        if (mItems == null)
            return 0;

        return mItems.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View)object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        super.startUpdate(container);
    }

    public void setImageClickListener(ImageClickListener listener) {
        this.imageClickListener = listener;
    }

    /**
     * Scales bm to exactly newWidth by newHeight, ignoring aspect ratio; for example, a 400x200
     * bitmap asked for 100x100 gets scale factors 0.25 and 0.5.
     */
    public Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
        // These locals hold the source size and hide the adapter's width and height fields.
        int width = bm.getWidth();
        int height = bm.getHeight();
        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP
        matrix.postScale(((float) newWidth) / width, ((float) newHeight) / height);

        // "RECREATE" THE NEW BITMAP
        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
        // The source bitmap is recycled here unless it is returned as is, so callers must not draw
        // or read bm after this call except through the returned bitmap.
        if (resizedBitmap != bm) {
            bm.recycle();
        }
        return resizedBitmap;
    }
}
