/*
 * Request for the inter-city route result at the service path below. Its reply is read as
 * FindPathFindForTOPCityResponseDto.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindPathFindForTOPCityResponseDto;

/**
 * /transport/findpathfindfortopcity 도시간 경로 정보 결과를 조회하는 API DTO
 */
public class FindPathFindForTOPCityRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/transport/findpathfindfortopcity";

	/**
	 * Left empty: this request sets up no fields of its own.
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
		return FindPathFindForTOPCityResponseDto.class;
	}
}
