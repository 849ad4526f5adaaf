/*
 * Request for /poi/search/findpickatpoidetail carrying a single poiId and mapping the reply to
 * FindPicaktPoiDetailResponseDto; the class name spells Picakt while the service path spells
 * pickat.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.FindPicaktPoiDetailResponseDto;

/**
 * PIKAT POI STATIC DATA 요청 API
 */
public class FindPicaktPoiDetailRequestDto extends NddsRequestDto {

	private final static String SERVICE_NAME = "/poi/search/findpickatpoidetail";

	private String poiId;
	
	
	public String getPoiId() {
		return poiId;
	}

	public void setPoiId(String poiId) {
		this.poiId = poiId;
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME; 
	}

	@Override
	public Class<?> getResponseDtoClass() {
		return FindPicaktPoiDetailResponseDto.class; 
	}

	/**
	 * poiId has no default and stays null until it is set.
	 */
	@Override
	protected void initialize() {
	}
	
	
}
