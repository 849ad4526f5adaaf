/*
 * Shows the user's paged alarm list in a modal fragment and opens the related feed when an alarm
 * is tapped. setRecyclerView wires the adapter and a scroll listener and then requests page 1.
 * Each successful reply stores totalPage and currentPage, and the listener asks for the next page
 * only after the previous request has settled. reqCurrentPage tracks the last page requested, and
 * on every error path it drops back to currentPage so that page can be requested again. A tap
 * posts a read request first; on success it marks the row read and starts FeedDetailActivity. Both
 * pending calls are cancelled in onDestroyView.
 */
package com.talterel.map.cn.mypage.push.fragment;

import android.content.Context;
import android.content.Intent;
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
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.model.BaseResponse;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.databinding.FragmentPushBinding;
import com.talterel.map.cn.feed.activity.FeedDetailActivity;
import com.talterel.map.cn.mypage.push.Alarm;
import com.talterel.map.cn.mypage.push.AlarmListResponse;
import com.talterel.map.cn.mypage.push.adapter.PushAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PushFragment extends BaseModalFragment {
    private static final String TAG = "PushFragment";

    private FragmentPushBinding binding;
    private PushAdapter mAdapter;
    private Context mContext;

    private Call<AlarmListResponse> alarmListCall;
    private Call<BaseResponse> readAlarmCall;

    /**
     * reqCurrentPage is the page most recently requested. currentPage and totalPage come from the
     * last OK reply and stay 0 until the first one arrives.
     */
    private int reqCurrentPage, currentPage, totalPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_push, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onCreateView only inflates the layout, so the binding is attached here to the view it
        // returned.
        binding = FragmentPushBinding.bind(getView());

        mContext = getContext();

        binding.toolbar.setTitle(getString(R.string.txt_noti));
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

        // Cancelling makes the callbacks go to onFailure, which returns before showing a dialog
        // once the call is cancelled.
        if (alarmListCall != null)
            alarmListCall.cancel();

        if (readAlarmCall != null)
            readAlarmCall.cancel();
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        // Reuses the main menu but hides its map button on this screen.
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

    private void setRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.pushRecyclerview.setLayoutManager(layoutManager);
        mAdapter = new PushAdapter(getActivity());
        mAdapter.setClickListener(onItemClickListener);
        binding.pushRecyclerview.setAdapter(mAdapter);

        binding.pushRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // While a request is pending, reqCurrentPage is ahead of currentPage, so scroll
                // events are ignored. For example, with tp=3 after page 1 (req=1, cur=1), reaching
                // the bottom sets req=2; further scrolls return here until a reply sets cur=2 or
                // an error resets req to 1.
                if (reqCurrentPage > currentPage) return;
                // Loads only when the list is scrolled off the top and can go no further down, so
                // a list too short to scroll never triggers paging.
                if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1) && (reqCurrentPage < totalPage)) {
                    reqCurrentPage++;
                    onRetrofitAlarmList(reqCurrentPage);
                }
            }
        });

        // Starts the first page request once the adapter and listener are in place.
        reqCurrentPage = 1;
        onRetrofitAlarmList(reqCurrentPage);
    }

    private PushAdapter.ClickListener onItemClickListener = new PushAdapter.ClickListener() {
        @Override
        public void onClick(View v, int position, Alarm item) {
            // The view passed in is the row's parent layout, so only a tap on push_parent starts
            // the read request.
            switch (v.getId()){
                case R.id.push_parent:
                    onRetrofitReadAlarm(position, item);
                    break;
            }
        }
    };

    private void onRetrofitAlarmList(int pageNum) {
        showLoadingProgress();

        alarmListCall = Net.getInstance().getMemberImpFactory(getContext()).AlarmListPost(pageNum, getLanguage());
        APIHelper.enqueueWithRetry(mContext, alarmListCall,
                new Callback<AlarmListResponse>() {
                    @Override
                    public void onResponse(Call<AlarmListResponse> call, Response<AlarmListResponse> response) {
                        hideProgress();

                        if (response != null) {
                            Log.e("AlarmListPost", "response : " + response);
                            if(response.isSuccessful()){
                                if(response.body().isOK()){
                                    totalPage = response.body().getTp();
                                    currentPage = response.body().getCp();

                                    binding.pushZeroView.setVisibility(View.GONE);
                                    // A current page below 1 means there are no alarms, so the
                                    // adapter is emptied and the empty view is shown instead.
                                    if(currentPage < 1){
                                        mAdapter.initData();
                                        binding.pushZeroView.setVisibility(View.VISIBLE);
                                    }else{
                                        // Page 1 replaces the list, which also covers a reload
                                        // from the start, while later pages are appended after the
                                        // rows already shown.
                                        if(currentPage == 1)
                                            mAdapter.setData(response.body().getList());
                                        else
                                            mAdapter.addData(response.body().getList());
                                    }

                                    // Needed because the adapter's data methods change the list
                                    // without notifying the RecyclerView.
                                    mAdapter.notifyDataSetChanged();
                                }else{
                                    // Rolls the requested page back so the same page can be asked
                                    // for on the next scroll to the bottom.
                                    reqCurrentPage = currentPage;
                                    showAlertMessageDialog(response.body().getResultMsg());
                                }
                            } else {
                                reqCurrentPage = currentPage;
                                showErrorDialog();
                            }
                        } else {
                            Log.e("AlarmListPost", "response == null");
                            reqCurrentPage = currentPage;
                            showErrorDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<AlarmListResponse> call, Throwable t) {
                        Log.e("AlarmListPost", "onFailure");
                        // Reset before the cancel check, so a cancelled call still releases the
                        // paging guard.
                        reqCurrentPage = currentPage;
                        if(call.isCanceled()) return;
                        showErrorDialog();
                    }
                });
    }

    private void onRetrofitReadAlarm(int position, Alarm item) {
        showLoadingProgress();

        // The alarm id is sent to the server as its string form.
        readAlarmCall = Net.getInstance().getMemberImpFactory(getContext()).ReadAlarmPost(String.valueOf(item.getId()), getLanguage());
        APIHelper.enqueueWithRetry(mContext, readAlarmCall,
                new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        hideProgress();

                        if (response != null) {
                            Log.e("ReadAlarmPost", "response : " + response);
                            if(response.isSuccessful()){
                                if(response.body().isOK()){
                                    // The row is marked read before the feed opens, so its unread
                                    // marker is already gone when the user comes back.
                                    mAdapter.setReadYN(position);

                                    //feed로 넘어가기
                                    Intent intent = new Intent(getContext(), FeedDetailActivity.class);
                                    // The feed detail screen receives the alarm's feed id under
                                    // the "ARG_FEED_ID" extra.
                                    intent.putExtra("ARG_FEED_ID", item.getFeedId());
                                    startActivity(intent);
                                }else{
                                    showAlertMessageDialog(response.body().getResultMsg());
                                }
                            } else {
                                showErrorDialog();
                            }
                        } else {
                            Log.e("ReadAlarmPost", "response == null");
                            showErrorDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        Log.e("ReadAlarmPost", "onFailure");
                        if(call.isCanceled()) return;
                        showErrorDialog();
                    }
                });
    }
}
