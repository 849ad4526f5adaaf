/*
 * Holds four string fields of a response: a result code, a type and two polling values, each with
 * a plain setter and getter.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

/**
 * TMAIF 거래를 위한 Response data 선언
 * @Class TmaDeviceBoxInfo
 */
public class TmaDeviceBoxInfo {

	/**
	 * Each field starts as an empty string, so a getter returns "" rather than null before its
	 * setter runs. A setter given null still stores null.
	 */
	private String resultCd = "";
	private String tmaifType = "";
	private String pollingYn = "";
	private String pollingTime = "";

	public void setResultCd(String resultCd) {
		this.resultCd = resultCd;
	}
	public String getResultCd() {
		return resultCd;
	}
	public void setTmaifType(String tmaifType) {
		this.tmaifType = tmaifType;
	}
	public String getTmaifType() {
		return tmaifType;
	}
	public void setPollingYn(String pollingYn) {
		this.pollingYn = pollingYn;
	}
	public String getPollingYn() {
		return pollingYn;
	}
	public void setPollingTime(String pollingTime) {
		this.pollingTime = pollingTime;
	}
	public String getPollingTime() {
		return pollingTime;
	}
}
