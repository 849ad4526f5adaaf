/*
 * Robolectric tests of the reservations screen, driven against the stub server after an on-screen
 * login. row() finds a list row by text shown in the current tab; a test then clicks controls
 * inside that row. The row body starts the web voucher page, the route button starts road search
 * with the place as its end point, and the bus button shows the bus fragment with the hotel's
 * lines. Other tests cover the past tab, a standalone bus screen built from a hotel extra, and the
 * alert shown when no stub user is logged in.
 */
package com.talterel.map.cn.mypage;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.home.model.PoiInfo;
import com.talterel.map.cn.mypage.reservation.activity.ReservationActivity;
import com.talterel.map.cn.mypage.reservation.activity.ReservationBusActivity;
import com.talterel.map.cn.mypage.reservation.fragment.ReservationBusFragment;
import com.talterel.map.cn.mypage.reservation.model.MyYoYakuHotel;
import com.talterel.map.cn.roadsearch.activity.RoadSearchActivity;
import com.talterel.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.talterel.map.cn.ScreenKit.*;
import static com.talterel.map.cn.mypage.MypageKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My reservations: current and past tabs, the voucher page, route and airport bus buttons. */
@RunWith(RobolectricTestRunner.class)
public class ReservationTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    /**
     * The login comes before the activity is built, so the first reservation request already
     * carries the user.
     */
    private static ReservationActivity open() throws Exception {
        logInOnScreen();
        return Robolectric.buildActivity(ReservationActivity.class).setup().get();
    }

    /** The list row of the tab shown now that shows text. */
    private static View row(ReservationActivity a, String text) {
        // Climbs the parent chain from the matching text view until the parent is a RecyclerView,
        // which yields the row's item view. If find returns null, the loop throws at once. Text
        // outside any RecyclerView climbs past the root, where getParent is no longer a View and
        // the cast fails.
        View v = find(a.findViewById(R.id.reservation_child_fragment), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void currentReservationsOpenTheirVoucherRouteAndBuses() throws Exception {
        ReservationActivity a = open();
        assertTrue(waitFor(() -> shows(a, "宜必思大使明洞酒店") && shows(a, "DMZ非军事区一日游")));

        click(row(a, "宜必思大使明洞酒店").findViewById(R.id.reservation_item_parent));
        // The voucher URL is the hotel base URL with the suffix that the stub hotel reservation
        // supplies appended.
        assertEquals(HcoDefine.URL_RESERVATION_HOTEL + "20241101", nextStarted().getStringExtra(WebviewActivity.TAG));
        click(row(a, "DMZ非军事区一日游").findViewById(R.id.reservation_road_parent));
        Intent road = nextStarted();
        assertEquals(RoadSearchActivity.class.getName(), road.getComponent().getClassName());
        assertEquals("DMZ非军事区一日游", ((PoiInfo) road.getParcelableExtra("END_POI_INFO")).getCnName());

        click(row(a, "宜必思大使明洞酒店").findViewById(R.id.reservation_bus_parent));
        // No started intent is checked here: the bus view is expected as the top fragment within
        // the same activity. Its lines load after it appears, hence the waitFor.
        assertTrue(top(a) instanceof ReservationBusFragment);
        assertTrue(waitFor(() -> shows(a, "6015(明洞方向)") && shows(a, "6001(东大门方向)")));
    }

    @Test
    public void pastReservationsShowTheirBusesToo() throws Exception {
        ReservationActivity a = open();
        assertTrue(waitFor(() -> shows(a, "宜必思大使明洞酒店")));
        // menu_right_parent switches to the past tab. The current hotel must then be gone, which
        // also confirms that row() only searches the tab shown now.
        click(a.findViewById(R.id.menu_right_parent));
        assertTrue(waitFor(() -> shows(a, "乐天酒店首尔") && shows(a, "首尔夜景巴士")));
        assertTrue(!shows(a, "宜必思大使明洞酒店"));
        // a tour without a place has no route button
        assertEquals(View.GONE, row(a, "首尔夜景巴士").findViewById(R.id.reservation_road_parent).getVisibility());

        // The past hotel's bus list is expected to include the same Myeong-dong line as the
        // current hotel's.
        click(row(a, "乐天酒店首尔").findViewById(R.id.reservation_bus_parent));
        assertTrue(waitFor(() -> shows(a, "6015(明洞方向)")));
    }

    @Test
    public void theBusScreenShowsTheHotelsBuses() throws Exception {
        MyYoYakuHotel hotel = new MyYoYakuHotel();
        hotel.setAbId1(6001);
        Intent intent = new Intent(app(), ReservationBusActivity.class).putExtra(ReservationBusFragment.ARG_MYHOTEL, hotel);
        // Built directly from the hotel extra with no login, so this test does not depend on the
        // reservation list.
        ReservationBusActivity a = Robolectric.buildActivity(ReservationBusActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> shows(a, "6001(东大门方向)")));
    }

    @Test
    public void anEndedLoginIsAskedAgain() throws Exception {
        // The user is cleared before the build. Unlike the notification page, the expected alert
        // here is the app's own string resource, not the server's text.
        StubServer.user = null;
        ReservationActivity a = Robolectric.buildActivity(ReservationActivity.class).setup().get();
        assertTrue(waitFor(() -> alert() != null));
        assertEquals(a.getString(R.string.txt_login_again), alert());
    }
}
