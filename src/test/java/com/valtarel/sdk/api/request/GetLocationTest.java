/*
 * Checks that a location request made with the GPS and network providers both disabled leaves no
 * live thread named "GetLocation:request". Each new thread of that name is joined for up to two
 * seconds, and the ones still alive are then compared with those that were alive before the
 * request.
 */
package com.valtarel.sdk.api.request;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GetLocationTest {

    /** With the providers off nothing is requested, and the request's thread ends. */
    @Test
    public void requestWithProvidersOffEndsItsThread() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowLocationManager locationManager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Set<Thread> before = threads();

        new GetLocation(app).request();
        for (Thread thread : threads()) {
            if (!before.contains(thread)) {
                // A thread still running after two seconds stays in the later snapshot and fails
                // the assertion, rather than hanging the test.
                thread.join(2000);
            }
        }

        Set<Thread> left = threads();
        left.removeAll(before);
        assertEquals(0, left.size());
    }

    /**
     * Thread.getAllStackTraces lists only live threads, so a thread that has ended is missing here
     * and the leftover set shrinks to zero.
     */
    private static Set<Thread> threads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> "GetLocation:request".equals(t.getName())).collect(Collectors.toSet());
    }
}
