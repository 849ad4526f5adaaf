package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;

/**
 * Closing message sent after a TIG request, on the same service path as the request it closes.
 */
public class CloseRequestDto extends NddsRequestDto {
	private transient String serviceName;

	@Override
	protected void initialize() {
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	@Override
	public String getServiceName() {
		return serviceName;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return NddsResponseDto.class;
	}
}
