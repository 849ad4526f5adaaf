/*
 * Hosts the road search screen. It builds a RoadSearchFragment from the launching intent's
 * destination POI and link extras, places it in R.id.fragment, and reuses that same fragment when
 * a new intent arrives. Back presses are turned into a RouteBackpressedEvent on the bus while the
 * route fragment is visible and isRouteFragmentListVisible is true; other code sets that flag
 * through the setter.
 */
package com.talterel.map.cn.roadsearch.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.home.model.PoiInfo;
import com.talterel.map.cn.roadsearch.event.RouteBackpressedEvent;
import com.talterel.map.cn.roadsearch.fragment.RoadSearchFragment;
import com.talterel.map.cn.roadsearch.fragment.RoadSearchRouteFragment;

public class RoadSearchActivity extends BaseActivity {
    public static final String END_POI_INFO = "END_POI_INFO";

    /**
     * Assigned only in onCreate when there is no saved state, so after a restore it stays null and
     * onNewIntent does nothing.
     */
    RoadSearchFragment firstFragment;
    public boolean isRouteFragmentListVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_road_search);

        PoiInfo endPoiInfo = null;
        String linkUrl = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            endPoiInfo = bundle.getParcelable(END_POI_INFO);
            linkUrl = bundle.getString("ARG_LINK_DATA");
        }

        // On a restore the fragment manager brings the fragment back by itself, so a new one is
        // created only on a fresh start.
        if (savedInstanceState == null) {
            firstFragment = new RoadSearchFragment();
            if (endPoiInfo != null) {
                firstFragment.setEndPoi(endPoiInfo);
            }

            if(!TextUtils.isEmpty(linkUrl)){
                firstFragment.setLinkUrl(linkUrl);
            }

            // commitAllowingStateLoss lets the transaction go through even if the activity state
            // has already been saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, firstFragment, RoadSearchFragment.TAG).commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        if (isFinishing()) return;

        // Looked up by tag. A null result or a hidden fragment both fall through to the default
        // back handling.
        BaseModalFragment fragment = (BaseModalFragment) getSupportFragmentManager().findFragmentByTag(RoadSearchRouteFragment.TAG);
        if(fragment != null && fragment.isVisible()){
            Log.e("vv", "back visible");
            if(isRouteFragmentListVisible){
                BusProvider.getInstance().post(new RouteBackpressedEvent());
            }else{
                super.onBackPressed();
            }
        }else {
            super.onBackPressed();
        }
    }

    public boolean isRouteFragmentListVisible() {
        return isRouteFragmentListVisible;
    }

    public void setRouteFragmentListVisible(boolean routeFragmentListVisible) {
        isRouteFragmentListVisible = routeFragmentListVisible;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (firstFragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            // popBackStack is asynchronous, so the entry count does not drop inside the loop. One
            // pop is queued per existing entry, which clears the whole stack.
            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                fm.popBackStack();
            }

            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                PoiInfo endPoiInfo = bundle.getParcelable(END_POI_INFO);
                // Only the end POI is refreshed here; the link extra is read in onCreate alone.
                if (endPoiInfo != null) {
                    firstFragment.setEndPoi(endPoiInfo);
                }
            }

            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, firstFragment, RoadSearchFragment.TAG).commitAllowingStateLoss();
        }
    }
}
