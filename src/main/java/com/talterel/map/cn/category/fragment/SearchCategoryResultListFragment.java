/*
 * Shows a paged list of category search results in a modal fragment, with a randomly picked notice
 * at the top. onCreate reads the newInstance arguments, and onActivityCreated binds the view and
 * builds the toolbar and list. Building the list first requests the notice list. Unless that call
 * is cancelled or isFinishingActivity() reports false, page 1 of the results is then requested for
 * the screen rectangle from getHomeLocationInfo(). Scrolling to the bottom loads later pages, and
 * each page's results are labelled with running letters or numbers that carry over between pages.
 * Row clicks open map, detail, route or search screens on the activity's back stack.
 */
package com.talterel.map.cn.category.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.talterel.map.cn.search.fragment.SearchAddFragment;
import com.talterel.map.cn.search.fragment.SearchFragment;
import com.talterel.map.cn.search.fragment.SearchResultDetailFragment;
import com.talterel.map.cn.search.model.res.SearchCategoryResponse;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchCategoryResultListFragment extends BaseModalFragment {
    private static final String TAG = SearchCategoryResultListFragment.class.getSimpleName();
    /**
     * Bundle keys under which newInstance stores its arguments; onCreate reads them back.
     */
    private static final String ARG_CN_NAME = "more_cn_name";
    private static final String ARG_KC = "more_kc";
    private static final String ARG_CT = "more_ct";
    private static final String ARG_CM = "more_cm";
    public static final String ARG_LV = "more_lv";

    /**
     * Filled from the arguments and passed unchanged to every page request as lid, dtype and cmp;
     * a pageSize of 0 is replaced by 10 on the first request.
     */
    int categoryCode;
    String categoryType;
    int sortMode;
    int pageSize;

    /**
     * Category name taken from the first page's response; used as the toolbar title and as the map
     * screen title.
     */
    String mCnName;

    private FragmentSearchResultListBinding binding;

    private SearchResultListAdapter mAdapter;
    private Context mContext;

    /**
     * All results received so far, across pages; it is created when page 1 arrives, and later
     * pages are appended to it.
     */
    private ArrayList<SearchResult> resList;
    /**
     * Body of the latest successful page response; the map menu button does nothing while it is
     * still null.
     */
    private SearchCategoryResponse resBody;

    /**
     * Label counters kept across pages, so numbering continues instead of restarting; '\0' means
     * no letter has been given yet. Example: if page 1 labels two areas A and B, the first
     * unlabelled area on page 2 gets C.
     */
    int typePoi;
    char typeArea = '\0';
    /**
     * currentPage is the page the server last confirmed (cp), reqCurrentPage is the last page
     * asked for, and totalPage comes from page 1's tp; reqCurrentPage being above currentPage
     * means a page request is still in flight.
     */
    private int currentPage;
    private int reqCurrentPage;
    private int totalPage;

    /**
     * Kept in fields so onDestroyView can cancel them; searchCategoryCall is overwritten on each
     * page request, so only the latest page call is held.
     */
    private Call<SearchCategoryResponse> searchCategoryCall;
    private Call<MultiNoticeListResponese> multiNoticeListResponeseCall;

    /**
     * Packs the category code, type, sort mode and page size into the fragment's arguments, so
     * they survive fragment recreation.
     */
    public static SearchCategoryResultListFragment newInstance(int categoryCode, String categoryType, int sortMode, int pageSize){
        SearchCategoryResultListFragment fragment = new SearchCategoryResultListFragment();
        Bundle args = new Bundle();

        args.putInt(ARG_KC, categoryCode);
        args.putString(ARG_CT, categoryType);
        args.putInt(ARG_CM, sortMode);
        args.putInt(ARG_LV, pageSize);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments these fields keep their defaults of 0 or null.
        if(getArguments() != null){
            categoryCode = getArguments().getInt(ARG_KC);
            categoryType = getArguments().getString(ARG_CT);
            sortMode = getArguments().getInt(ARG_CM);
            pageSize = getArguments().getInt(ARG_LV);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceStat) {
        return inflater.inflate(R.layout.fragment_search_result_list, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binds to the view inflated in onCreateView; this must happen before initView, because
        // everything it calls uses binding.
        binding = FragmentSearchResultListBinding.bind(getView());
        mContext = getContext();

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
        // Cancels the pending notice and page requests. Their callbacks return on a cancelled
        // call, so no error dialog follows the view being destroyed.
        super.onDestroyView();
        if(multiNoticeListResponeseCall != null)
            multiNoticeListResponeseCall.cancel();
        if(searchCategoryCall != null)
            searchCategoryCall.cancel();
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        // This menu supplies the home_btn and menu_map_btn items handled in onToolbarItemSelected.
        getActivity().getMenuInflater().inflate(R.menu.menu_road_search, menu);
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.home_btn){
            onHomeClick(getActivity());
        }else if(item.getItemId() == R.id.menu_map_btn){
            // Returns false when isFinishingActivity() reports false; the row click listener uses
            // the same guard.
            if(!isFinishingActivity())
                return false;
            if(resBody == null){
                Log.d(TAG, "resBody == null");
                return false;
            }
            // Opens the map with every lettered or numbered result now in the adapter, titled with
            // the category name.
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragment, HomeMapFragment.newInstance(getHomeMapList(), true, mCnName)).addToBackStack(null).commit();
        }

        // Both menu branches still fall through to the superclass handler, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    private void initView() {
        binding.collapsingToolbar.setTitleEnabled(false);
        setToolbar(binding.toolbar);
        setRecyclerView();
    }

    private void setRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.searchResultRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new SearchResultListAdapter(mContext);
        binding.searchResultRecyclerView.setAdapter(mAdapter);

        mAdapter.setClickListener(clickListener);

        // Only the notice callbacks request the first page of results, so page 1 always waits for
        // the notice call to finish.
        loadMultiNotice();

        binding.searchResultRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when no request is pending, the list has moved off its
                // top, and it cannot scroll further down. Example: totalPage 3, both counters at
                // 1; reaching the bottom raises reqCurrentPage to 2 and sends the request. Further
                // scroll events are ignored until the response sets currentPage to 2.
                if(reqCurrentPage <= currentPage) {
                    if (recyclerView.canScrollVertically(-1)) {
                        if (!recyclerView.canScrollVertically(1)){
                            if(reqCurrentPage < totalPage){
                                reqCurrentPage ++;
                                onRetrofitCategory(reqCurrentPage, categoryCode, getHomeLocationInfo().getScrrenX1Str(), getHomeLocationInfo().getScrrenY1Str(), getHomeLocationInfo().getScrrenX2Str(), getHomeLocationInfo().getScrrenY2Str(), categoryType, sortMode);
                            }
                         }
                    }
                }
            }
        });
    }

    /**
     * Picks the action from the id of the clicked view inside the row.
     */
    SearchResultListAdapter.ClickListener clickListener = new SearchResultListAdapter.ClickListener() {
        @Override
        public void onClick(View view, int position, SearchResult searchResult) {
            if(!isFinishingActivity())
                return;
            if (view.getId() == R.id.search_result_parent) {
                // A dseq of 0 shows the result on the map; any other dseq opens the detail screen
                // for it.
                if(searchResult.getDseq() == 0)
                    addHomeMapFragment(position, searchResult);
                else{
                    getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragment, SearchResultDetailFragment.newInstance(searchResult.getDseq(), getHomeLocationInfo())).addToBackStack(null).commit();
                }
            }else if (view.getId() == R.id.search_result_road_parent) {
                // Builds the destination point from the result's names and coordinates and hands
                // it to route search as END_POI_INFO.
                PoiInfo endPoi = new PoiInfo();
                endPoi.setCnName(searchResult.getCnName());
                endPoi.setKrName(searchResult.getKrName());
                endPoi.setLocX(searchResult.getLocX());
                endPoi.setLocY(searchResult.getLocY());

                Intent intent = new Intent(mContext, RoadSearchActivity.class);
                intent.putExtra("END_POI_INFO", endPoi);

                startActivity(intent);
            }else if (view.getId() == R.id.search_result_map_parent) {
                addHomeMapFragment(position, searchResult);
            }else if(view.getId() == R.id.search_result_zero_keyword_parent){
                // The remaining ids are shortcuts for an empty result, leading to keyword search,
                // the category screen or address search.
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragment, new SearchFragment()).addToBackStack(null).commit();
            }else if(view.getId() == R.id.search_result_zero_categorie_parent){
                Intent intent = new Intent(getActivity(), CategoryActivity.class);
                intent.putExtra("ARG_DATA", getHomeLocationInfo());
                // Passed as -1 in arg_expand_position.
                intent.putExtra("arg_expand_position", -1);
                startActivity(intent);
            }else if(view.getId() == R.id.search_result_zero_address_parent){
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragment, SearchAddFragment.newInstance()).addToBackStack(null).commit();
            }
        }
    };


    /**
     * A result beyond the labelled range (typeArea above 'Z' or typePoi above 50) opens the map
     * with that single item. Labelled results open the full labelled list at the clicked position.
     * Example: the 27th area gets the character after 'Z', and the 51st point gets 51; both take
     * the single-item path.
     */
    public void addHomeMapFragment(int position, SearchResult searchResult){
        if(searchResult.getTypeArea() > 'Z' || searchResult.getTypePoi() > 50){
            ArrayList<PoiInfo> mapList = new ArrayList<>();
            PoiInfo poiInfo = new PoiInfo();

            // Sets the item's identity in this order: a nonzero sno gives an area entry keyed by
            // sno, then a nonzero abstId gives an abst entry with its bus list, and otherwise the
            // entry uses dseq.
            if(searchResult.getSno() != 0){
                poiInfo.setArea(true);
                poiInfo.setCnSdesc(searchResult.getCnSdesc());
                poiInfo.setNdxId(String.valueOf(searchResult.getSno()));
                poiInfo.setAreaPageId(searchResult.getAreaPageId());
            }else{
                if(searchResult.getAbstId() != 0) {
                    poiInfo.setArea(false);
                    poiInfo.setAbstId(searchResult.getAbstId());
                    poiInfo.setAbstType(searchResult.getAbstType());
                    poiInfo.setAirBusList(searchResult.getAirBusList());
                }else{
                    poiInfo.setArea(false);
                    poiInfo.setDseq(searchResult.getDseq());
                }
            }
            poiInfo.setIndex("...");
            // Coordinates are stored as strings in PoiInfo.
            poiInfo.setLocX(String.valueOf(searchResult.getLocX()));
            poiInfo.setLocY(String.valueOf(searchResult.getLocY()));
            poiInfo.setCnName(searchResult.getCnName());
            poiInfo.setKrName(searchResult.getKrName());
            poiInfo.setCnAddr(searchResult.getCnAddr());
            poiInfo.setKrAddr(searchResult.getKrAddr());

            poiInfo.setAddrDetail(searchResult.getAddrDetail());
            poiInfo.setAddrInfo(searchResult.getAddrInfo());

            poiInfo.setCatNameL(searchResult.getTag());

            poiInfo.setdImage(searchResult.getdImage());

            // Copies the coupon count and the review count string for display on the map.
            poiInfo.setCuponCnt(searchResult.getCouponCount());
            poiInfo.setReviewCnt(searchResult.getRvCountStr());

            mapList.add(poiInfo);

            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragment, HomeMapFragment.newInstance(mapList, position, true, searchResult.getCnName())).addToBackStack(null).commit();
        }else{
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragment, HomeMapFragment.newInstance(getHomeMapList(), position, true, searchResult.getCnName())).addToBackStack(null).commit();
        }
    }

    /**
     * Walks the adapter's items in order and skips anything that is not a SearchResult. Only the
     * labelled results before the first unlabelled one are converted.
     */
    private ArrayList<PoiInfo> getHomeMapList(){
        ArrayList<PoiInfo> mapList = new ArrayList<>();

        for (Object object : mAdapter.getItemAll()){
            if(!(object instanceof SearchResult))
                continue;
            SearchResult searchResult = (SearchResult) object;
            // Results past the lettered/numbered markers are not shown on the map
            if(searchResult.getTypeArea() > 'Z' || searchResult.getTypePoi() > 50)
                break;
            mapList.add(transformSearchResultToPoiInfo(searchResult));
        }

        return mapList;
    }

    private void loadMultiNotice(){
        // If the factory returns no call, the method returns, and neither the notice nor the
        // result list is requested.
        multiNoticeListResponeseCall = Net.getInstance().getMemberImpFactory(mContext).MultiNoticePost("B", getLanguage());
        if(multiNoticeListResponeseCall == null)
            return;
        showLoadingProgress();
        APIHelper.enqueueWithRetry(getContext(), multiNoticeListResponeseCall, new Callback<MultiNoticeListResponese>(){

            @Override
            public void onResponse(Call<MultiNoticeListResponese> call, Response<MultiNoticeListResponese> response) {
                // Returns before touching the adapter when the call was cancelled or
                // isFinishingActivity() reports false.
                if(!isFinishingActivity() || call.isCanceled())
                    return;
                hideProgress();

                if(response.isSuccessful() && response.body().isOK()){
                    ArrayList<MultiNotice> list = response.body().getFirstNoticeList();
                    if(list != null && list.size() > 0) {
                        // The random value is treated as 1-based and turned into a list index. For
                        // a list of 3, a value of 3 picks index 2, and a value of 0 stays at index
                        // 0.
                        int randomIndex = OtherUtil.getRandomIntNum(1, list.size());
                        MultiNotice notice = list.get(randomIndex > 0 ? (randomIndex - 1) : randomIndex);

                        mAdapter.setNoticData(notice);
                        // Reports that this notice was shown, sending its id as a string.
                        onRetrofitExposureCountUp(notice.getId() + "");

                        reqCurrentPage = 1;
                        onRetrofitCategory(reqCurrentPage, categoryCode, getHomeLocationInfo().getScrrenX1Str(), getHomeLocationInfo().getScrrenY1Str(), getHomeLocationInfo().getScrrenX2Str(), getHomeLocationInfo().getScrrenY2Str(), categoryType, sortMode);

                        return;
                    }
                }
                // Reached for a failed response, a non-OK body, or an empty or missing notice
                // list. The adapter is told the notice failed, and results still load from page 1.
                mAdapter.setNoticFail(true);
                reqCurrentPage = 1;
                onRetrofitCategory(reqCurrentPage, categoryCode, getHomeLocationInfo().getScrrenX1Str(), getHomeLocationInfo().getScrrenY1Str(), getHomeLocationInfo().getScrrenX2Str(), getHomeLocationInfo().getScrrenY2Str(), categoryType, sortMode);
            }

            @Override
            public void onFailure(Call<MultiNoticeListResponese> call, Throwable t) {
                hideProgress();

                // A cancelled call ends here without loading results, so nothing runs after
                // onDestroyView cancels it.
                if(getActivity() == null || call.isCanceled())
                    return;
                mAdapter.setNoticFail(true);
                reqCurrentPage = 1;
                onRetrofitCategory(reqCurrentPage, categoryCode, getHomeLocationInfo().getScrrenX1Str(), getHomeLocationInfo().getScrrenY1Str(), getHomeLocationInfo().getScrrenX2Str(), getHomeLocationInfo().getScrrenY2Str(), categoryType, sortMode);
            }
        });
    }

    /**
     * cp is the page to load, lid the category code, and x1/y1/x2/y2 the screen rectangle corners;
     * dtype and cmp are the category type and sort mode.
     */
    private void onRetrofitCategory(int cp, int lid, String x1, String y1, String x2, String y2, String dtype, int cmp) {
        // Stored back in the field, so every later page uses the same size.
        if(pageSize == 0)
            pageSize = 10;
        showLoadingProgress();
        searchCategoryCall = Net.getInstance().getMemberImpFactory(mContext).SearchCategoryPost(cp, lid, pageSize, x1, y1, x2, y2, dtype, cmp, getLanguage());
        APIHelper.enqueueWithRetry(mContext, searchCategoryCall, new Callback<SearchCategoryResponse>() {
            @Override
            public void onResponse(Call<SearchCategoryResponse> call, Response<SearchCategoryResponse> response) {
                if (response != null) {
                    Log.e("SearchMoreInterface", "response : " + response);
                    if (response.isSuccessful()) {
                        if(response.body().isOK()) {
                            resBody = response.body();

                            int resCnt = resBody.getCount();
                            // Labels each result without a label. Results with a nonzero sno get
                            // the next letter, and each one adds to resCnt; the others get the
                            // next number. Example: a first page with two areas and three points
                            // labels them A, B and 1, 2, 3, and resCnt becomes count + 2.
                            for(SearchResult searchResult : resBody.getList()){
                                if(searchResult.getSno() != 0){
                                    if(searchResult.getTypeArea() == '\0') {
                                        if(typeArea == '\0') {
                                            typeArea = 'A';
                                        }else{
                                            typeArea ++;
                                        }
                                        resCnt ++;
                                        searchResult.setTypeArea(typeArea);
                                    }
                                }else{
                                    if(searchResult.getTypePoi() == 0){
                                        typePoi ++;
                                        searchResult.setTypePoi(typePoi);
                                    }
                                }
                            }

                            // Page 1 sets the title and totalPage, stores the adjusted count, and
                            // replaces the adapter data through setMoreData. Later pages only
                            // append, so the count and totalPage from page 1 stay in force.
                            if(cp == 1){
                                mCnName = resBody.getCtName();
                                binding.toolbar.setTitle(mCnName);

                                if(resList == null)
                                    resList = new ArrayList<>();
                                resList.addAll(resBody.getList());
                                totalPage = response.body().getTp();
                                resBody.setCount(resCnt);

                                mAdapter.setMoreData(lid, dtype, resBody);
                            }else {
                                resList.addAll(resBody.getList());
                                mAdapter.addMoreData(resBody.getList());
                            }

                            // Updated after the data is added; this lets the scroll listener
                            // request the next page.
                            currentPage = response.body().getCp();
                        } else {
                            // The server answered but reported a failure; its message is shown to
                            // the user.
                            showAlertMessageDialog(response.body().getResultMsg());
                        }
                    } else {
                        showErrorDialog();
                    }
                } else {
                    Log.e("SearchMoreInterface", "response == null");
                    showErrorDialog();
                }
                // Hides the progress indicator on every onResponse path.
                hideProgress();
            }

            @Override
            public void onFailure(Call<SearchCategoryResponse> call, Throwable t) {
                Log.e("SearchMoreInterface", "onFailure");
                hideProgress();
                // A cancelled call, such as one cancelled in onDestroyView, shows no error dialog.
                if(call.isCanceled())
                    return;
                showErrorDialog();
            }
        });
    }

}
