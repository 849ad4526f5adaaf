/*
 * Parameterless request for /etc/noticeservice/findmenunotices with its reply mapped to
 * FindMenuNoticesResponseDto; the empty constructor and empty initialize add no state beyond the
 * base class.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindMenuNoticesResponseDto;

public class FindMenuNoticesReqeustDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/etc/noticeservice/findmenunotices";
	
	public FindMenuNoticesReqeustDto() {
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return FindMenuNoticesResponseDto.class;
	}

	@Override
	protected void initialize() {

	}
}
