/*
 * Mutable holder of eight string fields for one ad, each with a getter and a setter that store and
 * return the value unchanged. Nothing validates or defaults the fields, so an unset field reads as
 * null.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

/**
 * 커뮤니티 배너 광고 상세 정보
 */
public class AdvtCommDetails {
	/** 광고 종류 */
	private String adType;
	/** 광고 코드 */
	private String adCode;
	/** 메인 화면 노출 여부 */
	private String mainViewYn;
	/** 광고 텍스트 타이틀 */
	private String adTextTitle;
	/** 광고 텍스트 이미지 URL */
	private String adTextImgURL;
	/** 광고 텍스트 */
	private String adContent;
	/** 광고 이미지 URL */
	private String adContentImgURL;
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
	 * mainViewYn is a string, not a boolean, so callers compare its text.
	 */
	public String getMainViewYn() {
		return mainViewYn;
	}
	public void setMainViewYn(String mainViewYn) {
		this.mainViewYn = mainViewYn;
	}
	public String getAdTextTitle() {
		return adTextTitle;
	}
	public void setAdTextTitle(String adTextTitle) {
		this.adTextTitle = adTextTitle;
	}
	public String getAdTextImgURL() {
		return adTextImgURL;
	}
	public String getAdContent() {
		return adContent;
	}
	public void setAdContent(String adContent) {
		this.adContent = adContent;
	}
	public String getAdContentImgURL() {
		return adContentImgURL;
	}
	public void setAdContentImgURL(String adContentImgURL) {
		this.adContentImgURL = adContentImgURL;
	}
	/**
	 * The adTextImgURL setter sits apart from its getter, but both use the same field.
	 */
	public void setAdTextImgURL(String adTextImgURL) {
		this.adTextImgURL = adTextImgURL;
	}

	/**
	 * eventURL is stored as plain text, and nothing checks that it parses as a URL.
	 */
	public String getEventURL() {
		return eventURL;
	}

	public void setEventURL(String eventURL) {
		this.eventURL = eventURL;
	}
	
}
