/*
 * Receives push broadcasts from two sources, the C2DM/GCM actions and an MQTT service's message
 * action, and turns a complete message into a stored record, an in-app broadcast, a status-bar
 * notification and optionally a popup. onReceive either stores a new registration id or copies an
 * MQTT JSON payload into intent extras, so both sources share one path through onPushMessage.
 * onPushMessage applies the stored time window and, for image pushes, downloads the picture
 * asynchronously before calling onMessage. onMessage deduplicates by message id, inserts into the
 * local DB, then builds the notification. The downloaded bitmap and its flag are instance fields
 * that the download callback sets before calling onMessage, so the builders can read them.
 */
package com.valtarel.sdk.push;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.service.notification.StatusBarNotification;
import androidx.core.app.NotificationCompat;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.valtarel.sdk.APMS;
import com.valtarel.sdk.bean.Msg;
import com.valtarel.sdk.bean.PushMsg;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.CLog;
import com.valtarel.sdk.common.util.DataKeyUtil;
import com.valtarel.sdk.common.util.DateUtil;
import com.valtarel.sdk.common.util.PhoneState;
import com.valtarel.sdk.common.util.ProPertiesFileUtil;
import com.valtarel.sdk.common.util.StringUtil;
import com.valtarel.sdk.db.APMSDB;
import com.valtarel.sdk.push.mqtt.RestartReceiver;
import com.valtarel.sdk.view.BitmapLruCache;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver {
    /**
     * Next id for grouped notifications. It is static, so ids keep climbing across receiver
     * instances in the process. It starts at 2 so ids never collide with the group summary id 1.
     */
    private static int sNotificationId = 2;
    /**
     * Channel used by every notification built here; showNotification creates it on Android 8+
     * before anything is posted.
     */
    private static final String CHANNEL_ID = "com.valtarel.sdk.notification_channel";

 	/**
 	 * Bound to the looper of the thread that constructs the receiver; used only to release the
 	 * wake lock 30 seconds after it is taken.
 	 */
 	private final Handler mFinishHandler = new Handler(); 

 	private PowerManager pm;
	/**
	 * Created in onMessage when screen wakeup is configured; finishRunnable releases it only if it
	 * is still held.
	 */
	private PowerManager.WakeLock wl;
	
	/**
	 * Bitmap from an image download, and the flag saying it is ready. The download callback sets
	 * both just before calling onMessage, and showNotification reads the flag to pick the image or
	 * text layout. The text path relies on the flag still being false.
	 */
	private Bitmap mPushImage; 
	private boolean mbPushImage = false;

	/**
	 * Dispatches on the intent action; any action other than the three handled here is ignored.
	 */
	@Override
    public synchronized void onReceive(final Context context, final Intent intent) {
    	CLog.i("onReceive() -> " + intent.toString());
    	// Registration broadcast: a non-null registration_id replaces the stored push key;
    	// otherwise only the error and unregistered extras are logged.
    	if (intent.getAction().equals("com.google.android.c2dm.intent.REGISTRATION")) {
    		CLog.i("onReceive:registration");
            
    		// push key redistribution 
    		if(intent.getStringExtra("registration_id") != null) {
        		CLog.d("handleRegistration:key=" + intent.getStringExtra("registration_id"));
        		DataKeyUtil.setDBKey(context, "registration_id", intent.getStringExtra("registration_id"));
    		} else {
    			CLog.i("handleRegistration:error=" + intent.getStringExtra("error"));
    			CLog.i("handleRegistration:unregistered=" + intent.getStringExtra("unregistered"));
    		}
    	} else if (intent.getAction().equals("org.mosquitto.android.mqtt.MSGRECVD")) {
    		// The MQTT payload is a JSON string whose known keys are copied into the intent as
    		// string extras, so PushMsg later reads the same extra names as on the GCM path. Keys
    		// missing from the JSON are not added, and a payload that fails to parse is logged and
    		// dropped.
    		final String msg = intent.getStringExtra("org.mosquitto.android.mqtt.MSG");

    		CLog.i("onReceive:receive from private server");
    		
    		try {    			
    			// private server message return data
    			JSONObject json = new JSONObject(msg);
    			if (json.has("i"))
    				intent.putExtra("i", json.getString("i"));
    			if (json.has("notiTitle"))
    				intent.putExtra("notiTitle", json.getString("notiTitle"));
    			if (json.has("t"))
    				intent.putExtra("t", json.getString("t"));
    			if (json.has("notiMsg"))
    				intent.putExtra("notiMsg", json.getString("notiMsg"));
    			if (json.has("message"))
    				intent.putExtra("message", json.getString("message"));
    			if (json.has("sound"))
    				intent.putExtra("sound", json.getString("sound"));
    			if (json.has("notiImg"))
    				intent.putExtra("notiImg", json.getString("notiImg"));
    			if (json.has("popupFlag"))
    				intent.putExtra("popupFlag", json.getString("popupFlag"));
    			
    			// custom data
    			if (json.has("d"))
    				intent.putExtra("d", json.getString("d"));
    			
    			onPushMessage(context, intent);
    		} catch(Exception e) {
    			e.printStackTrace();
    		}
    	} else if (intent.getAction().equals("com.google.android.c2dm.intent.RECEIVE")) {
    		// GCM message: the extras already carry the push fields, so the intent goes straight
    		// on.
    		CLog.i("onReceive:receive from GCM");
    		onPushMessage(context, intent);
    	}
    }
	
	/**
	 * Gate before display. When both etq_start and etq_end are stored, isCheckTime decides whether
	 * the push proceeds; if either is empty it always proceeds. A rejected push is neither stored
	 * nor shown.
	 */
	private synchronized void onPushMessage(Context context, Intent intent) {
		String startTime = DataKeyUtil.getDBKey(context, "etq_start");
		String endTime = DataKeyUtil.getDBKey(context, "etq_end");
		Boolean isAutoPush = true;

		if(!StringUtil.isEmpty(startTime) && !StringUtil.isEmpty(endTime))
			isAutoPush = isCheckTime(startTime, endTime);
		CLog.i("Auto Push Cancel : " + isAutoPush);
		
		if(isAutoPush) {
			// Image pushes wait for the download. onMessage runs from the listener, or directly if
			// setting up the request throws, and each of those paths then finishes the pending
			// result.
			if (isImagePush(intent.getExtras())) {
				// the download outlives onReceive: keep the broadcast alive until the push is shown
				final PendingResult pendingResult = goAsync();
				try {
					// image push
					RequestQueue requestQueue = Volley.newRequestQueue(context);
					ImageLoader imageLoader = new ImageLoader(requestQueue, new BitmapLruCache());
					// Volley's ImageLoader may call onResponse at once with isImmediate true and a
					// null bitmap when the image is not cached, then again with the loaded bitmap.
					// Only a call that carries a bitmap shows the notification.
					imageLoader.get(intent.getStringExtra("notiImg"), new ImageLoader.ImageListener() {
						@Override
						public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
							if (response == null) 
								CLog.e("response is null");
							else if (response.getBitmap() != null) {
								mbPushImage = true;
								mPushImage = response.getBitmap();
								CLog.i("imageWidth:" + mPushImage.getWidth());
								onMessage(context, intent);
								pendingResult.finish();
							} else 
								CLog.e("bitmap is null");
						}

						@Override
						public void onErrorResponse(VolleyError error) {
							// On a download error the push falls back to the text layout.
							CLog.e("onErrorResponse:" + error.getMessage());
							mbPushImage = false;
							onMessage(context, intent);
							pendingResult.finish();
						}
					});
				} catch(Exception e) {
					// mbPushImage is still false here, so the push is shown as text.
					e.printStackTrace();
					onMessage(context, intent);
					pendingResult.finish();
				}
			} else // text push 
				onMessage(context, intent);
		}
		
	}
    
    /**
     * Core handling of one push. It needs msgId, notiTitle, notiMsg and msgType, and a msgId
     * already in the DB is ignored, so a redelivered push shows nothing. A new id is inserted as
     * unread and undeleted, then the extras are rebroadcast. Only after that are the notification
     * and popup checked against the stored flags.
     */
    private synchronized void onMessage(Context context, Intent intent) {
        Bundle extras = intent.getExtras();

        APMS.getInstance(context);
        PushMsg msgBean = new PushMsg(extras);
        
        final String msgId = msgBean.msgId;
		final String notiTitle = msgBean.notiTitle;
		final String notiMsg = msgBean.notiMsg;
		final String msgType = msgBean.msgType;
		
        // check message
		if (!StringUtil.isEmpty(msgId) && !StringUtil.isEmpty(notiTitle) && !StringUtil.isEmpty(notiMsg)  && !StringUtil.isEmpty(msgType)) {
	        // DB insert
	        APMSDB db = APMSDB.getInstance(context);
	        Msg storedMsg = db.selectMsgWhereMsgId(msgId);

	        if (storedMsg != null && storedMsg.msgId.equals(msgId)) {
	        	CLog.i("already exist msg");
	        	return;
	        } else {
	            storedMsg = new Msg();
	            storedMsg.readYn = "N";
	            storedMsg.delYn = "N";
	            storedMsg.msgGrpCd = "999999";
	            storedMsg.expireDate = "0";
	            storedMsg.msgId = msgId;
	            db.insertMsg(storedMsg);

	            // send broadcast msg
	            Intent broadcastIntent = new Intent("com.valtarel.sdk.push").setPackage(context.getPackageName());
	            broadcastIntent.putExtras(extras);
	            context.sendBroadcast(broadcastIntent);
	            
	            // ALERT / NOTIFICATION CHECK	       
		        CLog.i("NOTI FLAG : " + DataKeyUtil.getDBKey(context, "noti_flag"));
				// If neither noti_flag nor mkt_flag is Y, the message stays stored and broadcast
				// but no notification or popup appears.
				if (!"Y".equals(DataKeyUtil.getDBKey(context, "noti_flag")) && !"Y".equals(DataKeyUtil.getDBKey(context, "mkt_flag")))
					return;
				
				// SCREEN WAKEUP 
				if ("Y".equals(ProPertiesFileUtil.getString(context, "screen_wakeup_flag"))) {
					pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
					wl = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | 
										PowerManager.ACQUIRE_CAUSES_WAKEUP, "Tag");
					// The wake lock is acquired only when the screen is off and is released by
					// finishRunnable after 30 000 ms. With the screen on, the lock object is
					// created but never acquired.
					if (!pm.isScreenOn()) {
						wl.acquire();
						mFinishHandler.postDelayed(finishRunnable, (1000 * 30));
					}
				}

				CLog.i("version code :" + android.os.Build.VERSION.SDK_INT);
				
				// NOTIFICATION
				showNotification(context, extras);

				// POPUP
				CLog.i("ALERT FLAG : " + DataKeyUtil.getDBKey(context, "alert_flag"));
				CLog.i("NOT POPUP FLAG : " + msgBean.popupFlag);
				// A popup needs both the message's own popupFlag and the stored alert_flag set to
				// Y.
				if ("Y".equals(msgBean.popupFlag) && "Y".equals(DataKeyUtil.getDBKey(context, "alert_flag")))
					showPopup(context, extras);
	        }
		} else { // error
			CLog.i("msgId or notiTitle or notiMsg or msgType is null");
			
			// MQTT Reconnect
			Intent mqttStarter = new Intent(context, RestartReceiver.class);
			mqttStarter.setAction("MQTT.FORCE_START");
			context.sendBroadcast(mqttStarter);
		}
    }
    
    /* sound, vibe, light notification */
    private synchronized void showNotification(Context context, Bundle extras) {
        CLog.i("showNotification");
        CLog.i("Push Image State ->" + mbPushImage);
        
        // On Android 8+ a notification needs its channel. Creating it on every call works because
        // re-creating an existing channel id only updates its name and keeps the user's importance
        // and sound settings.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        	NotificationChannel channel = new NotificationChannel(CHANNEL_ID, context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_HIGH);
        	((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        
        // The layout choice rests on mbPushImage, which only the image download callback sets to
        // true.
        if (mbPushImage) 
        	showNotificationImageStyle(context, extras);
        else 
        	showNotificationTextStyle(context, extras);
    }
    
    /* 텍스트 MSG 푸시 */
    @SuppressLint("InlinedApi")
	private synchronized void showNotificationTextStyle(Context context, Bundle extras) {
    	CLog.i("showNotificationTextStyle");
    	int iconId = 0;
		int largeIconId = 0;
    	Notification notification;
    	NotificationCompat.Builder builder = null;
    	
		PushMsg msgBean = new PushMsg(extras);
		// A fresh id is drawn even when the notification is posted under the fixed id, so the
		// counter advances for every push.
		int nid = getNewNotificationId();
		
		builder = new NotificationCompat.Builder(context, CHANNEL_ID);
    	// The badge number comes from a DB count queried at build time, after onMessage has
    	// inserted this message.
    	builder.setNumber(APMSDB.getInstance(context).selectNewMsgCnt()); // badge
    	// PendingIntent
		PendingIntent contentIntent = makePendingIntent(context, extras, nid);
    	if (contentIntent != null) 
    		builder.setContentIntent(contentIntent);
    	
    	builder.setAutoCancel(true); // touch and closed
    	builder.setContentText(msgBean.notiMsg);
    	builder.setContentTitle(msgBean.notiTitle);
    	builder.setTicker(msgBean.notiMsg);
    	builder.setLights(1, 1000, 2000);
    	builder.setPriority(Notification.PRIORITY_MAX);

    	
    	// From API 21 the small and large icons are separate resources, tinted with the configured
    	// background colour. That colour must be a string Color.parseColor accepts, such as
    	// #RRGGBB, or building throws. On older versions the large-icon resource serves as the
    	// small icon and no large icon is set.
    	if (android.os.Build.VERSION.SDK_INT >= 21) { // version="5.0"
    		iconId = APMSUtil.getIconId(context);
    		largeIconId = APMSUtil.getLargeIconId(context);
			builder.setColor(Color.parseColor(APMSUtil.getNotiBackColor(context)));
    	} else {
    		iconId = APMSUtil.getLargeIconId(context);
    	}
    	
    	// SMALL ICON
		CLog.i("small icon :" + iconId);
    	// A resource id of 0 or less means none was found, so that icon is left unset.
    	if (iconId > 0)
			builder.setSmallIcon(iconId);
    	
    	// LARGE ICON
		CLog.i("large icon :" + largeIconId);
    	if (largeIconId > 0)
			builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIconId));
		
		//SET SOUND 
		AudioManager manager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		// Sound plays only in normal ringer mode and when ring_flag is Y or unset. A positive
		// custom sound resource id is turned into an android.resource URI. A zero id, or any
		// error, goes through the catch block to the default notification sound.
		if (manager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
			if ("Y".equals(DataKeyUtil.getDBKey(context, "ring_flag")) || StringUtil.isEmpty(DataKeyUtil.getDBKey(context, "ring_flag"))) {
				try {
					int ringID = APMSUtil.getNotiSound(context);
					if (ringID > 0) {
						Uri alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + ringID);
					    builder.setSound(alarmSound);
					} else
						throw new Exception("DEFAULT_SOUND");
				} catch (Exception e) {
					Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
					builder.setSound(alarmSound);
				}
			}
		}
    	
    	// VIBE
		if ("Y".equals(DataKeyUtil.getDBKey(context, "vibe_flag")) || StringUtil.isEmpty(DataKeyUtil.getDBKey(context, "vibe_flag"))) 
			builder.setDefaults(Notification.DEFAULT_VIBRATE);

		CLog.i("BIG_TEXT MODE : " + ProPertiesFileUtil.getString(context, "big_text_mode"));
		// With big_text_mode Y, the expanded notification shows the whole message instead of one
		// truncated line.
		if ("Y".equals(ProPertiesFileUtil.getString(context, "big_text_mode"))) {
			NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle(builder);
			bigText.setBigContentTitle(msgBean.notiTitle);
			bigText.bigText(msgBean.notiMsg);

			builder.setStyle(bigText);
		}
    	
    	// NOTIFICATION SHOW
		NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Grouping is on only for API 24+ with noti_group_flag Y; each push then keeps its own id
		// and the group summary is refreshed. Otherwise every push is posted under the same fixed
		// id, so a new one replaces the previous notification.
		if (android.os.Build.VERSION.SDK_INT >= 24) {
        	if ("Y".equals(ProPertiesFileUtil.getString(context, "noti_group_flag"))) {
    			builder.setGroup("com.valtarel.sdk.notification_type");
				notificationManager.notify(nid, builder.build());
				CLog.i("Add a notification");
				updateNotificationSummary(context, notificationManager);
				return;
        	} else
        		notification = builder.build();
        } else
        	notification = builder.build();
		
		notificationManager.notify(2438256, notification);
    }
    
    /* 이미지 MSG 푸시 */
    @SuppressLint("NewApi")
	private synchronized void showNotificationImageStyle(Context context, Bundle extras) {
    	CLog.i("showNotificationImageStyle");
    	int iconId = 0;
		int largeIconId = 0;
    	Notification notification;
  
   		PushMsg msgBean = new PushMsg(extras);
		int nid = getNewNotificationId();
		
    	String contentTxt = "";
		// The collapsed text is the configured big-notification message when one is set, and
		// notiMsg otherwise; the ticker and the expanded summary still use notiMsg.
		contentTxt = StringUtil.isEmpty(APMSUtil.getBigNotiContextMsg(context)) == true ? msgBean.notiMsg : APMSUtil.getBigNotiContextMsg(context);
		
    	NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
    	builder.setNumber(APMSDB.getInstance(context).selectNewMsgCnt()); // badge
    	// PendingIntent
		PendingIntent contentIntent = makePendingIntent(context, extras, nid);
    	if (contentIntent != null) 
    		builder.setContentIntent(contentIntent);
    	
    	builder.setAutoCancel(true); // touch and closed
    	builder.setContentText(contentTxt);
    	builder.setContentTitle(msgBean.notiTitle);
    	builder.setTicker(msgBean.notiMsg);
    	builder.setLights(Color.GREEN, 1000,2000);
    	builder.setPriority(Notification.PRIORITY_MAX);

		if (android.os.Build.VERSION.SDK_INT >= 21) { // version="5.0"
    		iconId = APMSUtil.getIconId(context);
    		largeIconId = APMSUtil.getLargeIconId(context);
			builder.setColor(Color.parseColor(APMSUtil.getNotiBackColor(context)));
    	} else {
    		iconId = APMSUtil.getLargeIconId(context);
    	}
    	
    	// SMALL ICON
		CLog.i("small icon :" + iconId);
    	if (iconId > 0)
			builder.setSmallIcon(iconId);
    	
    	// LARGE ICON
		CLog.i("large icon :" + largeIconId);
    	if (largeIconId > 0)
			builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIconId));

		//SET SOUND 
		AudioManager manager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		if (manager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
			if ("Y".equals(DataKeyUtil.getDBKey(context, "ring_flag")) || StringUtil.isEmpty(DataKeyUtil.getDBKey(context, "ring_flag"))) {
				try {
					int ringID = APMSUtil.getNotiSound(context);
					if (ringID > 0) {
						Uri alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + ringID);
					    builder.setSound(alarmSound);
					} else
						throw new Exception("DEFAULT_SOUND");
				} catch (Exception e) {
					Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
					builder.setSound(alarmSound);
				}
			}
		}
		
    	// VIBE
		if ("Y".equals(DataKeyUtil.getDBKey(context, "vibe_flag")) || StringUtil.isEmpty(DataKeyUtil.getDBKey(context, "vibe_flag"))) 
			builder.setDefaults(Notification.DEFAULT_VIBRATE);

		// PUSH IMG PART
		if (mPushImage == null)
			CLog.e("mPushImage is null");
		
		// The expanded view shows the downloaded bitmap with the push title and message; a null
		// bitmap is only logged and then passed on as is.
		NotificationCompat.BigPictureStyle picStyle = new NotificationCompat.BigPictureStyle(builder);
		picStyle.bigPicture(mPushImage);
		picStyle.setBigContentTitle(msgBean.notiTitle);
		picStyle.setSummaryText(msgBean.notiMsg);
		
		builder.setStyle(picStyle);
    	
    	// NOTIFICATION SHOW
		NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		// The same id rule as the text layout applies: unique ids plus a summary when grouping,
		// the fixed id otherwise.
		if (android.os.Build.VERSION.SDK_INT >= 24) {
        	if ("Y".equals(ProPertiesFileUtil.getString(context, "noti_group_flag"))) {
    			builder.setGroup("com.valtarel.sdk.notification_type");
				notificationManager.notify(nid, builder.build());	            	
				CLog.i("Add a notification");
				updateNotificationSummary(context, notificationManager);
				return;
        	} else
        		notification = builder.build();
        } else
        	notification = builder.build();
		
		notificationManager.notify(2438256, notification);
    }
    
    /**
     * Builds the tap action as a broadcast carrying all push extras, limited to this package. Its
     * action is noti_receiver, or com.valtarel.sdk.notification when that property is absent. With
     * grouping, the request code is the notification id, so each grouped notification keeps its
     * own extras. Otherwise code 0 is shared and FLAG_UPDATE_CURRENT overwrites the extras with
     * the latest push, which matches the single fixed-id notification.
     */
    private PendingIntent makePendingIntent(Context context, Bundle extras, int nid) {
        String noti_receiver = "";
		noti_receiver = ProPertiesFileUtil.getString(context, "noti_receiver");
		if (noti_receiver == null)
			noti_receiver = "com.valtarel.sdk.notification"; // DEFAULT
		Intent resultIntent = new Intent(noti_receiver).setPackage(context.getPackageName());
		resultIntent.putExtras(extras);

		if (android.os.Build.VERSION.SDK_INT >= 24) {
        	if ("Y".equals(ProPertiesFileUtil.getString(context, "noti_group_flag"))) {
        		return PendingIntent.getBroadcast(context, 
    				nid,
    				resultIntent, 
    				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        	} else
	        	return PendingIntent.getBroadcast(context, 
	        			0,
						resultIntent, 
						PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
        	return PendingIntent.getBroadcast(context, 
        			0,
					resultIntent, 
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
    }
    
    // POPUP
    private synchronized void showPopup(Context context, Bundle extras) {
		// Short text messages (msgType T) become a toast when getNotiOrPopup is true. Anything
		// else launches the activity named by push_popup_activity, or nothing if that property is
		// empty. If the class cannot be loaded, PushPopupActivity is used instead. Any exception
		// is caught and logged.
		try {
			PushMsg msgBean = new PushMsg(extras);
			// short message popup
			if (APMSUtil.getNotiOrPopup(context) && msgBean.msgType.equals("T")) {
				Toast.makeText(context, msgBean.notiMsg, Toast.LENGTH_SHORT).show();
			} else {
				Class<?> pushPopupActivity;
				String pushPopupActivityName = ProPertiesFileUtil.getString(context, "push_popup_activity");
				if (!StringUtil.isEmpty(pushPopupActivityName)) {
					try {
						pushPopupActivity = Class.forName(pushPopupActivityName);
					} catch (ClassNotFoundException e) {
						CLog.e(e.getMessage());
						pushPopupActivity = PushPopupActivity.class;
					}
					CLog.i("pushPopupActivity :" + pushPopupActivityName);
					Intent activityIntent = new Intent(context, pushPopupActivity);
					activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
					activityIntent.putExtras(extras);

					// When getPopupActivity is true, the popup launches only if isOtherApp returns
					// true; otherwise it always launches.
					if (APMSUtil.getPopupActivity(context)) {
						if (isOtherApp(context))
							context.startActivity(activityIntent);
					} else {
						context.startActivity(activityIntent);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    /**
     * Finds the foreground package or process and returns true when it is this app. With
     * push_popup_showing_flag Y it also returns true for names containing launcher or locker
     * (case-insensitive) and for a few fixed package names.
     */
    @SuppressLint("DefaultLocale")
	private boolean isOtherApp(Context context) {
        boolean isTop = false;
        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        String myPackageName = context.getPackageName();
        String topActivityName = null;

        // get top activity
        if (android.os.Build.VERSION.SDK_INT > 20) {
            // From API 21, the running-app list is scanned for the first foreground process whose
            // hidden processState field, read by reflection, equals 2 (named PROCESS_STATE_TOP
            // here). That process name is then compared below. Older versions use the package of
            // the top task from getRunningTasks.
            List<ActivityManager.RunningAppProcessInfo> appList = activityManager.getRunningAppProcesses();
            Field processStateField = null;
            int PROCESS_STATE_TOP = 2;
      
            Integer processState;
            ActivityManager.RunningAppProcessInfo currentAppInfo = null;

            try {
                processStateField = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }

            for (ActivityManager.RunningAppProcessInfo app : appList) {
                if (app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					try {
						processState = processStateField.getInt(app);
					} catch(IllegalAccessException e) {
						processState = null;
						e.printStackTrace();
					} catch(IllegalArgumentException e) {
						processState = null;
						e.printStackTrace();
					}

                    if (processState != null && processState == PROCESS_STATE_TOP) {
                        currentAppInfo = app;
                        break;
                    }
                }
            }

            topActivityName = currentAppInfo.processName;
        } else
            topActivityName = activityManager.getRunningTasks(10).get(0).topActivity.getPackageName();
        
        CLog.e("TOP Activity : " + topActivityName);	
        if ("Y".equals(ProPertiesFileUtil.getString(context, "push_popup_showing_flag"))) {
        	if (topActivityName.toLowerCase().indexOf("launcher") != -1 ||
        		topActivityName.toLowerCase().indexOf("locker") != -1 ||
        		topActivityName.equals("com.google.android.googlequicksearchbox") || 
        		topActivityName.equals("com.cashslide") || 
        		topActivityName.equals("com.kakao.home") || 
        		topActivityName.equals(myPackageName)) {
        		isTop = true;
        	}
        } else {
			if (topActivityName.equals(myPackageName)) {
				isTop = true;
            }
        }
        
        return isTop;
    }

    /**
     * True only when PhoneState.isNotificationNewStyle returns true and notiImg is non-empty and
     * contains http anywhere. For example, img.png gives false and a value starting with https
     * gives true. Each failed check throws, and every exception ends in false.
     */
    private boolean isImagePush(Bundle extras) {
		boolean bImage = true;
		String push_img;
		
		try {
        	// SDK VERSION CHECK
			if (!PhoneState.isNotificationNewStyle())
				throw new Exception("wrong os version");
			
			push_img = extras.getString("notiImg");
			CLog.i("notiImg:" + push_img);
	
			// IMAGE CHECK
			if (push_img == null || "".equals(push_img) || push_img.indexOf("http") == -1) 
				throw new Exception("no image type");
		} catch (Exception e) {
			CLog.e("isImagePush:" + e.getMessage());
			bImage = false;
		}

		return bImage;
	}

	// CHECK TIME
	private boolean isCheckTime(String startTime, String endTime) {
		// Returns true, letting the push through, when now lies outside the stored window. If
		// start < end the window is start..end: with start 10 and end 20, now 15 gives false and
		// now 25 gives true. Otherwise the window wraps around, and true is returned only when end
		// <= now <= start: with start 22 and end 7, now 12 gives true and now 23 gives false. All
		// three strings must parse as integers in the same form.
		boolean bCheck = false;
        int start = Integer.valueOf(startTime);
		int end = Integer.valueOf(endTime);
		int now = Integer.valueOf(DateUtil.getNowTimekm());
		
		CLog.e(start + ", " + end + ", " + now);
		if (start < end) { // day 
			if (start > now || end < now)
				bCheck = true;
		} else { // night 
			if (end <= now && start >= now)
				bCheck = true;
		}
		
		return bCheck;
    }

    /**
     * Runs 30 s after the wake lock is acquired. The isHeld check skips a lock that was never
     * taken or is already released.
     */
    private final Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            if (wl != null && wl.isHeld()) 
            	wl.release();
        }
    };
    
	/**
	 * Counts this app's active notifications, leaving out the summary (id 1) if present. It posts
	 * the group summary when more than one remain and cancels it otherwise. For example, two
	 * pushes plus an existing summary give 3 - 1 = 2, so the summary is reposted; one push alone
	 * gives 1, so any summary is cancelled. getActiveNotifications needs API 23, and callers reach
	 * here only on API 24+.
	 */
	@TargetApi(23)
	protected void updateNotificationSummary(Context context, NotificationManager notificationManager) {
	    StatusBarNotification notifications[] = notificationManager.getActiveNotifications();
	    int size = notifications.length;

	    for (StatusBarNotification notification : notifications) {
	        if (notification.getId() == 1) {
	            size--;
	            break;
	        }
	    }

	    if (size > 1) {
	    	NotificationCompat.Builder groupBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
				.setStyle(new NotificationCompat.BigTextStyle())
				.setGroup("com.valtarel.sdk.notification_type")
				.setGroupSummary(true)
				.setAutoCancel(true);
	    	int iconId = APMSUtil.getIconId(context);
			if (iconId > 0)
				groupBuilder.setSmallIcon(iconId);
	    	notificationManager.notify(1, groupBuilder.build());
	    } else 
	    	notificationManager.cancel(1);
	}
    
    // id 1 is reserved for the group summary
    public int getNewNotificationId() {
    	// sNotificationId starts at 2, so nid can be 1 only after the counter has wrapped through
    	// Integer.MIN_VALUE and climbed back past 0. In that case 1 is skipped and 2 is returned.
    	int nid = sNotificationId++;
		if (nid == 1) 
			nid = sNotificationId++;
		
		return nid;
    }
}
