/*
 * Drives the coupon screen's "around" tab against the stub server: each test logs in, places the
 * device, opens CouponActivity, taps the tab and sets up the permission activity it starts. It
 * then checks what the map fragment lists and which screens taps start, reading the intents
 * Robolectric records. Before each test the stub server starts with no saved coupons, the GpsInfo
 * singleton is cleared and the map view library is initialized; afterwards closeAll destroys the
 * screens and clears the stub user. Coupon searches are counted through the stub server's per-path
 * hit map.
 */
package com.talterel.map.cn.coupon;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import com.dalmelio.lib.core.map.LbspMapConstant;
import com.dalmelio.lib.core.map.LbspMapView;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.permission.TedPermissionActivity;
import com.talterel.map.cn.common.util.GpsInfo;
import com.talterel.map.cn.coupon.activity.CouponActivity;
import com.talterel.map.cn.coupon.activity.CouponViewActivity;
import com.talterel.map.cn.coupon.fagment.CouponMapFragment;
import com.talterel.map.cn.coupon.fagment.CouponMyFragment;
import com.talterel.map.cn.feed.activity.FeedEditActivity;
import com.talterel.map.cn.search.activity.SearchResultDetailActivity;
import com.talterel.map.cn.search.model.res.SearchResult;
import com.talterel.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static com.talterel.map.cn.ScreenKit.*;
import static com.talterel.map.cn.coupon.CouponKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Coupons near me (the "around" tab of CouponActivity → CouponMapFragment). */
@RunWith(RobolectricTestRunner.class)
public class CouponMapTest {

    @Before
    public void start() throws Exception {
        server();
    }

    @Before
    public void map() {
        // GpsInfo is a singleton of the process: each test has a new application and location service
        ReflectionHelpers.setStaticField(GpsInfo.class, "sInstance", null);
        // Map view setup must succeed before any screen holding an LbspMapView is opened.
        assertTrue(LbspMapView.initMapViewInstance(app(), null, null, 1, null));
    }

    @After
    public void close() {
        closeAll();
    }

    /** A member whose device is at lat, lon with the location on and allowed. */
    private static void at(double lat, double lon) throws Exception {
        logIn();
        // ScreenKit.location takes longitude first, so the arguments are given as lon, lat.
        location(lon, lat);
    }

    /** Taps the "around" tab and answers the permission screen it opens. */
    private static CouponActivity aroundTab() throws InterruptedException {
        CouponActivity activity = open(CouponActivity.class, null);
        // The first tab's favorite-coupon text must show before the tab is tapped, so the switch
        // starts from a loaded screen.
        assertTrue(waitFor(() -> shows(activity, activity.getString(R.string.txt_fav_coupon))));
        click(activity.findViewById(R.id.menu_right_parent));
        // The around tab first asks for location permission; that request is the next started
        // activity.
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(TedPermissionActivity.class.getName(), ask.getComponent().getClassName());
        open(TedPermissionActivity.class, ask);
        // Idling lets the granted result from the permission activity reach the coupon screen.
        idle();
        return activity;
    }

    private static Object child(CouponActivity activity) {
        // The around list lives in a child fragment of the outer fragment, so it is read through
        // that fragment's child manager.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment)
                .getChildFragmentManager().findFragmentById(R.id.coupon_child_fragment);
    }

    @Test
    public void placesWithCouponsAroundMeListAndSaveOpensTheDownload() throws Exception {
        at(37.5637, 126.9856);
        CouponActivity activity = aroundTab();
        assertTrue(child(activity) instanceof CouponMapFragment);
        assertTrue(waitFor(() -> shows(activity, "明洞购物街")));

        View item = row(activity, "明洞购物街");

        // the place's detail
        click(item.findViewById(R.id.coupon_around_bus_parent));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the place's dseq from the tapped row.
        assertEquals(1009, detail.getIntExtra(SearchResultDetailActivity.ARG_DSEQ, 0));

        // its coupons open under the place, and one of them goes to the download screen
        click(item.findViewById(R.id.coupon_around_road_parent));
        assertTrue(waitFor(() -> shows(activity, "[八折] 明洞化妆品店")));
        View save = exact(activity.getWindow().getDecorView(), "[八折] 明洞化妆品店");
        // The save button shares a parent with the coupon's title text, so it is found from that
        // parent.
        click(((View) save.getParent()).findViewById(R.id.recmd_coupon_save));

        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(CouponViewActivity.class.getName(), download.getComponent().getClassName());
        assertEquals(4, download.getIntExtra(CouponViewActivity.ARG_COUPON_OBJECT_FLAG, 0));
        // The coupon id and the place's dseq travel under plain string keys.
        assertEquals(109, download.getIntExtra("arg_cpid_data", 0));
        assertEquals(1009, download.getIntExtra("arg_poi_dseq_data", 0));
    }

