/*
 * Request for the service at /advertise/sound/findadvertise. It carries no fields of its own and
 * its initialize is empty, so only the path and FindAdvertiseResponseDto define it.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindAdvertiseResponseDto;

public class FindAdvertiseRequestDto extends NddsRequestDto {

	private static final String SERVICE_NAME = "/advertise/sound/findadvertise";

	@Override
	protected void initialize() {

	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return FindAdvertiseResponseDto.class;
	}
}
