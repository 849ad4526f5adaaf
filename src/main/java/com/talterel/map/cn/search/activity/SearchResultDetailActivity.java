/*
 * Shows one SearchResultDetailFragment for the dseq and list position passed in the intent, and
 * finishes itself instead of restoring when recreated.
 */
package com.talterel.map.cn.search.activity;

import android.os.Bundle;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.search.fragment.SearchResultDetailFragment;

public class SearchResultDetailActivity extends BaseActivity {


	public static final String ARG_DSEQ = "ARG_DSEQ";
	public static final String ARG_LIST_POSITION = "ARG_LIST_POSITION";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_result_detail);

		Bundle extras = getIntent().getExtras();
		int mDseq = 0;
		// These defaults apply only when there are no extras; with extras, a missing key makes
		// Bundle.getInt return 0 for either value.
		int mPosition = -1;
		if (extras != null) {
			mDseq = extras.getInt(ARG_DSEQ);
			mPosition = extras.getInt(ARG_LIST_POSITION);
		}

		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.fragment, SearchResultDetailFragment.newInstance(mDseq,mPosition)).commitAllowingStateLoss();
		} else {
			finish();
		}

	}

}
