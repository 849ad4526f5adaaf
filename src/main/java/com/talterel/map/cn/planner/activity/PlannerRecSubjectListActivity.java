/*
 * Hosts the recommended-subject list fragment, which takes no arguments, in the shared container
 * and closes without animation.
 */
package com.talterel.map.cn.planner.activity;

import android.os.Bundle;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.planner.fragment.PlannerRecSubjectListFragment;

/**
 * Recommended subjects of the selected region.
 */
public class PlannerRecSubjectListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_fragment);

        // A recreated activity keeps the fragment restored by its manager instead of adding
        // another.
        if(savedInstanceState == null){
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment, PlannerRecSubjectListFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }
}
