/*
 * Shows the detail of one popular sub-area by placing a single detail fragment into the shared
 * fragment container. The fragment gets the region and sub-area parcelables from the launching
 * intent's extras, or nulls when there are no extras. A fresh start creates the fragment; a
 * recreated activity keeps the one its fragment manager restores.
 */
package com.talterel.map.cn.planner.activity;

import android.os.Bundle;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.planner.fragment.PlannerPopularAreaDetailFragment;
import com.talterel.map.cn.planner.model.Area;
import com.talterel.map.cn.planner.model.AreaList;

/**
 * Detail of one popular sub-area (ARG_PLANNER_AREA_LIST_DATA) of a region (ARG_PLANNER_AREA_DATA).
 */
public class PlannerPopularAreaDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_fragment);

        Area area = null;
        AreaList areaList = null;
        Bundle b = getIntent().getExtras();
        if(b != null) {
            area = b.getParcelable("ARG_PLANNER_AREA_DATA");
            areaList = b.getParcelable("ARG_PLANNER_AREA_LIST_DATA");
        }

        // Skipped when restoring, so the restored fragment is not covered by a second copy.
        if(savedInstanceState == null){
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment, PlannerPopularAreaDetailFragment.newInstance(areaList, area))
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Animation ids of 0 turn off the closing transition.
        overridePendingTransition(0, 0);
    }
}
