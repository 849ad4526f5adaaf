package com.talterel.map.cn;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talterel.map.cn.common.Preference;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.GpsInfo;
import com.talterel.map.cn.mypage.login.model.LoginResponse;
import com.talterel.stub.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the screen tests share: the test member's login, screens, taps as a user makes them, shown texts, alerts and waiting. */
public final class ScreenKit {

    private static final List<ActivityController<?>> started = new ArrayList<>();

    private ScreenKit() {
    }

    public static MapApplicaiton app() {
        return (MapApplicaiton) RuntimeEnvironment.getApplication();
    }

    /** Logs traveler@example.com in on the stub server and in the app (saved places 1001, 1005, 1009 in Seoul). */
    public static void logIn() throws Exception {
        LoginResponse r = Net.getInstance().getMemberImpFactory(app())
                .LoginPost("traveler@example.com", "travel123", "", "robolectric", "cn").execute().body();
        assertNotNull(r);
        Preference.getInstance().setUserName(r.getName());
        app().setAuthId(r.getAuthId());
        app().setGender(r.getGender());
        app().setMyjourneyCount(r.getMyJourneyCount());
    }

    /** Opens an activity of type with intent (or none) up to resumed; {@link #closeAll()} ends it. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        if (intent == null) intent = new Intent(app(), type);
        intent.setClass(app(), type);
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    /** Ends what {@link #open} opened, so no screen of it stays on the shared event bus, and logs out on the server. */
    public static void closeAll() {
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
        started.clear();
        StubServer.user = null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Lets time pass as between a user's taps: the app drops a tap within 600 ms of the one before (OnSingleClickListener). */
    public static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    /** Runs the main looper (its clock too) until the condition holds; false after 250 steps (25 s of its clock, 10 s or more here). */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(40);
        }
        return false;
    }

    /** Taps v as a user does, a moment after the last tap. */
    public static void click(View v) {
        assertNotNull(v);
        pause();
        v.performClick();
        idle();
    }

    /** Taps the row or button that shows exactly text: the nearest view up from it that listens for clicks. */
    public static void tap(View root, String text) {
        View v = exact(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) throw new AssertionError("nothing to tap shows " + text);
        click(v);
    }

    /** The first shown TextView under root whose text contains text, or null. */
    public static TextView find(View root, String text) {
        return find(root, text, false);
    }

    /** The first shown TextView under root whose text is exactly text, or null. */
    public static TextView exact(View root, String text) {
        return find(root, text, true);
    }

    private static TextView find(View root, String text, boolean exact) {
        if (root == null || !root.isShown()) return null;
        if (root instanceof TextView) {
            String shown = ((TextView) root).getText().toString();
            if (exact ? shown.equals(text) : shown.contains(text)) return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text, exact);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The message of the alert showing now, or null. */
    public static String alert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || !dialog.isShowing() ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Presses OK on the alert showing now. */
    public static void confirm() {
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Puts the device at lon, lat: location on and allowed, a last known GPS fix, a new GpsInfo. */
    public static void location(double lon, double lat) {
        // The app's GPS singleton outlives a test: let it start again on this test's device.
        ReflectionHelpers.setStaticField(GpsInfo.class, "sInstance", null);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager lm = shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE));
        lm.setLocationEnabled(true);
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(lon);
        fix.setLatitude(lat);
        lm.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }
}
