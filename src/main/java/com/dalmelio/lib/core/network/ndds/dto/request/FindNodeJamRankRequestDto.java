/*
 * Parameterless request whose service path is /transport/findnearstationtimetable and whose reply
 * maps to FindNodeJamRankResponseDto; it defines no fields or defaults beyond the base class.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindNodeJamRankResponseDto;

public class FindNodeJamRankRequestDto extends NddsRequestDto {

	private static final String SERVICE_NAME = "/transport/findnearstationtimetable";
	
	public FindNodeJamRankRequestDto() {}
	
	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return FindNodeJamRankResponseDto.class;
	}

	@Override
	protected void initialize() {
		
	}
}
