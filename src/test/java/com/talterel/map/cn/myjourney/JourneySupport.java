package com.talterel.map.cn.myjourney;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import com.talterel.map.cn.MapApplicaiton;
import com.talterel.map.cn.common.Preference;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.mypage.login.model.LoginResponse;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the my-journey tests share: logging the test member in the way the start does, and waiting for replies. */
final class JourneySupport {

    private JourneySupport() {
    }

    /** Logs traveler@example.com in on the stub server and in the app (saved places 1001, 1005, 1009 in Seoul). */
    static void logIn() throws Exception {
        MapApplicaiton app = (MapApplicaiton) RuntimeEnvironment.getApplication();
        LoginResponse r = Net.getInstance().getMemberImpFactory(app)
                .LoginPost("traveler@example.com", "travel123", "", "robolectric", "cn").execute().body();
        assertNotNull(r);
        Preference.getInstance().setUserName(r.getName());
        app.setAuthId(r.getAuthId());
        app.setMyjourneyCount(r.getMyJourneyCount());
    }

    /** Runs the main looper (its clock too) until the condition holds or about ten seconds pass. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** Taps a view as a user does: the app drops a tap within 600 ms of the one before (OnSingleClickListener). */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        view.performClick();
    }

    /** The message of the alert shown last, or null. */
    static String alertMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || !dialog.isShowing() ? null : String.valueOf(shadowOf(dialog).getMessage());
    }
}
