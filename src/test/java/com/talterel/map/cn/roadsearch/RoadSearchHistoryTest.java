/*
 * Tests the second half of the route search pickers: the start picker's local route history and
 * the member's saved journey places. The history test searches a route from a shared link, then
 * stars the entry, reruns it and deletes it, checking the list kept in preferences under
 * SEARCH_ROUTE_HISTORY_KEYWORD after each step. The journey tests switch the picker to its
 * saved-places tab: a logged-in member picks a place as start while the end from the intent stays,
 * and a guest is sent to the login web page without a journey list request. Hit counts kept by
 * StubServer show which endpoints were called.
 */
package com.talterel.map.cn.roadsearch;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.map.cn.roadsearch.activity.RoadSearchActivity;
import com.talterel.map.cn.roadsearch.fragment.RoadSearchFragment;
import com.talterel.map.cn.roadsearch.fragment.RoadSearchListFragment;
import com.talterel.map.cn.roadsearch.fragment.RoadSearchRouteFragment;
import com.talterel.stub.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.talterel.map.cn.ScreenKit.closeAll;
import static com.talterel.map.cn.ScreenKit.idle;
import static com.talterel.map.cn.ScreenKit.logIn;
import static com.talterel.map.cn.ScreenKit.waitFor;
import static com.talterel.map.cn.roadsearch.RoadSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pickers' second half: the local route history and the member's saved journey places. */
@RunWith(RobolectricTestRunner.class)
public class RoadSearchHistoryTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class; the tests also read its per-endpoint hit counts.
        StubServer.start();
    }

    @After
    public void close() {
        closeAll();
    }

    /** Opens the start picker of the route search screen and returns its history and journey list. */
    private static RecyclerView openPicker(RoadSearchActivity activity) throws InterruptedException {
        // The picker fragment is looked up once, right after the click, so the click must already
        // have added it; only its list is waited for.
        click(fragment(activity, RoadSearchFragment.TAG).getView(), R.id.road_start_text);
        Fragment picker = fragment(activity, RoadSearchListFragment.TAG);
        assertTrue(waitFor(() -> picker.getView().findViewById(R.id.fav_list_recyclerview) != null));
        return picker.getView().findViewById(R.id.fav_list_recyclerview);
    }

    @Test
    public void aSearchedRouteIsKeptStarredRunAgainAndDeleted() throws Exception {
        RoadSearchActivity activity = open(null, "https://map.example/swalk/" + PALACE_XY + "/" + CATHEDRAL_XY
                + "?n1=" + PALACE + "&n2=" + CATHEDRAL);
        assertTrue(waitFor(() -> fragment(activity, RoadSearchRouteFragment.TAG) != null));
        // Popping the route result goes back to the search screen; idle runs the queued
        // main-thread work so the pop is finished before the picker opens.
        activity.getSupportFragmentManager().popBackStack();
        idle();

        RecyclerView history = openPicker(activity);
        // Exactly one entry: the route just searched was recorded in the history.
        assertTrue(waitFor(() -> history.getAdapter().getItemCount() == 1));
        clickRow(history, 0, R.id.road_search_star);
        // The star writes through to the history kept in preferences, where entry 0 must now be a
        // favourite.
        assertTrue(PreferenceManager.getInstance(activity).readRouteArrayList("SEARCH_ROUTE_HISTORY_KEYWORD").get(0).isFav());

        // Tapping the entry reruns the route: the result opens, the picker closes and the start is
        // the recorded one.
        clickRow(history, 0, R.id.road_search_item_parent);
        assertTrue(waitFor(() -> fragment(activity, RoadSearchRouteFragment.TAG) != null
                && fragment(activity, RoadSearchListFragment.TAG) == null));
        assertEquals(PALACE, text(fragment(activity, RoadSearchRouteFragment.TAG).getView(), R.id.start_item_title));

        activity.getSupportFragmentManager().popBackStack();
        idle();
        // The picker is opened anew, and its freshly returned list is used instead of the old one.
        RecyclerView again = openPicker(activity);
        clickRow(again, 0, R.id.road_search_del);
        // Deleting the only entry leaves the stored history empty, not just the list on screen.
        assertTrue(PreferenceManager.getInstance(activity).readRouteArrayList("SEARCH_ROUTE_HISTORY_KEYWORD").isEmpty());
    }

    @Test
    public void aSavedPlaceBecomesTheStartAndKeepsTheEnd() throws Exception {
        // The saved places tab needs a logged-in member.
        logIn();
        RoadSearchActivity activity = open(cathedral(), null);
        RecyclerView list = openPicker(activity);
        // menu_right_parent switches the picker to the member's saved journey places; the stub
        // returns three, with the palace first.
        click(fragment(activity, RoadSearchListFragment.TAG).getView(), R.id.menu_right_parent);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(0) != null));
        assertEquals(PALACE, ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.road_search_travel_title)).getText().toString());

        // Picking a saved place as start fills the start, keeps the end set by the intent, and
        // opens the route since both are now set.
        clickRow(list, 0, R.id.road_search_travel_start);

        View screen = fragment(activity, RoadSearchFragment.TAG).getView();
        assertTrue(waitFor(() -> fragment(activity, RoadSearchRouteFragment.TAG) != null));
        assertEquals(PALACE, text(screen, R.id.road_start_text));
        assertEquals(CATHEDRAL, text(screen, R.id.road_end_text));
    }

    @Test
    public void savedPlacesAskAGuestToLogIn() throws Exception {
        // The journey list's hit counter is cleared first, so a request from an earlier test
        // cannot pass for one made here.
        StubServer.hits.remove("jsp/api/myJourneyList.jsp");
        RoadSearchActivity activity = open(null, null);
        openPicker(activity);
        click(fragment(activity, RoadSearchListFragment.TAG).getView(), R.id.menu_right_parent);

        // The start is read from the application's shadow; it must be the web view carrying the
        // login URL.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(HcoDefine.URL_HANCHAO_LOGIN, next.getStringExtra(WebviewActivity.TAG));
        // And the journey list was not requested for the guest.
        assertFalse(StubServer.hits.containsKey("jsp/api/myJourneyList.jsp"));
    }
}
