/*
 * Shows one coupon's detail screen and handles scan results that come back to it. onCreate reads a
 * launch flag, a coupon id, a POI sequence and an optional MyCoupon from the Intent, and hands
 * them to a CouponViewFragment. The fragment's boolean argument is true for flags 1, 3 and 4.
 * onActivityResult takes a scan result; when the scanned text is an https URL on one of four
 * accepted hosts, it appends user, type, gender and code parameters and opens the URL in
 * WebviewActivity.
 */
package com.talterel.map.cn.coupon.activity;

import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.coupon.fagment.CouponViewFragment;
import com.talterel.map.cn.coupon.model.MyCoupon;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

public class CouponViewActivity extends BaseActivity {

    public static final String ARG_COUPON_OBJECT_FLAG = "arg_coupon_obj_flag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);

        // Defaults to 0 when the Intent has no extras, so the fragment gets false below.
        int flag = 0;
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            flag = bundle.getInt(ARG_COUPON_OBJECT_FLAG);
        }

        // Missing extras fall back to 0 for both ids and to null for the coupon, and these values
        // reach the fragment unchanged.
        int cpid = getIntent().getIntExtra("arg_cpid_data", 0);
        int dseq = getIntent().getIntExtra("arg_poi_dseq_data", 0);
        MyCoupon coupon = getIntent().getParcelableExtra("arg_mycoupon_data");

        if (savedInstanceState == null) {
            // Only the last fragment argument differs between the branches; for example, flag 0 or
            // 2 gives false.
            if (flag == 1 || flag == 3 || flag == 4) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment, CouponViewFragment.newInstance(cpid, dseq, coupon, true))
                        .commitAllowingStateLoss();
            } else {
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment, CouponViewFragment.newInstance(cpid, dseq, coupon, false))
                        .commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        // A null result means the request was not a scan, so it goes to the superclass. A scan
        // whose contents are null does nothing.
        if (result != null) {
            if (result.getContents() != null) {
                if (isCouponHostUrl(result.getContents())) {
                    // Parameters are added with '&' straight after the scanned text, so they
                    // extend whatever query that text already has.
                    String couponUrl = result.getContents() + "&user_id=" + getAuthId() + "&type=01&sex=" + getGender() + "&poc_cd=YOUR_POC_CODE";
                    Intent intentCoupon = new Intent(this, WebviewActivity.class);
                    intentCoupon.putExtra(WebviewActivity.TAG, couponUrl);
                    startActivity(intentCoupon);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Returns true only if the trimmed text parses as a URI with scheme https (in any case) and a
     * host that equals one of four fixed names after lower-casing. Text that cannot be parsed, or
     * that has no host, returns false. Locale.ROOT keeps the lower-casing independent of the
     * device language.
     */
    private static boolean isCouponHostUrl(String contents) {
        try {
            URI uri = new URI(contents.trim());
            String host = uri.getHost();
            if (!"https".equalsIgnoreCase(uri.getScheme()) || host == null) {
                return false;
            }
            host = host.toLowerCase(Locale.ROOT);
            return host.equals("scmapi.skhappystore.co.kr")
                    || host.equals("scmapidev.skhappystore.co.kr")
                    || host.equals("scmdev.skhappystore.co.kr")
                    || host.equals("scm.skhappystore.co.kr");
        } catch (URISyntaxException e) {
            return false;
        }
    }
}
