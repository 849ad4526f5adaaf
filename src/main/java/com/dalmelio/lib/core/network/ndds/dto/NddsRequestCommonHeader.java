/*
 * Abstract header of device, app and request-time fields shared by request headers;
 * NddsRequestFamilyAppHeader and NddsRequestTmapHeader extend it.
 */
package com.dalmelio.lib.core.network.ndds.dto;

import com.dalmelio.lib.core.network.dto.RequestCommonHeader;

public abstract class NddsRequestCommonHeader extends RequestCommonHeader {
	public String carrier;
	public String osType;
	public String osVersion;
	public String deviceId;
	public String modelNo;
	public String buildNo;
	public String appVersion;
	public String resolution;
	public String reqTime;
	
	@Deprecated
	public byte loginType;
	
	@Deprecated
	public String loginInfo;
	
	@Deprecated
	public String id;
	
	/**
	 * Transient, so serializers that honor the modifier leave these three fields out.
	 */
	public transient String decryptedId;
	public transient String decryptedLoginInfo;
	public transient String decryptedPhoneNumber;
}
