/*
 * Drives the my-coupons tab of CouponActivity under Robolectric and checks the saved list, its
 * category and area filters, deleting checked rows, the empty and guest states and an expired
 * session. Each test seeds its state with logIn and save before the screen opens. It then polls
 * with waitFor until the list has arrived and reads the titles through myCoupons. Every test runs
 * between server() and closeAll(), so none of them reuses another's screen.
 */
package com.talterel.map.cn.coupon;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.coupon.activity.CouponActivity;
import com.talterel.map.cn.coupon.activity.CouponViewActivity;
import com.talterel.map.cn.coupon.model.MyCoupon;
import com.talterel.stub.CouponApi;
import com.talterel.stub.StartApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.talterel.map.cn.ScreenKit.*;
import static com.talterel.map.cn.coupon.CouponKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My coupons (CouponActivity → CouponFragment → CouponMyFragment). */
@RunWith(RobolectricTestRunner.class)
public class CouponMyTest {

    /**
     * Runs before each test, so the requests a screen makes while opening have a server to answer
     * them.
     */
    @Before
    public void start() throws Exception {
        server();
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void savedCouponsShowWithRecommendedAndPopularSections() throws Exception {
        // Logging in first matters: without it the tab shows the guest view instead of saved
        // coupons (see guestsCouponTabListsTheRecommendedCoupons).
        logIn();
        // Coupon 109 of place 1009 is saved before the screen opens, so the first list request
        // already returns it.
        save(109, 1009);
        CouponActivity activity = open(CouponActivity.class, null);

        // The list arrives asynchronously, so the test polls until the header shows; the
        // assertTrue fails the test if waitFor reports the condition never held.
        assertTrue(waitFor(() -> shows(activity, activity.getString(R.string.txt_fav_coupon))));
        // Exactly one title is expected: the saved coupon, with no other rows.
        assertEquals(Arrays.asList("明洞化妆品店"), myCoupons(activity));
        assertTrue(shows(activity, activity.getString(R.string.txt_recommend_coupon)));
        // The popular coupons are listed with a running number, here "1." for the first one.
        assertTrue(shows(activity, "1. 明洞购物街"));

        // a coupon opens in the coupon viewer
        tap(activity.getWindow().getDecorView(), "明洞化妆品店");
        // getNextStartedActivity takes the intent off the queue, so the later check sees only what
        // the "more" tap started.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(CouponViewActivity.class.getName(), view.getComponent().getClassName());
        // Flag 2 together with the parcelled MyCoupon is how the list hands a saved coupon to the
        // viewer; CouponViewTest.view builds the same pair.
        assertEquals(2, view.getIntExtra(CouponViewActivity.ARG_COUPON_OBJECT_FLAG, 0));
        assertEquals(109, ((MyCoupon) view.getParcelableExtra("arg_mycoupon_data")).getCpId());

        // "more" opens the coupon web page
        tap(activity.getWindow().getDecorView(), activity.getString(R.string.txt_more));
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), more.getComponent().getClassName());
        // The web screen receives its address in the WebviewActivity.TAG extra.
        assertEquals(HcoDefine.URL_COUPON_LIST, more.getStringExtra(WebviewActivity.TAG));
    }

    @Test
    public void categoryFilterKeepsOnlyThatCategory() throws Exception {
        logIn();
        save(109, 1009);
        // A second coupon of another place gives the filter something to remove; the wait on size
        // 2 makes sure both rows are drawn before filtering.
        save(118, 3001);
        CouponActivity activity = open(CouponActivity.class, null);
        assertTrue(waitFor(() -> myCoupons(activity).size() == 2));

        // Opens the category picker, and the tap then chooses the food entry by its label.
        click(activity.findViewById(R.id.coupon_my_top_categori));
        tap(activity.getWindow().getDecorView(), activity.getString(R.string.txt_category_food));

        assertEquals(Arrays.asList("明洞饺子"), myCoupons(activity));
        // The chosen category's label is still on screen once the filter has applied.
        assertTrue(shows(activity, activity.getString(R.string.txt_category_food)));
    }

    @Test
    public void outsideSeoulKeepsOnlyCouponsOutsideSeoul() throws Exception {
        logIn();
        save(118, 3001);
        save(122, 3202);
        CouponActivity activity = open(CouponActivity.class, null);
        assertTrue(waitFor(() -> myCoupons(activity).size() == 2));

        // The outside-Seoul entry is the last row of the area list, so the list is scrolled to its
        // end and idle() is called before tap looks for that text.
        click(activity.findViewById(R.id.coupon_my_top_area));
        RecyclerView areas = activity.findViewById(R.id.recycler_view);
        areas.scrollToPosition(areas.getAdapter().getItemCount() - 1);
        idle();
        tap(activity.getWindow().getDecorView(), activity.getString(R.string.txt_out_seoul));

        // Only the coupon outside Seoul remains.
        assertEquals(Arrays.asList("济州黑猪肉"), myCoupons(activity));
    }

    @Test
    public void checkedCouponsAreDeleted() throws Exception {
        logIn();
        save(109, 1009);
        save(118, 3001);
        CouponActivity activity = open(CouponActivity.class, null);
        assertTrue(waitFor(() -> myCoupons(activity).size() == 2));

        // exact finds the view with that title, and the loop climbs its parents to the row root
        // coupon_my_parent, so the checkbox that gets ticked belongs to that same row.
        View row = exact(activity.getWindow().getDecorView(), "明洞化妆品店");
        while (row.getId() != R.id.coupon_my_parent) row = (View) row.getParent();
        ((CheckBox) row.findViewById(R.id.coupon_my_check_box)).setChecked(true);
        // A delete with a checked row asks first; confirm accepts that alert before the list is
        // reloaded.
        click(activity.findViewById(R.id.coupon_del));
        assertEquals(activity.getString(R.string.alert_quest_select_del_coupon), alert());
        confirm();

        assertTrue(waitFor(() -> myCoupons(activity).equals(Arrays.asList("明洞饺子"))));
        // The member's saved list on the server shrinks to one, so the delete reached the server
        // and not only the screen.
        assertEquals(1, CouponApi.saved.get("traveler@example.com").size());
    }

    @Test
    public void deleteWithNothingCheckedOnlyAsks() throws Exception {
        logIn();
        save(118, 3001);
        CouponActivity activity = open(CouponActivity.class, null);
        assertTrue(waitFor(() -> myCoupons(activity).size() == 1));

        // With nothing checked, the screen shows a different prompt from the confirmation
        // question.
        click(activity.findViewById(R.id.coupon_del));

        assertEquals(activity.getString(R.string.alert_select_del_coupon), alert());
        // The server still holds the one saved coupon.
        assertEquals(1, CouponApi.saved.get("traveler@example.com").size());
    }

    @Test
    public void noSavedCouponShowsTheEmptyHeader() throws Exception {
        logIn();
        CouponActivity activity = open(CouponActivity.class, null);

        assertTrue(waitFor(() -> shows(activity, activity.getString(R.string.txt_fav_coupon))));
        // The empty state shows as zero_coupon visible and the count row gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.zero_coupon).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.coupon_my_count_parent).getVisibility());
    }

    @Test
    public void guestsCouponTabListsTheRecommendedCoupons() throws Exception {
        // There is no logIn here, so the tab is opened as a guest.
        CouponActivity activity = open(CouponActivity.class, null);

        // the recommended places, then the popular coupons that load after them
        assertTrue(waitFor(() -> shows(activity, "N首尔塔") && shows(activity, "1. 明洞购物街")));
        // A guest gets no saved rows and no alert.
        assertTrue(myCoupons(activity).isEmpty());
        assertNull(alert());
    }

    @Test
    public void expiredSessionAsksToLogInAgain() throws Exception {
        logIn();
        // The server's sessions are cleared while the app keeps its login, so the screen's first
        // authenticated request meets a missing session.
        StartApi.sessions.clear();
        CouponActivity activity = open(CouponActivity.class, null);

        assertTrue(waitFor(() -> activity.getString(R.string.txt_login_again).equals(alert())));
        // After that failure the activity's auth id is empty.
        assertEquals("", activity.getAuthId());
    }
}
