/*
 * Wraps a Retrofit callback so that failed or unsuccessful calls can be retried after the user
 * confirms in a dialog. onResponse and onFailure check whether the device is offline, then whether
 * the response or call failed. While retries remain, each shows a dialog whose confirm button
 * clones the original call and enqueues it again with this same callback. The attempt counter
 * lives in the object and is shared across every retry. Subclasses receive results through the
 * onFinalResponse and onFinalFailure hooks.
 */
package com.talterel.map.cn.common.server;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseFragment;
import com.talterel.map.cn.common.HCAlertDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RetryableCallback<T> implements Callback<T> {

    private static final String TAG = RetryableCallback.class.getSimpleName();

    private final Call<T> call;
    /**
     * The default is replaced by every constructor, each of which takes the retry count as an
     * argument.
     */
    private int totalRetries = 3;
    /**
     * Only error retries increment this; offline prompts do not.
     */
    private int retryCount = 0;
    private Context mContext;
    private Activity mActivity;

    private BaseFragment mFragment;

    public RetryableCallback(Call<T> call, int totalRetries) {
        this.call = call;
        this.totalRetries = totalRetries;
    }

    public RetryableCallback(Context context, Call<T> call, int totalRetries) {
        this.mContext = context;
        // The context must be an Activity, because it is cast here without a check.
        mActivity = (Activity) context;
        this.call = call;
        this.totalRetries = totalRetries;
    }

    public RetryableCallback(BaseFragment fragment, Call<T> call, int totalRetries) {
        this.mContext = fragment.getContext();
        this.mFragment = fragment;
        this.call = call;
        this.totalRetries = totalRetries;
    }

    /**
     * No-op hooks for subclasses to override; onFinalResponse also receives successful responses.
     * If the user cancels a retry dialog, neither hook is called.
     */
    public void onFinalFailure(Call<T> call, Throwable t) {}
    public void onFinalResponse(Call<T> call, Response<T> response) {}

    @Override public void onResponse(Call<T> call, Response<T> response) {
        if (null != mFragment) {
            // The offline prompt returns early and does not spend a retry, so it can repeat
            // without limit.
            if (!mFragment.isFinishingActivity() && !NetworkUtil.isOnline(mFragment.getContext())) {
                retry(mFragment.getString(R.string.txt_network_offline_msg));
                return;
            }
            if (!APIHelper.isCallSuccess(response)) {
                // Because of short-circuiting, retryCount is incremented only when the fragment's
                // activity is not finishing and the call was not canceled. Example with
                // totalRetries 3: the checks see counts 0, 1 and 2 and retry each time, then 3 < 3
                // fails, so the fourth failed attempt reaches onFinalResponse.
                if (!mFragment.isFinishingActivity() && !call.isCanceled() && retryCount++ < totalRetries) {
                    retry(mFragment.getString(R.string.txt_occured_error));
                } else {
                    onFinalResponse(call, response);
                }
            } else {
                onFinalResponse(call, response);
            }
        } else if (null != mActivity) {
            if (!mActivity.isFinishing() && !NetworkUtil.isOnline(mActivity)) {
                retry(mActivity.getString(R.string.txt_network_offline_msg));
                return;
            }
            if (!APIHelper.isCallSuccess(response)) {
                if (!mActivity.isFinishing() && !call.isCanceled() && retryCount++ < totalRetries) {
                    retry(mActivity.getString(R.string.txt_occured_error));
                } else {
                    onFinalResponse(call, response);
                }
            } else {
                onFinalResponse(call, response);
            }
        } else {
            // Built without a context, so results go straight to the final hooks and retries never
            // happen.
            onFinalResponse(call, response);
        }
    }

    @Override public void onFailure(Call<T> call, Throwable t) {
        if (null != mFragment) {
            if (!mFragment.isFinishingActivity() && !NetworkUtil.isOnline(mFragment.getContext())) {
                retry(mFragment.getString(R.string.txt_network_offline_msg));
                return;
            }
            // The same counting as in onResponse applies, so failures and error responses draw on
            // one shared retry budget.
            if (!mFragment.isFinishingActivity() && !call.isCanceled() && retryCount++ < totalRetries) {
                retry(mFragment.getString(R.string.txt_occured_error));
            } else {
                onFinalFailure(call, t);
            }
        } else if (null != mActivity) {
            if (!mActivity.isFinishing() && !NetworkUtil.isOnline(mActivity)) {
                retry(mActivity.getString(R.string.txt_network_offline_msg));
                return;
            }
            if (!mActivity.isFinishing() && !call.isCanceled() && retryCount++ < totalRetries) {
                retry(mActivity.getString(R.string.txt_occured_error));
            } else {
                onFinalFailure(call, t);
            }
        } else {
            onFinalFailure(call, t);
        }

    }

    /**
     * When mContext is null no dialog is shown, and the request then stops without calling either
     * final hook.
     */
    private void retry(String message) {
        if(null != mContext) {
            HCAlertDialog.createConfirmDialog(mContext, "", message, mContext.getString(R.string.txt_try_again), mContext.getString(R.string.txt_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (null != call) {
                        // Clones the call held in the field, because a Retrofit Call can run only
                        // once; the clone reports back to this callback, so the counter carries
                        // over.
                        Call<T> c = call.clone();
                        c.enqueue(RetryableCallback.this);
                    }
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Dismissing only closes the dialog; the request is not retried and no final
                    // hook runs.
                    dialog.dismiss();
                }
            }, HCAlertDialog.NO_ICON).show();
        }
    }
}
