/*
 * Request to "/tipoff/sharingservice/routesharingwalk" holding routing data, its size and its
 * version, answered as RouteSharingResponseDto. It matches the other three route-sharing requests
 * in everything but the service path. initialize adds no setup.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.RouteSharingResponseDto;

public class RouteSharingWalkRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/tipoff/sharingservice/routesharingwalk";

	@Override
	protected void initialize() {

	}

	@Override
	public Class<?> getResponseDtoClass() {
		return RouteSharingResponseDto.class;
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}


	/**
	 * These fields start null and are plain stored values with no validation or conversion.
	 */
	private String routingData;

	/**
	 * The size is text supplied by the caller; the class does not derive it from routingData.
	 */
	private String routingDataSize;

	private String routingDataVer;

	public String getRoutingData() {
		return routingData;
	}

	public void setRoutingData(String routingData) {
		this.routingData = routingData;
	}

	public String getRoutingDataSize() {
		return routingDataSize;
	}

	public void setRoutingDataSize(String routingDataSize) {
		this.routingDataSize = routingDataSize;
	}

	public String getRoutingDataVer() {
		return routingDataVer;
	}

	public void setRoutingDataVer(String routingDataVer) {
		this.routingDataVer = routingDataVer;
	}
}
