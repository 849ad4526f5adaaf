/*
 * Checks the bus line detail screen, opened the way a shared link opens it by passing the line id
 * in the ARG_LINK_DATA extra. One test waits for the route table to fill, scrolls to a stop, taps
 * the toolbar map button and expects the home map fragment on top. The other expects an alert for
 * a line id the server does not know. StubServer is started once for the class, before either
 * test, and both tests depend on its replies.
 */
package com.talterel.map.cn.search;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.ScreenKit;
import com.talterel.map.cn.home.HomeMapFragment;
import com.talterel.map.cn.search.activity.BusInfoDetailActivity;
import com.talterel.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BusInfoTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    /** The table as a shared link …/airbus/<id> opens it through the home screen. */
    private static FragmentActivity open(String busId) {
        // The id travels as link data, not as a typed extra; setup() takes the activity through
        // create, start and resume before the test reads its views.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusInfoDetailActivity.class).putExtra("ARG_LINK_DATA", busId);
        return Robolectric.buildActivity(BusInfoDetailActivity.class, intent).setup().get();
    }

    @Test
    public void theRouteTableListsTheStopsAndShowsThemOnTheMap() throws Exception {
        FragmentActivity a = open("6015");
        RecyclerView table = a.findViewById(R.id.bus_info_detail_recycler_view);
        // The table only counts as loaded when it holds at least two rows. waitFor returns whether
        // the condition came true, so assertTrue fails the test when it never does.
        assertTrue(ScreenKit.waitFor(() -> table.getAdapter().getItemCount() > 1));
        // Ui.scrollTo moves one row at a time and returns false if no row ever shows the stop
        // name.
        assertTrue(Ui.scrollTo(table, "首尔站"));
        ScreenKit.pause();
        // Ui.top picks the last added fragment that has a view, so the map button is taken from
        // the screen in front.
        Ui.menu(Ui.top(a), R.id.map_btn);
        assertTrue(ScreenKit.waitFor(() -> Ui.top(a) instanceof HomeMapFragment));
    }

    @Test
    public void anUnknownBusIsRefused() throws Exception {
        open("9999");
        // The alert text must match exactly, with no extra wording.
        assertTrue(ScreenKit.waitFor(() -> "找不到这条线路。".equals(ScreenKit.alert())));
    }
}
