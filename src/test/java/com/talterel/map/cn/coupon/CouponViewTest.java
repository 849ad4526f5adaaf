/*
 * Drives CouponViewActivity in two modes chosen by the ARG_COUPON_OBJECT_FLAG extra. With flag 4,
 * a coupon id and a place id, as download builds it, the screen loads the coupon and offers to
 * save it. With flag 2 and a parcelled MyCoupon, as view builds it, the screen shows a coupon that
 * is already saved. The download tests cover saving, a coupon already held, the logged-out
 * redirect, an expired session and a coupon asked for under the wrong place. scan feeds a result
 * intent back to the activity in the scanner's place, and the last two tests check which scanned
 * addresses open a page.
 */
package com.talterel.map.cn.coupon;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.zxing.client.android.Intents;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.coupon.activity.CouponActivity;
import com.talterel.map.cn.coupon.activity.CouponScannerActivity;
import com.talterel.map.cn.coupon.activity.CouponViewActivity;
import com.talterel.map.cn.coupon.model.MyCoupon;
import com.talterel.stub.CouponApi;
import com.talterel.stub.StubServer;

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

/** Viewing or downloading a coupon (CouponViewActivity), and redeeming a QR coupon. */
@RunWith(RobolectricTestRunner.class)
public class CouponViewTest {

    /**
     * Each test starts with server() and ends with closeAll(), the same pairing CouponMyTest uses.
     */
    @Before
    public void start() throws Exception {
        server();
    }

    @After
    public void close() {
        closeAll();
    }

    /** The download screen of coupon cpId of place dseq, as the save buttons open it. */
    private static CouponViewActivity download(int cpId, int dseq) throws InterruptedException {
        // Flag 4 with the coupon id and place id is the intent the save buttons build; the
        // activity fetches the coupon itself from these.
        Intent intent = new Intent();
        intent.putExtra(CouponViewActivity.ARG_COUPON_OBJECT_FLAG, 4);
        intent.putExtra("arg_cpid_data", cpId);
        intent.putExtra("arg_poi_dseq_data", dseq);
        CouponViewActivity activity = open(CouponViewActivity.class, intent);
        // the button shows at once; it listens only once the coupon has come
        waitFor(() -> activity.findViewById(R.id.coupon_download_btn).hasOnClickListeners() || alert() != null);
        return activity;
    }

    @Test
    public void downloadedCouponShowsInMyCoupons() throws Exception {
        logIn();
        CouponViewActivity activity = download(118, 3001);
        assertTrue(shows(activity, "明洞饺子"));
        assertTrue(shows(activity, "点刀切面赠送饺子一份。"));

        // The download button has its listener by now, because download waited for it.
        click(activity.findViewById(R.id.coupon_download_btn));
        assertTrue(waitFor(() -> activity.getString(R.string.alert_saved_coupon).equals(alert())));
        confirm();

        // Confirming the saved alert starts CouponActivity; the test opens it from that same
        // intent to see the new coupon listed.
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(CouponActivity.class.getName(), list.getComponent().getClassName());
        CouponActivity mine = open(CouponActivity.class, list);
        assertTrue(waitFor(() -> myCoupons(mine).equals(Arrays.asList("明洞饺子"))));
    }

    @Test
    public void savingAHeldCouponShowsTheServersMessage() throws Exception {
        logIn();
        // The coupon is already saved, so the server refuses the second save and its own message
        // is what the alert shows.
        save(118, 3001);
        CouponViewActivity activity = download(118, 3001);

        click(activity.findViewById(R.id.coupon_download_btn));

        assertTrue(waitFor(() -> "您已经保存过这张优惠券。".equals(alert())));
        // The refused save left the member's saved list at one coupon.
        assertEquals(1, CouponApi.saved.get("traveler@example.com").size());
    }

