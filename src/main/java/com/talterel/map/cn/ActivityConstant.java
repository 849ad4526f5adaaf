/*
 * Asks the app to shut down by relaunching the splash screen with a boolean extra under
 * INTENT_FINISH_APP set to true.
 */
package com.talterel.map.cn;

import android.content.Context;
import android.content.Intent;

import com.talterel.map.cn.splash.activity.SplashActivity;

public final class ActivityConstant {

    public static final String INTENT_FINISH_APP = "FINISH_APP";

    public static void performFinish(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a splash instance already in the task and closes
        // activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(INTENT_FINISH_APP, true);
        context.startActivity(intent);
    }
}
