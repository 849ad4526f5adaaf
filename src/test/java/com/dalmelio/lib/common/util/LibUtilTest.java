package com.dalmelio.lib.common.util;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.HandlerThread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LibUtilTest {

    /** Work past a locked handler's capacity does not stall its looper: what was kept still runs. */
    @Test
    public void lockedHandlerPastItsCapacityKeepsRunning() throws Exception {
        HandlerThread thread = new HandlerThread("LibUtilTest");
        thread.start();
        try {
            LockableHandler handler = new LockableHandler(thread.getLooper(), 1);
            CountDownLatch ran = new CountDownLatch(1);
            handler.lock();
            handler.put(ran::countDown);
            handler.put(() -> { });
            handler.unlockAndPost();
            assertTrue(ran.await(5, TimeUnit.SECONDS));
        } finally {
            thread.quit();
        }
    }

    @Test
    public void escapedTextUnescapesToItself() {
        String text = "Hi! Room #650 (a+b)";
        assertEquals(text, StringConverter.getStringToEscape(StringConverter.getEscapeToString(text)));
    }

    @Test
    public void vowelJamoIsNoInitialConsonant() {
        assertTrue(StringConverter.isInitialConsonant("ㄱ"));
        assertFalse(StringConverter.isInitialConsonant("ㅏ"));
    }

    @Test
    public void notificationIsPostedOnAnExistingChannel() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        AppUtil.showNotification(app, 7, android.R.drawable.ic_dialog_info, "Map", "Back to the map", null);

        Notification posted = shadowOf(nm).getNotification(7);
        assertNotNull(posted.getChannelId());
        assertNotNull(nm.getNotificationChannel(posted.getChannelId()));
    }
}
