/*
 * Request to "/tipoff/sharingservice/routesharingdriving" carrying routing data with its size and
 * version, answered as RouteSharingResponseDto. Apart from the service path it matches the car,
 * public and walk route-sharing requests. initialize does nothing, so no inherited flag is
 * changed.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.RouteSharingResponseDto;

public class RouteSharingDrivingRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/tipoff/sharingservice/routesharingdriving";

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
	 * The routing fields have no initializers and stay null until a setter runs; the class neither
	 * checks nor derives any of them.
	 */
	private String routingData;

	/**
	 * The size travels as text and is not computed from routingData, so the caller must keep the
	 * two consistent.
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
