/*
 * Shows one area's planner home before a trip: popular sub-areas, recommended subjects, popular
 * places for one category, and recent feed posts. Area data comes from the fragment arguments or
 * from an IntroPlannerResponse posted on the Otto bus. onLoadData fills the sections that use
 * local data, then starts Retrofit requests for places and feed; their callbacks inflate rows into
 * LinearLayouts of the view binding. Like taps post to the server and update the tapped row in
 * place, while bus events from other screens set flags that onResume consumes to reload a list.
 * Pending calls are kept in fields so onDestroyView can cancel them after leaving the bus.
 */
package com.talterel.map.cn.planner.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.event.ForumLikeEvent;
import com.talterel.map.cn.common.event.RefreshFeedEvent;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.parser.JSONParser;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.FragmentPlannerHomeBeforeTourBinding;
import com.talterel.map.cn.feed.activity.FeedDetailActivity;
import com.talterel.map.cn.feed.activity.FeedHomeActivity;
import com.talterel.map.cn.feed.activity.FeedListCheckinGatherActivity;
import com.talterel.map.cn.feed.fragment.FeedImageViewFragment;
import com.talterel.map.cn.feed.model.FeedLikeResponse;
import com.talterel.map.cn.feed.model.FeedList;
import com.talterel.map.cn.feed.model.FeedResponse;
import com.talterel.map.cn.home.SnsShareDialog;
import com.talterel.map.cn.planner.activity.PlannerPlaceRecActivity;
import com.talterel.map.cn.planner.activity.PlannerPopularAreaDetailActivity;
import com.talterel.map.cn.planner.activity.PlannerRecSubjectDetailActivity;
import com.talterel.map.cn.planner.activity.PlannerRecSubjectListActivity;
import com.talterel.map.cn.planner.model.Area;
import com.talterel.map.cn.planner.model.AreaList;
import com.talterel.map.cn.planner.model.ForumLikeResponse;
import com.talterel.map.cn.planner.model.IntroPlannerResponse;
import com.talterel.map.cn.planner.model.PopularPlaceListResponse;
import com.talterel.map.cn.planner.model.RecSubList;
import com.talterel.map.cn.search.activity.SearchResultDetailActivity;
import com.talterel.map.cn.search.model.Photos;
import com.talterel.map.cn.search.model.res.SearchResult;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on inherited members such as isLogin, showLoadingProgress, hideProgress, showErrorDialog,
 * showAlertMessageDialog, getLanguage and isFinishingActivity in every screen section below.
 */
public class PlannerHomeBeforeTourFragment extends BaseModalFragment {

	public static final String TAG = "PlannerHomeBeforeTourFragment";

	/**
	 * Builds the fragment with no arguments, so onCreate sets nothing. Sections stay unfilled
	 * until an IntroPlannerResponse arrives on the bus and supplies the area.
	 */
	public static PlannerHomeBeforeTourFragment newInstance() {
		return new PlannerHomeBeforeTourFragment();
	}

	/**
	 * The three bundle keys must match the ones onCreate reads back; the same area and area-list
	 * keys are reused as intent extras when opening the area and subject detail screens.
	 */
	public static PlannerHomeBeforeTourFragment newInstance(Area area, ArrayList<AreaList> areaList, ArrayList<RecSubList> recSubLists) {
		PlannerHomeBeforeTourFragment fragment = new PlannerHomeBeforeTourFragment();
		Bundle args = new Bundle();
		args.putParcelable("ARG_PLANNER_AREA_DATA", area);
		args.putParcelableArrayList("ARG_PLANNER_AREA_LIST_DATA", areaList);
		args.putParcelableArrayList("ARG_PLANNER_RE_SUBJECT_DATA", recSubLists);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Bound in onActivityCreated and used by every drawing method, so none of them may run before
	 * that point.
	 */
	FragmentPlannerHomeBeforeTourBinding binding;

	/**
	 * Category ids run from 1 to 6 and select both the tab (menu index id - 1) and the server
	 * menuType; 1 is the food tab, because the "all" tab is hidden.
	 */
	private int currentCategoryId = 1; // 기본 메뉴
	/**
	 * Set by bus events while another screen is in front, then read and reset in onResume, so each
	 * pending reload runs once when this screen shows again.
	 */
	private boolean refreshPopularList = false;
	private boolean refreshFeedList = false;

	ArrayList<AreaList> mAreaList;
	Area mArea;
	ArrayList<RecSubList> mRecSubList;
	/**
	 * Reused buffer holding the last successful popular-place response; it is cleared and refilled
	 * each time, never appended to.
	 */
	List<SearchResult> popularPlaceList;
	/**
	 * Mirrors the last feed response; refreshFeedDetail ignores events while it is null or empty.
	 */
	ArrayList<FeedList> mFeedList;

	/**
	 * Pending requests are kept so a newer request can cancel an older one and onDestroyView can
	 * cancel whatever is still running.
	 */
	Call<ForumLikeResponse> subjectLikeResponseCall;
	Call<PopularPlaceListResponse> popularPlaceListCall;
	Call<FeedResponse> mFeedResponseCall;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Arguments are absent when the no-arg factory was used; the three fields then stay null
		// and onLoadData returns early.
		Bundle args = getArguments();
		if (args != null) {
			mArea = args.getParcelable("ARG_PLANNER_AREA_DATA");
			mAreaList = args.getParcelableArrayList("ARG_PLANNER_AREA_LIST_DATA");
			mRecSubList = args.getParcelableArrayList("ARG_PLANNER_RE_SUBJECT_DATA");

		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_planner_home_before_tour, container, false);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Binds to the view returned by onCreateView; this has to come before initView and
		// onLoadData, which both dereference binding.
		binding = FragmentPlannerHomeBeforeTourBinding.bind(getView());

		initView();
		onLoadData();

		// Even Bus 등록
		BusProvider.getInstance().register(this);
	}

	/**
	 * Replaces all three data fields and redraws through onLoadData. A null response, or one
	 * without an area, is ignored, so the current screen stays as it is. initView is not rerun,
	 * but each show method resets its own title from the new area.
	 */
	@Subscribe
	public void loadIntroPlanner(IntroPlannerResponse response) {
		// 해당 지역 데이터
		if (response == null || response.getArea() == null) return;
		mArea = response.getArea();
		mAreaList = response.getAreaList();
		mRecSubList = response.getRecSubList();

		onLoadData();
	}

	/**
	 * For a subject like, finds the subject with the same id, stores the new like state and count,
	 * and redraws the whole subject list for each match. isExist true means a like was already
	 * there and has been removed, so the state becomes "N". Any other like event only marks the
	 * popular-place list for reload in onResume.
	 */
	@Subscribe
	public void refreshLike(ForumLikeEvent forumLikeEvent) {
		ForumLikeResponse forumLike = forumLikeEvent.getForumLikeResponse();

		if (forumLike != null) {
			if (forumLikeEvent.isSubjectLike()) {
				for (RecSubList itm : mRecSubList) {
					if (itm.getId() == forumLike.getId()) {
						if (forumLike.isExist())
							itm.setIsLike("N");
						else itm.setIsLike("Y");
						itm.setLikeCount(forumLike.getLikeCount());
						// 추천 주제 리스트 다시 그리기
						showRecSubListOnUi(getActivity(), mRecSubList, false);
					}
				}
			} else {
				refreshPopularList = true;
			}
		}
	}

	/**
	 * Opens the feed detail for a reply request only when listPosition is not negative, the reply
	 * flag is set and PlannerHomeFragment is the top fragment. Independently, a delete flag
	 * schedules a feed reload for the next onResume.
	 */
	@Subscribe
	public void refreshFeedDetail(RefreshFeedEvent refreshFeedEvent) {
		int listPosition = refreshFeedEvent.getListPosition();
		FeedList item = refreshFeedEvent.getFeedList();
		boolean deleteFlag = refreshFeedEvent.isDeleteFlag();
		boolean showReplyDialog = refreshFeedEvent.isReplyFlag();

		if (item == null) return;
		if (mFeedList == null || mFeedList.size() <= 0) return;

		if (listPosition >= 0) {
			if (showReplyDialog) {
				Fragment fragment = getTopFragment();
				if (fragment != null && fragment instanceof PlannerHomeFragment) {
					// With replies already present, the detail opens on the feed itself (route
					// false). With no replies, a logged-in user gets route true to start a reply,
					// and a logged-out user is sent to the login web page. For example, replyCount
					// 3 gives route false, and replyCount 0 while logged in gives route true.
					if (item.getReplyCount() > 0) {
						Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
						intent.putExtra("ARG_LIST_POSITION", listPosition);
						intent.putExtra("ARG_FEED_ID", item.getId());
						intent.putExtra("ARG_FEED_REPLY_ROUTE", false);
						startActivity(intent);
					} else {
						if (isLogin()) {
							Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
							intent.putExtra("ARG_LIST_POSITION", listPosition);
							intent.putExtra("ARG_FEED_ID", item.getId());
							intent.putExtra("ARG_FEED_REPLY_ROUTE", true);
							startActivity(intent);
						} else {
							Intent intent = new Intent(getActivity(), WebviewActivity.class);
							intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
							startActivity(intent);
						}
					}
				}
			}
		}

		if (deleteFlag) {
			refreshFeedList = true;
		}
	}

