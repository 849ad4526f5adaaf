/*
 * Address search screen with two tabs in a custom toolbar. Each tab swaps a child fragment into
 * one container: the left tab ("old_address") shows SearchAddressFragment and the right tab
 * ("new_address") shows SearchRoadFragment. mKey records the active tab; it comes from the factory
 * argument and survives recreation through saved state. mKey decides both the first child shown
 * and the tab styling in initView. Opening the screen and each tab switch log a Firebase
 * "click_btn" event.
 */
package com.talterel.map.cn.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseFragment;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.databinding.FragmentSearchAddBinding;

public class SearchAddFragment extends BaseModalFragment {

 	private static final String TAG = "SearchAddFragment";

	private Context mContext;
	FirebaseAnalytics mAnalytics;
	private FragmentSearchAddBinding binding;

	/**
	 * Empty means no tab was requested; onActivityCreated then falls back to "old_address".
	 */
	private String mKey = "";

	public static SearchAddFragment newInstance() {
		return new SearchAddFragment();
	}

	public static SearchAddFragment newInstance(String key) {
		SearchAddFragment fragment = new SearchAddFragment();
		String search_key;
		// Only "pnaddress" maps to "new_address", and every other key maps to "old_address"; a
		// null key throws NullPointerException from equals.
		if (key.equals("pnaddress")) {
			search_key = "new_address";
		} else {
			search_key = "old_address";
		}

		Bundle args = new Bundle();
		args.putString("arg_key", search_key);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			mKey = getArguments().getString("arg_key");
		}
		// Saved state overrides the argument, so a tab the user switched to survives recreation;
		// the argument value is the default.
		if (savedInstanceState != null) {
			mKey = savedInstanceState.getString("state_key", mKey);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("state_key", mKey);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.fragment_search_add, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		binding = FragmentSearchAddBinding.bind(this.getView());

		mContext = getContext();
		// The analytics event is logged on every run of this step, including after recreation.
		mAnalytics = FirebaseAnalytics.getInstance(mContext);
		Bundle lParams = new Bundle();
		lParams.putString("name", "02_search_bt_searchaddress");
		mAnalytics.logEvent("click_btn", lParams);

		// The child is placed only on first creation; on recreation the child fragment manager
		// restores the previous child on its own.
		if(savedInstanceState == null) {
			if (TextUtils.isEmpty(mKey)) {
				getChildFragmentManager().beginTransaction()
						.replace(R.id.search_add_child_fragment, SearchAddressFragment.newInstance()).commit();
				// Normalises the empty key to the tab actually shown.
				mKey = "old_address";
			} else {
				if (mKey.equals("new_address")) {
					getChildFragmentManager().beginTransaction()
							.replace(R.id.search_add_child_fragment, SearchRoadFragment.newInstance()).commit();
					mKey = "new_address";
				} else {
					getChildFragmentManager().beginTransaction()
							.replace(R.id.search_add_child_fragment, SearchAddressFragment.newInstance()).commit();
					mKey = "old_address";
				}
			}
		}


		initView();

	}


	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Reuses the main menu but hides the map button on this screen.
	 */
	@Override
	protected void onPrepareToolbarMenu(Menu menu) {
		getActivity().getMenuInflater().inflate(R.menu.menu_main, menu);

		menu.findItem(R.id.map_btn).setVisible(false);
	}

	@Override
	protected boolean onToolbarItemSelected(MenuItem item) {
		// The home button returns to the home screen; other items go to the superclass handler.
		if(item.getItemId() == R.id.home_btn) onHomeClick(getActivity());

		return super.onOptionsItemSelected(item);
	}

	View.OnClickListener onClickSearchAddress = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			int id = view.getId();
			switch (id) {
				// Tapping the already-active left tab returns early, so it neither logs nor
				// replaces the child.
				case R.id.menu_left_parent:
					if (mKey.equals("old_address")) return;

					Bundle lParams = new Bundle();
					lParams.putString("name", "02_search_oldadd");
					FirebaseAnalytics.getInstance(getContext()).logEvent("click_btn", lParams);

					binding.toolbarMenu.menuLeftText.setTextColor(BaseFragment.getColor(mContext, R.color.colorToolbar));
					binding.toolbarMenu.menuLeftBottom.setVisibility(View.VISIBLE);
					binding.toolbarMenu.menuRightText.setTextColor(BaseFragment.getColor(mContext, R.color.colorBaseText));
					binding.toolbarMenu.menuRightBottom.setVisibility(View.GONE);

					getChildFragmentManager().beginTransaction()
							.replace(R.id.search_add_child_fragment, SearchAddressFragment.newInstance()).commit();
					mKey = "old_address";

					break;
				case R.id.menu_right_parent:
					// An empty mKey counts as not "new_address", so the switch proceeds.
					if (!TextUtils.isEmpty(mKey)) {
						if (mKey.equals("new_address")) return;
					}

					Bundle bParams = new Bundle();
					bParams.putString("name", "02_search_newadd");
					FirebaseAnalytics.getInstance(getContext()).logEvent("click_btn", bParams);

					binding.toolbarMenu.menuLeftText.setTextColor(BaseFragment.getColor(mContext, R.color.colorBaseText));
					binding.toolbarMenu.menuLeftBottom.setVisibility(View.GONE);
					binding.toolbarMenu.menuRightText.setTextColor(BaseFragment.getColor(mContext, R.color.colorToolbar));
					binding.toolbarMenu.menuRightBottom.setVisibility(View.VISIBLE);

					// replace keeps a single child in the container; mKey is updated after it so
					// later taps see the new tab.
					getChildFragmentManager().beginTransaction()
							.replace(R.id.search_add_child_fragment, SearchRoadFragment.newInstance()).commit();

					mKey = "new_address";

					break;
			}
		}
	};

	private void initView() {

		binding.toolbar.setTitle(getString(R.string.txt_address_search));
		setToolbar(binding.toolbar);

		binding.toolbarMenu.menuLeftText.setText(R.string.txt_number_address);
		binding.toolbarMenu.menuRightText.setText(R.string.txt_street_address);

		binding.toolbarMenu.menuLeftParent.setOnClickListener(onClickSearchAddress);
		binding.toolbarMenu.menuRightParent.setOnClickListener(onClickSearchAddress);

		// Only "new_address" restyles the tabs here; for any other value the tab colours stay as
		// the layout sets them.
		if (!TextUtils.isEmpty(mKey)) {
			if (mKey.equals("new_address")) {
				binding.toolbarMenu.menuLeftText.setTextColor(getColor(mContext, R.color.colorBaseText));
				binding.toolbarMenu.menuLeftBottom.setVisibility(View.GONE);
				binding.toolbarMenu.menuRightText.setTextColor(getColor(mContext, R.color.colorToolbar));
				binding.toolbarMenu.menuRightBottom.setVisibility(View.VISIBLE);
			}
		}

	}

}
