/*
 * Holds a single RouteMyFavoritesInfo plus a list of RouteFavoritesInfo entries on top of the base
 * response fields. The field and accessor names use ViewDto, while the types are the Info classes.
 * Both fields start null and are stored and returned by reference with no checks.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.RouteFavoritesInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.RouteMyFavoritesInfo;

import java.util.List;

public class FindRouteResponseDto extends NddsResponseDto {

	private RouteMyFavoritesInfo routeMyFavoriteViewDto;
	private List<RouteFavoritesInfo> routeFavoriteViewDtos;

	public RouteMyFavoritesInfo getRouteMyFavoriteViewDto() {
		return routeMyFavoriteViewDto;
	}

	public void setRouteMyFavoriteViewDto(RouteMyFavoritesInfo routeMyFavoriteViewDto) {
		this.routeMyFavoriteViewDto = routeMyFavoriteViewDto;
	}

	public List<RouteFavoritesInfo> getRouteFavoriteViewDtos() {
		return routeFavoriteViewDtos;
	}

	public void setRouteFavoriteViewDtos(List<RouteFavoritesInfo> routeFavoriteViewDtos) {
		this.routeFavoriteViewDtos = routeFavoriteViewDtos;
	}
}
