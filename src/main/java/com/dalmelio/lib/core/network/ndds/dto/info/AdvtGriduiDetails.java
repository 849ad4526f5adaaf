/*
 * Mutable holder for one ad item: string codes, text, dates and URLs plus three ints. Each is
 * exposed by a plain getter and setter that store the value unchanged with no validation.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class AdvtGriduiDetails {
	/** 광고 종류 */
	private String adType;
	/** 광고 코드 */
	private String adCode;
	/** 광고 순번 */
	private int adNum;
	/** 광고 종류 코드 */
	private String adKindCd;
	/** 광고 텍스트 */
	private String adText;
	/** 광고 표출 시작 일자 */
	private String adStartDate;
	/** 광고 표출 종료 일자 */
	private String adEndDate;
	/** 가로모드  노출 순번*/
	private int landPos;
	/** 세로모드  노출 순번*/
	private int portPos;
	/** 다운로드 URL */
	private String downloadURL;	
	/** 링크 URL */
	private String linkURL;
	/** 등록 일시 */
	private String regDate;
	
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
	 * adNum, landPos and portPos are primitive ints, so unset values read as 0, which callers
	 * cannot tell apart from an explicit 0.
	 */
	public int getAdNum() {
		return adNum;
	}
	public void setAdNum(int adNum) {
		this.adNum = adNum;
	}
	public String getAdKindCd() {
		return adKindCd;
	}
	public void setAdKindCd(String adKindCd) {
		this.adKindCd = adKindCd;
	}
	public String getAdText() {
		return adText;
	}
	public void setAdText(String adText) {
		this.adText = adText;
	}
	/**
	 * Dates are raw strings; no parsing and no start-before-end check happens here.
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
	/**
	 * Landscape and portrait positions are independent; nothing keeps them distinct or within a
	 * range.
	 */
	public int getLandPos() {
		return landPos;
	}
	public void setLandPos(int landPos) {
		this.landPos = landPos;
	}
	public int getPortPos() {
		return portPos;
	}
	public void setPortPos(int portPos) {
		this.portPos = portPos;
	}
	/**
	 * downloadURL and linkURL are separate fields, and neither is checked as a URL.
	 */
	public String getDownloadURL() {
		return downloadURL;
	}
	public void setDownloadURL(String downloadURL) {
		this.downloadURL = downloadURL;
	}
	public String getLinkURL() {
		return linkURL;
	}
	public void setLinkURL(String linkURL) {
		this.linkURL = linkURL;
	}
	
}
