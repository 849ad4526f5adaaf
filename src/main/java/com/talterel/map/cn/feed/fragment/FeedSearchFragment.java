/*
 * Runs the feed keyword search screen: typing fetches autocomplete suggestions that are shown
 * together with stored search history, and submitting a keyword runs a paged check-in search whose
 * rows open a gather activity. Text changes go through textChange into onRetrofitAutoKeyword,
 * which fills autoKeywordAdapter. The search icon, the IME search action and suggestion taps all
 * lead to addSearchReultListFragment, which saves history, resets paging and requests page 1
 * through onRetrofitFeedSearch. Reaching the list bottom requests the next page. The listeners
 * share binding, mKeyword, autoKeywordCount and the three page counters, and binding must be set
 * in onActivityCreated before any of them fire.
 */
package com.talterel.map.cn.feed.fragment;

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
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.FragmentPlannerSearchBinding;
import com.talterel.map.cn.feed.activity.FeedListCheckinGatherActivity;
import com.talterel.map.cn.feed.adapter.FeedSearchResultAdapter;
import com.talterel.map.cn.feed.model.FeedList;
import com.talterel.map.cn.mypage.myhotel.model.AutoKeywordResponse;
import com.talterel.map.cn.planner.model.PopularPlaceListResponse;
import com.talterel.map.cn.search.adapter.SearchResultAdapter;
import com.talterel.map.cn.search.fragment.SearchAddFragment;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedSearchFragment extends BaseModalFragment {

    private static final String TAG = "FeedSearchFragment";

    /**
     * Bound in onActivityCreated and used by every listener without a null check, so no listener
     * may run before that point.
     */
    private FragmentPlannerSearchBinding binding;

    /**
     * Feeds searchRecyclerView, which shows suggestion rows ahead of stored history rows;
     * autoKeywordCount tells the two apart.
     */
    private SearchResultAdapter autoKeywordAdapter;
    private FeedSearchResultAdapter resultAdapter;

    /**
     * Last submitted keyword; the scroll listener reuses it to request further pages of the same
     * search.
     */
    String mKeyword;

    /**
     * Set while an autocomplete call may be pending, so the next onRetrofitAutoKeyword cancels the
     * older call before starting a new one.
     */
    boolean isExecutedAutoKeyword;
    public static final String ARG_FNO = "ARG_FNO";

    /**
     * Kept so a newer request, or onDestroyView, can cancel the pending call.
     */
    private Call<AutoKeywordResponse> autoKeywordCall;
    private Call<PopularPlaceListResponse> resultCall;

    /**
     * Number of suggestion rows at the top of autoKeywordAdapter from the last autocomplete reply;
     * onBtnClick subtracts it to turn a row position into a history index, and it is reset to 0
     * whenever the list shows history only.
     */
    private int autoKeywordCount;

    /**
     * totalPage and currentPage come from the last successful search reply; reqCurrentPage is the
     * page last asked for, so reqCurrentPage > currentPage means a page request is still pending,
     * and every failure rolls it back to currentPage.
     */
    private int totalPage;
    private int currentPage;
    private int reqCurrentPage;

    public static FeedSearchFragment newInstance() {
        return new FeedSearchFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_planner_search, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding happens here rather than in onCreateView; every listener and adapter below
        // depends on it.
        binding = FragmentPlannerSearchBinding.bind(getView());

        binding.toolbar.setTitle(getResources().getString(R.string.txt_realtime_feed));
        setToolbar(binding.toolbar);

        Bundle bundle = new Bundle();
        bundle.putString("name", "08_Feed_search");
        FirebaseAnalytics.getInstance(getContext()).logEvent("load_page", bundle);

        // The shared search layout carries a bottom menu that this feed screen hides.
        binding.plannerPlaceRecBottomMenu.setVisibility(View.GONE);

        // Icon shown in zeroView when a search returns no pages.
        binding.zeroIcon.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.feed_none_icon));

        binding.searchBarIcon.setOnClickListener(onClick);
        binding.searchBarDel.setOnClickListener(onClick);
        binding.searchListBackground.setOnClickListener(onClick);
        binding.toolbar.setOnClickListener(onClick);
        binding.searchTopParent.setOnClickListener(onClick);

        binding.searchBarEdit.setOnEditorActionListener(editorActionListener);
        binding.searchBarEdit.setOnFocusChangeListener(focusChangeListener);
        binding.searchBarEdit.addTextChangedListener(textChange);

        String hintText = getString(R.string.txt_feed_search_hint);
        binding.searchBarEdit.setHint(hintText);

        // Starts disabled because the field is empty; textChange and focusChangeListener enable it
        // once text exists.
        binding.searchBarIcon.setEnabled(false);

        setAutoKeywordRecyclerView();
        setSearchResultRecyclerView();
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

        // Cancelled calls report onFailure with isCanceled() true; the result callback returns on
        // that before touching any view.
        if(autoKeywordCall != null) autoKeywordCall.cancel();
        if(resultCall != null) resultCall.cancel();
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        getActivity().getMenuInflater().inflate(R.menu.menu_main, menu);

        MenuItem mapBtn = menu.findItem(R.id.map_btn);
        // The shared main menu includes a map button that this screen does not show.
        mapBtn.setVisible(false);
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        int id = item.getItemId();

        if(id == R.id.home_btn) {
            onHomeClick(getActivity());
        }

        // The home button is handled and the item is still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Dispatches by view id; taps on the toolbar, the top area or the dimmed background call
     * focusClear, which makes focusChangeListener hide the suggestion list.
     */
    private OnSingleClickListener onClick = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if(v.getId() == R.id.search_bar_del) {
                // Setting empty text fires textChange, which hides the delete button and disables
                // the search icon.
                binding.searchBarEdit.setText("");
                autoKeywordAdapter.initKeyword();
            } else if(v.getId() == R.id.search_address_bar_parent) {
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.fragment, SearchAddFragment.newInstance())
                        .addToBackStack(null)
                        .commit();
            } else if(v.getId() == R.id.search_bar_icon) {
                searchKeyword();
            } else if(v.getId() == R.id.toolbar || v.getId() == R.id.search_top_parent || v.getId() == R.id.search_list_background) {
                focusClear();
            }
        }
    };

    private FeedSearchResultAdapter.ClickListener itemOnClickListener = new FeedSearchResultAdapter.ClickListener() {
        @Override
        public void onClick(View v, int position, SearchResult item) {
            // Copies the search row's fields into a FeedList extra, which putExtra only accepts
            // because FeedList is Parcelable or Serializable.
            if(v.getId() == R.id.feed_result_parent) {
                Intent intent = new Intent(getContext(), FeedListCheckinGatherActivity.class);
                FeedList data = new FeedList(item.getArea(),item.getSno(),item.getDseq(),item.getAbstId(),item.getNdx(),item.getSpxId(),
                        item.getCnName(),item.getLocX(),item.getLocY(),item.getLocL(),item.getfType(),item.getcStatus());
                intent.putExtra("ARG_FEED_CHECKIN_DATA", data);

                startActivity(intent);
            }
        }
    };

    private void setAutoKeywordRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.searchRecyclerView.setLayoutManager(layoutManager);
        // Touching the suggestion list hides the keyboard; returning false lets scrolling and row
        // clicks still go through.
        binding.searchRecyclerView.setOnTouchListener(onTouchListener);

        autoKeywordAdapter = new SearchResultAdapter(getContext());
        autoKeywordAdapter.setItemClick(itemClick);
        autoKeywordAdapter.setOnBtnClick(onBtnClick);
        binding.searchRecyclerView.setAdapter(autoKeywordAdapter);

        // The keyboard opens as soon as the screen is set up.
        showKeyboard(getActivity(), binding.searchBarEdit);

        // Footer "delete all": hides the list and its background and wipes the stored history.
        binding.searchRecyclerViewFooter.searchListBottomAllDel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                binding.searchListParent.setVisibility(View.GONE);
                binding.searchListBackground.setVisibility(View.GONE);
                PreferenceManager.getInstance(getContext()).clearStringArrayListItem("SEARCH_HISTORY_KEYWORD");
            }
        });

        // Footer cancel hides the keyboard and drops focus, which closes the list.
        binding.searchRecyclerViewFooter.searchListBottomCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                focusClear();
            }
        });
    }

    private void setSearchResultRecyclerView() {


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        resultAdapter = new FeedSearchResultAdapter(getContext());
        resultAdapter.setClickListener(itemOnClickListener);
        binding.recyclerView.setAdapter(resultAdapter);

        // Loads the next page when the user reaches the bottom of the result list.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // A request is still pending, so extra scroll events must not fire duplicate page
                // requests.
                if (reqCurrentPage > currentPage) {
                    return;
                }

                // The list must be scrolled away from the top and unable to scroll further down,
                // so a list too short to scroll never triggers paging. For example, with totalPage
                // 3 after page 1 has loaded, reqCurrentPage goes from 1 to 2 and page 2 is
                // requested, and the guard above blocks further requests until currentPage becomes
                // 2.
                if(recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1) && reqCurrentPage < totalPage) {
                    reqCurrentPage += 1;
                    onRetrofitFeedSearch(mKeyword, reqCurrentPage);
                }
            }
        });
    }

    /**
     * A tapped suggestion or history row fills the field and runs the search for that text.
     */
    SearchResultAdapter.ItemClick itemClick = new SearchResultAdapter.ItemClick() {
        @Override
        public void onClick(View v, int position, Object item) {
            binding.searchBarEdit.setText(item.toString());
            // 검색에 해당하는 결과 보여줌
            if (PreferenceManager.getInstance(getContext()).readStringArrayList("SEARCH_HISTORY_KEYWORD").size() > position) {
                if (item.toString().equals(PreferenceManager.getInstance(getContext()).readStringArrayList("SEARCH_HISTORY_KEYWORD").get(position))) {
                    if(!PreferenceManager.getInstance(getContext()).removeStringArrayListItem("SEARCH_HISTORY_KEYWORD", position)) {
                        showErrorDialog();
                    }
                }
            }
            addSearchReultListFragment(item.toString());
        }
    };

    /**
     * Handles the delete buttons inside the suggestion list.
     */
    SearchResultAdapter.OnBtnClick onBtnClick = new SearchResultAdapter.OnBtnClick() {
        @Override
        public void onClick(View view, int position) {
            // 검색어 달고 전체 삭제를 눌렀을 때
            if(view.getId() == R.id.search_list_bottom_all_del) {
                binding.searchListParent.setVisibility(View.GONE);
                binding.searchListBackground.setVisibility(View.GONE);
                PreferenceManager.getInstance(getContext()).clearStringArrayListItem("SEARCH_HISTORY_KEYWORD");
            // 검색어 달고 개별 삭제 시
            } else if(view.getId() == R.id.search_bar_list_item_del) {
                // Turns the row position into a history index: with 3 suggestion rows on top,
                // tapping row 4 deletes history entry 1.
                position = position - autoKeywordCount;

                // A negative index means a suggestion row was tapped, and suggestions are not
                // stored, so nothing is deleted.
                if (position < 0) {
                    return;
                }

                // When the last remaining history row is deleted, the whole list is hidden and the
                // history cleared instead of saving an empty list.
                if (autoKeywordAdapter.getItemCount() - autoKeywordCount == 1 && position == 0) {
                    binding.searchListParent.setVisibility(View.GONE);
                    binding.searchListBackground.setVisibility(View.GONE);
                    PreferenceManager.getInstance(getContext()).clearStringArrayListItem("SEARCH_HISTORY_KEYWORD");
                } else {
                    // Read, remove, save back: the preference holds the whole list, so one entry
                    // can't be removed in place.
                    ArrayList<String> searchHistoryKeywordList = PreferenceManager.getInstance(getContext()).readStringArrayList("SEARCH_HISTORY_KEYWORD");
                    searchHistoryKeywordList.remove(position);
                    PreferenceManager.getInstance(getContext()).saveStringArrayList("SEARCH_HISTORY_KEYWORD", searchHistoryKeywordList);

                    // Suggestions are no longer counted, so later deletes treat every row as
                    // history.
                    autoKeywordCount = 0;
                    autoKeywordAdapter.notifyChanged();

                    binding.searchListParent.setVisibility(View.VISIBLE);
                    binding.searchListBackground.setVisibility(View.VISIBLE);
                    setRecyclerviewHeight();
                }
            }
        }
    };

    /**
     * Sizes the suggestion list to its rows, capped at a maximum height: with 50px rows and a
     * 300px cap, seven rows (350px) pin the height at 300px while five rows (250px) wrap their
     * content.
     */
    private void setRecyclerviewHeight() {
        int count = 0;

        if (autoKeywordAdapter != null) {
            count = autoKeywordAdapter.getItemCount() * getContext().getResources().getDimensionPixelOffset(R.dimen.search_list_item_height);
        }

        if (count > getContext().getResources().getDimensionPixelOffset(R.dimen.search_recyclerview_max_height)) {
            // The cast relies on searchRecyclerView sitting inside a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.searchRecyclerView.getLayoutParams();
            params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.search_recyclerview_max_height);
            binding.searchRecyclerView.setLayoutParams(params);
        } else {
            binding.searchRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Hides the list and its background; the keyboard itself is left as it is.
     */
    private void onlyShowKeyboard() {
        binding.searchListParent.setVisibility(View.GONE);
        binding.searchListBackground.setVisibility(View.GONE);
    }

    private void showKeyboardAndHistory() {
        // Drops the suggestion offset so the refreshed list is treated as history only, then shows
        // it with the tinted background and recalculated height.
        autoKeywordCount = 0;
        autoKeywordAdapter.notifyChanged();

        binding.searchListParent.setVisibility(View.VISIBLE);
        binding.searchListBackground.setVisibility(View.VISIBLE);
        binding.searchListBackground.setBackgroundColor(ImageUtil.getColor(getContext(), R.color.colorSearchHistoryBackground));
        setRecyclerviewHeight();
    }

    /**
     * Runs on every edit, including the setText calls made by the delete button and by suggestion
     * taps.
     */
    private TextWatcher textChange = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An empty adapter means there is nothing to list, so only the keyboard stays.
            if (autoKeywordAdapter.getItemCount() == 0) {
                onlyShowKeyboard();
            } else {
                showKeyboardAndHistory();
            }

            // The field became empty, so the delete button hides, searching is disabled and the
            // adapter's keyword is reset.
            if (count <= 0 && TextUtils.isEmpty(binding.searchBarEdit.getText().toString())) {
                binding.searchBarDel.setVisibility(View.INVISIBLE);
                binding.searchBarIcon.setEnabled(false);
                autoKeywordAdapter.initKeyword();
            } else {
                binding.searchBarDel.setVisibility(View.VISIBLE);
                binding.searchBarIcon.setEnabled(true);
            }

            // Empty text sends no autocomplete request, and a pending one is not cancelled here.
            if (TextUtils.isEmpty(s)) {
                return;
            }
            onRetrofitAutoKeyword(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // The keyboard's search key submits like the search icon; other actions fall through
            // to default handling.
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKeyword();
                return true;
            } else {
                return false;
            }
        }
    };

    View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus hides the list until an autocomplete reply shows it again, and the
            // delete button and search icon follow whether the field has text.
            if(hasFocus) {
                onlyShowKeyboard();
                if (!TextUtils.isEmpty(binding.searchBarEdit.getText())) {
                    binding.searchBarDel.setVisibility(View.VISIBLE);
                    binding.searchBarIcon.setEnabled(true);
                } else {
                    binding.searchBarDel.setVisibility(View.GONE);
                    binding.searchBarIcon.setEnabled(false);
                }
            } else {
                // Losing focus closes the list and delete button but leaves the icon enabled for
                // non-empty text, so a search can still be submitted.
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
        public boolean onTouch(View view, MotionEvent motionEvent) {
            hideKeyboard(getActivity());

            return false;
        }
    };

    /**
     * clearFocus triggers focusChangeListener with hasFocus false, which hides the list and delete
     * button.
     */
    public void focusClear() {
        hideKeyboard(getActivity());
        binding.searchBarEdit.clearFocus();
    }

    /**
     * The analytics event fires for any non-empty field, even whitespace only.
     */
    public void searchKeyword() {
        String keyword = binding.searchBarEdit.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {

            Bundle bundle = new Bundle();
            bundle.putString("name", "08_Feed_bt_search");
            FirebaseAnalytics.getInstance(getContext()).logEvent("click_btn", bundle);
            // Whitespace is trimmed: "  " becomes empty, so the field is cleared and the alert
            // shown instead of searching.
            keyword = keyword.trim();

            if (!TextUtils.isEmpty(keyword)) {
                addSearchReultListFragment(keyword);
            } else {
                binding.searchBarEdit.setText("");
                showAlertMessageDialog(getString(R.string.string_input_keyword));
            }

        } else {
            showAlertMessageDialog(getString(R.string.string_input_keyword));
        }
    }

    private void addSearchReultListFragment(String keyword) {
        // Every submitted keyword is stored in search history before the search runs.
        PreferenceManager.getInstance(getContext()).saveStringArrayListItem("SEARCH_HISTORY_KEYWORD", keyword);

        // Fills the field only when it is empty; an existing entry is left as typed.
        if (TextUtils.isEmpty(binding.searchBarEdit.getText())) {
            binding.searchBarEdit.setText(keyword);
        }

        focusClear();
        mKeyword = keyword;
        // currentPage 0 with reqCurrentPage 1 marks page 1 as pending, so the scroll listener
        // stays idle until it arrives.
        currentPage = 0;
        reqCurrentPage = 1;
        onRetrofitFeedSearch(keyword, 1);
    }

    /* --------------------------------------------------------------
    // 자동 검색어 리클래스 뷰 데이터 세팅
     ---------------------------------------------------------------*/
    private void onRetrofitAutoKeyword(String keyword) {
        // Only the newest keystroke's reply should fill the list, so any older pending call is
        // cancelled first.
        if (isExecutedAutoKeyword) {
            if(autoKeywordCall != null) autoKeywordCall.cancel();
        }
        isExecutedAutoKeyword = true;

        String encodedKeyword;
        try {
            // UTF-8 must be supported by every Java platform, so the raw keyword fallback is not
            // expected to run.
            encodedKeyword = URLEncoder.encode(keyword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            encodedKeyword = keyword;
        }

        autoKeywordCall = Net.getInstance().getMemberImpFactory(getContext()).AutoKeywordsPost(encodedKeyword, getLanguage());
        autoKeywordCall.enqueue(new Callback<AutoKeywordResponse>() {
            @Override
            public void onResponse(Call<AutoKeywordResponse> call, Response<AutoKeywordResponse> response) {
                // Replies are ignored once focus has left the text field, for example after a
                // search cleared it, so a late reply can't reopen the list.
                if(getActivity().getCurrentFocus() == null) return;
                if(!(getActivity().getCurrentFocus() instanceof EditText)) return;

                if (response.isSuccessful() && response.body().isOK()) {
                    if (response.body().getList() != null) {
                        // The suggestion count becomes the offset between suggestion rows and
                        // history rows.
                        autoKeywordCount = response.body().getList().size();
                        if (autoKeywordCount != 0) {
                            ArrayList<String> keywordHistory = PreferenceManager.getInstance(getContext()).readStringArrayList("SEARCH_HISTORY_KEYWORD");
                            // The footer with delete all and cancel appears only when there is
                            // history, and the background drawable changes to match.
                            if (keywordHistory == null || keywordHistory.size() == 0) {
                                binding.searchRecyclerViewFooterParent.setVisibility(View.GONE);
                                ImageUtil.setImageBackground(getContext(), binding.searchRecyclerView, ImageUtil.getImageDrawabe(getContext(), R.drawable.search_box));
                            } else {
                                binding.searchRecyclerViewFooterParent.setVisibility(View.VISIBLE);
                                ImageUtil.setImageBackground(getContext(), binding.searchRecyclerView, ImageUtil.getImageDrawabe(getContext(), R.drawable.search_with_bottom_box));
                            }
                            // 자동 완성 문구
                            autoKeywordAdapter.setData(keyword, response.body().getList(), keywordHistory);
                        } else {
                            // No suggestions: the offset drops to 0 and the adapter refreshes,
                            // which may still leave history rows.
                            autoKeywordCount = 0;
                            autoKeywordAdapter.notifyChanged();
                            ImageUtil.setImageBackground(getContext(), binding.searchRecyclerView, ImageUtil.getImageDrawabe(getContext(), R.drawable.search_with_bottom_box));
                        }

                        // The list opens whenever the adapter has any rows, suggestions or
                        // history.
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
                        ImageUtil.setImageBackground(getContext(), binding.searchRecyclerView, ImageUtil.getImageDrawabe(getContext(), R.drawable.search_with_bottom_box));
                    }
                }
                // Reset after every delivered reply, successful or not, so the next keystroke does
                // not cancel a finished call.
                isExecutedAutoKeyword = false;
            }

            @Override
            public void onFailure(Call<AutoKeywordResponse> call, Throwable t) {
                Log.e("AutoHotelPost", "AutoKeywordsPost : onFailure");
                // A cancelled call leaves the flag set; the next onRetrofitAutoKeyword sets it
                // again anyway.
                if (getContext() != null && !call.isCanceled()) {
                    isExecutedAutoKeyword = false;
                }

                if(call.isCanceled()) {
                    return;
                }
            }
        });
    }

    private void onRetrofitFeedSearch(String keyword, int reqPage) {
        // A submitted search supersedes any pending autocomplete or page request.
        if(autoKeywordCall != null) autoKeywordCall.cancel();
        if(resultCall != null) resultCall.cancel();

        showLoadingProgress();

        try {
            // If encoding fails, the raw keyword is sent.
            keyword = URLEncoder.encode(keyword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        resultCall = Net.getInstance().getMemberImpFactory(getContext()).SearchCheckInPost(keyword, reqPage, getLanguage());

        APIHelper.enqueueWithRetry(getContext(), resultCall, new Callback<PopularPlaceListResponse>() {
            @Override
            public void onResponse(Call<PopularPlaceListResponse> call, Response<PopularPlaceListResponse> response) {
                // Every delivered reply clears the loading indicator and drops focus, which also
                // hides the suggestion list.
                hideProgress();
                focusClear();

                if (response == null || !response.isSuccessful() || response.body() == null) {
                    Log.e("SearchCheckInPost", "response error");
                    // Rolling back to the last loaded page lets the scroll listener ask for the
                    // same page again.
                    reqCurrentPage = currentPage;
                    showErrorDialog();
                    return;
                }

                Log.e("SearchCheckInPost", "response : " + response);
                if (response.body().isOK()) {
                    // Both counters are taken from the server reply, not from the page that was
                    // requested.
                    totalPage = response.body().getTp();
                    currentPage = response.body().getCp();

                    if (totalPage != 0) {
                        binding.zeroView.setVisibility(View.GONE);
                        // Page 1 replaces the list, which clears results from an earlier keyword;
                        // later pages are appended.
                        if (currentPage == 1) {
                            resultAdapter.setDataSouce(response.body().getList());
                        } else {
                            resultAdapter.addDataSouce(response.body().getList());
                        }

                    } else {
                        // totalPage 0 means nothing was found, so the list is emptied and the zero
                        // view shown.
                        binding.zeroView.setVisibility(View.VISIBLE);
                        resultAdapter.initData();
                        resultAdapter.notifyDataSetChanged();
                    }
                } else {
                    // The server refused the request, so paging rolls back and the server's own
                    // message is shown.
                    reqCurrentPage = currentPage;
                    showAlertMessageDialog(response.body().getResultMsg());
                }
            }

            @Override
            public void onFailure(Call<PopularPlaceListResponse> call, Throwable t) {
                // A call cancelled by a newer search or by onDestroyView returns without touching
                // the progress indicator or paging state.
                if(call.isCanceled()) {
                    return;
                }

                Log.e(TAG, "SearchCheckInPost onFailure : " + t.getMessage());
                // The rollback lets the next scroll to the bottom retry the failed page.
                reqCurrentPage = currentPage;
                showErrorDialog();
            }
        });
    }
}
