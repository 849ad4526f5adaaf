/*
 * Sends a TopRequestDto to an HTTP(S) service as JSON and parses the reply into the response class
 * that the request names. POST requests carry the JSON as the body, while GET requests turn its
 * top-level fields into query parameters. doInBackground makes up to three attempts, each calling
 * openConnection and then readResponse through the shared connection field, and checks for
 * cancellation before the read, during it and after each attempt. deliverResult and deliverCancel
 * disconnect any connection still held.
 */
package com.dalmelio.lib.core.network;

import android.content.Context;
import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalmelio.lib.common.util.JsonUtil;
import com.dalmelio.lib.core.network.dto.ResponseDto;
import com.dalmelio.lib.core.network.top.dto.TopRequestDto;
import com.dalmelio.lib.core.network.top.dto.TopResponseDto;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.net.ssl.HttpsURLConnection;

public final class TopNetworkTask extends NetworkTask {

	/**
	 * Fixed at 3 here, so buildRequestUrl takes case 3.
	 */
	private int serverType = 3;

	@Override
	protected ResponseDto doInBackground(Object... requests) {
		log("TopNetworkTask", "Network task start 1");

		android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
		// A missing or wrong argument returns null without reporting an error.
		if ((requests == null) || (requests.length < 1) || !(requests[0] instanceof TopRequestDto)) {
			return null;
		}

		TopRequestDto requestData = (TopRequestDto) requests[0];
		if (requestData == null) {
			return null;
		}

		log("TopNetworkTask", "Network task start 2");

		TopResponseDto responseData = null;
		int tryCount = 3;
		int connectTimeOut = 5 * 1000;

		// Connect timeouts grow 5000, 10000, 20000 ms over the three attempts.
		retryLoop: while (tryCount > 0) {
			try {
				// Stored in the shared field because readResponse reads it from there. If
				// openConnection returns null for a bad method, readResponse returns null and the
				// attempt is used up.
				connection = openConnection(requestData, connectTimeOut);
				responseData = readResponse(requestData);
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// Disconnecting after every attempt means the deliver methods usually find
				// connection already null.
				if (connection != null) {
					connection.disconnect();
					connection = null;
				}
			}

			/*
			 * CANCEL 체크 지점. IO 종료 후 결과 처리 로직 진입 전에 CANCEL 체크되도록 설정
			 */
			if (isCancelled()) {
				reportError(NetworkError.ERROR_USER_CANCEL, null);
				responseData = null;
				break retryLoop;
			}

			if (responseData != null) {
				resultCode = 200;
				break retryLoop;
			}

			tryCount--;
			connectTimeOut *= 2;
		}

		// Reached with null after a cancel or after all attempts fail, so ERROR_NETWORK_TIMEOUT is
		// reported in addition to any error already reported.
		if (responseData == null) {
			reportError(NetworkError.ERROR_NETWORK_TIMEOUT, null);
		} else if (resultCode == NetworkError.ERROR_NONE) {
			NetworkCallback callback = getCallback();
			if (callback != null)
				callback.onPreComplete(getTaskId(), responseData, resultFlag);
		}

		return responseData;
	}

	@Override
	protected void onCancelling() {
		log("TopNetworkTask", "!!!! cancel task !!!!");
	}

	@Override
	protected void deliverResult(ResponseDto result) {
		super.deliverResult(result);
		if (connection != null) {
			connection.disconnect();
			connection = null;
		}
	}

	@Override
	protected void deliverCancel(ResponseDto result) {
		super.deliverCancel(result);
		if (connection != null) {
			connection.disconnect();
			connection = null;
		}
	}

	TopNetworkTask(Context context, int requestType, NetworkCallback aCallback) {
		super(context, requestType, aCallback);
	}

	/**
	 * The whole DTO is serialized even for GET, and fixed-length streaming is set to its size for
	 * both methods, but only POST writes the body. Read timeout is fixed at 6000 ms.
	 */
	private HttpURLConnection openConnection(TopRequestDto dto, int connectTimeOut) throws IOException {
		if (!isValidMethod(dto.getRequestMethod())) {
			log("TopNetworkTask", "Request Method Error");
			return null;
		}

		String jsonText = JsonUtil.getJsonString(dto);
		// getBytes() uses the platform default charset, and that byte count is the declared
		// length.
		byte[] binary = jsonText.getBytes();

		String urlString = buildRequestUrl(dto);
		URL url = null;
		url = new URL(urlString);
		log("TopNetworkTask", "Request url : " + urlString);

		HttpURLConnection connection = null;
		if (isHttps()) {
			connection = (HttpsURLConnection) url.openConnection();
		} else {
			connection = (HttpURLConnection) url.openConnection();
		}
		connection.setRequestMethod(dto.getRequestMethod());

		connection.setRequestProperty("appKey", "YOUR_APP_KEY");
		connection.setRequestProperty("Accept", "application/json");

		connection.setConnectTimeout(connectTimeOut);
		connection.setReadTimeout((6 * 1000));

		connection.setFixedLengthStreamingMode(binary.length);

		if (dto.getRequestMethod().equals("POST")) {
			connection.setDoOutput(true);
		}

		if (isDebugEnabled()) {
			Map<String, List<String>> headers = connection.getRequestProperties();

			if (headers != null) {
				for (String key : headers.keySet()) {
					log("TopNetworkTask", "" + key + " : " + connection.getRequestProperty(key));
				}
			}
		}

		log("TopNetworkTask", jsonText);

		if (dto.getRequestMethod().equals("POST")) {
			try {
				OutputStream output = new BufferedOutputStream(connection.getOutputStream());
				output.write(binary);
				output.flush();
			} catch (IOException e) {
				// A failed write disconnects before rethrowing, so doInBackground's catch logs it
				// and the loop retries.
				connection.disconnect();
				throw e;
			}
		}

		return connection;
	}

