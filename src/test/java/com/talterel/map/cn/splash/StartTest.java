/*
 * Follows the app's start from the launcher: the splash screen, the terms screen on a first run,
 * then MainActivity with the home map. The waitFor here returns nothing, so callers assert
 * afterwards. waitForStart polls the activity's queue of started intents until one targets the
 * wanted class. The terms-agreed flag in PreferenceManager decides which path the splash takes, so
 * each test sets or removes it before building the splash. Screens opened through ScreenKit are
 * closed after each test.
 */
package com.talterel.map.cn.splash;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.talterel.map.cn.R;
import com.talterel.map.cn.ScreenKit;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.map.cn.home.HomeMapFragment;
import com.talterel.map.cn.home.MainActivity;
import com.talterel.map.cn.splash.activity.SplashActivity;
import com.talterel.map.cn.splash.activity.SplashDetailActivity;
import com.talterel.stub.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: splash, first-run terms, then the home map. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @After
    public void close() {
        // ScreenKit.closeAll runs after every test, including failed ones.
        ScreenKit.closeAll();
    }

    /** Runs the main looper and waits for the stub until the condition holds or 15 s pass. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds, each advancing the looper clock by 50 ms, so at most 15 s of looper
        // time pass and about 6 s of real sleep. It returns quietly when time runs out.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            // idleFor moves the looper clock forward, so delayed tasks such as splash timers run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The real sleep lets other threads deliver the server's replies.
            Thread.sleep(20);
        }
    }

    private static Intent waitForStart(Activity activity, Class<?> target) throws InterruptedException {
        ShadowActivity shadow = shadowOf(activity);
        // A one-slot array lets the lambda hand back the matching intent.
        Intent[] started = new Intent[1];
        waitFor(() -> {
            // Each poll takes one intent off the queue; one that does not match the target is
            // dropped, not kept for later calls.
            Intent next = shadow.getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(target.getName())) started[0] = next;
            return started[0] != null;
        });
        // The message names the screen that never started.
        assertNotNull("started " + target.getSimpleName(), started[0]);
        return started[0];
    }

    @Test
    public void startEndsOnTheHomeMap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Marking the terms as agreed sends the splash straight on to MainActivity.
        PreferenceManager.getInstance(app).save("com.talterel.map.cn.KEY_TERMS_CHK_ID", true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher entry must resolve to SplashActivity.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        Intent main = waitForStart(splash, MainActivity.class);
        // The splash must finish once it has started the home screen.
        assertTrue(splash.isFinishing());

        MainActivity home = ScreenKit.open(MainActivity.class, main);
        // Running the looper lets the pending fragment transactions add the map fragment.
        shadowOf(Looper.getMainLooper()).idle();
        // The map fragment is looked up by its TAG; a cast failure or null would also fail the
        // test.
        HomeMapFragment map = (HomeMapFragment) home.getSupportFragmentManager().findFragmentByTag(HomeMapFragment.TAG);
        assertNotNull(map);
        assertEquals(View.VISIBLE, map.getView().findViewById(R.id.map_view).getVisibility());
    }

    @Test
    public void firstRunShowsTheTermsOnce() throws Exception {
        // Removing the flag makes this run a first run.
        PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).remove("com.talterel.map.cn.KEY_TERMS_CHK_ID");
        // The splash is built without an intent, unlike the launcher start above.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent terms = waitForStart(splash, SplashDetailActivity.class);

        SplashDetailActivity detail = Robolectric.buildActivity(SplashDetailActivity.class, terms).setup().get();
        detail.findViewById(R.id.terms_guide_skip_btn).performClick();
        View agree = detail.findViewById(R.id.terms_agree_btn);
        // Agree stays disabled until both checks are ticked.
        assertFalse(agree.isEnabled());
        detail.findViewById(R.id.terms_use_check).performClick();
        detail.findViewById(R.id.terms_location_check).performClick();
        // one tap per 600 ms counts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        // The 700 ms idle above clears the 600 ms tap guard, so this click counts.
        agree.performClick();

        assertTrue(detail.isFinishing());
        // Agreeing stores the flag as true, which later starts read.
        assertTrue(PreferenceManager.getInstance(detail).read("com.talterel.map.cn.KEY_TERMS_CHK_ID", false));
        // the waiting splash goes on to the home map
        waitForStart(splash, MainActivity.class);

        // the next start skips the terms
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With the flag now set, a new splash goes straight to MainActivity.
        Intent next = waitForStart(again, MainActivity.class);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
