/*
 * A modal search screen for places in the area the planner currently has selected. Each edit in
 * the search field sends an autocomplete request, and the reply fills a dropdown with server
 * suggestions first and locally stored search history after them. Submitting by the keyboard's
 * search key, the search icon or a tapped dropdown row saves the keyword to history, closes the
 * dropdown and loads page 1 of results. Scrolling to the bottom then loads later pages, tracked by
 * the reqCurrentPage, currentPage and totalPage fields. Tapping a result's heart sends a like
 * request, or opens the login page when signed out.
 */
package com.talterel.map.cn.planner.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.FragmentPlannerSearchBinding;
import com.talterel.map.cn.mypage.myhotel.model.AutoKeywordResponse;
import com.talterel.map.cn.planner.adapter.PlannerSearchResultAdapter;
import com.talterel.map.cn.planner.model.ForumLikeResponse;
import com.talterel.map.cn.planner.model.PopularPlaceListResponse;
import com.talterel.map.cn.search.adapter.SearchResultAdapter;
import com.talterel.map.cn.search.fragment.SearchAddFragment;
import com.talterel.map.cn.search.fragment.SearchResultDetailFragment;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every handler below reads binding, so none of them may run before onActivityCreated has bound
 * the view.
 */
public class PlannerSearchFragment extends BaseModalFragment {
    private static final String TAG = "PlannerSearchFragment";

    /**
     * 구분값
     */
    public static final String ARG_FNO = "ARG_FNO";
    public static final String ARG_AREA_NAME = "ARG_AREA_NAME";

    /**
     * 자동검색을 위한 변수
     */
    String mKeyword;
    /**
     * Which bottom-menu item is highlighted: "SEARCH_TAP_PLANNER" or "SEARCH_TAP_REC"; any other
     * value, including null, highlights neither.
     */
    String mTap;
    /**
     * Set true whenever the field gains focus; the next successful autocomplete reply with a
     * non-null list then only flips it back to false and is dropped, so that reply never opens the
     * dropdown.
     */
    private boolean isCreate = true;
    /**
     * Number of server suggestion rows at the top of the dropdown; onBtnClick subtracts it from a
     * row position to get the history index, and it is zeroed whenever only history is shown.
     */
    private int autoKeywordCount;
    /**
     * True while an autocomplete request is outstanding, so the next request cancels it first.
     */
    boolean isExecutedAutoKeyword;

    /**
     * Assigned in onActivityCreated from the already inflated view.
     */
    private FragmentPlannerSearchBinding binding;

    private SearchResultAdapter autoKeywordAdapter;
    /**
     * Outstanding calls are kept so a newer request, or onDestroyView, can cancel them.
     */
    private Call<AutoKeywordResponse> autoKeywordCall;
    private Call<PopularPlaceListResponse> resultCall;
    private Call<ForumLikeResponse> forumLikePost;
    private PlannerSearchResultAdapter resultAdapter;

    /**
     * Page most recently asked for; it runs one ahead of currentPage while a request is pending
     * and is rolled back when that request fails.
     */
    private int reqCurrentPage;
    /**
     * Page count from the response's getTp(); 0 means no results.
     */
    private int totalPage;
    /**
     * Page the server says it returned, from getCp(); the scroll listener compares reqCurrentPage
     * with it.
     */
    private int currentPage;
    /**
     * Title view inside the place-select menu item, showing the selected area's name.
     */
    private TextView mMenuPlaceSelectTitle;

    /**
     * 생성자
     */
    public PlannerSearchFragment() {
    }

    /**
     * 생성자_1
     */
    public static PlannerSearchFragment newInstance() {
        // Without a tab argument mTap stays null, so no bottom-menu item is highlighted.
        PlannerSearchFragment fragment = new PlannerSearchFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 생성자_2
     */
    public static PlannerSearchFragment newInstance(String tap) {
        // The tab is read back from "ARG_SEARCH_TAP" in onCreate.
        PlannerSearchFragment fragment = new PlannerSearchFragment();
        Bundle args = new Bundle();
        args.putString("ARG_SEARCH_TAP", tap);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * onCreate
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mTap = getArguments().getString("ARG_SEARCH_TAP");
        }
    }

