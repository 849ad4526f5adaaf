/*
 * Shows a paged list of recommended subjects for the planner area returned by
 * getPlannerSelectArea, filtered by one of seven categories and sorted by popularity or newest.
 * Every load goes through recSubjectListCall, which cancels the previous request, posts the area's
 * getFno() value, category, sort and page, and either replaces or appends the adapter data
 * depending on the page the server reports. Category taps, sort taps, onResume and two
 * bottom-of-scroll listeners all drive that same method and share the paging fields. The adapter's
 * like button posts a like when logged in, or opens a login web page otherwise.
 */
package com.talterel.map.cn.planner.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.FragmentPlannerRecSubjectListBinding;
import com.talterel.map.cn.planner.adapter.PlannerRecSubjectListAdapter;
import com.talterel.map.cn.planner.model.ForumLikeResponse;
import com.talterel.map.cn.planner.model.RecSubList;
import com.talterel.map.cn.planner.model.RecSubjectResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 추천주제 페이지
 */

public class PlannerRecSubjectListFragment extends BaseModalFragment {
    public static final String TAG = "PlannerRecSubjectListFragment";

    FragmentPlannerRecSubjectListBinding binding;
    /**
     * Selected category, 0 to 6, matching the order of the category views and the arrays in
     * menuSelect; it is kept across onResume reloads.
     */
    private int currentCategoryId = 0;
    /**
     * Page most recently requested. It runs one ahead of currentPage while a load is in flight,
     * and is stepped back by one when a load fails.
     */
    private int reqCurrentPage = 1;
    /**
     * Sort value sent to the server as the sort argument; it is set back to ORDER_POPULAR whenever
     * a category is tapped.
     */
    int order = ORDER_POPULAR;
    public static final int ORDER_POPULAR = 1;
    public static final int ORDER_NEWEST = 2;

    TextView mMenuPlaceSelectTitle;
    /**
     * Total page count and the page the server says it returned, taken from getTp() and getCp() of
     * each successful response; they stay 0 until the first load succeeds.
     */
    private int totalPage, currentPage;
    /**
     * Holds only the page from the latest response, not the accumulated list; the adapter keeps
     * the full data.
     */
    private ArrayList<RecSubList> mPhotos;

    /**
     * Kept so the next load and onDestroyView can cancel the pending list request.
     */
    Call<RecSubjectResponse> responseCall;
    Call<ForumLikeResponse> subjectLikeResponseCall;

    private PlannerRecSubjectListAdapter mAdapter;

