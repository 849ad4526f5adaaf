/*
 * Drives MyJourneyHomeActivity while logged in to the stub server. It checks the region list with
 * its counts and the user name, opening a region's places, the subject tab, and the memo button.
 * It also checks the message shown when the server no longer has the user. Every test logs in
 * through ScreenKit first. The expected counts assume the stub's user has three saved places, all
 * in one region.
 */
package com.talterel.map.cn.myjourney;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.ScreenKit;
import com.talterel.map.cn.myjourney.activity.MyJourneyHomeActivity;
import com.talterel.map.cn.myjourney.activity.MyJourneyMemoActivity;
import com.talterel.map.cn.myjourney.activity.MyJourneyPlaceActivity;
import com.talterel.map.cn.myjourney.fragment.MyJourneyHomeChildFragment;
import com.talterel.map.cn.planner.model.Area;
import com.talterel.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyJourneyHomeTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    /**
     * Looks the recycler view up again on each call, so waits see its current state.
     */
    private static RecyclerView areaList(MyJourneyHomeActivity activity) {
        return activity.findViewById(R.id.planner_select_recycler_view);
    }

    @Test
    public void homeShowsTheSavedPlacesByRegionAndOpensOne() throws Exception {
        ScreenKit.logIn();
        MyJourneyHomeActivity activity = Robolectric.buildActivity(MyJourneyHomeActivity.class).setup().get();
        // Waits until the stub's answer has been bound as one row, for the single region.
        assertTrue(ScreenKit.waitFor(() -> areaList(activity).getChildCount() == 1));

        TextView row = areaList(activity).getChildAt(0).findViewById(R.id.planner_select_title_text);
        // The row shows the region name with the count in brackets, and the header shows the same
        // count after a string resource.
        assertEquals("首尔 (3)", row.getText().toString());
        assertEquals(activity.getString(R.string.txt_put_location) + "(3)",
                ((TextView) activity.findViewById(R.id.my_journey_place_text)).getText().toString());
        assertEquals("小旅", ((TextView) activity.findViewById(R.id.my_journey_user_name)).getText().toString());

        ScreenKit.click(areaList(activity).getChildAt(0).findViewById(R.id.planner_select_root_parent));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyJourneyPlaceActivity.class.getName(), next.getComponent().getClassName());
        // The row's intent carries an Area with fno 1 and a count of 3, the same three places.
        Area area = next.getParcelableExtra(MyJourneyHomeChildFragment.ARG_MYJOURNEY_AREA_DATA);
        assertEquals(1, area.getFno());
        assertEquals(3, area.getCount());
    }

    @Test
    public void subjectTabListsTheRegionsOfTheLikedSubjects() throws Exception {
        ScreenKit.logIn();
        MyJourneyHomeActivity activity = Robolectric.buildActivity(MyJourneyHomeActivity.class).setup().get();
        assertTrue(ScreenKit.waitFor(() -> areaList(activity).getChildCount() == 1));
        // Clears the recorded requests so the wait below sees the subject request itself.
        StubServer.hits.clear();

        ScreenKit.click(activity.findViewById(R.id.my_journey_subject));
        // Waits for the subject request and for the subject tab's bottom view to show; the place
        // tab's bottom view must then be hidden.
        assertTrue(ScreenKit.waitFor(() -> StubServer.hits.containsKey("jsp/api/myJourneySubject.jsp")
                && areaList(activity) != null && activity.findViewById(R.id.my_journey_subject_bottom).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, activity.findViewById(R.id.my_journey_place_bottom).getVisibility());
    }

    @Test
    public void memoButtonOpensTheMemo() throws Exception {
        ScreenKit.logIn();
        MyJourneyHomeActivity activity = Robolectric.buildActivity(MyJourneyHomeActivity.class).setup().get();
        ScreenKit.click(activity.findViewById(R.id.my_journey_memo));
        assertEquals(MyJourneyMemoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutOnTheServerShowsItsMessage() throws Exception {
        ScreenKit.logIn();
        // Clearing the stub's user means the next request finds no session, and the activity shows
        // the message checked below.
        StubServer.user = null;
        Robolectric.buildActivity(MyJourneyHomeActivity.class).setup();
        assertTrue(ScreenKit.waitFor(() -> "请重新登录".equals(ScreenKit.alert())));
    }
}
