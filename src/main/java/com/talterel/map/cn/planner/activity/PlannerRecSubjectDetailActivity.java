/*
 * Shows one recommended subject by placing its detail fragment into the shared container. The
 * fragment receives the subject id and region number from the intent extras, and it is added only
 * on a fresh start.
 */
package com.talterel.map.cn.planner.activity;

import android.os.Bundle;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.planner.fragment.PlannerRecSubjectDetailFragment;

/**
 * Detail of one recommended subject (arg_rec_subject_id) of a region (arg_rec_subject_fno).
 */
public class PlannerRecSubjectDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_fragment);

        // Both ids default to 0 when the extras or either key are missing. The fragment then
        // receives 0 for that id.
        int id = 0;
        int fno = 0;
        Bundle b = getIntent().getExtras();
        if(b != null) {
            id = b.getInt("arg_rec_subject_id", 0);
            fno = b.getInt("arg_rec_subject_fno", 0);
        }

        if(savedInstanceState == null){
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment, PlannerRecSubjectDetailFragment.newInstance(id, fno))
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Zero animation ids remove the closing transition.
        overridePendingTransition(0, 0);
    }
}