    /**
     * onCreateView
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates; views are bound later in onActivityCreated through bind(getView()).
        return inflater.inflate(R.layout.fragment_planner_search, container, false);
    }

    /**
     * onActivityCreated
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding = FragmentPlannerSearchBinding.bind(getView());

        binding.toolbar.setTitle(getResources().getString(R.string.txt_search_area));

        binding.toolbar.inflateMenu(R.menu.menu_planner);
        setToolbar(binding.toolbar);

        binding.searchBarIcon.setOnClickListener(onClick);
        binding.searchBarDel.setOnClickListener(onClick);

        binding.searchListBackground.setOnClickListener(onClick);
        binding.toolbar.setOnClickListener(onClick);
        binding.searchTopParent.setOnClickListener(onClick);

        binding.searchBarEdit.setOnEditorActionListener(editorActionListener);
        binding.searchBarEdit.setOnFocusChangeListener(focusChangeListener);
        binding.searchBarEdit.addTextChangedListener(textChange);

        // The hint is the search string with its "{location}" placeholder replaced by getCnName()
        // of the selected planner area.
        String searchText = getString(R.string.string_search_location).replace("{location}",
                getPlannerSelectArea(getContext()).getCnName());
        binding.searchBarEdit.setHint(searchText);

        // Starts disabled; the text watcher and the focus listener enable it once the field holds
        // text.
        binding.searchBarIcon.setEnabled(false);

        if ("SEARCH_TAP_PLANNER".equals(mTap)) {
            binding.plannerBottomMenuView.plannerBottomMenuHomeIcon.setImageResource(R.drawable.m_planner_icon_press);
            binding.plannerBottomMenuView.plannerBottomMenuHomeText.setTextColor(ImageUtil.getColor(getContext(),
                    R.color.colorToolbar));
        } else if ("SEARCH_TAP_REC".equals(mTap)) {
            binding.plannerBottomMenuView.plannerBottomMenuPlaceRecIcon.setImageResource(R.drawable.m_place_star_icon_press);
            binding.plannerBottomMenuView.plannerBottomMenuPlaceRecText.setTextColor(ImageUtil.getColor(getContext(),
                    R.color.colorToolbar));
        }

        // Besides the list setup, this call also shows the keyboard on the search field.
        setAutoKeywordRecyclerView();
        setSearchResultRecyclerView();
    }

    /**
     * onResume
     */
    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so the journey count reflects changes made on other screens.
        setMyjourneyCount(binding.plannerBottomMenuView.plannerBottomMenuMytravelText);
    }

    /**
     * onStart
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * onStop
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * onPause
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * onDestroyView
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancelling here stops the callbacks, which touch binding and views, from running after
        // the view is gone.
        if (autoKeywordCall != null) autoKeywordCall.cancel();
        if (resultCall != null) resultCall.cancel();
    }

    /**
     * onClick 공통 메서드
     */
    @Override
    public void onControlClick(@NonNull View view) {
        super.onControlClick(view);
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        // The toolbar's own search button is hidden, and the place button shows the area that
        // searches are limited to.
        MenuItem mPlaceBtnItem = menu.findItem(R.id.planner_select_btn);
        menu.findItem(R.id.search_btn).setVisible(false);

        mMenuPlaceSelectTitle = (TextView) mPlaceBtnItem.getActionView().findViewById(R.id.place_select_btn);
        mMenuPlaceSelectTitle.setText(getPlannerSelectArea(getContext()).getCnName());
    }

    @Override
    protected boolean onToolbarItemSelected(final MenuItem item) {

        if (item.getItemId() == R.id.planner_select_btn) {

            // Swaps this screen for the area picker; commitAllowingStateLoss avoids an exception
            // if state was already saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, PlannerSelectFragment.newInstance())
                    .commitAllowingStateLoss();

        } else if (item.getItemId() == R.id.home_btn) {
            onHomeClick(getActivity());
        }

        // The result of super.onOptionsItemSelected is returned whether or not one of the items
        // above matched.
        return super.onOptionsItemSelected(item);
    }

    /**
     * 자동검색 리스트
     **/
    private void setAutoKeywordRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.searchRecyclerView.setLayoutManager(layoutManager);
        // Touching the dropdown hides the keyboard; the listener returns false, so scrolling and
        // row clicks still reach the list.
        binding.searchRecyclerView.setOnTouchListener(onTouchListener);
        autoKeywordAdapter = new SearchResultAdapter(getContext());
        autoKeywordAdapter.setItemClick(itemClick);
        autoKeywordAdapter.setOnBtnClick(onBtnClick);
        binding.searchRecyclerView.setAdapter(autoKeywordAdapter);
        // 자동으로 키보드 보여주기
        showKeyboard(getActivity(), binding.searchBarEdit);

        // The footer's delete-all button wipes the whole stored history and closes the dropdown.
        binding.searchRecyclerViewFooter.searchListBottomAllDel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                binding.searchListParent.setVisibility(View.GONE);
                binding.searchListBackground.setVisibility(View.GONE);
                PreferenceManager.getInstance(getContext()).
                        clearStringArrayListItem("SEARCH_HISTORY_KEYWORD");
            }
        });

        binding.searchRecyclerViewFooter.searchListBottomCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                focusClear();
            }
        });
    }

    /**
     * 검색 결과 리스트 세팅
     **/
    private void setSearchResultRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        resultAdapter = new PlannerSearchResultAdapter(getContext());
        resultAdapter.setClickListener(itemOnClickListener);
        binding.recyclerView.setAdapter(resultAdapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                //만약에 reqCurrentPage 가 currentPage 보다 클경우 return
                if (reqCurrentPage > currentPage) return;

                //스크롤이 끝에 있는지 파악
                if (recyclerView.canScrollVertically(-1)) {
                    if (!recyclerView.canScrollVertically(1)
                            && reqCurrentPage < totalPage) {
                        reqCurrentPage = reqCurrentPage + 1;
                        onRetrofitPlannerSearch(mKeyword, reqCurrentPage);
                    }
                }
            }
        });

    }

    /**
     * Keyword search Rectclerview 가변 높이 조절
     **/
    private void setRecyclerviewHeight() {
        // Height is the row height times the adapter's row count; if a row were 50px and there
        // were 8 rows, 400px would be clamped to the max height dimension when it is smaller,
        // otherwise the list wraps its content.
        int height = 0; //아이템 뷰 크기 * 노출되는 아이템의 수

        if (autoKeywordAdapter != null) {
            height = getContext().getResources().getDimensionPixelOffset(R.dimen.search_list_item_height)
                    * autoKeywordAdapter.getItemCount();
        }

        if (height > getContext().getResources().getDimensionPixelOffset(R.dimen.search_recyclerview_max_height)) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.searchRecyclerView.getLayoutParams();
            layoutParams.height = getContext().getResources().getDimensionPixelOffset(R.dimen.search_recyclerview_max_height);
            binding.searchRecyclerView.setLayoutParams(layoutParams);
        } else {
            // Below the cap, fresh params are set, so any margins or weight from the previous
            // params are dropped.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.searchRecyclerView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 키워드 검색 Recyclerview 감추기
     **/
    private void onlyShowKeyboard() {
        binding.searchListParent.setVisibility(View.GONE);
        binding.searchListBackground.setVisibility(View.GONE);
    }

    /**
     * 키워드 검색 Recyclerview 보여주기
     **/
    private void showKeyboardAndHistory() {
        // Zeroing the count makes every dropdown row count as history when onBtnClick computes
        // indices.
        autoKeywordCount = 0;
        autoKeywordAdapter.notifyChanged();
        binding.searchListParent.setVisibility(View.VISIBLE);
        binding.searchListBackground.setVisibility(View.VISIBLE);
        binding.searchListBackground.setBackgroundColor(ImageUtil.getColor(getContext(),
                R.color.colorSearchHistoryBackground));
        setRecyclerviewHeight();
    }

    /**
     * 포커스 clear 및 키보드, 리스트 감추기
     **/
    public void focusClear() {
        hideKeyboard(getActivity());
        binding.searchListParent.setVisibility(View.GONE);
        binding.searchListBackground.setVisibility(View.GONE);
        binding.searchBarEdit.clearFocus();
    }

    /**
     * 키워드 검색
     **/
    public void searchKeyword() {
        // Analytics is logged for any non-empty input, even spaces only; input such as "  " trims
        // to empty, clears the field and shows the same alert as empty input.
        String keyword = binding.searchBarEdit.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            // 검색 버튼 클릭 이벤트
            Bundle eventBundle = new Bundle();
            eventBundle.putString("name", "07_planner_bt_search");
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
            firebaseAnalytics.logEvent("click_btn", eventBundle);

            // 키보드 감추기, popup 감추기
            keyword = keyword.trim();
            if (!TextUtils.isEmpty(keyword)) {
                addSearchReultListFragment(keyword);
            } else {
                binding.searchBarEdit.setText("");
                showAlertMessageDialog(getString(R.string.string_input_keyword));
            }
        } else {
            // 입력해 주시라는 alert popup을 띄워준다.
            showAlertMessageDialog(getString(R.string.string_input_keyword));
        }
    }

    private void addSearchReultListFragment(String keyword) {
        // The keyword goes into history before the search runs; the field is filled only when
        // empty, so text typed by the user stays as typed.
        PreferenceManager.getInstance(getContext()).
                saveStringArrayListItem("SEARCH_HISTORY_KEYWORD", keyword);
        if (TextUtils.isEmpty(binding.searchBarEdit.getText())) {
            binding.searchBarEdit.setText(keyword);
        }
        focusClear();
        // mKeyword is kept so the scroll listener can request later pages for the same search.
        mKeyword = keyword;
        reqCurrentPage = 1;
        onRetrofitPlannerSearch(keyword, 1);
    }

    /**
     * 자동검색
     **/
    private void onRetrofitAutoKeyword(String keyword) {
        // Only the newest request stays alive, so a late reply for older text cannot overwrite
        // suggestions for newer text.
        if (isExecutedAutoKeyword) {
            if (autoKeywordCall != null) {
                autoKeywordCall.cancel();
            }
        }

        isExecutedAutoKeyword = true;

        String query = keyword;
        try {
            // Encoding with UTF-8 cannot fail on Java, so the raw keyword fallback is only
            // nominal.
            query = URLEncoder.encode(keyword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        autoKeywordCall = Net.getInstance().getMemberImpFactory(getContext()).AutoKeywordsPost(query, getLanguage());
        autoKeywordCall.enqueue(new Callback<AutoKeywordResponse>() {
            @Override
            public void onResponse(Call<AutoKeywordResponse> call, Response<AutoKeywordResponse> response) {

                if (!isFinishingActivity()) return;

                // If focus has left the text field, for example because a search was already
                // submitted, the reply is ignored and the dropdown stays closed.
                if (!(getActivity().getCurrentFocus() instanceof EditText)) return;

                if (response.isSuccessful()) {
                    if (response.body().isOK()) {
                        if (response.body().getList() != null) {
                            // Dropped reply right after the field gains focus; see isCreate.
                            if (isCreate) {
                                isCreate = false;
                                return;
                            }

                            // Suggestion rows are counted here, before history rows are added, so
                            // onBtnClick can tell them apart.
                            autoKeywordCount = response.body().getList().size();

                            if (autoKeywordCount != 0) {
                                ArrayList<String> searchHistoryList = PreferenceManager.getInstance(getContext()).
                                        readStringArrayList("SEARCH_HISTORY_KEYWORD");

                                // With stored history the footer with the delete-all and cancel
                                // buttons is shown under a box with a bottom edge; without history
                                // the footer is hidden and a plain box is used.
                                if (searchHistoryList != null && searchHistoryList.size() != 0) {
                                    binding.searchRecyclerViewFooterParent.setVisibility(View.VISIBLE);
                                    ImageUtil.setImageBackground(getContext(), binding.searchRecyclerView,
                                            ImageUtil.getImageDrawabe(getContext(), R.drawable.search_with_bottom_box));
                                } else {
                                    binding.searchRecyclerViewFooterParent.setVisibility(View.GONE);
                                    ImageUtil.setImageBackground(getContext(), binding.searchRecyclerView,
                                            ImageUtil.getImageDrawabe(getContext(), R.drawable.search_box));
                                }
                                autoKeywordAdapter.setData(keyword, response.body().getList(), searchHistoryList);
                            } else {
                                autoKeywordCount = 0;
                                autoKeywordAdapter.notifyChanged();
                                ImageUtil.setImageBackground(getContext(), binding.searchRecyclerView,
                                        ImageUtil.getImageDrawabe(getContext(), R.drawable.search_with_bottom_box));
                            }

                            // Visibility depends on the adapter's total row count, not on
                            // autoKeywordCount alone.
                            if (autoKeywordAdapter.getItemCount() != 0) {
                                binding.searchListParent.setVisibility(View.VISIBLE);
                                binding.searchListBackground.setVisibility(View.VISIBLE);
                                setRecyclerviewHeight();
                            } else {
                                binding.searchListParent.setVisibility(View.GONE);
                                binding.searchListBackground.setVisibility(View.GONE);
                            }
                        } else {
                            autoKeywordCount = 0;
                            autoKeywordAdapter.notifyChanged();
                            ImageUtil.setImageBackground(getContext(), binding.searchRecyclerView,
                                    ImageUtil.getImageDrawabe(getContext(), R.drawable.search_with_bottom_box));
                        }
                    }
                }

                // Reached on every path that doesn't return early, so the next request won't
                // cancel a call that has already finished.
                isExecutedAutoKeyword = false;
            }

            @Override
            public void onFailure(Call<AutoKeywordResponse> call, Throwable t) {
                Log.e("AutoHotelPost", "AutoKeywordsPost : onFailure");

                // A cancelled call leaves the flag alone, because whatever cancelled it has
                // started or will start a newer request that owns the flag.
                if (getContext() != null && !call.isCanceled()) {
                    isExecutedAutoKeyword = false;
                }

                if (call.isCanceled()) return;
            }
        });
    }

    /**
     * 포럼 검색
     **/
    private void onRetrofitPlannerSearch(String keyword, int currentPage) {
        // Cancelling autocomplete keeps a late reply from reopening the dropdown over the results;
        // cancelling the previous result call means only the newest page request delivers data.
        if (autoKeywordCall != null) {
            autoKeywordCall.cancel();
        }

        if (resultCall != null) {
            resultCall.cancel();
        }

        // A new search empties the adapter and restarts the typePoi numbering; later pages keep
        // both.
        if (currentPage == 1) {
            resultAdapter.initData();
            typePoi = 0;
        }

        showLoadingProgress();

        String query = keyword;
        try {
            query = URLEncoder.encode(keyword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The search is limited to the selected area's getFno(); the page number is sent as given.
        resultCall = Net.getInstance().getMemberImpFactory(getContext()).SearchForumPost(getPlannerSelectArea(getContext()).getFno(),
                query, currentPage, getLanguage());
        APIHelper.enqueueWithRetry(getContext(), resultCall, new Callback<PopularPlaceListResponse>() {
            @Override
            public void onResponse(Call<PopularPlaceListResponse> call, Response<PopularPlaceListResponse> response) {
                hideProgress();
                focusClear();
                if (response != null && response.isSuccessful() && response.body() != null) {
                    Log.e("SearchForumPost", "response : " + response);
                    if (response.body().isOK()) {
                        totalPage = response.body().getTp();
                        // The class name is needed because the currentPage parameter hides the
                        // field.
                        PlannerSearchFragment.this.currentPage = response.body().getCp();

                        if (totalPage != 0) {
                            binding.zeroView.setVisibility(View.GONE);
                            ArrayList<SearchResult> data = new ArrayList<>();
                            data.addAll(response.body().getList());

                            // Results whose typePoi is 0 get consecutive numbers that carry over
                            // across pages. Example: if page 1 holds 10 such results they become 1
                            // to 10, and page 2's continue at 11. Results with a non-zero typePoi
                            // keep it.
                            for (SearchResult result : data) {
                                if (result.getTypePoi() == 0) {
                                    typePoi++;
                                    result.setTypePoi(typePoi);
                                }
                            }

                            // Page 1 replaces the adapter's data together with the keyword and
                            // total count; any later page is appended.
                            if (PlannerSearchFragment.this.currentPage == 1) {
                                resultAdapter.setDataSouce(keyword, response.body().getCount(), data);
                            } else {
                                resultAdapter.addDataSouce(data);
                            }
                        } else {
                            binding.zeroView.setVisibility(View.VISIBLE);
                            resultAdapter.initData();
                            resultAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Rolling back to the page before the failed one lets the next scroll to
                        // the bottom retry it. Example: a failed page 3 sets reqCurrentPage to 2,
                        // which is not ahead of currentPage 2, so the next scroll requests page 3
                        // again.
                        reqCurrentPage = currentPage - 1;
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    reqCurrentPage = currentPage - 1;
                    Log.e("SearchForumPost", "response error");
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<PopularPlaceListResponse> call, Throwable t) {
                // A cancelled call leaves reqCurrentPage alone, because the request that replaced
                // it has already set its own page.
                if (call.isCanceled()) return;

                reqCurrentPage = currentPage - 1;
                Log.e(TAG, "SearchForumPost onFailure : " + t.getMessage());
                showErrorDialog();
            }
        });
    }

    /**
     * 포럼 좋아요 API
     */
    private void onRetrofitForumLike(View view, int position, int dseq, int couponCount) {
        // When signed out, no request is sent; the login page opens in WebviewActivity instead.
        if (isLogin()) {
            // Only the latest like request is kept; an earlier one still in flight is cancelled.
            if (forumLikePost != null) {
                forumLikePost.cancel();
            }

            forumLikePost = Net.getInstance().getMemberImpFactory(getActivity()).ForumLikePost(String.valueOf(dseq));

            showLoadingProgress();

            APIHelper.enqueueWithRetry(getActivity(), forumLikePost, new Callback<ForumLikeResponse>() {
                @Override
                public void onResponse(Call<ForumLikeResponse> call, Response<ForumLikeResponse> response) {
                    hideProgress();
                    if (response.isSuccessful()) {
                        if (response.body().isOK()) {
                            // The animation, the journey count in the bottom menu and the row's
                            // like state and count at position are all updated from the same
                            // reply.
                            showHeartAnimation(view, response.body(), false);
                            setMyjourneyCount(response.body().getMyJourneyCount(),
                                    binding.plannerBottomMenuView.plannerBottomMenuMytravelText);
                            resultAdapter.forumLike(position, response.body().isExist(), response.body().getLikeCount());
                        } else {
                            showAlertMessageDialog(response.body().getResultMsg());
                        }
                    } else {
                        showErrorDialog();
                    }
                }

                @Override
                public void onFailure(Call<ForumLikeResponse> call, Throwable t) {
                    if (call.isCanceled()) return;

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


    // search start
    private OnSingleClickListener onClick = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            // Clearing the text also fires the text watcher, which disables the search icon and
            // hides the delete button.
            if (v.getId() == R.id.search_bar_del) {
                binding.searchBarEdit.setText("");
                autoKeywordAdapter.initKeyword();
            } else if (v.getId() == R.id.search_address_bar_parent) {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment, SearchAddFragment.newInstance()).addToBackStack(null).commit();
            } else if (v.getId() == R.id.search_bar_icon) {
                searchKeyword();
            } else if (v.getId() == R.id.toolbar
                    || v.getId() == R.id.search_top_parent
                    || v.getId() == R.id.search_list_background) {
                focusClear();
            }
        }
    };

    private PlannerSearchResultAdapter.ClickListener itemOnClickListener = new PlannerSearchResultAdapter.ClickListener() {
        @Override
        public void onClick(View v, int pos, SearchResult result) {
            if (v.getId() == R.id.planner_poi_parent) {
                // The detail screen is added on top with a back-stack entry, so going back returns
                // to these results.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment, SearchResultDetailFragment.newInstance(result.getDseq())).addToBackStack(null).commit();
            } else if (v.getId() == R.id.planner_poi_review_heart_icon) {
                onRetrofitForumLike(v, pos, result.getDseq(), result.getCouponCount());
            }
        }
    };

    SearchResultAdapter.ItemClick itemClick = new SearchResultAdapter.ItemClick() {
        @Override
        public void onClick(View v, int pos, Object text) {
            // Setting the text fires the text watcher, which starts an autocomplete request; the
            // search below cancels it.
            binding.searchBarEdit.setText(text.toString());

            ArrayList<String> searchHistoryList = PreferenceManager.getInstance(getContext()).
                    readStringArrayList("SEARCH_HISTORY_KEYWORD");

            // pos is a dropdown position, so a history entry is removed only when that same index
            // in history holds the same text; the search below then saves the keyword again.
            if (searchHistoryList.size() > pos && text.toString().equals(searchHistoryList.get(pos))) {
                if (!PreferenceManager.getInstance(getContext()).
                        removeStringArrayListItem("SEARCH_HISTORY_KEYWORD", pos)) {
                    showErrorDialog();
                }
            }

            // 검색 결과 조회
            addSearchReultListFragment(text.toString());
        }
    };

    SearchResultAdapter.OnBtnClick onBtnClick = new SearchResultAdapter.OnBtnClick() {
        @Override
        public void onClick(View v, int pos) {
            // 전체 삭제 버튼 클릭
            if (v.getId() == R.id.search_list_bottom_all_del) {
                binding.searchListParent.setVisibility(View.GONE);
                binding.searchListBackground.setVisibility(View.GONE);
                PreferenceManager.getInstance(getContext()).
                        clearStringArrayListItem("SEARCH_HISTORY_KEYWORD");
            }
            // 부분 삭제 버튼 클릭
            else if (v.getId() == R.id.search_bar_list_item_del) {
                // Converts the dropdown position into a history index. Example: with 3
                // suggestions, position 4 becomes history index 1; a negative result is a
                // suggestion row, which has no delete action here.
                pos = pos - autoKeywordCount;

                if (pos < 0) return;

                // Deleting the last remaining history entry clears the whole list and closes the
                // dropdown.
                if (autoKeywordAdapter.getItemCount() - autoKeywordCount == 1 && pos == 0) {
                    binding.searchListParent.setVisibility(View.GONE);
                    binding.searchListBackground.setVisibility(View.GONE);
                    PreferenceManager.getInstance(getContext()).
                            clearStringArrayListItem("SEARCH_HISTORY_KEYWORD");
                } else {
                    ArrayList<String> searchHistoryList = PreferenceManager.getInstance(getContext()).
                            readStringArrayList("SEARCH_HISTORY_KEYWORD");
                    // Removes the entry and writes the whole list back, then shows history only
                    // with autoKeywordCount reset.
                    searchHistoryList.remove(pos);
                    PreferenceManager.getInstance(getContext()).
                            saveStringArrayList("SEARCH_HISTORY_KEYWORD", searchHistoryList);
                    autoKeywordCount = 0;
                    autoKeywordAdapter.notifyChanged();
                    binding.searchListParent.setVisibility(View.VISIBLE);
                    binding.searchListBackground.setVisibility(View.VISIBLE);
                    setRecyclerviewHeight();
                }
            }
        }
    };

    private TextWatcher textChange = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Runs on every edit: the dropdown is reopened from the current adapter rows before a
            // fresh autocomplete request is sent.
            if (autoKeywordAdapter.getItemCount() != 0) {
                showKeyboardAndHistory();
            } else {
                onlyShowKeyboard();
            }

            // The search icon and delete button follow whether the field holds any text.
            if (count <= 0 && TextUtils.isEmpty(binding.searchBarEdit.getText().toString())) {
                binding.searchBarIcon.setEnabled(false);
                binding.searchBarDel.setVisibility(View.INVISIBLE);
                autoKeywordAdapter.initKeyword();
            } else {
                binding.searchBarIcon.setEnabled(true);
                binding.searchBarDel.setVisibility(View.VISIBLE);
            }

            // Empty text sends no autocomplete request.
            if (TextUtils.isEmpty(s)) return;

            onRetrofitAutoKeyword(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            switch (actionId) {
                // Only the keyboard's search action is handled; any other action returns false so
                // the default handling applies.
                case EditorInfo.IME_ACTION_SEARCH:
                    searchKeyword();
                    return true;
            }
            return false;
        }
    };

    View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {

                onlyShowKeyboard();

                // Arms isCreate so the first autocomplete reply after focus is gained is dropped.
                isCreate = true;

                if (!TextUtils.isEmpty(binding.searchBarEdit.getText())) {
                    binding.searchBarDel.setVisibility(View.VISIBLE);
                    binding.searchBarIcon.setEnabled(true);
                } else {
                    binding.searchBarDel.setVisibility(View.GONE);
                    binding.searchBarIcon.setEnabled(false);
                }
            } else {
                // Losing focus closes the dropdown and the delete button but keeps the search icon
                // enabled while text remains.
                binding.searchBarDel.setVisibility(View.GONE);
                binding.searchListParent.setVisibility(View.GONE);
                binding.searchListBackground.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(binding.searchBarEdit.getText())) {
                    binding.searchBarIcon.setEnabled(true);
                } else {
                    binding.searchBarIcon.setEnabled(false);
                }
            }
        }
    };

    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning false leaves the touch for the list to handle.
            hideKeyboard(getActivity());
            return false;
        }
    };

    /**
     * Running number given to results that arrive with typePoi 0; reset only when page 1 is
     * requested.
     */
    private int typePoi = 0;
}
