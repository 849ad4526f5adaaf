/*
 * Mutable holder of eight string fields describing one ad result, with all getters grouped before
 * all setters; values are stored unchanged.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class AdvtsResultListInfo {

	private String adType		   ;   //광고타입
	private String adSvcId		   ;   //광고서비스ID
	/**
	 * The listed codes are digits but the field is a String, so compare it with "0" or "1" as
	 * text.
	 */
	private String adInfoType	   ;   //광고정보타입 0:터치,1:지도
	private String adTitle		   ;   //광고title명
	/**
	 * Start and end times are raw strings; no parsing or ordering check happens here.
	 */
	private String startSdttm	   ;   //시작시간
	private String endSdttm		   ;   //종료시간
	/**
	 * linkUrl and iconImg are not validated as URLs.
	 */
	private String linkUrl		   ;   //link url
	private String iconImg		   ;   //아이콘 이미지
	
	
	public String getAdType() {
		return adType;
	}
	public String getAdSvcId() {
		return adSvcId;
	}
	public String getAdInfoType() {
		return adInfoType;
	}
	public String getAdTitle() {
		return adTitle;
	}
	public String getStartSdttm() {
		return startSdttm;
	}
	public String getEndSdttm() {
		return endSdttm;
	}
	public String getLinkUrl() {
		return linkUrl;
	}
	public String getIconImg() {
		return iconImg;
	}
	
	public void setAdType(String adType) {
		this.adType = adType;
	}
	public void setAdSvcId(String adSvcId) {
		this.adSvcId = adSvcId;
	}
	public void setAdInfoType(String adInfoType) {
		this.adInfoType = adInfoType;
	}
	public void setAdTitle(String adTitle) {
		this.adTitle = adTitle;
	}
	public void setStartSdttm(String startSdttm) {
		this.startSdttm = startSdttm;
	}
	public void setEndSdttm(String endSdttm) {
		this.endSdttm = endSdttm;
	}
	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}
	public void setIconImg(String iconImg) {
		this.iconImg = iconImg;
	}	
	   
}
