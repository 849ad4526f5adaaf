/*
 * Shows photo albums as rows with a cover image and a name, and opens the photo picker for an
 * album when its row is tapped. setPhotoListData replaces the list of FeedEditPhotoList entries.
 * onCreateViewHolder binds each new layout into a shared field that the holder's initializers
 * read. onBindViewHolder loads the cover through Glide and wires the tap, which pushes a
 * FeedEditPhotoSelectListFragment for that album's path onto the host activity's back stack.
 */
package com.talterel.map.cn.feed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.databinding.ListItemFeedEditPhotolistBinding;
import com.talterel.map.cn.feed.fragment.FeedEditPhotoListFragment;
import com.talterel.map.cn.feed.fragment.FeedEditPhotoSelectListFragment;
import com.talterel.map.cn.feed.model.FeedEditPhotoList;

import java.util.ArrayList;

public class FeedEditPhotoListAdapter extends RecyclerView.Adapter{

    private ArrayList mItems;

    private Context mContext;
    private FeedEditPhotoListFragment mFragment;

    public FeedEditPhotoListAdapter() {
        this.mItems = new ArrayList<>();
    }

    public FeedEditPhotoListAdapter(FeedEditPhotoListFragment feedEditPhotoListFragment) {
        this.mFragment = feedEditPhotoListFragment;
        // The context is taken from the fragment once. The click handler later casts it to
        // BaseActivity, so the fragment must be attached to one.
        this.mContext = this.mFragment.getContext();
        this.mItems = new ArrayList<>();
    }

    /**
     * Null input is ignored and keeps the current albums. Otherwise the list is cleared and
     * refilled, without notifying the RecyclerView.
     */
    public void setPhotoListData(ArrayList<FeedEditPhotoList> sList){
        if(sList == null){
            return;
        }

        initData();
        mItems.addAll(sList);
    }

    public void initData(){
        if(mItems != null){
            mItems.clear();
        }
    }
    private ListItemFeedEditPhotolistBinding photolistBinding;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_feed_edit_photolist, parent, false);
        photolistBinding = ListItemFeedEditPhotolistBinding.bind(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;

        viewHolder.photolistParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Looks the album up at tap time, using the position captured when the row was
                // bound.
                FeedEditPhotoList photoList = (FeedEditPhotoList)mItems.get(position);

                FeedEditPhotoSelectListFragment feedEditPhotoSelectListFragment = new FeedEditPhotoSelectListFragment();
                feedEditPhotoSelectListFragment.setPathName(photoList.getPathName());
                // The list fragment becomes the picker's target with request code 0. The picker is
                // added, not swapped in, to R.id.fragment and placed on the back stack, so the
                // album list stays underneath and Back returns to it.
                feedEditPhotoSelectListFragment.setTargetFragment(mFragment, 0);
                ((BaseActivity)mContext).getSupportFragmentManager()
                        .beginTransaction().add(R.id.fragment,feedEditPhotoSelectListFragment)
                        .addToBackStack(null).commit();

            }
        });

        // The image_icon drawable is shown while the cover loads and again if it fails.
        Glide.with(mContext).load(((FeedEditPhotoList)mItems.get(position)).getAlbumImage())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.image_icon).error(R.drawable.image_icon)).into(viewHolder.photolistImg);

        viewHolder.photolistName.setText(((FeedEditPhotoList)mItems.get(position)).getPathName());


    }

    @Override
    public int getItemCount() {
        if(mItems == null) return 0;

        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single row type, so every position uses the same layout.
        return super.getItemViewType(position);
    }

    /**
     * ListItemFeedEditPhotolist ViewHolder
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Reads the binding just stored by onCreateViewHolder, so each holder picks up the views
         * of the layout it wraps.
         */
        RelativeLayout photolistParent = photolistBinding.feedEditPhotolistParent;
        ImageView photolistImg = photolistBinding.photolistImg;
        TextView photolistName = photolistBinding.photolistName;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

}
