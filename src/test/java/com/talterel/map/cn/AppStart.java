/*
 * Runs under Robolectric with native graphics as a driver that asserts nothing. The loop advances
 * the main looper in 100 ms steps and takes each start request from the shadow application,
 * building it as the new current activity. After 3 seconds of quiet it captures the screen once
 * and tries the next queued tap. It stops after start.quiet milliseconds, 20000 by default, pass
 * with no new activity or successful tap.
 */
package com.talterel.map.cn;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.dalmelio.stub.LibServer;
import com.talterel.stub.StubServer;
import com.valtarel.stub.ApmsServer;
import com.valtarel.stub.MqttBroker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test (surefire leaves it out): starts the stub servers, launches the manifest's
 * launcher activity and lets the app run its own course, printing each activity as it comes up and
 * saving a screenshot of each under target/screens/. A new user's taps can be given in order as view
 * id names: -Dstart.taps=terms_guide_skip_btn,… (each is tapped once the screen has settled).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Counts saved screenshots and gives the files their 01-, 02-… prefixes in order.
     */
    private int shots;
    /**
     * An entry is removed only after its view was found and clicked, so a name that never appears
     * holds back every later tap.
     */
    private final java.util.Deque<String> taps = new java.util.ArrayDeque<>(
            java.util.Arrays.asList(System.getProperty("start.taps", "").split(",")));

    @Test
    public void start() throws Exception {
        StubServer.start();
        LibServer.start();
        ApmsServer.start();
        MqttBroker.start();
        Application app = RuntimeEnvironment.getApplication();
        Activity current = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        long quietSince = System.currentTimeMillis();
        boolean shot = false;
        while (System.currentTimeMillis() - quietSince < Long.getLong("start.quiet", 20000)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            // A successful tap resets the quiet clock and rearms the screenshot, so the screen
            // after the click is captured too.
            if (!shot && System.currentTimeMillis() - quietSince > 3000) {
                screenshot(current);
                shot = true;
                if (tap(current)) {
                    quietSince = System.currentTimeMillis();
                    shot = false;
                }
            }
            // Each started intent is returned only once, so it is launched only once.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                continue;
            }
            // An intent with no component, such as a link for another app, is only logged, and the
            // current activity stays.
            if (next.getComponent() == null) {
                System.out.println("START: (outside the app) " + next);
                continue;
            }
            // The outgoing screen is saved before it is replaced if it had not been captured yet.
            if (!shot) {
                screenshot(current);
            }
            current = launch(next);
            quietSince = System.currentTimeMillis();
            shot = false;
        }
        // Captures the last screen if the quiet period ended before the 3-second shot was taken.
        if (!shot) {
            screenshot(current);
        }
    }

    private boolean tap(Activity activity) {
        // The id is 0 when no taps remain or the name matches no id resource in the app's package.
        int id = taps.isEmpty() ? 0 : activity.getResources().getIdentifier(taps.peek(), "id", activity.getPackageName());
        View view = id == 0 ? null : activity.findViewById(id);
        if (view == null || !view.isShown()) {
            return false;
        }
        System.out.println("TAP: " + taps.poll());
        view.performClick();
        return true;
    }

    private Activity launch(Intent intent) throws ClassNotFoundException {
        // Only explicit intents reach here. setup drives the new activity through create, start
        // and resume, and nothing here finishes the previous one.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("START: " + cls.getName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private void screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A zero width means the window is not laid out yet, and Bitmap.createBitmap rejects a
        // zero size.
        if (root.getWidth() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // shots is incremented before formatting, so the first file is 01-<ActivityName>.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREEN: " + file);
    }
}
