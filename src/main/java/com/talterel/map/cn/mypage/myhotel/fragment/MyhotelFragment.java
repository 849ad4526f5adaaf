/*
 * Runs a hotel search bar above a child list fragment and drops down a list of server autocomplete
 * suggestions and saved search history under the bar. Each text change sends a Retrofit request;
 * its suggestions and the history list stored in PreferenceManager under "SEARCH_HISTORY_KEYWORD"
 * are passed to SearchResultAdapter. autoKeywordCount holds how many leading rows are suggestions,
 * and the click and delete handlers subtract it to get history indexes. Submitting a keyword from
 * the keyboard, the icon or a row saves it to history, clears focus and opens a result fragment on
 * the back stack. Views are bound in onActivityCreated, so every listener here assumes that has
 * already run.
 */
package com.talterel.map.cn.mypage.myhotel.fragment;

import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.manager.PreferenceManager;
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

public class MyhotelFragment extends BaseModalFragment {
    private static final String TAG = "MyhotelFragment";
    private FragmentMyhotelBinding binding;
    private Context mContext;
    private SearchResultAdapter mAdapter;
    /**
     * The last three views are background areas; clearing focus there makes the focus listener
     * hide the dropdown.
     */
    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.myhotel_bar_del:
                    binding.myhotelBarEdit.setText("");
                    // Clearing the text alone does not reset the adapter's keyword, so it is reset
                    // here as well.
                    mAdapter.initKeyword();
                    break;
                case R.id.myhotel_bar_icon:
                    searchKeyword();
                    break;
                case R.id.myhotel_top_parent:
                case R.id.myhotel_search_background:
                case R.id.toolbar:
                    focusClear();
                    break;
            }
        }
    };
    /**
     * On focus gain the dropdown is hidden until typing brings results; the delete button and the
     * search icon follow whether the field has text. On focus loss the delete button turns
     * INVISIBLE, which keeps its layout space, and the list and dim background are hidden.
     */
    private View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                onlyShowKeyboard();
                if (!TextUtils.isEmpty(binding.myhotelBarEdit.getText())) {
                    binding.myhotelBarDel.setVisibility(View.VISIBLE);
                    binding.myhotelBarIcon.setEnabled(true);
                } else {
                    binding.myhotelBarDel.setVisibility(View.GONE);
                    binding.myhotelBarIcon.setEnabled(false);
                }
            } else {
                binding.myhotelBarDel.setVisibility(View.INVISIBLE);
                binding.myhotelListParent.setVisibility(View.GONE);
                binding.myhotelSearchBackground.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(binding.myhotelBarEdit.getText())) {
                    binding.myhotelBarIcon.setEnabled(true);
                } else {
                    binding.myhotelBarIcon.setEnabled(false);
                }
            }
        }
    };
    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKeyword();
                // Returning true consumes the search action so the keyboard does not also run its
                // default handling.
                return true;
            }
            return false;
        }
    };
    private TextWatcher textChange = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Until the new request answers, existing rows are shown again through
            // showKeyboardAndHistory, which sets autoKeywordCount to 0, so every row counts as
            // history until the response sets the count again.
            if (mAdapter.getItemCount() != 0) {
                showKeyboardAndHistory();
            } else {
                onlyShowKeyboard();
            }

            // count > 0 covers typing; the text check covers a deletion that still leaves text in
            // the field.
            if (count > 0 || !TextUtils.isEmpty(binding.myhotelBarEdit.getText().toString())) {
                binding.myhotelBarDel.setVisibility(View.VISIBLE);
                binding.myhotelBarIcon.setEnabled(true);
            } else {
                binding.myhotelBarDel.setVisibility(View.INVISIBLE);
                binding.myhotelBarIcon.setEnabled(false);
                mAdapter.initKeyword();
            }

            // Empty text sends no request, and a request already in flight is not cancelled here.
            if (TextUtils.isEmpty(s)) { return; }
            onRetrofitAutoKeyword(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    SearchResultAdapter.ItemClick itemClick = new SearchResultAdapter.ItemClick() {
        @Override
        public void onClick(View view, int position, Object item) {
            // Maps the row to a history index. For example, with 3 suggestions, row 4 is history
            // index 1. The entry is removed only if the stored text at that index equals the
            // clicked text, so a suggestion row or a stale index never removes the wrong entry.
            // addMyhotelResultFragment then saves the keyword again.
            int historyPosition = position - autoKeywordCount;
            if (historyPosition >= 0 && PreferenceManager.getInstance(mContext).readStringArrayList("SEARCH_HISTORY_KEYWORD").size() > historyPosition && item.toString().equals(PreferenceManager.getInstance(mContext).readStringArrayList("SEARCH_HISTORY_KEYWORD").get(historyPosition))) {
                if (!PreferenceManager.getInstance(mContext).removeStringArrayListItem("SEARCH_HISTORY_KEYWORD", historyPosition)) {
                    showErrorDialog();
                }
            }
            binding.myhotelBarEdit.setText(item.toString());
            addMyhotelResultFragment(item.toString());
        }
    };

    SearchResultAdapter.OnBtnClick onBtnClick = new SearchResultAdapter.OnBtnClick() {
        @Override
        public void onClick(View view, int position) {
            // The footer's delete-all button wipes the whole history and hides the dropdown.
            if (view.getId() == R.id.search_list_bottom_all_del) {
                binding.myhotelListParent.setVisibility(View.GONE);
                binding.myhotelSearchBackground.setVisibility(View.GONE);
                PreferenceManager.getInstance(mContext).clearStringArrayListItem("SEARCH_HISTORY_KEYWORD");

            } else if (view.getId() == R.id.search_bar_list_item_del) {
                // Suggestion rows come first, so a negative index is a suggestion and its delete
                // is ignored. For example, with 2 suggestions, row 2 becomes history index 0.
                position -= autoKeywordCount;
                if (position < 0) { return; }

                // If only one history row is left and it is the one deleted, the key is cleared
                // and the dropdown hidden rather than showing an empty list.
                if (mAdapter.getItemCount()-autoKeywordCount == 1 && position == 0) {
                    binding.myhotelListParent.setVisibility(View.GONE);
                    binding.myhotelSearchBackground.setVisibility(View.GONE);
                    PreferenceManager.getInstance(mContext).clearStringArrayListItem("SEARCH_HISTORY_KEYWORD");

                } else {
                    // Otherwise the entry is removed by index and the list saved back.
                    // autoKeywordCount is then reset, so the refreshed list counts as history
                    // only.
                    ArrayList<String> data = PreferenceManager.getInstance(mContext).readStringArrayList("SEARCH_HISTORY_KEYWORD");
                    data.remove(position);

                    PreferenceManager.getInstance(mContext).saveStringArrayList("SEARCH_HISTORY_KEYWORD", data);
                    autoKeywordCount = 0;
                    mAdapter.notifyChanged();
                    binding.myhotelListParent.setVisibility(View.VISIBLE);
                    binding.myhotelSearchBackground.setVisibility(View.VISIBLE);
                    setRecyclerviewHeight();
                }
            }
        }
    };
    public static MyhotelFragment newInstance() {
        return new MyhotelFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_myhotel, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The binding and context are set here, before initView, because all listeners and
        // initView read them.
        binding = FragmentMyhotelBinding.bind(getView());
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
        // Clearing focus and hiding the dropdown here means the list is not left open when the
        // fragment returns.
        super.onStop();
        binding.myhotelBarEdit.clearFocus();
        binding.myhotelListParent.setVisibility(View.GONE);
        binding.myhotelSearchBackground.setVisibility(View.GONE);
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
        // Cancelling sends the callback to onFailure, which touches no views, so an answer cannot
        // reach a destroyed view.
        if (autoKeywordCall != null) autoKeywordCall.cancel();
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        getActivity().getMenuInflater().inflate(R.menu.menu_main, menu);
        // Only the map button is hidden; the home button stays and is handled below.
        menu.findItem(R.id.map_btn).setVisible(false);
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.home_btn:
                onHomeClick(getActivity());
                break;
        }
        // The home action still falls through to super, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    private void initView() {
        binding.toolbar.setTitle(getString(R.string.string_reg_myhotel));
        setToolbar(binding.toolbar);

        // The saved-hotel list lives in a child fragment beneath the search bar.
        getChildFragmentManager().beginTransaction().replace(R.id.myhotel_child_fragment, MyhotelListFragment.newInstance()).commit();
        binding.myhotelBarEdit.setHint(getString(R.string.string_input_hotel));
        // The icon stays disabled until the field has text; the focus and text listeners toggle it
        // after that.
        binding.myhotelBarIcon.setEnabled(false);
        binding.myhotelBarIcon.setOnClickListener(onClick);
        binding.myhotelBarDel.setOnClickListener(onClick);
        binding.myhotelSearchBackground.setOnClickListener(onClick);
        binding.toolbar.setOnClickListener(onClick);
        binding.myhotelTopParent.setOnClickListener(onClick);

        binding.myhotelBarEdit.setOnFocusChangeListener(onFocusChangeListener);
        binding.myhotelBarEdit.setOnEditorActionListener(editorActionListener);
        binding.myhotelBarEdit.addTextChangedListener(textChange);

        // setRecyclerView creates mAdapter, which the text watcher and focus paths read, so it has
        // to run before any text change reaches the watcher.
        setRecyclerView();
    }

    private void setRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.scrollToPosition(0);
        binding.myhotelRecyclerView.setLayoutManager(layoutManager);
        // Touching the list hides the keyboard; returning false lets the list still scroll and
        // take clicks.
        binding.myhotelRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard(getActivity());
                return false;
            }
        });
        mAdapter = new SearchResultAdapter(mContext);
        mAdapter.setItemClick(itemClick);
        mAdapter.setOnBtnClick(onBtnClick);
        binding.myhotelRecyclerView.setAdapter(mAdapter);

        // The keyboard is raised for the search field as soon as the screen opens.
        showKeyboard(getActivity(), binding.myhotelBarEdit);

        // Deletes all history in the same way as the adapter's delete-all button.
        binding.myhotelRecyclerViewFooter.searchListBottomAllDel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                binding.myhotelListParent.setVisibility(View.GONE);
                binding.myhotelSearchBackground.setVisibility(View.GONE);
                PreferenceManager.getInstance(mContext).clearStringArrayListItem("SEARCH_HISTORY_KEYWORD");
            }
        });

        binding.myhotelRecyclerViewFooter.searchListBottomCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                focusClear();
            }
        });
    }

    /**
     * Height is the row count times the row height, capped at the max. For example, with 50 px
     * rows and a 300 px cap, 4 rows give 200 px and the list wraps its content, while 8 rows give
     * 400 px and the height is fixed at 300 px.
     */
    private void setRecyclerviewHeight() {
        int height = 0;
        if (mAdapter != null) {
            height = mAdapter.getItemCount() * mContext.getResources().getDimensionPixelOffset(R.dimen.search_list_item_height);
        }

        if (height > mContext.getResources().getDimensionPixelOffset(R.dimen.search_recyclerview_max_height)) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)binding.myhotelRecyclerView.getLayoutParams();
            params.height = mContext.getResources().getDimensionPixelOffset(R.dimen.search_recyclerview_max_height);
            binding.myhotelRecyclerView.setLayoutParams(params);
        } else {
            // Fresh LayoutParams replace the existing ones, so any margins or weight set in the
            // layout are dropped in this branch.
            binding.myhotelRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Clearing focus fires the focus listener, which hides the dropdown and the delete button.
     */
    public void focusClear() {
        hideKeyboard(getActivity());
        binding.myhotelBarEdit.clearFocus();
    }

    /**
     * Saves to history first, then hides the keyboard, then replaces the activity's main
     * container. The back stack entry lets Back return to this screen.
     */
    private void addMyhotelResultFragment(String text) {
        PreferenceManager.getInstance(mContext).saveStringArrayListItem("SEARCH_HISTORY_KEYWORD", text);
        focusClear();
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment, MyhotelResultFragment.newInstance(text)).addToBackStack(null).commit();
    }

    /**
     * The keyword is trimmed before use. Whitespace-only input clears the field and shows the same
     * prompt as empty input.
     */
    public void searchKeyword() {
        String keyword = binding.myhotelBarEdit.getText().toString();

        if (!TextUtils.isEmpty(keyword)) {
            keyword = keyword.trim();
            if (!TextUtils.isEmpty(keyword)) {
                addMyhotelResultFragment(keyword);
            } else {
                binding.myhotelBarEdit.setText("");
                showAlertMessageDialog(getString(R.string.string_input_keyword));
            }
        } else {
            showAlertMessageDialog(getString(R.string.string_input_keyword));
        }
    }

    /**
     * Only hides the dropdown and its dim background; the keyboard itself is left as it is.
     */
    private void onlyShowKeyboard() {
        binding.myhotelListParent.setVisibility(View.GONE);
        binding.myhotelSearchBackground.setVisibility(View.GONE);
    }

    /**
     * Shows the list with no suggestion rows counted, so every row is treated as history.
     */
    private void showKeyboardAndHistory() {
        autoKeywordCount = 0;
        mAdapter.notifyChanged();
        binding.myhotelListParent.setVisibility(View.VISIBLE);
        binding.myhotelSearchBackground.setVisibility(View.VISIBLE);
        setRecyclerviewHeight();
    }

    /**
     * Number of leading adapter rows that are server suggestions. Click and delete handlers
     * subtract it to find history indexes.
     */
    private int autoKeywordCount = 0;
    boolean isExecutedAutoKeyword = false;
    private Call<AutoKeywordResponse> autoKeywordCall;
    private void onRetrofitAutoKeyword(String text) {
        // Cancels the previous request, if one is running, so an older answer cannot overwrite a
        // newer one.
        if (isExecutedAutoKeyword) {
            if (autoKeywordCall != null) autoKeywordCall.cancel();
        }

        isExecutedAutoKeyword = true;

        // The request gets the encoded keyword; the adapter gets the original one
        String encodedText;
        try {
            encodedText = URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
            encodedText = text;
        }

        // The request uses the current language and the URL-encoded keyword.
        autoKeywordCall = Net.getInstance().getMemberImpFactory(mContext).AutoHotelPost(encodedText, getLanguage());
        autoKeywordCall.enqueue(new Callback<AutoKeywordResponse>() {
            @Override
            public void onResponse(Call<AutoKeywordResponse> call, Response<AutoKeywordResponse> response) {
                // An unsuccessful HTTP reply or a body that is not OK leaves the adapter
                // unchanged, but the flag below is still reset.
                if (response.isSuccessful() && response.body().isOK()) {
                    if (response.body().getList() != null) {
                        autoKeywordCount = response.body().getList().size();
                        if (autoKeywordCount != 0) {
                            ArrayList<String> previousKeywordList = PreferenceManager.getInstance(mContext).readStringArrayList("SEARCH_HISTORY_KEYWORD");
                            // The footer with the history controls appears only when saved history
                            // exists, and the list background changes to match.
                            if (previousKeywordList != null && previousKeywordList.size() != 0) {
                                binding.myhotelRecyclerViewFooterParent.setVisibility(View.VISIBLE);
                                ImageUtil.setImageBackground(mContext, binding.myhotelRecyclerView, ImageUtil.getImageDrawabe(mContext, R.drawable.search_with_bottom_box));
                            } else {
                                binding.myhotelRecyclerViewFooterParent.setVisibility(View.GONE);
                                ImageUtil.setImageBackground(mContext, binding.myhotelRecyclerView, ImageUtil.getImageDrawabe(mContext, R.drawable.search_box));
                            }

                            // The adapter gets the raw keyword, the suggestions and the history
                            // together.
                            mAdapter.setData(text, response.body().getList(), previousKeywordList);

                        } else {
                            // No suggestions: the count drops to 0 and the adapter is refreshed
                            // with its existing data.
                            autoKeywordCount = 0;
                            mAdapter.notifyChanged();
                            ImageUtil.setImageBackground(mContext, binding.myhotelRecyclerView, ImageUtil.getImageDrawabe(mContext, R.drawable.search_with_bottom_box));
                            setRecyclerviewHeight();
                        }

                        // The dropdown shows only if the adapter ended up with any rows,
                        // suggestions or history.
                        if (mAdapter.getItemCount() != 0) {
                            binding.myhotelListParent.setVisibility(View.VISIBLE);
                            binding.myhotelSearchBackground.setVisibility(View.VISIBLE);
                            setRecyclerviewHeight();
                        } else {
                            binding.myhotelListParent.setVisibility(View.GONE);
                            binding.myhotelSearchBackground.setVisibility(View.GONE);
                        }
                    } else {
                        // A null list is handled the same way as an empty one.
                        autoKeywordCount = 0;
                        mAdapter.notifyChanged();
                        ImageUtil.setImageBackground(mContext, binding.myhotelRecyclerView, ImageUtil.getImageDrawabe(mContext, R.drawable.search_with_bottom_box));
                        setRecyclerviewHeight();
                    }
                }
                // Reset only after a reply, so the next text change knows it need not cancel a
                // finished call.
                isExecutedAutoKeyword = false;
            }

            @Override
            public void onFailure(Call<AutoKeywordResponse> call, Throwable t) {
                Log.e("AutoHotelPost", "AutoKeywordsPost : onFailure");
                // A cancelled call also ends here. The flag is reset only for the current call
                // while the fragment still has a context.
                if (getContext() != null && call == autoKeywordCall) { isExecutedAutoKeyword = false; }
                call.isCanceled();
            }
        });
    }
}
