package com.talterel.map.cn.mypage;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talterel.map.cn.R;
import com.talterel.map.cn.mypage.login.activity.LoginActivity;

import org.robolectric.Robolectric;

import static com.talterel.map.cn.ScreenKit.app;
import static com.talterel.map.cn.ScreenKit.click;
import static com.talterel.map.cn.ScreenKit.find;
import static com.talterel.map.cn.ScreenKit.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the my-page tests: logging in through the app's login screen, what a screen shows. */
final class MypageKit {

    static final String EMAIL = "traveler@example.com";
    static final String PASSWORD = "travel123";

    private MypageKit() {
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

    static void logInOnScreen() throws Exception {
        FragmentActivity a = logIn(PASSWORD, false);
        assertTrue(waitFor(a::isFinishing));
    }

    static boolean shows(FragmentActivity a, String text) {
        return find(a.getWindow().getDecorView(), text) != null;
    }

    /** The screen shown on top in the activity's fragment container. */
    static Fragment top(FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    /** The activity the app asked to start last (taken from the queue), or null. */
    static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }
}
