/*
 * Lets the user pick a feed area from a two-level expandable list loaded from the server.
 * newInstance stores the current selection as fno and sno arguments, and onCreate reads them.
 * onActivityCreated binds the layout, logs an analytics click, sets up the toolbar and adapter,
 * and then requests the area list with retry through APIHelper. A successful response is reshaped,
 * with an all-area group at the top and an all-area child at the head of each later non-empty
 * sub-list, then given to the adapter together with the current selection. Tapping a child posts a
 * BusEvent with its positions and Area to the bus and closes this screen.
 */
package com.talterel.map.cn.feed.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.event.BusEvent;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.databinding.FragmentSearchMoreBinding;
import com.talterel.map.cn.feed.adapter.FeedHomeAreaSelectExpandableAdapter;
import com.talterel.map.cn.feed.model.AreaListResponse;
import com.talterel.map.cn.feed.model.SecArea;
import com.talterel.map.cn.planner.model.Area;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedHomeAreaSelectFragment extends BaseModalFragment {

    private static final String TAG= FeedHomeAreaSelectFragment.class.getSimpleName();

    private static final String ARG_FNO = "ARG_FNO";
    private static final String ARG_SNO = "ARG_SNO";
    private static final String ARG_AREA_SELECT_GROUP_POS = "ARG_AREA_SELECT_GROUP_POS";
    private static final String ARG_AREA_SELECT_CHILD_POS = "ARG_AREA_SELECT_CHILD_POS";

    /**
     * Current first- and second-level selection; both stay 0 when no arguments were set.
     */
    private int mFno;
    private int mSno;

    private FragmentSearchMoreBinding binding;

    private Call<AreaListResponse> areaListCall;
    /**
     * Captured in onActivityCreated before initView, because setExpandableList builds the adapter
     * with it.
     */
    private Context mContext;
    private FeedHomeAreaSelectExpandableAdapter mAdapter;

    public static FeedHomeAreaSelectFragment newInstance(int fno, int sno) {
        FeedHomeAreaSelectFragment fragment = new FeedHomeAreaSelectFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_FNO, fno);
        args.putInt(ARG_SNO, sno);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mFno = getArguments().getInt(ARG_FNO);
            mSno = getArguments().getInt(ARG_SNO);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_more, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding = FragmentSearchMoreBinding.bind(getView());

        mContext = getContext();

        Bundle bundle = new Bundle();
        // Logs a click_btn event with this name each time the activity is created.
        bundle.putString("name", "08_Feed_bt_areasearch");
        FirebaseAnalytics.getInstance(getContext()).logEvent("click_btn", bundle);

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

    private void initView(){
        binding.listPaddingTop.setVisibility(View.VISIBLE);
        binding.collapsingToolbar.setTitleEnabled(false);
        binding.toolbar.setTitle(getString(R.string.txt_select_feed_area));
        setToolbar(binding.toolbar);
        setExpandableList();
    }

    private void setExpandableList() {
        mAdapter = new FeedHomeAreaSelectExpandableAdapter(mContext);
        mAdapter.setItemClick(childClick);
        // The adapter is attached empty; setDataSource fills it once the area list response
        // arrives.
        binding.expandableListView.setAdapter(mAdapter);
        onRetrofitAreaList();
    }

    FeedHomeAreaSelectExpandableAdapter.ChildClick childClick = new FeedHomeAreaSelectExpandableAdapter.ChildClick() {
        @Override
        public void onClick(View v, int gPos, int cPos, Area area) {
            // Positions refer to the reshaped list. Group 0 is the added all-area group, and in
            // later non-empty groups child 0 is the added all-area child.
            BusProvider.getInstance().post(new BusEvent(gPos, cPos, area));

            // Returns to the previous screen by popping the back stack when it has entries,
            // otherwise by calling finish.
            if (getFragmentManager().getBackStackEntryCount() > 0)
                getFragmentManager().popBackStack();
            else
                finish();
        }
    };

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        // Reuses the main menu with its map button hidden.
        getActivity().getMenuInflater().inflate(R.menu.menu_main, menu);
        menu.findItem(R.id.map_btn).setVisible(false);
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.home_btn) {
            onHomeClick(getActivity());
        }
        return super.onOptionsItemSelected(item);
    }

    private void onRetrofitAreaList() {
        showLoadingProgress();
        // The request carries the current language, and the call is kept in areaListCall.
        areaListCall = Net.getInstance().getMemberImpFactory(getContext()).AreaListPost(getLanguage());
        APIHelper.enqueueWithRetry(getContext(), areaListCall, new Callback<AreaListResponse>() {
            @Override
            public void onResponse(Call<AreaListResponse> call, Response<AreaListResponse> response) {
                if (!isFinishingActivity())
                    return;

                // There are three outcomes. An OK body fills the list, a non-OK body shows the
                // server's result message, and a failed or empty response shows the generic error
                // dialog.
                if (response != null && response.isSuccessful() && response.body() != null) {
                    Log.e("AreaListPost", "response : " + response);
                    if (response.body().isOK()) {

                        ArrayList<Area> areaList = new ArrayList<>();
                        // The synthetic all-area group with fno 0 sits at index 0, so server areas
                        // start at index 1; this is why the loop below leaves pos 0 alone.
                        areaList.add(new Area(0, getResources().getString(R.string.txt_all_area)));
                        areaList.addAll(response.body().getAreaList());
                        int groupPosition = 0;
                        int pos = 0;

                        // Prepend an "all area" entry to every sub-area list except the first group
                        for (Area area: areaList) {
                            // groupPosition ends at the last index whose fno equals mFno, or 0 if
                            // none does. With mFno 12 and server areas with fno 5 and 12, the list
                            // is all, 5, 12, and groupPosition becomes 2.
                            if(area.getFno() == mFno) {
                                groupPosition = pos;
                            }
                            if(pos > 0){
                                // Groups with a null or empty sub-list get no all-area child and
                                // stay as the server sent them.
                                if(area.getsAreaList() != null && area.getsAreaList().size() > 0) {
                                    ArrayList<SecArea> subAreaList = new ArrayList<>();
                                    // The added child carries the group's fno, a 0 and the
                                    // all-area text for both names. It shifts every server
                                    // sub-area down by one child position.
                                    subAreaList.add(new SecArea(
                                            area.getFno(),
                                            0,
                                            getResources().getString(R.string.txt_all_area),
                                            getResources().getString(R.string.txt_all_area)));
                                    subAreaList.addAll(area.getsAreaList());
                                    // The sub-list is replaced with a new list instead of
                                    // inserting into the one from the response.
                                    area.setsAreaList(subAreaList);
                                }
                            }
                            pos ++;
                        }
                        mAdapter.setDataSource(areaList, mFno, mSno);

                        // Nothing is expanded when mFno is 0, even though the all-area group also
                        // has fno 0 and matches in the loop above.
                        if(mFno != 0){
                            binding.expandableListView.expandGroup(groupPosition);
                            binding.expandableListView.setSelectedGroup(groupPosition);
                        }
                        hideProgress();
                    } else {
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    Log.e("AreaListPost", "response error");
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<AreaListResponse> call, Throwable t) {
                // A cancelled call ends silently; otherwise the throwable's message is logged and
                // the generic error dialog is shown.
                if (!isFinishingActivity() || call.isCanceled())
                    return;
                Log.e(TAG, "AreaListPost onFailure : " + t.getMessage());
                showErrorDialog();
            }
        });
    }
}
