/*
 * Opens the search screen and, when the intent carries a link string, routes it to one of several
 * search fragments. onCreate splits the link on "/" into a key and a value and picks a fragment by
 * key. For the map and life category keys it also parses a numeric root id plus an optional query,
 * whose bounds or centre are stored through setHomeLocationInfo before the fragment is created.
 * splitQuery and getLinkHomeLocationInfo handle that query step.
 */
package com.talterel.map.cn.search.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.talterel.map.cn.R;
import com.talterel.map.cn.category.fragment.SearchCategoryResultListFragment;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.home.model.HomeLocationInfo;
import com.talterel.map.cn.search.fragment.SearchAddFragment;
import com.talterel.map.cn.search.fragment.SearchAddResultListFragment;
import com.talterel.map.cn.search.fragment.SearchFragment;
import com.talterel.map.cn.search.fragment.SearchResultDetailFragment;
import com.talterel.map.cn.search.fragment.SearchResultListFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class SearchActivity extends BaseActivity {

	public static final String ARG_DATA = "ARG_DATA";

	/**
	 * onCreate does not read these four keys.
	 */
	public static final String ARG_X1 = "mX1";
	public static final String ARG_Y1 = "mY1";
	public static final String ARG_X2 = "mX2";
	public static final String ARG_Y2 = "mY2";

	/**
	 * Link keys, matched against the first "/"-separated segment of the link data.
	 */
	private static final String LINK_AREA_SEARCH_CATEGORY_RESULT_LIST = "sarea";

	private static final String LINK_SEARCH = "psearch";
	public static final String LINK_OLD_ADDRESS = "paddress";
	public static final String LINK_NEW_ADDRESS = "pnaddress";
	public static final String LINK_SEARCH_RESULT_DETAIL = "dforum";
	private static final String LINK_SEARCH_RESULT_LIST = "ssearch";
	private static final String LINK_SEARCH_ADD_RESULT_LIST = "saddr";
	private static final String LINK_SEARCH_LIFE_CATEGORY_RESULT_LIST = "slife";
	private static final String LINK_SEARCH_MAP_CATEGORY_RESULT_LIST = "smap";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);

		Bundle extras = getIntent().getExtras();

		// Stays "" when there are no extras, which leads to the plain search screen.
		String mLinkData = "";
		if (extras != null) {
			mLinkData = extras.getString("ARG_LINK_DATA", "");
		}

		// Fragments are added only on first creation, so a recreated activity keeps what the
		// FragmentManager restored.
		if (savedInstanceState == null) {
			if (TextUtils.isEmpty(mLinkData)) {
				getSupportFragmentManager().beginTransaction().replace(R.id.fragment, SearchFragment.newInstance())
						.commitAllowingStateLoss();
			} else {
				// String.split drops trailing empty strings, so "psearch/" yields one segment and
				// is handled as "psearch".
				String[] splitLinkData = mLinkData.split("/");

				// A single segment that matches none of the three keys below adds no fragment.
				if (splitLinkData.length == 1) {
					String linkKey = splitLinkData[0];
					if (linkKey.equals(LINK_OLD_ADDRESS) || linkKey.equals(LINK_NEW_ADDRESS)) {
						getSupportFragmentManager().beginTransaction()
								.replace(R.id.fragment, SearchAddFragment.newInstance(linkKey)).commitAllowingStateLoss();
					} else if (linkKey.equals(LINK_SEARCH)) {
						getSupportFragmentManager().beginTransaction().replace(R.id.fragment, SearchFragment.newInstance())
								.commitAllowingStateLoss();
					}
				} else {
					// Only the first two segments are used: "saddr/a/b" passes "a" and ignores
					// "b".
					String linkKey = splitLinkData[0];
					String linkValue = splitLinkData[1];

					if (linkKey.equals(LINK_SEARCH_RESULT_LIST)) {
						// Decoding runs before the "?" cut, so an encoded "%3F" also truncates the
						// term; if decoding fails the raw value is kept.
						try {
							linkValue = URLDecoder.decode(linkValue, "UTF-8");
						} catch (UnsupportedEncodingException | IllegalArgumentException e) {
							e.printStackTrace();
						}
						// Example: "abc?lv=3" becomes "abc".
						if (linkValue.contains("?")) {
							linkValue = linkValue.substring(0, linkValue.indexOf("?"));
						}
						getSupportFragmentManager().beginTransaction()
								.replace(R.id.fragment, SearchResultListFragment.newInstance(linkValue, false))
								.commitAllowingStateLoss();
					} else if (linkKey.equals(LINK_SEARCH_ADD_RESULT_LIST)) {
						getSupportFragmentManager().beginTransaction()
								.replace(R.id.fragment, SearchAddResultListFragment.newInstance(linkValue))
								.commitAllowingStateLoss();
					} else if (linkKey.equals(LINK_SEARCH_RESULT_DETAIL)) {
						// -1 marks text that did not parse. A parsed value of 0 or more opens the
						// detail by that id; otherwise any non-empty text, including "-5", opens
						// the detail by text with the current home location.
						int mDseq = -1;
						try {
							mDseq = Integer.parseInt(linkValue);

						} catch (Exception e) {
							e.getMessage();
						}

						if (mDseq > -1) {
							getSupportFragmentManager().beginTransaction()
									.replace(R.id.fragment, SearchResultDetailFragment.newInstance(mDseq))
									.commitAllowingStateLoss();
						} else {
							if (!TextUtils.isEmpty(linkValue)) {
								getSupportFragmentManager().beginTransaction()
										.replace(R.id.fragment, SearchResultDetailFragment.newInstance(linkValue, getHomeLocationInfo()))
										.commitAllowingStateLoss();
							}
						}
					} else if (linkKey.equals(LINK_SEARCH_MAP_CATEGORY_RESULT_LIST)) {
						// m2DRootSeq is fixed at 1, and mLv stays 10 unless the query has a
						// non-empty lv.
						int m1DRootSeq, m2DRootSeq = 1, mLv = 10;

						// Example: "3?lv=14&cx=1&cy=2" gives root 3 and level 14 and stores a
						// centre-only location, while "3?" skips the query because nothing follows
						// the '?'.
						int queryIndex = linkValue.indexOf("?");
						try {
							if (queryIndex < 0) {
								// Integer.parseInt throws NumberFormatException on non-numeric input;
								// such a link adds no fragment.
								m1DRootSeq = Integer.parseInt(linkValue);
							} else {
								m1DRootSeq = Integer.parseInt(linkValue.substring(0, linkValue.indexOf("?")));
								// only parse the query when something follows the '?'
								if (linkValue.length() > queryIndex + 1) {
									linkValue = linkValue.substring(linkValue.indexOf("?") + 1);
									Map<String, String> query = splitQuery(linkValue);

									HomeLocationInfo linkLocInfo = getLinkHomeLocationInfo(query);
									if (linkLocInfo != null) {
										setHomeLocationInfo(linkLocInfo);
									}

									mLv = Integer.parseInt(TextUtils.isEmpty(query.get("lv")) ? "10" : query.get("lv"));
								}
							}
						} catch (NumberFormatException e) {
							// A bad root or lv ends onCreate with no fragment, though a location
							// from the query may already have been stored.
							return;
						}
						// Uses add rather than replace, unlike the non-category branches.
						getSupportFragmentManager().beginTransaction()
								.add(R.id.fragment,
										SearchCategoryResultListFragment.newInstance(m1DRootSeq, "map", m2DRootSeq, mLv))
								.commitAllowingStateLoss();
					} else if (linkKey.equals(LINK_SEARCH_LIFE_CATEGORY_RESULT_LIST)) {

						// Same parsing as the map branch; only the type string passed on is
						// "life".
						int m1DRootSeq, m2DRootSeq = 1, mLv = 10;

						int queryIndex = linkValue.indexOf("?");
						try {
							if (queryIndex < 0) {
								m1DRootSeq = Integer.parseInt(linkValue);
							} else {
								m1DRootSeq = Integer.parseInt(linkValue.substring(0, linkValue.indexOf("?")));
								// only parse the query when something follows the '?'
								if (linkValue.length() > queryIndex + 1) {
									linkValue = linkValue.substring(linkValue.indexOf("?") + 1);
									Map<String, String> query = splitQuery(linkValue);

									HomeLocationInfo linkLocInfo = getLinkHomeLocationInfo(query);
									if (linkLocInfo != null) {
										setHomeLocationInfo(linkLocInfo);
									}

									mLv = Integer.parseInt(TextUtils.isEmpty(query.get("lv")) ? "10" : query.get("lv"));
								}
							}
						} catch (NumberFormatException e) {
							return;
						}
						getSupportFragmentManager().beginTransaction()
								.add(R.id.fragment,
										SearchCategoryResultListFragment.newInstance(m1DRootSeq, "life", m2DRootSeq, mLv))
								.commitAllowingStateLoss();
					} else if (linkKey.equals(LINK_AREA_SEARCH_CATEGORY_RESULT_LIST)) {
						// Any query after the '?' is ignored here: no location is stored and the
						// level is always 10.
						int m1DRootSeq, m2DRootSeq = 1;

						int queryIndex = linkValue.indexOf("?");

						try {
							if (queryIndex < 0) {
								m1DRootSeq = Integer.parseInt(linkValue);
							} else {
								m1DRootSeq = Integer.parseInt(linkValue.substring(0, linkValue.indexOf("?")));
							}
						} catch (NumberFormatException e) {
							return;
						}

						getSupportFragmentManager().beginTransaction()
								.add(R.id.fragment, SearchCategoryResultListFragment.newInstance(m1DRootSeq, "map", m2DRootSeq, 10))
								.commitAllowingStateLoss();
					}
				}
			}
		}
	}

	/**
	 * Pairs without "=" are skipped. Values are
	 * not URL-decoded. Insertion order is kept, and a repeated key keeps its last value.
	 */
	public Map<String, String> splitQuery(String query) {
		Map<String, String> query_pairs = new LinkedHashMap<String, String>();
		// Each pair splits at its first '=', so "a=1&b&k=x=y&c=" gives a to "1", k to "x=y" and c
		// to "".
		String[] pairs = query.split("&");
		for (String pair : pairs) {
			int idx = pair.indexOf("=");
			if (idx < 0) {
				continue;
			}
			query_pairs.put(pair.substring(0, idx), pair.substring(idx + 1));
		}
		return query_pairs;
	}

	/**
	 * Non-empty x1, y1, x2 and y2 build the four-value HomeLocationInfo, with cx and cy as two
	 * more values when both are non-empty. Otherwise a non-empty cx and cy alone build a
	 * centre-only one, and anything less returns null, so one missing bound falls back to the
	 * centre check.
	 */
	public HomeLocationInfo getLinkHomeLocationInfo(Map<String, String> query) {
		if (!TextUtils.isEmpty(query.get("x1")) && !TextUtils.isEmpty(query.get("y1")) && !TextUtils.isEmpty(query.get("x2"))
				&& !TextUtils.isEmpty(query.get("y2"))) {
			if (!TextUtils.isEmpty(query.get("cx")) && !TextUtils.isEmpty(query.get("cy"))) {
				return new HomeLocationInfo(query.get("x1"), query.get("y1"), query.get("x2"), query.get("y2"), query.get("cx"),
						query.get("cy"));
			} else {
				return new HomeLocationInfo(query.get("x1"), query.get("y1"), query.get("x2"), query.get("y2"));
			}
		} else {
			if (!TextUtils.isEmpty(query.get("cx")) && !TextUtils.isEmpty(query.get("cy"))) {
				return new HomeLocationInfo(query.get("cx"), query.get("cy"));
			}
		}
		return null;
	}
}
