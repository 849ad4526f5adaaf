/*
 * Hosts HomeMapFragment in R.id.fragment and configures it from intent extras. If arg_poi_dseq is
 * non-empty, it uses the dseq factory with the map modal flag and the title. Otherwise it uses the
 * POI list factory with both modal flags. When restored with saved state, the activity finishes
 * instead of rebuilding the fragment.
 */
package com.talterel.map.cn.home;

import android.os.Bundle;
import android.text.TextUtils;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;

import java.util.ArrayList;

public class HomeMapActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.view_fragment);
		
		Bundle bundle = getIntent().getExtras();
		// These are the defaults when no extras exist. getParcelableArrayList and getString return
		// null for absent keys, which replaces the empty defaults with null.
		ArrayList poiHistory = new ArrayList<>();
		String title = "";
		boolean isPoiDetailModal = false;
		boolean isMapModal = false;
		String poiDseq = "";
		if(bundle != null) {
			poiHistory = bundle.getParcelableArrayList("arg_poi_data");
			title = bundle.getString("arg_title_data");
			isPoiDetailModal = bundle.getBoolean("ARG_POI_DETAIL_MODAL_DATA", false);
			isMapModal = bundle.getBoolean("ARG_FEED_MAP_MODAL_DATA", false);
			poiDseq = bundle.getString("arg_poi_dseq");
		}
		
		
		// A non-null savedInstanceState means the activity is being recreated, for example after a
		// configuration change, and in that case it closes itself.
		if(savedInstanceState == null) {
			// TextUtils.isEmpty treats both null and "" as empty, so a missing dseq takes the POI
			// list branch.
			if (TextUtils.isEmpty(poiDseq)) {
				// commitAllowingStateLoss lets the transaction go through even if state has
				// already been saved, accepting that it may be lost on restore.
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.fragment, HomeMapFragment.newInstance(poiHistory, true, isPoiDetailModal, isMapModal, title)).commitAllowingStateLoss();
			} else {
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.fragment, HomeMapFragment.newInstance(poiDseq, true, isMapModal, title)).commitAllowingStateLoss();
			}
		}else {
			finish();
		}
	}
	
}
