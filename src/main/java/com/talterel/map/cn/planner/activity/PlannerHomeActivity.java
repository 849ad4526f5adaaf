package com.talterel.map.cn.planner.activity;

import android.content.Intent;
import android.os.Bundle;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.map.cn.planner.fragment.PlannerHomeFragment;
import com.talterel.map.cn.planner.fragment.PlannerSelectFragment;

/**
 * Planner home. Shows the home of the region saved under KEY_SELECT_PLANNER, or the region list
 * when none has been picked yet. Started SINGLE_TOP, so a new start reloads the saved region.
 */
public class PlannerHomeActivity extends BaseActivity {

    public static final String TAG = "PlannerHomeActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_fragment);

        if(savedInstanceState == null){
            showPlannerHome();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showPlannerHome();
    }

    private void showPlannerHome() {
        int fno = PreferenceManager.getInstance(this).read("KEY_SELECT_PLANNER", -1);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment, fno < 0 ? PlannerSelectFragment.newInstance() : PlannerHomeFragment.newInstance(fno))
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }
}
