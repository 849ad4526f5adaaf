/*
 * Opens HomeMapActivity with an intent holding three PoiInfo places and a title, then checks the
 * fragment's markers and its bottom card. open builds the places with place and starts the
 * activity. It runs the main looper past the delayed framing and keeps the fragment and its root
 * view for both tests. Both tests read the fragment's mPoiItems. The tap test relies on a marker's
 * index in that list matching the page it opens in the view pager.
 */
package com.talterel.map.cn.home;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dalmelio.lib.core.map.LbspMapOverlayViewItem;
import com.dalmelio.lib.core.map.LbspMapView;
import com.talterel.map.cn.R;
import com.talterel.map.cn.home.model.PoiInfo;
import com.talterel.stub.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A list of places opened on the map (HomeMapActivity, as the feed and planner screens do). */
@RunWith(RobolectricTestRunner.class)
public class HomeMapFragmentTest {

    private HomeMapFragment fragment;
    private View root;

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    /**
     * Builds a PoiInfo the way the intent extra carries it, with the coordinates passed as strings
     * to setLocX and setLocY.
     */
    private static PoiInfo place(int dseq, String index, String name, String x, String y) {
        PoiInfo poi = new PoiInfo();
        poi.setDseq(dseq);
        poi.setIndex(index);
        poi.setCnName(name);
        poi.setLocX(x);
        poi.setLocY(y);
        return poi;
    }

    @Before
    public void open() {
        // The map library must be initialised before the activity inflates its map view.
        assertTrue(LbspMapView.initMapViewInstance(RuntimeEnvironment.getApplication(), null, null, 1, null));
        ArrayList<PoiInfo> list = new ArrayList<>();
        list.add(place(1005, "1", "明洞圣堂", "310728.3", "551714.1"));
        list.add(place(1009, "2", "明洞购物街", "310581.3", "551762.3"));
        list.add(place(2004, "3", "宜必思大使明洞酒店", "310481.8", "551552.5"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeMapActivity.class);
        intent.putParcelableArrayListExtra("arg_poi_data", list);
        intent.putExtra("arg_title_data", "明洞");
        HomeMapActivity activity = Robolectric.buildActivity(HomeMapActivity.class, intent).setup().get();
        // the list is framed 300 ms later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // Every later lookup uses the fragment's own view as its root, found under R.id.fragment.
        fragment = (HomeMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        root = fragment.getView();
    }

    @Test
    public void resultListBecomesMarkers() {
        LbspMapView mapView = root.findViewById(R.id.map_view);
        // Each of the three places becomes one marker item. The loop checks that each item is
        // registered on the map under the fragment's POI layer group with its own id; assertSame
        // compares identity, not equality.
        assertEquals(3, fragment.mPoiItems.size());
        for (LbspMapOverlayViewItem item : fragment.mPoiItems) {
            assertSame(item, mapView.getOverlayItem(HomeMapFragment.POI_OVERLAY_LAYER_GROUP_ID, item.getItemId()));
        }
        // no card until a marker is tapped
        assertEquals(View.GONE, root.findViewById(R.id.home_bottom_menu_poi).getVisibility());
    }

    @Test
    public void tapOnMarkerOpensItsCard() {
        LbspMapView mapView = root.findViewById(R.id.map_view);
        // Projects the third marker's coordinate on map view 0 to the point the touches will hit.
        PointF onMarker = mapView.coordToScreen(0, fragment.mPoiItems.get(2).getCoordPoint());
        assertNotNull(onMarker);

        long now = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, onMarker.x, onMarker.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, onMarker.x, onMarker.y, 0));
        // Runs the queued main-looper work so the tap's handling has updated the card before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, root.findViewById(R.id.home_bottom_menu_poi).getVisibility());
        // The pager shows page 2, the same index as the tapped marker.
        assertEquals(2, ((ViewPager) root.findViewById(R.id.view_home_map_viewpager)).getCurrentItem());
    }
}
