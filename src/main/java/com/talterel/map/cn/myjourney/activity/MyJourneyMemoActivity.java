/*
 * Hosts MemoFragment in its own layout. It adds the fragment only on first creation, because a
 * recreated activity gets the fragment back from saved state.
 */
package com.talterel.map.cn.myjourney.activity;

import android.os.Bundle;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.myjourney.fragment.MemoFragment;

public class MyJourneyMemoActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_journey_memo);

        if(savedInstanceState == null){
            // commitAllowingStateLoss lets the commit go ahead even if state was already saved.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment, MemoFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }
}
