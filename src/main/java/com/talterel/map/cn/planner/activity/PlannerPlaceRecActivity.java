/*
 * Reads a tab name and a menu index from the starting intent and hands both to
 * PlannerPlaceRecFragment. The fragment goes into the single fragment container.
 */
package com.talterel.map.cn.planner.activity;

import android.os.Bundle;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.planner.fragment.PlannerPlaceRecFragment;

/**
 * Place recommendations of the selected region: the popular tab, or the around-me tab when
 * ARG_CURRENT_FRAGMENT names it, opened on the category arg_place_rec_menu.
 */
public class PlannerPlaceRecActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_fragment);

        String currentFragment = null;
        // Without extras, the fragment gets a null tab name and menu 0.
        int menu = 0;
        Bundle b = getIntent().getExtras();
        if(b != null) {
            currentFragment = b.getString("ARG_CURRENT_FRAGMENT");
            menu = b.getInt("arg_place_rec_menu", 0);
        }

        // On recreation, the restored fragment keeps the arguments it was made with, so the extras
        // are not applied a second time.
        if(savedInstanceState == null){
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment, PlannerPlaceRecFragment.newInstance(currentFragment, menu))
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Zero animation ids drop the exit transition after going back.
        overridePendingTransition(0, 0);
    }
}
