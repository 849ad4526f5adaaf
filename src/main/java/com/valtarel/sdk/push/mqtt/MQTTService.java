/*
 * Keeps a long-lived MQTT connection to a push broker from inside an Android started service,
 * driven by intents whose actions onStartCommand dispatches on. The connection state lives in a
 * shared-preferences integer that every path reads and writes: onStartCommand decides from it
 * whether to start, stop or reconnect, connect() and its Paho callbacks advance it, and stop()
 * resets it. Connecting runs on a worker thread, holding CPU and Wi-Fi locks while the screen is
 * off, and the callbacks release those locks when the attempt ends. Failures schedule an
 * AlarmManager intent with doubling backoff that comes back as a RECONNECT action. Messages from
 * the subscribed topic are rebroadcast inside the app.
 */
package com.valtarel.sdk.push.mqtt;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import androidx.core.app.NotificationCompat;

import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.api.request.GetSignKey;
import com.valtarel.sdk.bean.Logs;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.CLog;
import com.valtarel.sdk.common.util.DataKeyUtil;
import com.valtarel.sdk.common.util.DateUtil;
import com.valtarel.sdk.common.util.FileUtil;
import com.valtarel.sdk.common.util.StringUtil;
import com.valtarel.sdk.db.APMSDB;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttSecurityException;
import org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence;
import org.json.JSONObject;

/**
 * Status codes in "pref_mqtt_status", as getCheckConnection logs them: 0 not connected, 1 connect
 * requested, 2 connected, 3 waiting to reconnect. Each write uses commit(), so the next
 * onStartCommand reads the value just stored.
 */
public class MQTTService extends Service implements MqttCallback {

	private SharedPreferences m_Prefs				= null;
	private MqttConnectOptions m_Opts				= null;
	/**
	 * Created once in connect() and reused across reconnects; only the disconnect paths in stop()
	 * set it back to null.
	 */
	private MqttAsyncClient m_Client				= null;
	private ConnectivityManager m_ConnectivityManager= null;
	private URI m_ServerFullUri						= null;
	private WifiManager.WifiLock m_WifiLock			= null;
	private PowerManager.WakeLock m_Cpulock			= null;
	private APMSDB m_DB								= null;
	private FileUtil m_Futil						= null;
	private Timer m_Timer							= null;

	private String m_strClientID					= "";
	/**
	 * Holds the application key, which serves both as the subscription topic and as the connect
	 * password.
	 */
	private String m_strTopic						= "";
	private String m_strServerProtocol				= "";
	private String m_strServerIp					= "";
	/**
	 * Action of the last intent handled; stop() reads it to tell an explicit STOP from other
	 * callers, and the disconnect callbacks clear it.
	 */
	private String m_strAction						= "";

	/**
	 * URI.getPort() gives -1 when the URL has no explicit port, and onStartCommand then treats the
	 * server as not configured.
	 */
	private int m_nServerPort						= 0;
	/**
	 * Handed to AlarmPingSender, which sends the keep-alive pings for the client.
	 */
	private MQTTService mServer = null;
	private Context mContext = this;


	//========================================================================
	// Service Action, Start, Stop, Restart
	//========================================================================
	/**
	 * MQTT Service - Action Start
	 * @param context Application Context
	 */
	public static void actionStart(Context context) {
		// Each helper sends a start intent carrying one action; actionStop also uses startService,
		// so it creates the service if it isn't running.
		Intent i = new Intent(context, MQTTService.class);
		i.setAction("MQTT.START");
		context.startService(i);
	}

	/**
	 * MQTT Service - Action Stop
	 * @param context Application Context
	 */
	public static void actionStop(Context context) {
		Intent i = new Intent(context, MQTTService.class);
		i.setAction("MQTT.STOP");
		context.startService(i);
	}

	/**
	 * MQTT Service Action Change Reconnect
	 * @param context Application Context
	 */
	public static void actionNetworkChangeRestart(Context context) {
		Intent i = new Intent(context, MQTTService.class);
		i.setAction("MQTT.CHANGERECONNECT");
		context.startService(i);
	}

	//========================================================================
	// Service Start, Create, Destroy
	//========================================================================
	@Override
	public IBinder onBind(Intent intent) {
		CLog.e("onBind()");
		// Binding is not supported; the service is driven only through start intents.
		return null;
	}

