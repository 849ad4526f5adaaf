/*
 * Parameterless request for /etc/noticeservice/findchargenotices with its reply mapped to
 * FindChargeNoticesResponseDto; the empty constructor and empty initialize add no state beyond the
 * base class.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindChargeNoticesResponseDto;

public class FindChargeNoticesRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/etc/noticeservice/findchargenotices";
	
	public FindChargeNoticesRequestDto() {
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return FindChargeNoticesResponseDto.class;
	}

	@Override
	protected void initialize() {

	}
}
