/*
 * Carries a bulk upload of POI favorites: an upload option string, one separate favorite record of
 * its own type, and a list of ordinary favorites. Initialize sets nothing, so any field not set
 * stays null.
 */
package com.dalmelio.lib.core.network.ndds.dto.request;

import com.dalmelio.lib.core.network.ndds.dto.NddsRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.PoiFavoritesInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.PoiMyFavorite;

import java.util.List;

public class RegistAllPoiFavoriteRequestDto extends NddsRequestDto {
	private static final String SERVICE_NAME = "/poi/favorite/registallpoifavorite";

	private String uploadOption;										/* 업로드 옵션 */
	/**
	 * Kept apart from the list and of a different type, so it is set through its own setter rather
	 * than as a list entry.
	 */
	private PoiMyFavorite poiMyFavorite;									/* 귀가지 정보 */
	private List<PoiFavoritesInfo> poiFavorites;							/* 즐겨찾기 정보 */

	public String getUploadOption() {
		return uploadOption;
	}
	public void setUploadOption(String uploadOption) {
		this.uploadOption = uploadOption;
	}

	public PoiMyFavorite getPoiMyFavorite() {
		return poiMyFavorite;
	}
	public void setPoiMyFavorite(PoiMyFavorite poiMyFavorite) {
		this.poiMyFavorite = poiMyFavorite;
	}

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
		// No dedicated response type is paired with this request; the shared base response class
		// is returned instead.
		return NddsResponseDto.class;
	}
}
