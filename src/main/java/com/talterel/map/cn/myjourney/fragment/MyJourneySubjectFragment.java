/*
 * Shows a paged list of subjects for the area passed as arg_myjourney_area_data, filtered by seven
 * category tabs, and lets the user like entries. onActivityCreated sets up the toolbar, list, tab
 * listeners and two scroll listeners, then loads page 1. Reaching the bottom of either scroll view
 * raises reqCurrentPage and loads the next page; the server's returned page number decides whether
 * rows replace or extend the adapter. Event-bus registration spans onCreate to onDestroy, so like
 * events posted while another screen is on top set a flag that makes onResume reload page 1.
 */
package com.talterel.map.cn.myjourney.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.FragmentPlannerRecSubjectListBinding;
import com.talterel.map.cn.myjourney.model.MyJourneyPlaceResponse;
import com.talterel.map.cn.planner.adapter.PlannerRecSubjectListAdapter;
import com.talterel.map.cn.planner.model.Area;
import com.talterel.map.cn.planner.model.ForumLikeResponse;
import com.talterel.map.cn.planner.model.RecSubList;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyJourneySubjectFragment extends BaseModalFragment {

    public static final String TAG = "MyJourneySubjectFragment";

    /**
     * currentPage and totalPage hold the cp and tp values of the last successful response, and
     * reqCurrentPage is the page being asked for. reqCurrentPage greater than currentPage means a
     * next-page request is still pending. Because currentPage starts at 0 and reqCurrentPage at 1,
     * both scroll listeners do nothing until the first response arrives.
     */
    private int currentPage;
    private int totalPage;
    private int reqCurrentPage = 1;

    FragmentPlannerRecSubjectListBinding binding;

    private PlannerRecSubjectListAdapter mAdapter;

    /**
     * Both calls are kept so onDestroyView can cancel them, and so a new list request can cancel
     * the one still in flight.
     */
    Call<MyJourneyPlaceResponse> myJourneyPlaceResponseCall;
    Call<ForumLikeResponse> subjectLikeResponseCall;

    private Area mMyjourneyArea;
    private ArrayList<RecSubList> mSubList;

    int order = ORDER_POPULAR;
    private int currentCategoryId;
    /**
     * Set by refreshLike when a subject-like event arrives and cleared by onResume, which then
     * reloads the list from page 1.
     */
    private boolean refreshPopularList = false;

    public static final int ORDER_POPULAR = 1;
    public static final int ORDER_NEWEST = 2;

    /**
     * Both areas go into the arguments bundle under separate keys; onCreate reads only the one
     * stored as arg_myjourney_area_data.
     */
    public static MyJourneySubjectFragment newInstance(Area area, Area myJourneyArea) {
        MyJourneySubjectFragment f = new MyJourneySubjectFragment();
        Bundle args = new Bundle();
        args.putParcelable("ARG_PLANNER_AREA_DATA", area);
        args.putParcelable("arg_myjourney_area_data", myJourneyArea);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here rather than in onResume keeps refreshLike receiving events while this
        // fragment is paused or stopped behind another screen.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            mMyjourneyArea = getArguments().getParcelable("arg_myjourney_area_data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_planner_rec_subject_list, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binds to the view inflated in onCreateView, so this must run after onCreateView has
        // returned a non-null view.
        binding = FragmentPlannerRecSubjectListBinding.bind(getView());

        Bundle bundle = new Bundle();
        bundle.putString("name", "07_planner_mytrip_theme");
        FirebaseAnalytics.getInstance(getContext()).logEvent("load_page", bundle);

        binding.toolbar.inflateMenu(R.menu.menu_map);
        // mMyjourneyArea must be non-null here. The title starts as name plus count, for example
        // "Name(12)", and a successful load later replaces it with the name alone.
        String strSi = mMyjourneyArea.getCnName() + "(" + mMyjourneyArea.getCount() +")";
        binding.toolbar.setTitle(strSi);
        setToolbar(binding.toolbar);

        binding.myJourneySubjectLayout.setVisibility(View.VISIBLE);
        binding.orderLayout.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.verticalRecyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, the surrounding NestedScrollView does the scrolling. Its own
        // listener below therefore also watches for the bottom, in addition to the RecyclerView
        // listener.
        binding.verticalRecyclerView.setNestedScrollingEnabled(false);
        binding.verticalRecyclerView.setFocusable(false);

        mAdapter = new PlannerRecSubjectListAdapter(getActivity());
        mAdapter.setClickListener(itemOnClickListener);
        binding.verticalRecyclerView.setAdapter(mAdapter);

        binding.plannerRecSubjectCategory.categoryAll0.setOnClickListener(categoryOnClickListener);
        binding.plannerRecSubjectCategory.categoryFood1.setOnClickListener(categoryOnClickListener);
        binding.plannerRecSubjectCategory.categoryShopping2.setOnClickListener(categoryOnClickListener);
        binding.plannerRecSubjectCategory.categorySpot3.setOnClickListener(categoryOnClickListener);
        binding.plannerRecSubjectCategory.categoryBeautyClinic4.setOnClickListener(categoryOnClickListener);
        binding.plannerRecSubjectCategory.categoryTour5.setOnClickListener(categoryOnClickListener);
        binding.plannerRecSubjectCategory.categoryBeautyHotel6.setOnClickListener(categoryOnClickListener);

        binding.plannerPlaceRecBottomMenuView.plannerBottomMenuMytravelIcon.setImageResource(R.drawable.m_my_trip_icon_press);
        // Highlights the bottom-menu entry for this section by switching its icon to the pressed
        // drawable and its text to the toolbar colour.
        binding.plannerPlaceRecBottomMenuView.plannerBottomMenuMytravelText.setTextColor(ImageUtil.getColor(getContext(),R.color.colorToolbar));

        // Starts on category 0, which is sent with the first request. menuSelect is not called
        // here, so the tabs keep their appearance from the layout until a tab is tapped.
        currentCategoryId = 0;

        binding.verticalRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Blocks a second next-page request while one is pending.
                if (reqCurrentPage > currentPage) return;

                // "Can scroll up but not down" means the list has left the top and reached the
                // bottom. Example: reqCurrentPage 2, currentPage 2, totalPage 3 leads to a request
                // for page 3. Until a response with cp 3 arrives, 3 > 2 keeps this guard closed.
                if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {
                    if (reqCurrentPage < totalPage) {
                        reqCurrentPage++;
                        myJourneyPlaceResponseCall();
                    }
                }
            }
        });

        binding.nestedScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The bottom is reached when scrollY equals content height minus viewport height.
                // For example, a 3000px child in a 1200px viewport is at the bottom at scrollY
                // 1800.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())){

                    // As in the RecyclerView listener, nothing is requested while a page is still
                    // loading. Each arrival at the end advances reqCurrentPage, up to totalPage.
                    if (reqCurrentPage > currentPage) return;
                    if (reqCurrentPage < totalPage) {
                        reqCurrentPage++;
                        myJourneyPlaceResponseCall();
                    }
                }
            }
        });

        // Initial load uses reqCurrentPage 1 and category 0.
        myJourneyPlaceResponseCall();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 추천 주제 인기순 탭의 좋아요가 바껴서 한번더 페이지를 갱신 해 주기 위한 처리
        if(refreshPopularList) {
            refreshPopularList = false;
            // Resetting to 1 makes the response come back with cp 1, so the adapter's data is
            // replaced rather than appended to.
            reqCurrentPage = 1;
            myJourneyPlaceResponseCall();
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancelled calls reach onFailure with isCanceled set, which returns before any dialog is
        // shown. hideProgress still runs first.
        if (myJourneyPlaceResponseCall != null) myJourneyPlaceResponseCall.cancel();
        if (subjectLikeResponseCall != null) subjectLikeResponseCall.cancel();
    }

    @Override
    public void onControlClick(View v) {
        super.onControlClick(v);
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.home_btn) {
            onHomeClick(getActivity());
        }
        // The home item triggers onHomeClick. The value returned is always whatever
        // super.onOptionsItemSelected gives.
        return super.onOptionsItemSelected(item);
    }

    //좋아요 이벤트 발생시 인기순 새로고침 플래그를 변경
    @Subscribe
    public void refreshLike(ForumLikeEvent event) {
        // Only events carrying a response and marked as subject likes set the flag.
        if(event.getForumLikeResponse() != null && event.isSubjectLike()) {
            refreshPopularList = true;
        }
    }

    /**
     * Index i of both arrays must be category id i (0 to 6), because the loop colours and
     * underlines the tab whose index equals currentCategoryId and resets the other six.
     */
    private void menuSelect() {

        TextView categoryText[] = {binding.plannerRecSubjectCategory.categoryAll0Text, binding.plannerRecSubjectCategory.categoryFood1Text
                , binding.plannerRecSubjectCategory.categoryShopping2Text, binding.plannerRecSubjectCategory.categorySpot3Text
                , binding.plannerRecSubjectCategory.categoryBeautyClinic4Text, binding.plannerRecSubjectCategory.categoryTour5Text
                , binding.plannerRecSubjectCategory.categoryBeautyHotel6Text};

        FrameLayout categoryBottom[] = {binding.plannerRecSubjectCategory.categoryAll0Bottom, binding.plannerRecSubjectCategory.categoryFood1Bottom
                , binding.plannerRecSubjectCategory.categoryShopping2Bottom, binding.plannerRecSubjectCategory.categorySpot3Bottom
                , binding.plannerRecSubjectCategory.categoryBeautyClinic4Bottom, binding.plannerRecSubjectCategory.categoryTour5Bottom
                , binding.plannerRecSubjectCategory.categoryBeautyHotel6Bottom};

        for (int i = 0; i < 7; i++) {
            if (i == this.currentCategoryId) {
                categoryText[i].setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));
                categoryBottom[i].setVisibility(View.VISIBLE);
            } else {
                categoryText[i].setTextColor(ImageUtil.getColor(getContext(), R.color.colorBaseText));
                categoryBottom[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Tapping the tab that is already selected skips menuSelect, but the reload below still runs.
     */
    private OnSingleClickListener categoryOnClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {

            if (view.getId() == R.id.category_all_0) {
                if (currentCategoryId != 0) {
                    currentCategoryId = 0;
                    menuSelect();
                }

            } else if (view.getId() == R.id.category_food_1) {
                if (currentCategoryId != 1) {
                    currentCategoryId = 1;
                    menuSelect();
                }

            } else if (view.getId() == R.id.category_shopping_2) {
                if (currentCategoryId != 2) {
                    currentCategoryId = 2;
                    menuSelect();
                }

            } else if (view.getId() == R.id.category_spot_3) {
                if (currentCategoryId != 3) {
                    currentCategoryId = 3;
                    menuSelect();
                }

            } else if (view.getId() == R.id.category_beauty_clinic_4) {
                if (currentCategoryId != 4) {
                    currentCategoryId = 4;
                    menuSelect();
                }

            } else if (view.getId() == R.id.category_tour_5) {
                if (currentCategoryId != 5) {
                    currentCategoryId = 5;
                    menuSelect();
                }

            } else if (view.getId() == R.id.category_beauty_hotel_6) {
                if (currentCategoryId != 6) {
                    currentCategoryId = 6;
                    menuSelect();
                }
            }

            // With an area count of 0 no request is made, so the list keeps its current contents.
            // Otherwise the chosen category is reloaded from page 1.
            if (mMyjourneyArea.getCount() != 0) {
                reqCurrentPage = 1;
                myJourneyPlaceResponseCall();
            }
        }
    };


    /**
     * Shows progress, cancels any earlier list call so a stale page or category cannot arrive
     * after the new one, then requests the area's fno with the current category, reqCurrentPage
     * and language.
     */
    private void myJourneyPlaceResponseCall() {

        showLoadingProgress();

        if (myJourneyPlaceResponseCall != null) myJourneyPlaceResponseCall.cancel();
        myJourneyPlaceResponseCall = Net.getInstance().getMemberImpFactory(getContext()).MyJourneySubjectPost(mMyjourneyArea.getFno(),
                currentCategoryId, reqCurrentPage, getLanguage());
        APIHelper.enqueueWithRetry(getContext(), myJourneyPlaceResponseCall, new Callback<MyJourneyPlaceResponse>() {
            @Override
            public void onResponse(Call<MyJourneyPlaceResponse> call, Response<MyJourneyPlaceResponse> response) {

                hideProgress();

                // A null response gets the generic error dialog and changes no paging state.
                if (response == null) {
                    showErrorDialog();
                    return;
                }
                Log.e(TAG, "response : " + response);
                if (response.isSuccessful()) {
                    if (response.body().isOK()) {
                        setMyjourneyCount(response.body().getMyJourneyCount(), binding.plannerPlaceRecBottomMenuView.plannerBottomMenuMytravelText);

                        // Replaces the initial "name(count)" title with the name alone.
                        binding.toolbar.setTitle(mMyjourneyArea.getCnName());

                        mSubList = response.body().getSubjectList();
                        currentPage = response.body().getCp();
                        totalPage = response.body().getTp();

                        if (mSubList != null && mSubList.size() > 0) {
                            binding.nestedScrollview.setVisibility(View.VISIBLE);
                            binding.nullLayout.setVisibility(View.GONE);

                            // The server's cp decides this, not reqCurrentPage. A reply with cp 1
                            // replaces the rows; any later page is appended.
                            if (currentPage == 1) {
                                mAdapter.setDataSource(mSubList);
                            } else {
                                mAdapter.addDataSource(mSubList);
                            }

                        } else {
                            // This branch runs for any page, so an empty page hides the scroll
                            // view, including rows already shown, and shows the empty layout.
                            binding.nestedScrollview.setVisibility(View.GONE);
                            binding.nullLayout.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // Rolling reqCurrentPage back to the last loaded page reopens the scroll
                        // guard so the page can be requested again. For example, a request for
                        // page 3 with currentPage 2 is reset to 2.
                        reqCurrentPage = currentPage;
                        showAlertMessageDialog(response.body().getResultMsg());
                    }

                } else {
                    Log.e(TAG, "MyJourneyPlaceResponse error" + response);
                    reqCurrentPage = currentPage;
                    showErrorDialog();
                }

            }

            @Override
            public void onFailure(Call<MyJourneyPlaceResponse> call, Throwable t) {

                hideProgress();

                Log.e(TAG, "MyJourneyPlaceResponse onFailure : " + t.toString());

                // A cancelled call returns before touching reqCurrentPage, because the request
                // that replaced it now owns that value.
                if (call.isCanceled()) return;
                reqCurrentPage = currentPage;
                // Without an attached activity no dialog can be shown, so this returns after the
                // page rollback.
                if (getActivity() == null) return;

                showErrorDialog();
            }
        });
    }

    private PlannerRecSubjectListAdapter.ClickListener itemOnClickListener = new PlannerRecSubjectListAdapter.ClickListener() {
        @Override
        public void onClick(View view, int position, RecSubList subject) {

            // Only the like button is handled; other clicks reported by the adapter are ignored.
            if (view.getId() == R.id.like_btn) {
                // Logged-in users post the like by subject id. Otherwise the login page opens in
                // WebviewActivity.
                if (isLogin()) {
                    showLoadingProgress();
                    subjectLikeResponseCall = Net.getInstance().getMemberImpFactory(getContext()).SubjectLikePost(String.valueOf(subject.getId()));
                    APIHelper.enqueueWithRetry(getContext(), subjectLikeResponseCall, new Callback<ForumLikeResponse>() {
                        @Override
                        public void onResponse(Call<ForumLikeResponse> call, Response<ForumLikeResponse> response) {
                            hideProgress();

                            // A response that is not successful only hides the progress indicator;
                            // nothing else changes.
                            if (response.isSuccessful()) {
                                if (response.body().isOK()) {
                                    setMyjourneyCount(response.body().getMyJourneyCount(), binding.plannerPlaceRecBottomMenuView.plannerBottomMenuMytravelText);

                                    // When the response's exist flag is set and the adapter holds
                                    // exactly one item, the list is cleared and the empty layout
                                    // is shown instead of updating that item. In every other case,
                                    // the item at position gets the returned flag and like count.
                                    if(response.body().isExist()) {
                                        if(mAdapter.getItemCount() == 1) {
                                            binding.nestedScrollview.setVisibility(View.GONE);
                                            binding.orderLayout.setVisibility(View.GONE);
                                            binding.nullLayout.setVisibility(View.VISIBLE);
                                            mAdapter.initData();
                                            mAdapter.notifyDataSetChanged();
                                        } else {
                                            mAdapter.subjectLike(position, response.body().isExist(), response.body().getLikeCount(), true);
                                        }
                                    } else {
                                        mAdapter.subjectLike(position, response.body().isExist(), response.body().getLikeCount(), true);
                                    }

                                } else {
                                    // Reached when the HTTP call succeeded but the body is not OK.
                                    // Only a log entry is written, and the list is left unchanged.
                                    Log.e(TAG, "추천 주제 좋아요 실패 : " + response.errorBody());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ForumLikeResponse> call, Throwable t) {
                            hideProgress();
                            Log.e(TAG, "추천 주제 좋아요 실패 : " + t.toString());

                        }
                    });
                } else {
                    // The login URL is passed under WebviewActivity.TAG as the extra key.
                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                    startActivity(intent);
                }
            }
        }
    };
}
