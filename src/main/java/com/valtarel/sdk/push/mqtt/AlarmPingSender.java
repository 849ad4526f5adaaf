/*
 * Drives the MQTT keep-alive with one-shot wall-clock alarms. The MQTT client calls init with its
 * comms and then start, which registers a receiver for an action named after the client id and
 * sets the first alarm at the keep-alive interval. schedule sets each later alarm, and stop
 * cancels the alarm and unregisters the receiver. When an alarm fires, the receiver logs it, holds
 * a partial wake lock and asks the comms to check for activity, releasing the lock once that check
 * finishes, or at once if nothing was started.
 */
package com.valtarel.sdk.push.mqtt;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.PowerManager;

import com.valtarel.sdk.common.util.CLog;
import com.valtarel.sdk.common.util.FileUtil;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttPingSender;
import org.eclipse.paho.client.mqttv3.MqttToken;
import org.eclipse.paho.client.mqttv3.internal.ClientComms;

/**
 * Sends the MQTT keep alive from an AlarmManager alarm, so it also fires while the device sleeps.
 */
public class AlarmPingSender implements MqttPingSender {

	private final MQTTService mService;
	private ClientComms mComms;
	private BroadcastReceiver mAlarmReceiver;
	private PendingIntent mPendingIntent;
	private String mAction;
	/**
	 * Number of alarms received since this sender was created; it is written to the connection
	 * log.
	 */
	private int mCount = 0;

	public AlarmPingSender(MQTTService service) {
		mService = service;
	}

	@Override
	public void init(ClientComms comms) {
		mComms = comms;
		// Building the action from the client id keeps the alarms of different clients apart.
		mAction = "MQTT.PING." + comms.getClient().getClientId();
		mAlarmReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				mCount++;
				try {
					new FileUtil().getConnectLogUtil(context, 7, mComms.getClient().getClientId(), mCount);
				} catch (Exception e) {
					e.printStackTrace();
				}
				PowerManager pm = (PowerManager) mService.getSystemService(Context.POWER_SERVICE);
				final PowerManager.WakeLock wakelock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MQTT:" + mAction);
				wakelock.acquire();
				MqttToken token = mComms.checkForActivity(new IMqttActionListener() {
					@Override
					public void onSuccess(IMqttToken asyncActionToken) {
						releaseWakeLock(wakelock);
					}

					@Override
					public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
						releaseWakeLock(wakelock);
					}
				});
				// A null token means no callback will come, so the lock is released here.
				if (token == null) {
					releaseWakeLock(wakelock);
				}
			}
		};
	}

	@Override
	public void start() {
		if (Build.VERSION.SDK_INT >= 33) {
			// From API 33 the receiver is registered as not exported, since only this app's own
			// PendingIntent sends the action.
			mService.registerReceiver(mAlarmReceiver, new IntentFilter(mAction), Context.RECEIVER_NOT_EXPORTED);
		} else {
			mService.registerReceiver(mAlarmReceiver, new IntentFilter(mAction));
		}
		Intent intent = new Intent(mAction).setPackage(mService.getPackageName());
		// FLAG_UPDATE_CURRENT with request code 0 reuses one PendingIntent per action, so each new
		// alarm replaces the pending one.
		mPendingIntent = PendingIntent.getBroadcast(mService, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		schedule(mComms.getKeepAlive());
	}

	@Override
	public void stop() {
		AlarmManager alarmMgr = (AlarmManager) mService.getSystemService(Context.ALARM_SERVICE);
		alarmMgr.cancel(mPendingIntent);
		try {
			mService.unregisterReceiver(mAlarmReceiver);
		} catch (IllegalArgumentException e) {
			CLog.e("AlarmPingSender:" + e.getMessage());
		}
	}

	private static void releaseWakeLock(PowerManager.WakeLock wakelock) {
		// Releasing a lock that is no longer held would throw, so this check guards repeated
		// calls.
		if (wakelock.isHeld()) {
			wakelock.release();
		}
	}

	@Override
	public void schedule(long delayInMilliseconds) {
		// Example: a keep-alive of 60000 ms sets the alarm one minute after the current wall-clock
		// time.
		long next = System.currentTimeMillis() + delayInMilliseconds;
		AlarmManager alarmMgr = (AlarmManager) mService.getSystemService(Context.ALARM_SERVICE);
		// From API 23 the alarm may also fire while the device is in Doze; earlier versions use
		// plain set.
		if (Build.VERSION.SDK_INT > 22) {
			alarmMgr.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next, mPendingIntent);
		} else {
			alarmMgr.set(AlarmManager.RTC_WAKEUP, next, mPendingIntent);
		}
	}
}