    @Test
    public void downloadWhenLoggedOutOpensTheLoginPage() throws Exception {
        // There is no logIn here, so the download button leads to the login page rather than a
        // save request.
        CouponViewActivity activity = download(118, 3001);

        click(activity.findViewById(R.id.coupon_download_btn));

        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(HcoDefine.URL_HANCHAO_LOGIN, login.getStringExtra(WebviewActivity.TAG));
        // Nothing was saved for anyone on the server.
        assertTrue(CouponApi.saved.isEmpty());
    }

    @Test
    public void expiredSessionOnSaveAsksToLogInAgain() throws Exception {
        logIn();
        CouponViewActivity activity = download(118, 3001);
        // StubServer.user is cleared only after the coupon has loaded, so only the save request is
        // affected, and the screen treats it as an expired session.
        StubServer.user = null;

        click(activity.findViewById(R.id.coupon_download_btn));

        assertTrue(waitFor(() -> activity.getString(R.string.txt_login_again).equals(alert())));
        assertEquals("", activity.getAuthId());
    }

    @Test
    public void couponOfAnotherPlaceIsRefused() throws Exception {
        // Coupon 118 belongs to place 3001 in the other tests; asked for under place 1009 it gives
        // the not-found message, and no login is needed to get there.
        download(118, 1009);

        assertEquals("找不到这张优惠券。", alert());
    }

    /** A saved QR coupon as the my-coupon list hands it to the viewer. */
    private static CouponViewActivity view(int cpId, int dseq) throws Exception {
        // The coupon is saved first, then read back through the app's own Net member factory, so
        // the parcel holds exactly what the list would pass.
        save(cpId, dseq);
        // get(0) takes the first saved coupon, which is the one just saved only when the member
        // held none before.
        MyCoupon coupon = Net.getInstance().getMemberImpFactory(app()).MyCouponListPost("cn").execute().body().getMyCouponList().get(0);
        Intent intent = new Intent();
        intent.putExtra(CouponViewActivity.ARG_COUPON_OBJECT_FLAG, 2);
        intent.putExtra("arg_mycoupon_data", coupon);
        return open(CouponViewActivity.class, intent);
    }

    @Test
    public void savedCouponShowsItsSaveTimeAndNoDownload() throws Exception {
        logIn();
        CouponViewActivity activity = view(118, 3001);

        // A saved coupon shows when it was saved and hides both download buttons.
        assertTrue(activity.findViewById(R.id.coupon_save_date).isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.coupon_download_btn).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.coupon_qr_download_btn).getVisibility());
    }

    /** Taps the QR button and hands contents back as the scanner's result. */
    private static void scan(CouponViewActivity activity, String contents) {
        // The QR button must be shown before the click, so a hidden button fails here instead of
        // passing silently.
        assertTrue(activity.findViewById(R.id.coupon_qr_download_btn).isShown());
        click(activity.findViewById(R.id.coupon_qr_download_btn));
        Intent scanner = shadowOf(activity).getNextStartedActivity();
        assertEquals(CouponScannerActivity.class.getName(), scanner.getComponent().getClassName());
        // The contents come back under the scanner library's Intents.Scan.RESULT key with
        // RESULT_OK, as a real scan would return them.
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, contents));
    }

    @Test
    public void scannedCouponPageOpensWithTheMembersFields() throws Exception {
        logIn();
        CouponViewActivity activity = view(109, 1009);

        scan(activity, "https://scm.skhappystore.co.kr/coupon/use?cp=109");

        // The scanned address is opened in WebviewActivity after the activity has added its
        // parameters.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        // The expected address is the scanned one with user_id, type, sex and poc_cd parameters
        // appended after its own cp parameter.
        assertEquals("https://scm.skhappystore.co.kr/coupon/use?cp=109&user_id=U1001&type=01&sex=F&poc_cd=YOUR_POC_CODE",
                page.getStringExtra(WebviewActivity.TAG));
    }

    @Test
    public void scannedAddressOfAnotherHostIsIgnored() throws Exception {
        logIn();
        CouponViewActivity activity = view(109, 1009);

        // The address begins with the same characters as the accepted host but its host is a
        // different one.
        scan(activity, "https://scm.skhappystore.co.kr.example.net/coupon?cp=109");

        // Nothing at all is started for that address.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
