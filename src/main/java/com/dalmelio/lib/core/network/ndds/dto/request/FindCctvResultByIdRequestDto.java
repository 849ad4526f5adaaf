/*
 * Request for /transport/findcctvresultbyid that carries a single cctvId string and maps the reply
 * to FindCctvResultByIdResponseDto.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindCctvResultByIdResponseDto;

/**
 * CCTV 실시간 영상 가져오기 API DTO
 */
public class FindCctvResultByIdRequestDto extends NddsRequestDto {

	private final static String SERVICE_NAME = "/transport/findcctvresultbyid";

	private String cctvId;
	
	public String getCctvId() {
		return cctvId;
	}

	public void setCctvId(String cctvId) {
		this.cctvId = cctvId;
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME; 
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return FindCctvResultByIdResponseDto.class; 
	}

	/**
	 * There is nothing to default, so cctvId remains null until setCctvId is called.
	 */
	@Override
	protected void initialize() {
	}
	
	
}
