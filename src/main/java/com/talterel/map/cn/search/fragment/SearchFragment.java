/*
 * Runs a search screen with three parts: a keyword box whose typing fires an autocomplete request,
 * a dropdown list that mixes the returned suggestions with locally stored search history, and up
 * to seven category shortcuts plus a fixed "more" button. onActivityCreated binds the view and
 * calls initView. initView renders the categories from Preference or fetches them, wires every
 * listener and builds the list adapter, so it must run after binding and mContext are set.
 * autoKeywordCount is shared state: it records how many leading adapter rows are suggestions, so a
 * history row's delete position can be mapped back to its stored index. Submitting a keyword saves
 * it to history and replaces this screen with a result list, while a category tap adds a result
 * list on top.
 */
package com.talterel.map.cn.search.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.category.activity.CategoryActivity;
import com.talterel.map.cn.category.fragment.SearchCategoryResultListFragment;
import com.talterel.map.cn.category.model.CategoryListResponse;
import com.talterel.map.cn.category.model.CategoryResponse;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.Preference;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.FragmentSearchBinding;
import com.talterel.map.cn.mypage.myhotel.model.AutoKeywordResponse;
import com.talterel.map.cn.search.adapter.SearchResultAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Modal search screen; every handler below reads binding, mContext and mAdapter, which exist only
 * after onActivityCreated has run initView.
 */
public class SearchFragment extends BaseModalFragment {
    private static final String TAG = "SearchFragment";
    /**
     * Maps slot index 0 to 6 to the layout ids of the seven category slots; get returns null for
     * any other key, which setCategoriView checks before using it.
     */
    private static SparseArray<Integer> categoriMapping = new SparseArray<>();

    private Context mContext;
    private FragmentSearchBinding binding;
    private SearchResultAdapter mAdapter;
    /**
     * Number of suggestion rows placed ahead of the history rows in mAdapter; it is zeroed
     * whenever the adapter is refreshed without suggestions.
     */
    private int autoKeywordCount;

    /**
     * Latest autocomplete request, kept so a newer query or onDestroyView can cancel it.
     */
    private Call<AutoKeywordResponse> autoKeywordCall;
    /**
     * Set when an autocomplete request is sent and cleared when it answers, or when it fails
     * without being cancelled; onRetrofitAutoKeyword cancels the stored call only while this is
     * set.
     */
    boolean isExecutedAutoKeyword;

    FirebaseAnalytics mAnalytics;

    static {
        // Slots are filled in list order, so the first "F" category lands in search_s_menu_1 and
        // the seventh in search_s_menu_7.
        categoriMapping.put(0, R.id.search_s_menu_1);
        categoriMapping.put(1, R.id.search_s_menu_2);
        categoriMapping.put(2, R.id.search_s_menu_3);
        categoriMapping.put(3, R.id.search_s_menu_4);
        categoriMapping.put(4, R.id.search_s_menu_5);
        categoriMapping.put(5, R.id.search_s_menu_6);
        categoriMapping.put(6, R.id.search_s_menu_7);
    }

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView is non-null here because onCreateView has already inflated the layout;
        // mAnalytics is later read by searchKeyword.
        binding = FragmentSearchBinding.bind(getView());
        mContext = getContext();
        mAnalytics = FirebaseAnalytics.getInstance(getContext());

