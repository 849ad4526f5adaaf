package com.talterel.map.cn.feed.activity;

import android.os.Bundle;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.feed.fragment.FeedHomeFragment;

/**
 * Feed home activity: the feed list of an area (ARG_FNO/ARG_FNAME, optionally the sub-area
 * ARG_SNO/ARG_SNAME), the member's own posts and journey, and the check-in map.
 */
public class FeedHomeActivity extends BaseActivity {
    public static final String TAG = "FeedHomeActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_fragment);

        int fno = 0;
        String fname = null;
        int sno = 0;
        String sname = null;
        Bundle args = getIntent().getExtras();
        if (args != null) {
            fno = args.getInt("ARG_FNO");
            fname = args.getString("ARG_FNAME");
            sno = args.getInt("ARG_SNO");
            sname = args.getString("ARG_SNAME");
        }

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment, FeedHomeFragment.newInstance(fno, fname, sno, sname, 0))
                    .commitAllowingStateLoss();
        }
    }
}
