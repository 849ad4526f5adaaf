/*
 * Checks how the SDK handles an incoming push broadcast: the arrival broadcast it sends on, the
 * notification when no quiet time is stored, and the channel that notification uses. setUp starts
 * ApmsServer and waits for the app's start before each test. push sends the RECEIVE broadcast and
 * then idles the main looper, so the receiver's work is done before the assertions run.
 */
package com.valtarel.sdk.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.valtarel.sdk.Wait;
import com.valtarel.sdk.common.util.DataKeyUtil;
import com.valtarel.stub.ApmsServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        ApmsServer.start();
        app = RuntimeEnvironment.getApplication();
        Wait.appStart(app);
    }

    /** The arrival broadcast with the push's extras goes to the app's own package only. */
    @Test
    public void arrivalBroadcastNamesTheAppsPackage() {
        push("arrival-1");

        // getBroadcastIntents records every broadcast sent, including the test's own RECEIVE one,
        // so the list is filtered by action.
        Intent arrival = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.valtarel.sdk.push".equals(i.getAction())).findFirst().orElse(null);
        assertNotNull(arrival);
        assertEquals(app.getPackageName(), arrival.getPackage());
        assertEquals("arrival-1", arrival.getStringExtra("i"));
    }

    /** No quiet time stored: every push may be shown. */
    @Test
    public void pushWithoutQuietTimeIsShown() {
        DataKeyUtil.setDBKey(app, "etq_start", "");
        DataKeyUtil.setDBKey(app, "etq_end", "");

        push("no-quiet-1");

        assertEquals(1, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    /** The notification names a channel that exists, so Android 8+ shows it. */
    @Test
    public void notificationIsPostedOnAnExistingChannel() {
        push("channel-1");

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(manager).getAllNotifications().get(0);
        assertNotNull(n.getChannelId());
        // getNotificationChannel gives null for a channel id that was never created, and that is
        // the case this assertion rejects.
        assertNotNull(manager.getNotificationChannel(n.getChannelId()));
    }

    private void push(String msgId) {
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("i", msgId)
                .putExtra("t", "T")
                .putExtra("notiTitle", "Coupon")
                .putExtra("notiMsg", "10% off at the night market")
                .putExtra("popupFlag", "N"));
        // Without idling, work the receiver posts to the main looper would not yet have run when
        // the assertions read notifications and broadcasts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
