package com.dalmelio.lib.core.network;

import com.dalmelio.lib.core.network.dto.ResponseDto;

/**
 * 네트워크 엔진 처리에 대한 결과 전달 콜백 인터페이스 
 */
public interface NetworkCallback {

	/**
	 * NetworkEngine 처리 시작
	 */
	void onStart(int nReqID);
	
	/**
	 * 응답 중간(전체 데이터 처리 완료 전)
	 */
	void onProgress(int nReqID, int nSize);
	
	/**
	 * 응답 완료(전체 데이터 처리 완료 후)
	 */
	void onComplete(int nReqID, ResponseDto result, int completeType);
	
	/**
	 * 응답 종료(이전에 응답 완료된 후)
	 */
	void onPreComplete(int nReqID, ResponseDto result, int completeType);
	
	/**
	 * 에러 발생 시점
	 */
	void onFail(int nReqID, ResponseDto result, int nErrorCode, String strErrorTitle, String strErrorMsg);

}
