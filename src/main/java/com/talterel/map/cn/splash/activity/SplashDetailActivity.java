/*
 * Runs a first-run flow in two stages within one layout. The first stage is a paged guide; the
 * second is a terms panel with two checkboxes and an agree button. The next and skip buttons move
 * from the guide to the terms panel, and the two detail buttons open each term's full text in a
 * dialog. Agree stays disabled until both boxes are checked. Pressing it stores the agreement
 * flag, posts a positive TermsChkResult on the event bus and closes the screen.
 */
package com.talterel.map.cn.splash.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.databinding.ActivityTermsBinding;
import com.talterel.map.cn.databinding.ActivityTermsDetailBinding;
import com.talterel.map.cn.splash.adapter.SplashAdapter;
import com.talterel.map.cn.splash.model.TermsChkResult;

/**
 * First run: the guide pages, then the terms. Agreeing to both terms saves KEY_TERMS_CHK_ID, tells
 * the waiting splash through TermsChkResult and closes; the splash then goes on with the start.
 */
public class SplashDetailActivity extends BaseActivity {

	/**
	 * Set in onCreate before any listener can fire. Every listener reads its views through it.
	 */
	private ActivityTermsBinding binding;
	private SplashAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_terms);

		mAdapter = new SplashAdapter(this);
		binding.termsGuidePager.setAdapter(mAdapter);
		binding.termsGuidePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Hides skip on the last guide page; with three pages, position 2 hides it.
				// INVISIBLE, unlike GONE, keeps the button's space in the layout.
				binding.termsGuideSkipBtn.setVisibility(position == mAdapter.getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
			}
		});

		binding.termsGuideNextBtn.setOnClickListener(onClickListener);
		binding.termsGuideSkipBtn.setOnClickListener(onClickListener);
		binding.termsUseDetailBtn.setOnClickListener(onClickListener);
		binding.termsLocationDetailBtn.setOnClickListener(onClickListener);
		binding.termsAgreeBtn.setOnClickListener(onClickListener);
		binding.termsUseCheck.setOnCheckedChangeListener(onCheckedChangeListener);
		binding.termsLocationCheck.setOnCheckedChangeListener(onCheckedChangeListener);

		// Start state: the terms panel is hidden, and agree is off until both boxes are checked.
		binding.termsAgreeParent.setVisibility(View.GONE);
		binding.termsAgreeBtn.setEnabled(false);
	}

	@Override
	public void onBackPressed() {
		// The splash waits under this screen; leaving without agreeing ends the app.
		showTerminateDialog(this, true);
	}

	private final OnSingleClickListener onClickListener = new OnSingleClickListener() {
		@Override
		public void onSingleClick(View v) {
			// One listener serves all five buttons and dispatches by view id.
			int id = v.getId();
			if (id == R.id.terms_guide_next_btn) {
				// Advances one page while pages remain. On the last page, for example index 2 of 3
				// where next is 3, it switches to the terms panel instead.
				int next = binding.termsGuidePager.getCurrentItem() + 1;
				if (next < mAdapter.getCount()) {
					binding.termsGuidePager.setCurrentItem(next, true);
				} else {
					showTerms();
				}
			} else if (id == R.id.terms_guide_skip_btn) {
				showTerms();
			} else if (id == R.id.terms_use_detail_btn) {
				showTermsDetail(R.string.txt_user_terms, R.string.string_terms_using_hanchao);
			} else if (id == R.id.terms_location_detail_btn) {
				showTermsDetail(R.string.txt_agree_location_tnc, R.string.txt_tnc_content);
			} else if (id == R.id.terms_agree_btn) {
				PreferenceManager.getInstance(SplashDetailActivity.this).save("com.talterel.map.cn.KEY_TERMS_CHK_ID", true);
				BusProvider.getInstance().post(new TermsChkResult(true));
				finish();
			}
		}
	};

	private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Runs for either box and rechecks both, so unchecking one disables agree again.
			binding.termsAgreeBtn.setEnabled(binding.termsUseCheck.isChecked() && binding.termsLocationCheck.isChecked());
		}
	};

	/**
	 * Swaps the guide for the terms panel. It is reached from the last next press or from skip.
	 */
	private void showTerms() {
		binding.termsGuideParent.setVisibility(View.GONE);
		binding.termsAgreeParent.setVisibility(View.VISIBLE);
	}

	private void showTermsDetail(int titleRes, int contentRes) {
		// Shows one term's full text in a full-screen light dialog with no title bar. Its close
		// button only dismisses the dialog and leaves the checkboxes unchanged.
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar);
		ActivityTermsDetailBinding detail = ActivityTermsDetailBinding.inflate(getLayoutInflater());
		detail.termsDetailTitle.setText(titleRes);
		detail.termsDetailContent.setText(contentRes);
		detail.termsDetailCloseBtn.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.setContentView(detail.getRoot());
		dialog.show();
	}
}
