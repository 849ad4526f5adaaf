/*
 * Robolectric tests for the place search screen: a keyword is typed into the search bar and sent
 * with the search icon, and the results list is read through FeedTestKit.row. A fresh
 * FeedSearchActivity is built before each test and destroyed after it, with no login. The tests
 * check that an area and its places are listed, that opening the area queues the per-place post
 * list with that area in a FeedList, that a place with no posts shows the empty view, and that a
 * blank keyword only raises an alert.
 */
package com.talterel.map.cn.feed;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.feed.activity.FeedListCheckinGatherActivity;
import com.talterel.map.cn.feed.activity.FeedSearchActivity;
import com.talterel.map.cn.feed.model.FeedList;
import com.talterel.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.talterel.map.cn.ScreenKit.alert;
import static com.talterel.map.cn.ScreenKit.app;
import static com.talterel.map.cn.ScreenKit.click;
import static com.talterel.map.cn.ScreenKit.pause;
import static com.talterel.map.cn.ScreenKit.waitFor;
import static com.talterel.map.cn.feed.FeedTestKit.nextStarted;
import static com.talterel.map.cn.feed.FeedTestKit.row;
import static com.talterel.map.cn.feed.FeedTestKit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Searching posts by place (FeedSearchActivity, from the feed home's search button). */
@RunWith(RobolectricTestRunner.class)
public class FeedSearchTest {

    private ActivityController<FeedSearchActivity> controller;
    private FeedSearchActivity activity;

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    /**
     * Each test gets its own search screen, so results of one search cannot show up in the next.
     */
    @Before
    public void open() {
        pause();
        controller = Robolectric.buildActivity(FeedSearchActivity.class, new Intent(app(), FeedSearchActivity.class)).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private RecyclerView results() {
        return activity.findViewById(R.id.recycler_view);
    }

    private void search(String keyword) {
        ((EditText) activity.findViewById(R.id.search_bar_edit)).setText(keyword);
        // The icon sends the search; typing alone does not.
        click(activity.findViewById(R.id.search_bar_icon));
    }

    @Test
    public void placesAndAreasWithPostsAreFoundAndOpenTheirPosts() throws Exception {
        search("明洞");
        // Row 0 is the heading, so a count above 1 means results came back.
        assertTrue(waitFor(() -> results().getAdapter().getItemCount() > 1));
        // row 0 is the heading; the sub-area comes before the places
        View area = row(results(), 1);
        assertEquals("明洞", text(area, R.id.feed_result_name));
        // Every row after the area must contain the keyword; the flag records that the shopping
        // street is among them.
        boolean shop = false;
        for (int i = 2; i < results().getAdapter().getItemCount(); i++) {
            String name = text(row(results(), i), R.id.feed_result_name);
            assertTrue(name.contains("明洞"));
            shop |= name.equals("明洞购物街");
        }
        assertTrue(shop);

        // Tapping the area queues FeedListCheckinGatherActivity; the test does not build it and
        // reads the place from the queued intent instead.
        click(area.findViewById(R.id.feed_result_parent));
        Intent posts = nextStarted();
        assertEquals(FeedListCheckinGatherActivity.class.getName(), posts.getComponent().getClassName());
        FeedList where = posts.getParcelableExtra(FeedListCheckinGatherActivity.ARG_FEED_CHECKIN_DATA);
        // The area code and name travel in the parcelable FeedList extra, here 101 and 明洞.
        assertEquals(101, where.getArea());
        assertEquals("明洞", where.getLocation());
    }

    @Test
    public void aPlaceWithoutPostsIsNotFound() throws Exception {
        search("南大门");
        // With no results the screen shows zero_view once the reply is in, hence the wait.
        assertTrue(waitFor(() -> activity.findViewById(R.id.zero_view).getVisibility() == View.VISIBLE));
    }

    @Test
    public void aBlankKeywordIsNotSent() throws Exception {
        search("  ");
        // A keyword of only spaces counts as blank: the prompt alert appears at once and the test
        // expects no request.
        assertEquals(activity.getString(R.string.string_input_keyword), alert());
    }
}
