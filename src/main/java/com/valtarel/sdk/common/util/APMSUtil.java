/*
 * Static helpers that read and write the SDK's settings. Most values go through the DataKeyUtil
 * key/value database. A few are also copied into Prefs, and others come from the properties file
 * or from AndroidManifest meta-data. For the MQTT URL, app key and server URL, a "Y" check flag in
 * the database decides whether the database value is used instead of the properties file. The
 * remaining helpers load an asset script, build a read-receipt JSON, keep JSON arrays as strings
 * in Prefs, and reverse-geocode a position. Most failures are caught and turned into a default
 * such as "", "N", "400" or 0.
 */
package com.valtarel.sdk.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *  
 * APMS Util
 * 
 */
public class APMSUtil {
	
	/**
	 * getMQTTServerUrl
	 * 
	 * MQTT Server Url
	 */
	public static String getMQTTServerUrl(Context context) {
		// Starts empty, so the exception path also ends in "".
		String strMqttServerUrl = "";
		try {
			// Read once before branching. "S" selects the SSL address; any other value, including
			// "" for a missing key, selects TCP.
			String protocolSetting = getPrivateProtocol(context);
			
			// "Y" in mqtt_server_check makes the database URL override the properties file.
			// Calling "Y".equals(...) means a null result gives false instead of throwing.
			if("Y".equals(DataKeyUtil.getDBKey(context, "mqtt_server_check"))) {
				if ("S".equals(protocolSetting)) {
					strMqttServerUrl = DataKeyUtil.getDBKey(context, "mqtt_server_ssl_url");
				} else {
					strMqttServerUrl = DataKeyUtil.getDBKey(context, "mqtt_server_tcp_url");
				}
			} else {
				if ("S".equals(protocolSetting)) {
					strMqttServerUrl = ProPertiesFileUtil.getString(context, "mqtt_server_url_ssl");
				} else {
					strMqttServerUrl = ProPertiesFileUtil.getString(context, "mqtt_server_url_tcp");
				}	
			}
			
			// Turns null into "", so callers only need to compare with "".
			if(strMqttServerUrl == null || strMqttServerUrl.equals("")) {
				return "";
			}
		} catch (Exception e) {
			// Any exception from the lookups yields "".
			strMqttServerUrl = "";
			e.printStackTrace();
		}
		
		return strMqttServerUrl;
	}
	
