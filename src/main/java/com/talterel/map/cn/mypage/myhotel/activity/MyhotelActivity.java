/*
 * Shows the my-hotel screen by inflating the activity layout and placing a MyhotelFragment into
 * its fragment container.
 */
package com.talterel.map.cn.mypage.myhotel.activity;

import android.os.Bundle;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.mypage.myhotel.fragment.MyhotelFragment;

public class MyhotelActivity extends BaseActivity {

    private final static String TAG = "MyhotelActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myhotel);

        // On recreation the fragment manager restores the earlier fragment, so adding only on a
        // fresh start avoids a second copy.
        if (savedInstanceState == null){
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, MyhotelFragment.newInstance()).commitAllowingStateLoss();
        }
    }
}
