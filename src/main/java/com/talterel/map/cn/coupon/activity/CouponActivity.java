/*
 * Hosts the coupon list screen. It inflates the coupon layout and, only on a fresh start, puts a
 * new CouponFragment into the fragment container. After a recreation, the fragment that was
 * restored is kept as it is.
 */
package com.talterel.map.cn.coupon.activity;

import android.os.Bundle;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.coupon.fagment.CouponFragment;

public class CouponActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);

        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment, CouponFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }
}
