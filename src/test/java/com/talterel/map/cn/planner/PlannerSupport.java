package com.talterel.map.cn.planner;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talterel.map.cn.MapApplicaiton;
import com.talterel.map.cn.common.Preference;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.GpsInfo;
import com.talterel.map.cn.mypage.login.model.LoginResponse;
import com.talterel.stub.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the planner tests share: the stub server, the saved region, opening screens, finding texts and waiting. */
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

    /** Puts the device at lon, lat: location on, permission granted, a last known GPS fix. */
    static void location(double lon, double lat) throws ReflectiveOperationException {
        // The app's GPS singleton outlives a test: let it start again on this test's device.
        Field instance = GpsInfo.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(lon);
        fix.setLatitude(lat);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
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

    /** Logs traveler@example.com in on the stub server and in the app. */
    static void logIn() throws Exception {
        MapApplicaiton app = (MapApplicaiton) RuntimeEnvironment.getApplication();
        LoginResponse r = Net.getInstance().getMemberImpFactory(app)
                .LoginPost("traveler@example.com", "travel123", "", "robolectric", "cn").execute().body();
        assertNotNull(r);
        Preference.getInstance().setUserName(r.getName());
        app.setAuthId(r.getAuthId());
    }

    /** The first shown TextView under root whose text is text (or holds it, with part), or null. */
    static TextView findText(View root, String text, boolean part) {
        if (root instanceof TextView && root.isShown()) {
            String t = String.valueOf(((TextView) root).getText());
            if (part ? t.contains(text) : t.equals(text)) return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) root).getChildAt(i), text, part);
                if (t != null) return t;
            }
        }
        return null;
    }

    static TextView findText(View root, String text) {
        return findText(root, text, false);
    }

    static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    static boolean showsPart(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text, true) != null;
    }

    /** Taps v after the app's double-tap guard has passed. */
    static void click(View v) {
        assertNotNull(v);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        v.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until the condition holds or about ten seconds pass. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** The message of the alert shown last, or null. */
    static String alertMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || !dialog.isShowing() ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** The activity the screen started last, or null. */
    static Intent nextActivity(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
