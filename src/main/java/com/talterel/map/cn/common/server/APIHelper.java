package com.talterel.map.cn.common.server;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class APIHelper {

    public static final int DEFAULT_RETRIES = 3;

    /**
     * Enqueues the call with a RetryableCallback: a failure or an unsuccessful reply offers a retry
     * dialog on the context (an Activity), and the caller's callback gets the final outcome.
     */
    public static <T> void enqueueWithRetry(Context context, Call<T> call, final Callback<T> callback) {
        call.enqueue(new RetryableCallback<T>(context, call, DEFAULT_RETRIES) {
            @Override
            public void onFinalResponse(Call<T> call, Response<T> response) {
                callback.onResponse(call, response);
            }

            @Override
            public void onFinalFailure(Call<T> call, Throwable t) {
                callback.onFailure(call, t);
            }
        });
    }

    /**
     * A 2xx reply with a body.
     */
    public static boolean isCallSuccess(Response response) {
        return response != null && response.isSuccessful() && response.body() != null;
    }
}
