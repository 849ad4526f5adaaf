/*
 * Runs Robolectric unit tests for several utilities in this package. They cover a lockable
 * handler's queue on a real HandlerThread, escaping and initial-consonant checks in
 * StringConverter, AppUtil posting a notification, and FileUtil.copyFile in a temporary folder.
 * Each test builds what it needs, and the folder rule deletes its files afterwards.
 */
package com.dalmelio.lib.common.util;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.HandlerThread;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LibUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Work past a locked handler's capacity does not stall its looper: what was kept still runs. */
    @Test
    public void lockedHandlerPastItsCapacityKeepsRunning() throws Exception {
        HandlerThread thread = new HandlerThread("LibUtilTest");
        thread.start();
        try {
            // Capacity 1 with two queued tasks forces the overflow case; only the first task is
            // awaited.
            LockableHandler handler = new LockableHandler(thread.getLooper(), 1);
            CountDownLatch ran = new CountDownLatch(1);
            handler.lock();
            handler.put(ran::countDown);
            handler.put(() -> { });
            handler.unlockAndPost();
            // The five-second wait turns a stalled looper into a test failure instead of a hung
            // test.
            assertTrue(ran.await(5, TimeUnit.SECONDS));
        } finally {
            // Quitting the thread in finally stops the looper even when the assertion fails.
            thread.quit();
        }
    }

    @Test
    public void escapedTextUnescapesToItself() {
        // Punctuation, a space, digits and a plus sign must all survive the escape and unescape
        // round trip.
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

        // The shadow manager returns the notification posted under id 7, and that notification's
        // channel must exist on the manager.
        Notification posted = shadowOf(nm).getNotification(7);
        assertNotNull(posted.getChannelId());
        assertNotNull(nm.getNotificationChannel(posted.getChannelId()));
    }

    @Test
    public void copyFileTellsWhetherItCopied() throws Exception {
        File src = folder.newFile("src.txt");
        try (FileWriter w = new FileWriter(src)) {
            w.write("place list");
        }
        File dst = new File(folder.getRoot(), "dst.txt");

        // A missing source yields false; the same destination is then written by the second copy.
        assertFalse(FileUtil.copyFile(new File(folder.getRoot(), "missing.txt"), dst));
        assertTrue(FileUtil.copyFile(src, dst));
        assertEquals("place list", new String(Files.readAllBytes(dst.toPath())));
    }
}
