package com.talterel.map.cn.planner;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.map.cn.planner.activity.PlannerHomeActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        region(-1, "");
        PlannerHomeActivity activity = open(PlannerHomeActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.planner_select_recycler_view);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3
                && list.findViewHolderForAdapterPosition(1) != null));

        View busan = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("釜山", findText(busan, "釜山").getText().toString());
        click(busan.findViewById(R.id.planner_select_root_parent));

        PreferenceManager prefs = PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(2, prefs.read("KEY_SELECT_PLANNER", -1));
        assertEquals("釜山", prefs.read("KEY_SELECT_PLANNER_NAME", ""));
        // The home of Busan: its two sub-areas, its subject and its most liked food place.
        assertTrue(waitFor(() -> shows(activity, "海云台") && shows(activity, "釜山海边漫步") && shows(activity, "札嘎其市场")));
    }
}
