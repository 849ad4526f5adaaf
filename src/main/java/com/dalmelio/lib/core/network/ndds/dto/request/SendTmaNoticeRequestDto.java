/*
 * Request to the push-agent path "/pushagent/sendtmanotice" carrying a device profile (device id,
 * key, Mno, sid, model, resolution, OS type and version, app and map versions) plus tmaif type and
 * id, push, map-download and polling settings, and app and sender types, all as strings. Every
 * field starts as an empty string rather than null. Like ResponseEventProcRequestDto it sets the
 * inherited isDirectRequest flag in initialize, and it names SendTmaNoticeResponseDto as its reply
 * type.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.SendTmaNoticeResponseDto;

public class SendTmaNoticeRequestDto extends NddsRequestDto
{
	private static final String SERVICE_NAME = "/pushagent/sendtmanotice";
	
	/**
	 * Empty-string initializers mean an unset field reads as "" rather than null until a setter
	 * replaces it.
	 */
	private String deviceId = "";
	private String tmaifType = "";
	private String tmaifId = "";
	private String deviceKey = "";
	private String deviceMno = "";
	private String resolution = "";
	private String osType = "";
	private String osVersion = "";
	private String appVersion = "";
	private String mapVersion = "";
	private String deviceModel = "";
	private String deviceSid = "";
	/**
	 * The Yn fields are strings, not booleans; the class stores whatever text is set and checks no
	 * format.
	 */
	private String pushSetYn = "";
	private String mapDownloadYn = "";
	private String pollingYn = "";
	/**
	 * pollingTime is a string too, so its unit and format are left to the caller.
	 */
	private String pollingTime = "";
	/**
	 * Shares its name with the byte appType in SaveAppLogRequestDto but is a String here.
	 */
	private String appType = "";
	private String senderType = "";
	
	/**
	 * A setter given null stores null, replacing the empty-string default.
	 */
	public void setDeviceId(String strNewDeviceId) { this.deviceId = strNewDeviceId; }
	public String getDeviceId() { return this.deviceId; }
	
	public void setTmaifType(String strNewTmaifType) { this.tmaifType = strNewTmaifType; }
	public String getTmaifType() { return this.tmaifType; }
	
	public void setTmaifId(String strNewTmaifId) { this.tmaifId = strNewTmaifId; }
	public String getTmaifId() { return this.tmaifId; }
	
	public void setDeviceKey(String strNewDeviceKey) { this.deviceKey = strNewDeviceKey; }
	public String getDeviceKey() { return this.deviceKey; }
	
	public void setDeviceMno(String strNewDeviceMno) { this.deviceMno = strNewDeviceMno; }
	public String getDeviceMno() { return this.deviceMno; }
	
	public void setResolution(String strNewResolution) { this.resolution = strNewResolution; }
	public String getResolution() { return this.resolution; }
	
	public void setOsType(String strNewOsType) { this.osType = strNewOsType; }
	public String getOsType() { return this.osType; }
	
	public void setOsVersion(String strNewOsVersion) { this.osVersion = strNewOsVersion; }
	public String getOsVersion() { return this.osVersion; }
	
	public void setAppVersion(String strNewAppVersion) { this.appVersion = strNewAppVersion; }
	public String getAppVersion() { return this.appVersion; }
	
	public void setMapVersion(String strNewMapVersion) { this.mapVersion = strNewMapVersion; }
	public String getMapVersion() { return this.mapVersion; }
	
	public void setDeviceModel(String strNewDeviceModel) { this.deviceModel = strNewDeviceModel; }
	public String getDeviceModel() { return this.deviceModel; }
	
	public void setDeviceSid(String strNewDeviceSid) { this.deviceSid = strNewDeviceSid; }
	public String getDeviceSid() { return this.deviceSid; }
	
	public void setPushSetYn(String strNewPushSetYn) { this.pushSetYn = strNewPushSetYn; }
	public String getPushSetYn() { return this.pushSetYn; }
	
	public void setMapDownloadYn(String strNewMapDownloadYn) { this.mapDownloadYn = strNewMapDownloadYn; }
	public String getMapDownloadYn() { return this.mapDownloadYn; }
	
	public void setPollingYn(String strNewPollingYn) { this.pollingYn = strNewPollingYn; }
	public String getPollingYn() { return this.pollingYn; }
	
	public void setPollingTime(String strNewPollingTime) { this.pollingTime = strNewPollingTime; }
	public String getPollingTime() { return this.pollingTime; }
	
	
	
	public void setAppType(String strNewAppType) { this.appType = strNewAppType; }
	public String getAppType() { return this.appType; }

	public void setSenderType(String strNewSenderType) { this.senderType = strNewSenderType; }
	public String getSenderType() { return this.senderType; }
	
	/**
	 * The constructor only calls the base constructor; the empty-string field initializers run
	 * right after super() returns.
	 */
	public SendTmaNoticeRequestDto()
	{
		super();
	}

	@Override
	protected void initialize ()
	{
		// Sets the same inherited flag that ResponseEventProcRequestDto sets; the route and save
		// requests leave it alone.
		this.isDirectRequest = true;
	}
	
    @Override
    public String getServiceName() {
        return SERVICE_NAME;
    }
    



	@Override
	public Class<?> getResponseDtoClass() {
		return SendTmaNoticeResponseDto.class;
	}
}
