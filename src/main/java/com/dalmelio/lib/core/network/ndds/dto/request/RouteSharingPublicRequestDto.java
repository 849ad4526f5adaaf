/*
 * Request to "/tipoff/sharingservice/routesharingpublic" carrying routing data, size and version
 * as strings, with RouteSharingResponseDto as its reply type. It shares its fields and response
 * type with the car, driving and walk variants; only the service path differs. initialize is left
 * empty.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.RouteSharingResponseDto;

public class RouteSharingPublicRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/tipoff/sharingservice/routesharingpublic";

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
	 * Null until set, since no default is given; getters hand back whatever reference the setter
	 * stored.
	 */
	private String routingData;

	/**
	 * Kept as a string and never checked against routingData, so a mismatched size is stored as
	 * given.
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
