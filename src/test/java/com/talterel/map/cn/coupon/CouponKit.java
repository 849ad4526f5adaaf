package com.talterel.map.cn.coupon;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talterel.map.cn.MapApplicaiton;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.Preference;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.mypage.login.model.LoginResponse;
import com.talterel.stub.CouponApi;
import com.talterel.stub.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the coupon tests share: the stub server, logging in, opening screens, finding texts and waiting. */
final class CouponKit {

    private static final List<ActivityController<?>> started = new ArrayList<>();

    private CouponKit() {
    }

    static void server() throws Exception {
        StubServer.start();
        CouponApi.register();
    }

    static MapApplicaiton app() {
        return (MapApplicaiton) RuntimeEnvironment.getApplication();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        if (intent == null) intent = new Intent(app(), type);
        intent.setClass(app(), type);
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    /** Closes what the test opened, logs out and forgets the saved coupons. */
    static void closeAll() {
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
        started.clear();
        StubServer.user = null;
        app().setAuthId("");
        CouponApi.saved.clear();
        idle();
    }

    /** Logs traveler@example.com in on the stub server and in the app. */
    static void logIn() throws Exception {
        LoginResponse r = Net.getInstance().getMemberImpFactory(app())
                .LoginPost("traveler@example.com", "travel123", "", "robolectric", "cn").execute().body();
        assertNotNull(r);
        Preference.getInstance().setUserName(r.getName());
        app().setAuthId(r.getAuthId());
        app().setGender(r.getGender());
    }

    /** Saves a coupon the way the app does. */
    static void save(int cpId, int dseq) throws Exception {
        assertTrue(Net.getInstance().getMemberImpFactory(app()).SaveCouponPost(cpId + "", dseq + "", "N", "cn").execute().body().isOK());
    }

    /** The first shown TextView under root whose text is text, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    /** The titles of the saved coupons that the my-coupon list shows, top to bottom. */
    static List<String> myCoupons(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getId() == R.id.coupon_my_detail && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Taps v after the app's double-tap guard has passed. */
    static void click(View v) {
        assertNotNull(v);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        v.performClick();
        idle();
    }

    /** Taps the nearest clickable view around the text. */
    static void tap(Activity activity, String text) {
        View v = findText(activity.getWindow().getDecorView(), text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        click(v);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until the condition holds or about ten seconds pass. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** The message of the alert showing now, or null. */
    static String alertMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || !dialog.isShowing() ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Presses the confirm button of the alert showing now. */
    static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
