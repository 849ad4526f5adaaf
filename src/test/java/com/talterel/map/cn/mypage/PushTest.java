/*
 * Robolectric tests of the notification page, run against a stub server that starts once for the
 * class. One test logs in, waits for ten notifications and taps the first: this must start the
 * feed detail for that notification's feed, record the alarm as read on the server and hide its
 * unread mark. The other test clears the stub user and expects the server's login-expired text as
 * an alert. Each test sets up server state before open(), because the page requests its list as
 * soon as it is shown.
 */
package com.talterel.map.cn.mypage;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.feed.activity.FeedDetailActivity;
import com.talterel.map.cn.mypage.push.fragment.PushFragment;
import com.talterel.stub.MypageApi;
import com.talterel.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.talterel.map.cn.ScreenKit.*;
import static com.talterel.map.cn.mypage.MypageKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Notifications: a page of them, and a tap that reads one and opens its feed. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    /** Nothing in the app opens this screen; it is shown in the my-page host as its screens are. */
    private static MypageActivity open() {
        // setup() takes the activity through create, start and resume. commitNow then attaches the
        // fragment to R.id.fragment synchronously, so the list view can be found right away.
        MypageActivity a = Robolectric.buildActivity(MypageActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(R.id.fragment, new PushFragment()).commitNow();
        return a;
    }

    @Test
    public void aTappedNotificationIsReadAndOpensItsFeed() throws Exception {
        // readAlarms is static stub state shared by every test, so it is cleared first; otherwise
        // the later contains(501) check could pass on a leftover entry.
        MypageApi.readAlarms.clear();
        logInOnScreen();
        MypageActivity a = open();
        RecyclerView list = a.findViewById(R.id.push_recyclerview);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 10 && shows(a, "阿明赞了你的动态。")));
        View first = list.getChildAt(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.push_readyn).getVisibility());

        click(first.findViewById(R.id.push_parent));
        // A one-element array lets the lambda keep the started intent, since a lambda may only
        // capture effectively final locals.
        Intent[] feed = new Intent[1];
        assertTrue(waitFor(() -> (feed[0] = nextStarted()) != null));
        assertEquals(FeedDetailActivity.class.getName(), feed[0].getComponent().getClassName());
        assertEquals(5, feed[0].getIntExtra("ARG_FEED_ID", 0));
        assertTrue(MypageApi.readAlarms.contains(501));
        // Position 0 is looked up again rather than reusing first, so the check reads whichever
        // view the list holds there after the tap.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.push_readyn).getVisibility());
    }

    @Test
    public void anEndedLoginShowsTheServersMessage() throws Exception {
        // The user is cleared before open(), so the very first list request is made without a
        // login.
        StubServer.user = null;
        open();
        assertTrue(waitFor(() -> alert() != null));
        assertEquals("登录已过期，请重新登录。", alert());
    }
}
