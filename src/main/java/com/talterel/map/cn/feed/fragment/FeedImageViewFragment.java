/*
 * Shows the images of one feed post full screen, either its photos or its map images, with the
 * post's writer, date, text, location and like and comment counts laid over them. The newInstance
 * factories pack the post and its positions into arguments. onCreate reads them back, and
 * onActivityCreated binds the inflated layout and runs initView, which picks a single image view
 * or a paging view by image count. Most taps go through showOnlyImage, which shows or hides the
 * text and toolbar using the shared onlyImageVisible flag. The like button asks the server to
 * toggle the like, while the comment button posts a RefreshFeedEvent and removes this fragment.
 */
package com.talterel.map.cn.feed.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.event.RefreshFeedEvent;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.FragmentViewFeedImageBinding;
import com.talterel.map.cn.feed.adapter.FeedImageViewPagerAdapter;
import com.talterel.map.cn.feed.model.FeedLikeResponse;
import com.talterel.map.cn.feed.model.FeedList;
import com.talterel.map.cn.feed.model.MapImage;
import com.talterel.map.cn.search.model.Photos;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedImageViewFragment extends BaseModalFragment {
	public static final String TAG = FeedImageViewFragment.class.getName();

	static final String ARG_IMAGE_DATA = "arg_image_data";
	static final String ARG_MAP_IMAGE_DATA = "arg_map_image_data";
	static final String ARG_IS_DETAIL_CONNECT_DATA = "arg_is_detail_connect_data";
	static final String ARG_POSITION_DATA = "arg_position_data";
	/**
	 * True selects the post's map images and their captions; false selects its photos, which show
	 * no caption.
	 */
	boolean isMapImage;

	/**
	 * The one post object this screen shows; the like response changes it in place, and it is the
	 * object sent in every RefreshFeedEvent.
	 */
	FeedList mFeedItem;
	/**
	 * Index of the post in the calling list, sent back in each RefreshFeedEvent so that row can be
	 * updated; -1 when the argument is absent.
	 */
	int mListPosition;
	/**
	 * Page to open first in the pager; a negative value is clamped to 0 before use.
	 */
	int mSelectPos;

	private FragmentViewFeedImageBinding binding;

	/**
	 * Stores the post as a Parcelable and the two positions as ints; this overload also stores
	 * isDetailConnect, which the other overload leaves out.
	 */
	public static FeedImageViewFragment newInstance(boolean isMapImage, boolean isDetailConnect, int listPosition, int position, FeedList feedData) {
		FeedImageViewFragment fragment = new FeedImageViewFragment();
		Bundle args = new Bundle();
		args.putParcelable(ARG_IMAGE_DATA, feedData);
		args.putInt(ARG_POSITION_DATA, position);
		// The list position key is a literal rather than a constant, so onCreate must read it with
		// exactly the same string.
		args.putInt("ARG_LIST_POSITION", listPosition);
		args.putBoolean(ARG_IS_DETAIL_CONNECT_DATA, isDetailConnect);
		args.putBoolean(ARG_MAP_IMAGE_DATA, isMapImage);
		fragment.setArguments(args);

		return fragment;
	}
	public static FeedImageViewFragment newInstance(boolean isMapImage, int listPosition, int position, FeedList feedData) {
		FeedImageViewFragment fragment = new FeedImageViewFragment();
		Bundle args = new Bundle();
		args.putParcelable(ARG_IMAGE_DATA, feedData);
		args.putInt("ARG_LIST_POSITION", listPosition);
		args.putInt(ARG_POSITION_DATA, position);
		args.putBoolean(ARG_MAP_IMAGE_DATA, isMapImage);
		fragment.setArguments(args);

		return fragment;
	}

	private FeedImageViewPagerAdapter mAdapter;
	private Context mContext;
	/**
	 * True while the post text and toolbar are visible; each showOnlyImage call flips it.
	 */
	boolean onlyImageVisible = true;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Arguments are expected from a newInstance factory; without them mFeedItem stays null,
		// and initView dereferences it.
		if (getArguments() != null) {
			mFeedItem = getArguments().getParcelable(ARG_IMAGE_DATA);
			mListPosition = getArguments().getInt("ARG_LIST_POSITION", -1);
			mSelectPos = getArguments().getInt(ARG_POSITION_DATA, 0);
			isMapImage = getArguments().getBoolean(ARG_MAP_IMAGE_DATA, false);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_view_feed_image, container, false);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Binds to the view already returned by onCreateView; this must come before initView,
		// which reaches every widget through binding.
		binding = FragmentViewFeedImageBinding.bind(getView());

		// Kept for the Glide requests and the pager adapter built in initView.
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

	/**
	 * Fills the text fields, wires the listeners, then chooses a layout: exactly one image in the
	 * list for the current mode gives a single ImageView loaded by Glide, and more than one image
	 * in either list gives the ViewPager with a page counter.
	 */
	private void initView() {
		// The pressed icon shows only when isLike equals "Y"; any other value, including empty or
		// null, shows the normal icon.
		if(!TextUtils.isEmpty(mFeedItem.getIsLike()) && mFeedItem.getIsLike().equals("Y"))
			binding.feedImageLikeImg.setImageDrawable(ImageUtil.getImageDrawabe( getContext(), R.drawable.iv_like_icon_press));
		else
			binding.feedImageLikeImg.setImageDrawable(ImageUtil.getImageDrawabe( getContext(), R.drawable.iv_like_icon_normal));
		binding.feedImageWriter.setText(mFeedItem.getMemberName());
		// Cuts the edit date at its last colon and then turns spaces into ", ", so "D 13:45:30"
		// becomes "D 13:45" and then "D, 13:45". A date with no colon, or with its only colon at
		// index 0, shows as empty.
		String str = !TextUtils.isEmpty(mFeedItem.getEditDate()) && mFeedItem.getEditDate().lastIndexOf(":") > 0 ? mFeedItem.getEditDate().substring(0, mFeedItem.getEditDate().lastIndexOf(":")) : "";
		str = str.replace(" ", ", ");
		binding.feedImageDate.setText(str);
		binding.feedImageContent.setText(mFeedItem.getContent());

		// The check-in row is shown only when the post has a location.
		if(TextUtils.isEmpty(mFeedItem.getLocation())){
			binding.feedImageCheckinmap.setVisibility(View.GONE);
		}else{
			binding.feedImageCheckinmap.setVisibility(View.VISIBLE);
			binding.feedImageCheckinmapText.setText(mFeedItem.getLocation());
		}
		// All six views share one single-click listener, so a tap anywhere on the image or content
		// area toggles the overlay.
		binding.feedImageParent.setOnClickListener(onshowOnlyImageClickListener);
		binding.feedImageContentScrollview.setOnClickListener(onshowOnlyImageClickListener);
		binding.feedImageContentParent.setOnClickListener(onshowOnlyImageClickListener);
		binding.imageViewImg.setOnClickListener(onshowOnlyImageClickListener);
		binding.imageViewImgParent.setOnClickListener(onshowOnlyImageClickListener);
		binding.pagerview.setOnClickListener(onshowOnlyImageClickListener);

		// Like and comment share one listener that branches on the clicked view's id.
		binding.feedImageLikeParent.setOnClickListener(onClickListener);
		binding.feedImageCommentParent.setOnClickListener(onClickListener);
		binding.feedImageLikeText.setText(String.valueOf(mFeedItem.getLikeCount()));
		binding.feedImageCommentText.setText(String.valueOf(mFeedItem.getReplyCount()));

		binding.feedImageCloseBtn.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				finish();
			}
		});

		setMapImageLayout(isMapImage);

		// Screen size in pixels is passed as the Glide override and to the adapter, so images are
		// decoded at screen size rather than at their source size.
		DisplayMetrics metrics = getBaseActivity().getApplicationContext().getResources().getDisplayMetrics();
		int height = metrics.heightPixels;
		int width = metrics.widthPixels;

		// In the single-image case the Glide callbacks hide this progress; in the pager case the
		// adapter's image callback hides it.
		showLoadingProgress();

		if (isMapImage ? (mFeedItem.getMapImage() != null && mFeedItem.getMapImage().size() == 1) : (mFeedItem.getPhotos() != null && mFeedItem.getPhotos().size() == 1)) {
			binding.feedImageCnt.setVisibility(View.GONE);
			binding.imageViewImgParent.setVisibility(View.VISIBLE);
			binding.pagerview.setVisibility(View.GONE);
			if (isMapImage) {
				// A caption gives the toolbar a black background behind the caption text; without
				// one the toolbar is transparent.
				if(TextUtils.isEmpty(mFeedItem.getMapImage().get(0).getCaption())) {
					binding.feedImageCaption.setVisibility(View.GONE);
					binding.feedImageToolbar.setBackgroundColor(ImageUtil.getColor(getContext(), R.color.colorTransparent));
				} else {
					binding.feedImageCaption.setVisibility(View.VISIBLE);
					binding.feedImageCaption.setText(mFeedItem.getMapImage().get(0).getCaption());
					binding.feedImageToolbar.setBackgroundColor(ImageUtil.getColor(getContext(), R.color.colorBlack));
				}
				// Both Glide callbacks hide the progress, so the spinner also ends when loading
				// fails.
				Glide.with(mContext)
						.load(mFeedItem.getMapImage().get(0).getImageBig())
						.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
								.override(width, height)).into(new SimpleTarget<Drawable>() {
					@Override
					public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
						hideProgress();
						binding.imageViewImg.setImageDrawable(resource);
					}
					@Override
					public void onLoadFailed(@Nullable Drawable errorDrawable) {
						super.onLoadFailed(errorDrawable);
						hideProgress();
					}
				});
			} else {
				// Photos have no caption here, so the toolbar always stays transparent.
				binding.feedImageCaption.setVisibility(View.GONE);
				binding.feedImageToolbar.setBackgroundColor(ImageUtil.getColor(getContext(), R.color.colorTransparent));
				Glide.with(mContext)
						.load(mFeedItem.getPhotos().get(0).getBig())
						.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
								.override(width, height)).into(new SimpleTarget<Drawable>() {
					@Override
					public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
						hideProgress();
						binding.imageViewImg.setImageDrawable(resource);
					}
					@Override
					public void onLoadFailed(@Nullable Drawable errorDrawable) {
						super.onLoadFailed(errorDrawable);
						hideProgress();
					}
				});
			}
		} else if ((mFeedItem.getPhotos() != null && mFeedItem.getPhotos().size() > 1) || (mFeedItem.getMapImage() != null && mFeedItem.getMapImage().size() > 1)) {
			binding.feedImageCnt.setVisibility(View.VISIBLE);
			binding.imageViewImgParent.setVisibility(View.GONE);
			binding.pagerview.setVisibility(View.VISIBLE);

			// The adapter gets the screen size so pager pages load at the same size as the
			// single-image view.
			mAdapter = new FeedImageViewPagerAdapter(mContext, width, height);
			mAdapter.setImageClickListener(new FeedImageViewPagerAdapter.ImageClickListener() {
				// A non-null view and item mean a tap on an image, which toggles the overlay like
				// the other taps. Otherwise the callback reports loading: position 0 shows the
				// progress and any other position hides it.
				@Override
				public void onClick(View v, int position, Object object) {
					if (v != null && object != null) {
						if(object instanceof MapImage) {
							// 클릭시 상하 타이틀을 없애고 있음
						} else if(object instanceof Photos) {

						}
						showOnlyImage();
					} else {
						if (position == 0)
							showLoadingProgress();
						else
							hideProgress();
					}
				}
			});
			// The adapter is attached first, then given data and notified, so the pager has pages
			// before setCurrentItem runs.
			binding.pagerview.setAdapter(mAdapter);

			if (isMapImage) {
				mAdapter.setMapImageData(mFeedItem.getMapImage());
				mAdapter.notifyDataSetChanged();
				if(mSelectPos < 0) mSelectPos = 0;
				// The page listener is added only after this call, so no onPageSelected fires for
				// the first page; that is why the caption and counter are set by hand just below.
				binding.pagerview.setCurrentItem(mSelectPos);
				if(TextUtils.isEmpty(mFeedItem.getMapImage().get(mSelectPos).getCaption())) {
					binding.feedImageToolbar.setBackgroundColor(ImageUtil.getColor(getContext(), R.color.colorTransparent));
					binding.feedImageCaption.setVisibility(View.GONE);
				} else {
					binding.feedImageToolbar.setBackgroundColor(ImageUtil.getColor(getContext(), R.color.colorBlack));
					binding.feedImageCaption.setVisibility(View.VISIBLE);
					binding.feedImageCaption.setText(mFeedItem.getMapImage().get(mSelectPos).getCaption());
				}
				// The counter is 1-based: mSelectPos 2 in a list of 5 shows "3/5".
				str = (mSelectPos + 1) + "/" + mFeedItem.getMapImage().size();
				binding.feedImageCnt.setText(str);
				// Every later page change repeats the counter and caption logic for the newly
				// selected map image.
				binding.pagerview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
					@Override
					public void onPageSelected(int position) {
						String str = (position + 1) + "/" + mFeedItem.getMapImage().size();
						binding.feedImageCnt.setText(str);
						if(TextUtils.isEmpty(mFeedItem.getMapImage().get(position).getCaption())) {
							binding.feedImageToolbar.setBackgroundColor(ImageUtil.getColor(getContext(), R.color.colorTransparent));
							binding.feedImageCaption.setVisibility(View.GONE);
						} else {
							binding.feedImageToolbar.setBackgroundColor(ImageUtil.getColor(getContext(), R.color.colorBlack));
							binding.feedImageCaption.setVisibility(View.VISIBLE);
							binding.feedImageCaption.setText(mFeedItem.getMapImage().get(position).getCaption());
						}
					}
					@Override
					public void onPageScrollStateChanged(int state) {}
				});
			} else {
				mAdapter.setPhotosData(mFeedItem.getPhotos());
				mAdapter.notifyDataSetChanged();
				if(mSelectPos < 0) mSelectPos = 0;
				// This order differs from the map branch but gives the same result, because no
				// page listener is attached yet when setCurrentItem runs.
				str = (mSelectPos + 1) + "/" + mFeedItem.getPhotos().size();
				binding.feedImageCnt.setText(str);
				binding.pagerview.setCurrentItem(mSelectPos);
				// Photos have no caption, so a page change only updates the counter.
				binding.pagerview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
					@Override
					public void onPageSelected(int position) {
						String str = (position + 1) + "/" + mFeedItem.getPhotos().size();
						binding.feedImageCnt.setText(str);
					}
					@Override
					public void onPageScrollStateChanged(int state) {}
				});
			}
		}
	}

	/**
	 * Recycles the bitmap passed in unless it is returned as is, so the caller must use only the
	 * returned bitmap after this call. Scale factors
	 * are target over source; for example, 1000x500 to 500x250 gives 0.5 on each axis.
	 */
	public Bitmap getResizedBitmap(Bitmap bmp, int newWidth, int newHeight) {
		int width = bmp.getWidth();
		int height = bmp.getHeight();
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap resizedBitmap = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, false);
		if (resizedBitmap != bmp) bmp.recycle();
		return resizedBitmap;
	}

	/**
	 * Created as a field initializer, so it already exists when initView assigns it to the views.
	 */
	private OnClickListener onshowOnlyImageClickListener = new OnSingleClickListener() {
		@Override
		public void onSingleClick(View v) {
			showOnlyImage();
		}
	};

	/**
	 * The toolbar becomes INVISIBLE and keeps its space, while the content scroll view becomes
	 * GONE and gives up its space.
	 */
	private void showOnlyImage() {
		if(onlyImageVisible) {
			binding.feedImageContentScrollview.setVisibility(View.GONE);
			binding.feedImageToolbar.setVisibility(View.INVISIBLE);
			onlyImageVisible = false;
		} else {
			binding.feedImageContentScrollview.setVisibility(View.VISIBLE);
			binding.feedImageToolbar.setVisibility(View.VISIBLE);
			onlyImageVisible = true;
		}
	}

	private OnClickListener onClickListener = new OnClickListener() {
		@Override
		public void onClick(View view) {
			if (view.getId() == R.id.feed_image_like_parent) {
				onRetrofitFeedLike();
			} else if (view.getId() == R.id.feed_image_comment_parent) {
				// 댓글 쓰기 또는 댓글 보기 버튼 클릭시 피드 상세 화면으로 이동
				if(mFeedItem.getReplyCount() > 0) {
					// 댓글이 존재하면 상세 화면으로 이동
					BusProvider.getInstance().post(new RefreshFeedEvent(mListPosition, mFeedItem, false, true));
					// Removes this fragment in its own transaction and then pops the back stack,
					// leaving this screen after the event is posted.
					FragmentManager fm = getActivity().getSupportFragmentManager();
					fm.beginTransaction().remove(FeedImageViewFragment.this).commit();
					fm.popBackStack();
				} else {
					// With no replies, a logged-out user is sent to the login page instead of
					// leaving; a logged-in user leaves the same way as when replies exist.
					if(isLogin()) {
						BusProvider.getInstance().post(new RefreshFeedEvent(mListPosition, mFeedItem, false, true));
						FragmentManager fm = getActivity().getSupportFragmentManager();
						fm.beginTransaction().remove(FeedImageViewFragment.this).commit();
						fm.popBackStack();
					} else {
						// The login URL travels as an extra keyed by WebviewActivity.TAG.
						Intent intent = new Intent(getActivity(), WebviewActivity.class);
						intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
						startActivity(intent);
					}
				}
			}
		}
	};


	/**
	 * The body is empty, so the call in initView changes nothing.
	 */
	private void setMapImageLayout(boolean isMapImage) {
	}

	/**
	 * Holds the like request in flight; a new tap cancels it first, so only the latest request
	 * updates the screen.
	 */
	private Call<FeedLikeResponse> feedLikeCall;
	private void onRetrofitFeedLike() {
		if(isLogin()) {
			if (feedLikeCall != null) {
				feedLikeCall.cancel();
			}
			// The progress shown here is hidden in onResponse, or in onFailure when the call was
			// not cancelled.
			showLoadingProgress();
			// The request is built for this post's id and the current language, then handed with
			// the callback to APIHelper.enqueueWithRetry.
			feedLikeCall = Net.getInstance().getMemberImpFactory(getContext()).FeedLikePost(mFeedItem.getId(), getLanguage());
			APIHelper.enqueueWithRetry(getContext(), feedLikeCall, new Callback<FeedLikeResponse>() {
				@Override
				public void onResponse(@NonNull Call<FeedLikeResponse> call, @NonNull Response<FeedLikeResponse> response) {

					hideProgress();
					if (response != null && response.isSuccessful() && response.body() != null) {
						Log.e("FeedLikePost", "response : " + response);
						if (response.body().isOK()) {
							// The new like state comes from the server's isExist flag, not from
							// flipping the local value, and the count is copied from the response.
							if (response.body().isExist()) {
								// 좋아요 삭제
								mFeedItem.setIsLike("N");
							} else {
								// 좋아요 추가
								mFeedItem.setIsLike("Y");
							}
							// 좋아요 갯수 업데이트
							mFeedItem.setLikeCount(response.body().getLikeCount());
							// Uses the same icon rule as initView so both paths draw the like
							// state alike.
							if (!TextUtils.isEmpty(mFeedItem.getIsLike()) && mFeedItem.getIsLike().equals("Y"))
								binding.feedImageLikeImg.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.iv_like_icon_press));
							else
								binding.feedImageLikeImg.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.iv_like_icon_normal));
							binding.feedImageLikeText.setText(String.valueOf(mFeedItem.getLikeCount()));

							// 변경된 상태정보는 이벤트로 리스트 데이터를 업데이트 하도록 한다
							BusProvider.getInstance().post(new RefreshFeedEvent(mListPosition, mFeedItem, false, false));
						} else {
							// The server answered but refused, so its result message is shown.
							showAlertMessageDialog(response.body().getResultMsg());
						}
					} else {
						// An unsuccessful HTTP status or a missing body ends here, after the
						// progress was already hidden above.
						Log.e("FeedLikePost", "response error");
						showErrorDialog();
					}
				}
				@Override
				public void onFailure(@NonNull Call<FeedLikeResponse> call, @NonNull Throwable t) {
					// A call cancelled by a newer tap returns without touching the progress or
					// showing an error, because the newer request now owns them.
					if(call.isCanceled()) return;
					hideProgress();
					Log.e(TAG, "FeedLikePost onFailure : " + t.getMessage());
					showErrorDialog();
				}
			});
		} else {
			Intent intent = new Intent(getActivity(), WebviewActivity.class);
			intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
			startActivity(intent);
		}
	}
}
