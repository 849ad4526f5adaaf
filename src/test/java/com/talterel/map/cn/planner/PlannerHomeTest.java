/*
 * Robolectric tests of the planner home as it loads from the stub server. They cover picking a
 * region when none is saved, the alert for an unknown saved region, the login gate and like toggle
 * on a subject's heart, switching the top-place category, and reloading when the home is started
 * again with another region saved. region() presets the saved region before each screen opens, and
 * closeAll runs after each test.
 */
package com.talterel.map.cn.planner;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.planner.activity.PlannerHomeActivity;
import com.talterel.map.cn.planner.activity.PlannerPlaceRecActivity;
import com.talterel.stub.PlannerApi;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.talterel.map.cn.ScreenKit.alert;
import static com.talterel.map.cn.ScreenKit.click;
import static com.talterel.map.cn.ScreenKit.exact;
import static com.talterel.map.cn.ScreenKit.logIn;
import static com.talterel.map.cn.ScreenKit.waitFor;
import static com.talterel.map.cn.planner.PlannerSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The planner home: picking a region, the home before the tour and its errors. */
@RunWith(RobolectricTestRunner.class)
public class PlannerHomeTest {

    @BeforeClass
    public static void start() throws Exception {
        server();
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void aNewUserPicksARegionAndSeesItsHome() throws Exception {
        // A number of -1, the same default that the preference reads below fall back to, means no
        // region is saved, so the home shows the region picker.
        region(-1, "");
        PlannerHomeActivity activity = open(PlannerHomeActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.planner_select_recycler_view);
        // The adapter stays null until the region list arrives, so it is checked first. Position 1
        // must also be laid out before its holder can be taken.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3
                && list.findViewHolderForAdapterPosition(1) != null));

        View busan = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("釜山", exact(busan, "釜山").getText().toString());
        click(busan.findViewById(R.id.planner_select_root_parent));

        PreferenceManager prefs = PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
        // Tapping Busan saves its number 2 and name under the same keys region() presets, and the
        // home then loads Busan.
        assertEquals(2, prefs.read("KEY_SELECT_PLANNER", -1));
        assertEquals("釜山", prefs.read("KEY_SELECT_PLANNER_NAME", ""));
        // The home of Busan: its two sub-areas, its subject and its most liked food place.
        assertTrue(waitFor(() -> shows(activity, "海云台") && shows(activity, "釜山海边漫步") && shows(activity, "札嘎其市场")));
    }

    @Test
    public void anUnknownSavedRegionIsRefusedWithTheServersMessage() throws Exception {
        region(9, "火星");
        open(PlannerHomeActivity.class, null);
        assertTrue(waitFor(() -> "该地区不存在".equals(alert())));
    }

    @Test
    public void aSubjectHeartNeedsALoginAndThenTogglesTheLike() throws Exception {
        // subjectLikes is static stub state and is cleared so subject 501 counts from its base:
        // 42, then 43 after a like, then 42 again after the unlike.
        PlannerApi.subjectLikes.clear();
        region(1, "首尔");
        PlannerHomeActivity activity = open(PlannerHomeActivity.class, null);
        assertTrue(waitFor(() -> shows(activity, "首尔宫殿一日游")));
        ViewGroup subjects = activity.findViewById(R.id.planner_before_re_subject_list_parent);
        View heart = subjects.getChildAt(0).findViewById(R.id.heart_icon);

        // No user is logged in yet, so the heart starts the login web page instead of liking.
        click(subjects.getChildAt(0).findViewById(R.id.heart_icon_parent));
        Intent login = nextActivity(activity);
        assertEquals(WebviewActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(HcoDefine.URL_HANCHAO_LOGIN, login.getStringExtra(WebviewActivity.TAG));

        // After a direct login, the same heart is clicked again and must now toggle.
        logIn();
        click(subjects.getChildAt(0).findViewById(R.id.heart_icon_parent));
        assertTrue(waitFor(heart::isSelected));
        // The stub's own count for subject 501 is read directly, proving the like reached the
        // server and not just the icon.
        assertEquals(43, (int) PlannerApi.subject(501, "cn").get("likeCount"));
        click(subjects.getChildAt(0).findViewById(R.id.heart_icon_parent));
        assertTrue(waitFor(() -> !heart.isSelected()));
        assertEquals(42, (int) PlannerApi.subject(501, "cn").get("likeCount"));
    }

    @Test
    public void aCategoryShowsItsTopPlacesAndViewAllOpensThem() throws Exception {
        region(1, "首尔");
        PlannerHomeActivity activity = open(PlannerHomeActivity.class, null);
        assertTrue(waitFor(() -> shows(activity, "土俗村参鸡汤")));

        // The hotel category replaces the food places in the top-place strip, and view-all then
        // passes that category number, 6.
        click(activity.findViewById(R.id.category_beauty_hotel_6));
        assertTrue(waitFor(() -> shows(activity, "乐天酒店首尔") && !shows(activity, "土俗村参鸡汤")));

        click(activity.findViewById(R.id.planner_before_popular_place_btn));
        Intent next = nextActivity(activity);
        assertEquals(PlannerPlaceRecActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("arg_place_rec_menu", 0));
    }

    @Test
    public void theBottomBarHomeShowsTheRegionPickedOnAnotherScreen() throws Exception {
        region(1, "首尔");
        PlannerHomeActivity activity = open(PlannerHomeActivity.class, null);
        assertTrue(waitFor(() -> shows(activity, "首尔宫殿一日游")));

        // The saved region changes while the home stays open. startAgain sends a
        // CLEAR_TOP|SINGLE_TOP intent, and the same activity must then show Busan and drop Seoul.
        region(2, "釜山");
        startAgain(new Intent(activity, PlannerHomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        assertTrue(waitFor(() -> shows(activity, "釜山海边漫步") && !shows(activity, "首尔宫殿一日游")));
    }
}
