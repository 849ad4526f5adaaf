package com.talterel.map.cn.planner;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.talterel.map.cn.MapApplicaiton;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.stub.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.talterel.map.cn.ScreenKit.exact;
import static com.talterel.map.cn.ScreenKit.find;
import static com.talterel.map.cn.ScreenKit.idle;
import static org.robolectric.Shadows.shadowOf;

/** What the planner tests share besides ScreenKit: the stub server, the saved region, the device's position, opening screens. */
final class PlannerSupport {

    private static final List<ActivityController<?>> started = new ArrayList<>();

    private PlannerSupport() {
    }

    static void server() throws Exception {
        StubServer.start();
    }

    /** Saves the region the way the region picker does (fno -1 clears it). */
    static void region(int fno, String name) {
        PreferenceManager prefs = PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
        prefs.save("KEY_SELECT_PLANNER", fno);
        prefs.save("KEY_SELECT_PLANNER_NAME", name);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        if (intent == null) intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        // A device has been up for a while: taps the screen makes while opening pass the app's double-tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    /** Starts the screen opened last again the way a single-top start reaches it. */
    static void startAgain(Intent intent) {
        started.get(started.size() - 1).newIntent(intent);
        idle();
    }

    /** Leaves the screen opened last and comes back to it. */
    static void leaveAndReturn() {
        started.get(started.size() - 1).pause().stop().restart().start().resume();
        idle();
    }

    /** Closes what the test opened, so no screen of it stays on the shared event bus, and logs out. */
    static void closeAll() {
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
        started.clear();
        StubServer.user = null;
        ((MapApplicaiton) RuntimeEnvironment.getApplication()).setAuthId("");
    }

    static boolean shows(Activity activity, String text) {
        return exact(activity.getWindow().getDecorView(), text) != null;
    }

    static boolean showsPart(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The activity the screen started last, or null. */
    static Intent nextActivity(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
