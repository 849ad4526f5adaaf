/*
 * Tests LbspCoordPoint conversions between WGS84 degrees, Katech and world coordinates. They also
 * cover ground distance and angle between points, rejection of points outside the service area,
 * and carrying a route point inside an Intent.
 */
package com.dalmelio.lib.core.point;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Runs on the native CommonLayer library (java.library.path). Robolectric's runner keeps the
 * library in the same class loader as the other tests.
 */
@RunWith(RobolectricTestRunner.class)
public class LbspCoordPointTest {

    private static final double CITY_HALL_LON = 126.9780;
    private static final double CITY_HALL_LAT = 37.5665;

    @Test
    public void gpsPointRoundTripsThroughKatechAndWorld() {
        LbspCoordPoint gps = new LbspCoordPoint(CITY_HALL_LON, CITY_HALL_LAT);
        assertTrue(gps.isValidCoord());

        // Each rebuilt point must land back on the original within the grid's rounding.
        LbspCoordPoint fromKatech = new LbspCoordPoint(gps.getKatechCoord());
        LbspCoordPoint fromWorld = new LbspCoordPoint(gps.getWorldCoordX(), gps.getWorldCoordY());

        // the WGS84 constructor goes through the SK grid (1/10000 degree)
        assertEquals(CITY_HALL_LON, fromKatech.getLongitude(), 1e-4);
        assertEquals(CITY_HALL_LAT, fromKatech.getLatitude(), 1e-4);
        assertTrue(fromKatech.equals(gps));
        // World coordinates convert back to Katech within half a unit on each axis.
        assertEquals(gps.getKatechCoordX(), fromWorld.getKatechCoordX(), 0.5);
        assertEquals(gps.getKatechCoordY(), fromWorld.getKatechCoordY(), 0.5);
    }

    @Test
    public void distanceAndAngleAreOnTheGround() {
        LbspCoordPoint seoul = new LbspCoordPoint(CITY_HALL_LON, CITY_HALL_LAT);
        LbspCoordPoint busan = new LbspCoordPoint(129.0756, 35.1796);

        // For these two cities, 325,000 within 3,000 matches the straight-line distance in meters.
        assertEquals(325_000, LbspCoordPoint.getDistance(seoul, busan), 3_000);
        // Busan lies south-east of Seoul, and the expected 144 ± 2 falls between 90 and 180.
        assertEquals(144, LbspCoordPoint.getAngle(seoul, busan), 2);
        // A null second point gives -1 instead of an exception.
        assertEquals(-1, LbspCoordPoint.getDistance(seoul, null), 0);
    }

    @Test
    public void pointOutsideTheServiceAreaIsInvalid() {
        LbspCoordPoint tokyo = new LbspCoordPoint(139.69, 35.69);

        assertFalse(tokyo.isValidCoord());
        // clone of an invalid point returns null, not a copy.
        assertNull(tokyo.clone());
        // The cast picks the int[] constructor; a null array gives an invalid point rather than an
        // exception.
        assertFalse(new LbspCoordPoint((int[]) null).isValidCoord());
    }

    @Test
    public void routePointInAnIntentCarriesNoFileDescriptor() {
        // the system refuses to start an activity with an intent that reports file descriptors
        LbspCoordPoint cityHall = new LbspCoordPoint(CITY_HALL_LON, CITY_HALL_LAT);
        Intent intent = new Intent().putExtra("start", new LbspRoutePoint("City Hall", "", "P1", cityHall));

        // hasFileDescriptors looks through the extras, so the route point put there must contain
        // none.
        assertFalse(intent.hasFileDescriptors());
    }
}
