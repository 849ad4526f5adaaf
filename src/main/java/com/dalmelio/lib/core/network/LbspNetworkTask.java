/*
 * Sends one LBSP request as a JSON POST on an AsyncTask worker thread and parses the reply into
 * the response class the request names. executeRequest runs a retry loop. Each attempt calls
 * openConnection, which leaves its connection in the shared connection field, and then
 * readResponse, which reads through that field, so the two must run in that order. Every outcome
 * is recorded through reportError. The inherited deliverResult or deliverCancel later turns
 * resultCode and the returned DTO into callback calls, and then drops any connection still held.
 */
package com.dalmelio.lib.core.network;

import android.content.Context;

import com.dalmelio.lib.common.util.JsonUtil;
import com.dalmelio.lib.core.network.dto.RequestDto;
import com.dalmelio.lib.core.network.dto.ResponseDto;
import com.dalmelio.lib.core.network.lbsp.dto.LbspRequestDto;
import com.dalmelio.lib.core.network.lbsp.dto.LbspResponseCommonHeader;
import com.dalmelio.lib.core.network.lbsp.dto.LbspResponseDto;
import com.dalmelio.lib.core.network.lbsp.dto.response.AuthResponseDto;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * Lbsp 규격에 따른 네트워크 통신 처리를 담당하는 클래스입니다.
 *
 */
final class LbspNetworkTask extends NetworkTask {
	
	private static final String TAG = "LbspURLConnectionTask";
	
	/**
	 * Picks the default host in openConnection: only PRERELEASE and DEVELOPMENT select the second
	 * address.
	 */
	private int serverType;
	
	@Override
	protected Object doInBackground(Object[] params) {
		return executeRequest((RequestDto[]) params);
	}
	
	@Override
	protected void onCancelled(Object result) {
		deliverCancel((ResponseDto) result);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		deliverResult((ResponseDto) result);
	}

	LbspNetworkTask(Context context, int requestType, NetworkCallback callback, int serverType) {
		super(context, requestType, callback);
		this.serverType = serverType;
	}
	
