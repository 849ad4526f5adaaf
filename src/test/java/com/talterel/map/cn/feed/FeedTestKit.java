package com.talterel.map.cn.feed;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.MapApplicaiton;
import com.talterel.map.cn.common.Preference;
import com.talterel.map.cn.common.permission.TedPermissionActivity;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.mypage.login.model.LoginResponse;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the feed tests: the member's login, waiting for replies, dialogs. */
public final class FeedTestKit {

    private FeedTestKit() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs the stub's member in through the app's LoginPost and keeps what the login page keeps. */
    public static String logIn() throws Exception {
        LoginResponse r = Net.getInstance().getMemberImpFactory(app())
                .LoginPost("traveler@example.com", "travel123", "", "test", "cn").execute().body();
        ((MapApplicaiton) app()).setAuthId(r.getAuthId());
        Preference.getInstance().setUserName(r.getName());
        return r.getAuthId();
    }

    public static void logOut() throws Exception {
        Net.getInstance().getMemberImpFactory(app()).LogoutPost("cn").execute();
        ((MapApplicaiton) app()).setAuthId("");
        Preference.getInstance().setUserName("");
    }

    /** Runs the main looper until the condition holds (network replies come back on it). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 6000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Waits until the app's loading spinner (the dialog shown last) is gone: its request came back. */
    public static void waitForReply() throws InterruptedException {
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> loading == null || !loading.isShowing());
    }

    /** Lets delayed work (debounced loads, animations) run. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The message of the alert shown last, or null when none is showing. */
    public static String alertMessage() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        if (d == null || !d.isShowing()) return null;
        TextView message = d.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Presses OK on the alert shown last. */
    public static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle(10);
    }

    /** The activity the app asked to start last (taken from the queue). */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Taps a view as a user would: the app's OnSingleClickListener drops a tap that comes within
     * 600 ms of the one before, so the clock first moves on.
     */
    public static void click(View v) {
        idle(700);
        v.performClick();
        idle(10);
    }

    /** The index-th row of a recycler view as its adapter draws it. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int index) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(index));
        adapter.bindViewHolder(holder, index);
        return holder.itemView;
    }

    /**
     * Grants what the editor asks for and runs the permission screen TedPermission started, which
     * reports the grant back to the screen that asked.
     */
    public static void grantPermissions() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent ask = nextStarted();
        assertEquals(TedPermissionActivity.class.getName(), ask.getComponent().getClassName());
        Robolectric.buildActivity(TedPermissionActivity.class, ask).setup();
        idle(10);
    }

    /** The device's position fix (GPS is a device: the test hands over its location). */
    public static void gpsAt(double lat, double lon) {
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