	/**
	 * Consumes the flags set by the bus handlers. Each flag is cleared before its reload starts,
	 * so a failed reload is not retried on the next resume.
	 */
	@Override
	public void onResume() {
		super.onResume();

		if (refreshPopularList) {
			refreshPopularList = false;
			// The popular-place reload needs a positive area fno and reuses the tab selected when
			// the screen was left.
			if (mArea != null && mArea.getFno() > 0)
				loadRetrofitPopularPlace(mArea.getFno(), currentCategoryId);
		}

		if (refreshFeedList) {
			refreshFeedList = false;
			loadFeedList();
		}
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

	/**
	 * Leaves the bus first so no event handler runs against the destroyed views, then cancels each
	 * pending request. The callbacks below check isCanceled and return without showing an error
	 * dialog.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();

		BusProvider.getInstance().unregister(this);

		if (mForumLikeResponseCall != null)
			mForumLikeResponseCall.cancel();
		if (popularPlaceListCall != null)
			popularPlaceListCall.cancel();
		if (mFeedResponseCall != null)
			mFeedResponseCall.cancel();
		if (mFeedLikeCall != null)
			mFeedLikeCall.cancel();
		if (subjectLikeResponseCall != null)
			subjectLikeResponseCall.cancel();
	}

	/**
	 * Wires the three "view all" buttons and the six category tabs to shared listeners, which tell
	 * views apart by id.
	 */
	private void initView() {
		binding.plannerBeforeReSubjectDetailBtn.setOnClickListener(onClickButton);
		binding.plannerBeforeFeedBtn.setOnClickListener(onClickButton);
		binding.plannerBeforePopularPlaceBtn.setOnClickListener(onClickButton);

		// 전체 메뉴 없음 처리
		binding.plannerBeforePopularPlaceListCategory.categoryAll0.setVisibility(View.GONE);
		binding.plannerBeforePopularPlaceListCategory.categoryFood1.setOnClickListener(
			categoryOnClickListener);
		binding.plannerBeforePopularPlaceListCategory.categoryShopping2.setOnClickListener(
			categoryOnClickListener);
		binding.plannerBeforePopularPlaceListCategory.categorySpot3.setOnClickListener(
			categoryOnClickListener);
		binding.plannerBeforePopularPlaceListCategory.categoryBeautyClinic4.setOnClickListener(
			categoryOnClickListener);
		binding.plannerBeforePopularPlaceListCategory.categoryTour5.setOnClickListener(
			categoryOnClickListener);
		binding.plannerBeforePopularPlaceListCategory.categoryBeautyHotel6.setOnClickListener(
			categoryOnClickListener);

		// 뷰가 그려지면서 문구 변경
		if (mArea != null) {
			binding.plannerBeforePopularAreaTitle.setText(mArea.getCnName() + getString(R.string.txt_fav_area));
			// The string resources carry a {location} placeholder that is replaced with
			// mArea.getCnName().
			binding.plannerBeforeReSubjectTitle.setText(getString(R.string.string_rec_subject).replace("{location}", mArea.getCnName()));
			binding.plannerBeforePopularPlaceTitle.setText(getString(R.string.txt_fav_location).replace("{location}", mArea.getCnName()));
			binding.plannerBeforeFeedTitle.setText(mArea.getCnName() + getString(R.string.txt_feed));

			binding.plannerBeforeFeedBtnText.setText(getString(R.string.string_view_all_feed).replace("{location}", mArea.getCnName()));
			binding.plannerBeforePopularPlaceBtnText.setText(getString(R.string.string_view_all_oter));
			binding.plannerBeforeReSubjectDetailBtnText.setText(getString(R.string.string_view_all_rec_subject));
		}
	}

	/**
	 * Does nothing without an area. The area pager and the subject list are drawn from data
	 * already held, then the place and feed requests start, and the tab highlight is refreshed
	 * between them.
	 */
	private void onLoadData() {
		if (mArea == null)
			return;

		setPopularAreaPagerView();

		// 추천 주제 - 리스트형태
		showRecSubListOnUi(getActivity(), mRecSubList, false);

		// 추천 장소
		loadRetrofitPopularPlace(mArea.getFno(), currentCategoryId);

		menuSelect();

		// 최근 피드 조회
		loadFeedList();
	}

	/**
	 * Highlights the tab for currentCategoryId and dims the others. The two arrays must stay in id
	 * order: with currentCategoryId 3, index 2 (spot) gets the toolbar color and a visible
	 * underline, and the other five get the base text color and a hidden underline.
	 */
	private void menuSelect() {
		TextView[] menuText = {binding.plannerBeforePopularPlaceListCategory.categoryFood1Text,
			binding.plannerBeforePopularPlaceListCategory.categoryShopping2Text,
			binding.plannerBeforePopularPlaceListCategory.categorySpot3Text,
			binding.plannerBeforePopularPlaceListCategory.categoryBeautyClinic4Text,
			binding.plannerBeforePopularPlaceListCategory.categoryTour5Text,
			binding.plannerBeforePopularPlaceListCategory.categoryBeautyHotel6Text};
		FrameLayout[] menuBottom = {binding.plannerBeforePopularPlaceListCategory.categoryFood1Bottom,
			binding.plannerBeforePopularPlaceListCategory.categoryShopping2Bottom,
			binding.plannerBeforePopularPlaceListCategory.categorySpot3Bottom,
			binding.plannerBeforePopularPlaceListCategory.categoryBeautyClinic4Bottom,
			binding.plannerBeforePopularPlaceListCategory.categoryTour5Bottom,
			binding.plannerBeforePopularPlaceListCategory.categoryBeautyHotel6Bottom};
		for (int index = 0; index < menuText.length; index++) {
			if (index == (currentCategoryId - 1)) { // 현재메뉴, 전체없음으로 처리
				menuText[index].setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));
				menuBottom[index].setVisibility(View.VISIBLE);
			} else {
				menuText[index].setTextColor(ImageUtil.getColor(getContext(), R.color.colorBaseText));
				menuBottom[index].setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Returns while detached, because the inflations and Glide calls below need an activity. Fewer
	 * than three sub-areas go into a fixed row; three or more go into a horizontal scroll row.
	 */
	void setPopularAreaPagerView() {
		if (getActivity() == null) return;

		binding.plannerBeforePopularAreaTitle.setText(mArea.getCnName() + getString(R.string.txt_fav_area));
		// A null or empty area list hides the whole popular-area block.
		if (mAreaList == null || mAreaList.size() == 0) {
			binding.plannerBeforePopularAreaPagerviewParent.setVisibility(View.GONE);
		} else {
			binding.plannerBeforePopularAreaPagerviewParent.setVisibility(View.VISIBLE);
			// Both containers are emptied because either one may hold rows from an earlier load,
			// depending on how many areas that load had.
			binding.plannerBeforePopularAreaImageParent.removeAllViews();
			binding.plannerBeforePopularAreaListParent.removeAllViews();

			if (mAreaList.size() < 3) {
				binding.plannerBeforePopularAreaImageParent.setVisibility(View.VISIBLE);
				binding.plannerBeforePopularAreaScrollView.setVisibility(View.GONE);
				for (AreaList area : mAreaList) {
					// Inflated without a parent; the row is attached later with addView into the
					// visible container.
					View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_item_popular_area_image, null);
					TextView areaName = view.findViewById(R.id.popular_area_image_txt);
					areaName.setText(area.getCnName());
					ImageView areaImage = view.findViewById(R.id.popular_area_image);

					// Decodes the image at half of the image view's declared layout size and
					// caches it on disk in every form.
					Glide.with(getActivity()).load(area.getdImage()).apply(new RequestOptions()
						.diskCacheStrategy(DiskCacheStrategy.ALL)
						.override(areaImage.getLayoutParams().width / 2, areaImage.getLayoutParams().height / 2)).into(areaImage);

					// Opens the sub-area detail with the parent area and the tapped AreaList, and
					// turns off the window transition animation.
					areaImage.setOnClickListener(new OnSingleClickListener() {
						@Override
						public void onSingleClick(View view) {
							Intent intent = new Intent(getActivity(), PlannerPopularAreaDetailActivity.class);
							intent.putExtra("ARG_PLANNER_AREA_DATA", mArea);
							intent.putExtra("ARG_PLANNER_AREA_LIST_DATA", area);
							startActivity(intent);
							getActivity().overridePendingTransition(0, 0);
						}
					});

					binding.plannerBeforePopularAreaImageParent.addView(view); // 스크롤 안함
				}
			} else {
				binding.plannerBeforePopularAreaImageParent.setVisibility(View.GONE);
				binding.plannerBeforePopularAreaScrollView.setVisibility(View.VISIBLE);
				int index = 0;
				for (AreaList area : mAreaList) {
					View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_item_popular_area_image, null);
					TextView areaName = view.findViewById(R.id.popular_area_image_txt);
					areaName.setText(area.getCnName());
					ImageView areaImage = view.findViewById(R.id.popular_area_image);

					Glide.with(getActivity()).load(area.getdImage()).apply(new RequestOptions()
						.diskCacheStrategy(DiskCacheStrategy.ALL)
						.override(areaImage.getLayoutParams().width / 2, areaImage.getLayoutParams().height / 2)).into(areaImage);

					areaImage.setOnClickListener(new OnSingleClickListener() {
						@Override
						public void onSingleClick(View view) {
							Intent intent = new Intent(getActivity(), PlannerPopularAreaDetailActivity.class);
							intent.putExtra("ARG_PLANNER_AREA_DATA", mArea);
							intent.putExtra("ARG_PLANNER_AREA_LIST_DATA", area);
							startActivity(intent);
							getActivity().overridePendingTransition(0, 0);
						}
					});

					// index counts from 1 once incremented, so it equals the list size on the last
					// row. For four areas, rows 1 to 3 keep their right margin and row 4 hides it.
					index++;
					View rightMargin = view.findViewById(R.id.popular_area_image_right_margin);
					if (index == mAreaList.size()) {
						rightMargin.setVisibility(View.GONE);
					} else {
						rightMargin.setVisibility(View.VISIBLE);
					}
					binding.plannerBeforePopularAreaListParent.addView(view);
				}
			}
		}
	}

