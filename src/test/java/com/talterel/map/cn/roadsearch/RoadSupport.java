package com.talterel.map.cn.roadsearch;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.MapApplicaiton;
import com.talterel.map.cn.common.Preference;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.home.model.PoiInfo;
import com.talterel.map.cn.mypage.login.model.LoginResponse;
import com.talterel.map.cn.roadsearch.activity.RoadSearchActivity;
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

/** What the route search tests share: the screen, the test member, places of the stub data and waiting. */
final class RoadSupport {

    /** Places of the stub data (KATECH): the palace north of the centre and the cathedral in Myeong-dong. */
    static final String PALACE = "景福宫", CATHEDRAL = "明洞圣堂";
    static final String PALACE_XY = "309840.7/553535.2", CATHEDRAL_XY = "310728.3/551714.1";

    private static final List<ActivityController<?>> started = new ArrayList<>();

    private RoadSupport() {
    }

    static PoiInfo cathedral() {
        PoiInfo poi = new PoiInfo();
        poi.setCnName(CATHEDRAL);
        poi.setLocX("310728.3");
        poi.setLocY("551714.1");
        return poi;
    }

    /** Opens the route search the way a place's route button does, or with a shared link when link is set. */
    static RoadSearchActivity open(PoiInfo end, String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoadSearchActivity.class);
        if (end != null) intent.putExtra(RoadSearchActivity.END_POI_INFO, end);
        if (link != null) intent.putExtra("ARG_LINK_DATA", link);
        ActivityController<RoadSearchActivity> c = Robolectric.buildActivity(RoadSearchActivity.class, intent).setup();
        started.add(c);
        return c.get();
    }

    /** Closes what the test opened, so no screen of it stays on the shared event bus. */
    static void closeAll() {
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
        started.clear();
        StubServer.user = null;
    }

    /** Logs traveler@example.com in on the stub server and in the app (saved places 1001, 1005, 1009). */
    static void logIn() throws Exception {
        MapApplicaiton app = (MapApplicaiton) RuntimeEnvironment.getApplication();
        LoginResponse r = Net.getInstance().getMemberImpFactory(app)
                .LoginPost("traveler@example.com", "travel123", "", "robolectric", "cn").execute().body();
        assertNotNull(r);
        Preference.getInstance().setUserName(r.getName());
        app.setAuthId(r.getAuthId());
    }

    static Fragment fragment(RoadSearchActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /** Clicks view id a moment after the last click, as the app ignores double taps within 600 ms. */
    static void click(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull(v);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        v.performClick();
        idle();
    }

    /** Clicks view id in row position of the list, once the row is laid out. */
    static void clickRow(RecyclerView list, int position, int id) throws InterruptedException {
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(position) != null));
        click(list.findViewHolderForAdapterPosition(position).itemView, id);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper (its clock too) until the condition holds or about ten seconds pass. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** The message of the alert shown last, or null. */
    static String alertMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || !dialog.isShowing() ? null : String.valueOf(shadowOf(dialog).getMessage());
    }
}
