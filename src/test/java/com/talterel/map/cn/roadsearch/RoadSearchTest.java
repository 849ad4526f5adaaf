/*
 * Tests setting up a route on the route search screen before any result: picking the start by
 * keyword, taking the device position as start, swapping the points, the member's hotels and
 * reservations, the tab banners and a blank keyword. The screen is opened through
 * RoadSupport.open, either empty or with the cathedral as end, and its parts are found by fragment
 * tag. With both points set, picking a start opens the subway route by itself. StubServer hit
 * counts show which endpoints were called, and ScreenKit.closeAll runs after each test.
 */
package com.talterel.map.cn.roadsearch;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.permission.TedPermissionActivity;
import com.talterel.map.cn.roadsearch.activity.RoadSearchActivity;
import com.talterel.map.cn.roadsearch.fragment.RoadSearchFragment;
import com.talterel.map.cn.roadsearch.fragment.RoadSearchListFragment;
import com.talterel.map.cn.roadsearch.fragment.RoadSearchResultFragment;
import com.talterel.map.cn.roadsearch.fragment.RoadSearchRouteFragment;
import com.talterel.stub.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


import static com.talterel.map.cn.ScreenKit.alert;
import static com.talterel.map.cn.ScreenKit.closeAll;
import static com.talterel.map.cn.ScreenKit.location;
import static com.talterel.map.cn.ScreenKit.logIn;
import static com.talterel.map.cn.ScreenKit.waitFor;
import static com.talterel.map.cn.roadsearch.RoadSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Setting up a route: the start and end pickers, my location, swap, my hotels and the banners. */
@RunWith(RobolectricTestRunner.class)
public class RoadSearchTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class; the tests also read its per-endpoint hit counts.
        StubServer.start();
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void startPickedByKeywordOpensTheSubwayRoute() throws Exception {
        // Opened as a place's route button does, with the cathedral as the end.
        RoadSearchActivity activity = open(cathedral(), null);
        View screen = fragment(activity, RoadSearchFragment.TAG).getView();
        assertEquals(CATHEDRAL, text(screen, R.id.road_end_text));

        click(screen, R.id.road_start_text);
        View picker = fragment(activity, RoadSearchListFragment.TAG).getView();
        ((EditText) picker.findViewById(R.id.myhotel_bar_edit)).setText(PALACE);
        click(picker, R.id.myhotel_bar_icon);

        RecyclerView results = fragment(activity, RoadSearchResultFragment.TAG).getView().findViewById(R.id.search_result_recycler_view);
        // More than one row must arrive, since row 1 is the one tapped.
        assertTrue(waitFor(() -> results.getAdapter().getItemCount() > 1));
        clickRow(results, 1, R.id.search_result_road_parent);

        // Both points are set, so the route opens by itself on the subway tab.
        assertTrue(waitFor(() -> fragment(activity, RoadSearchRouteFragment.TAG) != null));
        View route = fragment(activity, RoadSearchRouteFragment.TAG).getView();
        View subway = route.findViewById(R.id.route_search_result_list_desc_subway);
        // A stop count ending in 站 shows the subway result has been filled in.
        assertTrue(waitFor(() -> text(subway, R.id.route_search_result_desc_route_count).endsWith("站")));
        assertEquals(PALACE, text(route, R.id.start_item_title));
        assertEquals(CATHEDRAL, text(route, R.id.end_item_title));
        // The search screen behind the route takes the picked start too.
        assertEquals(PALACE, text(screen, R.id.road_start_text));
    }

    @Test
    public void myLocationBecomesTheNearestNode() throws Exception {
        location(126.9771, 37.5658);     // a few metres from City Hall station
        Application app = RuntimeEnvironment.getApplication();

        RoadSearchActivity activity = open(null, null);
        View screen = fragment(activity, RoadSearchFragment.TAG).getView();
        // The GPS button asks for location permission by starting an activity.
        click(screen, R.id.road_start_gps_img);
        Intent ask = shadowOf(app).getNextStartedActivity();
        // That start is only recorded; building and setting up the permission activity from its
        // intent runs it, after which the start must read the nearest station's name.
        Robolectric.buildActivity(TedPermissionActivity.class, ask).setup();

        assertTrue(waitFor(() -> text(screen, R.id.road_start_text).equals("市厅站")));
    }

    @Test
    public void swapMovesTheEndToTheStartAndTheSearchNeedsBoth() {
        RoadSearchActivity activity = open(cathedral(), null);
        View screen = fragment(activity, RoadSearchFragment.TAG).getView();
        // With only an end set, the search button is disabled.
        assertFalse(screen.findViewById(R.id.road_search_img).isEnabled());

        // Swap moves the end to the start and leaves the end empty; with still one point, the
        // button stays disabled.
        click(screen, R.id.road_change_img);

        assertEquals(CATHEDRAL, text(screen, R.id.road_start_text));
        assertEquals("", text(screen, R.id.road_end_text));
        assertFalse(screen.findViewById(R.id.road_search_img).isEnabled());
    }

    @Test
    public void myHotelsListTheMembersHotelsAndReservations() throws Exception {
        // The hotel list needs a logged-in member.
        logIn();
        RoadSearchActivity activity = open(null, null);
        View screen = fragment(activity, RoadSearchFragment.TAG).getView();

        RecyclerView hotels = screen.findViewById(R.id.road_myhotel_recyclerview);
        assertTrue(waitFor(() -> hotels.getAdapter().getItemCount() > 0));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.myhotel_parent).getVisibility());
        // The reservations endpoint must have been asked as well.
        assertTrue(StubServer.hits.containsKey("jsp/api/myYoYaku.jsp"));
    }

    @Test
    public void aReturnListsEachReservationOnce() throws Exception {
        logIn();
        ((List<?>) StubServer.user.get("myHotels")).clear();
        // Built here instead of with open, because the test needs the controller to pause and
        // resume; the finally block tears it down whether the assertions pass or not.
        ActivityController<RoadSearchActivity> controller = Robolectric.buildActivity(RoadSearchActivity.class).setup();
        try {
            View screen = fragment(controller.get(), RoadSearchFragment.TAG).getView();
            RecyclerView hotels = screen.findViewById(R.id.road_myhotel_recyclerview);
            View parent = screen.findViewById(R.id.myhotel_parent);
            assertTrue(waitFor(() -> hotels.getAdapter().getItemCount() == 1 && parent.getVisibility() == View.VISIBLE));
            // Reservation request count before the return, so the next request can be counted on
            // top of it.
            int asked = StubServer.hits.get("jsp/api/myYoYaku.jsp");

            // Pause then resume is how a return to the screen reaches the activity.
            controller.pause().resume();

            // The reservations are asked for once the hotels came back, and shown on their reply.
            assertTrue(waitFor(() -> StubServer.hits.get("jsp/api/myYoYaku.jsp") == asked + 1 && parent.getVisibility() == View.VISIBLE));
            // Still one row after the reply: the reservation was not listed a second time.
            assertEquals(1, hotels.getAdapter().getItemCount());
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void withoutLoginNoHotelsAreAskedFor() {
        // The counter is cleared so a request from an earlier test cannot count here.
        StubServer.hits.remove("jsp/api/myHotelList.jsp");
        RoadSearchActivity activity = open(null, null);
        View screen = fragment(activity, RoadSearchFragment.TAG).getView();

        // Checked at once: with no member the hotel section is hidden and the hotel list was never
        // requested.
        assertEquals(View.GONE, screen.findViewById(R.id.myhotel_parent).getVisibility());
        assertFalse(StubServer.hits.containsKey("jsp/api/myHotelList.jsp"));
    }

    @Test
    public void eachTabShowsItsBanners() throws Exception {
        RoadSearchActivity activity = open(null, null);
        View screen = fragment(activity, RoadSearchFragment.TAG).getView();
        // The banner container inside the subway tab's menu.
        View subwayBanners = screen.findViewById(R.id.search_load_menu).findViewById(R.id.search_result_notic_parent);
        assertTrue(waitFor(() -> subwayBanners.getVisibility() == View.VISIBLE));

        // menu_4 switches to the guide tab, which has its own banner container.
        click(screen, R.id.menu_4_parent);
        View guide = screen.findViewById(R.id.search_load_menu_guide);
        assertEquals(View.VISIBLE, guide.getVisibility());
        assertTrue(waitFor(() -> guide.findViewById(R.id.search_result_notic_parent).getVisibility() == View.VISIBLE));
    }

    @Test
    public void aBlankKeywordIsRefused() {
        RoadSearchActivity activity = open(null, null);
        click(fragment(activity, RoadSearchFragment.TAG).getView(), R.id.road_end_text);
        Fragment picker = fragment(activity, RoadSearchListFragment.TAG);
        EditText edit = picker.getView().findViewById(R.id.myhotel_bar_edit);
        // Only spaces, which count as a blank keyword.
        edit.setText("   ");
        click(picker.getView(), R.id.myhotel_bar_icon);

        // The blank keyword brings the input-keyword alert, and the field is emptied.
        assertEquals(activity.getString(R.string.string_input_keyword), alert());
        assertEquals("", edit.getText().toString());
    }
}
