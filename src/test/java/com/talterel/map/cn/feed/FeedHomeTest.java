/*
 * Checks the feed home list in FeedHomeActivity: the whole-country list with paging, narrowing to
 * a sub-area, the my-posts and my-journey tabs, an empty area, a server refusal and the write
 * button. open merges the given extras into the launch intent, ends any earlier screen, builds a
 * new one and waits until posts or the empty view show. The ListView's first rows are area
 * headers, so rows and post take the header count off when counting posts or asking the adapter
 * for a row. The server starts once for the class, and after each test the screen is destroyed
 * before logOut runs.
 */
package com.talterel.map.cn.feed;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.feed.activity.FeedEditActivity;
import com.talterel.map.cn.feed.activity.FeedHomeActivity;
import com.talterel.stub.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import static com.talterel.map.cn.ScreenKit.alert;
import static com.talterel.map.cn.ScreenKit.app;
import static com.talterel.map.cn.ScreenKit.click;
import static com.talterel.map.cn.ScreenKit.logIn;
import static com.talterel.map.cn.ScreenKit.pause;
import static com.talterel.map.cn.ScreenKit.waitFor;
import static com.talterel.map.cn.feed.FeedTestKit.logOut;
import static com.talterel.map.cn.feed.FeedTestKit.nextStarted;
import static com.talterel.map.cn.feed.FeedTestKit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The feed home (FeedHomeActivity) — all posts of an area, my posts, my journey, paging, writing. */
@RunWith(RobolectricTestRunner.class)
public class FeedHomeTest {

    /**
     * These hold the current screen and the controller that close uses to run its lifecycle down
     * to destroy.
     */
    private FeedHomeActivity activity;
    private ActivityController<FeedHomeActivity> controller;

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @After
    public void out() throws Exception {
        close();
        logOut();
    }

    /** Ends the screen so that its fragments leave the event bus. */
    private void close() {
        // Runs pause, stop and destroy in order, then forgets the controller so a second close
        // does nothing.
        if (controller != null) controller.pause().stop().destroy();
        controller = null;
    }

    private void open(Intent extras) throws Exception {
        // An empty Intent opens the whole-country list; the ARG_FNO/ARG_FNAME and
        // ARG_SNO/ARG_SNAME pairs pick an area and a sub-area.
        Intent intent = new Intent(app(), FeedHomeActivity.class).putExtras(extras);
        pause();
        close();
        controller = Robolectric.buildActivity(FeedHomeActivity.class, intent).setup();
        activity = controller.get();
        // The wait ends on either posts or the empty view, so opening an empty area returns too.
        assertTrue(waitFor(() -> rows() > 0 || activity.findViewById(R.id.feed_list_zero_view).getVisibility() == View.VISIBLE));
    }

    private ListView listView() {
        return activity.findViewById(R.id.list_view);
    }

    /** Posts in the list (the list's first row is the area header). */
    private int rows() {
        ListAdapter adapter = listView().getAdapter();
        // No adapter yet counts as zero posts; otherwise the header rows are taken off, so 11
        // items with one header make 10 posts.
        return adapter == null ? 0 : adapter.getCount() - listView().getHeaderViewsCount();
    }

    /** A text of the index-th post's row as the list draws it. */
    private String post(int index, int id) {
        // The index is moved past the headers, and getView builds a fresh row with no recycled
        // view, so the text read is what the adapter draws now.
        View row = listView().getAdapter().getView(index + listView().getHeaderViewsCount(), null, listView());
        return text(row, id);
    }

    @Test
    public void allPostsOfTheCountryComePageByPage() throws Exception {
        open(new Intent());
        // The first page holds 10 posts, and the header shows the whole-country label.
        assertEquals(10, rows());
        assertEquals(activity.getString(R.string.txt_whole_country), text(activity.findViewById(R.id.list_view), R.id.select_area_text));

        // Selecting the position after the last post scrolls to the end of the list, and the test
        // then waits for more than the first 10 rows.
        listView().setSelection(rows());
        assertTrue(waitFor(() -> rows() > 10));
        for (int i = 1; i < rows(); i++) {
            // Each post's date text must not sort after the date text of the post before it,
            // checked across both pages.
            assertTrue("newest first", post(i - 1, R.id.feed_item_date).compareTo(post(i, R.id.feed_item_date)) >= 0);
        }
    }

