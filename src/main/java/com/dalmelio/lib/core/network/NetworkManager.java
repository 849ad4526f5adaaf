/*
 * Keeps one process-wide manager that turns request DTOs into network tasks for three request
 * kinds and runs them on a shared thread pool. Callers first supply device and login values
 * through initNddsBaseValues and the setters. request then picks a task type from the DTO class,
 * gives the task a fresh id, attaches a header built from that stored state, registers the task in
 * the tasks map and starts it. Every task reports back through one shared listener, which records
 * the latest session and service ids for later headers and drops the task from the map when it
 * finishes. Both initialization and the request path lock on the class object.
 */
package com.dalmelio.lib.core.network;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.dalmelio.lib.common.util.StringConverter;
import com.dalmelio.lib.common.util.SystemInfo;
import com.dalmelio.lib.core.network.dto.RequestDto;
import com.dalmelio.lib.core.network.lbsp.dto.LbspRequestCommonHeader;
import com.dalmelio.lib.core.network.lbsp.dto.LbspRequestDto;
import com.dalmelio.lib.core.network.ndds.NddsFamilyInitInfo;
import com.dalmelio.lib.core.network.ndds.NddsInitInfo;
import com.dalmelio.lib.core.network.ndds.NddsTigHeaderInfo;
import com.dalmelio.lib.core.network.ndds.NddsTmapInitInfo;
import com.dalmelio.lib.core.network.ndds.NetworkSeed;
import com.dalmelio.lib.core.network.ndds.TigQosInfo;
import com.dalmelio.lib.core.network.ndds.dto.NddsRequestCommonHeader;
import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.NddsRequestFamilyAppHeader;
import com.dalmelio.lib.core.network.ndds.dto.NddsRequestTmapHeader;
import com.dalmelio.lib.core.network.top.dto.TopRequestDto;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 네트워킹 지원 관리자
 * Ndds, LBSP 및 TOP 요청에 대한 네트워킹 지원
 */
public final class NetworkManager
{
	/**
	 * Shared by every task created here; the ids it stores feed later requests, lastLbspSessionId
	 * into buildLbspHeader and lastTigSessionId into setServiceId.
	 */
	private final NetworkTaskListener sessionListener = new NetworkTaskListener()
			{
				@Override
				public void onNddsSessionId(int requestId, String sessionId, boolean routeInfo)
				{
					// Ignores ids from any task older than the newest one created, so a slow
					// earlier response cannot overwrite a newer session id; with lastRequestId at
					// 5, a report from task 3 is dropped.
					if (lastRequestId.get() > requestId)
					{
						return;
					}

					lastNddsSessionId = sessionId;

					// Route sessions are also kept separately, so getLastNddsRouteSessionId keeps
					// its value across later non-route responses.
					if (routeInfo)
					{
						lastNddsRouteSessionId = sessionId;
					}
				}

				@Override
				public void onLbspSessionId(int requestId, String sessionId)
				{
					if (lastRequestId.get() > requestId)
					{
						return;
					}

					lastLbspSessionId = sessionId;
				}

				@Override
				public void onTigServiceId(int requestId, String serviceId)
				{
					if (lastRequestId.get() > requestId)
					{
						return;
					}

					lastTigSessionId = serviceId;
				}

				@Override
				public void onInfo(int messageType, String message)
				{
					// Unlike the session callbacks, this one has no staleness check, so the latest
					// message from any task wins.
					tigServiceInfo = messageType;
					tigMessage = message;
				}

				@Override
				public void onTaskFinished(NetworkTask task)
				{
					if (task != null)
					{
						// This is the only path shown that removes a finished task from the map.
						tasks.remove(task.getTaskId());
					}
				}
			};

	private Context context;
	private Executor executor;

	private static volatile NetworkManager instance;
	
	/**
	 * Keyed by task id from requestIdCounter; a ConcurrentHashMap lets the listener remove entries
	 * while the request or cancel methods iterate.
	 */
	private volatile Map<Integer, NetworkTask> tasks;

	private int serverPurpose;
	private int nddsType;			// 1: TMAP 서비스, 2: 패밀리 앱 서비스
	private int familyApp;
	private boolean nddsInitialized;
	private boolean idpLogin;
	private boolean kuTelecom;
	private boolean wifiConnection;
	private boolean secureConnection;

