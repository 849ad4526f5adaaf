/*
 * Runs one NDDS request per task: execute checks connectivity, then sendRequest posts the request
 * as JSON and readResponse reads the HTTP reply, with up to three attempts and a connect timeout
 * that doubles each time. parseResponse turns the raw bytes into the DTO class named by the
 * request, from JSON or through NetworkHeaders for binary replies. On the TIG path of the
 * NddsChannelType.TMAP channel, a successful reply is followed by a CloseRequestDto sent through
 * the same two methods. Both loops share the inherited connection field, so each attempt opens it
 * with sendRequest, reads it with readResponse and disconnects it afterwards. Success and failure
 * alike go through reportError, which also fills the QoS record that saveQosData persists.
 */
package com.dalmelio.lib.core.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.dalmelio.lib.common.util.JsonUtil;
import com.dalmelio.lib.core.network.dto.RequestDto;
import com.dalmelio.lib.core.network.dto.ResponseDto;
import com.dalmelio.lib.core.network.ndds.NddsDataType.DestSearchFlag;
import com.dalmelio.lib.core.network.ndds.NddsResponseData;
import com.dalmelio.lib.core.network.ndds.NddsTigHeaderInfo;
import com.dalmelio.lib.core.network.ndds.TigQosInfo;
import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.NddsRequestTmapHeader;
import com.dalmelio.lib.core.network.ndds.dto.NddsResponseCommonHeader;
import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.TvasRefsInfo;
import com.dalmelio.lib.core.network.ndds.dto.request.CloseRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.request.FindAgreementRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.request.FindAroundPoiRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.request.FindBisRouteInfoRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.request.FindPathFindForTOPCityRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.request.FindPathFindForTOPInCityRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.request.FindPoiDetailInfoRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.request.FindPoiJoinInfoRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.request.FindPoisRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.request.FindPopupNoticesRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.request.FindRecentDestnationRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.request.PlanningRoute42RequestDto;
import com.dalmelio.lib.core.network.ndds.dto.request.PlanningRouteMultiFormatRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.request.PlanningRouteRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.request.PlanningRouteWalkRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.request.TransmitUseHistoryRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindAdvertiseResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindAreaBoundaryResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindBannerResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindMainAdvertiseResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindPopupNoticesResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.response.PlanningRoute42ResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.response.PlanningRouteMultiFormatResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.response.PlanningRouteResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.response.PlanningRouteWalkResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.response.SaveAdvertiseResponseDto;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

/**
 * Package-private. The channel and AP indexes passed in pick the URL, port and headers, and
 * setDirectMode, setServiceId and setTrsBaseUrl only affect sendRequest if called before the task
 * runs.
 */
final class NddsNetworkTask extends NetworkTask {
	
	// NDDS 포트 리스트
	private static final int[] httpPorts = {9000, 9200, 9300};
	/**
	 * Both port tables are indexed by apIndex on the non-TIG path; an index past the end falls
	 * back to 9000 for HTTP or 9443 for HTTPS, so apIndex 1 over HTTP gives 9200 and apIndex 5
	 * gives 9000.
	 */
	private static final int[] httpsPorts = {9443, 9200, 9300};
	
	// NDDS AP_CODE 헤더값 리스트
	private static final String[] apCodes = {"", "FA_AP_TMAPBASIC", "FA_AP_PEDESTRIAN"};
	
	/**
	 * When true, every request skips the TIG path: execute uses the direct connectivity check,
	 * sendRequest builds a host:port URL with plain headers, readResponse scales progress to 0 to
	 * 100 and parseResponse sends no close request.
	 */
	private boolean directMode = false;
	
	/**
	 * QoS category from getDestSearchCode, stored into the record by recordError; it stays 0 when
	 * qosInfo is null.
	 */
	private int destSearchCode = 0;
	
	// TIG header info 값
	private NddsTigHeaderInfo tigHeaderInfo;
	// TIG Inner header 중 Qos Info 값
	private TigQosInfo qosInfo;
	
	// NDDS 채널 인덱스
	private int channelIndex;
	// NDDS 채널 - AP 조합 구분값
	private int apIndex;
	
	// TIG 서비스 아이디
	private String serviceId;
	// Trs Url
	private String trsBaseUrl;
	
	@Override
	protected Object doInBackground(Object[] params) {
		// The parameter array must have RequestDto[] as its runtime type for this cast to succeed.
		return execute((RequestDto[])params);
	}
	@Override
	protected void onCancelled(Object result) {
		// deliverCancel also releases any connection still held.
		deliverCancel((ResponseDto) result);
	}
	@Override
	protected void onPostExecute(Object result) {
		deliverResult((ResponseDto) result);
	}

	NddsNetworkTask(Context context, int requestType, NetworkCallback callback, int channelIndex, int apIndex, NddsTigHeaderInfo tigHeaderInfo, TigQosInfo qosInfo) {
		super(context, requestType, callback);
		// The header and QoS objects are kept by reference, so sendRequest and the QoS helpers
		// change the very objects given here.
		this.channelIndex = channelIndex;
		this.apIndex = apIndex;
		this.tigHeaderInfo = tigHeaderInfo;
		this.qosInfo = qosInfo;
	}
	
