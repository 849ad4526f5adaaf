/*
 * Parameterless request for /advertise/comm/findmainadvertise with its reply mapped to
 * FindMainAdvertiseResponseDto; the empty constructor and empty initialize add no state beyond the
 * base class.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindMainAdvertiseResponseDto;

public class FindMainAdvertiseRequestDto extends NddsRequestDto {

	private static final String SERVICE_NAME = "/advertise/comm/findmainadvertise";
	
	public FindMainAdvertiseRequestDto() {
	}
	
	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return FindMainAdvertiseResponseDto.class;
	}

	@Override
	protected void initialize() {

	}
}
