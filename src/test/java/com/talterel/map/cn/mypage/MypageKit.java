package com.talterel.map.cn.mypage;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talterel.map.cn.R;
import com.talterel.map.cn.mypage.login.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the my-page tests: logging in through the app, waiting for replies, dialogs. */
final class MypageKit {

    static final String EMAIL = "traveler@example.com";
    static final String PASSWORD = "travel123";

    private MypageKit() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper (replies come back on it) until the condition holds or six seconds pass. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 6000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Lets time pass as between a user's taps: the app drops a tap that comes within 600 ms of the
     * one before (and of the clock's start, which is near 0 here).
     */
    static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    static void click(View v) {
        pause();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** Logs the member in on the login screen (auto login checked as given) and waits until it closes. */
    static FragmentActivity logIn(String password, boolean auto) throws Exception {
        FragmentActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.login_email_edit)).setText(EMAIL);
        ((EditText) a.findViewById(R.id.login_password_edit)).setText(password);
        ((android.widget.CheckBox) a.findViewById(R.id.login_auto_check)).setChecked(auto);
        click(a.findViewById(R.id.login_btn));
        return a;
    }

    static void logIn() throws Exception {
        FragmentActivity a = logIn(PASSWORD, false);
        waitFor(a::isFinishing);
    }

    /** The first shown TextView under root whose text contains text, or null. */
    static TextView find(View root, String text) {
        if (root == null || !root.isShown()) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean shows(FragmentActivity a, String text) {
        return find(a.getWindow().getDecorView(), text) != null;
    }

    /** The screen shown on top in the activity's fragment container. */
    static Fragment top(FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    /** The message of the alert showing now, or null. */
    static String alert() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        if (d == null || !d.isShowing()) return null;
        TextView message = d.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Presses OK on the alert showing now. */
    static void confirm() {
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The activity the app asked to start last (taken from the queue), or null. */
    static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }
}