	// 백그라운드 작업
	protected NddsResponseDto execute(RequestDto... paramsRequest) {
		
		// Returns null when the request is missing or not an NddsRequestDto, the network check
		// fails, no reply arrives or parsing fails; a parsed DTO is returned only after QoS data
		// has been saved.
		log("NddsNetworkTask", "Network task start 1");
		
		// 기본 우선순위 설정
		android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
		// 결과값
		NddsResponseDto result = null;
		// 요청 시작
		if (paramsRequest != null && paramsRequest.length >= 1 && paramsRequest[0] instanceof NddsRequestDto) {
			
			// Request
			NddsRequestDto request = (NddsRequestDto) paramsRequest[0];
			if (request == null) {
				return result;
			}
			
			log("NddsNetworkTask", "Network task start 2");
			
			// Qos information
			setStartTime(System.currentTimeMillis());						
			// The category is fixed once, before any attempt, so every retry and the final QoS
			// record use the same value.
			updateDestSearchCode(request);
			
			// 통신 가능 체크
			if (request.isDirectRequest() || directMode) {
				// Direct 요청일 경우
				Context c = getContext();
				// Direct requests accept either Wi-Fi, where connecting already counts, or mobile
				// data.
				if (!isWifiConnected(c) && !isMobileDataEnabled(c)) {
					// 네트워크 연결 실패 (WIFI && Mobile data not connected)
					reportError(NetworkError.ERROR_NETWORK, null);
					saveQosData();
					return result;
				}
			}
			else {
				// 일반 요청일 경우
				Context c = getContext();
				// Non-direct requests need mobile data: with it off the request fails even on
				// Wi-Fi. A null context skips this check altogether.
				if (c != null && !isMobileDataEnabled(c)) {
					// Mobile data가 꺼진경우 실패
					reportError(NetworkError.ERROR_MOBILE_NETWORK, null);
					return result;
				}
			}
			
			log("NddsNetworkTask", "Network task start 3");
			
			NddsResponseData responseData = null;
			// Up to three attempts, the connect timeout starting at 5000 ms and doubling after
			// each failed one, so 5000, 10000 and then 20000 ms.
			int retrySec = 5000;
			int remainRetryCount = 3;

			// 전송
			retryLoop : while (remainRetryCount > 0) {

				try {
					// An attempt fails only when responseData stays null: an exception, an
					// unresolved host, a missing or zero Content-Length, or a cancel. A non-200
					// status still returns data carrying that code, so it ends the loop without a
					// retry.
					connection = sendRequest(request, retrySec);
					responseData = readResponse(false, request.isDirectRequest());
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
					// The connection is released after every attempt, failed ones included, so the
					// next sendRequest opens a new one.
					if (connection != null) {
						connection.disconnect();
						connection = null;
					}
				}

				// 종료 확인
				if (isCancelled()) {
					// 사용자 취소
					reportError(NetworkError.ERROR_USER_CANCEL, null);
					// A cancel seen after an attempt discards any data already read and stops
					// retrying; readResponse may already have reported the cancel itself.
					responseData = null;
					break retryLoop;
				} else {
					if (responseData == null) {
						// 재시도
						remainRetryCount--;
						retrySec *= 2;
					} else {
						break retryLoop;
					}
				}
			}

			// 결과 처리
			if (responseData != null) {
				
				// mapResultCode turns the HTTP status into a NetworkError code and only ERROR_NONE
				// goes on to parsing. When no data arrived, a timeout is reported only while
				// resultCode still reads ERROR_NONE, so an error reported inside the loop is not
				// replaced.
				int code = mapResultCode(responseData.getTnappResultCode());
				if (code != NetworkError.ERROR_NONE) {
					
					// 결과 오류
					reportError(code, null);
				} else {
					
					// 요청 결과 처리
					result = parseResponse(request, responseData);
				}
			} else if (resultCode == NetworkError.ERROR_NONE) {
				
				// 응답 데이터 없음
				reportError(NetworkError.ERROR_NETWORK_TIMEOUT, null);
			}
			
			// Qos data save
			saveQosData();
			
			// 결과 전달 전 콜백 호출
			if (result != null && resultCode == NetworkError.ERROR_NONE) {
				// onPreComplete receives the result and the resultFlag set in parseResponse (1 for
				// a single route or other reply, 2 for a multi-route reply) from within execute,
				// before deliverResult hands the result on.
				NetworkCallback callback = getCallback();
				if (callback != null) {
					callback.onPreComplete(getTaskId(), result, resultFlag);
				}
			}
		}
		
		return result;
	}
	
	@Override
	protected void onCancelling() {
		// 작업 취소
		log("NddsNetworkTask", "!!!! cancel task !!!!");
	}
	
	@Override
	protected void deliverResult(ResponseDto response) {
		// Once the base class has delivered the response, any connection still referenced is
		// closed; deliverCancel does the same.
		super.deliverResult(response);
		// Connection close
		if (connection != null) {
			connection.disconnect();
			connection = null;
		}
	}
	
	@Override
	protected void deliverCancel(ResponseDto response) {
		super.deliverCancel(response);
		// Connection close
		if (connection != null) {
			connection.disconnect();
			connection = null;
		}
	}
	
