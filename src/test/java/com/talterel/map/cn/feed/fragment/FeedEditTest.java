/*
 * Robolectric tests for writing and editing a post in FeedEditActivity: album and camera photos,
 * map photos placed by their GPS tags, a nearby check-in place, and the feed home or detail screen
 * that shows the result. Each test starts the map view and logs in; open() builds and records
 * every screen, and out() destroys them and logs out. Photos come from FakeMediaStore through
 * pickFromAlbum(), uploaded() waits for their progress bars to hide, and save() follows the editor
 * to the home screen it queues. Other tests check the server delete for a dropped camera photo,
 * loading post 5 for editing, and refusing an empty post.
 */
package com.talterel.map.cn.feed.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.dalmelio.lib.core.map.LbspMapView;
import com.talterel.map.cn.R;
import com.talterel.map.cn.feed.FakeMediaStore;
import com.talterel.map.cn.feed.activity.FeedDetailActivity;
import com.talterel.map.cn.feed.activity.FeedEditActivity;
import com.talterel.map.cn.feed.activity.FeedHomeActivity;
import com.talterel.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import static com.talterel.map.cn.ScreenKit.alert;
import static com.talterel.map.cn.ScreenKit.app;
import static com.talterel.map.cn.ScreenKit.click;
import static com.talterel.map.cn.ScreenKit.idle;
import static com.talterel.map.cn.ScreenKit.logIn;
import static com.talterel.map.cn.ScreenKit.pause;
import static com.talterel.map.cn.ScreenKit.waitFor;
import static com.talterel.map.cn.feed.FeedTestKit.gpsAt;
import static com.talterel.map.cn.feed.FeedTestKit.grantPermissions;
import static com.talterel.map.cn.feed.FeedTestKit.logOut;
import static com.talterel.map.cn.feed.FeedTestKit.nextStarted;
import static com.talterel.map.cn.feed.FeedTestKit.row;
import static com.talterel.map.cn.feed.FeedTestKit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Writing or editing a post (FeedEditActivity) with photos, map photos and a place. */
@RunWith(RobolectricTestRunner.class)
public class FeedEditTest {

    /**
     * Every screen a test opens; the camera test clears it after destroying the editor itself, so
     * out() does not destroy it twice.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private Activity editor;

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Before
    public void member() throws Exception {
        // The editor is not built here, since each test opens it with its own extras.
        assertTrue(LbspMapView.initMapViewInstance(app(), null, null, 1, null));
        logIn();
    }

    @After
    public void out() throws Exception {
        for (ActivityController<?> c : screens) c.pause().stop().destroy();
        logOut();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        pause();
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        screens.add(c);
        return c.get();
    }

    private void openEditor(Intent extras) {
        // An empty intent opens a blank editor; an ARG_FEED_ID extra makes it load that post for
        // editing.
        editor = open(FeedEditActivity.class, new Intent(app(), FeedEditActivity.class).putExtras(extras));
    }

    private void write(String content) {
        ((EditText) editor.findViewById(R.id.feed_edit_content_edit)).setText(content);
    }

    /** Photo or map-photo button, then "choose a picture" in the album of the stand-in media store. */
    private void pickFromAlbum(int button) throws Exception {
        click(editor.findViewById(button));
        grantPermissions();
        // Item 1 of the source dialog is the album; item 0 is the camera, as the camera test
        // shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        // Opens the first album, then selects its first photo and confirms the choice.
        click(row(editor.findViewById(R.id.feed_edit_photolist_recyclerview), 0).findViewById(R.id.feed_edit_photolist_parent));
        click(row(editor.findViewById(R.id.feed_edit_photoselectlist_recyclerview), 0).findViewById(R.id.imageView1));
        click(editor.findViewById(R.id.photoSelectOK_Btn));
    }

    /** Waits for the photos of the strip to be uploaded (their progress bars go away). */
    private void uploaded(int photos) throws Exception {
        ViewGroup strip = editor.findViewById(R.id.feed_edit_option_photo_list);
        // Counts strip children whose progress bar is hidden; a child with no bar, such as the add
        // button, is skipped, so two photos plus the add button count 2.
        assertTrue(waitFor(() -> {
            int done = 0;
            for (int i = 0; i < strip.getChildCount(); i++) {
                View bar = strip.getChildAt(i).findViewById(R.id.feed_list_item_photo_prog);
                if (bar != null && bar.getVisibility() == View.GONE) done++;
            }
            return done == photos;
        }));
    }

