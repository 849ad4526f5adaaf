/*
 * Shows a paged list of address search results and lets the user open them on a map, in a detail
 * screen, in route search or in other search screens. A factory stores a RequestModel and an
 * address-form tag in the arguments. onCreate reads them back, and onActivityCreated binds the
 * view and requests page 1 through setRecyclerView. Each successful response in onRetrofitAddress
 * updates resBody, resRsAddr, resList and currentPage. The scroll listener asks for the next page
 * only after the previous request has answered. The map button and item clicks turn resRsAddr and
 * resList into PoiInfo lists for HomeMapFragment.
 */
package com.talterel.map.cn.search.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.category.activity.CategoryActivity;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.databinding.FragmentSearchResultListBinding;
import com.talterel.map.cn.home.HomeMapFragment;
import com.talterel.map.cn.home.model.PoiInfo;
import com.talterel.map.cn.roadsearch.activity.RoadSearchActivity;
import com.talterel.map.cn.search.adapter.SearchAddResultListAdapter;
import com.talterel.map.cn.search.model.RequestModel;
import com.talterel.map.cn.search.model.res.RsAddr;
import com.talterel.map.cn.search.model.res.SearchAddressResponse;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Modal screen whose toolbar title comes from the queried address; every follow-up screen is added
 * on top of the same R.id.fragment container with a back-stack entry, so Back returns to this
 * list.
 */
public class SearchAddResultListFragment extends BaseModalFragment {

    private static final String TAG = SearchAddResultListFragment.class.getSimpleName();
    /**
     * Argument key for the tag that chooses which address form (new or old) is shown as the main
     * name; its value is OLD_ADD_TAG or NEW_ADD_TAG.
     */
    public static final String ARG_KEY = "arg_key";
    public static final String ARG_REQ_ADD = "req_address";

    public static final String OLD_ADD_TAG = "old_address";
    public static final String NEW_ADD_TAG = "new_address";
    /**
     * Holds the most recent request only; each page request replaces it, and onDestroyView cancels
     * it.
     */
    private Call<SearchAddressResponse> addressCall;

    private SearchAddResultListAdapter mAdapter;
    /**
     * totalPage is read from the tp field of page 1 only; currentPage is copied from the cp field
     * of every successful response and gates paging.
     */
    private int totalPage;
    private int currentPage;

    /**
     * resBody always holds the latest successful page, while resRsAddr is taken from page 1 only
     * and resList accumulates the items of all pages in order.
     */
    private SearchAddressResponse resBody;
    private RsAddr resRsAddr;
    private ArrayList<SearchResult> resList;
    private Context mContext;
    private RequestModel reqModel;
    private String addKey;
    private FragmentSearchResultListBinding binding;

    /**
     * Page most recently requested; it runs ahead of currentPage while a request is in flight.
     */
    private int reqCurrentPage;
    /**
     * Running label counters shared by every page: typePoi numbers items 1, 2, 3…, and typeArea
     * gives letters, where '\0' means no letter has been handed out yet.
     */
    int typePoi;
    char typeArea = '\0';

    public SearchAddResultListFragment() { }

