/*
 * Builds a road-address search one level at a time: language, state, city, keyword, road name,
 * then optional detail text. Each picker row opens a SearchRoadNameFragment on top of this one,
 * passing the current language, code and keyword. The chosen item comes back over the event bus
 * into updateView. updateView stores that level's code and clears every field below it. mDcode
 * always holds the code of the deepest level picked, and searchRoad sends it with the detail text
 * to SearchAddResultListFragment.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.event.SearchAddEvent;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.databinding.FragmentSearchRoadBinding;
import com.talterel.map.cn.search.model.RequestModel;
import com.talterel.map.cn.search.model.SearchAddModel;
import com.talterel.map.cn.search.model.res.DoList;
import com.talterel.map.cn.search.model.res.RdAddrList;
import com.talterel.map.cn.search.model.res.SigunguList;
import com.squareup.otto.Subscribe;

public class SearchRoadFragment extends BaseModalFragment {
    public static final String TAG = "SearchRoadFragment";
    /**
     * These four keys serve as both the picker key and the event key, so they must equal the
     * strings SearchRoadNameFragment compares against (for example "new_address_do").
     */
    public static final String NEW_ADDRESS_DO = "new_address_do";
    public static final String NEW_ADDRESS_SIGUNGU = "new_address_sigungu";
    public static final String NEW_ADDRESS_SORT = "new_address_sort";
    public static final String NEW_ADDRESS_RDADDR = "new_address_rd_addr";

    private FragmentSearchRoadBinding binding;
    private Context mContext;

    public static SearchRoadFragment newInstance() {
        return new SearchRoadFragment();
    }

    /**
     * mDcode is replaced in turn by the state code, then the city code, then the road code. Each
     * picker receives the current value to narrow its list, and searchRoad sends it as "ac".
     */
    String mDcode;
    String mSort;
    String mLanCode;
    String doDcode;
    String sigunguDcode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate until onDestroy, not only while visible. Pickers are added on
        // top rather than replacing this fragment, so the event posted by a picker must still
        // reach updateView.
        BusProvider.getInstance().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_road, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binds to the view already inflated in onCreateView, so the binding exists only from here
        // on; initView must run after it.
        binding = FragmentSearchRoadBinding.bind(getView());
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

    private void initView() {
        binding.searchAddNameParent.setOnClickListener(onClick);
        binding.searchAddKeyParent.setOnClickListener(onClick);
        binding.searchAddCityParent.setOnClickListener(onClick);
        binding.searchAddAreaParent.setOnClickListener(onClick);
        binding.searchAddLanParent.setOnClickListener(onClick);
        binding.searchAddBtn.setOnClickListener(onClick);
        // The text view's width is known only after layout. The listener therefore waits for the
        // first global layout and removes itself so it runs once.
        binding.searchAddText2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // layout(x, y, x + width, y + height) 함수 후 호출
                binding.searchAddText2.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                int width = binding.searchAddText2.getMeasuredWidth();
                int height = binding.searchAddText2.getMeasuredHeight();

                // Passes the measured width and 0 to the base-class helper.
                applyNewLineCharacter(binding.searchAddText2, width, 0);
            }
        });
        binding.searchAddDetailEdit.setOnEditorActionListener(editorActionListener);
        binding.searchAddDetailEdit.addTextChangedListener(textWatcher);
        binding.searchAddDetailEdit.setOnFocusChangeListener(editorFocusChangeListener);
        binding.searchDel.setOnClickListener(onDeleteEditTextInitListener);

        // Starting state: no codes, no keyword, and Chinese, which matches the "中文" label set just
        // below.
        mDcode = "";
        mSort = "";
        mLanCode = "cn";

        doDcode = "";
        sigunguDcode = "";

        binding.searchAddLanText.setText("中文");
    }

    /**
     * Bus subscriber. The event key names the level that was just picked. Each branch records that
     * level's value and blanks every field below it. For example, picking a new state clears city,
     * keyword, road name and detail, so an old city can't be sent with the new state.
     */
    @Subscribe
    public void updateView(SearchAddEvent event) {
        String key = event.getKey();
        Object obj = event.getObject();

        // Data가 들어오면 view를 업데이트.
        if (key.equals("language")) {
            String temp = (String) obj;
            // The strings must match the picker's fixed list exactly. An unmatched string updates
            // the label but leaves mLanCode as it was.
            if (temp.equals("中文")) {
                mLanCode = "cn";
            } else if (temp.equals("한국어")) {
                mLanCode = "kr";
            } else if (temp.equals("English")) {
                mLanCode = "en";
            }

            // Place names are displayed per language, so a language change discards every code and
            // clears all fields.
            mDcode = "";
            mSort = "";
            doDcode = "";
            sigunguDcode = "";

            binding.searchAddLanText.setText(temp);
            binding.searchAddAreaText.setText("");
            binding.searchAddCityText.setText("");
            binding.searchAddKeyText.setText("");
            binding.searchAddNameText.setText("");
            binding.searchAddDetailEdit.setText("");
        } else if (key.equals(NEW_ADDRESS_DO)) {
            DoList temp = (DoList) obj;
            mDcode = temp.getdCode();
            mSort = "";

            doDcode = temp.getdCode();
            sigunguDcode = "";

            // The name shown follows mLanCode. If no branch matches, the state text stays empty
            // and the city picker stays blocked.
            if (mLanCode.equals("cn")) {
                binding.searchAddAreaText.setText(temp.getCnDo());
            } else if (mLanCode.equals("kr")) {
                binding.searchAddAreaText.setText(temp.getKrDo());
            } else if (mLanCode.equals("en")) {
                binding.searchAddAreaText.setText(temp.getEnDo());
            }
            binding.searchAddCityText.setText("");
            binding.searchAddKeyText.setText("");
            binding.searchAddNameText.setText("");
            binding.searchAddDetailEdit.setText("");
        } else if (key.equals(NEW_ADDRESS_SIGUNGU)) {
            SigunguList temp = (SigunguList) obj;
            // The city code replaces the state code in mDcode, so the keyword and road-name
            // pickers are queried by city.
            mDcode = temp.getdCode();
            mSort = "";

            sigunguDcode = temp.getdCode();

            if (mLanCode.equals("cn")) {
                binding.searchAddCityText.setText(temp.getCnSigungu());
            } else if (mLanCode.equals("kr")) {
                binding.searchAddCityText.setText(temp.getKrSigungu());
            } else if (mLanCode.equals("en")) {
                binding.searchAddCityText.setText(temp.getEnSigungu());
            }
            binding.searchAddKeyText.setText("");
            binding.searchAddNameText.setText("");
            binding.searchAddDetailEdit.setText("");
        } else if (key.equals(NEW_ADDRESS_SORT)) {
            // The keyword is a plain string shown as picked. It leaves mDcode unchanged and is
            // passed as the sort argument to later pickers.
            mSort = (String) obj;

            binding.searchAddKeyText.setText(mSort);
            binding.searchAddNameText.setText("");
            binding.searchAddDetailEdit.setText("");
        } else if (key.equals(NEW_ADDRESS_RDADDR)) {
            RdAddrList temp = (RdAddrList) obj;
            // The road code becomes mDcode and is the code searchRoad sends. Keyword, city and
            // state text are kept.
            mDcode = temp.getRdCode();

            if (mLanCode.equals("cn")) {
                binding.searchAddNameText.setText(temp.getCnRdname());
            } else if (mLanCode.equals("kr")) {
                binding.searchAddNameText.setText(temp.getKrRdname());
            } else if (mLanCode.equals("en")) {
                binding.searchAddNameText.setText(temp.getEnRdname());
            }
            binding.searchAddDetailEdit.setText("");
        }
    }


    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // The keyboard's search key runs the same search as the button. Returning true
            // consumes the action, while any other action is left to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchRoad();
                return true;
            }
            return false;
        }
    };

    View.OnFocusChangeListener editorFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only gaining focus updates the delete button, showing it when text is present.
            // Losing focus leaves it as it was.
            if (hasFocus) {
                if (!TextUtils.isEmpty(binding.searchAddDetailEdit.getText())) {
                    binding.searchDel.setVisibility(View.VISIBLE);
                } else {
                    binding.searchDel.setVisibility(View.GONE);
                }
            }
        }
    };

    private OnSingleClickListener onDeleteEditTextInitListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            // Clearing the text fires textWatcher, which hides the delete button.
            binding.searchAddDetailEdit.setText("");
        }
    };

    /**
     * Each row hides the keyboard first. Pickers are added with addToBackStack, so back returns
     * here with the fields intact.
     */
    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            hideKeyboard(getActivity());

            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            SearchAddModel requestModel = new SearchAddModel();
            requestModel.setLanCode(mLanCode);

            if (view.getId() == R.id.search_add_lan_parent) {
                // The language picker needs no code, so it is sent an empty one.
                transaction.add(R.id.fragment, SearchRoadNameFragment.newInstance("language", mLanCode, "", mSort)).addToBackStack(null).commit();
            } else if (view.getId() == R.id.search_add_area_parent) {
                transaction.add(R.id.fragment, SearchRoadNameFragment.newInstance(NEW_ADDRESS_DO, mLanCode, mDcode, mSort)).addToBackStack(null).commit();
            } else if (view.getId() == R.id.search_add_city_parent) {
                // Each row checks the text of the level above rather than the stored code. Keyword
                // and road name both require only a city, so a road can be picked without a
                // keyword.
                if (TextUtils.isEmpty(binding.searchAddAreaText.getText())) {
                    showAlertMessageDialog(getString(R.string.string_select_state));
                    return;
                }

                transaction.add(R.id.fragment, SearchRoadNameFragment.newInstance(NEW_ADDRESS_SIGUNGU, mLanCode, mDcode, mSort)).addToBackStack(null).commit();
            } else if (view.getId() == R.id.search_add_key_parent) {
                if (TextUtils.isEmpty(binding.searchAddCityText.getText())) {
                    showAlertMessageDialog(getString(R.string.string_select_city));
                    return;
                }

                transaction.add(R.id.fragment, SearchRoadNameFragment.newInstance(NEW_ADDRESS_SORT, mLanCode, mDcode, mSort)).addToBackStack(null).commit();
            } else if (view.getId() == R.id.search_add_name_parent) {
                if (TextUtils.isEmpty(binding.searchAddCityText.getText())) {
                    showAlertMessageDialog(getString(R.string.string_select_city));
                    return;
                }

                transaction.add(R.id.fragment, SearchRoadNameFragment.newInstance(NEW_ADDRESS_RDADDR, mLanCode, mDcode, mSort)).addToBackStack(null).commit();
            } else if (view.getId() == R.id.search_add_btn) {
                searchRoad();
            }
        }
    };

    /**
     * Checks state, then city, then road name. The first empty one shows its message and stops the
     * search, so nothing opens until all three are filled.
     */
    public void searchRoad() {
        if (TextUtils.isEmpty(binding.searchAddAreaText.getText())) {
            showAlertMessageDialog(getString(R.string.string_select_state));
            return;
        }
        if (TextUtils.isEmpty(binding.searchAddCityText.getText())) {
            showAlertMessageDialog(getString(R.string.string_select_city));
            return;
        }
        if (TextUtils.isEmpty(binding.searchAddNameText.getText())) {
            showAlertMessageDialog(getString(R.string.string_select_road_name));
            return;
        }

        // An empty or null detail text becomes "", and the result is trimmed, so spaces alone also
        // send "".
        String searchText = TextUtils.isEmpty(binding.searchAddDetailEdit.getText()) ? "" : String.valueOf(binding.searchAddDetailEdit.getText());
        searchText = searchText.trim();

        // ac is the road code, aq the detail text, al the language code, and cp is set to 1.
        RequestModel obj = new RequestModel();
        obj.setAc(mDcode);
        obj.setAq(searchText);
        obj.setAl(mLanCode);
        obj.setCp(1);

        hideKeyboard(getActivity());
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragment, SearchAddResultListFragment.newInstance(obj, "new_address")).addToBackStack(null).commit();
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // count is the number of characters just inserted. It is 0 on a pure deletion:
            // deleting the last character leaves s empty and hides the button, while deleting one
            // of several keeps it visible. Any insertion shows it.
            if (count <= 0) {
                // editText가 비어있는 경우
                if (TextUtils.isEmpty(s)) {
                    // del 버튼 보이지 않음
                    binding.searchDel.setVisibility(View.INVISIBLE);
                } else {
                    binding.searchDel.setVisibility(View.VISIBLE);
                }
            } else {
                // editText에 수정이 발생만 한경우
                binding.searchDel.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