	/**
	 * getApplicationKey
	 * 
	 * 애플리케이션 키 값
	 */
	public static String getApplicationKey(Context context) {
		String strAppKey = "";

		try {
			// Same override rule as the MQTT URL. Unlike getServerUrl, the result is not
			// normalised from null to "", so whatever the lookup returns is passed on.
			if("Y".equals(DataKeyUtil.getDBKey(context, "app_key_check"))) {
				strAppKey = DataKeyUtil.getDBKey(context, "app_key");
			} else {
				strAppKey = ProPertiesFileUtil.getString(context, "app_key");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return strAppKey;
	}
	
	/**
	 * getServerUrl
	 * 
	 * 서버 Url 
	 */
	public static String getServerUrl(Context context) {
		String strServerUrl = "";

		try {
			// The flag is api_server_check. The database key is server_url, while the properties
			// key is api_server_url.
			if("Y".equals(DataKeyUtil.getDBKey(context, "api_server_check"))) {
				strServerUrl = DataKeyUtil.getDBKey(context, "server_url");
			} else {
				strServerUrl = ProPertiesFileUtil.getString(context, "api_server_url");
			}
			
			if(strServerUrl == null || strServerUrl.equals("")) {
				return "";
			}
		} catch (Exception e) {
			strServerUrl = "";
			e.printStackTrace();
		}
		
		return strServerUrl;
	}
	
	/**
	 * 
	 * setGCMToken 
	 * 
	 * Google Instance ID or Token
	 */
	
	public static void setGCMToken(Context context, String key) {
		// Stored under registration_id, which getGCMToken reads back.
		DataKeyUtil.setDBKey(context, "registration_id", key);
	}
	
	public static String getGCMToken(Context context) {
		return DataKeyUtil.getDBKey(context, "registration_id");
	}
	
	/**
	 * 
	 * setADID 
	 * 
	 * Google Advertising ID 설정 
	 */
	public static void setADID(Context context, String key) {
		DataKeyUtil.setDBKey(context, "google_adid", key);
	}
	
	/**
	 * setUUID 
	 * 
	 */
	public static void setUUID(Context context, String key) {
		DataKeyUtil.setDBKey(context, "unique_id", key);
	}
	
	public static String getUUID(Context context) {
		return DataKeyUtil.getDBKey(context, "unique_id");
	}
	
	/**
	 * setEncKey 
	 * 
	 */
	public static void setEncKey(Context context, String key) {
		// Written to both the database and Prefs under pref_enc_key. getEncKey reads only the
		// database copy.
		DataKeyUtil.setDBKey(context, "enc_key", key);
		
		// PREFS 에도 저장
		Prefs prefs = new Prefs(context);
		prefs.putString("pref_enc_key", key);
	}
	
	public static String getEncKey(Context context) {
		return DataKeyUtil.getDBKey(context, "enc_key");
	}
	
	/**
	 * setAppUserId 
	 * 
	 */
	public static void setAppUserId(Context context, String userId) {
		// Also written twice, to the database and to Prefs under pref_app_user_id. getAppUserId
		// reads the database copy.
		DataKeyUtil.setDBKey(context, "app_user_id", userId);
		
		// PREFS 에도 저장
		Prefs prefs = new Prefs(context);
		prefs.putString("pref_app_user_id", userId);
	}	
	
	public static String getAppUserId(Context context) {
		return DataKeyUtil.getDBKey(context, "app_user_id");
	}	
	
	/**
	 * getCustId
	 * 
	 */
	public static String getCustId(Context context) {
		return DataKeyUtil.getDBKey(context, "cust_id");
	}
	
	/**
	 * getPopupActivity
	 * 
	 * Generate Data for Popup Activity
	 */
	public static Boolean getPopupActivity(Context context) {
		// Only an exact "Y" gives true. A missing key reads as "" and gives false.
		if("Y".equals(DataKeyUtil.getDBKey(context, "ispopup_activity"))) {
			return true;
		} else {
			return false;
		}
	}	
	
	/**
	 * getNotiOrPopup
	 * 
	 * Notification / Popup Setting
	 */
	public static Boolean getNotiOrPopup(Context context) {
		// Same rule: only "Y" gives true.
		if("Y".equals(DataKeyUtil.getDBKey(context, "notiorpopup_setting"))) {
			return true;
		} else {
			return false;
		}
	}	
	
	/**
	 * setDeviceCertStatus
	 * 
	 */
	public static void setDeviceCertStatus(Context context, String status) {
		// Unlike most flags here, the device certificate status lives only in Prefs and not in the
		// database.
		Prefs prefs = new Prefs(context);
		prefs.putString("pref_devicecert_status", status);
	}
	
	public static String getDeviceCertStatus(Context context) {
		Prefs prefs = new Prefs(context);
		return prefs.getString("pref_devicecert_status");
	}
	
	/**
	 * setLicenseFlag
	 * 
	 */
	public static void setLicenseFlag(Context context, String status) {
		DataKeyUtil.setDBKey(context, "license_flag", status);
	}
	
	public static String getLicenseFlag(Context context) {
		return DataKeyUtil.getDBKey(context, "license_flag");
	}	
	
	/**
	 * setSDKLockFlag
	 * 
	 * SDK Locked Flag
	 */
	public static void setSDKLockFlag(Context context, String status) {
		DataKeyUtil.setDBKey(context, "sdk_lock_flag", status);
	}
	
	public static String getSDKLockFlag(Context context) {
		return DataKeyUtil.getDBKey(context, "sdk_lock_flag");
	}
	
	/**
	 * setAppTrackFlag
	 * 
	 */
	public static void setAppTrackFlag(Context context, String status) {
		DataKeyUtil.setDBKey(context, "app_track_flag", status);
	}
	
	public static String getAppTrackFlag(Context context) {
		return DataKeyUtil.getDBKey(context, "app_track_flag");
	}	
	
	/**
	 * setAppDenyFlag
	 * 
	 */
	public static void setAppDenyFlag(Context context, String status) {
		DataKeyUtil.setDBKey(context, "app_deny_flag", status);
	}
	
	public static String getAppDenyFlag(Context context) {
		return DataKeyUtil.getDBKey(context, "app_deny_flag");
	}		
	
	/**
	 * getGCMProjectId
	 * 
	 * GCM Project ID
	 */
	public static String getGCMProjectId(Context context) {
		return ProPertiesFileUtil.getString(context, "gcm_project_id");
	}	
	
	public static String getMQTTFlag(Context context) {
		// Falls back to "N" when the property is null, empty or its lookup throws.
		String strMqttFlag = "N";
		
		try {
			strMqttFlag = ProPertiesFileUtil.getString(context, "mqtt_flag");
			if(strMqttFlag == null || strMqttFlag.equals("")) {
				return "N";
			}
		} catch (Exception e) {
			strMqttFlag = "N";
			e.printStackTrace();
		}
		
		return strMqttFlag;
	}	
	
	/**
	 * getPrivateFlag
	 * 
	 */
	public static String getPrivateFlag(Context context) {
		return DataKeyUtil.getDBKey(context, "private_flag");
	}	
	
	/**
	 * getPrivateLogFlag
	 * 
	 */
	public static String getPrivateLogFlag(Context context) {
		return DataKeyUtil.getDBKey(context, "private_log_flag");
	}	
	
	/**
	 * getPrivateProtocol
	 * 
	 */
	public static String getPrivateProtocol(Context context) {
		// getMQTTServerUrl compares this value with "S" to choose SSL.
		return DataKeyUtil.getDBKey(context, "private_protocol");
	}	
	
	public static String getMQTTServerKeepAlive(Context context) {
		// The keep-alive is returned as a string, so callers must parse it. It defaults to "400"
		// when the value is missing, empty or fails to load.
		String strMqttServerKeepAlive = "400";

		try {
			strMqttServerKeepAlive = ProPertiesFileUtil.getString(context, "mqtt_server_keepalive");
			if(strMqttServerKeepAlive == null || strMqttServerKeepAlive.equals("")) {
				return "400";
			}
		} catch (Exception e) {
			strMqttServerKeepAlive = "400";			
			e.printStackTrace();
		}	
		
		return strMqttServerKeepAlive;
	}		
	
	/**
	 * getBigNotiContextMsg
	 * 
	 * Big Text Notification Context Message
	 */
	public static String getBigNotiContextMsg(Context context) {
		String strContextMsg = "";

		try {
			// Reads the APMS_NOTI_CONTENT entry from the app's manifest meta-data. Only
			// NameNotFoundException falls back to "" here.
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = ai.metaData;
			strContextMsg = (String) bundle.get("APMS_NOTI_CONTENT");
		} catch (PackageManager.NameNotFoundException e) {
			strContextMsg = "";			
			e.printStackTrace();
		}
		
		return strContextMsg;
	}
	
	/**
	 * getIconId
	 * 
	 * 현재 사용하는 APP 아이콘 ID 값을 가져옴. 
	 * AndroidManifest.xml 확인 요 
	 */
	public static int getIconId(Context context) {
		int IconId = 0;

		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = ai.metaData;
			// The cast unboxes an Integer. The broad catch turns an absent key (null unboxing) or
			// a non-integer value into 0.
			IconId = (Integer) bundle.get("APMS_SET_ICON");
		} catch (Exception e) {
			IconId = 0;			
			e.printStackTrace();
		}
		
		return IconId;
	}
	
	/**
	 * getLargeIconId
	 * 
	 * 현재 사용하는 APP 큰 아이콘 ID 값을 가져옴. 
	 * AndroidManifest.xml 확인 요 
	 */
	public static int getLargeIconId(Context context) {
		int IconId = 0;

		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = ai.metaData;
			// Same pattern for APMS_SET_LARGE_ICON: any failure gives 0.
			IconId = (Integer) bundle.get("APMS_SET_LARGE_ICON");
		} catch (Exception e) {
			IconId = 0;			
			e.printStackTrace();
		}
		
		return IconId;
	}	
	
