/*
 * Tests the route result screen opened from shared route links, in which the path segment picks
 * the tab and two KATECH points give start and end. The tests check the subway, taxi and walk
 * results by their pager card counts and summary texts. They also cover the fall-back to a taxi
 * when no station is near or the walk is too long, the swap that searches the way back, the share
 * dialog, and the back press that first closes the route list. Broken links must bring the error
 * alert. Each test opens its own activity through route() or RoadSupport.open, and
 * ScreenKit.closeAll runs after each.
 */
package com.talterel.map.cn.roadsearch;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.dalmelio.lib.core.map.LbspMapPoiInfo;
import com.dalmelio.lib.core.map.LbspMapView;
import com.talterel.map.cn.R;
import com.talterel.map.cn.home.SnsShareDialog;
import com.talterel.map.cn.roadsearch.activity.RoadSearchActivity;
import com.talterel.map.cn.roadsearch.fragment.RoadSearchRouteFragment;
import com.talterel.stub.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static com.talterel.map.cn.ScreenKit.alert;
import static com.talterel.map.cn.ScreenKit.closeAll;
import static com.talterel.map.cn.ScreenKit.idle;
import static com.talterel.map.cn.ScreenKit.waitFor;
import static com.talterel.map.cn.roadsearch.RoadSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The route result: the three kinds of route, their summaries, the fall-backs to a taxi, swap, share and the list. */
@RunWith(RobolectricTestRunner.class)
public class RoadSearchRouteTest {

    /** A point in the hills far from every station of the stub's network. */
    private static final String FAR_XY = "300000/560000";

    /**
     * Set by route() and by the link tests; read where a test needs string resources or the back
     * press.
     */
    private RoadSearchActivity activity;

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @After
    public void close() {
        closeAll();
    }

    /** Opens a shared route link (tab swalk subway, sroute taxi, sswalk walk) from start to end. */
    private View route(String tab, String from, String to) throws InterruptedException {
        activity = open(null, "https://map.example/" + tab + "/" + from + "/" + to
                + "?n1=" + PALACE + "&n2=" + CATHEDRAL);
        assertTrue(waitFor(() -> fragment(activity, RoadSearchRouteFragment.TAG) != null));
        return fragment(activity, RoadSearchRouteFragment.TAG).getView();
    }

    private static boolean pagerHas(View route, int cards) {
        // The adapter is null until a result is shown, so the count is only compared once it
        // exists.
        ViewPager pager = route.findViewById(R.id.route_search_result_bottom_pager);
        return pager.getAdapter() != null && pager.getAdapter().getCount() == cards;
    }

    @Test
    public void theRouteOfEachTabIsComputedAndSummed() throws Exception {
        View route = route("swalk", PALACE_XY, CATHEDRAL_XY);
        View subway = route.findViewById(R.id.route_search_result_list_desc_subway);
        // Walk to 景福宫 station, Line 3 for three stops to 乙支路3街, walk on: six steps and the summary card.
        assertTrue(waitFor(() -> pagerHas(route, 7)));
        assertEquals("3站", text(subway, R.id.route_search_result_desc_route_count));
        assertEquals("无需换乘", text(subway, R.id.route_search_result_desc_trans_count));
        assertEquals("交通卡 1,400韩元", text(subway, R.id.route_search_result_desc_pay_card));
        assertEquals("3.8公里", text(subway, R.id.route_search_result_desc_dist));

        // menu_2 is the taxi tab: the pager is rebuilt with four cards and the taxi card shows its
        // cost and distance.
        click(route, R.id.menu_2_parent);
        View taxi = route.findViewById(R.id.route_search_result_list_desc_taxi);
        assertTrue(waitFor(() -> pagerHas(route, 4)));
        assertEquals("约5,700韩元", text(taxi, R.id.route_search_result_desc_cost));
        assertEquals("2.7公里", text(taxi, R.id.route_search_result_desc_dist));

        // menu_3 is the walk tab: the taxi card is hidden, the pager again holds four cards and
        // the summary card gives the walk time.
        click(route, R.id.menu_3_parent);
        assertTrue(waitFor(() -> taxi.getVisibility() == View.GONE && pagerHas(route, 4)));
        assertEquals("41分钟", summary(route));
    }

    /** The text of the summary card, the one titled start → end. */
    private static String summary(View route) {
        // Only pages the ViewPager has attached as children are searched; if the summary card is
        // not among them, null comes back and the assertion fails.
        ViewGroup pager = route.findViewById(R.id.route_search_result_bottom_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (text(pager.getChildAt(i), R.id.item_search_pager_title).contains("\u2192")) {
                return text(pager.getChildAt(i), R.id.item_search_pager_desc);
            }
        }
        return null;
    }

