/*
 * Tests the saved-places screen for one region: listing, unsaving with a heart, deleting checked
 * places in edit mode, picking up a like made elsewhere, and an empty category. Each test logs in
 * and initialises the map library. It then reaches the screen as a user would, through openSeoul,
 * which builds the place activity from the intent the home screen started. saved reads the ids the
 * stub stores under "myJourney" to confirm the server side changed, while the toolbar title and
 * the adapter count show the client side. Counts assume three saved places, and the adapter holds
 * them plus one header row.
 */
package com.talterel.map.cn.myjourney;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmelio.lib.core.map.LbspMapView;
import com.talterel.map.cn.R;
import com.talterel.map.cn.ScreenKit;
import com.talterel.map.cn.common.event.ForumLikeEvent;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.myjourney.activity.MyJourneyHomeActivity;
import com.talterel.map.cn.myjourney.activity.MyJourneyPlaceActivity;
import com.talterel.map.cn.planner.model.ForumLikeResponse;
import com.talterel.stub.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyJourneyPlaceTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Before
    public void logIn() throws Exception {
        ScreenKit.logIn();
        // Unlike the other tests, the result of this initialisation is not asserted.
        LbspMapView.initMapViewInstance(RuntimeEnvironment.getApplication(), null, null, 1, null);
    }

    /** Opens the saved places of Seoul the way the user does: my journey home, then the region's row. */
    private static ActivityController<MyJourneyPlaceActivity> openSeoul() throws Exception {
        MyJourneyHomeActivity home = Robolectric.buildActivity(MyJourneyHomeActivity.class).setup().get();
        RecyclerView areas = home.findViewById(R.id.planner_select_recycler_view);
        assertTrue(ScreenKit.waitFor(() -> areas.getChildCount() == 1));
        ScreenKit.click(areas.getChildAt(0).findViewById(R.id.planner_select_root_parent));
        Intent intent = shadowOf(home).getNextStartedActivity();
        // setup runs the activity through create, start and resume, so its list request is already
        // under way on return.
        return Robolectric.buildActivity(MyJourneyPlaceActivity.class, intent).setup();
    }

    private static RecyclerView list(MyJourneyPlaceActivity activity) {
        return activity.findViewById(R.id.planner_popular_list_recyclerview);
    }

    private static String title(MyJourneyPlaceActivity activity) {
        return String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    /** A place row's view; row 0 is the location header. */
    private static View row(MyJourneyPlaceActivity activity, int position) {
        RecyclerView list = list(activity);
        // Measures and lays out at 480×2000 px so the recycler view binds its rows; without a
        // layout, findViewHolderForAdapterPosition finds no holder for positions that are not
        // bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    private static List<Integer> saved() {
        // Unchecked cast, since the stub's user map is read here as a List of Integer ids.
        return (List<Integer>) StubServer.user.get("myJourney");
    }

    @Test
    public void savedPlacesAreListedAndAHeartUnsavesOne() throws Exception {
        MyJourneyPlaceActivity activity = openSeoul().get();
        // Four items: the header plus three places, with a title count of 3.
        assertTrue(ScreenKit.waitFor(() -> list(activity).getAdapter().getItemCount() == 4));
        assertEquals("首尔(3)", title(activity));

        // Row 1 is the first place. Its heart unsaves it, leaving 3 items, a title count of 2 and
        // two ids on the server.
        ScreenKit.click(row(activity, 1).findViewById(R.id.planner_poi_review_heart_icon_parent));
        assertTrue(ScreenKit.waitFor(() -> list(activity).getAdapter().getItemCount() == 3));
        assertEquals("首尔(2)", title(activity));
        assertEquals(2, saved().size());
    }

    @Test
    public void editModeDeletesTheCheckedPlaces() throws Exception {
        MyJourneyPlaceActivity activity = openSeoul().get();
        assertTrue(ScreenKit.waitFor(() -> list(activity).getAdapter().getItemCount() == 4));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);

        // The edit and save buttons are action views in the toolbar menu, so the views themselves
        // are clicked.
        toolbar.getMenu().findItem(R.id.list_edit_btn).getActionView().performClick();
        ScreenKit.click(row(activity, 1).findViewById(R.id.planner_poi_checkbox));
        ScreenKit.click(row(activity, 2).findViewById(R.id.planner_poi_checkbox));
        toolbar.getMenu().findItem(R.id.list_edit_save_btn).getActionView().performClick();
        // Saving in edit mode asks for confirmation first, and only the positive button goes on to
        // delete.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.txt_confirm_delete_mytravel), String.valueOf(shadowOf(confirm).getMessage()));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Two of the three places are deleted, leaving a title count of 1 and two items: the
        // header plus one place.
        assertTrue(ScreenKit.waitFor(() -> "首尔(1)".equals(title(activity)) && list(activity).getAdapter().getItemCount() == 2));
        assertEquals(1, saved().size());
    }

    @Test
    public void aHeartGivenOnAnotherScreenShowsUpOnReturn() throws Exception {
        ActivityController<MyJourneyPlaceActivity> controller = openSeoul();
        MyJourneyPlaceActivity activity = controller.get();
        assertTrue(ScreenKit.waitFor(() -> list(activity).getAdapter().getItemCount() == 4));

        // What a place's heart does elsewhere in the app: ForumLikePost, then a ForumLikeEvent on the bus.
        controller.pause();
        ForumLikeResponse like = Net.getInstance().getMemberImpFactory(activity).ForumLikePost("1006").execute().body();
        assertTrue(like.isOK() && !like.isExist());
        BusProvider.getInstance().post(new ForumLikeEvent(like));
        controller.resume();

        // Five items: the header plus four saved places, now including 1006.
        assertTrue(ScreenKit.waitFor(() -> list(activity).getAdapter().getItemCount() == 5));
    }

    @Test
    public void aCategoryWithoutSavedPlacesShowsTheEmptyView() throws Exception {
        MyJourneyPlaceActivity activity = openSeoul().get();
        assertTrue(ScreenKit.waitFor(() -> list(activity).getAdapter().getItemCount() == 4));

        // The food category has none of the saved places, so the empty layout shows and the
        // adapter holds no items, not even the header.
        ScreenKit.click(activity.findViewById(R.id.category_food_1));
        assertTrue(ScreenKit.waitFor(() -> activity.findViewById(R.id.null_layout).getVisibility() == View.VISIBLE));
        assertEquals(0, list(activity).getAdapter().getItemCount());
    }
}
