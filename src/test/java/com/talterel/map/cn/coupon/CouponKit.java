package com.talterel.map.cn.coupon;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.server.Net;
import com.talterel.stub.CouponApi;
import com.talterel.stub.StubServer;

import java.util.ArrayList;
import java.util.List;

import static com.talterel.map.cn.ScreenKit.app;
import static com.talterel.map.cn.ScreenKit.exact;
import static org.junit.Assert.assertTrue;

/** What the coupon tests share: the stub server with no saved coupons, saving one, the coupons a screen shows. */
final class CouponKit {

    private CouponKit() {
    }

    static void server() throws Exception {
        StubServer.start();
        CouponApi.register();
        CouponApi.saved.clear();
    }

    /** Saves a coupon the way the app does. */
    static void save(int cpId, int dseq) throws Exception {
        assertTrue(Net.getInstance().getMemberImpFactory(app()).SaveCouponPost(cpId + "", dseq + "", "N", "cn").execute().body().isOK());
    }

    /** Whether the activity shows a text that is exactly text. */
    static boolean shows(Activity activity, String text) {
        return exact(activity.getWindow().getDecorView(), text) != null;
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
}