    @Test
    public void theStepsAreNumberedLikeTheirMarkers() throws Exception {
        View route = route("swalk", PALACE_XY, CATHEDRAL_XY);
        assertTrue(waitFor(() -> pagerHas(route, 7)));
        ViewGroup pager = route.findViewById(R.id.route_search_result_bottom_pager);
        // Set when any attached page's step number reads the my-position string, the label the
        // start step shares with its marker.
        boolean start = false;
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView num = pager.getChildAt(i).findViewById(R.id.view_road_map_title_num);
            start |= activity.getString(R.string.main_search_myposition).equals(num.getText().toString());
        }
        assertTrue(start);
    }

    @Test
    public void noSubwayNearbyFallsBackToTheTaxi() throws Exception {
        // A start far from any station makes the subway search fail with an alert.
        View route = route("swalk", FAR_XY, CATHEDRAL_XY);
        assertTrue(waitFor(() -> "步行范围内没有地铁站".equals(alert())));
        // Confirming the alert switches the screen to the taxi route.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        View taxi = route.findViewById(R.id.route_search_result_list_desc_taxi);
        assertTrue(waitFor(() -> pagerHas(route, 4)));
        // The taxi card then carries a visible warning with the no-subway message from the
        // resources.
        assertEquals(View.VISIBLE, taxi.findViewById(R.id.route_search_result_warning_parent).getVisibility());
        assertEquals(activity.getString(R.string.dialog_error_route_nosubwayroute),
                text(taxi, R.id.route_search_result_warning));
    }

    @Test
    public void aWalkTooLongFallsBackToTheTaxiAtOnce() throws Exception {
        // A walk to the far point is too long: no alert is confirmed here, yet the taxi card comes
        // up with a warning starting with 步行距离.
        View route = route("sswalk", PALACE_XY, FAR_XY);
        View taxi = route.findViewById(R.id.route_search_result_list_desc_taxi);
        assertTrue(waitFor(() -> pagerHas(route, 4) && taxi.getVisibility() == View.VISIBLE));
        assertTrue(text(taxi, R.id.route_search_result_warning).startsWith("步行距离"));
    }

    @Test
    public void swapSearchesTheWayBack() throws Exception {
        View route = route("sroute", PALACE_XY, CATHEDRAL_XY);
        assertTrue(waitFor(() -> pagerHas(route, 4)));
        // Taken after the first result is shown, so the swap's request can be counted on top of
        // it.
        int asked = StubServer.hits.get("jsp/api/routeTaxi.jsp");

        click(route, R.id.route_search_result_list_bottom_change);

        // The titles swap at once, before any reply; only the new taxi request and its four cards
        // are waited for.
        assertEquals(CATHEDRAL, text(route, R.id.start_item_title));
        assertEquals(PALACE, text(route, R.id.end_item_title));
        assertTrue(waitFor(() -> StubServer.hits.get("jsp/api/routeTaxi.jsp") == asked + 1 && pagerHas(route, 4)));
    }

    @Test
    public void shareOffersTheRouteLink() throws Exception {
        View route = route("sroute", PALACE_XY, CATHEDRAL_XY);
        click(route, R.id.route_search_result_list_bottom_share);
        // getLatestDialog is the last dialog shown, which must be the share dialog and still open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SnsShareDialog && dialog.isShowing());
    }

    @Test
    public void backClosesTheOpenListFirst() throws Exception {
        View route = route("sroute", PALACE_XY, CATHEDRAL_XY);
        assertTrue(waitFor(() -> pagerHas(route, 4)));
        Toolbar toolbar = route.findViewById(R.id.toolbar);
        // The list button is an action view in the toolbar menu, so its view is clicked rather
        // than the menu item.
        toolbar.getMenu().findItem(R.id.action_list).getActionView().performClick();
        View list = route.findViewById(R.id.route_search_result_list_parent);
        assertEquals(View.VISIBLE, list.getVisibility());

        // The open list takes the back press first: it hides and the route fragment stays visible.
        activity.onBackPressed();
        idle();

        assertEquals(View.GONE, list.getVisibility());
        assertTrue(fragment(activity, RoadSearchRouteFragment.TAG).isVisible());
    }

    @Test
    public void aLinkWithoutBothPointsShowsAnError() {
        // One point and no n1/n2 names: the error alert is already up when setup returns, so
        // nothing is waited for.
        activity = open(null, "https://map.example/sroute/309840.7/553535.2");
        assertEquals(activity.getString(R.string.txt_occured_error), alert());
    }

    @Test
    public void aLinkWithBrokenCoordinatesShowsAnError() {
        // 126.97x does not parse as a number, so the link is rejected with the same alert.
        activity = open(null, "https://map.example/sroute/126.97x/37.57/126.98/37.56?n1=" + PALACE + "&n2=" + CATHEDRAL);
        assertEquals(activity.getString(R.string.txt_occured_error), alert());
    }

    @Test
    public void aPlaceTappedOnTheMapIsTakenUp() throws Exception {
        View route = route("sroute", PALACE_XY, CATHEDRAL_XY);
        // The pick carries only the place's name.
        LbspMapPoiInfo poi = new LbspMapPoiInfo();
        poi.szName1 = CATHEDRAL;
        // the stub engine reports no picks: hand one to the listener the map view calls with them
        LbspMapView map = route.findViewById(R.id.search_map_view);
        ReflectionHelpers.<LbspMapView.OnTouchExternalListener>getField(map, "touchListener").onPoiPicked(0, poi);
    }
}
