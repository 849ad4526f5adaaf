/*
 * Reads device and network facts for the SDK: connection state, OS and app versions, model,
 * display size, a local IPv4 address, a root check and a device identifier. Most methods are
 * independent static lookups through Android system services. getGlobalDeviceToken keeps its
 * identifier through APMSUtil.getUUID and setUUID and builds it with getStringUUID from telephony
 * and secure-settings IDs. On API levels above 22 it builds one only when READ_PHONE_STATE has
 * been granted.
 */
package com.valtarel.sdk.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import androidx.core.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.view.Display;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.UUID;

/**
 * Class : PhoneState.java
 * 
 * @Comment :
 *          <p>
 *          디바이스 정보 수집 클래스 <br/>
 * 
 */
public class PhoneState {

	/**
	 * 모바일 네트워크 연결(또는 연결중) 여부를 리턴한다.
	 * 
	 * @param context
	 * @return
	 */
	public static boolean get3GState(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService (Context.CONNECTIVITY_SERVICE );
		// getNetworkInfo returns null on devices without mobile networking, and the null check
		// turns that into false.
		NetworkInfo mobileInfo = cm.getNetworkInfo (ConnectivityManager.TYPE_MOBILE );
		return mobileInfo != null && mobileInfo.isConnectedOrConnecting ();
	}

	public static boolean getWifiState(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService (Context.CONNECTIVITY_SERVICE );
		return cm.getNetworkInfo (ConnectivityManager.TYPE_WIFI ).isConnectedOrConnecting ();
	}

	/**
	 * TCPPush를 이용가능한지 체크
	 * 
	 * @return
	 */
	public static boolean isAvailablePush() {

		try {
			// Only the SDK level is compared, so this is true on any API level of 7 or above.
			if (Build.VERSION.SDK_INT >= 7) {

				return true;
			}

		} catch (Exception e) {

		}

		return false;
	}

	/**
	 * 신규 스타일 알림(API 16 이상)을 사용할 수 있는지 체크
	 * 
	 * @return
	 */
	public static boolean isNotificationNewStyle() {

		try {
			if (Build.VERSION.SDK_INT >= 16) {

				return true;
			}

		} catch (Exception e) {

		}

		return false;
	}

	public static String getOsVersion() {
		try {
			Build.VERSION build = new Build.VERSION();
			// RELEASE is a static field read through an instance, and the empty string is returned
			// only if that read throws.
			return build.RELEASE;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 앱버전을 리턴한다.<br/>
	 * @param context
	 * @return
	 */
	public static String getAppVersion(Context context) {
		try {
			// versionName of the running package, or "unknown" if the package manager cannot find
			// it.
			return context.getPackageManager ().getPackageInfo (context.getPackageName (), PackageManager.GET_META_DATA ).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return "unknown";
	}
	
	/**
	 * 디바이스 이름
	 * 
	 * @return
	 */
	public static String getDeviceName() {
		return android.os.Build.MODEL;
	}

	/**
	 * GlobalUUID 를 리턴한다.<br/>
	 * API 23 이상에서는 저장된 UUID 가 있으면 그 값을 쓰고, 없으면 READ_PHONE_STATE 권한이 있을 때만 생성하여 저장한다.<br/>
	 * 그 외에는 매번 생성하여 저장한다.<br/>
	 * @param context
	 * @return
	 */
	public static String getGlobalDeviceToken(Context context) {
		String result = "";
		
		
		try {

			if (Build.VERSION.SDK_INT > 22) {
				int permissionCheck = ContextCompat.checkSelfPermission(context,
						Manifest.permission.READ_PHONE_STATE);

				// A stored UUID is returned before the permission result is consulted, so a saved
				// identifier keeps being returned even without the permission.
				result = APMSUtil.getUUID(context);
				if(!result.isEmpty()) return result;

				// Without the permission nothing is generated or stored, and the empty stored
				// value is returned.
				if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
					CLog.e ( "PERMISSION_DENIED" );
				} else {
					CLog.e ( "PERMISSION_GRANTED" );
					result = getStringUUID(context);
					APMSUtil.setUUID(context, result);
				}
			} else {
				// Below API 23 the identifier is rebuilt and saved on every call, and it repeats
				// as long as the device IDs it hashes stay the same.
				result = getStringUUID(context);
				APMSUtil.setUUID(context, result);
			}

		} catch ( Exception e ) {
			// Any exception, for example from TelephonyManager, leaves result as it was: the
			// stored value or "".
			e.printStackTrace();
		}
		
		return result;
	}
	
	
	private static String getStringUUID(Context context){
		String result = "";
		UUID uuid = null;

		final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Concatenating with "" turns a null ID into the text null, so hashCode is never called on
		// null.
		final String tmDevice = "" + tm.getDeviceId();
		final String tmSerial = "" + tm.getSimSerialNumber();
		final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

		// The high 64 bits come from the ANDROID_ID hash. The low 64 bits put the device ID hash
		// in the upper half and OR the SIM serial hash into the lower half.
		uuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());

		// 36자리가 되도록 뒤를 0 으로 채운다.
		int toAddSize = 36 - uuid.toString().length();

		StringBuilder sb = new StringBuilder();
		sb.append(uuid.toString());

		for (int i = 0; i < toAddSize; i++) {
			sb.append("0");
		}
		
		result = sb.toString();
		
		return result;
	}
	
	/**
	 * 사용 중인 연결의 IPv4 주소. 연결이 없으면 "".
	 */
	public static String checkAvailableConnection(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return "";
		}
		try {
			// Takes the first non-loopback IPv4 address in interface enumeration order, which need
			// not belong to the network reported active above.
			for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress addr : Collections.list(nif.getInetAddresses())) {
					if (!addr.isLoopbackAddress() && addr instanceof Inet4Address) {
						return addr.getHostAddress();
					}
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 루팅 검사
	 * 
	 * @return
	 */
	public static String checkRooting() {
		try {
			// Y means a process named su could be started; it is destroyed at once and nothing is
			// sent to it. Any exception, such as when no su binary exists, gives N.
			Process suProcess = Runtime.getRuntime().exec("su");
			suProcess.destroy();
			return "Y";
		} catch (Exception e) {
			return "N";
		}
	}

	/**
	 * 기기사이즈를 리턴한다.<br/>
	 * @param act
	 * @return
	 */
	public static int[] getDeviceSize(Activity act) {

		Display display = act.getWindowManager().getDefaultDisplay();
		// Pixel size of the default display, returned as {width, height}.
		int width = display.getWidth();
		int height = display.getHeight();
		return new int[] { width, height };
	}
}
