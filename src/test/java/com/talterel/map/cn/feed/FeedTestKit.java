package com.talterel.map.cn.feed;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.common.Preference;
import com.talterel.map.cn.common.permission.TedPermissionActivity;
import com.talterel.map.cn.common.server.Net;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static com.talterel.map.cn.ScreenKit.app;
import static com.talterel.map.cn.ScreenKit.idle;
import static com.talterel.map.cn.ScreenKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps of the feed tests besides ScreenKit: logging out, waiting for replies, rows, permissions, the GPS fix. */
public final class FeedTestKit {

    private FeedTestKit() {
    }

    public static void logOut() throws Exception {
        Net.getInstance().getMemberImpFactory(app()).LogoutPost("cn").execute();
        app().setAuthId("");
        Preference.getInstance().setUserName("");
    }

    /** Waits until the app's loading spinner (the dialog shown last) is gone: its request came back. */
    public static void waitForReply() throws InterruptedException {
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(waitFor(() -> loading == null || !loading.isShowing()));
    }

    /** The activity the app asked to start last (taken from the queue). */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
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
        idle();
    }

    /** The device's position fix (GPS is a device: the test hands over its location) to a new GpsInfo. */
    public static void gpsAt(double lat, double lon) {
        ReflectionHelpers.setStaticField(com.talterel.map.cn.common.util.GpsInfo.class, "sInstance", null);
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
