/*
 * Hosts the place search fragment in the shared container. The fragment receives the tap value
 * from the launching intent so it knows which screen started the search.
 */
package com.talterel.map.cn.planner.activity;

import android.os.Bundle;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.planner.fragment.PlannerSearchFragment;

/**
 * Place search in the selected region; ARG_SEARCH_TAP tells which screen opened it.
 */
public class PlannerSearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_fragment);

        // Stays null when there are no extras or when the key is absent. The fragment receives
        // that null as is.
        String tap = null;
        Bundle b = getIntent().getExtras();
        if(b != null) {
            tap = b.getString("ARG_SEARCH_TAP");
        }

        if(savedInstanceState == null){
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment, PlannerSearchFragment.newInstance(tap))
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Turns off the exit animation.
        overridePendingTransition(0, 0);
    }
}
