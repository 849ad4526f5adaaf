package com.dalmelio.lib.core.network.ndds.dto.info;

/**
 * TMAIF 거래를 위한 Response data 선언
 * @Class TmaEventBoxInfo
 */
public class TmaEventBoxInfo {

	/**
	 * Starts as an empty string, not null. setResultCd(null) still stores null.
	 */
	private String resultCd = "";

	public void setResultCd(String resultCd) {
		this.resultCd = resultCd;
	}

	public String getResultCd() {
		return resultCd;
	}
}
