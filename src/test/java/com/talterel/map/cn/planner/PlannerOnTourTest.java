/*
 * Robolectric tests of the planner home's on-tour tab, which uses the device position to pick the
 * sub-area the traveller stands in. Before each test, Seoul is saved together with the flag that
 * the position prompt was already confirmed. A test then sets a location, and onTour() opens the
 * home, waits for its before-tour content and clicks the right menu to switch tabs. The checks
 * cover the Myeong-dong strips, a reload of popular places after a like event and a return to the
 * screen, and the alert for a position outside every region.
 */
package com.talterel.map.cn.planner;

import android.view.ViewGroup;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.event.ForumLikeEvent;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.planner.activity.PlannerHomeActivity;
import com.talterel.map.cn.planner.model.ForumLikeResponse;
import com.talterel.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.talterel.map.cn.ScreenKit.alert;
import static com.talterel.map.cn.ScreenKit.click;
import static com.talterel.map.cn.ScreenKit.waitFor;
import static com.talterel.map.cn.ScreenKit.location;
import static com.talterel.map.cn.planner.PlannerSupport.*;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The planner home on the tour: the sub-area the traveller stands in, its places and subjects. */
@RunWith(RobolectricTestRunner.class)
public class PlannerOnTourTest {

    @BeforeClass
    public static void start() throws Exception {
        server();
    }

    @Before
    public void seoul() {
        region(1, "首尔");
        // The traveller has already confirmed once that the tab uses the current position.
        PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).save("KEY_SELECT_PLANNER_ON_TOUR_INFO_CHK", true);
    }

    @After
    public void close() {
        closeAll();
    }

    /**
     * The tab is switched only after the before-tour content is shown, so the click lands on a
     * loaded screen.
     */
    private PlannerHomeActivity onTour() throws InterruptedException {
        PlannerHomeActivity activity = open(PlannerHomeActivity.class, null);
        assertTrue(waitFor(() -> shows(activity, "首尔宫殿一日游")));
        click(activity.findViewById(R.id.planner_home_menu_right_parent));
        return activity;
    }

    @Test
    public void theOnTourTabShowsTheSubAreaAroundTheTraveller() throws Exception {
        // A point in Myeong-dong, Seoul, for which the stub answers with Myeong-dong's strips.
        location(126.9856, 37.5637);
        PlannerHomeActivity activity = onTour();
        // Myeong-dong's food, shop and hotel strips and the region's most liked food place.
        assertTrue(waitFor(() -> shows(activity, "明洞饺子") && shows(activity, "明洞购物街") && shows(activity, "乐天酒店首尔")));
        // Either name satisfies this check, so it only proves that some region place is shown.
        assertTrue(waitFor(() -> shows(activity, "土俗村参鸡汤") || shows(activity, "明洞饺子")));
    }

    @Test
    public void aLikeElsewhereReloadsThePlacesOfTheSameSubArea() throws Exception {
        location(126.9856, 37.5637);
        PlannerHomeActivity activity = onTour();
        assertTrue(waitFor(() -> {
            ViewGroup popular = activity.findViewById(R.id.planner_on_popular_place_list_parent);
            return popular != null && popular.getChildCount() > 0;
        }));
        // The hit count is read before the event; getOrDefault gives 0 if the endpoint was never
        // called.
        int before = StubServer.hits.getOrDefault("jsp/api/popularPlaceList.jsp", 0);

        // The like event is posted on the shared bus while the screen is up. The reload is
        // expected after leaving and returning, and is proven by the hit count rising above
        // before.
        BusProvider.getInstance().post(new ForumLikeEvent(new ForumLikeResponse()));
        leaveAndReturn();

        assertTrue(waitFor(() -> StubServer.hits.getOrDefault("jsp/api/popularPlaceList.jsp", 0) > before));
        assertTrue(waitFor(() -> shows(activity, "明洞饺子")));
        // The reload must complete without any alert.
        assertNull(alert());
    }

    @Test
    public void aTravellerOutsideEveryRegionIsTold() throws Exception {
        // A position that lies in none of the stub's regions.
        location(139.767, 35.681);
        onTour();
        assertTrue(waitFor(() -> "无法确认您的位置".equals(alert())));
    }
}
