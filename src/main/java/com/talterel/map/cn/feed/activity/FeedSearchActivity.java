/*
 * Hosts FeedSearchFragment in the single-container layout R.layout.view_fragment.
 */
package com.talterel.map.cn.feed.activity;

import android.os.Bundle;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.feed.fragment.FeedSearchFragment;

/**
 * Feed search activity: finds check-in places by keyword.
 */
public class FeedSearchActivity extends BaseActivity {
    public static final String TAG = "FeedSearchActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_fragment);

        // Runs only on a fresh start. After recreation the fragment manager restores the earlier
        // fragment, and adding another would stack two.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment, FeedSearchFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }
}
