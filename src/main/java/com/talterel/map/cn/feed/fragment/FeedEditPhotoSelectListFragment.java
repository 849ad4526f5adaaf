/*
 * Shows the images of one album in a three-column grid and hands the picked result back through
 * the PhotoDataDelegate singleton. setPathName must be called before the activity is created,
 * because getPhotoSelectList filters MediaStore rows by that bucket display name. On activity
 * creation the delegate is initialised and loaded with the album's image paths. The grid adapter
 * is then built from the fragment alone, so the image data travels through the delegate rather
 * than through this class. Pressing the OK button calls deliverResult with this fragment.
 */
package com.talterel.map.cn.feed.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.util.PhotoDataDelegate;
import com.talterel.map.cn.databinding.FragmentFeedEditPhotoselectlistBinding;
import com.talterel.map.cn.feed.adapter.FeedEditPhotoSelectListAdapter;
import com.talterel.map.cn.feed.model.FeedEditPhotoList;

import java.util.ArrayList;

public class FeedEditPhotoSelectListFragment extends BaseModalFragment {
    public static final String TAG = FeedEditPhotoSelectListFragment.class.getSimpleName();

    FragmentFeedEditPhotoselectlistBinding binding;

    /**
     * Album display name used as the query's selection argument; String.valueOf turns a null into
     * the text null.
     */
    private String mPathName = "";
    /**
     * Only the OK button's id is handled by the switch; a click from any other view does nothing.
     */
    private OnSingleClickListener onClick = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.photoSelectOK_Btn:
                    // getFragment is used because inside this anonymous listener, this refers to
                    // the listener, not the fragment.
                    PhotoDataDelegate.getInstance().deliverResult(getFragment());
                    break;
            }
        }
    };

    public void setPathName(String pathName) {
        this.mPathName = pathName;
    }

    public static FeedEditPhotoSelectListFragment newInstance(FeedEditPhotoList feedEditPhotoList) {
        return new FeedEditPhotoSelectListFragment();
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
        return inflater.inflate(R.layout.fragment_feed_edit_photoselectlist, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding = FragmentFeedEditPhotoselectlistBinding.bind(getView());
        binding.toolbar.setTitle(R.string.txt_cancel);
        setToolbar(binding.toolbar);

        // Initialised on each activity creation, before getPhotoSelectList stores this album's
        // paths in the same delegate and before the adapter is created.
        PhotoDataDelegate.getInstance().init();

        getPhotoSelectList();
        initView();
        initFeedEditPhotoSelectListAdatper();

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

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {

    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        // No toolbar item has its own handling here; every selection goes to the base
        // onOptionsItemSelected.
        return super.onOptionsItemSelected(item);
    }

    // Loads the paths of all images in the selected album, newest first
    private void getPhotoSelectList() {
        String[] projection = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};
        // The selection matches the bucket display name exactly through a ? placeholder, and rows
        // are ordered by date taken, newest first.
        Cursor cursor = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME + "=?", new String[]{String.valueOf(mPathName)}, MediaStore.Images.Media.DATE_TAKEN + " DESC");
        ArrayList<String> fileList = new ArrayList<String>();
        int size = cursor.getCount();

        // Positions run from 0 to count minus one, so fileList index i always matches cursor row
        // i, which is why the log line can read fileList.get(i).
        for (int i = 0; i < size; i++) {
            cursor.moveToPosition(i);
            fileList.add(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));

            System.out.println("=====> Array path => " + fileList.get(i));
        }
        cursor.close();

        // The full path list is handed over to the delegate; this fragment keeps no reference to
        // it.
        PhotoDataDelegate.getInstance().setImageList(fileList);
    }

    private void initFeedEditPhotoSelectListAdatper() {
        // Three images per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.feedEditPhotoselectlistRecyclerview.setLayoutManager(gridLayoutManager);

        // The adapter is given only the fragment; no image list is passed here.
        FeedEditPhotoSelectListAdapter adapter = new FeedEditPhotoSelectListAdapter(this);

        binding.feedEditPhotoselectlistRecyclerview.setAdapter(adapter);
    }

    private void initView() {
        binding.photoSelectOKBtn.setOnClickListener(onClick);
    }

    public FeedEditPhotoSelectListFragment getFragment()
    {
        return this;
    }
}
