package com.talterel.map.cn.mypage;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.ScreenKit;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.map.cn.common.permission.TedPermissionActivity;
import com.talterel.map.cn.home.MainActivity;
import com.talterel.map.cn.splash.activity.SplashActivity;
import com.talterel.stub.MypageApi;
import com.talterel.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.talterel.map.cn.ScreenKit.*;
import static com.talterel.map.cn.mypage.MypageKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The my-page hub: web menus, logging in on the web and out, the profile image, the info screens. */
@RunWith(RobolectricTestRunner.class)
public class MypageHubTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    private static MypageActivity open() {
        return Robolectric.buildActivity(MypageActivity.class).setup().get();
    }

    private static String header(Activity a) {
        // The header holds the login prompt when logged out and the member's name when logged in.
        return ((TextView) a.findViewById(R.id.mypage_login_text)).getText().toString();
    }

    /** What the web login page sends back after its form is posted: the app's hcmap://login address. */
    private static String webLogin(String password) throws Exception {
        // The form is posted over a plain HttpURLConnection, outside the app, to the server host
        // taken from HcoDefine.
        HttpURLConnection c = (HttpURLConnection) new URL(HcoDefine.getServerHost() + "/mbsys/loginProc.html").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("usrid=" + EMAIL + "&usrpw=" + password + "&autoLogin=Y").getBytes(StandardCharsets.UTF_8));
        }
        Matcher m = Pattern.compile("hcmap://login\\?[^'\"]+").matcher(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        assertTrue(m.find());
        return m.group();
    }

    /** The login page the hub opened, with the address its web page sends the app to. */
    private static WebviewActivity loginPage(Intent intent, String link) {
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.web_view);
        // Calling shouldOverrideUrlLoading directly feeds the link to the page's client without
        // loading anything; the app reacts to hcmap addresses there.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link);
        return web;
    }

    @Test
    public void loggedOutHubOpensTheWebMenus() throws Exception {
        MypageActivity a = open();
        assertEquals(a.getString(R.string.txt_login_signup), header(a));
        assertEquals(View.GONE, a.findViewById(R.id.mypage_login_sub_parent).getVisibility());

        click(a.findViewById(R.id.mypage_transport_parent));
        assertEquals(HcoDefine.URL_MYPAGE_TRANSPORT, nextStarted().getStringExtra(WebviewActivity.TAG));
        // a member page sends a logged-out user to the login page
        click(a.findViewById(R.id.mypage_point_parent));
        // The login page is started for a result, so it is read from the queue of activities
        // started for a result.
        assertEquals(HcoDefine.URL_HANCHAO_LOGIN, shadowOf(a).getNextStartedActivityForResult().intent.getStringExtra(WebviewActivity.TAG));
    }

    @Test
    public void webLoginRedrawsTheHeader() throws Exception {
        MypageActivity a = open();
        click(a.findViewById(R.id.mypage_login_text));
        // Clicking the prompt also starts the login page for a result. Its intent is reused both
        // to build the page and to deliver the result.
        Intent login = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(HcoDefine.URL_HANCHAO_LOGIN, login.getStringExtra(WebviewActivity.TAG));

        String link = webLogin(PASSWORD);
        WebviewActivity web = loginPage(login, link);
        assertTrue(waitFor(web::isFinishing));
        // The hub redraws on the returned result even when it is RESULT_CANCELED with no data.
        shadowOf(a).receiveResult(login, Activity.RESULT_CANCELED, null);

        assertEquals("小旅", header(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.mypage_login_sub_parent).getVisibility());
        // auto login keeps the session for the next start
        assertEquals(link.substring(link.indexOf('=') + 1, link.indexOf('&')),
                PreferenceManager.getInstance(a).read("KEY_USER_SESSION_ID", ""));
    }

    @Test
    public void autoLoginLogsTheNextStartIn() throws Exception {
        PreferenceManager.getInstance(app()).save("com.talterel.map.cn.KEY_TERMS_CHK_ID", true);
        Intent intent = new Intent(app(), WebviewActivity.class).putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
        assertTrue(waitFor(loginPage(intent, webLogin(PASSWORD))::isFinishing));
        // Clearing the app's auth id and the stub's user leaves only the kept session, so the
        // splash must log in from it.
        app().setAuthId("");
        StubServer.user = null;

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Each poll takes one intent off the queue. Intents without a component, or for another
        // screen, are passed over until MainActivity is started.
        assertTrue(waitFor(() -> {
            Intent next = shadowOf(splash).getNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(MainActivity.class.getName());
        }));
        assertTrue(app().isLogin());
        // The splash's login rebuilds the stub's user, with the member's e-mail as its id.
        assertEquals(EMAIL, StubServer.user.get("id"));
    }

    @Test
    public void aWrongSessionIsRefused() throws Exception {
        Intent intent = new Intent(app(), WebviewActivity.class).putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
        // A session the stub does not know is refused with the server's expiry message, and the
        // login page stays open.
        WebviewActivity web = loginPage(intent, "hcmap://login?sessionID=0bad&useAutoLogin=Y");
        assertTrue(waitFor(() -> alert() != null));
        assertEquals("登录已过期，请重新登录。", alert());
        assertTrue(!web.isFinishing() && !app().isLogin());
    }

    @Test
    public void logoutRedrawsTheHeader() throws Exception {
        logInOnScreen();
        MypageActivity a = open();
        assertEquals("小旅", header(a));

        click(a.findViewById(R.id.mypage_login_out));
        assertTrue(waitFor(() -> header(a).equals(a.getString(R.string.txt_login_signup))));
        assertNull(StubServer.user);
    }

    @Test
    public void webLogoutRedrawsTheHeader() throws Exception {
        logInOnScreen();
        MypageActivity a = open();
        Intent intent = new Intent(app(), WebviewActivity.class).putExtra(WebviewActivity.TAG, HcoDefine.URL_MYPAGE_FAVORITES);
        // The logout address can come from any web page, here the favorites one. The hub, still
        // open behind it, redraws its header.
        loginPage(intent, "hcmap://logout");
        assertTrue(waitFor(() -> header(a).equals(a.getString(R.string.txt_login_signup))));
        assertNull(StubServer.user);
    }

    /** Taps the round image and picks the given entry of the select dialog. */
    private static void pickPhotoAction(MypageActivity a, int which) {
        click(a.findViewById(R.id.mypage_profile_img_parent));
        // The click starts the permission activity. Building that activity lets it check the
        // permissions granted beforehand, after which the select dialog appears.
        Robolectric.buildActivity(TedPermissionActivity.class, nextStarted()).setup();
        AlertDialog select = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(select.getListView()).performItemClick(which);
    }

    @Test
    public void aPhotoBecomesTheProfileImageAndCanBeDeleted() throws Exception {
        // Both permissions are granted first, so the permission step passes straight through to
        // the dialog.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        logInOnScreen();
        MypageActivity a = open();

        // Entry 0 starts the camera for a result; entry 2 deletes the image.
        pickPhotoAction(a, 0);
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        Bitmap photo = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(30, 140, 200));
        // A 160 by 120 bitmap comes back in the result's data extra. The app uploads it, and the
        // stub stores it under the user's auth id.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertTrue(waitFor(() -> !TextUtils.isEmpty(app().getDImage())));
        assertNotNull(MypageApi.profileImages.get(StubServer.user.get("authId")));
        assertEquals(StubServer.user.get("dImage"), app().getDImage());

        pickPhotoAction(a, 2);
        assertTrue(waitFor(() -> TextUtils.isEmpty(app().getDImage())));
        assertNull(MypageApi.profileImages.get(StubServer.user.get("authId")));
    }

    @Test
    public void anEndedLoginOnDeletingTheImageRedrawsTheHeader() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        logInOnScreen();
        // The app is given an image address first, so the hub has an image to delete.
        app().setDImage(HcoDefine.getServerHost() + "/profile.jpg");
        MypageActivity a = ScreenKit.open(MypageActivity.class, null);
        // The stub's user is cleared after the hub is shown. The delete request then finds the
        // login ended, the app alerts, and the header falls back to the login prompt.
        StubServer.user = null;

        pickPhotoAction(a, 2);
        assertTrue(waitFor(() -> alert() != null));
        assertEquals(a.getString(R.string.txt_login_again), alert());
        assertEquals(a.getString(R.string.txt_login_signup), header(a));
        closeAll();
    }

    @Test
    public void theInfoScreensOpenFromTheHelpList() throws Exception {
        MypageActivity a = open();
        // The help group is opened first so that its entries can be clicked.
        click(a.findViewById(R.id.mypage_list_hanchao_group));
        click(a.findViewById(R.id.mypage_list_copyright_parent));
        assertTrue(top(a) instanceof CopyrightFragment);
        assertTrue(shows(a, a.getString(R.string.company_info_name_text)));

        // Back pops the info fragment, so the list's next entry can be clicked.
        a.onBackPressed();
        click(a.findViewById(R.id.mypage_list_introduce_parent));
        assertTrue(top(a) instanceof IntroduceFragment);
        click(a.findViewById(R.id.introduce_more_btn_parent));
        assertEquals(HcoDefine.URL_COMPANY, nextStarted().getStringExtra(WebviewActivity.TAG));

        a.onBackPressed();
        click(a.findViewById(R.id.mypage_list_opensource_parent));
        assertTrue(top(a) instanceof OpensourceFragment);
        assertTrue(shows(a, "Retrofit2"));
    }
}