        initView();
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
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling makes the pending call end in onFailure with isCanceled true, which leaves
        // isExecutedAutoKeyword untouched.
        if (autoKeywordCall != null) {
            autoKeywordCall.cancel();
        }
    }

    @Override
    protected boolean onToolbarNavigationOnClick() {
        return super.onToolbarNavigationOnClick();
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        // Reuses the main menu but hides its map button on this screen.
        getActivity().getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem myMenu1 = menu.findItem(R.id.map_btn);
        myMenu1.setVisible(false);
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        // The home item leaves through onHomeClick; every item, home included, then falls through
        // to the superclass handler.
        if (item.getItemId() == R.id.home_btn) {
            onHomeClick(getActivity());
        }
        return super.onOptionsItemSelected(item);
    }

    private void initView() {
        binding.collapsingToolbar.setTitleEnabled(false);
        binding.toolbar.setTitle(getString(R.string.txt_search));

        setToolbar(binding.toolbar);

        // The map category list is only fetched and cached here, never rendered, whereas the life
        // list is rendered either from the cache or after its fetch.
        if (Preference.getInstance().getCategoriList() == null) {
            onRetrofitCategoriList();
        }

        if (Preference.getInstance().getCategoriLifeList() == null) {
            onRetrofitCategoriListLife();
        } else {
            initCategoriView(Preference.getInstance().getCategoriLifeList());
        }

        // These views share onClick, which dispatches on the view id; the eighth category slot
        // gets its own listener.
        binding.searchAddressBarParent.setOnClickListener(onClick);
        binding.searchBarIcon.setOnClickListener(onClick);
        binding.searchBarDel.setOnClickListener(onClick);
        binding.searchListBackground.setOnClickListener(onClick);
        binding.toolbar.setOnClickListener(onClick);
        binding.searchTopParent.setOnClickListener(onClick);
        binding.searchSMenu8.setOnClickListener(onClickMenu);

        binding.searchBarEdit.setOnEditorActionListener(editorActionListener);
        binding.searchBarEdit.setOnFocusChangeListener(focusChangeListener);
        binding.searchBarEdit.addTextChangedListener(textChange);
        binding.searchBarEdit.setHint(getString(R.string.string_input_location));

        // The search icon starts disabled because the box starts empty; the TextWatcher and focus
        // listener enable it once text is present.
        binding.searchBarIcon.setEnabled(false);
        // Must run before any text change, since textChange reads mAdapter on every keystroke.
        setRecyclerView();
    }

    /**
     * Keeps only entries whose CAT_TYPE is "F", in order, and fills slots from the first one. With
     * fewer than seven it hides the leftover slots from the last slot downwards: for 4 entries,
     * slots 1 to 4 are filled and the loop runs i = 7, 6, 5, hiding mapping keys 6, 5 and 4.
     */
    private void initCategoriView(ArrayList<CategoryResponse> categoriLifeList) {
        // The view check covers a network callback that arrives after the view is gone.
        if (categoriLifeList == null || getView() == null) return;


        ArrayList<CategoryResponse> fCategoriLifeList = new ArrayList<>();
        for (CategoryResponse response : categoriLifeList) {
            // Entries with a null or empty type are skipped before equals is called on them.
            if (!TextUtils.isEmpty(response.getCAT_TYPE())) {
                if (response.getCAT_TYPE().equals("F")) {
                    fCategoriLifeList.add(response);
                }
            }
        }

        // Entries past the seventh are dropped. Exactly seven takes the else branch, where the
        // hide loop runs zero times because 7 > 7 is false.
        if (fCategoriLifeList.size() > 7) {
            for (int i = 0; i < 7; i++) {
                setCategoriView(i, fCategoriLifeList.get(i));
            }
        } else {
            for (int i = 0; i < fCategoriLifeList.size(); i++) {
                setCategoriView(i, fCategoriLifeList.get(i));
            }

            for (int i = 7; i > fCategoriLifeList.size(); i--) {
                // i counts slots from 1, so i - 1 is the mapping key of that slot.
                RelativeLayout relativeLayout = (RelativeLayout) getView().findViewById(categoriMapping.get(i - 1));
                // Every branch below sets GONE, so each slot past the list size ends hidden
                // whatever the size.
                if (fCategoriLifeList.size() < 5) {
                    if (i > 4) {
                        relativeLayout.setVisibility(View.GONE);
                    } else {
                        relativeLayout.setVisibility(View.GONE);
                    }
                } else {
                    relativeLayout.setVisibility(View.GONE);
                }
            }
        }

        // The eighth slot always shows the "more" label and image, independent of the data.
        binding.searchSMenuText8.setText(R.string.txt_category_more);
        binding.searchSMenuImg8.setImageDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.button_selecter_search_s_more));
    }

    /**
     * Posts the language with the "life" type through the retrying helper. An OK body is stored in
     * Preference and then rendered from the stored copy. A non-OK body shows the server message,
     * while an empty body or HTTP error shows the generic error dialog.
     */
    private void onRetrofitCategoriListLife() {
        String language = getLanguage();
        Call<CategoryListResponse> onCall = Net.getInstance().getMemberImpFactory(mContext).CategoryListPost(language, "life");
        APIHelper.enqueueWithRetry(mContext, onCall, new Callback<CategoryListResponse>() {
            @Override
            public void onResponse(Call<CategoryListResponse> call, Response<CategoryListResponse> response) {
                Log.e("LifeCategoryListPost", "response : " + response);
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().isOK()) {
                            Preference.getInstance().setCategoriLifeList(response.body().getList());
                            initCategoriView(Preference.getInstance().getCategoriLifeList());
                        } else {
                            showAlertMessageDialog(response.body().getResultMsg());
                        }
                    } else {
                        showErrorDialog();
                    }
                } else {
                    Log.e("LifeCategoryListPost", "response == null");
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<CategoryListResponse> call, Throwable t) {
                Log.e("LifeCategoryListPost", "onFailure");
                // A cancelled call fails silently; only real failures show a dialog.
                if (!call.isCanceled()) {
                    showErrorDialog();
                }
            }
        });
    }

    /**
     * Same request with the "map" type, but a successful list is only stored in Preference and
     * nothing on this screen is redrawn.
     */
    private void onRetrofitCategoriList() {
        String language = getLanguage();
        Call<CategoryListResponse> onCall = Net.getInstance().getMemberImpFactory(mContext).CategoryListPost(language, "map");
        APIHelper.enqueueWithRetry(getContext(), onCall, new Callback<CategoryListResponse>() {
            @Override
            public void onResponse(Call<CategoryListResponse> call, Response<CategoryListResponse> response) {
                Log.e("CategoryListPost", "response : " + response);
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().isOK()) {
                            Preference.getInstance().setCategoriList(response.body().getList());

                        } else {
                            showAlertMessageDialog(response.body().getResultMsg());
                        }
                    } else {
                        showErrorDialog();
                    }
                } else {
                    Log.e("CategoryListPost", "response == null");
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<CategoryListResponse> call, Throwable t) {
                Log.e("CategoryListPost", "onFailure");
                if (!call.isCanceled()) {
                    showErrorDialog();
                }
            }
        });
    }

    /**
     * Returns early if the slot key is unmapped, the view is gone or the slot is absent. Otherwise
     * it makes the slot visible, loads the category image circle-cropped into each ImageView child
     * and the name into each TextView child, then sets its click.
     */
    private void setCategoriView(int key, CategoryResponse categoriListResponse) {
        if (categoriMapping.get(key) == null) return;
        if (getView() == null) return;
        if (getView().findViewById(categoriMapping.get(key)) == null) return;

        RelativeLayout relativeLayout = (RelativeLayout) getView().findViewById(categoriMapping.get(key));
        relativeLayout.setVisibility(View.VISIBLE);
        // Only direct children are checked, by type, so the image and text are found in any order
        // but nothing nested is searched.
        for (int j = 0; j < relativeLayout.getChildCount(); j++) {
            View v = relativeLayout.getChildAt(j);
            if (v instanceof ImageView) {
                ImageView imageView = (ImageView) v;
                Glide.with(getContext())
                        .load(categoriListResponse.getIMG())
                        .apply(new RequestOptions().circleCrop())
                        .into(imageView);
            } else if (v instanceof TextView) {
                TextView textView = (TextView) v;
                textView.setText(categoriListResponse.getCN_NAME());
            }
        }

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before the check, so it closes even when the click
                // returns early.
                hideKeyboard(getActivity());
                if (!isFinishingActivity()) return;

                Bundle bundle = new Bundle();
                // The event name uses the 1-based slot number, so key 0 logs suffix 1.
                bundle.putString("name", "02_search_bt_searchcategory_" + (key + 1));
                FirebaseAnalytics.getInstance(getContext()).logEvent("click_btn", bundle);

                // Added rather than replaced, so this screen stays beneath the result list. It
                // passes the category NO, the "life" type and the fixed values 1 and 10.
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragment, SearchCategoryResultListFragment.newInstance(categoriListResponse.getNO(), "life", 1, 10)).addToBackStack(null).commit();
            }
        });
    }

    private OnSingleClickListener onClick = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            // Clearing the box also fires textChange with empty text, which hides the delete
            // button and disables the search icon.
            if (view.getId() == R.id.search_bar_del) {
                binding.searchBarEdit.setText("");
                mAdapter.initKeyword();
            } else if (view.getId() == R.id.search_address_bar_parent) {
                if (!isFinishingActivity()) return;
                // The address bar opens SearchAddFragment on top of this screen.
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragment, SearchAddFragment.newInstance()).addToBackStack(null).commit();
            } else if (view.getId() == R.id.search_bar_icon) {
                searchKeyword();
            } else if (view.getId() == R.id.toolbar || view.getId() == R.id.search_top_parent || view.getId() == R.id.search_list_background) {
                // Tapping the toolbar, the top area or the dim background drops focus, and the
                // focus listener then hides the dropdown.
                focusClear();
            }
        }
    };

    private OnSingleClickListener onClickMenu = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            // Only the "more" slot is handled; it opens CategoryActivity with expand position -1.
            if (view.getId() == R.id.search_s_menu_8) {
                hideKeyboard(getActivity());

                Bundle bundle = new Bundle();
                bundle.putString("name", "02_search_bt_searchcategory_more");
                FirebaseAnalytics.getInstance(getContext()).logEvent("click_btn", bundle);

                Intent intent = new Intent(getActivity(), CategoryActivity.class);
                intent.putExtra("arg_expand_position", -1);
                startActivity(intent);
            }
        }
    };

    private void setRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Vertical list; touching it hides the keyboard through onTouchListener.
        binding.searchRecyclerView.setLayoutManager(linearLayoutManager);
        binding.searchRecyclerView.setOnTouchListener(onTouchListener);
        mAdapter = new SearchResultAdapter(getContext());
        mAdapter.setItemClick(itemClick);
        mAdapter.setOnBtnClick(onBtnClick);
        binding.searchRecyclerView.setAdapter(mAdapter);

        // The keyboard opens as soon as the screen is built.
        showKeyboard(getActivity(), binding.searchBarEdit);

        binding.searchRecyclerViewFooter.searchListBottomAllDel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // 전체 삭제버튼
                binding.searchListParent.setVisibility(View.GONE);
                binding.searchListBackground.setVisibility(View.GONE);

                // Hides the dropdown and wipes the whole stored history, the same path as the
                // all-delete case in onBtnClick.
                PreferenceManager.getInstance(mContext).clearStringArrayListItem("SEARCH_HISTORY_KEYWORD");
            }
        });

        binding.searchRecyclerViewFooter.searchListBottomCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The footer cancel button only drops focus, which hides the dropdown.
                focusClear();
            }
        });
    }

    /**
     * Fills the box with the tapped keyword. Because setText fires textChange, this also starts an
     * autocomplete request before the screen moves on.
     */
    SearchResultAdapter.ItemClick itemClick = new SearchResultAdapter.ItemClick() {
        @Override
        public void onClick(View view, int position, Object keyword) {
            // 클릭한 키워드 검색창에 넣어주기
            binding.searchBarEdit.setText(keyword.toString());

            ArrayList<String> lists = PreferenceManager.getInstance(mContext).readStringArrayList("SEARCH_HISTORY_KEYWORD");
            // position is an adapter position. When suggestions are shown it also counts those
            // rows, so it may point at an unrelated history entry; the text comparison below keeps
            // that entry from being removed.
            if (lists.size() > position) {

                if (keyword.toString().equals(PreferenceManager.getInstance(mContext).readStringArrayList("SEARCH_HISTORY_KEYWORD").get(position))) {
                    // The matching entry is removed first and addSearchReultListFragment saves the
                    // keyword again. A failed removal shows an error, but the search still goes
                    // ahead.
                    if (!PreferenceManager.getInstance(mContext).removeStringArrayListItem("SEARCH_HISTORY_KEYWORD", position)) {
                        showErrorDialog();
                    }
                }
            }

            // The checkbox state is passed on as the favourite flag of the search.
            addSearchReultListFragment(keyword.toString(), binding.searchCheckBox.isChecked());
        }
    };

    SearchResultAdapter.OnBtnClick onBtnClick = new SearchResultAdapter.OnBtnClick() {
        @Override
        public void onClick(View view, int position) {
            if (view.getId() == R.id.search_list_bottom_all_del) {
                // 전체 삭제버튼
                binding.searchListParent.setVisibility(View.GONE);
                binding.searchListBackground.setVisibility(View.GONE);

                PreferenceManager.getInstance(mContext).clearStringArrayListItem("SEARCH_HISTORY_KEYWORD");
            } else if (view.getId() == R.id.search_bar_list_item_del) {
                // 아이템 삭제버튼
                int histroyPosition = position - autoKeywordCount;
                // Maps the adapter row to a history index by skipping the suggestion rows: with 3
                // suggestions, the delete button on adapter row 4 gives history index 1. A
                // negative result means a suggestion row, which is ignored.
                if (histroyPosition >= 0) {
                    // When the tapped row is the only history row left, the whole history is
                    // cleared and the dropdown hidden instead of removing a single item.
                    if ((mAdapter.getItemCount() - autoKeywordCount) == 1 && histroyPosition == 0) {
                        binding.searchListParent.setVisibility(View.GONE);
                        binding.searchListBackground.setVisibility(View.GONE);

                        PreferenceManager.getInstance(mContext).clearStringArrayListItem("SEARCH_HISTORY_KEYWORD");
                    } else {
                        ArrayList<String> stringArrayList = PreferenceManager.getInstance(mContext).readStringArrayList("SEARCH_HISTORY_KEYWORD");
                        // remove(int) removes by index, so histroyPosition must already be a
                        // history index, not an adapter position.
                        stringArrayList.remove(histroyPosition);
                        PreferenceManager.getInstance(mContext).saveStringArrayList("SEARCH_HISTORY_KEYWORD", stringArrayList);

                        // Zeroed before the refresh so later delete positions are read as plain
                        // history indexes.
                        autoKeywordCount = 0;
                        mAdapter.notifyChanged();

                        binding.searchListParent.setVisibility(View.VISIBLE);
                        binding.searchListBackground.setVisibility(View.VISIBLE);

                        // ReceyclerView Hegiht 설정(min, max)
                        setRecyclerviewHeight();
                    }
                }
            }
        }
    };

    /**
     * Estimates the list height as item count times the item height dimension. Above the max
     * dimension the height is pinned to that max; otherwise the list wraps its content. For
     * example, 6 items at 48px give 288px, which is cut to a 240px max.
     */
    private void setRecyclerviewHeight() {
        int recyclerViewHeight = 0;
        if (mAdapter != null) {
            recyclerViewHeight = (mAdapter.getItemCount() * mContext.getResources().getDimensionPixelOffset(R.dimen.search_list_item_height));
        }
        if (recyclerViewHeight > mContext.getResources().getDimensionPixelOffset(R.dimen.search_recyclerview_max_height)) {
            // The cast requires the list's parent to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.searchRecyclerView.getLayoutParams();
            layoutParams.height = mContext.getResources().getDimensionPixelOffset(R.dimen.search_recyclerview_max_height);
            binding.searchRecyclerView.setLayoutParams(layoutParams);

        } else {
            // This replaces the layout params with fresh ones, so any margins set on the old
            // params are lost.
            binding.searchRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            hideKeyboard(getActivity());
            // Returning false lets the list still scroll and take clicks after the keyboard is
            // hidden.
            return false;
        }
    };

    /**
     * Clearing focus triggers the focus listener's lost-focus branch, which hides the dropdown and
     * the delete button.
     */
    public void focusClear() {
        hideKeyboard(getActivity());
        binding.searchBarEdit.clearFocus();
    }

    /**
     * Empty text shows the alert. Text that is only whitespace is also cleared from the box before
     * the alert. Any other text is trimmed ("  cafe " becomes "cafe"), logged and searched.
     */
    public void searchKeyword() {
        String inputKeyword = binding.searchBarEdit.getText().toString();
        if (!TextUtils.isEmpty(inputKeyword)) {
            inputKeyword = inputKeyword.trim();
            if (!TextUtils.isEmpty(inputKeyword)) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "02_search_bt_searchkeyword");
                mAnalytics.logEvent("click_btn", bundle);

                addSearchReultListFragment(inputKeyword, binding.searchCheckBox.isChecked());
            } else {
                binding.searchBarEdit.setText("");
                showAlertMessageDialog(getString(R.string.string_input_keyword));
            }
        } else {
            showAlertMessageDialog(getString(R.string.string_input_keyword));
        }
    }

    /**
     * History is saved before navigating. The box is filled only when it is empty, and focus is
     * cleared so the keyboard closes before this screen is replaced.
     */
    private void addSearchReultListFragment(String keyword, boolean isFavorite) {
        // 검색 키워드 내부 저장
        PreferenceManager.getInstance(mContext).saveStringArrayListItem("SEARCH_HISTORY_KEYWORD", keyword);

        // 검색바 키워드 처리
        if (TextUtils.isEmpty(binding.searchBarEdit.getText())) {
            binding.searchBarEdit.setText(keyword);
        }

        focusClear();
        // 화면 추가
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment, SearchResultListFragment.newInstance(keyword, isFavorite)).addToBackStack(null).commitAllowingStateLoss();
    }

    private TextWatcher textChange = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Re-shows the dropdown with its current rows when the adapter has any; otherwise the
            // dropdown is hidden.
            if (mAdapter.getItemCount() != 0) {
                showKeyboardAndHistory();
            } else {
                onlyShowKeyboard();
            }

            // count <= 0 with an empty box means the text was deleted down to nothing: the delete
            // button hides, the adapter keyword resets and searching is disabled.
            if (count <= 0 && TextUtils.isEmpty(binding.searchBarEdit.getText())) {
                binding.searchBarDel.setVisibility(View.INVISIBLE);
                mAdapter.initKeyword();

                binding.searchBarIcon.setEnabled(false);
            } else {
                binding.searchBarDel.setVisibility(View.VISIBLE);

                binding.searchBarIcon.setEnabled(true);
            }

            // Empty text sends no request. Every non-empty change sends one, and a still-running
            // earlier request is cancelled in onRetrofitAutoKeyword.
            if (TextUtils.isEmpty(charSequence)) return;

            // 자동완성 검색 API
            onRetrofitAutoKeyword(charSequence.toString());
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Hides the dropdown and its dim background; the keyboard itself is not touched here.
     */
    private void onlyShowKeyboard() {
        binding.searchListParent.setVisibility(View.GONE);
        binding.searchListBackground.setVisibility(View.GONE);
    }

    /**
     * Zeroes the suggestion count, refreshes the adapter, shows the dropdown on the history
     * background colour and resizes the list.
     */
    private void showKeyboardAndHistory() {
        autoKeywordCount = 0;
        mAdapter.notifyChanged();

        binding.searchListParent.setVisibility(View.VISIBLE);
        binding.searchListBackground.setVisibility(View.VISIBLE);
        binding.searchListBackground.setBackgroundColor(ImageUtil.getColor(mContext, R.color.colorSearchHistoryBackground));

        // ReceyclerView Hegiht 설정(min, max)
        setRecyclerviewHeight();
    }

    View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {

            // Gaining focus hides the dropdown until the next text change refills it. The delete
            // button and search icon follow whether the box has text.
            if (hasFocus) {
                onlyShowKeyboard();
                if (!TextUtils.isEmpty(binding.searchBarEdit.getText())) {
                    binding.searchBarDel.setVisibility(View.VISIBLE);
                    binding.searchBarIcon.setEnabled(true);
                } else {
                    binding.searchBarDel.setVisibility(View.GONE);
                    binding.searchBarIcon.setEnabled(false);
                }

            } else {
                // Losing focus hides the delete button and dropdown, but the icon still tracks the
                // text so a kept keyword can be searched.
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

    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            // The keyboard's search action runs the search and consumes the event; any other
            // action returns false so default handling goes on.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                searchKeyword();
                return true;
            }
            return false;
        }
    };

    private void onRetrofitAutoKeyword(String query) {
        // The previous call is cancelled only while it is still flagged as running.
        if (isExecutedAutoKeyword) {
            if (autoKeywordCall != null) {
                autoKeywordCall.cancel();
                autoKeywordCall = null;
            }
        }

        isExecutedAutoKeyword = true;

        // 一般上传前需要转码
        String encodedQuery;
        try {
            // The query is URL-encoded as UTF-8, so "a b" becomes "a+b". If the encoding were
            // rejected, the raw query would be sent instead.
            encodedQuery = URLEncoder.encode(query, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            encodedQuery = query;
        }

        // Stored so the next keystroke or onDestroyView can cancel it.
        autoKeywordCall = Net.getInstance().getMemberImpFactory(mContext).AutoKeywordsPost(encodedQuery, getLanguage());
        autoKeywordCall.enqueue(new Callback<AutoKeywordResponse>() {
            @Override
            public void onResponse(Call<AutoKeywordResponse> call, Response<AutoKeywordResponse> response) {
                // A failed, empty or non-OK response leaves the adapter and dropdown unchanged;
                // only the running flag is cleared below.
                if (response.isSuccessful() && response.body() != null && response.body().isOK()) {
                    if (response.body().getList() != null) {
                        // The suggestions become the first autoKeywordCount rows of the adapter,
                        // which the delete handler subtracts.
                        autoKeywordCount = response.body().getList().size();

                        if (autoKeywordCount != 0) {
                            ArrayList<String> stringArrayList = PreferenceManager.getInstance(mContext).readStringArrayList("SEARCH_HISTORY_KEYWORD");

                            // With no stored history, the footer with the history buttons is
                            // hidden and the list gets the plain box background; otherwise the
                            // footer shows with the bottom-box background.
                            if (stringArrayList == null || stringArrayList.size() == 0) {
                                // HistoryFooter 없애기(전체 검색어 리스트 버튼)
                                binding.searchRecyclerViewFooterParent.setVisibility(View.GONE);
                                ImageUtil.setImageBackground(mContext, binding.searchRecyclerView, ImageUtil.getImageDrawabe(mContext, R.drawable.search_box));
                            } else {
                                binding.searchRecyclerViewFooterParent.setVisibility(View.VISIBLE);
                                ImageUtil.setImageBackground(mContext, binding.searchRecyclerView, ImageUtil.getImageDrawabe(mContext, R.drawable.search_with_bottom_box));
                            }

                            // The adapter receives the query, the suggestions and the history as
                            // read, which may be null here.
                            mAdapter.setData(query, response.body().getList(), stringArrayList);
                        } else {
                            // With no suggestions, the adapter is refreshed with a zero count. The
                            // footer's visibility is left as it was, and only the background is
                            // set.
                            autoKeywordCount = 0;
                            mAdapter.notifyChanged();

                            ImageUtil.setImageBackground(mContext, binding.searchRecyclerView, ImageUtil.getImageDrawabe(mContext, R.drawable.search_with_bottom_box));
                        }

                        // The dropdown is shown and resized only when the adapter ends up with
                        // rows; otherwise it is hidden.
                        if (mAdapter.getItemCount() != 0) {
                            binding.searchListParent.setVisibility(View.VISIBLE);
                            binding.searchListBackground.setVisibility(View.VISIBLE);

                            // ReceyclerView Hegiht 설정(min, max)
                            setRecyclerviewHeight();

                        } else {
                            binding.searchListParent.setVisibility(View.GONE);
                            binding.searchListBackground.setVisibility(View.GONE);
                        }

                    } else {
                        autoKeywordCount = 0;
                        mAdapter.notifyChanged();

                        ImageUtil.setImageBackground(mContext, binding.searchRecyclerView, ImageUtil.getImageDrawabe(mContext, R.drawable.search_with_bottom_box));
                    }
                }

                // Cleared after any response, OK or not, so the next keystroke does not cancel a
                // finished call.
                isExecutedAutoKeyword = false;
            }

            @Override
            public void onFailure(Call<AutoKeywordResponse> call, Throwable t) {
                Log.e("AutoHotelPost", "AutoKeywordsPost : onFailure");
                if (getContext() != null && !call.isCanceled()) {
                    // The flag is reset only while the fragment is still attached and the call was
                    // not cancelled, because a cancelled call was replaced by a newer one that may
                    // still be in flight.
                    isExecutedAutoKeyword = false;
                }

                call.isCanceled();
            }
        });
    }
}
