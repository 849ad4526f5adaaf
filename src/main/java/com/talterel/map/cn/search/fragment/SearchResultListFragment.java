/*
 * Shows a paged list of keyword search results for one keyword, either inside the current map
 * bounds or nationwide, and routes taps on results to map, detail, route or fallback screens.
 * onCreate reads the keyword and scope flag from the arguments, and onActivityCreated binds the
 * view and requests the list notice. Only when that notice request succeeds or fails does initView
 * build the adapter and send the page-1 search. A scroll listener then requests later pages. The
 * page counters and the POI number and area letter counters are fields, so numbering carries on
 * across pages.
 */
package com.talterel.map.cn.search.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.category.activity.CategoryActivity;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.OtherUtil;
import com.talterel.map.cn.databinding.FragmentSearchResultListBinding;
import com.talterel.map.cn.home.HomeMapFragment;
import com.talterel.map.cn.home.model.PoiInfo;
import com.talterel.map.cn.planner.model.MultiNotice;
import com.talterel.map.cn.planner.model.MultiNoticeListResponese;
import com.talterel.map.cn.roadsearch.activity.RoadSearchActivity;
import com.talterel.map.cn.search.adapter.SearchResultListAdapter;
import com.talterel.map.cn.search.model.res.SearchKeywordResponse;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Modal fragment holding the search state; the adapter it builds is both the list's data source
 * and the source of the map marker lists.
 */
public class SearchResultListFragment extends BaseModalFragment {
    private static final String TAG = SearchResultListFragment.class.getSimpleName();

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_KEYWORD = "key_word";
    private static final String ARG_MAP_CHK = "around_or_all_map_check";

    private FragmentSearchResultListBinding binding;
    private Context mContext;
    private SearchResultListAdapter mAdapter;

    public String keyword;
    private boolean mapChk = false; //true=현재 지도에서 검색 , false=전국 지역에서 검색.

    private SearchKeywordResponse resBody;
    private ArrayList<SearchResult> resList;

    /**
     * Running POI number given to results with sno 0 that arrive with typePoi 0; it is never
     * reset, so page 2 carries on from page 1's last number.
     */
    private int typePoi = 0;    //zero result case에서 사용.
    /**
     * Last area letter handed out; 0 means none yet, so the first area result gets 65 ('A').
     */
    private char typeArea = 0;  //zero result case에서 사용.

    /**
     * Taken from the page-1 response only and used as the upper bound for scroll paging.
     */
    private int totalPage; //search result 총 페이지수

    /**
     * reqCurrentPage is raised before a request goes out, while currentPage changes only on an OK
     * response, so reqCurrentPage > currentPage means a page request is still pending.
     */
    private int reqCurrentPage; //search result 요청시 전송함(보낼때마다 +1)
    private int currentPage; //search result 응답의 현재 페이지수

    /**
     * Holds only the most recent search call, which onDestroyView cancels.
     */
    private Call<SearchKeywordResponse> searchKeywordCall;
    private Call<MultiNoticeListResponese> multiNoticeListResponeseCall;

    FirebaseAnalytics mAnalytics;

    /**
     * Arguments go in a Bundle and not constructor fields, so they are read back in onCreate.
     */
    public static SearchResultListFragment newInstance(String keyword, boolean mapChk) {
        SearchResultListFragment fragment = new SearchResultListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEYWORD, keyword);
        args.putBoolean(ARG_MAP_CHK, mapChk);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            keyword = getArguments().getString(ARG_KEYWORD);
            mapChk = getArguments().getBoolean(ARG_MAP_CHK);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_result_list, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binds to the view inflated in onCreateView; this must happen before initView, which uses
        // the toolbar and RecyclerView from the binding.
        binding = FragmentSearchResultListBinding.bind(getView());
        binding.toolbar.setTitle(keyword);
        mContext = getContext();
        mAnalytics = FirebaseAnalytics.getInstance(mContext);

        Bundle params2 = new Bundle();
        // A null or empty keyword is logged as an empty suffix, so the event name is never built
        // from "null".
        String keyWord = (!TextUtils.isEmpty(keyword)? keyword:"");
        params2.putString("name", "02_search_list_" + keyWord);
        mAnalytics.logEvent("load_page", params2);

        // The list is not set up here; the notice callbacks call initView, so the search starts
        // only after the notice request ends.
        loadMultiNotice();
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
        if (searchKeywordCall != null) {
            searchKeywordCall.cancel();
        }
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        getActivity().getMenuInflater().inflate(R.menu.menu_main, menu);
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.home_btn:
                onHomeClick(getActivity());
                break;
            case R.id.map_btn:
                // Before the first OK search response resBody is null, so the map button does
                // nothing and reports the item as not handled.
                if (resBody == null) {
                    return false;
                }