    /** Saves and follows the app to the feed home it opens; returns that home. */
    private FeedHomeActivity save() throws Exception {
        click(editor.findViewById(R.id.feed_edit_save_btn));
        // Saving finishes the editor asynchronously, so the test waits before taking the queued
        // intent.
        assertTrue(waitFor(() -> editor.isFinishing()));
        Intent home = nextStarted();
        assertEquals(FeedHomeActivity.class.getName(), home.getComponent().getClassName());
        FeedHomeActivity activity = open(FeedHomeActivity.class, home);
        // A count above 1 means at least one post row has loaded.
        assertTrue(waitFor(() -> ((android.widget.ListView) activity.findViewById(R.id.list_view)).getCount() > 1));
        return activity;
    }

    /** The newest post's row in the feed home. */
    private static View newest(FeedHomeActivity home) {
        android.widget.ListView list = home.findViewById(R.id.list_view);
        // The first row after the headers is the newest post; a null convertView makes the adapter
        // build a fresh row.
        return list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
    }

    @Test
    public void aPostWithAnAlbumPhotoAtANearbyPlaceShowsUpFirstInTheFeed() throws Exception {
        // An album photo without GPS tags, so it goes in as an ordinary photo.
        FakeMediaStore.addPhoto("首尔之行", "palace.jpg", null, null);
        openEditor(new Intent());
        write("第一次来首尔，天气很好");
        pickFromAlbum(R.id.feed_edit_option_photo_btn);
        uploaded(1);

        // A fix near 东大门设计广场, which must then be the first suggestion.
        gpsAt(37.5665, 127.0092);
        click(editor.findViewById(R.id.feed_edit_option_loc_btn));
        grantPermissions();
        TextView nearest = editor.findViewById(R.id.feed_edit_option_loc_checkin_btn_1);
        assertTrue(waitFor(() -> nearest.getText().length() > 0));
        assertEquals("东大门设计广场", nearest.getText().toString());
        click(nearest);
        assertTrue(text(editor.findViewById(R.id.fragment), R.id.feed_edit_option_loc_checkin_txt).contains("东大门设计广场"));

        View post = newest(save());
        assertEquals("第一次来首尔，天气很好", text(post, R.id.feed_content));
        assertEquals("东大门设计广场", text(post, R.id.feed_checkinmap_text));
        // A post with a photo shows its image area in the feed.
        assertEquals(View.VISIBLE, post.findViewById(R.id.feed_item_img_parent).getVisibility());
    }

    @Test
    public void aDeletedPhotoLeavesTheOthersAndOneAddButton() throws Exception {
        FakeMediaStore.addPhoto("首尔之行", "palace.jpg", null, null);
        openEditor(new Intent());
        // The same album photo picked twice gives two uploaded photos.
        pickFromAlbum(R.id.feed_edit_option_photo_btn);
        pickFromAlbum(R.id.feed_edit_option_photo_btn);
        uploaded(2);

        ViewGroup strip = editor.findViewById(R.id.feed_edit_option_photo_list);
        click(strip.getChildAt(0).findViewById(R.id.feed_list_item_photo_del_btn));
        // After deleting the first photo the strip keeps two children: the other photo, still with
        // its delete button, then one add button.
        assertEquals(2, strip.getChildCount());
        assertNotNull(strip.getChildAt(0).findViewById(R.id.feed_list_item_photo_del_btn));
        assertNotNull(strip.getChildAt(1).findViewById(R.id.feed_list_item_photo_add_btn));
    }