	@Override
	public void onDestroy() {
		CLog.e("MQTT", "onDestroy()");
		try {
			// Disconnects any open client before teardown; stop() does the disconnect on its own
			// thread, so it may finish after this returns.
			stop();
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
    }

	@Override
	public void onCreate() {
		super.onCreate();
		// Holds the status code, the backoff count "retryInterval", the "mqtt_first" subscribe
		// flag and the last keep-alive value.
		m_Prefs = getSharedPreferences("mqttconnectioninfo.pref", Context.MODE_PRIVATE);
		m_Futil = new FileUtil();
		m_Opts = new MqttConnectOptions();
		// A non-clean session makes the broker keep this client id's subscription and queued QoS
		// 1/2 messages between connections, so subscribe is sent only when needsSubscribe allows
		// it.
		m_Opts.setCleanSession(false);
		m_DB = APMSDB.getInstance(getApplicationContext());
		mServer = this;
		m_ConnectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
	}

	@Override
	@SuppressLint({"Override", "InlinedApi"})
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Locks the same monitor as the synchronized start(), stop() and connect(), so commands
		// and those calls never interleave.
		synchronized (this) {
			CLog.d("MQTT", "onStartCommand:" + flags + "," + startId+","+intent);
			try {
				// When either flag is "N", every intent, START included, only tears down and
				// returns.
				if("N".equals(APMSUtil.getMQTTFlag(getApplicationContext())) || "N".equals(APMSUtil.getPrivateFlag(getApplicationContext()))) {
					stop();
					return START_STICKY;
				}else {
					m_ServerFullUri = new URI(APMSUtil.getMQTTServerUrl(getApplicationContext()));
				}

			} catch (URISyntaxException e) {
				CLog.e("MQTT", "AndroidManifast.xml 에 Sever URL이 설정이 되지 않았습니다.");
				return START_STICKY;
			}



			m_strServerProtocol = m_ServerFullUri.getScheme();
			m_strServerIp = m_ServerFullUri.getHost();
			m_nServerPort = m_ServerFullUri.getPort();
			m_strTopic = APMSUtil.getApplicationKey(getApplicationContext());

			if (m_strServerProtocol != null && m_strServerIp != null && m_nServerPort != -1) {
				try {
					// A null intent, as on a sticky restart, throws NullPointerException here; the
					// catch below treats that as a fresh start with status 0.
					m_strAction = intent.getAction();

					// A non-null intent without an action only logs; nothing starts.
					if (m_strAction == null) {
						CLog.i("MQTT", "Starting service with no action Probably from a crash");
						m_strAction = "";
					} else {
						// With no client yet, any non-null action other than STOP starts a connection.
						if(m_Client == null && !"MQTT.STOP".equals(m_strAction)) {
							m_Prefs.edit().putInt("pref_mqtt_status", 0).commit();
							start();
						}else {
							// FORCE_START ignores the stored status and connects only when the
							// client reports no live connection.
							if(m_strAction.equals("MQTT.FORCE_START")) {
								if(isConnected() == false) {
									m_Prefs.edit().putInt("pref_mqtt_status", 0).commit();
									start();
								}
							}else if (m_strAction.equals("MQTT.STOP")) {
								stop();
							} else {
								// Statuses 1 and 2 do nothing, so repeated START intents never
								// open a second attempt: START with status 2 is ignored, START
								// with status 0 calls start().
								int ck = getCheckConnection();
								if (ck == 0) {
									if (m_strAction.equals("MQTT.START") || m_strAction.equals("MQTT.CHANGERECONNECT")) {
										start();
									}
								} else if (ck == 3) {
									// The reconnect alarm acts only if the status is still 3 and a
									// network is up; otherwise the intent is dropped.
									if (m_strAction.equals("MQTT.RECONNECT") && isNetworkAvailable()) {
										reconnectIfNecessary();
									}
								}
							}
						}
					}
				} catch (NullPointerException e) {
					CLog.e("MQTT", "NullPointerException");
					 // Intent is null
					 if(intent == null) { m_Prefs.edit().putInt("pref_mqtt_status", 0).commit(); start(); }
				}
			} else {
				CLog.e("MQTT", "AndroidManifast.xml 에 Sever URL이 설정이 되지 않았습니다.");
			}
		}
		return Service.START_STICKY;
	}