    /**
     * The key may carry a query after its first underscore. For example, "1234567890_abc" gives ac
     * "1234567890" and aq "abc", and its 10-character code selects OLD_ADD_TAG. An underscore at
     * index 0 is not split, and any other code length selects NEW_ADD_TAG. The request always
     * starts at page 1 with language "cn".
     */
    public static SearchAddResultListFragment newInstance(String key) {
        String appQueryStr = "";
        int index = key.indexOf("_");
        if (index > 0) {
            appQueryStr = key.substring(index + 1);
            key = key.substring(0,index);
        }
        String addGubun = key.length() == 10 ? OLD_ADD_TAG : NEW_ADD_TAG;
        RequestModel reqModel = new RequestModel();
        reqModel.setAc(key);
        reqModel.setAq(appQueryStr);
        reqModel.setAl("cn");
        reqModel.setCp(1);

        SearchAddResultListFragment fragment = new SearchAddResultListFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARG_REQ_ADD, reqModel);
        args.putString(ARG_KEY, addGubun);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passes the caller's model and tag through unchanged, so the caller sets the page and
     * language.
     */
    public static SearchAddResultListFragment newInstance(RequestModel model, String key) {
        SearchAddResultListFragment fragment = new SearchAddResultListFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARG_REQ_ADD, model);
        args.putString(ARG_KEY, key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, reqModel and addKey stay null.
            reqModel = getArguments().getParcelable(ARG_REQ_ADD);
            addKey = getArguments().getString(ARG_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_result_list, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Binds to the view inflated in onCreateView; this must run before setToolbar and
        // setRecyclerView, which both use binding.
        binding = FragmentSearchResultListBinding.bind(getView());

        mContext = getContext();
        setToolbar(binding.toolbar);
        setRecyclerView();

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

        // onFailure returns early for a canceled call, so cancelling here shows no error dialog on
        // a screen that is going away.
        if(addressCall != null)
            addressCall.cancel();
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {

        getActivity().getMenuInflater().inflate(R.menu.menu_main, menu);
    }

    /**
     * The map button does nothing until a response has arrived. It then opens all list markers,
     * labelled with the new or old form of the queried address according to addKey. Both branches
     * end in the superclass's onOptionsItemSelected.
     */
    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.home_btn) {
            onHomeClick(getActivity());
        }else if (item.getItemId() == R.id.map_btn) {
            if (resBody == null) {
                return false;
            }
            String addr = "";

            if (addKey.equals(NEW_ADD_TAG)) {
                addr = resBody.getRsAddr().getNewAddr();
            }else {
                addr = resBody.getRsAddr().getOldAddr();
            }
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment, HomeMapFragment.newInstance(getHomeMapList(), true, addr))
                    .addToBackStack(null)
                    .commit();
        }

