/*
 * Opens FeedDetailActivity for a post id through an ActivityController and checks what a reader or
 * the author sees and does. The cases are a post with nested replies, commenting, replying and
 * deleting, an empty comment, a missing post, liking, making a post private and deleting a post.
 * The server starts once for the class, and the map view is set up before each test. open ends any
 * earlier screen, builds the new one and waits until the post's id shows or an alert appears.
 * After each test the screen is destroyed before logOut runs.
 */
package com.talterel.map.cn.feed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmelio.lib.core.map.LbspMapView;
import com.talterel.map.cn.R;
import com.talterel.map.cn.feed.activity.FeedDetailActivity;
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

import static com.talterel.map.cn.ScreenKit.alert;
import static com.talterel.map.cn.ScreenKit.app;
import static com.talterel.map.cn.ScreenKit.click;
import static com.talterel.map.cn.ScreenKit.confirm;
import static com.talterel.map.cn.ScreenKit.logIn;
import static com.talterel.map.cn.ScreenKit.pause;
import static com.talterel.map.cn.ScreenKit.waitFor;
import static com.talterel.map.cn.feed.FeedTestKit.logOut;
import static com.talterel.map.cn.feed.FeedTestKit.row;
import static com.talterel.map.cn.feed.FeedTestKit.text;
import static com.talterel.map.cn.feed.FeedTestKit.waitForReply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A post with its comments (FeedDetailActivity), and what its reader or author does with it. */
@RunWith(RobolectricTestRunner.class)
public class FeedDetailTest {

    /**
     * These hold the current screen and the controller that close uses to run its lifecycle down
     * to destroy.
     */
    private FeedDetailActivity activity;
    private ActivityController<FeedDetailActivity> controller;

    /**
     * Runs once for the whole class, not before each test.
     */
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Before
    public void map() {
        // Asserted so that a failed map set-up stops the test before any screen opens.
        assertTrue(LbspMapView.initMapViewInstance(app(), null, null, 1, null));
    }

    @After
    public void out() throws Exception {
        // The screen is closed before logOut, so it is gone before the login state changes.
        close();
        logOut();
    }

    /** Ends the screen so that its fragments leave the event bus. */
    private void close() {
        // Pause, stop and destroy run in the order a real screen goes through them; clearing the
        // controller afterwards makes a second close do nothing.
        if (controller != null) controller.pause().stop().destroy();
        controller = null;
    }

    private void open(int feedId) throws Exception {
        pause();
        // The post id travels in the ARG_FEED_ID extra.
        Intent intent = new Intent(app(), FeedDetailActivity.class).putExtra(FeedDetailActivity.ARG_FEED_ID, feedId);
        // The old screen is ended just before the new one is built, so only one detail screen is
        // ever alive.
        close();
        // setup() takes the activity through create, start and resume and makes it visible.
        controller = Robolectric.buildActivity(FeedDetailActivity.class, intent).setup();
        activity = controller.get();
        // Waits until the fragment shows the requested id or an alert appears, which is how a
        // missing post shows; open returns in either case.
        assertTrue(waitFor(() -> text(activity.findViewById(R.id.fragment), R.id.feed_id_textview).equals("" + feedId) || alert() != null));
    }

    private RecyclerView replies() {
        return activity.findViewById(R.id.recycler_view);
    }

    private void reply(String text) {
        ((EditText) activity.findViewById(R.id.feed_reply_edittext)).setText(text);
        click(activity.findViewById(R.id.feed_reply_send_btn));
    }

    @Test
    public void aPostShowsWithItsCommentsAndReplies() throws Exception {
        open(1);
        assertEquals("景福宫的守门将换岗仪式很好看！上午十点开始。", text(activity.findViewById(R.id.fragment), R.id.feed_content));
        // The comment list loads after the post, so the test waits for its first row.
        assertTrue(waitFor(() -> replies().getAdapter().getItemCount() > 0));
        View first = row(replies(), 0);
        assertEquals("真的！我也去看了。", text(first, R.id.reply_content));
        // The first comment's replies are child views inside its re_reply_parent, and child 0 is
        // the first reply.
        assertEquals("下次一起去吧。", text(((android.view.ViewGroup) first.findViewById(R.id.re_reply_parent)).getChildAt(0), R.id.reply_content));
    }

