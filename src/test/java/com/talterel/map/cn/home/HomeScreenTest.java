/*
 * Exercises MainActivity's home screen against the stub server. It covers the buttons that launch
 * other screens, the airport bus stop layer with its route dialog, and the notice dialog and
 * snackbar. Before each test it resets the two notice preferences, initialises the map library and
 * opens the activity through ScreenKit; after each test ScreenKit closes every screen. The private
 * helpers waitFor and tap drive the main looper themselves, and opened pairs tap with reading the
 * next started activity. The last two tests build BusListDialog and NoticEventDialog directly to
 * check their text on edge inputs.
 */
package com.talterel.map.cn.home;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalmelio.lib.core.map.LbspMapConstant;
import com.dalmelio.lib.core.map.LbspMapView;
import com.dalmelio.lib.core.point.LbspCoordPoint;
import com.talterel.map.cn.R;
import com.talterel.map.cn.ScreenKit;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.map.cn.common.view.NoticEventDialog;
import com.talterel.map.cn.common.view.SlidingPanelLayout;
import com.talterel.map.cn.coupon.activity.CouponActivity;
import com.talterel.map.cn.home.model.AirBusList;
import com.talterel.map.cn.home.model.AirBusStation;
import com.talterel.map.cn.home.model.BannerEvent;
import com.talterel.map.cn.mypage.MypageActivity;
import com.talterel.map.cn.planner.activity.PlannerHomeActivity;
import com.talterel.map.cn.roadsearch.activity.RoadSearchActivity;
import com.talterel.map.cn.search.activity.BusInfoDetailActivity;
import com.talterel.map.cn.search.activity.SearchActivity;
import com.talterel.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen of MainActivity: its buttons, the airport bus stops and the notices. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private Application app;
    private MainActivity home;

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Before
    public void open() {
        app = RuntimeEnvironment.getApplication();
        // a new session, as the splash starts it: the notices show again
        PreferenceManager.getInstance(app).save("KEY_HOME_MAP_FIRST_SESION_HOME_NOMAL_EVENT_NOTIC", false);
        PreferenceManager.getInstance(app).save("KEY_HOME_MAP_EVENT_NOTIC", "");
        // Initialises the map library before the activity is opened, so its map view can be
        // created.
        assertTrue(LbspMapView.initMapViewInstance(app, null, null, 1, null));
        home = ScreenKit.open(MainActivity.class, null);
    }

    /** The notices may answer after a short test: a closed screen lets them go. */
    @After
    public void close() {
        ScreenKit.closeAll();
    }

    /** Runs the main looper and waits for the stub until the condition holds or 10 s pass. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 200 rounds of 50 ms of looper time, which is the 10 s, plus 20 ms of real
        // sleep that gives the stub's responses on other threads time to arrive. The final
        // assertTrue fails the test if the condition still does not hold.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Taps as a user does (the app drops a tap within 600 ms of the one before). */
    private void tap(View view) {
        // Advances 700 ms, more than the 600 ms gap, so consecutive taps in one test are not
        // dropped; the idle after the click runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String opened(int id) {
        tap(home.findViewById(id));
        // If the tap started nothing, this is null and the next line throws, failing the test.
        Intent next = shadowOf(app).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void buttonsOpenTheirScreens() {
        // Each call consumes one started intent, so the assertions must follow the same order as
        // the taps.
        assertEquals(SearchActivity.class.getName(), opened(R.id.home_search_bar_parent));
        assertEquals(RoadSearchActivity.class.getName(), opened(R.id.home_road_search_parent));
        assertEquals(CouponActivity.class.getName(), opened(R.id.home_coupon_parent));
        assertEquals(PlannerHomeActivity.class.getName(), opened(R.id.home_planner_parent));
        assertEquals(MypageActivity.class.getName(), opened(R.id.home_top_menu_btn));
    }

    @Test
    public void busStopOpensItsRoutes() throws Exception {
        LbspMapView mapView = home.findViewById(R.id.map_view);
        // stops are asked for from level 9; on this small screen that brings the Lotte Hotel stop into view
        mapView.setViewLevel(HomeMapFragment.VIEW_INDEX_HOME_MAP, LbspMapConstant.ZoomType.ZOOM_CUSTOM, 9, false);
        // Clears the recorded requests so the waits below see only requests made after the bus
        // button is pressed.
        StubServer.hits.clear();
        tap(home.findViewById(R.id.home_bus_img));
        // The button becomes selected and a dialog opens; the dialog is dismissed so it does not
        // cover the map.
        assertTrue(home.findViewById(R.id.home_bus_img).isSelected());
        ShadowDialog.getLatestDialog().dismiss();
        waitFor(() -> StubServer.hits.containsKey("jsp/api/mapAirbusStation.jsp"));

        // Screen point of the stop on map view 0, computed once and reused for every tap in the
        // loop.
        PointF stop = mapView.coordToScreen(0, new LbspCoordPoint(new double[]{310194.3, 551933.0}));
        long now = SystemClock.uptimeMillis();
        // taps the stop until its marker is there and the tap asks for the stop
        waitFor(() -> {
            if (StubServer.hits.containsKey("jsp/api/infoStop.jsp")) return true;
            mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, stop.x, stop.y, 0));
            mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, stop.x, stop.y, 0));
            return false;
        });
        // The bus view exists only once the stop's details have arrived.
        waitFor(() -> home.findViewById(R.id.view_home_map_bus_parent) != null);

        tap(home.findViewById(R.id.view_home_map_bus_parent));
        // Tapping the bus view opens a BusListDialog, and its item button starts
        // BusInfoDetailActivity.
        Dialog routes = ShadowDialog.getLatestDialog();
        assertTrue(routes instanceof BusListDialog);
        routes.findViewById(R.id.dialog_bus_item_btn).performClick();
        assertEquals(BusInfoDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRouteNameWithoutBracketsIsListedWhole() {
        // A stop with a single route whose name has no brackets; the first row's text must equal
        // the name exactly as given.
        AirBusList route = new AirBusList();
        route.setCnABName("6001");
        AirBusStation stop = new AirBusStation();
        stop.setType(222);
        stop.setAirBusList(new ArrayList<>());
        stop.getAirBusList().add(route);
        BusListDialog routes = new BusListDialog(home, stop);
        routes.show();
        assertEquals("6001", ((TextView) routes.findViewById(R.id.dialog_bus_item_text1)).getText().toString());
        routes.dismiss();
    }

    @Test
    public void noticesShowOnTheMap() throws Exception {
        // Both the notice dialog and the snackbar depend on the stub's answers, so each is waited
        // for rather than checked at once.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof NoticEventDialog);
        View snackbar = home.findViewById(R.id.home_snacbar_notic_parent);
        waitFor(() -> snackbar.getVisibility() == View.VISIBLE);

        // The snackbar's detail button hides the snackbar and opens the sliding panel.
        tap(home.findViewById(R.id.snacbar_home_notic_poi_detail_btn));
        assertEquals(View.GONE, snackbar.getVisibility());
        assertTrue(((SlidingPanelLayout) home.findViewById(R.id.sliding_panel)).isPanelOpen());
    }

    @Test
    public void aTimedNoticeWithoutAnEndDateShowsItsClockAtZero() {
        // Only a start date is set, and with no end date the dialog's time field shows "0".
        BannerEvent sale = new BannerEvent();
        sale.setStartDate("2024-03-01 10:00:00");
        NoticEventDialog dialog = new NoticEventDialog(home, sale, null, false, true);
        dialog.show();
        assertEquals("0", ((TextView) dialog.findViewById(R.id.view_home_map_dealog_time_txt_2)).getText().toString());
        dialog.dismiss();
    }
}
