/*
 * Hosts FeedEditFragment in one of three modes chosen from the extras. A positive feed id edits an
 * existing feed, a SearchResult starts a new feed pre-filled with a check-in place, and otherwise
 * a blank new feed is started. The check-in list flag is passed in every mode. Results from the
 * photo list and camera come back to this activity and are relayed to the fragment as
 * FeedEditPhotoEvent posts on the bus.
 */
package com.talterel.map.cn.feed.activity;

import android.content.Intent;
import android.os.Bundle;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.common.event.FeedEditPhotoEvent;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.feed.fragment.FeedEditFragment;
import com.talterel.map.cn.search.model.res.SearchResult;

/**
 * Feed edit activity.
 */
public class FeedEditActivity extends BaseActivity {
    private static final String TAG = "FeedEditActivity";

    /** Argument - feed id **/
    public static final String ARG_FEED_ID = "ARG_FEED_ID";
    /** Argument - check-in place data **/
    public static final String ARG_FEED_CHECK_IN_FROM_DATA = "ARG_FEED_CHECK_IN_FROM_DATA";
    /**
     * Boolean extra passed through as isCheckinList; a missing key reads as false.
     */
    public static final String ARG_FEED_LIST_CHECK_IN_FLAG = "ARG_FEED_LIST_CHECK_IN_FLAG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_edit);

        int feedId = 0;
        SearchResult searchResult = null;
        boolean isCheckinList = false;

        // Get argument data
        Bundle args = getIntent().getExtras();
        if (args != null) {
            feedId = args.getInt(ARG_FEED_ID);
            // Null when the key is absent, which with feed id 0 selects the blank new-feed mode.
            searchResult = args.getParcelable(ARG_FEED_CHECK_IN_FROM_DATA);
            isCheckinList = args.getBoolean(ARG_FEED_LIST_CHECK_IN_FLAG);
        }

        // Add fragment
        if (savedInstanceState == null) {
            // The feed id takes precedence: when it is positive, any SearchResult extra is
            // ignored. For example, id 0 with a SearchResult gives a pre-filled new feed.
            if (feedId > 0) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment, FeedEditFragment.newInstance(feedId, isCheckinList))
                        .commitAllowingStateLoss();
            } else {
                if (searchResult != null) {
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment, FeedEditFragment.newInstance(searchResult, isCheckinList))
                            .commitAllowingStateLoss();
                } else {
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment, FeedEditFragment.newInstance(isCheckinList))
                            .commitAllowingStateLoss();
                }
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes REQ_PHOTOLIST and REQ_CAMERA with RESULT_OK are forwarded. The code
        // travels in the event so subscribers can tell the two apart; cancelled results are dropped.
        if (requestCode == FeedEditFragment.REQ_PHOTOLIST || requestCode == FeedEditFragment.REQ_CAMERA) {
            if (resultCode == RESULT_OK) {
                // Any exception thrown while posting is printed and swallowed, so it does not
                // escape the result callback.
                try {
                    BusProvider.getInstance().post(new FeedEditPhotoEvent(requestCode));
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }
}
