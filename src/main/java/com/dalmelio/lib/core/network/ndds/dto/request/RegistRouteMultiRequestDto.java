/*
 * Packages a list of route favorite entries for the multi-route registration service, with the
 * base response class as its reply type and nothing set up in initialize.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.RouteFavoriteRegistDtosInfo;

import java.util.List;

public class RegistRouteMultiRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/poi/route/registroutemulti";

	private List<RouteFavoriteRegistDtosInfo> routeFavoriteRegistDtos;					/* 경로 정보 */

	@Override
	public Class<?> getResponseDtoClass() {
		return NddsResponseDto.class;
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	public List<RouteFavoriteRegistDtosInfo> getRouteFavoriteRegistDtos() {
		return routeFavoriteRegistDtos;
	}

	/**
	 * The parameter name differs from the field, but it is the same list, stored without copying.
	 */
	public void setRouteFavoriteRegistDtos(List<RouteFavoriteRegistDtosInfo> routeFavoriteRegistDtosInfo) {
		this.routeFavoriteRegistDtos = routeFavoriteRegistDtosInfo;
	}

	@Override
	protected void initialize() {

	}
}
