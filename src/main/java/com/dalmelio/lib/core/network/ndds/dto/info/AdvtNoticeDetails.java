/*
 * Mutable holder of five string fields for one ad, with getters and setters that store values
 * unchanged.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

/**
 * 콘텐츠 광고 상세 정보
 */
public class AdvtNoticeDetails {
	/** 광고 종류 */
	private String adType;
	/** 광고 코드 */
	private String adCode;
	/** 가로모드 광고 이미지 URL */
	private String adLandImgURL;
	/** 세로모드 광고 이미지 URL */
	private String adPortImgURL;
	/** 이벤트 URL */
	private String eventURL;
	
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
	 * Each orientation's image URL is stored on its own, and nothing falls back to the other when
	 * one is null.
	 */
	public String getAdLandImgURL() {
		return adLandImgURL;
	}
	public void setAdLandImgURL(String adLandImgURL) {
		this.adLandImgURL = adLandImgURL;
	}
	public String getAdPortImgURL() {
		return adPortImgURL;
	}
	public void setAdPortImgURL(String adPortImgURL) {
		this.adPortImgURL = adPortImgURL;
	}
	/**
	 * eventURL is plain text with no format check.
	 */
	public String getEventURL() {
		return eventURL;
	}
	public void setEventURL(String eventURL) {
		this.eventURL = eventURL;
	}
	
}
