/*
 * Robolectric tests of the e-mail login screen against the stub server. Each test drives
 * MypageKit.logIn and then checks the screen, the application's login state and the saved
 * preferences.
 */
package com.talterel.map.cn.mypage;

import androidx.fragment.app.FragmentActivity;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.talterel.map.cn.ScreenKit.*;
import static com.talterel.map.cn.mypage.MypageKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Logging in with e-mail and password on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void theMemberLogsInAndIsRemembered() throws Exception {
        // With auto login checked, a successful login closes the screen and saves the e-mail, the
        // password and the member's name returned by the server.
        FragmentActivity a = logIn(PASSWORD, true);
        assertTrue(waitFor(a::isFinishing));
        assertTrue(app().isLogin());
        PreferenceManager prefs = PreferenceManager.getInstance(app());
        assertEquals(EMAIL, prefs.read("USER_EMAIL", ""));
        assertEquals(PASSWORD, prefs.read("USER_PASSWORD", ""));
        assertEquals("小旅", prefs.read("USER_NAME", ""));
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        // The alert text is the message the stub server returns. The screen stays open and the app
        // stays logged out.
        FragmentActivity a = logIn("wrong", true);
        assertTrue(waitFor(() -> alert() != null));
        assertEquals("账号或密码错误。", alert());
        assertFalse(a.isFinishing() || app().isLogin());
    }

    @Test
    public void anEmptyFieldIsAskedFor() throws Exception {
        // An empty password is rejected before any request is made, so the alert is checked at
        // once without waiting.
        FragmentActivity a = logIn("", false);
        assertEquals(a.getString(R.string.alert_enter_password), alert());
        assertFalse(a.isFinishing());
    }
}