    @Test
    public void theAreaPickerNarrowsTheListToASubArea() throws Exception {
        open(new Intent().putExtra("ARG_FNO", 1).putExtra("ARG_FNAME", "首尔"));
        assertEquals("首尔", text(listView(), R.id.select_area_fno));

        click(listView().findViewById(R.id.select_area));
        ExpandableListView areas = activity.findViewById(R.id.expandable_list_view);
        // The area groups load asynchronously; the wait ends once the adapter has more than one
        // group.
        assertTrue(waitFor(() -> areas.getExpandableListAdapter() != null && areas.getExpandableListAdapter().getGroupCount() > 1));
        ExpandableListAdapter adapter = areas.getExpandableListAdapter();
        // group 1 is Seoul; its child 0 is "all of Seoul", child 1 the first sub-area (Myeong-dong)
        adapter.getChildView(1, 1, false, null, new FrameLayout(activity)).findViewById(R.id.search_more_child_parent).performClick();

        List<String> myeongdong = Arrays.asList("明洞圣堂", "明洞购物街", "N首尔塔");
        // The header must show the sub-area name, and every post must be checked in at one of
        // these Myeong-dong places.
        assertTrue(waitFor(() -> "明洞".equals(text(listView(), R.id.select_area_text)) && rows() > 0 && myeongdong.contains(post(0, R.id.feed_checkinmap_text))));
        for (int i = 0; i < rows(); i++) {
            assertTrue(myeongdong.contains(post(i, R.id.feed_checkinmap_text)));
        }
    }

    @Test
    public void mineNeedsALoginAndShowsOnlyMyPosts() throws Exception {
        open(new Intent());
        click(activity.findViewById(R.id.feed_home_my));
        // Logged out, my-posts opens the login web page instead of the list.
        Intent login = nextStarted();
        assertEquals(WebviewActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getStringExtra(WebviewActivity.TAG).endsWith("/mbsys/login.html"));

        logIn();
        click(activity.findViewById(R.id.feed_home_my));
        // Fewer than 10 rows tells the member's own posts apart from a full first page.
        assertTrue(waitFor(() -> rows() > 0 && rows() < 10));
        for (int i = 0; i < rows(); i++) {
            // Every row carries the logged-in member's name.
            assertEquals("小旅", post(i, R.id.feed_item_name));
        }
    }

    @Test
    public void myJourneyShowsPostsOfMySavedPlaces() throws Exception {
        logIn();
        open(new Intent());
        click(activity.findViewById(R.id.feed_home_myjourney));
        // These are the places the logged-in member has saved.
        List<String> saved = Arrays.asList("景福宫", "明洞圣堂", "明洞购物街");
        assertTrue(waitFor(() -> rows() > 0 && rows() < 10));
        for (int i = 0; i < rows(); i++) {
            assertTrue(saved.contains(post(i, R.id.feed_checkinmap_text)));
        }
    }

    @Test
    public void anAreaWithoutPostsShowsTheEmptyView() throws Exception {
        // Sub-area 202 of area 2 has no posts, so the empty view shows and the list has zero rows.
        open(new Intent().putExtra("ARG_FNO", 2).putExtra("ARG_FNAME", "釜山").putExtra("ARG_SNO", 202).putExtra("ARG_SNAME", "南浦洞"));
        assertEquals(0, rows());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.feed_list_zero_view).getVisibility());
    }

    @Test
    public void theServersRefusalIsShown() throws Exception {
        open(new Intent());
        // the app believes it is logged in, the server's session is gone
        app().setAuthId("U1001");
        click(activity.findViewById(R.id.feed_home_my));
        assertTrue(waitFor(() -> alert() != null));
        assertEquals("请先登录。", alert());
    }

    @Test
    public void theWriteButtonOpensTheEditor() throws Exception {
        open(new Intent());
        // Logged out, the write button goes to the web login page.
        click(activity.findViewById(R.id.floating_action_btn));
        assertEquals(WebviewActivity.class.getName(), nextStarted().getComponent().getClassName());

        logIn();
        click(activity.findViewById(R.id.floating_action_btn));
        Intent edit = nextStarted();
        // Logged in, the same button opens the editor with the check-in flag set.
        assertEquals(FeedEditActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra(FeedEditActivity.ARG_FEED_LIST_CHECK_IN_FLAG, false));
    }
}
