/*
 * Carries one reply's list of traffic favorites; the setter keeps the list reference as given and
 * the getter returns that same list, which is null until set.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.TrafficFavoritesInfo;

import java.util.List;

public class FindTrafficFavoritesResponseDto extends NddsResponseDto {
	private List<TrafficFavoritesInfo> trafficFavorites;

	public List<TrafficFavoritesInfo> getTrafficFavorites() {
		return trafficFavorites;
	}
	public void setTrafficFavorites(List<TrafficFavoritesInfo> trafficFavorites) {
		this.trafficFavorites = trafficFavorites;
	}
}
