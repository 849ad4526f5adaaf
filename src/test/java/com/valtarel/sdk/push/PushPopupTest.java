/*
 * Follows one push from the messaging RECEIVE broadcast with popupFlag "Y" to PushPopupActivity
 * and on to SplashActivity. The test builds the popup from the intent the SDK started and clicks
 * the button labelled "Open", found by walking the view tree. It then checks that the message id
 * reached both the stored "push_msg_id" and the intent that opens the splash screen.
 */
package com.valtarel.sdk.push;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.talterel.map.cn.splash.activity.SplashActivity;
import com.valtarel.sdk.Wait;
import com.valtarel.sdk.common.util.DataKeyUtil;
import com.valtarel.stub.ApmsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PushPopupTest {

    /**
     * A push with popupFlag "Y" on a device whose alert setting is on also opens the popup; its
     * Open reports the click (ClickPushReceiver keeps the message id) and opens the app.
     */
    @Test
    public void popupFlagOpensPopupWhoseOpenReachesTheApp() throws Exception {
        ApmsServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Wait.appStart(app);
        // The alert setting has to be stored before the broadcast, because the popup depends on
        // it.
        DataKeyUtil.setDBKey(app, "alert_flag", "Y");

        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("i", "popup-1")
                .putExtra("t", "T")
                .putExtra("notiTitle", "Coupon")
                .putExtra("notiMsg", "10% off at the night market")
                .putExtra("popupFlag", "Y"));
        Intent popup = Wait.started(app, PushPopupActivity.class);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the button search.
        PushPopupActivity activity = Robolectric.buildActivity(PushPopupActivity.class, popup).setup().get();
        findButton(activity.getWindow().getDecorView(), "Open").performClick();
        Intent open = Wait.started(app, SplashActivity.class);

        assertEquals("popup-1", DataKeyUtil.getDBKey(app, "push_msg_id"));
        assertEquals("popup-1", open.getStringExtra("i"));
    }

    /**
     * Searches depth-first from view and returns the first Button whose text equals text. It
     * returns null when there is none, and the caller's performClick then throws a
     * NullPointerException.
     */
    private static Button findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
