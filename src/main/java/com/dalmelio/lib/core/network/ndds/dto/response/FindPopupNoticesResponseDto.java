/*
 * Collects a login result code, an id and an SSO token, and version strings for regions, the app,
 * menu notices, open-app, popup notices, adverts and recommended searches. It also holds an
 * app-update type and view flag, plus the popup notice and recommended search lists with their
 * counts. Every field is set and read independently. The String and list fields start null and the
 * numeric ones start at zero, and no count is checked against its list.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.PopupNoticeDetailsInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.RecommSearchDetailsInfo;

import java.util.List;

public class FindPopupNoticesResponseDto extends NddsResponseDto {

	/**
	 * Held as a byte, so only values from -128 to 127 fit, and it defaults to 0.
	 */
	private byte   loginCode;
	private String id;
	/**
	 * Held as plain text and returned exactly as stored.
	 */
	private String ssoToken;
    /**
     * Version strings are kept as text and are not parsed or compared in this class.
     */
    private String regionVer;
    private String appVer;
    /**
     * Raw strings; this class gives their values no meaning.
     */
    private String appUpdateType;
    private String appUpdateViewFlag;
    private String menuNoticeVer;
    private String openappVer;
    private String popupNoticeVer;
    /**
     * Set separately from popupNoticeDetails, so it need not equal that list's size; iterate the
     * list itself to read the entries.
     */
    private int popupNoticeCount;
    private String advertiseVer;
    private List<PopupNoticeDetailsInfo> popupNoticeDetails;
    private String recommSearchVer;
    /**
     * Likewise independent of recommSearchDetails, whose size is the reliable count of entries.
     */
    private int recommSearchCount;
    private List<RecommSearchDetailsInfo> recommSearchDetails;

	public byte getLoginCode() {
		return loginCode;
	}

	public void setLoginCode(byte loginCode) {
		this.loginCode = loginCode;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSsoToken() {
		return ssoToken;
	}

	public void setSsoToken(String ssoToken) {
		this.ssoToken = ssoToken;
	}

	public String getRegionVer() {
		return regionVer;
	}

	public void setRegionVer(String regionVer) {
		this.regionVer = regionVer;
	}

	public String getAppVer() {
		return appVer;
	}

	public void setAppVer(String appVer) {
		this.appVer = appVer;
	}

	public String getAppUpdateType() {
		return appUpdateType;
	}

	public void setAppUpdateType(String appUpdateType) {
		this.appUpdateType = appUpdateType;
	}

	public String getAppUpdateViewFlag() {
		return appUpdateViewFlag;
	}

	public void setAppUpdateViewFlag(String appUpdateViewFlag) {
		this.appUpdateViewFlag = appUpdateViewFlag;
	}

	public String getMenuNoticeVer() {
		return menuNoticeVer;
	}

	public void setMenuNoticeVer(String menuNoticeVer) {
		this.menuNoticeVer = menuNoticeVer;
	}

	public String getOpenappVer() {
		return openappVer;
	}

	public void setOpenappVer(String openappVer) {
		this.openappVer = openappVer;
	}

	public String getPopupNoticeVer() {
		return popupNoticeVer;
	}

	public void setPopupNoticeVer(String popupNoticeVer) {
		this.popupNoticeVer = popupNoticeVer;
	}

	public int getPopupNoticeCount() {
		return popupNoticeCount;
	}

	public void setPopupNoticeCount(int popupNoticeCount) {
		this.popupNoticeCount = popupNoticeCount;
	}

	public List<PopupNoticeDetailsInfo> getPopupNoticeDetails() {
		return popupNoticeDetails;
	}

	public void setPopupNoticeDetails(List<PopupNoticeDetailsInfo> popupNoticeDetails) {
		this.popupNoticeDetails = popupNoticeDetails;
	}

	public String getRecommSearchVer() {
		return recommSearchVer;
	}

	public void setRecommSearchVer(String recommSearchVer) {
		this.recommSearchVer = recommSearchVer;
	}

	public int getRecommSearchCount() {
		return recommSearchCount;
	}

	public void setRecommSearchCount(int recommSearchCount) {
		this.recommSearchCount = recommSearchCount;
	}

	public List<RecommSearchDetailsInfo> getRecommSearchDetails() {
		return recommSearchDetails;
	}

	public void setRecommSearchDetails(List<RecommSearchDetailsInfo> recommSearchDetails) {
		this.recommSearchDetails = recommSearchDetails;
	}

	public String getAdvertiseVer() {
		return advertiseVer;
	}

	public void setAdvertiseVer(String advertiseVer) {
		this.advertiseVer = advertiseVer;
	}
}
