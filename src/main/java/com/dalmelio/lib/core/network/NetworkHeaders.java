/*
 * Static helpers that set request headers for two header styles and parse a fixed-layout binary
 * response; they keep no state between calls. setNddsHeaders builds its User-Agent with
 * buildLoginQuery from the phone number and screen size, and picks a server ID from the server
 * purpose. setTmapHeaders sends the phone number as is over HTTPS, but encrypts it with the
 * NetworkManager seed over plain HTTP. parseResponseData splits a 240-byte EUC-KR text header off
 * the response and keeps the bytes after it as binary data only when the error code is "000000".
 */
package com.dalmelio.lib.core.network;

import android.content.Context;
import android.util.Base64;

import com.dalmelio.lib.common.util.StringConverter;
import com.dalmelio.lib.common.util.SystemInfo;
import com.dalmelio.lib.core.network.ndds.NddsResponseData;
import com.dalmelio.lib.core.network.ndds.NddsTigHeaderInfo;
import com.dalmelio.lib.core.network.ndds.NetworkSeed;
import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.NddsRequestTmapHeader;
import com.dalmelio.lib.core.network.ndds.dto.NddsResponseCommonHeader;
import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import javax.net.ssl.HttpsURLConnection;

final class NetworkHeaders {

	/**
	 * Returns "" for a null or blank mobile. Otherwise the mobile must have at least three
	 * characters, or substring throws StringIndexOutOfBoundsException. The first three characters
	 * pick a code, and everything after them becomes the suffix.
	 */
	private static String buildLoginQuery(String mobile, int screenWidth, int screenHeight) {
		String prefix;
		String suffix;
		String carrier;

		prefix = null;
		suffix = null;
		carrier = "";

		if ((mobile == null) || (mobile.trim().length() <= 0)) {
			return carrier;
		}

		prefix = mobile.substring(0, 3);
		suffix = mobile.substring(3, mobile.length());
		// A seven-digit suffix is padded to eight digits, e.g. "0101234567" gives prefix "010" and
		// suffix "1234567", which becomes "01234567".
		if (suffix.length() == 7) {
			suffix = "0" + suffix;
		}

		// An unmatched prefix leaves carrier as "", so the result starts directly with the fixed
		// text.
		if (prefix.equals("010")) {
			carrier = "010";
		} else if (prefix.equals("011")) {
			carrier = "SKT";
		} else if (prefix.equals("016")) {
			carrier = "KTF";
		} else if (prefix.equals("017")) {
			carrier = "STI";
		} else if (prefix.equals("018")) {
			carrier = "HSP";
		} else if (prefix.equals("019")) {
			carrier = "LGT";
		} else if (prefix.equals("IRM")) {
			carrier = "IXX";
		} else if (prefix.equals("989")) {
			carrier = "989";
		} else if (prefix.equals("012")) {
			carrier = "012";
		}

		String appWidth;
		String appHeight;

		// smaller side first, larger side second
		if (screenWidth < screenHeight) {
			// The % 1000 keeps at most three digits so %03d always yields exactly three, e.g.
			// width 1080 and height 2340 give "080" and "340".
			appWidth = String.valueOf(screenWidth % 1000);
			appHeight = String.valueOf(screenHeight % 1000);
		} else {
			appWidth = String.valueOf(screenHeight % 1000);
			appHeight = String.valueOf(screenWidth % 1000);
		}

		carrier += "63SS005030" + String.format("%03d", Integer.parseInt(appWidth)) + String.format("%03d", Integer.parseInt(appHeight)) + "221116" + suffix
				+ ";0;0;0;0;0&&&login&";

		return carrier;
	}

