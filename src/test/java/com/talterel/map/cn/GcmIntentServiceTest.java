/*
 * Starts GcmIntentService with a RECEIVE intent carrying push fields as plain extras. It then
 * checks the notification under id 0, the local in-app broadcast, and that the overlay button
 * opens FeedDetailActivity for the feed id. The test waits for the broadcast with Wait.until
 * rather than one looper idle.
 */
package com.talterel.map.cn;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talterel.map.cn.feed.activity.FeedDetailActivity;
import com.talterel.map.cn.mypage.login.activity.LoginActivity;
import com.valtarel.sdk.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GcmIntentServiceTest {

    /** A GCM message about a feed post: a notification on the post's link and the in-app overlay that opens the post. */
    @Test
    public void messageBecomesNotificationAndInAppOverlay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The activity in front that the overlay attaches to, found later by
        // FirebaseMessageServiceTest.overlay.
        LoginActivity front = Robolectric.buildActivity(LoginActivity.class).setup().get();
        final List<Intent> inApp = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                inApp.add(intent);
            }
        }, new IntentFilter("com.talterel.map.cn.inapppush"));

        // "i" is the message id, reported back as PUSH_READ_CHECK_ID. feedId 42 becomes both the
        // feedDetail/42 link and the int extra checked at the end.
        Intent gcm = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("i", "gcm-7")
                .putExtra("t", "T")
                .putExtra("notiTitle", "New post")
                .putExtra("notiMsg", "Street food in Mong Kok")
                .putExtra("feedId", "42");
        // startCommand(0, 1) passes flags 0 and start id 1 to onStartCommand with the intent
        // above.
        Robolectric.buildService(GcmIntentService.class, gcm).create().startCommand(0, 1);
        // Polls until the receiver registered above has seen the broadcast; the notification is
        // checked only after that.
        Wait.until("the in-app broadcast", () -> !inApp.isEmpty());

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // This service posts under id 0, unlike FirebaseMessageService's NOTIFICATION_ID.
        Notification n = shadowOf(nm).getNotification(0);
        assertEquals("New post", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("https://map.example/feedDetail/42", shadowOf(n.contentIntent).getSavedIntent().getDataString());
        assertEquals("https://map.example/feedDetail/42", inApp.get(0).getStringExtra("appLink"));
        assertEquals("gcm-7", inApp.get(0).getStringExtra("PUSH_READ_CHECK_ID"));

        View overlay = FirebaseMessageServiceTest.overlay(front);
        assertNotNull("in-app overlay", overlay);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the user reads it
        overlay.findViewById(R.id.push_inapp_save).performClick();
        Intent feed = shadowOf(front).getNextStartedActivity();
        assertEquals(FeedDetailActivity.class.getName(), feed.getComponent().getClassName());
        // The string "42" must arrive as an int. -1 is the default, so a missing extra fails this
        // check.
        assertEquals(42, feed.getIntExtra(FeedDetailActivity.ARG_FEED_ID, -1));
    }
}
