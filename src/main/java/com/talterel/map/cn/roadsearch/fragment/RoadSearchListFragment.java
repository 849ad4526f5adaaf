/*
 * Runs a route search screen: a text field whose edits fetch autocomplete keywords from the server
 * and show them in a list together with the search history kept in PreferenceManager under
 * SEARCH_HISTORY_KEYWORD. onActivityCreated binds the views, places RoadSearchListFavFragment in
 * the child container and calls setRecyclerView, which wires the listener fields to the text
 * field, the list and its footer. Each non-empty text change goes through textWatcher to
 * onRetrofitAutoKeyword, whose response fills the adapter and sets autoKeywordCount, the number of
 * auto keyword rows that history delete buttons subtract from their position. Choosing a row or
 * submitting the field saves the keyword to history and stacks RoadSearchResultFragment over this
 * screen.
 */
package com.talterel.map.cn.roadsearch.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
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
import com.talterel.map.cn.databinding.FragmentMyhotelBinding;
import com.talterel.map.cn.mypage.myhotel.model.AutoKeywordResponse;
import com.talterel.map.cn.search.adapter.SearchResultAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoadSearchListFragment extends BaseModalFragment {
    public static final String TAG = "RoadSearchListFragment";
    private FragmentMyhotelBinding binding;
    private Context mContext;
    private SearchResultAdapter mAdapter;
    /**
     * Last autocomplete request, kept so that a newer keystroke can cancel it while
     * isExecutedAutoKeyword is still true.
     */
    private Call<AutoKeywordResponse> autoKeywordCall;
    FirebaseAnalytics mAnalytics;
    /**
     * True from the moment a request is sent until its onResponse finishes; a response dropped by
     * the early return in onResponse leaves it true, so the next request still tries to cancel
     * autoKeywordCall.
     */
    boolean isExecutedAutoKeyword;
    /**
     * Count of auto keyword rows from the last response with a non-null list, reset to 0 whenever
     * the adapter is only refreshed with notifyChanged; onBtnClick subtracts it from a row
     * position to get the history index.
     */
    private int autoKeywordCount;
    private OnSingleClickListener onClick = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            // Clearing the text also fires textWatcher, which with an empty field disables the
            // search icon and hides this delete button.
            if(v.getId() == R.id.myhotel_bar_del) {
                binding.myhotelBarEdit.setText("");
                mAdapter.initKeyword();
            }
            else if(v.getId() == R.id.myhotel_bar_icon) {
                searchKeyword();
            }
            else if(v.getId() == R.id.toolbar
                    || v.getId() == R.id.myhotel_top_parent
                    || v.getId() == R.id.myhotel_search_background) {
                // Taps on the toolbar, the top area or the dimmed background only dismiss the
                // keyboard and drop focus; focusChangeListener then hides the list.
                focusClear();
            }
        }
    };
    SearchResultAdapter.ItemClick itemClick = new SearchResultAdapter.ItemClick() {
        // The history check uses the adapter position directly as the history index and also
        // requires the row text to equal the stored entry, so a row whose text differs from the
        // entry at that position is not removed. Either way the keyword is then saved to history
        // again through addSearchResultFragment, and setText fires textWatcher, which sends a new
        // autocomplete request.
        @Override
        public void onClick(View view, int position, Object item) {
            // 선택한 항목이 검색기록이면 해당 기록을 삭제하고, 삭제 실패 시 오류 표시
            if(PreferenceManager.getInstance(mContext).readStringArrayList("SEARCH_HISTORY_KEYWORD").size() > position
                    && item.toString().equals(PreferenceManager.getInstance(mContext).readStringArrayList("SEARCH_HISTORY_KEYWORD").get(position))
                    && !PreferenceManager.getInstance(mContext).removeStringArrayListItem("SEARCH_HISTORY_KEYWORD", position)) {
                showErrorDialog();
            }
            binding.myhotelBarEdit.setText(item.toString());
            addSearchResultFragment(item.toString());
        }
    };

    SearchResultAdapter.OnBtnClick onBtnClick = new SearchResultAdapter.OnBtnClick() {
        @Override
        public void onClick(View view, int innerPositon) {
            if(view.getId() == R.id.search_list_bottom_all_del) { // 검색기록 전체 삭제
                binding.myhotelListParent.setVisibility(View.GONE);
                binding.myhotelSearchBackground.setVisibility(View.GONE);
                PreferenceManager.getInstance(mContext).clearStringArrayListItem("SEARCH_HISTORY_KEYWORD");
            }
            else if(view.getId() == R.id.search_bar_list_item_del) {
                // Maps the adapter position to a history index: with 3 auto keyword rows, the
                // button on row 4 removes history entry 1, while rows 0 to 2 give a negative index
                // and are ignored.
                innerPositon = innerPositon - autoKeywordCount;
                if(innerPositon < 0) return;

                // 히스토리항목 1개일때, 1개의 항목을 삭제할 경우, 해당 SharedPreferences를 삭제처리한다.
                if((mAdapter.getItemCount() - autoKeywordCount) == 1 && innerPositon == 0) {
                    // History rows are counted as the adapter total minus autoKeywordCount; with
                    // one left and index 0 chosen, clearing the preference takes the place of
                    // saving an empty list.
                    binding.myhotelListParent.setVisibility(View.GONE);
                    binding.myhotelSearchBackground.setVisibility(View.GONE);
                    PreferenceManager.getInstance(mContext).clearStringArrayListItem("SEARCH_HISTORY_KEYWORD");
                }
                else {
                    ArrayList<String> addHistoryItemList = PreferenceManager.getInstance(mContext).readStringArrayList("SEARCH_HISTORY_KEYWORD");
                    if(addHistoryItemList == null || addHistoryItemList.isEmpty()) {
                        return;
                    }

                    // 선택된 item 제외하고 다시 PreferenceManager 저장.
                    addHistoryItemList.remove(innerPositon);
                    // The list is read fresh from preferences, the chosen entry removed, and the
                    // whole list saved back.
                    PreferenceManager.getInstance(mContext).saveStringArrayList("SEARCH_HISTORY_KEYWORD", addHistoryItemList);

                    // The offset is reset before redrawing, then the list is shown and resized to
                    // its new item count.
                    autoKeywordCount = 0;
                    mAdapter.notifyChanged();
                    binding.myhotelListParent.setVisibility(View.VISIBLE);
                    binding.myhotelSearchBackground.setVisibility(View.VISIBLE);
                    setRecyclerviewHeight();
                }
            }
        }
    };

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs before the emptiness checks, so on each change the list is shown whenever the
            // adapter already holds rows, and showKeyboardAndHistory zeroes autoKeywordCount until
            // the next response arrives.
            if(mAdapter.getItemCount() != 0) {
                showKeyboardAndHistory();
            }
            else {
                onlyShowKeyboard();
            }
            // count is the number of characters just inserted; a deletion that leaves the field
            // empty disables searching, hides the clear button and resets the adapter keyword.
            if(count <= 0 && TextUtils.isEmpty(binding.myhotelBarEdit.getText().toString())) {
                binding.myhotelBarIcon.setEnabled(false);
                binding.myhotelBarDel.setVisibility(View.INVISIBLE);
                mAdapter.initKeyword();
            }
            else {
                binding.myhotelBarIcon.setEnabled(true);
                binding.myhotelBarDel.setVisibility(View.VISIBLE);
            }
            // Every non-empty change sends a request, so typing three characters issues three
            // requests, each cancelling the one before if it is still pending.
            if(TextUtils.isEmpty(s))
                return;
            // 텍스트가 변경되었을 때 서버 통신 해야함
            onRetrofitAutoKeyword(s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void afterTextChanged(Editable s) {}
    };

    // Edittext focus가 변했을 때. (focus를 잃으면 리스트와 background GONE)
    View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus hides the list; it reappears only after the next text change or
            // autocomplete response.
            if(hasFocus) {
                onlyShowKeyboard();
                if(TextUtils.isEmpty(binding.myhotelBarEdit.getText())) {
                    binding.myhotelBarDel.setVisibility(View.GONE);
                    binding.myhotelBarIcon.setEnabled(false);
                }
                else {
                    binding.myhotelBarDel.setVisibility(View.VISIBLE);
                    binding.myhotelBarIcon.setEnabled(true);
                }
            }
            else {
                binding.myhotelBarDel.setVisibility(View.INVISIBLE);
                binding.myhotelListParent.setVisibility(View.GONE);
                binding.myhotelSearchBackground.setVisibility(View.GONE);

                if(!TextUtils.isEmpty(binding.myhotelBarEdit.getText())) {
                    binding.myhotelBarIcon.setEnabled(true);
                }
                else
                    binding.myhotelBarIcon.setEnabled(false);
            }
        }
    };

    // 키보드의 검색 버튼을 눌렀을 때.
    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returning true consumes the keyboard search action; any other action falls through
            // with false.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKeyword();
                return true;
            }
            return false;
        }
    };

    // recyclerview onTouch event. 키보드를 사라지게 함.
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            hideKeyboard(getActivity());
            // Returning false leaves the touch to the RecyclerView, so scrolling and row clicks
            // still work after the keyboard is hidden.
            return false;
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_myhotel, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout is inflated in onCreateView without binding, so the binding is attached here
        // to the existing view.
        binding = FragmentMyhotelBinding.bind(getView());
        // 초기화 작업
        mContext = getContext();

        binding.toolbar.setTitle(getResources().getString(R.string.txt_get_directions));
        binding.myhotelBarEdit.setHint(getResources().getString(R.string.txt_search));

        setToolbar(binding.toolbar);
        binding.myhotelBarIcon.setEnabled(false);

        // Posting defers the child fragment transaction until after this callback returns;
        // commitAllowingStateLoss commits even if the state has already been saved.
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.myhotel_child_fragment, new RoadSearchListFavFragment());
                ft.commitAllowingStateLoss();
            }
        });
        // Creates mAdapter, which the text, focus and click handlers all use, and attaches those
        // handlers after it exists.
        setRecyclerView();


        binding.myhotelBarIcon.setOnClickListener(onClick);
        binding.myhotelBarDel.setOnClickListener(onClick);
        binding.myhotelSearchBackground.setOnClickListener(onClick);
        binding.toolbar.setOnClickListener(onClick);
        binding.myhotelTopParent.setOnClickListener(onClick);

        // Firebase Analytics
        mAnalytics = FirebaseAnalytics.getInstance( mContext );
        // Logs a load_page event naming this screen to Firebase Analytics each time this setup
        // step runs.
        Bundle bundle1 = new Bundle();
        bundle1.putString("name", "05_route_search_history");
        mAnalytics.logEvent("load_page", bundle1);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        // 툴바 메뉴 변경
        getActivity().getMenuInflater().inflate(R.menu.menu_road_search, menu);
        // The shared road search menu is reused with its map and search items hidden.
        menu.findItem(R.id.menu_map_btn).setVisible(false);
        menu.findItem(R.id.menu_search_btn).setVisible(false);
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        // 툴바 메뉴 눌렀을 때
        if(item.getItemId() == R.id.home_btn) {
            onHomeClick(getActivity());
        }
        return super.onOptionsItemSelected(item);
    }

    
    // Recyclerview 초기화
    private void setRecyclerView() {
        // Recyclerview & adapter init
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.scrollToPosition(0);
        binding.myhotelRecyclerView.setLayoutManager(linearLayoutManager);
        binding.myhotelRecyclerView.setOnTouchListener(onTouchListener);
        // The adapter gets both row callbacks before it is attached, so no row can be clicked
        // without a handler.
        mAdapter = new SearchResultAdapter(getContext());
        mAdapter.setItemClick(itemClick);
        mAdapter.setOnBtnClick(onBtnClick);
        binding.myhotelRecyclerView.setAdapter(mAdapter);

        binding.myhotelBarEdit.setOnEditorActionListener(editorActionListener);
        binding.myhotelBarEdit.addTextChangedListener(textWatcher);
        binding.myhotelBarEdit.setOnFocusChangeListener(focusChangeListener);
        // The keyboard opens as soon as the screen is set up, ready for typing.
        showKeyboard(getActivity(), binding.myhotelBarEdit);

        // footer item 클릭 listener 초기화.
        binding.myhotelRecyclerViewFooter.searchListBottomAllDel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                // Same effect as the all-delete branch of onBtnClick, for the footer button below
                // the list.
                binding.myhotelListParent.setVisibility(View.GONE);
                binding.myhotelSearchBackground.setVisibility(View.GONE);
                PreferenceManager.getInstance(mContext).clearStringArrayListItem("SEARCH_HISTORY_KEYWORD");
            }
        });

        // footer item 클릭 listener 초기화.
        binding.myhotelRecyclerViewFooter.searchListBottomCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                focusClear();
            }
        });
    }

    // 검색 결과 페이지 fragment로 변경
    public void searchKeyword() {
        // When isFinishingActivity() returns false the search ends without any feedback.
        if(!isFinishingActivity()) return;
        String keyword = binding.myhotelBarEdit.getText().toString();
        if(!TextUtils.isEmpty(keyword)) {
            // Trimming decides whether anything remains: " park " searches for "park", while "   "
            // clears the field and shows the input prompt.
            keyword = keyword.trim();
            if(!TextUtils.isEmpty(keyword)) {
                addSearchResultFragment(keyword);
            }
            else {
                binding.myhotelBarEdit.setText("");
                showAlertMessageDialog(getString(R.string.string_input_keyword));
            }
        }
        else
            showAlertMessageDialog(getString(R.string.string_input_keyword));
    }

    // 검색 키워드를 저장하고, 검색 결과 화면으로 이동.
    private void addSearchResultFragment(String keyword) {
        // The history is saved before the transaction, so returning from the result screen finds
        // the keyword already stored.
        PreferenceManager.getInstance(mContext).saveStringArrayListItem("SEARCH_HISTORY_KEYWORD", keyword);
        // Dropping focus first triggers focusChangeListener, which hides the list and background
        // behind the result screen.
        focusClear();
        // add rather than replace keeps this fragment and its views alive under the result
        // fragment, and addToBackStack lets Back remove the result screen and return here.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment, RoadSearchResultFragment.newInstance(keyword), RoadSearchResultFragment.TAG)
                .addToBackStack(null)
                .commit();
    }

    // keyboard hide 및 editText focus 해제
    public void focusClear() {
        hideKeyboard(getActivity());
        binding.myhotelBarEdit.clearFocus();
    }
    
    // recyclerview 높이 설정.
    private void setRecyclerviewHeight() {
        // Estimates the list height as one item height times the item count, or zero with no
        // adapter. Say the item height is 60 px and the cap 300 px: 4 items give 240 px and the
        // list wraps its content, while 8 items give 480 px and the list is fixed at 300 px and
        // scrolls.
        int itemHeight = mAdapter != null ?
                mContext.getResources().getDimensionPixelOffset(R.dimen.search_list_item_height) * mAdapter.getItemCount() : 0;// 전체 item 높이
        if(itemHeight > mContext.getResources().getDimensionPixelOffset(R.dimen.search_recyclerview_max_height)) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.myhotelRecyclerView.getLayoutParams();
            params.height = mContext.getResources().getDimensionPixelOffset(R.dimen.search_recyclerview_max_height);
            binding.myhotelRecyclerView.setLayoutParams(params);
        }
        else {
            // New params replace the old ones, so a height fixed earlier by the capped branch is
            // undone here.
            binding.myhotelRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
    private void onlyShowKeyboard() {
        // Despite the keyboard wording, this only hides the list and its background.
        binding.myhotelListParent.setVisibility(View.GONE);
        binding.myhotelSearchBackground.setVisibility(View.GONE);
    }
    private void showKeyboardAndHistory() {
        // The offset is reset before the adapter refreshes, so history delete buttons use raw
        // positions until a response sets the count again.
        autoKeywordCount = 0;
        mAdapter.notifyChanged();
        binding.myhotelListParent.setVisibility(View.VISIBLE);
        binding.myhotelSearchBackground.setVisibility(View.VISIBLE);
        setRecyclerviewHeight();
    }

    // 자동완성 키워드 서버통신 + 검색기록 포함해서 전달.
    private void onRetrofitAutoKeyword(String keyword) {
        // Only a request still marked as running is cancelled; its callbacks then see
        // call.isCanceled() and stop.
        if(isExecutedAutoKeyword) {
            if(autoKeywordCall != null)
                autoKeywordCall.cancel();
        }

        isExecutedAutoKeyword = true;
        String encodedKeyword;
        try {
            // The keyword is URL-encoded as UTF-8 before being passed; Java always supports UTF-8,
            // so the raw-keyword fallback in the catch is not expected to run.
            encodedKeyword = URLEncoder.encode(keyword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            encodedKeyword = keyword;
        }
        // The request carries the encoded keyword plus the current language from getLanguage().
        autoKeywordCall = Net.getInstance().getMemberImpFactory(mContext).AutoKeywordsPost(encodedKeyword, getLanguage());
        APIHelper.enqueueWithRetry(getContext(), autoKeywordCall, new Callback<AutoKeywordResponse>() {
            @Override
            public void onResponse(Call<AutoKeywordResponse> call, Response<AutoKeywordResponse> response) {
                // Responses are dropped when isFinishingActivity() is false or the call was
                // cancelled; this early return skips clearing isExecutedAutoKeyword.
                if(!isFinishingActivity() || call.isCanceled()) return;
                if(response.isSuccessful() && response.body().isOK()) {
                    if(response.body().getList() != null) {
                        // The list size becomes the auto keyword row count used to offset history
                        // positions in onBtnClick.
                        autoKeywordCount = response.body().getList().size();
                        if(autoKeywordCount != 0) {
                            ArrayList<String> addHistoryItemList = PreferenceManager.getInstance(mContext).readStringArrayList("SEARCH_HISTORY_KEYWORD");
                            // 검색 history가 없는 경우
                            if(addHistoryItemList == null || addHistoryItemList.size() == 0) {
                                // With no history the footer is hidden and the list uses a plain
                                // box background; otherwise the footer with its delete and cancel
                                // buttons is shown under a background that includes a bottom area.
                                binding.myhotelRecyclerViewFooterParent.setVisibility(View.GONE);
                                ImageUtil.setImageBackground(mContext, binding.myhotelRecyclerView, ImageUtil.getImageDrawabe(mContext, R.drawable.search_box));
                            }
                            else {
                                binding.myhotelRecyclerViewFooterParent.setVisibility(View.VISIBLE);
                                ImageUtil.setImageBackground(mContext, binding.myhotelRecyclerView, ImageUtil.getImageDrawabe(mContext, R.drawable.search_with_bottom_box));
                            }
                            // The adapter receives the typed keyword, the auto keywords and the
                            // history list together.
                            mAdapter.setData(keyword, response.body().getList(), addHistoryItemList);
                        }
                        else {
                            // An empty result list keeps the current adapter rows and only resets
                            // the offset, redraws and resizes.
                            autoKeywordCount = 0;
                            mAdapter.notifyChanged();
                            ImageUtil.setImageBackground(mContext, binding.myhotelRecyclerView, ImageUtil.getImageDrawabe(mContext, R.drawable.search_with_bottom_box));
                            setRecyclerviewHeight();
                        }

                        // Visibility follows the adapter's item count after the update, so history
                        // alone can keep the list shown.
                        if(mAdapter.getItemCount() != 0) {
                            binding.myhotelListParent.setVisibility(View.VISIBLE);
                            binding.myhotelSearchBackground.setVisibility(View.VISIBLE);
                            setRecyclerviewHeight();
                        }
                        else {
                            binding.myhotelListParent.setVisibility(View.GONE);
                            binding.myhotelSearchBackground.setVisibility(View.GONE);
                        }
                    }
                    else {
                        // A null list resets and redraws like an empty one but skips the
                        // visibility update above.
                        autoKeywordCount = 0;
                        mAdapter.notifyChanged();
                        ImageUtil.setImageBackground(mContext, binding.myhotelRecyclerView, ImageUtil.getImageDrawabe(mContext, R.drawable.search_with_bottom_box));
                        setRecyclerviewHeight();
                    }
                }
                // Reached for unsuccessful responses too, so only the early return at the top
                // leaves the flag set.
                isExecutedAutoKeyword = false;
            }

            @Override
            public void onFailure(Call<AutoKeywordResponse> call, Throwable t) {
                Log.e("AutoHotelPost","AutoKeywordsPost : onFailure");
                // The flag is cleared only while the fragment still has a context and the call was
                // not cancelled: a cancelled call was replaced by a newer one that may still be in flight.
                if(getContext() != null && !call.isCanceled())
                    isExecutedAutoKeyword = false;
                if(!isFinishingActivity() || call.isCanceled())
                    return;
            }
        });
    }
}