    @Test
    public void aMemberCommentsRepliesAndDeletesHisComment() throws Exception {
        logIn();
        open(3);
        // Post 3 starts with one comment.
        assertTrue(waitFor(() -> replies().getAdapter().getItemCount() == 1));

        // The comment button reveals the input box that reply types into.
        click(activity.findViewById(R.id.feed_reply_btn));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.feed_reply_edittext_parent).getVisibility());
        // The text contains a percent sign, and the row must show it unchanged.
        reply("晚上去更好看 50% 的人这么说");
        assertTrue(waitFor(() -> replies().getAdapter().getItemCount() == 2));
        View mine = row(replies(), 1);
        assertEquals("晚上去更好看 50% 的人这么说", text(mine, R.id.reply_content));
        // The comment button's label carries the count in parentheses, now (2).
        assertTrue(text(activity.findViewById(R.id.fragment), R.id.feed_reply_btn_text).endsWith("(2)"));

        // Tapping re_reply_btn on row 0 makes the next send a reply to that comment, so it appears
        // inside that row and not as a new row.
        click(row(replies(), 0).findViewById(R.id.re_reply_btn));
        reply("谢谢推荐");
        assertTrue(waitFor(() -> ((android.view.ViewGroup) row(replies(), 0).findViewById(R.id.re_reply_parent)).getChildCount() == 1));

        // Row 1 is the member's own new comment; deleting it asks first, and confirm accepts.
        click(row(replies(), 1).findViewById(R.id.del_reply_btn));
        confirm();
        assertTrue(waitFor(() -> replies().getAdapter().getItemCount() == 1));
    }

    @Test
    public void anEmptyCommentIsRefused() throws Exception {
        logIn();
        open(2);
        click(activity.findViewById(R.id.feed_reply_btn));
        // A single space counts as an empty comment.
        reply(" ");
        assertTrue(waitFor(() -> alert() != null));
        assertEquals("请输入评论内容。", alert());
    }

    @Test
    public void aMissingPostClosesTheScreen() throws Exception {
        // Post 9999 does not exist; confirming its alert finishes the activity.
        open(9999);
        assertEquals("该动态不存在。", alert());
        confirm();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void likeTogglesWithTheServersCount() throws Exception {
        logIn();
        open(3);
        String like = activity.getString(R.string.txt_feed_like);
        // While the post is not liked, the label is the plain word; one tap shows (1), and a
        // second tap takes the like back.
        assertEquals(like, text(activity.findViewById(R.id.fragment), R.id.feed_like_btn_text));
        click(activity.findViewById(R.id.feed_like_btn));
        assertTrue(waitFor(() -> text(activity.findViewById(R.id.fragment), R.id.feed_like_btn_text).equals(like + "(1)")));
        click(activity.findViewById(R.id.feed_like_btn));
        assertTrue(waitFor(() -> text(activity.findViewById(R.id.fragment), R.id.feed_like_btn_text).equals(like)));
    }

    @Test
    public void theAuthorMakesAPostPrivateAndOthersThenCannotReadIt() throws Exception {
        logIn();
        // Post 15 is the logged-in member's own, so the edit button is there.
        open(15);
        click(activity.findViewById(R.id.my_feed_edit_btn));
        // The edit menu is a PopupWindow, found as the app's latest popup, while the range choice
        // is a Dialog.
        PopupWindow menu = shadowOf(app()).getLatestPopupWindow();
        click(menu.getContentView().findViewById(R.id.dialog_feed_openrange));
        Dialog range = ShadowDialog.getLatestDialog();
        // openrange_select_2 is the option that makes the post private, as the check after
        // reopening shows.
        click(range.findViewById(R.id.openrange_select_2));
        click(range.findViewById(R.id.dialog_ok_btn));
        // The range change is allowed to finish before logging out and reopening.
        waitForReply();

        logOut();
        open(15);
        // A guest sees the private notice in place of the content.
        assertEquals(activity.getString(R.string.txt_feed_openrange_private), text(activity.findViewById(R.id.fragment), R.id.feed_deleted_text));
        assertEquals(View.GONE, activity.findViewById(R.id.feed_content).getVisibility());
    }

    @Test
    public void theAuthorDeletesAPost() throws Exception {
        logIn();
        // Post 10 is deleted through the same edit menu, and the screen finishes on its own once
        // the delete is done.
        open(10);
        click(activity.findViewById(R.id.my_feed_edit_btn));
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.dialog_feed_del));
        confirm();
        assertTrue(waitFor(() -> activity.isFinishing()));

        open(10);
        // Reopening the deleted post gives the same alert as a post that never existed.
        assertEquals("该动态不存在。", alert());
    }
}
