/*
 * Runs a paged keyword search and shows the results in a list, from which the user can open a map
 * or a detail screen, or pick a result as a route start or end point. The keyword comes in through
 * the fragment arguments and is read in onCreate. onActivityCreated binds the views and calls
 * setRecyclerView, which loads page 1 and adds a scroll listener that asks loadData for later
 * pages. loadData labels each returned item, adds it to resList and the adapter, and updates the
 * paging counters that the scroll listener checks. Clicks on the list go through clickListener,
 * which opens other screens or posts a StartEndPointEvent on the bus.
 */
package com.talterel.map.cn.roadsearch.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.category.activity.CategoryActivity;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.databinding.FragmentSearchResultListBinding;
import com.talterel.map.cn.home.HomeMapFragment;
import com.talterel.map.cn.home.model.PoiInfo;
import com.talterel.map.cn.roadsearch.adapter.RoadSearchResultAdapter;
import com.talterel.map.cn.roadsearch.event.StartEndPointEvent;
import com.talterel.map.cn.search.fragment.SearchAddFragment;
import com.talterel.map.cn.search.fragment.SearchFragment;
import com.talterel.map.cn.search.fragment.SearchResultDetailFragment;
import com.talterel.map.cn.search.model.res.SearchKeywordResponse;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoadSearchResultFragment extends BaseModalFragment {
    public static final String TAG = "RoadSearchResultFragment";

    public static final String ARG_SEARCHKEYWORD_DATA = "arg_searchKeyword_data";

    /**
     * Holds the most recent search call so onDestroyView can cancel it. A cancelled call reaches
     * onFailure, which then only logs.
     */
    Call<SearchKeywordResponse> mSearchKeyworldCall;

    private FragmentSearchResultListBinding binding;
    private Context mContext;
    private RoadSearchResultAdapter mAdapter;

    private String searchKeyword;
    private SearchKeywordResponse resBody;
    /**
     * Collects the results of every loaded page in order. It is created on the first successful
     * page 1 response, so it stays null until then.
     */
    private ArrayList<SearchResult> resList;

    // paging
    private int reqCurrentPage;
    private int totalPage, currentPage;

    /**
     * Running labels given to results across all pages; 0 means no area label has been given yet.
     * Neither is reset between pages, so labels continue from one page to the next.
     */
    private char typeArea = 0;
    private int typePoi;

    /**
     * The keyword goes into the arguments Bundle rather than a field, so it is still there when
     * the framework recreates the fragment.
     */
    public static RoadSearchResultFragment newInstance(String searchKeyword) {
        RoadSearchResultFragment fragment = new RoadSearchResultFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SEARCHKEYWORD_DATA, searchKeyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchKeyword = getArguments().getString(ARG_SEARCHKEYWORD_DATA);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_result_list, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set value to UI
        binding = FragmentSearchResultListBinding.bind(getView());
        mContext = getContext();

        binding.collapsingToolbar.setTitleEnabled(false);
        // The collapsing toolbar title is turned off so the plain toolbar shows the search keyword
        // as its title.
        binding.toolbar.setTitle(searchKeyword);
        setToolbar(binding.toolbar);

        setRecyclerView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSearchKeyworldCall != null) mSearchKeyworldCall.cancel();
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        getActivity().getMenuInflater().inflate(R.menu.menu_main, menu);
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
    protected boolean onToolbarItemSelected(MenuItem item) {
        // The map button does nothing until at least one page has loaded successfully, because
        // resBody is only set on an OK response. Both handled items still fall through to the
        // superclass call below.
        if (item.getItemId() == R.id.home_btn) {
            onHomeClick(getActivity());
        } else if (item.getItemId() == R.id.map_btn) {
            if (resBody == null) return false;

            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment, HomeMapFragment.newInstance(getHomeMapList(), true, searchKeyword))
                    .addToBackStack(null)
                    .commit();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.searchResultRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RoadSearchResultAdapter(mContext, searchKeyword);
        binding.searchResultRecyclerView.setAdapter(mAdapter);

        mAdapter.setClickListener(clickListener);

        // Paging starts at page 1. The scroll listener below moves reqCurrentPage forward, and
        // loadData moves it back when a request fails.
        reqCurrentPage = 1;
        loadData(searchKeyword, reqCurrentPage);

        // paging
        binding.searchResultRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // If a request is still pending, the listener returns, so one fast scroll cannot
                // ask for the same page twice.
                if (reqCurrentPage > currentPage) return; // previous page is still loading
                // Fires only when the list is at the bottom, can still scroll up, and the server
                // reported more pages. Example: with totalPage 3 and pages 1 and 2 loaded,
                // reaching the bottom asks for page 3; after that nothing more is requested.
                if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1) && reqCurrentPage < totalPage) {
                    reqCurrentPage++;
                    loadData(searchKeyword, reqCurrentPage);
                }
            }
        });
    }

    private void loadData(String data, int page) {
        // If UTF-8 encoding fails, the exception is only printed and the keyword is sent
        // unencoded.
        try {
            data = URLEncoder.encode(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        showLoadingProgress();

        mSearchKeyworldCall = Net.getInstance().getMemberImpFactory(mContext).SearchKeywordPost(data, page + "", "0", "0", "0", "0", getLanguage());
        APIHelper.enqueueWithRetry(getContext(), mSearchKeyworldCall, new Callback<SearchKeywordResponse>() {
            @Override
            public void onResponse(Call<SearchKeywordResponse> call, Response<SearchKeywordResponse> response) {
                // Skips all handling once the fragment has no context, for example after it has
                // been detached while the request was running.
                if (response != null && getContext() != null) {
                    Log.e("SearchKeywordPost", "response : " + response);
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            if (response.body().isOK()) {
                                resBody = response.body();

                                int totalCount = resBody.getCount();
                                // Labels each item that has no label yet. Items with a non-zero
                                // sno are areas and get letters starting at 'A', which also adds
                                // one to totalCount for each. Other items get POI numbers 1, 2, 3
                                // and so on.
                                for (SearchResult searchResult : resBody.getList()) {
                                    // Area
                                    if (searchResult.getSno() != 0) {
                                        if (searchResult.getTypeArea() == 0) {
                                            if (typeArea == 0)
                                                typeArea = 'A';
                                            else
                                                typeArea++;

                                            totalCount++;
                                            searchResult.setTypeArea(typeArea);
                                        }
                                    } else { // Poi
                                        if (searchResult.getTypePoi() == 0) {
                                            typePoi++;
                                            searchResult.setTypePoi(typePoi);
                                        }
                                    }
                                }

                                // Page 1 replaces the adapter data and records totalPage and the
                                // adjusted count. Later pages are appended, so their counts and
                                // labels only extend what page 1 set.
                                if (page == 1) {
                                    if (resList == null) resList = new ArrayList<>();

                                    resList.addAll(resBody.getList());
                                    totalPage = response.body().getTp();
                                    resBody.setCount(totalCount);
                                    mAdapter.setSearchKeywordData(resBody, true);
                                } else {
                                    resList.addAll(resBody.getList());
                                    mAdapter.addSearchKeywordData(resBody);
                                }

                                currentPage = response.body().getCp(); // Get current page

                                hideProgress();
                            } else {
                                showAlertMessageDialog(response.body().getResultMsg());
                            }
                        } else {
                            showErrorDialog();
                        }
                    } else {
                        showErrorDialog();
                    }
                } else {
                    showErrorDialog();
                    Log.e("SearchKeywordPost", "response == null");
                }
                // Rolls the request back when currentPage was not advanced (error dialog paths),
                // so the next scroll to the bottom asks for the same page again. Example: asking
                // for page 3 with currentPage 2 and getting an error resets reqCurrentPage to 2.
                if (reqCurrentPage > currentPage) reqCurrentPage = currentPage;
            }

            @Override
            public void onFailure(Call<SearchKeywordResponse> call, Throwable t) {
                // A cancelled call (see onDestroyView) leaves the UI alone. Any other failure
                // clears the progress, shows an error and rolls reqCurrentPage back so the page
                // can be asked for again.
                if (call.isCanceled()) {
                    Log.e("SearchKeywordPost", "onCanceled");
                } else {
                    hideProgress();
                    showErrorDialog();
                    reqCurrentPage = currentPage;
                    Log.e("SearchKeywordPost", "onFailure");
                }
            }
        });
    }
    
    RoadSearchResultAdapter.ClickListener clickListener = new RoadSearchResultAdapter.ClickListener() {

        @Override
        public void onClick(View v, int position, SearchResult searchResult) {
            // The row body opens the map when the result has no dseq, otherwise the detail screen
            // for that dseq. The road and map areas of the row choose the start and end point.
            if (v.getId() == R.id.search_result_parent) {
                if (searchResult.getDseq() == 0) addHomeMapFragment(position, searchResult);
                else {
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.fragment, SearchResultDetailFragment.newInstance(searchResult.getDseq()))
                            .addToBackStack(null)
                            .commit();
                }
            } else if (v.getId() == R.id.search_result_road_parent) {
                clickStartPoint(searchResult);

            } else if (v.getId() == R.id.search_result_map_parent) {
                clickEndPoint(searchResult);

            /* --*-- zero status --*-- */
            } else if (v.getId() == R.id.search_result_zero_keyword_parent) {
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.fragment, SearchFragment.newInstance())
                        .addToBackStack(null)
                        .commit();
            } else if (v.getId() == R.id.search_result_zero_categorie_parent) {
                Intent intent = new Intent(getActivity(), CategoryActivity.class);
                intent.putExtra("arg_expand_position", -1);
                startActivity(intent);
            } else if (v.getId() == R.id.search_result_zero_address_parent) {
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.fragment, (SearchAddFragment.newInstance()))
                        .addToBackStack(null)
                        .commit();
            }
        }
    };

    /**
     * Pops the back stack up to and including the entry named "search_result_ok", then posts the
     * chosen result as the start point (true). An area is identified by its sno, stored as ndxId;
     * any other result is identified by its dseq. clickEndPoint builds the same PoiInfo but posts
     * it with false.
     */
    public void clickStartPoint(SearchResult item) {
        getActivity().getSupportFragmentManager().popBackStack("search_result_ok", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        PoiInfo poiInfo = new PoiInfo();
        if (item.getSno() != 0) {
            poiInfo.setArea(true);
            poiInfo.setNdxId(String.valueOf(item.getSno()));
        } else {
            poiInfo.setArea(false);
            poiInfo.setDseq(item.getDseq());
        }
        poiInfo.setLocX(String.valueOf(item.getLocX()));
        poiInfo.setLocY(String.valueOf(item.getLocY()));
        poiInfo.setCnName(item.getCnName());
        poiInfo.setKrName(item.getKrName());
        BusProvider.getInstance().post(new StartEndPointEvent(true, poiInfo));
    }

    public void clickEndPoint(SearchResult item) {
        getActivity().getSupportFragmentManager().popBackStack("search_result_ok", FragmentManager.POP_BACK_STACK_INCLUSIVE);

        PoiInfo poiInfo = new PoiInfo();
        if (item.getSno() != 0) {
            poiInfo.setArea(true);
            poiInfo.setNdxId(String.valueOf(item.getSno()));
        } else {
            poiInfo.setArea(false);
            poiInfo.setDseq(item.getDseq());
        }
        poiInfo.setLocX(String.valueOf(item.getLocX()));
        poiInfo.setLocY(String.valueOf(item.getLocY()));
        poiInfo.setCnName(item.getCnName());
        poiInfo.setKrName(item.getKrName());
        BusProvider.getInstance().post(new StartEndPointEvent(false, poiInfo));
    }

    /**
     * When the clicked item is past the label limits, the map gets only that item. Otherwise it
     * gets the leading run of labelled results from getHomeMapList, with position marking the
     * clicked one. Area letters start at 'A' (65), so the first 26 areas stay at or below 90.
     */
    public void addHomeMapFragment(int position, SearchResult searchResult) {
        if (searchResult.getTypeArea() > 90 || searchResult.getTypePoi() > 50) {
            ArrayList<PoiInfo> homeMapList = new ArrayList<>();
            homeMapList.add(transformSearchResultToPoiInfo(searchResult));
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment, HomeMapFragment.newInstance(homeMapList, position, true, searchResult.getCnName()))
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        } else {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment, HomeMapFragment.newInstance(getHomeMapList(), position, true, searchResult.getCnName()))
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * Converts results in list order and stops at the first one past either label limit. Later
     * results are left out even if they are within the limits, so the map list matches the leading
     * labelled results.
     */
    private ArrayList<PoiInfo> getHomeMapList() {
        ArrayList<PoiInfo> homeMapList = new ArrayList<>();
        for (SearchResult result : resList) {
            if (result.getTypeArea() > 90 || result.getTypePoi() > 50) break;
            else homeMapList.add(transformSearchResultToPoiInfo(result));
        }
        return homeMapList;
    }
}
