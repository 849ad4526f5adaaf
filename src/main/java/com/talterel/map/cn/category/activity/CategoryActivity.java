/*
 * Logs a "click_btn" analytics event, then reads the expand position, page size and name from the
 * launching intent. On a fresh start only, it fills the fragment container with a
 * SearchCategoryFragment built from those values and the home location info.
 */
package com.talterel.map.cn.category.activity;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.category.fragment.SearchCategoryFragment;
import com.talterel.map.cn.common.BaseActivity;

public class CategoryActivity extends BaseActivity {
    public static final String ARG_EXPAND = "arg_expand_position";
    FirebaseAnalytics mAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categori);

        mAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("name", "02_search_bt_searchcategory");
        mAnalytics.logEvent("click_btn", bundle);

        Bundle extras = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, which the fragment treats as "expand the
        // first group"; only a negative value leaves every group collapsed.
        int index = extras.getInt(ARG_EXPAND);
        int pageSize = extras.getInt("more_lv");
        String name = extras.getString("arg_more_name");

        // After recreation the fragment manager restores the fragment it already holds, so it is
        // not rebuilt here.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment, SearchCategoryFragment.newInstance(getHomeLocationInfo(), index, pageSize, name))
                    .commitAllowingStateLoss();
        }
    }
}