	/**
	 * Draws one row per recommended subject. With isSearchLoad false the old rows are removed
	 * first; with true the new rows are appended after them. mArea must be non-null because the
	 * title uses it, and a null or empty list hides the section.
	 */
	public void showRecSubListOnUi(final Context context, List<RecSubList> recSubList, boolean isSearchLoad) {
		LinearLayout list = binding.plannerBeforeReSubjectListParent;
		LayoutInflater mInflater = LayoutInflater.from(context);

		binding.plannerBeforeReSubjectTitle.setText(getString(R.string.string_rec_subject).replace("{location}", mArea.getCnName()));

		if (recSubList == null || recSubList.isEmpty()) {
			binding.plannerBeforeReSubjectParent.setVisibility(View.GONE);
			list.setVisibility(View.GONE);
		} else {
			if (!isSearchLoad) {
				list.removeAllViews();
			}
			TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
			int count = 0;
			for (final RecSubList item : recSubList) {
				View view = mInflater.inflate(R.layout.view_item_planner_re_subject, null);

				// 사진
				ImageView img = view.findViewById(R.id.item_planner_re_subject_img);
				// 타이틀
				TextView title = view.findViewById(R.id.item_planner_re_subject_title);
				// 해드라인
				TextView headLine = view.findViewById(R.id.item_planner_re_subject_headline);
				// 장소수
				TextView subTitle = view.findViewById(R.id.item_planner_re_subject_sub);

				View bottomLine = view.findViewById(R.id.item_planner_re_subject_bottom_line);
				LinearLayout listParent = view.findViewById(R.id.item_planner_re_subject_parent);

				// 하트
				LinearLayout heartIconParent = view.findViewById(R.id.heart_icon_parent);
				CheckBox heartIcon = view.findViewById(R.id.heart_icon);

				// Loads the subject image at the image view's full declared layout size.
				Glide.with(getActivity()).load(item.getdImage()).apply(new RequestOptions()
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.override(img.getLayoutParams().width, img.getLayoutParams().height))
					.into(img);
				title.setText(item.getTitle());
				// The {count} placeholder is replaced with the subject's place count, for example
				// 12 gives the string with 12 in it.
				subTitle.setText(getContext().getString(R.string.string_location_count).replace("{count}", String.valueOf(item.getPoiCount())));
				headLine.setText(TextUtils.isEmpty(item.getText()) ? "" : item.getText());

				// Only the exact value "Y" marks the heart as liked; null, empty or any other
				// value leaves it unselected.
				if (!TextUtils.isEmpty(item.getIsLike()) && item.getIsLike().equals("Y"))
					heartIcon.setSelected(true);
				else
					heartIcon.setSelected(false);

				// For a logged-in user, posts a subject-like toggle and, on an OK reply, animates
				// the heart and sets it from the new state. A logged-out user is sent to the login
				// web page instead.
				heartIconParent.setOnClickListener(new OnSingleClickListener() {
					@Override
					public void onSingleClick(View v) {
						if (isLogin()) {
							// Stored in the field so onDestroyView can cancel it; each tap
							// replaces the reference without cancelling an earlier call.
							subjectLikeResponseCall = Net.getInstance().getMemberImpFactory(getContext()).SubjectLikePost(String.valueOf(item.getId()));
							showLoadingProgress();
							APIHelper.enqueueWithRetry(getContext(), subjectLikeResponseCall, new Callback<ForumLikeResponse>() {
								@Override
								public void onResponse(Call<ForumLikeResponse> call, Response<ForumLikeResponse> response) {
									hideProgress();

									if (response.isSuccessful()) {
										if (response.body().isOK()) {
											// 하트 애니메이션
											showHeartAnimation(heartIcon, response.body(), false);
											// isExist reports whether the like was there before
											// the toggle, so the heart shows the opposite: isExist
											// false means the like was just added and the heart is
											// selected.
											heartIcon.setSelected(!response.body().isExist());
										} else {
											Log.i(TAG, "추천 주제 좋아요 실패" + response.isSuccessful() + response.body().isOK());
											showAlertMessageDialog(response.body().getResultMsg());
											Log.i("TAG", "response : " + response.body().getResultMsg().toString());
										}
									} else {
										Log.i(TAG, "추천 주제 좋아요 실패 : " + response.errorBody());
										showErrorDialog();
									}
								}

								@Override
								public void onFailure(Call<ForumLikeResponse> call, Throwable t) {
									hideProgress();
									// A cancelled call still hides the progress, but shows no
									// error.
									if (call.isCanceled())
										return;
									Log.i(TAG, "추천 주제 좋아요 onFailure : " + t.getMessage());
									showErrorDialog();
								}

							});


						} else {
							Intent intent = new Intent(getActivity(), WebviewActivity.class);
							intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
							startActivity(intent);
						}
					}

				});

				// A tap on the row opens the subject detail with the subject's fno and id and the
				// current area.
				listParent.setOnClickListener(new OnSingleClickListener() {
					@Override
					public void onSingleClick(View view) {
						Intent intent = new Intent(getContext(), PlannerRecSubjectDetailActivity.class);
						intent.putExtra("arg_rec_subject_fno", item.getFno());
						intent.putExtra("arg_rec_subject_id", item.getId());
						intent.putExtra("ARG_PLANNER_AREA_DATA", mArea);
						startActivity(intent);
						getActivity().overridePendingTransition(0, 0);
					}
				});

				// count is 1-based after the increment, so only the last row hides its bottom
				// divider.
				count++;
				if (count == recSubList.size()) {
					bottomLine.setVisibility(View.GONE);
				} else {
					bottomLine.setVisibility(View.VISIBLE);
				}


				// The keyed tag stores the 1-based row index, and the default tag stores the item
				// as JSON. View keeps these in separate slots, so neither overwrites the other.
				listParent.setTag(R.id.tag_key_re_subject_index, count);
				listParent.setTag(JSONParser.toJson(item));
				list.addView(view);
			}
			list.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Shared by onForumLike and the popular-place heart handler; it holds only the most recent
	 * like request, which is the one onDestroyView cancels.
	 */
	private Call<ForumLikeResponse> mForumLikeResponseCall;

	private void onForumLike(String fno) {
		if (TextUtils.isEmpty(fno)) {
			return;
		}

		mForumLikeResponseCall = Net.getInstance().getMemberImpFactory(getActivity()).ForumLikePost(fno);
		showLoadingProgress();
		APIHelper.enqueueWithRetry(getActivity(), mForumLikeResponseCall, new Callback<ForumLikeResponse>() {
			@Override
			public void onResponse(Call<ForumLikeResponse> call, Response<ForumLikeResponse> response) {
				hideProgress();

				if (!isFinishingActivity()) {
					return;
				}

				if (response.isSuccessful()) {
					if (!response.body().isOK()) {
						Log.e(TAG, "포럼 좋아요 실패 : " + response.errorBody());
						showAlertMessageDialog(response.body().getResultMsg());
					}
				} else {
					Log.e(TAG, "포럼 좋아요 실패 : " + response.errorBody());
					showErrorDialog();
				}
			}

			@Override
			public void onFailure(Call<ForumLikeResponse> call, Throwable t) {
				hideProgress();

				if (call.isCanceled())
					return;

				Log.e(TAG, "포럼 좋아요 onFailure : " + t.getMessage());
				showErrorDialog();
			}
		});
	}

	/**
	 * A negative clickImgPosition, which the map image passes as -1, opens the feed detail. Any
	 * other value opens FeedImageViewFragment over R.id.fragment at that photo index, on the back
	 * stack so Back closes it.
	 */
	private ImageClickListener imageClickListener = new ImageClickListener() {
		@Override
		public void onClick(View view, FeedList item, int listPosition, int clickImgPosition) {

			if (clickImgPosition < 0) {
				Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
				intent.putExtra("ARG_LIST_POSITION", listPosition);
				intent.putExtra("ARG_FEED_ID", item.getId());
				startActivity(intent);
			} else {
				getActivity().getSupportFragmentManager().beginTransaction()
					.add(R.id.fragment,
						FeedImageViewFragment.newInstance(false, listPosition, clickImgPosition, item))
					.addToBackStack(null).commit();
			}
		}
	};

	/**
	 * Callback for taps on a feed's map image or photos: the feed, its row position and the photo
	 * index, or -1 for the map.
	 */
	public interface ImageClickListener {
		void onClick(View view, FeedList item, int listPosition, int clickImgPosition);
	}

	/**
	 * Switches the popular-place category and reloads that category's list. Tapping the tab that
	 * is already selected returns without a request; for example, on food (1), tapping shopping
	 * sets 2, re-highlights the tabs and loads menuType 2. A view id outside the six falls through
	 * and reloads the current category.
	 */
	private OnSingleClickListener categoryOnClickListener = new OnSingleClickListener() {
		@Override
		public void onSingleClick(View v) {
			// Returns unless isFinishingActivity() is true and an area with a non-negative fno is
			// present.
			if (!isFinishingActivity() || mArea == null || mArea.getFno() < 0) return;

			if (v.getId() == R.id.category_food_1) {
				if (currentCategoryId == 1) return;
				currentCategoryId = 1;
				menuSelect();
			} else if (v.getId() == R.id.category_shopping_2) {
				if (currentCategoryId == 2) return;
				currentCategoryId = 2;
				menuSelect();
			} else if (v.getId() == R.id.category_spot_3) {
				if (currentCategoryId == 3) return;
				currentCategoryId = 3;
				menuSelect();
			} else if (v.getId() == R.id.category_beauty_clinic_4) {
				if (currentCategoryId == 4) return;
				currentCategoryId = 4;
				menuSelect();
			} else if (v.getId() == R.id.category_tour_5) {
				if (currentCategoryId == 5) return;
				currentCategoryId = 5;
				menuSelect();
			} else if (v.getId() == R.id.category_beauty_hotel_6) {
				if (currentCategoryId == 6) return;
				currentCategoryId = 6;
				menuSelect();
			}

			// 추천 장소
			loadRetrofitPopularPlace(mArea.getFno(), currentCategoryId);
		}
	};

	/**
	 * At most one feed-like request is tracked; a new tap cancels the previous one before posting.
	 */
	private Call<FeedLikeResponse> mFeedLikeCall;

	/**
	 * Captures one feed, its row position and a photo index when bound, and forwards them to
	 * imageClickListener on a tap.
	 */
	private class ImageOnClickListener extends OnSingleClickListener {

		FeedList item;
		int listPosition;
		int clickImgPosition;

		public ImageOnClickListener() {
		}

		public ImageOnClickListener(FeedList item, int listPosition, int clickImgPosition) {
			this.item = item;
			this.listPosition = listPosition;
			this.clickImgPosition = clickImgPosition;
		}

		@Override
		public void onSingleClick(View v) {

			if (imageClickListener != null) {
				imageClickListener.onClick(v, item, listPosition, clickImgPosition);
			}
		}
	}

	/**
	 * The subject-list and place-list buttons need an area with a positive fno; the place screen
	 * is opened on the current category. The feed button only needs an area and passes its fno and
	 * name.
	 */
	private OnSingleClickListener onClickButton = new OnSingleClickListener() {
		@Override
		public void onSingleClick(View v) {

			if (v.getId() == R.id.planner_before_re_subject_detail_btn) {
				if (mArea != null && mArea.getFno() > 0) {
					Intent intent = new Intent(getContext(), PlannerRecSubjectListActivity.class);
					startActivity(intent);
					getActivity().overridePendingTransition(0, 0);
				}
			} else if (v.getId() == R.id.planner_before_popular_place_btn) {
				if (mArea != null && mArea.getFno() > 0) {
					Intent intent = new Intent(getContext(), PlannerPlaceRecActivity.class);
					intent.putExtra("arg_place_rec_menu", currentCategoryId);
					startActivity(intent);
					getActivity().overridePendingTransition(0, 0);
				}
			} else if (v.getId() == R.id.planner_before_feed_btn) {
				if (mArea == null) return;

				Intent intent = new Intent(getContext(), FeedHomeActivity.class);
				intent.putExtra("ARG_FNO", mArea.getFno());
				intent.putExtra("ARG_FNAME", mArea.getCnName());
				startActivity(intent);
			}

		}
	};

	/**
	 * Captures a row position and feed and forwards taps to itemOnClickListener. Inside this
	 * fragment its name hides View.OnClickListener, so the platform interface must be written in
	 * full here.
	 */
	private class OnClickListener extends OnSingleClickListener {

		int position;
		FeedList item;

		public OnClickListener() {
		}

		public OnClickListener(int position, FeedList item) {
			this.position = position;
			this.item = item;
		}

		@Override
		public void onSingleClick(View v) {

			if (itemOnClickListener != null) {
				itemOnClickListener.onClick(v, position, item);
			}
		}
	}

	/**
	 * Routes a feed tap by the id of the tapped view. The row container and the content text open
	 * the detail; reply follows the same rules as refreshFeedDetail; share opens SnsShareDialog
	 * with a link built from the feed id and the feed location as title. The edit button id does
	 * nothing, and that button is hidden in showFeedListOnUi.
	 */
	private ClickListener itemOnClickListener = new ClickListener() {
		@Override
		public void onClick(View view, int listPosition, FeedList item) {

			if (view.getId() == R.id.feed_linearlayout) {
				Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
				intent.putExtra("ARG_LIST_POSITION", listPosition);
				intent.putExtra("ARG_FEED_ID", item.getId());
				intent.putExtra("ARG_FEED_REPLY_ROUTE", false);
				startActivity(intent);
			} else if (view.getId() == R.id.feed_reply_btn) {
				if (item.getReplyCount() > 0) {
					Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
					intent.putExtra("ARG_LIST_POSITION", listPosition);
					intent.putExtra("ARG_FEED_ID", item.getId());
					intent.putExtra("ARG_FEED_REPLY_ROUTE", false);
					startActivity(intent);
				} else {
					if (isLogin()) {
						Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
						intent.putExtra("ARG_LIST_POSITION", listPosition);
						intent.putExtra("ARG_FEED_ID", item.getId());
						intent.putExtra("ARG_FEED_REPLY_ROUTE", true);
						startActivity(intent);
					} else {
						Intent intent = new Intent(getActivity(), WebviewActivity.class);
						intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
						startActivity(intent);
					}
				}
			} else if (view.getId() == R.id.feed_share_btn) {
				String description = "https://map.sample-site.example/dfeed/" + item.getId();
				String title = item.getLocation();

				SnsShareDialog dialog = new SnsShareDialog(getContext(), getBaseActivity(), description, title, item.getId());
				dialog.show();
			} else if (view.getId() == R.id.my_feed_edit_btn) {
			} else if (view.getId() == R.id.feed_content) {
				Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
				intent.putExtra("ARG_LIST_POSITION", listPosition);
				intent.putExtra("ARG_FEED_ID", item.getId());
				startActivity(intent);
			}
		}
	};

	/**
	 * Receives taps on a feed row: the tapped view, the row position and the feed, as passed on by
	 * OnClickListener and setFeedListContent.
	 */
	public interface ClickListener {
		void onClick(View view, int listPosition, FeedList item);
	}

	/**
	 * Draws at most ten place rows for one category. It returns when the context is null, which is
	 * the case once the fragment is detached before the response arrives. An empty result clears
	 * the rows and hides the "view all" button.
	 */
	public void showRetrofitPopularPlaceOnUi(final Context context, int menuType, List<SearchResult> popularPlace, boolean isSearchLoad) {
		if (context == null) {
			return;
		}

		LinearLayout list = binding.plannerBeforePopularPlaceListParent;

		LayoutInflater mInflater = LayoutInflater.from(context);

		binding.plannerBeforePopularPlaceTitle.setText(getString(R.string.txt_fav_location).replace("{location}", mArea.getCnName()));

		if (popularPlace == null || popularPlace.isEmpty()) {
			list.removeAllViews();
			binding.plannerBeforePopularPlaceBtn.setVisibility(View.GONE);
		} else {
			// The list stays hidden while rows are rebuilt and is shown again once the loop ends.
			list.setVisibility(View.GONE);

			String btnTitle = "";
			switch (menuType) {
				case 1:
					btnTitle = getString(R.string.txt_category_food);
					break;
				case 2:
					btnTitle = getString(R.string.txt_category_shopping);
					break;
				case 3:
					btnTitle = getString(R.string.txt_spot);
					break;
				case 4:
					btnTitle = getString(R.string.txt_category_beauty_clinic);
					break;
				case 5:
					btnTitle = getString(R.string.txt_category_tour);
					break;
				case 6:
					btnTitle = getString(R.string.txt_hotel);
					break;
			}

			binding.plannerBeforePopularPlaceBtn.setVisibility(View.VISIBLE);
			binding.plannerBeforePopularPlaceBtnText.setText(getString(R.string.string_view_all_oter));

			if (!isSearchLoad) {
				list.removeAllViews();
			}
			TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());

			int count = 0;
			for (final SearchResult item : popularPlace) {
				// Only the first ten places are shown. With 15 results the tenth row is the last
				// and hides its bottom line; with four results count never reaches 10, so all four
				// keep their line.
				if (count == 10)
					break; // 장소 데이터 10개 까지만

				View view = mInflater.inflate(R.layout.list_item_planner_poi, null);

				LinearLayout poiParent = view.findViewById(R.id.planner_poi_parent);
				RelativeLayout imgParent = view.findViewById(R.id.planner_poi_img_parent);
				ImageView poiImg = view.findViewById(R.id.planner_poi_img);
				TextView poiTitle = view.findViewById(R.id.planner_poi_title);
				TextView poiSubTitle = view.findViewById(R.id.planner_poi_desc);
				LinearLayout poiLikeIconParent = view.findViewById(R.id.planner_poi_review_heart_icon_parent);
				CheckBox poiLikeChk = view.findViewById(R.id.planner_poi_review_heart_icon);
				LinearLayout couponParent = view.findViewById(R.id.planner_poi_coupon_parent);
				LinearLayout reserParent = view.findViewById(R.id.planner_poi_reser_parent);
				LinearLayout feedParent = view.findViewById(R.id.planner_poi_feed_parent);
				LinearLayout likeParent = view.findViewById(R.id.planner_poi_like_parent);

				FrameLayout bottomLine = view.findViewById(R.id.planner_poi_bottom_line);

				final TextView couponCnt = view.findViewById(R.id.planner_poi_coupon_cnt);
				final TextView feedCnt = view.findViewById(R.id.planner_poi_feed_cnt);
				final TextView likeCnt = view.findViewById(R.id.planner_poi_like_cnt);

				final ImageView couponDot = view.findViewById(R.id.planner_poi_dot_1);
				final ImageView reserDot = view.findViewById(R.id.planner_poi_dot_2);
				final ImageView feedDot = view.findViewById(R.id.planner_poi_dot_3);


				// A place with no image hides the image frame, so its text uses the row's full
				// width.
				if (!TextUtils.isEmpty(item.getdImage())) {
					imgParent.setVisibility(View.VISIBLE);
					Glide.with(getContext()).load(item.getdImage()).apply(new RequestOptions()
						.diskCacheStrategy(DiskCacheStrategy.ALL)
						.centerCrop()
						.override(poiImg.getLayoutParams().width / 2, poiImg.getLayoutParams().height / 2)).into(poiImg);
				} else {
					imgParent.setVisibility(View.GONE);
				}
				poiTitle.setText(item.getCnName());
				poiSubTitle.setText(item.getHeadline());


				if (!TextUtils.isEmpty(item.getReserve()) && item.getReserve().equals("Y")) {
					reserParent.setVisibility(View.VISIBLE);
				} else {
					reserParent.setVisibility(View.GONE);
				}

				if (item.getCouponCount() > 0) {
					couponParent.setVisibility(View.VISIBLE);
					couponCnt.setText(item.getCouponCountStr());
				} else {
					couponParent.setVisibility(View.GONE);
				}

				// 피드 건수
				if (item.getFeedCount() > 0) {
					feedParent.setVisibility(View.VISIBLE);
					feedCnt.setText(item.getFeedCountStr());
				} else {
					feedParent.setVisibility(View.GONE);
				}

				// 이용해 봐요
				if (item.getLikeCount() > 0) {
					likeCnt.setText(item.getLikeCountStr());
					likeParent.setVisibility(View.VISIBLE);
				} else {
					likeParent.setVisibility(View.INVISIBLE); // invisible
				}

				if (item.getIsLike().equals("Y")) poiLikeChk.setChecked(true);
				else poiLikeChk.setChecked(false);


				// Each separator dot is hidden when every badge checked after it is absent, and
				// shown otherwise; a dot whose own badge is absent is left as it is. For example,
				// reserve shown, coupon 2, feed 0 and like 0 keep the reserve dot and hide the
				// coupon dot.
				boolean isEndReser = (reserParent.getVisibility() == View.GONE) ? true : false;
				boolean isEndFeed = (feedParent.getVisibility() == View.GONE) ? true : false;
				boolean isEndLike = (likeParent.getVisibility() == View.INVISIBLE) ? true : false;
				boolean isEndCoupon = (couponParent.getVisibility() == View.GONE) ? true : false;

				if (!isEndReser && isEndFeed && isEndLike && isEndCoupon)
					reserDot.setVisibility(View.GONE);
				else if (!isEndReser) reserDot.setVisibility(View.VISIBLE);

				if (!isEndCoupon && isEndFeed && isEndLike)
					couponDot.setVisibility(View.GONE);
				else if (!isEndCoupon) couponDot.setVisibility(View.VISIBLE);

				if (!isEndFeed && isEndLike) feedDot.setVisibility(View.INVISIBLE);
				else if (!isEndFeed) feedDot.setVisibility(View.VISIBLE);

				// For a logged-in user, posts a place-like toggle keyed by the place's dseq. On an
				// OK reply it updates the item and the row, including the like badge and the dots,
				// because the count can move between zero and positive. A logged-out user is sent
				// to the login web page.
				poiLikeIconParent.setOnClickListener(new OnSingleClickListener() {
					@Override
					public void onSingleClick(View v) {
						if (isLogin()) {
							mForumLikeResponseCall = Net.getInstance().getMemberImpFactory(getActivity()).ForumLikePost(String.valueOf(item.getDseq()));
							showLoadingProgress();
							APIHelper.enqueueWithRetry(getActivity(), mForumLikeResponseCall, new Callback<ForumLikeResponse>() {
								@Override
								public void onResponse(Call<ForumLikeResponse> call, Response<ForumLikeResponse> response) {
									hideProgress();

									// The UI is left untouched unless isFinishingActivity() is
									// true and the call was not cancelled.
									if (!isFinishingActivity()) {
										return;
									}

									if (call.isCanceled())
										return;

									if (response.isSuccessful()) {
										if (response.body().isOK()) {
											// 하트 애니메이션
											showHeartAnimation(poiLikeChk, response.body(), false);

											// Stores the new journey count and asks a parent
											// PlannerHomeFragment to show it; any other parent is
											// skipped.
											setMyjourneyCount(response.body().getMyJourneyCount());
											if (getParentFragment() instanceof PlannerHomeFragment)
												((PlannerHomeFragment) getParentFragment()).refreshMyjourneyCount();

											// isExist true means the like existed and was removed,
											// so the item becomes "N"; otherwise it becomes "Y".
											if (!response.body().isExist()) {
												item.setIsLike("Y");
											} else {
												item.setIsLike("N");
											}
											poiLikeChk.setChecked(!response.body().isExist());

											item.setLikeCount(response.body().getLikeCount());
											likeCnt.setText(item.getLikeCountStr());

											if (item.getLikeCount() > 0)
												likeParent.setVisibility(View.VISIBLE);
											else
												likeParent.setVisibility(View.INVISIBLE); // invisible


											boolean isEndReser = (reserParent.getVisibility() == View.GONE) ? true : false;
											boolean isEndFeed = (feedParent.getVisibility() == View.GONE) ? true : false;
											boolean isEndLike = (likeParent.getVisibility() == View.INVISIBLE) ? true : false;
											boolean isEndCoupon = (couponParent.getVisibility() == View.GONE) ? true : false;

											if (!isEndReser && isEndFeed && isEndLike && isEndCoupon)
												reserDot.setVisibility(View.GONE);
											else if (!isEndReser) reserDot.setVisibility(View.VISIBLE);

											if (!isEndCoupon && isEndFeed && isEndLike)
												couponDot.setVisibility(View.GONE);
											else if (!isEndCoupon) couponDot.setVisibility(View.VISIBLE);

											if (!isEndFeed && isEndLike) feedDot.setVisibility(View.GONE);
											else if (!isEndFeed) feedDot.setVisibility(View.VISIBLE);
											// The success path returns here, so only the error
											// paths reach list.invalidate below.
											return;
										} else {
											Log.e(TAG, "포럼 좋아요 실패 : " + response.errorBody());
											showAlertMessageDialog(response.body().getResultMsg());
										}
									} else {
										Log.e(TAG, "포럼 좋아요 실패 : " + response.errorBody());
										showErrorDialog();
									}

									list.invalidate();
								}

								@Override
								public void onFailure(Call<ForumLikeResponse> call, Throwable t) {
									hideProgress();

									if (call.isCanceled())
										return;

									Log.e(TAG, "포럼 좋아요 onFailure : " + t.getMessage());
									showErrorDialog();
								}
							});
						} else {
							Intent intent = new Intent(getContext(), WebviewActivity.class);
							intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
							startActivity(intent);
						}
					}
				});

				// The position is captured before count is incremented, so the detail screen gets
				// a 0-based position while the tag below stores the 1-based one. The first row
				// sends 0 and is tagged 1.
				final int finalCount = count;
				poiParent.setOnClickListener(new OnSingleClickListener() { // poi 상세로 이동
					@Override
					public void onSingleClick(View view) {
						Intent intent = new Intent(getContext(), SearchResultDetailActivity.class);
						intent.putExtra("ARG_DSEQ", item.getDseq());
						intent.putExtra("ARG_LIST_POSITION", finalCount);
						startActivity(intent);
					}
				});

				count++;
				if (count == 10) {
					bottomLine.setVisibility(View.GONE);
				} else {
					bottomLine.setVisibility(View.VISIBLE);
				}

				poiParent.setTag(R.id.tag_key_popular_place_index, count);
				poiParent.setTag(JSONParser.toJson(item));
				list.addView(view);
			}
			list.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Cancels any earlier place request so quick tab changes leave only the latest one to draw. It
	 * then asks for page 1 of the given area and category in the current language. menuType is
	 * captured so the result is drawn for the category it was requested for.
	 */
	private void loadRetrofitPopularPlace(int fno, final int menuType) {
		if (popularPlaceListCall != null) {
			popularPlaceListCall.cancel();
		}

		showLoadingProgress();
		popularPlaceListCall = Net.getInstance().getMemberImpFactory(getContext()).PopularPlaceListPost(fno, menuType, 1, getLanguage());

		APIHelper.enqueueWithRetry(getContext(), popularPlaceListCall, new Callback<PopularPlaceListResponse>() {
			@Override
			public void onResponse(Call<PopularPlaceListResponse> call, Response<PopularPlaceListResponse> response) {
				hideProgress();

				// A cancelled call, which is one replaced by a newer tab, or isFinishingActivity()
				// being false, ends here without drawing.
				if (!isFinishingActivity() || call.isCanceled()) {
					return;
				}

				// A missing response, an HTTP error or an empty body shows the generic error
				// dialog; an OK flag of false in the body shows the server's own message instead.
				if (response == null || !response.isSuccessful() || response.body() == null) {
					Log.e("popularPlaceListCall", "response error");
					showErrorDialog();
					return;
				}

				Log.e("popularPlaceListCall", "response : " + response);
				if (response.body().isOK()) {
					if (popularPlaceList == null)
						popularPlaceList = new ArrayList<>();

					// The shared list is replaced, not merged, and then redrawn with isSearchLoad
					// false, so the old rows are removed.
					popularPlaceList.clear();
					popularPlaceList.addAll(response.body().getList());

					// 추천장소 리스트 갱신
					showRetrofitPopularPlaceOnUi(getContext(), menuType, popularPlaceList, false);
				} else {
					showAlertMessageDialog(response.body().getResultMsg());
				}
			}

			@Override
			public void onFailure(Call<PopularPlaceListResponse> call, Throwable t) {
				// Unlike onResponse, this returns before hideProgress for cancelled calls, because
				// the replacing request has already shown its own progress.
				if (!isFinishingActivity() || call.isCanceled()) {
					return;
				}

				hideProgress();

				Log.e(TAG, "popularPlaceListCall onFailure : " + t.getMessage());
				showErrorDialog();
			}

		});
	}


	/**
	 * Draws one row per feed post. A null or empty list hides the whole feed section. Each row
	 * gets a blocked notice or content, an optional check-in location, like, reply and share
	 * labels with counts, and an image layout chosen by photo count.
	 */
	public void showFeedListOnUi(final Context context, List<FeedList> feedList, boolean isSearchLoad) {
		LinearLayout parent = binding.plannerBeforeFeedParent;
		LinearLayout list = binding.plannerBeforeFeedListParent;

		LayoutInflater mInflater = LayoutInflater.from(context);

		binding.plannerBeforeFeedTitle.setText(mArea.getCnName() + getString(R.string.txt_feed));

		if (feedList == null || feedList.isEmpty()) {
			parent.setVisibility(View.GONE);
		} else {
			parent.setVisibility(View.VISIBLE);

			list.setVisibility(View.GONE);
			if (!isSearchLoad) {
				list.removeAllViews();
			}

			int index = 0;
			for (final FeedList item : feedList) {
				View feedListFrame = mInflater.inflate(R.layout.list_item_feed, null);
				LinearLayout linearLayout = feedListFrame.findViewById(R.id.feed_linearlayout);
				ImageView profile_img = feedListFrame.findViewById(R.id.feed_profile_img);
				TextView name = feedListFrame.findViewById(R.id.feed_item_name);
				TextView idtxt = feedListFrame.findViewById(R.id.feed_id_textview);
				TextView date = feedListFrame.findViewById(R.id.feed_item_date);
				TextView content = feedListFrame.findViewById(R.id.feed_content);

				TextView deletedText = feedListFrame.findViewById(R.id.feed_deleted_text);
				LinearLayout deletedParnet = feedListFrame.findViewById(R.id.feed_deleted_parnet);

				// 체크인 (지도)
				LinearLayout feedCheckinParent = feedListFrame.findViewById(R.id.feed_checkinmap_parent);
				TextView feedCheckinText = feedListFrame.findViewById(R.id.feed_checkinmap_text);

				ImageView item_map_img = feedListFrame.findViewById(R.id.feed_item_map_img);

				LinearLayout item_img_parent = feedListFrame.findViewById(R.id.feed_item_img_parent);
				ImageView item_main_img = feedListFrame.findViewById(R.id.feed_item_main_img);
				LinearLayout item_sub_img = feedListFrame.findViewById(R.id.feed_item_sub_img);
				ImageView item_sub_img_1 = feedListFrame.findViewById(R.id.feed_item_sub_img_1);
				ImageView item_sub_img_2 = feedListFrame.findViewById(R.id.feed_item_sub_img_2);

				HorizontalScrollView horizontalScrollView = feedListFrame.findViewById(R.id.horizontal_scroll_view);
				LinearLayout image_list_parent = feedListFrame.findViewById(R.id.image_list_parent);

				LinearLayout edit_btn = feedListFrame.findViewById(R.id.my_feed_edit_btn);
				// The edit button is hidden on this screen, so the matching branch in
				// itemOnClickListener never runs from here.
				edit_btn.setVisibility(View.GONE);

				final LinearLayout feed_like_btn = feedListFrame.findViewById(R.id.feed_like_btn);
				final ImageView feed_like_icon = feedListFrame.findViewById(R.id.feed_like_icon);
				final TextView feed_like_btn_text = feedListFrame.findViewById(R.id.feed_like_btn_text);

				LinearLayout feed_reply_btn = feedListFrame.findViewById(R.id.feed_reply_btn);
				TextView feed_reply_btn_text = feedListFrame.findViewById(R.id.feed_reply_btn_text);

				LinearLayout feed_share_btn = feedListFrame.findViewById(R.id.feed_share_btn);
				TextView feed_share_btn_text = feedListFrame.findViewById(R.id.feed_share_btn_text);

				// With an image address, the profile loads as a circle with the default picture as
				// placeholder and as fallback on failure. Without one no load starts, and the view
				// keeps what the layout gives it.
				if (!TextUtils.isEmpty(item.getdImage())) {
					Glide.with(getContext()).load(item.getdImage()).apply(new RequestOptions()
						.circleCrop()
						.override(profile_img.getLayoutParams().width / 2, profile_img.getLayoutParams().height / 2)
						.placeholder(ImageUtil.getImageDrawabe(getContext(), R.drawable.profile_image_default))
					).into(new SimpleTarget<Drawable>() {
						@Override
						public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
							profile_img.setImageDrawable(resource);
						}

						@Override
						public void onLoadFailed(@Nullable Drawable errorDrawable) {
							super.onLoadFailed(errorDrawable);
							profile_img.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.profile_image_default));
						}
					});
				}

				name.setText(TextUtils.isEmpty(item.getMemberName()) ? "" : item.getMemberName());
				idtxt.setText(item.getId() + "");
				// Keeps the edit date up to its last colon and turns spaces into ", ", so "ab
				// cd:ef:gh" shows as "ab, cd:ef". A null value, or one whose last colon is at
				// index 0 or missing, shows empty.
				date.setText(item.getEditDate() == null || item.getEditDate().lastIndexOf(":") <= 0 ? "" : item.getEditDate().substring(0, item.getEditDate().lastIndexOf(":")).replace(" ", ", "));

				boolean isBlocked = false;
				// Deleted takes precedence over violation. The private case, rangeCode 2, is
				// checked only if neither applied and the author differs from the current user.
				// Any blocked post hides its text and images and shows the matching notice
				// instead.
				if (!TextUtils.isEmpty(item.getDelYn()) && item.getDelYn().equals("Y")) {
					deletedText.setText(getContext().getResources().getString(R.string.txt_deleted_feed));
					isBlocked = true;
				} else if (!TextUtils.isEmpty(item.getViolateYn()) && item.getViolateYn().equals("Y")) {
					deletedText.setText(getContext().getResources().getString(R.string.txt_valid_feed));
					isBlocked = true;
				}
				// 공개 범위 2: 비공개
				if (!isBlocked && item.getRangeCode() == 2 && (!item.getAuthId().equals(getAuthId()))) {
					deletedText.setText(getContext().getResources().getString(R.string.txt_feed_openrange_private));
					isBlocked = true;
				}

				if (isBlocked) {
					deletedParnet.setVisibility(View.VISIBLE);
					content.setVisibility(View.GONE);
				} else {
					deletedParnet.setVisibility(View.GONE);
					content.setVisibility(View.VISIBLE);
					setFeedListContent(getContext(), index, item, content, item.getContent());
				}

				// 위치 - 타입 UN 처리
				if (!isBlocked && !TextUtils.isEmpty(item.getLocation())) {
					feedCheckinParent.setVisibility(View.VISIBLE);
					feedCheckinText.setText(item.getLocation());

					if (item.getDseq() != 0 && !TextUtils.isEmpty(item.getfType()) && item.getfType().equals("UN")) {
						feedCheckinText.setTextColor(ImageUtil.getColor(getContext(), R.color.colorBaseText));
						feedCheckinParent.setClickable(false);
					} else {
						feedCheckinText.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));
						feedCheckinParent.setClickable(true);
						feedCheckinParent.setOnClickListener(new OnSingleClickListener() {
							@Override
							public void onSingleClick(View v) {
								Intent intent = new Intent(getContext(), FeedListCheckinGatherActivity.class);
								intent.putExtra("ARG_FEED_CHECKIN_DATA", item);
								startActivity(intent);
							}
						});
					}
				} else {
					feedCheckinParent.setVisibility(View.GONE);
				}

				if (!TextUtils.isEmpty(item.getIsLike()) && item.getIsLike().equals("Y")) {
					feed_like_icon.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.feed_like_icon_press));
					feed_like_btn_text.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));
				} else {
					feed_like_icon.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.feed_like_icon_normal));
					feed_like_btn_text.setTextColor(ImageUtil.getColor(getContext(), R.color.colorFeedDateText));
				}

				// A count is appended only when positive: 5 likes gives the label followed by
				// "(5)", and 0 gives the bare label. Replies and shares follow the same rule.
				String sLike = getResources().getString(R.string.txt_feed_like);
				if (item.getLikeCount() > 0) sLike += "(" + String.valueOf(item.getLikeCount()) + ")";
				feed_like_btn_text.setText(sLike);

				String sReply = getResources().getString(R.string.txt_feed_comment);
				if (item.getReplyCount() > 0) sReply += "(" + String.valueOf(item.getReplyCount()) + ")";
				feed_reply_btn_text.setText(sReply);

				String sShare = getResources().getString(R.string.txt_feed_share);
				if (item.getShareCount() > 0) sShare += "(" + String.valueOf(item.getShareCount()) + ")";
				feed_share_btn_text.setText(sShare);

				// Toggles the feed like for a logged-in user. On an OK reply only this row's icon,
				// color and label change, based on isExist, which is true when the like was
				// removed. A logged-out user is sent to the login web page.
				feed_like_btn.setOnClickListener(new OnSingleClickListener() { // 좋아요/취소
					@Override
					public void onSingleClick(View view) {
						if (!isLogin()) { // 로그인 안된 경우 로그인 화면으로 이동
							Intent intent = new Intent(getActivity(), WebviewActivity.class);
							intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
							startActivity(intent);
						} else {
							if (mFeedLikeCall != null) mFeedLikeCall.cancel();

							showLoadingProgress();
							mFeedLikeCall = Net.getInstance().getMemberImpFactory(getContext()).FeedLikePost(item.getId(), getLanguage());
							APIHelper.enqueueWithRetry(getContext(), mFeedLikeCall, new Callback<FeedLikeResponse>() {
								@Override
								public void onResponse(Call<FeedLikeResponse> call, Response<FeedLikeResponse> response) {
									hideProgress();

									if (response == null || !response.isSuccessful() || response.body() == null) {
										Log.e("FeedLikePost", "response error");
										showErrorDialog();
										return;
									} else {
										Log.e("FeedLikePost", "response : " + response);

										if (response.body().isOK()) {
											if (!response.body().isExist()) {
												feed_like_icon.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.feed_like_icon_press));
												feed_like_btn_text.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));
											} else {
												feed_like_icon.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.feed_like_icon_normal));
												feed_like_btn_text.setTextColor(ImageUtil.getColor(getContext(), R.color.colorFeedDateText));
											}

											String sLike = getResources().getString(R.string.txt_feed_like);
											if (response.body().getLikeCount() > 0)
												sLike += "(" + String.valueOf(response.body().getLikeCount()) + ")";

											feed_like_btn_text.setText(sLike);
										} else {
											showAlertMessageDialog(response.body().getResultMsg());
										}
									}
								}

								@Override
								public void onFailure(Call<FeedLikeResponse> call, Throwable t) {
									hideProgress();

									if (call.isCanceled())
										return;

									Log.e(TAG, "FeedLikePost onFailure : " + t.getMessage());
									showErrorDialog();
								}

							});
						}
					}
				});

				// Reply, share and the row container all dispatch through itemOnClickListener,
				// which tells them apart by view id.
				feed_reply_btn.setOnClickListener(new OnClickListener(index, item));
				feed_share_btn.setOnClickListener(new OnClickListener(index, item));
				linearLayout.setOnClickListener(new OnClickListener(index, item));

				// Blocked posts hide both the map image and the photo area, so no image taps are
				// bound for them.
				if (isBlocked) { // 차단 되어있을경우
					item_map_img.setVisibility(View.GONE);
					item_img_parent.setVisibility(View.GONE);
				} else {
					if (item.isAttachMapYn()) {
						item_map_img.setVisibility(View.VISIBLE);
						Glide.with(getContext()).load(item.getAttachMap()).apply(new RequestOptions()
							.diskCacheStrategy(DiskCacheStrategy.ALL)
							.override(600, 600)
							.fitCenter()
						).into(item_map_img);
						// The map image passes photo index -1, which imageClickListener treats as
						// "open the feed detail".
						item_map_img.setOnClickListener(new ImageOnClickListener(item, index, -1));
					} else {
						item_map_img.setVisibility(View.GONE);
					}

					// With no attachment, or no photos, the photo area is hidden. Otherwise 1
					// photo fills the main image, 2 fill the two sub images, 3 use the main image
					// plus two subs, and more than 3 use the main image plus a scroll strip.
					if (!item.isAttachment() || item.getPhotos() == null || item.getPhotos().size() <= 0) { // 이미지 없음
						// 이미지 리스트 영역 보여주지 않음
						item_img_parent.setVisibility(View.GONE);

					} else {
						item_img_parent.setVisibility(View.VISIBLE);
						ArrayList<Photos> imgList = item.getPhotos();
						if (imgList.size() == 1) { // 이미지 1
							item_main_img.setVisibility(View.VISIBLE);
							item_sub_img.setVisibility(View.GONE);
							horizontalScrollView.setVisibility(View.GONE);
							// The bottom margin is reset because inflated rows share one layout,
							// in which the 3-photo and many-photo cases add a gap under the main
							// image.
							LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) item_main_img.getLayoutParams();
							lp.bottomMargin = 0;
							item_main_img.setLayoutParams(lp);
							Glide.with(getContext()).load(imgList.get(0).getPhoto()).apply(new RequestOptions()
								.diskCacheStrategy(DiskCacheStrategy.ALL)
								.override(400, 400)
								.fitCenter()
							).into(item_main_img);
							item_main_img.setOnClickListener(new ImageOnClickListener(item, index, 0));
						} else if (imgList.size() == 2) { // 이미지 2
							item_main_img.setVisibility(View.GONE);
							item_sub_img.setVisibility(View.VISIBLE);
							horizontalScrollView.setVisibility(View.GONE);
							LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) item_main_img.getLayoutParams();
							lp.bottomMargin = 0;
							item_main_img.setLayoutParams(lp);
							Glide.with(getContext()).load(imgList.get(0).getPhoto()).apply(new RequestOptions()
								.diskCacheStrategy(DiskCacheStrategy.ALL)
								.override(300, 300)
								.fitCenter()
							).into(item_sub_img_1);
							Glide.with(getContext()).load(imgList.get(1).getPhoto()).apply(new RequestOptions()
								.diskCacheStrategy(DiskCacheStrategy.ALL)
								.override(300, 300)
								.fitCenter()
							).into(item_sub_img_2);


							item_sub_img_1.setOnClickListener(new ImageOnClickListener(item, index, 0));
							item_sub_img_2.setOnClickListener(new ImageOnClickListener(item, index, 1));
						} else if (imgList.size() == 3) { // 이미지 3
							item_main_img.setVisibility(View.VISIBLE);
							item_sub_img.setVisibility(View.VISIBLE);
							horizontalScrollView.setVisibility(View.GONE);
							LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) item_main_img.getLayoutParams();
							// With three photos, the main image gets a gap beneath it so it stands
							// apart from the two sub images under it.
							lp.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.feed_item_img_interval);
							item_main_img.setLayoutParams(lp);

							// Photo 0 goes to the main image and photos 1 and 2 to the sub images;
							// each tap passes its own photo index.
							int inx = 0;
							for (Photos img : item.getPhotos()) {
								if (inx == 0) { // 0: 메인, 1,2: 서브 이미지
									Glide.with(getContext()).load(img.getPhoto())
										.apply(new RequestOptions()
											.diskCacheStrategy(DiskCacheStrategy.ALL)
											.override(400, 400)
											.fitCenter()
										).into(item_main_img);
									item_main_img.setOnClickListener(new ImageOnClickListener(item, index, inx));
								} else if (inx == 1) {
									Glide.with(getContext()).load(img.getPhoto())
										.apply(new RequestOptions()
											.diskCacheStrategy(DiskCacheStrategy.ALL)
											.override(200, 200)
											.fitCenter()
										).into(item_sub_img_1);
									item_sub_img_1.setOnClickListener(new ImageOnClickListener(item, index, inx));
								} else if (inx == 2) {
									Glide.with(getContext()).load(img.getPhoto())
										.apply(new RequestOptions()
											.diskCacheStrategy(DiskCacheStrategy.ALL)
											.override(200, 200)
											.fitCenter()
										).into(item_sub_img_2);
									item_sub_img_2.setOnClickListener(new ImageOnClickListener(item, index, inx));
								}
								inx++;
							}
						} else if (imgList.size() > 3) { // 이미지 다수 scrollview 처리
							item_main_img.setVisibility(View.VISIBLE);
							item_sub_img.setVisibility(View.GONE);
							horizontalScrollView.setVisibility(View.VISIBLE);
							LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) item_main_img.getLayoutParams();
							lp.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.feed_item_img_interval);
							item_main_img.setLayoutParams(lp);
							// Photo 0 goes to the main image and the rest go into the horizontal
							// strip built by refreshImg, first in the collapsed form (scroll
							// false).
							refreshImg(feedListFrame, item, index, false);
						}

					}
				}

				// index counts posts from 0 and is the position handed to the click listeners of
				// this row.
				index++;
				list.addView(feedListFrame);
			}

			list.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 이미지 갱신
	 * - 서브 이미지 리스트를 비우고 다시 채움
	 *
	 * @param feedListFrame
	 * @param item
	 * @param listPosition
	 * @param scroll
	 */
	private void refreshImg(View feedListFrame, FeedList item, int listPosition, boolean scroll) {
		HorizontalScrollView horizontalScrollView = feedListFrame.findViewById(R.id.horizontal_scroll_view);
		LinearLayout image_list_parent = feedListFrame.findViewById(R.id.image_list_parent);

		// 메인 이미지
		ImageView item_main_img = feedListFrame.findViewById(R.id.feed_item_main_img);

		ArrayList<Photos> imgList = item.getPhotos();

		// The strip is emptied and scrolled back to the start so a rebuild does not duplicate
		// thumbnails or keep an old offset.
		image_list_parent.removeAllViews();
		horizontalScrollView.setScrollX(0);
		int inx = 0;
		for (Photos img : imgList) {
			// Photo 0 refreshes the main image; every later photo becomes a thumbnail, and the
			// first thumbnail (inx 1) drops its left margin.
			if (inx == 0) {
				Glide.with(getContext()).load(img.getPhoto())
					.apply(new RequestOptions()
						.diskCacheStrategy(DiskCacheStrategy.ALL)
						.override(400, 400)
						.fitCenter()
					).into(item_main_img);

				item_main_img.setOnClickListener(new ImageOnClickListener(item, listPosition, inx));
			} else {
				View view = LayoutInflater.from(getContext()).inflate(R.layout.view_feedlist_item_image, null);

				ImageView image_box = view.findViewById(R.id.image_box);
				FrameLayout image_sub_box = view.findViewById(R.id.image_sub_box);
				TextView image_sub_count = view.findViewById(R.id.image_sub_count);

				View left_margin = view.findViewById(R.id.image_left_margin);
				if (inx == 1)
					left_margin.setVisibility(View.GONE);
				else
					left_margin.setVisibility(View.VISIBLE);

				// On the third thumbnail (inx 3) in the collapsed form, an overlay shows how many
				// photos lie beyond the first four. Six photos show "+2" there; exactly four give
				// addCnt 0 and no overlay.
				int addCnt = item.getPhotos().size() - 4;

				if (!scroll && inx == 3 && addCnt != 0) {
					image_sub_box.setVisibility(View.VISIBLE);
					image_sub_count.setText(getContext().getResources().getString(R.string.string_plus_post_count).replace("{count}", addCnt + ""));
				} else {
					image_sub_box.setVisibility(View.GONE);
				}

				Glide.with(getContext()).load(img.getPhoto()).into(image_box);
				image_box.setOnClickListener(new ImageOnClickListener(item, listPosition, inx));
				image_list_parent.addView(view);

			}
			inx++;
		}

		// The first touch on the strip rebuilds it with scroll true, which removes the overlay and
		// installs a listener that no longer rebuilds. Returning false lets the scroll view still
		// handle that touch.
		horizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if (!scroll) {
					refreshImg(feedListFrame, item, listPosition, true);
				}
				return false;
			}
		});
	}

	/**
	 * A tap on the text is routed through itemOnClickListener with the content view, which opens
	 * the feed detail. Text longer than 50 characters is cut to its first 50, followed by "... "
	 * and the "more" label: 80 characters show 50 plus the suffix.
	 */
	public void setFeedListContent(final Context context, final int position, final FeedList item, final TextView textView, String content) {
		textView.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View view) {
				if (itemOnClickListener != null) {
					itemOnClickListener.onClick(textView, position, item);
				}
			}

		});

		if (content.length() > 50) { // 50자 초과 시 접기 + 더보기
			String more_str = context.getResources().getString(R.string.txt_feed_more);
			content = content.substring(0, 50) + "... ";
			content += more_str;
		}

		textView.setText(content);
	}

	/**
	 * Cancels any earlier feed request, then loads the area's feed with the fno sent as a string
	 * and the current language. mArea must be set, since its fno is read here.
	 */
	private void loadFeedList() {
		if (mFeedResponseCall != null)
			mFeedResponseCall.cancel();

		showLoadingProgress();
		mFeedResponseCall = Net.getInstance().getMemberImpFactory(getContext()).FeedListPOST(mArea.getFno() + "", getLanguage());
		APIHelper.enqueueWithRetry(getContext(), mFeedResponseCall, new Callback<FeedResponse>() {
			@Override
			public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
				hideProgress();

				if (response == null || !response.isSuccessful() || response.body() == null) {
					Log.e("feedResponseCall", "response error");
					showErrorDialog();
					return;
				} else {
					Log.e("feedResponseCall", "response : " + response);
					if (response.body().isOK()) {
						Log.i("TAG", "response fno : " + mArea.getFno());
						if (mFeedList == null)
							mFeedList = new ArrayList<>();

						// mFeedList receives a copy of the new list so refreshFeedDetail can see
						// whether any feed is shown; the rows are drawn from the response list
						// itself, with old rows removed.
						mFeedList.clear();
						mFeedList.addAll(response.body().getList());

						showFeedListOnUi(getContext(), response.body().getList(), false);
					} else {
						showAlertMessageDialog(response.body().getResultMsg());
					}
				}
			}

			@Override
			public void onFailure(Call<FeedResponse> call, Throwable t) {
				hideProgress();

				// A cancelled call hides the progress but shows no error, which matches the
				// cancellations in onDestroyView and in the next loadFeedList.
				if (call.isCanceled())
					return;

				Log.e(TAG, "feedResponseCall onFailure : " + t.getMessage());
				showErrorDialog();
			}

		});
	}

}
