/*
 * Shows a modal list of map images, each with an editable caption, and hands the edited list back
 * to the caller through the event bus. The list comes in through the arguments from newInstance,
 * and onCreate reads it into mPoiInfos. onActivityCreated binds the view, sets up the toolbar and
 * save button, and builds one row per image. Each row's TextWatcher writes caption changes
 * straight into mPoiInfos by row index. The save button then posts that same mutated list and
 * closes the screen. The fragment is registered on the bus from onCreate until onDestroy, and it
 * switches the window's soft-input mode between onStart and onDestroy.
 */
package com.talterel.map.cn.feed.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.event.FeedMapPhotoEditEvent;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.databinding.FragmentFeedMapPhotoEditBinding;
import com.talterel.map.cn.feed.model.MapImage;

import java.util.ArrayList;
import java.util.List;

public class FeedMapPhotoEditFragment extends BaseModalFragment {
    private static final String TAG = "FeedMapPhotoEditFragment";

    public static final String ARG_FEED_MAP_PHOTO_EDIT_LIST_ID = "ARG_FEED_MAP_PHOTO_EDIT_LIST_ID";

    /**
     * Assigned only in onActivityCreated, so initView and showMapPhotoListOnUi must not run before
     * it.
     */
    FragmentFeedMapPhotoEditBinding binding;

    /**
     * Shared by the caption watchers and the save event, so edits land in this instance; it stays
     * null when the fragment was created without arguments.
     */
    ArrayList<MapImage> mPoiInfos;

    public static FeedMapPhotoEditFragment newInstance(ArrayList<MapImage> poiInfos) {
        FeedMapPhotoEditFragment fragment = new FeedMapPhotoEditFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_FEED_MAP_PHOTO_EDIT_LIST_ID, poiInfos);

        fragment.setArguments(args);
        return fragment;
    }


    public FeedMapPhotoEditFragment getFragment() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The list held in the arguments Bundle is what the rows edit and what the save event
            // later carries.
            mPoiInfos = getArguments().getParcelableArrayList(ARG_FEED_MAP_PHOTO_EDIT_LIST_ID);
        }
        // Paired with the unregister in onDestroy, so the fragment stays on the bus for its whole
        // created lifetime.
        BusProvider.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed_map_photo_edit, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding = FragmentFeedMapPhotoEditBinding.bind(getView());
        binding.toolbar.setTitle(R.string.txt_fill_in_feed);
        setToolbar(binding.toolbar);

        initView();

        showMapPhotoListOnUi(getContext(), mPoiInfos, false);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // ADJUST_RESIZE makes the layout shrink above the keyboard instead of being panned, while
        // caption fields are being typed into.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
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
        // Runs before super.onDestroy while getActivity() is still available, putting the window
        // back to pan mode for whatever screen follows.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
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
        // The home button gets its own handling, and every item, home included, still falls
        // through to the default options handling.
        if (item.getItemId() == R.id.home_btn) {
            onHomeClick(getActivity());
        }
        return super.onOptionsItemSelected(item);
    }



    private OnSingleClickListener clickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.feed_map_phto_edit_save_btn) {
                // Posting mPoiInfos itself means the captions already written by the watchers go
                // out without reading the EditTexts again.
                BusProvider.getInstance().post(new FeedMapPhotoEditEvent(mPoiInfos));
                onBackPressed();
            }
        }
    };

    private void initView() {
        binding.feedMapPhtoEditSaveBtn.setOnClickListener(clickListener);
    }

    /**
     * A null or empty list hides the container and adds nothing. When isAddInfoPopUpHide is false,
     * existing rows are removed first. The watchers index into mPoiInfos rather than the poiInfos
     * parameter, so the two lists must line up by position.
     */
    public void showMapPhotoListOnUi(final Context context, final List<MapImage> poiInfos, boolean isAddInfoPopUpHide) {
        final LinearLayout poiListContainer = binding.feedMapPhtoEditList;
        final float padding70 =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
        final LayoutInflater inflater = LayoutInflater.from(context);

        if (poiInfos != null && !poiInfos.isEmpty()) {
            poiListContainer.setVisibility(View.VISIBLE);
            // 추가 호출인 경우 기존 뷰를 지우지 않음
            if (!isAddInfoPopUpHide) poiListContainer.removeAllViews();

            int i=0;
            for (final MapImage poiInfo : poiInfos) {
                final View convertView = inflater.inflate(R.layout.list_item_feed_map_photo_edit, null);

                final ImageView mapPhoto = convertView.findViewById(R.id.item_travel_photo_map_photo);
                final EditText mapText = convertView.findViewById(R.id.item_travel_photo_map_text);
                // Every row reuses the same view ids, so automatic state restore would put one
                // row's saved text into all of them; with saving off, text comes only from the
                // model.
                mapText.setSaveEnabled(false);
                // Each watcher needs its own copy of the row position, because i keeps changing
                // after the watcher is created.
                final int photoIndex = i;
                mapText.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String contents = s.toString();

                        Log.e(TAG, "afterTextChanged : "+contents);

                        // Empty text is written only when it clears an existing caption in the
                        // model.
                        if(!TextUtils.isEmpty(contents) || !TextUtils.isEmpty(mPoiInfos.get(photoIndex).getCaption()))
                            mPoiInfos.get(photoIndex).setCaption(contents);
                    }
                });

                final View bottomLine = convertView.findViewById(R.id.item_travel_photo_map_line);
                // Loads without disk or memory caching, falls back to image_icon on error, and
                // decodes at half the view's layout size; for example, a 200x150 layout requests a
                // 100x75 image.
                Glide.with(getActivity())
                        .load(poiInfo.getImage())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                .error(R.drawable.image_icon)
                                .override(mapPhoto.getLayoutParams().width/2, mapPhoto.getLayoutParams().height/2))
                        .into(mapPhoto);

                // Called after the watcher is attached, so it fires afterTextChanged once. A
                // non-empty caption is written back unchanged, and a null or empty caption leaves
                // the model alone.
                mapText.setText(poiInfo.getCaption());

                // hide the divider on the last item
                i++;
                // i has already been incremented, so it equals the size only on the final row;
                // with 3 images the divider shows after rows 1 and 2 and is hidden on row 3.
                if(i == poiInfos.size()) {
                    bottomLine.setVisibility(View.GONE);
                } else {
                    bottomLine.setVisibility(View.VISIBLE);
                }

                poiListContainer.addView(convertView);
            }
        } else {
            // Hides the container but does not remove rows already in it.
            poiListContainer.setVisibility(View.GONE);
        }
    }

}
