/*
 * Feeds ACTION_VIEW links to MainActivity, first at launch and then through newIntent. For each
 * link it checks which activity is started and what ARG_LINK_DATA that activity receives. The
 * three cases differ: a search link passes only the path after the host, a route link passes the
 * whole link, and an airbus link passes only the last segment. The map library is initialised
 * before each test, ahead of building MainActivity.
 */
package com.talterel.map.cn.home;

import android.content.Intent;
import android.net.Uri;

import com.dalmelio.lib.core.map.LbspMapView;
import com.talterel.map.cn.roadsearch.activity.RoadSearchActivity;
import com.talterel.map.cn.search.activity.BusInfoDetailActivity;
import com.talterel.map.cn.search.activity.SearchActivity;
import com.talterel.stub.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A shared link reaches its screen in the form that screen parses. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityLinkTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Before
    public void map() {
        assertTrue(LbspMapView.initMapViewInstance(RuntimeEnvironment.getApplication(), null, null, 1, null));
    }

    /**
     * Delivers the link as a new intent to the running activity and returns the next activity it
     * started, or null if it started none.
     */
    private static Intent open(ActivityController<MainActivity> main, String link) {
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        return shadowOf(main.get()).getNextStartedActivity();
    }

    @Test
    public void linkReachesItsScreen() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://map.example/ssearch/%E6%98%8E%E6%B4%9E"))).setup();
        // The launch intent's link is handled during setup, so the search screen has already been
        // started here.
        Intent search = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The percent-encoding is kept exactly as it appears in the link.
        assertEquals("ssearch/%E6%98%8E%E6%B4%9E", search.getStringExtra("ARG_LINK_DATA"));

        // The query parameters stay part of the string passed on, because route links are
        // forwarded whole.
        String route = "https://map.example/sroute/309904/552058/310581/551762?n1=A&n2=B";
        Intent road = open(main, route);
        assertEquals(RoadSearchActivity.class.getName(), road.getComponent().getClassName());
        assertEquals(route, road.getStringExtra("ARG_LINK_DATA"));

        Intent bus = open(main, "https://map.example/airbus/6015");
        assertEquals(BusInfoDetailActivity.class.getName(), bus.getComponent().getClassName());
        assertEquals("6015", bus.getStringExtra("ARG_LINK_DATA"));
        // its notice dialog's image may load later: a closed screen lets it go
        main.pause().stop().destroy();
    }
}
