/*
 * Hosts FeedListCheckinGatherFragment and hands it the FeedList parcelable from
 * ARG_FEED_CHECKIN_DATA. The FeedList is null when there are no extras or the key is missing. The
 * fragment is added only on first creation, and after recreation the fragment manager restores it.
 */
package com.talterel.map.cn.feed.activity;

import android.os.Bundle;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.feed.fragment.FeedListCheckinGatherFragment;
import com.talterel.map.cn.feed.model.FeedList;

/**
 * Feed list checkin gather activity.
 */
public class FeedListCheckinGatherActivity extends BaseActivity {
    public static final String TAG = "FeedListCheckinGatherActivity";

    /** Argument - FeedList **/
    public static final String ARG_FEED_CHECKIN_DATA = "ARG_FEED_CHECKIN_DATA";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_list_checkin_gather);

        // Get argument data
        FeedList feedList = null;
        Bundle args = getIntent().getExtras();
        if (args != null) {
            feedList = args.getParcelable(ARG_FEED_CHECKIN_DATA);
        }

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment, FeedListCheckinGatherFragment.newInstance(feedList))
                    .commitAllowingStateLoss();
        }
    }
}
