/*
 * Sends a push as an application broadcast, then waits for the notification and fires its content
 * intent. It checks that ApmsServer records the read for the message id and that SplashActivity
 * starts with the push extras. Every step waits through Wait because the app finishes each stage
 * later.
 */
package com.talterel.map.cn;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.talterel.map.cn.splash.activity.SplashActivity;
import com.valtarel.sdk.Wait;
import com.valtarel.stub.ApmsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushNotiReceiverTest {

    /** Tapping an APMS notification reports the message read to the server and opens the app with it. */
    @Test
    public void openingAPushReportsItReadAndOpensSplash() throws Exception {
        // Started first so the read report sent after the tap has a server to reach.
        ApmsServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Wait.appStart(app);

        // An implicit broadcast, delivered to whichever receiver the manifest registers for this
        // action.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("i", "open-1")
                .putExtra("t", "T")
                .putExtra("notiTitle", "Ferry timetable")
                .putExtra("notiMsg", "Extra boats this weekend"));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Wait.until("the notification", () -> shadowOf(nm).size() > 0);

        Notification n = shadowOf(nm).getAllNotifications().get(0);
        // Fires the PendingIntent as a tap on the notification would.
        n.contentIntent.send();
        Wait.until("the read report", () -> ApmsServer.reads.containsKey("open-1"));

        // Waits for SplashActivity to be started and returns the intent it was started with.
        Intent splash = Wait.started(app, SplashActivity.class);
        assertEquals("open-1", splash.getStringExtra("i"));
        assertEquals("Ferry timetable", splash.getStringExtra("notiTitle"));
    }
}