                // The map gets the POI items currently in the adapter, capped as in
                // getHomeMapList, and not a single tapped item.
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment, HomeMapFragment.newInstance(getHomeMapList(), true, keyword))
                        .addToBackStack(null)
                        .commit();
                break;
        }

        // Both handled cases still fall through to the super call, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * MultiNotice - 처음 광고 노출..
     */
    private void loadMultiNotice() {
        // The "B" type code and the language are sent to the notice endpoint.
        multiNoticeListResponeseCall =
                Net.getInstance()
                        .getMemberImpFactory(mContext)
                        .MultiNoticePost("B", getLanguage());

        // With no call object the method returns before progress is shown or the list is built.
        if (multiNoticeListResponeseCall == null) {return;}
        showLoadingProgress();
        APIHelper.enqueueWithRetry(getContext(), multiNoticeListResponeseCall, new Callback<MultiNoticeListResponese>() {
            @Override
            public void onResponse(Call<MultiNoticeListResponese> call, Response<MultiNoticeListResponese> response) {
                // Drops the response when isFinishingActivity() is false; the cancelled-call check
                // after it skips responses to a call that was cancelled.
                if (!isFinishingActivity()) {return;}
                if (call.isCanceled()) {return;}
                hideProgress();

                if (response.isSuccessful() && response.body().isOK()) {
                    ArrayList<MultiNotice> adList = response.body().getFirstNoticeList();
                    if (adList != null && adList.size() > 0) {
                        // Draws a 1-based position and shifts it to a list index; for example,
                        // with three notices a draw of 3 gives index 2, and a draw of 0 stays at
                        // index 0.
                        int r = OtherUtil.getRandomIntNum(1, adList.size());
                        int adPosition = (r > 0? r-1:r);
                        MultiNotice item = adList.get(adPosition);
                        // initView must come first because it creates mAdapter, which the next
                        // line uses.
                        initView();
                        mAdapter.setNoticData(item);
                        // 광고 Exposure_count +1
                        onRetrofitExposureCountUp(item.getId() + "");
                        return;
                    }
                }
                // Reached on an HTTP error, a non-OK body or an empty notice list; the results
                // list is still built, and the adapter is told the notice failed.
                initView();
                mAdapter.setNoticFail(true);
            }

            @Override
            public void onFailure(Call<MultiNoticeListResponese> call, Throwable t) {
                hideProgress();
                // On failure the guard is a null activity, not isFinishingActivity().
                if (getActivity() == null) {return;}
                if (call.isCanceled()) {return;}

                initView();
                mAdapter.setNoticFail(true);
            }
        });
    }

    /**
     * initView
     */
    private void initView() {
        binding.collapsingToolbar.setTitleEnabled(false);
        setToolbar(binding.toolbar);
        setRecyclerView();
    }

    /**
     * RecyclerView Setting
     */
    private void setRecyclerView() {
        // Every call makes a new adapter and starts the search again at page 1.
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.searchResultRecyclerView.setLayoutManager(llm);
        mAdapter = new SearchResultListAdapter(mContext);
        binding.searchResultRecyclerView.setAdapter(mAdapter);

        mAdapter.setClickListener(clickListener);

        // The request page restarts at 1, so the response takes the first-page branch and replaces
        // the adapter data.
        reqCurrentPage = 1; // 첫 페이지는 default - 1
        if (mapChk) {
            // Map mode sends the visible screen corners from the home location info; nationwide
            // mode sends "0" for all four bounds.
            onRetrofitSearchKeyword(keyword, reqCurrentPage, getHomeLocationInfo().getScrrenX1Str(), getHomeLocationInfo().getScrrenY1Str(), getHomeLocationInfo().getScrrenX2Str(), getHomeLocationInfo().getScrrenY2Str());
        } else {
            onRetrofitSearchKeyword(keyword, reqCurrentPage, "0", "0", "0", "0");
        }

       binding.searchResultRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Blocks paging while a page request is pending; for example, with reqCurrentPage
                // 2 and currentPage 1 nothing is sent until page 2's OK response sets currentPage
                // to 2.
                if (reqCurrentPage > currentPage) return;

                // 최상단 체크.
                if (recyclerView.canScrollVertically(-1) == false) {
                    return;
                }
                // 최하단 체크.
                if(recyclerView.canScrollVertically(1) == true) {
                    return;
                }
                // Example: with totalPage 3 and page 3 already loaded, reqCurrentPage is 3, so
                // nothing more is requested.
                if ( reqCurrentPage < totalPage ) {
                    reqCurrentPage = reqCurrentPage + 1;
                    if (mapChk) {
                        onRetrofitSearchKeyword(keyword, reqCurrentPage, getHomeLocationInfo().getScrrenX1Str(), getHomeLocationInfo().getScrrenY1Str(), getHomeLocationInfo().getScrrenX2Str(), getHomeLocationInfo().getScrrenY2Str());
                    } else {
                        onRetrofitSearchKeyword(keyword, reqCurrentPage, "0", "0", "0", "0");
                    }
                }
            }
        });
    }

    /**
     * SearchResult - ClickListener(item 내부의 button or content part클릭 ).
     */
    SearchResultListAdapter.ClickListener clickListener = new SearchResultListAdapter.ClickListener() {
        @Override
        public void onClick(View view, int position, SearchResult item) {
            // A tap is told apart by the id of the view inside the row that was clicked.
            switch (view.getId()) {
                case R.id.search_result_parent:
                    // POI List 상세페이지 이동
                    if (!isFinishingActivity()) {return;}
                    // A dseq of 0 opens the result on the map; any other value opens the detail
                    // screen for that dseq.
                    if (item.getDseq() == 0) { // Is POI Data
                        addHomeMapFragment(position, item);
                    } else {
                        getSupportFragmentManager().beginTransaction()
                                .add(R.id.fragment, SearchResultDetailFragment.newInstance(item.getDseq()))
                                .addToBackStack(null)
                                .commitAllowingStateLoss();
                    }
                    break;

                case R.id.search_result_road_parent:
                    if (!isFinishingActivity()) {return;}

                    Bundle params0 = new Bundle();
                    params0.putString("name", "02_search_bt_list_route");
                    mAnalytics.logEvent("click_btn", params0);

                    // Only the two names and the coordinates are copied into the route end point.
                    PoiInfo info = new PoiInfo();
                    info.setCnName(item.getCnName());
                    info.setKrName(item.getKrName());
                    info.setLocX(item.getLocX());
                    info.setLocY(item.getLocY());
                    Intent intent = new Intent(mContext, RoadSearchActivity.class);
                    intent.putExtra("END_POI_INFO", info);
                    startActivity(intent);
                    break;

                case R.id.search_result_map_parent:
                    if (!isFinishingActivity()) {return;}

                    Bundle params1 = new Bundle();
                    params1.putString("name", "02_search_bt_list_map");
                    mAnalytics.logEvent("click_btn", params1);

                    addHomeMapFragment(position, item);
                    break;

                // Opens a new instance of this list with mapChk false on top of the current one,
                // so the same keyword is searched nationwide.
                case R.id.search_result_zero_all_parent: //zeroResult------------------------------------------------------start
                    if (!isFinishingActivity()) {return;}
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.fragment, SearchResultListFragment.newInstance(keyword, false))
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                    break;

                case R.id.search_result_zero_keyword_parent:
                    if (!isFinishingActivity()) {return;}
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.fragment, SearchFragment.newInstance())
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                    break;
                case R.id.search_result_zero_categorie_parent:
                    if (!isFinishingActivity()) {return;}
                    Intent intent2 = new Intent(getActivity(), CategoryActivity.class);
                    // Passes -1 as the expand position to the category screen.
                    intent2.putExtra("arg_expand_position", -1);
                    startActivity(intent2);
                    break;

                case R.id.search_result_zero_address_parent://zeroResult------------------------------------------------------end
                    if (!isFinishingActivity()) {return;}
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.fragment, SearchAddFragment.newInstance())
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                    break;
            }
        }
    };

    /**
     * 지도 표시 Type(POI : 일반 POI, Area : 법정동, 행정구역, 역, 지하철, 명소, etc)
     */
    public void addHomeMapFragment(int position, SearchResult item) {
        if (!isFinishingActivity()) {return;}
        // Area results lettered past 'Z' (the 27th gets '[', code 91) and POIs numbered above 50
        // get a map of just that one item. All other results open the shared POI list at the
        // tapped position.
        if (item.getTypeArea() > 'Z' || item.getTypePoi() > 50) {
            ArrayList<PoiInfo> singlePoiList = new ArrayList<>();
            singlePoiList.add(transformSearchResultToPoiInfo(item));

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment, HomeMapFragment.newInstance(singlePoiList, position, true, item.getCnName()))
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment, HomeMapFragment.newInstance(getHomeMapList(), position, true, item.getCnName()))
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * 일반POI 데이터만 가져옴.
     */
    private ArrayList<PoiInfo> getHomeMapList() {
        ArrayList<PoiInfo> list = new ArrayList<>();

        // Walks the adapter in display order and skips rows that are not SearchResult, such as the
        // notice row.
        for (Object o : mAdapter.getItemAll()) {
            if (!(o instanceof SearchResult)) continue;
            SearchResult data = (SearchResult) o;
            // Stops at the first item numbered above 50, so the map list holds at most items 1 to
            // 50 in list order; any later item is dropped even if its number is lower.
            if (data.getTypePoi() > 50) { //일반 poi -> 1부터 50 까지만 표시해 준다.
                break;
            }
            PoiInfo newPoi = this.transformSearchResultToPoiInfo(data);
            list.add(newPoi);
        }
        return list;
    }

    /**
    * Search Keyword
    */
    private void onRetrofitSearchKeyword(
            String keyword, int currentPage, String minX, String minY,
            String maxX, String maxY) {
        showLoadingProgress();

        try {
            // Only the local parameter is encoded; on failure it stays unencoded. The keyword
            // field keeps its raw value for the toolbar and further pages.
            keyword = URLEncoder.encode(keyword, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Replaces the stored call, so a page request overwrites the reference to the one before
        // it.
        searchKeywordCall =
                Net.getInstance()
                        .getMemberImpFactory(mContext)
                        .SearchKeywordPost(keyword,
                                String.valueOf(currentPage),
                                minX, minY, maxX, maxY, getLanguage());

        APIHelper.enqueueWithRetry(mContext, searchKeywordCall, new Callback<SearchKeywordResponse>() {
            @Override
            public void onResponse(Call<SearchKeywordResponse> call, Response<SearchKeywordResponse> response) {
                if (response != null){
                    Log.e("SearchKeywordPost", "response : " + response);

                    if (response.isSuccessful()){
                        if (response.body().isOK()) {
                                resBody = response.body();
                                // count starts from the server's count and rises by one for each
                                // newly lettered area item, but is written back to resBody only on
                                // page 1.
                                int count = resBody.getCount();
                            for ( SearchResult sr : resBody.getList() ) {
                                // 일반 POI
                                if (sr.getSno() == 0 ) {
                                    if (sr.getTypePoi() == 0 ) {
                                        typePoi = typePoi + 1;
                                        sr.setTypePoi(typePoi); //Poi number = 1부터 POI 까지.
                                    }
                                }
                                    else { //by name, category, address, category 명소, eventPoi, ect,,
                                    // Area results are lettered A, B, C and so on; after 'Z' the
                                    // char keeps counting up through the symbols that follow.
                                    if (sr.getTypeArea() == 0 ) {
                                        if  (typeArea == 0) {
                                            typeArea = 65; //A
                                        } else {
                                            typeArea = (char) (typeArea + 1); //A->B...Z->Z+N~~~~
                                        }
                                        count++;
                                        sr.setTypeArea(typeArea);
                                    }
                                }
                            }

                            // currentPage here is the requested page passed in, not the field;
                            // page 1 sets totalPage and replaces the adapter data, and later pages
                            // only append.
                            if (currentPage == 1) { // 처음 1페이지만 초기화.
                                if (resList == null) {
                                    resList = new ArrayList<>();
                                }
                                resList.addAll(resBody.getList());
                                totalPage = response.body().getTp();
                                resBody.setCount(count);
                                mAdapter.setSearchKeywordData(resBody, mapChk);
                            } else { //1페이지 이후로는 List 에 추가만 해준다.
                                resList.addAll(resBody.getList());
                                mAdapter.addSearchKeywordData(resBody);
                            }
                            // Qualified because the parameter shadows the field; setting it marks
                            // the page as received and releases the scroll guard.
                            SearchResultListFragment.this.currentPage = response.body().getCp(); //현재 페이지
                            hideProgress();
                        } else {
                            showAlertMessageDialog(response.body().getResultMsg());
                        }
                    } else {
                        showErrorDialog();
                    }
                } else {
                    Log.e("SearchKeywordPost", "response == null");
                    showErrorDialog();
                }
            }
            @Override
            public void onFailure(Call<SearchKeywordResponse> call, Throwable t) {
                Log.e("SearchKeywordPost", "onFailure");

                // A call cancelled in onDestroyView also ends here and shows no error dialog.
                if (call.isCanceled()) {return;}
                showErrorDialog();
            }
        });
    }
}
