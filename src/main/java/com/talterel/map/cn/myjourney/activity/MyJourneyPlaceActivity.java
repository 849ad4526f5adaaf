/*
 * Hosts MyJourneyPlaceFragment in view_fragment, passing the planner area and my-journey area from
 * the start intent's extras; either may be null. The fragment is added only on a fresh start,
 * since after recreation the fragment manager restores it.
 */
package com.talterel.map.cn.myjourney.activity;

import android.os.Bundle;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.myjourney.fragment.MyJourneyPlaceFragment;
import com.talterel.map.cn.planner.model.Area;

public class MyJourneyPlaceActivity extends BaseActivity {

    public static final String TAG = "MyJourneyPlaceActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_fragment);

        Area plannerArea = null;
        Area myJourneyArea = null;
        Bundle b = getIntent().getExtras();
        if(b != null) {
            plannerArea = b.getParcelable("ARG_PLANNER_AREA_DATA");
            myJourneyArea = b.getParcelable("arg_myjourney_area_data");
        }

        if(savedInstanceState == null){
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment, MyJourneyPlaceFragment.newInstance(plannerArea, myJourneyArea))
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs right after super closes the activity, so the closing plays no transition
        // animation.
        overridePendingTransition(0, 0);
    }
}
