/*
 * Shows a two-tab list inside a modal fragment: tab 0 lists route search history read from
 * PreferenceManager, and tab 1 lists the signed-in user's journeys fetched page by page from the
 * server. The field position holds the selected tab. toggleMenu switches it, rebuilds the shared
 * RecyclerView adapter and picks the notice code passed to loadMultiNotice: "R" for history, "F"
 * for journeys. onResume always refetches journey page 1; the response either builds the journey
 * adapter or, on the history tab, only caches the list so toggleMenu can reuse it. Taps from the
 * adapters come back through the public click methods, which pop the "search_result_ok" back stack
 * entry and post the chosen item on BusProvider.
 */
package com.talterel.map.cn.roadsearch.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.common.util.OtherUtil;
import com.talterel.map.cn.databinding.FragmentRoadsearchFavBinding;
import com.talterel.map.cn.home.model.PoiInfo;
import com.talterel.map.cn.planner.activity.PlannerHomeActivity;
import com.talterel.map.cn.planner.model.MultiNotice;
import com.talterel.map.cn.planner.model.MultiNoticeListResponese;
import com.talterel.map.cn.roadsearch.adapter.RoadSearchListFavHistoryAdapter;
import com.talterel.map.cn.roadsearch.adapter.RoadSearchListFavTravelAdapter;
import com.talterel.map.cn.roadsearch.event.StartEndPointEvent;
import com.talterel.map.cn.roadsearch.model.MyJourneyList;
import com.talterel.map.cn.roadsearch.model.MyJourneyListResponse;
import com.talterel.map.cn.roadsearch.model.SaveRouteHistory;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on inherited helpers for login state, isFinishingActivity, the progress indicator,
 * dialogs and getColor, none of which are defined here.
 */
public class RoadSearchListFavFragment extends BaseModalFragment {
    private static final String TAG = "RoadSearchListFavFragment";

    /**
     * Bound in onActivityCreated to the view inflated in onCreateView; every view access below
     * goes through it, so view-touching methods need to run after that point.
     */
    private FragmentRoadsearchFavBinding binding;
    private Context mContext;

    private RoadSearchListFavHistoryAdapter mHistoryAdapter;
    private RoadSearchListFavTravelAdapter mTravelAdapter;

    /**
     * Kept so that a new journey request, or onDestroyView, can cancel the one in flight.
     */
    private Call<MyJourneyListResponse> myJourneyListCall;
    /**
     * Selected tab: 0 for search history (the default), 1 for my journeys. The journey response
     * and toggleMenu both branch on it.
     */
    int position;

    /**
     * Page to request next. Scroll paging increases it, and a fresh load starts again from 1.
     */
    private int reqCurrentPage = 1;
    /**
     * Page number the server reported in the last OK journey response (cp); paging compares
     * reqCurrentPage against it.
     */
    private int currentPage;
    /**
     * Total page count (tp) from a first-page journey response, or from any response received
     * while the history tab is shown.
     */
    private int totalPage;

    private Call<MultiNoticeListResponese> multiNoticeListResponeseCall;

    /**
     * Latest page of journeys from the server; setTravelData seeds a new adapter with it, and
     * toggleMenu reuses it when page 1 is cached.
     */
    private ArrayList<MyJourneyList> myJourneyLists;

