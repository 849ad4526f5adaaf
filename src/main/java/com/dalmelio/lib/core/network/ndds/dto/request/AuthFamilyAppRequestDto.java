/*
 * Describes the request for the family app auth service at /etc/familyapp/auth. It carries image
 * resolution and size types, app and run types as bytes, and the push key, push type and push
 * setting. The fields have no initializers, so the Strings start as null and the byte codes start
 * at 0.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.AuthFamilyAppResponseDto;

public class AuthFamilyAppRequestDto extends NddsRequestDto {

	private static final String SERVICE_NAME = "/etc/familyapp/auth";

	/**
	 * Left null unless set; this class does not fill in the default of 1 noted beside these types.
	 */
	private String imageResolutionType; // "1" - 450, "2" - 720, "3" - 1080 (default : 1)
	private String imageSizeType; // "1" - small, "2" - big (default : 1)
	
	private byte appType; // 1: android, 2: ios
	private byte runType; // 0: handset, 2: pad
	private String pushKey;
	private String pushType; // push 종류(0 : 호환, 1: GCM, fcm)
	private String pushSetYn;

	public String getImageResolutionType() {
		return imageResolutionType;
	}

	public void setImageResolutionType(String imageResolutionType) {
		this.imageResolutionType = imageResolutionType;
	}

	public String getImageSizeType() {
		return imageSizeType;
	}

	public void setImageSizeType(String imageSizeType) {
		this.imageSizeType = imageSizeType;
	}

	public void setAppType(byte appType) {
		this.appType = appType;
	}
	public byte getAppType() {
		return appType;
	}
	public void setRunType(byte runType) {
		this.runType = runType;
	}
	public byte getRunType() {
		return runType;
	}
	public String getPushKey() {
		return pushKey;
	}
	public void setPushKey(String pushKey) {
		this.pushKey = pushKey;
	}
	public String getPushType() {
		return pushType;
	}
	public void setPushType(String pushType) {
		this.pushType = pushType;
	}
	public String getPushSetYn() {
		return pushSetYn;
	}
	public void setPushSetYn(String pushSetYn) {
		this.pushSetYn = pushSetYn;
	}

	/**
	 * Empty, so no inherited flag is changed and no field gets a default here.
	 */
	@Override
	protected void initialize() {
		// 초기화 안 함...
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	/**
	 * Pairs this request with AuthFamilyAppResponseDto.
	 */
	@Override
	public Class<?> getResponseDtoClass() {
		return AuthFamilyAppResponseDto.class;
	}
}
