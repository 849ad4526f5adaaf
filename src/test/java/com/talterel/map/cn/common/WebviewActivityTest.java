/*
 * Checks that a web page's file upload on WebviewActivity ends in a chooser whose first extra
 * choice is a camera capture writing to a content URI. The test grants camera and image
 * permissions, registers a fake camera activity, opens the screen through ScreenKit and calls the
 * WebChromeClient's file chooser directly. It then sets up the permission activity that call
 * starts, and reads the chooser the screen starts for a result. FileProvider's static root cache
 * is emptied before and after each test because each test has its own storage directories.
 */
package com.talterel.map.cn.common;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.permission.TedPermissionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;

import static com.talterel.map.cn.ScreenKit.app;
import static com.talterel.map.cn.ScreenKit.closeAll;
import static com.talterel.map.cn.ScreenKit.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The web page's file upload: the chooser offers the camera next to the gallery. */
@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {

    @After
    public void close() {
        // Destroys every screen opened with open and clears the stub server's user.
        closeAll();
    }

    /** FileProvider keeps the roots it first resolved for good, and each test has storage of its own. */
    @Before
    @After
    public void forgetProviderRoots() {
        // Clearing on both sides keeps roots resolved by another test class from reaching this
        // one, and this test's roots from reaching the next.
        ReflectionHelpers.<HashMap<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    @Test
    public void theCameraWritesThroughTheAppsFileProvider() throws Exception {
        // With both permissions already held, the permission activity can report them granted
        // without a runtime request.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // one external storage holding the public folders, as on a device
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        // Registers a fake camera activity and gives it an ACTION_IMAGE_CAPTURE filter with the
        // default category, so a query for a capture intent resolves to it.
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(camera, capture);

        WebviewActivity web = open(WebviewActivity.class, new Intent().putExtra(WebviewActivity.TAG, "https://map.example/board"));
        WebView view = web.findViewById(R.id.web_view);
        // The callback ignores the chosen URIs and the chooser params are null; only the intents
        // the screen starts are checked.
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, uris -> { }, null);
        // The file chooser first starts the permission activity; setting it up from that recorded
        // intent lets it report back so the chooser can follow.
        Robolectric.buildActivity(TedPermissionActivity.class, shadowOf(web).getNextStartedActivity()).setup();

        // The chooser is started for a result; EXTRA_INITIAL_INTENTS holds the choices offered
        // beside the gallery, and the first is taken as the camera intent.
        Intent chooser = shadowOf(web).getNextStartedActivityForResult().intent;
        Parcelable[] initial = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        Uri output = ((Intent) initial[0]).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A content scheme means the output URI comes from a FileProvider, not a plain file path.
        assertEquals("content", output.getScheme());
    }
}