	// 오류 전달
	@Override
	protected void reportError(int code, ResponseDto response) {
		// Every report also updates QoS: recordResponse calls initData and stores the formatted
		// startTime, then recordError finds that same string and adds the inherited errorCode,
		// elapsed time and destSearchCode. Callers pass either null or an NddsResponseDto, so the
		// cast holds.
		super.reportError(code, response);
		
		// Qos log
		recordResponse((NddsResponseDto)response, startTime);
		recordError(errorCode, startTime);
	}
	
	// DirectMode 설정
	final void setDirectMode(boolean directMode) {
		this.directMode = directMode;
	}
	// 서비스 아이디
	void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	// Trs 주소
	void setTrsBaseUrl(String trsBaseUrl) {
		this.trsBaseUrl = trsBaseUrl;
	}
	// 채널이름 얻기
	private String getChannelName() {
		String name = null;
		// An index past NDDS_CHANNEL_NAME gives null instead of throwing.
		if (channelIndex < NetworkConstant.NDDS_CHANNEL_NAME.length) {
			name = NetworkConstant.NDDS_CHANNEL_NAME[channelIndex];
		}
		return name;
	}
	// 목적지 구분코드 설정
	private void updateDestSearchCode(NddsRequestDto request) {
		if (qosInfo != null && request != null) {
			destSearchCode = getDestSearchCode(request);
		}
	}
	// QoS 정보 문자열
	private String getQosInfoString() {
		String qosString = null;
		if (qosInfo != null) {
			qosString = qosInfo.getTigQosInfo();
		}
		return qosString;
	}
	// QoS 데이터 저장
	private void saveQosData() {
		if (qosInfo != null) {
			Context c = getContext();
			if (c != null) {
				qosInfo.saveData(c);
			}
		}
	}
	// Result code 변환 reportError 에 전달할 값과 같이 변환
	private int mapResultCode(int httpCode) {
		// Without a QoS object the raw HTTP status is returned unchanged and execute compares that
		// number itself against ERROR_NONE.
		if(qosInfo == null) {
			return httpCode;
		}
		
		// With one, 200 maps to ERROR_NONE, the listed 7xx statuses and 880 to their own codes,
		// and any other status, such as 404, to ERROR_UNKNOWN.
		int map = NetworkError.ERROR_UNKNOWN;
		switch (httpCode) {
		case 200 : map = NetworkError.ERROR_NONE; break;
		case 701 : map = NetworkError.ERROR_HTTP_701; break;
		case 702 : map = NetworkError.ERROR_HTTP_702; break;
		case 703 : map = NetworkError.ERROR_HTTP_703; break;
		case 704 : map = NetworkError.ERROR_HTTP_704; break;
		case 705 : map = NetworkError.ERROR_HTTP_705; break;
		case 706 : map = NetworkError.ERROR_HTTP_706; break;
		case 707 : map = NetworkError.ERROR_HTTP_707; break;
		case 708 : map = NetworkError.ERROR_HTTP_708; break;
		case 880 : map = NetworkError.ERROR_HTTP_880; break;
		}
		
		return map;
	}
	// 오류 발생시 기록
	private void recordError(String errorCode, long startTime) {
		if (qosInfo == null) {
			return;
		}
		
		// Elapsed milliseconds since startTime, narrowed to int.
		int diffTime = (int) (System.currentTimeMillis() - startTime);
		
		Date date = new Date(startTime);
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss.mmm");
		String reqTime = dateFormat.format(date).toString();
		
		// The record is updated only when its stored request time equals this task's formatted
		// startTime, and reset otherwise. Called from reportError, the match holds because
		// recordResponse has just stored that same string.
		if (qosInfo.getReqTime().equalsIgnoreCase(reqTime)) {
			qosInfo.setErrorCode(errorCode);
			qosInfo.setTime(diffTime);
			qosInfo.setCode(destSearchCode);
		} else {
			qosInfo.initData();
		}
	}
	// 정상수신후 기록
	private void recordResponse(NddsResponseDto response, long startTime) {
		if (qosInfo == null) {
			return;
		}
		
		int diffTime = (int) (System.currentTimeMillis() - startTime);
		// initData runs first; route size, request time and elapsed time are then set on the
		// record.
		qosInfo.initData();
		
		if (response != null) {
			// Route size is summed only for single-route replies (road count 0 or 1) of the three
			// planning types. Example: TVAS sizes 1500 and 2700 give 4200, stored as 4200 / 1000 =
			// 4; a sum below 1000 is stored as 0, and a sum of 0 stores nothing.
			int tvasSize = 0;
			if (response instanceof PlanningRouteResponseDto) {
				PlanningRouteResponseDto packet = (PlanningRouteResponseDto) response;
				int roadCount = packet.getDepartureMatch().getRoadCount();
				TvasRefsInfo[] partTvas = packet.getTvasRefs();
				if (roadCount <= 1 && partTvas != null) {
					for (TvasRefsInfo info : partTvas) {
						tvasSize += info.getTvasSize();
					}
				}
			}
			else if (response instanceof PlanningRoute42ResponseDto) {
				PlanningRoute42ResponseDto packet = (PlanningRoute42ResponseDto) response;
				int roadCount = packet.getRoadCount();
				int[] sizeArray = packet.getTvasSize();
				if (roadCount <= 1 && sizeArray != null) {
					for (int size : sizeArray) {
						tvasSize += size;
					}
				}
			}
			else if (response instanceof PlanningRouteMultiFormatResponseDto) {
				PlanningRouteMultiFormatResponseDto packet = (PlanningRouteMultiFormatResponseDto) response;
				int roadCount = packet.getRoadCount();
				int[] sizeArray = packet.getTvasSize();
				if (roadCount <= 1 && sizeArray != null) {
					for (int size : sizeArray) {
						tvasSize += size;
					}
				}
			}
			if (tvasSize != 0) {
				qosInfo.setRouteDataSize(tvasSize / 1000);
			}
		}
		
		Date date = new Date(startTime);
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss.mmm");
		String reqTime = dateFormat.format(date).toString();
		
		// Stored so that the recordError call that follows in reportError can match it.
		qosInfo.setReqTime(reqTime);
		qosInfo.setTime(diffTime);
	}
	// 전송
	private HttpURLConnection sendRequest(NddsRequestDto request, int timeout) throws IOException {
		
		// Returns null without opening anything when the request gives no JSON, tigHeaderInfo is
		// null or the host does not resolve; readResponse then sees no connection and execute
		// counts the attempt as failed.
		HttpURLConnection result = null;
		
		// Make the json
		String jsonRequest = JsonUtil.getJsonString(request);
		if (jsonRequest != null) {
			if (tigHeaderInfo == null) {
				return result;
			}
			byte[] postData = jsonRequest.getBytes();
			// Channel name plus service name; it is the URL path on the direct path and goes in
			// the TIG_TSG_URL header on the TIG path.
			String serviceName = getChannelName() + request.getServiceName();
			String urlString = null;
			InetAddress inetAddr = null;
			
			// TIG 연동
			if (channelIndex == NetworkConstant.NddsChannelType.TMAP && directMode == false && request.isDirectRequest() == false) {
				
				// The service id is written into tigHeaderInfo itself: the id taken from an
				// earlier reply when the request asks for it and one is known, otherwise a fixed
				// value. It is then used in the TRS URL and the billing header.
				if (request.isUsePrevServiceId() && serviceId != null) {
					// 이전 응답에서 받은 서비스 아이디 값 셋팅
					tigHeaderInfo.serviceId = serviceId;
				} else {
					// 정상 요청시는 강제로 아래 서비스아이디 셋팅
					tigHeaderInfo.serviceId = "SERVICE_ID_PLACEHOLDER";
				}
				
				// A null or blank trsBaseUrl falls back to the dalmelio.tig.url system property or
				// its default.
				if (trsBaseUrl != null && trsBaseUrl.trim().length() > 0) {
					// trsBaseUrl 값이 셋팅된 경우 해당값으로 셋팅
					urlString = String.format(trsBaseUrl + "/TRS?SERVICE_ID=%s", tigHeaderInfo.serviceId);
				} else {
					// TRS 접속 URL 셋팅
					urlString = String.format(System.getProperty("dalmelio.tig.url", "http://gateway.example:17070") + "/TRS?SERVICE_ID=%s", tigHeaderInfo.serviceId);
				}
			}
			// 일반 요청 또는 Direct 요청
			else {
				
				// The host follows the server type, with a separate release host for channels
				// other than NddsChannelType.TMAP; an unknown type uses the release host.
				if (tigHeaderInfo.serverType == NetworkConstant.ServerPurpose.RELEASE) {
					if (channelIndex == NetworkConstant.NddsChannelType.TMAP) {
						urlString = "route.example";
					} else {
						urlString = "route-alt.example";
					}
				} else if (tigHeaderInfo.serverType == NetworkConstant.ServerPurpose.PRERELEASE) {
					urlString = "route-staging.example";
				} else if (tigHeaderInfo.serverType == NetworkConstant.ServerPurpose.DEVELOPMENT) {
					urlString = "route-dev.example";
				} else {
					urlString = "route.example";
				}

				// Port
				int port = 0;
				if (isHttps() == false) {
					if (httpPorts.length > apIndex) {
						port = httpPorts[apIndex];
					} else {
						port = 9000;
					}
				} else {
					if (httpsPorts.length > apIndex) {
						port = httpsPorts[apIndex];
					} else {
						port = 9443;
					}
				}
				// 서버 주소 (host:port): 시스템 속성 dalmelio.ndds.address 가 있으면 그 주소
				String address = System.getProperty("dalmelio.ndds.address", urlString + ":" + port);

				// The dalmelio.ndds.address property replaces the whole host:port. Only the text
				// before the last colon is resolved, as a check; a failed lookup returns null so
				// the attempt counts as failed, while the URL still uses the address text.
				try {
					inetAddr = InetAddress.getByName(address.substring(0, address.lastIndexOf(':')));
				} catch (UnknownHostException e) {
				}
				if (inetAddr == null) {
					// HOST 주소 확인 실패시 전송 실패로 처리
					return result;
				}
				
				urlString = (isHttps() ? "https://" : "http://") + address + serviceName;
			}
			log("NddsNetworkTask", "Request url : " + urlString);

			URL url = new URL(urlString);
			
			if (isHttps() == false) {
				result = (HttpURLConnection) url.openConnection(); 
			} else {
				result = (HttpsURLConnection) url.openConnection();
			}
			// The connect timeout is the retry timeout (5000, 10000 or 20000 ms), but the read
			// timeout does not grow with retries: 6000 ms for route planning, route info, use
			// history and agreement requests, 3000 ms otherwise.
			result.setConnectTimeout(timeout);
			if ((request instanceof PlanningRouteRequestDto)
					|| (request instanceof PlanningRoute42RequestDto)
					|| (request instanceof PlanningRouteMultiFormatRequestDto)
					|| (request instanceof PlanningRouteWalkRequestDto)
					|| (request instanceof FindBisRouteInfoRequestDto)
					|| (request instanceof FindPathFindForTOPInCityRequestDto)
					|| (request instanceof FindPathFindForTOPCityRequestDto)
					|| (request instanceof TransmitUseHistoryRequestDto)
					|| (request instanceof FindAgreementRequestDto)) {
				result.setReadTimeout(6000);		// 경로요청 관련 요청은 6초에서 처리
			} else {
				result.setReadTimeout(3000);
			}
			result.setRequestMethod("POST");
			result.setRequestProperty("Content-Type", "application/json");
			if (request.isBinaryResponse() == false) {
				result.setRequestProperty("Accept", "application/json");
			} else {
				result.setRequestProperty("Accept", "application/octet-stream");
			}

			result.setRequestProperty("Connection", "close");		//cloed세션 처리
			// The length is the byte count of the encoded JSON, not its character count, so it
			// matches what fixed-length streaming sends below.
			result.setRequestProperty("Content-Length", String.valueOf(postData.length));

			// Headers differ by path: TIG requests get the QoS string, the NDDS/TIG headers and
			// the billing and API URL headers; direct requests on this channel get the TMAP
			// headers only when the request header is an NddsRequestTmapHeader; other channels get
			// AP_CODE only for a nonzero apIndex inside apCodes.
			if (channelIndex == NetworkConstant.NddsChannelType.TMAP) {
				// 일반 TMAP 및 TIG 관련 전송일 경우
				if (directMode == false && request.isDirectRequest() == false) {

					// TIG Qos 정보 설정
					tigHeaderInfo.soqInfo = getQosInfoString();
					// TIG 관련 헤더 정보 설정
					NetworkHeaders.setNddsHeaders(result, tigHeaderInfo);
					// Trs bill url 정보
					result.setRequestProperty("TRS_BILL_URL", String.format("http://billing.example:7005/TRS?SERVICE_ID=%s", tigHeaderInfo.serviceId));
					// api url 정보
					result.setRequestProperty("TIG_TSG_URL", serviceName);
				} else {
					// TMAP 헤더 설정
					if (request.getHeader() instanceof NddsRequestTmapHeader) {
						NetworkHeaders.setTmapHeaders(getContext(), result, (NddsRequestTmapHeader) request.getHeader());
					}
				}
			} else {
				// AP 코드 조회
				String code = null;
				if (apIndex != 0 && apCodes.length > apIndex) {
					code = apCodes[apIndex];
				}
				// AP 코드 설정
				if (code != null) {
					result.setRequestProperty("AP_CODE", code);
				}
			}
			result.setDoOutput(true);
			result.setDoInput(true);
			// HttpURLConnection needs fixed-length mode set before the output stream is opened,
			// and the body written must be exactly postData.length bytes.
			result.setFixedLengthStreamingMode(postData.length);

			if (isDebugEnabled()) {
				// Request properties
				Map<String, List<String>> properties = result.getRequestProperties();
				if (properties != null) {
					for (String key : properties.keySet()) {
						log("NddsNetworkTask", key + " : " + result.getRequestProperty(key));
					}
				}
			}

			log("NddsNetworkTask", jsonRequest);

			// Getting the output stream opens the connection. On failure it is disconnected here
			// and the exception rethrown, because execute never receives this connection to close
			// it.
			try {
				OutputStream bos = new BufferedOutputStream(result.getOutputStream());
				bos.write(postData);
				bos.flush();
			} catch (IOException e) {
				result.disconnect();
				throw e;
			}
		}
		
		return result;
		
	}
	// 응답데이터 읽기
	private NddsResponseData readResponse(boolean isClosed, boolean isAddRequest) throws IOException {
		
		// Returns null when there is no connection, the task is cancelled, Content-Length is
		// missing or 0, or a cancel arrives mid-read. Any status other than 200 returns an object
		// carrying only that status, which stops the retry loop in execute.
		if (connection == null) {
			return null;
		}
		if (isCancelled()) {
			reportError(NetworkError.ERROR_USER_CANCEL, null);
			return null;
		}
		
		log("NddsNetworkTask", "process to get body content");
		
		// 결과 데이터
		NddsResponseData result = null;
		
		// 서버 응답값 확인
		int httpCode = connection.getResponseCode();
		// 읽기 결과 생성
		result = new NddsResponseData();
		// http response code
		result.setTnappResultCode(httpCode);
		
		log("NddsNetworkTask", "http response code : " + httpCode);
		
		// 정상수신
		if (httpCode != HttpURLConnection.HTTP_OK) {
			
			// 수신 데이터 없음
			return result;
		}
		
		// Debug
		if (isDebugEnabled()) {
			// Response headers
			Map<String, List<String>> headers = connection.getHeaderFields();
			if (headers != null) {
				for (String key : headers.keySet()) {
					log("NddsNetworkTask", key + " : " + connection.getHeaderField(key));
				}
			}
		}
		
		// 수신할 컨텐츠 사이즈 확인, 0이면 전송실패 처리
		int contentLength = connection.getHeaderFieldInt("Content-Length", 0);
		// 버퍼 정의
		byte[] buffer = new byte[1024 * 4];
		// 임시 변수
		int byteRead = 0;
		int byteReadPercent = 0;
		int pos = 0;
		
		log("NddsNetworkTask", "content-length : " + contentLength);
		
		// getHeaderFieldInt defaults to 0, so a reply without Content-Length is treated like an
		// empty body and reported as a receive error.
		if (contentLength == 0) {
			// Null 응답
			reportError(NetworkError.ERROR_NETWORK_RECEIVE, null);
			return null;
		}
		
		// Service Id
		String serviceCode = connection.getHeaderField("Message1");
		// Message1 carries the service id that parseResponse keeps for later requests using
		// isUsePrevServiceId; the two TIG info headers reach the listener for popup notice
		// replies.
		if (serviceCode != null) {
			result.setServiceId(NetworkHeaders.getServiceId(serviceCode));
		}
		// Info Code
		String infoCode = connection.getHeaderField("TIG_Service_Info");
		if (infoCode != null) {
			result.setTigServiceInfo(NetworkHeaders.parseIntSafe(infoCode));
		}
		// Info Message
		String infoMessage = connection.getHeaderField("TIG-Message");
		if (infoMessage != null) {
			result.setTigMessage(NetworkHeaders.decodeBase64Text(infoMessage));
		}
		
		// 입력 스트림 생성
		InputStream input = new BufferedInputStream(connection.getInputStream());
		// 출력 스트림 생성
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		try {

			// 연결된 서비스의 응답을 모두 읽어들인다.
			do {
				// buffer에서 파일을 읽는다.
				byteRead = input.read(buffer);

				// 읽은 파일의 길이가 -1이면 모두 읽어들인것이다.
				if (byteRead == -1) {
					break;
				}

				// 파일을 다읽는 금 전에 취소처리가 이루어졌을 경우
				if (isCancelled()) {
					// 사용자 취소
					reportError(NetworkError.ERROR_USER_CANCEL, null);
					return null;
				}

				// buffer에 읽어들인 파일을 outputStream에 write한다.
				stream.write(buffer, 0, byteRead);
				// position 정보를 업데이트한다.
				pos += byteRead;

				// progress bar 표시
				if (isClosed == false) {
					// The first reply on the TIG path fills 0 to 90 percent, leaving 90 to 100 for
					// the close reply read with isClosed true; other replies fill 0 to 100.
					// Example: with contentLength 8000 and 4096 bytes read, the TIG path gives
					// 4096 * 90 / 8000 = 46, and a close reply gives 90 + 4096 * 10 / 8000 = 95.
					if (channelIndex == NetworkConstant.NddsChannelType.TMAP && directMode == false && isAddRequest == false) {
						// 0 ~ 90 % 표시
						byteReadPercent = pos * 90 / contentLength;
					} else {
						// 0 ~ 100 % 표시
						byteReadPercent = pos * 100 / contentLength;
					}
				} else {
					// 90 ~ 100 % 표시
					byteReadPercent = 90 + pos * 10 / contentLength;
				}
				// 전송시  5% 마다 업데이트
				if (byteReadPercent - lastProgress >= 5) {
					// lastProgress is inherited, so progress is published only after rising at
					// least 5 points over the last value sent: 46 after 40 is published, 44 is
					// not.
					lastProgress = byteReadPercent;
					publishProgress(new Integer[]{lastProgress});
				}

			} while (true);
		} finally {
			// stream close
			input.close();
			// Both streams are closed even on a cancel or read error; ByteArrayOutputStream keeps
			// its bytes after close, so toByteArray still works below.
			stream.close();
		}

		// 응답 헤더 출력
		if (isDebugEnabled()) {
			// Response headers
			Map headers = connection.getHeaderFields();
			if (headers != null) {
				for (String key : (Set<String>) headers.keySet()) {
					log("NddsNetworkTask", key + " : " + headers.get(key));
				}
			}
		}

		// 컨텐츠 setting
		result.setResponseData(stream.toByteArray());
		
		return result;
	}
	// 응답 처리 (json 스트링, 데이터 변환)
	private NddsResponseDto parseResponse(NddsRequestDto request, NddsResponseData responseData) {
		
		// The DTO is returned even when its header reports a server error, so callers must check
		// the reported code; null comes only from missing input, an unparsable body or an
		// exception.
		NddsResponseDto result = null;
		
		try {
			
			// Validation
			if (request == null) {
				// 데이터 에러
				log("NddsNetworkTask", "error request null in response");
				reportError(NetworkError.ERROR_UNKNOWN, null);
			} else if (responseData == null) {
				// 응답 데이터가 없을 경우.. 전송실패로 처리
				log("NddsNetworkTask", "error response null in response");
				reportError(NetworkError.ERROR_NETWORK_RECEIVE, null);
			} else {
				
				// Debug string
				String debugString = new String(responseData.getResponseData());
				// The bytes are decoded as text with the default charset even for binary replies,
				// for logging; only the JSON path parses this string.
				log("NddsNetworkTask", debugString);
				
				// 응답 클래스
				Class responseClass = request.getResponseDtoClass();
				
				// Dto object
				NddsResponseDto dto = null;
				
				if (request.isBinaryResponse() == false) {
					// String response
					dto = (NddsResponseDto) JsonUtil.getJsonObject(debugString, responseClass);
				} else {
					// Binary response
					// Make blank object
					dto = (NddsResponseDto) responseClass.newInstance();
					if (NetworkHeaders.parseResponseData(responseData, dto) == false) {
						log("NddsNetworkTask", "error read binary");
						// Failed read binary data, object make failed
						dto = null;
					}
				}
				
				if (dto == null) {
					// 데이터 에러
					log("NddsNetworkTask", "error parse dto");
					reportError(NetworkError.ERROR_NETWORK_RECEIVE, null);
				} else {
					
					NetworkTaskListener listener = getListener();
					
					// Service id 를 알려준다
					if (listener != null) {
						// serviceId is updated only when a listener is set; sendRequest reuses it
						// for later requests that ask for it, such as the close request below.
						serviceId = responseData.getServiceId();
						listener.onTigServiceId(getTaskId(), serviceId);
						// Service info
						if (dto instanceof FindPopupNoticesResponseDto) {
							listener.onInfo(responseData.getTigServiceInfo(), responseData.getTigMessage());
						}
					}
					
					// 결과값 오류 체크
					NddsResponseCommonHeader header = (NddsResponseCommonHeader)dto.getHeader();
					// Success needs a header whose errorCode equals 000000 ignoring case; a
					// missing header or code is treated as a server error.
					if (header != null && header.errorCode != null &&
							header.errorCode.equalsIgnoreCase("000000")) {
						// 정상수신
						int code = NetworkError.ERROR_NONE;
						boolean isRouteNext = false;
						log("NddsNetworkTask", "Packet class Name : " + dto.getClass().getSimpleName());
						// Route planning replies report a completed session. A route count above
						// 1, such as 3, sets isRouteNext, which skips the close request and makes
						// resultFlag 2.
						if(dto instanceof PlanningRouteResponseDto
								|| dto instanceof PlanningRoute42ResponseDto
								|| dto instanceof PlanningRouteMultiFormatResponseDto
								|| dto instanceof PlanningRouteWalkResponseDto) {
							// Completed response
							if (listener != null) {
								listener.onNddsSessionId(getTaskId(), header.sessionId, true);
							}
							// 경로 count 가져오기
							int formatRouteCount = 0;
							if (dto instanceof PlanningRouteResponseDto) {
								PlanningRouteResponseDto route = (PlanningRouteResponseDto) dto;
								formatRouteCount = route.getDepartureMatch().getRoadCount();
							} else if (dto instanceof PlanningRoute42ResponseDto) {
								PlanningRoute42ResponseDto route = (PlanningRoute42ResponseDto) dto;
								formatRouteCount = route.getRoadCount();
							} else if (dto instanceof PlanningRouteMultiFormatResponseDto) {
								PlanningRouteMultiFormatResponseDto multiRoute = (PlanningRouteMultiFormatResponseDto) dto;
								formatRouteCount = multiRoute.getRoadCount();
							} else if (dto instanceof PlanningRouteWalkResponseDto) {
								PlanningRouteWalkResponseDto route = (PlanningRouteWalkResponseDto) dto;
								formatRouteCount = route.getRouteCount();
							}
							// 다중 경로 여부 체크
							if (formatRouteCount > 1) {
								// 다중 경로
								isRouteNext = true;
							} else {
								// 단일 경로
								isRouteNext = false;
							}
						} else {
							if (listener != null) {
								listener.onNddsSessionId(getTaskId(), header.sessionId, false);
							}
						}
						
						// 종료 요청 체크
						if (channelIndex == NetworkConstant.NddsChannelType.TMAP && directMode == false && request.isDirectRequest()
								== false && isRouteNext == false 
									&& dto instanceof FindPopupNoticesResponseDto == false
									&& dto instanceof FindAdvertiseResponseDto == false 
									&& dto instanceof SaveAdvertiseResponseDto == false
									&& dto instanceof FindAreaBoundaryResponseDto == false 
									&& dto instanceof FindBannerResponseDto == false 
									&& dto instanceof FindMainAdvertiseResponseDto == false) {
							// 일반 TMAP 및 TIG 전송시 그리고 다중 경로가 아닐경우
							log("NddsNetworkTask", "start close request");
							// On the TIG path, a successful single-route or non-route reply, other
							// than the listed notice, advertise, boundary and banner replies, is
							// followed by a CloseRequestDto carrying a copied TMAP header, the
							// same service name and the previous service id. It retries like
							// execute, with 5000, 10000 and 20000 ms timeouts; its reply only
							// stops the loop, and a failed close leaves the code as ERROR_NONE.
							NddsResponseData closeResponseData = null;
							int remainRetryCount = 3;
							int retrySec = 5000;

							// 전송
							while (remainRetryCount > 0) {

								try {
									// 종료 전문 추가
									CloseRequestDto closeRequest = new CloseRequestDto();
									closeRequest.setHeader(NetworkHeaders.copyTmapHeader(getContext(), request));
									closeRequest.setServiceName(request.getServiceName());
									closeRequest.setUsePrevServiceId(true);
									// Reuses the shared connection field, which the finally block
									// releases after each close attempt.
									connection = sendRequest(closeRequest, retrySec);
									closeResponseData = readResponse(true, false);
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
									if (connection != null) {
										connection.disconnect();
										connection = null;
									}
								}
								if (isCancelled()) {
									// 사용자 취소
									code = NetworkError.ERROR_USER_CANCEL;
									break;
								} else if (closeResponseData != null) {
									break;
								}
								// 재시도
								remainRetryCount--;
								retrySec *= 2;
							}
						}

						// reportError runs on success too, with the DTO, so recordResponse can
						// store route size and timing.
						reportError(code, dto);
						if (isRouteNext) {
							resultFlag = 2;
						} else {
							resultFlag = 1;
						}
					} else {
						// 응답 오류
						// 오류 에러 반환
						reportError(NetworkError.ERROR_SERVER, dto);
					}
					
					// 결과 반환
					result = dto;
				}
			}
		} catch (Exception e) {
			// Any exception in parsing, instantiation or the close exchange ends as ERROR_UNKNOWN
			// with a null result.
			e.printStackTrace();
			// Exception mapping
			reportError(NetworkError.ERROR_UNKNOWN, null);
			result = null;
		}
		
		return result;
	}

