/*
 * Turns incoming GCM push intents into a system notification that opens SplashActivity, and
 * sometimes into an in-app broadcast as well. onHandleIntent runs on the IntentService worker
 * thread, drops instance-ID messages and hands the rest to showMessagePushPia. That method
 * normalizes title, message, link and push id from the extras and passes them to
 * customTostMessage. customTostMessage posts the notification, and when the screen is on and
 * isApplicationRunning reports the app in the foreground, it posts a local broadcast through the
 * shared threadHandler.
 */
package com.talterel.map.cn;

import android.app.ActivityManager;
import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.talterel.map.cn.common.util.StringUtil;
import com.talterel.map.cn.splash.activity.SplashActivity;

import java.util.List;

public class GcmIntentService extends IntentService {

    private static final String TAG = GcmIntentService.class.getName();
    /**
     * Created in the constructor, so it is bound to the looper of the thread that constructs the
     * service; the in-app broadcast is posted to it instead of running on the worker thread.
     */
    private Handler threadHandler = null;

    public GcmIntentService(String name)
    {
        super(name);
        threadHandler = new Handler();
    }

    /**
     * Public no-arg constructor that Android uses to instantiate the service; the class name
     * becomes the worker thread name.
     */
    public GcmIntentService()
    {
        this(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);

        String messageType = gcm.getMessageType(intent);
        // The message type is only logged; routing below depends solely on the "i" and "t" extras.
        Log.e(TAG, "MessageType : " + messageType);
        if (!extras.isEmpty()) {
            Log.e(TAG, "messages on server: " + extras.toString());

            String i = intent.getStringExtra("i");
            String t = intent.getStringExtra("t");
            // Messages whose "i" equals this exact value are ignored, and TextUtils.isEmpty guards
            // the equals call against null. Anything else is shown only if "i" or "t" is
            // non-empty: i="123", t=null is shown, while both null shows nothing.
            if(!TextUtils.isEmpty(i) && i.equals("google.com/iid")) {
                return;
            }
            if(!TextUtils.isEmpty(i) || !TextUtils.isEmpty(t)) {
                showMessagePushPia(this, intent);
            }
        }
    }

    /**
     * Precedence for the link: a non-empty feedId builds a feed URL that overrides urlPath, and
     * "l" takes priority over both. When notiMsg is empty, title and body come from the
     * gcm.notification.* extras; otherwise both are run through StringUtil.replacer.
     */
    public void showMessagePushPia(Context context, Intent intent) {
        String message = intent.getStringExtra("notiMsg");
        String title = intent.getStringExtra("notiTitle");
        String appLink = intent.getStringExtra("l");
        String link = intent.getStringExtra("urlPath");
        String pushId = intent.getStringExtra("i");
        String feedId = intent.getStringExtra("feedId");
        if(!TextUtils.isEmpty(feedId)) {
            // Example: feedId "42" yields ".../feedDetail/42", whatever urlPath held.
            link = "https://map.example/feedDetail/" + feedId;
        }

        if(TextUtils.isEmpty(message)) {
            //fcm message
            if(intent.getExtras() != null) {
                title = intent.getStringExtra("gcm.notification.title");
                message = intent.getStringExtra("gcm.notification.body");
            }
        }else {
            // A null title becomes an empty buffer, while message is non-empty in this branch.
            StringBuffer tmpBuffer = new StringBuffer(title == null ? "" : title);
            title = StringUtil.replacer(tmpBuffer);
            tmpBuffer = new StringBuffer(message);
            message = StringUtil.replacer(tmpBuffer);
        }

        // Example: "l" empty and urlPath "a/b" gives appLink "a/b"; with both empty, appLink
        // becomes "" so Uri.parse below gets a string.
        if(TextUtils.isEmpty(appLink)) {
            if(TextUtils.isEmpty(link)) {
                appLink = "";
            }else {
                appLink = link;
            }
        }

        if(TextUtils.isEmpty(title)) {
            title = "";
        }

        if(TextUtils.isEmpty(pushId)) {
            pushId = "";
        }

        customTostMessage(title, message, appLink, pushId);
    }

    /**
     * The screen state is read before the notification is built and is used later to decide on the
     * in-app broadcast.
     */
    void customTostMessage(final String title, final String message, final String appLink, final String pushId) {
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);

        boolean isScreenOn = false;

        // API 20 and up uses isInteractive, API 7 to 19 uses isScreenOn, and below API 7 the
        // screen is treated as off.
        if(Build.VERSION.SDK_INT < 20){

            if(Build.VERSION.SDK_INT >= 7){
                isScreenOn = pm.isScreenOn();
            }
        }else{
            isScreenOn = pm.isInteractive();
        }

        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The push link travels as the intent data, and the PUSH_READ_CHECK extras let
        // SplashActivity tell that it was opened from a push and by which id.
        intent.setData(Uri.parse(appLink));
        intent.putExtra("PUSH_READ_CHECK", true);
        intent.putExtra("PUSH_READ_CHECK_ID", pushId);

        // FLAG_ONE_SHOT lets this PendingIntent fire only once; FLAG_UPDATE_CURRENT gives a pending
        // one of the same link this push's extras.
        PendingIntent pIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Uri defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Auto-cancel removes the notification once tapped, and it plays the default notification
        // sound.
        NotificationCompat.Builder notiBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_notification_hancaoworld)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultRingtoneUri)
                .setContentIntent(pIntent);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 means each new push replaces the previous notification rather than
        // stacking.
        manager.notify(0, notiBuilder.build());
        if (isScreenOn && isApplicationRunning(getApplicationContext())) {
            // Let the running app show the push in-app as well
            threadHandler.post(new Runnable() {
                public void run() {
                    // The package is set and LocalBroadcastManager is used, so only receivers
                    // registered inside this app process get the action. The extra keys here are
                    // the ones those receivers read.
                    Intent intent = new Intent();
                    intent.setAction("com.talterel.map.cn.inapppush");
                    intent.setPackage(getPackageName());
                    intent.putExtra("title", title);
                    intent.putExtra("appLink", appLink);
                    intent.putExtra("message", message);
                    intent.putExtra("PUSH_READ_CHECK_ID", pushId);
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                }
            });
        }
    }

    /**
     * Scans the running processes and returns true if any process with foreground importance has a
     * name equal, ignoring case, to the package name; a background-importance match does not
     * count.
     */
    public static boolean isApplicationRunning(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = null;
        boolean isActivityFound = false;

        if(Build.VERSION.SDK_INT < 3){

        }else{
            procInfos = activityManager.getRunningAppProcesses();
        }

        for (int i = 0; i < procInfos.size(); i++) {
            if (procInfos.get(i).importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND){
                if (procInfos.get(i).processName.equalsIgnoreCase(context.getPackageName())) {
                    isActivityFound = true;
                }
            }
        }

        return isActivityFound;
    }

    public static int NOTIFICATION_ID = 0;
}