    /**
     * Listener currently attached by setTravelData, kept so the next call can detach it.
     */
    private RecyclerView.OnScrollListener mTravelScrollListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_roadsearch_fav,container,false);
    }

    /**
     * Binds the inflated view and sets up the shared RecyclerView, then starts on the history tab
     * with the "R" notice. position is still 0 here, so a later toggleMenu(0) returns without
     * doing anything.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        binding = FragmentRoadsearchFavBinding.bind(view);
        mContext = getContext();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);


        binding.favListRecyclerview.setLayoutManager(mLayoutManager);

        binding.favListEmptyTravelLinkBtn.setOnClickListener(menuListener);
        setMenuItem();

        setHistoryData();
        loadMultiNotice("R");
    }

    /**
     * Labels the two tab headers and routes both taps to menuListener, which calls toggleMenu.
     */
    public void setMenuItem() {
        binding.favListMenuParent.setVisibility(View.VISIBLE);
        binding.favListMenu.menuLeftText.setText(getResources().getString(R.string.txt_search_history));
        binding.favListMenu.menuRightText.setText(getResources().getString(R.string.txt_findway_my_travel));
        binding.favListMenu.menuLeftParent.setOnClickListener(menuListener);
        binding.favListMenu.menuRightParent.setOnClickListener(menuListener);
    }

    /**
     * Cancels both in-flight requests; the failure callbacks return without a dialog when
     * call.isCanceled() is true.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (myJourneyListCall != null) {
            myJourneyListCall.cancel();
        }
        if (multiNoticeListResponeseCall != null) {
            multiNoticeListResponeseCall.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The journey list is requested again from the first page on every resume.
        reqCurrentPage = 1;
        loadMyJourneyList();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Logs the history page view, then reloads the saved route list from preferences and installs
     * a fresh history adapter, replacing whatever adapter the shared RecyclerView held.
     */
    private void setHistoryData() {

        Bundle params = new Bundle();
        params.putString("name","05_route_search_history");
        FirebaseAnalytics.getInstance(getContext()).logEvent("load_page",params);

        ArrayList<SaveRouteHistory> historyArrayList = PreferenceManager.getInstance(mContext).readRouteArrayList("SEARCH_ROUTE_HISTORY_KEYWORD");

        mHistoryAdapter = new RoadSearchListFavHistoryAdapter(this, historyArrayList);
        binding.favListRecyclerview.setAdapter(mHistoryAdapter);

        mHistoryAdapter.notifyAdapterDataSetChanged();
    }

    /**
     * Called by the history adapter when an entry is tapped. It returns early when
     * isFinishingActivity() is false. Otherwise it pops back to and including the
     * "search_result_ok" entry, calling finish() instead if the pop throws IllegalStateException,
     * and posts the entry on the bus in either case.
     */
    public void clickFavItem(SaveRouteHistory data, int position) {
        if (!isFinishingActivity()) {
            return;
        }

        try {
            getActivity().getSupportFragmentManager().popBackStack("search_result_ok", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (IllegalStateException e) {
            finish();
        }

        BusProvider.getInstance().post(data);
    }

    /**
     * Removes the entry at the given index from storage, then rereads the whole list and hands it
     * to the adapter, so the shown list matches storage rather than being edited in place.
     */
    public void clickFavRemove(int position) {

        PreferenceManager.getInstance(mContext).removeRouteItem("SEARCH_ROUTE_HISTORY_KEYWORD",position);
        ArrayList<SaveRouteHistory> historyArrayList = PreferenceManager.getInstance(mContext).readRouteArrayList("SEARCH_ROUTE_HISTORY_KEYWORD");

        if(mHistoryAdapter != null) {
            mHistoryAdapter.setData(historyArrayList);
        }
    }

    /**
     * Updates the favourite state of the entry at that index through updateRouteFav, then
     * refreshes the adapter the same way as clickFavRemove.
     */
    public void clickFavChange(int position) {
        PreferenceManager.getInstance(mContext).updateRouteFav("SEARCH_ROUTE_HISTORY_KEYWORD",position);
        ArrayList<SaveRouteHistory> historyArrayList = PreferenceManager.getInstance(mContext).readRouteArrayList("SEARCH_ROUTE_HISTORY_KEYWORD");

        if(mHistoryAdapter != null) {
            mHistoryAdapter.setData(historyArrayList);
        }
    }

    /**
     * Fetches the journey page numbered reqCurrentPage, for signed-in users only. A request still
     * running is canceled first, so at most one journey request is kept.
     */
    private void loadMyJourneyList() {
        if (!isLogin()) {
            return;
        }

        if (myJourneyListCall != null) {
            myJourneyListCall.cancel();
        }

        // The page number is sent as a decimal string.
        myJourneyListCall = Net.getInstance()
                .getMemberImpFactory(mContext)
                .MyJourneyListPost("" + reqCurrentPage, getLanguage());

        showLoadingProgress();
        APIHelper.enqueueWithRetry(getContext(),myJourneyListCall, new Callback<MyJourneyListResponse>() {
            @Override
            public void onResponse(Call<MyJourneyListResponse> call, Response<MyJourneyListResponse> response) {
                hideProgress();
                if (!isFinishingActivity()) {
                    return;
                }

                if (response.isSuccessful()) {
                    if (response.body().isOK()) {
                        myJourneyLists = response.body().getList();
                        // On the journey tab, page 1 builds a new adapter and records the total
                        // page count. On the history tab the list and total are only cached, for
                        // toggleMenu to reuse.
                        if (position == 1) {
                            if(reqCurrentPage == 1) {
                                totalPage = response.body().getTp();
                                setTravelData();
                            } else {
                                // Later pages are appended to the existing adapter; this relies on
                                // an earlier page-1 response having created mTravelAdapter.
                                mTravelAdapter.appendData(myJourneyLists);
                                mTravelAdapter.notifyDataSetChanged();
                            }
                        } else {
                            myJourneyLists = response.body().getList();
                            totalPage = response.body().getTp();
                        }
                        // currentPage is updated on every OK response, whichever tab is shown.
                        currentPage = response.body().getCp();
                    } else {
                        Log.e(TAG, "myJourneyListCall 가져오기 실패 : " + response.errorBody());
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    Log.e(TAG, "myJourneyListCall 가져오기 실패 : " + response.errorBody());
                    showErrorDialog();
                }
                // Pulls the requested page back to what the server last confirmed. Example:
                // currentPage is 2, scrolling raised reqCurrentPage to 3 and the response is not
                // OK, so currentPage stays 2 and reqCurrentPage drops back to 2, letting the next
                // scroll retry page 3.
                if (reqCurrentPage > currentPage) reqCurrentPage = currentPage;
            }

            @Override
            public void onFailure(Call<MyJourneyListResponse> call, Throwable t) {
                hideProgress();
                if (!isFinishingActivity()) {
                    return;
                }
                if (call.isCanceled()) {
                    // Request canceled. Do not notify.
                    return;
                }
                Log.e(TAG, "myJourneyListCall onFailure : " + t.getMessage());
                showErrorDialog();
                // Rolls back the paging step after a failure that was not a cancel, e.g. from 3
                // back to 2.
                reqCurrentPage = currentPage;
            }
        });
    }

    /**
     * Logs the journey page view and installs a new journey adapter seeded with myJourneyLists,
     * then attaches the paging scroll listener.
     */
    private void setTravelData() {

        Bundle params = new Bundle();
        params.putString("name","05_route_search_mytrip");
        FirebaseAnalytics.getInstance(getContext()).logEvent("load_page",params);

        mTravelAdapter = new RoadSearchListFavTravelAdapter(this, myJourneyLists);
        binding.favListRecyclerview.setAdapter(mTravelAdapter);

        mTravelAdapter.notifyAdapterDataSetChanged();

        // The listener from an earlier call is replaced, so only one reacts to scroll state
        // changes.
        if (mTravelScrollListener != null) {
            binding.favListRecyclerview.removeOnScrollListener(mTravelScrollListener);
        }
        mTravelScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Also true while a page request is in flight, because reqCurrentPage sits one
                // above currentPage until the response or the failure handler evens them out, so
                // repeated scroll events send no duplicate request.
                if (reqCurrentPage > currentPage) {
                    // 마지막 페이지
                    return;
                }

                // Bottom means the list can still scroll up but not down, so a list too short to
                // scroll never triggers paging. Example: with currentPage 1 and totalPage 3,
                // reaching the bottom requests page 2.
                if (recyclerView.canScrollVertically(-1)
                        && !recyclerView.canScrollVertically(1)) {
                    // Bottom
                    if (reqCurrentPage < totalPage) {
                        // 페이징
                        reqCurrentPage++;

                        loadMyJourneyList();
                    }
                }
            }
        };
        binding.favListRecyclerview.addOnScrollListener(mTravelScrollListener);
    }

    /**
     * Called by the journey adapter; ignored when isFinishingActivity() is false or the adapter is
     * missing or empty.
     */
    public void clickTravelStart(final int position) {
        if (!isFinishingActivity()) {
            return;
        }

        if (mTravelAdapter == null || mTravelAdapter.getItemCount() <= 0) {
            return;
        }

        // The tapped position is captured, and the bus post runs on a later main-loop pass after
        // the back stack is popped. It sets the start point only; the end point stays as it was.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                getActivity().getSupportFragmentManager().popBackStack("search_result_ok", FragmentManager.POP_BACK_STACK_INCLUSIVE);

                BusProvider.getInstance().post(new StartEndPointEvent(true, getJourneyPoi(position)));
            }
        }, 0);
    }

    /**
     * Guards match clickTravelStart.
     */
    public void clickTravelEnd(final int position) {
        if (!isFinishingActivity()) {
            return;
        }

        if (mTravelAdapter == null || mTravelAdapter.getItemCount() <= 0) {
            return;
        }

        // Same as clickTravelStart, for the end point.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                getActivity().getSupportFragmentManager().popBackStack("search_result_ok", FragmentManager.POP_BACK_STACK_INCLUSIVE);

                // The false flag is what separates this event from the start-point event.
                BusProvider.getInstance().post(new StartEndPointEvent(false, getJourneyPoi(position)));
            }
        }, 0);
    }

    /**
     * Builds a PoiInfo carrying only the name and the X/Y location of the journey at that adapter
     * position; other PoiInfo fields stay at their defaults.
     */
    private PoiInfo getJourneyPoi(int position) {
        PoiInfo item = new PoiInfo();
        item.setCnName(mTravelAdapter.getMyJourneyData(position).getCnName());
        item.setLocX(mTravelAdapter.getMyJourneyData(position).getLocX());
        item.setLocY(mTravelAdapter.getMyJourneyData(position).getLocY());
        return item;
    }

    /**
     * True shows the history empty message and icon; in both cases the journey empty panel is
     * hidden.
     */
    public void setFavEmptyView(boolean isEmpty) {
        if(isEmpty) {
            binding.favListEmptyText.setText("" + getResources().getString(R.string.txt_no_search_history));
            binding.favListEmptyIcon.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.feed_place_no_image));
            binding.favListEmptyParent.setVisibility(View.VISIBLE);
            binding.favListEmptyTravelParent.setVisibility(View.GONE);
        } else {
            binding.favListEmptyParent.setVisibility(View.GONE);
            binding.favListEmptyTravelParent.setVisibility(View.GONE);
        }
    }

    public void setTravelEmptyView(boolean isEmpty) {
        if(isEmpty) {
            binding.favListEmptyParent.setVisibility(View.GONE);

            SpannableString link1 = new SpannableString(getResources().getString(R.string.txt_like_guide_1));
            // 글씨 색변경
            link1.setSpan(new ForegroundColorSpan(getColor(getContext(), R.color.colorJoinPress)),2,3,0);
            binding.favListEmptyTravelLinkTxt1.setText(link1);

            binding.favListEmptyTravelParent.setVisibility(View.VISIBLE);
        } else {
            binding.favListEmptyParent.setVisibility(View.GONE);
            binding.favListEmptyTravelParent.setVisibility(View.GONE);
        }
    }

    /**
     * Choosing the tab that is already selected returns at once. Otherwise both adapters are
     * cleared before the new tab's data loads, and the header colors and underlines are then set
     * from position.
     */
    public void toggleMenu(int index) { // 선택된 포지션에 대한 리스트 세팅
        if(position == index) return;

        binding.favListEmptyParent.setVisibility(View.GONE);

        if (mHistoryAdapter != null) {
            mHistoryAdapter.initData();
            mHistoryAdapter.notifyDataSetChanged();
        }
        if (mTravelAdapter != null) {
            mTravelAdapter.initData();
            mTravelAdapter.notifyDataSetChanged();
        }

        TextView[] menuText = new TextView[]{
                binding.favListMenu.menuLeftText, binding.favListMenu.menuRightText};
        FrameLayout[] menuBottom = new FrameLayout[]{
                binding.favListMenu.menuLeftBottom, binding.favListMenu.menuRightBottom};

        // tab 1
        if (index == 1) {
            position = index;

            // A server request for the first page is made unless exactly the first page is cached.
            // Otherwise the cached list is reused.
            if (myJourneyLists == null || currentPage != 1 || reqCurrentPage != 1) {
                reqCurrentPage = 1;
                loadMyJourneyList();
            } else {
                // Reached, for example, after onResume on the history tab cached page 1, leaving
                // currentPage and reqCurrentPage at 1. After paging to page 2, the first branch
                // reloads from page 1 instead.
                setTravelData();
            }

            loadMultiNotice("F");

        } else { // tab 0
            position = index;
            setHistoryData();
            loadMultiNotice("R");
        }

        // Highlights the header whose index equals position and hides the underline of the other
        // one.
        for (int i = 0; i < 2; i++) {
            if (position == i) {
                menuText[i].setTextColor(getColor(mContext, R.color.colorToolbar));
                menuBottom[i].setVisibility(View.VISIBLE);
            } else {
                menuText[i].setTextColor(getColor(mContext, R.color.colorBaseText));
                menuBottom[i].setVisibility(View.GONE);
            }
        }
    }


    /**
     * Shows one banner notice for the given code. An earlier notice request is canceled first, and
     * a null call from the factory means nothing is shown.
     */
    private void loadMultiNotice(String noticeCode) {
        if (multiNoticeListResponeseCall != null) {
            multiNoticeListResponeseCall.cancel();
        }
        multiNoticeListResponeseCall = Net.getInstance()
                .getMemberImpFactory(mContext)
                .MultiNoticePost(noticeCode, getLanguage());

        if (multiNoticeListResponeseCall == null) {
            return;
        }

        showLoadingProgress();
        APIHelper.enqueueWithRetry(getContext(),multiNoticeListResponeseCall, new Callback<MultiNoticeListResponese>() {
            @Override
            public void onResponse(Call<MultiNoticeListResponese> call, Response<MultiNoticeListResponese> response) {
                // A response for a canceled call, or one that arrives while isFinishingActivity()
                // is false, is dropped before any view is touched.
                if (!isFinishingActivity() || call.isCanceled()) {
                    return;
                }

                hideProgress();

                if (response.isSuccessful()) {
                    if (response.body().isOK()) {
                        ArrayList<MultiNotice> noticeList = response.body().getFirstNoticeList();
                        if(noticeList != null && noticeList.size() > 0) {
                            // One notice is picked at random: the draw from getRandomIntNum(1,
                            // size) is made zero-based by subtracting one when positive, so with
                            // three notices a draw of 3 selects index 2.
                            int index = OtherUtil.getRandomIntNum(1, noticeList.size());
                            if (index > 0) {
                                index = index - 1;
                            }

                            final MultiNotice multiNotice = noticeList.get(index);

                            // The banner parent is made visible only once the image has loaded and
                            // is hidden if loading fails, so an empty banner is not left showing.
                            Glide.with(mContext)
                                    .load(multiNotice.getImage())
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                            binding.searchResultNoticView.setImageDrawable(resource);
                                            binding.searchResultNoticView.setVisibility(View.VISIBLE);

                                            binding.searchResultNoticView.setOnClickListener(new OnSingleClickListener() {
                                                @Override
                                                public void onSingleClick(View v) {
                                                    // The click count takes the id as an int, so
                                                    // Integer.parseInt throws NumberFormatException for
                                                    // a non-numeric id; the notice link then opens in
                                                    // WebviewActivity.
                                                    onNoticeClickCountUp(Integer.parseInt(multiNotice.getId()));
                                                    Intent intent = new Intent(mContext, WebviewActivity.class);
                                                    intent.putExtra(WebviewActivity.TAG, multiNotice.getLink());
                                                    mContext.startActivity(intent);

                                                }
                                            });
                                            binding.searchResultNoticParent.setVisibility(View.VISIBLE);

                                            // Exposure is counted once per successful image load,
                                            // using the id string as is.
                                            onRetrofitExposureCountUp(multiNotice.getId());
                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            binding.searchResultNoticParent.setVisibility(View.GONE);
                                        }
                                    });
                        }

                    } else {
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<MultiNoticeListResponese> call, Throwable t) {
                hideProgress();
                // Returns silently when the fragment is detached or the call was canceled, e.g. by
                // onDestroyView or a newer loadMultiNotice.
                if (getActivity() == null || call.isCanceled()) {
                    // Request canceled. Do not notify.
                    return;
                }

                showErrorDialog();
            }
        });
    }

    /**
     * Shared by the two tab headers and the empty-journey link button; it dispatches on the view
     * id.
     */
    public OnSingleClickListener menuListener  = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.fav_list_empty_travel_link_btn) { // 클릭시 계획장 페이지로 이동

                Bundle params = new Bundle();
                params.putString("name","01_main_bt_planner");
                FirebaseAnalytics.getInstance(getContext()).logEvent("click_btn",params);

                Intent intent = new Intent(getActivity(), PlannerHomeActivity.class); // '한조가 가이드가 되어드립니다. 여정만들러 가기' 클릭시 계획서 화면으로 이동
                startActivity(intent);
            } else if (id == R.id.menu_left_parent) { // 검색 이력 클릭
                toggleMenu(0);
            } else if (id == R.id.menu_right_parent) { // 나의 여정 클릭시
                // The journey tab needs a signed-in user. Otherwise the login page opens in
                // WebviewActivity and the selected tab stays unchanged.
                if (isLogin()) {

                    Bundle params = new Bundle();
                    params.putString("name","05_route_search_mytrip");
                    FirebaseAnalytics.getInstance(getContext()).logEvent("load_page",params);

                    toggleMenu(1);
                } else {
                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                    startActivity(intent);
                }
            }
        }
    };
}