	/**
	 * getNotiSound
	 * 
	 * 사운드 파일 ID
	 */
	public static int getNotiSound(Context context) {
		int notiSoundId = 0;

		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = ai.metaData;
			// Same pattern for APMS_SET_NOTI_SOUND: any failure gives 0.
			notiSoundId = (Integer) bundle.get("APMS_SET_NOTI_SOUND");
		} catch (Exception e) {
			notiSoundId = 0;			
			e.printStackTrace();
		}
		
		return notiSoundId;
	}
	
	/**
	 * getNotiBackColor
	 * 
	 * 알림 배경색 
	 */
	public static String getNotiBackColor(Context context) {
		String strNotiColor = "";

		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = ai.metaData;
			// Same lookup as getBigNotiContextMsg, here for APMS_NOTI_BACK. Only
			// NameNotFoundException gives "".
			strNotiColor = (String) bundle.get("APMS_NOTI_BACK");
		} catch (PackageManager.NameNotFoundException e) {
			strNotiColor = "";			
			e.printStackTrace();
		}
		
		return strNotiColor;
	}	
	
	/**
	 * loadJsScript
	 * 
	 * Load a Javascript file from the Asset resource.
	 */
	public static String loadJsScript(Context context, String scriptFileName) {
		String strJsScript = "";
		
		try {
			AssetManager assetManager = context.getAssets();
			InputStream in = assetManager.open(scriptFileName);
			// available() is taken as the size of the whole asset, and one read() fills the
			// buffer.
			int fileSize = in.available();
			byte[] buffer = new byte[fileSize];
			in.read(buffer);
			in.close();
			// The extra 50 chars leave room for the added tags: 31 for the opening tag plus 9 for
			// the closing one.
			StringBuilder builder = new StringBuilder(fileSize + 50);
			// new String(buffer) decodes the bytes with the platform default charset.
			builder.append(new String(buffer).toString());
			// wrap in script tags unless the file already has them
			if (builder.indexOf("<script") < 0) {
				// Each tag is checked separately. For example, a file holding only alert(1)
				// becomes the opening tag, then alert(1), then </script>. A file that already has
				// an opening tag only gets the closing tag appended.
				builder.insert(0, "<script type=\"text/javascript\">");
			}
			if (builder.lastIndexOf("</script>") < 0) {
				builder.append("</script>");
			}
			strJsScript = builder.toString();
		} catch (IOException e) {
			strJsScript = "";
			e.printStackTrace();
		}
		
		return strJsScript;
	}	
	
	/**
	 * getReadParam
	 * 
	 * msgId, workday(DateUtil)
	 */
	public static JSONObject getReadParam(String msgId) {
		JSONObject readParam = new JSONObject();
		
		try {
			readParam.put("msgId", msgId);
			// The workday value comes from DateUtil.getNowDate(); its format is set there.
			readParam.put("workday", DateUtil.getNowDate());
		} catch (Exception e) {
			// On a JSON error this returns null rather than an object, so callers must check for
			// null.
			readParam = null;
			e.printStackTrace();
		}
		
		return readParam;
	}	
	
    /**
     * Store as String in JSONArray.
     */
    public static void arrayToPrefs(Context context, String key, Object obj) {
        Prefs prefs = new Prefs(context);
        
        String strPrefs = prefs.getString(key);
        JSONArray arr;
        
        try {
            // An empty stored string starts a new array. Any other text is parsed as an existing
            // array.
            if ("".equals(strPrefs)) {
                arr = new JSONArray();
            } else {
                arr = new JSONArray(strPrefs);
            }
            
            // Appends to the end. For example, stored ["a"] plus obj "b" is saved as ["a","b"].
            arr.put(obj);
            
            // If parsing fails, the catch swallows the error and nothing is written, so the stored
            // value stays as it was.
            prefs.putString(key, arr.toString());
        } catch (Exception e) {
        }
    }
    
    /**
     * Read the JSONArray stored as String in prefs.
     */
    public static JSONArray arrayFromPrefs(Context context, String key) {
        Prefs prefs = new Prefs(context);
        String strPrefs = prefs.getString(key);
        JSONArray arr = new JSONArray();
        
        try {
            // Unparseable or empty stored text leaves the empty array created above.
            arr = new JSONArray(strPrefs);
        } catch (Exception e) {
        }
        
        return arr;
    }	
	
    /**
     * getLocationFromGCS
     * 
     * Get Google Geocoder to get Location name
     * [Return Data] locality + subLocality + thoroughfare
     */
	public static JSONArray getLocationFromGCS(Context context, double latitude, double longitude) {
    	Geocoder geocoder = new Geocoder(context, Locale.getDefault());
    	JSONArray jsonArr = new JSONArray();
		
    	try {
			// Asks for at most one address. Geocoder failures are caught below and leave the array
			// empty.
			List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);

			// The result is either empty or exactly three strings in the order locality,
			// subLocality, thoroughfare, with "" for each missing part. For example, a locality
			// and thoroughfare with no sub-locality gives [locality, "", thoroughfare].
			if (addresses.size() > 0) {
				String strGeoData = "";

				if(addresses.get(0).getLocality() != null) {
					strGeoData = addresses.get(0).getLocality();
				}

				if(strGeoData != null) {
					jsonArr.put(strGeoData);
				} else {
					jsonArr.put("");
				}
				
				strGeoData = "";
				if(addresses.get(0).getSubLocality() != null) {
					strGeoData = addresses.get(0).getSubLocality();
				}
				
				if(strGeoData != null) {
					jsonArr.put(strGeoData);
				} else {
					jsonArr.put("");
				}				
				
				strGeoData = "";
				if(addresses.get(0).getThoroughfare() != null) {
					strGeoData = addresses.get(0).getThoroughfare();
				}

				if(strGeoData != null) {
					jsonArr.put(strGeoData);
				} else {
					jsonArr.put("");
				}
				
			} 
    	} catch(Exception e) {
			e.printStackTrace();
		}
		
		return jsonArr;
	}
	
}
