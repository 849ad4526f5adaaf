/*
 * Gathers one reply's user data into five parts: a single POI favorite object, a single route
 * favorite object, and lists of recent POIs, favorite POIs and favorite routes. Each accessor
 * reads or writes its field directly, so every part is null until set and the lists are shared by
 * reference, not copied.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.PoiFavoritesUploadInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.PoiMyFavorite;
import com.dalmelio.lib.core.network.ndds.dto.info.PoiRecentUploadsInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.RouteFavoritesInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.RouteMyFavoritesInfo;

import java.util.List;

public class FindUserDataResponseDto extends NddsResponseDto {
	private PoiMyFavorite poiMyFavoriteDto;
	private RouteMyFavoritesInfo routeMyFavoriteDto;
	/**
	 * Recent and favorite POIs use different element types, PoiRecentUploadsInfo and
	 * PoiFavoritesUploadInfo, so the two lists cannot be swapped or merged without a conversion.
	 */
	private List<PoiRecentUploadsInfo> poiRecentDtos;
	private List<PoiFavoritesUploadInfo> poiFavoriteDtos;
	private List<RouteFavoritesInfo> routeFavoriteDtos;
	
	public PoiMyFavorite getPoiMyFavoriteDto() {
		return poiMyFavoriteDto;
	}
	public void setPoiMyFavoriteDto(PoiMyFavorite poiMyFavoriteDto) {
		this.poiMyFavoriteDto = poiMyFavoriteDto;
	}
	public RouteMyFavoritesInfo getRouteMyFavoriteDto() {
		return routeMyFavoriteDto;
	}
	public void setRouteMyFavoriteDto(RouteMyFavoritesInfo routeMyFavoriteDto) {
		this.routeMyFavoriteDto = routeMyFavoriteDto;
	}
	public List<PoiRecentUploadsInfo> getPoiRecentDtos() {
		return poiRecentDtos;
	}
	public void setPoiRecentDtos(List<PoiRecentUploadsInfo> poiRecentDtos) {
		this.poiRecentDtos = poiRecentDtos;
	}
	public List<PoiFavoritesUploadInfo> getPoiFavoriteDtos() {
		return poiFavoriteDtos;
	}
	public void setPoiFavoriteDtos(List<PoiFavoritesUploadInfo> poiFavoriteDtos) {
		this.poiFavoriteDtos = poiFavoriteDtos;
	}
	public List<RouteFavoritesInfo> getRouteFavoriteDtos() {
		return routeFavoriteDtos;
	}
	public void setRouteFavoriteDtos(List<RouteFavoritesInfo> routeFavoriteDtos) {
		this.routeFavoriteDtos = routeFavoriteDtos;
	}
}
