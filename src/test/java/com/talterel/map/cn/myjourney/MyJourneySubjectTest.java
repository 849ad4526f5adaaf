/*
 * Robolectric tests of the journey screen's liked-subject list for one region, run against the
 * stub server, which is started once per class. Each test goes through openSeoul. It logs in and
 * sets the likes of subjects 501 to 503 through the app's own network client, so that Seoul has
 * exactly one liked subject. It then walks from the journey home's subject tab to the region's row
 * and builds the subject screen from the intent that row started. The tests wait for the list to
 * fill before checking what it shows.
 */
package com.talterel.map.cn.myjourney;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.ScreenKit;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.myjourney.activity.MyJourneyHomeActivity;
import com.talterel.map.cn.myjourney.activity.MyJourneySubjectActivity;
import com.talterel.map.cn.planner.model.ForumLikeResponse;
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
public class MyJourneySubjectTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    /** Likes or un-likes a subject the way the planner's subject screens do. */
    private static void like(int id, boolean liked) throws Exception {
        // Up to two posts are sent. The loop returns after the first reply whose isExist differs
        // from liked, and it sends a second post only when the first reply equals it.
        for (int i = 0; i < 2; i++) {
            ForumLikeResponse r = Net.getInstance().getMemberImpFactory(RuntimeEnvironment.getApplication())
                    .SubjectLikePost(String.valueOf(id)).execute().body();
            if (r.isExist() != liked) return;
        }
    }

    /** Seoul's liked subjects are just the palace day trip (501). */
    private static MyJourneySubjectActivity openSeoul() throws Exception {
        ScreenKit.logIn();
        like(501, true);
        like(502, false);
        like(503, false);
        // setup() takes the home screen through create, start and resume, so its first tab is
        // drawn before the subject tab is clicked.
        MyJourneyHomeActivity home = Robolectric.buildActivity(MyJourneyHomeActivity.class).setup().get();
        ScreenKit.click(home.findViewById(R.id.my_journey_subject));
        // The tab's list is a new fragment's; Seoul's places are 3, so "首尔 (1)" is the subject tab's row.
        assertTrue(ScreenKit.waitFor(() -> "首尔 (1)".equals(firstArea(home).getText().toString())));
        RecyclerView areas = home.findViewById(R.id.planner_select_recycler_view);
        ScreenKit.click(areas.getChildAt(0).findViewById(R.id.planner_select_root_parent));
        // Robolectric records started activities instead of launching them. The intent is taken so
        // that the subject screen can be built with whatever extras the row put in it.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MyJourneySubjectActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MyJourneySubjectActivity.class, intent).setup().get();
    }

    private static TextView firstArea(MyJourneyHomeActivity home) {
        RecyclerView areas = home.findViewById(R.id.planner_select_recycler_view);
        // With no rows yet it returns a new empty TextView, so the waitFor predicate sees an empty
        // text and keeps polling instead of throwing on a null child.
        return areas.getChildCount() == 0 ? new TextView(home) : areas.getChildAt(0).findViewById(R.id.planner_select_title_text);
    }

    private static RecyclerView list(MyJourneySubjectActivity activity) {
        return activity.findViewById(R.id.vertical_recycler_view);
    }

    @Test
    public void likedSubjectsOfTheRegionAreListed() throws Exception {
        MyJourneySubjectActivity activity = openSeoul();
        // One row is expected because only 501 is liked among the three subjects openSeoul sets.
        assertTrue(ScreenKit.waitFor(() -> list(activity).getAdapter().getItemCount() == 1));
        assertEquals("首尔", String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle()));
        assertEquals(View.GONE, activity.findViewById(R.id.null_layout).getVisibility());
    }

    @Test
    public void aCategoryWithoutLikedSubjectsShowsTheEmptyView() throws Exception {
        MyJourneySubjectActivity activity = openSeoul();
        assertTrue(ScreenKit.waitFor(() -> list(activity).getAdapter().getItemCount() == 1));

        // No subject of this category is liked, so the list empties: the empty layout becomes
        // visible and the scroll view holding the list is hidden.
        ScreenKit.click(activity.findViewById(R.id.category_beauty_clinic_4));
        assertTrue(ScreenKit.waitFor(() -> activity.findViewById(R.id.null_layout).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, activity.findViewById(R.id.nested_scrollview).getVisibility());
    }
}
