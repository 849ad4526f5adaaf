package com.talterel.map.cn.feed.activity;

import android.os.Bundle;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.feed.fragment.FeedEditCheckinMoreFragment;
import com.talterel.map.cn.feed.fragment.FeedEditFragment;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;

/**
 * Check-in place search of the feed editor. The nearby places of CHECK_IN_SEARCH_RESULT_LIST are
 * shown first; the fragment reads the list, so it is never null.
 */
public class FeedEditCheckinMoreActivity extends BaseActivity {
    public static final String TAG = "FeedEditCheckinMoreActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_fragment);

        ArrayList<SearchResult> checkinList = getIntent().getParcelableArrayListExtra(FeedEditFragment.CHECK_IN_SEARCH_RESULT_LIST);
        if (checkinList == null) {
            checkinList = new ArrayList<>();
        }

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment, FeedEditCheckinMoreFragment.newInstance(checkinList))
                    .commitAllowingStateLoss();
        }
    }
}
