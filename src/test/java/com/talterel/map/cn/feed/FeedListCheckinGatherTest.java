/*
 * Robolectric tests for the screen listing every post of one place, driven by a FeedList passed in
 * the intent. open() closes any earlier screen, builds the list and waits for posts past the
 * header row. Tests switch the order between newest and most liked, set a post's visibility
 * through FeedOpenRangeDialog and then check it as a guest on the detail screen, and file a report
 * or an empty one. The StubServer starts once per class, the map view is initialised before each
 * test, and out() closes the screen and logs out.
 */
package com.talterel.map.cn.feed;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmelio.lib.core.map.LbspMapView;
import com.talterel.map.cn.R;
import com.talterel.map.cn.feed.activity.FeedDetailActivity;
import com.talterel.map.cn.feed.activity.FeedListCheckinGatherActivity;
import com.talterel.map.cn.feed.model.FeedList;
import com.talterel.stub.FeedApi;
import com.talterel.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.talterel.map.cn.ScreenKit.app;
import static com.talterel.map.cn.ScreenKit.click;
import static com.talterel.map.cn.ScreenKit.confirm;
import static com.talterel.map.cn.ScreenKit.idle;
import static com.talterel.map.cn.ScreenKit.logIn;
import static com.talterel.map.cn.ScreenKit.pause;
import static com.talterel.map.cn.ScreenKit.waitFor;
import static com.talterel.map.cn.feed.FeedTestKit.logOut;
import static com.talterel.map.cn.feed.FeedTestKit.row;
import static com.talterel.map.cn.feed.FeedTestKit.text;
import static com.talterel.map.cn.feed.FeedTestKit.waitForReply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** All posts of one place (FeedListCheckinGatherActivity), and what a post's reader or author does with it from the list. */
@RunWith(RobolectricTestRunner.class)
public class FeedListCheckinGatherTest {

    /**
     * Wildcard type because the field holds the list screen's controller or, in the visibility
     * test, a FeedDetailActivity controller.
     */
    private ActivityController<?> controller;
    private android.app.Activity activity;

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Before
    public void map() {
        assertTrue(LbspMapView.initMapViewInstance(app(), null, null, 1, null));
    }

    @After
    public void out() throws Exception {
        close();
        logOut();
    }

    private void close() {
        // Null-safe and clears the field, so open() can call it first and out() does not destroy a
        // screen a test already closed.
        if (controller != null) controller.pause().stop().destroy();
        controller = null;
    }

    private static FeedList place(int dseq, String name, String x, String y) {
        // Only dseq, name, x, y and the 10 vary; every other field is zero or an empty string.
        return new FeedList(0, 0, dseq, 0, 0, 0, name, x, y, 10, "", "");
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.feed_list_recyclerview);
    }

    /** The feed id shown in the index-th post row (row 0 is the count and order header). */
    private String postId(int index) {
        // Row 0 is the header, so post index 0 is read from adapter position 1.
        return text(row(list(), index + 1), R.id.feed_id_textview);
    }

    private void open(FeedList place) throws Exception {
        close();
        pause();
        Intent intent = new Intent(app(), FeedListCheckinGatherActivity.class)
                .putExtra(FeedListCheckinGatherActivity.ARG_FEED_CHECKIN_DATA, place);
        controller = Robolectric.buildActivity(FeedListCheckinGatherActivity.class, intent).setup();
        activity = controller.get();
        // The header alone makes a count of 1, so a count above 1 means at least one post has
        // loaded.
        assertTrue(waitFor(() -> list().getAdapter().getItemCount() > 1));
    }

    @Test
    public void aPlacesPostsComeNewestOrMostLikedFirst() throws Exception {
        open(place(1001, "景福宫", "309840.7", "553535.2"));
        assertTrue(text(activity.findViewById(R.id.fragment), R.id.feed_list_title).contains("景福宫"));
        // Three items are the header plus two posts, with post 2 (the newest) first.
        assertEquals(3, list().getAdapter().getItemCount());
        assertEquals("2", postId(0));

        // The order toggle sits in the header row; after the reload post 1, the most liked, comes
        // first and post 2 moves to second.
        click(row(list(), 0).findViewById(R.id.feed_fav_order_text));
        assertTrue(waitFor(() -> postId(0).equals("1")));
        assertEquals("2", postId(1));
    }

    @Test
    public void theVisibilityChosenForAPostOfTheListIsSaved() throws Exception {
        logIn();
        open(place(1005, "明洞圣堂", "310728.3", "551714.1"));
        assertEquals("5", postId(0));

        // the dialog a post's more menu opens, for list position 1 (the first post)
        new FeedOpenRangeDialog(activity, 1, 5, 1).show();
        // The dialog just shown is the latest one, so its option and OK button can be clicked.
        Dialog range = ShadowDialog.getLatestDialog();
        click(range.findViewById(R.id.openrange_select_2));
        click(range.findViewById(R.id.dialog_ok_btn));
        // Waits until the loading dialog closes, so the new visibility is stored before the
        // session ends.
        waitForReply();

        // Reads post 5 as a guest on the detail screen, where a hidden post shows the private
        // notice in place of its content.
        logOut();
        close();
        controller = Robolectric.buildActivity(FeedDetailActivity.class,
                new Intent(app(), FeedDetailActivity.class).putExtra(FeedDetailActivity.ARG_FEED_ID, 5)).setup();
        activity = controller.get();
        // Taken from resources so the comparison follows whatever text the app ships.
        String hidden = activity.getString(R.string.txt_feed_openrange_private);
        assertTrue(waitFor(() -> hidden.equals(text(activity.findViewById(R.id.fragment), R.id.feed_deleted_text))));
    }

    @Test
    public void aMemberReportsAPost() throws Exception {
        logIn();
        open(place(1003, "N首尔塔", "310798.6", "550369.2"));
        // Row 1 is the first post, post 3 at this place; its report button opens the report form.
        click(row(list(), 1).findViewById(R.id.feed_right_report_btn));
        idle();
        ((EditText) activity.findViewById(R.id.report_edit)).setText("广告内容");
        click(activity.findViewById(R.id.feed_report_save_btn));
        confirm();
        // The form is gone once findViewById returns null; the stub's report list then holds an
        // entry for post 3 with the typed text.
        assertTrue(waitFor(() -> activity.findViewById(R.id.report_edit) == null));
        assertTrue(FeedApi.reports.contains("3/U1001: 广告内容"));
    }

    @Test
    public void anEmptyReportJustCloses() throws Exception {
        logIn();
        open(place(1003, "N首尔塔", "310798.6", "550369.2"));
        // Counted first so the test can show that nothing new was sent.
        int reports = FeedApi.reports.size();
        click(row(list(), 1).findViewById(R.id.feed_right_report_btn));
        idle();
        click(activity.findViewById(R.id.feed_report_save_btn));
        idle();
        // Saving with no text closes the form without a request, so the report count is unchanged.
        assertNull(activity.findViewById(R.id.report_edit));
        assertEquals(reports, FeedApi.reports.size());
    }
}
