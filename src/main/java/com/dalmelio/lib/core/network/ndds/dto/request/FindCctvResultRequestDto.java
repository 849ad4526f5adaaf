/*
 * Request for /transport/findcctvresult carrying sx, sy and iradius strings, with replies mapped
 * to FindCctvResultResponseDto. No defaults are set, so every field is null until it is assigned.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindCctvResultResponseDto;

/**
 * CCTV 실시간 영상 가져오기 API DTO
 */
public class FindCctvResultRequestDto extends NddsRequestDto {

	private final static String SERVICE_NAME = "/transport/findcctvresult";

	private String sx; // 경도좌표
	private String sy; // 위도좌표
	private String iradius;
	
	
	/**
	 * The accessor names use sX, sY and iRadius casing while the fields are all lowercase, so code
	 * searching by field name will not match these method names.
	 */
	public String getsX() {
		return sx;
	}

	public void setsX(String sX) {
		this.sx = sX;
	}

	public String getsY() {
		return sy;
	}

	public void setsY(String sY) {
		this.sy = sY;
	}

	public String getiRadius() {
		return iradius;
	}

	public void setiRadius(String iRadius) {
		this.iradius = iRadius;
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME; 
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return FindCctvResultResponseDto.class; 
	}

	@Override
	protected void initialize() {
	}
	
	
}