	/**
	 * Sets nothing when either argument is null, so no header is half written.
	 */
	static void setNddsHeaders(HttpURLConnection connection, NddsTigHeaderInfo headers) {
		if (connection == null) {
			return;
		}
		if (headers == null) {
			return;
		}

		String ua;
		String serviceid;
		String type;

		ua = null;
		serviceid = null;
		type = null;

		if (headers != null) {
			ua = buildLoginQuery(headers.phoneMin, headers.phoneWidth, headers.phoneHeight);
			serviceid = String.format("SERVICEID=%s", headers.serviceId);

			// Any purpose other than the three listed falls back to the RELEASE server ID.
			if (headers.serverType == NetworkConstant.ServerPurpose.RELEASE) {
				type = "NDDS00";
			} else if (headers.serverType == NetworkConstant.ServerPurpose.PRERELEASE) {
				type = "NDDS01";
			} else if (headers.serverType == NetworkConstant.ServerPurpose.DEVELOPMENT) {
				type = "NDDS02";
			} else {
				type = "NDDS00";
			}
		}

		connection.setRequestProperty("User-Agent", ua);
		connection.setRequestProperty("TRS_Version", "3.2");
		connection.setRequestProperty("VM-Version", "2.0");
		connection.setRequestProperty("TRS_ServerID", type);
		connection.setRequestProperty("Current-Location", "0;;0;0;0;0;0;0;");
		connection.setRequestProperty("Message1", serviceid);
		connection.setRequestProperty("TIG_QoS_Info", headers.soqInfo);
	}

	/**
	 * Splits on ';' and then on '=', using only the first two '=' tokens, so "A=B=C" stores "B".
	 * Keys and values are trimmed and blank ones skipped, a later duplicate key overwrites an
	 * earlier one, and null comes back when SERVICEID is absent. Example: " SERVICEID = X1 ;Y=2"
	 * yields "X1".
	 */
	static String getServiceId(String aData) {
		if (aData == null) {
			return null;
		}

		StringTokenizer fields = new StringTokenizer(aData, ";");
		HashMap map = new HashMap();
		while (fields.hasMoreTokens()) {
			String field = fields.nextToken();

			if (isBlank(field)) {
				continue;
			}

			StringTokenizer parts = new StringTokenizer(field, "=");

			if (parts.hasMoreTokens()) {
				String key = parts.nextToken();

				if (parts.hasMoreTokens()) {
					String value = parts.nextToken();

					if (!isBlank(key) && !isBlank(value)) {
						map.put(key.trim(), value.trim());
					}
				}
			}
		}

		return (String) map.get("SERVICEID");
	}

