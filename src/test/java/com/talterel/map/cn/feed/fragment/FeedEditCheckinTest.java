/*
 * Robolectric tests for picking the post's check-in place from the more screen the editor opens.
 * Each test logs in and builds a new FeedEditActivity; open() builds and records every screen, and
 * out() destroys them all and logs out. morePlaces() sets a GPS fix, grants permissions, waits for
 * nearby suggestions and then opens the more screen from the intent the editor queued. From there
 * tests choose a listed place or add a new one at a second fix and post with it; others start the
 * more screen alone to check the location-off alert and the required name.
 */
package com.talterel.map.cn.feed.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmelio.lib.core.map.LbspMapView;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.util.GpsInfo;
import com.talterel.map.cn.feed.activity.FeedEditActivity;
import com.talterel.map.cn.feed.activity.FeedEditCheckinMoreActivity;
import com.talterel.map.cn.feed.activity.FeedHomeActivity;
import com.talterel.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static com.talterel.map.cn.ScreenKit.alert;
import static com.talterel.map.cn.ScreenKit.app;
import static com.talterel.map.cn.ScreenKit.click;
import static com.talterel.map.cn.ScreenKit.idle;
import static com.talterel.map.cn.ScreenKit.logIn;
import static com.talterel.map.cn.ScreenKit.pause;
import static com.talterel.map.cn.ScreenKit.waitFor;
import static com.talterel.map.cn.feed.FeedTestKit.gpsAt;
import static com.talterel.map.cn.feed.FeedTestKit.grantPermissions;
import static com.talterel.map.cn.feed.FeedTestKit.logOut;
import static com.talterel.map.cn.feed.FeedTestKit.nextStarted;
import static com.talterel.map.cn.feed.FeedTestKit.row;
import static com.talterel.map.cn.feed.FeedTestKit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing or adding the post's check-in place (FeedEditCheckinMoreActivity from the editor). */
@RunWith(RobolectricTestRunner.class)
public class FeedEditCheckinTest {

    /**
     * Every screen a test opens, in order, so out() can destroy each of them.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private Activity editor;

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Before
    public void member() throws Exception {
        assertTrue(LbspMapView.initMapViewInstance(app(), null, null, 1, null));
        logIn();
        // The editor is rebuilt after login for every test, so a place chosen in one test does not
        // carry over.
        editor = open(FeedEditActivity.class, new Intent(app(), FeedEditActivity.class));
    }

    @After
    public void out() throws Exception {
        for (ActivityController<?> c : screens) c.pause().stop().destroy();
        logOut();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        pause();
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        screens.add(c);
        return c.get();
    }

    /**
     * The editor's check-in label, which shows the chosen place's name.
     */
    private String located() {
        return text(editor.findViewById(R.id.fragment), R.id.feed_edit_option_loc_checkin_txt);
    }

    /** The more screen as the editor opens it for the place list near the member. */
    private Activity morePlaces() throws Exception {
        // The fix is set before the location button is tapped, since gpsAt clears the GpsInfo
        // instance and the editor looks up places around this point.
        gpsAt(37.5632, 126.98727);
        click(editor.findViewById(R.id.feed_edit_option_loc_btn));
        grantPermissions();
        // The first suggestion getting text means the nearby places came back.
        assertTrue(waitFor(() -> text(editor.findViewById(R.id.fragment), R.id.feed_edit_option_loc_checkin_btn_1).length() > 0));
        click(editor.findViewById(R.id.feed_edit_option_loc_checkin_more_btn));
        // The editor only queues the more screen; the test builds it from that intent so it
        // receives the same extras.
        Intent more = nextStarted();
        assertEquals(FeedEditCheckinMoreActivity.class.getName(), more.getComponent().getClassName());
        return open(FeedEditCheckinMoreActivity.class, more);
    }

    @Test
    public void aNearbyPlaceChosenInTheListBecomesThePostsPlace() throws Exception {
        Activity more = morePlaces();
        RecyclerView places = more.findViewById(R.id.checkin_search_recyclerview);
        View shop = null;
        // row 0 is the count
        for (int i = 1; i < places.getAdapter().getItemCount(); i++) {
            View row = row(places, i);
            if (text(row, R.id.checkin_search_name).equals("明洞购物街")) shop = row;
        }
        click(shop.findViewById(R.id.feed_edit_checkin_search_parent));
        // Choosing a place finishes the more screen at once and copies the name into the editor.
        assertTrue(more.isFinishing());
        assertTrue(located().contains("明洞购物街"));
    }

    @Test
    public void aNewPlaceAddedAtTheMapCentreIsWhereThePostIs() throws Exception {
        Activity more = morePlaces();
        // Moves the fix so the new place is added at another point; the first address field fills
        // in once that point's address is looked up.
        gpsAt(37.5740, 126.9850);
        click(more.findViewById(R.id.place_add_btn_parent));
        EditText address = more.findViewById(R.id.checkin_add_address_1);
        assertTrue(waitFor(() -> address.getText().length() > 0));
        ((EditText) more.findViewById(R.id.checkin_add_place_name)).setText("小旅的咖啡馆");
        ((EditText) more.findViewById(R.id.checkin_add_address_2)).setText("二楼");
        click(more.findViewById(R.id.checkin_add_button_parent));
        // Adding the place finishes the more screen asynchronously, hence the wait rather than a
        // direct check.
        assertTrue(waitFor(more::isFinishing));
        assertTrue(located().contains("小旅的咖啡馆"));

        ((EditText) editor.findViewById(R.id.feed_edit_content_edit)).setText("新开的咖啡馆");
        // Saving finishes the editor and queues the feed home, which is built from that intent;
        // its first row after the list headers is the new post.
        click(editor.findViewById(R.id.feed_edit_save_btn));
        assertTrue(waitFor(editor::isFinishing));
        FeedHomeActivity home = open(FeedHomeActivity.class, nextStarted());
        ListView list = home.findViewById(R.id.list_view);
        assertTrue(waitFor(() -> list.getCount() > 1));
        View newest = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("新开的咖啡馆", text(newest, R.id.feed_content));
        assertEquals("小旅的咖啡馆", text(newest, R.id.feed_checkinmap_text));
    }

    @Test
    public void aSearchWithTheLocationOffAsksForItInsteadOfCrashing() throws Exception {
        // Clearing the GpsInfo instance and turning location off makes the more screen start with
        // no fix at all.
        ReflectionHelpers.setStaticField(GpsInfo.class, "sInstance", null);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        Activity more = open(FeedEditCheckinMoreActivity.class, new Intent(app(), FeedEditCheckinMoreActivity.class));
        EditText keyword = more.findViewById(R.id.search_bar_edit);
        keyword.setText("明洞");
        // Simulates the keyboard's search key, the path that takes the keyword without a button.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // With no fix the search raises the alert pointing to location settings rather than
        // sending a request.
        assertEquals(more.getString(R.string.txt_gps_fail_go_to_setting), alert());
    }

    @Test
    public void aNewPlaceNeedsAName() throws Exception {
        // Built straight from an empty intent, not through the editor, so only location permission
        // is granted and directly, without the permission screen.
        Activity more = open(FeedEditCheckinMoreActivity.class, new Intent(app(), FeedEditCheckinMoreActivity.class));
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        gpsAt(37.5740, 126.9850);
        click(more.findViewById(R.id.place_add_btn_parent));
        // Saving the form with the name left empty gives the shop-name alert.
        click(more.findViewById(R.id.checkin_add_button_parent));
        assertEquals(more.getString(R.string.txt_input_shop_name), alert());
    }
}