	private String userID;
	private String loginInfo;
	private byte loginType;

	/**
	 * Passed to each NDDS task as its TRS base URL; null until setTigSettingHost is called.
	 */
	private String tigSettingHost;

	private String lastTigSessionId;
	private String lastNddsSessionId;
	private String lastNddsRouteSessionId;
	private String lastLbspSessionId;

	private NddsInitInfo initInfo;
	private NddsTigHeaderInfo tigHeaderInfo;
	private TigQosInfo tigQosInfo;
	private NetworkSeed networkSeed;

	private boolean logPrintEnabled = true;
	/**
	 * Next task id. It starts at Integer.MIN_VALUE and wraps back there after Integer.MAX_VALUE,
	 * so ids run through the whole int range before repeating.
	 */
	private AtomicInteger requestIdCounter = new AtomicInteger(Integer.MIN_VALUE);
	/**
	 * Id of the most recently created task, which sessionListener compares against.
	 */
	private AtomicInteger lastRequestId = new AtomicInteger();

	private String tigMessage;
	/**
	 * Stays -1 until the first onInfo callback.
	 */
	private int tigServiceInfo;

	private NetworkManager(Context context)
	{
		tigServiceInfo = -1;

		updateContext(context);
		// With an unbounded queue, ThreadPoolExecutor does not grow past its 20 core threads;
		// further tasks wait in the queue.
		executor = new ThreadPoolExecutor(20, 40, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
		tasks = new ConcurrentHashMap<Integer, NetworkTask>();
		
		tigQosInfo = TigQosInfo.loadData(context);

		serverPurpose = NetworkConstant.ServerPurpose.RELEASE;
		// Family app is the default channel until initNddsBaseValues selects the TMAP channel for
		// the TMAP and PUBLIC versions.
		nddsType = NetworkConstant.NddsChannelType.FAMILY_APP;
		familyApp = 1;
		nddsInitialized = false;
		idpLogin = false;
		kuTelecom = false;
		// The defaults assume wifi, so no QoS info is attached and tasks run in direct mode until
		// setWifiConnectionEnabled(false) is called.
		wifiConnection = true;
		secureConnection = false;
		
		tigSettingHost = null;
		
		lastTigSessionId = null; 
		lastNddsSessionId = null; 
		lastNddsRouteSessionId = null;
		lastLbspSessionId = null; 

		networkSeed = new NetworkSeed();

		clearRequests();
	}

	/**
	 * Disables callbacks before cancelling each task so a cancelled task does not report results,
	 * then removes it. It also resets nddsInitialized, so base values must be supplied again.
	 */
	private void clearRequests()
	{
		NetworkTask task;
		Iterator<Map.Entry<Integer, NetworkTask>> iterator = tasks.entrySet().iterator();

		while (iterator.hasNext())
		{
			task = iterator.next().getValue();

			if (task != null)
			{
				task.disableCallbacks();
				task.cancelTask();
			}

			iterator.remove();
		}

		if (nddsInitialized)
		{
			nddsInitialized = false;
		}
	}

	/**
	 * Double-checked locking on the volatile instance: only the first caller builds the manager,
	 * and every later call refreshes the stored context instead.
	 */
	public static NetworkManager getInstance(Context context)
	{
		if (instance == null)
		{
			synchronized (NetworkManager.class)
			{
				if (instance == null )
				{
					instance = new NetworkManager(context);
				}
				else
				{
					instance.updateContext(context);
				}
			}
		}
		else
		{
			instance.updateContext(context);
		}

		return instance;
	}

	/**
	 * Keeps only the application context and replaces it when the caller's application context
	 * differs; a null argument leaves an existing context unchanged.
	 */
	private void updateContext(Context context)
	{
		if (this.context == null ||
			(context != null && !this.context.equals(context.getApplicationContext())))
		{
			this.context = context.getApplicationContext();
		}
	}

	/**
	 * Cancels all tasks, shuts the pool down and clears the singleton, so the next getInstance
	 * builds a fresh manager with a new pool and empty state.
	 */
	public static void removeInstance()
	{
		synchronized (NetworkManager.class)
		{
			if (instance != null)
			{
				instance.clearRequests();
				((ThreadPoolExecutor)instance.executor).shutdown();
				instance = null;
			}
		}
	}

	/**
	 * After the first completed call, later calls return at once, even with different arguments,
	 * until clearRequests resets the flag.
	 */
	public void initNddsBaseValues(int nddsVersion, int familyApp, int env, String appVersion, int buildNo, int width, int height)
	{
		if (nddsInitialized)
		{
			return;
		}

		synchronized (NetworkManager.class)
		{
			// Rechecked under the lock so two threads that both passed the first check do not both
			// build init info.
			if (nddsInitialized)
			{
				return;
			}

			// The four TMAP versions and PUBLIC_30 use the TMAP channel and FAMILY_10 uses the
			// family channel. Any other version skips both branches and leaves initInfo and
			// tigHeaderInfo as they were, but still sets the QoS app version and marks
			// initialization done.
			if (nddsVersion == NetworkConstant.NddsVersion.TMAP_41 || nddsVersion == NetworkConstant.NddsVersion.TMAP_42 || nddsVersion == NetworkConstant.NddsVersion.TMAP_43 || nddsVersion == NetworkConstant.NddsVersion.TMAP_44 || nddsVersion == NetworkConstant.NddsVersion.PUBLIC_30)
			{
				NddsTmapInitInfo info;

				info = new NddsTmapInitInfo();
				info.nddsVersion = nddsVersion;
				info.tnAppServerType = env;
				info.nddsServerType = env;
				info.appVersion = appVersion;
				// %4d pads the build number to four characters with spaces before the two zeros:
				// 1234 gives "123400" and 123 gives " 12300".
				info.buildNo = String.format("%4d00", buildNo);
				info.width = width;
				info.height = height;
				info.osType = "AND";
				info.osVersion = Build.VERSION.RELEASE;
				info.phoneNumber = SystemInfo.getPhoneNumber(context);
				info.resolution = SystemInfo.getResolutionStringForNdds(width, height);
				info.modelNo = Build.MODEL;
				info.usingInfo = "MAIN";
				info.macAddress = SystemInfo.getMacAddress(context);
				info.loginType = (byte)0;
				info.deviceId = SystemInfo.getDeviceUUID(context);

				TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
				info.carrier = telephonyManager.getNetworkOperatorName();

				this.nddsType = NetworkConstant.NddsChannelType.TMAP;
				this.initInfo = info;

				tigHeaderInfo = new NddsTigHeaderInfo();
				tigHeaderInfo.phoneMin = info.phoneNumber;
				tigHeaderInfo.phoneWidth = width;
				tigHeaderInfo.phoneHeight = height;
				tigHeaderInfo.serverType = env;
			}
			else if (nddsVersion == NetworkConstant.NddsVersion.FAMILY_10)
			{
				NddsFamilyInitInfo info;

				info = new NddsFamilyInitInfo();
				info.nddsVersion = nddsVersion;
				info.familyApp = familyApp;
				info.nddsServerType = env;
				info.appVersion = appVersion;
				info.seedKeyVer = networkSeed.getKeyVersion();
				// A zero build number is replaced by 1000 here, giving "100000".
				info.buildNo = String.format("%4d00", buildNo == 0 ? 1000 : buildNo);
				info.osType = "AND";
				info.osVersion = Build.VERSION.RELEASE;
				info.resolution = SystemInfo.getResolutionStringForNdds(width, height);
				info.modelNo = Build.MODEL;
				info.mdn = SystemInfo.getPhoneNumber(context);
				info.loginType = (byte)0;
				info.svcRequester = "M&S";

				this.familyApp = familyApp;
				this.nddsType = NetworkConstant.NddsChannelType.FAMILY_APP;
				this.initInfo = info;

				tigHeaderInfo = new NddsTigHeaderInfo();
				tigHeaderInfo.phoneMin = info.mdn;
				tigHeaderInfo.phoneWidth = width;
				tigHeaderInfo.phoneHeight = height;
				tigHeaderInfo.serverType = env;
			}

			// With release R, app version V and build 7 this gives "a_R_V_7"; it uses the raw
			// buildNo, not the formatted one.
			tigQosInfo.setAppVersion("a_" + Build.VERSION.RELEASE + "_" + appVersion + "_" + buildNo);

			nddsInitialized = true;
		}
	}

	public void setServerPurpose(int purpose)
	{
		serverPurpose = purpose;
	}

	public void setKUTelecom(boolean ku)
	{
		kuTelecom = ku;
	}

	public void setWifiConnectionEnabled(boolean enabled)
	{
		wifiConnection = enabled;
	}

	public void setSecureConnectionEnabled(boolean enabled)
	{
		secureConnection = enabled;
	}

	public void setTigSettingHost(String host)
	{
		tigSettingHost = host;
	}

	public boolean isNddsInitialized()
	{
		return nddsInitialized;
	}

	public boolean isWifiConnection()
	{
		return wifiConnection;
	}

	public boolean isSecureConnection()
	{
		return secureConnection;
	}

	public boolean isKUVersion()
	{
		return kuTelecom;
	}

	/**
	 * Tasks are grouped by the identity hash of the requesting context, the same value the
	 * context-taking request overloads pass as type.
	 */
	public void removeNetworkTasks(Context requestContext)
	{
		if (requestContext == null)
		{
			return;
		}

		removeNetworkTasks(System.identityHashCode(requestContext));
	}

	public void removeNetworkTasks(int type)
	{
		NetworkTask task;
		Iterator<Map.Entry<Integer, NetworkTask>> iterator = tasks.entrySet().iterator();

		while (iterator.hasNext())
		{
			task = iterator.next().getValue();

			// Matching tasks are cancelled with callbacks disabled; this loop does not remove map
			// entries.
			if (task != null && task.getRequestType() == type)
			{
				task.disableCallbacks();
				task.cancelTask();
			}
		}
	}

	/**
	 * Callbacks are left enabled here, unlike in removeNetworkTasks and clearRequests.
	 */
	public void canceNetworkTask(int taskId)
	{
		NetworkTask task;
		Iterator<Map.Entry<Integer, NetworkTask>> iterator = tasks.entrySet().iterator();

		while (iterator.hasNext())
		{
			task = iterator.next().getValue();

			if (task != null && task.getTaskId() == taskId)
			{
				task.cancelTask();
			}
		}
	}

	/**
	 * Cancels every tracked task, keeping callbacks enabled and leaving the entries in the map.
	 */
	public void canceAllNetworkTasks()
	{
		Iterator<Map.Entry<Integer, NetworkTask>> iterator = tasks.entrySet().iterator();

		while (iterator.hasNext())
		{
			NetworkTask task = iterator.next().getValue();

			if (task != null)
			{
				task.cancelTask();
			}
		}
	}

	public TigQosInfo getTigSoQInfo()
	{
		return tigQosInfo;
	}

	public NetworkSeed getSeedData()
	{
		return networkSeed;
	}

	public void setUserID(String id)
	{
		userID = id;
	}

	public void setLoginType(byte type)
	{
		loginType = type;
	}

	public void setLoginInfo(String info)
	{
		loginInfo = info;
	}

	public String getUserID()
	{
		return userID;
	}

	public boolean isIDPLogin()
	{
		return idpLogin;
	}

	public byte getLoginType()
	{
		return loginType;
	}

	public String getLoginInfo()
	{
		return loginInfo;
	}

	public void setIDPLogin(boolean enabled)
	{
		idpLogin = enabled;
	}

	public String getLastNddsSessionId()
	{
		return lastNddsSessionId;
	}

	public String getLastNddsRouteSessionId()
	{
		return lastNddsRouteSessionId;
	}

	public String getLastLbspSessionId()
	{
		return lastLbspSessionId;
	}

	public String getTigMessage()
	{
		return tigMessage;
	}

	public int getTigServiceInfo()
	{
		return tigServiceInfo;
	}

	/**
	 * Prefers the MAC address captured in TMAP init info; otherwise it asks SystemInfo on each
	 * call.
	 */
	public String getMacAddress()
	{
		if (initInfo != null && initInfo instanceof NddsTmapInitInfo)
		{
			return ((NddsTmapInitInfo)initInfo).macAddress;
		}

		return SystemInfo.getMacAddress(context);
	}

	public void setLogPrintEnabled(boolean enabled)
	{
		logPrintEnabled = enabled;
	}

	/**
	 * A null context returns false without queuing anything. Otherwise the context's identity hash
	 * becomes the request type that removeNetworkTasks(Context) later matches.
	 */
	public boolean request(Context context, RequestDto request, NetworkCallback callback)
	{
		if (context == null)
		{
			return false;
		}

		return request(System.identityHashCode(context), request, callback, false);
	}
	
	public boolean request(Context context, RequestDto request, NetworkCallback callback, boolean serial)
	{
		if (context == null)
		{
			return false;
		}

		return request(System.identityHashCode(context), request, callback, serial);
	}

	public boolean request(int type, RequestDto request, NetworkCallback callback)
	{
		return request(type, request, callback, false);
	}

	private NddsNetworkTask newNddsTask(int type, NetworkCallback callback)
	{
		NddsNetworkTask task;
		// QoS info is attached only on the TMAP channel over a non-wifi link with kuTelecom off;
		// otherwise the task gets null.
		boolean qosUse = nddsType == NetworkConstant.NddsChannelType.TMAP && !wifiConnection && !kuTelecom;

		task = new NddsNetworkTask(context, type, callback, nddsType, familyApp, tigHeaderInfo, qosUse ? tigQosInfo : null);
		// The type parameter is reused to hold the new id after it has been passed to the
		// constructor. This runs only inside request's class lock, so the counter's separate get
		// and set do not race with other requests.
		type = requestIdCounter.get();
		lastRequestId.set(type);
		task.setTaskId(type);
		task.setListener(sessionListener);
		task.setDebugEnabled(logPrintEnabled);
		task.setDirectMode(wifiConnection);
		task.setUseHttps(secureConnection);

		// An id of 41 leaves the counter at 42; an id of Integer.MAX_VALUE wraps it to
		// Integer.MIN_VALUE.
		requestIdCounter.set((type < Integer.MAX_VALUE) ? (type + 1) : (Integer.MIN_VALUE));
		return task;
	}

	private LbspNetworkTask newLbspTask(int type, NetworkCallback callback)
	{
		LbspNetworkTask task;

		// LBSP tasks get serverPurpose but no TIG header or QoS info, and direct mode is not set.
		task = new LbspNetworkTask(context, type, callback, serverPurpose);
		type = requestIdCounter.get();
		lastRequestId.set(type);
		task.setTaskId(type);
		task.setListener(sessionListener);
		task.setDebugEnabled(logPrintEnabled);
		task.setUseHttps(secureConnection);

		requestIdCounter.set((type < Integer.MAX_VALUE) ? (type + 1) : (Integer.MIN_VALUE));
		return task;
	}
	
	private TopNetworkTask newTopTask(int type, NetworkCallback callback)
	{
		TopNetworkTask task;

		// TOP tasks get only the context, type and callback, plus the shared id, listener, logging
		// and https settings.
		task = new TopNetworkTask(context, type, callback);
		type = requestIdCounter.get();
		lastRequestId.set(type);
		task.setTaskId(type);
		task.setListener(sessionListener);
		task.setDebugEnabled(logPrintEnabled);
		task.setUseHttps(secureConnection);

		requestIdCounter.set((type < Integer.MAX_VALUE) ? (type + 1) : (Integer.MIN_VALUE));
		return task;
	}

	/**
	 * Returns false for a null request, an NDDS request before initialization, or a DTO of none of
	 * the three known classes. True means the task was registered and started.
	 */
	public boolean request(int type, RequestDto request, NetworkCallback callback, boolean serial)
	{
		synchronized (NetworkManager.class)
		{
			if (request == null)
			{
				return false;
			}

			NetworkTask task = null;
			
			if (request instanceof NddsRequestDto)
			{
				// NDDS headers are built from initInfo, so NDDS requests are refused until
				// initNddsBaseValues has run.
				if (!nddsInitialized)
				{
					return false;
				}

				task = newNddsTask(type, callback);

				NddsRequestCommonHeader commonHeader = buildNddsHeader();
				// Widget requests change the using field only on a TMAP header; a family header is
				// left as built.
				if(((NddsRequestDto) request).isWidgetRequest()) {
					if(commonHeader instanceof NddsRequestTmapHeader) {
						((NddsRequestTmapHeader)commonHeader).using = "WIDGET";
					}
				}
				// Each request gets a newly built header, so its time and encrypted fields reflect
				// the login values at this moment.
				request.setHeader(commonHeader);
				((NddsNetworkTask)task).setTrsBaseUrl(tigSettingHost);
				((NddsNetworkTask)task).setServiceId(lastTigSessionId);
			}
			else if (request instanceof LbspRequestDto)
			{
				task = newLbspTask(type, callback);
				request.setHeader(buildLbspHeader());
			}
			else if (request instanceof TopRequestDto)
			{
				task = newTopTask(type, callback);
			}

			if (task == null)
			{
				return false;
			}

			// Registered before starting, so the listener's onTaskFinished can find and remove it.
			tasks.put(task.getTaskId(), task);

			// Serial requests, or a missing executor, use execute instead of the shared pool.
			if (executor != null && !serial)
			{
				task.executeOnExecutor(executor, new RequestDto[] {request});
			}
			else
			{
				task.execute(new RequestDto[] {request});
			}
			
			return true;
		}
	}

	/**
	 * Builds a new header on each call from initInfo plus the current login state. It returns null
	 * when there is no init info or it is neither known subclass.
	 */
	private NddsRequestCommonHeader buildNddsHeader()
	{
		if (initInfo == null)
		{
			return null;
		}

		NddsRequestCommonHeader commonHeader = null;

		if (initInfo instanceof NddsTmapInitInfo)
		{
			NddsTmapInitInfo tmapInfo;

			tmapInfo = (NddsTmapInitInfo)initInfo;

			String reqTime;
			String id = "";
			String loginInfoEncoded = "";

			reqTime = SystemInfo.getDateTime();

			// Id and login info are encrypted only when both are set; otherwise both header fields
			// stay as empty strings.
			if (userID != null && loginInfo != null)
			{
				byte[] result;
				byte[] btTime;
				byte[] btUserId;
				byte[] btLoginInfo;

				// The key byte is a character's code minus '0', so a '7' at index 13 yields key 7.
				// The same key encrypts both fields of one header.
				btTime = StringConverter.getByte(reqTime);
				btUserId = StringConverter.getByte(userID);

				// 요청 시각 문자열의 14번째 자리 숫자를 암호화 키 값으로 사용
				result = networkSeed.encryptPassword(btUserId, (byte)(btTime[13] - '0'));
				id = Base64.encodeToString(result, Base64.DEFAULT);

				btLoginInfo = StringConverter.getByte(loginInfo);

				result = networkSeed.encryptPassword(btLoginInfo, (byte)(btTime[13] - '0'));
				loginInfoEncoded = Base64.encodeToString(result, Base64.DEFAULT);
			}

			NddsRequestTmapHeader tmapHeader = new NddsRequestTmapHeader();
			tmapHeader.reqTime = reqTime;
			tmapHeader.id = id;

			// svcType is chosen by NDDS version: PUBLIC_30 gets one value and every other TMAP
			// version the other.
			if (tmapInfo.nddsVersion == NetworkConstant.NddsVersion.PUBLIC_30)
			{
				tmapHeader.svcType = 112;
			}
			else
			{
				tmapHeader.svcType = 71;
			}

			tmapHeader.osType = tmapInfo.osType;
			tmapHeader.osVersion = tmapInfo.osVersion;
			tmapHeader.modelNo = tmapInfo.modelNo;
			tmapHeader.appVersion = tmapInfo.appVersion;
			tmapHeader.buildNo = tmapInfo.buildNo;
			tmapHeader.resolution = tmapInfo.resolution;
			tmapHeader.loginType = loginType;
			tmapHeader.loginInfo = loginInfoEncoded;
			// The plain values travel alongside the encrypted ones in the decrypted fields.
			tmapHeader.decryptedId = userID;
			tmapHeader.decryptedLoginInfo = loginInfo;
			tmapHeader.decryptedPhoneNumber = tmapInfo.phoneNumber;
			tmapHeader.screenWidth = tmapInfo.width;
			tmapHeader.screenHeight = tmapInfo.height;
			tmapHeader.deviceId = tmapInfo.deviceId;
			tmapHeader.carrier = tmapInfo.carrier;

			commonHeader = tmapHeader;
		}
		else if (initInfo instanceof NddsFamilyInitInfo)
		{
			NddsFamilyInitInfo familyInfo;

			familyInfo = (NddsFamilyInitInfo)initInfo;

			String reqTime;
			String id = "";
			String loginInfoEncoded = "";
			String phoneNumber = "";

			reqTime = SystemInfo.getDateTime();

			if (userID != null && loginInfo != null)
			{
				byte[] btResult;
				byte[] btTime;
				byte[] btUserId;
				byte[] btLoginInfo;

				btTime = StringConverter.getByte(reqTime);
				btUserId = StringConverter.getByte(userID);

				btResult = networkSeed.encryptPassword(btUserId, (byte)(btTime[13] - '0'));
				id = Base64.encodeToString(btResult, Base64.DEFAULT);

				btLoginInfo = StringConverter.getByte(loginInfo);

				btResult = networkSeed.encryptPassword(btLoginInfo, (byte)(btTime[13] - '0'));
				loginInfoEncoded = Base64.encodeToString(btResult, Base64.DEFAULT);
			}

			// The family header also encrypts the phone number with the same time-derived key; a
			// null mdn leaves that field empty.
			if (familyInfo.mdn != null)
			{
				byte[] btResult;
				byte[] btTime;
				byte[] btPhoneNumber;

				btTime = StringConverter.getByte(reqTime);
				btPhoneNumber = StringConverter.getByte(familyInfo.mdn);

				btResult = networkSeed.encryptPassword(btPhoneNumber, (byte)(btTime[13] - '0'));
				phoneNumber = Base64.encodeToString(btResult, Base64.DEFAULT);
			}

			NddsRequestFamilyAppHeader familyHeader = new NddsRequestFamilyAppHeader();
			familyHeader.reqTime = reqTime;
			familyHeader.mdn = phoneNumber;
			familyHeader.id = id;
			familyHeader.osType = familyInfo.osType;
			familyHeader.osVersion = familyInfo.osVersion;
			familyHeader.modelNo = familyInfo.modelNo;
			familyHeader.appVersion = familyInfo.appVersion;
			familyHeader.buildNo = familyInfo.buildNo;
			familyHeader.resolution = familyInfo.resolution;
			// Read from networkSeed when the header is built, not from the value saved in init
			// info.
			familyHeader.seedKeyVer = networkSeed.getKeyVersion();
			familyHeader.loginType = loginType;
			familyHeader.loginInfo = loginInfoEncoded;
			familyHeader.decryptedId = userID;
			familyHeader.decryptedLoginInfo = loginInfo;
			familyHeader.decryptedPhoneNumber = familyInfo.mdn;

			commonHeader = familyHeader;
		}

		return commonHeader;
	}

	/**
	 * Carries the last LBSP session id recorded by sessionListener, which is null before any
	 * session is reported.
	 */
	private LbspRequestCommonHeader buildLbspHeader()
	{
		LbspRequestCommonHeader header;

		header = new LbspRequestCommonHeader();
		header.setRequestTime(currentDateTime());
		header.setDevOs("Android");
		header.setDevOsVer(Build.VERSION.RELEASE);
		header.setDevModel(Build.MODEL);
		header.setDevId(SystemInfo.getMacAddress(context));
		header.setDevUuid(SystemInfo.getDeviceUUID(context));
		header.setDevMobile(SystemInfo.getCarrierName(context));
		header.setSessionId(lastLbspSessionId);

		return header;
	}

	/**
	 * A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe. The
	 * pattern gives 24-hour time, and any formatting exception yields null.
	 */
	private static String currentDateTime()
	{
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		try
		{
			return dateFormat.format(new Date(System.currentTimeMillis()));
		}
		catch (Exception e)
		{
			return null;
		}
	}
}
