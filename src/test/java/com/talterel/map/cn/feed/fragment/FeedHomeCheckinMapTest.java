/*
 * Drives the feed home's check-in map tab in Robolectric against the stub server. It steps through
 * three zoom levels of markers (region, sub-area and place) and ends by opening a place's posts.
 * The helpers share the fragment and map view fields that the test sets. markers waits for the
 * fragment to swap in a new photo list and for the map's coordinate points to grow by that list's
 * size. marker picks the first photo that matches a predicate. tap sends a down and up touch at a
 * photo's projected screen point. The controller is built inside the test, and close tears it down
 * after each test.
 */
package com.talterel.map.cn.feed.fragment;

import android.content.Intent;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.dalmelio.lib.core.map.LbspMapView;
import com.dalmelio.lib.core.point.LbspCoordPoint;
import com.talterel.map.cn.R;
import com.talterel.map.cn.feed.activity.FeedHomeActivity;
import com.talterel.map.cn.feed.activity.FeedListCheckinGatherActivity;
import com.talterel.map.cn.feed.model.FeedList;
import com.talterel.map.cn.feed.model.FeedPhoto;
import com.talterel.stub.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static com.talterel.map.cn.ScreenKit.app;
import static com.talterel.map.cn.ScreenKit.click;
import static com.talterel.map.cn.ScreenKit.idle;
import static com.talterel.map.cn.ScreenKit.pause;
import static com.talterel.map.cn.ScreenKit.waitFor;
import static com.talterel.map.cn.feed.FeedTestKit.nextStarted;
import static com.talterel.map.cn.feed.FeedTestKit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The check-in map tab of the feed home — region, sub-area and place markers. */
@RunWith(RobolectricTestRunner.class)
public class FeedHomeCheckinMapTest {

    private ActivityController<FeedHomeActivity> controller;
    private FeedHomeCheckinMapFragment map;
    private LbspMapView mapView;

    /**
     * Starts the stub server once for the class, before any activity makes requests.
     */
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /**
     * Returns the first photo in the fragment's current marker list that matches the predicate, or
     * null if none does.
     */
    private FeedPhoto marker(java.util.function.Predicate<FeedPhoto> which) {
        for (FeedPhoto p : map.mMapPhotoList) {
            if (which.test(p)) return p;
        }
        return null;
    }

    /** Waits for a new marker list and for its markers on the map (they come after their photos). */
    private List<FeedPhoto> markers(List<FeedPhoto> before) throws Exception {
        // Counts the points already placed before the new list arrives, so the second wait
        // measures only growth: with 5 points placed and a new list of 3 photos, it waits for at
        // least 8.
        int placed = map.mMapPhotoCoordPoints.size();
        // The comparison is by identity, so a list counts as new only if it is a different object
        // from before; passing null accepts the first list loaded.
        assertTrue(waitFor(() -> map.mMapPhotoList != null && map.mMapPhotoList != before));
        List<FeedPhoto> now = map.mMapPhotoList;
        assertTrue(waitFor(() -> map.mMapPhotoCoordPoints.size() >= placed + now.size()));
        return now;
    }

    /**
     * Projects the photo's location to screen coordinates on map view 0, then dispatches a down
     * and, 50 ms later, an up at the same point, which the map receives as a tap on the marker
     * there.
     */
    private void tap(FeedPhoto marker) {
        PointF at = mapView.coordToScreen(0, new LbspCoordPoint(new double[]{marker.getLocX(), marker.getLocY()}));
        assertNotNull(at);
        long now = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
    }

    @Test
    public void markersZoomInFromRegionToSubAreaToPlaceAndOpenThePlacesPosts() throws Exception {
        // Initialises the map library before any activity inflates a map view; the assertion stops
        // the test at once if that fails.
        assertTrue(LbspMapView.initMapViewInstance(app(), null, null, 1, null));
        pause();
        controller = Robolectric.buildActivity(FeedHomeActivity.class, new Intent(app(), FeedHomeActivity.class)).setup();
        FeedHomeActivity activity = controller.get();
        // Switches the home screen to the check-in map tab; the idle below lets the child fragment
        // transaction run before the child is looked up.
        click(activity.findViewById(R.id.feed_home_checkinmap));
        FeedHomeFragment home = (FeedHomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        idle();
        map = (FeedHomeCheckinMapFragment) home.getChildFragmentManager().findFragmentById(R.id.child_fragment);
        mapView = activity.findViewById(R.id.map_view);

        // At the first level every marker is a region: a positive fno and a dseq of 0.
        List<FeedPhoto> regions = markers(null);
        assertTrue(!regions.isEmpty());
        for (FeedPhoto p : regions) {
            assertTrue(p.getFno() > 0 && p.getDseq() == 0);
        }
        assertTrue(text(activity.findViewById(R.id.child_fragment), R.id.feed_home_checkin_map_text).length() > 0);

        // Tapping region 1 zooms to level 4 and replaces the list with sub-area markers, at least
        // one of which has a positive sno and still no dseq.
        tap(marker(p -> p.getFno() == 1));
        List<FeedPhoto> subAreas = markers(regions);
        assertEquals(4, mapView.getViewLevel(0));
        FeedPhoto subArea = marker(p -> p.getSno() > 0);
        assertNotNull(subArea);
        assertEquals(0, subArea.getDseq());

        // A sub-area tap zooms further, to level 10.
        tap(subArea);
        List<FeedPhoto> closer = markers(subAreas);
        assertEquals(10, mapView.getViewLevel(0));

        // the user pans to just south of Gyeongbokgung (the request leaves out the bottom 100 px):
        // its posts become one place marker
        mapView.moveToTargetCoord(0, new LbspCoordPoint(new double[]{309840.7, 553435.2}), false);
        // Panning alone brings a new list; the result is not kept because marker reads the
        // fragment's field directly.
        markers(closer);
        FeedPhoto place = marker(p -> p.getDseq() == 1001);
        assertNotNull(place);

        // Tapping a place marker starts the gather activity with a FeedList carrying the same dseq
        // and the place's cnName as its location.
        tap(place);
        Intent posts = nextStarted();
        assertEquals(FeedListCheckinGatherActivity.class.getName(), posts.getComponent().getClassName());
        FeedList data = posts.getParcelableExtra(FeedListCheckinGatherActivity.ARG_FEED_CHECKIN_DATA);
        assertEquals(place.getDseq(), data.getDseq());
        assertEquals(place.getCnName(), data.getLocation());
    }
}
