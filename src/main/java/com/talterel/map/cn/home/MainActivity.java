/*
 * Hosts the home map fragment and sends every incoming intent through onLinkIntent, both the one
 * that created the activity and any delivered later. onLinkIntent first reports a read push
 * notification to the server, then matches the URI's first path segment against the lookup lists
 * to pick the screen to start. The branches are tried in order, so the first match wins. A back
 * press pops the fragment back stack before it asks whether to leave the app.
 */
package com.talterel.map.cn.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.common.model.BaseResponse;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.feed.activity.FeedDetailActivity;
import com.talterel.map.cn.mypage.popular.activity.PopularAreaActivity;
import com.talterel.map.cn.roadsearch.activity.RoadSearchActivity;
import com.talterel.map.cn.search.activity.BusInfoDetailActivity;
import com.talterel.map.cn.search.activity.SearchActivity;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The hub: holds the home HomeMapFragment and hands shared links on to their screens. A link's first
 * path segment names the screen, e.g. https://map.example/ssearch/명동 → SearchActivity with
 * "ssearch/명동", /sroute/x1/y1/x2/y2?n1=&n2= → RoadSearchActivity with the whole URL,
 * /airbus/6015 → BusInfoDetailActivity with "6015", /popular/3 → PopularAreaActivity with "3",
 * /feedDetail/42 or /dfeed/42 → FeedDetailActivity.
 */
public class MainActivity extends BaseActivity {

	public static final String TAG = "MainActivity";

	/**
	 * A first segment found in none of these lookups starts no screen.
	 */
	private static final List<String> LINK_SEARCH = Arrays.asList("psearch", "paddress", "pnaddress", "dforum",
			"ssearch", "saddr", "slife", "smap", "sarea");
	private static final List<String> LINK_ROAD_SEARCH = Arrays.asList("sroute", "swalk", "sswalk");
	private static final String LINK_BUS = "airbus";
	private static final String LINK_POPULAR_AREA = "popular";
	private static final List<String> LINK_FEED = Arrays.asList("feedDetail", "dfeed");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_fragment);

		// The fragment is added only on first creation; after recreation the fragment manager
		// brings back the existing one.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.fragment, new HomeMapFragment(), HomeMapFragment.TAG)
					.commitAllowingStateLoss();
		}

		// Links carried by the launching intent are handled here, and later ones in onNewIntent.
		onLinkIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Storing the new intent makes later getIntent calls return the newest link instead of the
		// launch intent.
		setIntent(intent);
		onLinkIntent(intent);
	}

	@Override
	public void onBackPressed() {
		// With an empty back stack, back opens the exit dialog rather than finishing the activity
		// directly.
		if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
			super.onBackPressed();
		} else {
			showTerminateDialog(this, false);
		}
	}

	private void onLinkIntent(Intent intent) {
		if (intent == null) return;

		// The read report runs before the URI check, so a notification intent without data is
		// still reported.
		if (intent.getBooleanExtra("PUSH_READ_CHECK", false)) {
			onRetrofitReadAlarm(intent.getStringExtra("PUSH_READ_CHECK_ID"));
		}

		Uri uri = intent.getData();
		if (uri == null || uri.getPathSegments().isEmpty()) return;

		List<String> segments = uri.getPathSegments();
		String key = segments.get(0);
		// A one-segment link gets an empty value, e.g. /popular gives key "popular" and value "".
		String value = segments.size() > 1 ? segments.get(1) : "";

		Intent next = null;
		if (LINK_SEARCH.contains(key)) {
			// SearchActivity splits "key/value" itself and decodes the value, so the encoded path
			// and query are passed as they came.
			String linkData = uri.getEncodedPath().substring(1);
			if (!TextUtils.isEmpty(uri.getEncodedQuery())) linkData += "?" + uri.getEncodedQuery();
			next = new Intent(this, SearchActivity.class);
			next.putExtra("ARG_LINK_DATA", linkData);
		} else if (LINK_ROAD_SEARCH.contains(key)) {
			next = new Intent(this, RoadSearchActivity.class);
			next.putExtra("ARG_LINK_DATA", uri.toString());
		} else if (LINK_BUS.equals(key) && TextUtils.isDigitsOnly(value) && !TextUtils.isEmpty(value)) {
			next = new Intent(this, BusInfoDetailActivity.class);
			next.putExtra("ARG_LINK_DATA", value);
		} else if (LINK_POPULAR_AREA.equals(key)) {
			next = new Intent(this, PopularAreaActivity.class);
			// The screen opens even when the value is not numeric, e.g. /popular/abc opens it with
			// no ARG_LINK_DATA.
			if (TextUtils.isDigitsOnly(value)) next.putExtra("ARG_LINK_DATA", value);
		} else if (LINK_FEED.contains(key) && TextUtils.isDigitsOnly(value) && !TextUtils.isEmpty(value)) {
			next = new Intent(this, FeedDetailActivity.class);
			// The feed id goes in as an int under the detail screen's own key, not ARG_LINK_DATA.
			next.putExtra(FeedDetailActivity.ARG_FEED_ID, Integer.parseInt(value));
		}

		// With no match, next stays null and the home map stays in front.
		if (next != null) {
			startActivity(next);
		}
	}

	private void onRetrofitReadAlarm(String pushId) {
		// Without an id no request is sent.
		if (TextUtils.isEmpty(pushId)) return;

		// The callbacks are empty, so neither the reply nor a failure changes anything on screen.
		APIHelper.enqueueWithRetry(this, Net.getInstance().getMemberImpFactory(this).ReadAlarmPost(pushId, getLanguage()), new Callback<BaseResponse>() {
			@Override
			public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

			}

			@Override
			public void onFailure(Call<BaseResponse> call, Throwable t) {

			}
		});
	}
}
