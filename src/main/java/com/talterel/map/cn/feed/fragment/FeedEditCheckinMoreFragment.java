/*
 * Lets the user search for a place to check in to while editing a feed, and hands the chosen place
 * back to the calling screen. Typing in the search bar fetches keyword suggestions, which the
 * suggestion list shows together with the saved search history. Submitting a keyword runs a paged
 * place search around the device's current coordinates. Choosing a result either posts it on the
 * event bus directly, or first creates a check-in on the server and posts what comes back. In both
 * cases the activity then finishes. A local GPS broadcast keeps the coordinate fields mKX and mKY
 * current while the fragment is started, and searching waits until those fields are set.
 */
package com.talterel.map.cn.feed.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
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

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.GpsInfo;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.FragmentFeedEditCheckinMoreBinding;
import com.talterel.map.cn.feed.adapter.FeedEditCheckinSearchAdapter;
import com.talterel.map.cn.mypage.myhotel.model.AutoKeywordResponse;
import com.talterel.map.cn.search.adapter.SearchResultAdapter;
import com.talterel.map.cn.search.model.res.SearchKeywordResponse;
import com.talterel.map.cn.search.model.res.SearchResult;
import com.dalmelio.lib.core.point.LbspCoordPoint;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedEditCheckinMoreFragment extends BaseModalFragment {

    private static final String TAG = FeedEditCheckinMoreFragment.class.getSimpleName();
    private Context mContext;
    /**
     * Holds the latest paged place search request so that a new page or a new keyword can cancel
     * the one still running.
     */
    private Call<SearchKeywordResponse> searchCheckInCall;
    /**
     * Holds the in-flight suggestion request, which is cancelled by the next keystroke while
     * isExecutedAutoKeyword is set.
     */
    private Call<AutoKeywordResponse> autoKeywordCall;
    /**
     * Holds the in-flight request that creates a check-in for a chosen result.
     */
    private Call<SearchResult> makeCheckInCall;

    private SearchResultAdapter autoKeywordAdapter;
    /**
     * Number of leading rows in autoKeywordAdapter that are server suggestions. Adapter positions
     * at or beyond this count are treated as search history indexes by onBtnClick.
     */
    private int autoKeywordCount;
    private FragmentFeedEditCheckinMoreBinding binding;
    /**
     * totalPage and currentPage are the tp and cp values from the last successful search response.
     * reqCurrentPage is the page last asked for. When reqCurrentPage and currentPage differ, a
     * page request is still pending.
     */
    private int totalPage;
    private int currentPage;
    private int reqCurrentPage;
    private FeedEditCheckinSearchAdapter feedEditCheckinSearchAdapter;
    /**
     * Coordinates sent with every place search, taken from LbspCoordPoint's getKatechCoordX/Y.
     * Both stay null until a location is known, and addSearchReultListFragment will not search
     * while either is null.
     */
    private Double mKX, mKY;
    String mKeyword = "";
    ArrayList<SearchResult> checkinList;
    /**
     * True from the moment a suggestion request is sent until its response has been handled, so
     * the next keystroke knows to cancel it.
     */
    boolean isExecutedAutoKeyword;

    /**
     * Passes an already fetched result list through the arguments under
     * CHECK_IN_SEARCH_RESULT_LIST, so the list is shown before any search is made.
     */
    public static FeedEditCheckinMoreFragment newInstance(ArrayList<SearchResult> checkinList) {
        FeedEditCheckinMoreFragment fragment = new FeedEditCheckinMoreFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("CHECK_IN_SEARCH_RESULT_LIST", checkinList);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Without arguments checkinList stays null in onCreate, and setFeedEditCheckinSearchAdapter
     * later replaces it with an empty list.
     */
    public static FeedEditCheckinMoreFragment newInstance() {
        return new FeedEditCheckinMoreFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null)
            checkinList = getArguments().getParcelableArrayList("CHECK_IN_SEARCH_RESULT_LIST");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed_edit_checkin_more, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binds to the view inflated in onCreateView. Every later method reaches its views through
        // this binding, so nothing may touch binding before this line runs.
        binding = FragmentFeedEditCheckinMoreBinding.bind(getView());
        mContext = getContext();
        binding.toolbar.setTitle(R.string.txt_check_in);
        setToolbar(binding.toolbar);

        // initView wires the listeners and shows the keyboard. The two setup calls after it create
        // the suggestion adapter and the result adapter.
        initView();
        setAutoKeywordRecyclerView();
        setFeedEditCheckinSearchAdapter();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver is registered only between onStart and onStop. Location updates that arrive
        // while the fragment is stopped are therefore not applied to mKX and mKY.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mGpsBroadcast,
                new IntentFilter("com.talterel.map.cn.gpslocationchanged"));
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mGpsBroadcast);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each callback below returns early when its call is cancelled, so cancelling here stops
        // the callbacks from touching views after the view is gone.
        if(autoKeywordCall != null)
            autoKeywordCall.cancel();
        if(searchCheckInCall != null)
            searchCheckInCall.cancel();
        if(makeCheckInCall != null)
            makeCheckInCall.cancel();
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.home_btn:
                onHomeClick(getActivity());
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {

    }

    /**
     * Runs a fresh search from page one. It saves the keyword to history, fills the empty search
     * box with it and refreshes the coordinates from GpsInfo when the GPS service is on. If either
     * coordinate is still null, it starts GPS and returns without searching. The user must then
     * search again once the broadcast has set the coordinates.
     */
    private void addSearchReultListFragment(String keyword) {
        PreferenceManager.getInstance(getContext()).saveStringArrayListItem("SEARCH_HISTORY_KEYWORD", keyword);
        if(TextUtils.isEmpty(binding.searchBarEdit.getText()))
            binding.searchBarEdit.setText(keyword);
        focusClear();
        if(GpsInfo.getInstance(getContext()).isGpsService()) {
            LbspCoordPoint lbspCoordPoint = new LbspCoordPoint(GpsInfo.getInstance(getContext()).getLongitude(), GpsInfo.getInstance(getContext()).getLatitude());
            mKX = lbspCoordPoint.getKatechCoordX();
            mKY = lbspCoordPoint.getKatechCoordY();
        }
        if(mKX == null || mKY == null) {
            GpsInfo.getInstance(getContext()).startUsingGPS();
            return;
        }

        mKeyword = keyword;
        // Resets paging before the request. For example, reqCurrentPage 1 with currentPage 0 makes
        // the scroll listener ignore bottom scrolls until the page-1 response sets currentPage.
        reqCurrentPage = 1;
        currentPage = 0;
        totalPage = 0;
        onRetrofitSearchCheckIn(keyword, reqCurrentPage);
    }

    public void focusClear() {
        hideKeyboard(getActivity());
        binding.searchBarEdit.clearFocus();
    }

    /**
     * Handles every clickable view wired in initView. The search icon searches only when both
     * coordinates are positive, and otherwise asks GpsInfo to start locating.
     */
    private OnSingleClickListener onClick = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {

            switch (view.getId()) {
                case R.id.search_bar_del:

                    binding.searchBarEdit.setText("");
                    // Clears the typed text and resets the keyword held by the suggestion adapter.
                    autoKeywordAdapter.initKeyword();
                    break;
                case R.id.search_bar_icon:
                    if(mKX != null && mKX > 0 && mKY != null && mKY > 0)
                        searchKeyword();
                    else
                        GpsInfo.getInstance(getContext()).startUsingGPS();
                    break;
                case R.id.toolbar:
                case R.id.search_top_parent:
                case R.id.search_list_background:
                    focusClear();
                    break;
                case R.id.place_add_btn_parent:
                    focusClear();
                    // Places the manual place-adding screen on top of this one in R.id.fragment.
                    // Because it joins the back stack, Back returns here.
                    getActivity().getSupportFragmentManager().beginTransaction().
                            add(R.id.fragment,FeedEditCheckinAddFragment.newInstance()).addToBackStack(null).commit();
                    break;
            }
        }
    };

    /**
     * Validates the search box before searching. Text that is empty, or only whitespace once
     * trimmed, shows the input-keyword alert. Whitespace-only text is also cleared from the box.
     */
    public void searchKeyword() {
        String keyword = binding.searchBarEdit.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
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

    /**
     * Lets the keyboard's search action run the same search as the icon. Returning true consumes
     * that action, and any other action is left to the default handling.
     */
    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                searchKeyword();
                return true;
            }
            return false;
        }
    };

    private void onlyShowKeyboard() {
        binding.searchListParent.setVisibility(View.GONE);
        binding.searchListBackground.setVisibility(View.GONE);
    }

    /**
     * Shows the history-only view. Setting autoKeywordCount to zero before notifyChanged means no
     * rows count as suggestions.
     */
    private void showKeyboardAndHistory() {
        autoKeywordCount = 0;
        autoKeywordAdapter.notifyChanged();

        binding.searchListParent.setVisibility(View.VISIBLE);
        binding.searchListBackground.setVisibility(View.VISIBLE);
        binding.searchListBackground.setBackgroundColor(ImageUtil.getColor(getContext(), R.color.colorSearchHistoryBackground));
        setRecyclerviewHeight();

    }
    /**
     * Sizes the suggestion list as item count times the row height, capped at the maximum height.
     * For example, 8 rows of 48px give 384px, which a 300px maximum cuts to 300px with the rest
     * scrolling. At or under the cap, the list wraps its content.
     */
    private void setRecyclerviewHeight() {
        int recyclerviewHeight = 0;
        if(autoKeywordAdapter != null)
            recyclerviewHeight = autoKeywordAdapter.getItemCount() * getContext().getResources().getDimensionPixelOffset(R.dimen.search_list_item_height);
        if(recyclerviewHeight > getContext().getResources().getDimensionPixelOffset(R.dimen.search_recyclerview_max_height)) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)binding.searchRecyclerView.getLayoutParams();
            params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.search_recyclerview_max_height);
            binding.searchRecyclerView.setLayoutParams(params);
        } else {
            binding.searchRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }
    /**
     * On gaining focus, it hides the list until the text watcher or a suggestion response shows it
     * again. On losing focus, it hides the list and the delete button. In both cases the search
     * icon is enabled only when the box holds text.
     */
    View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            if (b) {
                onlyShowKeyboard();
                if (!TextUtils.isEmpty(binding.searchBarEdit.getText())) {
                    binding.searchBarDel.setVisibility(View.VISIBLE);
                    binding.searchBarIcon.setEnabled(true);
                } else {
                    binding.searchBarDel.setVisibility(View.GONE);
                    binding.searchBarIcon.setEnabled(false);
                }
            } else {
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
    /**
     * Creates a check-in on the server for a result the search returned. It first cancels any
     * earlier create request. If URL-encoding throws, the method returns without sending anything.
     * An empty string is passed as the second request field.
     */
    private void onRetrofitMakeCheckIn(SearchResult result) {
        if(makeCheckInCall != null)
            makeCheckInCall.cancel();

        String cnName = result.getCnName();
        String newAddrDetail = result.getAddrDetail();
        String newLocX = result.getLocX();
        String newLocY = result.getLocY();
        try {
            cnName = URLEncoder.encode(cnName, "UTF-8");
            newAddrDetail = URLEncoder.encode(newAddrDetail, "UTF-8");
            newLocX = URLEncoder.encode(newLocX, "UTF-8");
            newLocY = URLEncoder.encode(newLocY, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        makeCheckInCall = Net.getInstance().getMemberImpFactory(getContext()).MakeCheckInPost(cnName, "",
                newLocX, newLocY, newAddrDetail,getLanguage());
        // On an OK body, the server's own result is posted on the bus and the activity finishes. A
        // non-OK body shows its message, and a failed HTTP response shows the generic error
        // dialog.
        APIHelper.enqueueWithRetry(getActivity(), makeCheckInCall, new Callback<SearchResult>() {
            @Override
            public void onResponse(Call<SearchResult> call, Response<SearchResult> response) {
                hideProgress();
                if (!isFinishingActivity() || call.isCanceled())
                    return;

                if (response.isSuccessful()) {
                    if (response.body().isOK()) {
                        SearchResult result = response.body();
                        BusProvider.getInstance().post(result);
                        getActivity().finish();
                    } else {
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    showErrorDialog();
                }

            }

            @Override
            public void onFailure(Call<SearchResult> call, Throwable t) {
                hideProgress();

                if (!isFinishingActivity() || call.isCanceled())
                    return;

                showErrorDialog();
            }
        });
    }

    /**
     * Sets up the suggestion and history list. Touching the list hides the keyboard. The footer's
     * delete-all button clears the saved history and hides the list, and its cancel button only
     * drops focus.
     */
    private void setAutoKeywordRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.searchRecyclerView.setLayoutManager(layoutManager);
        binding.searchRecyclerView.setOnTouchListener(onTouchListener);
        autoKeywordAdapter = new SearchResultAdapter(getContext());
        autoKeywordAdapter.setItemClick(itemClick);
        autoKeywordAdapter.setOnBtnClick(onBtnClick);
        binding.searchRecyclerView.setAdapter(autoKeywordAdapter);
        binding.searchRecyclerViewFooter.searchListBottomAllDel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                binding.searchListParent.setVisibility(View.GONE);
                binding.searchListBackground.setVisibility(View.GONE);
                PreferenceManager.getInstance(getContext()).clearStringArrayListItem("SEARCH_HISTORY_KEYWORD");
            }
        });
        binding.searchRecyclerViewFooter.searchListBottomCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                focusClear();
            }
        });
    }

    /**
     * Sets up the result list inside a NestedScrollView with the list's own nested scrolling
     * turned off. The outer scroll view therefore drives both scrolling and paging.
     */
    private void setFeedEditCheckinSearchAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.scrollToPosition(0);
        binding.checkinSearchRecyclerview.setLayoutManager(layoutManager);
        binding.checkinSearchRecyclerview.setNestedScrollingEnabled(false);
        feedEditCheckinSearchAdapter = new FeedEditCheckinSearchAdapter(this);
        // Uses checkinList from the arguments, or an empty list when none was given.
        if(checkinList == null)
            checkinList = new ArrayList<>();
        feedEditCheckinSearchAdapter.setCheckinListData(checkinList.size(), checkinList);
        feedEditCheckinSearchAdapter.setClickListener(itemOnClickListener);
        binding.checkinSearchRecyclerview.setAdapter(feedEditCheckinSearchAdapter);
        binding.checkinSearchNestedscroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Load the next page once scrolled to the bottom
                if ((nestedScrollView.getChildAt(0).getMeasuredHeight() - (nestedScrollView.getMeasuredHeight())) == scrollY) {
                    // Asks for the next page only when no request is pending and more pages exist.
                    // For example, with currentPage 1, reqCurrentPage 1 and totalPage 3, this
                    // requests page 2. Until page 2 arrives, reqCurrentPage (2) no longer equals
                    // currentPage (1), so further bottom scrolls do nothing.
                    if(reqCurrentPage == currentPage && reqCurrentPage < totalPage) {
                        reqCurrentPage++;
                        onRetrofitSearchCheckIn(mKeyword, reqCurrentPage);
                    }

                }
            }
        });
    }

    private void initView() {
        binding.searchBarIcon.setOnClickListener(onClick);
        binding.searchBarDel.setOnClickListener(onClick);
        binding.searchListBackground.setOnClickListener(onClick);
        binding.toolbar.setOnClickListener(onClick);
        binding.searchTopParent.setOnClickListener(onClick);
        binding.searchBarEdit.setOnEditorActionListener(editorActionListener);
        binding.searchBarEdit.setOnFocusChangeListener(focusChangeListener);
        binding.searchBarEdit.addTextChangedListener(textChange);
        binding.searchBarEdit.setHint(getString(R.string.string_certain_place));
        // Starts with the search icon disabled while the box is empty. The text watcher and the
        // focus listener enable it once there is text.
        binding.searchBarIcon.setEnabled(false);
        showKeyboard(getActivity(), binding.searchBarEdit);

        binding.placeAddBtnParent.setOnClickListener(onClick);

    }

    /**
     * On every edit, it shows either the history panel or the bare keyboard, depending on whether
     * the suggestion adapter has rows. It then updates the delete button and the icon. Non-empty
     * text triggers a suggestion request.
     */
    private TextWatcher textChange = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
            if (autoKeywordAdapter.getItemCount() != 0) {
                showKeyboardAndHistory();
            } else {
                onlyShowKeyboard();
            }
            if (count > 0 || !TextUtils.isEmpty(binding.searchBarEdit.getText().toString())) {
                binding.searchBarDel.setVisibility(View.VISIBLE);
                binding.searchBarIcon.setEnabled(true);
            } else {
                binding.searchBarDel.setVisibility(View.INVISIBLE);
                binding.searchBarIcon.setEnabled(false);
                // When the box is emptied, the adapter's keyword is reset and no suggestion
                // request is sent, because the empty check below returns first.
                autoKeywordAdapter.initKeyword();
            }

            if (TextUtils.isEmpty(charSequence)) {
                return;
            }
            onRetrofitAutoKeyword(charSequence.toString());
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * Fetches suggestions for the current text and merges them with the saved history in
     * autoKeywordAdapter. If encoding fails, the raw keyword is sent instead.
     */
    private void onRetrofitAutoKeyword(final String keyword) {
        if (isExecutedAutoKeyword) {
            if(autoKeywordCall != null)
                autoKeywordCall.cancel();
        }
        isExecutedAutoKeyword = true;

        String newKeyword = keyword;
        try {
            newKeyword = URLEncoder.encode(newKeyword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        autoKeywordCall = Net.getInstance().getMemberImpFactory(getContext()).AutoKeywordsPost(newKeyword,getLanguage());
        autoKeywordCall.enqueue(new Callback<AutoKeywordResponse>() {
            @Override
            public void onResponse(Call<AutoKeywordResponse> call, Response<AutoKeywordResponse> response) {
                if (!isFinishingActivity() || call.isCanceled())
                    return;

                // Drops the response when focus is not in a text field, so suggestions do not
                // reappear after focusClear has closed the list.
                if (!(getActivity().getCurrentFocus() instanceof EditText)) {
                    return;
                }

                if (response.isSuccessful() && response.body().isOK()) {
                    if (response.body().getList() != null) {
                        autoKeywordCount = response.body().getList().size();
                        if (autoKeywordCount != 0) {
                            // The history controls the footer: with saved keywords, the delete-all
                            // footer and its bottom-box background are shown, and without them the
                            // footer is hidden.
                            ArrayList<String> keywordList = PreferenceManager.getInstance(getContext()).readStringArrayList("SEARCH_HISTORY_KEYWORD");

                            if (keywordList != null && keywordList.size() != 0) {
                                binding.searchRecyclerViewFooterParent.setVisibility(View.VISIBLE);
                                ImageUtil.setImageBackground(getContext(), binding.searchRecyclerView,
                                        ImageUtil.getImageDrawabe(getContext(), R.drawable.search_with_bottom_box));
                            } else {
                                binding.searchRecyclerViewFooterParent.setVisibility(View.GONE);
                                ImageUtil.setImageBackground(getContext(), binding.searchRecyclerView,
                                        ImageUtil.getImageDrawabe(getContext(), R.drawable.search_box));
                            }
                            // The suggestions come first in the adapter, and autoKeywordCount has
                            // already been set to their number for onBtnClick's index arithmetic.
                            autoKeywordAdapter.setData(keyword, response.body().getList(), keywordList);
                        } else {
                            autoKeywordCount = 0;
                            autoKeywordAdapter.notifyChanged();
                            ImageUtil.setImageBackground(getContext(), binding.searchRecyclerView,
                                    ImageUtil.getImageDrawabe(getContext(), R.drawable.search_with_bottom_box));
                        }
                        // The list is shown only when suggestions plus history give at least one
                        // row, and its height is then recomputed.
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
                // Reached only when the early returns above are skipped. The next keystroke will
                // then send without cancelling anything.
                isExecutedAutoKeyword = false;
            }

            @Override
            public void onFailure(Call<AutoKeywordResponse> call, Throwable t) {
                Log.e("AutoHotelPost", "AutoKeywordsPost : onFailure");

                if (!isFinishingActivity() || call.isCanceled())
                    return;
                if (getContext() != null) {
                    isExecutedAutoKeyword = false;
                }
                if (call.isCanceled()) {
                    return;
                }
            }
        });
    }

    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            hideKeyboard(getActivity());
            return false;
        }
    };

    /**
     * Tapping a suggestion or history row copies its text into the box and searches for it. If the
     * row's position also indexes an equal history entry, that entry is removed first, and
     * addSearchReultListFragment then saves the keyword again. A failed removal shows the error
     * dialog.
     */
    SearchResultAdapter.ItemClick itemClick = new SearchResultAdapter.ItemClick() {
        @Override
        public void onClick(View view, int position, Object object) {
            binding.searchBarEdit.setText(object.toString());
            if (PreferenceManager.getInstance(getContext()).readStringArrayList("SEARCH_HISTORY_KEYWORD").size() > position) {
                if (object.toString().equals(PreferenceManager.getInstance(getContext()).readStringArrayList("SEARCH_HISTORY_KEYWORD").get(position))) {
                    if (!PreferenceManager.getInstance(getContext()).removeStringArrayListItem("SEARCH_HISTORY_KEYWORD", position)) {
                        showErrorDialog();
                    }
                }
            }

            addSearchReultListFragment(object.toString());
        }
    };

    /**
     * Handles the delete buttons in the suggestion list. All-delete clears the saved history. A
     * single delete maps the adapter position to a history index by subtracting the suggestion
     * count.
     */
    SearchResultAdapter.OnBtnClick onBtnClick = new SearchResultAdapter.OnBtnClick() {
        @Override
        public void onClick(View view, int position) {
            if (view.getId() == R.id.search_list_bottom_all_del) {
                binding.searchListParent.setVisibility(View.GONE);
                binding.searchListBackground.setVisibility(View.GONE);
                PreferenceManager.getInstance(getContext()).clearStringArrayListItem("SEARCH_HISTORY_KEYWORD");
            } else if (view.getId() == R.id.search_bar_list_item_del) {
                // For example, with 3 suggestions, position 4 becomes history index 1. A position
                // below 3 is a suggestion row and is ignored.
                int itemPosition = position - autoKeywordCount;
                if(itemPosition < 0)
                    return;
                // When the row being removed is the only history row, the whole history key is
                // cleared and the list hidden, rather than rewriting a one-item list.
                if (((autoKeywordAdapter.getItemCount() - autoKeywordCount) == 1) && (itemPosition == 0)) {
                    binding.searchListParent.setVisibility(View.GONE);
                    binding.searchListBackground.setVisibility(View.GONE);
                    PreferenceManager.getInstance(getContext()).clearStringArrayListItem("SEARCH_HISTORY_KEYWORD");
                } else {
                    ArrayList<String> keywordList = PreferenceManager.getInstance(getContext()).readStringArrayList("SEARCH_HISTORY_KEYWORD");
                    keywordList.remove(itemPosition);
                    PreferenceManager.getInstance(getContext()).saveStringArrayList("SEARCH_HISTORY_KEYWORD", keywordList);
                    // After a removal, the list is redrawn from the updated history with no
                    // suggestion rows counted.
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
     * Requests one page of place results near mKX and mKY, so both must be non-null before this is
     * called. The parameter shadows the currentPage field, which is why the field is reached
     * through the outer-class reference.
     */
    private void onRetrofitSearchCheckIn(String keyword, final int currentPage) {
        if(searchCheckInCall != null)
            searchCheckInCall.cancel();

        try {
            keyword = URLEncoder.encode(keyword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        searchCheckInCall = Net.getInstance().getMemberImpFactory(getContext()).FeedCheckInSearchPost2(keyword, currentPage,
                mKX.toString(), mKY.toString(), getLanguage());

        showLoadingProgress();
        APIHelper.enqueueWithRetry(getActivity(), searchCheckInCall, new Callback<SearchKeywordResponse>() {
            @Override
            public void onResponse(Call<SearchKeywordResponse> call, Response<SearchKeywordResponse> response) {
                hideProgress();
                if (!isFinishingActivity() || call.isCanceled())
                    return;
                focusClear();
                if (response.isSuccessful()) {
                    if (response.body().isOK()) {
                        ArrayList<SearchResult> searchResultList = response.body().getList();
                        totalPage = response.body().getTp();
                        // The server's page number, not the requested one, becomes currentPage.
                        // Page 1 replaces the list using the server's total count, and later pages
                        // are appended.
                        FeedEditCheckinMoreFragment.this.currentPage = response.body().getCp();
                        // An empty page of any number swaps the list for the no-result view.
                        if (searchResultList.size() == 0) {
                            binding.searchNoresultParent.setVisibility(View.VISIBLE);
                            binding.checkinSearchRecyclerview.setVisibility(View.GONE);
                        } else {
                            if(FeedEditCheckinMoreFragment.this.currentPage == 1)
                                feedEditCheckinSearchAdapter.setCheckinListData(response.body().getCount(), searchResultList);
                            else
                                feedEditCheckinSearchAdapter.addDataSouce(searchResultList);
                            binding.searchNoresultParent.setVisibility(View.GONE);
                            binding.checkinSearchRecyclerview.setVisibility(View.VISIBLE);
                            feedEditCheckinSearchAdapter.notifyDataSetChanged();
                        }

                    } else {
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    showErrorDialog();
                }
                // Setting reqCurrentPage equal to currentPage marks the request as finished, which
                // lets the scroll listener ask for the next page.
                reqCurrentPage = FeedEditCheckinMoreFragment.this.currentPage;
            }

            @Override
            public void onFailure(Call<SearchKeywordResponse> call, Throwable t) {
                hideProgress();

                if (!isFinishingActivity() || call.isCanceled())
                    return;

                // On failure, reqCurrentPage falls back to the last page received. The next bottom
                // scroll then asks for the same page again.
                reqCurrentPage = FeedEditCheckinMoreFragment.this.currentPage;
                showErrorDialog();
            }
        });
    }
    /**
     * Picks what happens when a search result is chosen. A result with ndx or spxId above zero,
     * and neither dseq nor abstId above zero, is first created on the server by
     * onRetrofitMakeCheckIn. Every other result is posted on the bus as it stands, and the
     * activity finishes.
     */
    private FeedEditCheckinSearchAdapter.ClickListener itemOnClickListener = new FeedEditCheckinSearchAdapter.ClickListener() {
        @Override
        public void onClick(View view, int position, SearchResult result) {
            switch (view.getId()) {
                case R.id.feed_edit_checkin_search_parent:
                    if (result.getDseq() > 0 || result.getAbstId() > 0) {

                    } else if (result.getNdx() > 0 || result.getSpxId() > 0) {
                        onRetrofitMakeCheckIn(result);
                        return;
                    } else if (result.getArea() > 0) {

                    } else if (result.getSno() > 0) {

                    }
                    BusProvider.getInstance().post(result);

                    getActivity().finish();
                    break;
            }
        }
    };

    /**
     * Reacts to the app's local GPS broadcast. When gps_useable is true, it stops GPS updates and
     * recomputes mKX and mKY from GpsInfo's stored longitude and latitude; the location in the
     * extras is only logged. Otherwise it offers to open the system location settings.
     */
    private BroadcastReceiver mGpsBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.talterel.map.cn.gpslocationchanged")) {
                final Bundle ext = intent.getExtras();
                if (ext.getBoolean("gps_useable")) {
                    GpsInfo.getInstance(getContext()).stopUsingGPS();
                    Location loc = ext.getParcelable("gps_location");
                    Log.e(TAG, "onLocationChanged : [" + loc.getProvider() + "] ("
                            + loc.getLatitude() + "," + loc.getLongitude() + ")");
                    LbspCoordPoint lbspCoordPoint = new LbspCoordPoint(GpsInfo.getInstance(getContext()).getLongitude(), GpsInfo.getInstance(getContext()).getLatitude());
                    mKX = lbspCoordPoint.getKatechCoordX();
                    mKY = lbspCoordPoint.getKatechCoordY();
                } else {
                    showAlertConfirmDialog(getString(R.string.txt_gps_fail_go_to_setting), getString(R.string.txt_yes), getString(R.string.txt_no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent callGPSSettingIntent = new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(callGPSSettingIntent);
                        }
                    });

                }
            }
        }
    };
}
