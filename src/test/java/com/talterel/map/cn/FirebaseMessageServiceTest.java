/*
 * Feeds FirebaseMessageService a RemoteMessage built from a Bundle in the shape FCM delivers. It
 * then inspects the posted notification through the NotificationManager shadow, the local in-app
 * push broadcast, and the overlay the app attaches to the front activity's window. The tests cover
 * the full path with a link, a message with no title, and two messages on one link. overlay is
 * shared with GcmIntentServiceTest.
 */
package com.talterel.map.cn;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.mypage.login.activity.LoginActivity;
import com.talterel.map.cn.splash.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessageServiceTest {

    /**
     * An FCM notification message with a link: a notification that opens SplashActivity on the
     * link, and, with the app in front, the in-app overlay whose button opens the link's web page.
     */
    @Test
    public void messageBecomesNotificationAndInAppOverlay() {
        Application app = RuntimeEnvironment.getApplication();
        // A resumed activity is needed in front, because the overlay is looked for among the views
        // on its window manager.
        LoginActivity front = Robolectric.buildActivity(LoginActivity.class).setup().get();
        final List<Intent> inApp = new ArrayList<>();
        // Registered before the message arrives. LocalBroadcastManager delivers through the main
        // looper, so delivery happens at the idle call.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                inApp.add(intent);
            }
        }, new IntentFilter("com.talterel.map.cn.inapppush"));

        // as FCM delivers a notification message
        Bundle fcm = new Bundle();
        fcm.putString("google.message_id", "0:1700000000000%fcm");
        // With this key set to 1, RemoteMessage treats the gcm.n.* entries as its notification
        // part.
        fcm.putString("gcm.n.e", "1");
        fcm.putString("gcm.n.title", "Night market");
        fcm.putString("gcm.n.body", "Opens at 6 pm");
        fcm.putString("gcm.n.link", "https://map.example/event/7");
        // Built through Robolectric so onCreate has run. onMessageReceived is then called
        // directly, as the messaging library would call it.
        FirebaseMessageService service = Robolectric.buildService(FirebaseMessageService.class).create().get();
        service.onMessageReceived(new RemoteMessage(fcm));
        // Runs work posted to the main thread, including the local broadcast delivery checked
        // below.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // All these tests read the notification under this one id; the last test relies on a later
        // message replacing an earlier one.
        Notification n = shadowOf(nm).getNotification(FirebaseMessageService.NOTIFICATION_ID);
        assertEquals("Night market", n.extras.getString(Notification.EXTRA_TITLE));
        // The shadow gives back the Intent wrapped in the notification's PendingIntent.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("https://map.example/event/7", tap.getDataString());

        assertEquals(1, inApp.size());
        assertEquals("Opens at 6 pm", inApp.get(0).getStringExtra("message"));
        assertEquals("https://map.example/event/7", inApp.get(0).getStringExtra("appLink"));

        View overlay = overlay(front);
        assertNotNull("in-app overlay", overlay);
        assertEquals("Opens at 6 pm", ((TextView) overlay.findViewById(R.id.push_inapp_content)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the user reads it
        overlay.findViewById(R.id.push_inapp_save).performClick();
        // The click starts the web page from the front activity, and the link travels under
        // WebviewActivity.TAG.
        Intent web = shadowOf(front).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://map.example/event/7", web.getStringExtra(WebviewActivity.TAG));
    }

    /** A notification message with a body and no title still becomes a notification. */
    @Test
    public void messageWithoutTitleBecomesNotification() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle fcm = new Bundle();
        fcm.putString("google.message_id", "0:1700000000001%fcm");
        fcm.putString("gcm.n.e", "1");
        // Only a body is given, and the test checks that it still becomes the notification text.
        fcm.putString("gcm.n.body", "Ferries run late tonight");
        FirebaseMessageService service = Robolectric.buildService(FirebaseMessageService.class).create().get();
        service.onMessageReceived(new RemoteMessage(fcm));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(FirebaseMessageService.NOTIFICATION_ID);
        // EXTRA_TEXT is stored as a CharSequence, so it is read with getCharSequence and
        // converted.
        assertEquals("Ferries run late tonight", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /** Two pushes on the same link: tapping the notification reports the later one read. */
    @Test
    public void laterPushOnTheSameLinkIsTheOneTapped() {
        Application app = RuntimeEnvironment.getApplication();
        FirebaseMessageService service = Robolectric.buildService(FirebaseMessageService.class).create().get();
        // Both messages use the same link and differ only in message id.
        for (String id : new String[] {"0:1700000000002%fcm", "0:1700000000003%fcm"}) {
            Bundle fcm = new Bundle();
            fcm.putString("google.message_id", id);
            fcm.putString("gcm.n.e", "1");
            fcm.putString("gcm.n.title", "Ferry");
            fcm.putString("gcm.n.body", "Timetable changed");
            fcm.putString("gcm.n.link", "https://map.example/notice/3");
            service.onMessageReceived(new RemoteMessage(fcm));
        }
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tap = shadowOf(shadowOf(nm).getNotification(FirebaseMessageService.NOTIFICATION_ID).contentIntent).getSavedIntent();
        // The saved intent carries the second message's id, so the later push is the one reported
        // read on tap.
        assertEquals("0:1700000000003%fcm", tap.getStringExtra("PUSH_READ_CHECK_ID"));
    }

    /** The in-app overlay this activity put on the window manager (activities of earlier tests may still listen). */
    static View overlay(Activity activity) {
        // The first view with this activity as its context and a push_inapp_save button is
        // returned; when there is none, the result is null.
        for (View view : ((ShadowWindowManagerImpl) shadowOf(activity.getWindowManager())).getViews()) {
            if (view.getContext() == activity && view.findViewById(R.id.push_inapp_save) != null) {
                return view;
            }
        }
        return null;
    }
}
