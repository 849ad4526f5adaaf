package com.valtarel.sdk;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.talterel.map.cn.splash.activity.SplashActivity;
import com.talterel.stub.StubServer;
import com.valtarel.sdk.common.util.APMSUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Lets the main looper run (Volley's replies, broadcasts) while the SDK's threads, the stand-in
 * server and the broker work, until a condition holds.
 */
public final class Wait {

    public static void until(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Launches the app from its launcher, whose start starts the SDK, until the device is certified;
     * then the splash is left, so that nothing of its own course runs into the next test.
     */
    public static void appStart(Application app) throws Exception {
        StubServer.start();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        until("device certification", () -> "devicecert_complete".equals(APMSUtil.getDeviceCertStatus(app)));
        splash.get().finish();
        splash.pause().stop().destroy();
    }

    /** The next activity of type started, past the screens the app's own start opens meanwhile. */
    public static Intent started(Application app, Class<?> type) throws InterruptedException {
        Intent[] found = {null};
        until(type.getSimpleName(), () -> {
            Intent next;
            while (found[0] == null && (next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
