package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindPoiDetailInfoResponseDto;

/**
 * Looks up the detail of one POI. The reply is read as FindPoiDetailInfoResponseDto.
 */
public class FindPoiDetailInfoRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/poi/search/findpoidetailinfo";

	@Override
	protected void initialize() {
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return FindPoiDetailInfoResponseDto.class;
	}
}
