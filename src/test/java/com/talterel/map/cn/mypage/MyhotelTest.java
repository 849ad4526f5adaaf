/*
 * Robolectric tests of the my-hotel screen against the stub server. Each test logs in on the login
 * screen, opens the activity and types into its search bar. It then waits for the list, the result
 * fragment or an alert. The stub's user map holds the saved hotel ids, and saved() reads them to
 * check that registering and deleting reached the server.
 */
package com.talterel.map.cn.mypage;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.home.model.PoiInfo;
import com.talterel.map.cn.mypage.myhotel.activity.MyhotelActivity;
import com.talterel.map.cn.mypage.myhotel.fragment.MyhotelResultFragment;
import com.talterel.map.cn.roadsearch.activity.RoadSearchActivity;
import com.talterel.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.talterel.map.cn.ScreenKit.*;
import static com.talterel.map.cn.mypage.MypageKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My hotels: the saved and booked ones, hotel search, registering and deleting. */
@RunWith(RobolectricTestRunner.class)
public class MyhotelTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    private static MyhotelActivity open() throws Exception {
        logInOnScreen();
        return Robolectric.buildActivity(MyhotelActivity.class).setup().get();
    }

    private static void search(MyhotelActivity a, String keyword) {
        EditText edit = a.findViewById(R.id.myhotel_bar_edit);
        edit.setText(keyword);
        // Setting the text alone fills the suggestion list; firing the IME search action is what
        // starts the actual search.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @SuppressWarnings("unchecked")
    private static List<Integer> saved() {
        // The cast is unchecked. The stub keeps the saved ids as a list under this key of its user
        // map, and the call throws if the user is null.
        return (List<Integer>) StubServer.user.get("myHotels");
    }

    @Test
    public void aFoundHotelIsRegisteredAndShownWithTheBookedOnes() throws Exception {
        MyhotelActivity a = open();
        // Before any search, the list already shows the booked hotel.
        assertTrue(waitFor(() -> shows(a, "宜必思大使明洞酒店")));

        ((EditText) a.findViewById(R.id.myhotel_bar_edit)).setText("首尔");
        RecyclerView suggestions = a.findViewById(R.id.myhotel_recycler_view);
        assertTrue(waitFor(() -> find(suggestions, "首尔广场酒店") != null));

        search(a, "首尔");
        assertTrue(waitFor(() -> top(a) instanceof MyhotelResultFragment && shows(a, "首尔广场酒店")));
        RecyclerView results = a.findViewById(R.id.recyclerview);
        View plaza = null;
        // Rows are scanned from index 1, so the first child is never checked, and the last row
        // holding the name is the one kept.
        for (int i = 1; i < results.getChildCount(); i++) {
            if (find(results.getChildAt(i), "首尔广场酒店") != null) plaza = results.getChildAt(i);
        }
        click(plaza.findViewById(R.id.myhotel_result_register_parent));
        confirm();
        // The stub records the new hotel under id 2002 in the user's saved list.
        assertTrue(waitFor(() -> saved().contains(2002)));

        // the saved hotel becomes the route's destination (once the reply is in) and the list shows it
        Intent[] started = new Intent[1];
        // A lambda cannot assign a local variable, so a one-slot array carries the started intent
        // out. Polling is needed because the route screen starts only after the reply arrives.
        assertTrue(waitFor(() -> (started[0] = nextStarted()) != null));
        Intent road = started[0];
        assertEquals(RoadSearchActivity.class.getName(), road.getComponent().getClassName());
        assertEquals("首尔广场酒店", ((PoiInfo) road.getParcelableExtra("END_POI_INFO")).getCnName());
        assertTrue(waitFor(() -> !(top(a) instanceof MyhotelResultFragment) && shows(a, "首尔广场酒店")));
    }

    @Test
    public void aSavedHotelIsDeleted() throws Exception {
        MyhotelActivity a = open();
        RecyclerView list = a.findViewById(R.id.myhotel_list_recyclerview);
        // the saved hotel, then the booked one, which can't be deleted
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        // Clicking the image of the first row, the saved hotel, deletes it once confirm() has run.
        click(list.getChildAt(0).findViewById(R.id.myhotel_img));
        confirm();
        assertTrue(waitFor(() -> saved().isEmpty() && list.getAdapter().getItemCount() == 1));
        // The booked hotel that remains hides its delete image.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.myhotel_img).getVisibility());
    }

    @Test
    public void aSearchWithoutResultOffersOtherWays() throws Exception {
        MyhotelActivity a = open();
        search(a, "温泉");
        assertTrue(waitFor(() -> a.findViewById(R.id.search_result_zero_keyword_parent) != null));
        // The no-result row is the list's only item.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void aBlankKeywordIsNotSearched() throws Exception {
        MyhotelActivity a = open();
        search(a, "  ");
        // The blank keyword is refused on the spot, so the alert is read without waiting and no
        // result fragment is pushed.
        assertEquals(a.getString(R.string.string_input_keyword), alert());
        assertFalse(top(a) instanceof MyhotelResultFragment);
    }

    @Test
    public void anEndedLoginIsAskedAgain() throws Exception {
        logInOnScreen();
        // Clearing the stub's user ends the server session. The activity's first request is then
        // answered as logged out, and the app drops its own login.
        StubServer.user = null;
        MyhotelActivity a = Robolectric.buildActivity(MyhotelActivity.class).setup().get();
        assertTrue(waitFor(() -> alert() != null));
        assertEquals(a.getString(R.string.txt_login_again), alert());
        assertFalse(app().isLogin());
    }
}
