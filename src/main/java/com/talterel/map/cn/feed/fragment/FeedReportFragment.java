/*
 * Lets the user enter a report for one feed and sends it to the server. Tapping save with empty
 * text just closes the screen. Non-empty text first asks for confirmation, then is URL-encoded and
 * posted together with the feed id through a retrying Retrofit call. Success closes the screen;
 * any error shows an error dialog whose button also closes it. Only one request is kept in
 * sendReportCall, and it is cancelled when a new send starts or when the view is destroyed.
 */
package com.talterel.map.cn.feed.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.model.BaseResponse;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.databinding.FragmentFeedReportBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedReportFragment extends BaseModalFragment {
    private static final String TAG = "FeedReportFragment";

    private final static String ARG_FEED_ID = "ARG_FEED_ID";

    /**
     * Stays 0 when created through the no-argument newInstance, because getInt falls back to 0
     * when the key is absent; that 0 is then sent as the feed id.
     */
    private int mFeedId;

    private FragmentFeedReportBinding binding;
    /**
     * Holds the latest request only, so it can be cancelled before a resend or when the view goes
     * away.
     */
    private Call<BaseResponse> sendReportCall;

    public static FeedReportFragment newInstance() {
        FeedReportFragment fragment = new FeedReportFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public static FeedReportFragment newInstance(int feedId) {
        FeedReportFragment fragment = new FeedReportFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_FEED_ID, feedId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            mFeedId = getArguments().getInt(ARG_FEED_ID, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed_report, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding = FragmentFeedReportBinding.bind(getView());
        setToolbar(binding.toolbar);

        binding.feedReportSaveBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Read at tap time, so whatever is in the field when save is pressed is what gets
                // reported.
                final String content = binding.reportEdit.getText().toString();

                if(TextUtils.isEmpty(content)) { // close dialog
                    finish();
                } else {
                    // showAlertDialog
                    showAlertConfirmDialog(getContext().getResources().getString(R.string.txt_report_feed_q), "","", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // call report post
                            onRetrofitSendReport(content);
                        }
                    });
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the in-flight request lands in onFailure with isCanceled true, which returns
        // without showing a dialog on a view that no longer exists.
        if(sendReportCall != null) {
            sendReportCall.cancel();
        }
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    private void onRetrofitSendReport(String msg) {
        
        String sendMsg = "";

        try {
            // Form-style encoding, so for example "a b" becomes "a+b". UTF-8 is a required Java
            // charset, so in practice the empty fallback is never sent.
            sendMsg = URLEncoder.encode(msg, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Drops any earlier request so only one report is in flight and sendReportCall always
        // points at it.
        if(sendReportCall != null ) sendReportCall.cancel();

        showLoadingProgress();
        // The feed id is sent as its decimal string, for example 42 becomes "42".
        sendReportCall = Net.getInstance().getMemberImpFactory(getContext()).SendReportPost(String.valueOf(mFeedId),sendMsg);
        APIHelper.enqueueWithRetry(getContext(), sendReportCall, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                hideProgress();
                // Success needs both a 2xx status and a parsed body; a 2xx reply with an empty
                // body still takes the error dialog path.
                if(response != null && response.isSuccessful() && (response.body() != null)) {
                    finish();
                } else {
                    Log.e("sendReportCall", "response error");
                    showErrorDialog(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A cancelled call returns quietly, without showing the error dialog.
                if(call.isCanceled()) {
                    return;
                }
                Log.e(TAG, "sendReportCall onFailure : "+ t.getMessage());

                showErrorDialog(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
            }
        });
    }
}
