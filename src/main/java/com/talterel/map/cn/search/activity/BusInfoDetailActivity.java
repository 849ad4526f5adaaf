/*
 * Hosts a single BusInfoDetailFragment, built either from two parcelable bus extras or, when a
 * link string is present, from that string alone.
 */
package com.talterel.map.cn.search.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.home.model.AirBusList;
import com.talterel.map.cn.home.model.AirBusStation;
import com.talterel.map.cn.search.fragment.BusInfoDetailFragment;

public class BusInfoDetailActivity extends BaseActivity {

	public static final String EXTRA_BUS_STATION_DATA = "EXTRA_BUS_STATION_DATA";
	public static final String EXTRA_BUS_STATION_MAIN_DATA = "EXTRA_BUS_STATION_MAIN_DATA";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bus_info_detail);
		
		Bundle extras = getIntent().getExtras() ;
		AirBusList busData = extras.getParcelable(EXTRA_BUS_STATION_DATA);
		AirBusStation busStationData = extras.getParcelable(EXTRA_BUS_STATION_MAIN_DATA);
		// The link key is a literal here and falls back to "", which selects the parcelable path
		// below.
		String mLinkData = extras.getString("ARG_LINK_DATA", "");

		// Only on first creation; after recreation the FragmentManager restores the existing
		// fragment, so replacing it again would build a new one from the intent.
		if (savedInstanceState == null) {
			if (TextUtils.isEmpty(mLinkData)) {
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.fragment, BusInfoDetailFragment.newInstance(busData, busStationData))
						.commitAllowingStateLoss();
			} else {
				getSupportFragmentManager().beginTransaction().replace(R.id.fragment, BusInfoDetailFragment.newInstance(mLinkData))
						.commitAllowingStateLoss();
			}
		}
	}

}
