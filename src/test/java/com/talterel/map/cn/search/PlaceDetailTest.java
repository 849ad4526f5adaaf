/*
 * Checks the place detail screen, which is reached in two ways. link() starts SearchActivity with
 * a link path such as "ssearch/<keyword>" or "dforum/<hotel id>". detail() starts
 * SearchResultDetailActivity with a numeric ARG_DSEQ, as the map's place card does. The tests
 * check the addresses, tour links and nearby shops, the hotel booking section, the photo viewer's
 * start index, the login redirect for guests, the alert for an unknown place, and that unsaving a
 * place keeps its photo count.
 */
package com.talterel.map.cn.search;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.ScreenKit;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.search.activity.SearchActivity;
import com.talterel.map.cn.search.activity.SearchResultDetailActivity;
import com.talterel.map.cn.search.fragment.ImageViewFragment;
import com.talterel.map.cn.search.fragment.SearchResultDetailFragment;
import com.talterel.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlaceDetailTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    /**
     * The path before the slash picks the kind of link and the rest is its argument;
     * SearchActivity routes it.
     */
    private static FragmentActivity link(String data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("ARG_LINK_DATA", data);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    /** The detail as the home map's place card opens it. */
    private static FragmentActivity detail(int dseq) {
        // ARG_DSEQ is an int extra, so the id must be passed as an int, not as a string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultDetailActivity.class)
                .putExtra(SearchResultDetailActivity.ARG_DSEQ, dseq);
        return Robolectric.buildActivity(SearchResultDetailActivity.class, intent).setup().get();
    }

    /**
     * The cast throws if the id belongs to a view that is not a TextView, and the call fails if
     * the id is absent from the layout.
     */
    private static String text(FragmentActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aResultRowOpensThePlaceWithItsAddressesLinksAndShopsNearby() throws Exception {
        // The keyword part of the path is percent-encoded, as it arrives in a shared link.
        FragmentActivity a = link("ssearch/%E6%99%AF%E7%A6%8F%E5%AE%AB");
        // ScreenKit.find matches part of the text, so any count row ending in " results" passes,
        // "0 results" included.
        assertTrue(ScreenKit.waitFor(() -> ScreenKit.find(a.getWindow().getDecorView(), " results") != null));
        RecyclerView results = a.findViewById(R.id.search_result_recycler_view);
        // a banner coming first shows the count row as "0 results" before the search's reply
        assertTrue(ScreenKit.waitFor(() -> Ui.scrollTo(results, "景福宫")));
        ScreenKit.pause();
        // Tapping the row replaces the list with the detail fragment in the same activity.
        ScreenKit.tap(results, "景福宫");
        assertTrue(ScreenKit.waitFor(() -> Ui.top(a) instanceof SearchResultDetailFragment
                && "景福宫".equals(text(a, R.id.detail_main_text))));
        // The addresses are read without waiting, so they must already be set once the main title
        // shows; the tour and nearby-shop sections below are polled because they fill separately.
        assertEquals("首尔特别市 钟路区 世宗路 1-1", text(a, R.id.detail_list_add1_text));
        assertEquals("首尔特别市 钟路区 社稷路 161", text(a, R.id.detail_list_add2_text));
        assertTrue(ScreenKit.waitFor(() -> "首尔旅游咨询中心".equals(text(a, R.id.tour_list_item_title_1))));
        assertTrue(ScreenKit.waitFor(() -> ScreenKit.find(a.findViewById(R.id.near_shop_list_parent), "土俗村参鸡汤") != null));
    }

    @Test
    public void aHotelOpensByItsHotelIdWithItsBooking() throws Exception {
        // "dforum/" followed by a hotel id opens the detail straight away, with no result list in
        // between.
        FragmentActivity a = link("dforum/H2004");
        assertTrue(ScreenKit.waitFor(() -> "宜必思大使明洞酒店".equals(text(a, R.id.detail_main_text))));
        // The booking section and the image button must both be visible for a hotel.
        assertEquals(View.VISIBLE, a.findViewById(R.id.detail_reservation_parent).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.detail_image_btn).getVisibility());
    }

    @Test
    public void thePhotoViewerStartsAtTheTappedPhoto() throws Exception {
        FragmentActivity a = detail(1001);
        RecyclerView photos = a.findViewById(R.id.image_list_recyclerview);
        // More than one child is needed so that getChildAt(1), the second photo, exists.
        assertTrue(ScreenKit.waitFor(() -> photos.getChildCount() > 1));
        ScreenKit.pause();
        // The click goes to the row's image_box, not the row itself, because that view carries the
        // listener.
        photos.getChildAt(1).findViewById(R.id.image_box).performClick();
        assertTrue(ScreenKit.waitFor(() -> Ui.top(a) instanceof ImageViewFragment));
        // Row index 1 counts from zero, so the viewer must show the second of place 1001's four
        // photos as "2 / 4".
        assertTrue(ScreenKit.waitFor(() -> "2 / 4".equals(text(a, R.id.image_count))));
    }

    @Test
    public void theHeartAsksAGuestToLogIn() throws Exception {
        // No login happens first, so the heart is tapped as a guest.
        FragmentActivity a = detail(1005);
        assertTrue(ScreenKit.waitFor(() -> "明洞圣堂".equals(text(a, R.id.detail_main_text))));
        ScreenKit.pause();
        Ui.menu(Ui.top(a), R.id.heart_btn);
        // getNextStartedActivity removes the intent from Robolectric's queue; the login page opens
        // in WebviewActivity.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anUnknownPlaceIsRefused() throws Exception {
        // dseq 77 is one the server has no place for.
        detail(77);
        assertTrue(ScreenKit.waitFor(() -> "找不到这个地点。".equals(ScreenKit.alert())));
    }

    @Test
    public void unsavingAPlaceShowsItsPhotosOnce() throws Exception {
        // The session from logIn makes place 1009 load as already saved, which shows as a selected
        // heart.
        ScreenKit.logIn();
        FragmentActivity a = ScreenKit.open(SearchResultDetailActivity.class, new Intent().putExtra(SearchResultDetailActivity.ARG_DSEQ, 1009));
        ViewGroup photos = a.findViewById(R.id.image_parent);
        // Two photos and a selected heart must hold at once before the heart is tapped.
        assertTrue(ScreenKit.waitFor(() -> photos.getChildCount() == 2 && a.findViewById(R.id.menu_item_heart_icon).isSelected()));
        ScreenKit.pause();
        Ui.menu(Ui.top(a), R.id.heart_btn);
        assertTrue(ScreenKit.waitFor(() -> !a.findViewById(R.id.menu_item_heart_icon).isSelected()));
        // After unsaving, the photo row must still hold exactly two children, not a second copy
        // added on reload.
        assertEquals(2, photos.getChildCount());
        // Closes the screens opened through ScreenKit.open and ends the login, so later tests
        // start clean.
        ScreenKit.closeAll();
    }
}