    /** The list row (item with its coupon panel) that shows name. */
    private static View row(CouponActivity activity, String name) {
        View v = exact(activity.getWindow().getDecorView(), name);
        while (v.getId() != R.id.coupon_around_item_parent) v = (View) v.getParent();
        return (View) v.getParent();
    }

    @Test
    public void placeCardLetsAMemberWriteAPost() throws Exception {
        at(37.5637, 126.9856);
        CouponActivity activity = aroundTab();
        assertTrue(waitFor(() -> shows(activity, "明洞饺子")));

        click(row(activity, "明洞饺子").findViewById(R.id.coupon_around_item_parent));
        // Tapping the item shows the place card over the map.
        assertTrue(activity.findViewById(R.id.view_coupon_map_parent).isShown());
        click(activity.findViewById(R.id.view_coupon_map_feed_edit_parent));

        Intent write = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedEditActivity.class.getName(), write.getComponent().getClassName());
        // The write screen gets the place as a SearchResult under the check-in key.
        assertEquals(3001, ((SearchResult) write.getParcelableExtra("ARG_FEED_CHECK_IN_FROM_DATA")).getDseq());
    }

    private static int searches() {
        // Hits on the coupon search path; 0 before any search.
        return StubServer.hits.getOrDefault("jsp/api/searchCoupon.jsp", 0);
    }

    @Test
    public void mapZoomedOutBelowLevelNineAsksNothing() throws Exception {
        at(37.5637, 126.9856);
        CouponActivity activity = aroundTab();
        assertTrue(waitFor(() -> shows(activity, "明洞购物街")));
        LbspMapView map = activity.findViewById(R.id.coupon_map_view);

        int before = searches();
        map.setViewLevel(0, LbspMapConstant.ZoomType.ZOOM_CUSTOM, 8, false);
        // The condition never holds, so the wait runs all 250 steps and moves the looper clock
        // about 25 s, time for any search the zoom change would start.
        waitFor(() -> false);
        assertEquals(before, searches());

        map.setViewLevel(0, LbspMapConstant.ZoomType.ZOOM_CUSTOM, 9, false);
        // At level 9 the zoom change starts a new search.
        assertTrue(waitFor(() -> searches() > before));
    }

    @Test
    public void noCouponAroundShowsTheEmptyView() throws Exception {
        // A point whose stub search returns no places, so the list stays empty.
        at(35.1587, 129.1586);
        CouponActivity activity = aroundTab();
        // The count is taken right after the tab opens, so the wait below needs a search made
        // after that.
        int before = searches();
        assertTrue(waitFor(() -> searches() > before));
        assertTrue(waitFor(() -> activity.findViewById(R.id.coupon_map_recyclerview_parent).getVisibility() == View.GONE));

        // The bottom button is then tapped, and coupon_zero_view is expected to show.
        click(activity.findViewById(R.id.bottom_btn_parent));

        assertTrue(waitFor(() -> activity.findViewById(R.id.coupon_zero_view).isShown()));
    }

    @Test
    public void locationOffAsksForTheSettingsAndStaysOnMyCoupons() throws Exception {
        at(37.5637, 126.9856);
        // Location is turned off after ScreenKit.location turned it on; the permissions stay
        // granted.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        CouponActivity activity = aroundTab();

        assertEquals(activity.getString(R.string.txt_gps_fail_go_to_setting), alert());
        // Without location the tab shows the settings alert and the child fragment stays the
        // my-coupon list.
        assertTrue(child(activity) instanceof CouponMyFragment);
    }
}
