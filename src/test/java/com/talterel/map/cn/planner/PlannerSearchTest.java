/*
 * Robolectric tests of the planner search screen, opened fresh for each test with Seoul saved and
 * the planner tab chosen through ARG_SEARCH_TAP. search() types a keyword and fires the keyboard
 * search action, after which the tests read the result list. They check the results for a keyword
 * and opening a result's detail, the empty view when nothing matches, the alert for a blank
 * keyword, and the share button above the results.
 */
package com.talterel.map.cn.planner;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.planner.activity.PlannerSearchActivity;
import com.talterel.map.cn.search.fragment.SearchResultDetailFragment;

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
import static com.talterel.map.cn.ScreenKit.idle;
import static com.talterel.map.cn.ScreenKit.waitFor;
import static com.talterel.map.cn.planner.PlannerSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The planner search: places of the chosen region by keyword, an empty result, an empty keyword. */
@RunWith(RobolectricTestRunner.class)
public class PlannerSearchTest {

    private PlannerSearchActivity activity;

    @BeforeClass
    public static void start() throws Exception {
        server();
    }

    @Before
    public void seoul() {
        region(1, "首尔");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlannerSearchActivity.class);
        intent.putExtra("ARG_SEARCH_TAP", "SEARCH_TAP_PLANNER");
        // Seoul is saved before the activity opens, so every search in these tests runs against
        // Seoul's places.
        activity = open(PlannerSearchActivity.class, intent);
    }

    @After
    public void close() {
        closeAll();
    }

    private void search(String keyword) {
        EditText edit = activity.findViewById(R.id.search_bar_edit);
        edit.setText(keyword);
        // Fires the same editor action as the keyboard's search key, then idle() runs the work
        // this queued before the checks.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private RecyclerView.ViewHolder row(int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aKeywordFindsTheRegionsPlacesAndAResultOpensItsDetail() throws Exception {
        search("明洞");
        // Row 0 counts the five places of Seoul named after Myeong-dong; the most liked comes first.
        assertTrue(waitFor(() -> row(1) != null && exact(row(1).itemView, "明洞购物街") != null));
        // Six items in all: the count row at position 0 plus the five places.
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        click(row(1).itemView.findViewById(R.id.planner_poi_parent));
        // The chosen result opens as a fragment inside the same activity, not as a new activity.
        assertTrue(waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof SearchResultDetailFragment));
    }

    @Test
    public void aKeywordWithoutPlacesShowsTheEmptyView() throws Exception {
        search("釜山");
        // Busan is a region name, but no Seoul place matches it, so the empty view must show.
        assertTrue(waitFor(() -> activity.findViewById(R.id.zero_view).isShown()));
    }

    @Test
    public void anEmptyKeywordAsksForOne() throws Exception {
        search("  ");
        // Checked straight after search() with no waitFor, so the alert must already be up once
        // idle() returns.
        assertEquals(activity.getString(R.string.string_input_keyword), alert());
    }

    @Test
    public void aSearchWithResultsOffersToShareIt() throws Exception {
        search("明洞");
        assertTrue(waitFor(() -> row(1) != null));
        // The share button sits on row 0, the count row above the places.
        assertEquals(View.VISIBLE, row(0).itemView.findViewById(R.id.search_result_share).getVisibility());
    }
}
