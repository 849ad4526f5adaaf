package com.valtarel.sdk.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.valtarel.sdk.Wait;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.push.mqtt.MQTTService;
import com.valtarel.stub.ApmsServer;
import com.valtarel.stub.MqttBroker;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MqttPushTest {

    private int startId;
    private long nextSend;

    /**
     * The app's start starts the SDK: the device is certified at the stand-in server, MQTTService
     * connects to the broker and subscribes to the app key, and a push the server publishes there
     * becomes a notification through PushReceiver.
     */
    @Test
    public void brokerMessageBecomesNotification() throws Exception {
        ApmsServer.start();
        MqttBroker.start();
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<MQTTService> mqtt = Robolectric.buildService(MQTTService.class).create();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        JSONObject push = new JSONObject()
                .put("i", "mqtt-" + System.nanoTime())
                .put("t", "T")
                .put("notiTitle", "Lantern festival")
                .put("notiMsg", "Tonight at the old pier")
                .put("popupFlag", "N");

        try {
            Wait.appStart(app);
            Wait.until("the push's notification", () -> {
                // Android runs one MQTTService and hands it each start
                Intent started;
                while ((started = shadowOf(app).getNextStartedService()) != null) {
                    if (MQTTService.class.getName().equals(started.getComponent().getClassName())) {
                        mqtt.withIntent(started).startCommand(0, ++startId);
                    }
                }
                // the server sends again until the subscription is in place; the SDK drops repeats
                if (!APMSUtil.getAppUserId(app).isEmpty() && System.currentTimeMillis() > nextSend) {
                    nextSend = System.currentTimeMillis() + 1000;
                    try {
                        ApmsServer.push(push);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
                return notifications.size() > 0;
            });
        } finally {
            mqtt.destroy();
        }

        Notification n = notifications.getAllNotifications().get(0);
        assertEquals("Lantern festival", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tonight at the old pier", n.extras.getString(Notification.EXTRA_TEXT));
    }
}
