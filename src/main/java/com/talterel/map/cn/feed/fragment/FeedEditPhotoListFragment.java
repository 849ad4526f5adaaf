/*
 * Shows the device's image albums as a vertical list. When the activity is created, the fragment
 * binds its layout and reads every external image row from MediaStore through getPhotoList. Those
 * rows are collapsed into one FeedEditPhotoList entry per bucket, and only then is the adapter
 * built around that list, so the load must run before setFeedEditPhotoListAdapter. setMaxCount
 * writes the limit into the PhotoDataDelegate singleton rather than this fragment, so it is shared
 * with the album screen that uses the same delegate. The fragment is registered on the BusProvider
 * bus from onCreate until onDestroy.
 */
package com.talterel.map.cn.feed.fragment;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.util.PhotoDataDelegate;
import com.talterel.map.cn.databinding.FragmentFeedEditPhotolistBinding;
import com.talterel.map.cn.feed.adapter.FeedEditPhotoListAdapter;
import com.talterel.map.cn.feed.model.FeedEditPhotoList;

import java.util.ArrayList;

public class FeedEditPhotoListFragment extends BaseModalFragment {
    private static final String TAG = FeedEditPhotoListFragment.class.getSimpleName();

    /**
     * Replaced with a fresh list by getPhotoList, and the adapter is handed this list reference
     * afterwards.
     */
    private ArrayList<FeedEditPhotoList> mPhotoList = new ArrayList<>();
    private FeedEditPhotoListAdapter mPhotoListAdapter;

    /**
     * Null until onActivityCreated binds the inflated view; every view access below runs after
     * that.
     */
    FragmentFeedEditPhotolistBinding binding;


    public FeedEditPhotoListFragment() {
    }

    /**
     * Writes only to the shared PhotoDataDelegate and touches no fragment state, so it does not
     * depend on the view having been created.
     */
    public void setMaxCount(int maxCount) {
        PhotoDataDelegate.getInstance().setMaxCount(maxCount);
    }

    public static FeedEditPhotoListFragment newInstance() {
        return new FeedEditPhotoListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }

        BusProvider.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed_edit_photolist, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding = FragmentFeedEditPhotolistBinding.bind(getView());
        binding.toolbar.setTitle(R.string.txt_cancel);
        setToolbar(binding.toolbar);

        getPhotoList();

        initView();
        setFeedEditPhotoListAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initView() {
    }


    @Override
    protected void onPrepareToolbarMenu(Menu menu) {

    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        // Only the home button gets extra handling; every item, home included, still returns the
        // base onOptionsItemSelected result.
        if (item.getItemId() == R.id.home_btn) {
            onHomeClick(getActivity());
        }

        return super.onOptionsItemSelected(item);
    }

    // Groups device images by bucket (album), counting the images in each one
    private void getPhotoList() {
        mPhotoList = new ArrayList<>();

        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED};
        // Rows come newest-modified first, so the first row seen for each bucket is its most
        // recently modified image.
        Cursor cursor = getContext().getContentResolver().query(imageUri, projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");

        ArrayList<String> searchIndex = new ArrayList<>();

        mPhotoList.clear();

        if (cursor != null) {
            while (cursor.moveToNext()) {
                FeedEditPhotoList tempList = new FeedEditPhotoList();
                // The bucket id is the grouping key; the display name and path are read only for a
                // bucket's first row.
                tempList.setId((cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID))));

                // searchIndex and mPhotoList are appended together, so a bucket's position in
                // searchIndex is its position in mPhotoList. Rows with buckets A, B, A give two
                // entries, and the third row adds one to the count of entry 0.
                if (!searchIndex.contains(tempList.getId())) {
                    tempList.setPathName(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)));
                    // The path of the bucket's newest image becomes the album cover.
                    tempList.setAlbumImage(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));

                    mPhotoList.add(tempList);
                    searchIndex.add(tempList.getId());

                } else {
                    mPhotoList.get(searchIndex.indexOf(tempList.getId())).count++;
                }

            }
            // If the query returns null, the list stays empty and the adapter gets no albums.
            cursor.close();
        }
    }

    private void setFeedEditPhotoListAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.scrollToPosition(0);

        binding.feedEditPhotolistRecyclerview.setLayoutManager(layoutManager);

        // The adapter receives the fragment itself along with the album list built in
        // getPhotoList.
        mPhotoListAdapter = new FeedEditPhotoListAdapter(this);
        mPhotoListAdapter.setPhotoListData(mPhotoList);

        binding.feedEditPhotolistRecyclerview.setAdapter(mPhotoListAdapter);
    }
}