	/**
	 * Returns 0 for null, empty or non-numeric text, because Integer.parseInt throws
	 * NumberFormatException for all of these.
	 */
	static int parseIntSafe(String aData) {
		try {
			return Integer.parseInt(aData);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * Skips the first four characters before Base64 decoding. Null, text shorter than four
	 * characters, or invalid Base64 all yield "".
	 */
	static String decodeBase64Text(String text) {
		try {
			return StringConverter.getStringTrim(Base64.decode(text.substring(4), Base64.DEFAULT));
		} catch (Exception e) {
			return "";
		}
	}

	static void setTmapHeaders(Context context, HttpURLConnection connection, NddsRequestTmapHeader header) {
		if (connection == null) {
			return;
		}
		if (header == null) {
			return;
		}

		// Over HTTPS the plain phone number is sent. Over HTTP it is encrypted with the seed,
		// keyed by the fourteenth byte of reqTime turned from an ASCII digit into 0–9, so reqTime
		// must be at least fourteen bytes long.
		if (connection instanceof HttpsURLConnection) {
			connection.setRequestProperty("Requester", "CLIENT_SSL");
			connection.setRequestProperty("Client_ReqTime", header.reqTime);
			connection.setRequestProperty("Client_MDN", header.decryptedPhoneNumber);
		} else {
			String mdn;
			// Only this branch needs a non-null context. Without seed data, Client_MDN is sent
			// empty.
			NetworkSeed seed = NetworkManager.getInstance(context.getApplicationContext()).getSeedData();
			if (seed != null) {
				byte[] encrypted = seed.encryptPassword(StringConverter.getByte(header.decryptedPhoneNumber),
						(byte) (StringConverter.getByte(header.reqTime)[13] - '0'));
				mdn = Base64.encodeToString(encrypted, Base64.NO_WRAP);
			} else {
				mdn = "";
			}
			connection.setRequestProperty("Requester", "CLIENT");
			connection.setRequestProperty("Client_ReqTime", header.reqTime);
			connection.setRequestProperty("Client_MDN", mdn);
		}
	}

	/**
	 * True for null, empty or whitespace-only text, and false as soon as any character is not
	 * whitespace.
	 */
	static boolean isBlank(String s) {
		if (s != null) {
			if (s.trim().length() != 0) {
				String tmp = s.trim();
				for (int i = 0; i < tmp.length(); ++i) {
					if (!Character.isWhitespace(tmp.charAt(i))) {
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Returns null unless the request carries an NddsRequestTmapHeader. The copy gets a fresh
	 * reqTime instead of the source's, and any field not copied below keeps its default.
	 */
	static NddsRequestTmapHeader copyTmapHeader(Context context, NddsRequestDto aData) {
		if (aData == null) {
			return null;
		}

		if ((aData.getHeader() == null) || !(aData.getHeader() instanceof NddsRequestTmapHeader)) {
			return null;
		}

		NddsRequestTmapHeader source = (NddsRequestTmapHeader) aData.getHeader();
		NddsRequestTmapHeader target = new NddsRequestTmapHeader();
		target.reqTime = SystemInfo.getDateTime();
		target.id = source.id;
		target.svcType = source.svcType;
		target.osType = source.osType;
		target.osVersion = source.osVersion;
		target.modelNo = source.modelNo;
		target.appVersion = source.appVersion;
		target.buildNo = source.buildNo;
		target.resolution = source.resolution;
		target.loginType = source.loginType;
		target.loginInfo = source.loginInfo;
		target.decryptedId = source.decryptedId;
		target.decryptedLoginInfo = source.decryptedLoginInfo;
		target.decryptedPhoneNumber = source.decryptedPhoneNumber;
		target.screenWidth = source.screenWidth;
		target.screenHeight = source.screenHeight;

		return target;
	}

	/**
	 * Returns false on null input, on a response shorter than the 240-byte header, or when EUC-KR
	 * is unsupported. It returns true even when the header holds an error code.
	 */
	static boolean parseResponseData(NddsResponseData aData, NddsResponseDto aDto) {
		if ((aData == null) || (aDto == null)) {
			return false;
		}

		byte[] data = aData.getResponseData();

		if (data == null) {
			return false;
		}

		// The header is 6+100+10+100+24 = 240 bytes, so a 300-byte response leaves 60 bytes of
		// binary data.
		int binaryLength = data.length - (6 + 100 + 10 + 100 + 24);
		if (binaryLength < 0) {
			return false;
		}

		ByteBuffer buffer = ByteBuffer.wrap(data);

		NddsResponseCommonHeader header = new NddsResponseCommonHeader();
		byte[] tmpData;
		try {
			tmpData = new byte[6];
			buffer.get(tmpData);
			header.errorCode = new String(tmpData, "EUC-KR").trim();
			tmpData = new byte[100];
			buffer.get(tmpData);
			header.errorMessage = new String(tmpData, "EUC-KR").trim();
			tmpData = new byte[10];
			buffer.get(tmpData);
			header.errorDetailCode = new String(tmpData, "EUC-KR").trim();
			tmpData = new byte[100];
			buffer.get(tmpData);
			header.errorDetailMessage = new String(tmpData, "EUC-KR").trim();
			tmpData = new byte[24];
			buffer.get(tmpData);
			header.sessionId = new String(tmpData, "EUC-KR").trim();
			// The header is set on the DTO before the error code is checked, so callers can read
			// error details on failure.
			aDto.setHeader(header);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return false;
		}

		if (binaryLength > 0) {
			// The payload is stored only on the success code, matched case-insensitively. On any
			// other code, binaryData stays unset.
			if (header.errorCode.equalsIgnoreCase("000000")) {
				byte[] binary = new byte[binaryLength];
				buffer.get(binary, 0, binaryLength);
				aDto.setBinaryData(binary);
			}
		}

		return true;
	}
}
