/*
 * Tests GpsInfo, a process-wide singleton that, on startUsingGPS, reads the location providers,
 * keeps the last fix and sends a local broadcast with the gpslocationchanged action. Each test
 * clears the singleton, grants location permissions and registers a LocalBroadcastManager receiver
 * that collects those intents. With GPS on and a last known fix, exactly one broadcast is
 * expected, marked usable and carrying the fix; with both providers off, one broadcast marked
 * unusable.
 */
package com.talterel.map.cn.common.util;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GpsInfoTest {

    /**
     * Filled by the receiver registered in setUp, in the order the broadcasts are delivered.
     */
    private final List<Intent> received = new ArrayList<>();
    private Application app;
    private ShadowLocationManager locationManager;

    @Before
    public void setUp() throws Exception {
        // The singleton outlives the application of an earlier test.
        ReflectionHelpers.setStaticField(GpsInfo.class, "sInstance", null);

        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The shadow lets each test set provider states and last known fixes before GpsInfo reads
        // them.
        locationManager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("com.talterel.map.cn.gpslocationchanged"));
    }

    @Test
    public void fixIsKeptAndBroadcastLocally() {
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Only GPS is on, so the kept position must come from the GPS last known fix.
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(37.5665);
        fix.setLongitude(126.978);
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        GpsInfo gps = GpsInfo.getInstance(app);
        gps.startUsingGPS();
        // LocalBroadcastManager delivers through the main looper, so the receiver gets the
        // broadcast only after idling.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(gps.isGpsService());
        assertEquals(37.5665, gps.getLatitude(), 1e-9);
        assertEquals(126.978, gps.getLongitude(), 1e-9);
        assertEquals(1, received.size());
        // The default is false, so a missing extra fails the check.
        assertTrue(received.get(0).getBooleanExtra("gps_useable", false));
        Location sent = received.get(0).getParcelableExtra("gps_location");
        assertEquals(37.5665, sent.getLatitude(), 1e-9);
        // Pairs with the startUsingGPS call above on the shared singleton.
        gps.stopUsingGPS();
    }

    @Test
    public void providersOffIsBroadcastAsUnusable() {
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        GpsInfo gps = GpsInfo.getInstance(app);
        gps.startUsingGPS();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(gps.isGpsService());
        assertEquals(1, received.size());
        // The default is true, so only an explicit false passes.
        assertFalse(received.get(0).getBooleanExtra("gps_useable", true));
    }
}