	/**
	 * Only the first argument is used, and only when it is an LbspRequestDto; anything else
	 * returns null without reporting, so the later failure callback carries whatever resultCode is
	 * already set.
	 */
	protected ResponseDto executeRequest(RequestDto... params) {
		log(TAG, "Network task start 1");
		
		android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
		
		LbspRequestDto dto = null;
		if (params != null && params.length >= 1) {
			if (params[0] instanceof LbspRequestDto) {
				dto = (LbspRequestDto) params[0];
			}
		}
		
		if (dto == null) {
			return null;
		}
		
		log(TAG, "Network task start 2");
		
		setStartTime(System.currentTimeMillis());
		
		LbspResponseDto responseDto = null;
		
		// Up to three attempts, with the connect timeout doubling after each failure: 5000, then
		// 10000, then 20000 ms.
		int retryCount = 3;
		int connectionTimeoutTime = 5000;
		
		while (retryCount > 0) {
			try {
				// A null from openConnection (serialization or host lookup failed) makes
				// readResponse return null too, so the attempt counts as failed and is retried.
				connection = openConnection(dto, connectionTimeoutTime);
				
				responseDto = readResponse(dto);
				
			} catch (SocketTimeoutException e) {
				e.printStackTrace();
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (ProtocolException e) {
				e.printStackTrace();
			} catch (UnknownHostException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// Each attempt releases its own connection, so the field is null again before the
				// next openConnection.
				if (connection != null) {
					connection.disconnect();
					connection = null;
				}
			}
			
			if(isCancelled()) {
				reportError(NetworkError.ERROR_USER_CANCEL, null);
				
				responseDto = null;
				
				break;
			}
			
			// Any non-null DTO ends the loop, even one whose header carried a nonzero response
			// code, so server rejections are not retried.
			if (responseDto == null) {
				retryCount -= 1;
				connectionTimeoutTime *= 2;
			} else {
				break;
			}
		}
		
		// Running out of attempts replaces whatever error the last attempt recorded with
		// ERROR_NETWORK_TIMEOUT.
		if (responseDto == null) {
			reportError(NetworkError.ERROR_NETWORK_TIMEOUT, null);
		} else {
			// A successful attempt resets resultCode to ERROR_NONE in readResponse, so an error
			// from an earlier attempt does not block onPreComplete, which runs here on the worker
			// thread before onComplete.
			if (resultCode == NetworkError.ERROR_NONE) {
				NetworkCallback callback = getCallback();
				if (callback != null) {
					callback.onPreComplete(getTaskId(), responseDto, resultFlag);
				}
			}
		}
		
		return responseDto;
	}
	
	@Override
	protected void onCancelling() {
		// Runs on whichever thread calls cancelTask, just before AsyncTask.cancel.
		log(TAG, "!!!! cancel task !!!!");  
	}
	
	@Override
	protected void deliverResult(ResponseDto result) {
		// The base class notifies listener and callback first; only then is a leftover connection
		// released.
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
	
	/**
	 * Lbsp URL 을 Open 하여 HttpURLConnection 을 리턴합니다.
	 * 
	 * @param requestDto 요청 DTO
	 * @param timeout 타임아웃 타임
	 * @return {@link HttpURLConnection} 클래스 또는 요청 생성이나 주소 확인에 실패한 경우 {@code null}
	 * @throws IOException
	 */
	private HttpURLConnection openConnection(LbspRequestDto requestDto, int timeout) throws IOException {
		// Serialization failure returns null rather than throwing, which executeRequest treats as
		// a failed attempt.
		String message = JsonUtil.getJsonString(requestDto);
		if (message == null) {
			return null;
		}
		
		byte[] outputBuffer = message.getBytes();
		
		String url = null;
		
		if (isHttps()) {
			url = "https://";
		} else {
			url = "http://";
		}
		
		String domain = "203.0.113.10";
		
		if (serverType != NetworkConstant.ServerPurpose.RELEASE && (serverType == NetworkConstant.ServerPurpose.PRERELEASE || serverType == NetworkConstant.ServerPurpose.DEVELOPMENT)) {
			domain = "203.0.113.20";
		}
		
		// Server address (host:port); the system property dalmelio.lbsp.address replaces it.
		String hostPort = System.getProperty("dalmelio.lbsp.address", domain + ":28081");
		// The property value must contain a colon: lastIndexOf otherwise returns -1 and substring
		// throws. For example, "myhost:28081" gives "myhost".
		domain = hostPort.substring(0, hostPort.lastIndexOf(':'));
		
		InetAddress address = null;
		try {
			// This lookup only checks that the host resolves; the URL built below still uses the
			// host name.
			address = InetAddress.getByName(domain);
		} catch (UnknownHostException e) {
			// an unresolvable host leaves the address null
		}
		
		if (address == null) {
			return null;
		}
		
		// The service name is appended directly after "/gw", so it must bring its own leading
		// slash.
		url += hostPort + "/gw" + requestDto.getServiceName();
		
		log(TAG, "Request url : " + url);
		
		URL targetUrl = new URL(url);
		
		HttpURLConnection conn = null;
		
		if (!isHttps()) {
			conn = (HttpURLConnection) targetUrl.openConnection();
		} else {
			conn = (HttpsURLConnection) targetUrl.openConnection();
		}
		
		// setting timeout
		conn.setConnectTimeout(timeout);
		conn.setReadTimeout(6000);
		conn.setRequestMethod("POST");
		
		// adding header
		conn.setRequestProperty("User-Agent", "MNSERVICE");
		conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
		conn.setRequestProperty("Accept", "application/json");
		conn.setRequestProperty("Connection", "close");
		conn.setRequestProperty("Content-Length", String.valueOf(outputBuffer.length));
		
		conn.setDoOutput(true);
		conn.setDoInput(true);
		
		// Fixed-length streaming requires exactly outputBuffer.length bytes to be written, which
		// the write below does.
		conn.setFixedLengthStreamingMode(outputBuffer.length);
		
		if (isDebugEnabled()) {
			Map<String, List<String>> header = conn.getRequestProperties();
			
			if (header != null) {
				for (String key : header.keySet()) {
					log(TAG, key + " : " + conn.getRequestProperty(key));
				}
			}
		}
		
		log(TAG, message);
		
		try {
			// Writing the body sends the request. On failure this method disconnects, because the
			// caller never receives the connection, then rethrows so the attempt fails.
			OutputStream os = new BufferedOutputStream(conn.getOutputStream());
			os.write(outputBuffer);
			os.flush();
		} catch (IOException e) {
			conn.disconnect();
			throw e;
		}
		
		return conn;
	}
	
	/**
	 * HttpURLConnection 으로부터 데이타를 읽어드려서 Json 을 Dto 객체로 파싱한다.
	 * 
	 * @param requestDto 요청 DTO
	 * @return 응답 DTO 객체 또는 작업을 취소하거나 실패한 경우 {@code null}
	 * @throws IOException
	 */
	private LbspResponseDto readResponse(LbspRequestDto requestDto) throws IOException {
		LbspResponseDto responseDto = null;
		
		if (connection == null) {
			return null;
		}
		
		if(isCancelled()) {
			reportError(NetworkError.ERROR_USER_CANCEL, null);
			
			return null;
		}
		
		log(TAG, "process to get body content");
		
		// A status other than 200 is reported as ERROR_SERVER and the body is not read.
		int code = connection.getResponseCode();
		
		log(TAG, "http response code : " + code);
		
		if (code != HttpURLConnection.HTTP_OK) {
			reportError(NetworkError.ERROR_SERVER, null);
			
			return null;
		}
		
		if (isDebugEnabled()) {
			Map<String, List<String>> header = connection.getHeaderFields();
			
			if (header != null) {
				for (String key : header.keySet()) {
					log(TAG, key + " : " + connection.getHeaderField(key));
				}
			}
		}
		
		boolean useChunk = false;
		byte[] body = null;
		
		// A missing or unparsable Content-Length yields the default 0, treated like an explicit
		// zero.
		int contentLength = connection.getHeaderFieldInt("Content-Length", 0);
		
		log(TAG, "content-length : " + contentLength);
		
		if (contentLength == 0) {
			String transferEncoding = connection.getHeaderField("Transfer-Encoding");
			
			// without a length the body must be chunked
			if (transferEncoding == null || !transferEncoding.equalsIgnoreCase("chunked")) {
				reportError(NetworkError.ERROR_NETWORK_RECEIVE, null);
				
				return null;
			}
			
			useChunk = true;
		}
		
		// A chunked body has no known size, so progress is published only as 0 here and 100 after
		// the read.
		if (useChunk) {
			if (contentLength <= 0) {
				lastProgress = 0;
				
				publishProgress(new Integer[]{lastProgress});
			}
		}
		
		InputStream is = new BufferedInputStream(connection.getInputStream());
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		
		try {
			byte[] buffer = new byte[4096];
			int bytesRead = -1;
			int receivedSize = 0;
			
			while ((bytesRead = is.read(buffer)) != -1) {
				// Cancellation is checked after every read; returning here still closes both
				// streams through the finally block.
				if(isCancelled()) {
					reportError(NetworkError.ERROR_USER_CANCEL, null);
					
					return null;
				}
				
				os.write(buffer, 0, bytesRead);
				
				receivedSize += bytesRead;
				
				// Publishes only on advances of at least 5 points. For example, with
				// Content-Length 10000, 600 bytes give 600*100/10000 = 6, which is published; the
				// next publish comes at 11 or more.
				if (!useChunk && contentLength > 0) {
					int progress = receivedSize * 100 / contentLength;
					
					if (progress - lastProgress >= 5) {
						lastProgress = progress;
						
						publishProgress(new Integer[]{lastProgress});
					}
				}
			}
			
			body = os.toByteArray();
			
		} finally {
			is.close();
			os.close();
		}
		
		if (useChunk) {
			if (contentLength <= 0) {
				lastProgress = 100;
				
				publishProgress(new Integer[]{lastProgress});
			}
		}
		
		if (isDebugEnabled()) {
			Map<String, List<String>> header = connection.getHeaderFields();
			
			if (header != null) {
				for (String key : header.keySet()) {
					log(TAG, key + " : " + header.get(key));
				}
			}
		}
		
		try {
			if (requestDto == null) {
				log(TAG, "error request null in response");
				
				reportError(NetworkError.ERROR_UNKNOWN, null);
				return null;
			}
			
			if (body == null) {
				log(TAG, "error response null in response");
				
				reportError(NetworkError.ERROR_NETWORK_RECEIVE, null);
				return null;
			}
			
			String message = new String(body);
			
			log(TAG, message);
			
			// The cast assumes the request's response class is an LbspResponseDto; a
			// ClassCastException ends up in the catch below as ERROR_UNKNOWN.
			responseDto = (LbspResponseDto) JsonUtil.getJsonObject(message, requestDto.getResponseDtoClass());
			
			if (responseDto == null) {
				log(TAG, "error parse dto");
				
				reportError(NetworkError.ERROR_NETWORK_RECEIVE, null);
				return null;
			}
			
			LbspResponseCommonHeader commonHeader = (LbspResponseCommonHeader) responseDto.getHeader();
			
			// A missing header is reported as ERROR_SERVER, yet the DTO is still returned and ends
			// the retry loop.
			if (commonHeader == null) {
				reportError(NetworkError.ERROR_SERVER, responseDto);
				
			} else {
				// Code 0 is success. Any other code goes with the DTO to reportError, which copies
				// the header's code and messages into the error fields.
				if (commonHeader.getResponseCode() == 0) {
					
					log(TAG, "Packet class Name : " + responseDto.getClass().getSimpleName());
					
					if(responseDto instanceof AuthResponseDto) {
						
						NetworkTaskListener listener = getListener();
						
						if(listener != null) {
							
							listener.onLbspSessionId(getTaskId(), commonHeader.getSessionId());
						}
					}
					
					// Resets resultCode, clearing any error left by an earlier attempt.
					reportError(NetworkError.ERROR_NONE, responseDto);
					
					resultFlag = 1;
					
				} else {
					reportError(NetworkError.ERROR_SERVER, responseDto);
				}
			}
			
		} catch (Exception e) {
			// Failures while parsing or reading the header become ERROR_UNKNOWN with no DTO, so
			// the attempt is retried.
			e.printStackTrace();
			
			reportError(NetworkError.ERROR_UNKNOWN, null);
			return null;
		}
		
		return responseDto;
	}
}
