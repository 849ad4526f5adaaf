/*
 * Mutable holder for one ad entry, with nine strings and one int. Its plain getters and setters
 * keep values unchanged and add no validation or defaults.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class AdvtDetails {
	/** 광고 종류 */
	private String adType;
	/** 광고 코드 */
	private String adCode;
	/** 광고 순번 */
	private int adNum;
	/** 광고 표출 시작 일자 */
	private String adStartDate;
	/** 광고 표출 종료 일자 */
	private String adEndDate;
	/** 광고 파일 버전 */
	private String adFileVersion;
	/** 광고 재생 시간 */
	private String adPlayTime;
	/** 등록 일시 */
	private String regDate;
	/** 광고 가능지역 */
	private String sidoCd;
	/** 다운로드 URL */
	private String downloadURL;
	
	
	public String getRegDate() {
		return regDate;
	}
	public void setRegDate(String regDate) {
		this.regDate = regDate;
	}
	public String getAdType() {
		return adType;
	}
	public void setAdType(String adType) {
		this.adType = adType;
	}
	public String getAdCode() {
		return adCode;
	}
	public void setAdCode(String adCode) {
		this.adCode = adCode;
	}
	/**
	 * adNum is a primitive int, so an entry whose number was never set reads as 0 rather than
	 * null.
	 */
	public int getAdNum() {
		return adNum;
	}
	public void setAdNum(int adNum) {
		this.adNum = adNum;
	}
	/**
	 * Start and end dates stay raw strings; nothing here parses them or checks that the start
	 * comes before the end.
	 */
	public String getAdStartDate() {
		return adStartDate;
	}
	public void setAdStartDate(String adStartDate) {
		this.adStartDate = adStartDate;
	}
	public String getAdEndDate() {
		return adEndDate;
	}
	public void setAdEndDate(String adEndDate) {
		this.adEndDate = adEndDate;
	}
	public String getAdFileVersion() {
		return adFileVersion;
	}
	public void setAdFileVersion(String adFileVersion) {
		this.adFileVersion = adFileVersion;
	}
	/**
	 * adPlayTime is also a string, so a caller that needs a numeric duration must parse it.
	 */
	public String getAdPlayTime() {
		return adPlayTime;
	}
	public void setAdPlayTime(String adPlayTime) {
		this.adPlayTime = adPlayTime;
	}
	/**
	 * sidoCd holds a single string here, unlike a list of AdvtSidoCdList entries.
	 */
	public String getSidoCd() {
		return sidoCd;
	}
	public void setSidoCd(String sidoCd) {
		this.sidoCd = sidoCd;
	}
	public String getDownloadURL() {
		return downloadURL;
	}
	public void setDownloadURL(String downloadURL) {
		this.downloadURL = downloadURL;
	}
	
}
