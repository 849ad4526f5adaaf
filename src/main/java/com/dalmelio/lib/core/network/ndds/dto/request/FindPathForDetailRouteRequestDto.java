/*
 * Request for /transport/findpathfordetailroute carrying one laneVal string, with its reply mapped
 * to FindPathForDetailRouteResponseDto.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindPathForDetailRouteResponseDto;

public class FindPathForDetailRouteRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/transport/findpathfordetailroute";

	private String laneVal;

	public String getLaneVal() {
		return laneVal;
	}

	public void setLaneVal(String laneVal) {
		this.laneVal = laneVal;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return FindPathForDetailRouteResponseDto.class;
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	/**
	 * No default is set, so laneVal stays null until setLaneVal is called.
	 */
	@Override
	protected void initialize() {
	}
}
