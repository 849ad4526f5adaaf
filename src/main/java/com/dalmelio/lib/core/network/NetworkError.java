package com.dalmelio.lib.core.network;

/**
 * 네트워크 엔진 에러 응답 코드값 정의
 */
public final class NetworkError {

	/** 에러 없음 */
	public static final int ERROR_NONE = 200;
	
	/** 사용자 취소 */	
	public static final int ERROR_USER_CANCEL = 201;
	
	/** 알수 없는 에러 */	
	public static final int ERROR_UNKNOWN = 501;
	
	/** 메모리 부족 */	
	public static final int ERROR_MEMORY = 502;
	
	/** 지도Data 손상 */	
	public static final int ERROR_MAPDATA = 503;
	
	/** 파일 생성 실패 */	
	public static final int ERROR_FILECREATE = 504;
	
	/** 파일 Open 실패 */	
	public static final int ERROR_FILEOPEN = 505;
	
	/** 파일 Write 실패 */	
	public static final int ERROR_FILEWRITE = 506;
	
	/** 파일 Read 실패 */	
	public static final int ERROR_FILEREAD = 507;
	
	/** 서버 에러 */	
	public static final int ERROR_SERVER = 300;
	
	/** 네트워크 연결 에러 */	
	public static final int ERROR_NETWORK_CONNECTION = 301;
	
	/** 네트워크 송신 에러 */	
	public static final int ERROR_NETWORK_SEND = 302;
	
	/** 네트워크 수신 에러 */	
	public static final int ERROR_NETWORK_RECEIVE = 303;
	
	/** 네트워크 타임아웃 */	
	public static final int ERROR_NETWORK_TIMEOUT = 304;
	
	/** 네트워크 DNS 에러 */	
	public static final int ERROR_NETWORK_DNS = 305;
	
	/** 3G/wifi 없음 */	
	public static final int ERROR_NETWORK = 999;
	
	/** 이동통신 불가 기기 에러 */	
	public static final int ERROR_MOBILE_NETWORK = 601;
	
	/** 시스템 에러 */	
	public static final int ERROR_SYSTEM = 401;
	
	/** 소켓 생성 에러 */	
	public static final int ERROR_SYSTEM_SOCKET = 402;

	/** USIM 에러 */	
	public static final int ERROR_SYSTEM_USIM = 403;
	
	/** 비행기 모드 에러 */	
	public static final int ERROR_SYSTEM_AIRPLANE = 404;
	
	/** SD 카드 에러 */	
	public static final int ERROR_SYSTEM_SDCARD = 405;	
	
	/** HTTP 에러 - 기능 중단 */
	public static final int ERROR_HTTP_701 = 701;	
	
	/** HTTP 에러 - 사용정지 */
	public static final int ERROR_HTTP_702 = 702;	
	
	/** HTTP 에러 - 일시 중지 */
	public static final int ERROR_HTTP_703 = 703;	
	
	/** HTTP 에러 - 사용량 초과 */
	public static final int ERROR_HTTP_704 = 704;	
	
	/** HTTP 에러 - 가입자 아님 */
	public static final int ERROR_HTTP_705 = 705;	
	
	/** HTTP 에러 - 통신 정보 전달 요청중 오류 발생 */
	public static final int ERROR_HTTP_706 = 706;	
	
	/** HTTP 에러 - 서비스 지원단말 아님 */
	public static final int ERROR_HTTP_707 = 707;	
	
	/** HTTP 에러 - 통신과금서비스 동의 미가입 */
	public static final int ERROR_HTTP_708 = 708;	
	
	/** HTTP 에러 - 정보이용료 한도 초과 */
	public static final int ERROR_HTTP_880 = 880;
	
	/** 로그인 - ID/PW 미입력 */
	public static final int ERROR_LOGIN_EMPTY_IDPW = 802;	
	
	/** 로그인 - ID/PW 5회 불일치 */
	public static final int ERROR_LOGIN_ERROR_FIVE = 801;	

	
	/**
	 * Http 응답 코드에 따른 메시지 표시
	 * @param errorCode Response Error Code
	 */
	static String getErrorMessage(String errorCode) {
		// errorCode must not be null, because compareTo on null throws NullPointerException.
		// Matching is on exact text, so "0701" or " 701" falls through to the default message. Int
		// constants such as ERROR_HTTP_701 must be turned into a string with String.valueOf before
		// being passed in.
		if(errorCode.compareTo("600") == 0) 
			return "서비스가 지연되고 있습니다.\n잠시 후 다시 사용해주세요.";

		// 601 is the same number as ERROR_MOBILE_NETWORK, so that constant gets this data-access
		// message.
		if(errorCode.compareTo("601") == 0) 
			return "데이터에 엑세스할 수 없습니다.\n환경설정 네트워크 설정을 확인해주세요.";

			
		// Http 에러
		if(errorCode.compareTo("701") == 0) 
			return "무선인터넷 차단 상태 입니다.\nT map을 종료 합니다.";

		// 702 deliberately returns the same text as 701.
		if(errorCode.compareTo("702") == 0) 
			return "무선인터넷 차단 상태 입니다.\nT map을 종료 합니다.";

		if(errorCode.compareTo("703") == 0) 
			return "일시 정지 상태 입니다.\nT map을 종료 합니다.";

		if(errorCode.compareTo("704") == 0) 
			return "데이터 사용량을 초과 하였습니다.\nT map을 종료 합니다.";

		if(errorCode.compareTo("705") == 0) 
			return "고객님은 Acme Mobile 고객이 아닙니다. 확인후 사용바랍니다.";

		if(errorCode.compareTo("706") == 0) 
			return "통신 정보 전달 요청중 오류발생. 잠시후 다시 사용바랍니다.";

		if(errorCode.compareTo("707") == 0) 
			return "서비스 지원 단말이 아닙니다. 확인후 사용바랍니다.";

		if(errorCode.compareTo("708") == 0) 
			return "통신과금서비스 약관 미동의자입니다. 고객센터에 문의하세요.";

		if(errorCode.compareTo("880") == 0) 
			return "정보이용료 한도가 소진되었습니다. 고객센터에 문의하세요.";

		// 999 matches ERROR_NETWORK.
		if(errorCode.compareTo("999") == 0) 
			return "인터넷 연결상태를 확인하시고 다시 시도해 주시기 바랍니다.";

		// Every unmatched code gets the same text as 600. That includes the 3xx, 4xx and 5xx codes
		// and the 801/802 login codes defined above.
		return "서비스가 지연되고 있습니다.\n잠시 후 다시 사용해주세요.";
	} 
}
