/*
 * Shows a pickable list for one step of address selection and hands the choice back to the screen
 * that opened it. newInstance stores a key, language, code and keyword in the arguments, and
 * onCreate reads them back. The key picks the toolbar title and what fills the list: a fixed set
 * of three languages, or one server request whose response list is chosen by the key. A tap posts
 * a SearchAddEvent carrying the same key and the item, then closes this fragment. The pending
 * request is cancelled with the view, and its cancelled failure is ignored.
 */
package com.talterel.map.cn.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.event.SearchAddEvent;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.databinding.FragmentSearchRoadNameBinding;
import com.talterel.map.cn.search.adapter.SearchRoadNameAdapter;
import com.talterel.map.cn.search.model.res.SearchSigunguResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchRoadNameFragment extends BaseModalFragment {
    private static final String TAG = "SearchRoadNameFragment";

    private FragmentSearchRoadNameBinding binding;
    private SearchRoadNameAdapter mAdapter;

    private Context mContext;

    private String mKey;
    private String mLanCode;
    private String mDcode;
    private String mSort;

    private static final String ARG_KEY = "arg_key";
    private static final String ARG_LANGUAGE = "arg_language";
    private static final String ARG_DCODE = "arg_dcode";
    private static final String ARG_SORT = "arg_sort";

    /**
     * The values go into the arguments Bundle rather than fields, so they are restored if the
     * system recreates the fragment.
     */
    public static SearchRoadNameFragment newInstance(String key, String lanCode, String dCode, String sort) {
        SearchRoadNameFragment fragment = new SearchRoadNameFragment();

        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        args.putString(ARG_LANGUAGE, lanCode);
        args.putString(ARG_DCODE, dCode);
        args.putString(ARG_SORT, sort);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mKey = getArguments().getString(ARG_KEY);
            mLanCode = getArguments().getString(ARG_LANGUAGE);
            mDcode = getArguments().getString(ARG_DCODE);
            mSort = getArguments().getString(ARG_SORT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_road_name, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding = FragmentSearchRoadNameBinding.bind(getView());
        mContext = getContext();

        // Keys from both the "old_address_" and "new_address_" families share titles. An unlisted
        // key leaves the toolbar title unset.
        if (mKey.equals("language")) {
            binding.toolbar.setTitle(getString(R.string.txt_language));
        } else if (mKey.equals("old_address_do") || mKey.equals("new_address_do")) {
            binding.toolbar.setTitle(getString(R.string.txt_state));
        } else if (mKey.equals("old_address_sigungu") || mKey.equals("new_address_sigungu")) {
            binding.toolbar.setTitle(getString(R.string.txt_city));
        } else if (mKey.equals("old_address_dong")) {
            binding.toolbar.setTitle(getString(R.string.txt_town));
        } else if (mKey.equals("new_address_sort")) {
            binding.toolbar.setTitle(getString(R.string.txt_keyword));
        } else if (mKey.equals("new_address_rd_addr")) {
            binding.toolbar.setTitle(getString(R.string.txt_road_name));
        }
        setToolbar(binding.toolbar);

        setRecyclerView();
    }

    SearchRoadNameAdapter.ItemClick itemClick = new SearchRoadNameAdapter.ItemClick() {
        @Override
        public void onClick(View view, int position, Object object) {
            // The event reuses mKey, so the receiver's branch for that key runs with the tapped
            // object.
            BusProvider.getInstance().post(new SearchAddEvent(mKey, object));

            // Pops itself when it sits on a back stack, and otherwise falls back to the base
            // class's finish().
            if (getFragmentManager().getBackStackEntryCount() > 0) {
                getFragmentManager().popBackStack();
            } else {
                finish();
            }
        }
    };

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

        // A request still in flight after the view is gone is cancelled. onFailure then sees
        // isCanceled and shows no dialog.
        if (searchSigunguCall != null) {
            searchSigunguCall.cancel();
        }
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        // Reuses the main menu but hides the map and home buttons.
        getActivity().getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem mapBtn = menu.findItem(R.id.map_btn);
        mapBtn.setVisible(false);

        MenuItem homeBtn = menu.findItem(R.id.home_btn);
        homeBtn.setVisible(false);
    }

    private void setRecyclerView() {
        LinearLayoutManager layout = new LinearLayoutManager(mContext);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layout);

        mAdapter = new SearchRoadNameAdapter(mContext);
        mAdapter.setItemClick(itemClick);
        binding.recyclerView.setAdapter(mAdapter);

        if (mKey.equals("language")) {
            // 언어 관련 데이터 삽입.
            ArrayList<String> list = new ArrayList<>();
            // These strings must match those compared in SearchRoadFragment.updateView, or the
            // language code will not change.
            list.add("中文");
            list.add("한국어");
            list.add("English");

            mAdapter.setLanData(mKey, mLanCode, list);
        } else {
            onRetrofitAddList(mDcode, mLanCode, mSort);
        }
    }


    /**
     * True when the key starts with "new". For example "new_address_sort" gives true and
     * "old_address_do" gives false.
     */
    private boolean newAddressChk() {
        if (mKey.substring(0, 3).equals("new")) {
            return true;
        }
        return false;
    }

    /**
     * Kept in a field so onDestroyView can cancel it.
     */
    private Call<SearchSigunguResponse> searchSigunguCall;
    private SearchSigunguResponse resBody;

    private void onRetrofitAddList(String dCode, String apiLanguage, String sort) {
        if (newAddressChk()) {
            // 신주소 체계일 경우.
            // 0) 파라미터를 만든다.
            // -- 1. ac => dCode + 00
            // -- 2. aq => urlEncode
            if (dCode.length() == 10 && !dCode.equals("")) {
                // For new-address keys, a 10-character code gets "00" appended, making 12
                // characters. Codes of any other length pass through unchanged.
                dCode = dCode + "00";
            }

            if (!sort.equals("")) {
                // 1. URLEncode
                try {
                    // The keyword is URL-encoded as UTF-8. If encoding throws, the raw keyword is
                    // sent, and an empty keyword is never encoded.
                    sort = URLEncoder.encode(sort, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }

        // Sends both the selected language code and getLanguage() from the base class.
        searchSigunguCall = Net.getInstance().getMemberImpFactory(mContext).SearchSigunguPost(dCode, apiLanguage, sort, getLanguage());

        APIHelper.enqueueWithRetry(mContext, searchSigunguCall, new Callback<SearchSigunguResponse>() {
            @Override
            public void onResponse(Call<SearchSigunguResponse> call, Response<SearchSigunguResponse> response) {
                if (response != null) {
                    Log.e("SearchAddListPost", "response : " + response);

                    if(response.isSuccessful()) {
                        // On success, the list matching the key is handed to the adapter along
                        // with mDcode. That is the unpadded code from the arguments, not the
                        // padded one sent to the server.
                        if (response.body().isOK()) {
                            resBody = response.body();

                            if (mKey.equals("old_address_do") || mKey.equals("new_address_do")) {
                                mAdapter.setDoData(mKey, apiLanguage, mDcode, resBody.getDoList());
                            } else if (mKey.equals("old_address_sigungu") || mKey.equals("new_address_sigungu")) {
                                mAdapter.setSigunguData(mKey, apiLanguage, mDcode, resBody.getSigunguList());
                            } else if (mKey.equals("old_address_dong")) {
                                mAdapter.setDongData(mKey, apiLanguage, mDcode, resBody.getDongList());
                            } else if (mKey.equals("new_address_sort")) {
                                mAdapter.setSortData(mKey, apiLanguage, mDcode, resBody.getSortList());
                            } else if (mKey.equals("new_address_rd_addr")) {
                                mAdapter.setRdAddrData(mKey, apiLanguage, mDcode, resBody.getRdAddrList());
                            }
                        } else {
                            // 데이터 검색 실패.
                            showAlertMessageDialog(response.body().getResultMsg());
                        }
                    } else {
                        // 서버 연결 실패
                        showErrorDialog();
                    }
                } else {
                    // 서버 연결 실패.
                    Log.e("SearchAddListPost", "response == null");
                    // A null response is treated like a failed connection.
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<SearchSigunguResponse> call, Throwable t) {
                Log.e("SearchAddListPost", "onFailure");
                // A cancel only happens from onDestroyView, so no dialog is shown on a view that
                // no longer exists.
                if (call.isCanceled())
                    return;

                showErrorDialog();
            }
        });
    }
}