	private boolean isValidMethod(String valueString) {
		return ((valueString.equals("GET") || valueString.equals("POST")));
	}

	private String buildRequestUrl(TopRequestDto requestData) {
		Uri.Builder builder = new Uri.Builder();
		builder.scheme(isHttps() ? "https" : "http");

		switch (serverType) {
		case 1:
			builder.authority("203.0.113.10");
			break;

		case 2:
			builder.authority("203.0.113.10");
			break;

		case 3:
			builder.authority("api.example");
			break;

		default:
			builder.authority("api.example");
			break;
		}

		// The system property dalmelio.top.address (host:port) replaces the host chosen above.
		builder.encodedAuthority(System.getProperty("dalmelio.top.address", builder.build().getEncodedAuthority()));

		builder.path(requestData.getServiceName());

		// Only top-level fields become query parameters, and getAsString throws on a nested object
		// value.
		if (requestData.getRequestMethod().equals("GET")) {
			String jsonText = JsonUtil.getJsonString(requestData);
			JsonParser parser = new JsonParser();
			JsonObject element = parser.parse(jsonText).getAsJsonObject();

			for (Entry<String, JsonElement> entry : element.entrySet()) {
				builder.appendQueryParameter(entry.getKey(), entry.getValue().getAsString());
			}
		}

		return builder.build().toString();
	}

	private TopResponseDto readResponse(TopRequestDto requestDto) throws IOException {
		if (connection == null) {
			return null;
		}

		/*
		 * CANCEL 체크 지점. IO 전에 CANCEL 체크되도록 설정
		 */
		if (isCancelled()) {
			reportError(NetworkError.ERROR_USER_CANCEL, null);
			return null;
		}

		log("TopNetworkTask", "process to get body content");

		int nConnResCode = connection.getResponseCode();

		log("TopNetworkTask", "http response code : " + nConnResCode);

		// Any status other than 200 reports ERROR_SERVER and returns null, which makes
		// doInBackground retry.
		if (nConnResCode != HttpsURLConnection.HTTP_OK) {
			reportError(NetworkError.ERROR_SERVER, null);
			return null;
		}

		if (isDebugEnabled()) {
			Map<String, List<String>> headers = connection.getHeaderFields();

			if (headers != null) {
				for (String key : headers.keySet()) {
					log("TopNetworkTask", "" + key + " : " + connection.getHeaderField(key));
				}
			}
		}

		byte[] responseData = null;

		InputStream is = null;

		int read = -1;
		ByteArrayOutputStream baos = null;

		is = new BufferedInputStream(connection.getInputStream());

		baos = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024 * 4];

		try {
			// Cancellation is checked after every chunk of up to 4 KB, and the finally block still
			// closes both streams when it returns early.
			while ((read = is.read(buffer)) != -1) {
				/*
				 * CANCEL 체크 지점. network 수신 중 CANCEL 체크되도록 설정
				 */
				if (isCancelled()) {
					reportError(NetworkError.ERROR_USER_CANCEL, null);
					return null;
				}

				baos.write(buffer, 0, read);
			}

			responseData = baos.toByteArray();
		} finally {
			is.close();
			baos.close();
		}

		// Display received header values
		if (isDebugEnabled()) {
			Map<String, List<String>> headers = connection.getHeaderFields();

			if (headers != null) {
				for (String key : headers.keySet()) {
					log("TopNetworkTask", "" + key + " : " + headers.get(key));
				}
			}
		}

		// The request is checked only after the body is read, so the network round trip still
		// happens.
		if (requestDto == null) {
			log("TopNetworkTask", "error request null in response");

			reportError(NetworkError.ERROR_UNKNOWN, null);

			return null;
		}

		if (responseData == null) {
			log("TopNetworkTask", "error response null in response");

			reportError(NetworkError.ERROR_NETWORK_RECEIVE, null);

			return null;
		}

		// Decoded with the platform default charset.
		String jsonText = new String(responseData);

		log("TopNetworkTask", jsonText);

		// A body that cannot be parsed into the request's response class is reported as
		// ERROR_NETWORK_RECEIVE.
		TopResponseDto responseDto = (TopResponseDto) JsonUtil.getJsonObject(jsonText, requestDto.getResponseDtoClass());

		if (responseDto == null) {
			log("TopNetworkTask", "error parse dto");

			reportError(NetworkError.ERROR_NETWORK_RECEIVE, null);

			return null;
		}

		return responseDto;
	}

}
