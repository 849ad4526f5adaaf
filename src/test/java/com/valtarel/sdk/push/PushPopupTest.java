package com.valtarel.sdk.push;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.talterel.map.cn.splash.activity.SplashActivity;
import com.valtarel.sdk.APMS;
import com.valtarel.sdk.Wait;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.DataKeyUtil;
import com.valtarel.stub.ApmsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
        APMS.getInstance(app);
        Wait.until("device certification", () -> "devicecert_complete".equals(APMSUtil.getDeviceCertStatus(app)));
        DataKeyUtil.setDBKey(app, "alert_flag", "Y");

        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("i", "popup-1")
                .putExtra("t", "T")
                .putExtra("notiTitle", "Coupon")
                .putExtra("notiMsg", "10% off at the night market")
                .putExtra("popupFlag", "Y"));
        Wait.until("the popup", () -> shadowOf(app).peekNextStartedActivity() != null);

        Intent popup = shadowOf(app).getNextStartedActivity();
        assertEquals(PushPopupActivity.class.getName(), popup.getComponent().getClassName());
        PushPopupActivity activity = Robolectric.buildActivity(PushPopupActivity.class, popup).setup().get();
        findButton(activity.getWindow().getDecorView(), "Open").performClick();
        Wait.until("the app", () -> shadowOf(app).peekNextStartedActivity() != null);

        assertEquals("popup-1", DataKeyUtil.getDBKey(app, "push_msg_id"));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("popup-1", open.getStringExtra("i"));
    }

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
