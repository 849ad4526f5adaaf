/*
 * Sends a list of public-transport favorites to the transport favorite registration service and
 * pairs it with a dedicated response class; the list is the single payload field.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.info.PublicTrafficFavoriteInfo;
import com.dalmelio.lib.core.network.ndds.dto.response.RegistTransportFavoriteResponseDto;

import java.util.List;

public class RegistTransportFavoriteRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/poi/favorite/registtransportfavorite";
	/**
	 * Null until the setter runs, since initialize leaves it untouched; its element type is the
	 * singular info class, not the plural one the removal request uses.
	 */
	private List<PublicTrafficFavoriteInfo> publicTrafficFavorites;
	
	
	public List<PublicTrafficFavoriteInfo> getPublicTrafficFavorites() {
		return publicTrafficFavorites;
	}

	public void setPublicTrafficFavorites(List<PublicTrafficFavoriteInfo> publicTrafficFavorites) {
		this.publicTrafficFavorites = publicTrafficFavorites;
	}

	@Override
	protected void initialize() {

	}

	@Override
	public Class<?> getResponseDtoClass() {
		return RegistTransportFavoriteResponseDto.class;
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}
}
