/*
 * Hosts a single-fragment layout and places a MyJourneyHomeFragment into it, passing an Area taken
 * from the launching intent's extras.
 */
package com.talterel.map.cn.myjourney.activity;

import android.os.Bundle;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.myjourney.fragment.MyJourneyHomeFragment;
import com.talterel.map.cn.planner.model.Area;

public class MyJourneyHomeActivity extends BaseActivity {

    public static final String TAG = "MyJourneyHomeActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_fragment);

        // Stays null when the intent has no extras or no entry under that key, and in that case
        // the fragment receives null.
        Area area = null;
        Bundle b = getIntent().getExtras();
        if(b != null) {
            area = b.getParcelable("ARG_PLANNER_AREA_DATA");
        }

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, so adding it again would stack a duplicate.
        if(savedInstanceState == null){
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment, MyJourneyHomeFragment.newInstance(area))
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Turns off the transition animation for leaving this screen.
        overridePendingTransition(0, 0);
    }
}