	// 단말기의 와이파이 울타리 상태 조회
	private static boolean isWifiConnected(Context context) {
		// Connecting counts as connected; no Wi-Fi entry gives false.
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return info != null ? info.isConnectedOrConnecting() : false;
	}

	// 단말기의 2G/3G회선(셀룰러) 울타리 상태 조회
	private static boolean isMobileDataEnabled(Context context) {
		// Reads mobile data state through non-public methods by reflection: getMobileDataEnabled
		// on the ConnectivityManager, then, if anything throws, getDataEnabled on the
		// TelephonyManager. getDeclaredMethod searches only the exact runtime class, so a method
		// declared in a superclass makes the lookup throw. If both fail the result is false, which
		// makes execute reject non-direct requests.
		boolean mobileDataEnabled = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			Class<?> cmClass = Class.forName(cm.getClass().getName());
			Method method = cmClass.getDeclaredMethod("getMobileDataEnabled");
			method.setAccessible(true);
			mobileDataEnabled = (Boolean)method.invoke(cm);
		} catch(Exception e) {
			e.printStackTrace();
			
			try {
				TelephonyManager teleMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				Class<?> teleClass = Class.forName(teleMgr.getClass().getName());
				Method method = teleClass.getDeclaredMethod("getDataEnabled");
				method.setAccessible(true);
				mobileDataEnabled = (Boolean)method.invoke(teleMgr);
			} catch(Exception ee) {
				ee.printStackTrace();
			}
		}