    @Test
    public void aCameraPhotoOfAnAbandonedDraftIsDeletedOnTheServer() throws Exception {
        openEditor(new Intent());
        click(editor.findViewById(R.id.feed_edit_option_photo_btn));
        grantPermissions();
        // Item 0 is the camera choice, which queues an image-capture intent with an output URI.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // the camera app writes the picture where the app asked and reports back
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a JPEG to the URI the app named, then hands RESULT_OK back to the editor so it
        // uploads the picture.
        try (OutputStream out = app().getContentResolver().openOutputStream(output)) {
            FakeMediaStore.writeJpeg(out);
        }
        shadowOf(editor).receiveResult(camera, Activity.RESULT_OK, null);
        uploaded(1);

        // Delete calls counted before the draft is dropped, so a later rise shows a new one.
        int deletes = StubServer.hits.getOrDefault("jsp/api/delImage.jsp", 0);
        // The editor is finished and destroyed without saving; the list is cleared so out() does
        // not destroy it again.
        editor.finish();
        screens.get(0).pause().stop().destroy();
        screens.clear();
        assertTrue(waitFor(() -> StubServer.hits.getOrDefault("jsp/api/delImage.jsp", 0) > deletes));
    }

    @Test
    public void mapPhotosArePlacedByTheirGpsTagsAndKeepTheirCaptions() throws Exception {
        // A photo whose GPS tags give the point used to place it on the map.
        FakeMediaStore.addPhoto("夜景", "ddp.jpg", 37.5665, 127.0092);
        openEditor(new Intent());
        write("东大门的夜景");
        pickFromAlbum(R.id.feed_edit_option_map_btn);
        FeedEditFragment edit = (FeedEditFragment) ((FeedEditActivity) editor).getSupportFragmentManager().findFragmentById(R.id.fragment);
        // Reads the fragment's coordinate list directly: one tagged photo yields one point, after
        // which the map detail area shows.
        assertTrue(waitFor(() -> edit.mMapPhotoCoordPoints.size() == 1));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.feed_edit_option_map_detail_parent).getVisibility());

        // Opens the map photo editor, types a caption and saves it to the draft.
        click(editor.findViewById(R.id.feed_edit_option_map_detail_btn));
        ((EditText) editor.findViewById(R.id.item_travel_photo_map_text)).setText("设计广场的灯");
        click(editor.findViewById(R.id.feed_map_phto_edit_save_btn));

        View post = newest(save());
        assertEquals("东大门的夜景", text(post, R.id.feed_content));
        // The new post's id is read from its feed row and parsed to open its detail screen.
        String id = text(post, R.id.feed_id_textview);
        FeedDetailActivity detail = open(FeedDetailActivity.class, new Intent(app(), FeedDetailActivity.class)
                .putExtra(FeedDetailActivity.ARG_FEED_ID, Integer.parseInt(id)));
        ViewGroup mapPhotos = detail.findViewById(R.id.feed_item_map_img_list_parent);
        assertTrue(waitFor(() -> mapPhotos.getChildCount() == 1));
        // The detail lists one map photo with the caption typed in the editor.
        assertEquals("设计广场的灯", text(mapPhotos.getChildAt(0), R.id.image_caption));
    }

    @Test
    public void editingLoadsThePostAndSavesTheChange() throws Exception {
        openEditor(new Intent().putExtra(FeedEditActivity.ARG_FEED_ID, 5));
        EditText content = editor.findViewById(R.id.feed_edit_content_edit);
        // The editor loads post 5 from the server, so the wait ends when its text and place have
        // arrived.
        assertTrue(waitFor(() -> content.getText().toString().equals("明洞圣堂里很安静，适合歇歇脚。")));
        assertTrue(text(editor.findViewById(R.id.fragment), R.id.feed_edit_option_loc_checkin_txt).contains("明洞圣堂"));

        write("明洞圣堂里很安静，适合歇歇脚。下午人多。");
        save();
        FeedDetailActivity detail = open(FeedDetailActivity.class, new Intent(app(), FeedDetailActivity.class)
                .putExtra(FeedDetailActivity.ARG_FEED_ID, 5));
        // The reopened detail shows the edited text, so the change reached the server.
        assertTrue(waitFor(() -> text(detail.findViewById(R.id.fragment), R.id.feed_content).endsWith("下午人多。")));
    }

    @Test
    public void anEmptyPostIsRefused() throws Exception {
        openEditor(new Intent());
        // Saving with no text and no photo never leaves the editor; an alert appears with the
        // prompt to add content or a photo.
        click(editor.findViewById(R.id.feed_edit_save_btn));
        assertTrue(waitFor(() -> alert() != null));
        assertEquals("请输入内容或添加照片。", alert());
    }
}
