/*
 * Holds one PoiMyFavorite object plus a list of PoiFavoritesUploadInfo entries on top of the base
 * response fields. Both start null, and both are stored and returned by reference without checks.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.PoiFavoritesUploadInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.PoiMyFavorite;

import java.util.List;

public class FindPoiFavoriteResponseDto extends NddsResponseDto {

	private PoiMyFavorite poiMyFavorite;
	private List<PoiFavoritesUploadInfo> poiFavorites;

	public PoiMyFavorite getPoiMyFavorite() {
		return poiMyFavorite;
	}

	public void setPoiMyFavorite(PoiMyFavorite poiMyFavorite) {
		this.poiMyFavorite = poiMyFavorite;
	}

	public List<PoiFavoritesUploadInfo> getPoiFavorites() {
		return poiFavorites;
	}

	public void setPoiFavorites(List<PoiFavoritesUploadInfo> poiFavorites) {
		this.poiFavorites = poiFavorites;
	}
}
