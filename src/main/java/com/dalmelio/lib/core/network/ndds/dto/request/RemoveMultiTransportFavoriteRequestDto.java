/*
 * Sends a list of public-transport favorites to the multi-removal service, paired with its own
 * response class.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.info.PublicTrafficFavoritesInfo;
import com.dalmelio.lib.core.network.ndds.dto.response.RemoveMultiTransportFavoriteResponseDto;

import java.util.List;

public class RemoveMultiTransportFavoriteRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/poi/favorite/removemultitransportfavorite";

	/**
	 * Declared public, so callers can assign it directly as well as through the setter; either way
	 * the list is kept by reference and starts null.
	 */
	public List<PublicTrafficFavoritesInfo> publicTrafficFavorites;

	public List<PublicTrafficFavoritesInfo> getPublicTrafficFavorites() {
		return publicTrafficFavorites;
	}
	public void setPublicTrafficFavorites(List<PublicTrafficFavoritesInfo> publicTrafficFavorites) {
		this.publicTrafficFavorites = publicTrafficFavorites;
	}

	
	
	@Override
	protected void initialize() {

	}

	@Override
	public Class<?> getResponseDtoClass() {
		return RemoveMultiTransportFavoriteResponseDto.class;
	}

	@Override
	public String getServiceName() {
		return SERVICE_NAME;
	}
}
