package com.talterel.map.cn.splash;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.talterel.map.cn.splash.activity.SplashActivity;
import com.talterel.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void launcherActivityStartsAndAsksForTheVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        StubServer.hits.clear();
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        for (int i = 0; i < 200 && !StubServer.hits.containsKey("jsp/api/version.jsp"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(StubServer.hits.containsKey("jsp/api/version.jsp"));
    }
}
