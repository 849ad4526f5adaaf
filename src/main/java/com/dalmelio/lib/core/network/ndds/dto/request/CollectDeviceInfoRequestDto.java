/*
 * Describes the request for the device info collection service at /pushagent/collectdeviceinfo,
 * carrying sixteen String fields about the device, app, map version, push and polling settings.
 * Each field starts as an empty string, so an unset value reads as "" rather than null. initialize
 * sets the inherited isDirectRequest flag, and the other two overrides give the service path and
 * CollectDeviceInfoResponseDto as the response class. The field list and the flag match
 * AgentPollingRequestDto; only the path and the response class differ.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.CollectDeviceInfoResponseDto;

/*
 * 에이전트가 단말로부터 정보 수집하는 기능.
 */
public class CollectDeviceInfoRequestDto extends NddsRequestDto {

	/**
	 * Returned by getServiceName as the path of this request.
	 */
	private static final String SERVICE_NAME = "/pushagent/collectdeviceinfo";

	/** deviceId : 디바이스ID */
	private String deviceId = "";
	/** deviceKey : 디바이스키 */
	private String deviceKey = "";
	/** deviceMno : 디바이스 전화번호 */
	private String deviceMno = "";
	/** resolution : 해상도 */
	private String resolution = "";
	/** osType : OS 유형 */
	private String osType = "";
	/** osVersion : OS 버전 */
	private String osVersion = "";
	/** appVersion : 응용 프로그램 버전 */
	private String appVersion = "";
	/** mapVersion : 지도 버전 */
	private String mapVersion = "";
	/** deviceModel : 디바이스 모델 */
	private String deviceModel = "";
	/** deviceSid : 디바이스 일련번호 */
	private String deviceSid = "";
	/** pushSetYn : 푸시알림여부 */
	private String pushSetYn = "";
	/** mapDownloadYn : 지도 외부 저장 여부 */
	private String mapDownloadYn = "";
	/** pollingYn : 폴링 사용 여부 */
	private String pollingYn = "";
	/** pollingTime : 폴링 주기 */
	private String pollingTime = "";
	/** appType : 분류코드 */
	private String appType = "";
	/** senderType : 호출프로그램구분(0 네비, 1 트래픽, 2 안전운전, 3 팻파인더, 5 패밀리앱, 6 비닷 사랑), 
	 * (사용가능값: 0에서 6 사이의 값)  */
	private String senderType = "";

	/**
	 * Setters assign without checks, so a null argument replaces the empty-string default.
	 */
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceKey(String deviceKey) {
		this.deviceKey = deviceKey;
	}

	public String getDeviceKey() {
		return deviceKey;
	}

	public void setDeviceMno(String deviceMno) {
		this.deviceMno = deviceMno;
	}

	public String getDeviceMno() {
		return deviceMno;
	}

	public void setResolution(String resolution) {
		this.resolution = resolution;
	}

	public String getResolution() {
		return resolution;
	}

	public void setOsType(String osType) {
		this.osType = osType;
	}

	public String getOsType() {
		return osType;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setMapVersion(String mapVersion) {
		this.mapVersion = mapVersion;
	}

	public String getMapVersion() {
		return mapVersion;
	}

	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public void setDeviceSid(String deviceSid) {
		this.deviceSid = deviceSid;
	}

	public String getDeviceSid() {
		return deviceSid;
	}

	public void setPushSetYn(String pushSetYn) {
		this.pushSetYn = pushSetYn;
	}

	public String getPushSetYn() {
		return pushSetYn;
	}

	public void setMapDownloadYn(String mapDownloadYn) {
		this.mapDownloadYn = mapDownloadYn;
	}

	public String getMapDownloadYn() {
		return mapDownloadYn;
	}

	/**
	 * pollingYn and pollingTime are independent strings; nothing here ties a polling period to the
	 * on/off value.
	 */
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

	/**
	 * appType is a String here, whereas AuthFamilyAppRequestDto keeps a field of the same name as
	 * a byte.
	 */
	public void setAppType(String appType) {
		this.appType = appType;
	}

	public String getAppType() {
		return appType;
	}

	/**
	 * The 0 to 6 range in the field note is not enforced; any string is stored.
	 */
	public void setSenderType(String senderType) {
		this.senderType = senderType;
	}

	public String getSenderType() {
		return senderType;
	}

	/**
	 * Only sets the inherited isDirectRequest flag and touches no field of this class.
	 */
	@Override
	protected void initialize() {
		isDirectRequest = true;
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	/**
	 * Pairs this request with CollectDeviceInfoResponseDto.
	 */
	@Override
	public Class<?> getResponseDtoClass() {
		return CollectDeviceInfoResponseDto.class;
	}
	
}
