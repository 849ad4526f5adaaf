/*
 * Shows a PopularAreaFragment built from an integer parsed from the launching intent's
 * ARG_LINK_DATA string extra.
 */
package com.talterel.map.cn.mypage.popular.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.mypage.popular.fragment.PopularAreaFragment;

public class PopularAreaActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popular_area);

        // Stays 0 when the intent has no extras or the extra is null or empty.
        int feedOid = 0;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String areaId = bundle.getString("ARG_LINK_DATA");
            if (!TextUtils.isEmpty(areaId)) {
                // Integer.parseInt throws NumberFormatException on a non-numeric string, so a
                // non-empty extra must hold an integer.
                feedOid = Integer.parseInt(areaId);
            }
        }

        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores the existing one and replacing it here would throw that state away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment, PopularAreaFragment.newInstance(feedOid))
                    .commitAllowingStateLoss();
        }

    }
}
