/*
 * Runs the planner's recommended-subject screens under Robolectric against the stub server, with
 * Seoul saved as the planner region before each test. One test goes from home to the subject list,
 * taps a sort and a category, and checks the detail it starts. The others open the detail directly
 * by subject id: one checks its content and the hand-off of its places to the map, and one checks
 * an id the stub refuses. After each test PlannerSupport.closeAll destroys the screens it opened
 * and logs out, so no screen or login carries into the next test.
 */
package com.talterel.map.cn.planner;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.home.HomeMapActivity;
import com.talterel.map.cn.planner.activity.PlannerHomeActivity;
import com.talterel.map.cn.planner.activity.PlannerRecSubjectDetailActivity;
import com.talterel.map.cn.planner.activity.PlannerRecSubjectListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.talterel.map.cn.ScreenKit.alert;
import static com.talterel.map.cn.ScreenKit.click;
import static com.talterel.map.cn.ScreenKit.exact;
import static com.talterel.map.cn.ScreenKit.waitFor;
import static com.talterel.map.cn.planner.PlannerSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Recommended subjects: the list with its categories and sorts, and a subject's detail. */
@RunWith(RobolectricTestRunner.class)
public class PlannerSubjectTest {

    @BeforeClass
    public static void start() throws Exception {
        // Started once for the class; the screens opened in these tests load their data from it.
        server();
    }

    @Before
    public void seoul() {
        // Saved before each test as fno 1 with its name, the values the planner screens read as
        // the chosen region; the titles expected below belong to it.
        region(1, "首尔");
    }

    @After
    public void close() {
        closeAll();
    }

    /**
     * Returns null while the row is not laid out yet, so the waitFor conditions below keep polling
     * instead of throwing.
     */
    private static View row(PlannerRecSubjectListActivity list, int position) {
        RecyclerView rows = list.findViewById(R.id.vertical_recycler_view);
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    @Test
    public void viewAllListsTheSubjectsBySortAndCategoryAndOpensOne() throws Exception {
        // A null intent makes open build one for the class itself.
        PlannerHomeActivity home = open(PlannerHomeActivity.class, null);
        assertTrue(waitFor(() -> shows(home, "首尔宫殿一日游")));
        click(home.findViewById(R.id.planner_before_re_subject_detail_btn));
        // nextActivity takes the intent the home screen started, and open sets its class again
        // before building the list from it.
        PlannerRecSubjectListActivity list = open(PlannerRecSubjectListActivity.class, nextActivity(home));

        // Most liked first, then newest first.
        assertTrue(waitFor(() -> row(list, 0) != null && exact(row(list, 0), "首尔宫殿一日游") != null));
        click(list.findViewById(R.id.order_newest));
        assertTrue(waitFor(() -> row(list, 0) != null && exact(row(list, 0), "首尔必吃美食") != null));

        click(row(list, 0).findViewById(R.id.text_title));
        // The tap only records the start, so the intent is inspected, not run; getIntExtra falls
        // back to 0, which fails the check if the id extra is missing.
        Intent detail = nextActivity(list);
        assertEquals(PlannerRecSubjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(503, detail.getIntExtra("arg_rec_subject_id", 0));

        // No subject of Seoul is about tours: the empty view.
        click(list.findViewById(R.id.category_tour_5));
        // isShown requires the empty view and all its parents to be visible, not just the view's
        // own flag.
        assertTrue(waitFor(() -> list.findViewById(R.id.null_layout).isShown()));
    }

    @Test
    public void theDetailShowsTheSubjectAndPutsItsPlacesOnTheMap() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlannerRecSubjectDetailActivity.class);
        intent.putExtra("arg_rec_subject_id", 501);
        // The detail is opened directly with subject id 501 and fno 1; open sets the class on this
        // intent again.
        intent.putExtra("arg_rec_subject_fno", 1);
        PlannerRecSubjectDetailActivity detail = open(PlannerRecSubjectDetailActivity.class, intent);
        assertTrue(waitFor(() -> shows(detail, "穿韩服免费入场") && shows(detail, "景福宫") && shows(detail, "北村韩屋村")));

        click(detail.findViewById(R.id.icon_map_btn));
        Intent map = nextActivity(detail);
        assertEquals(HomeMapActivity.class.getName(), map.getComponent().getClassName());
        // The map screen gets the subject's places as a parcelable list that must hold exactly
        // three entries.
        assertEquals(3, map.getParcelableArrayListExtra("arg_poi_data").size());
    }

    @Test
    public void anUnknownSubjectIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlannerRecSubjectDetailActivity.class);
        // Unlike the other detail test, no fno extra is set; this id must bring the refusal alert.
        intent.putExtra("arg_rec_subject_id", 999);
        open(PlannerRecSubjectDetailActivity.class, intent);
        assertTrue(waitFor(() -> "该主题不存在".equals(alert())));
    }
}
