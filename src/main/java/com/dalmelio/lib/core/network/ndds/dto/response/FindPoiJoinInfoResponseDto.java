/*
 * Carries a single list of PoiJoinInfoViews on top of the base response fields; the list is null
 * until set and is returned as stored.
 */
package com.dalmelio.lib.core.network.ndds.dto.response;

import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.PoiJoinInfoViews;

import java.util.List;

public class FindPoiJoinInfoResponseDto extends NddsResponseDto{

	private List<PoiJoinInfoViews> poiJoinInfoViews;

	public List<PoiJoinInfoViews> getPoiJoinInfoViews() {
		return poiJoinInfoViews;
	}

	public void setPoiJoinInfoViews(List<PoiJoinInfoViews> poiJoinInfoViews) {
		this.poiJoinInfoViews = poiJoinInfoViews;
	}
}
