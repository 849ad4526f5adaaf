/*
 * Lets the user pick a language and a three-level address (do, then sigungu, then dong),
 * optionally type a detail string, and then opens a search result list. Each address row opens a
 * SearchRoadNameFragment over the same container, passing a key, the current language code and the
 * current code. A choice comes back as a SearchAddEvent on the Otto bus to updateView. updateView
 * shows the name in the matching row, stores its code and clears the rows below it. searchAddress
 * checks that all three rows are filled and packs the code, detail text and language into a
 * RequestModel. The binding is only set in onActivityCreated, so the listeners and updateView
 * depend on the view existing by then.
 */
package com.talterel.map.cn.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.event.SearchAddEvent;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.databinding.FragmentSearchAddressBinding;
import com.talterel.map.cn.search.model.RequestModel;
import com.talterel.map.cn.search.model.res.DoList;
import com.talterel.map.cn.search.model.res.DongList;
import com.talterel.map.cn.search.model.res.SigunguList;
import com.squareup.otto.Subscribe;

public class SearchAddressFragment extends BaseModalFragment {

    public static final String TAG = "SearchAddressFragment";
    private FragmentSearchAddressBinding binding;
    private Context mContext;

    /**
     * These keys go to SearchRoadNameFragment and come back as SearchAddEvent keys in updateView,
     * so both sides must use the same strings.
     */
    public static final String SEARCH_ADDRESS_LAN = "language";
    public static final String OLD_ADDRESS_DO = "old_address_do";
    public static final String OLD_ADDRESS_SIGUNGU = "old_address_sigungu";
    public static final String OLD_ADDRESS_DONG = "old_address_dong";

    /**
     * Holds the code of the most recently chosen address level; each selection in updateView
     * overwrites it, so after picking a dong it is the dong's code.
     */
    private String mDcode;
    /**
     * Holds one of "cn", "kr" or "en". It picks which name getter updateView shows, and it is sent
     * with every lookup and search request.
     */
    private String mLanCode;

