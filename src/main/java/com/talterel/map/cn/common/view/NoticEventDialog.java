/*
 * Shows a banner event as a centred dialog with its bitmap, an optional countdown to the event's
 * end and three actions. Tapping the image counts the click through the hosting BaseActivity, logs
 * an analytics event, opens the banner link in WebviewActivity and dismisses; one text stores the
 * banner's close time in a JSON list in preferences; the other only dismisses. The countdown runs
 * in CountDownTimer objects: onCreate builds and starts mDisplay, onStop cancels the running
 * timer, and onStart resumes from the saved end time with a new timer that forwards to mDisplay.
 */
package com.talterel.map.cn.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.map.cn.common.parser.JSONParser;
import com.talterel.map.cn.common.util.DateUtil;
import com.talterel.map.cn.home.model.BannerEvent;
import com.talterel.map.cn.home.model.MapNoticeResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class NoticEventDialog extends Dialog {

	private Context mContext;
	private Bitmap mBitmap;
	private BannerEvent mBannerEvent;
	private boolean isMyLocNotic;
	/**
	 * Package-private and false unless the five-argument constructor sets it; it decides both
	 * whether the countdown is shown and which preference key the close action uses.
	 */
	boolean timeEvent;
	/**
	 * mDisplay owns the onTick/onFinish text updates; mTimer is whichever timer is running, null
	 * after onStop.
	 */
	private CountDownTimer mDisplay;
	private CountDownTimer mTimer;
	/**
	 * Absolute end time in epoch milliseconds, used by onStart to work out how long is left.
	 */
	private long mEndMillis;

	public NoticEventDialog(Context context, BannerEvent event) {
		super(context);
		mContext = context;
		mBannerEvent = event;
		isMyLocNotic = false;
	}

	public NoticEventDialog(Context context, BannerEvent event, boolean isMyLocNotic) {
		super(context);
		mContext = context;
		mBannerEvent = event;
		this.isMyLocNotic = isMyLocNotic;
	}

	public NoticEventDialog(Context context, BannerEvent event, Bitmap bitmap, boolean isMyLocNotic) {
		super(context);
		mContext = context;
		mBannerEvent = event;
		mBitmap = bitmap;
		this.isMyLocNotic = isMyLocNotic;
	}

	public NoticEventDialog(Context context, BannerEvent event, Bitmap bitmap, boolean isMyLocNotic, boolean timeEvent) {
		super(context);
		mContext = context;
		mBannerEvent = event;
		mBitmap = bitmap;
		this.isMyLocNotic = isMyLocNotic;
		this.timeEvent = timeEvent;
	}

	public NoticEventDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	protected NoticEventDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(isMyLocNotic){
			getWindow().setWindowAnimations(R.style.MyLocDialogAnimation);
		}else{
			getWindow().setWindowAnimations(R.style.HomeDialogAnimation);
		}
		// Android requires the no-title feature to be requested before setContentView adds
		// content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		getWindow().setGravity(Gravity.CENTER);
		setCanceledOnTouchOutside(false);

		setContentView(R.layout.view_home_map_event_dialog);
		RelativeLayout parent = (RelativeLayout)findViewById(R.id.view_home_map_dealog_time_parent);
		final TextView hourOne = (TextView)findViewById(R.id.view_home_map_dealog_time_txt_2);
		final TextView minuteOne =(TextView)findViewById(R.id.view_home_map_dealog_time_txt_3);
		final TextView secondOne =(TextView)findViewById(R.id.view_home_map_dealog_time_txt_4);
		if(timeEvent){
			
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date start = null;
			Date end = null;
			try {
				start = sdf.parse(mBannerEvent.getStartDate());
				end = sdf.parse(mBannerEvent.getEnddate());
			} catch (ParseException | NullPointerException e) {
				e.printStackTrace();
			}
			
			//현재 시간(KST)
			Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Seoul"));
			// getTimeInMillis is epoch milliseconds, so the Calendar's zone does not change it;
			// the date strings are parsed in the device's default zone.
			long mills = cal.getTimeInMillis();
			
			// 남은 시간을 구한다.
			long diff;
			// With no end date diff is 0, so the countdown finishes at once and shows zeros.
			diff = end != null ? end.getTime() - mills : 0;
			mEndMillis = mills + diff;
			mDisplay = new CountDownTimer(diff, 1000) {
			    public void onTick(long millisUntilFinished) {
			    	// Example: 90061000 ms left is 1 day, 1 h, 1 min and 1 s, so hour shows 25
			    	// because days are folded into hours, minutes 1, seconds 1; values are not
			    	// zero-padded.
			    	int seconds = (int) (millisUntilFinished / (1000)) % 60;
			        int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
			        int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);
			        int  days = (int) (millisUntilFinished / (1000 * 60 * 60 * 24));
			        int hour = (days*24) + hours;
			        hourOne.setText(String.valueOf(hour));
			        minuteOne.setText(String.valueOf(minutes));
			        secondOne.setText(String.valueOf(seconds));
			    }
			
			    public void onFinish() {
			 	hourOne.setText(String.valueOf(0));
		        minuteOne.setText(String.valueOf(0));
		        secondOne.setText(String.valueOf(0));
			    }
			};
			// start() returns the same timer, so mTimer and mDisplay are one object until onStop.
			mTimer = mDisplay.start();
			
			parent.setVisibility(View.VISIBLE);
		}else{
			parent.setVisibility(View.GONE);
		}
		
		ImageView imageView = (ImageView) findViewById(R.id.view_home_map_dealog_img);
		imageView.setImageBitmap(mBitmap);
		imageView.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				((BaseActivity) mContext).onNoticeClickCountUp(mBannerEvent.getId());
				Bundle event = new Bundle();
				event.putString("name", "01_main_banner_click_"+mBannerEvent.getId());
				FirebaseAnalytics.getInstance(getContext()).logEvent("click_btn", event);
				Intent intent = new Intent(mContext, WebviewActivity.class);
				intent.putExtra(WebviewActivity.TAG, mBannerEvent.getLink());
				mContext.startActivity(intent);
				dismiss();
			}
		});

		TextView sub1txt = (TextView) findViewById(R.id.view_home_map_dealog_txt_sub_1);
		sub1txt.setOnClickListener(new OnSingleClickListener() {
			
			@Override
			public void onSingleClick(View v) {
				PreferenceManager pm = PreferenceManager.getInstance(getContext());
				// Time-limited and normal notices keep separate stored lists under different keys.
				String pref = timeEvent ? "KEY_HOME_MAP_EVENT_TIME_NOTIC" : "KEY_HOME_MAP_EVENT_NOMAL_NOTIC";
				String info = pm.read(pref,null);
				MapNoticeResponse response;
				if(TextUtils.isEmpty(info)){
					 response = new MapNoticeResponse();
				}else {
					response = JSONParser.parse(info, MapNoticeResponse.class);
				}
				ArrayList<BannerEvent> list = new ArrayList<BannerEvent>();
				if(mBannerEvent != null && response.getList() != null) {
					boolean checked = false;
					list = response.getList();
					// A stored entry with the same id gets a fresh close time; if none matches,
					// this banner is appended with one, so an id already in the list is not added
					// again.
					for (BannerEvent row : response.getList()) {
						if (mBannerEvent.getId() == row.getId()) {
							checked = true;
							row.setCloseTime(DateUtil.convertDateToStringNowDay());
							break;
						}
					}
					if (checked == false) {
						mBannerEvent.setCloseTime(DateUtil.convertDateToStringNowDay());
						list.add(mBannerEvent);
						response.setList(list);
					}
				}else {
					// With no stored list, a new list holding only this banner is saved.
					list = new ArrayList<BannerEvent>();
					mBannerEvent.setCloseTime(DateUtil.convertDateToStringNowDay());
					list.add(mBannerEvent);
					response.setList(list);
				}
				if(response.getList() != null ) {
					pm.save(timeEvent ? "KEY_HOME_MAP_EVENT_TIME_NOTIC" : "KEY_HOME_MAP_EVENT_NOMAL_NOTIC",  JSONParser.toJson(response));
				}
				dismiss();
			}
		});
		
		TextView newTxt = (TextView) findViewById(R.id.view_home_map_dealog_close);
		newTxt.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {			
				dismiss();
			}
		});
	}

	@Override
	public void show() {
		super.show();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// mTimer is null only after onStop, so this skips the first start, where onCreate's timer
		// is already running, and resumes once the dialog was stopped.
		if (mDisplay != null && mTimer == null) {
			final CountDownTimer display = mDisplay;
			// A past end time gives a negative duration, which makes the timer finish right away
			// and show zeros.
			mTimer = new CountDownTimer(mEndMillis - System.currentTimeMillis(), 1000) {
				public void onTick(long millisUntilFinished) {
					display.onTick(millisUntilFinished);
				}

				public void onFinish() {
					display.onFinish();
				}
			}.start();
		}
	}

	@Override
	protected void onStop() {
		// Cancelling here stops the views from updating while the dialog is stopped; nulling it
		// lets onStart resume.
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
		super.onStop();
	}

}
