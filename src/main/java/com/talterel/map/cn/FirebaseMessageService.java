/*
 * Turns incoming Firebase Cloud Messaging pushes into a system notification that opens the splash
 * screen. When the screen is on and this app's process is in the foreground, it also sends an
 * in-app local broadcast. onMessageReceived copies the notification fields and data-payload keys
 * into an Intent, showMessagePushPia reads them back and fills in fallbacks and empty strings, and
 * customTostMessage builds and posts the notification. Every push is posted under NOTIFICATION_ID,
 * so a new push replaces the previous one. The static helpers check foreground state and cancel
 * notifications by id.
 */
package com.talterel.map.cn;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.talterel.map.cn.common.util.StringUtil;
import com.talterel.map.cn.splash.activity.SplashActivity;

import java.util.List;

public class FirebaseMessageService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseMsgService";

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the service; it
     * later queues the in-app broadcast.
     */
    private Handler threadHandler = null;

    public FirebaseMessageService() {
        threadHandler = new Handler();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Only messages with a notification block are handled; data-only messages produce nothing
        // here.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Data1: " + remoteMessage.getNotification());
            Log.d(TAG, "Message Notification Data2: " + remoteMessage.getMessageId());
            Log.d(TAG, "Message Notification Data3: " + remoteMessage.getFrom());
            Log.d(TAG, "Message Notification Data4: " + remoteMessage.getNotification().getTitle());
            Log.d(TAG, "Message Notification Data5: " + remoteMessage.getNotification().getLink());

            String notiMsg = remoteMessage.getNotification().getBody();
            String notiTitle = remoteMessage.getNotification().getTitle();
            Uri l = remoteMessage.getNotification().getLink();
            // urlPath and feedId come from the data payload and are null when the sender leaves
            // them out.
            String urlPath = remoteMessage.getData().get("urlPath");
            String feedId = remoteMessage.getData().get("feedId");
            String notiId = remoteMessage.getMessageId();

            // This Intent only bundles the values for showMessagePushPia, which reads them back;
            // it is never started.
            Intent intent = new Intent(this, SplashActivity.class);
            intent.putExtra("notiMsg", notiMsg);
            intent.putExtra("notiTitle", notiTitle);
            // The link is stored as a string, or null when absent, so showMessagePushPia can fall
            // back to urlPath.
            intent.putExtra("l", l != null ? l.toString() : null);
            intent.putExtra("urlPath", urlPath);
            intent.putExtra("i", notiId);
            intent.putExtra("feedId", feedId);

            showMessagePushPia(this, intent);
        }
    }

    /**
     * Normalizes the push fields before display. Example: with no link and feedId "42", urlPath
     * becomes the feed-detail path ending in /42 and is used as the link; a null title or id
     * becomes "".
     */
    public void showMessagePushPia(Context context, Intent intent) {
        String notiMsg = intent.getStringExtra("notiMsg");
        String notiTitle = intent.getStringExtra("notiTitle");
        String l = intent.getStringExtra("l");
        String urlPath = intent.getStringExtra("urlPath");
        String notiId = intent.getStringExtra("i");
        String feedId = intent.getStringExtra("feedId");

        // A non-empty feedId overrides any urlPath from the payload.
        if (!TextUtils.isEmpty(feedId)) {
            urlPath = "https://app.example/feedDetail/" + feedId;
        }

        // An empty body makes it retry title and body from the gcm.notification.title and
        // gcm.notification.body extras; otherwise both go through StringUtil.replacer.
        if (TextUtils.isEmpty(notiMsg)) {
            if (intent.getExtras() != null) {
                notiTitle = intent.getStringExtra("gcm.notification.title");
                notiMsg = intent.getStringExtra("gcm.notification.body");
            }
        } else {
            // The title may be null while the body is not, so only a non-null title is passed to
            // replacer.
            if (notiTitle != null) {
                notiTitle = StringUtil.replacer(new StringBuffer(notiTitle));
            }
            notiMsg = StringUtil.replacer(new StringBuffer(notiMsg));
        }

        // Link priority: the notification link, then urlPath (possibly rebuilt from feedId), else
        // "". The empty string still reaches Uri.parse in customTostMessage, which accepts it
        // where null would throw.
        if (TextUtils.isEmpty(l)) {

            if (TextUtils.isEmpty(urlPath)) {
                l = "";
            } else {
                l = urlPath;
            }
        }

        // Title and id default to "" so customTostMessage gets non-null strings for the
        // notification text and extras.
        if (TextUtils.isEmpty(notiTitle)) {
            notiTitle = "";
        }

        if (TextUtils.isEmpty(notiId)) {
            notiId = "";
        }

        customTostMessage(notiTitle, notiMsg, l, notiId);
    }

    /**
     * These callbacks only log at error level and then defer to the base class.
     */
    @Override
    public void onDeletedMessages() {
        Log.e(TAG, "onDeletedMessages");
        super.onDeletedMessages();
    }

    @Override
    public void onMessageSent(String s) {
        Log.e(TAG, "onMessageSent");
        super.onMessageSent(s);
    }

    @Override
    public void onSendError(String s, Exception e) {
        Log.e(TAG, "onSendError");
        super.onSendError(s, e);
    }

    /**
     * Fixed id for every push notification, so each new push replaces the one already shown.
     */
    public static final int NOTIFICATION_ID = 121213;
    /**
     * Channel id shared with NotificationSomethings; both register their channel under this same
     * id.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "10001";
    /**
     * Put into NotificationSomethings' extra and text.
     */
    private int count = 0;

    /**
     * Posts the system notification for a push and, if the screen is interactive and the app is in
     * the foreground, also broadcasts the same fields locally for an in-app receiver.
     */
    void customTostMessage(String title, String message, String appLink, String pushId) {
        // true  -> 화면이 켜져 있는 상태
        // false -> 화면이 꺼져 있는 상태
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Read before posting; isInteractive is true when the device is awake and ready for input,
        // and it alone decides whether the local broadcast follows.
        boolean isScreenOn = powerManager.isInteractive();

        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setData(Uri.parse(appLink));
        // These extras mark the launch as coming from a push and carry its message id.
        intent.putExtra("PUSH_READ_CHECK", true);
        intent.putExtra("PUSH_READ_CHECK_ID", pushId);
        // With request code 0, intents that differ only in extras match the same PendingIntent.
        // The data URI does count toward the match. FLAG_UPDATE_CURRENT replaces its extras with this
        // push's.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The large icon is decoded from a drawable on every push; auto-cancel removes the
        // notification once it is tapped.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.mipmap.notification_icon)
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.notification_icon))
                        .setContentTitle(title)
                        .setContentText(message)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel takes the push title as its name and the body as its description. Once
            // the channel exists, later calls update only the name and description, and the system
            // keeps the first importance.
            NotificationChannel notificationChannel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    title,
                    NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.setDescription(message);
            notificationManager.createNotificationChannel(notificationChannel);
        } else {
            // Below Oreo there are no channels, so the builder itself raises the DEFAULT priority
            // set above to HIGH and sets private lock-screen visibility.
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
        }

        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());

        // Posting through threadHandler queues the broadcast on that handler's thread instead of
        // sending it inline.
        if (isScreenOn) {
            if (isApplicationRunning(getApplicationContext()) == true) {
                threadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // post로 처리할 내용
                        Intent intent = new Intent();
                        // Receivers must register for this action with LocalBroadcastManager;
                        // delivery stays inside this app's process.
                        intent.setAction("com.talterel.map.cn.inapppush");
                        intent.putExtra("title", title);
                        intent.putExtra("appLink", appLink);
                        intent.putExtra("message", message);
                        intent.putExtra("PUSH_READ_CHECK_ID", pushId);

                        LocalBroadcastManager.getInstance(getApplicationContext())
                                .sendBroadcast(intent);
                    }
                });
            }
        }
    }

    /**
     * Posts a notification with fixed text under id 1234, separate from NOTIFICATION_ID, on the
     * same channel id. Unlike the push path it sets no sound and picks the small icon by API
     * level.
     */
    public void NotificationSomethings() {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Intent notificationIntent = new Intent(this, SplashActivity.class);
        notificationIntent.putExtra("notificationId", count);
        // NEW_TASK with CLEAR_TASK starts the splash screen in a fresh task and finishes the
        // activities the task held.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // With request code 0 and no update flag, a matching PendingIntent that already exists
        // keeps its old extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, PendingIntent.FLAG_MUTABLE);
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.notification_icon))
                        .setContentTitle("오늘 뭐 먹지 ")
                        .setContentText("상태바 드래그시 보이는 서브타이틀 " + count)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //OREO API 26 이상에서는 채널 필요
            builder.setSmallIcon(R.drawable.notification_icon);
            CharSequence channelName  = "노티페케이션 채널";
            String description = "오레오 이상";
            int importance = NotificationManager.IMPORTANCE_HIGH; //소리와 알림메시지를 같이 보여줌

            // Same channel id as the push path; if that channel already exists, only its name and
            // description change.
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName , importance);
            channel.setDescription(description);

            //노티피케이션 채널을 시스템에 등록
            notificationManager.createNotificationChannel(channel);
        }else builder.setSmallIcon(R.mipmap.ic_launcher);

        // With the fixed id 1234, repeated calls replace this notification and leave the push
        // notification alone.
        notificationManager.notify(1234, builder.build());
    }

    /**
     * Returns true only when a listed process has foreground importance and a name equal to the
     * package name, ignoring case. A null process list counts as not running.
     */
    public static boolean isApplicationRunning(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        if (procInfos == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (processInfo.processName.equalsIgnoreCase(context.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Removes the notification with the given id, such as NOTIFICATION_ID for pushes; a null
     * manager is skipped.
     */
    public static void cancelNotification(Context context, int nID) {
        NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (nm != null)
            nm.cancel(nID);
    }
}
