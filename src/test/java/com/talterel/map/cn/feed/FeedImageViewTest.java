/*
 * Robolectric tests that open a post's detail screen for one feed id against the StubServer, tap a
 * photo or a map photo to bring up the full-screen photo pager, and check its page counter,
 * caption and like count. The server starts once for the class. Each test builds
 * FeedDetailActivity through open(), which waits until the detail fragment shows the requested id.
 * out() then destroys that activity and logs out, so every test starts signed out.
 */
package com.talterel.map.cn.feed;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.dalmelio.lib.core.map.LbspMapView;
import com.talterel.map.cn.R;
import com.talterel.map.cn.feed.activity.FeedDetailActivity;
import com.talterel.stub.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.talterel.map.cn.ScreenKit.app;
import static com.talterel.map.cn.ScreenKit.click;
import static com.talterel.map.cn.ScreenKit.logIn;
import static com.talterel.map.cn.ScreenKit.pause;
import static com.talterel.map.cn.ScreenKit.waitFor;
import static com.talterel.map.cn.feed.FeedTestKit.logOut;
import static com.talterel.map.cn.feed.FeedTestKit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A post's photos full screen (FeedImageViewFragment over the post). */
@RunWith(RobolectricTestRunner.class)
public class FeedImageViewTest {

    /**
     * Set by open() and kept so out() can drive the same activity through pause, stop and destroy.
     */
    private ActivityController<FeedDetailActivity> controller;
    private FeedDetailActivity activity;

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @After
    public void out() throws Exception {
        // Steps follow the activity lifecycle order; logging out afterwards keeps one test's login
        // from leaking into the next.
        controller.pause().stop().destroy();
        logOut();
    }

    private void open(int feedId) throws Exception {
        // The map view instance is initialised before the detail screen is built, and asserted so
        // a failed init stops the test here.
        assertTrue(LbspMapView.initMapViewInstance(app(), null, null, 1, null));
        pause();
        controller = Robolectric.buildActivity(FeedDetailActivity.class,
                new Intent(app(), FeedDetailActivity.class).putExtra(FeedDetailActivity.ARG_FEED_ID, feedId)).setup();
        activity = controller.get();
        // The post arrives asynchronously from the server, so this waits until the id label reads
        // the requested id (for feedId 1, the string "1") before anything is tapped.
        assertTrue(waitFor(() -> text(activity.findViewById(R.id.fragment), R.id.feed_id_textview).equals("" + feedId)));
    }

    @Test
    public void photosPageAndALikeThereReachesThePost() throws Exception {
        logIn();
        open(1);
        click(activity.findViewById(R.id.feed_item_main_img));
        ViewPager pager = activity.findViewById(R.id.pagerview);
        // Post 1 carries three photos, so the pager has three pages and the counter starts at
        // "1/3".
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("1/3", text(activity.findViewById(R.id.fragment), R.id.feed_image_cnt));
        // Pager indices are zero-based: item 2 is the third page, shown as "3/3".
        pager.setCurrentItem(2);
        assertEquals("3/3", text(activity.findViewById(R.id.fragment), R.id.feed_image_cnt));

        // The like is given from the photo screen; the photo's count reaching 3 and the post's
        // like button ending in "(3)" show it was carried to the post behind.
        click(activity.findViewById(R.id.feed_image_like_parent));
        assertTrue(waitFor(() -> text(activity.findViewById(R.id.fragment), R.id.feed_image_like_text).equals("3")));
        assertTrue(text(activity.findViewById(R.id.fragment), R.id.feed_like_btn_text).endsWith("(3)"));
    }

    @Test
    public void mapPhotosShowTheirCaptions() throws Exception {
        // Opened without logging in: viewing map photos needs no member.
        open(9);
        ViewGroup mapPhotos = activity.findViewById(R.id.feed_item_map_img_list_parent);
        assertEquals(2, mapPhotos.getChildCount());
        // Tapping the second map photo (child index 1 of 2) opens the pager on that photo, so the
        // counter reads "2/2" and its caption is shown.
        click(mapPhotos.getChildAt(1).findViewById(R.id.feed_detail_map_image_parent));
        assertEquals("2/2", text(activity.findViewById(R.id.fragment), R.id.feed_image_cnt));
        assertEquals("外墙", text(activity.findViewById(R.id.fragment), R.id.feed_image_caption));
    }
}
