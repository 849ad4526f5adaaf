/*
 * Shows a ReservationFragment in the activity_reservation layout's R.id.fragment container.
 */
package com.talterel.map.cn.mypage.reservation.activity;

import android.os.Bundle;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.mypage.reservation.fragment.ReservationFragment;

public class ReservationActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation);

        // The fragment is added only on a fresh start. After recreation, the fragment manager
        // restores the existing one, so adding again would stack a duplicate.
        if(savedInstanceState == null){
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, ReservationFragment.newInstance()).commitAllowingStateLoss();
        }
    }
}
