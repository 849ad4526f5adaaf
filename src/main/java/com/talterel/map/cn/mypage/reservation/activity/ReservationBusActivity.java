/*
 * Shows a ReservationBusFragment and hands it the Parcelable that the launching Intent carries
 * under ReservationBusFragment.ARG_MYHOTEL.
 */
package com.talterel.map.cn.mypage.reservation.activity;

import android.os.Bundle;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.mypage.reservation.fragment.ReservationBusFragment;

public class ReservationBusActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation_bus);

        // The fragment is added only on first creation, because a restored fragment comes back
        // with its arguments. commitAllowingStateLoss avoids an exception if state was already
        // saved.
        if(savedInstanceState == null){
            getSupportFragmentManager().beginTransaction().replace(R.id.reservation_bus_fragment, ReservationBusFragment.newInstance(getIntent().getParcelableExtra(ReservationBusFragment.ARG_MYHOTEL))).commitAllowingStateLoss();
        }
    }

}
