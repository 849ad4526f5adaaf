/*
 * Full-screen image viewer with two modes, chosen by the factory that built it. One mode loads a
 * single image URL into an ImageView with Glide. The other shows a list of Photos in a ViewPager
 * starting at a given index. onCreate reads the arguments and onActivityCreated binds the view,
 * sets the toolbar and calls initView. initView picks the mode by whether the photo list is null
 * and keeps a "current / total" counter in step with the pager.
 */
package com.talterel.map.cn.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.databinding.FragmentViewImageBinding;
import com.talterel.map.cn.search.adapter.ImageViewPagerAdapter;
import com.talterel.map.cn.search.model.Photos;

import java.util.ArrayList;

/**
 * 이미지 크게 보여주기
 * */
public class ImageViewFragment extends BaseModalFragment {

    public static final String TAG = "com.talterel.map.cn.search.fragment.ImageViewFragment";

 	/**
 	 * Bundle keys used by the two factories and read back in onCreate.
 	 */
 	static final String ARG_IMAGE_DATA = "arg_image_data";
 	static final String ARG_POSITION_DATA = "arg_position_data";
	static final String ARG_PHOTOSES_DATA = "arg_photoses_data";

	private Context mContext;

	private FragmentViewImageBinding binding;

	/**
	 * Set only by the single-image factory.
	 */
	String mImageUrl;
    /**
     * Non-null only when the list factory was used; initView chooses the display mode by whether
     * this is null.
     */
    ArrayList<Photos> mPhotoses;

    /**
     * Zero-based start index; 0 for the single-image factory, since getInt defaults to 0.
     */
    int mSelectPos;

    private ImageViewPagerAdapter mAdapter;

	public static ImageViewFragment newInstance(String image) {
		ImageViewFragment fragment = new ImageViewFragment();
		Bundle args = new Bundle();
		args.putString(ARG_IMAGE_DATA, image);
		fragment.setArguments(args);
		return fragment;
	}

	public static ImageViewFragment newInstance(int position, ArrayList<Photos> photoses) {
		ImageViewFragment fragment = new ImageViewFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_POSITION_DATA, position);
		args.putParcelableArrayList(ARG_PHOTOSES_DATA, photoses);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			mImageUrl = getArguments().getString(ARG_IMAGE_DATA);
			mSelectPos = getArguments().getInt(ARG_POSITION_DATA);
			mPhotoses = getArguments().getParcelableArrayList(ARG_PHOTOSES_DATA);
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.fragment_view_image, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		binding = FragmentViewImageBinding.bind(this.getView());

		setToolbar(binding.toolbar);

		mContext = getContext();

		initView();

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
	public void onDestroyView() {
		super.onDestroyView();
	}

	private void initView() {

        // A single image always shows a fixed "1 / 1" counter.
        if(mPhotoses == null) binding.imageCount.setText("1 / 1");

        if(mPhotoses == null) {
            binding.imageViewImg.setVisibility(View.VISIBLE);
            binding.pagerview.setVisibility(View.GONE);
            Glide.with(getContext()).load(mImageUrl).into(binding.imageViewImg);
        } else {
            binding.imageViewImg.setVisibility(View.GONE);
            binding.pagerview.setVisibility(View.VISIBLE);

            // The counter is one-based: for example, mSelectPos 2 with 5 photos shows "3 / 5".
            String position = String.valueOf(mSelectPos + 1) + " / " + String.valueOf(mPhotoses.size());
            binding.imageCount.setText(position);

            // Keeps the counter in step as the user swipes, using the same one-based format.
            binding.pagerview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    String PagerViewPosition = String.valueOf(position + 1) + " / " + String.valueOf(mPhotoses.size());
                    binding.imageCount.setText(PagerViewPosition);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            mAdapter = new ImageViewPagerAdapter(mContext);

            binding.pagerview.setAdapter(mAdapter);

            // Data is set after the adapter is attached, and notifyDataSetChanged makes the pager
            // create its pages.
            mAdapter.setData(mPhotoses);
            mAdapter.notifyDataSetChanged();

            // Moving to the selected page happens after the data is set, so the pager has pages to
            // move to.
            binding.pagerview.setCurrentItem(mSelectPos);
        }

	}

}
