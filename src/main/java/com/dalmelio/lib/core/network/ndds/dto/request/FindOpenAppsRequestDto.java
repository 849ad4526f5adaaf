/*
 * Parameterless request for /etc/openappservice/findopenapps whose reply maps to
 * FindOpenAppsResponseDto, with no fields or defaults of its own.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindOpenAppsResponseDto;

public class FindOpenAppsRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/etc/openappservice/findopenapps";
	
	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return FindOpenAppsResponseDto.class;
	}

	@Override
	protected void initialize() {

	}
}