	/**
	 * Reads the status without changing it; a value outside 0-3 is returned without a log line.
	 */
	private int getCheckConnection() {
		int status = m_Prefs.getInt("pref_mqtt_status", 0);
		switch (status) {
			case 0 : CLog.i("MQTT", "not connected"); break;
			case 1 : CLog.d("MQTT", "already request connecting"); break;
			case 2 : CLog.d("MQTT", "already connected"); break;
			case 3 : CLog.d("MQTT", "already recconnecting"); break;
		}
		return status;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		CLog.d("MQTT", "onStart:" + startId);
	}

	private synchronized void start() {
		CLog.i("MQTT", "MQTT Service Start");
		// Below API 18 the service goes foreground with an empty notification, then posts a second
		// one under the same id and cancels it a second later, blocking the calling thread for
		// that second. From API 18 on it connects directly.
		if (Build.VERSION.SDK_INT < 18) {
			Notification notification = new NotificationCompat.Builder(this).build();
			startForeground(291714, notification);
			NotificationManager mgr = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
			Notification notification2 = new Notification(0, "hello", System.currentTimeMillis());
			mgr.notify(291714, notification2);
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			mgr.cancel(291714);
		}
		// Returns at once; the connection work runs on connect()'s own thread.
		connect();
	}

	private synchronized void stop() {
		CLog.i("MQTT", "MQTT Service Stop");
		// An explicit STOP only cancels a pending reconnect when nothing is running (status 0 or
		// 3). Any other caller resets status to 0 first.
		if("MQTT.STOP".equals(m_strAction)) {
			int ck = getCheckConnection();
			if (ck == 0 || ck == 3) {
				CLog.i("MQTT", "Attemtpign to stop connection that isn't running");
				if (ck == 3) {
					cancelReconnect();
					m_Prefs.edit().putInt("pref_mqtt_status", 0).commit();
				}
				return;
			}
		}else{
			// Callers other than an explicit STOP (onDestroy, connectionLost, disabled flags)
			// reset the status to 0 before disconnecting.
			m_Prefs.edit().putInt("pref_mqtt_status", 0).commit();
		}
		if (m_Client != null) {
			// The disconnect runs on a new thread. On success, failure or a synchronous
			// MqttException it nulls the client, clears the action, cancels the reconnect alarm
			// and stops the service.
			Thread t = new Thread(new Runnable() {
				public void run() {
					try {
						CLog.e("MQTT", "MQTT Disconnect()!!!");
						m_Client.disconnect(null, new IMqttActionListener() {
							
							@Override
							public void onSuccess(IMqttToken asyncActionToken) {
								CLog.d("MQTT", "MQTT Disconnect Succsess");
								try {
									m_Client.close();
									m_Futil.getConnectLogUtil(getApplicationContext(), 6, "");
								} catch (MqttException e) {
									e.printStackTrace();
								} catch (Exception e) {
									e.printStackTrace();
								} finally {
									m_Client = null;
									m_strAction = "";
									cancelReconnect();
									stopSelf();
								}
							}
							
							@Override
							public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
								CLog.d("MQTT", "MQTT Disconnect Failure " + exception.toString());
								m_Client = null;
								m_strAction = "";
								cancelReconnect();
								stopSelf();
							}
						});
					} catch (MqttException ex) {
						ex.printStackTrace();
						try {
							m_Client.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
						m_Client = null;
						m_strAction = "";
						cancelReconnect();
						stopSelf();
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						// Runs once the disconnect call has been issued, not when its callback
						// fires.
						cancelWakeUpSetting();
					}
				}
			});
			t.start();
		}
	}
	
	/**
	 * Locks are created on first use and acquired only while the screen is off, keeping the CPU
	 * and Wi-Fi awake through a connect until cancelWakeUpSetting.
	 */
	private synchronized void sleepWakeUpSetting() {
		CLog.i("MQTT","sleepWakeUpSetting()");
		
		WifiManager wm = null;
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);

