/*
 * When a push broadcast arrives, wraps its extras in a PushMsg, reports its msgId as read through
 * ReadMsg, and then starts SplashActivity carrying the same extras.
 */
package com.talterel.map.cn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valtarel.sdk.api.request.ReadMsg;
import com.valtarel.sdk.bean.PushMsg;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.CLog;
import com.talterel.map.cn.splash.activity.SplashActivity;

import org.json.JSONArray;

public class PushNotiReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        CLog.i("onReceive");

        PushMsg pMsg = new PushMsg(intent.getExtras());

        JSONArray paramArray = new JSONArray();
        paramArray.put(APMSUtil.getReadParam(pMsg.msgId));

        ReadMsg rReadMsg = new ReadMsg(context);
        // A null callback means the read-report result is not handled here.
        rReadMsg.request(paramArray, null);

        Intent i = new Intent(context, SplashActivity.class);
        // NEW_TASK is required to start an activity from a receiver context; CLEAR_TOP with
        // SINGLE_TOP reuses an existing SplashActivity at the top instead of stacking another.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (intent.getExtras() != null) {
            i.putExtras(intent.getExtras());
        }
        context.startActivity(i);
    }

}
