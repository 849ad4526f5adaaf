/*
 * Exercises the map view under Robolectric, using image markers in one overlay group. setUp must
 * initialise the map instance before any view is built and then adds group 7; tearDown destroys
 * the overlays so that no test sees another test's items. Tests add a 40-by-40 bitmap marker at a
 * fixed coordinate, move view 0 onto it, turn the coordinate into a screen point and send down and
 * up touch events there. Any click is recorded in the clicked field. Further tests cover pausing
 * and resuming, and map-level callbacks after the view is detached and attached again.
 */
package com.dalmelio.lib.core.map;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.dalmelio.lib.core.point.LbspCoordPoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LbspMapViewTest {

    private static final int GROUP = 7;

    private Application app;
    private LbspMapView mapView;
    private LbspCoordPoint cityHall;
    /**
     * Set by each marker's click listener; null means no click was reported.
     */
    private LbspMapOverlayImageItem clicked;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The view constructor on the next line relies on this static setup having succeeded.
        assertTrue(LbspMapView.initMapViewInstance(app, null, null, 1, null));
        mapView = new LbspMapView(app);
        cityHall = new LbspCoordPoint(126.9780, 37.5665);
        mapView.addOverlayLayerGroup(GROUP, true, 0, 12);
    }

    @After
    public void tearDown() {
        mapView.destroyOverlay();
    }

    @Test
    public void overlayItemIsAddedFoundAndDeleted() {
        LbspMapOverlayImageItem item = marker(cityHall);

        assertTrue(mapView.addOverlayItem(app, GROUP, item));
        assertSame(item, mapView.getOverlayItem(GROUP, item.getItemId()));
        // one id belongs to one item only
        assertFalse(mapView.addOverlayItem(app, GROUP, item));
        // A fresh marker is offered to group GROUP + 1, which setUp never created, and the add
        // must still return false.
        assertFalse(mapView.addOverlayItem(app, GROUP + 1, marker(cityHall)));

        assertTrue(mapView.deleteOverlayItem(GROUP, item.getItemId()));
        assertNull(mapView.getOverlayItem(GROUP, item.getItemId()));
    }

    @Test
    public void tapOnItemClicksIt() {
        LbspMapOverlayImageItem item = marker(cityHall);
        assertTrue(mapView.addOverlayItem(app, GROUP, item));
        // Centring view 0 on the marker makes the projected point fall on the screen.
        assertTrue(mapView.moveToTargetCoord(0, cityHall, false));
        PointF onItem = mapView.coordToScreen(0, cityHall);

        // 5 px right and 5 px up stays inside the 40-by-40 bitmap centred on the point, so the
        // marker is hit; 100 px away lands outside it.
        tap(onItem.x + 5, onItem.y - 5);
        assertSame(item, clicked);

        // Reset so that a value left by the first tap cannot pass the miss check.
        clicked = null;
        tap(onItem.x + 100, onItem.y + 100);
        assertNull(clicked);
    }

    @Test
    public void pausedViewHidesItsGroupsFromTaps() {
        LbspMapOverlayImageItem item = marker(cityHall);
        mapView.addOverlayItem(app, GROUP, item);
        mapView.moveToTargetCoord(0, cityHall, false);
        PointF onItem = mapView.coordToScreen(0, cityHall);

        // While the view is paused, a tap on the marker reports nothing; after onResume the same
        // tap clicks it.
        mapView.onPause(false);
        tap(onItem.x, onItem.y);
        assertNull(clicked);

        mapView.onResume();
        tap(onItem.x, onItem.y);
        assertSame(item, clicked);
    }

    @Test
    public void viewAttachedAgainStillReportsTheMapLevel() {
        // An array lets the anonymous callback write the level; -1 remains if no level update
        // arrives.
        final int[] level = {-1};
        mapView.setOnUpdateMapStateCallback(new LbspMapView.OnUpdateMapStateCallback() {
            @Override
            public void onUpdateMapLevel(int viewIndex, int newLevel) {
                level[0] = newLevel;
            }

            @Override
            public void onUpdateAngle(int viewIndex, int angle) {
            }

            @Override
            public void onUpdateTiltAngle(int viewIndex, int angle) {
            }

            @Override
            public void onUpdateCoord(int viewIndex, LbspCoordPoint coordPoint) {
            }
        });
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // Adding, removing and adding again reproduces a view that is detached and reattached
        // before use.
        parent.addView(mapView);
        parent.removeView(mapView);
        parent.addView(mapView);
        mapView.onResume();

        // Picks a level that differs from the current one, for example 8 when the view is at 9, so
        // the change must be reported.
        int target = mapView.getViewLevel(0) == 9 ? 8 : 9;
        mapView.setViewLevel(0, LbspMapConstant.ZoomType.ZOOM_CUSTOM, target, false);
        // Runs the tasks posted on the main looper so the level callback has fired before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(target, level[0]);
    }

    private LbspMapOverlayImageItem marker(LbspCoordPoint coord) {
        // A 40-by-40 ARGB_8888 bitmap, centred on coord by ITEM_POSITION_CENTER.
        LbspMapOverlayBitmapItem item = new LbspMapOverlayBitmapItem(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888),
                coord, null, LbspMapOverlayImageItem.ITEM_POSITION_CENTER);
        item.setOnClickOverlayItemListener(new LbspMapOverlayImageItem.OnClickOverlayItemListener() {
            @Override
            public boolean onClickOverlayItem(LbspMapOverlayImageItem imageItem, int x, int y) {
                // Returning true reports the click as handled.
                clicked = imageItem;
                return true;
            }
        });
        return item;
    }

    private void tap(float x, float y) {
        // Down and up at one point, 50 ms apart, form a short tap; both events are recycled after
        // the view has handled them.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        mapView.onTouchEvent(down);
        mapView.onTouchEvent(up);
        down.recycle();
        up.recycle();
    }
}