        return super.onOptionsItemSelected(item);
    }

    private void setRecyclerView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.searchResultRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new SearchAddResultListAdapter(mContext);
        binding.searchResultRecyclerView.setAdapter(mAdapter);
        mAdapter.setClickListener(clickListener);

        // currentPage is still 0 here, so the scroll check reqCurrentPage > currentPage blocks
        // paging until page 1 has answered.
        reqCurrentPage = 1;
        onRetrofitAddress(reqModel, 1);

        binding.searchResultRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 최종 rendering 완료 후 호출하도록 한다.
                if (reqCurrentPage > currentPage) {
                    return;
                }

                // 최대 page일 경우도 return
                if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {
                    // With totalPage 3, no request is made once page 3 has been asked for.
                    if (reqCurrentPage < totalPage) {
                        reqCurrentPage++;
                        onRetrofitAddress(reqModel, reqCurrentPage);
                    }
                }
            }
        });
    }

    /**
     * Home Map Fragment 로 이동
     */
    public void addHomeMapFragment(int position, SearchResult item) {
        // An item whose letter is past 'Z' or whose number is past 50 is shown alone as a
        // one-element list. Other items open the full list from getHomeMapList at the given
        // position.
        if (item.getTypeArea() > 'Z' || item.getTypePoi() > 50) {
            ArrayList<PoiInfo> dataList = new ArrayList<>();
            dataList.add(transformSearchResultToPoiInfo(item));

            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment, HomeMapFragment.newInstance(dataList,position, true, item.getCnName()))
                    .addToBackStack(null)
                    .commit();
            return;
        }

        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment, HomeMapFragment.newInstance(getHomeMapList(), position, true, item.getCnName()))
                .addToBackStack(null)
                .commit();
    }

    /**
     * The first entry is the queried address itself. It is marked as an area with index "1", named
     * by the chosen address form, and its cnAddr shows the other form behind a bracketed label.
     * krAddr joins the Korean forms with the second in parentheses, e.g. newAddrKr "X" and
     * oldAddrKr "Y" under NEW_ADD_TAG give "X(Y)". A negative qlev marks it addrExist "N".
     */
    private ArrayList<PoiInfo> getHomeMapList() {
        ArrayList<PoiInfo> dataList = new ArrayList<>();

        // 질의에 대한 내용
        if(resRsAddr != null) {
            PoiInfo poi = new PoiInfo();
            poi.setArea(true);
            poi.setIndex("1");
            poi.setLocX(resRsAddr.getLocX());
            poi.setLocY(resRsAddr.getLocY());
            if (addKey.equals(NEW_ADD_TAG)) {
                poi.setCnName(resRsAddr.getNewAddr());

                String cnAddr = "";
                cnAddr = TextUtils.isEmpty(resRsAddr.getOldAddr()) ? "" : "[" + mContext.getString(R.string.txt_number_address) + "] " + resRsAddr.getOldAddr();
                poi.setCnAddr(cnAddr);

                String krAddr = "";
                krAddr += TextUtils.isEmpty(resRsAddr.getNewAddrKr()) ? "" : resRsAddr.getNewAddrKr();
                krAddr += TextUtils.isEmpty(resRsAddr.getOldAddrKr()) ? "" : "(" + resRsAddr.getOldAddrKr() + ")";
                poi.setKrAddr(krAddr);
            }else if (addKey.equals(OLD_ADD_TAG)) {
                poi.setCnName(resRsAddr.getOldAddr());

                String cnAddr = "";
                cnAddr = TextUtils.isEmpty(resRsAddr.getNewAddr()) ? "" : "[" + mContext.getString(R.string.txt_street_address) + "] " + resRsAddr.getNewAddr();
                poi.setCnAddr(cnAddr);

                String krAddr = "";
                krAddr += TextUtils.isEmpty(resRsAddr.getOldAddrKr()) ? "" : resRsAddr.getOldAddrKr();
                krAddr += TextUtils.isEmpty(resRsAddr.getNewAddrKr()) ? "" : "(" + resRsAddr.getNewAddrKr() + ")";
                poi.setKrAddr(krAddr);
            }

            if (resRsAddr.getQlev() < 0) {
                poi.setAddrExist("N");
            }else {
                poi.setAddrExist("Y");
            }
            dataList.add(poi);
        }

        // Uses break, not skip: the first item past 'Z' or 50 ends the list, so any later items
        // are left out as well.
        for(SearchResult item : resList) {
            if (item.getTypeArea() > 'Z' || item.getTypePoi() > 50) {
                break;
            }
            dataList.add(transformSearchResultToPoiInfo(item));
        }
        return dataList;
    }

    private void onRetrofitAddress(RequestModel req, final int cp) {

        showLoadingProgress();

        // An empty aq uses the overload without a query; otherwise aq is URL-encoded as UTF-8. If
        // encoding throws, the raw text is sent.
        if(TextUtils.isEmpty(req.getAq())) {
            addressCall = Net.getInstance().getMemberImpFactory(mContext).SearchAddressPost(req.getAc(), req.getAl(), cp, getLanguage());
        }else {
            String aq = req.getAq();
            try {
                aq = URLEncoder.encode(aq, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            addressCall = Net.getInstance().getMemberImpFactory(mContext).SearchAddressPost(req.getAc(), aq, req.getAl(), cp, getLanguage());
        }
        // Every response is logged at error level before it is checked.
        APIHelper.enqueueWithRetry(mContext, addressCall, new Callback<SearchAddressResponse>() {

            @Override
            public void onResponse(Call<SearchAddressResponse> call, Response<SearchAddressResponse> response) {
                if(response != null) {
                    Log.e("SearchAddressPost", "response : " + response);
                    if(response.isSuccessful()) {
                        if(response.body().isOK()) {
                            resBody = response.body();

                            ArrayList<SearchResult> list = new ArrayList<>();
                            list.addAll(resBody.getList());
                            // Page 1 also sets the title, resRsAddr and totalPage, and replaces
                            // the adapter data; later pages only append.
                            if (cp == 1) {

                                // startEsno begins at count + 1 and grows by one for each item
                                // with a nonzero sno. For example, count 5 with three such items
                                // gives 9, which is handed to the adapter.
                                int startEsno = resBody.getCount() + 1;

                                resRsAddr = resBody.getRsAddr();

                                String addr = "";

                                if (addKey.equals(NEW_ADD_TAG)) {
                                    addr = resBody.getRsAddr().getNewAddr();
                                }else {
                                    addr = resBody.getRsAddr().getOldAddr();
                                }
                                binding.toolbar.setTitle(addr);

                                // Items with a nonzero sno and no letter get the next letter: the
                                // first becomes 65 ('A'), the next 'B', and so on. Items with sno
                                // 0 and no number get the next number. Items that already carry a
                                // value keep it and do not advance the counters.
                                for(SearchResult item : list) {
                                    if(item.getSno() != 0) {
                                        if(item.getTypeArea() == '\0') {
                                            if(typeArea == '\0') {
                                                typeArea = 65;
                                            } else {
                                                ++typeArea;
                                            }
                                            item.setTypeArea(typeArea);
                                        }
                                        ++startEsno;
                                    } else {
                                        if(item.getTypePoi() == 0) {
                                            ++typePoi;
                                            item.setTypePoi(typePoi);
                                        }
                                    }
                                }

                                // Read only here, so the page count from page 1 bounds all paging.
                                totalPage = response.body().getTp();

                                if (resList == null) {
                                    resList = new ArrayList<>();
                                }
                                resList.addAll(list);
                                mAdapter.setSearchAddressData(startEsno, resBody, addKey);
                            }else {
                                // Same labelling as page 1, continuing from the field counters so
                                // letters and numbers do not restart. startEsno is not recomputed.
                                for(SearchResult item : list) {
                                    if(item.getSno() != 0) {
                                        if(item.getTypeArea() == '\0') {
                                            if(typeArea == '\0') {
                                                typeArea = 65;
                                            } else {
                                                ++typeArea;
                                            }
                                            item.setTypeArea(typeArea);
                                        }
                                    } else {
                                        if(item.getTypePoi() == 0) {
                                            ++typePoi;
                                            item.setTypePoi(typePoi);
                                        }
                                    }
                                }

                                if (resList == null) {
                                    resList = new ArrayList<>();
                                }
                                resList.addAll(list);
                                mAdapter.addSearchAddressData(resBody);
                            }

                            // Updating currentPage after the data is appended reopens the scroll
                            // gate for the next page.
                            currentPage = response.body().getCp();

                            hideProgress();
                        } else {
                            // A non-OK body shows the query text as the title and the server's
                            // message; closing the dialog finishes the screen.
                            binding.toolbar.setTitle(req.getAq());
                            showAlertMessageDialog(response.body().getResultMsg(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    finish();
                                }
                            });
                        }
                    } else {
                        // Both an unsuccessful HTTP status and a null response end in a generic
                        // error dialog that finishes the screen.
                        showErrorDialog(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                finish();
                            }
                        });
                    }
                } else {
                    showErrorDialog(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<SearchAddressResponse> call, Throwable t) {
                Log.e("SearchAddressPost", "onFailure");
                // Canceled calls come from onDestroyView, so no dialog or progress change is made
                // for them.
                if(call.isCanceled()) {
                    return;
                }
                hideProgress();
                showErrorDialog(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        finish();
                    }
                });
            }
        });

    }

    /**
     * Dispatches on the clicked view's id. A row with dseq 0 opens the map, and any other dseq
     * opens the detail screen for that dseq. The route view starts RoadSearchActivity with the
     * item as END_POI_INFO. The map view always opens the map, and the three zero-result views
     * open a keyword search, the category screen with expand position -1, or address search.
     */
    SearchAddResultListAdapter.ClickListener clickListener = new SearchAddResultListAdapter.ClickListener() {
        @Override
        public void onClick(View v, int position, SearchResult item) {
            if(v.getId() == R.id.search_result_parent)
            {
                if(item.getDseq() == 0) {
                    addHomeMapFragment(position, item);
                } else {
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.fragment, SearchResultDetailFragment.newInstance(item.getDseq()))
                            .addToBackStack(null)
                            .commit();
                }
            } else if(v.getId() == R.id.search_result_road_parent) {
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.setCnName(item.getCnName());
                poiInfo.setKrName(item.getKrName());
                poiInfo.setLocX(item.getLocX());
                poiInfo.setLocY(item.getLocY());

                Intent roadSearchIntent = new Intent(mContext, RoadSearchActivity.class);
                roadSearchIntent.putExtra("END_POI_INFO", poiInfo);
                startActivity(roadSearchIntent);
            } else if(v.getId() == R.id.search_result_map_parent) {
                addHomeMapFragment(position, item);
            } else if(v.getId() == R.id.search_result_zero_keyword_parent) {
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.fragment, new SearchFragment())
                        .addToBackStack(null)
                        .commit();
            } else if(v.getId() == R.id.search_result_zero_categorie_parent) {
                Intent intent = new Intent(getActivity(), CategoryActivity.class);
                intent.putExtra("arg_expand_position", -1);
                startActivity(intent);
            } else if(v.getId() == R.id.search_result_zero_address_parent) {
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.fragment, SearchAddFragment.newInstance())
                        .addToBackStack(null)
                        .commit();
            }
        }
    };
}