    /**
     * The arguments bundle is empty; the fragment reads no arguments, and the area comes from
     * getPlannerSelectArea instead.
     */
    public static PlannerRecSubjectListFragment newInstance(){
        PlannerRecSubjectListFragment fragment = new PlannerRecSubjectListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return inflater.inflate(R.layout.fragment_planner_rec_subject_list, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The binding is made from the view inflated in onCreateView and must exist before any
        // listener or response handler below touches it.
        binding = FragmentPlannerRecSubjectListBinding.bind(getView());

        //추천주제 리스트
        Bundle params = new Bundle();
        params.putString("name", "07_planner_theme_list");
        FirebaseAnalytics.getInstance(getContext()).logEvent("load_page", params);


        // The "{location}" placeholder in the title string is replaced with the selected area's
        // getCnName() value.
        String title = getString(R.string.string_rec_subject_more).replace("{location}", getPlannerSelectArea(
                getContext()).getCnName());

        binding.toolbar.setTitle(title);
        binding.toolbar.inflateMenu(R.menu.menu_planner);
        setToolbar(binding.toolbar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.verticalRecyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, the RecyclerView scrolls as part of the NestedScrollView,
        // which is why the NestedScrollView listener also checks for the bottom.
        binding.verticalRecyclerView.setNestedScrollingEnabled(false);
        binding.verticalRecyclerView.setFocusable(false);

        mAdapter = new PlannerRecSubjectListAdapter(getActivity());
        // Item clicks go to itemOnClickListener, which reacts only to the like button.
        mAdapter.setClickListener(itemOnClickListener);
        binding.verticalRecyclerView.setAdapter(mAdapter);

        // All seven category views share one listener that tells them apart by view id.
        binding.plannerRecSubjectCategory.categoryAll0.setOnClickListener(categoryOnClickListener);
        binding.plannerRecSubjectCategory.categoryFood1.setOnClickListener(categoryOnClickListener);
        binding.plannerRecSubjectCategory.categoryShopping2.setOnClickListener(categoryOnClickListener);
        binding.plannerRecSubjectCategory.categorySpot3.setOnClickListener(categoryOnClickListener);
        binding.plannerRecSubjectCategory.categoryBeautyClinic4.setOnClickListener(categoryOnClickListener);
        binding.plannerRecSubjectCategory.categoryTour5.setOnClickListener(categoryOnClickListener);
        binding.plannerRecSubjectCategory.categoryBeautyHotel6.setOnClickListener(categoryOnClickListener);

        // set bottom menu
        binding.plannerPlaceRecBottomMenuView.plannerBottomMenuHomeIcon.setImageResource(R.drawable.m_planner_icon_press);
        binding.plannerPlaceRecBottomMenuView.plannerBottomMenuHomeText.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));

        // Tapping the sort that is already active does nothing; a change recolors both labels and
        // reloads from page 1 in the current category.
        binding.orderPopular.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (order != ORDER_POPULAR) {
                    order = ORDER_POPULAR;
                    binding.orderPopular.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));
                    binding.orderNewest.setTextColor(ImageUtil.getColor(getContext(), R.color.colorBaseText));
                    reqCurrentPage = 1;
                    recSubjectListCall(currentCategoryId, order, reqCurrentPage);
                }
            }
        });

        binding.orderNewest.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (order != ORDER_NEWEST) {
                    order = ORDER_NEWEST;
                    binding.orderNewest.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));
                    binding.orderPopular.setTextColor(ImageUtil.getColor(getContext(), R.color.colorBaseText));
                    reqCurrentPage = 1;
                    recSubjectListCall(currentCategoryId, order, reqCurrentPage);
                }
            }
        });

        // The root view's selected flag is false on a freshly inflated view, so this block applies
        // the popular-order styling as the default.
        if (!getView().isSelected()) {
            getView().setSelected(true);
            binding.orderNewest.setSelected(false);
            binding.orderPopular.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));
            binding.orderNewest.setTextColor(ImageUtil.getColor(getContext(), R.color.colorBaseText));
            order = ORDER_POPULAR;
        }

        binding.verticalRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A larger requested page means a load has not answered yet, so no further page is
                // started. Example: cp=1, tp=3, scroll to bottom sets req=2; until page 2 arrives,
                // 2 > 1 blocks more requests.
                if (reqCurrentPage > currentPage) {
                    return;
                }

                // True only when the list has moved off the top and cannot scroll further down,
                // that is, it sits at the bottom.
                if(recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)){
                    if (reqCurrentPage < totalPage) {
                        reqCurrentPage = reqCurrentPage + 1;
                        showLoadingProgress();
                        recSubjectListCall(currentCategoryId, order, reqCurrentPage);
                    }
                }
            }
        });

        binding.nestedScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollY equals this difference when the scroll reaches the bottom.
                if(scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())){
                    // Same two guards as the RecyclerView listener: no load in flight and pages
                    // left. Example: req=3, cp=3, tp=3 stops here because 3 < 3 is false.
                    if (reqCurrentPage <= currentPage && reqCurrentPage < totalPage) {
                        reqCurrentPage = reqCurrentPage + 1;
                        showLoadingProgress();
                        recSubjectListCall(currentCategoryId, order, reqCurrentPage);
                    }
                }
            }


        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the first page with the kept category and order, so the adapter
        // data is replaced rather than appended.
        reqCurrentPage = 1;
        recSubjectListCall(currentCategoryId, order, reqCurrentPage);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() { super.onStop(); }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling makes the callbacks reach onFailure with isCanceled() true, where the list
        // callback returns early.
        if (responseCall != null) responseCall.cancel();
        if (subjectLikeResponseCall != null) subjectLikeResponseCall.cancel();
        hideProgress();
    }

    @Override
    public void onControlClick(View view) {
        super.onControlClick(view);
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        // Hides the search item and shows the selected area's getCnName() value in the area
        // selector's action view.
        MenuItem plnnerSelectMemu = menu.findItem(R.id.planner_select_btn);
        MenuItem search_btn = menu.findItem(R.id.search_btn);
        search_btn.setVisible(false);

        View actionView = plnnerSelectMemu.getActionView();
        mMenuPlaceSelectTitle = (TextView) actionView.findViewById(R.id.place_select_btn);
        mMenuPlaceSelectTitle.setText(getPlannerSelectArea(getContext()).getCnName());
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.planner_select_btn) {
            // Replaces the content of R.id.fragment with the area selector;
            // commitAllowingStateLoss lets the commit go through even after the activity state was
            // saved.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment, PlannerSelectFragment.newInstance())
                    .commitAllowingStateLoss();
        }else if(item.getItemId() == R.id.home_btn){
            onHomeClick(getActivity());
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A different category updates currentCategoryId and the tab highlight. Either way the sort
     * goes back to popular and page 1 reloads, so tapping the current category still refreshes the
     * list.
     */
    private OnSingleClickListener categoryOnClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if(v.getId() == R.id.category_all_0){
                if (currentCategoryId != 0) {
                    currentCategoryId = 0;
                    menuSelect();
                }
            } else if(v.getId() == R.id.category_food_1){
                if (currentCategoryId != 1) {
                    currentCategoryId = 1;
                    menuSelect();
                }
            } else if(v.getId() == R.id.category_shopping_2){
                if (currentCategoryId != 2) {
                    currentCategoryId = 2;
                    menuSelect();
                }
            } else if(v.getId() == R.id.category_spot_3){
                if (currentCategoryId != 3) {
                    currentCategoryId = 3;
                    menuSelect();
                }
            } else if(v.getId() == R.id.category_beauty_clinic_4){
                if (currentCategoryId != 4) {
                    currentCategoryId = 4;
                    menuSelect();
                }
            } else if(v.getId() == R.id.category_tour_5){
                if (currentCategoryId != 5) {
                    currentCategoryId = 5;
                    menuSelect();
                }
            } else if(v.getId() == R.id.category_beauty_hotel_6){
                if (currentCategoryId != 6) {
                    currentCategoryId = 6;
                    menuSelect();
                }
            }
            order = ORDER_POPULAR;
            binding.orderPopular.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));
            binding.orderNewest.setTextColor(ImageUtil.getColor(getContext(), R.color.colorBaseText));
            reqCurrentPage = 1;
            recSubjectListCall(currentCategoryId, order, reqCurrentPage);
        }
    };

    /**
     * Relies on currentCategoryId being a valid index into both arrays; their order must follow
     * the category ids 0 to 6.
     */
    private void menuSelect(){
        TextView[] viewText = {
                binding.plannerRecSubjectCategory.categoryAll0Text,
                binding.plannerRecSubjectCategory.categoryFood1Text,
                binding.plannerRecSubjectCategory.categoryShopping2Text,
                binding.plannerRecSubjectCategory.categorySpot3Text,
                binding.plannerRecSubjectCategory.categoryBeautyClinic4Text,
                binding.plannerRecSubjectCategory.categoryTour5Text,
                binding.plannerRecSubjectCategory.categoryBeautyHotel6Text
        };

        FrameLayout[] layouts = {
                binding.plannerRecSubjectCategory.categoryAll0Bottom,
                binding.plannerRecSubjectCategory.categoryFood1Bottom,
                binding.plannerRecSubjectCategory.categoryShopping2Bottom,
                binding.plannerRecSubjectCategory.categorySpot3Bottom,
                binding.plannerRecSubjectCategory.categoryBeautyClinic4Bottom,
                binding.plannerRecSubjectCategory.categoryTour5Bottom,
                binding.plannerRecSubjectCategory.categoryBeautyHotel6Bottom
        };

        for(int i=0; i<viewText.length; i++){
            // The selected tab gets the toolbar color and its bottom bar; the others get the base
            // text color and their bars are removed from layout.
            if(i == currentCategoryId){
                viewText[i].setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));
                layouts[i].setVisibility(View.VISIBLE);

                final int categoryIndex =i;
                ViewTreeObserver viewTreeObserver = binding.plannerRecSubjectCategory.horizontalScrollView.getViewTreeObserver();
                if(viewTreeObserver.isAlive()){
                    viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself first so the scroll happens only once,
                            // after the next layout pass.
                            binding.plannerRecSubjectCategory.horizontalScrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            // viewText.length/2 is 3 with integer division, so categories 4, 5 and
                            // 6 scroll the strip to its right end and 0 to 3 to its left end.
                            if(categoryIndex > viewText.length/2){
                                binding.plannerRecSubjectCategory.horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                            }else{
                                binding.plannerRecSubjectCategory.horizontalScrollView.fullScroll(View.FOCUS_LEFT);
                            }
                        }
                    });
                }
            } else {
                viewText[i].setTextColor(ImageUtil.getColor(getContext(), R.color.colorBaseText));
                layouts[i].setVisibility(View.GONE);
            }
        }
    }

    private void recSubjectListCall(int category, int sort, int page) {
        showLoadingProgress();
        // Only the newest list request stays active; the cancelled one ends in onFailure and is
        // ignored there.
        if (responseCall != null) responseCall.cancel();
        // The area's getFno() value, category, sort, page and language form the request;
        // APIHelper.enqueueWithRetry runs it asynchronously.
        responseCall = Net.getInstance().getMemberImpFactory(getContext()).RecSubjectPOST(getPlannerSelectArea(getContext()).getFno()
        , category, sort, page, getLanguage());
        APIHelper.enqueueWithRetry(getContext(), responseCall, new Callback<RecSubjectResponse>() {
            @Override
            public void onResponse(Call<RecSubjectResponse> call, Response<RecSubjectResponse> response) {
                hideProgress();
                if (response != null) {
                    Log.e(TAG, "response : " + response);
                    if (response.isSuccessful()) {
                        // isOK() is the server's own result flag, checked separately from the HTTP
                        // status.
                        if(response.body().isOK()){
                            // totalPage and currentPage come from the server, so the paging guards
                            // in the scroll listeners follow what was returned, not what was
                            // requested.
                            totalPage = response.body().getTp();
                            currentPage = response.body().getCp();
                            // The journey count in each response refreshes the bottom menu's
                            // travel label.
                            setMyjourneyCount(response.body().getMyJourneyCount(),binding.plannerPlaceRecBottomMenuView.plannerBottomMenuMytravelText);

                            mPhotos = response.body().getRecSubList();
                            // A null list hides the list and the sort bar and shows the empty
                            // layout instead.
                            if (mPhotos == null) {
                                binding.nestedScrollview.setVisibility(View.GONE);
                                binding.orderLayout.setVisibility(View.GONE);
                                binding.nullLayout.setVisibility(View.VISIBLE);
                            }
                            else  {
                                binding.nestedScrollview.setVisibility(View.VISIBLE);
                                binding.orderLayout.setVisibility(View.VISIBLE);
                                binding.nullLayout.setVisibility(View.GONE);

                                // The server's page number decides whether to replace or append:
                                // page 1 replaces the data (first load, a new category or sort, a
                                // resume) and later pages add to it.
                                if (currentPage == 1) {
                                    mAdapter.setDataSource(mPhotos);
                                } else {
                                    mAdapter.addDataSource(mPhotos);
                                }
                                Log.i("TAG", "mPhotos : " + mPhotos);
                            }
                        } else {
                            // Stepping the requested page back lets the next bottom-of-scroll
                            // event retry the same page. Example: a failed page 3 leaves req=2,
                            // cp=2, which passes the guards again.
                            reqCurrentPage = page - 1;
                            showAlertMessageDialog(response.body().getResultMsg());
                        }
                    } else {
                        Log.e(TAG, "RecSubjectPOST error" + response);
                        reqCurrentPage = page - 1;
                        showErrorDialog();
                    }
                } else {
                    reqCurrentPage = page - 1;
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<RecSubjectResponse> call, Throwable t) {
                // The progress indicator is hidden after the cancel check, so a cancelled request
                // leaves the indicator of the request that replaced it.
                Log.e(TAG, "RecSubjectPOST onFailure : " + t.toString());
                if (call.isCanceled()) {
                    return;
                }
                // Same step back as in onResponse, so the failed page can be requested again.
                reqCurrentPage = page - 1;
                hideProgress();

                // No dialog is shown once the fragment has no activity.
                if (getActivity() == null) {
                    return;
                }

                showErrorDialog();
            }
        });
    }

    /**
     * Like taps require a login. A logged-in tap posts the like; otherwise the login page opens.
     */
    private PlannerRecSubjectListAdapter.ClickListener itemOnClickListener = new PlannerRecSubjectListAdapter.ClickListener() {
        @Override
        public void onClick(View view, int position, RecSubList item) {
            if(view.getId() == R.id.like_btn){
                if(isLogin()) {
                    showLoadingProgress();
                    // The item's numeric id is sent as a string. This call is not cancelled before
                    // a new one, so only the latest is held for onDestroyView.
                    subjectLikeResponseCall = Net.getInstance().getMemberImpFactory(getContext()).SubjectLikePost(String.valueOf(item.getId()));
                    APIHelper.enqueueWithRetry(getContext(), subjectLikeResponseCall, new Callback<ForumLikeResponse>() {
                        @Override
                        public void onResponse(Call<ForumLikeResponse> call, Response<ForumLikeResponse> response) {
                            hideProgress();
                            if (response.isSuccessful()) {
                                if(response.body().isOK()){
                                    showHeartAnimation(view, response.body(),false);
                                    setMyjourneyCount(response.body().getMyJourneyCount(),binding.plannerPlaceRecBottomMenuView.plannerBottomMenuMytravelText);
                                    // The adapter updates the row at the tapped position with the
                                    // server's like state and count, and the heart animation plays
                                    // on the tapped view.
                                    mAdapter.subjectLike(position, response.body().isExist(), response.body().getLikeCount(),false);
                                } else {
                                    Log.e(TAG, "추천 주제 좋아요 실패 : " + response.errorBody());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ForumLikeResponse> call, Throwable t) {
                            hideProgress();
                            Log.e(TAG,"추천 주제 좋아요 실패 : " + t.toString());
                        }
                    });

                } else {
                    // WebviewActivity receives the login URL under its TAG key.
                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                    startActivity(intent);
                }
            }
        }
    };
}
