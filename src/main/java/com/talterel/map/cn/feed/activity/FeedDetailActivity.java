/*
 * Hosts a FeedDetailFragment built from the intent extras: feed id, reply-route flag and an
 * optional list position. The fragment is placed into R.id.fragment only on first creation,
 * because after recreation the fragment manager restores the existing one. The lifecycle overrides
 * only call super.
 */
package com.talterel.map.cn.feed.activity;

import android.os.Bundle;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.feed.fragment.FeedDetailFragment;

/**
 * Feed detail activity.
 */
public class FeedDetailActivity extends BaseActivity {
    private static final String TAG = "FeedDetailActivity";

    /** Argument - feed id **/
    public static final String ARG_FEED_ID = "ARG_FEED_ID";
    /** Argument - feed has reply route **/
    public static final String ARG_FEED_REPLY_ROUTE = "ARG_FEED_REPLY_ROUTE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_detail);

        // Stays 0 with no extras; getInt without a default also gives 0 when the key is absent.
        int feedId = 0;
        // -1 means no list position. If extras exist but lack ARG_LIST_POSITION, getInt yields -1,
        // so the plain variant is chosen.
        int listPosition = -1;
        boolean hasReplyRoute = false;

        // Get argument data
        Bundle args = getIntent().getExtras();
        if (args != null) {
            listPosition = args.getInt("ARG_LIST_POSITION", -1);
            feedId = args.getInt(ARG_FEED_ID);
            hasReplyRoute = args.getBoolean(ARG_FEED_REPLY_ROUTE);
        }

        // Add fragment
        if (savedInstanceState == null) {
            // The three-argument factory is used only for a non-negative position. For example,
            // position 3 passes 3, and -1 uses the two-argument overload.
            if (listPosition < 0) {
                // commitAllowingStateLoss lets the transaction run even after state was saved, at
                // the cost of it not being restored.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment, FeedDetailFragment.newInstance(feedId, hasReplyRoute))
                        .commitAllowingStateLoss();
            } else {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment, FeedDetailFragment.newInstance(feedId, hasReplyRoute, listPosition))
                        .commitAllowingStateLoss();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
