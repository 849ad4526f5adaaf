/*
 * Checks the journey memo screen against the stub server. Saving a memo with two links shows one
 * preview row per link, a preview opens the web view with its URL, and reopening the screen loads
 * the saved text. A memo over the limit is refused with the server's message. Each test starts
 * logged in with the memo cleared through the member API, so text saved by another test does not
 * carry over.
 */
package com.talterel.map.cn.myjourney;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.ScreenKit;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.myjourney.activity.MyJourneyMemoActivity;
import com.talterel.stub.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MemoTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    /** Logged in with an empty memo. */
    @Before
    public void logIn() throws Exception {
        ScreenKit.logIn();
        // Calls the API synchronously with execute; the call must report OK or the test stops
        // here.
        assertTrue(Net.getInstance().getMemberImpFactory(RuntimeEnvironment.getApplication())
                .MyJourneySaveMemoPost("", "cn").execute().body().isOK());
    }

    private static String linkTitle(LinearLayout links, int index) {
        return ((TextView) links.getChildAt(index).findViewById(R.id.item_memo_link_title)).getText().toString();
    }

    @Test
    public void memoIsSavedAndItsLinksArePreviewed() throws Exception {
        // Read from a system property; both links and the expected web view URL are built from
        // this host.
        String host = System.getProperty("hcmap.web.host");
        // Two lines, each with one link, which should give two preview rows in the same order.
        String memo = "第一天 " + host + "/links/seoulguide.html\n第二天 " + host + "/links/bustimes.html";
        MyJourneyMemoActivity activity = Robolectric.buildActivity(MyJourneyMemoActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.memo_edit)).setText(memo);
        ScreenKit.click(activity.findViewById(R.id.memo_link_save_btn));

        // One preview a link: the page's og:title, else its <title>.
        LinearLayout links = activity.findViewById(R.id.memo_link_parent);
        assertTrue(ScreenKit.waitFor(() -> links.getChildCount() == 2));
        assertEquals("首尔旅游指南", linkTitle(links, 0));
        assertEquals("机场巴士时刻表", linkTitle(links, 1));
        // Tapping the first preview opens the web view with that link's URL under
        // WebviewActivity.TAG.
        ScreenKit.click(links.getChildAt(0));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(host + "/links/seoulguide.html", web.getStringExtra(WebviewActivity.TAG));

        // A second, new activity instance has to load the memo from the server, which shows that
        // the save reached it.
        MyJourneyMemoActivity again = Robolectric.buildActivity(MyJourneyMemoActivity.class).setup().get();
        EditText edit = again.findViewById(R.id.memo_edit);
        assertTrue(ScreenKit.waitFor(() -> memo.equals(edit.getText().toString())));
    }

    @Test
    public void aMemoTooLongIsRefusedWithTheServersMessage() throws Exception {
        StringBuilder text = new StringBuilder();
        // 2001 characters, one more than the 2000 in the server's message; the refusal arrives as
        // an alert, read through ScreenKit.alert.
        for (int i = 0; i < 2001; i++) text.append('字');
        MyJourneyMemoActivity activity = Robolectric.buildActivity(MyJourneyMemoActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.memo_edit)).setText(text);
        ScreenKit.click(activity.findViewById(R.id.memo_link_save_btn));
        assertTrue(ScreenKit.waitFor(() -> "备忘录不能超过2000字".equals(ScreenKit.alert())));
    }
}