    public static SearchAddressFragment newInstance() {
        return new SearchAddressFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy means SearchAddEvent posts reach
        // updateView for the whole fragment lifetime, including while a pushed picker fragment
        // covers this one.
        BusProvider.getInstance().register(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_address, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout inflated in onCreateView is bound here, so binding is null before this
        // callback runs.
        binding = FragmentSearchAddressBinding.bind(getView());
        mContext = getContext();

        initView();
    }

    @Override
    public void onDestroy() {
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Wires every row and control to shared listeners and resets the state to Chinese with no
     * address code.
     */
    private void initView() {
        binding.searchAddTownParent.setOnClickListener(onClick);
        binding.searchAddCityParent.setOnClickListener(onClick);
        binding.searchAddAreaParent.setOnClickListener(onClick);
        binding.searchAddLanParent.setOnClickListener(onClick);
        binding.searchAddBtn.setOnClickListener(onClick);
        binding.searchAddText2.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing the listener first makes the line-break adjustment run once, on
                        // the first layout pass when the measured width is known.
                        binding.searchAddText2.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        int width = binding.searchAddText2.getMeasuredWidth();
                        int height = binding.searchAddText2.getMeasuredHeight();
                        // Before the first layout the width would be 0, which is why this waits
                        // for a global layout callback.
                        applyNewLineCharacter(binding.searchAddText2, width, 0);
                    }
                });
        binding.searchAddDetailEdit.setOnEditorActionListener(editorActionListener);
        binding.searchAddDetailEdit.addTextChangedListener(textWatcher);
        binding.searchAddDetailEdit.setOnFocusChangeListener(editorFocusChangeListener);
        binding.searchDel.setOnClickListener(onDeleteEditTextInitListener);
        mDcode = "";
        mLanCode = "cn";
        binding.searchAddLanText.setText("中文");

    }

    /**
     * Clearing the text also fires textWatcher, which then hides the clear button.
     */
    private OnSingleClickListener onDeleteEditTextInitListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            binding.searchAddDetailEdit.setText("");
        }
    };

    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            // Only the keyboard's search action is consumed; returning false for other actions
            // lets the default handling run.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchAddress();
                return true;
            }
            return false;
        }
    };

    View.OnFocusChangeListener editorFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // On gaining focus, the clear button shows only if there is text. Losing focus leaves
            // its visibility as it was.
            if (hasFocus) {
                if (!TextUtils.isEmpty(binding.searchAddDetailEdit.getText()))
                    binding.searchDel.setVisibility(View.VISIBLE);
                else
                    binding.searchDel.setVisibility(View.GONE);
            }

        }
    };

    /**
     * Shared by all rows and the search button. The keyboard is hidden first so it does not stay
     * over the picker fragment that is added next.
     */
    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            hideKeyboard(getActivity());
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

            switch (v.getId()) {
                case R.id.search_add_btn: {
                    searchAddress();
                    break;
                }
                case R.id.search_add_lan_parent: {
                    // Uses add rather than replace with a back-stack entry, so this fragment stays
                    // alive and registered underneath and can receive the picker's result.
                    ft.add(R.id.fragment, SearchRoadNameFragment.newInstance(SEARCH_ADDRESS_LAN, mLanCode, "", "")).addToBackStack(null).commit();
                    break;
                }
                case R.id.search_add_area_parent: {
                    // Passes the current mDcode, which is empty when nothing has been chosen yet.
                    ft.add(R.id.fragment, SearchRoadNameFragment.newInstance(OLD_ADDRESS_DO, mLanCode,mDcode, "")).addToBackStack(null).commit();
                    break;
                }
                case R.id.search_add_city_parent: {
                    // The rows must be filled in order: the city picker needs a state label, and
                    // the town picker below needs a city label. Otherwise an alert is shown and no
                    // transaction is committed.
                    if (TextUtils.isEmpty(binding.searchAddAreaText.getText())) {
                        showAlertMessageDialog(getString(R.string.string_select_state));
                        return;
                    }
                    ft.add(R.id.fragment, SearchRoadNameFragment.newInstance(OLD_ADDRESS_SIGUNGU, mLanCode,mDcode, "")).addToBackStack(null).commit();
                    break;
                }
                case R.id.search_add_town_parent: {
                    if (TextUtils.isEmpty(binding.searchAddCityText.getText())) {
                        showAlertMessageDialog(getString(R.string.string_select_city));
                        return;
                    }
                    ft.add(R.id.fragment, SearchRoadNameFragment.newInstance(OLD_ADDRESS_DONG, mLanCode,mDcode, "")).addToBackStack(null).commit();
                    break;
                }
            }
        }
    };

    /**
     * Called by the Otto bus with the picker's result. The object's type depends on the key: a
     * String for language, and DoList, SigunguList or DongList for the three address levels.
     */
    @Subscribe
    public void updateView(SearchAddEvent result) {
        String key = result.getKey();
        Object model = result.getObject();

        switch (key) {
            case SEARCH_ADDRESS_LAN: {
                String language = (String) model;
                // Any label other than the three listed leaves mLanCode unchanged, while the row
                // still shows the received text.
                switch (language) {
                    case "中文":
                        mLanCode = "cn";
                        break;
                    case "한국어":
                        mLanCode = "kr";
                        break;
                    case "English":
                        mLanCode = "en";
                        break;
                }
                binding.searchAddLanText.setText(language);
                // Changing language clears all address rows, the detail text and the code, because
                // the shown names belong to the previous language.
                binding.searchAddAreaText.setText("");
                binding.searchAddCityText.setText("");
                binding.searchAddTownText.setText("");
                binding.searchAddDetailEdit.setText("");
                mDcode = "";
                break;
            }
            case OLD_ADDRESS_DO: {
                DoList doList = (DoList)model;
                // The stored code moves to the chosen level. For example, picking a do replaces
                // any earlier sigungu or dong code with the do's code.
                mDcode = doList.getdCode();
                // The name shown matches mLanCode; if mLanCode held another value the row text
                // would stay as it was.
                switch (mLanCode) {
                    case "cn":
                        binding.searchAddAreaText.setText(doList.getCnDo());
                        break;
                    case "kr":
                        binding.searchAddAreaText.setText(doList.getKrDo());
                        break;
                    case "en":
                        binding.searchAddAreaText.setText(doList.getEnDo());
                        break;
                }

                // Choosing a new state clears city, town and detail, so the labels do not mix
                // levels from different parents.
                binding.searchAddCityText.setText("");
                binding.searchAddTownText.setText("");
                binding.searchAddDetailEdit.setText("");
                break;
            }
            case OLD_ADDRESS_SIGUNGU: {
                SigunguList sigunguList = (SigunguList) model;
                mDcode = sigunguList.getdCode();

                switch (mLanCode) {
                    case "cn":
                        binding.searchAddCityText.setText(sigunguList.getCnSigungu());
                        break;
                    case "kr":
                        binding.searchAddCityText.setText(sigunguList.getKrSigungu());
                        break;
                    case "en":
                        binding.searchAddCityText.setText(sigunguList.getEnSigungu());
                        break;
                }

                // A new city clears only the town and the detail, keeping the chosen state.
                binding.searchAddTownText.setText("");
                binding.searchAddDetailEdit.setText("");
                break;
            }
            case OLD_ADDRESS_DONG: {
                DongList dongList = (DongList) model;
                // After this, mDcode is the dong code, and searchAddress sends that code.
                mDcode = dongList.getdCode();
                switch (mLanCode) {
                    case "cn":
                        binding.searchAddTownText.setText(dongList.getCnUMD());
                        break;
                    case "kr":
                        binding.searchAddTownText.setText(dongList.getKrUMD());
                        break;
                    case "en":
                        binding.searchAddTownText.setText(dongList.getEnUMD());
                        break;
                }

                // The detail text is cleared even when the same town is chosen again.
                binding.searchAddDetailEdit.setText("");
                break;
            }
        }
    }

    /**
     * Reached from the search button or the keyboard's search action. Checks run from top level
     * down, so only the first empty row produces an alert.
     */
    public void searchAddress() {
        //region : 주소 필수 선택 유효성 검사
        if (TextUtils.isEmpty(binding.searchAddAreaText.getText())) {
            showAlertMessageDialog(getString(R.string.string_select_state));
            return;
        }
        if (TextUtils.isEmpty(binding.searchAddCityText.getText())) {
            showAlertMessageDialog(getString(R.string.string_select_city));
            return;
        }
        if (TextUtils.isEmpty(binding.searchAddTownText.getText())) {
            showAlertMessageDialog(getString(R.string.string_select_town));
            return;
        }
        //endregion
        String addressDetail = String.valueOf(binding.searchAddDetailEdit.getText());

        RequestModel requestModel = new RequestModel();
        // mDcode here is the deepest selected code, the dong's, since all three rows were checked
        // as filled.
        requestModel.setAc(mDcode);
        requestModel.setAq(addressDetail);
        requestModel.setAl(mLanCode);
        // The request starts at page 1.
        requestModel.setCp(1);

        FragmentTransaction ft;

        hideKeyboard(getActivity());
        ft = getActivity().getSupportFragmentManager().beginTransaction();
        // The result list is added over this fragment with a back-stack entry, so back returns
        // here with the selections intact.
        ft.add(R.id.fragment, SearchAddResultListFragment.newInstance(requestModel, "old_address")).addToBackStack(null).commit();

    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Since count > 0 already implies non-empty text, the button's visibility follows
            // whether the text is empty. For example, deleting the last character gives an empty s
            // and count 0, which hides the button as INVISIBLE. The focus listener instead uses
            // GONE.
            if (count > 0 || !TextUtils.isEmpty(s))
                binding.searchDel.setVisibility(View.VISIBLE);
            else
                binding.searchDel.setVisibility(View.INVISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}
