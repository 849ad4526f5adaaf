/*
 * Parameterless request for /tipoff/tipoffservice/findcategory whose reply maps to
 * FindCategoryResponseDto; it adds no fields, so only the service path and response type
 * distinguish it.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindCategoryResponseDto;

public class FindCategoryRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME =  "/tipoff/tipoffservice/findcategory";

	@Override
	public Class<?> getResponseDtoClass() {
		return FindCategoryResponseDto.class;
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	protected void initialize() {

	}
}
