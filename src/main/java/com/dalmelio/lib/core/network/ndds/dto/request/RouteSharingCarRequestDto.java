/*
 * Request to "/tipoff/sharingservice/routesharingcar" holding routing data, its size and its
 * version as strings. The driving, public and walk request classes use RouteSharingResponseDto too
 * and differ from this one only in service path. initialize is empty, so the inherited
 * isDirectRequest is not set here.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.RouteSharingResponseDto;

public class RouteSharingCarRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/tipoff/sharingservice/routesharingcar";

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
	 * All three fields start null, unlike the empty-string defaults in the push-agent requests, so
	 * getters return null until set.
	 */
	private String routingData;

	/**
	 * The size is a string, not a number, and nothing here checks it against the length of
	 * routingData.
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
