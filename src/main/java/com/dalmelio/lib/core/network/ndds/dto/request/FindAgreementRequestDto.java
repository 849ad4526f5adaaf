/*
 * Request for the terms service at /terms/findagreement, carrying one terms type code.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindAgreementResponseDto;

public class FindAgreementRequestDto extends NddsRequestDto {

	private static final String SERVICE_NAME = "/terms/findagreement";
	/** termsType : 약관구분코드 */
	private String termsType;

	public String getTermsType() {
		return termsType;
	}

	public void setTermsType(String termsType) {
		this.termsType = termsType;
	}
	
	/**
	 * Fills termsType with the fixed code "TMS01"; setTermsType can replace it afterwards.
	 */
	@Override
	protected void initialize() {
		termsType = "TMS01";
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	/**
	 * Pairs this request with FindAgreementResponseDto.
	 */
	@Override
	public Class<?> getResponseDtoClass() {
		return FindAgreementResponseDto.class;
	}
}
