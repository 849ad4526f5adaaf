/*
 * Robolectric tests of the place recommendation screen, using PlannerSupport's stub server and
 * helpers, with Seoul saved before each test and closeAll after. open() starts the activity with a
 * category number and an optional starting tab, and row() polls the current list. The tests open a
 * place's detail from the popular tab, pick another region from the toolbar and see the tab
 * reload, possibly to its empty view. They also check that each tab is hosted by its own child
 * fragment, and that the around-me tab names the traveller's sub-area and listens for location
 * again after a return.
 */
package com.talterel.map.cn.planner;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.planner.activity.PlannerPlaceRecActivity;
import com.talterel.map.cn.planner.fragment.PlannerPlaceRecMyAroundFragment;
import com.talterel.map.cn.planner.fragment.PlannerPlaceRecPopularFragment;
import com.talterel.map.cn.search.activity.SearchResultDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.talterel.map.cn.ScreenKit.click;
import static com.talterel.map.cn.ScreenKit.exact;
import static com.talterel.map.cn.ScreenKit.waitFor;
import static com.talterel.map.cn.ScreenKit.location;
import static com.talterel.map.cn.planner.PlannerSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Place recommendations: the popular tab by category, the region picker from here, the around-me tab. */
@RunWith(RobolectricTestRunner.class)
public class PlannerPlaceRecTest {

    @BeforeClass
    public static void start() throws Exception {
        server();
    }

    @Before
    public void seoul() {
        region(1, "首尔");
    }

    @After
    public void close() {
        closeAll();
    }

    /**
     * menu picks the category: in these tests, 2 lists the shop street and 1 the food places. tab
     * names the starting fragment, and null leaves the choice to the activity.
     */
    private static PlannerPlaceRecActivity open(int menu, String tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlannerPlaceRecActivity.class);
        intent.putExtra("arg_place_rec_menu", menu);
        intent.putExtra("ARG_CURRENT_FRAGMENT", tab);
        return PlannerSupport.open(PlannerPlaceRecActivity.class, intent);
    }

    /**
     * Returns null while the list or the row does not exist yet, so waitFor conditions can poll it
     * without throwing.
     */
    private static RecyclerView.ViewHolder row(PlannerPlaceRecActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        return list == null ? null : list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void thePopularTabListsThePlacesOfTheCategoryAndOpensOne() throws Exception {
        PlannerPlaceRecActivity activity = open(2, null);
        assertTrue(waitFor(() -> row(activity, 0) != null && exact(row(activity, 0).itemView, "明洞购物街") != null));

        click(row(activity, 0).itemView.findViewById(R.id.planner_poi_parent));
        Intent detail = nextActivity(activity);
        assertEquals(SearchResultDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail gets the place's number 1009 from the stub data as ARG_DSEQ.
        assertEquals(1009, detail.getIntExtra("ARG_DSEQ", 0));
    }

    @Test
    public void anotherRegionPickedHereReloadsTheTabAndMayBeEmpty() throws Exception {
        PlannerPlaceRecActivity activity = open(2, null);
        assertTrue(waitFor(() -> row(activity, 0) != null));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The region picker is the action view of a toolbar menu item. Position 1 is Busan, and
        // picking it reloads the open tab for that region.
        click(toolbar.getMenu().findItem(R.id.planner_select_btn).getActionView());
        RecyclerView regions = activity.findViewById(R.id.planner_select_recycler_view);
        assertTrue(waitFor(() -> regions.findViewHolderForAdapterPosition(1) != null));
        click(regions.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.planner_select_root_parent));

        // Busan has no shop: the tab shows its empty view.
        assertTrue(waitFor(() -> activity.findViewById(R.id.planner_place_rec_zero_view) != null
                && activity.findViewById(R.id.planner_place_rec_zero_view).isShown()));
        // Switching to food in Busan gives its market as the first row.
        click(activity.findViewById(R.id.category_food_1));
        assertTrue(waitFor(() -> row(activity, 0) != null && exact(row(activity, 0).itemView, "札嘎其市场") != null));
    }

    @Test
    public void eachTabIsShownByItsOwnFragment() throws Exception {
        PlannerPlaceRecActivity activity = open(1, null);
        assertTrue(waitFor(() -> row(activity, 0) != null));
        click(activity.findViewById(R.id.planner_place_rec_my_around));
        // The tabs are children of the activity's first fragment, so the check goes through that
        // fragment's child manager at R.id.child_fragment.
        assertTrue(waitFor(() -> activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentById(R.id.child_fragment) instanceof PlannerPlaceRecMyAroundFragment));
        click(activity.findViewById(R.id.planner_place_rec_popular));
        assertTrue(waitFor(() -> activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentById(R.id.child_fragment) instanceof PlannerPlaceRecPopularFragment));
    }

    @Test
    public void theAroundMeTabNamesWhereTheTravellerIs() throws Exception {
        location(126.9856, 37.5637);
        // Passing the around-me fragment's TAG opens that tab directly.
        PlannerPlaceRecActivity activity = open(1, PlannerPlaceRecMyAroundFragment.TAG);
        // The list's first row: "You are near 首尔 明洞".
        assertTrue(waitFor(() -> showsPart(activity, "首尔 明洞")));
    }

    @Test
    public void theAroundMeTabFollowsTheTravellerAgainAfterComingBack() throws Exception {
        location(126.9856, 37.5637);
        PlannerPlaceRecActivity activity = open(1, PlannerPlaceRecMyAroundFragment.TAG);
        assertTrue(waitFor(() -> showsPart(activity, "首尔 明洞")));

        // After leaving and returning, the tab must register a location listener again.
        // Robolectric's shadow LocationManager exposes the registered listeners for this check.
        leaveAndReturn();
        LocationManager gps = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        assertTrue(waitFor(() -> !shadowOf(gps).getLocationUpdateListeners().isEmpty()));
    }
}
