/*
 * Shows a paged list of popular places for the planner's selected area, filtered by one of six
 * categories chosen from a horizontal tab strip. A category tap, including the one fired from code
 * when the view is set up, highlights its tab, clears the adapter and requests page 1. Scrolling
 * to the bottom requests the next page until the server's total page count is reached. Results go
 * to PlannerPlaceRecPopularAdapter and are mirrored in popularPlaceList, which the like handler
 * checks before updating a row. A like posts a ForumLikeEvent on the Otto bus, and a matching
 * event from the bus makes the next onResume reload page 1.
 */
package com.talterel.map.cn.planner.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.event.ForumLikeEvent;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.GpsInfo;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.FragmentPlannerPlaceRecPopularBinding;
import com.talterel.map.cn.planner.adapter.PlannerPlaceRecPopularAdapter;
import com.talterel.map.cn.planner.model.ForumLikeResponse;
import com.talterel.map.cn.planner.model.PopularPlaceListResponse;
import com.talterel.map.cn.planner.model.WhereIAmResponse;
import com.talterel.map.cn.search.activity.SearchResultDetailActivity;
import com.talterel.map.cn.search.model.res.SearchResult;
import com.dalmelio.lib.core.point.LbspCoordPoint;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlannerPlaceRecPopularFragment  extends BaseModalFragment {

	public final static String TAG = "PlannerPlaceRecPopularFragment";

	private FragmentPlannerPlaceRecPopularBinding binding;
	private PlannerPlaceRecPopularAdapter mAdapter;

	/**
	 * Category id from 1 to 6 in tab order; a missing argument reads as 0, which onActivityCreated
	 * turns into 1.
	 */
	private int currentCategoryId;
	/**
	 * Set by refreshLike from the bus and cleared by the next onResume, which then reloads page 1.
	 */
	private boolean refreshPopularList = false;
	/**
	 * Mirror of the place rows received for the current category, without any location row; it
	 * stays null until the first non-empty OK response.
	 */
	private ArrayList<SearchResult> popularPlaceList;

	/**
	 * totalPage and currentPage come from the last OK response, while reqCurrentPage is the page
	 * last asked for, so reqCurrentPage greater than currentPage means a page request is still
	 * pending.
	 */
	private int totalPage;
	private int currentPage;
	private int reqCurrentPage;
	/**
	 * Running counter that numbers results whose typePoi is 0; it is reset only when page 1 is
	 * requested, so numbering carries on across later pages.
	 */
	private int typePoi;

	/**
	 * Each call is kept so a new request of the same kind cancels the previous one, and
	 * onDestroyView can cancel all three.
	 */
	private Call<PopularPlaceListResponse> popularPlaceListCall;
	private Call<ForumLikeResponse> forumLikePost;
	private Call<WhereIAmResponse> whereIAmCall;


	private PlannerPlaceRecPopularAdapter.ClickListener itemOnClickListener = new PlannerPlaceRecPopularAdapter.ClickListener() {

		@Override
		public void onClick(View view, int position, SearchResult search) {

			if (view.getId() == R.id.planner_poi_parent) {

				int listPosition;

				// When the adapter reports a location row, adapter positions run one ahead of the
				// place rows, so adapter position 3 becomes list position 2.
				if (mAdapter.isLocationVisible()) {

					listPosition = position - 1;

				} else {

					listPosition = position;
				}

				Intent intent = new Intent(getContext(), SearchResultDetailActivity.class);
				intent.putExtra("ARG_DSEQ", search.getDseq());
				intent.putExtra("ARG_LIST_POSITION", listPosition);
				startActivity(intent);

			} else if (view.getId() == R.id.planner_poi_review_heart_icon) {

				// The adapter position is passed unchanged; the like handler applies the same
				// location-row shift itself.
				onRetrofitForumLike(view, position, search);

			}
		}
	};


	private OnSingleClickListener categoryOnClickListener = new OnSingleClickListener() {
		@Override
		public void onSingleClick(View v) {
			if (v.getId() == R.id.category_food_1) {

				currentCategoryId = 1;
				menuSelect();

			} else if (v.getId() == R.id.category_shopping_2) {

				currentCategoryId = 2;
				menuSelect();

			} else if (v.getId() == R.id.category_spot_3) {

				currentCategoryId = 3;
				menuSelect();

			} else if (v.getId() == R.id.category_beauty_clinic_4) {

				currentCategoryId = 4;
				menuSelect();

			} else if (v.getId() == R.id.category_tour_5) {

				currentCategoryId = 5;
				menuSelect();

			} else if (v.getId() == R.id.category_beauty_hotel_6) {

				currentCategoryId = 6;
				menuSelect();
			}

			// This reset runs on every tap, even on the tab already selected, so each tap reloads
			// page 1 from an empty list.
			mAdapter.initData();

			if (binding.plannerPlaceRecZeroView.getVisibility() != View.GONE) {
				binding.plannerPlaceRecZeroView.setVisibility(View.GONE);
			}

			mAdapter.notifyDataSetChanged();


			// Paging and typePoi numbering restart so that the scroll listener and the response
			// handler treat this as a fresh list.
			reqCurrentPage = 1;
			typePoi = 0;
			onRetrofitPopularPlace(currentCategoryId, reqCurrentPage);
		}
	};


	private BroadcastReceiver gpsBroadcast = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if( intent.getAction().equals("com.talterel.map.cn.gpslocationchanged")) {

				Bundle b = intent.getExtras();

				// When the extras report GPS as unusable, the user is only offered the system
				// location settings and no location is read.
				if (!b.getBoolean("gps_useable")) {

					showAlertConfirmDialog(getString(R.string.txt_gps_fail_go_to_setting), getString(R.string.txt_yes), getString(R.string.txt_no), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Intent gpsOptionsIntent = new Intent(
									Settings.ACTION_LOCATION_SOURCE_SETTINGS);
							startActivity(gpsOptionsIntent);
						}
					});
					return;
				}

				Location location = b.getParcelable("gps_location");

				Log.e(TAG, "onLocationChanged : [" + location.getProvider() + "] (" + location.getLatitude() + "," + location.getLongitude() + ")");

				new LbspCoordPoint(location.getLongitude(), location.getLatitude());

				// A usable fix stops GPS updates after this one reading; onResume starts them
				// again.
				GpsInfo.getInstance(getContext()).stopUsingGPS();

			}
		}

	};


	/**
	 * The menu value is stored in the arguments and read back in onCreate as the starting
	 * category.
	 */
	public static PlannerPlaceRecPopularFragment newInstance(int menu) {

		PlannerPlaceRecPopularFragment fragment = new PlannerPlaceRecPopularFragment();

		Bundle args = new Bundle();
		args.putInt("arg_place_rec_menu", menu);
		fragment.setArguments(args);

		return fragment;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Registered here and unregistered in onDestroy, so like events still arrive while the
		// fragment is paused or its view is gone, and refreshLike can flag a reload for the next
		// onResume.
		BusProvider.getInstance().register(this);

		if (getArguments() != null) {
			currentCategoryId = getArguments().getInt("arg_place_rec_menu");
		}
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		return inflater.inflate(R.layout.fragment_planner_place_rec_popular, container, false);
	}


	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The binding wraps the view inflated in onCreateView; code that touches binding relies on
		// this having run first.
		binding = FragmentPlannerPlaceRecPopularBinding.bind(getView());

		Bundle logBundle = new Bundle();
		// The page name logged to Firebase Analytics ends with the selected area's getCnName()
		// value.
		logBundle.putString("name", "07_planner_recommend_best_" + getPlannerSelectArea(getContext()).getCnName());
		FirebaseAnalytics.getInstance(getContext()).logEvent("load_page", logBundle);


		LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

		binding.recyclerView.setLayoutManager(layoutManager);

		mAdapter = new PlannerPlaceRecPopularAdapter(getActivity());
		mAdapter.setClickListener(itemOnClickListener);
		binding.recyclerView.setAdapter(mAdapter);


		// The categoryAll0 tab is hidden and gets no listener, so only ids 1 to 6 can be selected.
		binding.plannerPlaceRecPopularCategory.categoryAll0.setVisibility(View.GONE);
		binding.plannerPlaceRecPopularCategory.categoryFood1.setOnClickListener(categoryOnClickListener);
		binding.plannerPlaceRecPopularCategory.categoryShopping2.setOnClickListener(categoryOnClickListener);
		binding.plannerPlaceRecPopularCategory.categorySpot3.setOnClickListener(categoryOnClickListener);
		binding.plannerPlaceRecPopularCategory.categoryBeautyClinic4.setOnClickListener(categoryOnClickListener);
		binding.plannerPlaceRecPopularCategory.categoryTour5.setOnClickListener(categoryOnClickListener);
		binding.plannerPlaceRecPopularCategory.categoryBeautyHotel6.setOnClickListener(categoryOnClickListener);


		binding.plannerPlaceBottomMenu.plannerBottomMenuPlaceRecIcon.setImageResource(R.drawable.m_place_star_icon_press);
		binding.plannerPlaceBottomMenu.plannerBottomMenuPlaceRecText.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));

		if (currentCategoryId == 0) {
			currentCategoryId = 1;
		}


		// performClick runs categoryOnClickListener, which highlights the tab and requests page 1;
		// this is the initial load. An id outside 1 to 6 matches no case and loads nothing.
		switch (currentCategoryId) {
			case 1:
				binding.plannerPlaceRecPopularCategory.categoryFood1.performClick();
				break;

			case 2:
				binding.plannerPlaceRecPopularCategory.categoryShopping2.performClick();
				break;

			case 3:
				binding.plannerPlaceRecPopularCategory.categorySpot3.performClick();
				break;

			case 4:
				binding.plannerPlaceRecPopularCategory.categoryBeautyClinic4.performClick();
				break;

			case 5:
				binding.plannerPlaceRecPopularCategory.categoryTour5.performClick();
				break;

			case 6:
				binding.plannerPlaceRecPopularCategory.categoryBeautyHotel6.performClick();
				break;

		}


		binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);

				// A page request is still pending, for example reqCurrentPage 2 while currentPage
				// is 1, so further scroll events are ignored until it answers or rolls back.
				if (reqCurrentPage > currentPage) {
					return;
				}

				// Bottom reached only after scrolling: the list must be able to move up but not
				// down. A list short enough to fit on screen never triggers a next page.
				if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {

					// With totalPage 3 and currentPage 1, reaching the bottom asks for page 2, and
					// after that answers, page 3; at page 3 nothing more is requested.
					if (reqCurrentPage < totalPage) {

						reqCurrentPage = reqCurrentPage + 1;
						onRetrofitPopularPlace(currentCategoryId, reqCurrentPage);
					}
				}
			}
		});

	}

	@Override
	public void onResume() {
		super.onResume();

		// Paired with stopUsingGPS in onPause and in the receiver after one fix.
		GpsInfo.getInstance(getContext()).startUsingGPS();
		setMyjourneyCount(binding.plannerPlaceBottomMenu.plannerBottomMenuMytravelText);

		// A like event received while away forces page 1 to be fetched again and typePoi numbering
		// to restart.
		if (refreshPopularList) {

			refreshPopularList = false;

			reqCurrentPage = 1;
			typePoi = 0;

			onRetrofitPopularPlace(currentCategoryId, reqCurrentPage);
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		// The receiver listens only between onStart and onStop, so a location broadcast sent while
		// stopped is not seen.
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver((gpsBroadcast), new IntentFilter("com.talterel.map.cn.gpslocationchanged"));
	}


	@Override
	public void onStop() {
		super.onStop();

		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(gpsBroadcast);
	}

	@Override
	public void onPause() {
		super.onPause();

		GpsInfo.getInstance(getContext()).stopUsingGPS();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Canceled calls hit the isCanceled checks in their callbacks and leave the views
		// untouched.
		if (popularPlaceListCall != null) popularPlaceListCall.cancel();

		if (forumLikePost != null) forumLikePost.cancel();

		if (whereIAmCall != null) whereIAmCall.cancel();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		BusProvider.getInstance().unregister(this);
	}


	@Override
	public void onControlClick(View v) {
		super.onControlClick(v);
	}


	// 좋아요 값 변경 -> 다음 onResume 에서 인기 장소 리스트 업데이트
	@Subscribe
	public void refreshLike(ForumLikeEvent event) {
		// Only events carrying a response and with isSubjectLike() false set the reload flag.
		if (event.getForumLikeResponse() != null) {
			if (!event.isSubjectLike()) {
				refreshPopularList = true;
			}
		}
	}


	/**
	 * Highlights the tab for currentCategoryId and resets the other five, then scrolls the tab
	 * strip so the chosen tab is in view.
	 */
	private void menuSelect() {

		LinearLayout categoryFood1Lay = binding.plannerPlaceRecPopularCategory.categoryFood1;
		LinearLayout categoryShopping2Lay = binding.plannerPlaceRecPopularCategory.categoryShopping2;
		LinearLayout categorySpot3Lay = binding.plannerPlaceRecPopularCategory.categorySpot3;
		LinearLayout categoryBeautyClinic4Lay = binding.plannerPlaceRecPopularCategory.categoryBeautyClinic4;
		LinearLayout categoryTour5Lay = binding.plannerPlaceRecPopularCategory.categoryTour5;
		LinearLayout categoryBeautyHotel6Lay = binding.plannerPlaceRecPopularCategory.categoryBeautyHotel6;

		TextView[] viewText = {binding.plannerPlaceRecPopularCategory.categoryFood1Text,
				binding.plannerPlaceRecPopularCategory.categoryShopping2Text,
				binding.plannerPlaceRecPopularCategory.categorySpot3Text,
				binding.plannerPlaceRecPopularCategory.categoryBeautyClinic4Text,
				binding.plannerPlaceRecPopularCategory.categoryTour5Text,
				binding.plannerPlaceRecPopularCategory.categoryBeautyHotel6Text};

		FrameLayout[] viewLine = {binding.plannerPlaceRecPopularCategory.categoryFood1Bottom,
				binding.plannerPlaceRecPopularCategory.categoryShopping2Bottom,
				binding.plannerPlaceRecPopularCategory.categorySpot3Bottom,
				binding.plannerPlaceRecPopularCategory.categoryBeautyClinic4Bottom,
				binding.plannerPlaceRecPopularCategory.categoryTour5Bottom,
				binding.plannerPlaceRecPopularCategory.categoryBeautyHotel6Bottom};


		for(int i=0; i<viewText.length; i++) {

			// Tab index is category id minus 1, so category 1 maps to index 0.
			if(i == currentCategoryId-1) {
				viewText[i].setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));
				viewLine[i].setVisibility(View.VISIBLE);

				ViewTreeObserver vto = binding.plannerPlaceRecPopularCategory.horizontalScrollView.getViewTreeObserver();
				if (vto.isAlive()) {

					final int finalIndex = i;
					// The listener removes itself on its first call, so the strip scrolls once,
					// after the next layout pass, when tab widths are known.
					vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
						@Override
						public void onGlobalLayout() {
							binding.plannerPlaceRecPopularCategory.horizontalScrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

							// With six tabs the split is at index 3: categories 5 and 6 (index 4
							// and 5) scroll fully right, categories 1 to 4 scroll fully left.
							if (finalIndex > viewText.length / 2) {
								binding.plannerPlaceRecPopularCategory.horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);

							} else {

								binding.plannerPlaceRecPopularCategory.horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT);
							}
						}
					});
				}

				// The selected tab skips the reset below.
				continue;
			}

			viewText[i].setTextColor(ImageUtil.getColor(getContext(), R.color.colorBaseText));
			viewLine[i].setVisibility(View.GONE);

		}
	}


	/**
	 * Requests one page of popular places for the area's getFno(), the given category and the app
	 * language. Errors roll reqCurrentPage back, and an OK answer either replaces or extends the
	 * list.
	 */
	private void onRetrofitPopularPlace(int menu, int page) {

		// Canceling the previous request means only the newest page request can update the list,
		// since a canceled call returns early in its callbacks.
		if (popularPlaceListCall != null) popularPlaceListCall.cancel();
		showLoadingProgress();
		Log.d(TAG, "onRetrofitPopularPlace menu" + menu);
		popularPlaceListCall = Net.getInstance().getMemberImpFactory(getContext()).PopularPlaceListPost(getPlannerSelectArea(getContext()).getFno(), menu, page, getLanguage());


		APIHelper.enqueueWithRetry(getContext(), popularPlaceListCall, new Callback<PopularPlaceListResponse>() {
			@Override
			public void onResponse(Call<PopularPlaceListResponse> call, Response<PopularPlaceListResponse> response) {
				if (!isFinishingActivity() || call.isCanceled())
					return;

				hideProgress();

				if (response == null || !response.isSuccessful() || response.body() == null) {
					Log.e("popularPlaceListCall", "response error");
					// Rolling back lets the scroll listener ask for the same page again: if page 3
					// fails, reqCurrentPage becomes 2, which no longer exceeds currentPage 2.
					reqCurrentPage = page - 1;
					showErrorDialog();
					return;
				}

				// The journey count is updated from any parsed body, before the isOK check.
				setMyjourneyCount(response.body().getMyJourneyCount(), binding.plannerPlaceBottomMenu.plannerBottomMenuMytravelText);

				Log.e("popularPlaceListCall", "response : " + response);

				if (response.body().isOK()) {

					totalPage = response.body().getTp();
					currentPage = response.body().getCp();

					// Zero pages shows the empty view and empties the mirror list; the adapter
					// itself was already cleared by the category tap.
					if (totalPage == 0) {

						binding.recyclerView.setVisibility(View.GONE);
						binding.plannerPlaceRecZeroView.setVisibility(View.VISIBLE);

						if (popularPlaceList != null) {
							popularPlaceList.clear();
						}


					} else {

						binding.recyclerView.setVisibility(View.VISIBLE);
						binding.plannerPlaceRecZeroView.setVisibility(View.GONE);

						ArrayList<SearchResult> list = new ArrayList<>();
						list.addAll(response.body().getList());

						// Only entries with typePoi 0 are numbered: if page 1 holds ten such
						// entries they get 1 to 10, and ten more on page 2 get 11 to 20. Entries
						// with another typePoi keep it and do not advance the counter.
						for (SearchResult searchResult : list) {
							if (searchResult.getTypePoi() == 0) {
								typePoi = typePoi + 1;
								searchResult.setTypePoi(typePoi);
							}
						}

						if (popularPlaceList == null) {
							popularPlaceList = new ArrayList<>();
						}

						// The page number reported by the server, not the one requested, decides
						// between replacing and appending rows.
						if (currentPage == 1) {
							popularPlaceList.clear();

							mAdapter.setDataSouce(response.body().getList());
						} else {
							mAdapter.addDataSouce(response.body().getList());
						}
						// The mirror grows in step with the adapter, so its size is the number of
						// place rows received so far.
						popularPlaceList.addAll(list);

						mAdapter.notifyDataSetChanged();
					}

				} else {

					// A non-OK result rolls back the same way as a transport error and shows the
					// server's message.
					reqCurrentPage = page - 1;
					showAlertMessageDialog(response.body().getResultMsg());
				}

			}

			@Override
			public void onFailure(Call<PopularPlaceListResponse> call, Throwable t) {
				if (!isFinishingActivity() || call.isCanceled())
					return;

				if (call.isCanceled())
					return;

				Log.e(TAG, "popularPlaceListCall onFailure : " + t.getMessage());

				// Same rollback as for an error response, so the failed page can be requested
				// again on the next bottom scroll.
				reqCurrentPage = page - 1;

				showErrorDialog();
			}
		});
	}


	// 좋아요 추가 API
	private void onRetrofitForumLike(View v, int position, SearchResult search) {

		// Logged-in users send the like at once; others are sent to the login page in
		// WebviewActivity, and no like is sent.
		if (isLogin()) {


			if (forumLikePost != null) {
				forumLikePost.cancel();
			}
			// The place's dseq is sent as a string; a like still pending is canceled first.
			forumLikePost = Net.getInstance().getMemberImpFactory(getActivity()).ForumLikePost(String.valueOf(search.getDseq()));

			showLoadingProgress();
			APIHelper.enqueueWithRetry(getActivity(), forumLikePost, new Callback<ForumLikeResponse>() {
				@Override
				public void onResponse(Call<ForumLikeResponse> call, Response<ForumLikeResponse> response) {

					hideProgress();

					if (response.isSuccessful()) {
						if (response.body().isOK()) {

							int listPosition;
							if (mAdapter.isLocationVisible()) {

								listPosition = position - 1;

							} else {

								listPosition = position;
							}

							// If the mirror no longer reaches this row, for example because a
							// category change cleared it while the request was pending, only the
							// journey count is updated.
							if (popularPlaceList.size() <= listPosition) {
								setMyjourneyCount(response.body().getMyJourneyCount(), binding.plannerPlaceBottomMenu.plannerBottomMenuMytravelText);
								return;
							}

							showHeartAnimation(v, response.body(), false);
							setMyjourneyCount(response.body().getMyJourneyCount(), binding.plannerPlaceBottomMenu.plannerBottomMenuMytravelText);
							// The adapter is updated at the raw adapter position, which includes
							// any location row, with the server's exist flag and like count.
							mAdapter.forumLike(position, response.body().isExist(), response.body().getLikeCount());

							// The response is published on the bus so other subscribers, including
							// this fragment's refreshLike, can react.
							BusProvider.getInstance().post(new ForumLikeEvent(response.body()));


						} else {

							showAlertMessageDialog(response.body().getResultMsg());
						}


					} else {

						showErrorDialog();
					}
				}

				@Override
				public void onFailure(Call<ForumLikeResponse> call, Throwable t) {
					if (call.isCanceled())
						return;

					Log.e(TAG, "ForumLikePost onFailure : " + t.getMessage());

					showErrorDialog();
				}
			});

		} else {

			Intent intent = new Intent(getContext(), WebviewActivity.class);
			intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
			startActivity(intent);
		}

	}


	/**
	 * Sends the given coordinates and the app language and, on an OK answer, hands the returned
	 * location to the adapter through addLocation.
	 */
	private void onRetrofitWhereIAm(String locationX, String locationY) {

		if (whereIAmCall != null) {
			whereIAmCall.cancel();
		}
		showLoadingProgress();
		whereIAmCall = Net.getInstance().getMemberImpFactory(getContext()).WhereIAmPost(locationX, locationY, getLanguage());

		APIHelper.enqueueWithRetry(getContext(), whereIAmCall, new Callback<WhereIAmResponse>() {
			@Override
			public void onResponse(Call<WhereIAmResponse> call, Response<WhereIAmResponse> response) {

				hideProgress();

				if (response == null || !response.isSuccessful() || response.body() == null) {
					Log.e("WhereIAmResponse", "response error");
					showErrorDialog();
					return;
				}

				Log.e("WhereIAmResponse", "response : " + response);

				if (response.body().isOK()) {

					mAdapter.addLocation(response.body().getLocation());


				} else {

					showAlertMessageDialog(response.body().getResultMsg());
				}
			}

			@Override
			public void onFailure(Call<WhereIAmResponse> call, Throwable t) {
				// The failure is logged before the cancel check, so canceled calls are logged too
				// but show no error dialog.
				Log.e("WhereIAmResponse", "onFailure : " + t);
				if (call.isCanceled())
					return;

				showErrorDialog();
			}
		});
	}


}
