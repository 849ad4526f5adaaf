/*
 * Shows the popular places of a sub-area on a map by placing one map fragment into the shared
 * container. The fragment is built from the region, the sub-area and the category index read from
 * the intent extras. It is created only when there is no saved state to restore.
 */
package com.talterel.map.cn.planner.activity;

import android.os.Bundle;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.planner.fragment.PlannerPopularListMapFragment;
import com.talterel.map.cn.planner.model.Area;
import com.talterel.map.cn.planner.model.SArea;

/**
 * Map with the popular places of a sub-area (ARG_PLANNER_SAREA_DATA), opened on category ARG_MENU.
 */
public class PlannerPopularListMapActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_fragment);

        Area area = null;
        SArea sArea = null;
        // With no extras, or no ARG_MENU key, the category stays 0. With no extras, both
        // parcelables stay null and go to the fragment as nulls.
        int menu = 0;
        Bundle b = getIntent().getExtras();
        if(b != null) {
            area = b.getParcelable("ARG_PLANNER_AREA_DATA");
            sArea = b.getParcelable("ARG_PLANNER_SAREA_DATA");
            menu = b.getInt("ARG_MENU", 0);
        }

        if(savedInstanceState == null){
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment, PlannerPopularListMapFragment.newInstance(area, sArea, menu))
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Closes without a transition animation.
        overridePendingTransition(0, 0);
    }
}
