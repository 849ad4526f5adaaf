/*
 * Request for the findtsdsudn endpoint under the traffic accident paths, with no parameters. It
 * names FindTsdSudnResponseDto as the reply type.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindTsdSudnResponseDto;

public class FindTsdSudnRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/traffic/accident/findtsdsudn";

	@Override
	public Class<?> getResponseDtoClass() {
		return FindTsdSudnResponseDto.class;
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	protected void initialize() {
	}
}
