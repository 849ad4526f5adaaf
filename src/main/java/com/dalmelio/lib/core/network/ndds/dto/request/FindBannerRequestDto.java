/*
 * Request for the banner service at /advertise/image/findbanner, carrying one ad type string.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindBannerResponseDto;

public class FindBannerRequestDto extends NddsRequestDto {

	private static final String SERVICE_NAME = "/advertise/image/findbanner";
	
	/** adType : 광고 유형 */
	private String adType;

	// Getter Methods

	public String getAdType() {
		// Null until setAdType is called, since initialize gives adType no default.
		return adType;
	}

	// Setter Methods

	public void setAdType(String adType) {
		this.adType = adType;
	}

	/**
	 * Empty, so no inherited flag is changed for this request.
	 */
	@Override
	protected void initialize() {

	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return FindBannerResponseDto.class;
	}
}
