/*
 * Carries one reply's favorites list, typed as POI search entries. The field starts null, and the
 * accessors pass the same list reference in and out, so edits through either side are shared.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.PoiSearchesInfo;

import java.util.List;

public class FindTransportFavoriteResponseDto extends NddsResponseDto {

	private List<PoiSearchesInfo> publicTrafficFavorites;

	/**
	 * @return the publicTrafficFavorites
	 */
	public List<PoiSearchesInfo> getPublicTrafficFavorites() {
		return publicTrafficFavorites;
	}

	/**
	 * @param publicTrafficFavorites the publicTrafficFavorites to set
	 */
	public void setPublicTrafficFavorites(List<PoiSearchesInfo> publicTrafficFavorites) {
		this.publicTrafficFavorites = publicTrafficFavorites;
	}
	
}
