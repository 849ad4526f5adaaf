/*
 * Shows the hotels that match a keyword as a paged list, and lets the user open them on a map,
 * open a detail screen or save one as their hotel. Once the view exists, setRecyclerView wires up
 * the adapter and scroll listener and asks the server for page 1. Each successful reply numbers
 * its unnumbered hotels, goes to the adapter and is appended to mHotelList, which the map screens
 * read. currentPage, reqCurrentPage and totalPage are shared by the scroll listener and the search
 * callback, so only one further page is requested at a time. Saving a hotel goes through a confirm
 * dialog; when the server accepts it, an event is posted and the fragment closes.
 */
package com.talterel.map.cn.mypage.myhotel.fragment;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.category.activity.CategoryActivity;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.event.BusEvent;
import com.talterel.map.cn.common.model.BaseResponse;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.databinding.FragmentMyhotelResultBinding;
import com.talterel.map.cn.home.HomeMapFragment;
import com.talterel.map.cn.home.model.HomeLocationInfo;
import com.talterel.map.cn.home.model.PoiInfo;
import com.talterel.map.cn.mypage.myhotel.adapter.MyhotelSearchResultAdapter;
import com.talterel.map.cn.mypage.myhotel.model.Hotel;
import com.talterel.map.cn.mypage.myhotel.model.SearchHotelResponse;
import com.talterel.map.cn.search.fragment.SearchAddFragment;
import com.talterel.map.cn.search.fragment.SearchFragment;
import com.talterel.map.cn.search.fragment.SearchResultDetailFragment;
import com.talterel.map.cn.search.fragment.SearchResultListFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MyhotelResultFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MyhotelResultFragment extends BaseModalFragment {
    private static final String TAG = MyhotelResultFragment.class.getSimpleName();
    private Context mContext;
    private FragmentMyhotelResultBinding binding;

    /**
     * Bundle key under which both factories store the search keyword, read back in onCreate.
     */
    private static final String ARG_KEYWORD = "key_word";
    /**
     * Raw, unencoded search text: the toolbar title, the adapter and every page request all use
     * it, and encoding happens only on a local copy.
     */
    public String keyword;

    private MyhotelSearchResultAdapter mAdapter;
    /**
     * Holds only the latest search request, so onDestroy can cancel it; each new page request
     * replaces it.
     */
    private Call<SearchHotelResponse> searchHotelCall; // API
    /**
     * Latest save request, kept so onDestroy can cancel it.
     */
    private Call<BaseResponse> saveMyHotelCall; // API

    /**
     * Hotels from every page loaded so far, in arrival order; it stays null until the first
     * successful page, which the map button checks.
     */
    ArrayList<Hotel> mHotelList; // List Hotel 조회결과값 저장

    /**
     * Page number reported by the server (cp) in the last successful reply; 0 until then.
     */
    private int currentPage; // 현재 페이지
    /**
     * Page count reported by the server (tp); the scroll listener asks for no page beyond it.
     */
    private int totalPage; // 총페이지
    /**
     * Page most recently asked for; while it is ahead of currentPage a request is still pending.
     */
    private int reqCurrentPage; // 요청 현재페이지
    private LinearLayoutManager linearLayoutManager;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     * @return A new instance of fragment MyhotelResultFragment.
     */
    public static MyhotelResultFragment newInstance(String keyword, HomeLocationInfo locationInfo) {
        MyhotelResultFragment fragment = new MyhotelResultFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEYWORD, keyword);
        args.putParcelable("ARG_DATA", locationInfo);
        fragment.setArguments(args);
        return fragment;
    }

    public static MyhotelResultFragment newInstance(String keywrod) {
        MyhotelResultFragment fragment = new MyhotelResultFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEYWORD, keywrod);

        fragment.setArguments(args);
        return fragment;
    }

    public MyhotelResultFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments keyword stays null, and the toolbar title then falls back to an empty
        // string.
        if (getArguments() != null) {
            keyword = getArguments().getString(ARG_KEYWORD);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_myhotel_result, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The binding is made here from the view inflated in onCreateView, so every use of binding
        // must come after this point.
        binding = FragmentMyhotelResultBinding.bind(getView());
        mContext = getContext();

        setToolbar(binding.toolbar);
        binding.toolbar.setTitle(TextUtils.isEmpty(keyword)?"":keyword);

        // Must run after the binding and mContext are set, because it builds the adapter from them
        // and starts the first request.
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
    public void onDestroy() {
        // Cancelling both pending calls makes their onFailure return early, so no error dialog is
        // shown after the fragment is gone.
        super.onDestroy();

        // cancel
        if (searchHotelCall != null)
            searchHotelCall.cancel();
        if (saveMyHotelCall != null)
            saveMyHotelCall.cancel();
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
                // Before any page has loaded there is nothing to put on the map, so the tap is
                // left unhandled.
                if(mHotelList == null){
                    return false;
                }
                // Opens the map over this screen with the hotels from getHomeMapList, kept on the
                // back stack so Back returns to the list.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment, HomeMapFragment.newInstance(getHomeMapList(), true, keyword))
                        .addToBackStack(null)
                        .commit();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setRecyclerView() {

        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        binding.recyclerview.setLayoutManager(linearLayoutManager);
        // The adapter receives the keyword as well as the click listener set below.
        mAdapter = new MyhotelSearchResultAdapter(mContext, keyword);
        binding.recyclerview.setAdapter(mAdapter);

        mAdapter.setClickListener(onClick);
        binding.recyclerview.addOnScrollListener(onScrollListener);


        // reqCurrentPage becomes 1 while currentPage is still 0, so the scroll listener ignores
        // scrolling until the page-1 reply sets currentPage to 1.
        reqCurrentPage = 1;
        onRetrofitSearchHotel(keyword, 1); // ====== API 전송 =========

    }

    /**
     * Running counter shared across all pages: each hotel arriving with typeHotel 0 gets the next
     * number, so a first page of 20 is numbered 1 to 20 and the second continues at 21.
     */
    private int typeHotel = 0; //리스트 번호
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only one page request is in flight at a time. After a failed request reqCurrentPage
            // falls back to currentPage, so the next idle scroll asks for the page again.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                // 현재 응답페이지와 요청페이지가 같은지 여부
                if(currentPage < reqCurrentPage) {
                    return;
                }

                // This holds the last visible position.
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                int totalItemCount = linearLayoutManager.getItemCount();
                if(totalItemCount == 1) // 1개는 검색한 결과값이 없는 화면이므로 종료함
                    return;

                // Loads the next page once the last visible row is within four of the end. With
                // 20 rows, that is position 16 or later.
                if( lastVisibleItem >= totalItemCount - 4 &&
                        reqCurrentPage < totalPage) {
                    // Raising reqCurrentPage before sending makes the guard above block further
                    // requests until this page arrives or fails.
                    reqCurrentPage++;
                    onRetrofitSearchHotel(keyword, reqCurrentPage); // ====== API 전송 =========
                }
            }
        }
    };

    /**
     * A null item means the tap came from one of the no-result rows, which offer a wider search, a
     * new keyword, categories or an address search instead.
     */
    private MyhotelSearchResultAdapter.ClickListener onClick = new MyhotelSearchResultAdapter.ClickListener() {
        @Override
        public void onClick(View v, final int position, final Hotel item) {
            if(item == null) {
                switch (v.getId()){
                    case R.id.search_result_zero_all_parent:
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .add(R.id.fragment, SearchResultListFragment.newInstance(keyword, false))
                                .addToBackStack(null)
                                .commit();
                        break;
                    case R.id.search_result_zero_keyword_parent:
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .add(R.id.fragment, new SearchFragment())
                                .addToBackStack(null)
                                .commit();
                        break;
                    case R.id.search_result_zero_categorie_parent:
                        Intent intent = new Intent(getActivity(), CategoryActivity.class);
                        // Passes -1 as the position to expand in the category screen.
                        intent.putExtra("arg_expand_position", -1);
                        startActivity(intent);
                        break;
                    case R.id.search_result_zero_address_parent:
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .add(R.id.fragment, SearchAddFragment.newInstance())
                                .addToBackStack(null)
                                .commit();
                        break;
                }
            }else{
                switch (v.getId()) {
                    case R.id.myhotel_result_parent:

                        // The map's selected index is the adapter row position less one.
                        final int index = position-1;

                        if(item.getTypeHotel() > 50){ // 번호가 50을 넘으면 해당 호텔만 지도에 표시
                            ArrayList<PoiInfo> newPoiList = new ArrayList<>();
                            newPoiList.add(transformHotelToPoiInfo(item));
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .add(R.id.fragment, HomeMapFragment.newInstance(newPoiList, 0, true, item.getCnName()))
                                    .addToBackStack(null)
                                    .commit();
                        }else{
                            // Otherwise the map gets the whole numbered list, with this hotel's
                            // index selected and its name as the title.
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .add(R.id.fragment, HomeMapFragment.newInstance(getHomeMapList(), index, true, item.getCnName()))
                                    .addToBackStack(null)
                                    .commit();
                        }

                        break;
                    case R.id.myhotel_result_register_parent:
                        // The save request is sent only from the confirm button's listener;
                        // dismissing the dialog does nothing.
                        showAlertConfirmDialog(getResources().getString(R.string.alert_reg_myhotel), "", "",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        onRetrofitSaveMyHotel(item);
                                    }
                                });

                        break;
                    case R.id.myhotel_result_view_parent:

                        // Opens the detail screen for this hotel id together with the current
                        // location info.
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .add(R.id.fragment, SearchResultDetailFragment.newInstance(item.gethId(), getHomeLocationInfo()))
                                .addToBackStack(null)
                                .commit();
                        break;

                }
            }
        }
    };
    /**
     * Builds the map markers from mHotelList in order. Because the loop stops rather than skips,
     * every hotel after the first one numbered above 50 is left out: hotels numbered 1 to 60 give
     * 50 markers. With no page loaded the list is empty.
     */
    private ArrayList<PoiInfo> getHomeMapList(){
        ArrayList<PoiInfo> homeMapList = new ArrayList<>();
        if(mHotelList != null){
            for(Hotel hotel : mHotelList){
                if(hotel.getTypeHotel() > 50){ // 번호가 50까지인 호텔만 포함
                    break;
                }
                homeMapList.add(transformHotelToPoiInfo(hotel));
            }
        }
        return homeMapList;
    }
    /**
     * Copies the hotel fields the map screens need into a PoiInfo, marked as a single place rather
     * than an area.
     */
    private PoiInfo transformHotelToPoiInfo(Hotel item){
        PoiInfo poiInfo = new PoiInfo();
        poiInfo.setArea(false);
        poiInfo.sethId(item.gethId());
        if(item.getTypeHotel() > 50){ // 번호가 50을 넘으면 "..." 표시
            poiInfo.setIndex("...");
        }else{
            poiInfo.setIndex(String.valueOf(item.getTypeHotel()));
        }

        poiInfo.setLocX(String.valueOf(item.getHotelAddr().getLocX()));
        poiInfo.setLocY(String.valueOf(item.getHotelAddr().getLocY()));
        String searchTxt = TextUtils.isEmpty(item.getHotelAddr().getOldAddr()) ? "":item.getHotelAddr().getOldAddr();
        // The old address, when present, is followed by the new address and extra text in
        // brackets; otherwise only the new address and extra text are joined. Old "A", new "B",
        // etc "C" gives "A(BC)"; with no old address it gives "BC".
        poiInfo.setCnAddr(TextUtils.isEmpty(searchTxt)?
                (TextUtils.isEmpty(item.getHotelAddr().getNewAddr())?"":item.getHotelAddr().getNewAddr()) +
                        (TextUtils.isEmpty(item.getHotelAddr().getEtc())?"":item.getHotelAddr().getEtc()):
                searchTxt + "(" +
                        (TextUtils.isEmpty(item.getHotelAddr().getNewAddr())?"":item.getHotelAddr().getNewAddr()) +
                        (TextUtils.isEmpty(item.getHotelAddr().getEtc())?"":item.getHotelAddr().getEtc()) +
                        ")");
        poiInfo.setCnName(item.getCnName());
        poiInfo.setKrName(item.getKrName());
        // The hotel rank fills the category name field.
        poiInfo.setCatNameL(item.getRank());
        poiInfo.setdImage(item.getdImage());
        poiInfo.setReviewCnt(item.getRvCount());
        poiInfo.setAvailable(item.getAvailable());
        return poiInfo;
    }
    /**
     * 호텔 검색
     */
    private void onRetrofitSearchHotel(String keyword, int page) {

        // 검색어 인코딩
        try {
            // Only the parameter is reassigned here; the keyword field stays unencoded, so each
            // later page request encodes the raw text again. If encoding throws, the unencoded
            // text is sent.
            keyword = URLEncoder.encode(keyword,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Sends the encoded keyword, the page number as a string and the current language; the
        // call is stored so it can be cancelled.
        searchHotelCall = Net.getInstance().getMemberImpFactory(mContext).SearchHotelPost(
                keyword, // 검색어
                String.valueOf(page), // 현재페이지
                getLanguage()
        );

        //==========================//
        APIHelper.enqueueWithRetry(mContext, searchHotelCall , new Callback<SearchHotelResponse>() {
            @Override
            public void onResponse(Call<SearchHotelResponse> call, Response<SearchHotelResponse> response) {
                // Resetting reqCurrentPage to currentPage clears the pending state, so the next
                // idle scroll near the end asks for the same page again.
                if (response == null || response.isSuccessful() == false || response.body() == null){
                    Log.e("SearchHotelPost" , "response error");
                    reqCurrentPage = currentPage;
                    showErrorDialog();
                    return;
                }
                Log.e("SearchHotelPost", "response : " + response);
                if (response.body().isOK()) {
                    totalPage = response.body().getTp();
                    currentPage = response.body().getCp();
                    // Hotels the server left unnumbered (typeHotel 0) are numbered here, before
                    // the adapter or mHotelList sees them, so both share the same numbers.
                    for(Hotel item : response.body().getHotelList()){
                        if(item.getTypeHotel() == 0) {
                            typeHotel++;
                            item.setTypeHotel(typeHotel);
                        }
                    }
                    // A reply for page 1 replaces the adapter contents; every later page is
                    // appended.
                    if (currentPage == 1) { // 1페이지 즉 처음 조회시에만 호출
                        mAdapter.setSearchHotelData(response.body());
                    }else{
                        mAdapter.addSearchHotelData(response.body().getHotelList());
                    }


                    /**
                     * HomeMapFragment에서 뿌려주기위해서 데이터 저장
                     */
                    // 초기화
                    if (mHotelList==null)
                        mHotelList = new ArrayList<>();

                    // mHotelList is added to on every successful page, page 1 included, so it
                    // mirrors what the adapter has loaded.
                    mHotelList.addAll(response.body().getHotelList());

                }else{
                    // Result code -9015 clears the stored login info and asks the user to sign in
                    // again; any other failure shows the server's message.
                    if(response.body().getResultCode() == -9015){
                        // 로그인 정보가 갱신 되었을 경우 ( 로그인 정보 삭제 )
                        initLoginInfo(getContext());
                        showAlertMessageDialog(getString(R.string.txt_login_again));
                    }else{
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchHotelResponse> call, Throwable t) {
                Log.e("SearchHotelPost", "onFailure");
                // Cancelled calls come from onDestroy and get no dialog; other failures roll back
                // the requested page like a bad response.
                if (call.isCanceled()) return;
                reqCurrentPage = currentPage;
                showErrorDialog();
            }
        });
        //=====================//
    }

    /**
     * 내 호텔 저장
     */
    private void onRetrofitSaveMyHotel(final Hotel hotel) {
        // Sends the chosen hotel's id and the current language; the call is kept for cancellation
        // in onDestroy.
        saveMyHotelCall = Net.getInstance().getMemberImpFactory(mContext).SaveMyHotelListPost(
                hotel.gethId(), // 저장할 호텔 아이디
                getLanguage()
        );
        //==========================//
        APIHelper.enqueueWithRetry(mContext, saveMyHotelCall , new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response == null || response.isSuccessful() == false || response.body() == null){
                    Log.e("SaveMyHotelListPost" , "response error");
                    showErrorDialog();
                    return;
                }
                Log.e("SaveMyHotelListPost", "response : " + response);
                if (response.body().isOK()) {
                    // Posts the saved hotel on the event bus before closing this modal screen.
                    BusProvider.getInstance().post(new BusEvent(hotel));
                    finish();
                }else{
                    // Same -9015 handling as in the search reply, clearing the login info before
                    // asking the user to sign in again.
                    if(response.body().getResultCode() == -9015){
                        // 로그인 정보가 갱신 되었을 경우 ( 로그인 정보 삭제 )
                        initLoginInfo(mContext);
                        showAlertMessageDialog(getString(R.string.txt_login_again));
                    }else{
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.e("SaveMyHotelListPost", "onFailure");
                // A save cancelled in onDestroy shows nothing; other failures show the generic
                // error dialog.
                if (call.isCanceled()) return;
                showErrorDialog();
            }
        });
        //=====================//
    }
}