		if (m_WifiLock == null) {
			wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			m_WifiLock = wm.createWifiLock("wifilock");
			// Reference-counted, so each acquire counts on its own.
			m_WifiLock.setReferenceCounted(true);
		}
		if (m_Cpulock == null) {
			m_Cpulock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Tag");
		}
		if(!pm.isScreenOn()) {
			if (m_Cpulock != null) m_Cpulock.acquire();
			if (m_WifiLock != null) m_WifiLock.acquire();
		}
	}
	
	/**
	 * Releases each lock once and clears its field only if it was held; an unheld lock stays in
	 * the field and is reused.
	 */
	private void cancelWakeUpSetting() {
		CLog.i("MQTT","cancelWakeUpSetting()");
		try {
			if (m_WifiLock != null) {
				if (m_WifiLock.isHeld()) {
					m_WifiLock.release();
					m_WifiLock = null;
				}
			}
		} catch (NullPointerException e) {
			m_WifiLock = null;
		}

		try {
			if (m_Cpulock != null) {
				if (m_Cpulock.isHeld()) {
					m_Cpulock.release();
					m_Cpulock = null;
				}
			}
		} catch (NullPointerException e) {
			m_Cpulock = null;
		}
	}

	/**
	 * connectStarted tells the finally block whether the async connect callbacks now own releasing
	 * the wake locks.
	 */
	private synchronized void connect() {
		Thread t = new Thread(new Runnable() {
			public void run() {
				boolean connectStarted = false;
				try {
					CLog.i("MQTT","Connecting with URL: " + m_ServerFullUri.toString()+", topic = "+m_strTopic);
					// Private log kinds as used here: "0" attempt, "1" connected, "2" failed, "3"
					// connection lost.
					insertPrivateLogs("0");
					// Status 1 is set before the wait below, so START intents that arrive during
					// it are ignored.
					m_Prefs.edit().putInt("pref_mqtt_status", 1).commit();
					
					// Blocks this worker thread in 5-second steps, with no limit, until an app
					// user id exists; the status stays 1 meanwhile.
					while (StringUtil.isEmpty(APMSUtil.getAppUserId(getApplicationContext()))) {
						CLog.i("MQTT","appUserId is null, sleep(5000)");
						try { Thread.sleep(5 * 1000); } catch (Exception e) {}
					}
					
					m_strClientID = APMSUtil.getAppUserId(getApplicationContext());
					CLog.d("MQTT","clientId = "+m_strClientID);
					
					sleepWakeUpSetting();

					// File persistence under the app files directory stores in-flight QoS messages
					// for the client.
					MqttDefaultFilePersistence dataStore = new MqttDefaultFilePersistence(getFilesDir().toString());

					java.util.logging.Logger.getLogger("org.eclipse.paho.client.mqttv3").setLevel(java.util.logging.Level.INFO);

					if (m_Client == null) {
						// Only the first attempt builds the client; later attempts reuse it, so a
						// client id read here afterwards does not change the client's id.
						m_Client = new MqttAsyncClient(m_ServerFullUri.toString(), m_strClientID, dataStore, new AlarmPingSender(mServer));
					}

					// A new randomized keep-alive is drawn on each attempt.
					int keepAlive = getKeepAlive();

					m_Opts.setKeepAliveInterval(keepAlive);
					m_Opts.setConnectionTimeout(30); // sec.
					m_Opts.setUserName(m_strClientID);
					m_Opts.setPassword(m_strTopic.toCharArray());

					// Only an "ssl" scheme uses the socket factory built from the stored sign key
					// and pass.
					if ("ssl".equals(m_strServerProtocol)) {
						try {
							String key = DataKeyUtil.getDBKey(getApplicationContext(), "ssl_sign_key");
							String pass = DataKeyUtil.getDBKey(getApplicationContext(), "ssl_sign_pass");
							m_Opts.setSocketFactory(SelfSignedSocketFactory.getSSLSocketFactory
									(
											new ByteArrayInputStream(key.getBytes()), pass
							));
						} catch (Exception e) {
							e.printStackTrace();

							// A count of 1 means no backoff is running (first run or after a
							// success); the sign-key fetch is then delayed 0 to 300 s, e.g. 120
							// gives 120000 ms. Otherwise it is fetched at once.
							if (m_Prefs.getLong("retryInterval", 1L) == 1L) {
								int randomTime = randomRange(0, 300) * 1000 ;
								CLog.i("Timer = "+randomTime+"ms");
								m_Timer = new Timer();
								m_Timer.schedule(new UpdateTimeTask(), randomTime);
							} else {
								getSSLSignKey();
							}
							// Leaves before connecting; the finally block releases the locks
							// because connectStarted is still false.
							return;
						}
					}

					// Set on every attempt so connectionLost and messageArrived reach this
					// service.
					m_Client.setCallback(MQTTService.this);
					
					CLog.d("MQTT", "try connect to broker");
					m_Client.connect(m_Opts, null, new IMqttActionListener() {

						@Override
						public void onSuccess(IMqttToken asyncActionToken) {
							try {
								// True on the first successful connect for this prefs file, and
								// again after a failed subscribe. Later sessions rely on the
								// non-clean session keeping the subscription on the broker.
								if(needsSubscribe()) {
									CLog.i("MQTT", "Subscrube Call");
									// QoS 2 subscription. A failure clears "mqtt_first", so the
									// next successful connect subscribes again.
									m_Client.subscribe(m_strTopic, 2, null, new IMqttActionListener() {
										@Override
										public void onSuccess(IMqttToken asyncActionToken) {
										}

										@Override
										public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
											m_Prefs.edit().putBoolean("mqtt_first", false).commit();
										}
									});
								}

								CLog.d("MQTT", "succsess connect, topic = " + m_strTopic);
								// A successful connect resets the backoff count to 1.
								m_Prefs.edit().putLong("retryInterval", 1L).commit();
								try {
									insertPrivateLogs("1");
									m_Futil.getConnectLogUtil(getApplicationContext(), 1, m_strClientID, String.valueOf(keepAlive));
								} catch (Exception ex) {
									ex.printStackTrace();
								}

								// Written last. If subscribe throws MqttException, the status
								// stays 1 and "mqtt_first" is cleared.
								m_Prefs.edit().putInt("pref_mqtt_status", 2).commit();
							} catch (MqttException e) {
								m_Prefs.edit().putBoolean("mqtt_first", false).commit();
								e.printStackTrace();
							} catch (Exception e) {
								e.printStackTrace();
							} finally {
								cancelWakeUpSetting();
							}
						}
						
						@Override
						public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
							CLog.e("MQTT", "Failure connect!! " + exception.toString());
							
							// Handshake failures are detected from the exception text and go to
							// the sign-key path, whose callback later schedules the reconnect and
							// releases the locks.
							if(exception.toString().indexOf("SSLHandshake") != -1) {
								if (m_Prefs.getLong("retryInterval", 1L) == 1L) {
									int randomTime = randomRange(0, 300) * 1000 ;
									CLog.e("Timer = "+randomTime+"ms");
									m_Timer = new Timer();
									m_Timer.schedule(new UpdateTimeTask(), randomTime);
								} else {
									getSSLSignKey();
								}
							}else{
								m_Prefs.edit().putInt("pref_mqtt_status", 0).commit();
								insertPrivateLogs("2");
								scheduleReconnect();
								cancelWakeUpSetting();
							}
						}
					});
					// From here on, the connect callbacks release the wake locks.
					connectStarted = true;
				} catch (MqttSecurityException ex) {
						CLog.e("MQTT", "MqttSecurityException: " + (ex.getMessage() != null ? ex.getMessage() : "NULL"));
						insertPrivateLogs("2");
						scheduleReconnect();
					} catch (MqttException ex) {
						CLog.e("MQTT", "MqttException: " + (ex.getMessage() != null ? ex.getMessage() : "NULL"));
						insertPrivateLogs("2");
						scheduleReconnect();
					} finally {
						if (!connectStarted) cancelWakeUpSetting();
					}
			}
		});
		t.start();

	}
	
	/**
	 * Returns true once, setting "mqtt_first"; later calls return false until a subscribe failure
	 * clears the flag.
	 */
	private boolean needsSubscribe() {
		if (m_Prefs.getBoolean("mqtt_first", false)) {
			return false;
		} else {
			m_Prefs.edit().putBoolean("mqtt_first", true).commit();
			return true;
		}
	}
	
	/**
	 * Runs on the Timer's thread after the random delay chosen in connect().
	 */
	class UpdateTimeTask extends TimerTask { 
		@Override
		public void run() { 
			CLog.i("UpdateTimeTask!!!"); 
			getSSLSignKey();
		}
	}
	
	/**
	 * Whatever the result code, the callback ends the attempt: status 0, private log "2", locks
	 * released, reconnect scheduled with the current backoff, pending Timer cancelled.
	 */
	private void getSSLSignKey() {
		new GetSignKey(getApplicationContext()).request(m_strTopic, new APIManager.APICallback() {
			@Override
			public void response(String code, JSONObject response) {
				m_Prefs.edit().putInt("pref_mqtt_status", 0).commit();
				insertPrivateLogs("2");
				cancelWakeUpSetting();
				scheduleReconnect();
				if(m_Timer != null) {
					m_Timer.cancel();
					m_Timer = null;
				}
			}
		});
	}

	/**
	 * A configured "600" plus a random 25 gives 625 s; the value is also stored in prefs.
	 */
	private int getKeepAlive() {
		int randomTime = randomRange(0, 60);
		int configuredKeepAlive =  Integer.valueOf(APMSUtil.getMQTTServerKeepAlive(getApplicationContext()));
		int keepAlive = randomTime + configuredKeepAlive;
		m_Prefs.edit().putInt("keepalive_interval", keepAlive).commit();
		CLog.i("MQTT", "Keep Alive Time -> " + keepAlive + "s");
		return keepAlive;
	}
	
	/**
	 * Both bounds are inclusive: for (0, 60), Math.random() * 61 truncates to 0 through 60.
	 */
	private int randomRange(int min, int max) {
		return (int) (Math.random() * (max - min + 1)) + min;
	}
	
	@SuppressLint("NewApi")
	public void scheduleReconnect() {
		CLog.i("MQTT","scheduleReconnect");
		int state_time = randomRange(0, 60000);
		long now = System.currentTimeMillis();
		long count = m_Prefs.getLong("retryInterval", 1L);
		// Grows with count, which doubles on each call: counts 1, 2, 4, 8 give 1, 2, 4, 8 minutes
		// plus jitter. Count 4 with a jitter of 30000 gives 270000 ms.
		long interval = 60000L * count + state_time;

		CLog.i("MQTT", "State Time -> " + state_time + "ms, Interval -> " + interval + "ms, Interval Count -> " + count);
		CLog.i("MQTT", "Reconnect Start Time : " + DateUtil.getMillisecondsToDate((now + interval)));

		long APP_MQTT_TIME_SESSION = 1800000;
		// Reached first at count 32 (1920000 ms plus jitter); sends the session timeout broadcast
		// and log type 8.
		if (APP_MQTT_TIME_SESSION <= interval) {
			broadcastReceiverEvent("com.valtarel.sdk.push.mqtt.MqttSessionTimeOut");
			try {
				m_Futil.getConnectLogUtil(getApplicationContext(), 8, interval, count);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// after a day of backoff, start counting again from one minute
		if(86400000 <= interval) {
			// Count 1024 gives at most 61500000 ms, under a day; count 2048 gives at least
			// 122880000 ms, so it resets here (after also sending the timeout broadcast above),
			// and the stored count becomes 2.
			interval = (long) 60000 + state_time;
			count = 1;
		}

		CLog.i("MQTT","Rescheduling connection in " + interval + "ms");
		try {
			m_Futil.getConnectLogUtil(getApplicationContext(), 3, interval, count);
		} catch (Exception e) {
			e.printStackTrace();
		}

		m_Prefs.edit().putLong("retryInterval", count * 2L).commit();
		// Status 3 lets the RECONNECT intent pass the check in onStartCommand.
		m_Prefs.edit().putInt("pref_mqtt_status", 3).commit();
		Intent i = new Intent();
		i.setClass(this, MQTTService.class);
		i.setAction("MQTT.RECONNECT");

		// Request code 0 with the same class and action, so cancelReconnect builds an equal
		// PendingIntent; scheduling again replaces the alarm already pending.
		PendingIntent pi = PendingIntent.getService(this, 0, i, PendingIntent.FLAG_IMMUTABLE);

		AlarmManager alarmMgr = (AlarmManager) getSystemService(ALARM_SERVICE);

		// From API 23, setAndAllowWhileIdle lets the alarm fire during Doze; RTC_WAKEUP wakes the
		// device at now + interval.
		if (Build.VERSION.SDK_INT > 22) {
			CLog.d("setAndAllowWhileIdle Alarm");
			alarmMgr.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, now + interval, pi);
		} else {
			CLog.d("set Alarm");
			alarmMgr.set(AlarmManager.RTC_WAKEUP, now + interval, pi);
		}
	}

	public void cancelReconnect() {
		CLog.i("MQTT","cancelReconnect");
		Intent i = new Intent();
		i.setClass(this, MQTTService.class);
		i.setAction("MQTT.RECONNECT");
		PendingIntent pi = PendingIntent.getService(this, 0, i, PendingIntent.FLAG_IMMUTABLE);
		AlarmManager alarmMgr = (AlarmManager) getSystemService(ALARM_SERVICE);
		alarmMgr.cancel(pi);
	}
	
	/**
	 * Connects immediately, without waiting for an alarm, when the status is 3 and the client is
	 * not connected.
	 */
	private synchronized void reconnectIfNecessary() {
		int ck = getCheckConnection();
		CLog.i("MQTT","reconnectIfNecessary status -> "+ck+", m_Client -> "+m_Client);
		if (ck == 3 && !isConnected()) {
			connect();
		}
	}


	/**
	 * Returns false when there is no active network.
	 */
	private boolean isNetworkAvailable() {
		NetworkInfo info = m_ConnectivityManager.getActiveNetworkInfo();
		if (info == null) {
			return false;
		}
		return info.isConnected();
	}

	/**
	 * Reports the Paho client's own state, not the stored status; with no client it returns false.
	 */
	private boolean isConnected() {
		if (m_Client != null && !m_Client.isConnected()) {
			CLog.i("MQTT", "Mismatch between what we think is connected and what is connected");
		}
		if (m_Client != null) {
			return (m_Client.isConnected());
		}
		return false;
	}

	/**
	 * With a network, the status goes 0 then 3 and reconnectIfNecessary connects at once without
	 * backoff. Without one, stop() disconnects and stops the service, leaving reconnection to a
	 * later intent.
	 */
	@Override
	public void connectionLost(Throwable cause) {
		CLog.i("MQTT","connectionLost() -> " + cause.toString());
		try {
			if(isNetworkAvailable()) {
				m_Prefs.edit().putInt("pref_mqtt_status", 0).commit();
			}else {
				stop();
			}
			insertPrivateLogs("3");
			try {
				m_Futil.getConnectLogUtil(this, 2, cause.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (isNetworkAvailable()) {
				if (getCheckConnection() == 0) {
					m_Prefs.edit().putInt("pref_mqtt_status", 3).commit();
					reconnectIfNecessary();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A row is written only when the private-log flag is "Y"; it holds the current date and time
	 * and flag "P".
	 */
	public void insertPrivateLogs(String kind) {
		Logs l = new Logs();
		l.date = DateUtil.getNowDateMo();
		l.time = DateUtil.getNowTime();
		l.logFlag = "P";
		l.privateLog = kind;
		
		if("Y".equals(APMSUtil.getPrivateLogFlag(getApplicationContext()))) {
			m_DB.insertLog(l);
		}
	}
	
	@Override
	public void deliveryComplete(IMqttDeliveryToken token) {
	}
	
	@Override
	public void messageArrived(String topic, MqttMessage message) throws Exception {
		// The payload is decoded with the platform default charset; the topic is not checked.
		String messageBody = new String(message.getPayload());
		CLog.d("MQTT","messageArrived:message = "+messageBody);
		broadcastReceivedMessage(messageBody);
	}
	
	private void broadcastReceivedMessage(String str) {
		CLog.d("MQTT","broadcastReceivedMessage:message = "+str);
		// pass a message received from the MQTT server on to the Android  application 
		// in the form of a Broadcast which can be received anywhere inside the application 
		// by  defining  and registering  a receiver (see AndroidManifest.xml).
		Intent broadcastIntent = new Intent("org.mosquitto.android.mqtt.MSGRECVD");
		// setPackage limits delivery to this app, and receivers must also match the package-name
		// category.
		broadcastIntent.addCategory(getApplication().getPackageName());
		broadcastIntent.setPackage(getApplication().getPackageName());
		broadcastIntent.putExtra("org.mosquitto.android.mqtt.MSG", str);
		sendBroadcast(broadcastIntent);
	}
	
	private void broadcastReceiverEvent(String eventName) {
		// 연결 시간 지속 보고
		Intent broadcastIntent = new Intent(eventName);
		broadcastIntent.addCategory(getApplication().getPackageName());
		sendBroadcast(broadcastIntent);
	}
}