		return mobileDataEnabled;
	}

	// 목적지 구분 코드 (Qos 저장용)
	private static int getDestSearchCode(NddsRequestDto request) {
		// Codes: 1 popup notices, 2 POI lookups and recent destinations, 3 new route, 4 route
		// re-search, 5 regular re-search, 6 anything else. Example: a PlanningRoute42RequestDto
		// whose destination flag is UserResearch gives 4, while one with a flag not listed below
		// gives 3.
		int code = 0;
		
		if ((request instanceof PlanningRouteRequestDto)
				|| (request instanceof PlanningRoute42RequestDto)
				|| (request instanceof PlanningRouteMultiFormatRequestDto)) {
			DestSearchFlag flag = DestSearchFlag.Etc;
			if (request instanceof PlanningRouteRequestDto) {
				PlanningRouteRequestDto req = (PlanningRouteRequestDto) request;
				flag = req.getDestination().getDestSearchFlag();
			} else if (request instanceof PlanningRoute42RequestDto) {
				PlanningRoute42RequestDto req = (PlanningRoute42RequestDto) request;
				flag = req.getDestination().getDestSearchFlag();
			}
			else if (request instanceof PlanningRouteMultiFormatRequestDto) {
				PlanningRouteMultiFormatRequestDto req = (PlanningRouteMultiFormatRequestDto) request;
				flag = req.getDestSearchFlag();
			}
			if (flag == DestSearchFlag.LeaveReSearch
					|| flag == DestSearchFlag.UserResearch
					|| flag == DestSearchFlag.AltRouteLeaveResearch
					|| flag == DestSearchFlag.AltRouteUserResearch
					|| flag == DestSearchFlag.ForceResearch
					|| flag == DestSearchFlag.OptionChangeResearch
					|| flag == DestSearchFlag.NearLinkResearch) {
				// 경로 재탐색
				code = 4;
			} else if (flag == DestSearchFlag.RegularResearchOuterCase
					|| flag == DestSearchFlag.RegularResearchInnerCase) {
				// 권장 경로 재탐색
				code = 5;
			} else {
				// 신규 경로 탐색
				code = 3;
			}
		} else if (request instanceof FindPopupNoticesRequestDto) {
			// 공지사항 검색
			code = 1;
		} else if ((request instanceof FindRecentDestnationRequestDto)
				|| (request instanceof FindPoiDetailInfoRequestDto)
				|| (request instanceof FindPoisRequestDto)
				|| (request instanceof FindAroundPoiRequestDto)
				|| (request instanceof FindPoiJoinInfoRequestDto)) {
			// POI 상세
			code = 2;
		} else {
			// 기타
			code = 6;
		}
		
		return code;
	}

}
