/*
 * Wraps a list of POI favorites for the multi-register service; the list is the only payload
 * field, is stored by reference and stays null until set.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.PoiFavoritesInfo;

import java.util.List;

public class RegistPoiFavoriteMultiRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/poi/favorite/registpoifavoritemulti";
	
	private List<PoiFavoritesInfo> poiFavorites;							/* 즐겨찾기 정보 */


	public List<PoiFavoritesInfo> getPoiFavorites() {
		return poiFavorites;
	}

	public void setPoiFavorites(List<PoiFavoritesInfo> poiFavorites) {
		this.poiFavorites = poiFavorites;
	}

	@Override
	protected void initialize() {

	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}

	@Override
	public Class<?> getResponseDtoClass() {
		// Returns the base response class, so the reply has no request-specific fields.
		return NddsResponseDto.class;
	}
}
