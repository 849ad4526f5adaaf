/*
 * Holds the values sent to the terms-agreement registration service: a push key and type, a yes/no
 * setting, terms version, type and URL type, and a list of agreements. The service path and
 * response type come from the overrides at the end of the class, and initialize gives termsType
 * its starting value.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.info.TermsAgreements;
import com.dalmelio.lib.core.network.ndds.dto.response.RegistAgreementResponseDto;

import java.util.List;

public class RegistAgreementRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/terms/registagreement";

	private String pushKey;								/* 푸시 키 */
	private String pushType;							/* 디바이스 타입 */
	private String pushSetYn;							/* 동의여부 */
	private String termsVersion;						/* 단말 버전 */
	private String termsType;							/* 단말 타입 */
	private String termsUrlType;						/* 단말 url 타입 */
	/**
	 * Stored by reference, since the setter keeps the caller's list as is, so later changes to
	 * that list show up here.
	 */
	private List<TermsAgreements> termsAgreements;		/* 약관 리스트 */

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

	public String getTermsVersion() {
		return termsVersion;
	}

	public void setTermsVersion(String termsVersion) {
		this.termsVersion = termsVersion;
	}

	public String getTermsType() {
		return termsType;
	}

	public void setTermsType(String termsType) {
		this.termsType = termsType;
	}

	public String getTermsUrlType() {
		return termsUrlType;
	}

	public void setTermsUrlType(String termsUrlType) {
		this.termsUrlType = termsUrlType;
	}

	public List<TermsAgreements> getTermsAgreements() {
		return termsAgreements;
	}

	public void setTermsAgreements(List<TermsAgreements> termsAgreements) {
		this.termsAgreements = termsAgreements;
	}

	@Override
	protected void initialize() {
		// Fixed default for termsType; setTermsType overwrites it, so whichever of the two runs
		// last decides the value sent.
		termsType = "TMS01";
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return RegistAgreementResponseDto.class;
	}
}
